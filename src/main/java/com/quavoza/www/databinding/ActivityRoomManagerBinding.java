/*
 * Inflates or wraps the activity_room_manager layout and binds eleven required views to final
 * public fields under a LinearLayout root. The fields include a RoundedImageView, three
 * LinearLayouts, a RelativeLayout, a RecyclerView and five TextViews. Both inflate overloads hand
 * the inflated tree to bind, which checks the ids in a fixed order, throws for the first one it
 * cannot find, and otherwise builds the object. Ids here mix snake_case and camelCase names, and
 * each R.id reference must match the layout's id exactly as written. Callers read the views from
 * these fields; the binding assigns no content or listeners.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class ActivityRoomManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivThum;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutNoRoom;

  @NonNull
  public final RelativeLayout layoutPerson;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * tvCreat and tvCreate are two distinct ids in the layout, each bound to its own field, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvCreat;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRoomID;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Five TextView and three LinearLayout parameters sit side by side, so the argument order in
   * bind must match this list exactly or fields get the wrong views with no compile error.
   */
  private ActivityRoomManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivThum, @NonNull LinearLayout layout0,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutNoRoom,
      @NonNull RelativeLayout layoutPerson, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvCreat, @NonNull TextView tvCreate, @NonNull TextView tvOpen,
      @NonNull TextView tvRoomID, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivThum = ivThum;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layoutNoRoom = layoutNoRoom;
    this.layoutPerson = layoutPerson;
    this.mRecyclerView = mRecyclerView;
    this.tvCreat = tvCreat;
    this.tvCreate = tvCreate;
    this.tvOpen = tvOpen;
    this.tvRoomID = tvRoomID;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's LinearLayout root that bind
    // casts; the addView below is the only attachment and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivThum;
      // The generic result is cast to the variable's type, so a view with this id that is not a
      // RoundedImageView throws ClassCastException instead of counting as missing.
      RoundedImageView ivThum = ViewBindings.findChildViewById(rootView, id);
      if (ivThum == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutNoRoom;
      LinearLayout layoutNoRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRoom == null) {
        break missingId;
      }

      id = R.id.layoutPerson;
      RelativeLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCreat;
      // Looked up separately from tvCreate; a layout that defines only one of the two ids fails at
      // whichever is absent, tvCreat first.
      TextView tvCreat = ViewBindings.findChildViewById(rootView, id);
      if (tvCreat == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvRoomID;
      TextView tvRoomID = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomID == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // bind requires the top element of the layout to be a LinearLayout for this cast; arguments
      // follow the constructor order, which also matches the lookup order above.
      return new ActivityRoomManagerBinding((LinearLayout) rootView, ivThum, layout0, layout1,
          layoutNoRoom, layoutPerson, mRecyclerView, tvCreat, tvCreate, tvOpen, tvRoomID,
          tvRoomName);
    }
    // Example: if all views through tvCreate exist but tvOpen does not, id holds R.id.tvOpen, the
    // message ends in id/tvOpen, and tvRoomID and tvRoomName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
