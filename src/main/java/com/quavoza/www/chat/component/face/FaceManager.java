/*
 * Loads two string-array resources once, looking them up by name at run time. Each bracketed token
 * in a text is looked up in the first array, and the index of a hit picks the image name in the
 * second. That PNG is scaled to 1.2 times the text size and laid over the token as an ImageSpan.
 * Unknown tokens and images that fail to load stay as plain text.
 */
package com.quavoza.www.chat.component.face;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.app.AppContext;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 小表情：文本里的 [名字] 按表情表换成 assets/emoji/ 下的图片。
 * 表情表是字符串数组 emoji_filter_key（[名字]）和 emoji_filter_value（图片名），没有时为空表。
 */
public class FaceManager {
    /**
     * The match is non-greedy and excludes whitespace, so "[a][b]" yields two matches and "[a b]"
     * yields none.
     */
    private static final Pattern EMOJI = Pattern.compile("\\[(\\S+?)\\]");
    private static String[] emojiFilters;
    private static String[] emojiFiltersValues;

    public static String[] getEmojiFilters() {
        load();
        return emojiFilters;
    }

    public static String[] getEmojiFiltersValues() {
        load();
        return emojiFiltersValues;
    }

    /**
     * Synchronized so that two threads on first use do not both fill the arrays; later calls
     * return at the null check.
     */
    private static synchronized void load() {
        if (emojiFilters != null) {
            return;
        }
        Context context = AppContext.mContext;
        emojiFilters = stringArray(context, "emoji_filter_key");
        emojiFiltersValues = stringArray(context, "emoji_filter_value");
        // Arrays of different lengths would misalign keys and images, so both are dropped and no
        // emoji is replaced.
        if (emojiFiltersValues.length != emojiFilters.length) {
            emojiFilters = new String[0];
            emojiFiltersValues = new String[0];
        }
    }

    private static String[] stringArray(Context context, String name) {
        // A null context gives empty arrays. Because those arrays are non-null, load never
        // retries, and the table stays empty for the life of the process.
        if (context == null) {
            return new String[0];
        }
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "array", context.getPackageName());
        return id == 0 ? new String[0] : res.getStringArray(id);
    }

    /**
     * 把 content 里认得的表情换成图片后放进 textView；typing 为 true 时是输入框，光标放到末尾
     */
    public static void handlerImgEmojiText(TextView textView, String content, boolean typing) {
        if (textView == null || content == null) {
            return;
        }
        String[] filters = getEmojiFilters();
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        Matcher m = EMOJI.matcher(content);
        // Image side in pixels; for example, a text size of 40 gives (int) 48.0 = 48.
        int size = (int) (textView.getTextSize() * 1.2f);
        while (m.find()) {
            // m.group() includes the brackets, so the keys in the table must carry them too.
            int index = indexOf(filters, m.group());
            if (index < 0) {
                continue;
            }
            // Reads emojiFiltersValues directly, which is safe to index because getEmojiFilters
            // above has already run load.
            Bitmap bitmap = loadBitmap(textView.getContext(), emojiFiltersValues[index], size);
            if (bitmap != null) {
                sb.setSpan(new ImageSpan(textView.getContext(), bitmap), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(sb);
        if (typing && textView instanceof EditText) {
            ((EditText) textView).setSelection(sb.length());
        }
    }

    private static int indexOf(String[] filters, String key) {
        for (int i = 0; i < filters.length; i++) {
            if (filters[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private static Bitmap loadBitmap(Context context, String name, int size) {
        try (InputStream in = context.getAssets().open("emoji/" + name + ".png")) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A null decode is returned as null, and a size of 0 or less leaves the bitmap
            // unscaled.
            return bitmap == null || size <= 0 ? bitmap : Bitmap.createScaledBitmap(bitmap, size, size, true);
        } catch (Exception e) {
            // A missing asset or a decode error yields null, so the token stays as text.
            return null;
        }
    }
}
