/*
 * Holds typed references to the views of the activity_servicios layout so callers skip repeated id
 * lookups and casts. Both inflate methods build the layout from its resource and pass the new root
 * to bind. bind looks up each required child by id, stops at the first one that is absent and
 * throws with that id's resource name; otherwise it hands them all to the private constructor.
 * Every field is final and set once, and getRoot returns the RelativeLayout the lookups were made
 * under, while toolbar is itself a nested binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityServiciosBinding implements ViewBinding {
  /**
   * The view all other fields were found beneath; it is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final ImageButton imbFoto;

  @NonNull
  public final ImageButton imbFotoBorrar;

  @NonNull
  public final ImageButton imbLimpiarFirma;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final TextView lblEstados;

  @NonNull
  public final LinearLayout linearFirma;

  @NonNull
  public final RelativeLayout rlMas;

  @NonNull
  public final Spinner sprEstados;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ToggleButton tglEstado;

  @NonNull
  public final ToggleButton tglVer;

  /**
   * Not a view but a nested binding built from the view with id toolbar, so that sub-layout's
   * children are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final EditText txtCodigo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityServiciosBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnviar,
      @NonNull ImageButton imbFoto, @NonNull ImageButton imbFotoBorrar,
      @NonNull ImageButton imbLimpiarFirma, @NonNull ImageView imgFoto, @NonNull TextView lblEstados,
      @NonNull LinearLayout linearFirma, @NonNull RelativeLayout rlMas, @NonNull Spinner sprEstados,
      @NonNull TextView textView4, @NonNull TextView textView7, @NonNull ToggleButton tglEstado,
      @NonNull ToggleButton tglVer, @NonNull ToolBarBinding toolbar, @NonNull EditText txtCodigo) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.imbFoto = imbFoto;
    this.imbFotoBorrar = imbFotoBorrar;
    this.imbLimpiarFirma = imbLimpiarFirma;
    this.imgFoto = imgFoto;
    this.lblEstados = lblEstados;
    this.linearFirma = linearFirma;
    this.rlMas = rlMas;
    this.sprEstados = sprEstados;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tglEstado = tglEstado;
    this.tglVer = tglVer;
    this.toolbar = toolbar;
    this.txtCodigo = txtCodigo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiciosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater cannot build layout params for the root, so layout_
    // attributes on the layout's root element are dropped; use the three-argument form when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater returns
    // the parent rather than the new view when it attaches; the parent, if given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_servicios, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent: with attachToParent true and parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiciosBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after the block, while success returns from inside,
    // so that code runs only when a view is missing. Lookups go in declaration order, so with both
    // imbFoto and txtCodigo absent the error names imbFoto.
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.imbFoto;
      ImageButton imbFoto = ViewBindings.findChildViewById(rootView, id);
      if (imbFoto == null) {
        break missingId;
      }

      id = R.id.imbFotoBorrar;
      ImageButton imbFotoBorrar = ViewBindings.findChildViewById(rootView, id);
      if (imbFotoBorrar == null) {
        break missingId;
      }

      id = R.id.imbLimpiarFirma;
      ImageButton imbLimpiarFirma = ViewBindings.findChildViewById(rootView, id);
      if (imbLimpiarFirma == null) {
        break missingId;
      }

      id = R.id.imgFoto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.lblEstados;
      TextView lblEstados = ViewBindings.findChildViewById(rootView, id);
      if (lblEstados == null) {
        break missingId;
      }

      id = R.id.linearFirma;
      LinearLayout linearFirma = ViewBindings.findChildViewById(rootView, id);
      if (linearFirma == null) {
        break missingId;
      }

      id = R.id.rlMas;
      RelativeLayout rlMas = ViewBindings.findChildViewById(rootView, id);
      if (rlMas == null) {
        break missingId;
      }

      id = R.id.sprEstados;
      Spinner sprEstados = ViewBindings.findChildViewById(rootView, id);
      if (sprEstados == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tglEstado;
      ToggleButton tglEstado = ViewBindings.findChildViewById(rootView, id);
      if (tglEstado == null) {
        break missingId;
      }

      id = R.id.tglVer;
      ToggleButton tglVer = ViewBindings.findChildViewById(rootView, id);
      if (tglVer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it only feeds ToolBarBinding.bind; the null check still
      // comes first, so a missing toolbar is reported under its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.txtCodigo;
      EditText txtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityServiciosBinding((RelativeLayout) rootView, btnEnviar, imbFoto,
          imbFotoBorrar, imbLimpiarFirma, imgFoto, lblEstados, linearFirma, rlMas, sprEstados,
          textView4, textView7, tglEstado, tglVer, binding_toolbar, txtCodigo);
    }
    // Converts the numeric id into its full name, for example
    // com.tallatro.estusolucionTranscarga:id/txtCodigo, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
