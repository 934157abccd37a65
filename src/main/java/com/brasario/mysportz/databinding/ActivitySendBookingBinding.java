/*
 * Holds typed references to the views of the activity_send_booking layout, so callers can reach
 * them without doing their own lookups. Either inflate overload loads the layout and passes its
 * root to bind. bind finds each required child by ID, wraps the pop_booking and toolbar subtrees
 * in their own binding objects, and hands everything to the private constructor. A binding
 * therefore exists only once every listed view has been found; the first missing one stops bind
 * with a NullPointerException naming that ID. All references are final and set at construction, so
 * one binding describes exactly one inflated tree.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A binding for an activity_send_booking view.*/
@SuppressWarnings("unused")
public final class ActivitySendBookingBinding implements ViewBinding {
    /**
     * The layout's top-level view, typed as CoordinatorLayout because bind casts whatever root it
     * receives to that class; getRoot returns this same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final Button btnCheck;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final TextInputEditText etBook;

    @NonNull
    public final TextInputEditText etEnd;

    @NonNull
    public final EditText etPax;

    @NonNull
    public final TextInputEditText etStart;

    @NonNull
    public final FloatingActionButton fabBook;

    /**
     * Bound from the resource ID main_activity_container, so the field name and the ID differ in
     * style; renaming either needs the matching change in bind.
     */
    @NonNull
    public final RelativeLayout mainActivityContainer;

    /**
     * Not a raw view: bind looks up the view with ID pop_booking and builds a nested
     * PopBookingBinding over that subtree, so that subtree's own children are reached through this
     * object.
     */
    @NonNull
    public final PopBookingBinding popBooking;

    @NonNull
    public final TableRow row1;

    @NonNull
    public final TableLayout tbTime;

    @NonNull
    public final TextInputLayout tilDate;

    @NonNull
    public final TextInputLayout tilPax;

    @NonNull
    public final TextInputLayout tilTimeEnd;

    @NonNull
    public final TextInputLayout tilTimeStart;

    /**
     * Like popBooking, this is a nested binding built from the view with ID toolbar rather than
     * the view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvBookBy;

    @NonNull
    public final TextView tvFac;

    @NonNull
    public final TextView tvSC;

    @NonNull
    public final RelativeLayout viewDetail;

    @NonNull
    public final RelativeLayout viewTop;

    /**
     * Private so that instances come only from bind, which has already found every child view; the
     * parameter order must match the call at the end of bind.
     */
    private ActivitySendBookingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BottomAppBar bottomAppBar, @NonNull Button btnCheck, @NonNull Button btnSend,
            @NonNull TextInputEditText etBook, @NonNull TextInputEditText etEnd,
            @NonNull EditText etPax, @NonNull TextInputEditText etStart,
            @NonNull FloatingActionButton fabBook,
            @NonNull RelativeLayout mainActivityContainer, @NonNull PopBookingBinding popBooking,
            @NonNull TableRow row1, @NonNull TableLayout tbTime, @NonNull TextInputLayout tilDate,
            @NonNull TextInputLayout tilPax, @NonNull TextInputLayout tilTimeEnd,
            @NonNull TextInputLayout tilTimeStart, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvBookBy, @NonNull TextView tvFac, @NonNull TextView tvSC,
            @NonNull RelativeLayout viewDetail, @NonNull RelativeLayout viewTop) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.btnCheck = btnCheck;
        this.btnSend = btnSend;
        this.etBook = etBook;
        this.etEnd = etEnd;
        this.etPax = etPax;
        this.etStart = etStart;
        this.fabBook = fabBook;
        this.mainActivityContainer = mainActivityContainer;
        this.popBooking = popBooking;
        this.row1 = row1;
        this.tbTime = tbTime;
        this.tilDate = tilDate;
        this.tilPax = tilPax;
        this.tilTimeEnd = tilTimeEnd;
        this.tilTimeStart = tilTimeStart;
        this.toolbar = toolbar;
        this.tvBookBy = tvBookBy;
        this.tvFac = tvFac;
        this.tvSC = tvSC;
        this.viewDetail = viewDetail;
        this.viewTop = viewTop;
    }

    /**
     * Returns the root that was passed to bind, which is the freshly inflated layout when the
     * binding came from inflate.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivitySendBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the root's layout attributes resolve against
     * that parent without adding it. Attaching is then done by the explicit addView, so bind
     * always receives the layout root rather than the parent. When attachToParent is true the
     * caller must supply a non-null parent.
     */
    @NonNull
    public static ActivitySendBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_send_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, provided its root is a
     * CoordinatorLayout and every ID below is present beneath it.
     */
    @NonNull
    public static ActivitySendBookingBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one
        // breaks out of the block to the error below.
        int id;
        // id is updated before each lookup so that after a break it still holds the ID that was
        // not found. For example, if etPax is absent, the five lookups before it succeed, id
        // equals R.id.etPax, and the error after the block reports that name.
        missingId: {
            id = R.id.bottomAppBar;
            BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomAppBar == null) {
                break missingId;
            }

            id = R.id.btnCheck;
            Button btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etBook;
            TextInputEditText etBook = ViewBindings.findChildViewById(rootView, id);
            if (etBook == null) {
                break missingId;
            }

            id = R.id.etEnd;
            TextInputEditText etEnd = ViewBindings.findChildViewById(rootView, id);
            if (etEnd == null) {
                break missingId;
            }

            id = R.id.etPax;
            EditText etPax = ViewBindings.findChildViewById(rootView, id);
            if (etPax == null) {
                break missingId;
            }

            id = R.id.etStart;
            TextInputEditText etStart = ViewBindings.findChildViewById(rootView, id);
            if (etStart == null) {
                break missingId;
            }

            id = R.id.fabBook;
            FloatingActionButton fabBook = ViewBindings.findChildViewById(rootView, id);
            if (fabBook == null) {
                break missingId;
            }

            id = R.id.main_activity_container;
            RelativeLayout mainActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainActivityContainer == null) {
                break missingId;
            }

            id = R.id.pop_booking;
            // Found as a plain View because only the nested binding needs its concrete type; the
            // null check comes first so PopBookingBinding.bind is never called without a view.
            View popBooking = ViewBindings.findChildViewById(rootView, id);
            if (popBooking == null) {
                break missingId;
            }
            // If the nested bind throws, the exception leaves this method here, before the lookups
            // from row1 onward run.
            PopBookingBinding binding_popBooking = PopBookingBinding.bind(popBooking);

            id = R.id.row1;
            TableRow row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.tbTime;
            TableLayout tbTime = ViewBindings.findChildViewById(rootView, id);
            if (tbTime == null) {
                break missingId;
            }

            id = R.id.tilDate;
            TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
            if (tilDate == null) {
                break missingId;
            }

            id = R.id.tilPax;
            TextInputLayout tilPax = ViewBindings.findChildViewById(rootView, id);
            if (tilPax == null) {
                break missingId;
            }

            id = R.id.tilTimeEnd;
            TextInputLayout tilTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tilTimeEnd == null) {
                break missingId;
            }

            id = R.id.tilTimeStart;
            TextInputLayout tilTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (tilTimeStart == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // As with pop_booking, the subtree is checked for null before it is wrapped in its own
            // binding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvBookBy;
            TextView tvBookBy = ViewBindings.findChildViewById(rootView, id);
            if (tvBookBy == null) {
                break missingId;
            }

            id = R.id.tvFac;
            TextView tvFac = ViewBindings.findChildViewById(rootView, id);
            if (tvFac == null) {
                break missingId;
            }

            id = R.id.tvSC;
            TextView tvSC = ViewBindings.findChildViewById(rootView, id);
            if (tvSC == null) {
                break missingId;
            }

            id = R.id.viewDetail;
            RelativeLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewDetail == null) {
                break missingId;
            }

            id = R.id.viewTop;
            RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded. The cast assumes the root is a
            // CoordinatorLayout and throws ClassCastException otherwise, even though every child
            // was already found.
            return new ActivitySendBookingBinding((CoordinatorLayout) rootView, bottomAppBar,
                    btnCheck, btnSend, etBook, etEnd, etPax, etStart, fabBook, mainActivityContainer,
                    binding_popBooking, row1, tbTime, tilDate, tilPax, tilTimeEnd, tilTimeStart,
                    binding_toolbar, tvBookBy, tvFac, tvSC, viewDetail, viewTop);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name, so in the etPax case the message ends in id/etPax and states
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so callers handling layout mismatches
        // must expect that type rather than an inflation error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
