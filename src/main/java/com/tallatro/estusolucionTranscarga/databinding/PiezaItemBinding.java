/*
 * Binds one pieza_item row, a LinearLayout with ten text views and one image button, to a holder
 * with a public field per view. The inflate overloads inflate the row and send its root to bind.
 * bind searches for the eleven children one by one in the order of the fields. It builds the
 * holder when all are present and otherwise throws a NullPointerException naming the first missing
 * id. Filling the texts and handling clicks on eliminarPiezaButton are left to the caller.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class PiezaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView altoPieza;

  @NonNull
  public final TextView altoSubtitulo;

  @NonNull
  public final TextView anchoPieza;

  @NonNull
  public final TextView anchoSubtitulo;

  /**
   * The one child that is not a TextView; the lookup returns it typed as ImageButton.
   */
  @NonNull
  public final ImageButton eliminarPiezaButton;

  @NonNull
  public final TextView largoPieza;

  @NonNull
  public final TextView largoSubtitulo;

  @NonNull
  public final TextView numeroPieza;

  @NonNull
  public final TextView pesoPieza;

  @NonNull
  public final TextView pesoSubtitulo;

  @NonNull
  public final TextView pesoVolumetricoPieza;

  /**
   * Receives the eleven children in the same order bind resolves them; every argument is non-null
   * when called from bind.
   */
  private PiezaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView altoPieza,
      @NonNull TextView altoSubtitulo, @NonNull TextView anchoPieza,
      @NonNull TextView anchoSubtitulo, @NonNull ImageButton eliminarPiezaButton,
      @NonNull TextView largoPieza, @NonNull TextView largoSubtitulo,
      @NonNull TextView numeroPieza, @NonNull TextView pesoPieza, @NonNull TextView pesoSubtitulo,
      @NonNull TextView pesoVolumetricoPieza) {
    this.rootView = rootView;
    this.altoPieza = altoPieza;
    this.altoSubtitulo = altoSubtitulo;
    this.anchoPieza = anchoPieza;
    this.anchoSubtitulo = anchoSubtitulo;
    this.eliminarPiezaButton = eliminarPiezaButton;
    this.largoPieza = largoPieza;
    this.largoSubtitulo = largoSubtitulo;
    this.numeroPieza = numeroPieza;
    this.pesoPieza = pesoPieza;
    this.pesoSubtitulo = pesoSubtitulo;
    this.pesoVolumetricoPieza = pesoVolumetricoPieza;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiezaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiezaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than inside it keeps the returned view equal to the row
    // root bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pieza_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiezaItemBinding bind(@NonNull View rootView) {
    // Lookups follow the field order, and id is reset before each one. If both largoPieza and
    // pesoPieza are missing, only largoPieza is reported because the search stops at the first
    // null.
    int id;
    missingId: {
      id = R.id.altoPieza;
      TextView altoPieza = ViewBindings.findChildViewById(rootView, id);
      if (altoPieza == null) {
        break missingId;
      }

      id = R.id.altoSubtitulo;
      TextView altoSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (altoSubtitulo == null) {
        break missingId;
      }

      id = R.id.anchoPieza;
      TextView anchoPieza = ViewBindings.findChildViewById(rootView, id);
      if (anchoPieza == null) {
        break missingId;
      }

      id = R.id.anchoSubtitulo;
      TextView anchoSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (anchoSubtitulo == null) {
        break missingId;
      }

      id = R.id.eliminarPiezaButton;
      // Typed as ImageButton, so the id must belong to an ImageButton or a subclass of it in the
      // layout.
      ImageButton eliminarPiezaButton = ViewBindings.findChildViewById(rootView, id);
      if (eliminarPiezaButton == null) {
        break missingId;
      }

      id = R.id.largoPieza;
      TextView largoPieza = ViewBindings.findChildViewById(rootView, id);
      if (largoPieza == null) {
        break missingId;
      }

      id = R.id.largoSubtitulo;
      TextView largoSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (largoSubtitulo == null) {
        break missingId;
      }

      id = R.id.numeroPieza;
      TextView numeroPieza = ViewBindings.findChildViewById(rootView, id);
      if (numeroPieza == null) {
        break missingId;
      }

      id = R.id.pesoPieza;
      TextView pesoPieza = ViewBindings.findChildViewById(rootView, id);
      if (pesoPieza == null) {
        break missingId;
      }

      id = R.id.pesoSubtitulo;
      TextView pesoSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (pesoSubtitulo == null) {
        break missingId;
      }

      id = R.id.pesoVolumetricoPieza;
      TextView pesoVolumetricoPieza = ViewBindings.findChildViewById(rootView, id);
      if (pesoVolumetricoPieza == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout,
      // after all eleven lookups have already run.
      return new PiezaItemBinding((LinearLayout) rootView, altoPieza, altoSubtitulo, anchoPieza,
          anchoSubtitulo, eliminarPiezaButton, largoPieza, largoSubtitulo, numeroPieza, pesoPieza,
          pesoSubtitulo, pesoVolumetricoPieza);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/name form. For example, a missing pesoPieza is
    // reported as com.tallatro.estusolucionTranscarga:id/pesoPieza.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
