/*
 * Inflates or binds the item_list_destinos layout and exposes its CardView root, the
 * CircleImageView cicleImageDep and the TextView lblCiudadDest. The inflate overloads build the
 * view tree and optionally attach it. bind then resolves both children and calls the private
 * constructor, throwing NullPointerException when either is absent.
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

public final class ItemListDestinosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView cicleImageDep;

  @NonNull
  public final TextView lblCiudadDest;

  private ItemListDestinosBinding(@NonNull CardView rootView,
      @NonNull CircleImageView cicleImageDep, @NonNull TextView lblCiudadDest) {
    this.rootView = rootView;
    this.cicleImageDep = cicleImageDep;
    this.lblCiudadDest = lblCiudadDest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDestinosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDestinosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent's layout type without
    // adding it; attaching is decided separately below.
    View root = inflater.inflate(R.layout.item_list_destinos, parent, false);
    // addView is called directly on parent here, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDestinosBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cicleImageDep;
      // The generic lookup result is cast to CircleImageView on assignment, so a view of another
      // class under this id throws ClassCastException rather than being reported missing.
      CircleImageView cicleImageDep = ViewBindings.findChildViewById(rootView, id);
      if (cicleImageDep == null) {
        break missingId;
      }

      id = R.id.lblCiudadDest;
      TextView lblCiudadDest = ViewBindings.findChildViewById(rootView, id);
      if (lblCiudadDest == null) {
        break missingId;
      }

      return new ItemListDestinosBinding((CardView) rootView, cicleImageDep, lblCiudadDest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
