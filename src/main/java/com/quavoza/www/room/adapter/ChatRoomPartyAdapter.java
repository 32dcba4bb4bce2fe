/*
 * Pages through a room's activity banners for a ViewPager, showing one image for each entry.
 * instantiateItem builds a fresh ImageView for each page, loads the entry's image into it and
 * returns the view itself as the page key. isViewFromObject compares that key by identity, and
 * destroyItem removes it from the container. Clicks are forwarded to the listener set through
 * setOnItemClickListener.
 */
package com.quavoza.www.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.util.StringUtil;

import java.util.List;

/**
 * 房间活动轮播Adapter
 */
public class ChatRoomPartyAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<RoomBean.ActivityBean> mList;


    public ChatRoomPartyAdapter(Context context, List<RoomBean.ActivityBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 记录当前 item
        final RoomBean.ActivityBean entity =  mList.get(position);
        // 加载 item 指定的图片

        Glide.with(mContext)
                .load(StringUtil.getImageUrl(entity.image, "?imageMogr2/format/webp"))
                .into(view);

        // The listener is read when the click happens, so one set after the page was built still
        // receives it; with none set, the click is ignored.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(entity, position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returned the view itself as the page object.
        container.removeView((View) object);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RoomBean.ActivityBean item, int position);
    }
}
