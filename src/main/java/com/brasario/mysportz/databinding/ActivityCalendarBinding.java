/*
 * Binds the activity_calendar layout, keeping its ConstraintLayout root, a CalendarView and a
 * RelativeLayout container. inflate builds the layout and passes the root to bind. bind checks
 * both child ids in order and either builds the binding or throws a NullPointerException naming
 * the id that is missing.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RelativeLayout mainActivityContainer;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull RelativeLayout mainActivityContainer) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.mainActivityContainer = mainActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.main_activity_container;
      RelativeLayout mainActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, calendar,
          mainActivityContainer);
    }
    // For example, if calendar is found but main_activity_container is not, id still holds the
    // second id and the message names com.brasario.mysportz:id/main_activity_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
