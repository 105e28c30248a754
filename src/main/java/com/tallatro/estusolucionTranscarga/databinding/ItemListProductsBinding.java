/*
 * Inflates or binds the item_list_products layout, giving typed access to its CardView root, the
 * CircleImageView cicleImageDep and the TextView lblProduct. bind sits at the end of both inflate
 * overloads and is the only caller of the private constructor, so a returned binding has both
 * children found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListProductsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView cicleImageDep;

  @NonNull
  public final TextView lblProduct;

  private ItemListProductsBinding(@NonNull CardView rootView,
      @NonNull CircleImageView cicleImageDep, @NonNull TextView lblProduct) {
    this.rootView = rootView;
    this.cicleImageDep = cicleImageDep;
    this.lblProduct = lblProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller receives a detached root and must add getRoot()
    // to a container itself for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProductsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // cicleImageDep is looked up before lblProduct. If it is missing, the block ends at once and
    // the message names cicleImageDep even when lblProduct is absent too.
    missingId: {
      id = R.id.cicleImageDep;
      CircleImageView cicleImageDep = ViewBindings.findChildViewById(rootView, id);
      if (cicleImageDep == null) {
        break missingId;
      }

      id = R.id.lblProduct;
      TextView lblProduct = ViewBindings.findChildViewById(rootView, id);
      if (lblProduct == null) {
        break missingId;
      }

      // The root must be a CardView; any other root class fails this cast with ClassCastException.
      return new ItemListProductsBinding((CardView) rootView, cicleImageDep, lblProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
