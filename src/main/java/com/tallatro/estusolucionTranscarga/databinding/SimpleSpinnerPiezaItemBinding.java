/*
 * Binds the simple_spinner_pieza_item layout, whose root is itself a CheckedTextView, so no child
 * lookup is done. bind casts the root and stores the same object as both rootView and text1.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallatro.estusolucionTranscarga.R;

public final class SimpleSpinnerPiezaItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SimpleSpinnerPiezaItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerPiezaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerPiezaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_pieza_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerPiezaItemBinding bind(@NonNull View rootView) {
    // With no lookup below, a null root would otherwise pass the casts silently, since casting
    // null does not throw; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type; text1 and getRoot therefore
    // return the same view.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleSpinnerPiezaItemBinding((CheckedTextView) rootView, text1);
  }
}
