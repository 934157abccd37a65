/*
 * Provides typed references to the dialog_slider layout's SeekBar and the three TextViews found
 * under the IDs current_value, max_value and min_value. The inflate overloads load the layout and
 * pass its root to bind. bind requires all four children and a RelativeLayout root before it
 * builds the object. A missing child stops bind with a NullPointerException naming its ID.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

/**
 * A binding for a dialog_slider view.
 */
@SuppressWarnings("unused")
public final class DialogSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView currentValue;

    @NonNull
    public final TextView maxValue;

    @NonNull
    public final TextView minValue;

    @NonNull
    public final SeekBar seekBar;

    private DialogSliderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView currentValue, @NonNull TextView maxValue, @NonNull TextView minValue,
            @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout attributes are not resolved against any container.
     */
    @NonNull
    public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation; the later addView does the
     * attaching, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSliderBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one
        // breaks out of the block to the error below.
        int id;
        // id tracks the lookup in progress. If min_value is absent, current_value and max_value
        // are found first, and the error names min_value.
        missingId: {
            id = R.id.current_value;
            TextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }

            id = R.id.max_value;
            TextView maxValue = ViewBindings.findChildViewById(rootView, id);
            if (maxValue == null) {
                break missingId;
            }

            id = R.id.min_value;
            TextView minValue = ViewBindings.findChildViewById(rootView, id);
            if (minValue == null) {
                break missingId;
            }

            // The resource IDs here are snake_case while the fields are camelCase, so a renamed ID
            // must be changed in these lookups, not just in the field names.
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException after all four children were found.
            return new DialogSliderBinding((RelativeLayout) rootView, currentValue, maxValue,
                    minValue, seekBar);
        }
        // Reached only via a break, with id still holding the ID that was not found; it is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
