/*
 * Lists quick-reply message strings as tappable chips, with an add tile after them while there are
 * fewer than six messages. getItemViewType marks positions inside the list as message rows (0) and
 * the slot past the end as the add row (1). getItemCount only adds that slot below six messages.
 * The type field picks one of two color schemes for both kinds of row. Tapping a message passes
 * its text to the listener, and tapping the add tile opens the quick-message settings screen.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.util.ClickUtil;

import java.util.List;

public class P2PQuickMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener listener;
    /**
     * Held by reference. Changes made by the caller show up in the counts and in the checks made
     * at tap time.
     */
    private final List<String> quickMsg;
    private final Context context;
    /**
     * A value of 0 selects one text color, chip background and add icon. Any other value selects
     * the room set.
     */
    public int type;


    public P2PQuickMsgAdapter(List<String> list, Context context, int type) {
        this.quickMsg = list;
        this.context = context;
        this.type = type;
    }

    /**
     * With 3 messages, positions 0 to 2 return 0 and position 3 returns 1 for the add tile.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < quickMsg.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_p2p_quick_msg, parent, false);
            viewHolder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_p2p_quick_msg_add, parent, false);
            viewHolder = new AddMsgViewHolder(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            if (type == 0) {
                ((ViewHolder) holder).mTvContent.setTextColor(Color.parseColor("#181818"));
                ((ViewHolder) holder).layout_root.setBackgroundResource(R.drawable.shape_white_r15);
            } else {
                ((ViewHolder) holder).mTvContent.setTextColor(Color.parseColor("#b3ffffff"));
                ((ViewHolder) holder).layout_root.setBackgroundResource(R.drawable.shape_1affffff_r15);
            }
            ((ViewHolder) holder).mTvContent.setText(quickMsg.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // ClickUtil limits rapid repeat taps. The size check runs at tap time
                        // because the position was captured when the row was bound.
                        if (ClickUtil.INSTANCE.canClickFastReplay()
                                && CollectionUtils.isNotEmpty(quickMsg)
                                && position < quickMsg.size()) {
                            listener.onClick(quickMsg.get(position));
                        }
                    }
                }
            });
        } else if (holder instanceof AddMsgViewHolder) {
            if (type == 0) {
                ((AddMsgViewHolder) holder).mIvAdd.setImageResource(R.mipmap.ic_add_p2p_quick_msg);
            } else {
                ((AddMsgViewHolder) holder).mIvAdd.setImageResource(R.mipmap.ic_room_add_p2p_quick_msg);
            }
            ((AddMsgViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.navToP2PQuickMsgSetting(context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 messages give 6 rows (5 plus the add tile), 6 give 6, and 8 give 8.
        return quickMsg.size() < 6 ? quickMsg.size() + 1 : quickMsg.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(String msg);
    }


    /**
     * Caches the text view and chip container so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvContent;
        private ConstraintLayout layout_root;

        public ViewHolder(View v) {
            super(v);
            mTvContent = v.findViewById(R.id.tv_content);
            layout_root = v.findViewById(R.id.layout_root);
        }
    }

    /**
     * Caches the add icon so binding can switch it between the two schemes.
     */
    public class AddMsgViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvAdd;

        public AddMsgViewHolder(View v) {
            super(v);
            mIvAdd = v.findViewById(R.id.iv_add);
        }
    }
}
