/*
 * Gathers the app's log files into a single zip for feedback. getLog first flushes XLogProxy so
 * buffered lines reach disk. It then picks, by name, the uncaught-exception log for today and the
 * log files for today and yesterday. It can also take files matching a month-and-day name pattern,
 * and it takes every .dmp crash dump, all from the directory returned by L.getAbsLogPath.
 * compressFile writes those files into logs.zip in that same directory. One shared instance is
 * created lazily through double-checked locking.
 */
package com.quavoza.core.log;

import com.quavoza.core.utils.FP;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LogHelper sLogHelper = null;

    public static LogHelper getInstance(){
        if(sLogHelper == null){
            synchronized(LogHelper.class){
                if(sLogHelper == null){
                    sLogHelper = new LogHelper();
                }
            }
        }
        return sLogHelper;
    }


    private static final String LOG_ZIP_FILE_NAME = "logs.zip";

    public File getLog(){
        return getLog(true);
    }

    /**
     * Returns the zip file, or null when nothing was found or any step threw.
     */
    public File getLog(boolean withDate){
        try{
            // Blocks for up to 3 seconds (msMaxWait) so the open xlog file holds its latest lines
            // before it is copied.
            XLogProxy.flushToDisk();
            String dir = getDir();

            List<File> cmdFileList = new ArrayList<>();
            for(String fileName : getLogFileName()){
                String fileFullPath = dir + File.separator + fileName;

                if (!FP.empty(fileFullPath)) {//获取 xlog 日志文件
                    File cmdFile = new File(fileFullPath);
                    if(cmdFile.exists()){
                        cmdFileList.add(cmdFile);
                    }
                }
            }
            Pattern pattern = null;
            // Matches names that start with "logs_", then the current month and day as MMdd, and
            // end in ".xlog". A file picked by name above can be added a second time here.
            if(withDate) {
                pattern = Pattern.compile(String.format("logs_%s.*(\\.xlog)$", new SimpleDateFormat("MMdd")
                        .format(new Date())));
            }
            File[] listFiles = new File(dir).listFiles();
            if(listFiles != null){
                for(int i = 0 ; i < listFiles.length ; i++) {
                    File file = listFiles[i];

                    if ((pattern != null) && pattern.matcher(file.getName()).matches()) {
                        cmdFileList.add(file);
                    }

                    //记录崩溃信息
                    if(file.isFile() && file.getName().contains(".dmp")){
                        cmdFileList.add(file);
                    }
                }
            }

            return compressFile(cmdFileList);

        }catch(Exception e){
            L.error("feedback", "compress logs file error = " + e);
            return null;
        }
    }

    /**
     * An empty list gives null and no zip is written.
     */
    private File compressFile(List<File> fileList){
        if(fileList.size() <= 0){
            return null;
        }
        // A 1 KB buffer is reused to copy every file.
        byte[] buf = new byte[1024];
        try{
            final String zipPath = getDir() + File.separator + LOG_ZIP_FILE_NAME;
            L.verbose("feedback", "zipPath = " + zipPath);
            File zipFile = new File(zipPath);
            // Any earlier logs.zip is deleted so each call builds a new archive rather than
            // appending to the old one.
            if(zipFile.exists()){
                zipFile.delete();
            }

            zipFile.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
                 ZipOutputStream out = new ZipOutputStream(fileOutputStream)) {
            for(int i = 0 ; i < fileList.size() ; i++) {
                File cmdFile = fileList.get(i);
                if ((cmdFile != null) && cmdFile.exists()) {
                    // The list index is added to each entry name, e.g. "crash.dmp" at index 3
                    // becomes "crash.dmp.3". A file listed twice therefore gets two distinct
                    // entries instead of a duplicate-entry ZipException.
                    out.putNextEntry(new ZipEntry(cmdFile.getName() + "." + i));
                    // 读入需要下载的文件的内容，打包到zip文件
                    try (FileInputStream in = new FileInputStream(cmdFile)) {
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    }
                }
            }
            out.closeEntry();
            out.close();
            return zipFile;
            }
        }catch(Exception e){
            L.error("feedback", "compress logs file error = " + e.getMessage());
            return null;
        }
    }

    /**
     * The order is today's uncaught-exception log, today's log, then yesterday's log, all named by
     * the current device date.
     */
    private static String[] getLogFileName() {

        return new String[] {XLogProxy.getCurrentUEHLogName(),
                XLogProxy.getCurrentLogName(),
                XLogProxy.getLastDayLogName()};
    }

    /**
     * The same directory is used to find the logs and to write the zip.
     */
    private String getDir() {
        return L.getAbsLogPath();
    }

}
