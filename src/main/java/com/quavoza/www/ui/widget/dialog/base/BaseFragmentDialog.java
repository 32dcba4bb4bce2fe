/*
 * Base for centred dialogs with the R.style.dialog style: onCreateView inflates getLayout() and
 * onViewCreated passes the view to init(view).
 */
package com.quavoza.www.ui.widget.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavoza.www.R;

/**
 * Centred dialog fragment: the view comes from getLayout() (or from a subclass's own
 * onCreateView), then init(view) runs.
 */
public abstract class BaseFragmentDialog extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is added as an ordinary fragment rather than shown
        // as a dialog, so the title request is skipped then.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // A layout id of 0 returns null; with no view, onViewCreated is not called and init does
        // not run, unless a subclass's onCreateView supplies one.
        return getLayout() == 0 ? null : inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    protected abstract int getLayout();

    protected abstract void init(View view);
}
