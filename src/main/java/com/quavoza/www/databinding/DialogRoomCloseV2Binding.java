/*
 * Inflates the dialog_room_close_v2 layout, or wraps a view already inflated from it, and holds
 * its LinearLayout root and six LinearLayout children found by id. The inflate overloads delegate
 * to bind, which resolves the children one by one and reaches the private constructor only when
 * every lookup succeeded, so the six child fields are never null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogRoomCloseV2Binding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final LinearLayout llBanRoom;

  @NotNull
  public final LinearLayout llCloseRoom;

  @NotNull
  public final LinearLayout llExitRoom;

  @NotNull
  public final LinearLayout llReportRoom;

  @NotNull
  public final LinearLayout llShareRoom;

  @NotNull
  public final LinearLayout llSmartRoom;

  /**
   * Private; its only caller is bind.
   */
  private DialogRoomCloseV2Binding(@NotNull LinearLayout rootView, @NotNull LinearLayout llBanRoom,
      @NotNull LinearLayout llCloseRoom, @NotNull LinearLayout llExitRoom,
      @NotNull LinearLayout llReportRoom, @NotNull LinearLayout llShareRoom,
      @NotNull LinearLayout llSmartRoom) {
    this.rootView = rootView;
    this.llBanRoom = llBanRoom;
    this.llCloseRoom = llCloseRoom;
    this.llExitRoom = llExitRoom;
    this.llReportRoom = llReportRoom;
    this.llShareRoom = llShareRoom;
    this.llSmartRoom = llSmartRoom;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogRoomCloseV2Binding inflate(@NotNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogRoomCloseV2Binding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_close_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogRoomCloseV2Binding bind(@NotNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The check order fixes which id is reported when several are absent: ll_ban_room is checked
      // first, ll_smart_room last.
      id = R.id.ll_ban_room;
      // Each result is cast to LinearLayout on assignment, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      LinearLayout llBanRoom = ViewBindings.findChildViewById(rootView, id);
      if (llBanRoom == null) {
        break missingId;
      }

      id = R.id.ll_close_room;
      LinearLayout llCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCloseRoom == null) {
        break missingId;
      }

      id = R.id.ll_exit_room;
      LinearLayout llExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (llExitRoom == null) {
        break missingId;
      }

      id = R.id.ll_report_room;
      LinearLayout llReportRoom = ViewBindings.findChildViewById(rootView, id);
      if (llReportRoom == null) {
        break missingId;
      }

      id = R.id.ll_share_room;
      LinearLayout llShareRoom = ViewBindings.findChildViewById(rootView, id);
      if (llShareRoom == null) {
        break missingId;
      }

      id = R.id.ll_smart_room;
      LinearLayout llSmartRoom = ViewBindings.findChildViewById(rootView, id);
      if (llSmartRoom == null) {
        break missingId;
      }

      // All six lookups returned non-null by this point; the root cast also requires a
      // LinearLayout root.
      return new DialogRoomCloseV2Binding((LinearLayout) rootView, llBanRoom, llCloseRoom,
          llExitRoom, llReportRoom, llShareRoom, llSmartRoom);
    }
    // For example, if ll_share_room is absent, the message ends in
    // "com.quavoza.www:id/ll_share_room", and ll_smart_room is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
