/*
 * Binds the seven child views of the attention_and_fans_adapter_item layout to typed fields under
 * a LinearLayout root. The inflate overloads expand the layout and delegate to bind. bind looks up
 * each view in turn and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.util.IconListView;

public final class AttentionAndFansAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final ImageView ivAttentionState;

  /**
   * Typed as IconListView, so the layout's R.id.iv_list view must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IconListView ivList;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView viewSexAge;

  /**
   * Private and called only from bind. Three ImageView parameters sit among the others, so the
   * call's argument order must match this list exactly.
   */
  private AttentionAndFansAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView avatar, @NonNull ImageView ivAttentionState,
      @NonNull IconListView ivList, @NonNull ImageView ivRoomStatus, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivAttentionState = ivAttentionState;
    this.ivList = ivList;
    this.ivRoomStatus = ivRoomStatus;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionAndFansAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionAndFansAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params, and bind gets the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.attention_and_fans_adapter_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionAndFansAdapterItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      // Views are checked in this order, so if avatar and tv_nickname are both missing, only
      // avatar is reported.
      id = R.id.avatar;
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_attention_state;
      ImageView ivAttentionState = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionState == null) {
        break missingId;
      }

      id = R.id.iv_list;
      IconListView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_room_status;
      ImageView ivRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, which is what lets each field carry @NonNull.
      return new AttentionAndFansAdapterItemBinding((LinearLayout) rootView, avatar,
          ivAttentionState, ivList, ivRoomStatus, tvContent, tvNickname, viewSexAge);
    }
    // id is still the value from the lookup that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
