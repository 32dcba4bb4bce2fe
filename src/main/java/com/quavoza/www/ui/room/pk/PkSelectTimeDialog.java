/*
 * Builds a bottom-sheet dialog fragment listing fixed PK durations. onActivityCreated turns
 * MINUTES into SelectTimeBean rows, each holding a label and its minute value, and hands them to a
 * PKSelectTimeAdapter in a vertical RecyclerView. The caller registers a listener with
 * setOnSelectTimeData before showing the dialog. A tap updates the adapter's marked row first and
 * only then passes that row's bean out, so the mark is set even when no listener is registered.
 */
package com.quavoza.www.ui.room.pk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.bean.SelectTimeBean;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of the PK length for an invite. A tap marks the row and reports it through
 * onSelectTimeData; the caller closes the picker.
 */
public class PkSelectTimeDialog extends AbsDialogFragment {

    /**
     * Array order is list order, so an index here equals an adapter position: tapping position 2
     * yields the 15-minute bean.
     */
    private static final int[] MINUTES = {5, 10, 15, 20, 30};

    private onSelectTimeData mOnSelectTimeData;

    public interface onSelectTimeData {
        void onSelectTime(SelectTimeBean bean);
    }

    public void setOnSelectTimeData(onSelectTimeData onSelectTimeData) {
        mOnSelectTimeData = onSelectTimeData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pk_select_time;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width and content height, pinned to the bottom edge of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<SelectTimeBean> list = new ArrayList<>();
        for (int minute : MINUTES) {
            // The label is the number followed by a suffix, and the value is the bare number: 5
            // gives a label starting with "5" and a value of 5.
            list.add(new SelectTimeBean(minute + "分钟", minute));
        }
        RecyclerView recyclerView = findViewById(R.id.rv_time);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final PKSelectTimeAdapter adapter = new PKSelectTimeAdapter(R.layout.select_time_item);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                adapter.setSelectPosition(position);
                if (mOnSelectTimeData != null) {
                    // getItem reads the bean at the tapped position from the data set passed to
                    // setNewData.
                    mOnSelectTimeData.onSelectTime(adapter.getItem(position));
                }
            }
        });
    }
}
