/*
 * Binds the widet_item layout: a LinearLayout root holding three ImageViews (arrow, content,
 * thumb), a TextView for the name and an EditText for the selected content. bind looks these up in
 * the order img_arrow, img_content, img_thumb, tv_name, tv_select_content. It builds the holder
 * only after all five are found. Otherwise it throws naming the first absent id. inflate builds
 * the tree detached, attaches it if asked, and then calls bind. bind can also be called directly
 * on a tree that already exists.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class WidetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as EditText, so the view under tv_select_content must be an editable field, and callers
   * can read text entered into it.
   */
  @NonNull
  public final EditText tvSelectContent;

  private WidetItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgContent, @NonNull ImageView imgThumb, @NonNull TextView tvName,
      @NonNull EditText tvSelectContent) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgContent = imgContent;
    this.imgThumb = imgThumb;
    this.tvName = tvName;
    this.tvSelectContent = tvSelectContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is returned and bound.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidetItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      // Each lookup sets id just before searching, so the break always carries the id that failed.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_content;
      // A plain TextView under this id would fail with ClassCastException at this assignment, not
      // with the missing-id error.
      EditText tvSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // five lookups.
      return new WidetItemBinding((LinearLayout) rootView, imgArrow, imgContent, imgThumb, tvName,
          tvSelectContent);
    }
    // For example, if only img_thumb were missing, the lookups for img_arrow and img_content pass,
    // id becomes R.id.img_thumb, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
