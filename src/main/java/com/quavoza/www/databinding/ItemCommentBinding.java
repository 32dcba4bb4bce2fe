/*
 * Binds the views of the item_comment layout, whose root is a LinearLayout, to typed final fields,
 * including a RecyclerView and a tv_more text view alongside the usual avatar, name and text
 * fields. The inflate overloads create the tree and call bind. bind checks each required child by
 * id in a fixed order and either returns a complete binding or throws with the name of the first
 * absent id. Since the constructor is private, every instance comes from bind with all fields
 * non-null.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  /**
   * Not looked up by id: bind sets it to the root, so it is the outer LinearLayout rather than a
   * nested child.
   */
  @NonNull
  public final LinearLayout conTop;

  @NonNull
  public final ImageView ivIsRoom;

  @NonNull
  public final TextView name;

  /**
   * Found by id like the text fields, and bind fails if it is absent; the binding only holds the
   * reference and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewSexAge;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView avatar,
      @NonNull LinearLayout conTop, @NonNull ImageView ivIsRoom, @NonNull TextView name,
      @NonNull RecyclerView rvComment, @NonNull TextView tvContent, @NonNull TextView tvMore,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.conTop = conTop;
    this.ivIsRoom = ivIsRoom;
    this.name = name;
    this.rvComment = rvComment;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root even when a parent is given, because a true value
    // would return the parent. bind then receives the right view. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view. For example, if
    // rv_comment and tv_more are both absent, only rv_comment is reported, because it is checked
    // first.
    missingId: {
      id = R.id.avatar;
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here rather
      // than reaching the missing-view report.
      LinearLayout conTop = (LinearLayout) rootView;

      id = R.id.iv_is_room;
      ImageView ivIsRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRoom == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayout) rootView, avatar, conTop, ivIsRoom, name,
          rvComment, tvContent, tvMore, tvReply, tvTime, viewSexAge);
    }
    // Turns the id into its package:type/entry name so the exception message names the view, for
    // example ending in id/rv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
