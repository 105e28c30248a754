/*
 * Gives typed access to the three required text views of the item_agenda layout under a
 * LinearLayout root. Its fields, ids and lookup order match ItemAgenda2Binding; only the inflated
 * layout differs. inflate builds the tree and passes the root to bind, which either returns an
 * instance or throws on the first missing id.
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

public final class ItemAgendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFechaFin;

  @NonNull
  public final TextView lblFechaInicio;

  /**
   * Only bind constructs instances, so each field holds a view that was found.
   */
  private ItemAgendaBinding(@NonNull LinearLayout rootView, @NonNull TextView lblEstado,
      @NonNull TextView lblFechaFin, @NonNull TextView lblFechaInicio) {
    this.rootView = rootView;
    this.lblEstado = lblEstado;
    this.lblFechaFin = lblFechaFin;
    this.lblFechaInicio = lblFechaInicio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflater returns the new root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgendaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblFechaFin;
      TextView lblFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaFin == null) {
        break missingId;
      }

      id = R.id.lblFechaInicio;
      TextView lblFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaInicio == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root class fails this cast with ClassCastException.
      return new ItemAgendaBinding((LinearLayout) rootView, lblEstado, lblFechaFin, lblFechaInicio);
    }
    // id still names the lookup that broke out, for example lblFechaInicio when the first two
    // views exist and it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
