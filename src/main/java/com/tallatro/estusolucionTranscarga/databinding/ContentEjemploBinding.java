/*
 * Wraps the content_ejemplo layout and exposes only its ConstraintLayout root, because no child
 * views are bound. Both inflate overloads inflate the layout and hand its root to bind, which
 * checks it for null and casts it.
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

public final class ContentEjemploBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentEjemploBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEjemploBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEjemploBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ejemplo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEjemploBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at run time, so this explicit check makes
    // a null root fail immediately with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentEjemploBinding((ConstraintLayout) rootView);
  }
}
