/*
 * Gathers static helpers used across the SDK: argument, index and state checks that throw standard
 * exceptions, synchronized logging that folds a throwable's stack trace into the message, hex and
 * byte conversions, and theme and display queries. It also holds lazily cached lookups of the
 * READ_PHONE_STATE permission, the process name and the app version, kept in static fields after
 * they are first computed. A coroutine start helper runs a suspend function directly and returns
 * either a suspension marker or the unboxed result. A trimmer removes the indentation that the
 * lines of a multi-line string share, and a builder turns play parameters into a PlayEvent2
 * parameter map. The index checks share formatIndexError for their messages; other methods stand
 * alone apart from the logging lock and the caches.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class SdkUtils {
    /**
     * Cached app version filled by getAppVersion; it stays null, and is recomputed on the next
     * call, while no context or package name is available.
     */
    public static String appVersion = null;
    /**
     * Tri-state cache for hasReadPhoneStatePermission: null means not yet checked; that method
     * never refreshes it once set, so a permission granted or revoked later in the process is not
     * reflected there.
     */
    public static Boolean readPhoneStateGranted;
    public static String pendingTag = null;
    public static boolean initialized = false;

    /**
     * Throws an IllegalStateException without a message when the condition is false; otherwise
     * does nothing.
     */
    public static void checkIllegalState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * One lock shared by every log method and by formatLogMessage, so messages and the stack
     * traces folded into them are built and written one at a time; Java monitors are reentrant, so
     * formatLogMessage taking it again while a log method holds it does not deadlock.
     */
    public static final Object logLock = new Object();
    /**
     * Each log helper formats through formatLogMessage; with a null throwable the message reaches
     * Log unchanged, while the Throwable variants append the trace.
     */
    public static void logDebug(String tag, String message) {
        synchronized (logLock) {
            Log.d(tag, formatLogMessage(message, null));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (logLock) {
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    public static void logErrorThrowable(String tag, String message, Throwable throwable) {
        synchronized (logLock) {
            Log.e(tag, formatLogMessage(message, throwable));
        }
    }

    public static void logInfo(String tag, String message) {
        synchronized (logLock) {
            Log.i(tag, formatLogMessage(message, null));
        }
    }

    public static void logWarn(String tag, String message) {
        synchronized (logLock) {
            Log.w(tag, formatLogMessage(message, null));
        }
    }

    public static void logWarnThrowable(String tag, String message, Throwable throwable) {
        synchronized (logLock) {
            Log.w(tag, formatLogMessage(message, throwable));
        }
    }

    /**
     * Synchronized so concurrent first calls run the permission check only once; the context is
     * used only on that first call, and later calls return the cached answer even for a different
     * or null context, while a null context on the first call caches false for the rest of the
     * process.
     */
    public static synchronized boolean hasReadPhoneStatePermission(Context context) {
        if (readPhoneStateGranted == null) {
            readPhoneStateGranted = checkPermissionGranted(context, "android.permission.READ_PHONE_STATE");
        }
        AgcUtils.trace();
        return readPhoneStateGranted;
    }

    /**
     * Encodes the string with TextCharsets.DEFAULT into a new ByteSequence and stores the source
     * string in its utf8 field alongside the bytes.
     */
    public static ByteSequence toByteString(String str) {
        Preconditions.checkParameterNotNull(str, "<this>");
        Object companion = ByteSequence.Companion;
        byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
        Preconditions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ByteSequence byteString = new ByteSequence(bytes);
        byteString.utf8 = str;
        return byteString;
    }

    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int corner) {
        // Rounded-corner data exists only from API 31; older devices and displays without a corner
        // at the requested position both yield null.
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(corner);
            if (roundedCorner == null) {
                return null;
            }
            int position = roundedCorner.getPosition();
            int corner1;
            // Each of the four positions 0 to 3 is passed through unchanged; any other value
            // raises IllegalArgumentException instead of producing an info object with an unknown
            // position.
            if (position == 0) {
                corner1 = 0;
            } else if (position == 1) {
                corner1 = 1;
            } else if (position == 2) {
                corner1 = 2;
            } else if (position == 3) {
                corner1 = 3;
            } else {
                String s = StringFormatter.concat(position, "Invalid position: ");
                throw new IllegalArgumentException(s);
            }
            int radius = roundedCorner.getRadius();
            Point center = roundedCorner.getCenter();
            return new RoundedCornerInfo(corner1, radius, center);
        }
        return null;
    }

    /**
     * 十六进制串转化为byte数组
     *
     * @return byte[]
     */
    public static byte[] hexToBytes(String str) {
        // Null or empty input gives an empty array; every failure path below also returns an empty
        // array, so callers cannot tell bad input from empty input.
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        String text = null;
        try {
            text = str.toUpperCase(Locale.ENGLISH);
        } catch (Throwable throwable) {
            SdkLogger.error("HexUtil", "hex string toUpperCase exception : " + throwable.getMessage());
            return new byte[0];
        }
        // Two hex digits make one byte and an odd trailing digit is dropped, e.g. "0AF" gives
        // length 1 and only the pair "0A" is read.
        int len = text.length() / 2;
        byte[] bytes = new byte[len];
        try {
            byte[] chars = text.getBytes("UTF-8");
            for (int j = 0; j < len; j++) {
                int pos = j * 2;
                // Each digit is parsed alone via Byte.decode("0x" + digit), giving 0 to 15; the
                // high digit is shifted left 4 and XORed with the low one, which acts as OR since
                // the bits never overlap. For "FF": 15 << 4 = 240, 240 ^ 15 = 255, stored as
                // (byte) -1.
                bytes[j] = (byte) (Byte.decode("0x" + new String(new byte[] { chars[pos] }, "UTF-8")).byteValue() << 4 ^ Byte.decode("0x" + new String(new byte[] { chars[1 + pos] }, "UTF-8")).byteValue());
            }
            return bytes;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            SdkLogger.error("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * Resolves the attribute against the context's theme, following references because resolveRefs
     * is true; returns null when the theme does not define it.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Returns the raw data of the resolved attribute, whose meaning depends on the attribute's
     * type. A theme without the attribute throws IllegalArgumentException naming the component and
     * the attribute's resource name, so a missing theme setup fails at once instead of yielding 0.
     */
    public static int getThemeAttributeData(int attributeResId, String componentName, Context context) {
        TypedValue typedValue = resolveThemeAttribute(context, attributeResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue.data;
    }

    /**
     * Runs the two-argument suspend function on the calling thread with continuation2 as its first
     * argument and continuation as the completion; a returned COROUTINE_SUSPENDED is passed back
     * as is, otherwise the result goes through continuation.makeCompleting.
     */
    public static final Object runCoroutine(Continuation continuation, Continuation continuation2, SuspendFunction2 suspendFunction2) {
        try {
            Object result;
            try {
                // Functions that are not SuspendLambda instances go through
                // CoroutineIntrinsics.invokeWrapped; SuspendLambda instances are checked for arity
                // 2 and invoked directly.
                if (!(suspendFunction2 instanceof SuspendLambda)) {
                    result = CoroutineIntrinsics.invokeWrapped(suspendFunction2, continuation2, continuation);
                } else {
                    TypeIntrinsics.checkArity(2, suspendFunction2);
                    result = suspendFunction2.invoke(continuation2, continuation);
                }
            } catch (Throwable throwable) {
                // Anything thrown by the call is not propagated here; it is wrapped so
                // makeCompleting sees it as a failed result.
                result = new Failure(throwable, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = continuation.makeCompleting(result);
                // PENDING leaves the suspended marker as the return value; a Failure state
                // rethrows its cause, and any other state is unboxed and returned.
                if (state != MapFactory.PENDING) {
                    if (state instanceof Failure) {
                        throw ((Failure) state).cause;
                    }
                    outcome = MapFactory.unbox(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            // Whatever escapes, checked exceptions included, is rethrown as is through sneakyThrow
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes the smallest leading-whitespace width shared by the non-blank lines from every line,
     * drops a blank first or last line, and joins the rest with "\n". Example: lines "", "    a",
     * "      b", "  " give a minimum indent of 4 and the result "a\n  b".
     */
    public static String stripCommonIndent(String str) {
        Preconditions.checkParameterNotNull(str, "<this>");
        // The iterator's elements are treated as String lines; they are copied into a list first
        // because the lines are walked twice, once to measure indents and once to trim.
        Iterator iterator = new CharSequenceIterator(str);
        List linesList;
        if (!iterator.hasNext()) {
            linesList = EmptyLists.EMPTY;
        } else {
            Object next = iterator.next();
            if (!iterator.hasNext()) {
                linesList = SingletonLists.of(next);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                linesList = arrayList;
            }
        }
        Iterable iterable = (Iterable) linesList;
        ArrayList nonBlankLines = new ArrayList();
        Iterator lineIterator = iterable.iterator();
        while (lineIterator.hasNext()) {
            Object candidateLine = lineIterator.next();
            if (!TextChecks.isBlank((String) candidateLine)) {
                nonBlankLines.add(candidateLine);
            }
        }
        // For each non-blank line, records the index of its first character that is neither
        // whitespace nor a space char; a line with no such character counts as indented by its
        // full length.
        ArrayList indents = new ArrayList(ListUtils.capacityOf(nonBlankLines));
        Iterator it = nonBlankLines.iterator();
        while (it.hasNext()) {
            String lineText = (String) it.next();
            int length = lineText.length();
            int firstNonWhitespaceIndex = 0;
            while (true) {
                if (firstNonWhitespaceIndex >= length) {
                    firstNonWhitespaceIndex = -1;
                    break;
                }
                char c = lineText.charAt(firstNonWhitespaceIndex);
                if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                    break;
                }
                firstNonWhitespaceIndex++;
            }
            if (firstNonWhitespaceIndex == -1) {
                firstNonWhitespaceIndex = lineText.length();
            }
            indents.add(Integer.valueOf(firstNonWhitespaceIndex));
        }
        Iterator indentIterator = indents.iterator();
        Comparable minIndent;
        if (!indentIterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minIndent.compareTo(candidate) > 0) {
                    minIndent = candidate;
                }
            }
        }
        Integer minIndentValue = (Integer) minIndent;
        // With no non-blank lines the indent is 0, so only a blank first or last line is removed.
        int intValue = minIndentValue != null ? (int) minIndentValue : 0;
        String line;
        int length = str.length();
        linesList.size();
        // Index of the last line; only the first line (counter 0) and this one are dropped when
        // blank, while blank middle lines are kept.
        int size = linesList.size() - 1;
        ArrayList trimmedLines = new ArrayList();
        int counter = 0;
        Iterator remainingLines = iterable.iterator();
        while (remainingLines.hasNext()) {
            // A negative counter means the int index wrapped around, which is reported as
            // ArithmeticException.
            if (counter < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            line = (String) remainingLines.next();
            if ((counter == 0 || counter == size) && TextChecks.isBlank(line)) {
                line = null;
            } else {
                Preconditions.checkParameterNotNull(line, "<this>");
                if (intValue < 0) {
                    String message = unnamed.TextConcat.intBetween(intValue, "Requested character count ", " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int length1 = line.length();
                // A line shorter than the indent, such as a blank middle line, is cut to the empty
                // string instead of failing in substring.
                if (intValue <= length1) {
                    length1 = intValue;
                }
                line = line.substring(length1);
                Preconditions.checkValueNotNull(line, "substring(...)");
            }
            if (line != null) {
                trimmedLines.add(line);
            }
            counter++;
        }
        // Sized to the input length, an upper bound because lines only lose characters.
        StringBuilder sb = new StringBuilder(length);
        JoinUtils.joinTo(trimmedLines, sb, "\n", "", "", "...", null);
        return sb.toString();
    }

    /**
     * A null context counts as not granted; otherwise the permission is checked for this process's
     * pid and uid, and a result of 0 counts as granted.
     */
    public static boolean checkPermissionGranted(Context context, String str) {
        if (context != null) {
            boolean isGrant = context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
            if (!isGrant) {
                AgcUtils.trace();
            }
            return isGrant;
        } else {
            AgcUtils.trace();
            return false;
        }
    }

    /**
     * The checkArgument helpers throw IllegalArgumentException only when the condition is false,
     * with a message built by MapFactory.format from the template and the given values, so
     * formatting happens only on failure.
     */
    public static void checkArgumentInt(int value,String str,boolean condition){
        if (!condition) {
            throw new IllegalArgumentException(MapFactory.format(str, value));
        }
    }

    public static void checkArgumentLong(long value,String str,boolean condition){
        if (!condition) {
            throw new IllegalArgumentException(MapFactory.format(str, value));
        }
    }

    public static void checkArgumentInts(String str,int param1,int param2,boolean condition){
        if (!condition) {
            throw new IllegalArgumentException(MapFactory.format(str,param1,param2));
        }
    }

    public static void checkArgumentObject(String str,boolean condition, Object param){
        if (!condition) {
            throw new IllegalArgumentException(MapFactory.format(str, param));
        }
    }

    public static void checkArgument(boolean condition){
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null msg into the message "null" rather than a null message.
     */
    public static void checkArgumentMessage(boolean condition, String msg){
        if (!condition) {
            String message = String.valueOf(msg);
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgumentLongs(boolean condition,String str,long param1,long param2){
        if (!condition) {
            throw new IllegalArgumentException(MapFactory.format(str,param1,param2));
        }
    }

    public static void checkArgumentComparable(boolean condition,String str,Object param1,Comparable param2){
        if (!condition) {
            throw new IllegalArgumentException(MapFactory.format(str, param1,param2));
        }
    }

    /**
     * Valid indices are 0 to size - 1. A negative index is reported first; a non-negative index
     * with a negative size throws IllegalArgumentException instead of IndexOutOfBoundsException.
     * Example: index 5 with size 5 takes the last branch and its "must be less than size" message.
     */
    public static void checkElementIndex(int index, int size) {
        String simpleName;
        if (index < 0 || index >= size) {
            if (index < 0) {
                simpleName = formatIndexError(index, size, "index");
            } else if (size < 0) {
                String s = StringFormatter.concat(size, "negative size: ");
                throw new IllegalArgumentException(s);
            } else {
                simpleName = MapFactory.format("%s (%s) must be less than size (%s)","index", index, size);
            }
            throw new IndexOutOfBoundsException(simpleName);
        }
    }

    /**
     * Throws NullPointerException without a message for null; any non-null value passes.
     */
    public static void requireNonNullValue(CheckedValue value){
        if (value != null){
            value.getClass();
            return;
        }
        throw new NullPointerException();
    }

    public static void checkNotNull(Object object,String str){
        if (object == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * OR-ing offset and byteCount is negative if either one is, so one test covers both signs, and
     * comparing size - offset with byteCount avoids overflow in offset + byteCount. Example: size
     * 10, offset 4, byteCount 7 fails because 10 - 4 = 6 < 7.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(unnamed.TextConcat.longBuilder(size, "size=", " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    /**
     * Unlike checkElementIndex, index == size is accepted, so size 3 allows 0 to 3 and rejects 4.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            String s = formatIndexError(index, size, "index");
            throw new IndexOutOfBoundsException(s);
        }
    }

    /**
     * Valid ranges satisfy 0 <= start <= end <= size. The message blames an out-of-range start
     * first, then an out-of-range end, and only then the order; e.g. start 2, end 1, size 5 yields
     * the "must not be less than start index" message.
     */
    public static void checkRangeIndices(int start, int end, int size) {
        String s;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                s = formatIndexError(start, size, "start index");
            } else if (end < 0 || end > size) {
                s = formatIndexError(end, size, "end index");
            } else {
                s = MapFactory.format("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(s);
        }
    }

    /**
     * Builds the message for an index outside 0..size: a negative index is reported as negative;
     * otherwise a negative size is itself an error and throws, and the remaining case is an index
     * above size.
     */
    public static String formatIndexError(int index, int size, String desc) {
        if (index < 0) {
            return MapFactory.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(StringFormatter.concat(size, "negative size: "));
        }
        return MapFactory.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    public static void checkStateMessage(String str,boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    public static void showWebLoadErrorToast(Dialog dialog, Handler handler) {
        // Does nothing when the dialog's context or the handler is null; the dialog itself must
        // not be null.
        if (dialog.getContext() == null || handler == null) {
            return;
        }
        Toast.makeText(dialog.getContext(), "网页加载异常，请自行下载并安装QQ后，再重新登录。", Toast.LENGTH_SHORT).show();
        // After the short toast, posts a DispatchTask for the dialog with argument 20 to run 100
        // ms later on the handler's thread.
        handler.postDelayed(new DispatchTask(dialog, 20), 100);
    }

    public static void applyFullscreenFlags(Window window) {
        // A null window is ignored; the flags and system UI visibility are set as raw int values
        // on every API level.
        if (window != null) {
            window.setFlags(1024, 1024);
            int version = Build.VERSION.SDK_INT;
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            // From API 28 the window's attributes are adjusted by CutoutHelper and written back
            // with setAttributes, which makes the window apply the changed parameters.
            if (version >= 28) {
                WindowManager.LayoutParams lp = window.getAttributes();
                CutoutHelper.applyCutoutMode(lp);
                window.setAttributes(lp);
            }
        }
    }

    public static void appendElement(StringBuilder appendable, Object obj, Function2Like transform) throws IOException {
        // A non-null transform takes priority and its result is appended as a CharSequence;
        // without it, null and CharSequence values are appended directly (StringBuilder writes
        // null as "null"), a Character as a single char, and anything else via toString.
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
            return;
        }
        if (obj != null ? obj instanceof CharSequence : true) {
            appendable.append((CharSequence) obj);
            return;
        }
        if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
            return;
        }
        appendable.append((CharSequence) obj.toString());
    }

    public static String formatLogMessage(String message, Throwable throwable) {
        String errorLog = null;

        // Walks the cause chain; if any throwable in it is an UnknownHostException, the full trace
        // is replaced by a one-line note.
        if (throwable != null) {
            synchronized (logLock) {
                Throwable tr = throwable;
                while (tr != null) {
                    if (tr instanceof UnknownHostException) {
                        errorLog = "UnknownHostException (no network)";
                        /* Break out, as we recognized the exception and have a
                         * brief log for it.
                         */
                        break;
                    }

                    tr = tr.getCause();
                }

                // Otherwise the full stack trace is used, trimmed and with tabs turned into four
                // spaces.
                if (errorLog == null) {
                    errorLog = Log.getStackTraceString(throwable);

                    errorLog = errorLog.trim();
                    errorLog = errorLog.replace("\t", "    ");
                }
            }
        }

        // With no throwable, or an empty trace string, the message is returned unchanged;
        // otherwise the trace follows on new lines, each indented by two spaces, and ends with a
        // newline.
        if (!TextUtils.isEmpty(errorLog)) {
            StringBuilder sb = StringFormatter.concatBuilder(message, "\n  ")
                    .append(errorLog.replace("\n", "\n  "))
                    .append('\n');
            message = sb.toString();
        }

        return message;
    }

    /**
     * Compares byteCount bytes from each offset and stops at the first mismatch; there is no
     * bounds check, so a range past either array throws ArrayIndexOutOfBoundsException, and
     * byteCount <= 0 returns true.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Preconditions.checkParameterNotNull(a, "a");
        Preconditions.checkParameterNotNull(b, "b");
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emits two lowercase hex digits per byte, padding with '0' when toHexString gives one digit;
     * e.g. {0x0A, (byte) 0xFF} gives "0aff", and null or empty input gives "".
     */
    public static String bytesToHex(byte[] tempBuffer) {
        String result = "";
        if (tempBuffer != null && tempBuffer.length != 0) {
            StringBuilder sbBuffer = new StringBuilder();
            String sTemp;
            for (int i = 0; i < tempBuffer.length; i++) {
                // Masking with 0xFF stops negative bytes from sign-extending into eight hex
                // digits, so (byte) -1 becomes "ff".
                sTemp = Integer.toHexString(tempBuffer[i] & 0xFF);
                if (sTemp.length() == 1) {
                    sbBuffer.append('0');
                }

                sbBuffer.append(sTemp);
            }

            result = sbBuffer.toString();
        }

        return result;
    }

    /**
     * Returns the cached name when present; otherwise reads it through a reflective call to the
     * static ActivityThread.currentProcessName method.
     */
    public static String getCurrentProcessName() {
        String procName = ProcessNameCache.name;
        if (procName != null) {
            return procName;
        }

        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Method currentProcessMethod = atClass.getDeclaredMethod("currentProcessName");
            procName = (String)currentProcessMethod.invoke(null);
            // Only a lookup that gets this far is cached; after a failure "" is returned and the
            // reflection runs again on the next call.
            ProcessNameCache.name = procName;
        } catch (Throwable e) {
            AgcUtils.report(e);
            procName = "";
        }

        // A null name from the reflective call comes back as "".
        return procName != null ? procName : "";
    }

    /**
     * The outer null check skips locking once a version is known; a missing context or package
     * name leaves the field null so the lookup runs again next time, while an exception stores ""
     * for good.
     */
    public static String getAppVersion() {
        if (null == appVersion) {
            synchronized (SdkUtils.class) {
                String pkgName = null;

                Context context = ContextProvider.getInstance().getContext();
                if (context == null) {
                    pkgName = null;
                } else {
                    pkgName = context.getPackageName();
                    if (TextUtils.isEmpty(pkgName)) pkgName = "";
                }

                String versionInfo = null;
                if (!TextUtils.isEmpty(pkgName)) {
                    Context appContext = ContextProvider.getInstance().getContext();

                    try {
                        PackageInfo pkgInfo = appContext.getPackageManager().getPackageInfo(pkgName, 0);
                        String versionName = pkgInfo.versionName;
                        int versionCode = pkgInfo.versionCode;
                        if (versionName != null && versionName.trim().length() > 0) {
                            // Line breaks become spaces and each "|" becomes "%7C" before the dots
                            // are counted.
                            versionInfo = versionName.trim().replace('\n', ' ').replace('\r', ' ').replace("|", "%7C");
                            int count = 0;
                            char[] chars = versionInfo.toCharArray();

                            for (int i = 0; i < chars.length; ++i) {
                                if (chars[i] == '.') ++count;
                            }

                            if (count < 3) {
                                AgcUtils.trace();
                                versionInfo = versionInfo + "." + versionCode;
                            }
                            AgcUtils.trace();
                        } else {
                            versionInfo = "" + versionCode;
                        }
                    } catch (Exception e) {
                        AgcUtils.report(e);
                        AgcUtils.trace();
                        versionInfo = "";
                    }
                }

                appVersion = versionInfo;
            }
        }

        return appVersion;
    }

    /**
     * With null playParams, returns an event of type 0 with no parameter map and a URL list
     * holding type as given. Otherwise the URL list holds type, or null when type is empty, and
     * the map is filled from playParams, the optional header map and statsInfo.
     */
    public static PlayEvent2 buildReportEvent(String type, PlayParams playParams, Map headersMap, HashMap statsInfo) {
        if (playParams != null) {
            List<String> urls = new ArrayList<>();
            if (!TextUtils.isEmpty(type)) {
                urls.add(type);
            } else {
                urls.add(null);
            }

            int event = 0;
            ArrayList headers;
            // A header map is wrapped in a one-element list and stored under dl_param_url_header;
            // a null map adds no header entry.
            if (headersMap != null) {
                headers = new ArrayList();
                headers.add(headersMap);
            } else {
                headers = null;
            }

            HashMap<String, Object> params = new HashMap<>();
            String flowId = null;
            if (!TextUtils.isEmpty(flowId)) {
                Logger3.info("TPProxyUtils", flowId);
                params.put("dl_param_play_flowid", flowId);
            }
            String keyId = null;

            if (!TextUtils.isEmpty(keyId)) {
                params.put("dl_param_play_keyid", keyId);
            }

            String vid = null;
            if (!TextUtils.isEmpty(vid)) {
                params.put("dl_param_vid", vid);
            }

            String definition = null;
            if (!TextUtils.isEmpty(definition)) {
                params.put("dl_param_play_definition", definition);
            }

            String format = null;
            if (!TextUtils.isEmpty(format)) {
                params.put("dl_param_current_format", format);
            }

            params.put("dl_param_source_is_charge", false);
            params.put("dl_param_cache_need_encrypt", false);
            params.put("dl_param_is_offline", playParams.isOffline);
            params.put("dl_param_enable_expand_donwload_url", false);
            if (headers != null && !headers.isEmpty()) {
                params.put("dl_param_url_header", headers);
            }

            String savePath = null;
            if (!TextUtils.isEmpty(savePath)) {
                params.put("dl_param_save_path", savePath);
            }

            // Start and end times, clip count and clip number are added only when positive, so
            // zero or negative values leave their keys absent.
            if (playParams.startTime > 0) {
                params.put("dl_param_play_start_time", playParams.startTime);
            }

            if (playParams.endTime > 0) {
                params.put("dl_param_play_end_time", playParams.endTime);
            }

            if (playParams.clipCount > 0) {
                params.put("dl_param_play_clip_count", playParams.clipCount);
            }

            if (playParams.clipNo > 0) {
                params.put("dl_param_play_clip_no", playParams.clipNo);
            }

            String vInfoBase = null;
            if (!TextUtils.isEmpty(vInfoBase)) {
                params.put("dl_param_vinfo_base", vInfoBase);
            }

            String vInfoLinkVid = null;
            if (!TextUtils.isEmpty(vInfoLinkVid)) {
                params.put("dl_param_vinfo_link_vid", vInfoLinkVid);
            }

            String fileMd5 = null;
            if (!TextUtils.isEmpty(fileMd5)) {
                params.put("dl_param_file_md5", fileMd5);
            }

            String vInfoM3u8 = null;
            if (!TextUtils.isEmpty(vInfoM3u8)) {
                params.put("dl_param_vinfo_m3u8", vInfoM3u8);
            }

            String streamKey = null;
            if (!TextUtils.isEmpty(streamKey)) {
                Logger3.info("TPProxyUtils", "nonce:" + streamKey);
                params.put("dl_param_nonce", streamKey);
            }

            String encryptStreamKey = null;
            if (!TextUtils.isEmpty(encryptStreamKey)) {
                Logger3.info("TPProxyUtils", "encrypt stream key:" + encryptStreamKey);
                params.put("dl_param_encrypt_stream_key", encryptStreamKey);
            }

            String encryptCountFlag = null;
            if (!TextUtils.isEmpty(encryptCountFlag)) {
                Logger3.info("TPProxyUtils", "encrypt randoms:" + encryptCountFlag);
                params.put("dl_param_encrypt_stream_randoms", encryptCountFlag);
            }

            params.put("dl_param_vinfo_fp2p", playParams.fp2p);
            // Entries from extraParams, and later statsInfo, go into the same map and replace keys
            // set earlier with the same name; statsInfo is merged last, so it wins over everything
            // before it.
            HashMap tmpInfo = playParams.extraParams;
            if (tmpInfo != null && tmpInfo.size() > 0) {
                params.putAll(playParams.extraParams);
            }
            String formatNodes = null;
            params.put("dl_param_format_nodes", formatNodes);

            if (statsInfo != null && !statsInfo.isEmpty()) {
                params.putAll(statsInfo);
            }

            // Event types 0 to 11, 19 and 202 pass through unchanged, 12 is sent as 16, and any
            // other value throws IllegalArgumentException naming the type.
            switch (playParams.eventType) {
                case 0:
                    event = 0;
                    break;
                case 1:
                    event = 1;
                    break;
                case 2:
                    event = 2;
                    break;
                case 3:
                    event = 3;
                    break;
                case 4:
                    event = 4;
                    break;
                case 5:
                    event = 5;
                    break;
                case 6:
                    event = 6;
                    break;
                case 7:
                    event = 7;
                    break;
                case 8:
                    event = 8;
                    break;
                case 9:
                    event = 9;
                    break;
                case 10:
                    event = 10;
                    break;
                case 11:
                    event = 11;
                    break;
                case 12:
                    event = 16;
                    break;
                case 19:
                    event = 19;
                    break;
                case 202:
                    event = 202;
                    break;
                default:
                    throw new IllegalArgumentException("event is invalid: ".concat(String.valueOf(playParams.eventType)));
            }

            PlayEvent2 reportEvent = new PlayEvent2(urls, event, params);
            return reportEvent;
        } else {
            List<String> urls = new ArrayList(1);
            urls.add(type);
            PlayEvent2 reportEvent = new PlayEvent2(urls, 0, null);
            return reportEvent;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t), so the compiler treats that branch as ended.
        throw (T) thrown;
    }
}
