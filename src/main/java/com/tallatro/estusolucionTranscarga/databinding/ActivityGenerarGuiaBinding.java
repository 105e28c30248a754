/*
 * Inflates or wraps the activity_generar_guia layout and looks up its views once, so callers reach
 * them as fields. Both inflate methods end in bind, which checks each required view in turn and
 * throws if one is absent. The nested toolbar is wrapped in its own ToolBarBinding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

/**
 * Holds the toolbar and the fragment container of R.layout.activity_generar_guia; both are
 * non-null after bind.
 */
public final class ActivityGenerarGuiaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityGenerarGuiaBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGenerarGuiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenerarGuiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached. When attachToParent is true it is added
        // afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_generar_guia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenerarGuiaBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the missing view. For example, a
        // layout with a container but no toolbar leaves id at R.id.toolbar.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityGenerarGuiaBinding((LinearLayout) rootView, container,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
