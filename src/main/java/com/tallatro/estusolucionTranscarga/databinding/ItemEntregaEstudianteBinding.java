/*
 * Inflates or binds the item_entrega_estudiante layout, giving typed access to its LinearLayout
 * root and to the TextViews with ids lblEstado and lblEstudiante. bind is the shared end point of
 * both inflate overloads and the only caller of the private constructor, so the two child fields
 * are filled only after both lookups succeed.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemEntregaEstudianteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblEstudiante;

  private ItemEntregaEstudianteBinding(@NonNull LinearLayout rootView, @NonNull TextView lblEstado,
      @NonNull TextView lblEstudiante) {
    this.rootView = rootView;
    this.lblEstado = lblEstado;
    this.lblEstudiante = lblEstudiante;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntregaEstudianteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntregaEstudianteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entrega_estudiante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntregaEstudianteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The break target sits just before the throw, and the first of lblEstado or lblEstudiante
    // found missing is the id put in the message. For example, a missing lblEstado stops the
    // search before lblEstudiante is tried.
    missingId: {
      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblEstudiante;
      TextView lblEstudiante = ViewBindings.findChildViewById(rootView, id);
      if (lblEstudiante == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast with ClassCastException.
      return new ItemEntregaEstudianteBinding((LinearLayout) rootView, lblEstado, lblEstudiante);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
