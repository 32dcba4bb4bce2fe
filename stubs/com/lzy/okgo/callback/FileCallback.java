// Stand-in for OkGo (com.lzy.okgo, not served): saves the response body to destDir/destName, reporting download progress.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destDir;
    private final String destName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destDir = destFileDir;
        this.destName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destDir);
        dir.mkdirs();
        // A null file name takes the last URL path segment in this stub; OkGo first looks for a
        // name in the Content-Disposition header.
        String name = destName != null ? destName : response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        File file = new File(dir, name);
        okhttp3.ResponseBody body = response.body();
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        progress.filePath = file.getAbsolutePath();
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                if (progress.totalSize > 0) {
                    progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    final Progress p = progress.copy();
                    main.post(() -> downloadProgress(p));
                }
            }
        }
        return file;
    }
}
