/*
 * Turns remote assets into local files. Each getter looks in its own cache directory, creating it
 * if needed, for a file named by the md5 argument, and otherwise downloads it through DownloadUtil
 * before handing the file to the callback. getFile posts results to the main handler, while the
 * welcome-animation and avatar getters call back directly. downloadCocosGame fetches a game
 * archive, extracts it with unzipFile into a per-game directory and reports each stage through
 * CocosGameDownloadListener. getRealFileName maps archive entry names to output files.
 */
package com.quavoza.www.util;

import android.text.TextUtils;

import com.quavoza.www.interfaces.CommonCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GifCacheUtil {

    /**
     * 获取图片的本地路径
     */
    public static void getFile(String md5, String url, final CommonCallback<File> commonCallback) {
        // A null callback returns before the directory is created or anything is downloaded.
        if (commonCallback == null) {
            return;
        }
        File pathDir = new File(CommonAppConfig.GIF_PATH);
        if (!pathDir.exists()) {
            pathDir.mkdirs();
        }
        // The md5 argument is the cache file name, so a file already present under it is reused
        // without any check of its content or age.
        final File file = new File(pathDir, md5);
        if (file.exists()) {
            // Posting to the main handler means the callback runs later on that thread, even when
            // the file is already cached.
            ViewUtil.getMainHandler().post(() -> commonCallback.callback(file));
        } else {
            new DownloadUtil().download("downloadGif", pathDir, md5, url, new DownloadUtil.Callback1() {
                @Override
                public void onSuccess(File fileDownLoad) {
                    ViewUtil.getMainHandler().post(() -> commonCallback.callback(fileDownLoad));
                }

                @Override
                public void onError(Throwable throwable) {
                    L.e("e"+throwable);
                    // Errors are delivered as null right from the download callback, without the
                    // main-handler post used on the success paths.
                    commonCallback.callback(null);
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }


    /**
     * Same lookup as getFile, but in the welcome-animation directory. The callback runs on
     * whichever thread reaches it: synchronously for a cached file, or from DownloadUtil's
     * callback after a download. Failures give null.
     */
    public static void getWelcomeAnimFile(String md5, String url, final CommonCallback<File> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        File pathDir = new File(CommonAppConfig.WELCOME_ANIM);
        if (!pathDir.exists()) {
            pathDir.mkdirs();
        }
        final File file = new File(pathDir, md5);
        if (file.exists()) {
            commonCallback.callback(file);
        } else {
            new DownloadUtil().download(CommonAppConfig.WELCOME_ANIM, pathDir, md5, url, new DownloadUtil.Callback1() {
                @Override
                public void onSuccess(File fileDownLoad) {
                    commonCallback.callback(fileDownLoad);
                }

                @Override
                public void onError(Throwable throwable) {
                    commonCallback.callback(null);
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }


    /**
     * Same as getWelcomeAnimFile but cached under the dress directory. The file is named by the
     * bare md5, unlike the "dress_" prefix built by getDressImgPath.
     */
    public static void getAvatarFile(String md5, String url, final CommonCallback<File> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        File pathDir = new File(CommonAppConfig.DRESS_PATH);
        if (!pathDir.exists()) {
            pathDir.mkdirs();
        }
        final File file = new File(pathDir, md5);
        if (file.exists()) {
            commonCallback.callback(file);
        } else {
            new DownloadUtil().download("downloadGif", pathDir, md5, url, new DownloadUtil.Callback1() {
                @Override
                public void onSuccess(File fileDownLoad) {
                    commonCallback.callback(fileDownLoad);
                }

                @Override
                public void onError(Throwable throwable) {
                    commonCallback.callback(null);
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }

    /**
     * Plain concatenation, so EMOJI_ICON_PATH must end with a separator: name "smile" gives
     * EMOJI_ICON_PATH + "emoji_smile". Nothing is checked on disk.
     */
    public static String getEmojiPath(String name) {
        return CommonAppConfig.EMOJI_ICON_PATH + "emoji_" + name;
    }

    /**
     * Builds a path only, with the same separator rule as getEmojiPath; nothing is downloaded or
     * checked.
     */
    public static String getDressImgPath(String md5) {
        return CommonAppConfig.DRESS_PATH + "dress_" + md5;
    }


    /**
     * gameName names both the archive in the zip directory and the game's folder under the unpack
     * path. An empty gameUrl returns without any listener call, and callback must not be null.
     */
    public static void downloadCocosGame(String gameUrl, String gameName, CocosGameDownloadListener callback) {
        if (TextUtils.isEmpty(gameUrl))
            return;
        String dirZipPath = CommonAppConfig.COCOS_GAME_ZIP_PATH;
        String dirUnZipPath = CommonAppConfig.COCOS_GAME_UNZIP_PATH + "/" + gameName;
        File unzipFile = new File(dirUnZipPath);

        // The unpack directory counts as ready when it has entries and no archive is left waiting
        // for extraction.
        String[] unzipped = unzipFile.list();
        if (unzipped != null && unzipped.length > 0 && !new File(dirZipPath, gameName).exists()) {
            // The reported path repeats gameName: for "g1" it is COCOS_GAME_UNZIP_PATH/g1/g1.
            callback.onSuccsess(dirUnZipPath + "/" + gameName);
        } else {

            File pathDir = new File(dirZipPath);
            if (!pathDir.exists()) {
                pathDir.mkdirs();
            }
            // A regular file named gameName inside the game's unpack directory is extracted
            // without downloading, and this branch reports the path with a trailing slash.
            final File file = new File(unzipFile, gameName);
            if (file.isFile()) {
                try {
                    callback.onUNZip();
                    // unzipFile throws if extraction stops partway, so onSuccsess is then
                    // skipped.
                    unzipFile(file.getAbsolutePath(), dirUnZipPath + "/" + gameName + "/");     //解压缩文件
                    callback.onSuccsess(dirUnZipPath + "/" + gameName + "/");
                } catch (IOException e) {
                    e.printStackTrace();

                }
            } else {
                // The archive is saved in the zip directory under gameName, the same file the
                // readiness check looks for. unzipFile deletes it after a full extraction.
                new DownloadUtil().download("cocos_game", pathDir, gameName, gameUrl, new DownloadUtil.Callback1() {
                    @Override
                    public void onSuccess(File fileDownLoad) {
                        try {
                            callback.onUNZip();
                            unzipFile(fileDownLoad.getAbsolutePath(), dirUnZipPath + "/" + gameName + "/");     //解压缩文件
                            // This path has no trailing slash, unlike the local-archive branch.
                            callback.onSuccsess(dirUnZipPath + "/" + gameName);
                        } catch (IOException e) {
                            // After a failed extraction the listener gets no further call.
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Download errors only show a toast; the listener is not notified.
                        ToastManager.showShort(throwable.toString());
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Progress values from DownloadUtil are passed on unchanged.
                        callback.onDownload(progress);
                    }
                });
            }
        }
    }

    /**
     * @param zipfilename 要解压的文件名（.zip）
     * @param outputDir   解压后的文件夹
     * @throws IOException
     */
    public static void unzipFile(String zipfilename, String outputDir)
            throws java.io.IOException {
        // Extracts every entry below outputDir, which must end with a separator. Example: entry
        // "res/a.png" with "/x/game/" becomes "/x/game/res/a.png". Any failure is passed to the
        // caller as an IOException.
        ZipFile zipFile = null;
        OutputStream outputStream = null;
        InputStream zin = null;
        try {
            zipFile = new ZipFile(zipfilename);
            Enumeration<ZipEntry> entries = (Enumeration<ZipEntry>) zipFile.entries();
            // The buffer holds 1 MiB, but each read asks for at most 1024 bytes.
            int BUFFER = 1024 * 1024;
            //循环读取流中的每一个条目entry
            byte data[] = new byte[BUFFER];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String pathName = outputDir;
                // Directory entries are appended to outputDir as raw text and made with mkdir,
                // which creates only the last level. Files in deeper folders get their parents
                // from getRealFileName.
                if (entry.isDirectory()) {                      //说明是个文件夹
                    pathName += entry.getName();   //初始化当前文件夹路径
                    pathName.trim();
                    File file = new File(pathName);
                    file.mkdir();                 //创建文件夹
                    continue;                     //执行while循环，进入下一个ZipEntry
                } else {                                        //不是文件夹
                    // getRealFileName also creates the entry's parent directories.
                    File file = getRealFileName(outputDir, entry.getName());
                    // 跳过会写到解压目录之外的条目
                    if (!file.getCanonicalPath().startsWith(new File(outputDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    // Each file entry opens its own streams and closes them after copying, so only
                    // the last pair can still be open when finally runs.
                    FileOutputStream fos = new FileOutputStream(file);
                    outputStream = new BufferedOutputStream(fos);
                    //按照顺序读取每一个条目当中的数据
                    zin = new BufferedInputStream(zipFile.getInputStream(entry));
                    int count;
                    while ((count = zin.read(data, 0, 1024)) != -1) {
                        outputStream.write(data, 0, count);
                    }

                    zin.close();
                    outputStream.close();
                }
            }

            // The archive is closed and deleted only once every entry has been processed; on
            // failure it stays on disk.
            zipFile.close();
            //删除文件
            File file = new File(zipfilename);
            if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Runtime exceptions are wrapped so the caller only has to handle IOException.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            // closeQuietly skips nulls and ignores close errors, so cleanup cannot replace the
            // exception being thrown.
            closeQuietly(zin);
            closeQuietly(outputStream);
            closeQuietly(zipFile);
        }
        return;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 给定根目录，返回一个相对路径所对应的实际文件名.
     *
     * @param baseDir     指定根目录
     * @param absFileName 相对路径名，来自于ZipEntry中的name
     * @return java.io.File 实际的文件
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        absFileName = absFileName.replace("\\", "/");
        String[] dirs = absFileName.split("/");
        //获取ZipEntry对象中的文件名与目录
        File ret = new File(baseDir);
        String substr = null;
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                substr = dirs[i];
                ret = new File(ret, substr);
            }
            if (!ret.exists())
                ret.mkdirs();
            substr = dirs[dirs.length - 1];
            ret = new File(ret, substr);

            return ret;
        } else
            ret = new File(ret, absFileName);
        return ret;
    }


    /**
     * Receives the stages of downloadCocosGame: onDownload gets each progress value, onUNZip fires
     * just before extraction starts, and onSuccsess gets the unpacked game path.
     */
    public interface CocosGameDownloadListener {
        void onSuccsess(String gamePath);

        void onDownload(int progress);

        void onUNZip();

        void onStartload();
    }
}
