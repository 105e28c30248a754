/*
 * Gives typed access to the views of the activity_tasa_volumetrica layout: the button, image
 * button, five EditText fields and six TextViews it requires. inflate builds the layout and
 * delegates to bind, and bind checks every id in turn, returning a fully populated binding or
 * throwing for the first view it cannot find. The fields never change after construction, and
 * getRoot returns the layout's RelativeLayout root.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityTasaVolumetricaBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinuarG1;

  @NonNull
  public final ImageButton btnReturnDesription;

  @NonNull
  public final EditText edAlto;

  @NonNull
  public final EditText edAncho;

  @NonNull
  public final EditText edLargo;

  @NonNull
  public final EditText edPiezasCo;

  @NonNull
  public final EditText edValorDeclaradoCo;

  @NonNull
  public final TextView txtAlto;

  @NonNull
  public final TextView txtAncho;

  @NonNull
  public final TextView txtCantidadCo;

  @NonNull
  public final TextView txtLargo;

  @NonNull
  public final TextView txtVRCO;

  @NonNull
  public final TextView txtVRGCO;

  /**
   * Only bind calls this, after confirming that none of the thirteen child views is null.
   */
  private ActivityTasaVolumetricaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinuarG1, @NonNull ImageButton btnReturnDesription,
      @NonNull EditText edAlto, @NonNull EditText edAncho, @NonNull EditText edLargo,
      @NonNull EditText edPiezasCo, @NonNull EditText edValorDeclaradoCo,
      @NonNull TextView txtAlto, @NonNull TextView txtAncho, @NonNull TextView txtCantidadCo,
      @NonNull TextView txtLargo, @NonNull TextView txtVRCO, @NonNull TextView txtVRGCO) {
    this.rootView = rootView;
    this.btnContinuarG1 = btnContinuarG1;
    this.btnReturnDesription = btnReturnDesription;
    this.edAlto = edAlto;
    this.edAncho = edAncho;
    this.edLargo = edLargo;
    this.edPiezasCo = edPiezasCo;
    this.edValorDeclaradoCo = edValorDeclaradoCo;
    this.txtAlto = txtAlto;
    this.txtAncho = txtAncho;
    this.txtCantidadCo = txtCantidadCo;
    this.txtLargo = txtLargo;
    this.txtVRCO = txtVRCO;
    this.txtVRGCO = txtVRGCO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasaVolumetricaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes have no container to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasaVolumetricaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so inflate returns the layout's
    // root instead of the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_tasa_volumetrica, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasaVolumetricaBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break skips the constructor call and falls to the throw below. Because lookups go top to
    // bottom, only the first absent id is reported; a layout missing both edAlto and txtVRGCO
    // fails naming edAlto.
    missingId: {
      id = R.id.btnContinuarG1;
      Button btnContinuarG1 = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarG1 == null) {
        break missingId;
      }

      id = R.id.btnReturnDesription;
      ImageButton btnReturnDesription = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnDesription == null) {
        break missingId;
      }

      id = R.id.edAlto;
      EditText edAlto = ViewBindings.findChildViewById(rootView, id);
      if (edAlto == null) {
        break missingId;
      }

      id = R.id.edAncho;
      EditText edAncho = ViewBindings.findChildViewById(rootView, id);
      if (edAncho == null) {
        break missingId;
      }

      id = R.id.edLargo;
      EditText edLargo = ViewBindings.findChildViewById(rootView, id);
      if (edLargo == null) {
        break missingId;
      }

      id = R.id.edPiezasCo;
      EditText edPiezasCo = ViewBindings.findChildViewById(rootView, id);
      if (edPiezasCo == null) {
        break missingId;
      }

      id = R.id.edValorDeclaradoCo;
      EditText edValorDeclaradoCo = ViewBindings.findChildViewById(rootView, id);
      if (edValorDeclaradoCo == null) {
        break missingId;
      }

      id = R.id.txtAlto;
      TextView txtAlto = ViewBindings.findChildViewById(rootView, id);
      if (txtAlto == null) {
        break missingId;
      }

      id = R.id.txtAncho;
      TextView txtAncho = ViewBindings.findChildViewById(rootView, id);
      if (txtAncho == null) {
        break missingId;
      }

      id = R.id.txtCantidadCo;
      TextView txtCantidadCo = ViewBindings.findChildViewById(rootView, id);
      if (txtCantidadCo == null) {
        break missingId;
      }

      id = R.id.txtLargo;
      TextView txtLargo = ViewBindings.findChildViewById(rootView, id);
      if (txtLargo == null) {
        break missingId;
      }

      id = R.id.txtVRCO;
      TextView txtVRCO = ViewBindings.findChildViewById(rootView, id);
      if (txtVRCO == null) {
        break missingId;
      }

      id = R.id.txtVRGCO;
      TextView txtVRGCO = ViewBindings.findChildViewById(rootView, id);
      if (txtVRGCO == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityTasaVolumetricaBinding((RelativeLayout) rootView, btnContinuarG1,
          btnReturnDesription, edAlto, edAncho, edLargo, edPiezasCo, edValorDeclaradoCo, txtAlto,
          txtAncho, txtCantidadCo, txtLargo, txtVRCO, txtVRGCO);
    }
    // Resolves the id to its package:id/name form so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
