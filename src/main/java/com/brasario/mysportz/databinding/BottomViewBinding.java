/*
 * Wraps the bottom_view layout, whose root is itself the toolbar, so binding needs no child
 * lookups and can never report a missing view.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brasario.mysportz.R;

import java.util.Objects;

/**
 * A view binding for the bottom toolbar.
 */
@SuppressWarnings("unused")
public final class BottomViewBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * Same object as rootView, because the layout has no separate toolbar child.
     */
    @NonNull
    public final Toolbar toolbar;

    private BottomViewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomViewBinding bind(@NonNull View rootView) {
        // An explicit null check stands in for the ID lookups other bindings use, so a null root
        // fails here with the message rootView rather than at the cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a Toolbar fails here with ClassCastException.
        Toolbar toolbar = (Toolbar) rootView;

        return new BottomViewBinding((Toolbar) rootView, toolbar);
    }
}
