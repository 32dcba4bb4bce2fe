// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.net.URL;

/** Downloads the loader's image url into folder bO.g, then tells the loader's handler (0 and the path, or 1). */
public class P2 implements Runnable {
    private final bO loader;
    private final int kind;

    public P2(bO loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        String result = null;
        try {
            String url = (String) loader.b;
            File dir = new File(bO.g);
            if (dir.isDirectory() || dir.mkdirs()) {
                File out = new File(dir, Integer.toHexString(url.hashCode()) + ".jpg");
                try (InputStream in = new URL(url).openStream(); OutputStream stream = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        stream.write(buffer, 0, n);
                    }
                }
                result = out.getAbsolutePath();
            }
        } catch (Exception e) {
            eS.F("AsynLoadImg", "download failed", e);
        }
        ((v5) loader.d).obtainMessage(result != null ? 0 : 1, result).sendToTarget();
    }
}
