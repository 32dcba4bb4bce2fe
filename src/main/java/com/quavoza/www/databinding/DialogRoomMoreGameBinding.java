/*
 * Wraps the inflated dialog_room_more_game layout, giving typed access to a RecyclerView and a
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind, which checks rv_play
 * and then tv_title_play. It builds the binding only when both exist, so both fields are non-null
 * once constructed.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogRoomMoreGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final TextView tvTitlePlay;

  private DialogRoomMoreGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlay, @NonNull TextView tvTitlePlay) {
    this.rootView = rootView;
    this.rvPlay = rvPlay;
    this.tvTitlePlay = tvTitlePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, and the root is added to parent only when attachToParent is
   * true. In that case parent must be non-null.
   */
  @NonNull
  public static DialogRoomMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_more_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rv_play and tv_title_play are both missing, only rv_play is named, because the block is
   * left at the first failed check.
   */
  @NonNull
  public static DialogRoomMoreGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_play;
      RecyclerView rvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title_play;
      TextView tvTitlePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlay == null) {
        break missingId;
      }

      return new DialogRoomMoreGameBinding((ConstraintLayout) rootView, rvPlay, tvTitlePlay);
    }
    // Converts the failed id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
