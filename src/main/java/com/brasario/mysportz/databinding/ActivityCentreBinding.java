/*
 * Binds the views of the activity_centre layout to typed fields, so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an existing root straight to bind. bind looks up each required child
 * by id in a fixed order and wraps the support_radius and toolbar views in PopRadiusBinding and
 * ToolbarBinding. It builds the object only when every lookup succeeds, and otherwise throws with
 * the name of the first id it could not find.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Holds the root plus fifteen non-null references, thirteen of them views and two of them nested
 * bindings; since the constructor is private, instances come only from bind.
 */
public final class ActivityCentreBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to CoordinatorLayout, so a layout whose top view
   * has another type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fabBook;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout mainActivityContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding rather than a view; the views inside support_radius are reached through its
   * own fields.
   */
  @NonNull
  public final PopRadiusBinding supportRadius;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Also a nested binding; the views inside the toolbar are reached through ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDisplayRad;

  @NonNull
  public final TextView tvUsrEmail;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * left null.
   */
  private ActivityCentreBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fabBook,
      @NonNull ImageButton ibRefresh, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout mainActivityContainer, @NonNull ProgressBar pb,
      @NonNull RecyclerView rv, @NonNull PopRadiusBinding supportRadius,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDisplayRad, @NonNull TextView tvUsrEmail,
      @NonNull RelativeLayout viewDetail, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomAppBar = bottomAppBar;
    this.fabBook = fabBook;
    this.ibRefresh = ibRefresh;
    this.ivLogo = ivLogo;
    this.mainActivityContainer = mainActivityContainer;
    this.pb = pb;
    this.rv = rv;
    this.supportRadius = supportRadius;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvDisplayRad = tvDisplayRad;
    this.tvUsrEmail = tvUsrEmail;
    this.viewDetail = viewDetail;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, typed narrower than ViewBinding
   * requires so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated tree stays detached, and the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below;
    // a given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_centre, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException, so
    // attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after the optional attach, so a missing id still throws even though the
    // root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCentreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id set, so the code after the
    // block runs only on failure, and the success path returns from inside.
    missingId: {
      id = R.id.adView;
      // Returns null when no view under rootView has this id; the generic return type takes its
      // type from the variable, so a view of the wrong class fails with ClassCastException.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fabBook;
      FloatingActionButton fabBook = ViewBindings.findChildViewById(rootView, id);
      if (fabBook == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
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

      id = R.id.support_radius;
      // Fetched as a plain View because PopRadiusBinding.bind does its own lookups inside it and
      // may throw for its own missing ids.
      View supportRadius = ViewBindings.findChildViewById(rootView, id);
      if (supportRadius == null) {
        break missingId;
      }
      PopRadiusBinding binding_supportRadius = PopRadiusBinding.bind(supportRadius);

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like support_radius, the toolbar view is handed to ToolbarBinding.bind, which checks its
      // own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDisplayRad;
      TextView tvDisplayRad = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayRad == null) {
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

      // Reached only when all fifteen lookups have succeeded; the root cast is the one unchecked
      // assumption left.
      return new ActivityCentreBinding((CoordinatorLayout) rootView, adView, bottomAppBar, fabBook,
          ibRefresh, ivLogo, mainActivityContainer, pb, rv, binding_supportRadius, swipeLayout,
          binding_toolbar, tvDisplayRad, tvUsrEmail, viewDetail, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tvUsrEmail yields a message ending in id/tvUsrEmail; only the first missing id in lookup
    // order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
