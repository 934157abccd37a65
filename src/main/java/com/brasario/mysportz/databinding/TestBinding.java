/*
 * Gives typed access to the test layout: a booking image button, an image view and eight text
 * views under a CoordinatorLayout root. The root is exposed both by getRoot and as the public
 * container field. The inflate overloads inflate the layout and pass its root to bind, which also
 * works on a root inflated elsewhere. bind requires the root to be a CoordinatorLayout and every
 * one of the ten children to be present, so a returned binding always has all fields set.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * container and rootView refer to the same view, so changes through either affect the whole
   * layout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageButton ibBook;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView scadd;

  @NonNull
  public final TextView scdist;

  @NonNull
  public final TextView scemail;

  @NonNull
  public final TextView scfac;

  @NonNull
  public final TextView scid;

  @NonNull
  public final TextView scname;

  @NonNull
  public final TextView sctel;

  @NonNull
  public final TextView scweb;

  private TestBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container,
      @NonNull ImageButton ibBook, @NonNull ImageView imageView, @NonNull TextView scadd,
      @NonNull TextView scdist, @NonNull TextView scemail, @NonNull TextView scfac,
      @NonNull TextView scid, @NonNull TextView scname, @NonNull TextView sctel,
      @NonNull TextView scweb) {
    this.rootView = rootView;
    this.container = container;
    this.ibBook = ibBook;
    this.imageView = imageView;
    this.scadd = scadd;
    this.scdist = scdist;
    this.scemail = scemail;
    this.scfac = scfac;
    this.scid = scid;
    this.scname = scname;
    this.sctel = sctel;
    this.scweb = scweb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // container is the root cast to CoordinatorLayout, taken before any lookup; a root of
      // another type throws ClassCastException before any missing-view check.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Lookups run in a fixed order: ibBook, imageView, then scadd, scdist, scemail, scfac, scid,
      // scname, sctel and scweb.
      id = R.id.ibBook;
      ImageButton ibBook = ViewBindings.findChildViewById(rootView, id);
      if (ibBook == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scadd;
      TextView scadd = ViewBindings.findChildViewById(rootView, id);
      if (scadd == null) {
        break missingId;
      }

      id = R.id.scdist;
      // Each failed lookup leaves id at its own value; for example, if scdist and scweb are both
      // absent, the block exits here and scdist is the id reported.
      TextView scdist = ViewBindings.findChildViewById(rootView, id);
      if (scdist == null) {
        break missingId;
      }

      id = R.id.scemail;
      TextView scemail = ViewBindings.findChildViewById(rootView, id);
      if (scemail == null) {
        break missingId;
      }

      id = R.id.scfac;
      TextView scfac = ViewBindings.findChildViewById(rootView, id);
      if (scfac == null) {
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

      id = R.id.sctel;
      TextView sctel = ViewBindings.findChildViewById(rootView, id);
      if (sctel == null) {
        break missingId;
      }

      id = R.id.scweb;
      TextView scweb = ViewBindings.findChildViewById(rootView, id);
      if (scweb == null) {
        break missingId;
      }

      return new TestBinding((CoordinatorLayout) rootView, container, ibBook, imageView, scadd,
          scdist, scemail, scfac, scid, scname, sctel, scweb);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:id/entry
    // name that appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
