/*
 * Pairs an image file with a checked flag so a chooser list can track which images are selected;
 * the flag starts false until setChecked is called.
 */
package com.quavoza.www.net.bean;

import java.io.File;

public class ChatChooseImageBean {

    private File mImageFile;
    private boolean mChecked;

    public ChatChooseImageBean(File imageFile) {
        mImageFile = imageFile;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
