/*
 * Binds the dialog_room_user_info_more_list layout, a LinearLayout root with an EditText, a
 * RecyclerView and five TextViews, to final public fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves all seven IDs in declaration order and
 * builds the instance only if none is missing. The RecyclerView is exposed as found; nothing here
 * sets an adapter or layout manager on it.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogRoomUserInfoMoreListBinding implements ViewBinding {
  /**
   * Not public: callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBecause;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelMute;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogRoomUserInfoMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull RecyclerView recycler, @NonNull TextView tvBecause,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelMute, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recycler = recycler;
    this.tvBecause = tvBecause;
    this.tvCancel = tvCancel;
    this.tvCancelMute = tvCancelMute;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomUserInfoMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflate; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomUserInfoMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root instead of parent, and that is
    // the view bind casts. parent only supplies layout params until the addView below, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_room_user_info_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomUserInfoMoreListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Seven sequential checks: if tv_because and tv_title were both missing, bind stops at
    // tv_because, the third check, and tv_title is never looked up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_because;
      TextView tvBecause = ViewBindings.findChildViewById(rootView, id);
      if (tvBecause == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_mute;
      TextView tvCancelMute = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMute == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast needs the root to be a LinearLayout or it
      // throws ClassCastException.
      return new DialogRoomUserInfoMoreListBinding((LinearLayout) rootView, etContent, recycler,
          tvBecause, tvCancel, tvCancelMute, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
