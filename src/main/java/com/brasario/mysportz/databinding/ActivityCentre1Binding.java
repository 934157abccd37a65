/*
 * Binds activity_centre1, keeping typed final fields for its parts: a bottom app bar, a floating
 * action button, an image button, an image view, a progress bar, a recycler list, a swipe layout,
 * two text views and three containers. It also keeps two nested bindings, one for the included
 * toolbar and one for the support_radius view. inflate builds the layout and hands the root to
 * bind, which resolves fourteen ids in a fixed order and turns the two included views into their
 * own bindings along the way. Only a full pass reaches the private constructor; the first missing
 * id stops the pass and becomes a NullPointerException naming it.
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
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCentre1Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every other field refers to something found below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
   * Holds the PopRadiusBinding built from the support_radius view, not the view itself.
   */
  @NonNull
  public final PopRadiusBinding supportRadius;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the ToolbarBinding built from the toolbar view, in the same way as supportRadius.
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
   * Private, so instances exist only after bind has resolved all fourteen ids; the constructor
   * does nothing but store them.
   */
  private ActivityCentre1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fabBook,
      @NonNull ImageButton ibRefresh, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout mainActivityContainer, @NonNull ProgressBar pb,
      @NonNull RecyclerView rv, @NonNull PopRadiusBinding supportRadius,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDisplayRad, @NonNull TextView tvUsrEmail,
      @NonNull RelativeLayout viewDetail, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentre1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentre1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that attaching is decided by attachToParent alone. Passing
    // true there with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_centre1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentre1Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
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
      View supportRadius = ViewBindings.findChildViewById(rootView, id);
      if (supportRadius == null) {
        break missingId;
      }
      // support_radius is found as a plain View and given to PopRadiusBinding.bind before
      // swipe_layout is looked up. That call has already run even if a later lookup fails.
      PopRadiusBinding binding_supportRadius = PopRadiusBinding.bind(supportRadius);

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
      // Like support_radius, the toolbar becomes a nested binding during the pass, before
      // tvDisplayRad is looked up.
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

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException after all fourteen lookups have succeeded.
      return new ActivityCentre1Binding((CoordinatorLayout) rootView, bottomAppBar, fabBook,
          ibRefresh, ivLogo, mainActivityContainer, pb, rv, binding_supportRadius, swipeLayout,
          binding_toolbar, tvDisplayRad, tvUsrEmail, viewDetail, viewTop);
    }
    // id still holds the first id not found. For example, a layout without tvDisplayRad reports
    // com.brasario.mysportz:id/tvDisplayRad.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
