/*
 * Offers a popup list of Number choices and reports which one is tapped. The constructor inflates
 * the layout at wrap-content size and keeps the list and listener, then init builds the
 * RecyclerView. The RecyAdapter's callback forwards to the outer listener only when that listener
 * is not null. A row click reports its entry and then closes the popup. The adapter highlights
 * selected rows and decides, row by row, whether to show a divider from the selection state of the
 * next row.
 */
package com.quavoza.www.ui.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.base.BaseRecyAdapter;

import java.util.List;

public class PersonRoomGuardNumPop extends BasicPopWindow {

    private List<Number> userList;
    private Context mContext;
    private RecyclerView mRv;
    protected OnSelectedChangedListener onSelectedChangedListener;
    public RecyAdapter adapter;

    public interface OnSelectedChangedListener {
        void onSelectedChanged(Number number);

        void onInput();
    }


    public PersonRoomGuardNumPop(Context context,List<Number> userList,OnSelectedChangedListener onSelectedChangedListener) {
        super(View.inflate(context, R.layout.dialog_persion_room_guard_num_pop, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.userList = userList;
        this.mContext = context;
        this.onSelectedChangedListener = onSelectedChangedListener;
        init();
    }

    public void init() {
        mRv = (RecyclerView) getContentView().findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Wraps the caller's listener so that passing null to the constructor is tolerated and
        // clicks simply do nothing beyond dismissing.
        adapter = new RecyAdapter(mContext, userList, new OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(Number number) {
                if (onSelectedChangedListener != null) {
                    onSelectedChangedListener.onSelectedChanged(number);
                }
            }

            @Override
            public void onInput() {
                if(onSelectedChangedListener!=null){
                    onSelectedChangedListener.onInput();
                }
            }
        });
        mRv.setAdapter(adapter);

    }


    /**
     * One row entry: num is the count shown, name is the label and isSelected marks the
     * highlighted row. The first constructor fills time and giftId, while the second fills
     * isContinue; the remaining fields keep Java defaults.
     */
    public static class Number {
        public long num;
        public boolean isSelected;
        public String name;
        public boolean isContinue;
        public long time;
        public String giftId;

        public Number(long number, String name, boolean isSelected, long time, String giftId) {
            this.num = number;
            this.name = name;
            this.time = time;
            this.giftId = giftId;
            this.isSelected = isSelected;
        }

        /**
         * num is unboxed from Integer, so a null argument throws NullPointerException.
         */
        public Number(Integer num, String name, boolean isSelected, boolean isContinue) {
            this.num = num;
            this.name = name;
            this.isSelected = isSelected;
            this.isContinue = isContinue;
        }
    }

    /**
     * A non-static inner class, so its click handler can call the enclosing popup's dismiss().
     */
    public class RecyAdapter extends BaseRecyAdapter<Number, RecyAdapter.ViewHolder> {
        /**
         * Stays 0 unless setStyle is called, and 0 skips the recolouring step in onBindViewHolder.
         */
        private int itemColor =  0;
        OnSelectedChangedListener listener;
        /**
         * Cleared after the first recolour, so a custom colour is applied to a selected row's
         * background at most once per adapter.
         */
        private boolean init =true;
        public RecyAdapter(Context context, List<Number> list, OnSelectedChangedListener listener) {
            super(context, list);
            this.listener = listener;
        }

        @Override
        protected ViewHolder createHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root layout parameters from the item XML are not
            // applied.
            View itemView = layoutInflater.inflate(R.layout.item_guard_send_num, null, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Number entity = list.get(position);
            // A zero count hides the number text, leaving only the name visible.
            if (entity.num == 0) {
                holder.mNumTv.setVisibility(View.GONE);
            } else {
                holder.mNumTv.setVisibility(View.VISIBLE);
                holder.mNumTv.setText(entity.num + "");
            }


            holder.mDescTv.setText(entity.name);
            if (entity.isSelected) {
                holder.mDescTv.setTextColor(Color.parseColor("#FFBD24"));
                holder.itemView.setBackgroundResource(R.drawable.shape_ffbd24_r6);
                if (itemColor != 0&&init) {
                    // Assumes itemLin's background is a GradientDrawable; this cast only runs
                    // while init is true and a colour has been set.
                    GradientDrawable drawable = (GradientDrawable) holder.itemLin.getBackground();
                    drawable.setColor((itemColor));
                    init = false;
                }
            holder.view_1.setVisibility(View.GONE);
            } else {
                // Unselected rows get a fully transparent background, white text and no itemLin
                // background.
                holder.itemView.setBackgroundColor(Color.parseColor("#001F1952"));
                holder.mDescTv.setTextColor(Color.parseColor("#FFFFFF"));
                holder.itemLin.setBackground(null);
                // The divider under an unselected row is hidden when the next row is selected, and
                // shown otherwise or when this is the last row. With rows 0, 1 and 2 and only row
                // 1 selected, rows 0 and 1 hide their divider and row 2 shows it.
                if (position + 1 < getItemCount()) {
                    if (list.get(position + 1).isSelected) {
                        holder.view_1.setVisibility(View.GONE);
                    } else {
                        holder.view_1.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.view_1.setVisibility(View.VISIBLE);

                }
            }



            // entity is final, so each handler reports its own row's Number. The popup closes even
            // when no listener is set.
            holder.itemLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSelectedChanged(entity);
                    }
                    dismiss();
                }
            });
        }
        private void setStyle(int itemColor) {
            this.itemColor = itemColor;
        }
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mNumTv, mDescTv;
            LinearLayout itemLin;
            View view_1;
            ViewHolder(View itemView) {
                super(itemView);
                itemLin = itemView.findViewById(R.id.itemLin);
                mNumTv = itemView.findViewById(R.id.numTv);
                mDescTv = itemView.findViewById(R.id.descTv);
                view_1 = itemView.findViewById(R.id.view_1);
            }
        }
    }
}
