package com.quavoza.www;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Taps and types as a user does: the screen is laid out first, the control is scrolled to as a user
 * would, and a control that is not shown, lies off the screen or is too small to see can't be used.
 */
public final class UserInput {

    private UserInput() {
    }

    /** Taps the view; returns what {@link View#performClick()} returns. */
    public static boolean tap(View view) {
        assertUsable(view);
        return view.performClick();
    }

    /** Types the text into the field, which must be shown and say what it takes (its hint). */
    public static void type(TextView field, CharSequence text) {
        assertUsable(field);
        assertTrue(name(field) + " shows no hint", field.getHint() != null && field.getHint().length() > 0
                || field.getText().length() > 0);
        field.setText(text);
    }

    /** The view under root that shows text (a tab's title, a menu's entry), or null. */
    public static View titled(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = titled(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fails unless a user could see the view and put a finger on it. */
    public static void assertUsable(View view) {
        layOut(view.getRootView());
        assertTrue(name(view) + " is not shown", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view.getRootView());
        Rect seen = new Rect();
        boolean onScreen = view.getGlobalVisibleRect(seen);
        float min = 16 * view.getResources().getDisplayMetrics().density;
        assertTrue(name(view) + " is off the screen or has no size", onScreen);
        assertTrue(name(view) + " is too small to tap: " + seen.toShortString(),
                seen.width() >= min && seen.height() >= min);
    }

    private static void layOut(View root) {
        if (!root.isLayoutRequested() && root.getWidth() > 0) {
            return;
        }
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        int width = root.getWidth() > 0 ? root.getWidth() : screen.widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : screen.heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getLeft() + width, root.getTop() + height);
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + '"' : "");
        }
    }
}
