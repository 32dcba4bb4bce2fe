/*
 * Base for list-backed RecyclerView adapters: subclasses build holders in createHolder, and
 * onCreateViewHolder wires every holder's item view to forward clicks and long clicks to optional
 * listeners. The listeners receive the holder's current adapter position and the view type the
 * holder was created with. setList swaps the backing list and triggers a full refresh.
 */
package com.quavoza.www.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> list;
    protected Context mContext;
    private OnRecItemLongClickListener onLongClickListener;
    protected LayoutInflater layoutInflater;
    protected OnRecItemClickListener listener;

    public BaseRecyAdapter(Context context, List<T>list){
        this.list=list;
        this.mContext=context;
        // The inflater comes from the system service of the given context, so the context must be
        // non-null here.
        this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = createHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position is read at click time rather than captured at creation, because
                    // one holder is reused for many positions. A negative value such as
                    // NO_POSITION, which occurs while an item is being removed, makes the click be
                    // ignored.
                    int pos=holder.getAdapterPosition();
                    if(pos>=0){
                        listener.onItemClick(v,pos,viewType);
                    }
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按
                if(onLongClickListener != null){
                    int pos=holder.getAdapterPosition();
                    if(pos>=0){
                        // The listener's return value decides whether the long click is consumed.
                        // With no listener or no valid position, returning false leaves the long
                        // click unhandled.
                        return onLongClickListener.onItemLongClick(v,pos,viewType);
                    }
                }
                return false;
            }
        });
        return holder;
    }

    protected abstract VH createHolder(ViewGroup parent,int viewType);

    public T getItem(int position){
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public BaseRecyAdapter.OnRecItemClickListener getListener() {
        return listener;
    }

    public void setRecItemClickListener(BaseRecyAdapter.OnRecItemClickListener listener) {
        this.listener = listener;
    }

    public void setRecItemLongClickListener(OnRecItemLongClickListener onLongClickListener){
        this.onLongClickListener = onLongClickListener;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T>list){
        this.list=list;
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater(){
        return this.layoutInflater;
    }

    public interface OnRecItemClickListener{
        void onItemClick(View v,int pos,int viewType);
    }

    public interface OnRecItemLongClickListener {
        boolean onItemLongClick(View v, int pos, int viewType);
    }
}
