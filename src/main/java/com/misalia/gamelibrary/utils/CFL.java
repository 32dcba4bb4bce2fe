/*
 * Writes SDK log messages to Logcat, to an optional CFGameSDK.gCFLogger listener and, for debug,
 * warn and error, to a per-day file under the app's files directory in CFGames/Logs. File writes
 * are queued on a single-thread executor, so they run one at a time in the order they were called,
 * and each write looks up today's console_ file again. setContext must be called first: it stores
 * the Context that every path method reads and deletes day files older than three days.
 * createUploadFile merges the console_ files into LogFile.log, whose path getUploadFilePath
 * returns, and readTxtFile reads a file back keeping only recent lines.
 */
package com.misalia.gamelibrary.utils;

import android.content.Context;
import android.util.Log;

import com.misalia.StringBuilderUtil;
import com.misalia.StringResources;
import com.misalia.gamelibrary.CFGameSDK;
import com.chuanglan.shanyan_sdk.fp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Strings;

public class CFL
{
    private static String TAG = "CFL";
    /**
     * Retention window in milliseconds for readTxtFile: 3 × 24 × 60 × 60 × 1000 = 259,200,000,
     * which fits in an int before being widened to long.
     */
    private static final long DAYS_TO_KEEP = 3 * 24 * 60 * 60 * 1000;
    /**
     * Created eagerly; stopLogFile shuts it down and sets it to null, and performWriteToFile
     * creates a new one on the next write.
     */
    private static ExecutorService executorService = Executors.newSingleThreadExecutor(); // 线程池对象
    /**
     * Set only by setContext; the path methods use it without a null check, so they need
     * setContext to have run first.
     */
    private static Context myContext;
    /**
     * Shared parser for isValidLine; its pattern matches the timestamp that writeLogToFile puts at
     * the start of each line.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Runs on the executor thread. Appends one line shaped like "yyyy-MM-dd HH:mm:ss - [tag]
     * :content" to today's file; the exists check normally passes because getLogFilePath has just
     * created the file. IO failures are printed and the message is dropped.
     */
    private static void writeLogToFile(String tag, String content)

    {

        if (myContext == null) {
            Log.w("CFL", "context is null");
            return;
        }
        File file = new File(getLogFilePath());
        if (file.exists()) {
            StringBuilder log = new StringBuilder();
            log.append(getCurrentTime()).append(" - [").append(tag).append("] :").append(content).append("\n");

            BufferedWriter bufferedWriter = null;
            try {
                // Opening with true appends, so entries already written earlier in the day are
                // kept.
                bufferedWriter = new BufferedWriter(new FileWriter(file, true));
                bufferedWriter.write(log.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedWriter != null) {
                        bufferedWriter.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 上传文件
     */
    public static void createUploadFile() {
        //安装目录
        String basePath = myContext.getFilesDir().getAbsolutePath();
        //文件存储的根目录
        String filePath = Strings.concat(basePath, "/CFGames/Logs");
        //上传的文件
        File uploadFile = new File(filePath, "LogFile.log");
        //文件创建失败
        try {
            // If the Logs directory does not exist yet, createNewFile throws and the method
            // returns before merging anything.
            if (!uploadFile.exists()) {
                uploadFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        System.out.println("开始遍历");
        File dir = new File(basePath, "CFGames/Logs");
        //目录不存在 或者目录下没有文件
        if (!dir.exists()) {
            return;
        }
        System.out.println("目录存在");
        if (dir.listFiles().length > 0) {
            System.out.println("文件存在");
            // FileWriter without append truncates LogFile.log, so each call rebuilds it from
            // scratch; files are merged in listFiles order, which is not sorted by date.
            try (
                    BufferedWriter writer = new BufferedWriter(new FileWriter(uploadFile))
            ) {
                for (File file : dir.listFiles()) {
                    System.out.println("读取文件");
                    // Only day files are copied, so LogFile.log itself is skipped; each copy is
                    // framed by Start and End marker lines, and because readLine strips line
                    // endings every line is rewritten with a newline.
                    if (file.isFile() && file.getName().startsWith("console_")) {
                        writer.write("----- Start of " + file.getName() + " -----\n");
                        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            writer.write(line + "\n");
                        }
                        }
                        writer.write("----- End of " + file.getName() + " -----\n");
                    }
                }
            } catch (IOException e) {
                System.err.println(StringBuilderUtil.createBuilder("读取文件失败: ").append(e.getMessage()).toString());
            }
        }

    }


    /**
     * 获取当天日志文件路径
     */
    public static String getLogFilePath() {
        // Builds the name from today's date as console_yyyy-MM-dd.log, creating the directory and
        // an empty file when missing; the path is returned even if creating the file failed.
        String basePath = myContext.getFilesDir().getAbsolutePath();
        File file = new File(basePath, "CFGames/Logs");

        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = format.format(new Date());
        String fileName = StringBuilderUtil.createBuilder("console_").append(date).append(".log").toString();
        String logFile = file.getAbsolutePath() + "/" + fileName;
        File file1 = new File(logFile);
        try {
            if (!file1.exists()) {
                file1.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file1.getAbsolutePath();
    }

    /**
     * 获取上传文件路径
     */
    public static String getUploadFilePath() {
        // Returns the LogFile.log path when the fp.A check on it passes, otherwise an empty
        // string.
        String logFile = StringResources.getString(myContext.getFilesDir().getAbsolutePath(), "/CFGames/Logs/LogFile.log");
        if (fp.A(logFile)) {
            return logFile;
        }
        return "";
    }

    /**
     * Forwards to the listener, then Logcat, then queues the file write; warn and error follow the
     * same three steps.
     */
    public static void debug(String tag, String msg)
    {

        if (CFGameSDK.gCFLogger != null)
        {
            CFGameSDK.gCFLogger.onDebug(tag, msg);
        }
        Log.d(tag, msg);
        performWriteToFile(tag, msg);
    }


    public static void error(String TAG, String msg)
    {
        if (CFGameSDK.gCFLogger != null)
        {
            CFGameSDK.gCFLogger.onError(TAG, msg);
        }
        Log.e(TAG, msg);
        performWriteToFile(TAG, msg);

    }

    private static String getCurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date());
    }


    /**
     * Unlike debug, warn and error, info messages reach only the listener and Logcat and are never
     * written to the log file.
     */
    public static void info(String TAG, String msg)
    {
        if (CFGameSDK.gCFLogger != null)
        {
            CFGameSDK.gCFLogger.onInfo(TAG, msg);
        }

        Log.i(TAG, msg);

    }

    public static void setContext(Context context) {
        myContext = context;
        // Old day files are removed as soon as a Context is available to locate them.
        removeOldLog();
    }

    /**
     * Synchronized with performWriteToFile so the executor is not swapped while a write is being
     * submitted; shutdown still lets writes already queued finish.
     */
    public static synchronized void stopLogFile() {
        if (CFL.executorService != null) {
            CFL.executorService.shutdown();
            CFL.executorService = null;
        }
    }

    public static void warn(String TAG, String msg)
    {
        if (CFGameSDK.gCFLogger != null)
        {
            CFGameSDK.gCFLogger.onWarn(TAG, msg);
        }
        Log.w(TAG, msg);
        performWriteToFile(TAG, msg);

    }


    private static synchronized void performWriteToFile(String tag, String msg) {

        if (CFL.executorService != null) {
            CFL.executorService.submit(() -> writeLogToFile(tag, msg));
        } else {
            CFL.executorService = Executors.newSingleThreadExecutor();
            CFL.executorService.submit(() -> writeLogToFile(tag, msg));

        }
    }

    /**
     * Keeps a line if its leading timestamp is at most DAYS_TO_KEEP old: a line written exactly 72
     * hours ago gives a difference of 259,200,000 and is kept, one second older is dropped. Lines
     * whose prefix does not parse, such as createUploadFile's marker lines or continuation lines
     * of multi-line messages, are kept because any exception returns true.
     */
    private static boolean isValidLine(String line) {
        // 提取时间戳部分
        try {
            String timestampStr = line.split(" - ")[0].trim();
            Date logDate = dateFormat.parse(timestampStr);
            // The current time is formatted and parsed again so both times have whole-second
            // precision.
            Date now = dateFormat.parse(getCurrentTime());
            long logTime = logDate.getTime();
            long nowTime = now.getTime();
            // 如果不是三天之内的日志，返回false
            if (nowTime - logTime <= DAYS_TO_KEEP) {
                return true;
            } else {
                return false;
            }
        }catch (Exception e){
            System.out.println("Exception :" + e);
            return true;
        }
    }

    /**
     * 读取指定文件下的所有内容
     */
    public static String readTxtFile(String filePath) throws IOException {
        // Returns the kept lines joined by newlines with outer whitespace trimmed; a read error,
        // including a missing file, is logged and whatever was read so far is returned, while an
        // error while closing the streams propagates as IOException.
        StringBuilder content = new StringBuilder();
        FileInputStream inputStream = null;
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream  = new FileInputStream(filePath);
            reader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Keeps the lines of the last DAYS_TO_KEEP, one per line.
                if (isValidLine(line)) {
                    content.append(line).append("\n");
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error reading file: ", e);
        } finally {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            if (reader != null) {
                reader.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return content.toString().trim();
    }

    /**
     * 每次app调用这个sdk的时候，判断一下3天前的日志文件是否存在 存在的话删除
     */
    private static void removeOldLog() {

        // Deletes each file whose name from the ninth character parses as a yyyy-MM-dd date before
        // this moment minus three days. parse reads only the leading date, so a console_ name
        // followed by a date and .log works, while LogFile.log yields "log", fails to parse and is
        // kept. A file dated three days back parses to midnight, which is earlier than that day at
        // the current time, so it is deleted, leaving the last two days plus today.
        String basePath = myContext.getFilesDir().getAbsolutePath();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -3);
        Date threeDaysAgo = calendar.getTime();
        File dir = new File(basePath, "CFGames/Logs");

        if (dir.exists() && dir.listFiles().length > 0) {
            File[] files = dir.listFiles();
            for (File file : files) {
                try {
                    String fileDateStr = file.getName().substring(8);
                    Date fileDate = sdf.parse(fileDateStr);
                    if (fileDate.before(threeDaysAgo)) {
                        file.delete();
                    }
                } catch (ParseException ignored) {
                }
            }
        }
    }

}
