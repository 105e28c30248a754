/*
 * Wraps the activity_lista_envios layout, whose ConstraintLayout root is the only view held; no
 * child ids are looked up, so bind() can fail only on a null root or a root of another class.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityListaEnviosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityListaEnviosBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaEnviosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaEnviosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed, the parent only shapes the root's layout params; addView attaches it
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lista_envios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaEnviosBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a null root would be stored and
        // getRoot() would return null despite its @NonNull mark.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivityListaEnviosBinding((ConstraintLayout) rootView);
    }
}
