/*
 * Unchecked exception with the four usual RuntimeException constructors, so it can carry a
 * message, a cause, both or neither without being declared.
 */
package com.quavoza.www.ui.room.roomtextbg;

public class WrongPaddingException extends RuntimeException {
    public WrongPaddingException() {
    }

    public WrongPaddingException(String message) {
        super(message);
    }

    public WrongPaddingException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrongPaddingException(Throwable cause) {
        super(cause);
    }
}
