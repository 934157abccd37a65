/*
 * Connects the activity_facility_item1 layout to typed fields: its card root, its text views, its
 * buttons and an included gallery layout wrapped in its own binding. The inflate overloads build
 * the view tree and then call bind. bind looks up each required child by id in a fixed order and
 * builds the instance only once every lookup succeeds. If a child is missing, it throws and names
 * the first missing id.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityFacilityItem1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBook;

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

  /**
   * Wraps the child with id pop_gallery_facility in its own binding, so the gallery's inner views
   * are reached through this object rather than as direct fields here.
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

  private ActivityFacilityItem1Binding(@NonNull CardView rootView, @NonNull Button btnBook,
      @NonNull TextView facexc, @NonNull TextView facid, @NonNull TextView facname,
      @NonNull TextView facop, @NonNull TextView facrate, @NonNull ImageButton ibBook,
      @NonNull ImageButton ibCheck, @NonNull ImageButton ibGallery,
      @NonNull PopGalleryFacilityBinding popGalleryFacility, @NonNull TextView scadd,
      @NonNull TextView scemail, @NonNull TextView scid, @NonNull TextView scname) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.facexc = facexc;
    this.facid = facid;
    this.facname = facname;
    this.facop = facop;
    this.facrate = facrate;
    this.ibBook = ibBook;
    this.ibCheck = ibCheck;
    this.ibGallery = ibGallery;
    this.popGalleryFacility = popGalleryFacility;
    this.scadd = scadd;
    this.scemail = scemail;
    this.scid = scid;
    this.scname = scname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilityItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so bind
    // always receives the layout's own root rather than the parent. A non-null parent still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_facility_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityItem1Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first in this
      // sequence is reported.
      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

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

      id = R.id.pop_gallery_facility;
      View popGalleryFacility = ViewBindings.findChildViewById(rootView, id);
      if (popGalleryFacility == null) {
        break missingId;
      }
      // Once the included root is found, its inner views are resolved by the nested binding; a
      // failure there propagates out of this bind unchanged.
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

      // Reached only when all fourteen lookups succeeded; the cast requires the passed root to be
      // a CardView.
      return new ActivityFacilityItem1Binding((CardView) rootView, btnBook, facexc, facid, facname,
          facop, facrate, ibBook, ibCheck, ibGallery, binding_popGalleryFacility, scadd, scemail,
          scid, scname);
    }
    // Reached only through a break; the resource name of the failed id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
