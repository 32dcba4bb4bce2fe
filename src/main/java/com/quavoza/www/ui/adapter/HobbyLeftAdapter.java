/*
 * Shows one row per HobbyBean with its zh_name. The row at selectPosition gets the selected
 * background and bold dark text; all other rows are white with regular grey text. Taps only report
 * the position to OnItemClickListener. The highlight moves once the caller calls
 * setSelectPosition, which rebinds every row.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.HobbyBean;

import java.util.List;

public class HobbyLeftAdapter extends RecyclerView.Adapter<HobbyLeftAdapter.ViewHolder> {

    private Context mContext;
    private List<HobbyBean> mList;
    private LayoutInflater inflater;
    /**
     * Defaults to 0, so the first category starts out selected.
     */
    private int selectPosition = 0;

    private OnItemClickListener onItemClickListener;

    public HobbyLeftAdapter(Context context, List<HobbyBean> mList) {
        this.mContext = context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * 重写方法
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_hobby_left, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * 重写方法
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set background, text colour and boldness, so a recycled row never keeps
        // the styling of the row it showed before.
        if (position == selectPosition) {
            holder.tv_0.setBackgroundColor(mContext.getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.color_f4f4fa));
            holder.tv_0.setTextColor(Color.parseColor("#111111"));
            holder.tv_0.getPaint().setFakeBoldText(true);
        } else {
            holder.tv_0.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_0.setTextColor(Color.parseColor("#636363"));
            holder.tv_0.getPaint().setFakeBoldText(false);
        }

        holder.tv_0.setText(mList.get(position).getZh_name());

        // Reports the index from this bind. The adapter does not change the selection itself; the
        // listener decides whether to call setSelectPosition.
        holder.tv_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_0;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_0 = itemView.findViewById(R.id.tv_0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A full rebind repaints both the old and the new row without the adapter having to remember
     * the previous index.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

}
