package com.quavoza.www.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the native fragments: the view comes from createView(), then initView(view) and
 * initData() run. Visibility callbacks (onSupportVisible/onSupportInvisible) come from Fragmentation.
 */
public abstract class BaseFragmentV2 extends SupportFragment {

    protected Context mContext;
    protected View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected abstract View createView(LayoutInflater inflater);

    protected abstract void initView(View view);

    protected abstract void initData();

    /** Drops the listeners a subclass set on its views; runs when the view is destroyed. */
    protected void clearViewReferences() {
    }

    @Override
    public void onDestroyView() {
        clearViewReferences();
        super.onDestroyView();
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }
}
