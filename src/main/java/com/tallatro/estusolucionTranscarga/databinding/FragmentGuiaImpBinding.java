/*
 * Binds the fragment_guia_imp layout, a ConstraintLayout holding twenty id-bearing children, to
 * public final fields. Callers get the object from inflate, or from bind when they already hold
 * the view. Both paths end in bind, which searches the root's descendants for each id in
 * declaration order. bind throws on the first id it cannot find; only when all twenty resolve does
 * it build the binding.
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

/**
 * Fields are public and final and are filled only through the private constructor. Any holder of
 * the binding can change the widgets' contents but cannot swap the references.
 */
public final class FragmentGuiaImpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnreimpresionImp;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, which draws its image clipped to a
   * circle. A plain ImageView under this id would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView circleMapDest4;

  @NonNull
  public final ImageView imgLogoGuia;

  @NonNull
  public final ImageView imgeImpresionQRGuia;

  /**
   * FONDO PARA EL DISEÑO
   */
  @NonNull
  public final ImageView imgfondoImp;

  /**
   * VISTA DE LA INFORMACIÓN REMITENTE, DESTINATARIO Y OTROS DATOS
   */
  @NonNull
  public final LinearLayout lytdesignQR;

  @NonNull
  public final LinearLayout lytdesignRotulo;

  /**
   * Bound like the others; bind requires it even though only its id identifies it.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtCiudadDestinoImpresion;

  /**
   * Contenido Guia
   */
  @NonNull
  public final TextView txtContenidoGuia;

  @NonNull
  public final TextView txtDestGuia;

  @NonNull
  public final TextView txtDestiCelGuia;

  @NonNull
  public final TextView txtDestinatarioGuia;

  @NonNull
  public final TextView txtDirDestiGuia;

  @NonNull
  public final TextView txtImpresionCiudad;

  @NonNull
  public final TextView txtImpresionPago;

  @NonNull
  public final TextView txtRemCelGuia;

  /**
   * Direccion remitente
   */
  @NonNull
  public final TextView txtRemDirGuia;

  /**
   * Remitente Guia
   */
  @NonNull
  public final TextView txtRemGuia;

  @NonNull
  public final TextView txtTotalGuia;

  /**
   * Parameter order must match the argument order in bind. Several parameters share the TextView
   * type, so a swap there would still compile and silently bind the wrong widgets.
   */
  private FragmentGuiaImpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnreimpresionImp, @NonNull CircleImageView circleMapDest4,
      @NonNull ImageView imgLogoGuia, @NonNull ImageView imgeImpresionQRGuia,
      @NonNull ImageView imgfondoImp, @NonNull LinearLayout lytdesignQR,
      @NonNull LinearLayout lytdesignRotulo, @NonNull TextView textView11,
      @NonNull TextView txtCiudadDestinoImpresion, @NonNull TextView txtContenidoGuia,
      @NonNull TextView txtDestGuia, @NonNull TextView txtDestiCelGuia,
      @NonNull TextView txtDestinatarioGuia, @NonNull TextView txtDirDestiGuia,
      @NonNull TextView txtImpresionCiudad, @NonNull TextView txtImpresionPago,
      @NonNull TextView txtRemCelGuia, @NonNull TextView txtRemDirGuia,
      @NonNull TextView txtRemGuia, @NonNull TextView txtTotalGuia) {
    this.rootView = rootView;
    this.btnreimpresionImp = btnreimpresionImp;
    this.circleMapDest4 = circleMapDest4;
    this.imgLogoGuia = imgLogoGuia;
    this.imgeImpresionQRGuia = imgeImpresionQRGuia;
    this.imgfondoImp = imgfondoImp;
    this.lytdesignQR = lytdesignQR;
    this.lytdesignRotulo = lytdesignRotulo;
    this.textView11 = textView11;
    this.txtCiudadDestinoImpresion = txtCiudadDestinoImpresion;
    this.txtContenidoGuia = txtContenidoGuia;
    this.txtDestGuia = txtDestGuia;
    this.txtDestiCelGuia = txtDestiCelGuia;
    this.txtDestinatarioGuia = txtDestinatarioGuia;
    this.txtDirDestiGuia = txtDirDestiGuia;
    this.txtImpresionCiudad = txtImpresionCiudad;
    this.txtImpresionPago = txtImpresionPago;
    this.txtRemCelGuia = txtRemCelGuia;
    this.txtRemDirGuia = txtRemDirGuia;
    this.txtRemGuia = txtRemGuia;
    this.txtTotalGuia = txtTotalGuia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so callers can apply constraint changes to the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentGuiaImpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so layout parameters declared on the root element are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuiaImpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The explicit addView below handles
    // attaching, so the root returned by inflate is always the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_guia_imp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true; otherwise this line throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuiaImpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is written before each lookup, so after a break it names the first view not found.
      // Example: if only txtImpresionPago is absent, the fifteen earlier lookups succeed, the
      // sixteenth returns null, and the exception names that entry.
      id = R.id.btnreimpresionImp;
      // ViewBindings.findChildViewById searches beneath the root rather than the root itself, so
      // an id placed on the root element would not be found here.
      Button btnreimpresionImp = ViewBindings.findChildViewById(rootView, id);
      if (btnreimpresionImp == null) {
        break missingId;
      }

      id = R.id.circleMapDest4;
      CircleImageView circleMapDest4 = ViewBindings.findChildViewById(rootView, id);
      if (circleMapDest4 == null) {
        break missingId;
      }

      id = R.id.imgLogoGuia;
      ImageView imgLogoGuia = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGuia == null) {
        break missingId;
      }

      id = R.id.imgeImpresionQRGuia;
      ImageView imgeImpresionQRGuia = ViewBindings.findChildViewById(rootView, id);
      if (imgeImpresionQRGuia == null) {
        break missingId;
      }

      id = R.id.imgfondoImp;
      ImageView imgfondoImp = ViewBindings.findChildViewById(rootView, id);
      if (imgfondoImp == null) {
        break missingId;
      }

      id = R.id.lytdesignQR;
      LinearLayout lytdesignQR = ViewBindings.findChildViewById(rootView, id);
      if (lytdesignQR == null) {
        break missingId;
      }

      id = R.id.lytdesignRotulo;
      LinearLayout lytdesignRotulo = ViewBindings.findChildViewById(rootView, id);
      if (lytdesignRotulo == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtCiudadDestinoImpresion;
      TextView txtCiudadDestinoImpresion = ViewBindings.findChildViewById(rootView, id);
      if (txtCiudadDestinoImpresion == null) {
        break missingId;
      }

      id = R.id.txtContenidoGuia;
      TextView txtContenidoGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtContenidoGuia == null) {
        break missingId;
      }

      id = R.id.txtDestGuia;
      TextView txtDestGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtDestGuia == null) {
        break missingId;
      }

      id = R.id.txtDestiCelGuia;
      TextView txtDestiCelGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtDestiCelGuia == null) {
        break missingId;
      }

      id = R.id.txtDestinatarioGuia;
      TextView txtDestinatarioGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinatarioGuia == null) {
        break missingId;
      }

      id = R.id.txtDirDestiGuia;
      TextView txtDirDestiGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtDirDestiGuia == null) {
        break missingId;
      }

      id = R.id.txtImpresionCiudad;
      TextView txtImpresionCiudad = ViewBindings.findChildViewById(rootView, id);
      if (txtImpresionCiudad == null) {
        break missingId;
      }

      id = R.id.txtImpresionPago;
      TextView txtImpresionPago = ViewBindings.findChildViewById(rootView, id);
      if (txtImpresionPago == null) {
        break missingId;
      }

      id = R.id.txtRemCelGuia;
      TextView txtRemCelGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtRemCelGuia == null) {
        break missingId;
      }

      id = R.id.txtRemDirGuia;
      TextView txtRemDirGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtRemDirGuia == null) {
        break missingId;
      }

      id = R.id.txtRemGuia;
      TextView txtRemGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtRemGuia == null) {
        break missingId;
      }

      id = R.id.txtTotalGuia;
      TextView txtTotalGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGuia == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never receives a null view.
      return new FragmentGuiaImpBinding((ConstraintLayout) rootView, btnreimpresionImp,
          circleMapDest4, imgLogoGuia, imgeImpresionQRGuia, imgfondoImp, lytdesignQR,
          lytdesignRotulo, textView11, txtCiudadDestinoImpresion, txtContenidoGuia, txtDestGuia,
          txtDestiCelGuia, txtDestinatarioGuia, txtDirDestiGuia, txtImpresionCiudad,
          txtImpresionPago, txtRemCelGuia, txtRemDirGuia, txtRemGuia, txtTotalGuia);
    }
    // Only runs after a break, with id holding the missing view. getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
