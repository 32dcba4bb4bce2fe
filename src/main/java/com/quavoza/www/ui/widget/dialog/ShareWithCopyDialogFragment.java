/*
 * Builds a plain list dialog of four choices and reports the picked index, as a string, to the
 * optional ChildActionListener. Choice 3 first copies the "webUrl" argument to the clipboard and
 * shows a toast; the other three only notify the listener.
 */
package com.quavoza.www.ui.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.quavoza.www.ui.widget.dialog.base.BaseDialogFragment;
import com.quavoza.www.util.ToastManager;

/**
 * Share sheet for a web page: three share targets (types "0", "1", "2") and "3", which copies the
 * "webUrl" argument to the clipboard. The chosen type goes to the child action listener.
 */
public class ShareWithCopyDialogFragment extends BaseDialogFragment {

    public interface ChildActionListener {
        void onChildAction(String type);
    }

    private ChildActionListener childActionListener;

    public void setChildActionListener(ChildActionListener listener) {
        this.childActionListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] items = {"微信", "朋友圈", "QQ", "复制链接"};
        return new AlertDialog.Builder(requireContext())
                .setItems(items, (dialog, which) -> {
                    if (which == 3) {
                        // No arguments, or no "webUrl" key, copies an empty string.
                        String url = getArguments() == null ? "" : getArguments().getString("webUrl", "");
                        ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("webUrl", url));
                        ToastManager.showShort("复制成功");
                    }
                    if (childActionListener != null) {
                        // which is the list index, so the listener receives "0" to "3"; the copy
                        // choice is reported too, after copying.
                        childActionListener.onChildAction(String.valueOf(which));
                    }
                })
                .create();
    }
}
