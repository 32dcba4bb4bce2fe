/*
 * For each edit, builds the replacement from the inserted characters minus any whitespace, then
 * cuts it to the room left in the field.
 */
package com.quavoza.www.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops spaces and keeps the text within maxLength characters (0 or less:
 * no limit).
 */
public class SpaceFilter implements InputFilter {

    private final int maxLength;

    public SpaceFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isWhitespace(c)) {
                kept.append(c);
            }
        }
        if (maxLength > 0) {
            // Room is the limit minus the text that stays once the replaced range is gone. For
            // example, limit 10 and 8 characters with 2 replaced leaves 4.
            int room = maxLength - (dest.length() - (dend - dstart));
            if (room <= 0) {
                return "";
            }
            if (kept.length() > room) {
                kept.setLength(room);
            }
        }
        // Returning null keeps the input exactly as typed, when nothing was dropped or cut.
        return kept.length() == end - start ? null : kept.toString();
    }
}
