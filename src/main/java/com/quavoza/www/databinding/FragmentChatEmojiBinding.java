/*
 * Binds a FrameLayout root to its single RecyclerView child rv_emoji. inflate produces the tree,
 * and bind performs the one lookup, returning a binding or throwing when rv_emoji is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * Holds the views of R.layout.fragment_chat_emoji, the emoji page.
 */
public final class FragmentChatEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEmoji;

  private FragmentChatEmojiBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvEmoji) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is detached, and its layout_ attributes get no
    // LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view there is one way into the error path. id is set before the lookup
      // so that the message can name rv_emoji.
      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new FragmentChatEmojiBinding((FrameLayout) rootView, rvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
