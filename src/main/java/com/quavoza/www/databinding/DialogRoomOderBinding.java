/*
 * Inflates the dialog_room_oder layout or binds an existing copy, and exposes its ten child views
 * as public final fields beside a private ConstraintLayout root. The one-argument inflate passes a
 * null parent and false to the three-argument one, which inflates, optionally adds the root to the
 * parent, and hands it to bind. bind resolves each id in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class DialogRoomOderBinding implements ViewBinding {
  /**
   * Held privately and read only through getRoot, which returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatarBoss;

  @NonNull
  public final LinearLayout layoutBoss;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBossName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns each reference unchanged; with no checks of its own it relies on bind having rejected
   * nulls.
   */
  private DialogRoomOderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatarBoss, @NonNull LinearLayout layoutBoss,
      @NonNull RecyclerView rvLabel, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tvBossName, @NonNull TextView tvContent, @NonNull TextView tvDispatch,
      @NonNull TextView tvPeople, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarBoss = avatarBoss;
    this.layoutBoss = layoutBoss;
    this.rvLabel = rvLabel;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvBossName = tvBossName;
    this.tvContent = tvContent;
    this.tvDispatch = tvDispatch;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomOderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below so the returned view stays
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_room_oder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomOderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Any break lands after this block with id holding the lookup that failed; otherwise the
    // return inside is the only way out.
    missingId: {
      id = R.id.avatar_boss;
      // The result is cast by assignment to FixCircleImageView, so a wrong view class at this id
      // throws ClassCastException, not the missing-view error.
      FixCircleImageView avatarBoss = ViewBindings.findChildViewById(rootView, id);
      if (avatarBoss == null) {
        break missingId;
      }

      id = R.id.layout_boss;
      LinearLayout layoutBoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoss == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_boss_name;
      TextView tvBossName = ViewBindings.findChildViewById(rootView, id);
      if (tvBossName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogRoomOderBinding((ConstraintLayout) rootView, avatarBoss, layoutBoss, rvLabel,
          tv0, tv1, tvBossName, tvContent, tvDispatch, tvPeople, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
