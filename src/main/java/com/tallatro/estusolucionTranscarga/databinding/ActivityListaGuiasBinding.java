/*
 * Binds the activity_lista_guias layout: a LinearLayout root with two floating action buttons, a
 * count TextView, a ListView, a search EditText, a sort ImageButton and a nested toolbar binding.
 * inflate() creates the view tree and bind() resolves the seven ids in a fixed order into final
 * public fields, which screen code uses for listeners and content. An instance exists only when
 * every id is found; otherwise bind() throws a NullPointerException naming the first missing id,
 * so none of the fields are ever null.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityListaGuiasBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the Material Components FloatingActionButton imported above, as is ftbHistorial, so
     * the layout must declare that class for both ids.
     */
    @NonNull
    public final FloatingActionButton botonEscaner;

    @NonNull
    public final TextView cantidadGuias;

    @NonNull
    public final FloatingActionButton ftbHistorial;

    @NonNull
    public final ListView lstGuiasL;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final ImageButton sortButton;

    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityListaGuiasBinding(@NonNull LinearLayout rootView,
            @NonNull FloatingActionButton botonEscaner, @NonNull TextView cantidadGuias,
            @NonNull FloatingActionButton ftbHistorial, @NonNull ListView lstGuiasL,
            @NonNull EditText searchBar, @NonNull ImageButton sortButton,
            @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.botonEscaner = botonEscaner;
        this.cantidadGuias = cantidadGuias;
        this.ftbHistorial = ftbHistorial;
        this.lstGuiasL = lstGuiasL;
        this.searchBar = searchBar;
        this.sortButton = sortButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaGuiasBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left unattached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaGuiasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed, the inflater uses parent only to build layout params; when
        // attachToParent is true the root is added through addView.
        View root = inflater.inflate(R.layout.activity_lista_guias, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaGuiasBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Seven lookups run in field order and id is overwritten before each; if both
            // searchBar and sortButton are missing, the first four succeed and the message names
            // searchBar, the earlier of the two.
            id = R.id.botonEscaner;
            FloatingActionButton botonEscaner = ViewBindings.findChildViewById(rootView, id);
            if (botonEscaner == null) {
                break missingId;
            }

            id = R.id.cantidadGuias;
            TextView cantidadGuias = ViewBindings.findChildViewById(rootView, id);
            if (cantidadGuias == null) {
                break missingId;
            }

            id = R.id.ftbHistorial;
            FloatingActionButton ftbHistorial = ViewBindings.findChildViewById(rootView, id);
            if (ftbHistorial == null) {
                break missingId;
            }

            id = R.id.lstGuiasL;
            ListView lstGuiasL = ViewBindings.findChildViewById(rootView, id);
            if (lstGuiasL == null) {
                break missingId;
            }

            id = R.id.searchBar;
            EditText searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.sortButton;
            ImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is checked last; its view becomes a ToolBarBinding, and any exception
            // thrown inside that call reaches the caller.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // Requires a LinearLayout root; a different root class throws ClassCastException here.
            return new ActivityListaGuiasBinding((LinearLayout) rootView, botonEscaner,
                    cantidadGuias, ftbHistorial, lstGuiasL, searchBar, sortButton, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the int id that failed into readable
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
