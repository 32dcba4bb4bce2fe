/*
 * Splits the gift list into pages of GIFT_COUNT. Each page is a four-column grid RecyclerView
 * built once in the constructor and handed out by instantiateItem. Every page's PageAdapter works
 * on a subList of the same list and knows its offset in it, so a tap is reported with the gift's
 * position in the whole list. check keeps a single selection across all pages by holding the
 * chosen gift in mChecked and refreshing each page.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.ChatGiftBean;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.util.ImgLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 私聊礼物面板：礼物按每页 8 个（4 列 2 行）分页，整个面板只能选中一个礼物
 */
public class ChatGiftPagerAdapter extends PagerAdapter {

    private static final int GIFT_COUNT = 8;//每页的礼物数量

    private final List<View> mViewList = new ArrayList<>();
    private final List<ChatGiftBean> mList;
    private final int mType;
    private ActionListener mActionListener;
    private ChatGiftBean mChecked;

    public ChatGiftPagerAdapter(Context context, List<ChatGiftBean> list, int type) {
        mList = list == null ? new ArrayList<>() : list;
        mType = type;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Rounds up. For example, 17 gifts give (17 + 7) / 8 = 3 pages, and the last page holds
        // one gift. An empty list gives no pages.
        int pageCount = (mList.size() + GIFT_COUNT - 1) / GIFT_COUNT;
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            // subList shares the backing list, so a checked flag set through a page is also seen
            // in mList. The offsets are 0, 8 and 16 for pages 0, 1 and 2.
            recyclerView.setAdapter(new PageAdapter(mList.subList(i * GIFT_COUNT, Math.min(mList.size(), (i + 1) * GIFT_COUNT)), i * GIFT_COUNT));
            mViewList.add(recyclerView);
        }
    }

    /** Drops the pages and the listener when the gift panel goes away. */
    public void release() {
        mActionListener = null;
        // After this call getCount returns 0, and the pages built in the constructor are not
        // rebuilt.
        mViewList.clear();
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view stays in mViewList, so returning to the page adds the same view back.
        container.removeView(mViewList.get(position));
    }

    /**
     * The previously checked gift may sit on another page, so every page adapter is refreshed, not
     * only the tapped one. The listener then receives the gift and its whole-list position.
     */
    private void check(ChatGiftBean bean, int position) {
        if (mChecked != null) {
            mChecked.setChecked(false);
        }
        bean.setChecked(true);
        mChecked = bean;
        for (View view : mViewList) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (mActionListener != null) {
            mActionListener.onItemChecked(bean, position);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<PageAdapter.Vh> {
        private final List<ChatGiftBean> mPage;
        private final int mOffset;

        PageAdapter(List<ChatGiftBean> page, int offset) {
            mPage = page;
            mOffset = offset;
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_new_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            ChatGiftBean bean = mPage.get(position);
            GiftBean gift = bean.getGiftBean();
            ImgLoader2.INSTANCE.loadImg(holder.itemView.getContext(), gift.gift_icon, holder.mIcon);
            holder.mName.setText(gift.getGift_name());
            holder.mPrice.setText(gift.diamond);
            holder.itemView.setSelected(bean.isChecked());
            // The position is read at click time rather than bind time, then the page offset is
            // added. For example, the second gift on page index 2 is reported as 16 + 1 = 17.
            holder.itemView.setOnClickListener(v -> check(bean, mOffset + holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mPage.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            final ImageView mIcon;
            final TextView mName;
            final TextView mPrice;

            Vh(View itemView) {
                super(itemView);
                mIcon = itemView.findViewById(R.id.icon);
                mName = itemView.findViewById(R.id.name);
                mPrice = itemView.findViewById(R.id.price);
            }
        }
    }

    public interface ActionListener {
        void onItemChecked(ChatGiftBean bean, int position);
    }
}
