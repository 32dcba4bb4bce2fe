/*
 * Binds the dialog_room_team_pk_sel_time layout: a ConstraintLayout root with a start button, a
 * RecyclerView under rv and two TextViews. inflate creates the view tree and hands the root to
 * bind. bind resolves the four ids in order, and construction succeeds only when all of them are
 * found. A missing one raises a NullPointerException with its resource name.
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
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomTeamPkSelTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnStartPk;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvClose is typed as a TextView, so the lookup accepts any view under tv_close that is a
   * TextView or one of its subclasses.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogRoomTeamPkSelTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnStartPk, @NonNull RecyclerView rv, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartPk = btnStartPk;
    this.rv = rv;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTeamPkSelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTeamPkSelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the step below, and
    // that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_team_pk_sel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTeamPkSelTimeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_start_pk;
      TouchDownButton btnStartPk = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must remain a
      // ConstraintLayout.
      return new DialogRoomTeamPkSelTimeBinding((ConstraintLayout) rootView, btnStartPk, rv,
          tvClose, tvTitle);
    }
    // For example, if rv and tv_close are both missing, id still holds rv, and only rv is named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
