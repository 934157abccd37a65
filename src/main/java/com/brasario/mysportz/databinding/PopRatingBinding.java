/*
 * Gives typed access to the pop_rating layout: a close button, a RatingBar, a title text view and
 * a bottom container under a RelativeLayout root, which is also exposed as rlMsg. The inflate
 * overloads inflate the layout and hand the root to bind; bind alone suits a root inflated
 * elsewhere. bind checks the children in declaration order and throws on the first missing one, so
 * a returned binding never holds a null view.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class PopRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCloseRate;

  @NonNull
  public final RatingBar rate;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewBottom;

  private PopRatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibCloseRate,
      @NonNull RatingBar rate, @NonNull RelativeLayout rlMsg, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewBottom) {
    this.rootView = rootView;
    this.ibCloseRate = ibCloseRate;
    this.rate = rate;
    this.rlMsg = rlMsg;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params; addView below
    // attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.pop_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ibCloseRate;
      ImageButton ibCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseRate == null) {
        break missingId;
      }

      id = R.id.rate;
      RatingBar rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // rlMsg is the root itself cast to RelativeLayout, not a separate child.
      RelativeLayout rlMsg = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // viewBottom is looked up as a RelativeLayout; if the view under that id is another type,
      // the assignment throws ClassCastException instead of reaching the missing-view path.
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new PopRatingBinding((RelativeLayout) rootView, ibCloseRate, rate, rlMsg, tvTitle,
          viewBottom);
    }
    // Reached only by break, with id naming the first missing view in the order ibCloseRate, rate,
    // tvTitle, viewBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
