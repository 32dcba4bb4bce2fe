/*
 * Binds R.layout.activity_collection, whose RelativeLayout root must contain a TitleView, a
 * SmartRefreshLayout, a RecyclerView and a ClassicsFooter, each with an id. inflate passes the new
 * root to bind. bind finds the four ids in field order and throws a NullPointerException naming
 * the first one absent; otherwise it builds the binding with all four fields set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the refresh library's ClassicsFooter class, so the view with id footer must be of that
   * class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleView titleview;

  private ActivityCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.footer = footer;
    this.recycler = recycler;
    this.smartrefresh = smartrefresh;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so with both footer and recycler missing, the error names
      // footer.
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

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCollectionBinding((RelativeLayout) rootView, footer, recycler,
          smartrefresh, titleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
