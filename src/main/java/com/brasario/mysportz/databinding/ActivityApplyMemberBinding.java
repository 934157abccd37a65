/*
 * Wraps the inflated activity_apply_member layout and keeps typed, final references to its button,
 * its container, three text views and a nested toolbar binding. Callers get an instance from
 * inflate, which builds the view tree and passes the root to bind, or they call bind directly on a
 * root that is already inflated. bind resolves every child before the private constructor runs, so
 * a finished instance never holds an unresolved view.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityApplyMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RelativeLayout mainActivityContainer;

  /**
   * Holds the nested binding built from the included toolbar view, not the raw view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFac;

  @NonNull
  public final TextView tvSC;

  private ActivityApplyMemberBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSend,
      @NonNull RelativeLayout mainActivityContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDetail, @NonNull TextView tvFac, @NonNull TextView tvSC) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.mainActivityContainer = mainActivityContainer;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvFac = tvFac;
    this.tvSC = tvSC;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so a given parent still
    // supplies layout params while attaching depends only on attachToParent. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_apply_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.main_activity_container;
      RelativeLayout mainActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind, which runs
      // before the remaining lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvFac;
      TextView tvFac = ViewBindings.findChildViewById(rootView, id);
      if (tvFac == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApplyMemberBinding((CoordinatorLayout) rootView, btnSend,
          mainActivityContainer, binding_toolbar, tvDetail, tvFac, tvSC);
    }
    // Reached only through a break, with id still holding the first id that was not found. For
    // example, a layout without tvSC reports com.brasario.mysportz:id/tvSC.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
