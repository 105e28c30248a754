/*
 * Binds the fragment_descuentos layout, a FrameLayout root holding a TextView and a ListView, to
 * typed fields. inflate builds the tree and passes its root to bind, which resolves both views by
 * id and throws if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class FragmentDescuentosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ValorDescuento;

  @NonNull
  public final ListView lstGuiasHistorico;

  /**
   * Private; reached only from bind once both views are known to be present.
   */
  private FragmentDescuentosBinding(@NonNull FrameLayout rootView, @NonNull TextView ValorDescuento,
      @NonNull ListView lstGuiasHistorico) {
    this.rootView = rootView;
    this.ValorDescuento = ValorDescuento;
    this.lstGuiasHistorico = lstGuiasHistorico;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescuentosBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescuentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_descuentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescuentosBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // ValorDescuento is checked first, so if both views are missing the error names
    // ValorDescuento.
    missingId: {
      id = R.id.ValorDescuento;
      TextView ValorDescuento = ViewBindings.findChildViewById(rootView, id);
      if (ValorDescuento == null) {
        break missingId;
      }

      id = R.id.lstGuiasHistorico;
      ListView lstGuiasHistorico = ViewBindings.findChildViewById(rootView, id);
      if (lstGuiasHistorico == null) {
        break missingId;
      }

      return new FragmentDescuentosBinding((FrameLayout) rootView, ValorDescuento,
          lstGuiasHistorico);
    }
    // Reports the id of whichever lookup broke out, as a full resource name such as
    // package:id/lstGuiasHistorico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
