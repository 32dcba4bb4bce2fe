/*
 * Teen-mode profile page: it loads the user's base info when data is initialised and shows the
 * avatar, nickname and member number. Its three rows lead to the teen-mode settings screen, a
 * customer-service notice, or the general settings screen.
 */
package com.quavoza.www.ui.mine.teenmode;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ToastManager;

public class TeenModeMineFragment extends BaseFragmentV2 implements View.OnClickListener {

    private NiceImageView ivHead;
    private TextView tvName;
    private TextView tvUserId;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_teen_mode_mine, null, false);
    }

    @Override
    protected void initView(View view) {

        ivHead = view.findViewById(R.id.iv_head);
        tvName = view.findViewById(R.id.tv_name);
        tvUserId = view.findViewById(R.id.tv_user_id);

        View llToParent = view.findViewById(R.id.ll_to_parent);
        llToParent.setOnClickListener(this);

        View llToService = view.findViewById(R.id.ll_to_service);
        llToService.setOnClickListener(this);

        View llSetting = view.findViewById(R.id.ll_setting);
        llSetting.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Loaded only from initData; nothing here refetches on resume, so profile changes
        // elsewhere are not picked up while this view lives.
        getData();
    }

    private void getData() {

        PersonalHttpUtil.getBaseInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {

                // Expects a JSON object; if conversion yields null, the views keep whatever they
                // showed before.
                JSONObject object = (JSONObject) data;
                UserBean userBean = JSON.toJavaObject(object, UserBean.class);
                if (userBean == null) {
                    return;
                }

                ImgLoader2.INSTANCE.loadImg(getContext(), userBean.getAvatar(), ivHead);
                tvName.setText(userBean.getNickname());
                // Shown as "ID:" followed by the member number, for example member 1234 gives
                // "ID:1234".
                tvUserId.setText("ID:" + userBean.getMember_no());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_to_parent) {
            // The parent-control row opens the same teen-mode screen used to turn the mode on or
            // off.
            Navigator.navToTeenActivity(getContext());
        } else if (v.getId() == R.id.ll_to_service) {
            // Only a toast; this row opens no screen.
            ToastManager.showShort("请关注YOIO语音公众号,客服在线时间：工作日14：00-22：00");
        } else if (v.getId() == R.id.ll_setting) {
            Navigator.navToSettingActivity(getContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PersonalHttpUtil.cancel("getUserHome");
    }
}
