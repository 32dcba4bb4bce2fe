/*
 * Binds the dialog_room_sel_pk_user_normal layout, whose ConstraintLayout root must contain six
 * children: a confirm button, two LinearLayouts, two RecyclerViews and a TextView. inflate builds
 * the view tree and passes the root to bind. bind checks the six ids in a fixed order and only
 * constructs the holder when every one is present. The first absent id is reported in a
 * NullPointerException.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomSelPkUserNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnConfirm;

  /**
   * layoutTime and layoutTimeSet are separate views with separate ids. Both must exist in the
   * layout even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTimeSet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTime;

  private DialogRoomSelPkUserNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnConfirm, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTimeSet, @NonNull RecyclerView rv, @NonNull RecyclerView rvTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutTime = layoutTime;
    this.layoutTimeSet = layoutTimeSet;
    this.rv = rv;
    this.rvTime = rvTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSelPkUserNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, returning a root that belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSelPkUserNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach the view. This keeps root
    // as the layout's own root, which is what bind and the cast inside it expect.
    View root = inflater.inflate(R.layout.dialog_room_sel_pk_user_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSelPkUserNormalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Each lookup below follows the same pattern: store the id first, then search for it. That
      // way a null result leaves id pointing at the view that was not found.
      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_time_set;
      LinearLayout layoutTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSet == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The unchecked cast needs the layout's top element to be a ConstraintLayout; any other root
      // class throws ClassCastException here.
      return new DialogRoomSelPkUserNormalBinding((ConstraintLayout) rootView, btnConfirm,
          layoutTime, layoutTimeSet, rv, rvTime, tvTime);
    }
    // If, for example, layout_time_set and tv_time are both missing, the message names only
    // layout_time_set, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
