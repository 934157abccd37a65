/*
 * Binds one row layout, R.layout.activity_check_availability_item. inflate builds it, and bind
 * finds six text views inside its CardView root and wraps them in a holder with final fields.
 * Instances come only from bind, so every field of an instance is non-null. A missing view ends
 * binding with a NullPointerException that names its resource.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

/**
 * Keeps the six row text views that bind found, so setting a row's text needs no further lookups.
 */
public final class ActivityCheckAvailabilityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bkend;

  @NonNull
  public final TextView bkpax;

  @NonNull
  public final TextView bkstart;

  @NonNull
  public final TextView bkstatus;

  @NonNull
  public final TextView facid;

  @NonNull
  public final TextView usrname;

  /**
   * Private and unchecked; bind calls it only after all six lookups have succeeded.
   */
  private ActivityCheckAvailabilityItemBinding(@NonNull CardView rootView, @NonNull TextView bkend,
      @NonNull TextView bkpax, @NonNull TextView bkstart, @NonNull TextView bkstatus,
      @NonNull TextView facid, @NonNull TextView usrname) {
    this.rootView = rootView;
    this.bkend = bkend;
    this.bkpax = bkpax;
    this.bkstart = bkstart;
    this.bkstatus = bkstatus;
    this.facid = facid;
    this.usrname = usrname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the CardView itself and not parent; the addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_availability_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAvailabilityItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bkend;
      TextView bkend = ViewBindings.findChildViewById(rootView, id);
      if (bkend == null) {
        break missingId;
      }

      id = R.id.bkpax;
      TextView bkpax = ViewBindings.findChildViewById(rootView, id);
      if (bkpax == null) {
        break missingId;
      }

      id = R.id.bkstart;
      TextView bkstart = ViewBindings.findChildViewById(rootView, id);
      if (bkstart == null) {
        break missingId;
      }

      id = R.id.bkstatus;
      TextView bkstatus = ViewBindings.findChildViewById(rootView, id);
      if (bkstatus == null) {
        break missingId;
      }

      id = R.id.facid;
      TextView facid = ViewBindings.findChildViewById(rootView, id);
      if (facid == null) {
        break missingId;
      }

      id = R.id.usrname;
      TextView usrname = ViewBindings.findChildViewById(rootView, id);
      if (usrname == null) {
        break missingId;
      }

      return new ActivityCheckAvailabilityItemBinding((CardView) rootView, bkend, bkpax, bkstart,
          bkstatus, facid, usrname);
    }
    // The message names the resource; for example, it reads "Missing required view with ID:
    // com.brasario.mysportz:id/bkpax" when bkpax is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
