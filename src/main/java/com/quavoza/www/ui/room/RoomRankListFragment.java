/*
 * Shows a room leaderboard for one rank type and period taken from the fragment arguments, plus a
 * bottom bar with the current user's own standing. initView sets up the list, a loading
 * placeholder and the click handlers. getData runs from both initData and onSupportVisible and
 * posts a request tagged by type and period. Its response fills the rows, each row's gap to the
 * row above, and the self bar through setBottomData. onDestroyView cancels the same tag, and
 * clicks on the bar or on a row open that user's home page, except rows of the CELEBRITY and
 * PRESTIGE types.
 */
package com.quavoza.www.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomRankListBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.HttpClient;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.room.adapter.RoomRankListAdapter;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;

import java.util.List;

public class RoomRankListFragment extends BaseFragmentV2 {
    private final String TAG = "RoomRankListFragment";
    private RecyclerView recyclerView;
    private RoomRankListAdapter roomRankListAdapter;
    private RoomRankListBean roomRankListBean;
    /**
     * Current user's entry from the latest response; while it is null the bottom bar click does
     * nothing and setBottomData leaves the bar unchanged.
     */
    private RoomRankListBean.SelfBean self;
    private NiceImageView ivHead;
    private TextView tvName;
    private ImageView ivSex;
    private TextView tvPoint, tvRight;
    private LinearLayout llBottom;
    private View inflate;

    private String typeEnum;
    private String dateEnum;
    private boolean initData = true;

    @Override
    protected View createView(LayoutInflater inflate) {
        View v = inflate.inflate(R.layout.fragment_room_rank_list, null);
        return v;
    }

    @Override
    protected void initView(View v) {
        Bundle arguments = getArguments();
        // The fragment must be created with an arguments bundle, or this throws. Missing keys fall
        // back to CELEBRITY and DAY, and typeEnum later decides row clickability, the point label
        // and the request tag.
        typeEnum = arguments.getString("typeEnum", "CELEBRITY");
        dateEnum = arguments.getString("dateEnum", "DAY");
        recyclerView = v.findViewById(R.id.recycler);
        llBottom = v.findViewById(R.id.ll_bottom);
        ivHead = v.findViewById(R.id.iv_head);
        tvName = v.findViewById(R.id.tv_name);
        ivSex = v.findViewById(R.id.iv_sex);
        tvPoint = v.findViewById(R.id.tv_point);
        tvRight = v.findViewById(R.id.tv_right);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roomRankListAdapter = new RoomRankListAdapter(R.layout.room_online_list_adapter_item, typeEnum);
        recyclerView.setAdapter(roomRankListAdapter);
        // Kept in a field so the response callback can later swap the loading text for the
        // empty-ranking message on this same view.
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText("加载中...");
        tvContent.setTextColor(Color.parseColor("#FFFFFF"));
        roomRankListAdapter.setEmptyView(inflate);
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (self == null) {
                    return;
                }
                Navigator.navToUserHome(getContext(), self.getUid() + "");
            }
        });

        roomRankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of the CELEBRITY and PRESTIGE types are not clickable; for every other type
                // a tap opens the tapped user's home page.
                if (typeEnum.equals("CELEBRITY") || typeEnum.equals("PRESTIGE")) {
                    return;
                }

                RoomRankListBean.RankBean data = (RoomRankListBean.RankBean) adapter.getItem(position);
                if (data == null) {
                    return;
                }
                Navigator.navToUserHome(getContext(), data.getUid() + "");
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.e(TAG, "getRoomRankListCall1111111111 typeEnum: "+typeEnum+" dateEnum:"+dateEnum);
        // Reloads the ranking each time the fragment becomes visible, on top of the load started
        // from initData.
        getData();
    }

    @Override
    protected void initData() {
        Log.e(TAG, "getRoomRankListCall00000000 typeEnum: "+typeEnum+" dateEnum:"+dateEnum);
        getData();
    }

    private void getData() {
        Log.e(TAG, "getRoomRankListCall2222222 typeEnum: "+typeEnum+" dateEnum:"+dateEnum);
        // The tag is built from type and period, for example "RankRoomCELEBRITYDAY", and
        // onDestroyView cancels with the same expression, so the two must stay in step.
        // currentEnum is always sent as DAY whatever dateEnum is.
        HttpClient.getInstance().postTest("/activity/newRankSub/rankingRoomInfo","RankRoom" + typeEnum + dateEnum)
                .params("typeEnum", typeEnum)
                .params("dateEnum", dateEnum)
                .params("currentEnum", "DAY")
                .params("roomNum", RoomDataCenter.getInstance().getRoomId())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object data) {
                        Log.e(TAG, "getRoomRankListCall333333333 typeEnum: "+typeEnum+" dateEnum:"+dateEnum+" roomId: "+RoomDataCenter.getInstance().getRoomId() );

                        // A null body or a failed parse only switches the placeholder text and
                        // returns, leaving the list, self and the bar as they were.
                        if (data == null) {
                            TextView textTv = inflate.findViewById(R.id.tv_content);
                            textTv.setText("暂无人员上榜");
                            return;
                        }
                        roomRankListBean = JSONObject.parseObject(data.toString(), RoomRankListBean.class);

                        Log.e(TAG, "getRoomRankListCall data: " + data.toString());
                        if (roomRankListBean == null) {
                            TextView textTv = inflate.findViewById(R.id.tv_content);
                            textTv.setText("暂无人员上榜");
                            return;
                        }

                        // Unlike the checks above this does not return, so the adapter still gets
                        // the empty or null list and the self bar is still refreshed.
                        if (roomRankListBean.getRank() == null || roomRankListBean.getRank().size() == 0) {
                            TextView textTv = inflate.findViewById(R.id.tv_content);
                            textTv.setText("暂无人员上榜");
                        }

                        if (roomRankListAdapter != null) {
                            List<RoomRankListBean.RankBean> rank = roomRankListBean.getRank();
                            // Each row gets its position as index, and from the second row on its
                            // gap to the row above: previous my_point minus its own, truncated to
                            // a long and formatted by StringUtil.toWan. For example, points "1500"
                            // then "1200" give the second row a gap of 300; the first row gets
                            // none. Every my_point must parse as a number or parseDouble throws.
                            for (int i = 0; rank != null && i < rank.size(); i++) {
                                rank.get(i).setIndex(i);
                                if (i > 0) {
                                    Double subtraction = Double.parseDouble(rank.get(i - 1).getMy_point()) - Double.parseDouble(rank.get(i).getMy_point());
                                    rank.get(i).setPointDis(StringUtil.toWan(subtraction.longValue()));
                                }
                            }
                            roomRankListAdapter.setNewData(roomRankListBean.getRank());
                        }
                        // self is replaced on every parsed response, so a response without a self
                        // part disables the bar click but leaves its old text.
                        self = roomRankListBean.getSelf();
                        setBottomData();
                    }
                });
    }

    @Override
    protected void clearViewReferences() {
        // Clear listeners
        if (roomRankListAdapter != null) {
            roomRankListAdapter.setOnItemClickListener(null);
        }
        
        if (llBottom != null) {
            llBottom.setOnClickListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels using the same tag string getData passed to postTest, before the view is torn
        // down.
        PersonalHttpUtil.cancel("RankRoom" + typeEnum + dateEnum);
        super.onDestroyView();
    }

    private void setBottomData() {
        if (self == null) {
            return;
        }
        // my_point must be numeric. The value is truncated to a long before toWan, and the label
        // reads charm for CELEBRITY and contribution for every other type.
        Double aDouble = Double.valueOf(self.getMy_point());
        if (typeEnum.equals("CELEBRITY")) {
            tvPoint.setText("魅力值：" + StringUtil.toWan(aDouble.longValue()));
        } else {
            tvPoint.setText("贡献值：" + StringUtil.toWan(aDouble.longValue()));
        }
        ImgLoader2.INSTANCE.loadImg(getContext(), self.getAvatar(), ivHead);
        tvName.setText(self.getNickname());
        int sex = self.getSex();
        // Only sex 2 shows the girl icon; every other value, including 0, shows the boy icon.
        switch (sex) {
            case 2:
                ivSex.setImageResource(R.mipmap.ic_mine_sex_girl);
                break;
            default:
                ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
                break;

        }
        // Zero points always reads as not ranked, whatever the rank field holds. Otherwise ranks
        // above 100 collapse to "100+", so rank 57 shows 57 and rank 130 shows 100+.
        if (aDouble == 0) {
            tvRight.setText("我的排名: " + "未上榜");
        } else {
            if (self.getRank() > 100) {
                tvRight.setText("我的排名: " + "100+");
            } else {
                tvRight.setText("我的排名: " + self.getRank());
            }
        }
    }

}
