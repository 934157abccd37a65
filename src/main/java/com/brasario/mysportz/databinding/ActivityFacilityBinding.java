/*
 * Binds the facility screen. inflate builds R.layout.activity_facility, and bind finds fourteen
 * required views under its CoordinatorLayout root, among them an AdView, a RecyclerView and a
 * SwipeRefreshLayout. Two of the entries, the toolbar and the support receipt, are wrapped in
 * ToolbarBinding and PopBookingBinding, so they appear as nested bindings rather than views. The
 * private constructor runs only after every lookup succeeds, so every field is non-null. The first
 * missing view ends binding with a NullPointerException that names its resource.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Holds one final reference per required view, filled once by bind; getRoot exposes the
 * CoordinatorLayout root.
 */
public final class ActivityFacilityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout mainActivityContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding that PopBookingBinding.bind made from the view with id support_receipt, not
   * that view itself.
   */
  @NonNull
  public final PopBookingBinding supportReceipt;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A nested binding made from the view with id toolbar through ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private and unchecked; bind is its only caller and passes only values it has already checked
   * for null.
   */
  private ActivityFacilityBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fabHome,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout mainActivityContainer,
      @NonNull ProgressBar pb, @NonNull RecyclerView rv,
      @NonNull PopBookingBinding supportReceipt, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvSC, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewDetail, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomAppBar = bottomAppBar;
    this.fabHome = fabHome;
    this.ivLogo = ivLogo;
    this.mainActivityContainer = mainActivityContainer;
    this.pb = pb;
    this.rv = rv;
    this.supportReceipt = supportReceipt;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvSC = tvSC;
    this.tvTitle = tvTitle;
    this.viewDetail = viewDetail;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root and not parent; addView
    // attaches it afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with the id of the missing view.
    int id;
    // Each id is stored just before its lookup, so after any break the variable holds the id that
    // failed, and the code below the block reads it.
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

      id = R.id.fabHome;
      FloatingActionButton fabHome = ViewBindings.findChildViewById(rootView, id);
      if (fabHome == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.support_receipt;
      // Looked up as a plain View because PopBookingBinding.bind takes the view itself as the root
      // of the nested binding.
      View supportReceipt = ViewBindings.findChildViewById(rootView, id);
      if (supportReceipt == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups, so it happens even if a later view
      // is missing; any exception it throws passes straight out of this method.
      PopBookingBinding binding_supportReceipt = PopBookingBinding.bind(supportReceipt);

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as support_receipt: found as a plain View, then handed to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new ActivityFacilityBinding((CoordinatorLayout) rootView, adView, bottomAppBar,
          fabHome, ivLogo, mainActivityContainer, pb, rv, binding_supportReceipt, swipeLayout,
          binding_toolbar, tvSC, tvTitle, viewDetail, viewTop);
    }
    // The exception text uses the full resource name, for example
    // "com.brasario.mysportz:id/adView", so the failing view can be read directly from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
