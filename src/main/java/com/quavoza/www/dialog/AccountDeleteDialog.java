/*
 * Shows a popup asking the user to accept the account deletion agreement, with the agreement title
 * in the prompt styled bold blue and made tappable to pass Urls.USER_DELETE_URL to
 * WebViewActivity.forward. The constructor sets the layout, wires the close icon and agree button
 * to onClick, then builds the styled text; initView must run first because showAgreementText
 * writes into tvContent. Agreeing calls the optional listener and then dismisses, while the close
 * icon only dismisses.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.http.Urls;
import com.quavoza.www.ui.activity.WebViewActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 账号注销协议
 */
public class AccountDeleteDialog extends BasePopupWindow implements View.OnClickListener {
    private ImageView ivCancel;//取消
    private TextView tvAgree;//同意
    private TextView tvContent;//注销协议
    /**
     * Optional; when null, agreeing just closes the popup.
     */
    private OnClickListener listener;

    public AccountDeleteDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_hint_agreement);
        initView();
        showAgreementText();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        ivCancel = findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(this);
        tvAgree = findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_agree) {
            // The listener is called before dismiss is called.
            if (listener != null)
                listener.onSure();
            dismiss();
        }
    }

    private void showAgreementText() {
        SpannableString spannableString = new SpannableString("请阅读并同意《用户注销协议》");
        ForegroundColorSpan g1 = new ForegroundColorSpan(Color.parseColor("#34a7ff"));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // 《用户注销协议》 occupies characters 6..14
        spannableString.setSpan(boldSpan, 6, 14, 0);
        spannableString.setSpan(g1, 6, 14, 0);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.forward(getContext(), Urls.USER_DELETE_URL, false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling the superclass skips ClickableSpan's default link colour and
                // underline, so the blue comes from g1 and no underline is drawn.
                ds.setUnderlineText(false);
            }
        }, 6, 14, 0);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan, so
        // the title would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }


    public interface OnClickListener {
        void onSure();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
