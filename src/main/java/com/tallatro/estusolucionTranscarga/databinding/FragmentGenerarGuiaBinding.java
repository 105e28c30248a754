/*
 * Binds the ten child views of the fragment_generar_guia layout and its ScrollView root to public
 * final fields. inflate builds the tree without letting the inflater attach it, optionally adds it
 * to the parent itself, and then delegates to bind. bind looks up the children one at a time and
 * stops at the first absent id with an exception. When every id is found, it builds the binding
 * through the private constructor.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Removing any of these ids from the layout, or changing its view class, makes bind fail at
 * runtime rather than at compile time.
 */
public final class FragmentGenerarGuiaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchMaterial btnFactura;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnScanClient;

  /**
   * Contenedor de botones
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextInputEditText editContent;

  @NonNull
  public final TextInputEditText editNumber;

  @NonNull
  public final TextInputEditText editObs;

  @NonNull
  public final MaterialCardView fieldCorporative;

  @NonNull
  public final ListView listImagenes;

  @NonNull
  public final Spinner spnPayForm;

  /**
   * Private, so the null checks in bind cannot be bypassed; the arguments arrive in the same order
   * as the fields are declared.
   */
  private FragmentGenerarGuiaBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial btnFactura, @NonNull Button btnNext,
      @NonNull ImageButton btnScanClient, @NonNull LinearLayout buttonLayout,
      @NonNull TextInputEditText editContent, @NonNull TextInputEditText editNumber,
      @NonNull TextInputEditText editObs, @NonNull MaterialCardView fieldCorporative,
      @NonNull ListView listImagenes, @NonNull Spinner spnPayForm) {
    this.rootView = rootView;
    this.btnFactura = btnFactura;
    this.btnNext = btnNext;
    this.btnScanClient = btnScanClient;
    this.buttonLayout = buttonLayout;
    this.editContent = editContent;
    this.editNumber = editNumber;
    this.editObs = editObs;
    this.fieldCorporative = fieldCorporative;
    this.listImagenes = listImagenes;
    this.spnPayForm = spnPayForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns ScrollView rather than the plain View of the interface, so callers can use scroll
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentGenerarGuiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerarGuiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be built for that container, while
    // false keeps the inflater from adding it.
    View root = inflater.inflate(R.layout.fragment_generar_guia, parent, false);
    // A true flag needs a non-null parent; addView with a single argument appends the root after
    // the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerarGuiaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null wins. When several ids are missing,
      // only the earliest in this sequence is reported, with btnFactura checked first.
      id = R.id.btnFactura;
      SwitchMaterial btnFactura = ViewBindings.findChildViewById(rootView, id);
      if (btnFactura == null) {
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

      id = R.id.editContent;
      TextInputEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editNumber;
      TextInputEditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.editObs;
      TextInputEditText editObs = ViewBindings.findChildViewById(rootView, id);
      if (editObs == null) {
        break missingId;
      }

      id = R.id.fieldCorporative;
      MaterialCardView fieldCorporative = ViewBindings.findChildViewById(rootView, id);
      if (fieldCorporative == null) {
        break missingId;
      }

      id = R.id.listImagenes;
      ListView listImagenes = ViewBindings.findChildViewById(rootView, id);
      if (listImagenes == null) {
        break missingId;
      }

      // The lookup uses the id spn_payForm while the field is named spnPayForm, so searching the
      // layout for the field name will not find this view.
      id = R.id.spn_payForm;
      // findChildViewById is generic, so a view of another class under this id passes the null
      // check and fails with ClassCastException at this assignment.
      Spinner spnPayForm = ViewBindings.findChildViewById(rootView, id);
      if (spnPayForm == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root is cast here, after the
      // children are known to exist.
      return new FragmentGenerarGuiaBinding((ScrollView) rootView, btnFactura, btnNext,
          btnScanClient, buttonLayout, editContent, editNumber, editObs, fieldCorporative,
          listImagenes, spnPayForm);
    }
    // The name comes from the root's own Resources, so it reflects the package that defines the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
