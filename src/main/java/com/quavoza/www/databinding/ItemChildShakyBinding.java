/*
 * Gives typed access to the views of the item_child_shaky layout: a ConstraintLayout root over a
 * RoundedImageView, a LinearLayout, two TextViews and an ImageView. inflate creates the tree from
 * the resource, and bind resolves the five children by id. bind returns the binding when all are
 * present and throws for the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class ItemChildShakyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView view0;

  /**
   * Private, so a binding exists only after bind has found each of these views.
   */
  private ItemChildShakyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull LinearLayout layoutBottom, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.img = img;
    this.layoutBottom = layoutBottom;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildShakyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildShakyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root, while parent supplies its
    // layout params. A container that adds views itself, such as a RecyclerView, should call this
    // with attachToParent false; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_child_shaky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildShakyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id on that view. If img and layout_bottom exist but tv_desc
    // does not, the thrown message names tv_desc.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      return new ItemChildShakyBinding((ConstraintLayout) rootView, img, layoutBottom, tvDesc,
          tvTime, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
