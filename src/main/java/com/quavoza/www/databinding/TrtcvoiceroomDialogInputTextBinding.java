/*
 * Binds the trtcvoiceroom_dialog_input_text layout, whose RelativeLayout root holds an input
 * field, an image, a RoomSmallMessageView, a RecyclerView and a send text view. inflate creates
 * the tree and calls bind, which finds the five children by id in order and also exposes the root
 * a second time as rlInputdlgView. An absent child stops bind with a NullPointerException that
 * names it, so every field of a returned binding is set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomSmallMessageView;

public final class TrtcvoiceroomDialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final RoomSmallMessageView messageview;

  /**
   * References the same RelativeLayout as rootView rather than a separate child view.
   */
  @NonNull
  public final RelativeLayout rlInputdlgView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSend;

  private TrtcvoiceroomDialogInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputMessage, @NonNull ImageView ivDanmu,
      @NonNull RoomSmallMessageView messageview, @NonNull RelativeLayout rlInputdlgView,
      @NonNull RecyclerView rv, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.ivDanmu = ivDanmu;
    this.messageview = messageview;
    this.rlInputdlgView = rlInputdlgView;
    this.rv = rv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomDialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The addView below
    // attaches the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trtcvoiceroom_dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomDialogInputTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.messageview;
      RoomSmallMessageView messageview = ViewBindings.findChildViewById(rootView, id);
      if (messageview == null) {
        break missingId;
      }

      // The root view itself is the input dialog layout.
      RelativeLayout rlInputdlgView = (RelativeLayout) rootView;

      // The alias step above sets no id, so id is set again here. A failed rv lookup therefore
      // reports R.id.rv rather than the previous messageview id.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The same rootView is passed both as the root and, through rlInputdlgView, as a field. Both
      // casts require the layout's top element to be a RelativeLayout.
      return new TrtcvoiceroomDialogInputTextBinding((RelativeLayout) rootView, etInputMessage,
          ivDanmu, messageview, rlInputdlgView, rv, tvSend);
    }
    // For example, if et_input_message and iv_danmu exist but messageview is absent, id is
    // R.id.messageview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
