/*
 * Static helpers for strings, numbers and times used across the app. They build random upload file
 * names, shorten counts to units of ten thousand with a "w" suffix, turn millisecond durations
 * into clock or unit text, mask phone, card, ID, name and email values, compute and verify a Luhn
 * check digit, format and parse timestamps, URL-encode, swap bracketed emoji tags for mapped text,
 * and copy an asset into the cache directory. The static DecimalFormat instances and two static
 * StringBuilders are reused by every call. The duration methods and contact clear their builder
 * first and return its toString copy. copyText caches the clipboard service on its first call.
 */
package com.quavoza.www.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.chat.component.face.FaceManager;
import com.quavoza.www.net.bean.resp.EmojiData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    private static final int PAD_LIMIT = 8192;
    /**
     * Keeps at most one decimal and rounds half up (set in the static block below), so 1.25 gives
     * "1.3"; format, toWan2 and toWan3 use it.
     */
    private static DecimalFormat sDecimalFormat = new DecimalFormat("#.#");
    /**
     * Keeps at most two decimals with rounding DOWN, which truncates: 1.2345 gives "1.23"; only
     * toWan uses it.
     */
    private static DecimalFormat sDecimalFormat2 = new DecimalFormat("#.##");

    static {
        sDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        sDecimalFormat2.setRoundingMode(RoundingMode.DOWN);
    }

    private static Pattern sIntPattern;
    private static Random sRandom;
    private static StringBuilder sStringBuilder;
    private static StringBuilder sTimeStringBuilder;

    static {
        // An optional sign followed by zero or more digits, so "", "+" and "-" also match.
        sIntPattern = Pattern.compile("^[-\\+]?[\\d]*$");
        sRandom = new Random();
        // Reused by contact only.
        sStringBuilder = new StringBuilder();
        // Reused by the four getDurationText methods, each of which clears it first.
        sTimeStringBuilder = new StringBuilder();
    }

    /**
     * Filled from the Context passed to the first copyText call and reused afterwards.
     */
    private static ClipboardManager mClipboardManager;

    /**
     * Matches the extension on the lower-cased name, so "Clip.MP4" yields a generated name plus
     * ".mp4"; only mp4, jpg, png, jpeg and gif are kept, and any other file gets a bare generated
     * name.
     */
    public static String getFileName(File file) {
        String lowerCase = file.getName().toLowerCase(Locale.ROOT);
        return lowerCase.endsWith(".mp4") ? generateFileName() + ".mp4" : lowerCase.endsWith(".jpg") ? generateFileName() + ".jpg" : lowerCase.endsWith(".png") ? generateFileName() + ".png" : lowerCase.endsWith(".jpeg") ? generateFileName() + ".jpeg" : lowerCase.endsWith(".gif") ? generateFileName() + ".gif" : generateFileName();
    }

    /**
     * Puts the name under an "android"+str folder, so str "_img" gives
     * "android_img/<generated>.jpg". The check also knows ".wav" but runs on the original name, so
     * it is case-sensitive and "A.JPG" gets no extension.
     */
    public static String getFileName(File file, String str) {
        return file.getName().endsWith(".mp4") ? "android" + str + "/" + generateFileName() + ".mp4" : file.getName().endsWith(".jpg") ? "android" + str + "/" + generateFileName() + ".jpg" : file.getName().endsWith(".png") ? "android" + str + "/" + generateFileName() + ".png" : file.getName().endsWith(".jpeg") ? "android" + str + "/" + generateFileName() + ".jpeg" : file.getName().endsWith(".gif") ? "android" + str + "/" + generateFileName() + ".gif" : file.getName().endsWith(".wav") ? "android" + str + "/" + generateFileName() + ".wav" : "android" + str + "/" + generateFileName();
    }

    public static String format(double d) {
        return sDecimalFormat.format(d);
    }

    /**
     * Below 10000, including every negative value, the plain number is returned. Otherwise it is
     * divided by 10000 and truncated to two decimals: 15678 gives 1.5678, then "1.56w".
     */
    public static String toWan(long j) {
        if (j < 10000) {
            return String.valueOf(j);
        }
        return sDecimalFormat2.format((j * 1.0d) / 10000.0d) + "w";
    }

    /**
     * Same scaling with one decimal rounded half up and no suffix: 15678 gives "1.6", and 10000
     * gives "1".
     */
    public static String toWan2(long j) {
        if (j < 10000) {
            return String.valueOf(j);
        }
        return sDecimalFormat.format((j * 1.0d) / 10000.0d);
    }

    /**
     * Same as toWan2 but with the "w" suffix: 15000 gives "1.5w".
     */
    public static String toWan3(long j) {
        if (j < 10000) {
            return String.valueOf(j);
        }
        return sDecimalFormat.format((j * 1.0d) / 10000.0d) + "w";
    }

    public static boolean isInt(String str) {
        return sIntPattern.matcher(str).matches();
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and drops the sub-second rest. Hours
     * appear only when nonzero; minutes and seconds are always two digits. 3,725,000 ms gives 1, 2
     * and 5, so "01:02:05", while 65,000 ms gives "01:05".
     */
    public static String getDurationText(long j) {
        int i = (int) (j / 3600000);
        int i2 = (int) ((j % 3600000) / 60000);
        int i3 = (int) ((j % 60000) / 1000);
        // Clears what the previous call left in the shared builder.
        sTimeStringBuilder.delete(0, sTimeStringBuilder.length());
        if (i > 0) {
            if (i < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i));
            sTimeStringBuilder.append(":");
        }
        if (i2 > 0) {
            if (i2 < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i2));
            sTimeStringBuilder.append(":");
        } else {
            sTimeStringBuilder.append("00:");
        }
        if (i3 > 0) {
            if (i3 < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i3));
        } else {
            sTimeStringBuilder.append("00");
        }
        return sTimeStringBuilder.toString();
    }

    /**
     * Like getDurationText, but the hour field is always written, so 65,000 ms gives "00:01:05".
     */
    public static String getDurationText2(long j) {
        int i = (int) (j / 3600000);
        int i2 = (int) ((j % 3600000) / 60000);
        int i3 = (int) ((j % 60000) / 1000);
        sTimeStringBuilder.delete(0, sTimeStringBuilder.length());
        if (i < 10) {
            sTimeStringBuilder.append("0");
        }
        sTimeStringBuilder.append(String.valueOf(i));
        sTimeStringBuilder.append(":");
        if (i2 > 0) {
            if (i2 < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i2));
            sTimeStringBuilder.append(":");
        } else {
            sTimeStringBuilder.append("00:");
        }
        if (i3 > 0) {
            if (i3 < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i3));
        } else {
            sTimeStringBuilder.append("00");
        }
        return sTimeStringBuilder.toString();
    }

    /**
     * Builds the same text as getDurationText, for example "01:05" for 65,000 ms.
     */
    public static String getDurationText3(long j) {
        int i = (int) (j / 3600000);
        int i2 = (int) ((j % 3600000) / 60000);
        int i3 = (int) ((j % 60000) / 1000);
        sTimeStringBuilder.delete(0, sTimeStringBuilder.length());
        if (i > 0) {
            if (i < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i));
            sTimeStringBuilder.append(":");
        }
        if (i2 > 0) {
            if (i2 < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i2));
            sTimeStringBuilder.append(":");
        } else {
            sTimeStringBuilder.append("00:");
        }
        if (i3 > 0) {
            if (i3 < 10) {
                sTimeStringBuilder.append("0");
            }
            sTimeStringBuilder.append(String.valueOf(i3));
        } else {
            sTimeStringBuilder.append("00");
        }
        return sTimeStringBuilder.toString();
    }

    /**
     * Writes each nonzero part followed by its unit word from string resources and leaves zero
     * parts out. 3,605,000 ms gives "1", the hour word, "5", then the second word. Anything under
     * 1000 ms returns an empty string.
     */
    public static String getDurationText4(long j) {
        int i = (int) (j / 3600000);
        int i2 = (int) ((j % 3600000) / 60000);
        int i3 = (int) ((j % 60000) / 1000);
        sTimeStringBuilder.delete(0, sTimeStringBuilder.length());
        if (i > 0) {
            sTimeStringBuilder.append(String.valueOf(i));
            sTimeStringBuilder.append(WordUtil.getString(R.string.time_hour));
        }

        if (i2 > 0) {
            sTimeStringBuilder.append(String.valueOf(i2));
            sTimeStringBuilder.append(WordUtil.getString(R.string.time_minute));
        }


        if (i3 > 0) {
            sTimeStringBuilder.append(String.valueOf(i3));
            sTimeStringBuilder.append(WordUtil.getString(R.string.time_second));
        }

        return sTimeStringBuilder.toString();
    }

    /**
     * Creates the video directory if needed. The directory path is joined directly to the name, so
     * it has to end with a separator for the file to land inside it.
     */
    public static String generateVideoOutputPath() {
        String str = CommonAppConfig.VIDEO_PATH;
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return str + generateFileName() + ".mp4";
    }

    public static String generateFileName() {
        // The random value from 0 to 9998 is appended straight after the time string, with no
        // separator or padding.
        return "android_" + CommonAppConfig.getInstance().getUid() + "_" + DateFormatUtil.getVideoCurTimeString() + sRandom.nextInt(9999);
    }

    /**
     * Joins the arguments in order via StringBuilder.append, so a null argument becomes "null".
     */
    public static String contact(Object... objArr) {
        sStringBuilder.delete(0, sStringBuilder.length());
        for (Object obj : objArr) {
            sStringBuilder.append(obj);
        }
        return sStringBuilder.toString();
    }

    public static boolean equals(String str, String str2) {
        // Returns false when either side is null or empty, even when both are empty.
        if (TextUtils.isEmpty(str) || ((TextUtils.isEmpty(str2)))) {
            return false;
        }
        return str.equals(str2);
    }

    /**
     * Unlike equals, treats null and "" as equal to each other and to themselves.
     */
    public static boolean equalsContainNull(String str, String str2) {
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            return true;
        }
        if (TextUtils.isEmpty(str) || ((TextUtils.isEmpty(str2)))) {
            return false;
        }
        return str.equals(str2);
    }

    public static void copyText(Context mContext, String content) {
        // Empty text copies nothing and shows no toast.
        if (TextUtils.isEmpty(content)) return;
        if (mClipboardManager == null)
            mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", content);
        mClipboardManager.setPrimaryClip(mClipData);
        // After the clip is set, a fixed success message resource is shown.
        ToastManager.showShort(R.string.order_number_copy_success);
    }

    public static String getFilterNull(String str) {
        // Maps both Java null and the literal text "null" to "".
        return (null == str || "null".equals(str)) ? "" : str;
    }

    // 计算校验位
    private static char getBankCardCheckCode(String strCode) {
        // Luhn check digit for the digits without their check digit; anything that is not all
        // digits gives 'N'. Worked example: "7992739871" sums to 67, 67 % 10 is 7, so the result
        // is '3'.
        if (strCode == null || strCode.trim().length() == 0 || !strCode.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = strCode.trim().toCharArray();
        int luhmSum = 0;
        // j counts from the rightmost digit. Because the check digit is excluded, every digit at
        // even j, starting with the rightmost, is doubled.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // A doubled digit is at most 18 and is reduced to its digit sum: 16 becomes 1 + 6
                // = 7.
                k = (k / 10) + (k % 10);
            }
            luhmSum += k;
        }
        // The digit that lifts the sum to a multiple of ten; a sum already divisible by ten gives
        // '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    // 校验银行卡卡号
    public static boolean checkBankCard(String bankCardNum) {
        // Computes the check digit over all characters but the last and compares it with the last
        // one, so "79927398713" is true. Non-digit input hits the 'N' case and returns false.
        char bit = getBankCardCheckCode(bankCardNum.substring(0, bankCardNum
                .length() - 1));
        if (bit == 'N') {
            return false;
        }
        return bankCardNum.charAt(bankCardNum.length() - 1) == bit;
    }


    /**
     * 描述：手机号脱敏处理.
     *
     * @param phoneNumber 手机号
     * @return the string
     */
    public static String getProtectPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        // Longer than 7 characters keeps the first three and everything from index 7:
        // "13812345678" gives "138****5678".
        if (phoneNumber.length() > 7) {
            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
        } else if (phoneNumber.length() >= 3 && phoneNumber.length() <= 7) {
            phoneNumber = phoneNumber.substring(0, 3) + "****";
        }
        return phoneNumber;
    }

    /**
     * 描述：银行卡脱敏处理.
     *
     * @param bankCardNo the bank card no
     * @return the string
     */
    public static String getProtectBankNo(String bankCardNo) {
        int length = bankCardNo.length();
        // Fewer than 8 characters returns a fixed error text.
        if (length < 8) {
            return "错误的银行卡";
        }
        // Inserts a space after the first four and before the last four characters, for example
        // "6222021234567890" becomes "6222 02123456 7890".
        bankCardNo = bankCardNo.substring(0, 4) + ' ' + bankCardNo.substring(4, bankCardNo.length() - 4) + ' ' + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());
        if (length > 8) {
            // Takes the first 8 characters of the spaced text, then a fixed star block and the
            // last four: the example above gives "6222 021**** **** 7890".
            String reBankCardNo = bankCardNo.substring(0, 8) + "**** **** " + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());
            return reBankCardNo;
        } else {
            // Exactly 8 characters also ends here with the error text.
            return "错误的银行卡";
        }
    }

    /**
     * 描述：邮箱脱敏处理.
     *
     * @param Email the email
     * @return the string
     */
    public static String getProtectEmail(String Email) {
        String forepart = Email.substring(0, Email.indexOf("@"));
        String afterpart = Email.substring(Email.indexOf("@"));
        StringBuilder buf = new StringBuilder("");
        int length = forepart.length();
        if (length > 6) {
            buf.append(forepart, 0, 3);
            for (int i = 3; i < length - 2; i++) {
                buf.append("*");
            }
            buf.append(forepart, length - 2, length);
        } else if (length > 4) {
            buf.append(forepart, 0, 2);
            for (int i = 2; i < length - 1; i++) {
                buf.append("*");
            }
            buf.append(forepart, length - 1, length);
        } else {
            buf.append(forepart, 0, 1);
            for (int i = 1; i < length; i++) {
                buf.append("*");
            }
        }
        buf.append(afterpart);
        return buf.toString();

    }

    /**
     * Keeps the first reserveCount characters and swaps the rest for the same number of stars cut
     * from a 22-star literal, so ("abcdef", 2) gives "ab****". A tail longer than 22 makes
     * substring throw.
     */
    public static String getProtectSring(String resourceString, int reserveCount) {
        String forepart = resourceString.substring(0, reserveCount);
        String afterpart = resourceString.substring(reserveCount, resourceString.length());
        afterpart = afterpart.replace(afterpart, "**********************".substring(0, resourceString.length() - reserveCount));
        return forepart + afterpart;
    }

    /**
     * Colors and resizes the range [start, end) with a color resource and a size in dip; a
     * negative start returns the text without spans.
     */
    public static SpannableString getSpanStrColor(Context context, String str, int start, int end, int fontSize, int colorId) {

        SpannableString spannableString = new SpannableString(str);
        if (start >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorId));
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(fontSize, true);
            spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 获取文件名称
     */
    public static String getFileNameFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Drops everything up to the first "//", then the host up to its first "/", then any
            // text after the last "?".
            String fileName = url.substring(url.indexOf("//") + 2);

            int startIndex = fileName.indexOf("/");
            if (-1 != startIndex) {
                fileName = fileName.substring(startIndex + 1);
            }

            int endIndex = fileName.lastIndexOf("?");
            if (-1 != endIndex) {
                fileName = fileName.substring(0, endIndex);
            }
            if (fileName.endsWith(".zip")) {
                fileName = fileName.substring(0, fileName.length() - 4);
            }
            fileName = fileName.replaceAll("/", "_");
            return fileName;
        } else {
            return "";
        }
    }

    /**
     * Moves the current local time forward by day days and sets the given time of day with zero
     * milliseconds: (1, 0, 0, 0) gives the coming midnight.
     */
    public static Long getMillisNextEarlyMorning(int day, int hour, int minute, int second) {
        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.add(Calendar.DATE, day);
        tomorrowCal.set(Calendar.HOUR_OF_DAY, hour);
        tomorrowCal.set(Calendar.MINUTE, minute);
        tomorrowCal.set(Calendar.SECOND, second);
        tomorrowCal.set(Calendar.MILLISECOND, 0);
        return tomorrowCal.getTimeInMillis();
    }

    public static String formatTime(long time) {
        // Decides the unit by digit count. Ten digits or fewer are read as seconds and multiplied
        // by 1000; longer values are read as milliseconds. The result uses the default locale and
        // time zone.
        int timeLength = String.valueOf(time).length();
        String formattedTime = "";
        if (timeLength <= 10)
            formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000L));
        else
            formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));

        return formattedTime;
    }

    public static String formatTime2(long time) {
        // Uses the same seconds-or-milliseconds rule as formatTime, with a shorter slash pattern.
        int timeLength = String.valueOf(time).length();
        String formattedTime;
        if (timeLength <= 10){
            formattedTime = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(time * 1000L));
        } else {
            formattedTime = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(time));
        }

        return formattedTime;
    }

    public static String formatTimeMumite(long time) {
        String formattedTime = "";
        // Formats the value as a point in time with the default zone. For durations under an hour
        // in a zone with a whole-hour offset, 65,000 gives "01:05".
        formattedTime = new SimpleDateFormat("mm:ss").format(time);
        return formattedTime;
    }


    public static int getIntFromObject(Object number) {

        // An Integer is unboxed and a non-empty String is parsed, so a non-numeric String throws
        // NumberFormatException. Any other type, null included, gives 0.
        if (number instanceof Integer) {
            return (int) number;
        }
        if (number instanceof String) {
            String tempStr = (String) number;
            if (!TextUtils.isEmpty(tempStr)) {
                return Integer.parseInt(tempStr);
            }
        }
        return 0;
    }

    public static int getStringLength(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // Each character outside 0x00 to 0xFF is replaced by two characters, so it counts twice:
        // "ab中" has length 4.
        value = value.replaceAll("[^\\x00-\\xff]", "aa");
        if (TextUtils.isEmpty(value)) {
            return value.length();
        }
        return value.length();
    }

    public static byte[] base64String2ByteFun(String base64Str) {
        // Android Base64 decoding with DEFAULT flags; malformed input raises
        // IllegalArgumentException.
        return Base64.decode(base64Str, Base64.DEFAULT);
    }

    public static String getCurrentDay() {
        // Day of the month, 1 to 31, without zero padding.
        return String.valueOf(Calendar.getInstance().get(Calendar.DATE));
    }

    public static String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            // Re-reads the platform-default bytes as UTF-8 before encoding. Spaces become "+": "a
            // b&c" gives "a+b%26c". Any exception gives "".
            String str = new String(paramString.getBytes(), "UTF-8");
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception localException) {
        }
        return "";
    }

    public static String toURLDecoder(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            // Reverses toURLEncoded, turning "+" into a space. Only UnsupportedEncodingException
            // is caught, so an IllegalArgumentException from a bad "%" escape reaches the caller.
            String str = new String(paramString.getBytes(), "UTF-8");
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取全部的emoji名字，并替换为对应的文本
     *
     * @param sourceString 需要转义的文本
     */
    public static String emojiJudge(String sourceString) {
        // 取出所有的emoji
        if (TextUtils.isEmpty(sourceString)) return "";
        // 进行emoji替换处理
        String[] emojiFilters = FaceManager.getEmojiFilters();
        // With no emoji filter list loaded, the text comes back unchanged.
        if (emojiFilters == null || emojiFilters.length == 0) return sourceString;
        SpannableStringBuilder sb = new SpannableStringBuilder(sourceString);
        // Finds bracketed tags with no whitespace inside, such as "[smile]", matching as little as
        // possible between the brackets.
        String regex = "\\[(\\S+?)\\]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(sourceString);
        // Holds the end of the previous tag, so indexOf searches after it and repeated identical
        // tags get successive positions.
        int index = -1;
        // 将所有的表情符号对应的资源储存到数组中

        List<EmojiData> emojiDataList = new ArrayList<>();
        while (m.find()) {
            String temp = m.group();
            // 保存到数组中
            // 取的符合规则表情所在的位置
            int start;
            if (index != -1)
                start = sourceString.indexOf(temp, index);
            else
                start = sourceString.indexOf(temp);
            int end = (index = start + temp.length());
            // A tag found in the filter list is replaced by the value at the same position in
            // FaceManager.getEmojiFiltersValues; an unknown tag is replaced by itself.
            int emojiSid = findeEmoji(temp);
            String imgName = temp;
            String[] emojiFiltersValues = FaceManager.getEmojiFiltersValues();
            if (emojiSid != -1) {
                if (emojiFiltersValues != null && emojiFiltersValues.length >= emojiSid)
                    imgName = emojiFiltersValues[emojiSid];
            }
            EmojiData emojiData = new EmojiData();
            emojiData.setStart(start);
            emojiData.setEnd(end);
            emojiData.setEmojiText(imgName);
            emojiDataList.add(emojiData);
        }
        // When no tags matched, the original text is returned as is.
        if (emojiDataList.isEmpty()) return sourceString;
        // Replaces from the last tag back to the first. Each replacement can change the length,
        // and this order keeps the stored offsets of earlier tags valid: in "[a]x[b]", "[b]" at 4
        // to 7 is replaced before "[a]" at 0 to 3.
        for (int i = emojiDataList.size() - 1; i >= 0; i--) {
            EmojiData emojiData = emojiDataList.get(i);
            String imgName = emojiData.getEmojiText();
            int start = emojiData.getStart();
            int end = emojiData.getEnd();
            if (TextUtils.isEmpty(imgName) || start == -1 || end == -1) continue;
            sb.replace(start, end, imgName);
        }
        sourceString = sb.toString();
        return sourceString;
    }

    /**
     * Linear exact-match search through the filter list; returns -1 for empty input, an empty list
     * or no match.
     */
    private static int findeEmoji(String temp) {
        if (TextUtils.isEmpty(temp)) return -1;
        String[] emojiFilters = FaceManager.getEmojiFilters();
        if (emojiFilters == null || emojiFilters.length == 0) return -1;
        for (int i = 0; i < emojiFilters.length; i++) {
            if (temp.equals(emojiFilters[i]))
                return i;
        }
        return -1;
    }

    //将字符串转为时间戳
    public static long dateToStamp(String time) {
        // Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch milliseconds; empty or
        // unparsable text gives 0.
        if (TextUtils.isEmpty(time)) return 0L;
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) return 0L;
        long ts = date.getTime();
        return ts;
    }


    /**
     * @param value 魅力值
     * @Description 魅力值转w
     */
    public static String charm2Wan(String value) {
        try {
            // Empty text gives "0", and so does any parse failure through the catch below.
            if (TextUtils.isEmpty(value)) return "0";
            long charm = Long.parseLong(value);
            // Only values above 100000 are shortened, floored to two decimals: "123456" gives
            // "12.34w", while "100000" stays as it is.
            if (charm > 100000) {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                value = decimalFormat.format((charm * 1.0d) / 10000.0d) + "w";
            }
            return value;
        } catch (Exception e) {
            return "0";
        }
    }


    public static String getImageUrl(String imageUrl, String size) {
        // Returns the URL unchanged and ignores size.
        return imageUrl;
    }

    public static String getImageUrlSize(String imageUrl, String size) {
        if (TextUtils.isEmpty(imageUrl)) return imageUrl;
        // Appends size exactly as given, only to URLs with the CDN bucket prefix; other URLs, null
        // and "" come back unchanged.
        if (imageUrl.startsWith("https://cdn-bucket")) {
            return imageUrl + size;
        }
        return imageUrl;
    }

    //是否是字母和数字的组合
    public static boolean isEnglishAndNumberStr(String str) {
        // matches needs the whole string to fit, so the empty string passes too.
        return str.matches("^[a-zA-Z0-9]*");
    }

    //是否只包含字母
    public static boolean isEnglishStr(String str) {
        // Letters only; the empty string also passes.
        return str.matches("^[a-zA-Z]*");
    }

    /**
     * 判断是否有中文
     */
    public static boolean isChineseStr(String str) {
        // True when any single character lies in U+4E00 to U+9FA5, anywhere in the text.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]+");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是数字
     */
    public static boolean isNumeric(String str) {
        // Empty text gives false; otherwise only ASCII digits pass, so a sign or a decimal point
        // fails.
        if (TextUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 姓名
     */
    public static String chineseName(String realName) {
        if (TextUtils.isEmpty(realName)) return "";
        StringBuilder nameStr = new StringBuilder();
        // Every character except the last becomes a star: "abc" gives "**c".
        for (int i = 0; i < realName.length() - 1; i++) {
            nameStr.append("*");
        }
        nameStr.append(realName.subSequence(realName.length() - 1, realName.length()));
        return nameStr.toString();
    }

    /**
     * idCard只显示后4位 其余*
     */
    public static String idCardNum(String idCard) {
        if (TextUtils.isEmpty(idCard)) return "";
        StringBuilder idCardStr = new StringBuilder();
        // Stars replace all but the last four characters; input shorter than four makes substring
        // throw.
        for (int i = 0; i < idCard.length() - 4; i++) {
            idCardStr.append("*");
        }
        idCardStr.append(idCard.substring(idCard.length() - 4));
        return idCardStr.toString();
    }

    public static String idCard(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) return "";
        StringBuilder idCardStr = new StringBuilder();
        // Keeps the first 6 and last 2 characters with length minus 8 stars between them: 18
        // characters give 6 + 10 + 2. The input needs at least 6 characters.
        idCardStr.append(cardNo.subSequence(0, 6));
        for (int i = 0; i < cardNo.length() - 8; i++) {
            idCardStr.append("*");
        }
        idCardStr.append(cardNo.substring(cardNo.length() - 2));
        return idCardStr.toString();
    }

    /**
     * fixedPhone
     */
    public static String fixedPhone(String fixedPhone) {
        if (TextUtils.isEmpty(fixedPhone)) return "";
        StringBuilder fixedPhoneStr = new StringBuilder();
        // Same masking as idCardNum, showing only the last four characters.
        for (int i = 0; i < fixedPhone.length() - 4; i++) {
            fixedPhoneStr.append("*");
        }
        fixedPhoneStr.append(fixedPhone.substring(fixedPhone.length() - 4));
        return fixedPhoneStr.toString();
    }

    /**
     * mobilePhone
     */
    public static String mobilePhone(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone)) return "";
        StringBuilder mobilePhoneStr = new StringBuilder();
        // Keeps the first 3 and last 2 characters with length minus 5 stars between them, so 11
        // digits give 3 + 6 + 2.
        mobilePhoneStr.append(mobilePhone.subSequence(0, 3));
        for (int i = 0; i < mobilePhone.length() - 5; i++) {
            mobilePhoneStr.append("*");
        }
        mobilePhoneStr.append(mobilePhone.substring(mobilePhone.length() - 2));
        return mobilePhoneStr.toString();
    }

    /**
     * address
     *
     * @param X       后几位
     */
    public static String address(String address, int X) {
        if (TextUtils.isEmpty(address)) return "";
        StringBuilder addressStr = new StringBuilder();
        // Shows only the last X characters and stars the rest; X larger than the length makes
        // substring throw.
        for (int i = 0; i < address.length() - X; i++) {
            addressStr.append("*");
        }
        addressStr.append(address.substring(address.length() - X));
        return addressStr.toString();
    }

    /**
     * email
     */
    public static String email(String email) {
        if (TextUtils.isEmpty(email)) return "";
        String afterpart = email.substring(email.indexOf("@"));
        StringBuilder emailStr = new StringBuilder();
        emailStr.append(email.subSequence(0, 1));
        for (int i = 0; i < email.length() - afterpart.length() - 1; i++) {
            emailStr.append("*");
        }
        emailStr.append(afterpart);
        return emailStr.toString();
    }

    /**
     * bankCard:前6后4 中间*
     */
    public static String bankCard(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) return "";
        StringBuilder bankCardStr = new StringBuilder();
        // Keeps the first 6 and last 4 characters with length minus 10 stars between them: 16
        // digits give 6 + 6 + 4.
        bankCardStr.append(bankCard.subSequence(0, 6));
        for (int i = 0; i < bankCard.length() - 10; i++) {
            bankCardStr.append("*");
        }
        bankCardStr.append(bankCard.substring(bankCard.length() - 4));
        return bankCardStr.toString();
    }

    public static String cnapsCode(String cnapsCode) {
        if (TextUtils.isEmpty(cnapsCode)) return "";
        StringBuilder cnapsCodeStr = new StringBuilder();
        // Keeps the first two characters and stars all the rest, with no visible tail.
        cnapsCodeStr.append(cnapsCode.subSequence(0, 2));
        for (int i = 0; i < cnapsCode.length() - 2; i++) {
            cnapsCodeStr.append("*");
        }
        return cnapsCodeStr.toString();
    }

    public static String getRoomTypeIcon(int roomType, int style) {
        // Passes the number as text to the String overload.
        return getRoomTypeIcon(String.valueOf(roomType) , style);
    }

    public static String getRoomTypeIcon(String roomType,int style) {
        // Fills a fixed CDN template with the room type as text and the style as an integer.
        return String.format("https://cdn-bucket.example/room/type_icon/room_type_%s_style_%d.png", roomType, style);
    }

    public static String getRoomCapIcon(int cap, int sex) {
        // Fills a fixed CDN template with the cap level and sex as integers.
        return String.format("https://cdn-bucket.example/room/cap_icon/cap_level_%d_sex_%d.png", cap, sex);
    }

    public static String formatNumber(String content) {
        try {
            // Text that parses as a long gets grouping commas, "1234567" gives "1,234,567";
            // anything else is returned unchanged.
            long number = Long.parseLong(content);
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            String format = decimalFormat.format(number);
            content = format;
        } catch (Exception e) {

        }
        return content;
    }

    public static String muteTimeStr(){
        // A fixed mute message followed by CommonInfoProvider.mute_time formatted through
        // TimeUtil.
        return "系统禁言至" + TimeUtil.dataFormatString(CommonInfoProvider.mute_time);
    }

    /**
     * 将asset文件复制到缓存目录并返回文件路径
     *
     * @param assetName
     */
    public static String copyAssetGetFilePath(String assetName) {
        try {
            // Copies the asset once into the cache directory under the asset's own name and
            // returns its path; an IOException gives null.
            File cacheDir = AppContext.mContext.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, assetName);
            if (!outFile.exists()) {
                boolean res = outFile.createNewFile();
                if (!res) {
                    return null;
                }
            } else {
                // A file longer than 10 bytes counts as already copied and is returned without
                // rewriting. A new or shorter file is filled from the asset.
                if (outFile.length() > 10) {//表示已经写入一次
                    return outFile.getPath();
                }
            }
            InputStream is = AppContext.mContext.getAssets().open(assetName);
            FileOutputStream fos = new FileOutputStream(outFile);
            // Streams the asset in 1 KB chunks until read returns -1.
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            is.close();
            fos.close();
            return outFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * 金币格式化 添加逗号
     */
    public static String formatDouHao(String number) {
        StringBuffer str = new StringBuffer(number);
        str.length();
        // Walks left from the end and puts a comma before every third character from the right:
        // "1234567" gets one at 4, then at 1, giving "1,234,567". The loop stops once the position
        // reaches zero.
        for (int i = str.length(); i > 0; ) {
            i = i - 3;
            if (i <= 0) break;
            str.insert(i, ',');
        }
        return str.toString();
    }

    public static String subNickName(String nickName) {
        // Empty names show three spaces and "...". Names longer than 4 characters keep the first
        // four plus "...", so "abcdef" gives "abcd...".
        if (TextUtils.isEmpty(nickName)){
            return "   ...";
        }

        return nickName.length() > 4 ? nickName.substring(0, 4) + "..." : nickName;
    }
}
