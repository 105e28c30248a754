/*
 * Binds the item_lista_placa layout to its LinearLayout root and two children, a CircleImageView
 * and a TextView. inflate builds the tree and calls bind. bind looks up both by ID in order and
 * builds the binding only when both exist, otherwise throwing a NullPointerException for the first
 * one absent.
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

public final class ItemListaPlacaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from bind, so it is never null in a built binding.
   */
  @Nullable
  public final CircleImageView cicleImageDep;

  @Nullable
  public final TextView lblPlaca;

  private ItemListaPlacaBinding(@NonNull LinearLayout rootView,
      @Nullable CircleImageView cicleImageDep, @Nullable TextView lblPlaca) {
    this.rootView = rootView;
    this.cicleImageDep = cicleImageDep;
    this.lblPlaca = lblPlaca;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaPlacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the inflated root rather than parent; parent.addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lista_placa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaPlacaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID set.
    int id;
    missingId: {
      // Checked before lblPlaca, so when both are missing the error names cicleImageDep.
      id = R.id.cicleImageDep;
      CircleImageView cicleImageDep = ViewBindings.findChildViewById(rootView, id);
      if (cicleImageDep == null) {
        break missingId;
      }

      id = R.id.lblPlaca;
      TextView lblPlaca = ViewBindings.findChildViewById(rootView, id);
      if (lblPlaca == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemListaPlacaBinding((LinearLayout) rootView, cicleImageDep, lblPlaca);
    }
    // Example: with cicleImageDep present and lblPlaca absent, id holds R.id.lblPlaca, and its
    // resource name of the form package:id/lblPlaca ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
