/*
 * Binds the room_tools_list_adapter_item layout: inflate builds the view tree and passes its root
 * to bind, which finds one image view and two text views by id and stores them, with the
 * LinearLayout root, in final fields. Callers then reach the widgets through these fields without
 * further id lookups, and getRoot returns the view to show.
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

import com.quavoza.www.R;

public final class RoomToolsListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvIsOpen;

  @NonNull
  public final TextView tvName;

  private RoomToolsListAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvIsOpen, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvIsOpen = tvIsOpen;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomToolsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomToolsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. For that reason, attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_tools_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomToolsListAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_is_open;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RoomToolsListAdapterItemBinding((LinearLayout) rootView, ivImg, tvIsOpen, tvName);
    }
    // At this point id holds the first id whose lookup returned null, because id is set before
    // each lookup is checked. For example, a layout without tv_is_open ends here with id equal to
    // R.id.tv_is_open, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
