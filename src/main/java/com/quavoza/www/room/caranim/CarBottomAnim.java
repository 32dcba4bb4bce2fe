/*
 * Hidden frame that shows an entry banner for a user coming into the room. `setData` fills one
 * inflated content view from a `MsgEntity`: the mount card image, the avatar with an optional
 * headdress, a row of label icons, the name, and a sentence with the mount name styled.
 * `startEnterAnimation` slides that view in from the right while fading it in, and
 * `startExitAnimation` slides it out to the left while fading it out. A shared `isAnimating` flag
 * makes either start call, and `hideAndDestroy`, return early while an animation runs. The end of
 * an exit, or `hideAndDestroy`, tears the content down, and `setContentView` must run again before
 * the banner can be reused.
 */
package com.quavoza.www.room.caranim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.room.widget.msg.MsgEntity;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CarBottomAnim extends FrameLayout {
    private static final float TRANSLATE_DISTANCE = 1f;

    /**
     * Milliseconds, shared by the slide and fade animators so both finish at the same moment.
     */
    private static final int ANIMATION_DURATION = 500;
    private View contentView;
    /**
     * Set true when either animation starts and cleared when its slide animator ends or on
     * teardown; every start method and `hideAndDestroy` checks it first.
     */
    private boolean isAnimating = false;
    private OnAnimationListener animationListener;

    public CarBottomAnim(Context context) {
        super(context);
        init();
    }

    public CarBottomAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarBottomAnim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The content is inflated at construction so `setData` can run before the first enter
     * animation, while the frame stays `GONE` until then.
     */
    private void init() {
        setVisibility(GONE);
        setContentView();
    }

    /**
     * Swaps any existing content view for a fresh inflation. This is the only way to rebuild after
     * `destroyResources` has nulled it. Inflating with a null parent means the explicit
     * `MATCH_PARENT` params below decide its size.
     */
    public void setContentView() {
        if (contentView != null) {
            removeView(contentView);
        }

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_car_bottom_anim, null);
        if (contentView != null) {
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            addView(contentView, params);
        }
    }

    /**
     * Returns quietly on a null message or a torn-down content view. When `mountCardImage` or
     * `mountName` is empty, the image or content text is left as it was, not cleared.
     */
    public void setData(MsgEntity enterRoomMessage) {
        if(contentView == null){
            return;
        }
        if(enterRoomMessage == null) {
            return;
        }

        if(!TextUtils.isEmpty(enterRoomMessage.mountCardImage)){
            ImageView iv_img = contentView.findViewById(R.id.iv_img);
            ImgLoader2.INSTANCE.loadImg(this.getContext(),enterRoomMessage.mountCardImage,iv_img);
        }
        AvatarView iv_head = contentView.findViewById(R.id.iv_head);
        // Without a headdress URL only the avatar is set; with one, both URLs go to `AvatarView`
        // together.
        if(TextUtils.isEmpty(enterRoomMessage.mountHeadDressImage)){
            iv_head.setAvatar(enterRoomMessage.userAvatar);
        }else{
            iv_head.setAvatarFromUrl(enterRoomMessage.userAvatar,enterRoomMessage.mountHeadDressImage);
        }
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler);
        // Visibility is decided before filtering, so a list holding only entries of other types
        // still shows the row, with zero items.
        if (enterRoomMessage.iconNewList != null && !enterRoomMessage.iconNewList.isEmpty()) {
            //设置标签
            mRecyclerView.setVisibility(VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            List<VipLevelconBean> mList = new ArrayList<>();
            if (enterRoomMessage.iconNewList != null) {
                for (int i = 0; i < enterRoomMessage.iconNewList.size(); i++) {
                    // Keeps only entries whose type is 30 or 40, in their original order.
                    if (enterRoomMessage.iconNewList.get(i).type == 30 ||
                            enterRoomMessage.iconNewList.get(i).type == 40) {
                        mList.add(enterRoomMessage.iconNewList.get(i));
                    }
                }
            }
            // A new adapter and layout manager are built on each call, replacing whatever the row
            // held.
            CarInRoomUserLabelAdapter mAdapter = new CarInRoomUserLabelAdapter(R.layout.car_inroom_user_label_adapter_item, mList);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mRecyclerView.setVisibility(GONE);
        }
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        tv_name.setText(enterRoomMessage.userName);
        if(!TextUtils.isEmpty(enterRoomMessage.mountName)) {
            TextView tv_content = contentView.findViewById(R.id.tv_content);
            String prefix = "乘着 ";
            String content = enterRoomMessage.mountName;
            String suffix = " 进入房间~";
            String msg = prefix + content + suffix;
            SpannableString spannableString = new SpannableString(msg);
            ForegroundColorSpan btGradeColorSpan = new ForegroundColorSpan(Color.parseColor("#2CFFF3"));
            // `indexOf` finds the first match in the whole message. For mount name "Rocket" the
            // start is 3, after the three-character prefix, and the end is 9, so both spans cover
            // just the name.
            int startPosition = msg.indexOf(content);
            int endPostion = startPosition + content.length();
            StyleSpan btGradeSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(btGradeSpan, startPosition, endPostion, 0);
            spannableString.setSpan(btGradeColorSpan, startPosition, endPostion, 0);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableString);
        }
    }

    /** 设置动画监听器 */
    public void setOnAnimationListener(OnAnimationListener listener) {
        // Only the exit animation calls this listener, and teardown clears it, so it has to be set
        // again for each banner.
        this.animationListener = listener;
    }

    /** 设置动画状态 */
    public void setAnimating(boolean animating) {
        // Writes the same flag the start methods and `hideAndDestroy` check, so forcing it true
        // blocks them all until it is cleared.
        isAnimating = animating;
    }

    /** 开始进入动画（从右往左滑动 + 淡入） */
    public void startEnterAnimation() {
        // A call made during an animation or after teardown is dropped, not queued.
        if (isAnimating || contentView == null) {
            return;
        }

        // The guard above means the flag is false here, so toggling sets it true.
        isAnimating = !isAnimating;
        setVisibility(VISIBLE);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Moves the view off the right edge at once, since the frame has just become visible and
        // the animator has not drawn yet.
        contentView.setTranslationX(screenWidth); // 从右侧外进入
        ObjectAnimator translateIn = ObjectAnimator.ofFloat(contentView, "translationX", screenWidth, 0f);
        translateIn.setDuration(ANIMATION_DURATION);
        translateIn.setInterpolator(new DecelerateInterpolator());
        // The fade carries no listener, so the slide animator alone decides when `isAnimating`
        // clears; the equal durations keep the two in step.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
        fadeIn.setDuration(ANIMATION_DURATION);

        // 监听动画结束，重置动画状态
        translateIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                //空实现
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the flag is reset here; unlike the exit, the enter end does not notify the
                // listener.
                isAnimating = false;
            }
        });

        // 启动动画
        translateIn.start();
        fadeIn.start();
    }

    /** 开始退出动画（向左滑出 + 淡出） */
    public void startExitAnimation() {
        // An exit asked for while the enter is still sliding is dropped, so callers must wait
        // until `isAnimating()` returns false.
        if (isAnimating || contentView == null) return;
        isAnimating = true;

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator translateOut = ObjectAnimator.ofFloat(contentView, "translationX", 0f, -screenWidth);
        translateOut.setDuration(ANIMATION_DURATION);
        translateOut.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f);
        fadeOut.setDuration(ANIMATION_DURATION);

        // 动画结束监听
        translateOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Fires when the slide begins, before any visible motion.
                if (animationListener != null) {
                    animationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag clears and the listener runs while `contentView` still exists; teardown
                // follows right after, so each finished exit leaves nothing reusable.
                isAnimating = false;
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
                destroyResources();
            }
        });

        translateOut.start();
        fadeOut.start();
    }

    /**
     * Fields are nulled at once, but child removal is posted to the main handler and runs later.
     * At that point it removes every child present, including one added by `setContentView` in the
     * meantime.
     */
    private void destroyResources() {
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
            }
        });

        contentView = null;
        isAnimating = false;
        animationListener = null;
    }

    /** 立即隐藏并清理资源（无动画） */
    public void hideAndDestroy() {
        // Does nothing while an animation runs; otherwise it hides the frame and tears down
        // without any animation.
        if (isAnimating) return;
        setVisibility(GONE);
        destroyResources();
    }

    /** 动画监听器接口 */
    public interface OnAnimationListener {
        /**
         * Called from the exit animation only, when its slide begins.
         */
        void onAnimationStart();
        /** 动画结束 - 可触发资源清理 */
        void onAnimationEnd();
    }

    /** 判断是否正在执行动画 */
    public boolean isAnimating() {
        return isAnimating;
    }

    /** 检查内容区是否已销毁 */
    public boolean hasContentView() {
        // False after teardown, which is the sign that `setContentView` is needed before `setData`
        // or animation.
        return contentView != null;
    }
}
