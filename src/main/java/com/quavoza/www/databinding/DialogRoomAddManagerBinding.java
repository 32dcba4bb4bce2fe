/*
 * Inflates the dialog_room_add_manager layout, or wraps a view already inflated from it, and keeps
 * its LinearLayout root plus ten children found by id in final fields. Both inflate overloads hand
 * the inflated root to bind, which resolves the children one at a time in a fixed order and calls
 * the private constructor only after all ten were found. The root is also stored as llBg, so llBg
 * and getRoot refer to the same view, and the constructor receives it twice.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogRoomAddManagerBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final EditText etUserId;

  @NotNull
  public final ImageView ivBack;

  @NotNull
  public final NiceImageView ivHead;

  @NotNull
  public final LinearLayout llBg;

  @NotNull
  public final LinearLayout llSearchResult;

  @NotNull
  public final TextView tvEmpty;

  @NotNull
  public final TextView tvId;

  @NotNull
  public final TextView tvName;

  @NotNull
  public final TextView tvSearch;

  @NotNull
  public final TextView tvSetManager;

  @NotNull
  public final TextView tvSetZhuchi;

  /**
   * Private; the only call is in bind, after every lookup returned non-null.
   */
  private DialogRoomAddManagerBinding(@NotNull LinearLayout rootView, @NotNull EditText etUserId,
      @NotNull ImageView ivBack, @NotNull NiceImageView ivHead, @NotNull LinearLayout llBg,
      @NotNull LinearLayout llSearchResult, @NotNull TextView tvEmpty, @NotNull TextView tvId,
      @NotNull TextView tvName, @NotNull TextView tvSearch, @NotNull TextView tvSetManager,
      @NotNull TextView tvSetZhuchi) {
    this.rootView = rootView;
    this.etUserId = etUserId;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.llSearchResult = llSearchResult;
    this.tvEmpty = tvEmpty;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvSetManager = tvSetManager;
    this.tvSetZhuchi = tvSetZhuchi;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogRoomAddManagerBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogRoomAddManagerBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the check below does, and with attachToParent true it
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_add_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogRoomAddManagerBinding bind(@NotNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.et_user_id;
      // Each lookup result is cast to the declared type, so an et_user_id view that is not an
      // EditText throws ClassCastException rather than reaching the null check.
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // ll_bg names the root itself, so it is taken from rootView without a lookup and can never
      // be the reported missing id; id still holds R.id.iv_head here, but no break follows this
      // step, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_set_manager;
      TextView tvSetManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSetManager == null) {
        break missingId;
      }

      id = R.id.tv_set_zhuchi;
      TextView tvSetZhuchi = ViewBindings.findChildViewById(rootView, id);
      if (tvSetZhuchi == null) {
        break missingId;
      }

      return new DialogRoomAddManagerBinding((LinearLayout) rootView, etUserId, ivBack, ivHead,
          llBg, llSearchResult, tvEmpty, tvId, tvName, tvSearch, tvSetManager, tvSetZhuchi);
    }
    // The reported id is the first absent one in check order: if tv_id and tv_search are both
    // missing, the first five lookups pass, the break happens at tv_id, and tv_search is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
