/*
 * Binds the fragment_room_online_list layout, a SmartRefreshLayout root with a ClassicsFooter and
 * a RecyclerView. inflate builds the tree and passes its root to bind. bind looks up footer, then
 * recycler, uses the root as smartrefresh and constructs the binding. The first absent child is
 * reported by a NullPointerException, and the binding is built only once both children are found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

public final class FragmentRoomOnlineListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private FragmentRoomOnlineListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.footer = footer;
    this.recycler = recycler;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the layout root only because attach is false; attaching is done by
    // hand next, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomOnlineListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast comes only after both lookups pass, so a missing child is reported before a wrong
      // root type could surface as ClassCastException.
      SmartRefreshLayout smartrefresh = (SmartRefreshLayout) rootView;

      return new FragmentRoomOnlineListBinding((SmartRefreshLayout) rootView, footer, recycler,
          smartrefresh);
    }
    // If footer and recycler are both missing, footer is checked first and its name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
