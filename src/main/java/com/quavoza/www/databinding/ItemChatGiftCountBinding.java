/*
 * Binds the item_chat_gift_count layout, a LinearLayout root holding the layoutEt container and
 * the tv_id and tv_title texts. bgCount is the root itself, so bind looks up only three children,
 * in the order layoutEt, tv_id, tv_title. It throws naming the first one absent, and both inflate
 * methods end in bind.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemChatGiftCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout bgCount;

  @NonNull
  public final LinearLayout layoutEt;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  private ItemChatGiftCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgCount,
      @NonNull LinearLayout layoutEt, @NonNull TextView tvId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgCount = bgCount;
    this.layoutEt = layoutEt;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_gift_count, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftCountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Cast rather than looked up, so it is never the id reported missing. A root that is not a
      // LinearLayout fails here with a ClassCastException before any lookup.
      LinearLayout bgCount = (LinearLayout) rootView;

      id = R.id.layoutEt;
      LinearLayout layoutEt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEt == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatGiftCountBinding((LinearLayout) rootView, bgCount, layoutEt, tvId,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
