/*
 * Shows one page of emoji faces as a grid of image cells and passes taps to an
 * OnFaceClickListener. Each item is a string tag: "<" is the delete key, an empty string is filler
 * that does nothing, and any other tag is turned into a drawable through FaceUtil. The constructor
 * builds one click listener that every holder shares. It reads the tapped view's tag, which
 * setData writes on each bind.
 */
package com.quavoza.www.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.interfaces.OnFaceClickListener;
import com.quavoza.www.util.FaceUtil;

import java.util.List;

public class ImChatFaceAdapter extends RecyclerView.Adapter<ImChatFaceAdapter.Vh> {

    private List<String> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;

    public ImChatFaceAdapter(List<String> list, LayoutInflater inflater, final OnFaceClickListener onFaceClickListener) {
        mList = list;
        mInflater = inflater;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing tag, a missing listener or an empty filler tag ends the tap without
                // any callback.
                if (v.getTag() == null || onFaceClickListener == null) {
                    return;
                }
                String tag = (String) v.getTag();
                if (TextUtils.isEmpty(tag)) {
                    return;
                }
                if ("<".equals(tag)) {
                    onFaceClickListener.onFaceDeleteClick();
                } else {
                    // The view id passed here is the face's drawable resource id, which setData
                    // assigns. The listener therefore gets both the tag and the image to insert.
                    onFaceClickListener.onFaceClick(tag, v.getId());
                }
            }
        };
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_face, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mImageView;

        public Vh(View itemView) {
            super(itemView);
            // The inflated item layout is itself the ImageView, so it is cast directly instead of
            // being searched.
            mImageView = (ImageView) itemView;
            mImageView.setOnClickListener(mOnClickListener);
        }

        void setData(String tag) {
            mImageView.setTag(tag);
            if (!TextUtils.isEmpty(tag)) {
                if ("<".equals(tag)) {
                    mImageView.setImageResource(R.mipmap.icon_face_delete);
                } else {
                    int resId = FaceUtil.getFaceImageRes(tag);
                    mImageView.setId(resId);
                    mImageView.setImageResource(resId);
                }
            } else {
                mImageView.setClickable(false);
            }
        }
    }

}
