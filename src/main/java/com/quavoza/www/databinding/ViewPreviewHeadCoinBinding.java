/*
 * Wraps the view_preview_head_coin layout in an object holding its RelativeLayout root and the
 * AvatarView child with id avatar. Both inflate overloads inflate the layout and hand its root to
 * bind, which does the only child lookup. The root is exposed through both getRoot and the
 * HeadCoin field, and these hold the same object.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class ViewPreviewHeadCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout HeadCoin;

  @NonNull
  public final AvatarView avatar;

  private ViewPreviewHeadCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout HeadCoin, @NonNull AvatarView avatar) {
    this.rootView = rootView;
    this.HeadCoin = HeadCoin;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewHeadCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewHeadCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout root, and the
    // parent, when given, only supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_preview_head_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewHeadCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout HeadCoin = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      return new ViewPreviewHeadCoinBinding((RelativeLayout) rootView, HeadCoin, avatar);
    }
    // id still holds the lookup that failed, so the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
