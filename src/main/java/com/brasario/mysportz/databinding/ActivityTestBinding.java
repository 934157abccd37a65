/*
 * Gives typed access to the views of the activity_test layout. The inflate overloads load the
 * layout and call bind, which treats the root itself as the container field and looks up ten
 * required children by ID. The first absent child stops bind with a NullPointerException naming
 * it. The resulting object keeps these references unchanged for the life of that view tree.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

/** A binding for an activity_test view.*/
@SuppressWarnings("unused")
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it is the same
     * object as rootView and getRoot().
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ImageButton ibBook;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView scadd;

    @NonNull
    public final TextView scdist;

    @NonNull
    public final TextView scemail;

    @NonNull
    public final TextView scfac;

    @NonNull
    public final TextView scid;

    @NonNull
    public final TextView scname;

    @NonNull
    public final TextView sctel;

    @NonNull
    public final TextView scweb;

    /**
     * Private; only bind builds instances, after every child lookup has returned a view.
     */
    private ActivityTestBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container, @NonNull ImageButton ibBook,
            @NonNull ImageView imageView, @NonNull TextView scadd, @NonNull TextView scdist,
            @NonNull TextView scemail, @NonNull TextView scfac, @NonNull TextView scid,
            @NonNull TextView scname, @NonNull TextView sctel, @NonNull TextView scweb) {
        this.rootView = rootView;
        this.container = container;
        this.ibBook = ibBook;
        this.imageView = imageView;
        this.scadd = scadd;
        this.scdist = scdist;
        this.scemail = scemail;
        this.scfac = scfac;
        this.scid = scid;
        this.scname = scname;
        this.sctel = sctel;
        this.scweb = scweb;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the root's layout attributes resolve against it,
     * and addView then attaches it explicitly; parent must be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to CoordinatorLayout happens before any lookup, so a root of another type fails
     * with ClassCastException before any missing ID could be reported.
     */
    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one
        // breaks out of the block to the error below.
        CoordinatorLayout container = (CoordinatorLayout) rootView;

        int id;
        // id is set before each lookup, so a break leaves it at the ID not found. If scemail is
        // missing, ibBook through scdist are found, id equals R.id.scemail, and the message names
        // it.
        missingId: {
            id = R.id.ibBook;
            ImageButton ibBook = ViewBindings.findChildViewById(rootView, id);
            if (ibBook == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scadd;
            TextView scadd = ViewBindings.findChildViewById(rootView, id);
            if (scadd == null) {
                break missingId;
            }

            id = R.id.scdist;
            TextView scdist = ViewBindings.findChildViewById(rootView, id);
            if (scdist == null) {
                break missingId;
            }

            id = R.id.scemail;
            TextView scemail = ViewBindings.findChildViewById(rootView, id);
            if (scemail == null) {
                break missingId;
            }

            id = R.id.scfac;
            TextView scfac = ViewBindings.findChildViewById(rootView, id);
            if (scfac == null) {
                break missingId;
            }

            id = R.id.scid;
            TextView scid = ViewBindings.findChildViewById(rootView, id);
            if (scid == null) {
                break missingId;
            }

            id = R.id.scname;
            TextView scname = ViewBindings.findChildViewById(rootView, id);
            if (scname == null) {
                break missingId;
            }

            id = R.id.sctel;
            TextView sctel = ViewBindings.findChildViewById(rootView, id);
            if (sctel == null) {
                break missingId;
            }

            id = R.id.scweb;
            TextView scweb = ViewBindings.findChildViewById(rootView, id);
            if (scweb == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; rootView is cast again for the rootView
            // field, matching the container cast made at the start.
            return new ActivityTestBinding((CoordinatorLayout) rootView, container, ibBook,
                    imageView, scadd, scdist, scemail, scfac, scid, scname, sctel, scweb);
        }
        // The ID is turned into a resource name only on failure, so the successful path does no
        // name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
