/*
 * Builds countdown strings, day-offset dates and chat timestamps from millisecond values, creating
 * a new SimpleDateFormat on each call and working in the default time zone. getTime counts down to
 * the next local midnight by way of getOldDate(1); the other methods stand alone.
 */
package com.quavoza.www.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
    /**
     * 获取倒计时
     * @return
     */
    public static String getTime() {
        // getOldDate(1) returns tomorrow's date, so s is the coming local midnight and d is the
        // milliseconds until it; the day count is subtracted out but not printed.
        String s = getOldDate(1) + " 00:00:00";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "";
        try {
            long l = System.currentTimeMillis();
            long end = sdf.parse(s).getTime(); //结束时间
            long d = end - l;//时间差

            if (d > 0) {
                long day = d / (24 * 60 * 60 * 1000);
                long hour = (d / (60 * 60 * 1000) - day * 24);
                long min = ((d / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long sec = (d / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                // For d = 3723000 the fields are hour 1, min 2 and sec 3, giving "1时2分3秒"; the
                // fields are not zero-padded.
                result = hour + "时" + min + "分" + sec + "秒";
            } else {
                result = "00时00分00秒";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // 判断时间是否早于今天
    public static boolean isTomorrow(long time) {
        // Returns true when time falls on an earlier local calendar day than today, comparing
        // year, then month, then day; 0 counts as earlier, and any time later today or after gives
        // false.
        if (time == 0)
            return true;
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(System.currentTimeMillis());
        int year1 = local.get(Calendar.YEAR);
        int month1 = local.get(Calendar.MONTH);
        int day1 = local.get(Calendar.DAY_OF_MONTH);
        local.setTimeInMillis(time);
        int year2 = local.get(Calendar.YEAR);
        int month2 = local.get(Calendar.MONTH);
        int day2 = local.get(Calendar.DAY_OF_MONTH);
        if (year1 > year2)
            return true;
        if (year1 == year2 && month1 > month2)
            return true;
        if (year1 == year2 && month1 == month2 && day1 > day2)
            return true;
        return false;

    }

    public static String getTime2(long leftTime) {
        String result = "";
        try {
            long d = leftTime;//时间差

            if (d > 0) {
                long day = d / (24 * 60 * 60 * 1000);
                long hour = (d / (60 * 60 * 1000) - day * 24);
                long min = ((d / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long sec = (d / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                // Days are left out of the output: 90061000 ms gives day 1, hour 1, min 1, sec 1
                // and prints "1时1分1秒"; under an hour, only minutes and seconds appear.
                if (hour > 0) {
                    result = hour + "时" + min + "分" + sec + "秒";
                } else {
                    result = min + "分" + sec + "秒";
                }

            } else {
                result = "00时00分00秒";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取相对今天偏移若干天的日期
     *
     * @return
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");

        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so adding past the end of a month rolls into the next
        // month or year, and a negative distanceDay moves back.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and then parsing with the same pattern drops the time of day; because it
            // parses the formatter's own output, the parse does not fail here.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        L.e("前7天==" + dft.format(endDate));
        return dft.format(endDate);
    }

    //将字符串转为时间戳
    public static String dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Unlike DateFormatUtil.timeToStamp, this parses local time and returns milliseconds,
            // and a parse failure returns "0" instead of the current time.
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null)
            return "0";
        long ts = date.getTime();
        String res = String.valueOf(ts);
        return res;
    }

    //将时间戳转为字符串
    public static String stampToDate(String s, String format) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // s must be milliseconds; a null or non-numeric value throws NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    //聊天时间文字：今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String hm = new SimpleDateFormat("HH:mm").format(date);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        }
        // Only reached within the same year, so this is a difference in day of year: the first day
        // of a year against the last day of the previous one takes the year branch above, and a
        // later day this year gives a negative value that falls through to MM-dd.
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return hm;
        }
        if (days == 1) {
            return "昨天 " + hm;
        }
        return new SimpleDateFormat("MM-dd HH:mm").format(date);
    }
}
