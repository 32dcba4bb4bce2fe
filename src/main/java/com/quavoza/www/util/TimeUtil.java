package com.quavoza.www.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts. Times are milliseconds unless a name says seconds; a server time under
 * 10^12 is taken as seconds.
 */
public class TimeUtil {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static long toMillis(long time) {
        return time < 1_000_000_000_000L ? time * 1000 : time;
    }

    public static String timeStamp2Date(long millis, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    public static String getDateTimeString(long millis, String format) {
        return timeStamp2Date(millis, format);
    }

    /** The time of a date text in the given format, or 0 when it does not parse. */
    public static long date2TimeStamp(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** How long ago time was at now: 刚刚, n分钟前, n小时前, n天前, or the date after 30 days. */
    public static String getTraceTimeStr(long time, long now) {
        return getTraceTimeStr(time, now, "");
    }

    public static String getTraceTimeStr(long time, long now, String suffix) {
        long millis = toMillis(time);
        long diff = Math.max(0, now - millis) / 1000;
        String text;
        if (diff < 60) {
            text = "刚刚";
        } else if (diff < 3600) {
            text = diff / 60 + "分钟前";
        } else if (diff < 86400) {
            text = diff / 3600 + "小时前";
        } else if (diff < 30 * 86400L) {
            text = diff / 86400 + "天前";
        } else {
            text = timeStamp2Date(millis, "yyyy-MM-dd");
        }
        return text + (suffix == null ? "" : suffix);
    }

    private static int field(long time, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(time));
        return calendar.get(field);
    }

    public static String getYearString(long time) {
        return String.valueOf(field(time, Calendar.YEAR));
    }

    public static String getMonthString(long time) {
        return String.valueOf(field(time, Calendar.MONTH) + 1);
    }

    public static String getDayString(long time) {
        return String.format(Locale.CHINA, "%02d", field(time, Calendar.DAY_OF_MONTH));
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** mm:ss of a remaining time in milliseconds (negative counts as 0). */
    public static String formatCalfLoveRoomTime(long millis) {
        return formatMinuteAndSeconds(Math.max(0, millis) / 1000);
    }

    /** n分n秒 of a call's length in milliseconds. */
    public static String formatCalfLoveRoomFinishTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /** Whole seconds left of a remaining time in milliseconds. */
    public static String countdownNum(long millis) {
        return String.valueOf(Math.max(0, (millis + 999) / 1000));
    }

    /** mm:ss of a number of seconds. */
    public static String formatMinuteAndSeconds(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getSendGiftTimeString(long seconds) {
        return formatMinuteAndSeconds(Math.max(0, seconds));
    }

    /** HH:mm:ss of a number of seconds, mm:ss under an hour. */
    public static String secToTime(long seconds) {
        if (seconds < 3600) {
            return formatMinuteAndSeconds(seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** The date and time of a server time (seconds or milliseconds). */
    public static String dataFormatString(long time) {
        return timeStamp2Date(toMillis(time), "yyyy-MM-dd HH:mm");
    }
}
