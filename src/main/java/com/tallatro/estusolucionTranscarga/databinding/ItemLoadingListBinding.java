/*
 * Binds the item_loading_list layout, rooted in a ConstraintLayout, to two FrameLayouts and one
 * TextView. inflate builds the tree and hands the root to bind. bind finds the three children by
 * ID in order and throws a NullPointerException for the first one missing, so a returned binding
 * always holds all three.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

/**
 * Each field is final, so a binding always refers to the views found when bind ran.
 */
public final class ItemLoadingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, as is tvNombre; bind's assignment throws ClassCastException if the view
   * with this ID is another class.
   */
  @Nullable
  public final FrameLayout ivCredencial;

  @Nullable
  public final FrameLayout tvNombre;

  @Nullable
  public final TextView tvPuesto;

  private ItemLoadingListBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout ivCredencial, @Nullable FrameLayout tvNombre,
      @Nullable TextView tvPuesto) {
    this.rootView = rootView;
    this.ivCredencial = ivCredencial;
    this.tvNombre = tvNombre;
    this.tvPuesto = tvPuesto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the ConstraintLayout root; attaching via
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID set.
    int id;
    missingId: {
      // First of three lookups; if it fails, tvNombre and tvPuesto are not searched.
      id = R.id.ivCredencial;
      FrameLayout ivCredencial = ViewBindings.findChildViewById(rootView, id);
      if (ivCredencial == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      FrameLayout tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvPuesto;
      TextView tvPuesto = ViewBindings.findChildViewById(rootView, id);
      if (tvPuesto == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root class throws ClassCastException after
      // all lookups pass.
      return new ItemLoadingListBinding((ConstraintLayout) rootView, ivCredencial, tvNombre,
          tvPuesto);
    }
    // Example: if tvPuesto alone is missing, both FrameLayout lookups pass and the message names
    // tvPuesto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
