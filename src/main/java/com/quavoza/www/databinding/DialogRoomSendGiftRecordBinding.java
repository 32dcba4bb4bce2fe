/*
 * Binds the dialog_room_send_gift_record layout to typed fields. These are a close image, a title,
 * a RecyclerView, a SmartRefreshLayout and its ClassicsFooter. The inflate methods create the
 * views and pass the root to bind. bind resolves the five children in order and either builds the
 * binding or throws, naming the first missing id. getRoot yields the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

public final class DialogRoomSendGiftRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The refresh layout's footer view, found under id footer; like every other field, it is
   * non-null once bind returns.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvTitle;

  private DialogRoomSendGiftRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. Attaching to parent
    // happens below only when attachToParent is true, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_send_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSendGiftRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The footer is looked up first, so a layout without it is reported as missing footer, even if
    // other views are also missing.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to LinearLayout; a layout whose root is any other type throws ClassCastException
      // here.
      return new DialogRoomSendGiftRecordBinding((LinearLayout) rootView, footer, ivClose,
          refreshLayout, rvRecord, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failing id into its full resource name so the exception shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
