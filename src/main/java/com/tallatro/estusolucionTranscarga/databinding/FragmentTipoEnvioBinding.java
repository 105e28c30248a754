/*
 * Gives typed access to four required views of the fragment_tipo_envio layout under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which finds each
 * child by id in field order. bind then either builds an instance through the private constructor
 * or throws, naming the first missing id. The public final fields never change after construction.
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

public final class FragmentTipoEnvioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCargando;

  @NonNull
  public final RecyclerView lstTipoEnvio;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final EditText srchTipoEnvio;

  /**
   * Private; bind is its only caller and passes views it has already checked against null.
   */
  private FragmentTipoEnvioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCargando, @NonNull RecyclerView lstTipoEnvio,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull EditText srchTipoEnvio) {
    this.rootView = rootView;
    this.llCargando = llCargando;
    this.lstTipoEnvio = lstTipoEnvio;
    this.shimmerContainer = shimmerContainer;
    this.srchTipoEnvio = srchTipoEnvio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipoEnvioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipoEnvioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the new root with layout params taken from parent.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tipo_envio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipoEnvioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.llCargando;
      LinearLayout llCargando = ViewBindings.findChildViewById(rootView, id);
      if (llCargando == null) {
        break missingId;
      }

      id = R.id.lstTipoEnvio;
      RecyclerView lstTipoEnvio = ViewBindings.findChildViewById(rootView, id);
      if (lstTipoEnvio == null) {
        break missingId;
      }

      // The resource id is written shimmer_container while the field is shimmerContainer. The same
      // id is also looked up for fragment_remitente, which works because each lookup searches only
      // under its own rootView.
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.srchTipoEnvio;
      EditText srchTipoEnvio = ViewBindings.findChildViewById(rootView, id);
      if (srchTipoEnvio == null) {
        break missingId;
      }

      return new FragmentTipoEnvioBinding((ConstraintLayout) rootView, llCargando, lstTipoEnvio,
          shimmerContainer, srchTipoEnvio);
    }
    // Reached through a break with id set to the failed lookup; for example, a layout lacking
    // srchTipoEnvio passes three checks and reports srchTipoEnvio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
