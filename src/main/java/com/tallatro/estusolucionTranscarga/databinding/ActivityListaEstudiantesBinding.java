/*
 * Binds the activity_lista_estudiantes layout, a LinearLayout root with a ListView between two
 * TextViews and, unlike the sibling list screens here, no toolbar binding. inflate() builds the
 * view tree, then bind() finds the three children by id and stores them in final fields for the
 * screen code to use. bind() returns an instance only when all three views exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityListaEstudiantesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblTotalRegistros;

    @NonNull
    public final ListView lstEstudiantes;

    @NonNull
    public final TextView txtregresar;

    private ActivityListaEstudiantesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lblTotalRegistros, @NonNull ListView lstEstudiantes,
            @NonNull TextView txtregresar) {
        this.rootView = rootView;
        this.lblTotalRegistros = lblTotalRegistros;
        this.lstEstudiantes = lstEstudiantes;
        this.txtregresar = txtregresar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaEstudiantesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaEstudiantesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself (false); addView does it when asked, so the
        // root is added at most once.
        View root = inflater.inflate(R.layout.activity_lista_estudiantes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaEstudiantesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Checked in the order lblTotalRegistros, lstEstudiantes, txtregresar; if only
            // txtregresar is missing, the first two lookups succeed and the message names
            // txtregresar.
            id = R.id.lblTotalRegistros;
            TextView lblTotalRegistros = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalRegistros == null) {
                break missingId;
            }

            id = R.id.lstEstudiantes;
            ListView lstEstudiantes = ViewBindings.findChildViewById(rootView, id);
            if (lstEstudiantes == null) {
                break missingId;
            }

            id = R.id.txtregresar;
            TextView txtregresar = ViewBindings.findChildViewById(rootView, id);
            if (txtregresar == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another class throws ClassCastException here.
            return new ActivityListaEstudiantesBinding((LinearLayout) rootView, lblTotalRegistros,
                    lstEstudiantes, txtregresar);
        }
        // id holds the lookup that returned null; getResourceName formats it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
