/*
 * Gives typed access to the wms_activity layout: a RelativeLayout root with an ImageButton, a
 * CardView, a LinearLayout container, two TextViews, an EditText, a ListView, a Spinner and a
 * toolbar wrapped as ToolBarBinding. inflate creates the tree and passes it to bind, as any caller
 * with an existing view can. bind fetches the nine ids in a fixed order and binds the toolbar's
 * children through ToolBarBinding.bind. It builds the immutable holder only when nothing is
 * missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class WmsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnKeyBoard;

  @NonNull
  public final CardView cardGuides;

  @NonNull
  public final LinearLayout contLabel;

  @NonNull
  public final TextView lblCantRotulos;

  /**
   * Declared as EditText, so the view at this id must be an EditText or a subclass; the lookup
   * result is assigned to this type in bind.
   */
  @NonNull
  public final EditText lblContent;

  @NonNull
  public final TextView lblestadoQr;

  @NonNull
  public final ListView lstGuias;

  @NonNull
  public final Spinner sprEstadosQr;

  /**
   * A nested binding rather than a view; its getRoot gives the Toolbar, and its fields give the
   * label and progress bar inside it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private WmsActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnKeyBoard,
      @NonNull CardView cardGuides, @NonNull LinearLayout contLabel,
      @NonNull TextView lblCantRotulos, @NonNull EditText lblContent,
      @NonNull TextView lblestadoQr, @NonNull ListView lstGuias, @NonNull Spinner sprEstadosQr,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.btnKeyBoard = btnKeyBoard;
    this.cardGuides = cardGuides;
    this.contLabel = contLabel;
    this.lblCantRotulos = lblCantRotulos;
    this.lblContent = lblContent;
    this.lblestadoQr = lblestadoQr;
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
  public static WmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the RelativeLayout root. Attachment
    // happens below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.wms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnKeyBoard;
      ImageButton btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoard == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar lacks lblTextoToolbar or progress, ToolBarBinding.bind throws first, and
      // the message carries that inner id rather than one of this layout's ids.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Reached only after every lookup and the toolbar binding succeeded; the cast requires a
      // RelativeLayout root.
      return new WmsActivityBinding((RelativeLayout) rootView, btnKeyBoard, cardGuides, contLabel,
          lblCantRotulos, lblContent, lblestadoQr, lstGuias, sprEstadosQr, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
