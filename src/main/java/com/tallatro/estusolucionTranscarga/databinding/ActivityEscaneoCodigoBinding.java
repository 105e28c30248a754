/*
 * Binds the twelve children of the activity_escaneo_codigo layout and its RelativeLayout root to
 * final typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id in field order, wraps the toolbar child in a ToolBarBinding, and then
 * builds the instance. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityEscaneoCodigoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button botonLimpiar;

  @NonNull
  public final ImageButton btnKeyBoard;

  @NonNull
  public final Button btnSubir;

  @NonNull
  public final CardView cardGuides;

  @NonNull
  public final LinearLayout contLabel;

  @NonNull
  public final TextView lblCantRotulos;

  /**
   * Typed as EditText, so the layout must declare an EditText or a subclass under this id, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final EditText lblContent;

  @NonNull
  public final TextView lblestadoQr;

  @NonNull
  public final LinearLayout lnLayout;

  @NonNull
  public final ListView lstGuias;

  @NonNull
  public final Spinner sprEstadosQr;

  /**
   * A nested binding over the included toolbar view, not a View; the same R.id.toolbar is wrapped
   * the same way in ActivityCumplidosGuiaBinding.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private; bind is the only caller here, and it calls this only after every argument has been
   * found non-null.
   */
  private ActivityEscaneoCodigoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button botonLimpiar, @NonNull ImageButton btnKeyBoard, @NonNull Button btnSubir,
      @NonNull CardView cardGuides, @NonNull LinearLayout contLabel,
      @NonNull TextView lblCantRotulos, @NonNull EditText lblContent,
      @NonNull TextView lblestadoQr, @NonNull LinearLayout lnLayout, @NonNull ListView lstGuias,
      @NonNull Spinner sprEstadosQr, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.botonLimpiar = botonLimpiar;
    this.btnKeyBoard = btnKeyBoard;
    this.btnSubir = btnSubir;
    this.cardGuides = cardGuides;
    this.contLabel = contLabel;
    this.lblCantRotulos = lblCantRotulos;
    this.lblContent = lblContent;
    this.lblestadoQr = lblestadoQr;
    this.lnLayout = lnLayout;
    this.lstGuias = lstGuias;
    this.sprEstadosQr = sprEstadosQr;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscaneoCodigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscaneoCodigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_escaneo_codigo, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEscaneoCodigoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // With several views absent, only the first in this order is reported: if both btnSubir and
    // lstGuias are missing, the error names btnSubir.
    missingId: {
      id = R.id.botonLimpiar;
      Button botonLimpiar = ViewBindings.findChildViewById(rootView, id);
      if (botonLimpiar == null) {
        break missingId;
      }

      id = R.id.btnKeyBoard;
      ImageButton btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoard == null) {
        break missingId;
      }

      id = R.id.btnSubir;
      Button btnSubir = ViewBindings.findChildViewById(rootView, id);
      if (btnSubir == null) {
        break missingId;
      }

      id = R.id.cardGuides;
      CardView cardGuides = ViewBindings.findChildViewById(rootView, id);
      if (cardGuides == null) {
        break missingId;
      }

      id = R.id.contLabel;
      LinearLayout contLabel = ViewBindings.findChildViewById(rootView, id);
      if (contLabel == null) {
        break missingId;
      }

      id = R.id.lblCantRotulos;
      TextView lblCantRotulos = ViewBindings.findChildViewById(rootView, id);
      if (lblCantRotulos == null) {
        break missingId;
      }

      id = R.id.lblContent;
      EditText lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.lblestadoQr;
      TextView lblestadoQr = ViewBindings.findChildViewById(rootView, id);
      if (lblestadoQr == null) {
        break missingId;
      }

      id = R.id.lnLayout;
      LinearLayout lnLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnLayout == null) {
        break missingId;
      }

      id = R.id.lstGuias;
      ListView lstGuias = ViewBindings.findChildViewById(rootView, id);
      if (lstGuias == null) {
        break missingId;
      }

      id = R.id.sprEstadosQr;
      Spinner sprEstadosQr = ViewBindings.findChildViewById(rootView, id);
      if (sprEstadosQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its typed children are reached through ToolBarBinding.bind
      // below, which runs only after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root is cast to RelativeLayout here, so a layout rooted in any other type fails with a
      // ClassCastException even when all twelve children exist.
      return new ActivityEscaneoCodigoBinding((RelativeLayout) rootView, botonLimpiar, btnKeyBoard,
          btnSubir, cardGuides, contLabel, lblCantRotulos, lblContent, lblestadoQr, lnLayout,
          lstGuias, sprEstadosQr, binding_toolbar);
    }
    // id holds the id whose lookup failed; getResourceName gives its full name, such as one ending
    // in id/sprEstadosQr when that spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
