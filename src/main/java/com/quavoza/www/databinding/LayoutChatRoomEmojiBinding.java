/*
 * Binds the layout_chat_room_emoji layout, rooted in a ConstraintLayout, to five typed child-view
 * fields. The inflate overloads create the tree and hand its root to bind, and bind finds each
 * child by id in declaration order. bind throws a NullPointerException naming the first id it
 * cannot find, so the private constructor receives only a complete set of views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;

public final class LayoutChatRoomEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager vp;

  private LayoutChatRoomEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout layoutTab, @NonNull RecyclerView rvTab, @NonNull TextView tvSend,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.layoutTab = layoutTab;
    this.rvTab = rvTab;
    this.tvSend = tvSend;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root; parent only shapes its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_chat_room_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the error path after the block can name
      // whichever view was absent; for instance, if the first three are found but tv_send is not,
      // the message carries tv_send's resource name.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException
      // here after all five child lookups succeed.
      return new LayoutChatRoomEmojiBinding((ConstraintLayout) rootView, ivDel, layoutTab, rvTab,
          tvSend, vp);
    }
    // Only a break out of the block reaches this point, and the failing id's resource name is
    // appended to the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
