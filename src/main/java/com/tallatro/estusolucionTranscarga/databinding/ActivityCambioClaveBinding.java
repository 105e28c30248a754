/*
 * Binds the activity_cambio_clave layout. Its ScrollView root holds a Button, two TextInputLayout
 * wrappers with their TextInputEditText fields, a plain EditText, an ImageView and an included
 * toolbar stored as toolbarRes. Callers get an instance through inflate or bind. bind checks eight
 * IDs one after another and builds the object only when each one resolves. Both the wrappers and
 * their inner edit texts are required IDs, so dropping or renaming either one in the layout makes
 * bind throw when the screen is built.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCambioClaveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnResetear;

  @NonNull
  public final TextInputEditText etClaveConfi;

  /**
   * The wrapper and the edit text it holds are found separately by ID; bind does not check that
   * one sits inside the other.
   */
  @NonNull
  public final TextInputLayout etClaveConfiLayout;

  @NonNull
  public final TextInputEditText etClaveNue;

  @NonNull
  public final TextInputLayout etClaveNueLayout;

  @NonNull
  public final EditText etToken;

  @NonNull
  public final ImageView imageView;

  /**
   * Looked up under the ID toolbarRes, not toolbar, so this layout's included toolbar must carry
   * that ID for bind to succeed.
   */
  @NonNull
  public final ToolBarBinding toolbarRes;

  /**
   * Argument order must match the call at the end of bind; every value is non-null there because
   * each lookup was checked first.
   */
  private ActivityCambioClaveBinding(@NonNull ScrollView rootView, @NonNull Button btnResetear,
      @NonNull TextInputEditText etClaveConfi, @NonNull TextInputLayout etClaveConfiLayout,
      @NonNull TextInputEditText etClaveNue, @NonNull TextInputLayout etClaveNueLayout,
      @NonNull EditText etToken, @NonNull ImageView imageView, @NonNull ToolBarBinding toolbarRes) {
    this.rootView = rootView;
    this.btnResetear = btnResetear;
    this.etClaveConfi = etClaveConfi;
    this.etClaveConfiLayout = etClaveConfiLayout;
    this.etClaveNue = etClaveNue;
    this.etClaveNueLayout = etClaveNueLayout;
    this.etToken = etToken;
    this.imageView = imageView;
    this.toolbarRes = toolbarRes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCambioClaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCambioClaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params and returns the root itself, which bind
    // then searches.
    View root = inflater.inflate(R.layout.activity_cambio_clave, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCambioClaveBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnResetear;
      Button btnResetear = ViewBindings.findChildViewById(rootView, id);
      if (btnResetear == null) {
        break missingId;
      }

      id = R.id.etClaveConfi;
      TextInputEditText etClaveConfi = ViewBindings.findChildViewById(rootView, id);
      if (etClaveConfi == null) {
        break missingId;
      }

      id = R.id.etClaveConfiLayout;
      TextInputLayout etClaveConfiLayout = ViewBindings.findChildViewById(rootView, id);
      if (etClaveConfiLayout == null) {
        break missingId;
      }

      id = R.id.etClaveNue;
      TextInputEditText etClaveNue = ViewBindings.findChildViewById(rootView, id);
      if (etClaveNue == null) {
        break missingId;
      }

      id = R.id.etClaveNueLayout;
      TextInputLayout etClaveNueLayout = ViewBindings.findChildViewById(rootView, id);
      if (etClaveNueLayout == null) {
        break missingId;
      }

      id = R.id.etToken;
      EditText etToken = ViewBindings.findChildViewById(rootView, id);
      if (etToken == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Fetched as a plain View because only ToolBarBinding.bind needs it; the typed binding is
      // what gets stored.
      id = R.id.toolbarRes;
      View toolbarRes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRes == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbarRes = ToolBarBinding.bind(toolbarRes);

      // The cast requires the layout's top-level element to be a ScrollView; otherwise
      // ClassCastException is thrown.
      return new ActivityCambioClaveBinding((ScrollView) rootView, btnResetear, etClaveConfi,
          etClaveConfiLayout, etClaveNue, etClaveNueLayout, etToken, imageView,
          binding_toolbarRes);
    }
    // Only the first absent view is named. For example, if both etToken and imageView are missing,
    // the break at etToken fires first and imageView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
