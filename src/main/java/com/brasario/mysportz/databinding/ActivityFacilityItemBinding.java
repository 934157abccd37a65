/*
 * Connects the activity_facility_item layout, whose root is a CoordinatorLayout, to typed fields.
 * These cover facility and sports centre text views, three image buttons, a top linear layout and
 * a nested gallery binding. inflate creates the tree unattached, optionally adds it to the parent
 * and then runs bind. bind treats the root itself as the container and finds every other view by
 * id in a fixed order. It throws, naming the first missing id, if any lookup returns null.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityFacilityItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind casts the root into this field, so container and getRoot always
   * return the same view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView facexc;

  @NonNull
  public final TextView facid;

  @NonNull
  public final TextView facname;

  @NonNull
  public final TextView facop;

  @NonNull
  public final TextView facrate;

  @NonNull
  public final ImageButton ibBook;

  @NonNull
  public final ImageButton ibCheck;

  @NonNull
  public final ImageButton ibGallery;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Binding for the included layout found under id pop_gallery_facility, resolved through
   * PopGalleryFacilityBinding.bind.
   */
  @NonNull
  public final PopGalleryFacilityBinding popGalleryFacility;

  @NonNull
  public final TextView scadd;

  @NonNull
  public final TextView scemail;

  @NonNull
  public final TextView scid;

  @NonNull
  public final TextView scname;

  private ActivityFacilityItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull TextView facexc, @NonNull TextView facid,
      @NonNull TextView facname, @NonNull TextView facop, @NonNull TextView facrate,
      @NonNull ImageButton ibBook, @NonNull ImageButton ibCheck, @NonNull ImageButton ibGallery,
      @NonNull LinearLayout llTop, @NonNull PopGalleryFacilityBinding popGalleryFacility,
      @NonNull TextView scadd, @NonNull TextView scemail, @NonNull TextView scid,
      @NonNull TextView scname) {
    this.rootView = rootView;
    this.container = container;
    this.facexc = facexc;
    this.facid = facid;
    this.facname = facname;
    this.facop = facop;
    this.facrate = facrate;
    this.ibBook = ibBook;
    this.ibCheck = ibCheck;
    this.ibGallery = ibGallery;
    this.llTop = llTop;
    this.popGalleryFacility = popGalleryFacility;
    this.scadd = scadd;
    this.scemail = scemail;
    this.scid = scid;
    this.scname = scname;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so bind always gets the CoordinatorLayout root
    // instead of the parent; attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_facility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityItemBinding bind(@NonNull View rootView) {
    // Records the id being searched, so after a break the exception can name exactly the view that
    // was missing.
    int id;
    missingId: {
      // The root cast stands in for a lookup, so container can never be the reported missing id; a
      // root that is not a CoordinatorLayout fails with ClassCastException before any search.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Searches run in field order, and the first null ends the block, so only that view is named
      // even if later ones are also absent.
      id = R.id.facexc;
      TextView facexc = ViewBindings.findChildViewById(rootView, id);
      if (facexc == null) {
        break missingId;
      }

      id = R.id.facid;
      TextView facid = ViewBindings.findChildViewById(rootView, id);
      if (facid == null) {
        break missingId;
      }

      id = R.id.facname;
      TextView facname = ViewBindings.findChildViewById(rootView, id);
      if (facname == null) {
        break missingId;
      }

      id = R.id.facop;
      TextView facop = ViewBindings.findChildViewById(rootView, id);
      if (facop == null) {
        break missingId;
      }

      id = R.id.facrate;
      TextView facrate = ViewBindings.findChildViewById(rootView, id);
      if (facrate == null) {
        break missingId;
      }

      id = R.id.ibBook;
      ImageButton ibBook = ViewBindings.findChildViewById(rootView, id);
      if (ibBook == null) {
        break missingId;
      }

      id = R.id.ibCheck;
      ImageButton ibCheck = ViewBindings.findChildViewById(rootView, id);
      if (ibCheck == null) {
        break missingId;
      }

      id = R.id.ibGallery;
      ImageButton ibGallery = ViewBindings.findChildViewById(rootView, id);
      if (ibGallery == null) {
        break missingId;
      }

      // llTop is looked up only after the three image buttons, so it is reported only if they all
      // exist.
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pop_gallery_facility;
      View popGalleryFacility = ViewBindings.findChildViewById(rootView, id);
      if (popGalleryFacility == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's own children now; its failure propagates
      // out of this bind.
      PopGalleryFacilityBinding binding_popGalleryFacility = PopGalleryFacilityBinding.bind(popGalleryFacility);

      id = R.id.scadd;
      TextView scadd = ViewBindings.findChildViewById(rootView, id);
      if (scadd == null) {
        break missingId;
      }

      id = R.id.scemail;
      TextView scemail = ViewBindings.findChildViewById(rootView, id);
      if (scemail == null) {
        break missingId;
      }

      id = R.id.scid;
      TextView scid = ViewBindings.findChildViewById(rootView, id);
      if (scid == null) {
        break missingId;
      }

      id = R.id.scname;
      TextView scname = ViewBindings.findChildViewById(rootView, id);
      if (scname == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, which is why both fields
      // hold one object.
      return new ActivityFacilityItemBinding((CoordinatorLayout) rootView, container, facexc, facid,
          facname, facop, facrate, ibBook, ibCheck, ibGallery, llTop, binding_popGalleryFacility,
          scadd, scemail, scid, scname);
    }
    // Only reached by break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
