/*
 * Binds the item_lista_rotulo layout to its LinearLayout root and six children: a CircleImageView,
 * two LinearLayouts and three TextViews. inflate builds the tree and calls bind. bind resolves
 * each child by ID in order, builds the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no state beyond the seven final view references set in the constructor.
 */
public final class ItemListaRotuloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CircleImageView cicleImageDep;

  @Nullable
  public final LinearLayout infoView;

  @Nullable
  public final TextView lblPiezas;

  @Nullable
  public final TextView lblRotulo;

  @Nullable
  public final TextView lbldestino;

  /**
   * Like infoView, typed as a LinearLayout; a view with this ID of another class throws
   * ClassCastException during bind.
   */
  @Nullable
  public final LinearLayout linearRotulo;

  private ItemListaRotuloBinding(@NonNull LinearLayout rootView,
      @Nullable CircleImageView cicleImageDep, @Nullable LinearLayout infoView,
      @Nullable TextView lblPiezas, @Nullable TextView lblRotulo, @Nullable TextView lbldestino,
      @Nullable LinearLayout linearRotulo) {
    this.rootView = rootView;
    this.cicleImageDep = cicleImageDep;
    this.infoView = infoView;
    this.lblPiezas = lblPiezas;
    this.lblRotulo = lblRotulo;
    this.lbldestino = lbldestino;
    this.linearRotulo = linearRotulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaRotuloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the inflater itself is told not to attach,
   * so it returns the item root for bind.
   */
  @NonNull
  public static ItemListaRotuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_rotulo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, from cicleImageDep to linearRotulo, and the first null one leaves
   * the block.
   */
  @NonNull
  public static ItemListaRotuloBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID set.
    int id;
    missingId: {
      id = R.id.cicleImageDep;
      CircleImageView cicleImageDep = ViewBindings.findChildViewById(rootView, id);
      if (cicleImageDep == null) {
        break missingId;
      }

      // infoView is searched only after cicleImageDep was found; an absent cicleImageDep is
      // reported first even if infoView is absent too.
      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.lblPiezas;
      TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblPiezas == null) {
        break missingId;
      }

      id = R.id.lblRotulo;
      TextView lblRotulo = ViewBindings.findChildViewById(rootView, id);
      if (lblRotulo == null) {
        break missingId;
      }

      id = R.id.lbldestino;
      TextView lbldestino = ViewBindings.findChildViewById(rootView, id);
      if (lbldestino == null) {
        break missingId;
      }

      id = R.id.linearRotulo;
      LinearLayout linearRotulo = ViewBindings.findChildViewById(rootView, id);
      if (linearRotulo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs a LinearLayout root.
      return new ItemListaRotuloBinding((LinearLayout) rootView, cicleImageDep, infoView,
          lblPiezas, lblRotulo, lbldestino, linearRotulo);
    }
    // Example: if lbldestino is absent, id holds R.id.lbldestino and the message ends with its
    // name of the form package:id/lbldestino.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
