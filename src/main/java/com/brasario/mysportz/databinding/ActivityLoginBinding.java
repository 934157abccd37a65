/*
 * Connects the activity_login layout, whose root is a CoordinatorLayout, to typed fields for the
 * login screen's controls. These are a policy button and checkbox, OK and register image buttons,
 * several text views, two relative layouts and a nested policy binding. inflate produces the
 * unattached tree, attaches it when asked and passes it to bind. bind finds each required view by
 * id in a fixed order and throws, naming the first missing id, if any is absent.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnPolicy;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final ImageButton ibOK;

  @NonNull
  public final ImageButton ibRegister;

  /**
   * Unlike in ActivityMainBinding, this container is a child found by id main_activity_container,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout mainActivityContainer;

  /**
   * Binding for the included layout found under id policy, built by PopPolicyBinding.bind so its
   * inner views are reached through this field.
   */
  @NonNull
  public final PopPolicyBinding policy;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVersi;

  @NonNull
  public final RelativeLayout viewPolicy;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnPolicy, @NonNull CheckBox cbPolicy, @NonNull ImageButton ibOK,
      @NonNull ImageButton ibRegister, @NonNull RelativeLayout mainActivityContainer,
      @NonNull PopPolicyBinding policy, @NonNull TextView tvApp, @NonNull TextView tvLogin,
      @NonNull TextView tvMotto, @NonNull TextView tvRegister, @NonNull TextView tvVersi,
      @NonNull RelativeLayout viewPolicy) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.cbPolicy = cbPolicy;
    this.ibOK = ibOK;
    this.ibRegister = ibRegister;
    this.mainActivityContainer = mainActivityContainer;
    this.policy = policy;
    this.tvApp = tvApp;
    this.tvLogin = tvLogin;
    this.tvMotto = tvMotto;
    this.tvRegister = tvRegister;
    this.tvVersi = tvVersi;
    this.viewPolicy = viewPolicy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below, so bind receives the inflated layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it is the id of the view that returned null.
    int id;
    missingId: {
      // A failed lookup skips all remaining ones, so with several views missing only the earliest
      // in this order is named.
      id = R.id.btnPolicy;
      AppCompatButton btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.ibOK;
      ImageButton ibOK = ViewBindings.findChildViewById(rootView, id);
      if (ibOK == null) {
        break missingId;
      }

      id = R.id.ibRegister;
      ImageButton ibRegister = ViewBindings.findChildViewById(rootView, id);
      if (ibRegister == null) {
        break missingId;
      }

      id = R.id.main_activity_container;
      RelativeLayout mainActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContainer == null) {
        break missingId;
      }

      id = R.id.policy;
      View policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }
      // Resolves the included policy layout's children at once; a missing view inside it throws
      // from the nested bind, not from the handler below.
      PopPolicyBinding binding_policy = PopPolicyBinding.bind(policy);

      id = R.id.tvApp;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMotto;
      TextView tvMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvMotto == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvVersi;
      TextView tvVersi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersi == null) {
        break missingId;
      }

      // viewPolicy is checked last, so it is reported missing only when every other required view
      // was found.
      id = R.id.viewPolicy;
      RelativeLayout viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; all twelve child references are
      // non-null when this runs.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnPolicy, cbPolicy, ibOK,
          ibRegister, mainActivityContainer, binding_policy, tvApp, tvLogin, tvMotto, tvRegister,
          tvVersi, viewPolicy);
    }
    // Only reached through break; converts the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
