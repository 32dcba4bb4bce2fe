/*
 * Shows a list of checkable strings for one category at a time. mapArray keeps, for each category
 * index, a map from row index to checked flag, so switching away with initInter and back keeps
 * earlier ticks. Each bind ticks a row whose text appears in selectList. Each toggle is reported
 * to OnItemClickListener together with the CheckBox. initInter must run for the current category
 * before any bind, because binding reads that category's map.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;

import java.util.ArrayList;
import java.util.List;

public class HobbyRightAdapter extends RecyclerView.Adapter<HobbyRightAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;
    private int selectPosition = -1;
    private int parentPosition = 0;
    private List<String> selectList = new ArrayList<>();
    /**
     * The outer key is the category index passed to initInter; the inner key is the row position.
     */
    private SparseArray<SparseArray<Boolean>> mapArray = new SparseArray<>();

    private OnItemClickListener onItemClickListener;

    public HobbyRightAdapter(Context context, List<String> mList,List<String> selectList) {
        this.mContext = context;
        this.mList = mList;
        this.selectList = selectList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Creates a map with every current row set to false, but only when none exists or it is empty.
     * A revisited category keeps its flags, and the map's size follows mList at the first visit.
     */
    public void initInter(int position){
        parentPosition = position;
        if (mapArray.get(position)==null||mapArray.get(position).size()<=0){
            SparseArray<Boolean> booleanArray = new SparseArray<>();
            for (int i=0;i<mList.size();i++){
                booleanArray.put(i,false);
            }
            mapArray.put(position,booleanArray);
        }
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
        View v = inflater.inflate(R.layout.item_hobby_right, parent, false);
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
        // Cleared first so that setting the checked state of a recycled box below does not fire
        // the listener left over from its earlier row.
        holder.tv_0.setOnCheckedChangeListener(null);
        SparseArray<Boolean> booleanArray = mapArray.get(parentPosition);
        // A match forces the flag to true. Nothing here sets it back to false, so any row whose
        // text is in selectList always shows ticked.
        for (int i = 0;i<selectList.size();i++){
            if (mList.get(position).equals(selectList.get(i))){
                booleanArray.put(position,true);
                break;
            }
        }
        if (booleanArray.get(position) !=null && booleanArray.get(position)){
            holder.tv_0.setChecked(true);
        }else{
            holder.tv_0.setChecked(false);
        }
        holder.tv_0.setText(mList.get(position));

        holder.tv_0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onItemClickListener != null) {
                    // Flags change only when a listener is set, and only while selectList has
                    // fewer than 5 entries. At 5 or more, neither ticking nor unticking updates
                    // the flag, yet the callback still runs and receives the box.
                    if (selectList.size()<5){
                        booleanArray.put(position,isChecked);
                    }
                    onItemClickListener.onItemClick(position,isChecked,holder.tv_0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox tv_0;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_0 = itemView.findViewById(R.id.tv_0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position,boolean isChecked,CheckBox checkBox);
    }

}
