/*
 * Binds each UserInfoMoreSetBean to a row showing only its name, so the layout passed to the
 * constructor must contain a tv_name view.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.UserInfoMoreSetBean;

public class SeatClickAdapter extends BaseQuickAdapter<UserInfoMoreSetBean, BaseViewHolder> {

    public SeatClickAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoMoreSetBean item) {
        ((TextView)helper.getView(R.id.tv_name)).setText(item.getName());
    }
}
