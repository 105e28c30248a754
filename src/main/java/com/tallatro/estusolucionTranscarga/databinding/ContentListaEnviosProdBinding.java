/*
 * Wraps the root ConstraintLayout of the content_lista_envios_prod layout and binds no children.
 * inflate builds the view, optionally adds it to a parent, and passes it to bind, which rejects
 * null and casts it.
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

public final class ContentListaEnviosProdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentListaEnviosProdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListaEnviosProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListaEnviosProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_lista_envios_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListaEnviosProdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be the layout's ConstraintLayout root; passing any other view
    // type throws ClassCastException instead of producing a binding.
    return new ContentListaEnviosProdBinding((ConstraintLayout) rootView);
  }
}
