/*
 * Binds three containers of the dialog_chatroom_lucky layout, which is inflated straight into a
 * caller's parent, so the parent itself serves as the binding's root. inflate requires that
 * parent, adds the layout's views into it, and binds the parent; bind finds the three containers
 * under it and fails with a NullPointerException naming the first one it cannot find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogChatroomLuckyBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it receives without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llContainerBottom;

  @NonNull
  public final LinearLayout llContainerTop;

  private DialogChatroomLuckyBinding(@NonNull View rootView, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llContainerBottom, @NonNull LinearLayout llContainerTop) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llContainerBottom = llContainerBottom;
    this.llContainerTop = llContainerTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, since the layout is built directly inside the parent
   * rather than as a separate tree.
   */
  @NonNull
  public static DialogChatroomLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the annotated parameter explicitly so a null parent fails here with the message
    // parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call follows.
    inflater.inflate(R.layout.dialog_chatroom_lucky, parent);
    // Binds the parent rather than the value inflate returns, so getRoot later yields the caller's
    // own container.
    return bind(parent);
  }

  /**
   * Lookups go ll_container, ll_container_bottom, ll_container_top; the first one missing is the
   * one reported.
   */
  @NonNull
  public static DialogChatroomLuckyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_container;
      RelativeLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_bottom;
      LinearLayout llContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBottom == null) {
        break missingId;
      }

      id = R.id.ll_container_top;
      LinearLayout llContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTop == null) {
        break missingId;
      }

      return new DialogChatroomLuckyBinding(rootView, llContainer, llContainerBottom,
          llContainerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
