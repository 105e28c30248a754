/*
 * Binds the item_lista_guias layout to typed fields. Both inflate overloads create the view tree
 * and hand its root to bind. bind looks up sixteen required children by ID in a fixed order and
 * passes them, with the root, to the private constructor. At the first view not found it stops and
 * throws a NullPointerException naming that view's resource ID, so an instance exists only when
 * every lookup succeeded. Instances hold no other state: each field is final and set once in the
 * constructor.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

/**
 * Every view field refers to a view that bind found, because bind never reaches the constructor
 * while holding a null lookup.
 */
public final class ItemListaGuiasBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot; bind casts it to LinearLayout, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TextView formaPago;

  @Nullable
  public final TextView txtDescripcionG;

  @Nullable
  public final TextView txtDestinatario;

  @Nullable
  public final TextView txtDireccionG;

  @Nullable
  public final TextView txtGuia;

  @Nullable
  public final TextView txtPeso1;

  @Nullable
  public final TextView txtPeso2;

  @Nullable
  public final TextView txtViewDest;

  @Nullable
  public final TextView txtViewDir;

  @Nullable
  public final TextView txtViewPrd;

  @Nullable
  public final TextView valorDeclarado;

  @Nullable
  public final TextView valorTotal1;

  @Nullable
  public final TextView valorTotal2;

  /**
   * Like the TextView fields, these three LinearLayout fields come only from bind's lookups; a
   * view with one of these IDs that is not a LinearLayout throws ClassCastException at bind's
   * assignment rather than leaving the block.
   */
  @Nullable
  public final LinearLayout valoresContraentrega1;

  @Nullable
  public final LinearLayout valoresContraentrega2;

  @Nullable
  public final LinearLayout valoresNoContraentrega;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument in the order
   * bind passes them.
   */
  private ItemListaGuiasBinding(@NonNull LinearLayout rootView, @Nullable TextView formaPago,
      @Nullable TextView txtDescripcionG, @Nullable TextView txtDestinatario,
      @Nullable TextView txtDireccionG, @Nullable TextView txtGuia, @Nullable TextView txtPeso1,
      @Nullable TextView txtPeso2, @Nullable TextView txtViewDest, @Nullable TextView txtViewDir,
      @Nullable TextView txtViewPrd, @Nullable TextView valorDeclarado,
      @Nullable TextView valorTotal1, @Nullable TextView valorTotal2,
      @Nullable LinearLayout valoresContraentrega1, @Nullable LinearLayout valoresContraentrega2,
      @Nullable LinearLayout valoresNoContraentrega) {
    this.rootView = rootView;
    this.formaPago = formaPago;
    this.txtDescripcionG = txtDescripcionG;
    this.txtDestinatario = txtDestinatario;
    this.txtDireccionG = txtDireccionG;
    this.txtGuia = txtGuia;
    this.txtPeso1 = txtPeso1;
    this.txtPeso2 = txtPeso2;
    this.txtViewDest = txtViewDest;
    this.txtViewDir = txtViewDir;
    this.txtViewPrd = txtViewPrd;
    this.valorDeclarado = valorDeclarado;
    this.valorTotal1 = valorTotal1;
    this.valorTotal2 = valorTotal2;
    this.valoresContraentrega1 = valoresContraentrega1;
    this.valoresContraentrega2 = valoresContraentrega2;
    this.valoresNoContraentrega = valoresNoContraentrega;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ItemListaGuiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemListaGuiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root instead of parent, so bind
    // receives the right view; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_lista_guias, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it stays in parent even if bind then throws for a
      // missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view already inflated from item_lista_guias; it returns only when all sixteen
   * IDs are found.
   */
  @NonNull
  public static ItemListaGuiasBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID set.
    int id;
    missingId: {
      // findChildViewById looks among rootView's descendants and returns null when the ID is
      // absent; the result is cast to the variable's type on assignment, so a view of the wrong
      // class throws instead of breaking out.
      id = R.id.formaPago;
      TextView formaPago = ViewBindings.findChildViewById(rootView, id);
      if (formaPago == null) {
        break missingId;
      }

      id = R.id.txtDescripcionG;
      TextView txtDescripcionG = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionG == null) {
        break missingId;
      }

      id = R.id.txtDestinatario;
      TextView txtDestinatario = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinatario == null) {
        break missingId;
      }

      id = R.id.txtDireccionG;
      TextView txtDireccionG = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccionG == null) {
        break missingId;
      }

      id = R.id.txtGuia;
      TextView txtGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtGuia == null) {
        break missingId;
      }

      id = R.id.txtPeso1;
      TextView txtPeso1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeso1 == null) {
        break missingId;
      }

      id = R.id.txtPeso2;
      TextView txtPeso2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeso2 == null) {
        break missingId;
      }

      id = R.id.txtViewDest;
      TextView txtViewDest = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDest == null) {
        break missingId;
      }

      id = R.id.txtViewDir;
      TextView txtViewDir = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDir == null) {
        break missingId;
      }

      id = R.id.txtViewPrd;
      TextView txtViewPrd = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrd == null) {
        break missingId;
      }

      id = R.id.valorDeclarado;
      TextView valorDeclarado = ViewBindings.findChildViewById(rootView, id);
      if (valorDeclarado == null) {
        break missingId;
      }

      id = R.id.valorTotal1;
      TextView valorTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal1 == null) {
        break missingId;
      }

      id = R.id.valorTotal2;
      TextView valorTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal2 == null) {
        break missingId;
      }

      id = R.id.valoresContraentrega1;
      LinearLayout valoresContraentrega1 = ViewBindings.findChildViewById(rootView, id);
      if (valoresContraentrega1 == null) {
        break missingId;
      }

      id = R.id.valoresContraentrega2;
      LinearLayout valoresContraentrega2 = ViewBindings.findChildViewById(rootView, id);
      if (valoresContraentrega2 == null) {
        break missingId;
      }

      id = R.id.valoresNoContraentrega;
      LinearLayout valoresNoContraentrega = ViewBindings.findChildViewById(rootView, id);
      if (valoresNoContraentrega == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast ties the binding to a
      // LinearLayout root.
      return new ItemListaGuiasBinding((LinearLayout) rootView, formaPago, txtDescripcionG,
          txtDestinatario, txtDireccionG, txtGuia, txtPeso1, txtPeso2, txtViewDest, txtViewDir,
          txtViewPrd, valorDeclarado, valorTotal1, valorTotal2, valoresContraentrega1,
          valoresContraentrega2, valoresNoContraentrega);
    }
    // Worked case: if txtPeso2 is the first view missing, the six lookups before it pass and id
    // still holds R.id.txtPeso2, so getResourceName yields a name of the form package:id/txtPeso2
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs are never checked, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
