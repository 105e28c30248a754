/*
 * Binds the activity_lista_filtro layout: a LinearLayout root holding lstFiltroNotas and a nested
 * toolbar binding. inflate() creates the views and bind() resolves the two ids, returning a
 * binding only when both are found and throwing a NullPointerException that names the missing id
 * otherwise.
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

public final class ActivityListaFiltroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lstFiltroNotas;

    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityListaFiltroBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lstFiltroNotas, @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.lstFiltroNotas = lstFiltroNotas;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaFiltroBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaFiltroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params, and addView
        // attaches on request.
        View root = inflater.inflate(R.layout.activity_lista_filtro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaFiltroBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // The list is looked up before the toolbar, so when both are missing the message names
            // lstFiltroNotas.
            id = R.id.lstFiltroNotas;
            ListView lstFiltroNotas = ViewBindings.findChildViewById(rootView, id);
            if (lstFiltroNotas == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view becomes its own binding here, and any exception from
            // ToolBarBinding.bind reaches the caller unchanged.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // Casting needs a LinearLayout root; any other class throws ClassCastException.
            return new ActivityListaFiltroBinding((LinearLayout) rootView, lstFiltroNotas,
                    binding_toolbar);
        }
        // Only reached by a break, so id holds the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
