/*
 * Binds the item_servicios layout, a LinearLayout holding three labels, to a holder with one
 * public field per label. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves lblFecha, lblNServicio and lblTipoServicio in that order and constructs the holder
 * only when all three are found.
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

public final class ItemServiciosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblNServicio;

  @NonNull
  public final TextView lblTipoServicio;

  private ItemServiciosBinding(@NonNull LinearLayout rootView, @NonNull TextView lblFecha,
      @NonNull TextView lblNServicio, @NonNull TextView lblTipoServicio) {
    this.rootView = rootView;
    this.lblFecha = lblFecha;
    this.lblNServicio = lblNServicio;
    this.lblTipoServicio = lblTipoServicio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiciosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than parent; the optional
    // addView afterwards gives the same attachment. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_servicios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiciosBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view's id, for example R.id.lblNServicio if only that label is absent.
    int id;
    missingId: {
      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblNServicio;
      TextView lblNServicio = ViewBindings.findChildViewById(rootView, id);
      if (lblNServicio == null) {
        break missingId;
      }

      id = R.id.lblTipoServicio;
      TextView lblTipoServicio = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoServicio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemServiciosBinding((LinearLayout) rootView, lblFecha, lblNServicio,
          lblTipoServicio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
