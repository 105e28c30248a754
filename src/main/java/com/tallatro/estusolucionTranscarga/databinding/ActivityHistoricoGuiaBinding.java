/*
 * Wraps the activity_historico_guia layout's btnDespacho, lstGuias and toolbar. bind is the single
 * point where views are found; the inflate overloads only create the view tree and, on request,
 * attach it to a parent.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

/**
 * Holds the views of the activity_historico_guia layout, found once by id.
 */
public final class ActivityHistoricoGuiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDespacho;

  @NonNull
  public final ListView lstGuias;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityHistoricoGuiaBinding(@NonNull LinearLayout rootView, @NonNull Button btnDespacho,
      @NonNull ListView lstGuias, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.btnDespacho = btnDespacho;
    this.lstGuias = lstGuias;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoGuiaBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and no attaching, so the root gets no layout params
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoGuiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_historico_guia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoGuiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnDespacho, lstGuias, toolbar. If several views are missing, the
    // exception names only the first; with both list and toolbar missing, it reports lstGuias.
    missingId: {
      id = R.id.btnDespacho;
      Button btnDespacho = ViewBindings.findChildViewById(rootView, id);
      if (btnDespacho == null) {
        break missingId;
      }

      id = R.id.lstGuias;
      ListView lstGuias = ViewBindings.findChildViewById(rootView, id);
      if (lstGuias == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Throws ClassCastException when the layout root is not a LinearLayout, the type getRoot
      // returns.
      return new ActivityHistoricoGuiaBinding((LinearLayout) rootView, btnDespacho, lstGuias,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
