/*
 * Holds typed references to the dlg_booking layout's two image buttons, three RelativeLayout
 * sections and three text views. Inflation goes through bind, which looks up each of the eight
 * children by ID in a fixed order. The first one missing stops bind with a NullPointerException
 * naming it. On success, the root (cast to CoordinatorLayout) and all eight views are stored in
 * final fields for the life of the binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

/** A binding for a dlg_booking view.*/
@SuppressWarnings("unused")
public final class DlgBookingBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type requires the layout's root to be a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton ibCloseBooking;

    @NonNull
    public final ImageButton ibOKBooking;

    @NonNull
    public final RelativeLayout rlMsg;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvListBook;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout viewBottom;

    @NonNull
    public final RelativeLayout viewDetail;

    /**
     * Private; instances come only from bind once every child is found, passed in the same order
     * as these parameters.
     */
    private DlgBookingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton ibCloseBooking, @NonNull ImageButton ibOKBooking,
            @NonNull RelativeLayout rlMsg, @NonNull TextView tvDetail, @NonNull TextView tvListBook,
            @NonNull TextView tvTitle, @NonNull RelativeLayout viewBottom,
            @NonNull RelativeLayout viewDetail) {
        this.rootView = rootView;
        this.ibCloseBooking = ibCloseBooking;
        this.ibOKBooking = ibOKBooking;
        this.rlMsg = rlMsg;
        this.tvDetail = tvDetail;
        this.tvListBook = tvListBook;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewDetail = viewDetail;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets that parent's layout parameters,
     * then adds it explicitly if asked; parent must be non-null in that case.
     */
    @NonNull
    public static DlgBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dlg_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgBookingBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one
        // breaks out of the block to the error below.
        int id;
        // id is written before each lookup, so after a break it names the missing view. For a
        // layout lacking tvTitle, the first five lookups succeed and the message reports tvTitle.
        missingId: {
            id = R.id.ibCloseBooking;
            ImageButton ibCloseBooking = ViewBindings.findChildViewById(rootView, id);
            if (ibCloseBooking == null) {
                break missingId;
            }

            id = R.id.ibOKBooking;
            ImageButton ibOKBooking = ViewBindings.findChildViewById(rootView, id);
            if (ibOKBooking == null) {
                break missingId;
            }

            id = R.id.rlMsg;
            RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlMsg == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvListBook;
            TextView tvListBook = ViewBindings.findChildViewById(rootView, id);
            if (tvListBook == null) {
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

            // Last lookup; the binding is built only after it succeeds, so a partly found set of
            // views is never returned.
            id = R.id.viewDetail;
            RelativeLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewDetail == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout is checked only here, after all eight lookups.
            return new DlgBookingBinding((CoordinatorLayout) rootView, ibCloseBooking, ibOKBooking,
                    rlMsg, tvDetail, tvListBook, tvTitle, viewBottom, viewDetail);
        }
        // Reached only via a break, with id still holding the unresolved resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
