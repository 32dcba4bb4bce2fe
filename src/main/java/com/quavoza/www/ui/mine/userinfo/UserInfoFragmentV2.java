/*
 * Shows another user's wealth and charm level badges and a paged wall of gifts they received.
 * initView reads the uid argument, binds views and fills the badges from the host
 * UserInfoActivity's MineInfo. initData sets up a three-column grid with an empty view, selects
 * the weekly tab and loads page 1. Tab clicks set type and reload from page 1, while the host
 * drives refresh and loadMore with its SmartRefreshLayout. The fragment keeps that layout so
 * getData's callback can stop its indicators. A page 1 result replaces the adapter data, and later
 * pages append to it.
 */
package com.quavoza.www.ui.mine.userinfo;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.bean.UserInfoGiftBean;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.resp.MineInfo;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class UserInfoFragmentV2 extends BaseFragmentV2 implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView tvAll;
    private TextView tvWeek;

    /**
     * Stays null until the host calls refresh or loadMore; every use in the callbacks checks for
     * null.
     */
    private SmartRefreshLayout refreshLayout;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_user_info_v2, null, false);
    }

    /**
     * Shared by refresh, loadMore, the tab switch and the response callback; a value of 1 means
     * the result replaces the list.
     */
    private int page = 1;
    private int type;//1 本周，2 全部
    private String uid;//用户id

    private TextView tvGiftInfo;
    private ImageView ivWealth;
    private TextView tvWealth;
    private ImageView ivCharm;
    private TextView tvCharm;

    @Override
    protected void initView(View view) {
        // The uid is later parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException when data is requested.
        uid = getArguments().getString("uid");
        //财富
        ivWealth = view.findViewById(R.id.iv_wealth);
        tvWealth = view.findViewById(R.id.tv_wealth);
        //魅力
        ivCharm = view.findViewById(R.id.iv_charm);
        tvCharm = view.findViewById(R.id.tv_charm);

        // These two images open the charm and wealth level pages; see onClick.
        view.findViewById(R.id.iv_1).setOnClickListener(this);
        view.findViewById(R.id.iv_0).setOnClickListener(this);


        tvGiftInfo = view.findViewById(R.id.tv_gift_info);
        tvWeek = view.findViewById(R.id.tv_week);
        tvWeek.setOnClickListener(this);
        tvAll = view.findViewById(R.id.tv_all);
        tvAll.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recycler);
        // Badges are filled only when the host activity is a UserInfoActivity with level data.
        setUserData();
    }

    private UserInfoGiftAdapter userInfoGiftAdapter;

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        userInfoGiftAdapter = new UserInfoGiftAdapter(R.layout.user_info_gift_adapter_item);
        recyclerView.setAdapter(userInfoGiftAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_content);
        tvMsg.setText("暂无数据");
        // The adapter shows this view whenever its list is empty.
        userInfoGiftAdapter.setEmptyView(emptyView);
        // The weekly tab is the default; setWeekOrAll also issues the first request.
        type = 1;
        setWeekOrAll();
    }

    private void setWeekOrAll() {


        // Type 1 highlights the weekly tab, and any other value highlights the all-time tab.
        if (type == 1) {
            tvWeek.setBackgroundResource(R.drawable.shape_171835_radius_14);
            tvWeek.setTextColor(Color.parseColor("#FFFFFF"));

            tvAll.setBackgroundResource(0);
            tvAll.setTextColor(Color.parseColor("#828597"));
        } else {
            tvWeek.setBackgroundResource(0);
            tvWeek.setTextColor(Color.parseColor("#828597"));

            tvAll.setBackgroundResource(R.drawable.shape_171835_radius_14);
            tvAll.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Switching tabs resets to page 1 so the new tab's result replaces the old list instead of
        // appending.
        page = 1;
        getData();
    }

    /**
     * A null layout is ignored and no request is made.
     */
    public void refresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            this.refreshLayout = refreshLayout;
            page = 1;
            getData();
        }
    }

    public void loadMore(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            this.refreshLayout = refreshLayout;
            // If this page fails, onError steps the counter back so the same page is requested
            // next time.
            page = page + 1;
            getData();
        }
    }

    /**
     * Builds "已点亮(L)/未点亮(N)" and colors the first "(", the first ")" and both numbers. For light
     * 12 and noLight 3, the string is "已点亮(12)/未点亮(3)": "(" at 3, "12" at 4 to 6, ")" at 6 and "3"
     * at 12 to 13 are colored.
     */
    private void showGiftInfoText(int light, int noLight) {
        String strLight = String.valueOf(light);
        String strNoLight = String.valueOf(noLight);
        StringBuffer sb = new StringBuffer();
        sb.append("已点亮(");
        sb.append(strLight);
        sb.append(")");
        sb.append("/");
        sb.append("未点亮(");
        sb.append(strNoLight);
        sb.append(")");

        SpannableString spanStr = new SpannableString(sb.toString());
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF2091"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF2091"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#FF2091"));
        ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#FF2091"));

        int colorSpan1Start = sb.toString().indexOf("(");
        // The label text before the parenthesis holds no digits, so the first match is the lit
        // count.
        int colorSpan2Start = sb.toString().indexOf(strLight);
        int colorSpan2End = colorSpan2Start + strLight.length();

        int colorSpan3Start = sb.toString().indexOf(")");
        // 从第一个 ")" 之后查找，避免匹配到已点亮的数字
        int colorSpan4Start = sb.toString().indexOf(strNoLight, colorSpan3Start);
        int colorSpan4End = colorSpan4Start + strNoLight.length();

        // Each span covers only its computed range; flag 0 passes no span flags.
        spanStr.setSpan(colorSpan1, colorSpan1Start, colorSpan1Start + 1, 0);
        spanStr.setSpan(colorSpan2, colorSpan2Start, colorSpan2End, 0);
        spanStr.setSpan(colorSpan3, colorSpan3Start, colorSpan3Start + 1, 0);
        spanStr.setSpan(colorSpan4, colorSpan4Start, colorSpan4End, 0);

        tvGiftInfo.setText(spanStr);
    }

    private void setUserData() {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        // The cast assumes the host is a UserInfoActivity; any other host throws
        // ClassCastException.
        MineInfo mineInfo = ((UserInfoActivity) getActivity()).getUserInfo();
        if (mineInfo == null) {
            return;
        }
        List<MineInfo.UserLevel> userLevels = mineInfo.user_level;
        if (userLevels == null || userLevels.isEmpty()) {
            return;
        }
        // 财富
        MineInfo.UserLevel wealthLevel = userLevels.get(0);
        if (wealthLevel != null && 1 == wealthLevel.type) {
            if (ivWealth != null) {
                ImgLoader2.INSTANCE.loadImg(getContext(), wealthLevel.icon, ivWealth);
            }
            if (tvWealth != null) {
                tvWealth.setText(wealthLevel.level_name);
            }
        }
        // 魅力
        MineInfo.UserLevel charmLevel = userLevels.size() > 1 ? userLevels.get(1) : null;
        if (charmLevel != null && 2 == charmLevel.type) {
            if (ivCharm != null) {
                ImgLoader2.INSTANCE.loadImg(getContext(), charmLevel.icon, ivCharm);
            }
            if (tvCharm != null) {
                tvCharm.setText(charmLevel.level_name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_1) {
            // 魅力等级
            Navigator.navToHtmlFull(getContext(), Urls.USER_CHARM_URL);
        } else if (v.getId() == R.id.iv_0) {
            // 财富等级
            Navigator.navToHtmlFull(getContext(), Urls.USER_WEALTH_URL);
        } else if (v.getId() == R.id.tv_week) {
            type = 1;
            setWeekOrAll();
        } else if (v.getId() == R.id.tv_all) {
            type = 2;
            setWeekOrAll();
        }
    }

    private void getData() {
        // 礼物墙数据
        PersonalHttpUtil.getUserInfoGiftList(Integer.valueOf(uid), page, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object response) {
                // Whichever indicator is running, refresh or load more, is stopped before the
                // response is looked at.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                if (response == null) {
                    return;
                }

                // The response string is parsed with fastjson into the gift bean.
                UserInfoGiftBean bean = JSONObject.parseObject(response.toString(), UserInfoGiftBean.class);
                if (bean == null) {
                    return;
                }

                // The counts are shown before the list is checked, so the header updates even when
                // gift_list is missing.
                showGiftInfoText(bean.getLight(), bean.getUn_light());

                List<UserInfoGiftBean.GiftListBean> giftListBeans = bean.getGift_list();
                if (giftListBeans == null) {
                    return;
                }

                // Page is read when the response arrives, so a tab switch made while a request is
                // in flight changes how that result is applied.
                if (page == 1) {
                    if (userInfoGiftAdapter != null) {
                        userInfoGiftAdapter.setNewData(bean.getGift_list());
                    }
                } else {
                    if (userInfoGiftAdapter != null) {
                        userInfoGiftAdapter.addData(giftListBeans);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On error the indicators are stopped and a failed later page is stepped back so it
                // is requested again. The list keeps its current data.
                if (page > 1) {
                    page = page - 1;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
