/*
 * Binds the create-code screen. inflate builds R.layout.activity_create_code, and bind locates ten
 * required views under its ConstraintLayout root. One of these, the toolbar, is turned into a
 * nested ToolbarBinding instead of being stored as a view. Every lookup must succeed before the
 * private constructor runs, so no field of a returned instance is null. The first missing view
 * aborts binding with a NullPointerException that names its resource.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

/**
 * Holds the views bind found, one final field per view, fixed for the life of the instance.
 */
public final class ActivityCreateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ibOK;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final RelativeLayout mainActivityContainer;

  @NonNull
  public final ProgressBar pb;

  /**
   * Holds a nested binding that bind built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBookID;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFac;

  @NonNull
  public final TextView tvnote;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * bind is the only caller and invokes this only after every lookup has succeeded; the
   * constructor does no checking of its own.
   */
  private ActivityCreateCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button ibOK,
      @NonNull ImageView ivQR, @NonNull RelativeLayout mainActivityContainer,
      @NonNull ProgressBar pb, @NonNull ToolbarBinding toolbar, @NonNull TextView tvBookID,
      @NonNull TextView tvDate, @NonNull TextView tvFac, @NonNull TextView tvnote,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.ibOK = ibOK;
    this.ivQR = ivQR;
    this.mainActivityContainer = mainActivityContainer;
    this.pb = pb;
    this.toolbar = toolbar;
    this.tvBookID = tvBookID;
    this.tvDate = tvDate;
    this.tvFac = tvFac;
    this.tvnote = tvnote;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout root and not parent; the
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_create_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCodeBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with the id of the missing view.
    int id;
    // Each id is stored just before its lookup, so a break leaves the failing id in the variable
    // for the code below the block.
    missingId: {
      id = R.id.ibOK;
      Button ibOK = ViewBindings.findChildViewById(rootView, id);
      if (ibOK == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View, since ToolbarBinding.bind takes the view itself as the root it
      // binds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind happens even if a later view is then
      // found missing; any exception it throws leaves this method unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBookID;
      TextView tvBookID = ViewBindings.findChildViewById(rootView, id);
      if (tvBookID == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFac;
      TextView tvFac = ViewBindings.findChildViewById(rootView, id);
      if (tvFac == null) {
        break missingId;
      }

      id = R.id.tvnote;
      TextView tvnote = ViewBindings.findChildViewById(rootView, id);
      if (tvnote == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityCreateCodeBinding((ConstraintLayout) rootView, ibOK, ivQR,
          mainActivityContainer, pb, binding_toolbar, tvBookID, tvDate, tvFac, tvnote, viewTop);
    }
    // The message carries the full resource name, for example "com.brasario.mysportz:id/tvnote",
    // not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
