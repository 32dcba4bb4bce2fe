/*
 * Binds a LinearLayout root to four required children: a TextView btnConfirm, a RecyclerView rv, a
 * CheckBox switch_all and a TextView tv_sel_all. inflate inflates the layout and delegates to
 * bind, which looks up btnConfirm, rv, switch_all and tv_sel_all in that order. The binding is
 * built only if all four are present.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * Holds the views of R.layout.fragment_room_clear_charm, the clear-charm sheet.
 */
public final class FragmentRoomClearCharmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as CheckBox, so the view under switch_all must be a CheckBox or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox switchAll;

  @NonNull
  public final TextView tvSelAll;

  private FragmentRoomClearCharmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull RecyclerView rv, @NonNull CheckBox switchAll, @NonNull TextView tvSelAll) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rv = rv;
    this.switchAll = switchAll;
    this.tvSelAll = tvSelAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomClearCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams applied from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomClearCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_clear_charm, parent, false);
    if (attachToParent) {
      // The flag controls only this addView; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomClearCharmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // With btnConfirm and rv found but switch_all absent, id is switch_all at the break. The
      // exception then names switch_all, and tv_sel_all is never looked up.
      id = R.id.switch_all;
      CheckBox switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.tv_sel_all;
      TextView tvSelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelAll == null) {
        break missingId;
      }

      return new FragmentRoomClearCharmBinding((LinearLayout) rootView, btnConfirm, rv, switchAll, tvSelAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
