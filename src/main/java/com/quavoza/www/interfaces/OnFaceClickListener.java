/*
 * Receives face-panel clicks: a chosen face's text and id, or a delete press.
 */
package com.quavoza.www.interfaces;

public interface OnFaceClickListener {

    void onFaceClick(String text, int id);

    void onFaceDeleteClick();
}
