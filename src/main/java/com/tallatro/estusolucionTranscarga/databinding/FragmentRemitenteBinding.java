/*
 * Gives typed access to the views of the fragment_remitente layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind searches under that root for six required child
 * views by id and, when all are present, wraps them with the ConstraintLayout root in a new
 * instance; otherwise it throws, naming the first id that failed. Because the constructor is
 * private, bind is the only path to an instance, so every public field refers to a view that was
 * found.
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
import com.github.clans.fab.FloatingActionButton;

public final class FragmentRemitenteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnNuevoCli;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llCargando;

  @NonNull
  public final RecyclerView lstClients;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final EditText srchClient;

  /**
   * Only bind calls this, after checking each argument against null, so the fields never hold
   * null.
   */
  private FragmentRemitenteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnNuevoCli, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llCargando, @NonNull RecyclerView lstClients,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull EditText srchClient) {
    this.rootView = rootView;
    this.btnNuevoCli = btnNuevoCli;
    this.linearLayout5 = linearLayout5;
    this.llCargando = llCargando;
    this.lstClients = lstClients;
    this.shimmerContainer = shimmerContainer;
    this.srchClient = srchClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemitenteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemitenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent yet return the
    // inflated root itself, and attaching afterwards keeps that root as the value handed to bind.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_remitente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemitenteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnNuevoCli;
      FloatingActionButton btnNuevoCli = ViewBindings.findChildViewById(rootView, id);
      if (btnNuevoCli == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llCargando;
      LinearLayout llCargando = ViewBindings.findChildViewById(rootView, id);
      if (llCargando == null) {
        break missingId;
      }

      id = R.id.lstClients;
      RecyclerView lstClients = ViewBindings.findChildViewById(rootView, id);
      if (lstClients == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.srchClient;
      EditText srchClient = ViewBindings.findChildViewById(rootView, id);
      if (srchClient == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRemitenteBinding((ConstraintLayout) rootView, btnNuevoCli, linearLayout5,
          llCargando, lstClients, shimmerContainer, srchClient);
    }
    // Reached only through a break, so id is the lookup that failed: if btnNuevoCli and
    // linearLayout5 are found but llCargando is not, the message carries llCargando's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
