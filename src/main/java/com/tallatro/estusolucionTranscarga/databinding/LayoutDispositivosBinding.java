/*
 * Gives typed access to the single RecyclerView list_dispositivos inside the layout_dispositivos
 * LinearLayout. The inflate overloads create the tree and hand the root to bind. bind returns the
 * holder if the list is found and throws with its id otherwise.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class LayoutDispositivosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is set here; an adapter and layout manager are not set by this holder
   * and must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView listDispositivos;

  private LayoutDispositivosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDispositivos) {
    this.rootView = rootView;
    this.listDispositivos = listDispositivos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispositivosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispositivosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the LinearLayout root, not parent, reaches bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dispositivos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispositivosBinding bind(@NonNull View rootView) {
    // With a single lookup, reaching the error path always means list_dispositivos was absent, and
    // id already holds its value for the message.
    int id;
    missingId: {
      id = R.id.list_dispositivos;
      RecyclerView listDispositivos = ViewBindings.findChildViewById(rootView, id);
      if (listDispositivos == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind gets a root of another type.
      return new LayoutDispositivosBinding((LinearLayout) rootView, listDispositivos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
