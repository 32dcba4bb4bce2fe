/*
 * Popup that lists Number choices in a vertical RecyclerView over a blurred background. Tapping a
 * row other than the last reports that entry, when it is selectable, to the caller's listener.
 * Tapping the last row calls onInput instead. The popup is dismissed in both cases. The
 * constructor stores its arguments before init(), which reads them.
 */
package com.quavoza.www.ui.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.base.BaseRecyAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatRoomSendNumPop extends BasicPopWindow {
    private RecyclerView mRv;
    private List<Number> userList;
    private Context context;
    public RecyAdapter adapter;
    protected OnSelectedChangedListener onSelectedChangedListener;

    public ChatRoomSendNumPop(Context context, List<Number> userList, OnSelectedChangedListener onSelectedChangedListener) {
        // The content is inflated with no parent and the popup wraps its content size.
        super(View.inflate(context, R.layout.dialog_chat_room_send_num_pop, null),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        this.userList = userList;
        this.context = context;
        this.onSelectedChangedListener = onSelectedChangedListener;
        init();
    }


    public void init() {
        mRv = getContentView().findViewById(R.id.rv);
        ImageView ivBg = getContentView().findViewById(R.id.iv_bg);

        // Glide loads the drawable into the background image and blurs it with radius 75 and
        // sampling 3.
        Glide.with(context).load(R.drawable.shape_0303551_ff2a2f4b).apply(RequestOptions.bitmapTransform(new BlurTransformation(75, 3))).into(ivBg);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        // The wrapper forwards both callbacks and lets the caller's listener be null.
        adapter = new RecyAdapter(context, userList, new OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(Number entity) {
                if (onSelectedChangedListener != null) {
                    onSelectedChangedListener.onSelectedChanged(entity);
                }
            }

            @Override
            public void onInput() {
                if (onSelectedChangedListener != null) {
                    onSelectedChangedListener.onInput();
                }
            }


        });
        mRv.setAdapter(adapter);
    }


    /**
     * One row of the list. Two constructors: a primitive int num picks the first, which sets
     * isSelectable; an Integer num picks the second, which sets isContinue and leaves isSelectable
     * true.
     */
    public static class Number {
        public Integer num;
        public String name;
        public boolean isSelected;
        public boolean isContinue;
        public boolean isSelectable = true;

        public Number(int num, String name, boolean isSelected, boolean isSelectable) {
            this.num = num;
            this.name = name;
            this.isSelected = isSelected;
            this.isSelectable = isSelectable;

        }

        public Number(Integer num, String name, boolean isSelected, boolean isContinue) {
            this.num = num;
            this.name = name;
            this.isSelected = isSelected;
            this.isContinue = isContinue;
        }
    }

    public class RecyAdapter extends BaseRecyAdapter<Number, RecyAdapter.ViewHolder> {
        /**
         * itemColor 0 means no tint; init limits the tint to one use per adapter.
         */
        private int itemColor = 0;
        private boolean init = true;


        OnSelectedChangedListener listener;

        public RecyAdapter(Context context, List<Number> list, OnSelectedChangedListener listener) {
            super(context, list);
            this.listener = listener;
        }

        @Override
        protected ViewHolder createHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row's root layout_ attributes from XML are not
            // applied.
            View view = layoutInflater.inflate(R.layout.item_chat_room_send_num, null, false);
            RecyAdapter.ViewHolder holder = new RecyAdapter.ViewHolder(view);
            return holder;
        }

        private void setStyle(int itemColor) {
            this.itemColor = itemColor;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyAdapter.ViewHolder holder, final int position) {
            final Number entity = list.get(position);
            // Unselectable rows are disabled and drawn at half opacity.
            holder.itemView.setEnabled(entity.isSelectable);
            if (entity.isSelectable) {
                holder.itemView.setAlpha(1f);
            } else {
                holder.itemView.setAlpha(0.5f);
            }

            // num is unboxed here, so it must not be null; 0 hides the count text.
            if (entity.num == 0) {
                holder.mNumTv.setVisibility(View.GONE);
            } else {
                holder.mNumTv.setVisibility(View.VISIBLE);
                holder.mNumTv.setText(entity.num.toString());
            }

            holder.mDescTv.setText(entity.name);



            if (entity.isSelected) {
                holder.mDescTv.setTextColor(Color.parseColor("#FFFFFF"));
                holder.itemView.setBackgroundResource(R.drawable.shape_1f2037);
                // The tint is applied only on the first selected bind with a nonzero colour, and
                // the cast needs itemLin's background to be a GradientDrawable.
                if (itemColor != 0 && init) {
                    GradientDrawable drawable = (GradientDrawable) holder.itemLin.getBackground();
                    drawable.setColor(itemColor);
                    init = false;
                }
            } else {
                holder.mDescTv.setTextColor(Color.parseColor("#FFFFFF"));
                // Unselected rows lose itemLin's background, so a recycled holder shows no
                // leftover highlight.
                holder.itemLin.setBackground(null);
            }


            // The last position is the free-input row; every other position is a fixed choice.
            if (position != list.size() - 1) {
                holder.itemLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An unselectable row still dismisses the popup but reports nothing.
                        if (listener != null && entity.isSelectable) {
                            listener.onSelectedChanged(entity);
                        }
                        ChatRoomSendNumPop.this.dismiss();

                    }
                });
            } else {
                holder.itemLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onInput();
                        }
                        ChatRoomSendNumPop.this.dismiss();

                    }
                });
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemLin;
            TextView mDescTv;
            TextView mNumTv;

            ViewHolder(View itemView) {
                super(itemView);
                itemLin = itemView.findViewById(R.id.itemLin);
                mNumTv = itemView.findViewById(R.id.numTv);
                mDescTv = itemView.findViewById(R.id.descTv);

            }
        }
    }

    /**
     * onSelectedChanged receives the tapped fixed choice; onInput signals the last row.
     */
    public interface OnSelectedChangedListener {
        void onSelectedChanged(Number entity);

        void onInput();
    }


}
