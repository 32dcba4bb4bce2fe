/*
 * Binds the dialog_room_emoji layout's RecyclerView rvTab and the ViewPager field vp to typed
 * fields. inflate builds the tree and passes its root to bind, and bind can also wrap an existing
 * tree. Both lookups must succeed or bind throws, so callers get either a complete instance or an
 * exception. Nothing here gives either view an adapter, so callers set that up after binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;

public final class DialogRoomEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager vp;

  private DialogRoomEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind then casts; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.dialog_room_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.vp;
      // The result is assigned to ViewPager, so a view with id vp of another class throws
      // ClassCastException here rather than breaking out.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new DialogRoomEmojiBinding((ConstraintLayout) rootView, rvTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
