/*
 * Shows a popup that slides in from the bottom, with two choice views and a cancel view, and
 * reports the chosen option to an optional listener as a number. The constructor inflates the
 * layout and sends all three clicks to onClick. The two choice views pass 1 or 2 to the listener
 * and then close the popup. Cancel only closes it.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class UserInfoChangeSexDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Null until setOnChangeSexListener runs, and onClick checks it first, so a choice made before
     * then just dismisses the popup.
     */
    private OnChangeSexListener mOnChangeSexListener;

    public UserInfoChangeSexDialog(Context context) {
        super(context);
        setContentView(R.layout.user_info_change_sex_dialog);

        findViewById(R.id.tv_man).setOnClickListener(this);
        findViewById(R.id.tv_woman).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation, so the popup slides back down past the bottom edge it came
        // in from.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_man) {
            if (mOnChangeSexListener != null) {
                mOnChangeSexListener.onChangeSex(1);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_woman) {
            if (mOnChangeSexListener != null) {
                mOnChangeSexListener.onChangeSex(2);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnChangeSexListener {
        void onChangeSex(int sex);
    }

    public void setOnChangeSexListener(OnChangeSexListener onChangeSexListener) {
        this.mOnChangeSexListener = onChangeSexListener;
    }

}
