/*
 * Gives typed access to the views of the activity_adicionar_qr layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and, for the toolbar,
 * builds a nested binding from that child view. The binding is created only after every lookup
 * succeeds; otherwise a NullPointerException naming the missing resource is thrown.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityAdicionarQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button botonLimpiar;

  @NonNull
  public final Button btnSubir;

  @NonNull
  public final TextView lblCiudadQr;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblestadoQr;

  @NonNull
  public final Spinner sprCiudadQr;

  @NonNull
  public final Spinner sprEstadosQr;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityAdicionarQrBinding(@NonNull RelativeLayout rootView, @NonNull Button botonLimpiar,
      @NonNull Button btnSubir, @NonNull TextView lblCiudadQr, @NonNull TextView lblContent,
      @NonNull TextView lblestadoQr, @NonNull Spinner sprCiudadQr, @NonNull Spinner sprEstadosQr,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.botonLimpiar = botonLimpiar;
    this.btnSubir = btnSubir;
    this.lblCiudadQr = lblCiudadQr;
    this.lblContent = lblContent;
    this.lblestadoQr = lblestadoQr;
    this.sprCiudadQr = sprCiudadQr;
    this.sprEstadosQr = sprEstadosQr;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdicionarQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdicionarQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the root is added by hand when requested. attachToParent
    // = true therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_adicionar_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdicionarQrBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was missing.
    int id;
    // A break leaves this labelled block, skips the return and falls through to the error.
    missingId: {
      id = R.id.botonLimpiar;
      Button botonLimpiar = ViewBindings.findChildViewById(rootView, id);
      if (botonLimpiar == null) {
        break missingId;
      }

      id = R.id.btnSubir;
      Button btnSubir = ViewBindings.findChildViewById(rootView, id);
      if (btnSubir == null) {
        break missingId;
      }

      id = R.id.lblCiudadQr;
      TextView lblCiudadQr = ViewBindings.findChildViewById(rootView, id);
      if (lblCiudadQr == null) {
        break missingId;
      }

      id = R.id.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.lblestadoQr;
      TextView lblestadoQr = ViewBindings.findChildViewById(rootView, id);
      if (lblestadoQr == null) {
        break missingId;
      }

      id = R.id.sprCiudadQr;
      Spinner sprCiudadQr = ViewBindings.findChildViewById(rootView, id);
      if (sprCiudadQr == null) {
        break missingId;
      }

      id = R.id.sprEstadosQr;
      Spinner sprEstadosQr = ViewBindings.findChildViewById(rootView, id);
      if (sprEstadosQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is wrapped in its own binding rather
      // than used directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout. Arguments must follow the
      // constructor's parameter order.
      return new ActivityAdicionarQrBinding((RelativeLayout) rootView, botonLimpiar, btnSubir,
          lblCiudadQr, lblContent, lblestadoQr, sprCiudadQr, sprEstadosQr, binding_toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
