/*
 * Gives typed access to the twelve child views of the fragment_cotizacion layout, among them four
 * TextInputEditText fields, two TextInputLayouts, a switch, a card and a button row, all under a
 * NestedScrollView root. inflate builds the tree and calls bind. bind finds every view by id in a
 * set order and throws at the first one that is absent, and only a full set reaches the private
 * constructor. All fields are final, so a binding always points at the views of the one tree it
 * was made from.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCotizacionBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView because bind casts the root to that type, so the layout's top
   * element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as SwitchMaterial; the layout element with this id must be that class or a subclass, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial btnCorporative;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnScanClient;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextInputEditText editCorporative;

  @NonNull
  public final TextInputEditText editCount;

  @NonNull
  public final TextInputEditText editDeclarado;

  @NonNull
  public final TextInputEditText editWeight;

  @NonNull
  public final TextView errorCantidad;

  @NonNull
  public final MaterialCardView fieldCorporative;

  @NonNull
  public final TextInputLayout pesoInputLayout;

  @NonNull
  public final TextInputLayout tilCantidad;

  /**
   * Only bind calls this, after confirming that none of the twelve views is null.
   */
  private FragmentCotizacionBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchMaterial btnCorporative, @NonNull Button btnNext,
      @NonNull ImageButton btnScanClient, @NonNull LinearLayout buttonLayout,
      @NonNull TextInputEditText editCorporative, @NonNull TextInputEditText editCount,
      @NonNull TextInputEditText editDeclarado, @NonNull TextInputEditText editWeight,
      @NonNull TextView errorCantidad, @NonNull MaterialCardView fieldCorporative,
      @NonNull TextInputLayout pesoInputLayout, @NonNull TextInputLayout tilCantidad) {
    this.rootView = rootView;
    this.btnCorporative = btnCorporative;
    this.btnNext = btnNext;
    this.btnScanClient = btnScanClient;
    this.buttonLayout = buttonLayout;
    this.editCorporative = editCorporative;
    this.editCount = editCount;
    this.editDeclarado = editDeclarado;
    this.editWeight = editWeight;
    this.errorCantidad = errorCantidad;
    this.fieldCorporative = fieldCorporative;
    this.pesoInputLayout = pesoInputLayout;
    this.tilCantidad = tilCantidad;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCotizacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the returned
    // root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCotizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root
    // itself; a non-null parent still supplies fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_cotizacion, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, and requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCotizacionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup must succeed, so order matters only for reporting: the first failing one in
    // this sequence, starting with btnCorporative, is the one named in the error.
    missingId: {
      id = R.id.btnCorporative;
      SwitchMaterial btnCorporative = ViewBindings.findChildViewById(rootView, id);
      if (btnCorporative == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnScanClient;
      ImageButton btnScanClient = ViewBindings.findChildViewById(rootView, id);
      if (btnScanClient == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.editCorporative;
      TextInputEditText editCorporative = ViewBindings.findChildViewById(rootView, id);
      if (editCorporative == null) {
        break missingId;
      }

      id = R.id.editCount;
      TextInputEditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.editDeclarado;
      TextInputEditText editDeclarado = ViewBindings.findChildViewById(rootView, id);
      if (editDeclarado == null) {
        break missingId;
      }

      id = R.id.editWeight;
      TextInputEditText editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.errorCantidad;
      TextView errorCantidad = ViewBindings.findChildViewById(rootView, id);
      if (errorCantidad == null) {
        break missingId;
      }

      id = R.id.fieldCorporative;
      MaterialCardView fieldCorporative = ViewBindings.findChildViewById(rootView, id);
      if (fieldCorporative == null) {
        break missingId;
      }

      id = R.id.pesoInputLayout;
      TextInputLayout pesoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pesoInputLayout == null) {
        break missingId;
      }

      id = R.id.tilCantidad;
      TextInputLayout tilCantidad = ViewBindings.findChildViewById(rootView, id);
      if (tilCantidad == null) {
        break missingId;
      }

      // The root passed in must be a NestedScrollView; if every id is found but the root has
      // another type, this cast throws ClassCastException.
      return new FragmentCotizacionBinding((NestedScrollView) rootView, btnCorporative, btnNext,
          btnScanClient, buttonLayout, editCorporative, editCount, editDeclarado, editWeight,
          errorCantidad, fieldCorporative, pesoInputLayout, tilCantidad);
    }
    // id keeps the value assigned just before the failed lookup, so a missing tilCantidad is
    // reported through getResourceName as a name of the form package:id/tilCantidad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
