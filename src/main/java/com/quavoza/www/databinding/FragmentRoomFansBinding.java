/*
 * Binds a LinearLayout root to a SmartRefreshLayout refreshlayout and a RecyclerView rv_fans.
 * inflate builds the view tree and passes it to bind, which resolves both ids in order and throws
 * a NullPointerException naming the first one absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_room_fans, the room share fans list.
 */
public final class FragmentRoomFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvFans;

  private FragmentRoomFansBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvFans) {
    this.rootView = rootView;
    this.refreshlayout = refreshlayout;
    this.rvFans = rvFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its own layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout's root rather than the
    // parent; attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.fragment_room_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // This lookup is reached only after refreshlayout was found. id is updated first, so a miss
      // here reports rv_fans.
      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      return new FragmentRoomFansBinding((LinearLayout) rootView, refreshlayout, rvFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
