/*
 * Inflates or binds the item_economia layout and exposes its CardView root along with three
 * TextViews: txtCantidadGuias, txtFecha and txtValorEconomia. The inflate overloads only produce
 * the view tree. bind does the lookups and is the only caller of the private constructor, so every
 * field of a returned binding refers to a found view.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemEconomiaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView txtCantidadGuias;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtValorEconomia;

  private ItemEconomiaBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull TextView txtCantidadGuias, @NonNull TextView txtFecha,
      @NonNull TextView txtValorEconomia) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.txtCantidadGuias = txtCantidadGuias;
    this.txtFecha = txtFecha;
    this.txtValorEconomia = txtValorEconomia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_economia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomiaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // cardItem is the root itself, cast rather than looked up, so cardItem and rootView point to
      // the same CardView and this entry can never be the one reported missing.
      CardView cardItem = (CardView) rootView;

      // Lookups run in the order txtCantidadGuias, txtFecha, txtValorEconomia; the first one not
      // found ends the block and the rest are never searched.
      id = R.id.txtCantidadGuias;
      TextView txtCantidadGuias = ViewBindings.findChildViewById(rootView, id);
      if (txtCantidadGuias == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtValorEconomia;
      TextView txtValorEconomia = ViewBindings.findChildViewById(rootView, id);
      if (txtValorEconomia == null) {
        break missingId;
      }

      return new ItemEconomiaBinding((CardView) rootView, cardItem, txtCantidadGuias, txtFecha,
          txtValorEconomia);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
