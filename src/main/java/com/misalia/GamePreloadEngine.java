/*
 * Downloads game packages as zip archives, unpacks them under the app's private files directory,
 * and remembers each package's ETag in SharedPreferences so that later checks can ask the server
 * whether it changed. checkForUpdate sends a HEAD request with If-None-Match and reports back on
 * the main thread. downloadGame fetches the archive on an OkHttp worker thread, writes it to disk
 * and calls unzipGame, which stores the new ETag, deletes the archive and posts a
 * PreloadSuccessRunnable. Because network callbacks run off the main thread, results reach callers
 * through mainHandler, and access to downloadCalls synchronizes on the map itself.
 */
package com.misalia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.misalia.gamelibrary.utils.CFL;
import com.misalia.okhttp3.Call;
import com.misalia.okhttp3.Callback;
import com.misalia.okhttp3.OkHttpClient;
import com.misalia.okhttp3.Request;
import com.misalia.okhttp3.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class GamePreloadEngine {
    public static String TAG = StringResources.getString("CFGame_", "CFGamePreloadGameEngine");
    /**
     * Preferences file CFGame; its keys have the form CFETag-<gameId>, e.g. CFETag-42, written by
     * unzipGame and read by getSavedETag.
     */
    public SharedPreferences prefs;
    public Context context = null;
    public Handler mainHandler = null;
    /**
     * In-flight download calls keyed by game id string; every access synchronizes on this map,
     * since OkHttp callbacks run on worker threads.
     */
    public HashMap<String, Call> downloadCalls = null;

    /**
     * Result of checkForUpdate, delivered on the main thread: onLatest for a 304 reply,
     * onNeedsDownload for any other reply or for a failed request.
     */
    public interface PreloadCallback {
        void onLatest();

        void onNeedsDownload();
    }

    /**
     * Reports whether a game can be loaded from local files: onReady receives the game's
     * directory, and onMissing means there is no usable copy.
     */
    public interface StatusCallback {
        void onMissing();

        void onReady(String gameDir);
    }

    public GamePreloadEngine(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("CFGame", Context.MODE_PRIVATE);
        // Bound to the main looper; results are posted through it so that listeners run on the UI
        // thread.
        this.mainHandler = new Handler(this.context.getMainLooper());
        this.downloadCalls = new HashMap<>();
    }

    /**
     * Returns the absolute path of the CFGames folder inside the app's files directory, creating
     * that single level on first use.
     */
    public final String getGameRootDir() {
        File file = new File(this.context.getFilesDir().getAbsolutePath(), "CFGames");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public final void checkForUpdate(String url, String eTag, final PreloadCallback preloadCallback) {
        CFL.debug(TAG, "checkIsNewGame request:" + url);
        // A HEAD request fetches only headers, and If-None-Match lets the server answer 304 when
        // the stored ETag still matches; the 3 second connect timeout keeps the check short, and a
        // new client is built for each call.
        new OkHttpClient.Builder().connectTimeout(3L, TimeUnit.SECONDS).build().newCall(new Request.Builder().url(url).addHeader("If-None-Match", eTag).head().build()).enqueue(new Callback() {
            @Override // com.misalia.okhttp3.Callback
            public final void onFailure(Call call, IOException iOException) {
                // A network error is treated like a changed package, so the caller takes its
                // non-cached path.
                GamePreloadEngine.this.mainHandler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        preloadCallback.onNeedsDownload();
                    }
                });
            }

            @Override // com.misalia.okhttp3.Callback
            public final void onResponse(Call call, Response response) {
                // Only status 304 counts as up to date; 200, 404 or any other code leads to
                // onNeedsDownload.
                if (response.code() == 304) {
                    GamePreloadEngine.this.mainHandler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            preloadCallback.onLatest();
                        }
                    });
                } else {
                    GamePreloadEngine.this.mainHandler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            preloadCallback.onNeedsDownload();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the zip asynchronously with a 10 second connect timeout, saves it as
     * Game-<gameId>.zip in saveDir, then unpacks it into saveDir/<gameId>; eTag goes into
     * If-None-Match so that an unchanged package yields 304.
     */
    public final void downloadGame(String url, final String saveDir, final String eTag, final String gameId) {
        CFL.debug(TAG, "downloadGame request:" + url);
        new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).build().newCall(new Request.Builder().url(url).addHeader("If-None-Match", eTag).build()).enqueue(new Callback() {
            // Highest whole percentage logged so far for this download, so each percent step is
            // logged once.
            public int lastProgress = 0;

            @Override // com.misalia.okhttp3.Callback
            public final void onFailure(Call call, IOException iOException) {
            }

            @Override // com.misalia.okhttp3.Callback
            public final void onResponse(Call call, Response response) throws FileNotFoundException {
                // Registers the call under its game id; unzipGame removes the entry once unpacking
                // completes.
                synchronized (GamePreloadEngine.this.downloadCalls) {
                    GamePreloadEngine.this.downloadCalls.put(gameId, call);
                }
                // Nothing is written for an unsuccessful status or for 304, which means the server
                // still matches the sent ETag; closing the response releases the connection.
                if (!response.isSuccessful() || response.code() == 304) {
                    response.close();
                    return;
                }
                long contentLength = response.body().contentLength();
                StringBuilder sb = new StringBuilder();
                String fileName = sb.append("Game-").append(gameId).append(".zip").toString();
                InputStream inputStream = response.body().byteStream();
                Objects.requireNonNull(inputStream);
                File file = new File(saveDir, fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[1024];
                    int downloaded = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read != -1) {
                            fileOutputStream.write(buffer, 0, read);
                            downloaded += read;
                            // Percentage of contentLength received so far, e.g. 51200 of 204800
                            // bytes gives 25; the cast truncates, so a line is logged only when
                            // the whole percent rises.
                            int progress = (int) ((downloaded / ((float) contentLength)) * 100.0f);
                            if (progress > this.lastProgress) {
                                this.lastProgress = progress;
                                CFL.info(GamePreloadEngine.TAG, "gid:" + gameId + ",downloading : " + progress + "%");
                            }
                        } else {
                            String savedMessage = "文件保存在" + saveDir;
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            CFL.info(GamePreloadEngine.TAG, "gid:" + gameId + ",download success:" + savedMessage);
                            // The ETag of this response is the one that gets stored, so the next
                            // check sends it in If-None-Match.
                            String header = response.header("etag");
                            CFL.info(GamePreloadEngine.TAG, "etag:" + header + ",gid:" + gameId + ",download success:" + savedMessage);
                            // Unpacking runs synchronously on this network thread, before the
                            // finally block closes the response.
                            GamePreloadEngine.this.unzipGame(file.getPath(), saveDir + File.separator + gameId, header, gameId);
                            return;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Replaces targetDir with the archive's contents, then records eTag under CFETag-<gameId>,
     * deletes the zip, drops the download entry and posts PreloadSuccessRunnable to the main
     * thread.
     */
    public final void unzipGame(String zipPath, String targetDir, String eTag, String gameId) {
        CFL.info(TAG, "开启解压任务: " + zipPath);
        File file = new File(targetDir);
        // An existing folder is wiped first so that files dropped from a newer package do not
        // linger.
        if (file.exists()) {
            deleteRecursively(file);
            file.mkdirs();
        }
        ZipInputStream zipInputStream = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(zipPath);
            zipInputStream = new ZipInputStream(fileInputStream);
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            byte[] buffer = new byte[2048];
            while (nextEntry != null) {
                String name = nextEntry.getName();
                File entryFile = new File(targetDir, name);
                // Skip entries that would be extracted outside the target folder
                if (!entryFile.getCanonicalPath().startsWith(new File(targetDir).getCanonicalPath() + File.separator)) {
                    zipInputStream.closeEntry();
                    nextEntry = zipInputStream.getNextEntry();
                    continue;
                }
                // Parent folders are created for every entry, because an archive may list files
                // before their directory entries, or without any.
                new File(entryFile.getParent()).mkdirs();
                if (!nextEntry.isDirectory()) {
                    File parentFile = entryFile.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                    try {
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            // ZipInputStream returns -1 at the end of the current entry, not of
                            // the whole archive, so this inner loop copies exactly one file.
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } finally {
                        fileOutputStream.close();
                    }
                } else {
                    entryFile.mkdirs();
                }
                zipInputStream.closeEntry();
                nextEntry = zipInputStream.getNextEntry();
            }
            // The ETag is saved only after every entry has been extracted; an IOException jumps to
            // the catch block first, so a partial unpack is never recorded as current.
            zipInputStream.closeEntry();
            zipInputStream.close();
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString(String.format("CFETag-%s", gameId), eTag);
            edit.apply();
            new File(zipPath).delete();
            synchronized (this.downloadCalls) {
                this.downloadCalls.remove(gameId);
            }
            CFL.info(TAG, "解压完成，路径：" + targetDir);
            // Success is reported with code 1 from the main thread; PreloadDownloadCallback
            // reports 2 when no download was needed.
            this.mainHandler.post(new PreloadSuccessRunnable(gameId));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes depth-first, children before the folder, because File.delete fails on a non-empty
     * directory; listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Reads the ETag saved by unzipGame: %d of 42 gives the key CFETag-42, the same key as
     * unzipGame's %s of "42"; returns the empty default when no key exists, which downloadGames
     * treats as no local package.
     */
    public final String getSavedETag(int gameId) {
        return this.prefs.getString(String.format("CFETag-%d", Integer.valueOf(gameId)), "");
    }
}
