/*
 * Binds the activity_attention_and_fans layout, exposing its ClassicsFooter, RecyclerView,
 * SmartRefreshLayout and TitleView as final fields. inflate turns the layout into a view tree and
 * hands the root to bind. bind checks the four children in the order footer, recycler,
 * smartrefresh, titleview, and builds the binding only when all four are present. A missing child
 * stops the lookup and raises a NullPointerException carrying that view's resource name, so no
 * partly bound instance is ever created.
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

public final class ActivityAttentionAndFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ClassicsFooter and SmartRefreshLayout come from the SmartRefreshLayout library; this class
   * only stores the references and configures neither.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleView titleview;

  private ActivityAttentionAndFansBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attention_and_fans, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionAndFansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      // The lookup searches beneath rootView, so a view carrying this id must sit inside the
      // inflated tree rather than be the root itself.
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

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new ActivityAttentionAndFansBinding((RelativeLayout) rootView, footer, recycler,
          smartrefresh, titleview);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
