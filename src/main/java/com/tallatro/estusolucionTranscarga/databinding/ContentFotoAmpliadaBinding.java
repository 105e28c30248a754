/*
 * Holds the root of the content_foto_ampliada layout, a ConstraintLayout, with no child view
 * fields. inflate creates the view and bind wraps it after a null check, so getRoot is the only
 * way to reach the layout.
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

public final class ContentFotoAmpliadaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentFotoAmpliadaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFotoAmpliadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFotoAmpliadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_foto_ampliada, parent, false);
    // The root is attached only after inflation, so bind gets the layout's own root even when a
    // parent is given; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFotoAmpliadaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentFotoAmpliadaBinding((ConstraintLayout) rootView);
  }
}
