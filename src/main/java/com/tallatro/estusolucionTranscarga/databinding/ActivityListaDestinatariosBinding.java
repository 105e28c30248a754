/*
 * Binds the destination-list screen: inflate() builds the activity_lista_destinatarios layout and
 * hands its root to bind(), which finds four child views plus a nested toolbar binding and stores
 * them in final public fields. Callers use getRoot() as the content view and reach the widgets
 * through the fields instead of calling findViewById. No instance exists unless every required
 * view was found, so a layout that loses or renames one of these ids fails at bind time with a
 * NullPointerException naming that id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.github.clans.fab.FloatingActionButton;

public final class ActivityListaDestinatariosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btnNuevoDest;

    @NonNull
    public final EditText etDestinario;

    @NonNull
    public final ListView lstDestinarios;

    @NonNull
    public final TextView textViewD;

    /**
     * Holds a nested binding, not a view: bind() finds the view under R.id.toolbar and wraps it
     * with ToolBarBinding.bind, so the toolbar's own children are reached through this object.
     */
    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityListaDestinatariosBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton btnNuevoDest, @NonNull EditText etDestinario,
            @NonNull ListView lstDestinarios, @NonNull TextView textViewD,
            @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.btnNuevoDest = btnNuevoDest;
        this.etDestinario = etDestinario;
        this.lstDestinarios = lstDestinarios;
        this.textViewD = textViewD;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaDestinatariosBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent and no attachment, so the root gets no layout params from a container
        // and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaDestinatariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always giving false lets the inflater build the root's layout
        // params for that parent without attaching it; when attachment is asked for it happens
        // once, through addView.
        View root = inflater.inflate(R.layout.activity_lista_destinatarios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaDestinatariosBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // id is overwritten before each lookup and the lookups run in this order, so the
            // message names the first absent view; for example, if etDestinario is missing the
            // search stops there and lstDestinarios, textViewD and toolbar are never checked.
            id = R.id.btnNuevoDest;
            FloatingActionButton btnNuevoDest = ViewBindings.findChildViewById(rootView, id);
            if (btnNuevoDest == null) {
                break missingId;
            }

            id = R.id.etDestinario;
            EditText etDestinario = ViewBindings.findChildViewById(rootView, id);
            if (etDestinario == null) {
                break missingId;
            }

            id = R.id.lstDestinarios;
            ListView lstDestinarios = ViewBindings.findChildViewById(rootView, id);
            if (lstDestinarios == null) {
                break missingId;
            }

            id = R.id.textViewD;
            TextView textViewD = ViewBindings.findChildViewById(rootView, id);
            if (textViewD == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityListaDestinatariosBinding((RelativeLayout) rootView, btnNuevoDest,
                    etDestinario, lstDestinarios, textViewD, binding_toolbar);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns that int into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
