/*
 * Holds typed references to the views of the item_room_barrage layout, so callers do not repeat
 * lookups. Both inflate overloads end in bind, and callers can also pass a view inflated elsewhere
 * straight to bind. bind resolves each child once and throws a NullPointerException naming the
 * first id it cannot find. The root ConstraintLayout is exposed twice: through getRoot and as
 * layoutBarrage.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class ItemRoomBarrageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FixCircleImageView image;

  @NonNull
  public final ConstraintLayout layoutBarrage;

  private ItemRoomBarrageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull FixCircleImageView image, @NonNull ConstraintLayout layoutBarrage) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.layoutBarrage = layoutBarrage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below, so the parent only supplies layout
    // params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBarrageBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      FixCircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, because findChildViewById looks
      // only below rootView and would miss the root's own id.
      ConstraintLayout layoutBarrage = (ConstraintLayout) rootView;

      return new ItemRoomBarrageBinding((ConstraintLayout) rootView, content, image,
          layoutBarrage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
