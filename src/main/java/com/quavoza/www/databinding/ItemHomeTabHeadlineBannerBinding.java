/*
 * Binds the item_home_tab_headline_banner layout: a LinearLayout root with a single Banner child.
 * inflate builds the tree and bind checks that the Banner exists before constructing the object.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.youth.banner.Banner;

public final class ItemHomeTabHeadlineBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after bind has found it, so it is never null on a constructed instance.
   */
  @NonNull
  public final Banner banner;

  private ItemHomeTabHeadlineBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabHeadlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabHeadlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; a true
    // attachToParent adds it to parent afterwards and throws on a null parent.
    View root = inflater.inflate(R.layout.item_home_tab_headline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only banner is required. If it is absent, the message carries the full resource name, for
   * example "Missing required view with ID: com.quavoza.www:id/banner".
   */
  @NonNull
  public static ItemHomeTabHeadlineBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown before any
      // binding is returned.
      return new ItemHomeTabHeadlineBannerBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
