// Stand-in for OkGo (com.lzy.okgo, not served): transfer progress of a request.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize = -1;
    public float fraction;
    public String filePath;

    public Progress copy() {
        Progress p = new Progress();
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        p.fraction = fraction;
        p.filePath = filePath;
        return p;
    }
}
