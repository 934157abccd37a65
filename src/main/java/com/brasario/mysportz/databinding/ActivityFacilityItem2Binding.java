/*
 * Connects the activity_facility_item2 layout to typed fields with the same set of views as the
 * item1 binding: a card root, facility and sports centre text views, a booking button, three image
 * buttons and a nested gallery binding. inflate always inflates unattached and attaches afterwards
 * when asked, then calls bind. bind resolves every child by id in a fixed order and either returns
 * a complete instance or throws naming the first id it could not find.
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

public final class ActivityFacilityItem2Binding implements ViewBinding {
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
   * Binding for the included layout with id pop_gallery_facility; it is built by
   * PopGalleryFacilityBinding.bind from the found child view.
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

  private ActivityFacilityItem2Binding(@NonNull CardView rootView, @NonNull Button btnBook,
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
  public static ActivityFacilityItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and no attaching, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the returned view is the layout
    // root that bind expects; addView below then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_facility_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityItem2Binding bind(@NonNull View rootView) {
    // Updated before every lookup; when the labeled block is left by break, this is the id of the
    // view that returned null.
    int id;
    missingId: {
      // Each step runs only if every earlier one found its view, so the order here decides which
      // missing id is reported.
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
      // Builds the nested binding immediately so any missing view inside the included layout
      // surfaces during this call rather than later.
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

      // All lookups succeeded; the cast means a root of any other type than CardView fails with
      // ClassCastException here.
      return new ActivityFacilityItem2Binding((CardView) rootView, btnBook, facexc, facid, facname,
          facop, facrate, ibBook, ibCheck, ibGallery, binding_popGalleryFacility, scadd, scemail,
          scid, scname);
    }
    // Turns the numeric id into its resource name for the message, for example the id of scadd if
    // that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
