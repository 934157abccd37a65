/*
 * Gives typed access to the pop_radius layout: an OK button, a seek bar and two text views under a
 * RelativeLayout root that is also exposed as rlMsg. The inflate overloads inflate the layout and
 * pass its root to bind; bind can also be applied to a root inflated elsewhere. bind looks up the
 * children in the order ibOKRadius, sbRadius, tvRadius, tvTitle and stops at the first one
 * missing, so a returned binding always has every view.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class PopRadiusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibOKRadius;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final SeekBar sbRadius;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvTitle;

  private PopRadiusBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibOKRadius,
      @NonNull RelativeLayout rlMsg, @NonNull SeekBar sbRadius, @NonNull TextView tvRadius,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibOKRadius = ibOKRadius;
    this.rlMsg = rlMsg;
    this.sbRadius = sbRadius;
    this.tvRadius = tvRadius;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done separately below,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.pop_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRadiusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ibOKRadius;
      ImageButton ibOKRadius = ViewBindings.findChildViewById(rootView, id);
      if (ibOKRadius == null) {
        break missingId;
      }

      // No lookup: the root serves as rlMsg, and the cast fails if the layout root is not a
      // RelativeLayout.
      RelativeLayout rlMsg = (RelativeLayout) rootView;

      id = R.id.sbRadius;
      // ViewBindings.findChildViewById returns null when the id is not found under the root, which
      // sends control to the error path.
      SeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopRadiusBinding((RelativeLayout) rootView, ibOKRadius, rlMsg, sbRadius, tvRadius,
          tvTitle);
    }
    // If, for example, both sbRadius and tvTitle are absent, id still holds sbRadius here, because
    // the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
