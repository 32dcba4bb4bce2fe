/*
 * Bottom sheet listing distribution channels. Each tap reports a fixed numeric code and a display
 * name to the optional listener and then closes the sheet. All eight buttons share this class's
 * onClick, which maps the tapped view id to its code through a chain of id checks. The show and
 * dismiss animations slide the sheet in from and out to the bottom edge.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 更换渠道
 */
public class ChangeChannelDialog extends BasePopupWindow implements View.OnClickListener {
    /**
     * May be null; taps then only close the sheet.
     */
    private onItemClickListener mOnItemClickListener;

    public ChangeChannelDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_change_channel);
        // A button must be registered here for its branch in onClick to be reachable.
        findViewById(R.id.tv_baidu).setOnClickListener(this);
        findViewById(R.id.tv_oppo).setOnClickListener(this);
        findViewById(R.id.tv_xiaomi).setOnClickListener(this);
        findViewById(R.id.tv_360).setOnClickListener(this);
        findViewById(R.id.tv_vivo).setOnClickListener(this);
        findViewById(R.id.tv_honor).setOnClickListener(this);
        findViewById(R.id.tv_appbaby).setOnClickListener(this);
        findViewById(R.id.tv_huawei).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Codes run 1 to 8 in the order 百度, OPPO, 小米, 360渠道, VIVO, 荣耀, 应用宝, 华为. For example,
        // tapping tv_baidu passes (1, "百度") and tapping tv_huawei passes (8, "华为").
        if (view.getId() == R.id.tv_baidu) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(1, "百度");
            }
        } else if (view.getId() == R.id.tv_oppo) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(2, "OPPO");
            }
        } else if (view.getId() == R.id.tv_xiaomi) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(3, "小米");
            }
        } else if (view.getId() == R.id.tv_360) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(4, "360渠道");
            }
        } else if (view.getId() == R.id.tv_vivo) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(5, "VIVO");
            }
        } else if (view.getId() == R.id.tv_honor) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(6, "荣耀");
            }
        } else if (view.getId() == R.id.tv_appbaby) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(7, "应用宝");
            }
        } else if (view.getId() == R.id.tv_huawei) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(8, "华为");
            }
        }
        // Runs after every click, including an id that matches no branch, so the sheet always
        // closes after a tap, with the listener called first.
        dismiss();
    }

    /**
     * position carries the channel code from onClick, 1 through 8, not a list index.
     */
    public interface onItemClickListener {
        void onItemClick(int position, String channelName);
    }

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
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
