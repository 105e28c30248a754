/*
 * Holds typed references to the views of the preview_form_fragment layout: a LinearLayout root
 * with a Button and a ListView. Both inflate methods end in bind, and callers can also pass an
 * already inflated view to bind directly. bind looks up each view by id and stops with a
 * NullPointerException naming the first missing id. It builds the immutable holder only when both
 * views are found.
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

public final class PreviewFormFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button botonCompartir;

  @NonNull
  public final ListView respuestasPreview;

  private PreviewFormFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button botonCompartir,
      @NonNull ListView respuestasPreview) {
    this.rootView = rootView;
    this.botonCompartir = botonCompartir;
    this.respuestasPreview = respuestasPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root instead of parent, and
    // bind needs that root. parent still supplies layout parameters, and the view is attached by
    // hand below.
    View root = inflater.inflate(R.layout.preview_form_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFormFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.boton_compartir;
      Button botonCompartir = ViewBindings.findChildViewById(rootView, id);
      if (botonCompartir == null) {
        break missingId;
      }

      id = R.id.respuestas_preview;
      ListView respuestasPreview = ViewBindings.findChildViewById(rootView, id);
      if (respuestasPreview == null) {
        break missingId;
      }

      return new PreviewFormFragmentBinding((LinearLayout) rootView, botonCompartir,
          respuestasPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
