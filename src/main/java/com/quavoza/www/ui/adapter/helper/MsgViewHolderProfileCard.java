/*
 * Renders a profile card message: an avatar, a hometown and a horizontal strip of photos. These
 * are decoded from the custom element JSON into RespChatProfile.Profile. inflate hides the time
 * label and both chat avatars. bindData centers the row, loads images through ImgLoader2 and
 * creates a new photo adapter on every bind. Tapping a photo passes the full photo list, the
 * tapped position and the attached photo ImageViews to the adapter's navToImgageShow.
 */
package com.quavoza.www.ui.adapter.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespChatProfile;
import com.quavoza.www.ui.adapter.P2PProfilePhotoAdapter;
import com.quavoza.www.util.ImgLoader2;

import java.util.ArrayList;

public class MsgViewHolderProfileCard extends TViewHolder {

    private ImageView mIvProfileRrightAvatar;
    private TextView mTvHomeTown;
    private RecyclerView mRvPhoto;

    public MsgViewHolderProfileCard(ViewGroup vg) {
        super(vg);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_profile_card;
    }

    @Override
    protected void inflate() {
        mTvTime.setVisibility(View.GONE);
        avatarLeft.setVisibility(View.GONE);
        avatarRight.setVisibility(View.GONE);
        mIvProfileRrightAvatar = findViewById(R.id.iv_profile_right_avatar);
        mTvHomeTown = findViewById(R.id.tv_hometown);
        mRvPhoto = findViewById(R.id.rv);
    }

    @Override
    public void bindData() {
        try {
            layoutMsgParent.setGravity(Gravity.CENTER);
            String json = new String(v2TIMMessage.getCustomElem().getData());
            // Every step of the bind sits inside one try, so an exception here, or from a null
            // profile below, ends the bind at that point.
            RespChatProfile.Profile profile = GsonUtils.fromJson(json, RespChatProfile.Profile.class);

            ImgLoader2.INSTANCE.loadImg(mContext, profile.avatar, mIvProfileRrightAvatar, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100");
            // A null or empty hometown shows a fixed placeholder instead.
            if (TextUtils.isEmpty(profile.hometown)) {
                mTvHomeTown.setText("保密");
            } else {
                mTvHomeTown.setText(profile.hometown);
            }

            // A new layout manager and adapter are set on every bind, so photos from a previously
            // bound message are replaced rather than merged.
            mRvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            P2PProfilePhotoAdapter adapter = new P2PProfilePhotoAdapter();

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // The array is built on each tap from this bind's profile.photo_list, which
                    // the adapter also displays.
                    String[] strings = profile.photo_list.toArray(new String[0]); // 转数组
                    // getChildCount counts only the item views currently attached, so imageViews
                    // holds those rows' iv_img views in layout order rather than one view per
                    // photo.
                    int childCount = mRvPhoto.getChildCount();
                    ArrayList<ImageView> imageViews = new ArrayList<>(); // 取图片
                    for (int j = 0; j < childCount; j++) {
                        imageViews.add((ImageView) mRvPhoto.getChildAt(j).findViewById(R.id.iv_img));
                    }
                    adapter.navToImgageShow(strings, i, imageViews);
                }
            });
            // The adapter shows this empty view when profile.photo_list has no items.
            adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.p2p_usercard_empty_view, null));
            mRvPhoto.setAdapter(adapter);
            adapter.setNewData(profile.photo_list);
            // This is the last step in the try, so any earlier exception skips it; the catch
            // ignores every exception, leaving the remaining views as they were.
            mIvMsgStatus.setVisibility(View.GONE);
        } catch (Exception e) {
        }

    }

    @Override
    protected void getLeftBackGround(DrawableListener listener) {
        // Both sides use a transparent drawable from the UI kit resources, so the card draws
        // without a chat bubble.
        listener.getDrawable(ContextCompat.getDrawable(mContext, com.tencent.qcloud.tim.uikit.R.drawable.trans_bg));
    }

    @Override
    protected void getRightBackGround(DrawableListener listener) {
        listener.getDrawable(ContextCompat.getDrawable(mContext, com.tencent.qcloud.tim.uikit.R.drawable.trans_bg));
    }

    @Override
    public void onClick(View v) {

    }
}
