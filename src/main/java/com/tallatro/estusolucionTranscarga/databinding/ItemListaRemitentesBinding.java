/*
 * Binds the item_lista_remitentes layout, rooted in a CardView, to six TextViews. inflate produces
 * the tree and passes the root to bind, which is the only caller of the private constructor. bind
 * resolves the six IDs in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. A returned binding therefore always holds six found views and the card.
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

/**
 * The fields are final and assigned once; the binding keeps no state beyond these view references.
 */
public final class ItemListaRemitentesBinding implements ViewBinding {
  /**
   * Comes from bind's cast of the given view, so only a CardView-rooted layout can be bound.
   */
  @NonNull
  private final CardView rootView;

  @Nullable
  public final TextView lblCedulaRe;

  @Nullable
  public final TextView lblCelularRemi;

  @Nullable
  public final TextView lblCorp;

  @Nullable
  public final TextView lblFechaReg;

  @Nullable
  public final TextView lblNombreRemi;

  @Nullable
  public final TextView lblNombreRemi3;

  private ItemListaRemitentesBinding(@NonNull CardView rootView, @Nullable TextView lblCedulaRe,
      @Nullable TextView lblCelularRemi, @Nullable TextView lblCorp, @Nullable TextView lblFechaReg,
      @Nullable TextView lblNombreRemi, @Nullable TextView lblNombreRemi3) {
    this.rootView = rootView;
    this.lblCedulaRe = lblCedulaRe;
    this.lblCelularRemi = lblCelularRemi;
    this.lblCorp = lblCorp;
    this.lblFechaReg = lblFechaReg;
    this.lblNombreRemi = lblNombreRemi;
    this.lblNombreRemi3 = lblNombreRemi3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaRemitentesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attachment happens through addView, which fails if
   * attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemListaRemitentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_remitentes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so id always names the view whose search just
   * failed when the block is left.
   */
  @NonNull
  public static ItemListaRemitentesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID set.
    int id;
    missingId: {
      id = R.id.lblCedulaRe;
      TextView lblCedulaRe = ViewBindings.findChildViewById(rootView, id);
      if (lblCedulaRe == null) {
        break missingId;
      }

      id = R.id.lblCelularRemi;
      TextView lblCelularRemi = ViewBindings.findChildViewById(rootView, id);
      if (lblCelularRemi == null) {
        break missingId;
      }

      id = R.id.lblCorp;
      TextView lblCorp = ViewBindings.findChildViewById(rootView, id);
      if (lblCorp == null) {
        break missingId;
      }

      id = R.id.lblFechaReg;
      TextView lblFechaReg = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaReg == null) {
        break missingId;
      }

      id = R.id.lblNombreRemi;
      TextView lblNombreRemi = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreRemi == null) {
        break missingId;
      }

      // The last check: once it passes, every earlier lookup has passed too.
      id = R.id.lblNombreRemi3;
      TextView lblNombreRemi3 = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreRemi3 == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order; swapping two TextViews here
      // would compile but bind the wrong labels.
      return new ItemListaRemitentesBinding((CardView) rootView, lblCedulaRe, lblCelularRemi,
          lblCorp, lblFechaReg, lblNombreRemi, lblNombreRemi3);
    }
    // Example: if only lblCorp is absent, lookups stop after lblCedulaRe and lblCelularRemi, so
    // the message names lblCorp and later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
