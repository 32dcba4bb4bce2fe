/*
 * Renders a list of red-packet rows. Each row shows the sender's name and avatar, a gift strip and
 * a total/value line, plus either a live countdown ring or a grab button. RecyclerView binds a
 * row, and attaching the row to the window binds it again and registers its holder with the shared
 * CountDownTimer. Each timer tick recomputes the seconds left from the packet's start_time and the
 * current clock on the main handler. Detaching unregisters the holder. Taps on the grab button go
 * to the single OnItemClickListener set on the adapter.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespRedPacket.DataBean;
import com.quavoza.www.ui.widget.view.CircleProgressView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.task.CountDownTimer;

import java.util.List;

public class RedPacketAdapter extends RecyclerView.Adapter<RedPacketAdapter.Vh> {
    /**
     * Shared with every holder, which indexes it by adapter or layout position; the adapter never
     * copies or mutates it.
     */
    private List<DataBean> mList;
    private Context mContext;

    public RedPacketAdapter(List<DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_packect_dialog, parent, false);

        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, final int position) {
        // Skips binding when the list is empty; the same guard appears in onViewAttachedToWindow.
        if (mList.size() > 0) {
            holder.setData(mList.get(position), position, holder);
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull Vh holder) {
        super.onViewAttachedToWindow(holder);
        // Rebinds with the layout position at attach time so the countdown text and ring match the
        // current clock before the first tick arrives.
        if (mList.size() > 0) {
            holder.setData(mList.get(holder.getLayoutPosition()), holder.getLayoutPosition(), holder);
        }
        // Registration here is paired with unRegisterTimer in onViewDetachedFromWindow, so only
        // attached rows receive ticks.
        holder.regsiterTimer();

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Vh holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unRegisterTimer();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Treats the argument as an epoch timestamp in milliseconds and returns whole seconds until
     * it, truncated toward zero and negative once it has passed; e.g. 45,500 ms ahead gives 45.
     */
    public long getCountdown(long seconds) {

        return (seconds - System.currentTimeMillis()) / 1000;

    }


    /**
     * Inner class so it can read mList, mContext, getCountdown and onItemClickListener directly;
     * it is the object registered with CountDownTimer.
     */
    public class Vh extends RecyclerView.ViewHolder implements CountDownTimer.OnTimerListener {
        TextView tv_name, tvDesc, tvTimeStr;
        ConstraintLayout con_1;
        RoundedImageView avatar;
        CircleProgressView circleProgressView;
        ImageView iv_gun;
        RecyclerView rv_gift;
        /**
         * The item from the most recent setData, read by onTimer to recompute the countdown for
         * whatever this holder now shows.
         */
        DataBean redBean;

        public Vh(@NonNull View itemView) {
            super(itemView);

            rv_gift = itemView.findViewById(R.id.rv_gift);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_gun = itemView.findViewById(R.id.iv_gun);
            avatar = itemView.findViewById(R.id.avatar);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTimeStr = itemView.findViewById(R.id.tv_time);
            con_1 = itemView.findViewById(R.id.con_1);
            circleProgressView = itemView.findViewById(R.id.circle_view);

        }

        /**
         * Fills the row for one position and records it in redBean. The countdown branch runs only
         * while the start time is still ahead; otherwise the grab button replaces the countdown
         * block. It also rebuilds the gift strip and the description line, and rebinds the click
         * listener with this call's item and position.
         */
        void setData(DataBean dataBean, int position, Vh holder) {
            redBean = dataBean;
            holder.itemView.setTag(position);
            // The ring's full scale is 180 seconds, and progress is measured as elapsed part of
            // that window.
            int maxCount = 180;
            this.circleProgressView.setMaxProgress(maxCount);
            if (getCountdown(mList.get(position).start_time) > 0) {
                String countDown = getCountdown(mList.get(position).start_time) + "s\n后可抢";

                // Drops the last three characters (the trailing text after the newline), so the
                // span covers only the number, "s" and the newline; e.g. "45s\n后可抢" has length 7,
                // and the span runs from 0 to 4.
                String substring = countDown.substring(0, (countDown.length() - 3));

                SpannableString spanStrColor = StringUtil.getSpanStrColor(mContext, countDown, 0, substring.length(), 16, R.color.color_6c370e);

                tvTimeStr.setText(spanStrColor);
                iv_gun.setVisibility(View.GONE);
                con_1.setVisibility(View.VISIBLE);

                // Progress is 180 minus seconds left, so 30 seconds left gives 150 and the ring
                // fills as the start nears.
                this.circleProgressView.setProgress(maxCount - ((int) getCountdown(mList.get(position).start_time)));
            } else {
                iv_gun.setVisibility(View.VISIBLE);
                con_1.setVisibility(View.GONE);

            }


            // A new gift adapter and horizontal layout manager are created on every bind,
            // replacing whatever the reused holder had.
            RedPacketGiftAdapter giftAdapter = new RedPacketGiftAdapter();
            rv_gift.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_gift.setHasFixedSize(true);
            rv_gift.setAdapter(giftAdapter);
            giftAdapter.setNewData(mList.get(position).gift_list);

            tv_name.setText(mList.get(position).from_name);
            ImgLoader2.INSTANCE.loadImg(holder.itemView.getContext(), mList.get(position).from_avatar, avatar, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100");


            String countStr = "共" + mList.get(position).total + "个红包，";
            String diamondStr = "价值" + mList.get(position).diamond + "钻石";
            // The styled span starts right after the count part and runs to the end; e.g. total 5
            // and diamond 100 give a 6-character prefix and a span from 6 to 13.
            SpannableString spanStrColor = StringUtil.getSpanStrColor(holder.itemView.getContext(), countStr + diamondStr, countStr.length(), (countStr + diamondStr).length(), 11, R.color.color_fdc65e);


            tvDesc.setText(spanStrColor);
            // Captures this bind's dataBean and position, so a later rebind replaces the listener
            // with the new item.
            iv_gun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(dataBean, position);
                    }

                }
            });


        }

        @Override
        public void onTimer() {

            // Work is posted through ViewUtil's main handler before any views are touched.
            ViewUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Uses the same rules as setData: the seconds text uses a span running to
                    // length minus 3, and the ring gets 180 minus the seconds left.
                    if (getCountdown(redBean.start_time) > 0) {
                        String countDown = getCountdown(redBean.start_time) + "s\n后可抢";
                        circleProgressView.setProgress(180 - ((int) getCountdown(redBean.start_time)));
                        SpannableString spanStrColor = StringUtil.getSpanStrColor(mContext, countDown, 0, (countDown.length() - 3), 16, R.color.color_6c370e);
                        tvTimeStr.setText(spanStrColor);
                        con_1.setVisibility(View.VISIBLE);
                    } else {
                        iv_gun.setVisibility(View.VISIBLE);
                        con_1.setVisibility(View.GONE);
                        regsiterTimer();
                    }
                }
            });


        }

        public void regsiterTimer() {
            CountDownTimer.INSTANCE.registerTimer(this);

        }

        public void unRegisterTimer() {
            CountDownTimer.INSTANCE.unRegisterTimer(this);
        }

    }

    /**
     * Only one listener at a time; setting another replaces it, and null disables grab callbacks.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DataBean configId, int position);
    }

}
