/*
 * Shows a simple message dialog. Its text comes from the "content" argument and an optional
 * "title" argument, and its confirm button only dismisses it.
 */
package com.quavoza.www.ui.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog;

public class LoginErrorFragmentDialog extends BaseFragmentDialog {

    @Override
    protected int getLayout() {
        return R.layout.dialog_login_error;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resized in onStart because the dialog window exists only after super.onStart has run.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void init(View view) {
            // The caller must supply an arguments bundle; a missing "content" key leaves the text
            // view empty.
            String data = getArguments().getString("content");
            TextView content = view.findViewById(R.id.content);
            TextView title = view.findViewById(R.id.title);
            // When "title" is missing or empty, the title text from the layout stays.
            if(!TextUtils.isEmpty(getArguments().getString("title"))){
                String titles=getArguments().getString("title");
                title.setText(titles);
            }
            TextView confirm = view.findViewById(R.id.btn_confirm);
            content.setText(data);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

    }
}
