/*
 * Gives typed access to the 23 required views of the fragment_rotulos_imp layout, rooted in a
 * ConstraintLayout. The inflate overloads build the view tree and finish with bind, which looks
 * each child up by id in a fixed order and stops at the first one that is absent. On success, the
 * root and all found views go through the private constructor into one instance whose public final
 * fields stay fixed for its life. On failure, bind throws a NullPointerException carrying the
 * missing id's resource name. Callers then use getRoot for the tree and the fields for the
 * buttons, images, text views, EditText and ProgressBar.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRotulosImpBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field below, final and assigned once by the constructor, so it keeps pointing
   * at the same view found by bind.
   */
  @NonNull
  public final Button botonCambiarPiezas;

  @NonNull
  public final Button botonCancelar;

  @NonNull
  public final Button botonConfirmarPiezas;

  @NonNull
  public final Button btnimprimirRotuloImp;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under this id must be that
   * class or a subclass, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView circleMapDest4;

  @NonNull
  public final ImageView imagenAlfanumericoHistoricoRotuloImp;

  @NonNull
  public final ImageView imgLogoRotuloImp;

  @NonNull
  public final ImageView imgeImpresionQRRotulo;

  @NonNull
  public final ImageView imgfondoImp2;

  @NonNull
  public final EditText inputCantidadPiezas;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lytdesignQR;

  @NonNull
  public final LinearLayout lytdesignRotulo;

  /**
   * A platform ProgressBar; bind only requires it to exist and sets no state on it.
   */
  @NonNull
  public final ProgressBar progressBarCambioPiezas;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtCiudadDestinoImpresionRotulo;

  @NonNull
  public final TextView txtContenidoRotulo;

  @NonNull
  public final TextView txtDestRotulo;

  @NonNull
  public final TextView txtDestinatarioRotulo;

  @NonNull
  public final TextView txtImpresionCiudadRotulo;

  @NonNull
  public final TextView txtImpresionPagoRotulo;

  @NonNull
  public final TextView txtPiezasRotulo;

  @NonNull
  public final TextView txtRemRotulo;

  /**
   * Private and reached only from bind, which null-checks each view first. Many parameters share a
   * type, so swapping two arguments of the same type would still compile but bind the wrong views.
   */
  private FragmentRotulosImpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button botonCambiarPiezas, @NonNull Button botonCancelar,
      @NonNull Button botonConfirmarPiezas, @NonNull Button btnimprimirRotuloImp,
      @NonNull CircleImageView circleMapDest4,
      @NonNull ImageView imagenAlfanumericoHistoricoRotuloImp, @NonNull ImageView imgLogoRotuloImp,
      @NonNull ImageView imgeImpresionQRRotulo, @NonNull ImageView imgfondoImp2,
      @NonNull EditText inputCantidadPiezas, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout lytdesignQR, @NonNull LinearLayout lytdesignRotulo,
      @NonNull ProgressBar progressBarCambioPiezas, @NonNull TextView textView11,
      @NonNull TextView txtCiudadDestinoImpresionRotulo, @NonNull TextView txtContenidoRotulo,
      @NonNull TextView txtDestRotulo, @NonNull TextView txtDestinatarioRotulo,
      @NonNull TextView txtImpresionCiudadRotulo, @NonNull TextView txtImpresionPagoRotulo,
      @NonNull TextView txtPiezasRotulo, @NonNull TextView txtRemRotulo) {
    this.rootView = rootView;
    this.botonCambiarPiezas = botonCambiarPiezas;
    this.botonCancelar = botonCancelar;
    this.botonConfirmarPiezas = botonConfirmarPiezas;
    this.btnimprimirRotuloImp = btnimprimirRotuloImp;
    this.circleMapDest4 = circleMapDest4;
    this.imagenAlfanumericoHistoricoRotuloImp = imagenAlfanumericoHistoricoRotuloImp;
    this.imgLogoRotuloImp = imgLogoRotuloImp;
    this.imgeImpresionQRRotulo = imgeImpresionQRRotulo;
    this.imgfondoImp2 = imgfondoImp2;
    this.inputCantidadPiezas = inputCantidadPiezas;
    this.linearLayout = linearLayout;
    this.lytdesignQR = lytdesignQR;
    this.lytdesignRotulo = lytdesignRotulo;
    this.progressBarCambioPiezas = progressBarCambioPiezas;
    this.textView11 = textView11;
    this.txtCiudadDestinoImpresionRotulo = txtCiudadDestinoImpresionRotulo;
    this.txtContenidoRotulo = txtContenidoRotulo;
    this.txtDestRotulo = txtDestRotulo;
    this.txtDestinatarioRotulo = txtDestinatarioRotulo;
    this.txtImpresionCiudadRotulo = txtImpresionCiudadRotulo;
    this.txtImpresionPagoRotulo = txtImpresionPagoRotulo;
    this.txtPiezasRotulo = txtPiezasRotulo;
    this.txtRemRotulo = txtRemRotulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRotulosImpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRotulosImpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; the inflater returns the new root rather
    // than parent because attachment is forced off.
    View root = inflater.inflate(R.layout.fragment_rotulos_imp, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at addView before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRotulosImpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives a single exit for every failed lookup: a break skips the return and
    // lands on the error path below with id still set.
    missingId: {
      id = R.id.botonCambiarPiezas;
      // findChildViewById is generic, so each result is cast to the type of the variable it is
      // stored in. A view of another class under this id raises ClassCastException rather than
      // yielding null.
      Button botonCambiarPiezas = ViewBindings.findChildViewById(rootView, id);
      if (botonCambiarPiezas == null) {
        break missingId;
      }

      id = R.id.botonCancelar;
      Button botonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (botonCancelar == null) {
        break missingId;
      }

      id = R.id.botonConfirmarPiezas;
      Button botonConfirmarPiezas = ViewBindings.findChildViewById(rootView, id);
      if (botonConfirmarPiezas == null) {
        break missingId;
      }

      id = R.id.btnimprimirRotuloImp;
      Button btnimprimirRotuloImp = ViewBindings.findChildViewById(rootView, id);
      if (btnimprimirRotuloImp == null) {
        break missingId;
      }

      id = R.id.circleMapDest4;
      CircleImageView circleMapDest4 = ViewBindings.findChildViewById(rootView, id);
      if (circleMapDest4 == null) {
        break missingId;
      }

      id = R.id.imagenAlfanumericoHistoricoRotuloImp;
      ImageView imagenAlfanumericoHistoricoRotuloImp = ViewBindings.findChildViewById(rootView, id);
      if (imagenAlfanumericoHistoricoRotuloImp == null) {
        break missingId;
      }

      id = R.id.imgLogoRotuloImp;
      ImageView imgLogoRotuloImp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoRotuloImp == null) {
        break missingId;
      }

      id = R.id.imgeImpresionQRRotulo;
      ImageView imgeImpresionQRRotulo = ViewBindings.findChildViewById(rootView, id);
      if (imgeImpresionQRRotulo == null) {
        break missingId;
      }

      id = R.id.imgfondoImp2;
      ImageView imgfondoImp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgfondoImp2 == null) {
        break missingId;
      }

      id = R.id.inputCantidadPiezas;
      // The only EditText bound here. It is checked after the image views, so a missing image id
      // is reported before a missing input.
      EditText inputCantidadPiezas = ViewBindings.findChildViewById(rootView, id);
      if (inputCantidadPiezas == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.progressBarCambioPiezas;
      ProgressBar progressBarCambioPiezas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCambioPiezas == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtCiudadDestinoImpresionRotulo;
      TextView txtCiudadDestinoImpresionRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtCiudadDestinoImpresionRotulo == null) {
        break missingId;
      }

      id = R.id.txtContenidoRotulo;
      TextView txtContenidoRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtContenidoRotulo == null) {
        break missingId;
      }

      id = R.id.txtDestRotulo;
      TextView txtDestRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtDestRotulo == null) {
        break missingId;
      }

      id = R.id.txtDestinatarioRotulo;
      TextView txtDestinatarioRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinatarioRotulo == null) {
        break missingId;
      }

      id = R.id.txtImpresionCiudadRotulo;
      TextView txtImpresionCiudadRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtImpresionCiudadRotulo == null) {
        break missingId;
      }

      id = R.id.txtImpresionPagoRotulo;
      TextView txtImpresionPagoRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtImpresionPagoRotulo == null) {
        break missingId;
      }

      id = R.id.txtPiezasRotulo;
      TextView txtPiezasRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtPiezasRotulo == null) {
        break missingId;
      }

      // Last of the 23 lookups: a layout lacking only txtRemRotulo passes 22 checks and breaks
      // here, so the error names txtRemRotulo.
      id = R.id.txtRemRotulo;
      TextView txtRemRotulo = ViewBindings.findChildViewById(rootView, id);
      if (txtRemRotulo == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentRotulosImpBinding((ConstraintLayout) rootView, botonCambiarPiezas,
          botonCancelar, botonConfirmarPiezas, btnimprimirRotuloImp, circleMapDest4,
          imagenAlfanumericoHistoricoRotuloImp, imgLogoRotuloImp, imgeImpresionQRRotulo,
          imgfondoImp2, inputCantidadPiezas, linearLayout, lytdesignQR, lytdesignRotulo,
          progressBarCambioPiezas, textView11, txtCiudadDestinoImpresionRotulo, txtContenidoRotulo,
          txtDestRotulo, txtDestinatarioRotulo, txtImpresionCiudadRotulo, txtImpresionPagoRotulo,
          txtPiezasRotulo, txtRemRotulo);
    }
    // id holds the first failed lookup in the order above; getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view absent from the layout; concat appends the name
    // after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
