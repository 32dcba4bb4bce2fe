/*
 * Binds the headline_banner_item layout, a LinearLayout root holding an ImageView, two
 * FixCircleImageViews and three TextViews. The inflate overloads create the tree and hand its root
 * to bind. bind finds the six children by ID in field order and builds the binding only if all
 * exist; the first missing one ends it with a NullPointerException naming that ID. Callers then
 * fill the views through the public fields, each guaranteed non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class HeadlineBannerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiftIcon;

    /**
     * Has the same type as ivSendHead, so bind tells the two apart only by their IDs.
     */
    @NonNull
    public final FixCircleImageView ivReceiveHead;

    @NonNull
    public final FixCircleImageView ivSendHead;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvReceiveName;

    @NonNull
    public final TextView tvSendName;

    /**
     * Private; only bind calls it, after the six null checks.
     */
    private HeadlineBannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftIcon,
                                      @NonNull FixCircleImageView ivReceiveHead,
                                      @NonNull FixCircleImageView ivSendHead, @NonNull TextView tvGiftNum,
                                      @NonNull TextView tvReceiveName, @NonNull TextView tvSendName) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.ivReceiveHead = ivReceiveHead;
        this.ivSendHead = ivSendHead;
        this.tvGiftNum = tvGiftNum;
        this.tvReceiveName = tvReceiveName;
        this.tvSendName = tvSendName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadlineBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot false makes inflate return the item root, which bind casts; the parent
        // still sets layout params when present.
        View root = inflater.inflate(R.layout.headline_banner_item, parent, false);
        // A null parent here makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineBannerItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // Lookups run in field order and id tracks the current one. For example, a missing
        // iv_send_head leaves id at it, and the gift icon and receive head already found are
        // discarded.
        missingId: {
            id = R.id.iv_gift_icon;
            ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.iv_receive_head;
            FixCircleImageView ivReceiveHead = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiveHead == null) {
                break missingId;
            }

            id = R.id.iv_send_head;
            FixCircleImageView ivSendHead = ViewBindings.findChildViewById(rootView, id);
            if (ivSendHead == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_receive_name;
            TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveName == null) {
                break missingId;
            }

            id = R.id.tv_send_name;
            TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
            if (tvSendName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new HeadlineBannerItemBinding((LinearLayout) rootView, ivGiftIcon, ivReceiveHead, ivSendHead,
                    tvGiftNum, tvReceiveName, tvSendName);
        }
        // Converts the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
