/*
 * Connects the activity_main layout, whose root is a RelativeLayout, to typed fields for a title
 * text view and a RecyclerView. The root itself doubles as mainActivityContainer. inflate builds
 * the tree unattached, attaches it when asked and calls bind. bind throws, naming the missing id,
 * if either child is absent.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout mainActivityContainer;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainActivityContainer, @NonNull RecyclerView rvFav,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainActivityContainer = mainActivityContainer;
    this.rvFav = rvFav;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the RelativeLayout root; addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root is used directly, a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout mainActivityContainer = (RelativeLayout) rootView;

      // rvFav is searched before tvTitle, so if both are missing only rvFav is reported.
      id = R.id.rvFav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, mainActivityContainer, rvFav,
          tvTitle);
    }
    // Reached only when a lookup returned null; id then holds the id of rvFav or tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
