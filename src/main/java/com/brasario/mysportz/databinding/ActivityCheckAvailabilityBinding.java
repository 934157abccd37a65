/*
 * Binds the check-availability screen layout. The inflate methods build the view tree from
 * R.layout.activity_check_availability and hand its root to bind. bind looks up fifteen required
 * views by id and wraps them, together with the root, in one holder with final fields. The toolbar
 * entry is turned into its own ToolbarBinding rather than kept as a plain view. The first view
 * that cannot be found stops binding with a NullPointerException that names its resource.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per required view, so each lookup happens once in bind and not at
 * every later use.
 */
public final class ActivityCheckAvailabilityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final TextInputEditText etBook;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final RelativeLayout mainActivityContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextInputLayout tilDate;

  /**
   * A nested binding rather than a view; bind makes it by passing the view found under
   * R.id.toolbar to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFac;

  @NonNull
  public final TextView tvFacID;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private, so bind is its only caller; it stores the arguments without checks and relies on bind
   * having rejected every null.
   */
  private ActivityCheckAvailabilityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull AppCompatButton btnCheck,
      @NonNull TextInputEditText etBook, @NonNull FloatingActionButton fabHome,
      @NonNull RelativeLayout mainActivityContainer, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextInputLayout tilDate,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFac, @NonNull TextView tvFacID,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull RelativeLayout viewDetail,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnCheck = btnCheck;
    this.etBook = etBook;
    this.fabHome = fabHome;
    this.mainActivityContainer = mainActivityContainer;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tilDate = tilDate;
    this.toolbar = toolbar;
    this.tvFac = tvFac;
    this.tvFacID = tvFacID;
    this.tvTime = tvTime;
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
  public static ActivityCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so inflate returns the layout's own
    // root and not parent, while parent still supplies layout params; the addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAvailabilityBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with the id of the missing view.
    int id;
    // Each id is assigned just before its lookup, so after a break the variable still holds the id
    // that failed, and the code after the block reads it.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.etBook;
      TextInputEditText etBook = ViewBindings.findChildViewById(rootView, id);
      if (etBook == null) {
        break missingId;
      }

      id = R.id.fabHome;
      FloatingActionButton fabHome = ViewBindings.findChildViewById(rootView, id);
      if (fabHome == null) {
        break missingId;
      }

      id = R.id.main_activity_container;
      RelativeLayout mainActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContainer == null) {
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

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because ToolbarBinding.bind takes the view itself and builds
      // the nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even when a later view
      // turns out to be missing; anything it throws passes straight out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvFac;
      TextView tvFac = ViewBindings.findChildViewById(rootView, id);
      if (tvFac == null) {
        break missingId;
      }

      id = R.id.tvFacID;
      TextView tvFacID = ViewBindings.findChildViewById(rootView, id);
      if (tvFacID == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      return new ActivityCheckAvailabilityBinding((CoordinatorLayout) rootView, bottomAppBar,
          btnCheck, etBook, fabHome, mainActivityContainer, rv, swipeLayout, tilDate,
          binding_toolbar, tvFac, tvFacID, tvTime, tvTitle, viewDetail, viewTop);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.brasario.mysportz:id/tvTime", and that string becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
