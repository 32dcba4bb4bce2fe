/*
 * Binds the views of the item_child_comment layout, whose root is a LinearLayout, to typed final
 * fields so a comment row can reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and either returns
 * a fully filled binding or throws, naming the first id it could not find. The constructor is
 * private, so instances only come from bind, and every public field is non-null once an instance
 * exists.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class ItemChildCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final ImageView ivIsRoom;

  /**
   * Not found by id: bind assigns the root itself here, so layoutTop and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewSexAge;

  private ItemChildCommentBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView avatar,
      @NonNull ImageView ivIsRoom, @NonNull LinearLayout layoutTop, @NonNull TextView name,
      @NonNull TextView tvContent, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivIsRoom = ivIsRoom;
    this.layoutTop = layoutTop;
    this.name = name;
    this.tvContent = tvContent;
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
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // attach it and supply params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params but still return
    // the inflated root. With true it would return the parent, and bind would search the wrong
    // view, so the row is attached by hand below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup sets id before searching, so after any break, id holds the id that failed.
    // Checks run in field order: if both name and tv_time are absent, only name is reported.
    missingId: {
      id = R.id.avatar;
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_is_room;
      ImageView ivIsRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new ItemChildCommentBinding((LinearLayout) rootView, avatar, ivIsRoom, layoutTop, name,
          tvContent, tvReply, tvTime, viewSexAge);
    }
    // Converts the numeric id into its readable package:type/entry name, which ends in id/avatar
    // when the avatar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
