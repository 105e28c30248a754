/*
 * Binds the activity_lista_fuec layout: a LinearLayout root with three TextViews, a ListView, a
 * Spinner and a nested toolbar binding. inflate() turns the layout resource into views and passes
 * the root to bind(), which resolves the six ids one after another into final fields. bind()
 * builds the binding only when every lookup succeeds; the first null sends control to a
 * NullPointerException naming that id, so screen code can use every field without null checks.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityListaFuecBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblContratanteF;

    @NonNull
    public final TextView lblContratoHijo;

    @NonNull
    public final ListView lstFuec;

    @NonNull
    public final Spinner sprFiltroDia;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityListaFuecBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lblContratanteF, @NonNull TextView lblContratoHijo,
            @NonNull ListView lstFuec, @NonNull Spinner sprFiltroDia,
            @NonNull TextView textView5, @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.lblContratanteF = lblContratanteF;
        this.lblContratoHijo = lblContratoHijo;
        this.lstFuec = lstFuec;
        this.sprFiltroDia = sprFiltroDia;
        this.textView5 = textView5;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaFuecBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root that has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaFuecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params for parent without attaching it;
        // attachment comes from addView and happens at most once.
        View root = inflater.inflate(R.layout.activity_lista_fuec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaFuecBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Six lookups run in the order of the fields; if lstFuec is the first absent id, the
            // two label lookups succeed, the block is left at lstFuec, and sprFiltroDia, textView5
            // and toolbar are never checked.
            id = R.id.lblContratanteF;
            TextView lblContratanteF = ViewBindings.findChildViewById(rootView, id);
            if (lblContratanteF == null) {
                break missingId;
            }

            id = R.id.lblContratoHijo;
            TextView lblContratoHijo = ViewBindings.findChildViewById(rootView, id);
            if (lblContratoHijo == null) {
                break missingId;
            }

            id = R.id.lstFuec;
            ListView lstFuec = ViewBindings.findChildViewById(rootView, id);
            if (lstFuec == null) {
                break missingId;
            }

            id = R.id.sprFiltroDia;
            Spinner sprFiltroDia = ViewBindings.findChildViewById(rootView, id);
            if (sprFiltroDia == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Inner toolbar views are resolved by ToolBarBinding.bind; an exception from it
            // propagates before this binding is built.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // The root must be a LinearLayout; any other class makes the cast throw
            // ClassCastException.
            return new ActivityListaFuecBinding((LinearLayout) rootView, lblContratanteF,
                    lblContratoHijo, lstFuec, sprFiltroDia, textView5, binding_toolbar);
        }
        // id still holds the lookup that returned null; getResourceName gives its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
