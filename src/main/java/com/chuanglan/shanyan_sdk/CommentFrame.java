/*
 * Holds a comment frame whose three final fields (language, description and text) are set once in
 * the constructor. Equality, hashing and the printed form are all built from those same three
 * fields.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Objects;

public final class CommentFrame extends Frame {
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        // Fixes the frame id to "COMM", which toString prints ahead of the three fields.
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentFrame.class != obj.getClass()) {
            return false;
        }
        CommentFrame that = (CommentFrame)obj;
        // Objects.equals treats two nulls as equal, so frames whose fields are null in the same
        // places still match.
        return Objects.equals(this.description, that.description) &&
                Objects.equals(this.language, that.language) &&
                Objects.equals(this.text, that.text);
    }


    @Override
    public int hashCode() {
        // Folds each field in as 31*result + hash, starting from 17, with a null field counting as
        // 0; equal frames therefore always hash alike.
        int result = 17;
        result = 31 * result + (this.language != null ? this.language.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return id + ": language=" + language + ", description=" + description + ", text=" + text;
    }
}
