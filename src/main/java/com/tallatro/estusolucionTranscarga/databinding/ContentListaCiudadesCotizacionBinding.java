/*
 * Binds the content_lista_ciudades_cotizacion layout, exposing just its ConstraintLayout root
 * because none of its children are captured. The inflate overloads produce the view and bind
 * validates and casts it into the binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallatro.estusolucionTranscarga.R;

public final class ContentListaCiudadesCotizacionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentListaCiudadesCotizacionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListaCiudadesCotizacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListaCiudadesCotizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning this layout's root, which bind expects to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.content_lista_ciudades_cotizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListaCiudadesCotizacionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentListaCiudadesCotizacionBinding((ConstraintLayout) rootView);
  }
}
