/*
 * Binds the item_lista_historico layout, whose root is a CardView, to six typed child views.
 * inflate creates the tree and passes its root to bind. bind finds each child by ID in declaration
 * order, throws a NullPointerException naming the first one absent, and otherwise builds the
 * binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance exists only after bind found all six views, so none of its view fields is null.
 */
public final class ItemListaHistoricoBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so inflating a layout with another root class throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @Nullable
  public final CircleImageView cicleImageDep;

  @Nullable
  public final LinearLayout contentItem;

  @Nullable
  public final TextView lblCantidadHistorico;

  @Nullable
  public final TextView lblDestinoHistorico;

  @Nullable
  public final TextView lblGuiaXOpe;

  @Nullable
  public final TextView lblTotalEnvioHs;

  private ItemListaHistoricoBinding(@NonNull CardView rootView,
      @Nullable CircleImageView cicleImageDep, @Nullable LinearLayout contentItem,
      @Nullable TextView lblCantidadHistorico, @Nullable TextView lblDestinoHistorico,
      @Nullable TextView lblGuiaXOpe, @Nullable TextView lblTotalEnvioHs) {
    this.rootView = rootView;
    this.cicleImageDep = cicleImageDep;
    this.contentItem = contentItem;
    this.lblCantidadHistorico = lblCantidadHistorico;
    this.lblDestinoHistorico = lblDestinoHistorico;
    this.lblGuiaXOpe = lblGuiaXOpe;
    this.lblTotalEnvioHs = lblTotalEnvioHs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the card itself; attaching is done below with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lista_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, and the first null one ends the search.
   */
  @NonNull
  public static ItemListaHistoricoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID set.
    int id;
    missingId: {
      // The CircleImageView type comes from the de.hdodenhof library; a view with this ID of
      // another class throws ClassCastException on assignment.
      id = R.id.cicleImageDep;
      CircleImageView cicleImageDep = ViewBindings.findChildViewById(rootView, id);
      if (cicleImageDep == null) {
        break missingId;
      }

      id = R.id.contentItem;
      LinearLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.lblCantidadHistorico;
      TextView lblCantidadHistorico = ViewBindings.findChildViewById(rootView, id);
      if (lblCantidadHistorico == null) {
        break missingId;
      }

      id = R.id.lblDestinoHistorico;
      TextView lblDestinoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (lblDestinoHistorico == null) {
        break missingId;
      }

      id = R.id.lblGuiaXOpe;
      TextView lblGuiaXOpe = ViewBindings.findChildViewById(rootView, id);
      if (lblGuiaXOpe == null) {
        break missingId;
      }

      id = R.id.lblTotalEnvioHs;
      TextView lblTotalEnvioHs = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEnvioHs == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block.
      return new ItemListaHistoricoBinding((CardView) rootView, cicleImageDep, contentItem,
          lblCantidadHistorico, lblDestinoHistorico, lblGuiaXOpe, lblTotalEnvioHs);
    }
    // Example: if lblGuiaXOpe is absent, the four lookups before it succeed and id holds
    // R.id.lblGuiaXOpe, so the message ends with its resource name of the form
    // package:id/lblGuiaXOpe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
