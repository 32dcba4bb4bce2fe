// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A voice message: the recorded file and its length in seconds. "Downloading" copies the file to the path asked for. */
public class V2TIMSoundElem extends V2TIMElem {
    public static final int ERR_FILE_NOT_FOUND = 6004;

    private final String path;
    private final int duration;
    private final String uuid;

    V2TIMSoundElem(String path, int duration, String uuid) {
        this.path = path;
        this.duration = duration;
        this.uuid = uuid;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public String getUUID() {
        return uuid;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        File source = this.path == null ? null : new File(this.path);
        if (source == null || !source.isFile()) {
            if (callback != null) callback.onError(ERR_FILE_NOT_FOUND, "sound file not found");
            return;
        }
        try {
            File target = new File(path);
            if (!target.getCanonicalPath().equals(source.getCanonicalPath())) {
                File dir = target.getParentFile();
                if (dir != null) dir.mkdirs();
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            if (callback != null) callback.onError(ERR_FILE_NOT_FOUND, e.getMessage());
            return;
        }
        if (callback != null) {
            callback.onProgress(new V2TIMElem.V2ProgressInfo(source.length(), source.length()));
            callback.onSuccess();
        }
    }
}
