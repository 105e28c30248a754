/*
 * Gives typed access to the thirteen child views of the fragment_cliente_imp layout and to its
 * ConstraintLayout root, so calling code reads fields instead of searching by id. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks each view up by id in a
 * fixed order and throws at the first one it cannot find; otherwise it passes them all to the
 * private constructor. An instance therefore exists only with every field set, and the fields
 * never change afterwards.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentClienteImpBinding implements ViewBinding {
  /**
   * Typed as the layout's root class and returned by getRoot, whose narrower return type lets
   * callers use it as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQrClienteImp;

  @NonNull
  public final CircleImageView circleMapDest4;

  @NonNull
  public final ImageView imagenHistoricoRotuloImp;

  @NonNull
  public final ImageView imgQRImp;

  @NonNull
  public final ImageView imgRecogidaImp;

  @NonNull
  public final ImageView imgeImpresionQRImp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lytdesignQRImp;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtCelImp;

  @NonNull
  public final TextView txtClienteImp;

  @NonNull
  public final TextView txtCodImp;

  @NonNull
  public final TextView txtDirImp;

  /**
   * Private, so bind, called directly or through inflate, is the only way to create an instance;
   * the views arrive here already checked for null and are stored as they are.
   */
  private FragmentClienteImpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQrClienteImp, @NonNull CircleImageView circleMapDest4,
      @NonNull ImageView imagenHistoricoRotuloImp, @NonNull ImageView imgQRImp,
      @NonNull ImageView imgRecogidaImp, @NonNull ImageView imgeImpresionQRImp,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lytdesignQRImp,
      @NonNull TextView textView11, @NonNull TextView txtCelImp, @NonNull TextView txtClienteImp,
      @NonNull TextView txtCodImp, @NonNull TextView txtDirImp) {
    this.rootView = rootView;
    this.btnQrClienteImp = btnQrClienteImp;
    this.circleMapDest4 = circleMapDest4;
    this.imagenHistoricoRotuloImp = imagenHistoricoRotuloImp;
    this.imgQRImp = imgQRImp;
    this.imgRecogidaImp = imgRecogidaImp;
    this.imgeImpresionQRImp = imgeImpresionQRImp;
    this.linearLayout = linearLayout;
    this.lytdesignQRImp = lytdesignQRImp;
    this.textView11 = textView11;
    this.txtCelImp = txtCelImp;
    this.txtClienteImp = txtClienteImp;
    this.txtCodImp = txtCodImp;
    this.txtDirImp = txtDirImp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received; every call gives the same object.
    return rootView;
  }

  @NonNull
  public static FragmentClienteImpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClienteImpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters that fit that
    // container; attaching stays false so the call returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_cliente_imp, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is then called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClienteImpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so if both btnQrClienteImp and
    // txtDirImp are absent only btnQrClienteImp is reported.
    missingId: {
      id = R.id.btnQrClienteImp;
      Button btnQrClienteImp = ViewBindings.findChildViewById(rootView, id);
      if (btnQrClienteImp == null) {
        break missingId;
      }

      id = R.id.circleMapDest4;
      // The layout must declare a CircleImageView for this id; the lookup's result is cast to the
      // variable's type, so a different class throws ClassCastException here.
      CircleImageView circleMapDest4 = ViewBindings.findChildViewById(rootView, id);
      if (circleMapDest4 == null) {
        break missingId;
      }

      id = R.id.imagenHistoricoRotuloImp;
      ImageView imagenHistoricoRotuloImp = ViewBindings.findChildViewById(rootView, id);
      if (imagenHistoricoRotuloImp == null) {
        break missingId;
      }

      id = R.id.imgQRImp;
      ImageView imgQRImp = ViewBindings.findChildViewById(rootView, id);
      if (imgQRImp == null) {
        break missingId;
      }

      id = R.id.imgRecogidaImp;
      ImageView imgRecogidaImp = ViewBindings.findChildViewById(rootView, id);
      if (imgRecogidaImp == null) {
        break missingId;
      }

      id = R.id.imgeImpresionQRImp;
      ImageView imgeImpresionQRImp = ViewBindings.findChildViewById(rootView, id);
      if (imgeImpresionQRImp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lytdesignQRImp;
      LinearLayout lytdesignQRImp = ViewBindings.findChildViewById(rootView, id);
      if (lytdesignQRImp == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtCelImp;
      TextView txtCelImp = ViewBindings.findChildViewById(rootView, id);
      if (txtCelImp == null) {
        break missingId;
      }

      id = R.id.txtClienteImp;
      TextView txtClienteImp = ViewBindings.findChildViewById(rootView, id);
      if (txtClienteImp == null) {
        break missingId;
      }

      id = R.id.txtCodImp;
      TextView txtCodImp = ViewBindings.findChildViewById(rootView, id);
      if (txtCodImp == null) {
        break missingId;
      }

      id = R.id.txtDirImp;
      TextView txtDirImp = ViewBindings.findChildViewById(rootView, id);
      if (txtDirImp == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs the layout's top element
      // to be a ConstraintLayout, or it throws ClassCastException instead of the missing-view
      // error.
      return new FragmentClienteImpBinding((ConstraintLayout) rootView, btnQrClienteImp,
          circleMapDest4, imagenHistoricoRotuloImp, imgQRImp, imgRecogidaImp, imgeImpresionQRImp,
          linearLayout, lytdesignQRImp, textView11, txtCelImp, txtClienteImp, txtCodImp, txtDirImp);
    }
    // Runs only after a break, with id still holding the lookup that failed; for a missing
    // txtCodImp the message is the fixed prefix followed by a name of the form
    // package:id/txtCodImp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
