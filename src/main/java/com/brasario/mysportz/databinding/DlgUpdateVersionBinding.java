/*
 * Holds typed references to the dlg_update_version layout, whose root RelativeLayout also fills
 * the rlMsg field. bind finds the two image buttons, the two text views and viewBottom by ID in
 * order, and only then builds the object. The first absent view stops bind with a
 * NullPointerException naming it. It makes five lookups rather than six because rlMsg needs none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

/** A binding for a dlg_update_version view.*/
@SuppressWarnings("unused")
public final class DlgUpdateVersionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibCloseUpdate;

    @NonNull
    public final ImageButton ibOKUpdate;

    /**
     * Unlike the field of the same name in DlgBookingBinding, this is not a child view: it is the
     * root, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout rlMsg;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout viewBottom;

    private DlgUpdateVersionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibCloseUpdate, @NonNull ImageButton ibOKUpdate,
            @NonNull RelativeLayout rlMsg, @NonNull TextView tvDetail, @NonNull TextView tvTitle,
            @NonNull RelativeLayout viewBottom) {
        this.rootView = rootView;
        this.ibCloseUpdate = ibCloseUpdate;
        this.ibOKUpdate = ibOKUpdate;
        this.rlMsg = rlMsg;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dlg_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgUpdateVersionBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one
        // breaks out of the block to the error below.
        int id;
        // If tvDetail is missing, both image buttons are found, the rlMsg assignment leaves id
        // unchanged, id is then set to R.id.tvDetail, and the error names it.
        missingId: {
            id = R.id.ibCloseUpdate;
            ImageButton ibCloseUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ibCloseUpdate == null) {
                break missingId;
            }

            id = R.id.ibOKUpdate;
            ImageButton ibOKUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ibOKUpdate == null) {
                break missingId;
            }

            // No lookup and no id update here. A root that is not a RelativeLayout fails with
            // ClassCastException at this cast, before tvDetail is searched.
            RelativeLayout rlMsg = (RelativeLayout) rootView;

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last of the five lookups; only after it succeeds is the object built.
            id = R.id.viewBottom;
            RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // rootView and rlMsg are the same object, passed twice.
            return new DlgUpdateVersionBinding((RelativeLayout) rootView, ibCloseUpdate, ibOKUpdate,
                    rlMsg, tvDetail, tvTitle, viewBottom);
        }
        // Resolves the failed ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
