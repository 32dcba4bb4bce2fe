/*
 * Shows a bottom sheet whose rows are built at runtime from an array of DialogButton entries, with
 * a fixed cancel button below them. The caller passes the entries through setDialogButtonArray
 * before init runs. init then calls createLoop, which puts a one-pixel divider between rows and
 * picks one of two text styles per entry. Tapping a row closes the sheet first and then calls that
 * entry's ClickListnter with the tapped view. onDestroy empties the view tree and drops the
 * context, views and entries.
 */
package com.quavoza.www.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.util.DpUtil;

public class BottomDynamicDealFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Filled only by setDialogButtonArray; when it is still null at init, the sheet shows just the
     * cancel button.
     */
    protected DialogButton[] dialogButtonArray;



    protected ViewGroup btnContainer;
    protected int type = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dynamic_bottom_deal;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom and spans the full screen width, with height set by its rows.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }


    @Override
    public void init() {
        btnContainer = (ViewGroup) findViewById(R.id.ll_btn_container);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        // Rows are built only here, so entries set after init never appear.
        if (dialogButtonArray != null) {
            createLoop();
        }
    }

    private void createLoop() {
        // Every row is 40dp tall, converted to pixels once and shared through the same
        // LayoutParams objects.
        int textViewHeight = DpUtil.dp2px(40);
        LinearLayout.LayoutParams textlayoutPArams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, textViewHeight);
        LinearLayout.LayoutParams buttonLayoutPArams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, textViewHeight);
        // Dividers are full width and exactly one pixel high.
        LinearLayout.LayoutParams linelayoutPArams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        int length = dialogButtonArray.length;
        for (int i = 0; i < length; i++) {
            DialogButton dialogButton = dialogButtonArray[i];
            // a divider line goes between consecutive buttons
            if (i != 0&&length>1) {
                createLine(linelayoutPArams);
            }
            // Type 1 selects the alternative text style; 0 (the default) and any other value use
            // the regular style.
            if (1==dialogButton.type) {
                createButton1(buttonLayoutPArams, dialogButton);
            } else {
                createButton(buttonLayoutPArams, dialogButton);
            }
        }
    }

    private void createLine(LinearLayout.LayoutParams layoutParams) {
        View view = new View(mContext);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        btnContainer.addView(view);
    }

    @SuppressLint("RtlHardcoded")
    public void createButton(LinearLayout.LayoutParams buttonLayoutParams, DialogButton dialogButton) {

        TextView button;
        // The style is applied as a theme wrapper, so the new TextView takes its default
        // attributes from that style.
        button = new TextView(new ContextThemeWrapper(getActivity(), R.style.text_dynamic_bottom_style));
        button.setLayoutParams(buttonLayoutParams);
        button.setText(dialogButton.getTitle());
        // -1 means keep the style's colour; an explicit Color.WHITE is also -1 and is likewise
        // ignored.
        if (dialogButton.textColor != -1) {
            button.setTextColor(dialogButton.textColor);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the action runs, so the action always starts with
                // the sheet already closing.
                BottomDynamicDealFragment.this.dismiss();
                dialogButton.clickListnter.click(view);
            }

        });
        // A tap on the container itself, beside the buttons or on a divider, only closes the sheet:
        // it runs no button's action.
        btnContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomDynamicDealFragment.this.dismiss();
            }
        });
        // Rows are appended in array order, so the first vararg is the top row.
        btnContainer.addView(button);
    }

    @SuppressLint("RtlHardcoded")
    public void createButton1(LinearLayout.LayoutParams buttonLayoutParams, DialogButton dialogButton) {

        TextView button;
        // Same as createButton except for this style.
        button = new TextView(new ContextThemeWrapper(getActivity(), R.style.text_dynamic_del_bottom_style));
        button.setLayoutParams(buttonLayoutParams);
        button.setText(dialogButton.getTitle());
        if (dialogButton.textColor != -1) {
            button.setTextColor(dialogButton.textColor);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomDynamicDealFragment.this.dismiss();
                dialogButton.clickListnter.click(view);
            }

        });
        // Each row sets this listener again; every call sets the same behaviour, so only closing
        // the sheet ever results.
        btnContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomDynamicDealFragment.this.dismiss();
            }
        });
        btnContainer.addView(button);
    }

    @Override
    public void onClick(View v) {
        // Only the fixed cancel button is wired to this listener.
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }

    }


    /**
     * Must be called before init runs; a call with no arguments gives an empty array and no rows.
     */
    public void setDialogButtonArray(DialogButton... dialogButtonArray) {
        this.dialogButtonArray = dialogButtonArray;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the context and empties the root view before releasing it, so the destroyed
        // fragment keeps no view tree.
        mContext = null;
        ViewGroup viewGroup = (ViewGroup) mRootView;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            mRootView = null;
        }
        if (btnContainer != null) {
            btnContainer.removeAllViews();
        }
        btnContainer = null;
        // Releases the entries and their listeners along with the views.
        dialogButtonArray = null;

    }

    /**
     * One row of the sheet: label, action, optional colour and style type.
     */
    public static class DialogButton {
        private String title;
        private ClickListnter clickListnter;
        /**
         * -1 is the no-override value checked when the row is created.
         */
        private int textColor = -1;
        private int type;

        public DialogButton(String title, ClickListnter clickListnter) {
            this.title = title;
            this.clickListnter = clickListnter;
        }

        public DialogButton(String title, ClickListnter clickListnter, int textColor) {
            this.title = title;
            this.clickListnter = clickListnter;
            this.textColor = textColor;
        }

        /**
         * Only this constructor sets type, which is how a caller gets the alternative style;
         * textColor stays -1.
         */
        public DialogButton(String title, int type, String sendingMsg, ClickListnter clickListnter) {
            this.title = title;
            this.clickListnter = clickListnter;
            this.type = type;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ClickListnter getClickListnter() {
            return clickListnter;
        }

        public void setClickListnter(ClickListnter clickListnter) {
            this.clickListnter = clickListnter;
        }
    }

    public interface ClickListnter {
        void click(View view);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
