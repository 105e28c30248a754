/*
 * Binds the preview_preoperacional_header layout, a LinearLayout root with five TextViews and one
 * ImageView, into final public fields. Both inflate overloads lead into bind. bind searches the
 * root's descendants for the six ids in a fixed order and builds the holder only once all six are
 * found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException, so a layout missing both fecha and placa reports fecha.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class PreviewPreoperacionalHeaderBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; this is the view to place on a screen or in a list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conductor;

  @NonNull
  public final TextView fecha;

  @NonNull
  public final TextView observacion;

  @NonNull
  public final TextView placa;

  @NonNull
  public final TextView pregunta;

  @NonNull
  public final ImageView respuestaImagen;

  private PreviewPreoperacionalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conductor, @NonNull TextView fecha, @NonNull TextView observacion,
      @NonNull TextView placa, @NonNull TextView pregunta, @NonNull ImageView respuestaImagen) {
    this.rootView = rootView;
    this.conductor = conductor;
    this.fecha = fecha;
    this.observacion = observacion;
    this.placa = placa;
    this.pregunta = pregunta;
    this.respuestaImagen = respuestaImagen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPreoperacionalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPreoperacionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root, not parent. Attachment is done
    // separately when requested, and a given parent only drives layout parameters.
    View root = inflater.inflate(R.layout.preview_preoperacional_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPreoperacionalHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.conductor;
      TextView conductor = ViewBindings.findChildViewById(rootView, id);
      if (conductor == null) {
        break missingId;
      }

      id = R.id.fecha;
      TextView fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.observacion;
      TextView observacion = ViewBindings.findChildViewById(rootView, id);
      if (observacion == null) {
        break missingId;
      }

      id = R.id.placa;
      TextView placa = ViewBindings.findChildViewById(rootView, id);
      if (placa == null) {
        break missingId;
      }

      id = R.id.pregunta;
      TextView pregunta = ViewBindings.findChildViewById(rootView, id);
      if (pregunta == null) {
        break missingId;
      }

      id = R.id.respuestaImagen;
      ImageView respuestaImagen = ViewBindings.findChildViewById(rootView, id);
      if (respuestaImagen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new PreviewPreoperacionalHeaderBinding((LinearLayout) rootView, conductor, fecha,
          observacion, placa, pregunta, respuestaImagen);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
