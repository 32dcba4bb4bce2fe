/*
 * Connects the item_my_music layout to typed fields for its LinearLayout root and seven children:
 * three ImageViews, a nested LinearLayout and three TextViews. The inflate overloads produce the
 * view tree and always finish by calling bind on its root. bind can also be called on a root
 * inflated elsewhere. bind resolves the seven ids one after another and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id not found,
 * so every public field of a returned binding is non-null.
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

public final class ItemMyMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlaying;

  /**
   * A nested container found by id, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutMusic;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final TextView textXu;

  private ItemMyMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStart,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlaying,
      @NonNull LinearLayout layoutMusic, @NonNull TextView textName,
      @NonNull TextView textUser, @NonNull TextView textXu) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.ivDelete = ivDelete;
    this.ivPlaying = ivPlaying;
    this.layoutMusic = layoutMusic;
    this.textName = textName;
    this.textUser = textUser;
    this.textXu = textXu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the root
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root and the parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.item_my_music, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMusicBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Seven lookups run in a fixed order, from imgStart through textXu. The ids mix camelCase and
    // underscore names, and each must match the layout's id exactly. With several views absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.layoutMusic;
      // The generic lookup infers LinearLayout from the assignment, so a view with this id but a
      // different type throws ClassCastException rather than returning null.
      LinearLayout layoutMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUser;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.textXu;
      TextView textXu = ViewBindings.findChildViewById(rootView, id);
      if (textXu == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root itself must be a LinearLayout for this
      // cast to succeed.
      return new ItemMyMusicBinding((LinearLayout) rootView, imgStart, ivDelete, ivPlaying,
          layoutMusic, textName, textUser, textXu);
    }
    // The id of the missing view becomes its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
