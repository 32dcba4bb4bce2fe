/*
 * Shows a paged list of either the users this account follows or its followers, chosen by the
 * "type" intent extra. Pull-to-refresh reloads page 1 and load-more fetches the next page, both
 * through getDataCall(), which merges results into mList shared with the adapter. Follow and
 * unfollow go through clickFollow(), sometimes after a confirmation dialog, and every success
 * reloads from page 1. When following fails because this account has blocked the target, a dialog
 * offers to unblock and follow in one request.
 */
package com.quavoza.www.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.core.ui.dialog.NormalTip;
import com.quavoza.core.ui.dialog.TipSureListener;
import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityAttentionAndFansBinding;
import com.quavoza.www.dialog.AttentionDialog;
import com.quavoza.www.net.bean.resp.FansBean;
import com.quavoza.www.net.bean.resp.RespNewFansBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.fans.AttentionAndFansAdapter;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.WordUtil;

import java.util.ArrayList;
import java.util.List;

//关注
public class AttentionAndFansActivity extends BaseActivity {
    private ActivityAttentionAndFansBinding binding;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter notified, never
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<FansBean> mList = new ArrayList<>();
    private AttentionAndFansAdapter attentionAndFansAdapter;
    /**
     * List kind read from the intent: 1 (also the default) shows the following title, any other
     * value the followers title; it is also sent to the server and given to the adapter.
     */
    private int type;
    /**
     * Page number for the next request; set to 1 on refresh and success, raised on load-more, and
     * lowered again if a load-more fails.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttentionAndFansBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            binding.titleview.setTitleText("我的关注");
        } else {
            binding.titleview.setTitleText("我的粉丝");
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        attentionAndFansAdapter = new AttentionAndFansAdapter(R.layout.attention_and_fans_adapter_item, mList, type);
        binding.recycler.setAdapter(attentionAndFansAdapter);
        // Shown by the adapter in place of rows whenever mList is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.base_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("暂无数据");
        attentionAndFansAdapter.setEmptyView(emptyView);

        binding.smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getDataCall();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDataCall();
            }
        });

        page = 1;
        getDataCall();

        attentionAndFansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FansBean fansBean = (FansBean) adapter.getItem(position);
                if (fansBean == null) {
                    return;
                }
                // Rows without an im_id are ignored, since that id is what the user home screen is
                // opened with.
                if (TextUtils.isEmpty(fansBean.im_id)) {
                    return;
                }
                Navigator.navToUserHome(AttentionAndFansActivity.this, fansBean.im_id);
            }
        });

        attentionAndFansAdapter.setOnItemAttentionClickListener(new AttentionAndFansAdapter.OnItemAttentionClickListener() {
            @Override
            public void onItemAttentionClick(FansBean fansBean, int type) {
                if (fansBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(fansBean.im_id)) {
                    return;
                }
                if (type == 1) {
                    if (fansBean.is_attention == 1) {
                        showAttentionDialog(1, fansBean.im_id);
                    } else {
                        showAttentionDialog(2, fansBean.im_id);
                    }
                }

                if (type == 3) {
                    if (fansBean.is_attention == 1) {
                        showAttentionDialog(1, fansBean.im_id);
                    } else {
                        showAttentionDialog(2, fansBean.im_id);
                    }
                }


                if (type == 2) {
                    if (fansBean.is_attention == 1) {
                        showAttentionDialog(2, fansBean.im_id);
                    } else {
                        clickFollow(1, fansBean.im_id);
                    }
                }
            }
        });

    }

    //弹窗
    private void showAttentionDialog(int type, String im_id) {
        AttentionDialog dialog = new AttentionDialog(this, type);
        dialog.showPopupWindow();
        dialog.setOnAttentionListener(new AttentionDialog.OnUnAttentionClickListener() {
            @Override
            public void onUnAttentionClick() {
                clickFollow(2, im_id);
            }
        });


    }

    //关注、取消关注
    private void clickFollow(final int attentionType, String mToUid) {
        MainHttpUtil.setAttention(mToUid, attentionType, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (1 == attentionType) {
                    ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                } else {
                    ToastManager.showShort(WordUtil.getString(R.string.follow_fail));
                }
                page = 1;
                getDataCall();
            }

            // The message-only error variant is overridden with an empty body, so it shows nothing
            // here.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // 50025 means the current user has blocked the target, so a dialog offers to
                // unblock and follow; 50026 means the target has blocked the current user. Any
                // other code shows the server message.
                if (code == 50025) {
                    showFollowDialog(mToUid);
                } else if (code == 50026) {
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                } else {
                    ToastManager.showShort(msg);
                }
            }
        });
    }

    private void showFollowDialog(String uid) {
        NormalTip dialog = new NormalTip(this);
        dialog.setContent("您已拉黑对方，确定取消拉黑并关注吗");
        dialog.setSureListener(new TipSureListener() {
            @Override
            public void onSure() {
                sureAttention(uid);
            }
        });
        dialog.show();
    }

    /**
     * A single request that unblocks and follows; on success the list is reloaded from page 1, and
     * only code 50026 gets its own toast here.
     */
    private void sureAttention(String mToUid) {
        MainHttpUtil.sureAttention(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                page = 1;
                getDataCall();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (code == 50026) {
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                }
            }
        });
    }

    private void getDataCall() {
        PersonalHttpUtil.getAttentionList(type, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                // Refresh and load-more spinners are stopped before any early return, so a null or
                // unparsable body never leaves one spinning.
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                if (binding.smartrefresh.isLoading()) {
                    binding.smartrefresh.finishLoadMore();
                }
                if (obj == null) {
                    return;
                }
                RespNewFansBean.DataBean dataBean = JSONObject.parseObject(obj.toString(), RespNewFansBean.DataBean.class);
                if (dataBean == null) {
                    return;
                }
                List<FansBean> list = dataBean.user_info;

                // A missing user_info on page 1 empties the list; on a later page it marks the end
                // of the data.
                if (list == null) {
                    if (page != 1) {
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        if (attentionAndFansAdapter != null) {
                            mList.clear();
                            attentionAndFansAdapter.notifyDataSetChanged();
                        }
                    }
                    return;
                }

                if (page == 1) {
                    mList.clear();
                    mList.addAll(list);
                    attentionAndFansAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page is treated as the end and turns off further load-more.
                    if (!list.isEmpty()) {
                        mList.addAll(list);
                        attentionAndFansAdapter.notifyDataSetChanged();

                    } else {
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                // A failed load-more steps page back so the next pull retries it: page 2 fails,
                // page goes back to 1, and the next load-more asks for 2 again.
                if (binding.smartrefresh.isLoading()) {
                    page--;
                    binding.smartrefresh.finishLoadMore();
                }
            }
        });
    }
}
