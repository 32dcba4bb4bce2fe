/*
 * Asks the user to accept the user agreement and privacy policy, with each title in the prompt
 * styled bold blue and made tappable to pass its own URL to WebViewActivity.forward. Construction
 * sets the layout, wires the close icon and agree button to onClick, then styles the text;
 * initView must come first because showAgreementText fills tvContent. Agreeing calls the optional
 * listener and then dismisses, while the close icon only dismisses.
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
 * 用户协议
 */
public class HintAgreementDialog extends BasePopupWindow implements View.OnClickListener {
    private ImageView ivCancel;//取消
    private TextView tvAgree;//同意
    private TextView tvContent;//用户协议
    /**
     * Null means agreeing simply closes the popup.
     */
    private OnClickListener listener;

    public HintAgreementDialog(Context context) {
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
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》与《隐私政策》");
        ForegroundColorSpan g1 = new ForegroundColorSpan(Color.parseColor("#34a7ff"));
        // Two colour spans are needed even though the colour is the same, because attaching one
        // span object again moves it to the new range instead of adding a second one.
        ForegroundColorSpan g2 = new ForegroundColorSpan(Color.parseColor("#34a7ff"));


        // 《用户协议》 occupies 7..13, 《隐私政策》 occupies 14..20
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        // End indices are exclusive, so the character 与 at index 13 stays unstyled, and 20 equals
        // the string length.
        spannableString.setSpan(boldSpan1, 7, 13, 0);
        spannableString.setSpan(boldSpan2, 14, 20, 0);

        spannableString.setSpan(g1, 7, 13, 0);
        spannableString.setSpan(g2, 14, 20, 0);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.forward(getContext(), Urls.USER_AGREEMENT_URL, false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);
        // Each title gets its own ClickableSpan so a tap opens the matching URL: the privacy
        // policy here and the user agreement above.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.forward(getContext(), Urls.PRIVATE_AGREEMENT_URL, false, false);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Skipping the superclass call leaves out the default link colour and underline,
                // so the blue from g2 shows.
                ds.setUnderlineText(false);
            }

        }, 14, 20, 0);

        // LinkMovementMethod makes the TextView deliver taps to the ClickableSpans; without it
        // neither title responds.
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
