/*
 * Binds a music list item made of an image view, a nested LinearLayout and three text views under
 * a LinearLayout root. inflate creates item_loacal_music, optionally attaches it to a parent, and
 * returns what bind returns. bind resolves five IDs in a fixed order and throws
 * NullPointerException for the first one that is missing, so once one fails the later IDs are
 * never checked.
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

public final class ItemLoacalMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutMusic;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final TextView textXu;

  private ItemLoacalMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout layoutMusic, @NonNull TextView textName, @NonNull TextView textUser,
      @NonNull TextView textXu) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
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
  public static ItemLoacalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoacalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_loacal_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoacalMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. For example, if ivAdd, layoutMusic and textName
    // resolve and textUser does not, id is R.id.textUser and textXu is never searched.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layoutMusic;
      // layoutMusic is looked up by ID rather than taken from the root, so the layout must contain
      // a LinearLayout carrying this ID. Otherwise this step either breaks out or throws
      // ClassCastException.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemLoacalMusicBinding((LinearLayout) rootView, ivAdd, layoutMusic, textName,
          textUser, textXu);
    }
    // getResourceName turns the failing numeric ID into its resource name, so the message
    // identifies which of the five views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
