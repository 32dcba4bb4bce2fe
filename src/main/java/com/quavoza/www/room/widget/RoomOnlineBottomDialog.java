/*
 * A bottom sheet dialog that shows a list of tappable text buttons, built at run time inside a
 * container taken from its layout, and reports which one was tapped. Callers pass labels to either
 * setButton overload. Each overload clears the container, builds every label through createButton,
 * sizes the row in dp and appends it. The List overload also appends a 1 dp divider after each
 * button. Taps go to the stored listener with the button's index and label.
 */
package com.quavoza.www.room.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavoza.www.R;

import java.util.List;

public class RoomOnlineBottomDialog extends BottomSheetDialog {
    /**
     * This is read at tap time rather than captured, so every current button reports to the
     * listener stored by the latest setButton call. When it is null, taps are ignored.
     */
    private OnButtonClickListener mOnButtonClickListener;
    /**
     * Both constructors fill this from the layout, and setButton clears and refills it, so it must
     * be found before any buttons are set.
     */
    private LinearLayout mViewContainer;
    /**
     * Holds the label count from the latest setButton call and serves only as that loop's bound.
     */
    private int mButtonSize;

    /**
     * Applies the fixed dialog theme and, unlike the theme-taking constructor, also attaches a
     * click handler to the cancel view.
     */
    public RoomOnlineBottomDialog(Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.trtcvoiceroom_view_online_dialog);
        mViewContainer = findViewById(R.id.view_container);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public RoomOnlineBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.trtcvoiceroom_view_online_dialog);
        mViewContainer = findViewById(R.id.view_container);
    }

    /**
     * Converts dp to pixels using the screen's display metrics, and the int cast truncates the
     * result. For example, 10 dp gives 20 px at density 2.0 and 15 px at density 1.5.
     */
    public static int dp2px(Context context, float dpv) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpv, context.getResources().getDisplayMetrics());
    }

    /**
     * Each label becomes a full-width row 52 dp tall, with 10 dp side margins and 8 dp below it.
     * An empty label list leaves the container empty.
     */
    public void setButton(OnButtonClickListener listener, String... text) {
        mButtonSize = text.length;
        mOnButtonClickListener = listener;
        // Clearing first stops a repeated call from stacking new rows under the old ones.
        mViewContainer.removeAllViews();
        for (int i = 0; i < mButtonSize; i++) {
            TextView textView = createButton(i, text[i]);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(getContext(),52));
            layoutParams.setMargins(dp2px(getContext(),10), 0, dp2px(getContext(),10), dp2px(getContext(),8));
            textView.setPadding(dp2px(getContext(),5), dp2px(getContext(),10), dp2px(getContext(),5), dp2px(getContext(),10));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            mViewContainer.addView(textView);
        }
    }

    /**
     * Builds the same rows as the varargs overload, but puts a 1 dp full-width divider after every
     * button. Three labels therefore add six children, including a divider after the last button.
     */
    public void setButton(OnButtonClickListener listener, List<String> text) {
        mButtonSize = text.size();
        mOnButtonClickListener = listener;
        mViewContainer.removeAllViews();
        for (int i = 0; i < mButtonSize; i++) {
            TextView textView = createButton(i, text.get(i));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(getContext(),52));
            layoutParams.setMargins( dp2px(getContext(),10), 0, dp2px(getContext(),10), dp2px(getContext(),8));
            textView.setPadding(dp2px(getContext(),5), dp2px(getContext(),10), dp2px(getContext(),5), dp2px(getContext(),10));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(getContext(),1));
            View view = new View(getContext());
            view.setBackgroundColor(Color.parseColor("#1affffff"));
            view.setLayoutParams(layoutParams1);
            // The button is added before its divider, so each divider sits directly below its own
            // button.
            mViewContainer.addView(textView);
            mViewContainer.addView(view);
        }
    }

    /**
     * The click handler captures position and text, so a tap reports the index and label the
     * button had when it was built.
     */
    private TextView createButton(int position, String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(Color.parseColor("#ccffffff"));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onClick(position, text);
                }
            }
        });
        return textView;
    }

    /**
     * Receives the zero-based index and the label of the tapped button.
     */
    public interface OnButtonClickListener {
        void onClick(int position, String text);
    }
}
