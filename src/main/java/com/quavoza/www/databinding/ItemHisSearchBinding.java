/*
 * Wraps the item_his_search layout, whose whole tree is a single TextView. bind finds no children
 * and simply casts the root, storing it both as rootView and as tvHis, so both refer to the same
 * object.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class ItemHisSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHis;

  private ItemHisSearchBinding(@NonNull TextView rootView, @NonNull TextView tvHis) {
    this.rootView = rootView;
    this.tvHis = tvHis;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_his_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisSearchBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only failures are this null check and
    // a ClassCastException when the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvHis = (TextView) rootView;

    return new ItemHisSearchBinding((TextView) rootView, tvHis);
  }
}
