/*
 * Binds one card built from activity_booking_item: a CardView root that holds nine text views and
 * two image buttons. inflate builds the card and passes it to bind. bind looks up the eleven child
 * ids in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws, naming the first id that is missing.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityBookingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bkdate;

  @NonNull
  public final TextView bkfac;

  @NonNull
  public final TextView bkid;

  @NonNull
  public final TextView bkpaid;

  @NonNull
  public final TextView bkpax;

  @NonNull
  public final TextView bkstatus;

  @NonNull
  public final TextView bktimestart;

  @NonNull
  public final TextView bktimestop;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageButton ibQR;

  @NonNull
  public final TextView sc;

  /**
   * Only stores references; bind has already checked that each one is non-null.
   */
  private ActivityBookingItemBinding(@NonNull CardView rootView, @NonNull TextView bkdate,
      @NonNull TextView bkfac, @NonNull TextView bkid, @NonNull TextView bkpaid,
      @NonNull TextView bkpax, @NonNull TextView bkstatus, @NonNull TextView bktimestart,
      @NonNull TextView bktimestop, @NonNull ImageButton ibCancel, @NonNull ImageButton ibQR,
      @NonNull TextView sc) {
    this.rootView = rootView;
    this.bkdate = bkdate;
    this.bkfac = bkfac;
    this.bkid = bkid;
    this.bkpaid = bkpaid;
    this.bkpax = bkpax;
    this.bkstatus = bkstatus;
    this.bktimestart = bktimestart;
    this.bktimestop = bktimestop;
    this.ibCancel = ibCancel;
    this.ibQR = ibQR;
    this.sc = sc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a card with no parent and no layout params from a parent, left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the card, but the card is added to it only when
    // attachToParent is true. That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.bkdate;
      TextView bkdate = ViewBindings.findChildViewById(rootView, id);
      if (bkdate == null) {
        break missingId;
      }

      id = R.id.bkfac;
      TextView bkfac = ViewBindings.findChildViewById(rootView, id);
      if (bkfac == null) {
        break missingId;
      }

      id = R.id.bkid;
      TextView bkid = ViewBindings.findChildViewById(rootView, id);
      if (bkid == null) {
        break missingId;
      }

      id = R.id.bkpaid;
      TextView bkpaid = ViewBindings.findChildViewById(rootView, id);
      if (bkpaid == null) {
        break missingId;
      }

      id = R.id.bkpax;
      TextView bkpax = ViewBindings.findChildViewById(rootView, id);
      if (bkpax == null) {
        break missingId;
      }

      id = R.id.bkstatus;
      TextView bkstatus = ViewBindings.findChildViewById(rootView, id);
      if (bkstatus == null) {
        break missingId;
      }

      id = R.id.bktimestart;
      TextView bktimestart = ViewBindings.findChildViewById(rootView, id);
      if (bktimestart == null) {
        break missingId;
      }

      id = R.id.bktimestop;
      TextView bktimestop = ViewBindings.findChildViewById(rootView, id);
      if (bktimestop == null) {
        break missingId;
      }

      id = R.id.ibCancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.ibQR;
      ImageButton ibQR = ViewBindings.findChildViewById(rootView, id);
      if (ibQR == null) {
        break missingId;
      }

      // sc is looked up last, so a card missing only sc passes the ten earlier lookups before
      // failing here.
      id = R.id.sc;
      TextView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast.
      return new ActivityBookingItemBinding((CardView) rootView, bkdate, bkfac, bkid, bkpaid, bkpax,
          bkstatus, bktimestart, bktimestop, ibCancel, ibQR, sc);
    }
    // id holds the id of the lookup that came back null. For example, a card without ibQR reports
    // com.brasario.mysportz:id/ibQR.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name that getResourceName
    // resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
