/*
 * Binds the views of the fragment_discount layout to typed public fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * A caller that already holds an inflated view can call bind directly. bind resolves the nine
 * child ids in a fixed order and passes them, with the root, to the private constructor. The
 * object holds only final references, so it reflects one view tree for its whole life.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private; every field is set there once
 * and never reassigned.
 */
public final class FragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Switch btnDiscount;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextInputEditText editFlete;

  @NonNull
  public final TextInputEditText editSecure;

  @NonNull
  public final TextInputEditText editTotal;

  @NonNull
  public final TextView lblCotizacion;

  @NonNull
  public final TextInputLayout lyTotal;

  @NonNull
  public final TextView txtDialog;

  private FragmentDiscountBinding(@NonNull NestedScrollView rootView, @NonNull Switch btnDiscount,
      @NonNull Button btnNext, @NonNull LinearLayout buttonLayout,
      @NonNull TextInputEditText editFlete, @NonNull TextInputEditText editSecure,
      @NonNull TextInputEditText editTotal, @NonNull TextView lblCotizacion,
      @NonNull TextInputLayout lyTotal, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.btnDiscount = btnDiscount;
    this.btnNext = btnNext;
    this.buttonLayout = buttonLayout;
    this.editFlete = editFlete;
    this.editSecure = editSecure;
    this.editTotal = editTotal;
    this.lblCotizacion = lblCotizacion;
    this.lyTotal = lyTotal;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container; use the
    // three-argument form when the root will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent can still
    // shape layout parameters while the add happens explicitly below. A true flag with a null
    // parent ends in a NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the absent view. Example:
      // if editSecure is missing, the four earlier lookups succeed, id holds R.id.editSecure at
      // the break, and the message reports that entry.
      id = R.id.btnDiscount;
      Switch btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.editFlete;
      TextInputEditText editFlete = ViewBindings.findChildViewById(rootView, id);
      if (editFlete == null) {
        break missingId;
      }

      id = R.id.editSecure;
      TextInputEditText editSecure = ViewBindings.findChildViewById(rootView, id);
      if (editSecure == null) {
        break missingId;
      }

      id = R.id.editTotal;
      TextInputEditText editTotal = ViewBindings.findChildViewById(rootView, id);
      if (editTotal == null) {
        break missingId;
      }

      id = R.id.lblCotizacion;
      TextView lblCotizacion = ViewBindings.findChildViewById(rootView, id);
      if (lblCotizacion == null) {
        break missingId;
      }

      id = R.id.lyTotal;
      TextInputLayout lyTotal = ViewBindings.findChildViewById(rootView, id);
      if (lyTotal == null) {
        break missingId;
      }

      id = R.id.txtDialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new FragmentDiscountBinding((NestedScrollView) rootView, btnDiscount, btnNext,
          buttonLayout, editFlete, editSecure, editTotal, lblCotizacion, lyTotal, txtDialog);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
