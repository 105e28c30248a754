/*
 * Binds the activity_cargue layout, whose RelativeLayout root holds sixteen required children.
 * They are two Buttons, an ImageButton, a CardView, three LinearLayouts, a FlexboxLayout, three
 * TextViews, an EditText, a ListView, two Spinners and an included toolbar. inflate produces the
 * root and bind resolves the sixteen IDs in the listed order. Only a complete set reaches the
 * private constructor. The resulting final fields are non-null references into that same view
 * tree, so they stay valid for as long as the root is in use.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityCargueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button botonLimpiar;

  @NonNull
  public final Button btnBuscar;

  @NonNull
  public final ImageButton btnKeyBoard;

  @NonNull
  public final CardView cardGuides;

  @NonNull
  public final LinearLayout contLabel;

  /**
   * FlexboxLayout comes from the Flexbox library, so that dependency must be present for this
   * class to compile.
   */
  @NonNull
  public final FlexboxLayout destinosFlexbox;

  @NonNull
  public final TextView lblCantRotulos;

  @NonNull
  public final TextView lblCargue;

  /**
   * An EditText rather than a TextView, unlike lblCargue and lblestadoQr, so it accepts typed
   * input.
   */
  @NonNull
  public final EditText lblContent;

  @NonNull
  public final TextView lblestadoQr;

  @NonNull
  public final LinearLayout linearCargue;

  @NonNull
  public final LinearLayout lnLayout;

  @NonNull
  public final ListView lstGuias;

  @NonNull
  public final Spinner sprCargue;

  @NonNull
  public final Spinner sprDestinos;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Takes seventeen arguments in the same order as the final call in bind; changing one order
   * without the other mixes up fields of the same type, such as the two Spinners or the three
   * LinearLayouts.
   */
  private ActivityCargueBinding(@NonNull RelativeLayout rootView, @NonNull Button botonLimpiar,
      @NonNull Button btnBuscar, @NonNull ImageButton btnKeyBoard, @NonNull CardView cardGuides,
      @NonNull LinearLayout contLabel, @NonNull FlexboxLayout destinosFlexbox,
      @NonNull TextView lblCantRotulos, @NonNull TextView lblCargue, @NonNull EditText lblContent,
      @NonNull TextView lblestadoQr, @NonNull LinearLayout linearCargue,
      @NonNull LinearLayout lnLayout, @NonNull ListView lstGuias, @NonNull Spinner sprCargue,
      @NonNull Spinner sprDestinos, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.botonLimpiar = botonLimpiar;
    this.btnBuscar = btnBuscar;
    this.btnKeyBoard = btnKeyBoard;
    this.cardGuides = cardGuides;
    this.contLabel = contLabel;
    this.destinosFlexbox = destinosFlexbox;
    this.lblCantRotulos = lblCantRotulos;
    this.lblCargue = lblCargue;
    this.lblContent = lblContent;
    this.lblestadoQr = lblestadoQr;
    this.linearCargue = linearCargue;
    this.lnLayout = lnLayout;
    this.lstGuias = lstGuias;
    this.sprCargue = sprCargue;
    this.sprDestinos = sprDestinos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCargueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always false so that the inflater returns the root, not the parent; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.activity_cargue, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCargueBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants but never the root
      // itself, so a view nested inside another container is still found.
      id = R.id.botonLimpiar;
      // The generic result takes the variable's type; if the layout declares a different view
      // class under this ID, the assignment throws ClassCastException instead of returning null.
      Button botonLimpiar = ViewBindings.findChildViewById(rootView, id);
      if (botonLimpiar == null) {
        break missingId;
      }

      id = R.id.btnBuscar;
      Button btnBuscar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscar == null) {
        break missingId;
      }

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

      id = R.id.destinosFlexbox;
      FlexboxLayout destinosFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (destinosFlexbox == null) {
        break missingId;
      }

      id = R.id.lblCantRotulos;
      TextView lblCantRotulos = ViewBindings.findChildViewById(rootView, id);
      if (lblCantRotulos == null) {
        break missingId;
      }

      id = R.id.lblCargue;
      TextView lblCargue = ViewBindings.findChildViewById(rootView, id);
      if (lblCargue == null) {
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

      id = R.id.linearCargue;
      LinearLayout linearCargue = ViewBindings.findChildViewById(rootView, id);
      if (linearCargue == null) {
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

      id = R.id.sprCargue;
      Spinner sprCargue = ViewBindings.findChildViewById(rootView, id);
      if (sprCargue == null) {
        break missingId;
      }

      id = R.id.sprDestinos;
      Spinner sprDestinos = ViewBindings.findChildViewById(rootView, id);
      if (sprDestinos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist; the wrapped result, not the raw view,
      // is passed on.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast requires the layout's top-level element to be a RelativeLayout; any other root
      // throws ClassCastException.
      return new ActivityCargueBinding((RelativeLayout) rootView, botonLimpiar, btnBuscar,
          btnKeyBoard, cardGuides, contLabel, destinosFlexbox, lblCantRotulos, lblCargue,
          lblContent, lblestadoQr, linearCargue, lnLayout, lstGuias, sprCargue, sprDestinos,
          binding_toolbar);
    }
    // For example, if only sprDestinos is missing, the fourteen earlier lookups pass, id is
    // R.id.sprDestinos, and the message names it; the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
