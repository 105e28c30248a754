/*
 * Binds the activity_lista_documentos_vencidos layout: a RelativeLayout root holding a Button, a
 * ListView and a nested toolbar binding. inflate() creates the views from the layout resource and
 * bind() collects the children by id into final fields, so screen code reads
 * binding.btnEnviarRespuestasPesv and the others directly. An instance is created only when all
 * three ids resolve; otherwise bind() throws a NullPointerException naming the first one missing.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityListaDocumentosVencidosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnEnviarRespuestasPesv;

    @NonNull
    public final ListView itemsPreguntasPesv;

    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityListaDocumentosVencidosBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnEnviarRespuestasPesv, @NonNull ListView itemsPreguntasPesv,
            @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.btnEnviarRespuestasPesv = btnEnviarRespuestasPesv;
        this.itemsPreguntasPesv = itemsPreguntasPesv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaDocumentosVencidosBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaDocumentosVencidosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater so the view is never added twice; attachment, if
        // asked for, is done by the addView call that follows.
        View root = inflater.inflate(R.layout.activity_lista_documentos_vencidos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaDocumentosVencidosBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Lookup order sets which id is reported: if both the button and the list are missing,
            // the message names btnEnviarRespuestasPesv, because the block is left at the first
            // null.
            id = R.id.btnEnviarRespuestasPesv;
            Button btnEnviarRespuestasPesv = ViewBindings.findChildViewById(rootView, id);
            if (btnEnviarRespuestasPesv == null) {
                break missingId;
            }

            id = R.id.itemsPreguntasPesv;
            ListView itemsPreguntasPesv = ViewBindings.findChildViewById(rootView, id);
            if (itemsPreguntasPesv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Only the toolbar's container view is found here; its inner views are resolved by
            // ToolBarBinding.bind, and any exception it throws passes straight up to the caller.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // The cast needs a RelativeLayout root; a different root class throws
            // ClassCastException.
            return new ActivityListaDocumentosVencidosBinding((RelativeLayout) rootView,
                    btnEnviarRespuestasPesv, itemsPreguntasPesv, binding_toolbar);
        }
        // id still holds the failed lookup when control arrives here, and getResourceName gives
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
