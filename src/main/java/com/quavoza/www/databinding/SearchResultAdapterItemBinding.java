/*
 * Binds the search_result_adapter_item layout: a head image, a label icon list, three text views
 * and a sex-age image under a LinearLayout root. inflate creates the tree and calls bind, which
 * looks up the six children one by one. bind either returns a binding that holds all of them or
 * throws a NullPointerException naming the first one that is missing. Each field is set once in
 * the private constructor, so a binding stays tied to one inflated view tree.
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

public final class SearchResultAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final IconListView ivLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ImageView viewSexAge;

  private SearchResultAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivHead, @NonNull IconListView ivLabel, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvRoomName, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLabel = ivLabel;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it yet. When attachToParent is true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.search_result_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, while a full
    // success returns from inside it. The throw is therefore reached only when a view is missing.
    missingId: {
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_label;
      IconListView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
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

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      return new SearchResultAdapterItemBinding((LinearLayout) rootView, ivHead, ivLabel, tvId,
          tvName, tvRoomName, viewSexAge);
    }
    // For example, if iv_head and iv_label are found but tv_id is not, id equals R.id.tv_id here.
    // getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
