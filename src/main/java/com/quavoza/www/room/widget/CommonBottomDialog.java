/*
 * Builds a plain bottom sheet in code: a vertical white container fills a transparent window that
 * is aligned to the bottom and stretched to full width. setButton replaces any earlier rows with
 * one centered text row per item, followed by a cancel row. Tapping an item row passes its index
 * and text to the listener and leaves the dialog open, while the cancel row dismisses it.
 */
package com.quavoza.www.room.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom sheet of text options and a cancel row; choosing an option reports its position and
 * text to the listener (which dismisses the dialog itself).
 */
public class CommonBottomDialog extends Dialog {
    private final LinearLayout mContainer;

    public interface OnButtonClickListener {
        void onClick(int position, String text);
    }

    public CommonBottomDialog(Context context) {
        super(context);
        // Must run before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(Color.WHITE);
        setContentView(mContainer);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the white container shows, without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setButton(OnButtonClickListener listener, List<String> items) {
        mContainer.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Copied into finals that each row's click handler captures, so each row reports its
            // own values. For example, items [a, b] give rows reporting (0, a) and (1, b).
            final int position = i;
            final String text = items.get(i);
            TextView row = row(text);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(position, text);
                }
            });
            mContainer.addView(row);
        }
        TextView cancel = row("取消");
        cancel.setOnClickListener(v -> dismiss());
        mContainer.addView(cancel);
    }

    private TextView row(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(Color.BLACK);
        // 14dp converted to pixels: at density 3.0 this is 42 px on every side.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
