/*
 * Pairs a local file with the object name it is uploaded under; RemoteStorage reads both through
 * the getters.
 */
package com.quavoza.www.net.util;

import com.quavoza.www.util.StringUtil;

import java.io.File;

public class UploadBean {

    public File mFile;
    public String mRemoteFileName;
    public String mRemoteUrl;

    public UploadBean() {
    }

    /**
     * The remote name is derived once here; a later setFile leaves it unchanged, so
     * setRemoteFileName must be called as well.
     */
    public UploadBean(File file) {
        mFile = file;
        mRemoteFileName = StringUtil.getFileName(file);
    }

    public UploadBean(File file, String defaultExtension) {
        mFile = file;
        mRemoteFileName = StringUtil.getFileName(file, defaultExtension);
    }


    public File getFile() {
        return mFile;
    }

    public void setFile(File mFile) {
        this.mFile = mFile;
    }

    public String getRemoteFileName() {
        return mRemoteFileName;
    }

    public void setRemoteFileName(String mRemoteFileName) {
        this.mRemoteFileName = mRemoteFileName;
    }
}
