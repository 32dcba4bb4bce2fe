/*
 * Wraps the item_room_reception_square layout in typed fields: an avatar view, an image view, an
 * icon list, a linear layout, a sex-and-age view and a text view. Both inflate overloads parse the
 * layout and pass its root to bind. bind finds each child by id and calls the private constructor
 * only after all six are found, so every instance holds non-null views. getRoot returns the same
 * ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.SexAndAgeView;
import com.quavoza.www.util.IconListView;

public final class ItemRoomReceptionSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView btnHello;

  @NonNull
  public final IconListView layoutGrade;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final SexAndAgeView layoutSex;

  @NonNull
  public final TextView tvNickname;

  private ItemRoomReceptionSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView btnHello,
      @NonNull IconListView layoutGrade, @NonNull LinearLayout layoutIcon,
      @NonNull SexAndAgeView layoutSex, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnHello = btnHello;
    this.layoutGrade = layoutGrade;
    this.layoutIcon = layoutIcon;
    this.layoutSex = layoutSex;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomReceptionSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomReceptionSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout params. Attaching is left to
    // the next step because inflating with attach set would return the parent, and bind needs the
    // item's own root.
    View root = inflater.inflate(R.layout.item_room_reception_square, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomReceptionSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_hello;
      ImageView btnHello = ViewBindings.findChildViewById(rootView, id);
      if (btnHello == null) {
        break missingId;
      }

      id = R.id.layout_grade;
      IconListView layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      SexAndAgeView layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemRoomReceptionSquareBinding((ConstraintLayout) rootView, avatarView, btnHello,
          layoutGrade, layoutIcon, layoutSex, tvNickname);
    }
    // Runs only after a break, when id holds the first id that matched no view. Its resource name
    // tells the maintainer which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
