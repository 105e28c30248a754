/*
 * Gives typed access to three required text views in the item_agenda2 layout, whose root must be a
 * LinearLayout. inflate builds the row and passes its root to bind. bind looks up each view by id
 * and either returns a new instance or throws a NullPointerException naming the first absent id.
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

public final class ItemAgenda2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFechaFin;

  @NonNull
  public final TextView lblFechaInicio;

  /**
   * Private, so every instance comes from bind with views already checked against null.
   */
  private ItemAgenda2Binding(@NonNull LinearLayout rootView, @NonNull TextView lblEstado,
      @NonNull TextView lblFechaFin, @NonNull TextView lblFechaInicio) {
    this.rootView = rootView;
    this.lblEstado = lblEstado;
    this.lblFechaFin = lblFechaFin;
    this.lblFechaInicio = lblFechaInicio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgenda2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgenda2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the row joins parent solely through the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_agenda2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgenda2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblFechaFin;
      TextView lblFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaFin == null) {
        break missingId;
      }

      id = R.id.lblFechaInicio;
      TextView lblFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaInicio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if item_agenda2's root is not a LinearLayout.
      return new ItemAgenda2Binding((LinearLayout) rootView, lblEstado, lblFechaFin, lblFechaInicio);
    }
    // With lblEstado present but lblFechaFin missing, id is left at lblFechaFin and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
