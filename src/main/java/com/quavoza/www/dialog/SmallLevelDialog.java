/*
 * Shows a small popup announcing a user's wealth or charm level, with avatar, level image, name,
 * and a background chosen by level type. setData fills the views and schedules a dismiss after 4
 * seconds on the shared main handler. onDestroy removes that pending dismiss.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.WealthAndCharmLevelBean;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ViewUtil;

import razerdp.basepopup.BasePopupWindow;

public class SmallLevelDialog extends BasePopupWindow {

    private LinearLayout lllBg;
    private NiceImageView ivHead;
    private TextView tvName;
    private ImageView ivLevel;

    public SmallLevelDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_smarll_level);
        setBackground(null);
        lllBg = findViewById(R.id.ll_bg);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        ivLevel = findViewById(R.id.iv_level);
    }

    public void setData(WealthAndCharmLevelBean bean) {
        // A null bean leaves the views empty and schedules no automatic dismiss.
        if (bean == null)
            return;

        // A level_type of 2 selects the charm background, and any other value selects the wealth
        // background.
        if (bean.level_type == 2) {
            // 魅力
            lllBg.setBackgroundResource(R.mipmap.img_small_charm_bg);
        } else {
            lllBg.setBackgroundResource(R.mipmap.img_small_wealth_bg);
        }
        ImgLoader2.INSTANCE.loadImg(getContext(), bean.user_avatar, ivHead);
        ImgLoader2.INSTANCE.loadImg(getContext(), bean.level_url, ivLevel);
        tvName.setText(bean.user_name);

        // Created once and reused, so onDestroy can remove exactly the callback posted below.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // dismiss。。。
                    dismiss();
                }
            };
        }
        // 4 * 1000 = 4000 ms after setData, the popup dismisses itself.
        ViewUtil.getMainHandler().postDelayed(runnable, 4 * 1000);
    }


    private Runnable runnable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (runnable != null) {
            ViewUtil.getMainHandler().removeCallbacks(runnable);
        }

    }
}
