/*
 * Binds a list item layout with a LinearLayout root holding an IconListView, a NiceImageView, an
 * ImageView and two text views. inflate builds the tree from the layout resource and hands the
 * root to bind. bind looks up the five children by ID one after another and builds the binding
 * only when all are present. If any lookup returns null, the labeled block is left and a
 * NullPointerException reports the resource name of that child.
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
import com.quavoza.www.util.IconListView;

public final class RoomOnlineListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconListView iconList;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  private RoomOnlineListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconListView iconList, @NonNull NiceImageView ivHead, @NonNull ImageView ivSex,
      @NonNull TextView tvName, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomOnlineListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomOnlineListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets inflation use its layout parameters. Only the
    // explicit addView attaches the view, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.room_online_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomOnlineListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: icon_list, iv_head, iv_sex, tv_name, tv_right. Each one assigns
    // id first, so a break leaves the failing ID in place. For example, if iv_sex is absent,
    // tv_name and tv_right are not searched and the message names iv_sex.
    missingId: {
      id = R.id.icon_list;
      IconListView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // five children were found.
      return new RoomOnlineListAdapterItemBinding((LinearLayout) rootView, iconList, ivHead, ivSex,
          tvName, tvRight);
    }
    // getResourceName turns the absent ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
