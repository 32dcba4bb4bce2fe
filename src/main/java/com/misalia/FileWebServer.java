/*
 * Serves files from rootDir over HTTP through NanoHTTPD, choosing the handling from the request
 * path. Paths containing ".html" are read as UTF-8 text and sent back as HTML. Images are decoded
 * and re-encoded through Bitmap, and the other listed extensions are copied byte for byte by
 * serveFile or serveAudio. Every file is opened through openFile, which keeps paths inside rootDir
 * when a root is set. Each response is built from a full in-memory copy of the file. rootDir is
 * static and shared by every instance, so it should be set before requests arrive.
 */
package com.misalia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.misalia.gamelibrary.utils.CFL;
import com.misalia.nanohttpd.protocols.http.IHTTPSession;
import com.misalia.nanohttpd.protocols.http.NanoHTTPD;
import com.misalia.nanohttpd.protocols.http.response.Response;
import com.misalia.nanohttpd.protocols.http.response.Status;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileWebServer extends NanoHTTPD {
    public static String logTag = StringResources.getString("CFGame_", "CFGameWebServer");
    /**
     * When this is empty, openFile applies no root check, and the request path is used as the file
     * path as it stands.
     */
    public static String rootDir = "";

    public FileWebServer(int port) {
        super(port);
    }

    /**
     * Canonical paths resolve ".." parts and symbolic links before the comparison, so a request
     * like "/../x" is caught once resolved. Appending the separator keeps "/data/root2" from
     * matching the root "/data/root". The file may be the root itself or anything below it;
     * otherwise FileNotFoundException is thrown, and the callers turn that into their not-found
     * responses.
     */
    private static FileInputStream openFile(File file) throws IOException {
        if (!rootDir.isEmpty()) {
            String base = new File(rootDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!path.equals(base) && !path.startsWith(prefix)) {
                throw new FileNotFoundException(file.getPath());
            }
        }
        return new FileInputStream(file);
    }

    /**
     * Reads the whole file into memory and returns it with the given MIME type. An IOException,
     * including a rejection from openFile, gives a plain-text 404. Any other throwable closes both
     * streams and is rethrown unchanged.
     */
    public final Response serveAudio(String uri, String mimeType) {
        File file = new File(rootDir + uri);
        CFL.info(logTag, "load audio : " + file.getAbsolutePath());
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            try {
                fileInputStream = openFile(file);
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    // The file is copied in 1024-byte chunks until read returns -1 at end of file.
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArrayOutputStream.flush();
                Response response = Response.newFixedLengthResponse(Status.OK, mimeType, byteArrayOutputStream.toByteArray());
                // Close failures are only logged, because the response has already been built from
                // the copied bytes.
                try {
                    fileInputStream.close();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            } catch (IOException e2) {
                e2.printStackTrace();
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return Response.newFixedLengthResponse(Status.NOT_FOUND, "text/plain", "File not found");
            }
        } catch (Throwable t) {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw t;
        }
    }

    /**
     * Works the same way as serveAudio; only the log text differs.
     */
    public final Response serveFile(String uri, String mimeType) {
        File file = new File(rootDir + uri);
        CFL.info(logTag, "load file : " + file.getAbsolutePath());
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            try {
                fileInputStream = openFile(file);
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArrayOutputStream.flush();
                Response response = Response.newFixedLengthResponse(Status.OK, mimeType, byteArrayOutputStream.toByteArray());
                try {
                    fileInputStream.close();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            } catch (IOException e2) {
                e2.printStackTrace();
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return Response.newFixedLengthResponse(Status.NOT_FOUND, "text/plain", "File not found");
            }
        } catch (Throwable t) {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw t;
        }
    }

    /**
     * Decodes the file into a Bitmap and re-encodes it at quality 100. Any Exception gives a 404
     * "not found", including the case where BitmapFactory returns null for data it cannot decode
     * and compress then fails on it.
     */
    public final Response serveImage(String uri, String mimeType) {
        StringBuilder sb = new StringBuilder();
        sb.append(rootDir);
        sb.append(uri);
        File file = new File(sb.toString());
        CFL.info(logTag, "load image : " + file.getAbsolutePath());
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            try {
                fileInputStream = openFile(file);
                Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                byteArrayOutputStream = new ByteArrayOutputStream();
                // These are reference comparisons against the literals that serve passes in. Any
                // other mimeType writes nothing, which gives an OK response with an empty body.
                if (mimeType == "image/png") {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                } else if (mimeType == "image/jpeg") {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                }
                Response response = Response.newFixedLengthResponse(Status.OK, mimeType, byteArrayOutputStream.toByteArray());
                try {
                    fileInputStream.close();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return Response.newFixedLengthResponse(Status.NOT_FOUND, "text/plain", "not found");
            }
        } catch (Throwable t) {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw t;
        }
    }

    @Override // com.misalia.nanohttpd.protocols.http.NanoHTTPD
    public final Response serve(IHTTPSession session) {
        CFL.info(logTag, "CFGameWebServer: " + session.getUri());
        String uri = session.getUri();
        String extension = "";
        if (uri != null && !uri.isEmpty()) {
            // 46 is the '.' character. The extension is whatever follows the last dot, so
            // "/img/logo.png" gives "png", while "/dir." or a path without a dot leaves it empty.
            int lastIndexOf = uri.lastIndexOf(46);
            if (lastIndexOf != -1 && lastIndexOf != uri.length() - 1) {
                extension = uri.substring(lastIndexOf + 1);
            }
        }
        // The check looks for ".html" anywhere in the path, so "/a.html/b.css" also takes the HTML
        // branch.
        if (!uri.contains(".html")) {
            // A path with no extension is served as a file with the type "text/js".
            if (extension.equals("")) {
                return serveFile(uri, "text/js");
            }
            if (extension.equals("css")) {
                System.out.println("server read css ".concat(uri));
                return serveFile(uri, "text/css");
            }
            if (extension.equals("json")) {
                return serveFile(uri, "text/json");
            }
            if (extension.equals("atlas")) {
                return serveFile(uri, "text/atlas");
            }
            if (extension.equals("wasm")) {
                return serveFile(uri, "application/wasm");
            }
            if (extension.equals("cconb")) {
                return serveFile(uri, "application/octet-stream");
            }
            if (extension.equals("bin")) {
                return serveFile(uri, "application/octet-stream");
            }
            if (extension.equals("png")) {
                return serveImage(uri, "image/png");
            }
            if (extension.equals("jpg") || extension.equals("jpeg")) {
                return serveImage(uri, "image/jpeg");
            }
            if (extension.equals("ico")) {
                return serveFile(uri, "image/x-icon");
            }
            if (extension.equals("")) {
                return serveAudio(uri, "audio/mp3");
            }
            if (extension.equals("")) {
                return serveAudio(uri, "audio/wmv");
            }
            // An extension not in the list gets the body "500" from the one-argument factory.
            return Response.newFixedLengthResponse("500");
        }
        // The status is never changed, so when the page cannot be read, the IOException is only
        // logged and an OK response is sent with whatever text was read.
        Status status = Status.OK;
        StringBuffer stringBuffer = new StringBuffer();
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileInputStream = openFile(new File(rootDir + uri));
            inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            // The first line is read before the loop. Each later line is added with a "\n" in
            // front, so line endings become "\n" and a final trailing newline is not kept.
            String readLine = bufferedReader.readLine();
            while (true) {
                stringBuffer.append(readLine);
                readLine = bufferedReader.readLine();
                if (readLine != null) {
                    readLine = "\n" + readLine;
                } else {
                    break;
                }
            }
            // These closes run only when no exception occurred; the finally block closes the
            // streams again to cover the exception path as well.
            bufferedReader.close();
            inputStreamReader.close();
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return Response.newFixedLengthResponse(status, "text/html", stringBuffer.toString());
    }
}
