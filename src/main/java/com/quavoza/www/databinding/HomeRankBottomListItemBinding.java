/*
 * Binds the views of the home_rank_bottom_list_item layout to typed public fields, so callers
 * reach them without their own lookups. inflate builds the layout and passes its root to bind.
 * bind can also be called on a root the caller already holds; it resolves each required child by
 * id and hands them all to the private constructor. The root must be a LinearLayout, and that one
 * object is exposed both through getRoot and as llItemBg.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class HomeRankBottomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixCircleImageView ivHead;

  @NonNull
  public final ImageView ivIsRoom;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRightNum;

  private HomeRankBottomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FixCircleImageView ivHead, @NonNull ImageView ivIsRoom,
      @NonNull LinearLayout llItemBg, @NonNull RecyclerView recycler, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvRightNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsRoom = ivIsRoom;
    this.llItemBg = llItemBg;
    this.recycler = recycler;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRightNum = tvRightNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // width and height attributes go unused until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the item root rather than the parent, and the
    // parent is used only for LayoutParams. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_rank_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankBottomListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break out of this block leaves id holding the view that was
    // not found. If tv_name and tv_number are both absent, tv_name is reported because it is
    // checked first.
    missingId: {
      id = R.id.iv_head;
      FixCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_room;
      ImageView ivIsRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRoom == null) {
        break missingId;
      }

      // llItemBg is the root itself rather than a child, so it needs no null check. The cast
      // throws ClassCastException before the remaining lookups if the root is not a LinearLayout.
      LinearLayout llItemBg = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      return new HomeRankBottomListItemBinding((LinearLayout) rootView, ivHead, ivIsRoom,
          llItemBg, recycler, tvId, tvName, tvNumber, tvRightNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
