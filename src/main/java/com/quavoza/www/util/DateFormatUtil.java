/*
 * Formats and parses dates through four SimpleDateFormat patterns that are created once and shared
 * by every call; only the yyyy-MM-dd pattern is set to GMT, and the others use the default time
 * zone.
 */
package com.quavoza.www.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间/日期格式化工具类
 */
public class DateFormatUtil {
    private static SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    private static SimpleDateFormat sFormat2 = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
    private static SimpleDateFormat sFormat3 = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat sFormat4 = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.CHINA);
    static {
        // Because of this, timeToStamp, stampTotime and getWithdrawAccountTime read and write day
        // strings as GMT days, not local ones.
        sFormat3.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public static String getCurTimeString() {

        return sFormat.format(new Date());
    }

    public static String getVideoCurTimeString() {

        return sFormat2.format(new Date());
    }

    public static String timeToStamp(String time){
        if (TextUtils.isEmpty(time))
            return "0";
        Date date = new Date();
        try {
            // On a parse error date keeps its current-time value, so the result is now in seconds;
            // a parsed day gives GMT midnight in seconds.
            date = sFormat3.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        String res = String.valueOf(ts / 1000);
        return res;
    }

    public static String stampTotime(String time){
        if (TextUtils.isEmpty(time))
            return "";
        String res;
        // The input is in seconds: trim permits surrounding spaces, a non-numeric value throws
        // NumberFormatException, and multiplying by 1000 gives milliseconds.
        long lt = Long.valueOf(time.trim());
        lt *= 1000;
        Date date = new Date(lt);
        res = sFormat3.format(date);
        return res;
    }

    /**
     * 获取提现账号的日期
     */
    public static String getWithdrawAccountTime(String time){
        Date date = new Date();
        try {
            date = sFormat3.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String week = TimeUtil.getWeekOfDate(date);
        String normalTime = sFormat3.format(date);
        StringBuffer sb = new StringBuffer();
        sb.append(normalTime).append("(").append(week).append(")");
        return sb.toString();
    }

    /**
     * 格式化时间戳
     */
    public static String getDayTime(long times){
        return sFormat4.format(new Date(times));
    }

    /**
     * 获取倒计时
     */
    public static String getLeftDayTime(long millisFuture) {
        long days = 0, hours = 0, minutes = 0;
        long total = millisFuture - System.currentTimeMillis();
        if(total > 0){
            long second = (total / 1000);
            days = second / (24 * 60 * 60);//天
            hours = (second % (24 * 60 * 60)) / (60 * 60);//小时
            // For 90061000 ms left, second is 90061: that is 1 day, the 3661 left over is 1 hour,
            // and 90061 % 3600 = 61 gives 1 minute, so "1天 1时 1分"; seconds are dropped and a past
            // time gives all zeros.
            minutes = (second % (60 * 60)) / (60);//分
        }
        return days + "天 "+ hours + "时 " + minutes + "分";
    }

}
