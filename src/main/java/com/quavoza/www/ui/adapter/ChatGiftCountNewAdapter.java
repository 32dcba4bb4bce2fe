/*
 * Offers a fixed menu of seven gift quantities, each shown as a number with a short phrase. The
 * entry whose id equals the select string is drawn with a selected background and white text. A
 * tap reports the tapped entry's id string. One click listener built in the constructor is shared
 * by every row holder and reads the id from the row's tag.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.interfaces.OnItemClickListener;
import com.quavoza.www.net.bean.GiftCountBean;

import java.util.ArrayList;
import java.util.List;

public class ChatGiftCountNewAdapter extends RecyclerView.Adapter<ChatGiftCountNewAdapter.Vh>{

    private LayoutInflater mInflater;
    private List<GiftCountBean> mArray;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<String> mOnItemClickListener;
    /**
     * Id of the highlighted quantity, such as "520". setData compares it with each entry's id, so
     * it must be set to a non-null value before any row binds.
     */
    private String select;

    /**
     * This only stores the value, so the caller has to notify the adapter before visible rows
     * change their highlight.
     */
    public void setSelect(String select) {
        this.select = select;
    }

    public ChatGiftCountNewAdapter(Context context) {
        mArray = new ArrayList<>();
        mArray.add(new GiftCountBean("1", "一心一意"));
        mArray.add(new GiftCountBean("10", "十全十美"));
        mArray.add(new GiftCountBean("66", "六六大顺"));
        mArray.add(new GiftCountBean("199", "长厢厮守"));
        mArray.add(new GiftCountBean("520", "我爱你"));
        mArray.add(new GiftCountBean("1314", "一生一世"));
        mArray.add(new GiftCountBean("3344", "生生世世"));
        mInflater = LayoutInflater.from(context);
        // One listener serves every row. setData stores the entry id as the row's tag, and this
        // listener reports that id with 0 in place of a position.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((String) tag, 0);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_gift_count_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final Vh holder, int position) {
        holder.setData(mArray.get(position));
    }

    @Override
    public int getItemCount() {
        return mArray.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView mId;
        TextView mTitle;
        LinearLayout mBg;
        /**
         * The background from the layout, saved when the holder is created so that a recycled row
         * that was selected can return to its normal look.
         */
        Drawable mDefaultBg;

        public Vh(View itemView) {
            super(itemView);
            mId = itemView.findViewById(R.id.tv_id);
            mTitle = itemView.findViewById(R.id.tv_title);
            mBg = itemView.findViewById(R.id.bgCount);
            mDefaultBg = mBg.getBackground();
            // mOnClickListener is already assigned in the adapter constructor, so each holder gets
            // a working listener.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GiftCountBean bean) {
            // The tag is updated on each bind so that a recycled row reports the id of the entry
            // it now shows.
            itemView.setTag(bean.getId());
            mId.setText(bean.getId());
            mTitle.setText(bean.getDescribe());
            // For example, with select "66", the third row gets bg_chat_selected_choose and white
            // text. Every other row goes back to mDefaultBg and gray #767676 text, because a
            // recycled row may still carry the selected style.
            if(select.equals(bean.getId())){
                mBg.setBackgroundResource(R.drawable.bg_chat_selected_choose);
                mId.setTextColor(Color.WHITE);
                mTitle.setTextColor(Color.WHITE);
            }else {
                mBg.setBackground(mDefaultBg);
                mId.setTextColor(Color.parseColor("#767676"));
                mTitle.setTextColor(Color.parseColor("#767676"));
            }
        }
    }
}
