/*
 * Binds item_calf_love_float_view: a ConstraintLayout root holding title and tvDesc as TextViews
 * and tvAnswer and tvRingOff as DrawableTextViews. inflate builds the layout and hands its root to
 * bind. bind resolves the four ids in a fixed order and either returns a binding with all of them
 * or throws naming the first absent one.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class ItemCalfLoveFloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final DrawableTextView tvAnswer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final DrawableTextView tvRingOff;

  /**
   * Reachable only through bind, which passes views it has checked one by one for null.
   */
  private ItemCalfLoveFloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull DrawableTextView tvAnswer, @NonNull TextView tvDesc,
      @NonNull DrawableTextView tvRingOff) {
    this.rootView = rootView;
    this.title = title;
    this.tvAnswer = tvAnswer;
    this.tvDesc = tvDesc;
    this.tvRingOff = tvRingOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalfLoveFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalfLoveFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calf_love_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalfLoveFloatViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the code after the block can name it. The order title,
    // tv_answer, tv_desc, tv_ring_off decides which id is reported when several are gone.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      // The generic result is assigned to a DrawableTextView, so a view of another class with this
      // id fails with ClassCastException rather than the missing-view error.
      DrawableTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ring_off;
      DrawableTextView tvRingOff = ViewBindings.findChildViewById(rootView, id);
      if (tvRingOff == null) {
        break missingId;
      }

      return new ItemCalfLoveFloatViewBinding((ConstraintLayout) rootView, title, tvAnswer, tvDesc,
          tvRingOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
