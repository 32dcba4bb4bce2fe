/*
 * A floating view that stacks four media layers from a MsgElfInfoBean: background, halo, image and
 * hand. setData applies one rule to each layer's URL. An empty URL hides both of its views; one
 * ending in "png" loads as a still image into the ImageView; anything else plays as a looping
 * animation in the AnimView. Dragging, edge snapping and the click dialog come from
 * SmallPersonsManagerView.
 */
package com.quavoza.www.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.quavoza.www.R;
import com.quavoza.www.bean.MsgElfInfoBean;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.SVGAAnimateLoader;

import java.lang.ref.WeakReference;

public class SmallPersonsShowView extends SmallPersonsManagerView {

    /**
     * The layout is inflated into this view itself, after the base constructor has run init.
     */
    public SmallPersonsShowView(Context context) {
        super(context);
        inflate(context, R.layout.layout_small_persons_view, this);
    }

    @Override
    public void setData(MsgElfInfoBean info) {
        // Each layer is an AnimView paired with an ImageView from layout_small_persons_view;
        // setData shows at most one of each pair.
        AnimView avOne = findViewById(R.id.av_one);
        ImageView ivOne = findViewById(R.id.iv_one);

        AnimView avTwo = findViewById(R.id.av_two);
        ImageView ivTwo = findViewById(R.id.iv_two);

        AnimView avThree = findViewById(R.id.av_three);
        ImageView ivThree = findViewById(R.id.iv_three);

        AnimView avFour = findViewById(R.id.av_four);
        ImageView ivFour = findViewById(R.id.iv_four);

        // The suffix check is case-sensitive and looks only at the string's end, so a URL ending
        // in PNG, or with a query after .png, goes to the animation branch.
        if (TextUtils.isEmpty(info.getBackground_url())) {
            avOne.setVisibility(GONE);
            ivOne.setVisibility(GONE);
        } else {
            if (info.getBackground_url().endsWith("png")) {
                ivOne.setVisibility(VISIBLE);
                avOne.setVisibility(GONE);
                ImgLoader2.INSTANCE.loadImg(getContext(), info.getBackground_url(), ivOne);
            } else {
                ivOne.setVisibility(GONE);
                avOne.setVisibility(VISIBLE);
                avOne.setVisibility(VISIBLE);
                avOne.setScaleType(ScaleType.CENTER_CROP);
                // Integer.MAX_VALUE as the loop count keeps the animation repeating.
                avOne.setLoop(Integer.MAX_VALUE);
                // The AnimView is passed as a WeakReference, which by itself does not keep the
                // view reachable.
                SVGAAnimateLoader.getInstance()
                        .loadVap(info.getBackground_url(), new WeakReference<>(avOne));
            }
        }

        // Halo layer, following the same empty, png or animation rule as the background.
        if (TextUtils.isEmpty(info.getHalo_url())) {
            avTwo.setVisibility(GONE);
            ivTwo.setVisibility(GONE);
        } else {
            if (info.getHalo_url().endsWith("png")) {
                ivTwo.setVisibility(VISIBLE);
                avTwo.setVisibility(GONE);
                ImgLoader2.INSTANCE.loadImg(getContext(), info.getHalo_url(), ivTwo);
            } else {
                ivTwo.setVisibility(GONE);
                avTwo.setVisibility(VISIBLE);
                avTwo.setScaleType(ScaleType.CENTER_CROP);
                avTwo.setLoop(Integer.MAX_VALUE);
                SVGAAnimateLoader.getInstance()
                        .loadVap(info.getHalo_url(), new WeakReference<>(avTwo));
            }
        }

        // Main image layer, following the same rule.
        if (TextUtils.isEmpty(info.getImage_url())) {
            avThree.setVisibility(GONE);
            ivThree.setVisibility(GONE);
        } else {
            if (info.getImage_url().endsWith("png")) {
                ivThree.setVisibility(VISIBLE);
                avThree.setVisibility(GONE);
                ImgLoader2.INSTANCE.loadImg(getContext(), info.getImage_url(), ivThree);
            } else {
                ivThree.setVisibility(GONE);
                avThree.setVisibility(VISIBLE);
                avThree.setScaleType(ScaleType.CENTER_CROP);
                avThree.setLoop(Integer.MAX_VALUE);
                SVGAAnimateLoader.getInstance()
                        .loadVap(info.getImage_url(), new WeakReference<>(avThree));
            }
        }

        // Hand layer, following the same rule.
        if (TextUtils.isEmpty(info.getHand_url())) {
            avFour.setVisibility(GONE);
            ivFour.setVisibility(GONE);
        } else {
            if (info.getHand_url().endsWith("png")) {
                ivFour.setVisibility(VISIBLE);
                avFour.setVisibility(GONE);
                ImgLoader2.INSTANCE.loadImg(getContext(), info.getHand_url(), ivFour);
            } else {
                ivFour.setVisibility(GONE);
                avFour.setVisibility(VISIBLE);
                avFour.setScaleType(ScaleType.CENTER_CROP);
                avFour.setLoop(Integer.MAX_VALUE);
                SVGAAnimateLoader.getInstance()
                        .loadVap(info.getHand_url(), new WeakReference<>(avFour));
            }
        }

    }

    @Override
    public void release() {

    }

    /**
     * Matches the base class's gesture handling step for step: record on DOWN, follow on MOVE,
     * snap on UP or CANCEL. Only an UP without a drag dispatches dealClickEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                changeOriginalTouchParams(event);
                updateSize();
                mMoveAnimator.stop();
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                updateViewPosition(event);
                break;
            }
            case MotionEvent.ACTION_UP: {

                moveToEdge();

                if (!isMove) {
                    dealClickEvent();
                }
                isMove = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                moveToEdge();
                isMove = false;
                break;
            }
        }
        return true;
    }
}
