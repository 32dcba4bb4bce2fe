/*
 * Shows a paged, pull-to-refresh list of rooms the user has visited, and opens a room's live chat
 * when a row is tapped. initView takes the CommonRefreshView from the host activity rather than
 * from the inflated layout, so the activity's view hierarchy must contain it by the time initView
 * runs. initData then plugs in a DataHelper that supplies the adapter, asks PersonalHttpUtil for
 * each page and parses the JSON reply into beans. Finally it starts the first load.
 */
package com.quavoza.www.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.R;
import com.quavoza.www.interfaces.OnItemClickListener;
import com.quavoza.www.net.bean.RoomVisitBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.adapter.RefreshAdapter;
import com.quavoza.www.ui.adapter.RoomFootAdapter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.widget.view.refresh.CommonRefreshView;

import java.util.List;

/**
 * 功能描述:访问的直播间
 */
public class RoomFootFragment extends BaseFragmentV2 implements OnItemClickListener<RoomVisitBean> {
    private RoomFootAdapter mAdapter;
    private CommonRefreshView refreshView;
    private int page = 1;
    private int size = 10;
    private List<RoomVisitBean> roomsList = null;

    @Override
    public void onItemClick(RoomVisitBean bean, int position) {
        // The room number from the tapped bean picks the chat room to join.
        Navigator.navToJoinLiveChatRoom(getActivity(), bean.getRoom_num(), "6", "");
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.view_roomprint, null);
    }

    @Override
    protected void initView(View layout) {
        refreshView = (CommonRefreshView) getActivity().findViewById(R.id.refreshView);
        refreshView.setItemCount(1);
        refreshView.setEmptyLayoutId(R.layout.view_no_data);
        refreshView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<RoomVisitBean>() {
            @Override
            public RefreshAdapter<RoomVisitBean> getAdapter() {
                // The adapter is made once and reused on later calls, with this fragment as its
                // click listener so that taps arrive in onItemClick.
                if (mAdapter == null) {
                    mAdapter = new RoomFootAdapter(getActivity());
                    mAdapter.setOnItemClickListener(RoomFootFragment.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int page, HttpCallback callback) {
                // The page number comes from the refresh view and the size field is sent as text,
                // so page 2 asks for the second batch of "10".
                PersonalHttpUtil.getRoomVisit(page, "" + size, callback);
            }

            @Override
            public List<RoomVisitBean> processData(Object info) {
                // The reply's text is parsed as a JSON array of RoomVisitBean, and roomsList holds
                // only the page parsed most recently.
                roomsList = JSON.parseArray(info.toString(), RoomVisitBean.class);
                return roomsList;
            }

            // The load and refresh callbacks are empty, so nothing beyond the returned list is
            // handled after a request succeeds or fails.
            @Override
            public void onLoadMoreSuccess(List<RoomVisitBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshSuccess(List<RoomVisitBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

        });

        // This must come after setDataHelper so that the first load has a helper to call.
        refreshView.initData();
    }

}
