/*
 * Backs an editable photo grid. Each PhotoBean with a non-empty thumb becomes a photo tile, and
 * one with an empty thumb becomes an add tile. Tapping the add tile asks the FinishItem listener
 * for permission; on true it opens a PictureSelector gallery whose picks are compressed with Luban
 * before they reach the hosting activity as a result. Photo tiles report delete and click through
 * the same listener. Drags reorder mItems in place through onItemMove, and DragViewHolder forwards
 * the end of a drag. With no listener set, add, delete, click and drag-end do nothing.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.quavoza.www.R;
import com.quavoza.www.interfaces.CommonCallback;
import com.quavoza.www.net.bean.PhotoBean;
import com.quavoza.www.other.PictureGlideEngine;
import com.quavoza.www.ui.adapter.helper.OnDragVHListener;
import com.quavoza.www.ui.adapter.helper.OnItemMoveListener;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ScreenDimenUtil;
import com.quavoza.www.util.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class DragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    private static final int NORMAL = 0;
    private static final int ADD_PHOTO = 1;

    /**
     * This is the caller's own list, not a copy. Moves act on it directly, and an add tile is
     * simply an entry whose thumb is empty.
     */
    private List<PhotoBean> mItems;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnAddClickListener;

    /**
     * Recomputed from initMax and the current list size on each add tap, then passed to the
     * selector as its selection cap.
     */
    private int max_photo = 0;
    protected Context mContext;

    private int initMax = 0;

    /**
     * When false, delete buttons stay hidden on every photo tile, whatever its status.
     */
    private boolean mSelf;
    
    public DragAdapter(Context context, List<PhotoBean> items, int initMax,boolean self) {
        mInflater = LayoutInflater.from(context);
        this.initMax = initMax;
        mItems = items;
        mSelf = self;
        mContext = context;
        // Built once here and attached to every add tile by VhAdd, so all add tiles share this
        // handler.
        this.mOnAddClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (finshItem == null) {
                    return;
                }
                // The listener does the permission check. The selector opens only when it reports
                // true; otherwise a toast asks for file and camera permission.
                finshItem.onPermission(new CommonCallback<Boolean>() {
                    @Override
                    public void callback(Boolean returnData) {
                        if(returnData){
                            // Example: initMax 9 with 4 entries whose last is not null gives 9 - 4
                            // + 1 = 6. An empty list takes the else branch and gives 9.
                            if (mItems.size()>0&&mItems.get(mItems.size()-1)!=null){
                                max_photo = initMax - mItems.size() + 1;
                            }else{
                                max_photo = initMax - mItems.size();
                            }
                            openSelectPhoto(context,max_photo);
                        }else {
                            ToastManager.showShort("请开启文件读取、相机权限！");
                        }
                    }
                });
            }
        };
    }

    /**
     * Picks are not returned here. forResult delivers them to the hosting activity under the given
     * request code, and that activity must handle them.
     */
    private void openSelectPhoto(Context context ,int max){
        PictureSelector.create(context)
                .openGallery(1)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setMaxSelectNum(max)
                .setImageEngine(PictureGlideEngine.createGlideEngine())
                .setMaxVideoSelectNum(1)
                .setFilterVideoMaxSecond(20)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode(false)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban's ignoreBy(100) leaves files below that size threshold, in KB,
                        // uncompressed.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // Pairs the original source with the compressed file's path.
                                call.onCallback(source,compressFile.getAbsolutePath());
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                // Every source still gets a callback, with a null path on failure,
                                // so no entry is left without a result.
                                call.onCallback(source, null);
                            }
                        }).launch();
                    }
                })
                .forResult(188);
    }

    @Override
    public int getItemViewType(int position) {
        // The tile kind depends on content, not position: any entry whose thumb is empty or null
        // renders as the add tile.
        if (TextUtils.isEmpty(mItems.get(position).getThumb())) {
            return ADD_PHOTO;
        } else {
            return NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADD_PHOTO) {
            return new VhAdd(mInflater.inflate(R.layout.item_user_image_add,
                    parent, false));
        } else {
            return new DragViewHolder(mInflater.inflate(R.layout.item_user_photo,
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only photo tiles are bound here; add tiles are fully set up in the VhAdd constructor.
        if (holder instanceof DragViewHolder) {
            DragViewHolder vh = (DragViewHolder) holder;
            vh.setData(mItems.get(position),position);
            vh.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finshItem!=null){
                        // The position is read at click time because drags can move this holder
                        // after it was bound. NO_POSITION means the holder is being removed, so
                        // the click is dropped.
                        int pos = vh.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            finshItem.onItemDelete(mItems.get(pos));
                        }
                    }                        
                }
            });
            vh.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finshItem!=null){
                        int pos = vh.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            finshItem.onItemClick(pos);
                        }
                    }
                }
            });
        }
    }

    public void judgePermisson(CommonCallback<Boolean> callback){

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Item被移动。
     * 交换位置
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the items in between. Moving 0 to 2 in [A,B,C] gives
        // [B,C,A], which matches what notifyItemMoved animates.
        PhotoBean prev = mItems.get(fromPosition);
        mItems.remove(fromPosition);
        mItems.add(toPosition, prev);
        notifyItemMoved(fromPosition, toPosition);
    }

    class DragViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        TextView tv_status;
        ImageView iv_photo;
        TextView iv_del;

        public DragViewHolder(View v) {
            super(v);
            tv_status = v.findViewById(R.id.tv_status);
            iv_photo = v.findViewById(R.id.iv_photo);
            iv_del = v.findViewById(R.id.iv_del);
        }

        void setData(PhotoBean data,int position) {
            itemView.setTag(data);
            // Delete visibility is first taken from mSelf, and the status branches below may
            // override it. Status 1 always hides delete; status 3 and all other statuses show it
            // only when mSelf is true.
            if (mSelf){
                iv_del.setVisibility(View.VISIBLE);
            }else{
                iv_del.setVisibility(View.GONE);
            }
            if (data != null) {
                // Passes ImgLoader2 a thumbnail-processing suffix along with the thumb URL.
                ImgLoader2.INSTANCE.loadImg(mContext, data.getThumb(),iv_photo,"?imageMogr2/format/webp/thumbnail/300x300");
                if (data.getStatus() == 1) {
                    // Visibility is changed only when it differs, because a recycled holder may
                    // arrive with the label either shown or hidden.
                    if (tv_status.getVisibility() == View.GONE) {
                        tv_status.setVisibility(View.VISIBLE);
                    }
                    tv_status.setText("审核中");
                    iv_del.setVisibility(View.GONE);
                } else if (data.getStatus() == 3) {
                    if (tv_status.getVisibility() == View.GONE) {
                        tv_status.setVisibility(View.VISIBLE);
                    }
                    if (mSelf) {
                        iv_del.setVisibility(View.VISIBLE);
                    }
                    tv_status.setText("未通过");
                }else{
                    if (tv_status.getVisibility() == View.VISIBLE) {
                        tv_status.setVisibility(View.GONE);
                    }
                    if (mSelf) {
                        iv_del.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onItemSelected() {

        }

        /**
         * 拖拽在Item上结束。
         */
        @Override
        public void onItemFinish() {
            // Relays the end of a drag to the listener; by then the onItemMove calls have already
            // reordered mItems.
            if (finshItem != null) {
                finshItem.onItemFinish();
            }
        }
    }

    class VhAdd extends RecyclerView.ViewHolder{
        ImageView avatar;
        public VhAdd(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            ViewGroup.LayoutParams layoutParams = avatar.getLayoutParams();
            // The add tile is square, one fifth of the screen width after subtracting 80dp. On a
            // 1080px screen at 3x density that is (1080 - 240) / 5 = 168px.
            layoutParams.width = (ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(80)) / 5 ;
            layoutParams.height =(ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(80)) / 5 ;
            avatar.setLayoutParams(layoutParams);
            itemView.setOnClickListener(mOnAddClickListener);
        }
    }

    /**
     * One listener serves every callback. It is read at click or drag-end time, so it only has to
     * be set before the user interacts with the grid.
     */
    private FinishItem finshItem;

    /**
     * Hooks to the host: end of a drag, deletion of a bean, click by position, and a permission
     * check that must call back with true before the picker opens.
     */
    public interface FinishItem {
        void onItemFinish();

        void onItemDelete(PhotoBean photoBean);

        void onItemClick(int position);

        void onPermission(CommonCallback<Boolean> callback);
    }

    public FinishItem getFinshItem() {
        return finshItem;
    }

    public void setFinshItem(FinishItem finshItem) {
        this.finshItem = finshItem;
    }

}
