/*
 * Binds a LinearLayout root to a BannerIndicator, a RecyclerView, a TextView and a ViewPager found
 * under the ids indicator, rv, tvNum and vp. inflate inflates the layout and delegates to bind,
 * which resolves the four ids in that order. The binding is built only when none is missing. Its
 * fields are final, so they never change after construction.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.BannerIndicator;

/**
 * Holds the views of R.layout.fragment_room_redconfig, the red packet configuration.
 */
public final class FragmentRoomRedconfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager vp;

  private FragmentRoomRedconfigBinding(@NonNull LinearLayout rootView, @NonNull BannerIndicator indicator, @NonNull RecyclerView rv, @NonNull TextView tvNum, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rv = rv;
    this.tvNum = tvNum;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRedconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRedconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_redconfig, parent, false);
    if (attachToParent) {
      // The root is added only when attachToParent is true; that path requires a non-null parent,
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRedconfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If indicator and rv exist but tvNum is absent, the break leaves id at tvNum, and vp is
      // never looked up.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentRoomRedconfigBinding((LinearLayout) rootView, indicator, rv, tvNum, vp);
    }
    // The leftover id is turned into its resource name and appended to the fixed prefix to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
