/*
 * Provides access to the ConstraintLayout root of the content_menu_logistica layout and holds no
 * child views. inflate produces the root, and bind null-checks it and stores it for getRoot.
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

public final class ContentMenuLogisticaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMenuLogisticaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuLogisticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMenuLogisticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_menu_logistica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMenuLogisticaBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, because the @NonNull annotation alone
    // does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMenuLogisticaBinding((ConstraintLayout) rootView);
  }
}
