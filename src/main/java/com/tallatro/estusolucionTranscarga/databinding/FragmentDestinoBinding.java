/*
 * Binds the fragment_destino layout to typed fields: a city search EditText, a RecyclerView, a
 * shimmer container and a LinearLayout inside a ConstraintLayout root, which is also exposed as
 * the destino field. inflate builds the tree and calls bind. bind takes the root as destino, then
 * resolves the other four views by id and throws at the first one absent.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentDestinoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so destino and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout destino;

  @NonNull
  public final LinearLayout llCargando;

  @NonNull
  public final RecyclerView lstDestiny;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final EditText srchCity;

  private FragmentDestinoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destino, @NonNull LinearLayout llCargando,
      @NonNull RecyclerView lstDestiny, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull EditText srchCity) {
    this.rootView = rootView;
    this.destino = destino;
    this.llCargando = llCargando;
    this.lstDestiny = lstDestiny;
    this.shimmerContainer = shimmerContainer;
    this.srchCity = srchCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false, and destino will
    // point to that root.
    View root = inflater.inflate(R.layout.fragment_destino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestinoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The cast to ConstraintLayout comes before any lookup, so a root of another type throws
    // ClassCastException before any id is checked.
    missingId: {
      // The root view itself is the "destino" layout.
      ConstraintLayout destino = (ConstraintLayout) rootView;

      id = R.id.llCargando;
      LinearLayout llCargando = ViewBindings.findChildViewById(rootView, id);
      if (llCargando == null) {
        break missingId;
      }

      id = R.id.lstDestiny;
      RecyclerView lstDestiny = ViewBindings.findChildViewById(rootView, id);
      if (lstDestiny == null) {
        break missingId;
      }

      // Uses the id shimmer_container, whose form differs from the field name shimmerContainer.
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.srchCity;
      EditText srchCity = ViewBindings.findChildViewById(rootView, id);
      if (srchCity == null) {
        break missingId;
      }

      // rootView and destino are the same view here; it is passed twice so that both fields are
      // set.
      return new FragmentDestinoBinding((ConstraintLayout) rootView, destino, llCargando, lstDestiny,
          shimmerContainer, srchCity);
    }
    // id holds the last lookup tried; a missing srchCity, for instance, gives a message ending in
    // a name of the form package:id/srchCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
