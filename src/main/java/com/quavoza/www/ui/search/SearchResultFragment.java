/*
 * Shows a list of search results and decides what a tap does. The owner hands in a type and a list
 * through setData, and initData later builds the adapter, passes both to it and wires up clicks. A
 * tap on a type 1 row joins a live chat room by its room number, and a tap on any other type opens
 * that user's home page by id. While the list is empty, an empty view with a not-found message is
 * shown.
 */
package com.quavoza.www.ui.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.SearchBean;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragmentV2 {

    RecyclerView mRecycler;

    private SearchResultAdapter searchResultAdapter;
    private int type;
    /**
     * Starts as an empty list, so initData can still hand the adapter a list when setData was
     * never called.
     */
    private List<SearchBean> mList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_search_result, null);
    }

    @Override
    protected void initView(View view) {
        mRecycler = view.findViewById(R.id.recycler);
    }

    @Override
    protected void initData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        searchResultAdapter = new SearchResultAdapter(R.layout.search_result_adapter_item);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("很抱歉,暂时找不到结果");

        searchResultAdapter.setEmptyView(emptyView);
        mRecycler.setAdapter(searchResultAdapter);
        // Data reaches the adapter only here, once. setData must therefore run before initData for
        // its type and list to be shown.
        if (mList!=null && searchResultAdapter!=null){
            // The type is set before setNewData so that the rows bound by this refresh already use
            // the right mode.
            searchResultAdapter.setType(type);
            searchResultAdapter.setNewData(mList);
        }

        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean item = (SearchBean) adapter.getItem(position);
                if (item == null) return;
                if (type == 1) {
                    // A room result without a room number does nothing when tapped.
                    if (!TextUtils.isEmpty(item.getRoom_num())) {
                        Navigator.navToJoinLiveChatRoom(getContext(), item.getRoom_num(), "8", "");
                    }
                } else {
                    Navigator.navToUserHome(getContext(), item.getId());
                }
            }
        });
    }

    /**
     * Only stores the values; they take effect when initData passes them to the adapter.
     */
    public void setData(int type, List<SearchBean> list) {
        this.type = type;
        mList = list;
    }


}
