/*
 * Gives typed access to btnGuardarKilometraje and edtKilometraje, found once in bind so callers
 * need no findViewById. Unlike the other screen bindings here, it holds no toolbar and no nested
 * binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

/**
 * Binds activity_kilometraje_conductor: the mileage field and the button that goes on.
 */
public final class ActivityKilometrajeConductorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGuardarKilometraje;

  @NonNull
  public final EditText edtKilometraje;

  private ActivityKilometrajeConductorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGuardarKilometraje, @NonNull EditText edtKilometraje) {
    this.rootView = rootView;
    this.btnGuardarKilometraje = btnGuardarKilometraje;
    this.edtKilometraje = edtKilometraje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKilometrajeConductorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKilometrajeConductorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attaching is asked for, it is a separate addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_kilometraje_conductor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKilometrajeConductorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so the exception below names the missing view. With
    // the button present but the field missing, the message names edtKilometraje.
    missingId: {
      id = R.id.btnGuardarKilometraje;
      Button btnGuardarKilometraje = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarKilometraje == null) {
        break missingId;
      }

      id = R.id.edtKilometraje;
      EditText edtKilometraje = ViewBindings.findChildViewById(rootView, id);
      if (edtKilometraje == null) {
        break missingId;
      }

      // Reached only when both views were found, so both fields are non-null. The cast requires
      // the layout root to be a LinearLayout.
      return new ActivityKilometrajeConductorBinding((LinearLayout) rootView, btnGuardarKilometraje,
          edtKilometraje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
