/*
 * Binds the activity_lista_envios_prod layout, a LinearLayout root with an EditText, a ListView, a
 * TextView and a nested toolbar binding. inflate() turns the layout resource into views and hands
 * the root to bind(), which looks the children up in a fixed order and builds the binding only
 * after all four are found. If any id is absent, bind() throws a NullPointerException naming that
 * id, so screen code never sees a partially filled binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityListaEnviosProdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etEnviosProd;

    @NonNull
    public final ListView lstEnviosProd;

    @NonNull
    public final TextView textView5;

    /**
     * A ToolBarBinding rather than a View; its inner widgets are reached through it.
     */
    @NonNull
    public final ToolBarBinding toolbar;

    private ActivityListaEnviosProdBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etEnviosProd, @NonNull ListView lstEnviosProd,
            @NonNull TextView textView5, @NonNull ToolBarBinding toolbar) {
        this.rootView = rootView;
        this.etEnviosProd = etEnviosProd;
        this.lstEnviosProd = lstEnviosProd;
        this.textView5 = textView5;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListaEnviosProdBinding inflate(@NonNull LayoutInflater inflater) {
        // Root is returned unattached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListaEnviosProdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater generate layout params for parent while
        // leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_lista_envios_prod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListaEnviosProdBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Because id is reassigned before each lookup, the reported id is always the first
            // absent one; for example, if textView5 and toolbar are both missing, the message
            // names textView5.
            id = R.id.etEnviosProd;
            EditText etEnviosProd = ViewBindings.findChildViewById(rootView, id);
            if (etEnviosProd == null) {
                break missingId;
            }

            id = R.id.lstEnviosProd;
            ListView lstEnviosProd = ViewBindings.findChildViewById(rootView, id);
            if (lstEnviosProd == null) {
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
            // The toolbar view is wrapped in its own binding; failures inside ToolBarBinding.bind
            // propagate unchanged.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityListaEnviosProdBinding((LinearLayout) rootView, etEnviosProd,
                    lstEnviosProd, textView5, binding_toolbar);
        }
        // Reached only through a break; getResourceName renders the int id as package:type/entry
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
