/*
 * Keeps the ConstraintLayout root of the content_tasa_volumetrica layout as its only reference,
 * since no child views are bound. The inflate overloads inflate the layout, and bind wraps the
 * view after a null check.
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

public final class ContentTasaVolumetricaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTasaVolumetricaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTasaVolumetricaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTasaVolumetricaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_tasa_volumetrica, parent, false);
    // Attaching happens only when asked, and only after inflation; with the flag set, parent must
    // be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTasaVolumetricaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the given view's class is not ConstraintLayout.
    return new ContentTasaVolumetricaBinding((ConstraintLayout) rootView);
  }
}
