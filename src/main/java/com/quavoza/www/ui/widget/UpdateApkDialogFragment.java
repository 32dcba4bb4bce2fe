/*
 * Shows an update offer from a RespApkUpdate.DataBean that must be set through setDataBean before
 * the view is created. onViewCreated fills the version and notes, hides the cancel button and
 * blocks cancelling when forced_update is 1, and wires the update button to open download_url in
 * the browser. However the dialog closes, onDismiss calls the optional listener's close
 * afterwards.
 */
package com.quavoza.www.ui.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespApkUpdate;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.AppUtil;

/**
 * New-version dialog: the version, its notes (the comma-separated desc, one line each) and a
 * button that opens the download address in the browser. A forced update (forced_update 1) has no
 * cancel and can't be dismissed.
 */
public class UpdateApkDialogFragment extends DialogFragment {

    private RespApkUpdate.DataBean dataBean;
    private AbsDialogFragment.DissMissLisnter dissMissLisnter;

    public void setDataBean(RespApkUpdate.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /** Told when the dialog goes away, however it was closed. */
    public void setDissMissLisnter(AbsDialogFragment.DissMissLisnter dissMissLisnter) {
        this.dissMissLisnter = dissMissLisnter;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dissMissLisnter != null) {
            dissMissLisnter.close();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update_apk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without data there is nothing to show, so the dialog closes itself at once;
        // dismissAllowingStateLoss does not throw if the state is already saved.
        if (dataBean == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Only the value 1 forces; any other value, 0 or 2 alike, leaves the dialog cancelable.
        boolean forced = dataBean.forced_update == 1;
        // setCancelable(false) stops back presses and outside taps from closing the dialog.
        setCancelable(!forced);
        TextView tvVersion = view.findViewById(R.id.tv_version);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        View tvCancel = view.findViewById(R.id.tv_cancel);
        tvVersion.setText(dataBean.version_num);
        if (!TextUtils.isEmpty(dataBean.desc)) {
            // Each comma becomes a line break: "Fix A,Fix B" shows as two lines. An empty or null
            // desc leaves the layout's own text.
            tvDesc.setText(TextUtils.join("\n", dataBean.desc.split(",")));
        }
        tvCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_update).setOnClickListener(v -> {
            AppUtil.openDefaultBrowser(getContext(), dataBean.download_url);
            // A forced dialog stays open after the browser is launched, so it is still there when
            // the user comes back.
            if (!forced) {
                dismissAllowingStateLoss();
            }
        });
    }
}
