/*
 * Keeps a checked flag that it exposes through Checkable and copies to both the selected state and
 * android:state_checked, so a state-list picture can react to either. setChecked stores the flag,
 * calls setSelected and requests a drawable-state refresh. That refresh reaches
 * onCreateDrawableState, which appends state_checked while the flag is set.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be checked; its picture shows the state through state_checked/selected.
 */
public class CheckImageView extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED = {android.R.attr.state_checked};
    private boolean mChecked;

    public CheckImageView(Context context) {
        super(context);
    }

    public CheckImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again returns early, so no refresh is triggered.
        if (mChecked != checked) {
            mChecked = checked;
            setSelected(checked);
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room to append state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED);
        }
        return state;
    }
}
