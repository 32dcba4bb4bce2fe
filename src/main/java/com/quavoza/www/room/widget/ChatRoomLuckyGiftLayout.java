/*
 * Plays a lucky-gift reveal in rounds of up to eight cards: each round is laid out in two rows,
 * each card flies in from the screen centre in turn, then each card flips from its cover to the
 * gift it carries, and finally each card flies to the seat of the user it was sent to or drifts up
 * and fades. Each step is started from the end callback of the step before, or through the
 * Handler. Shared counters for the current round, the cards in the round and the next bean tie the
 * steps together. After the last round the layout fades, hides itself and calls the
 * OnDismissListener. clear() sets the flag that every callback checks before it starts another
 * step.
 */
package com.quavoza.www.room.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nineoldandroids.view.ViewHelper;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.GiftThumbBean;
import com.quavoza.www.room.data.MessageGiftBean;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.ui.widget.Rotate3dAnimation;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.ViewUtil;

import java.util.List;

public class ChatRoomLuckyGiftLayout extends RelativeLayout {
    /**
     * Cards per round. The number of rounds is the bean count divided by this, rounded up.
     */
    private static final int MAX_CARD_COUNT = 8;
    private Rect mScreenSize;

    /**
     * Cards in the current round, from getCountCurrentRound. It sets the row split and drives
     * isInLine and isLastChild.
     */
    private int mCountCurrentround = 0;
    /**
     * Zero-based index of the round being played. Comparing it with mRound - 1 detects the last
     * round.
     */
    private int mRoundCurrent = 0;
    private int mRound = 0;
    private GiftThumbBean giftThumbBean;
    RelativeLayout mRlRoot;
    RelativeLayout mLlContainer;
    LinearLayout mLlContainerTop;
    LinearLayout mLlContainerBottom;
    private Handler mHandler;
    private int mTopCount;
    private int mBottomCount;
    private int[] mLocation;
    /**
     * Index of the next bean to put on a card. It keeps rising across rounds, so each round picks
     * up where the last one stopped.
     */
    private int mBeanIndex = 0;
    private ObjectAnimator mMoveAnim;
    /**
     * Half the screen height. startMove subtracts it so that cards start at the vertical middle of
     * the screen.
     */
    private int mExtraBottom;
    private int depthZ = 5;
    private Rotate3dAnimation mOpenAnim;
    private Rotate3dAnimation mEndAnim;
    private ObjectAnimator mDismissAnim;
    /**
     * Duration in ms of each half of a card flip.
     */
    private int mReverseDuration = 250;
    private OnDismissListener mListener;
    private ObjectAnimator mExitAnim;
    private View mContentView;
    /**
     * Set by clear(). Animation and handler callbacks return early once it is true, so no further
     * step is chained.
     */
    private boolean isDestory = false;
    /**
     * Lets doDismiss2 run the exit fade once per start() call, even though several paths reach it
     * in the last round.
     */
    private boolean mExiting = false;

    public ChatRoomLuckyGiftLayout(Context context) {
        this(context, null);
    }

    public ChatRoomLuckyGiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomLuckyGiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Message 1 starts the fly-in at the first top card, message 2 sends every card off after
        // the flips, and message 3 starts the final fade.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // start() queues message 1 before it calls layoutChild. The message is
                        // handled on a later looper pass, by which time the rows hold the round's
                        // cards.
                        if (mLlContainer == null || mLlContainerTop == null) {
                            break;
                        }
                        mLlContainer.setVisibility(VISIBLE);
                        startMove(mLlContainerTop, 0);
                        break;
                    case 2:
                        doDismissV3();
                        break;
                    case 3:
                        doDismiss2();
                        break;
                }
            }
        };
        mRlRoot = this;
        // Inflating with this view as the root attaches the layout and returns the root, so
        // mContentView is this view itself.
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chatroom_lucky, this);
        mLlContainer = (RelativeLayout) findViewById(R.id.ll_container);
        mLlContainerTop = (LinearLayout) findViewById(R.id.ll_container_top);
        mLlContainerBottom = (LinearLayout) findViewById(R.id.ll_container_bottom);
    }

    /**
     * Worked example: 19 beans gives 19 / 8 = 2 with remainder 3, so mRound is 3 and the rounds
     * show 8, 8 and 3 cards. With no beans mRound is 0 and the round count becomes 0, so
     * layoutChild hides the view.
     */
    private boolean initData() {
        mScreenSize = ViewUtil.getScreenSize(getContext());
        mLocation = new int[2];
        mExtraBottom = ViewUtil.getScreenSize(getContext()).height() / 2;
        List<MessageGiftBean> beans = giftThumbBean.giftBeans;
        int beansSize = beans == null ? 0 : beans.size();
        mRound = beansSize / MAX_CARD_COUNT;
        if (beansSize % MAX_CARD_COUNT > 0) mRound++;
        mCountCurrentround = getCountCurrentRound();
        return true;
    }

    /**
     * Moves one card into place, and its end callback starts the next card. A round's cards
     * therefore arrive one after another: the top row from left to right, then the bottom row from
     * right to left. An index outside the row ends the chain quietly.
     */
    private void startMove(LinearLayout container, int barIndex) {
        if (AppUtil.checkActivityDestroy(getContext())) return;
        if (container == null || barIndex < 0 || barIndex >= container.getChildCount())
            return;
        View child = container.getChildAt(barIndex);
        child.setVisibility(VISIBLE);
        ((ImageView) child.findViewById(R.id.iv_cover)).setVisibility(View.VISIBLE);
        ViewHelper.setPivotX(child, child.getWidth() / 2);
        ViewHelper.setPivotY(child, child.getHeight() / 2);
        child.getLocationOnScreen(mLocation);
        //到达顶部的偏移量
        int distance1 = mLocation[1];
        //到底部的偏移量
        int distance2 = mScreenSize.height() - mExtraBottom - distance1 - child.getHeight() / 2;
        // distance2 and distanceLeft are the offsets from the card centre to the screen centre, so
        // translating by them puts the card in the middle. Example: a 1080x2000 screen and a
        // 200x300 card at (100, 300) give distance2 = 2000 - 1000 - 300 - 150 = 550 and
        // distanceLeft = 540 - 200 = 340.
        int distanceLeft = mScreenSize.width() / 2 - (mLocation[0] + child.getWidth() / 2);
        // Over 300 ms the card scales 0.4 → 0.7 → 1 and fades in 0.5 → 0.75 → 1, while both
        // translations fall from the centre offsets to 0.
        Keyframe kf0 = Keyframe.ofFloat(0, 0.4f);
        Keyframe kf2 = Keyframe.ofFloat(.5f, 0.7f);
        Keyframe kf4 = Keyframe.ofFloat(1f, 1f);
        Keyframe kf5 = Keyframe.ofFloat(0, .5f);
        Keyframe kf7 = Keyframe.ofFloat(.5f, .75f);
        Keyframe kf9 = Keyframe.ofFloat(1f, 1f);
        Keyframe kf6 = Keyframe.ofFloat(0, distance2);
        Keyframe kf6_1 = Keyframe.ofFloat(.5f, distance2 / 2);
        Keyframe kf6_2 = Keyframe.ofFloat(1f, 0);
        Keyframe kf7_0 = Keyframe.ofFloat(0, distanceLeft);
        Keyframe kf7_1 = Keyframe.ofFloat(.5f, distanceLeft / 2);
        Keyframe kf7_2 = Keyframe.ofFloat(1f, 0);
        int finalBarIndex = barIndex;
        mMoveAnim = ObjectAnimator.ofPropertyValuesHolder(child,
                PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf2, kf4),
                PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf2, kf4),
                PropertyValuesHolder.ofKeyframe("translationX", kf7_0, kf7_1,
                        kf7_2),
                PropertyValuesHolder.ofKeyframe("translationY", kf6, kf6_1,
                        kf6_2),
                PropertyValuesHolder.ofKeyframe("alpha", kf5, kf7, kf9));
        mMoveAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isDestory) return;
                // The card gets the next bean when its move starts. Once the beans run out, a card
                // stays blank and untagged, and doDismissV3 then skips it.
                if (mBeanIndex <= giftThumbBean.giftBeans.size() - 1) {
                    MessageGiftBean beanAt = giftThumbBean.giftBeans.get(mBeanIndex);
                    fillData(child, beanAt);
                    mBeanIndex++;
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestory || mRlRoot == null) return;
                // The top row walks forward and the bottom row backward. When the top row runs
                // out, the bottom row starts from its last card, unless this card was the round's
                // last one.
                int newIndex = finalBarIndex;
                if (container == mLlContainerTop) {
                    newIndex++;
                } else {
                    newIndex--;
                }
                //判断是否到达了最高处，若是，则下面一排也随之移动
                if (isInLine(container, newIndex)) {
                    startMove(container, newIndex);
                } else {
                    if (!isLastChild(child)) {
                        //如果不是最后一行，下面的一排是一同上移的
                        startMove(mLlContainerBottom, mLlContainerBottom.getChildCount() - 1);
                    }
                }
                //翻牌
                if (container == mLlContainerTop && finalBarIndex == mLlContainerTop.getChildCount() - 1) {
                    doReverse(mLlContainerTop, 0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mMoveAnim.setDuration(300);
        mMoveAnim.start();
    }

    private void fillData(View child, MessageGiftBean data) {
        try {
            if (AppUtil.checkActivityDestroy(getContext())) return;
            ImageView ivGift = child.findViewById(R.id.iv_gift);
            Glide.with(ivGift).load(data.giftIcon).into(ivGift);
            TextView tvCount = child.findViewById(R.id.tv_count);
            tvCount.setText("x" + data.giftCount);
            TextView tvName = child.findViewById(R.id.tv_gift_name);
            tvName.setText(data.giftName);
            child.setTag(data.toUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First half of a flip, with angles 0 to 90. When it ends, startNext hides the cover, runs the
     * second half on this card and starts the first half on the next card.
     */
    private void doReverse(final ViewGroup container, final int barIndex) {
        if (container == null) return;
        if (barIndex < container.getChildCount()) {
            final View child = container.getChildAt(barIndex);
            final View ivCover = child.findViewById(R.id.iv_cover);
            int centerWidth = child.getWidth() / 2;
            int centerHeight = child.getHeight() / 2;
            mOpenAnim = new Rotate3dAnimation(0, 90, centerWidth,
                    centerHeight, depthZ, true);
            mOpenAnim.setDuration(mReverseDuration);
            // setFillAfter keeps the state reached at the end of this half, so the card does not
            // snap back before the second half starts.
            mOpenAnim.setFillAfter(true);
            mOpenAnim.setInterpolator(new LinearInterpolator());
            mOpenAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isDestory || mRlRoot == null) return;
                    startNext(ivCover, child, container, barIndex);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            child.startAnimation(mOpenAnim);
        }
    }

    /**
     * Because the next card is started here, this card's second half overlaps the next card's
     * first half.
     */
    private void startNext(View ivCover, View child, ViewGroup container, int barIndex) {
        ivCover.setVisibility(View.INVISIBLE);
        doReverseEnd(child);
        int newIndex = barIndex;
        if (container == mLlContainerTop) {
            newIndex += 1;
        } else {
            newIndex -= 1;
        }
        if (isInLine(container, newIndex)) {
            doReverse(container, newIndex);
        } else {
            if (!isLastChild(child)) {
                if (mLlContainerBottom != null)
                    //如果不是最后一行，下面的一排是一同上移的
                    doReverse(mLlContainerBottom, mLlContainerBottom.getChildCount() - 1);
            }
        }
    }

    private void doReverseEnd(View child) {
        // Second half of the flip, with angles 270 to 360. rl_content becomes visible when this
        // half starts.
        mEndAnim = new Rotate3dAnimation(270, 360,
                child.getWidth() / 2, child.getHeight() / 2, depthZ, false);
        mEndAnim.setDuration(mReverseDuration);
        mEndAnim.setFillAfter(true);
        mEndAnim.setInterpolator(new LinearInterpolator());
        mEndAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (isDestory) return;
                child.findViewById(R.id.rl_content).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isDestory || mRlRoot == null) return;
                //到结尾就结束了
                if (isLastChild(child)) {
                    // Once the round's last card has flipped, message 2 sends all the cards off
                    // after 800 ms.
                    mHandler.sendEmptyMessageDelayed(2, 800);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        child.startAnimation(mEndAnim);
    }

    /**
     * Rebuilds both rows for the current round and resets the alpha, scale and translation of the
     * container. A count of 0 hides the view and reports dismissal at once.
     */
    private void layoutChild() {
        if (mCountCurrentround == 0) {
            setVisibility(View.GONE);
            if (mListener != null) mListener.onDismiss(0);
            return;
        }
        ViewHelper.setAlpha(mLlContainer, 1);
        ViewHelper.setScaleX(mLlContainer, 1);
        ViewHelper.setScaleY(mLlContainer, 1);
        ViewHelper.setTranslationY(mLlContainer, 0);
        mLlContainerTop.removeAllViews();
        mLlContainerBottom.removeAllViews();
        mTopCount = 0;
        mBottomCount = 0;
        // Split example: 5 cards gives a top row of 5 / 2 + 5 % 2 = 3 and a bottom row of 2, and 8
        // cards gives 4 and 4. Two or fewer cards all go in the top row.
        if (mCountCurrentround <= 2) {
            mTopCount = mCountCurrentround;
            mBottomCount = 0;
        } else {
            mTopCount = mCountCurrentround / 2 + mCountCurrentround % 2;
            mBottomCount = mCountCurrentround / 2;
        }
        for (int i = 0; i < mTopCount; i++) {
            // With attachToRoot true, inflate returns the row itself. The params read here are
            // therefore the row's own params in the RelativeLayout, and the 128 dp top margin
            // places the row. Each pass sets the same value.
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_chatroom_lucky_gift, mLlContainerTop, true);
            LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
            layoutParams.setMargins(0, ViewUtil.convertDIP2PX(getContext(), 128), 0, 0);
            childView.setLayoutParams(layoutParams);
        }
        initCover(mLlContainerTop);
        if (mBottomCount == 0) {
            mLlContainerBottom.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < mBottomCount; i++) {
                View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_chatroom_lucky_gift, mLlContainerBottom, true);
                LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
                // Same as for the top row: the margin lands on the bottom row, placing it 249.5 dp
                // from the top.
                layoutParams.setMargins(0, ViewUtil.convertDIP2PX(getContext(), 249.5f), 0, 0);
                childView.setLayoutParams(layoutParams);
            }
            initCover(mLlContainerBottom);
        }
    }

    /**
     * Each card is cast to FrameLayout, so the item layout's root must be one. Covers stay hidden
     * until startMove shows them at fly-in.
     */
    private void initCover(LinearLayout ll) {
        for (int i = 0; i < ll.getChildCount(); i++) {
            FrameLayout childAt = (FrameLayout) ll.getChildAt(i);
            ImageView coverV = (ImageView) childAt.findViewById(R.id.iv_cover);
            coverV.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 带动画的小卡片滑走的动画
     */
    public void doDismiss(View child) {
        //从底部到顶部的偏移量
        int distance1 = -ViewUtil.convertDIP2PX(getContext(), 88);
        // Over 800 ms the card shrinks 1 → 0.7 → 0.4, fades 1 → 0.5 → 0 and rises 88 dp, reaching
        // half the rise at the midpoint.
        Keyframe kf0 = Keyframe.ofFloat(0, 1);
        Keyframe kf2 = Keyframe.ofFloat(.5f, 0.7f);
        Keyframe kf4 = Keyframe.ofFloat(1f, 0.4f);
        Keyframe kf5 = Keyframe.ofFloat(0, 1);
        Keyframe kf7 = Keyframe.ofFloat(.5f, 0.5f);
        Keyframe kf9 = Keyframe.ofFloat(1f, 0f);
        Keyframe kf6_2 = Keyframe.ofFloat(1f, distance1);
        Keyframe kf6_1 = Keyframe.ofFloat(.5f, distance1 / 2);
        Keyframe kf6 = Keyframe.ofFloat(0, 0);
        // mDismissAnim is replaced on every call, and dismissWithoutSeat reads it right after
        // calling this method.
        mDismissAnim = ObjectAnimator.ofPropertyValuesHolder(child,
                PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf2, kf4),
                PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf2, kf4),
                PropertyValuesHolder.ofKeyframe("translationY", kf6, kf6_1, kf6_2),
                PropertyValuesHolder.ofKeyframe("alpha", kf5, kf7, kf9));
        mDismissAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (isDestory || mRlRoot == null) return;
                        // A card without a seat ends everything only when this is the last round.
                        // Earlier rounds advance through the index 0 card in finishRound.
                        if (mRoundCurrent >= mRound - 1) {
                            doDismiss2();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        mDismissAnim.setDuration(800).start();
    }

    /**
     * Fades the whole layout over 1000 ms, then hides it and calls the listener. Once mExiting is
     * set, later calls from seatless cards, finishRound or message 3 return at once.
     */
    private void doDismiss2() {
        if (mRlRoot == null || mExiting) return;
        mExiting = true;
        PropertyValuesHolder alpha1 = PropertyValuesHolder.ofKeyframe("alpha", Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.5f, 0.5f), Keyframe.ofFloat(1f, 0f));
        mExitAnim = ObjectAnimator.ofPropertyValuesHolder(mRlRoot, alpha1).setDuration(1000);
        mExitAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestory || mRlRoot == null) return;
                setVisibility(View.GONE);
                if (mListener != null) mListener.onDismiss(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mExitAnim.start();
    }

    /**
     * 每一轮的卡片动画结束后掉落
     */
    private void doDismissV3() {
        // index counts only tagged cards across both rows, top first. Only the card with index 0
        // advances the round in finishRound, so the round moves on once, not once per card.
        int index = 0;
        // Cards are matched to seats by their tag, which fillData set to the receiver's uid. A
        // card without a String tag is skipped and takes no index. A missing seat or point sends
        // the card up through dismissWithoutSeat.
        if (mLlContainerTop.getChildCount() > 0) {
            for (int i = 0; i < mLlContainerTop.getChildCount(); i++) {
                View topChild = mLlContainerTop.getChildAt(i);
                Object tag = topChild.getTag();
                if (tag != null && tag instanceof String) {
                    VoiceRoomSeatEntity userBeanRoom = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().get(tag);
                    if (userBeanRoom == null || userBeanRoom.point == null) {
                        dismissWithoutSeat(topChild, index);
                    } else {
                        playDismissAnim(userBeanRoom, topChild, index);
                    }
                    index++;
                }
            }
        }
        // The bottom row continues the same index sequence after the top row, so index 0 is always
        // the first tagged top card when one exists.
        if (mLlContainerBottom.getChildCount() > 0) {
            for (int i = 0; i < mLlContainerBottom.getChildCount(); i++) {
                View bottomChild = mLlContainerBottom.getChildAt(i);
                Object tag = bottomChild.getTag();
                if (tag != null && tag instanceof String) {
                    VoiceRoomSeatEntity userBeanRoom = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().get(tag);
                    if (userBeanRoom == null || userBeanRoom.point == null) {
                        dismissWithoutSeat(bottomChild, index);
                    } else {
                        playDismissAnim(userBeanRoom, bottomChild, index);
                    }
                    index++;
                }
            }
        }

    }

    private void playDismissAnim(VoiceRoomSeatEntity curUserBeanRoom, View child, int index) {
        AnimatorSet animSet = new AnimatorSet();
        // A point of (0, 0) is also treated as having no seat.
        if (curUserBeanRoom.point == null || (curUserBeanRoom.point.x == 0 && curUserBeanRoom.point.y == 0)) {
            dismissWithoutSeat(child, index);
            return;
        }
        Rect size = ViewUtil.getScreenSize(getContext());
        // A seat x outside the screen is shifted by one screen width and written back into the
        // shared seat entity. Example with width 1080: 1500 becomes 420, and -200 becomes 880.
        if (curUserBeanRoom.point.x > size.width()) {
            curUserBeanRoom.point.x = curUserBeanRoom.point.x - size.width();
        } else if (curUserBeanRoom.point.x < 0) {
            curUserBeanRoom.point.x = curUserBeanRoom.point.x + size.width();
        }
        int[] childLocations = new int[2];
        child.getLocationInWindow(childLocations);
        // The deltas run from the card centre to the seat point, both in window coordinates. The
        // card's centre therefore ends on the seat while the card shrinks to half size.
        childLocations[1] = childLocations[1] + child.getHeight() / 2;
        childLocations[0] = childLocations[0] + child.getWidth() / 2;
        int deltaY = curUserBeanRoom.point.y - childLocations[1];
        int deltaX = curUserBeanRoom.point.x - childLocations[0];
        animSet.playTogether(
                ObjectAnimator.ofFloat(child, "scaleY", 1f, 0.5f),
                ObjectAnimator.ofFloat(child, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(child, "translationY", 0f, deltaY),
                ObjectAnimator.ofFloat(child, "translationX", 0f, deltaX));
        animSet.setDuration(800);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestory || mRlRoot == null) return;
                // Only the card with index 0 moves the game on. The other cards simply stop where
                // they landed.
                if (index == 0) {
                    finishRound();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSet.start();
    }

    private void dismissWithoutSeat(View child, int index) {
        // doDismiss has just started this card's animator and stored it in mDismissAnim, so this
        // listener attaches to it. An animator still reports its end to a listener added after
        // start.
        doDismiss(child);
        if (index != 0) return;
        mDismissAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestory || mRlRoot == null) return;
                finishRound();
            }
        });
    }

    private void finishRound() {
        // In the last round this exits. Otherwise it moves to the next round, lays it out and
        // starts its fly-in after 300 ms. The delay is posted on mContentView, not mHandler, so
        // clearing the handler's messages does not remove it.
        if (mRoundCurrent >= mRound - 1) {
            doDismiss2();
        } else {
            mRoundCurrent++;
            mCountCurrentround = getCountCurrentRound();
            layoutChild();
            mContentView.postDelayed(() -> {
                startMove(mLlContainerTop, 0);
            }, 300);
        }
    }

    /**
     * Example with 19 beans and mRound 3: rounds 0 and 1 return 8, and round 2 returns 19 % 8 = 3.
     * With 16 beans the last round returns 8. Any round past the last returns 0; that includes
     * mRound 0, where the bean list is never read.
     */
    public int getCountCurrentRound() {
        if (mRoundCurrent >= 0 && mRoundCurrent < mRound - 1) {
            return 8;
        } else if (mRoundCurrent > mRound - 1) {
            return 0;
        }
        if (giftThumbBean.giftBeans.size() % 8 == 0) return 8;
        return giftThumbBean.giftBeans.size() % 8;
    }

    /**
     * With more than two cards, the round ends at the bottom row's first child, where the backward
     * walk stops. Otherwise it ends at the top row's last child. If the row that should hold the
     * card is empty, the method returns true.
     */
    private boolean isLastChild(View view) {
        if (mCountCurrentround > 2) {
            if (mLlContainerBottom.getChildCount() > 0)
                return view == mLlContainerBottom.getChildAt(0);
        } else if (mLlContainerTop.getChildCount() > 0) {
            return view == mLlContainerTop.getChildAt(mLlContainerTop.getChildCount() - 1);
        }
        return true;
    }

    /**
     * With more than two cards, the top row's limit is its child count and the bottom row's limit
     * is index 0. With two or fewer, only the top row has cards and its limit is the round's card
     * count.
     */
    public boolean isInLine(ViewGroup container, int index) {
        if (mCountCurrentround <= 2) {
            if (container == mLlContainerTop) {
                return index < mCountCurrentround;
            }
            return true;
        } else {
            // 2排
            if (container == mLlContainerTop) {
                return index < container.getChildCount();
            } else if (container == mLlContainerBottom) {
                return index >= 0;
            }
        }
        return false;
    }

    public interface OnDismissListener {
        /**
         * Every call in this layout passes 0.
         */
        void onDismiss(int currentItemIndex);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.mListener = listener;
    }

    /**
     * Null data hides the view and reports dismissal at once. Otherwise it clears mExiting,
     * computes the rounds, queues message 1 and lays out the first round.
     */
    public void start(GiftThumbBean giftThumbBean) {
        this.giftThumbBean = giftThumbBean;
        if (giftThumbBean == null) {
            setVisibility(View.GONE);
            if (mListener != null) mListener.onDismiss(0);
            return;
        }
        mExiting = false;
        initData();
        if (mHandler != null) mHandler.sendEmptyMessage(1);
        layoutChild();
    }

    public void clear() {
        // The flag is set before the cancels. ObjectAnimator.cancel also delivers onAnimationEnd,
        // and those callbacks would otherwise chain another step.
        isDestory = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // doReverseEnd's end callback returns on isDestory before it reaches the now-null handler.
        mHandler = null;
        if (mMoveAnim != null && mMoveAnim.isRunning()) {
            mMoveAnim.cancel();
        }
        if (mOpenAnim != null) {
            mOpenAnim.cancel();
        }
        if (mEndAnim != null) {
            mEndAnim.cancel();
        }
        if (mDismissAnim != null && mDismissAnim.isRunning()) {
            mDismissAnim.cancel();
        }
        if (mExitAnim != null && mExitAnim.isRunning()) {
            mExitAnim.cancel();
        }
    }
}
