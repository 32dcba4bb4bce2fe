/*
 * Shows a user's own feed posts in a RecyclerView, choosing one of seven row layouts for each post
 * from its type and its media list. getItemViewType sorts each RespDynamic by whether it is a
 * video (type 2) and by the count and shape of its item_list entries. onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills the media part for that layout, then setDataView
 * fills the text, counts, date and click handlers that every layout shares. One
 * GSYVideoOptionBuilder is created when the first video row is created and is reused for every
 * video row bound after that.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespDynamic;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.widget.ShowAllTextView;
import com.quavoza.www.ui.widget.view.RatioImageView;
import com.quavoza.www.ui.widget.view.VideoView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Held by reference and not copied. getItemCount treats null as empty, but binding and type
     * lookup read the list without a null check.
     */
    private List<RespDynamic> list;
    private Context mContext;
    /**
     * Shared player options. It stays null until a video row view is first created. Each video
     * bind then overwrites its URL, tag and position before building into that row's player.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Optional. Every click path that uses it checks for null first, so with no listener the image
     * and like taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Values returned by getItemViewType. Type 1 is also the fallback for any non-video post with
     * no media.
     */
    public static final int ITEM_TYPE_FOLLOW_1 = 1; //无图片
    public static final int ITEM_TYPE_FOLLOW_2 = 2; //横图一张
    public static final int ITEM_TYPE_FOLLOW_3 = 3; //竖图一张
    public static final int ITEM_TYPE_FOLLOW_4 = 4; //两张
    public static final int ITEM_TYPE_FOLLOW_5 = 5; //三张及以上
    public static final int ITEM_TYPE_FOLLOW_6 = 6; //单个视频 (横屏)
    public static final int ITEM_TYPE_FOLLOW_7 = 7; //单个视频 (竖屏)

    /**
     * The context is kept for image loading, creating video thumbnail views, fullscreen playback
     * and navigation.
     */
    public MyDynamicAdapter(List<RespDynamic> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * Maps each row type to its own layout. Any value other than 1 to 6 falls through to the
     * portrait-video layout.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOLLOW_1){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mine_dynamic_1, parent, false);
            return new BaseViewHolder(view);
        }else if(viewType == ITEM_TYPE_FOLLOW_2){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_dynamic_horizontal_img, parent, false);
            return new BaseViewHolder(view);
        }else if(viewType == ITEM_TYPE_FOLLOW_3){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dynamic_vertical_img, parent, false);
            return new BaseViewHolder(view);
        }else if(viewType == ITEM_TYPE_FOLLOW_4){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dynamic_two_img, parent, false);
            return new BaseViewHolder(view);
        }else if(viewType == ITEM_TYPE_FOLLOW_5){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dynamic_three_img, parent, false);
            return new BaseViewHolder(view);
        }else if(viewType == ITEM_TYPE_FOLLOW_6){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dynamic_one_video, parent, false);
            // Created here rather than in the constructor, so a list with no video rows never
            // allocates it. Binding checks for null before using it.
            if (gsyVideoOptionBuilder == null) {
                gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            }
            return new BaseViewHolder(view);
        } else{
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dynamic_two_video, parent, false);
            if (gsyVideoOptionBuilder == null) {
                gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            }
            return new BaseViewHolder(view);
        }

    }

    /**
     * Recomputes the row type from the post and gathers every media item's content into a list for
     * image-click callbacks. It fills the media views for that type, then calls setDataView for
     * the parts all layouts share.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        final RespDynamic entity = list.get(position);
        // The index passed to onItemBig (0, 1 or 2) points into this list. For a post with five
        // items, the three-image row still passes all five.
        ArrayList<String> myLis = new ArrayList<>();
        for (int i = 0;i<entity.item_list.size();i++){
            myLis.add(entity.item_list.get(i).content);
        }



        switch (itemViewType) {
            // Text-only rows have no media views to fill.
            case ITEM_TYPE_FOLLOW_1:
                break;
            // The landscape and portrait single-image layouts both use the view id iv_one, so one
            // branch serves both. A click reports index 0.
            case ITEM_TYPE_FOLLOW_2:
            case ITEM_TYPE_FOLLOW_3:
                RoundedImageView ivOne = holder.getView(R.id.iv_one);
                ImgLoader2.INSTANCE.loadImg(mContext, entity.item_list.get(0).content, ivOne);
                ivOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemBig(entity,0,ivOne,myLis);
                    }
                });
                break;
            // Exactly two items. Each image reports its own index, 0 or 1, to onItemBig.
            case ITEM_TYPE_FOLLOW_4:
                RatioImageView iv_one = holder.getView(R.id.iv_one);
                RatioImageView iv_two = holder.getView(R.id.iv_two);
                ImgLoader2.INSTANCE.loadImg(mContext, entity.item_list.get(0).content, iv_one);
                ImgLoader2.INSTANCE.loadImg(mContext, entity.item_list.get(1).content, iv_two);
                iv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemBig(entity,0,iv_one,myLis);
                    }
                });
                iv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemBig(entity,1,iv_two,myLis);
                    }
                });
                break;
            // Three or more items. Only the first three are shown, and tv_count shows the total,
            // so a post with 5 items shows "5张".
            case ITEM_TYPE_FOLLOW_5:
                RoundedImageView ivOneGroup = holder.getView(R.id.iv_one);
                RoundedImageView ivTwoGroup = holder.getView(R.id.iv_two);
                RoundedImageView iv_three = holder.getView(R.id.iv_three);
                TextView tv_count = holder.getView(R.id.tv_count);
                tv_count.setText(entity.item_list.size() + "张");
                ivOneGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemBig(entity,0,ivOneGroup,myLis);
                    }
                });
                ivTwoGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemBig(entity,1,ivTwoGroup,myLis);
                    }
                });
                iv_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemBig(entity,2,iv_three,myLis);
                    }
                });
                ImgLoader2.INSTANCE.loadImg(mContext, entity.item_list.get(0).content, ivOneGroup);
                ImgLoader2.INSTANCE.loadImg(mContext, entity.item_list.get(1).content, ivTwoGroup);
                ImgLoader2.INSTANCE.loadImg(mContext, entity.item_list.get(2).content, iv_three);
                break;
            case ITEM_TYPE_FOLLOW_6:
            case ITEM_TYPE_FOLLOW_7:
            // Hides the back button and title, and sets a newly created ImageView, loaded with the
            // first item's thumb, as the player's cover.
            final VideoView mVideoPlayer = holder.getView(R.id.video_player);
                mVideoPlayer.setShowPauseCover(true);
                mVideoPlayer.getBackButton().setVisibility(View.GONE);
                mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
                mVideoPlayer.setThumbPlay(true);
                ImageView thumb = new ImageView(mContext);
                ImgLoader2.INSTANCE.loadImg(mContext, entity.item_list.get(0).thumb, thumb);
                mVideoPlayer.setThumbImageView(thumb);
                // The shared builder is set up again for each bind. The play tag is the first
                // item's content and the play position is the adapter position, so together they
                // tie the GSY manager's current video to this row.
                if (gsyVideoOptionBuilder != null) {
                    gsyVideoOptionBuilder.setAutoFullWithSize(false)
                            .setIsTouchWiget(false)
                            .setUrl(entity.item_list.get(0).content)
                            .setVideoTitle("")
                            .setCacheWithPlay(false)
                            .setPlayTag(entity.item_list.get(0).content)
                            .setShowFullAnimation(true)
                            .setNeedLockFull(true)
                            .setPlayPosition(position)
                            .setRotateViewAuto(false)
                            .setThumbPlay(true)
                            .setVideoAllCallBack(new GSYSampleCallBack() {
                                // Inline playback starts muted. The check leaves sound on if
                                // preparation finishes while the player is already fullscreen.
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    super.onPrepared(url, objects);
                                    //非全屏播放时静音
                                    if (!mVideoPlayer.isIfCurrentIsFullscreen()) {
                                        GSYVideoManager.instance().setNeedMute(true);
                                    }
                                }

                                // Leaving fullscreen mutes again, matching inline playback.
                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                    super.onQuitFullscreen(url, objects);
                                    GSYVideoManager.instance().setNeedMute(true);
                                }

                                // Sound is on only while fullscreen. The current player's title
                                // text is blanked so that no title shows there.
                                @Override
                                public void onEnterFullscreen(String url, Object... objects) {
                                    super.onEnterFullscreen(url, objects);
                                    GSYVideoManager.instance().setNeedMute(false);
                                    mVideoPlayer.getCurrentPlayer().getTitleTextView().setText("");
                                }
                            }).build(mVideoPlayer);
                }
                // The fullscreen button opens the player's fullscreen window, with both boolean
                // options set to true.
                mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVideoPlayer.startWindowFullscreen(mContext, true, true);
                    }
                });

                break;
        }
        // Runs for every row type, so every layout must contain each view id that setDataView
        // looks up.
        setDataView(holder, entity, position);
    }


    /**
     * Fills the parts common to all seven layouts: address, like and comment counts, the top
     * spacer, the post text, the like icon, the date, and the click handlers. Address and counts
     * are hidden with INVISIBLE, which keeps their space, while empty text uses GONE.
     */
    public void setDataView(BaseViewHolder holder, final RespDynamic entity, final int positipn) {
        TextView address = holder.getView(R.id.tv_address);
        if (TextUtils.isEmpty(entity.address)) {
            address.setVisibility(View.INVISIBLE);
        } else {
            address.setVisibility(View.VISIBLE);
        }
        address.setText(entity.address);

        // Counts are compared as text. A count of 0 hides its label, and any other value, for
        // example 12, shows it. The number is still written to the label further down either way.
        TextView favNum = holder.getView( R.id.tv_fav_num);
        TextView commentNum = holder.getView( R.id.tv_comment_num);
        //点赞数为0时隐藏
        if (TextUtils.isEmpty(entity.favour_num + "") || TextUtils.equals("0", entity.favour_num + "")) {
            favNum.setVisibility(View.INVISIBLE);
        } else {
            favNum.setVisibility(View.VISIBLE);
        }
        //评论数为0时隐藏
        if (TextUtils.isEmpty(entity.comment_num + "") || TextUtils.equals("0", entity.comment_num + "")) {
            commentNum.setVisibility(View.INVISIBLE);
        } else {
            commentNum.setVisibility(View.VISIBLE);
        }

        View topView = holder.getView(R.id.view_top);
        // Only the first row hides its top spacer.
        if (positipn == 0) {
            topView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }
        final ShowAllTextView tvContent = holder.getView(R.id.tv_content);
        // setMyText runs from a posted Runnable, so it happens after this bind returns. The
        // visibility change below is applied at once.
        tvContent.setMaxShowLines(3);
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                tvContent.setMyText(entity.content);
            }
        });
        if (TextUtils.isEmpty(entity.content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
        // Writes the raw counts as strings. A count of 0 is written too, but its view is
        // invisible.
        holder.setText(R.id.tv_fav_num, entity.favour_num + "");
        holder.setText(R.id.tv_comment_num, entity.comment_num + "");
        final ImageView iv_zan = holder.getView(R.id.iv_zan);
        // The like icon shows the liked state only when favour_status is 1. Any other value shows
        // the unliked icon.
        if (1 == entity.favour_status) {
            iv_zan.setImageResource(R.mipmap.ic_dynamic_like);
        } else {
            iv_zan.setImageResource(R.mipmap.ic_dynamic_un_like);
        }

        //设置日期
        String curYear = TimeUtil.getYearString(System.currentTimeMillis());
        String year = TimeUtil.getYearString(entity.created_at);
        String month = TimeUtil.getMonthString(entity.created_at);
        String day = TimeUtil.getDayString(entity.created_at);
        holder.setText(R.id.tv_day, day);
        if (TextUtils.equals(curYear, year)) {
            holder.setText(R.id.tv_month, month);
            holder.setText(R.id.tv_month, month + "月");
        } else {
            holder.setText(R.id.tv_month, year + "年" + month + "月");
        }
        ImageView iv_dot = holder.getView( R.id.iv_dot);
        // The menu dot only reports the post to the listener.
        iv_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onReportClick(entity);
            }
        });
        // The comment icon and the post text both open the detail screen. The third argument is
        // true only when the comment icon is tapped.
        ImageView iv_comment = holder.getView(R.id.iv_comment);
        iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.navToDynamicDetail(mContext, entity.id, true,entity);
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.navToDynamicDetail(mContext, entity.id, false,entity);
            }
        });
        // The icon flips at once, before the listener is told, and only when a listener is set.
        // entity.favour_status is not changed here, so a later rebind shows whatever the listener
        // leaves in it.
        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    if (1 == entity.favour_status) {
                        iv_zan.setImageResource(R.mipmap.ic_dynamic_un_like);
                    } else {
                        iv_zan.setImageResource(R.mipmap.ic_dynamic_like);
                    }
                    onItemClickListener.onItemClick(entity,positipn);
                }
            }
        });

        // A tap anywhere else on the row opens the detail screen the same way as tapping the text.
        ConstraintLayout layoutRoot = holder.getView(R.id.layoutRoot);
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.navToDynamicDetail(mContext, entity.id, false,entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Type 2 posts are videos. They are landscape (6) when the first item's width is greater than
     * its height, and portrait (7) otherwise, including square. Other posts are sorted by item
     * count. One 1080x720 image gives 2, and 720x1080 or 800x800 gives 3. Two items give 4, three
     * or more give 5, and none gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        RespDynamic entity = list.get(position);
        int type = entity.type;
        if (2 == type) {
            if (entity.item_list.get(0).width > entity.item_list.get(0).height)
                return ITEM_TYPE_FOLLOW_6;
            else
                return ITEM_TYPE_FOLLOW_7;
        } else {
            if (!entity.item_list.isEmpty()) {
                if (entity.item_list.size() == 1) {
                    if (entity.item_list.get(0).width > entity.item_list.get(0).height)
                        return ITEM_TYPE_FOLLOW_2;
                    else
                        return ITEM_TYPE_FOLLOW_3;
                } else if (entity.item_list.size() == 2) {
                    return ITEM_TYPE_FOLLOW_4;
                } else if (entity.item_list.size() >= 3) {
                    return ITEM_TYPE_FOLLOW_5;
                }
            }
        }
        return ITEM_TYPE_FOLLOW_1;
    }

    /**
     * Can be set or replaced at any time. The click handlers read the field when a tap happens,
     * not when the row is bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick reports like taps with the adapter position. onReportClick reports the menu dot.
     * onItemBig reports an image tap with its index, the tapped view and the list of every media
     * item's content.
     */
    public interface OnItemClickListener {
        void onItemClick(RespDynamic children,int position);
        void onReportClick(RespDynamic children);
        void onItemBig(RespDynamic children,int position,View view,ArrayList<String> myLis);
    }


}
