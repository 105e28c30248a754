/*
 * Gives typed access to the three views of preview_respuestas_item, a LinearLayout row holding two
 * TextViews and an ImageView. inflate creates the row, optionally adds it to a parent, and
 * delegates to bind; bind can also wrap a row inflated elsewhere. Lookups run in the order
 * observacion, pregunta, respuestaImagen. The first one not found aborts binding with a
 * NullPointerException carrying that id's resource name.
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

public final class PreviewRespuestasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView observacion;

  @NonNull
  public final TextView pregunta;

  @NonNull
  public final ImageView respuestaImagen;

  private PreviewRespuestasItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView observacion, @NonNull TextView pregunta,
      @NonNull ImageView respuestaImagen) {
    this.rootView = rootView;
    this.observacion = observacion;
    this.pregunta = pregunta;
    this.respuestaImagen = respuestaImagen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewRespuestasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewRespuestasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_respuestas_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewRespuestasItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.observacion;
      TextView observacion = ViewBindings.findChildViewById(rootView, id);
      if (observacion == null) {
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

      // Reached only after all three lookups returned non-null views, which the @NonNull fields
      // rely on.
      return new PreviewRespuestasItemBinding((LinearLayout) rootView, observacion, pregunta,
          respuestaImagen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
