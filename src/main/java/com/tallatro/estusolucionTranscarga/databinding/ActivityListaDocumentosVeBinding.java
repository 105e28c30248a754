/*
 * Binds the activity_lista_documentos_ve layout, whose LinearLayout root holds one ListView and a
 * nested toolbar binding. inflate() builds the view tree and passes it to bind(), which resolves
 * both ids and returns an instance only when both are present, otherwise throwing a
 * NullPointerException that names the missing id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityListaDocumentosVeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lstDocumentosVe;

    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityListaDocumentosVeBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lstDocumentosVe, @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.lstDocumentosVe = lstDocumentosVe;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaDocumentosVeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaDocumentosVeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params, since false is always passed;
        // attaching is done separately by addView when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lista_documentos_ve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaDocumentosVeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // The list is checked first, so if both ids are absent the message names
            // lstDocumentosVe, not toolbar.
            id = R.id.lstDocumentosVe;
            ListView lstDocumentosVe = ViewBindings.findChildViewById(rootView, id);
            if (lstDocumentosVe == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The found toolbar view is wrapped in its own binding before construction, so any
            // failure inside ToolBarBinding.bind surfaces here before this binding exists.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // Requires the layout root to be a LinearLayout; another root type fails with
            // ClassCastException.
            return new ActivityListaDocumentosVeBinding((LinearLayout) rootView, lstDocumentosVe,
                    binding_toolbar);
        }
        // Only reached by a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
