/*
 * Shows a pull-to-refresh, paged list of user entries whose request kind comes from the fragment's
 * "type" argument, and handles follow and unfollow actions on them. initData wires the adapter and
 * the refresh listener, then loads page 1 through getDataCall, which replaces or appends rows in
 * mList. Tapping a row opens that user's home page by im_id. The follow button either opens an
 * AttentionDialog or calls clickFollow directly. clickFollow can fall through to the
 * unblock-and-follow prompt and sureAttention, and every successful follow change reloads page 1.
 */
package com.quavoza.www.ui.fans;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.core.ui.dialog.NormalTip;
import com.quavoza.core.ui.dialog.TipSureListener;
import com.quavoza.www.R;
import com.quavoza.www.dialog.AttentionDialog;
import com.quavoza.www.net.bean.resp.FansBean;
import com.quavoza.www.net.bean.resp.RespNewFansBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class AttentionAndFansFragment extends BaseFragmentV2{

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Read from the arguments with a default of 3 and handed to both the adapter and
     * getAttentionList, so it decides which list is fetched.
     */
    private int type;
    private List<FansBean> mList = new ArrayList<>();
    private AttentionAndFansAdapter attentionAndFansAdapter;

    /**
     * One-based page counter shared by every request. It is reset to 1 on first load, on refresh
     * and after each successful follow change, and raised by one on load-more.
     */
    private int page;

    @Override
    protected View createView(LayoutInflater inflater) {
       View view =  inflater.inflate(R.layout.fragment_attention_and_fans,null,false);
       return view;
    }

    @Override
    protected void initView(View view) {
        // If the "type" key is missing, the value 3 is used.
        type = getArguments().getInt("type",3);
        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView = view.findViewById(R.id.rv_fans);
    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        attentionAndFansAdapter = new AttentionAndFansAdapter(R.layout.attention_and_fans_adapter_item,mList,type);
        recyclerView.setAdapter(attentionAndFansAdapter);
        // BaseQuickAdapter shows this view while mList is empty, so a cleared first page displays
        // the placeholder text.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view,
                null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("暂无数据");
        attentionAndFansAdapter.setEmptyView(view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; getDataCall's onError steps it
                // back if the load fails.
                page++;
                getDataCall();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDataCall();
            }
        });

        // Runs the first load after the listeners are set, so its result can finish any spinner
        // state.
        page = 1;
        getDataCall();


        attentionAndFansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FansBean fansBean = (FansBean) adapter.getItem(position);
                if (fansBean == null) {
                    return;
                }
                // Rows without an im_id are ignored here and in the follow handler, because
                // navigation and every follow request key on it.
                if(TextUtils.isEmpty(fansBean.im_id)){
                    return;
                }
                Navigator.navToUserHome(getContext(),fansBean.im_id);

            }
        });



        attentionAndFansAdapter.setOnItemAttentionClickListener(new AttentionAndFansAdapter.OnItemAttentionClickListener() {
            @Override
            public void onItemAttentionClick(FansBean fansBean, int position) {
                if (fansBean == null) {
                    return;
                }
                if(TextUtils.isEmpty(fansBean.im_id)){
                    return;
                }


                // The adapter supplies this value, and the code treats 1 and 3 the same way. A
                // followed user (is_attention 1) gets dialog kind 1, and anyone else gets kind 2;
                // any other value falls through to the next checks.
                if (position == 1){
                    if (fansBean.is_attention == 1){
                        showAttentionDialog(1,fansBean.im_id);
                    }else {
                        showAttentionDialog(2,fansBean.im_id);
                    }
                }


                if (position == 3){
                    if (fansBean.is_attention == 1){
                        showAttentionDialog(1,fansBean.im_id);
                    }else {
                        showAttentionDialog(2,fansBean.im_id);
                    }
                }


                // For 2, an already-followed user gets the confirm dialog (kind 2), while anyone
                // else is followed at once through clickFollow(1) without a dialog.
                if (position == 2){
                    if (fansBean.is_attention == 1){
                        // 取消关注
                        showAttentionDialog(2,fansBean.im_id);

                    }else {
                        // 开始关注
                       clickFollow(1,fansBean.im_id);
                    }
                }
            }
        });
    }


    /**
     * The type parameter hides the fragment's field; it only selects the dialog's kind. Whatever
     * the kind, confirming in the dialog calls clickFollow with 2.
     */
    private void showAttentionDialog(int type,String touserid){
        AttentionDialog attentionDialog = new AttentionDialog(getContext(), type);
        attentionDialog.showPopupWindow();
        attentionDialog.setOnAttentionListener(new AttentionDialog.OnUnAttentionClickListener() {
            @Override
            public void onUnAttentionClick() {
                 clickFollow(2,touserid);
            }
        });

    }


    /**
     * 点击解除拉黑关注
     */
    private void showFollowDialog(String mToUid){
        // Reached only from clickFollow's 50025 error, and confirming sends the combined request
        // through sureAttention.
        NormalTip tip = new NormalTip(getContext());
        tip.setContent("您已拉黑对方，确定取消拉黑并关注吗");
        tip.setSureListener(new TipSureListener() {
            @Override
            public void onSure() {
                sureAttention(mToUid);
            }
        });
        tip.show();
    }

    /**
     * On success it shows the follow-success toast and reloads page 1, so the row shows its new
     * state.
     */
    private void sureAttention(String toUid) {
        MainHttpUtil.sureAttention(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                page = 1;
                getDataCall();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Besides the base handling, only code 50026 gets its own toast; other codes add
                // nothing here.
                if(code == 50026){
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                }
            }
        });
    }

    /**
     * The type is passed straight to setAttention. A value of 1 shows the follow_success string
     * and any other value shows follow_fail; either way, page 1 is reloaded.
     */
    private void clickFollow(int type,String mToUid){
        MainHttpUtil.setAttention(mToUid, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object iData) {
                if(1 == type){
                    //关注成功
                    ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                }else {
                    ToastManager.showShort(WordUtil.getString(R.string.follow_fail));
                }
                page = 1;
                getDataCall();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // 50025 leads to the unblock-and-follow prompt, 50026 shows a fixed toast, and any
                // other code shows the server's message.
                if(code == 50025){
                    //已拉黑对方
                    showFollowDialog(mToUid);
                }else if(code == 50026){
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                }else{
                    ToastManager.showShort(msg);
                }

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Fetches the current page and merges it into mList. Page 1 replaces the list, while later
     * pages append to it.
     */
    private void getDataCall() {
        PersonalHttpUtil.getAttentionList(type,page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The spinners are stopped before any parsing, so they also stop when the body is
                // null or cannot be used.
                if(refreshLayout != null && refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if(refreshLayout != null && refreshLayout.isLoading()){
                    refreshLayout.finishLoadMore();
                }
                if(data == null)return;
                RespNewFansBean.DataBean dataBean = JSONObject.parseObject(data.toString(),
                        RespNewFansBean.DataBean.class);
                if(dataBean == null)return;
                List<FansBean> areaBeans = dataBean.user_info;
                // A missing list on page 1 empties the screen, which shows the placeholder. On a
                // later page, it marks the end of the data instead.
                if(areaBeans == null){
                    if (page == 1) {
                        mList.clear();
                        if (attentionAndFansAdapter != null) {
                            attentionAndFansAdapter.notifyDataSetChanged();
                        }
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                // For example, a refresh that returns 20 rows replaces mList with those 20. If
                // page 3 then returns an empty list, no rows are added and load-more is switched
                // off.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(areaBeans);
                    attentionAndFansAdapter.notifyDataSetChanged();
                } else {
                    if (areaBeans.isEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    mList.addAll(areaBeans);
                    attentionAndFansAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // On failure the spinners stop and a failed load-more steps the page back; the
                // list keeps its current items.
                if(refreshLayout != null && refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if(refreshLayout != null && refreshLayout.isLoading()){
                    // For example, a failed load of page 3 sets page back to 2, so the next pull
                    // asks for page 3 again. A failed refresh leaves page at 1.
                    if (page > 1) {
                        page--;
                    }
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


}
