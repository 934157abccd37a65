/*
 * Gives typed access to the pop_gallery_facility layout: a close button and an image view under a
 * RelativeLayout root, which is exposed both by getRoot and as rlMsg. The inflate overloads
 * inflate the layout and hand its root to bind, which can also be called on a root inflated
 * elsewhere. bind throws before construction if either child is not found, so a returned binding
 * always holds both views.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class PopGalleryFacilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCloseGallery;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlMsg;

  private PopGalleryFacilityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibCloseGallery, @NonNull ImageView imageView,
      @NonNull RelativeLayout rlMsg) {
    this.rootView = rootView;
    this.ibCloseGallery = ibCloseGallery;
    this.imageView = imageView;
    this.rlMsg = rlMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGalleryFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGalleryFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching lets the inflater size the root for that container; the
    // optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.pop_gallery_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGalleryFacilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ibCloseGallery;
      ImageButton ibCloseGallery = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseGallery == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as rlMsg, with no lookup; a root that is not a RelativeLayout makes this
      // cast throw.
      RelativeLayout rlMsg = (RelativeLayout) rootView;

      return new PopGalleryFacilityBinding((RelativeLayout) rootView, ibCloseGallery, imageView,
          rlMsg);
    }
    // Only reached through a break; because ibCloseGallery is checked first, a layout missing both
    // views reports ibCloseGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
