/*
 * Teen-mode content page: a two-column grid of audio items that play on tap, with a
 * pull-to-refresh that reloads the list. Outside 22:00–06:00 the list is shown; during those hours
 * a notice replaces it and refresh is turned off. Taps are checked against the clock again because
 * the page can stay open past the cutoff. One VoiceMediaPlayerUtil plays one item at a time;
 * leaving the page or pausing stops it and clears the selected cell, and destroying the view
 * releases the player and cancels the list request.
 */
package com.quavoza.www.ui.mine.teenmode;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.ParentsHomeBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.mine.adapter.ParentsHomeRecyclerAdapter;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.VoiceMediaPlayerUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeenModeHomeFragment extends BaseFragmentV2 implements View.OnClickListener {

    private RecyclerView recyclerView;
    private ParentsHomeRecyclerAdapter parentsHomeRecyclerAdapter;
    /**
     * Backing list handed to the adapter; getData clears and refills it in place rather than
     * replacing the field.
     */
    private List<ParentsHomeBean> mList = new ArrayList<>();

    private TextView tvToSet;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created once in initRecycler and kept until onDestroyView destroys it.
     */
    private VoiceMediaPlayerUtil voiceMediaPlayerUtil;
    private LinearLayout llNotUse;
    private LinearLayout llTop;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_teen_mode_home, null, false);
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_list);
        tvToSet = view.findViewById(R.id.tv_to_set);
        tvToSet.setOnClickListener(this);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        llTop = view.findViewById(R.id.ll_top);
        llNotUse = view.findViewById(R.id.ll_not_use);
    }

    @Override
    protected void initData() {
        // The clock is read only here, so the layout reflects the time data was initialised; a
        // page opened at 21:59 keeps the list visible after 22:00, which is why item clicks check
        // again.
        if (isNightTime(System.currentTimeMillis())) {
            llTop.setVisibility(View.GONE);
            llNotUse.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
        } else {
            llTop.setVisibility(View.VISIBLE);
            llNotUse.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(true);
        }

        // Recycler and adapter are set up before getData, whose callback notifies
        // parentsHomeRecyclerAdapter only if it is set.
        initRecycler();
        getData();
        // 设置刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses the same request, and that request's callback ends the
                // spinner.
                getData();
            }
        });

        // 禁用上拉加载更多
        refreshLayout.setEnableLoadMore(false);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        parentsHomeRecyclerAdapter = new ParentsHomeRecyclerAdapter(R.layout.parents_home_list_item, mList);
        recyclerView.setAdapter(parentsHomeRecyclerAdapter);
        // Guard keeps a single player if initRecycler runs again.
        if (voiceMediaPlayerUtil == null) {
            voiceMediaPlayerUtil = new VoiceMediaPlayerUtil(getContext());
        }
        parentsHomeRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentsHomeBean item = (ParentsHomeBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Rechecked at click time, since the page may have been opened before 22:00.
                if (isNightTime(System.currentTimeMillis())) {
                    ToastManager.showShort("您开启了青少年模式,夜间22:00-06：00禁止使用");
                    return;
                } else {
                    String room_resources = item.getRoom_resources();
                    // Items without an audio resource are ignored and the selection is left
                    // unchanged.
                    if (TextUtils.isEmpty(room_resources)) {
                        return;
                    }

                    if (voiceMediaPlayerUtil == null) {
                        return;
                    }
                    // Stop any current clip first so only one plays at a time.
                    if (voiceMediaPlayerUtil.isStarted()) {
                        voiceMediaPlayerUtil.stopPlay();
                    }
                    voiceMediaPlayerUtil.startPlay(room_resources);
                    // The highlight follows the item now playing.
                    parentsHomeRecyclerAdapter.setSetSelectPosition(position);
                }
            }
        });
    }

    /**
     * Uses the device's local hour: 22, 23 and 0 through 5 count as night. For example, 23:30
     * gives hour 23 (true), 05:59 gives 5 (true), and 06:00 gives 6 (false).
     */
    private boolean isNightTime(long currentTimeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour >= 22 || hour < 6;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (voiceMediaPlayerUtil != null && voiceMediaPlayerUtil.isStarted()) {
            voiceMediaPlayerUtil.stopPlay();
        }
        if(parentsHomeRecyclerAdapter!=null){
            // -1 clears the highlight once playback has stopped.
            parentsHomeRecyclerAdapter.setSetSelectPosition(-1);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (voiceMediaPlayerUtil != null) {
            // Only a paused player is resumed; a stopped one stays silent until another item is
            // tapped.
            if (voiceMediaPlayerUtil.isPaused()) {
                voiceMediaPlayerUtil.resumePlay();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (voiceMediaPlayerUtil != null && voiceMediaPlayerUtil.isStarted()) {
            voiceMediaPlayerUtil.stopPlay();
        }
        if(parentsHomeRecyclerAdapter!=null){
            parentsHomeRecyclerAdapter.setSetSelectPosition(-1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_to_set) {
            Navigator.navToTeenActivity(getContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the list request by its tag, then releases the player.
        PersonalHttpUtil.cancel("get_teen_mode_list");
        if (voiceMediaPlayerUtil != null) {
            voiceMediaPlayerUtil.destroy();
        }
    }

    private void getData() {

        PersonalHttpUtil.getTeenModeList(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {

                // End the refresh spinner first, so it stops even when data is null.
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                }

                if (data == null) {
                    return;
                }
                String mData = data.toString();
                // Expects data as a JSON array of items; a null parse result keeps the current
                // list.
                List<ParentsHomeBean> list = JSONObject.parseArray(mData, ParentsHomeBean.class);
                if (list != null) {
                    mList.clear();
                    mList.addAll(list);
                    if (parentsHomeRecyclerAdapter != null) {
                        parentsHomeRecyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
