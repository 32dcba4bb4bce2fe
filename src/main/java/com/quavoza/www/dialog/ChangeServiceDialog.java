/*
 * Bottom sheet for choosing a server environment. The test, production and review buttons each
 * report a key and label to the optional listener and then close; cancel only closes. initView,
 * called from the constructor after the layout is set, routes all four buttons to onClick. The
 * sheet slides in from and out to the bottom.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 更换服务器
 */
public class ChangeServiceDialog extends BasePopupWindow implements View.OnClickListener {

    private ChangeServiceDialog.onItemClickListener onItemClickListener;

    public ChangeServiceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_server_choice);
        initView();
    }

    private void initView() {
        ((TextView) findViewById(R.id.server_test_net)).setOnClickListener(this);
        ((TextView) findViewById(R.id.server_product_net)).setOnClickListener(this);
        findViewById(R.id.server_review_net).setOnClickListener(this);
        findViewById(R.id.server_cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Keys are 1 for 测试服, 2 for 正式服 and 3 for 审核环境; for example, the production button calls
        // onClick(2, "正式服").
        if (view.getId() == R.id.server_test_net) {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(1, "测试服");
            }
            dismiss();
        } else if (view.getId() == R.id.server_product_net) {
            if (onItemClickListener != null) {

                onItemClickListener.onClick(2, "正式服");
            }
            dismiss();
        } else if (view.getId() == R.id.server_review_net) {
            if (onItemClickListener != null) {

                onItemClickListener.onClick(3, "审核环境");
            }
            dismiss();
        } else if (view.getId() == R.id.server_cancel) {
            // Cancel notifies nobody, so the listener only hears about an actual choice.
            dismiss();
        }
    }


    /**
     * Shares the method name onClick with View.OnClickListener but takes the environment key and
     * its label.
     */
    public interface onItemClickListener {
        void onClick(int key, String value);
    }

    public void setOnItemClickListener(ChangeServiceDialog.onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }
}
