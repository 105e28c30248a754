/*
 * Binds the fragment_ingresos layout's FrameLayout root and its four child views to public final
 * fields. inflate creates the tree, attaches it to the parent only on request, and hands the root
 * to bind. bind checks each id in order and throws a NullPointerException naming the first one
 * missing; otherwise it returns a complete binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class FragmentIngresosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * VALOR DE TOTAL INGRESO
   */
  @NonNull
  public final TextView ValorIngreso;

  @NonNull
  public final CardView dateIngresos;

  @NonNull
  public final TextView datePick;

  /**
   * LISTVIEW CON LAS GUIAS DE HISTORIAL
   */
  @NonNull
  public final ListView lstGuiasHistorico;

  private FragmentIngresosBinding(@NonNull FrameLayout rootView, @NonNull TextView ValorIngreso,
      @NonNull CardView dateIngresos, @NonNull TextView datePick,
      @NonNull ListView lstGuiasHistorico) {
    this.rootView = rootView;
    this.ValorIngreso = ValorIngreso;
    this.dateIngresos = dateIngresos;
    this.datePick = datePick;
    this.lstGuiasHistorico = lstGuiasHistorico;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngresosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngresosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attaching waits for the explicit
    // check below.
    View root = inflater.inflate(R.layout.fragment_ingresos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngresosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field keeps the id's capitalised spelling, so code and layout refer to the same name
      // ValorIngreso.
      id = R.id.ValorIngreso;
      TextView ValorIngreso = ViewBindings.findChildViewById(rootView, id);
      if (ValorIngreso == null) {
        break missingId;
      }

      // The id is assigned before the lookup; if dateIngresos is absent, the break leaves this id,
      // not the previous one, for the message.
      id = R.id.dateIngresos;
      CardView dateIngresos = ViewBindings.findChildViewById(rootView, id);
      if (dateIngresos == null) {
        break missingId;
      }

      id = R.id.datePick;
      TextView datePick = ViewBindings.findChildViewById(rootView, id);
      if (datePick == null) {
        break missingId;
      }

      id = R.id.lstGuiasHistorico;
      ListView lstGuiasHistorico = ViewBindings.findChildViewById(rootView, id);
      if (lstGuiasHistorico == null) {
        break missingId;
      }

      // Runs only after all four lookups return views; the root cast fails if the layout root is
      // not a FrameLayout.
      return new FragmentIngresosBinding((FrameLayout) rootView, ValorIngreso, dateIngresos,
          datePick, lstGuiasHistorico);
    }
    // getResourceName turns the integer id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
