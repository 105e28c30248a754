/*
 * Binds the fragment_destinatarios layout to typed fields under a ConstraintLayout root: a search
 * EditText, a RecyclerView, a shimmer container, two LinearLayouts and a floating action button.
 * inflate produces the tree and delegates to bind, which resolves six views by id in order and
 * throws at the first one absent. Only a complete set reaches the private constructor, so every
 * field of an instance is non-null.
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

public final class FragmentDestinatariosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the FloatingActionButton from com.github.clans.fab, not the Material Components one;
   * the layout element with this id must be that class.
   */
  @NonNull
  public final FloatingActionButton btnNuevoCli;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llCargando;

  @NonNull
  public final RecyclerView lstClients;

  /**
   * bind looks this up by the id shimmer_container, whose form differs from this field's name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final EditText srchClient;

  private FragmentDestinatariosBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDestinatariosBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller receives a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestinatariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, which bind
    // later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_destinatarios, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent, because addView is called on it whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestinatariosBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks run from btnNuevoCli to srchClient; the first miss ends the block with id set to that
    // view's id.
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

      // Reached only when all six views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentDestinatariosBinding((ConstraintLayout) rootView, btnNuevoCli,
          linearLayout5, llCargando, lstClients, shimmerContainer, srchClient);
    }
    // If, for example, lstClients is absent, id is R.id.lstClients and the message ends with a
    // name of the form package:id/lstClients.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
