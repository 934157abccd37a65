/*
 * Gives typed access to the views of the pop_booking layout: two image buttons, two text views and
 * a bottom container, all under a RelativeLayout root. Callers either use an inflate overload,
 * which inflates the layout and passes its root to bind, or call bind on a root inflated
 * elsewhere. bind looks up each required child by id and throws before building the object if one
 * is absent, so a returned binding never holds a null view.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class PopBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCloseDlg;

  @NonNull
  public final ImageButton ibOKDlg;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewBottom;

  private PopBookingBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibCloseDlg,
      @NonNull ImageButton ibOKDlg, @NonNull RelativeLayout rlMsg, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewBottom) {
    this.rootView = rootView;
    this.ibCloseDlg = ibCloseDlg;
    this.ibOKDlg = ibOKDlg;
    this.rlMsg = rlMsg;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // that container, and addView below attaches the root once; with attachToParent true, a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.pop_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ibCloseDlg;
      ImageButton ibCloseDlg = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDlg == null) {
        break missingId;
      }

      id = R.id.ibOKDlg;
      ImageButton ibOKDlg = ViewBindings.findChildViewById(rootView, id);
      if (ibOKDlg == null) {
        break missingId;
      }

      // rlMsg is not looked up: it is the root itself, so the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      RelativeLayout rlMsg = (RelativeLayout) rootView;

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new PopBookingBinding((RelativeLayout) rootView, ibCloseDlg, ibOKDlg, rlMsg, tvDetail,
          tvTitle, viewBottom);
    }
    // Reached only through a break, so id holds the first absent view in lookup order;
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
