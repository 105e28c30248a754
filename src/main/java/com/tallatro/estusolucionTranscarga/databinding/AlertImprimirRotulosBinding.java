/*
 * Binds the alert_imprimir_rotulos layout, a LinearLayout holding four TextViews, a Spinner, a
 * SimpleRangeView from the simplerangeview library and a SwitchCompat. inflate creates the views
 * and calls bind, which looks up each child by id and either builds an immutable binding or throws
 * for the first one absent.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import me.bendik.simplerangeview.SimpleRangeView;

public final class AlertImprimirRotulosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cantidadPiezas;

  @NonNull
  public final TextView descRango;

  @NonNull
  public final TextView descSpinner;

  @NonNull
  public final TextView numeroGuia;

  @NonNull
  public final Spinner piezasSpinner;

  @NonNull
  public final SimpleRangeView rangeSlider;

  @NonNull
  public final SwitchCompat switchRango;

  private AlertImprimirRotulosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cantidadPiezas, @NonNull TextView descRango, @NonNull TextView descSpinner,
      @NonNull TextView numeroGuia, @NonNull Spinner piezasSpinner,
      @NonNull SimpleRangeView rangeSlider, @NonNull SwitchCompat switchRango) {
    this.rootView = rootView;
    this.cantidadPiezas = cantidadPiezas;
    this.descRango = descRango;
    this.descSpinner = descSpinner;
    this.numeroGuia = numeroGuia;
    this.piezasSpinner = piezasSpinner;
    this.rangeSlider = rangeSlider;
    this.switchRango = switchRango;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertImprimirRotulosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertImprimirRotulosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's own root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.alert_imprimir_rotulos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertImprimirRotulosBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out lands on the throw after this block; reaching the return means all seven
    // lookups succeeded.
    missingId: {
      id = R.id.cantidadPiezas;
      TextView cantidadPiezas = ViewBindings.findChildViewById(rootView, id);
      if (cantidadPiezas == null) {
        break missingId;
      }

      id = R.id.descRango;
      TextView descRango = ViewBindings.findChildViewById(rootView, id);
      if (descRango == null) {
        break missingId;
      }

      id = R.id.descSpinner;
      TextView descSpinner = ViewBindings.findChildViewById(rootView, id);
      if (descSpinner == null) {
        break missingId;
      }

      id = R.id.numeroGuia;
      TextView numeroGuia = ViewBindings.findChildViewById(rootView, id);
      if (numeroGuia == null) {
        break missingId;
      }

      id = R.id.piezasSpinner;
      Spinner piezasSpinner = ViewBindings.findChildViewById(rootView, id);
      if (piezasSpinner == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      // The declared type must match the layout's view class, since the lookup's result is cast to
      // it here.
      SimpleRangeView rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.switchRango;
      SwitchCompat switchRango = ViewBindings.findChildViewById(rootView, id);
      if (switchRango == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new AlertImprimirRotulosBinding((LinearLayout) rootView, cantidadPiezas, descRango,
          descSpinner, numeroGuia, piezasSpinner, rangeSlider, switchRango);
    }
    // Reports the first missing view by its full resource name, such as
    // com.tallatro.estusolucionTranscarga:id/rangeSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
