/*
 * Draws a two-sided PK score bar: two score labels, two progress views whose widths split the
 * background width by score share, and an SVGA icon whose left margin marks the split point
 * between the avatars. Construction inflates the layout, looks up the child views, starts decoding
 * the looping centre animation, and posts resetPK so that widths are read only after the first
 * layout pass. updateScores stores the new totals, counts each label up from the text it currently
 * shows, and animates the bar widths and icon margin together, starting from their current layout
 * values. isPKStarted is set by startPK and cleared by endPK or resetPK; besides blocking a
 * repeated start, it only controls whether an avatar bounces when its score rises.
 */
package com.quavoza.www.ui.room.pk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quavoza.www.R;
import com.quavoza.www.util.StringUtil;

import java.io.File;
import java.util.List;

public class PKProgressView extends RelativeLayout {
    private ImageView ivLeftAvatar;
    private ImageView ivRightAvatar;
    private TextView tvLeftScore;
    private SVGAImageView tvPKCenter;
    private TextView tvRightScore;
    private View vLeftProgress;
    private View vRightProgress;
    private View vProgressBackground;

    /**
     * Last totals passed to updateScores; they drive the bar split and the win or lose avatars
     * chosen in setPKStatus.
     */
    private int leftScore = 0;
    private int rightScore = 0;
    /**
     * Blocks a second startPK call, and lets updateScores bounce avatars only while it is true.
     */
    private boolean isPKStarted = false;

    final String TAG = "PKProgressView";

    /**
     * Main-looper handler that runs the delayed scale-back in animateWinnerEffect.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public PKProgressView(Context context) {
        super(context);
        init();
    }

    public PKProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 70dp is 192.5, plus 0.5 gives 193.0, which
     * truncates to 193.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private void init() {
        // Adds the layout's views as children of this view, so findViews must run after this line.
        inflate(getContext(), R.layout.pk_progress_view, this);
        findViews();
        // 等待布局完成后设置初始状态
        post(() -> {
            // resetPK also zeroes the scores and labels, so scores applied before this runnable
            // runs are overwritten by it.
            resetPK();
        });
    }

    /**
     * Centres the icon and splits the bar at its midpoint, doing nothing if any view is missing.
     * Example: a 600px background and an 80px icon give centerX 260, a left width of 260 + 40 =
     * 300 and a right width of 300.
     */
    private void setInitialState() {
        if (vProgressBackground != null && tvPKCenter != null && vLeftProgress != null && vRightProgress != null) {
            int totalWidth = vProgressBackground.getWidth();
            int centerX = totalWidth / 2 - tvPKCenter.getWidth() / 2;
            
            updatePKIconPosition(centerX);
            
            // Assigning the width to the layout params has no visible effect until the
            // requestLayout calls below.
            vLeftProgress.getLayoutParams().width = centerX + tvPKCenter.getWidth() / 2;
            vRightProgress.getLayoutParams().width = totalWidth - centerX - tvPKCenter.getWidth() / 2;
            
            vLeftProgress.requestLayout();
            vRightProgress.requestLayout();
        }
    }

    private void findViews() {
        ivLeftAvatar = findViewById(R.id.iv_left_avatar);
        ivRightAvatar = findViewById(R.id.iv_right_avatar);
        tvLeftScore = findViewById(R.id.tv_left_score);
        tvRightScore = findViewById(R.id.tv_right_score);
        tvPKCenter = findViewById(R.id.tv_pk_center);
        vLeftProgress = findViewById(R.id.v_left_progress);
        vRightProgress = findViewById(R.id.v_right_progress);
        vProgressBackground = findViewById(R.id.v_progress_background);

        SVGAParser parser = new SVGAParser(getContext());
        // Decoding is asynchronous. The icon gets its video item and starts playing only in
        // onComplete; onError sets nothing.
        parser.decodeFromAssets("pk_progress_anim_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                tvPKCenter.setVideoItem(svgaVideoEntity);
                tvPKCenter.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {

            }
        });
    }

    /**
     * Only the first call after construction, resetPK or endPK has any effect. It shows both bars
     * and pulses the centre icon.
     */
    public void startPK() {
        if (isPKStarted) {
            return;
        }
        
        isPKStarted = true;
        
        vLeftProgress.setVisibility(View.VISIBLE);
        vRightProgress.setVisibility(View.VISIBLE);
        
        animatePKStart();
    }

    /**
     * Makes both bars visible at zero width.
     */
    private void showProgressBars() {
        vLeftProgress.setVisibility(View.VISIBLE);
        vRightProgress.setVisibility(View.VISIBLE);
        vLeftProgress.getLayoutParams().width = 0;
        vRightProgress.getLayoutParams().width = 0;
        vLeftProgress.requestLayout();
        vRightProgress.requestLayout();
    }

    /**
     * Picks the avatar images by comparing the stored scores, and equal scores (including 0:0)
     * restore the neutral left and right icons. updateScores does not call this, so callers invoke
     * it after updating the scores.
     */
    public void setPKStatus(){
        if (leftScore > rightScore) {
            ivLeftAvatar.setImageResource(R.mipmap.pk_win_progress);
            ivRightAvatar.setImageResource(R.mipmap.pk_lose_progress);
        } else if (leftScore < rightScore) {
            ivRightAvatar.setImageResource(R.mipmap.pk_win_progress);
            ivLeftAvatar.setImageResource(R.mipmap.pk_lose_progress);
        }else{
            ivLeftAvatar.setImageResource(R.mipmap.icon_room_pk_progress_left);
            ivRightAvatar.setImageResource(R.mipmap.icon_room_pk_progress_right);
        }
    }

    /**
     * The old scores are captured before they are overwritten, so a running PK bounces only the
     * side whose score rose. For example, going from 5:3 to 5:7 bounces only the right avatar.
     */
    public void updateScores(int newLeftScore, int newRightScore) {
        int oldLeftScore = leftScore;
        int oldRightScore = rightScore;
        
        leftScore = newLeftScore;
        rightScore = newRightScore;

        // Each label counts from the value its text currently shows, not from the old fields.
        animateScoreChange(tvLeftScore, newLeftScore);
        animateScoreChange(tvRightScore, newRightScore);
        
        // Reads the fields that were just written, so the bars reflect the new totals.
        updateProgressBars();
        
        if (isPKStarted) {
            if (newLeftScore > oldLeftScore) {
                animateAvatar(ivLeftAvatar);
            }
            if (newRightScore > oldRightScore) {
                animateAvatar(ivRightAvatar);
            }
        }
    }

    /**
     * Recovers the starting number from the label text. Text containing 'w' has the part before
     * the 'w' read as a decimal and multiplied by 10000, so "1.5w" becomes 15000. Any other text
     * is parsed as a whole integer.
     */
    private void animateScoreChange(TextView textView, int newScore) {
        String string = textView.getText().toString();
        int startScore = 0;
        if (string.contains("w")) {
            Log.e(TAG, "start " + string);
            Log.e(TAG, "start " + string.substring(0, string.indexOf("w")));
            startScore = (int) (Double.parseDouble(string.substring(0, string.indexOf("w"))) * 10000);
        } else {
            startScore = Integer.parseInt(textView.getText().toString());
        }

        // Counts from startScore to newScore over 800ms, reformatting each frame with
        // StringUtil.charm2Wan.
        ValueAnimator animator = ValueAnimator.ofInt(startScore, newScore);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        
        int finalStartScore = startScore;
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            textView.setText(StringUtil.charm2Wan(String.valueOf(value)));
            // Frames still at the start value do not pulse; every later frame starts a new 300ms
            // scale pulse on the label.
            if (value != finalStartScore) {
                animateScoreScale(textView);
            }
        });
        
        animator.start();
    }

    /**
     * Pulses the view to 1.3x and back, with an overshoot tension of 2.
     */
    private void animateScoreScale(TextView view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f);
        
        scaleX.setDuration(300);
        scaleY.setDuration(300);
        
        scaleX.setInterpolator(new OvershootInterpolator(2f));
        scaleY.setInterpolator(new OvershootInterpolator(2f));
        
        scaleX.start();
        scaleY.start();
    }

    /**
     * Turns the scores into target bar widths and an icon margin, keeping each side at least 70dp
     * wide.
     */
    private void updateProgressBars() {
        int totalScore = leftScore + rightScore;
        int totalWidth = vProgressBackground.getWidth();
        int leftAvatarRight = ivLeftAvatar.getRight();
        int rightAvatarLeft = ivRightAvatar.getLeft();
        int pkIconWidth = tvPKCenter.getWidth();
        int minWidth = dpToPx(70);
        
        // A 0:0 score splits the bar evenly and centres the icon on the split.
        if (totalScore == 0) {
            int halfWidth = totalWidth / 2;
            int centerX = halfWidth - pkIconWidth / 2;
            vLeftProgress.setVisibility(View.VISIBLE);
            vRightProgress.setVisibility(View.VISIBLE);
            animateProgressAndPosition(halfWidth, totalWidth - halfWidth, centerX);
        } else if (leftScore == 0) {
            // A zero left score gives the left bar exactly minWidth, with the icon centred on that
            // edge; the right bar takes the rest.
            int centerX = minWidth - pkIconWidth / 2;
            vLeftProgress.setVisibility(View.VISIBLE);
            vRightProgress.setVisibility(View.VISIBLE);
            animateProgressAndPosition(minWidth, totalWidth - minWidth, centerX);
        } else if (rightScore == 0) {
            // Mirror of the previous case: the right bar gets exactly minWidth.
            int centerX = totalWidth - minWidth - pkIconWidth / 2;
            vLeftProgress.setVisibility(View.VISIBLE);
            vRightProgress.setVisibility(View.VISIBLE);
            animateProgressAndPosition(totalWidth - minWidth, minWidth, centerX);
        } else {
            // Example: width 600, scores 30:10, ratio 0.75 gives left 450, right 150, and with an
            // 80px icon centerX is 410.
            float leftRatio = (float) leftScore / totalScore;
            int leftWidth = (int) (totalWidth * leftRatio);
            int rightWidth = totalWidth - leftWidth;
            
            int centerX = leftWidth - pkIconWidth / 2;
            
            // Widens a side that falls below minWidth. In the example, at 193px minWidth the right
            // side rises from 150 to 193, the left drops to 407, and centerX becomes 367.
            if (leftWidth < minWidth) {
                leftWidth = minWidth;
                rightWidth = totalWidth - leftWidth;
                centerX = leftWidth - pkIconWidth / 2;
            }
            if (rightWidth < minWidth) {
                rightWidth = minWidth;
                leftWidth = totalWidth - rightWidth;
                centerX = leftWidth - pkIconWidth / 2;
            }
            
            // Clamps the icon between the left avatar's right edge and the right avatar's left
            // edge minus the icon width.
            centerX = Math.max(leftAvatarRight, centerX);
            centerX = Math.min(rightAvatarLeft - pkIconWidth, centerX);
            
            // Recomputes the widths from the clamped icon so that the split always sits at the
            // icon's centre.
            leftWidth = centerX + pkIconWidth / 2;
            rightWidth = totalWidth - leftWidth;
            
            animateProgressAndPosition(leftWidth, rightWidth, centerX);
        }
    }

    /**
     * Interpolates over 1 second from the widths and margin currently in the layout params, which
     * may be values from a still-running animation. Avatar bounds and icon width are read once,
     * before the animation starts.
     */
    private void animateProgressAndPosition(int targetLeftWidth, int targetRightWidth, int targetCenterX) {
        int startLeftWidth = vLeftProgress.getLayoutParams().width;
        int startRightWidth = vRightProgress.getLayoutParams().width;
        int startCenterX = ((LayoutParams) tvPKCenter.getLayoutParams()).leftMargin;
        
        int leftAvatarRight = ivLeftAvatar.getRight();
        int rightAvatarLeft = ivRightAvatar.getLeft();
        int pkIconWidth = tvPKCenter.getWidth();
        
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            
            vLeftProgress.setBackgroundResource(R.drawable.left_progress_shape);
            vRightProgress.setBackgroundResource(R.drawable.right_progress_shape);
            // The new width is linear in the eased fraction, e.g. from 300 to 450 at fraction 0.5
            // gives 375.
            vLeftProgress.getLayoutParams().width = (int) (startLeftWidth + (targetLeftWidth - startLeftWidth) * fraction);
            vRightProgress.getLayoutParams().width = (int) (startRightWidth + (targetRightWidth - startRightWidth) * fraction);
            vLeftProgress.requestLayout();
            vRightProgress.requestLayout();
            
            // The icon is clamped on every frame to the same avatar bounds as in
            // updateProgressBars. This also covers the even-split and one-zero cases, which do not
            // clamp themselves.
            int currentCenterX = (int) (startCenterX + (targetCenterX - startCenterX) * fraction);
            currentCenterX = Math.max(leftAvatarRight, currentCenterX);
            currentCenterX = Math.min(rightAvatarLeft - pkIconWidth, currentCenterX);
            
            updatePKIconPosition(currentCenterX);
        });
        
        animator.start();
    }

    /**
     * The icon's left margin is its x position, and setLayoutParams applies it.
     */
    private void updatePKIconPosition(int centerX) {
        LayoutParams params = (LayoutParams) tvPKCenter.getLayoutParams();
        params.leftMargin = centerX;
        tvPKCenter.setLayoutParams(params);
    }

    /**
     * Pulses the centre icon to 1.2x and back over 500ms.
     */
    private void animatePKStart() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(tvPKCenter, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvPKCenter, "scaleY", 1f, 1.2f, 1f);
        
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        
        scaleX.setInterpolator(new OvershootInterpolator(2f));
        scaleY.setInterpolator(new OvershootInterpolator(2f));
        
        scaleX.start();
        scaleY.start();
    }

    /**
     * Pulses an avatar to 1.1x and back over 300ms.
     */
    private void animateAvatar(ImageView avatar) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(avatar, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(avatar, "scaleY", 1f, 1.1f, 1f);
        
        scaleX.setDuration(300);
        scaleY.setDuration(300);
        
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        
        scaleX.start();
        scaleY.start();
    }

    /**
     * Only clears the flag; scores, labels, bars and avatars stay as they are.
     */
    public void endPK() {
        isPKStarted = false;
    }

    /**
     * Grows the avatar to 1.2x over 800ms with overshoot. The scale-back to 1x is posted 1500ms
     * after this call, so the avatar holds at 1.2x for about 700ms before shrinking over 500ms.
     */
    private void animateWinnerEffect(ImageView winnerAvatar) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(winnerAvatar, "scaleX", 1f, 1.3f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(winnerAvatar, "scaleY", 1f, 1.3f, 1.2f);
        
        scaleX.setDuration(800);
        scaleY.setDuration(800);
        
        scaleX.setInterpolator(new OvershootInterpolator(3f));
        scaleY.setInterpolator(new OvershootInterpolator(3f));
        
        scaleX.start();
        scaleY.start();
        
        // The delay is counted from when the grow starts, not from when it ends.
        handler.postDelayed(() -> {
            ObjectAnimator scaleBackX = ObjectAnimator.ofFloat(winnerAvatar, "scaleX", 1.2f, 1f);
            ObjectAnimator scaleBackY = ObjectAnimator.ofFloat(winnerAvatar, "scaleY", 1.2f, 1f);
            
            scaleBackX.setDuration(500);
            scaleBackY.setDuration(500);
            
            scaleBackX.start();
            scaleBackY.start();
        }, 1500);
    }

    @Deprecated
    private void animateVictoryEffect() {

    }

    /**
     * Zeroes the scores and labels and recentres the bar from the current measured widths. It does
     * not cancel running animators or change the avatar images.
     */
    public void resetPK() {
        leftScore = 0;
        rightScore = 0;
        isPKStarted = false;
        
        tvLeftScore.setText("0");
        tvRightScore.setText("0");
        
        vLeftProgress.setVisibility(View.VISIBLE);
        vRightProgress.setVisibility(View.VISIBLE);
        
        setInitialState();
    }
}
