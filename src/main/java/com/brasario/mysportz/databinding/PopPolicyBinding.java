/*
 * Gives typed access to the pop_policy layout, whose RelativeLayout root holds an accept button, a
 * title text view and a WebView. The inflate overloads inflate the layout and pass the root to
 * bind, which can also bind an existing root. bind finds each child by id in a fixed order and
 * constructs the binding only when all are present. The root is kept twice, as the private
 * rootView returned by getRoot and as the public rlMsg.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class PopPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibOKAccept;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final WebView wvPolicy;

  private PopPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibOKAccept,
      @NonNull RelativeLayout rlMsg, @NonNull TextView tvPopTitle, @NonNull WebView wvPolicy) {
    this.rootView = rootView;
    this.ibOKAccept = ibOKAccept;
    this.rlMsg = rlMsg;
    this.tvPopTitle = tvPopTitle;
    this.wvPolicy = wvPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called only when attachToParent is true, so the flag must not be true with a null
    // parent.
    View root = inflater.inflate(R.layout.pop_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ibOKAccept;
      ImageButton ibOKAccept = ViewBindings.findChildViewById(rootView, id);
      if (ibOKAccept == null) {
        break missingId;
      }

      // rlMsg is the root cast to RelativeLayout rather than a looked-up child.
      RelativeLayout rlMsg = (RelativeLayout) rootView;

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.wvPolicy;
      // Checked last, so a layout lacking both tvPopTitle and wvPolicy reports tvPopTitle.
      WebView wvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicy == null) {
        break missingId;
      }

      return new PopPolicyBinding((RelativeLayout) rootView, ibOKAccept, rlMsg, tvPopTitle,
          wvPolicy);
    }
    // id still holds the lookup that failed; it is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
