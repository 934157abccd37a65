/*
 * Binds the activity_booking layout and keeps each part as a typed final field: an ad view, a
 * bottom app bar, a floating action button, an image button, a progress bar, a recycler list, a
 * swipe layout, a toolbar, two text views and three containers. inflate builds the view tree and
 * delegates to bind, which walks thirteen ids in a fixed order. Only when every id resolves does
 * bind build the instance through the private constructor. The first lookup that fails stops the
 * walk and becomes a NullPointerException naming that id, so the later views are never looked up.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBookingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final RelativeLayout mainActivityContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsrEmail;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private, so instances come only from bind after all thirteen lookups succeed; the constructor
   * does nothing but store its arguments.
   */
  private ActivityBookingBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fabRefresh,
      @NonNull ImageButton ibRefresh, @NonNull RelativeLayout mainActivityContainer,
      @NonNull ProgressBar pb, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvUsrEmail, @NonNull RelativeLayout viewDetail,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomAppBar = bottomAppBar;
    this.fabRefresh = fabRefresh;
    this.ibRefresh = ibRefresh;
    this.mainActivityContainer = mainActivityContainer;
    this.pb = pb;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvUsrEmail = tvUsrEmail;
    this.viewDetail = viewDetail;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand lets a parent supply layout
    // params without attaching it unless asked. attachToParent set to true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fabRefresh;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.main_activity_container;
      RelativeLayout mainActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContainer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view is found; it is turned into a ToolbarBinding before
      // tvTitle is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsrEmail;
      TextView tvUsrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUsrEmail == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      RelativeLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ActivityBookingBinding((CoordinatorLayout) rootView, adView, bottomAppBar,
          fabRefresh, ibRefresh, mainActivityContainer, pb, rv, swipeLayout, binding_toolbar,
          tvTitle, tvUsrEmail, viewDetail, viewTop);
    }
    // For example, a layout missing only viewDetail passes the first eleven lookups, breaks at the
    // twelfth, and reports com.brasario.mysportz:id/viewDetail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
