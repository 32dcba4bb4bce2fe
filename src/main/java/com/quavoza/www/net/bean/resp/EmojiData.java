package com.quavoza.www.net.bean.resp;

/**
 * One emoji token found in a text: where it starts and ends, and the text that replaces it.
 */
public class EmojiData {
    private int start;
    private int end;
    private String emojiText;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }
}
