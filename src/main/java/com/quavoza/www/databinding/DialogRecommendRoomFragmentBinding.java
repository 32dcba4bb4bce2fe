/*
 * Inflates the dialog_recommend_room_fragment layout, or wraps a view already inflated from it,
 * and keeps its LinearLayout root and five children found by id in final fields. The one-argument
 * inflate delegates to the three-argument one with no parent, which inflates and hands the root to
 * bind. bind finds every child before calling the private constructor, and throws instead of
 * returning a partial binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogRecommendRoomFragmentBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final ImageView ivClose;

  @NotNull
  public final NiceImageView ivHead;

  @NotNull
  public final TextView tvJoinRoom;

  @NotNull
  public final TextView tvRoomName;

  @NotNull
  public final TextView tvTitle;

  private DialogRecommendRoomFragmentBinding(@NotNull LinearLayout rootView,
      @NotNull ImageView ivClose, @NotNull NiceImageView ivHead, @NotNull TextView tvJoinRoom,
      @NotNull TextView tvRoomName, @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvJoinRoom = tvJoinRoom;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogRecommendRoomFragmentBinding inflate(@NotNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogRecommendRoomFragmentBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, so attachToParent true
    // with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recommend_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogRecommendRoomFragmentBinding bind(@NotNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_close;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id of another type throws ClassCastException here rather than reaching the null check.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast requires the layout
      // root to be a LinearLayout.
      return new DialogRecommendRoomFragmentBinding((LinearLayout) rootView, ivClose, ivHead,
          tvJoinRoom, tvRoomName, tvTitle);
    }
    // The name has the form "package:id/entry", for example "com.quavoza.www:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
