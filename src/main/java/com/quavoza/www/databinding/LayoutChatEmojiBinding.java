/*
 * Binds the layout_chat_emoji layout: a ConstraintLayout root holding a delete image, a tab
 * container, a RecyclerView, a send text and a ViewPager. Both inflate overloads end in bind. bind
 * looks up iv_del, layout_tab, rv_tab, tv_send and vp in that order and throws
 * NullPointerException naming the first id not found, so no binding exists with a null field.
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

public final class LayoutChatEmojiBinding implements ViewBinding {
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

  private LayoutChatEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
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
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_emoji, parent, false);
    // Attaching is done here rather than by the inflater so the value given to bind is always the
    // inflated root, not the parent; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first; for example, if only vp is absent, the four earlier lookups
    // succeed, the last break leaves id as R.id.vp, and the message names that resource.
    missingId: {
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

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new LayoutChatEmojiBinding((ConstraintLayout) rootView, ivDel, layoutTab, rvTab,
          tvSend, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
