/*
 * Binds FansBean rows for the follow and fans lists. It shows the remark name when present,
 * otherwise the nickname, plus the icon list, a sex icon, the avatar, and a signature with a fixed
 * fallback text. The avatar border and the room badge depend on whether room_num is set. The
 * follow-state icon is picked from is_attention and the constructor's type. Tapping that icon
 * passes the item and the type to the registered listener.
 */
package com.quavoza.www.ui.fans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.FansBean;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class AttentionAndFansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {
    /**
     * Only the values 1, 2 and 3 set a follow-state icon. With any other type, convert leaves that
     * ImageView unchanged.
     */
    private int type;
    OnItemAttentionClickListener onItemAttentionClickListener;

    public AttentionAndFansAdapter(int layoutResId, @Nullable List<FansBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FansBean item) {
        NiceImageView avatar = helper.getView(R.id.avatar);
        ImageView ivRoomStatus = helper.getView(R.id.iv_room_status);
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        ImageView viewSexAge = helper.getView(R.id.view_sex_age);
        IconListView ivList = helper.getView(R.id.iv_list);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivAttentionState = helper.getView(R.id.iv_attention_state);
        //名称
        if (!TextUtils.isEmpty(item.remark_name)) {
            tvNickname.setText(item.remark_name);
        } else {
            tvNickname.setText(item.nickname);
        }

        //图标
        ivList.setNewData(item.user_icon_new_list);

        //性别
        switch (item.sex) {
            // Sex values 0 and 1 both show the boy icon and 2 shows the girl icon. Any other value
            // sets no image.
            case 0:
            case 1:
                viewSexAge.setImageResource(R.mipmap.ic_mine_sex_boy);
                break;
            case 2:
                viewSexAge.setImageResource(R.mipmap.ic_mine_sex_girl);
                break;
        }
        //头像
        ImgLoader2.INSTANCE.loadImg(avatar.getContext(), item.avatar, avatar);
        //是否在房间
        if (TextUtils.isEmpty(item.room_num)) {
            ivRoomStatus.setVisibility(View.GONE);//状态图标
            // #00000000 in AARRGGBB form has zero alpha, so the border is invisible.
            avatar.setBorderColor(Color.parseColor("#00000000"));//头像描边
        } else {
            ivRoomStatus.setVisibility(View.VISIBLE);//状态图标
            // The six-digit form has no alpha component, so parseColor makes this color fully
            // opaque.
            avatar.setBorderColor(Color.parseColor("#FF62F1"));//头像描边
        }
        //签名
        if (TextUtils.isEmpty(item.signature)) {
            tvContent.setText("TA很懒，还没有签名！");
        } else {
            tvContent.setText(item.signature);
        }

        // In all three types, is_attention == 1 shows icon_hu_attention. Otherwise types 1 and 3
        // show icon_attention and type 2 shows icon_un_attention.
        if (type == 1) {
            if (1 == item.is_attention) {
                ivAttentionState.setImageResource(R.mipmap.icon_hu_attention);
            } else {
                ivAttentionState.setImageResource(R.mipmap.icon_attention);
            }
        }
        if (type == 2) {
            if (1 == item.is_attention) {
                ivAttentionState.setImageResource(R.mipmap.icon_hu_attention);
            } else {
                ivAttentionState.setImageResource(R.mipmap.icon_un_attention);
            }
        }
        if (type == 3) {
            if (1 == item.is_attention) {
                ivAttentionState.setImageResource(R.mipmap.icon_hu_attention);
            } else {
                ivAttentionState.setImageResource(R.mipmap.icon_attention);
            }
        }
        // The listener field is read when the click happens, not when the row is bound. It
        // receives the adapter's type so one handler can tell which list the tap came from.
        ivAttentionState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemAttentionClickListener) {
                    onItemAttentionClickListener.onItemAttentionClick(item, type);
                }
            }
        });
    }

    public void setOnItemAttentionClickListener(OnItemAttentionClickListener onItemAttentionClickListener) {
        this.onItemAttentionClickListener = onItemAttentionClickListener;
    }

    public interface OnItemAttentionClickListener {
        void onItemAttentionClick(FansBean item, int type);
    }
}
