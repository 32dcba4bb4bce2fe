/*
 * Wraps the trtcvoiceroom_audio_bgm_entry_item layout, a LinearLayout root holding one TextView
 * with id tv_bgm_title. Inflating builds the tree and hands its root to bind, which looks up the
 * TextView and returns a binding of the root and that view, or throws a NullPointerException
 * naming the id when the lookup finds nothing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class TrtcvoiceroomAudioBgmEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBgmTitle;

  private TrtcvoiceroomAudioBgmEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBgmTitle) {
    this.rootView = rootView;
    this.tvBgmTitle = tvBgmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomAudioBgmEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomAudioBgmEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater takes layout params from the parent but
    // returns the layout root itself; attaching is done by hand below so bind still gets that
    // root.
    View root = inflater.inflate(R.layout.trtcvoiceroom_audio_bgm_entry_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomAudioBgmEntryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_bgm_title;
      TextView tvBgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmTitle == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new TrtcvoiceroomAudioBgmEntryItemBinding((LinearLayout) rootView, tvBgmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
