/*
 * Binds the activity_centre_detail layout, whose root is itself a SwipeRefreshLayout that holds a
 * RecyclerView. inflate builds the layout and hands it to bind, which finds only the list by id
 * and throws naming rv if it is absent.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityCentreDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView: bind stores the cast root under both names, so swipeLayout and
   * getRoot() return one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityCentreDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; passing true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_centre_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so a root of another type fails with
      // ClassCastException before construction.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new ActivityCentreDetailBinding((SwipeRefreshLayout) rootView, rv, swipeLayout);
    }
    // rv is the only id this method assigns, so the message always names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
