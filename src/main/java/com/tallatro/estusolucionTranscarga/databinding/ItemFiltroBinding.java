/*
 * Inflates or binds the item_filtro layout and exposes its LinearLayout root, a CircleImageView
 * from the de.hdodenhof circleimageview library under id cicleImageDep, and the TextView
 * lblSpinner. Both inflate overloads pass the new view tree to bind, which resolves the two
 * children in order and either builds the binding or throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFiltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cicleImageDep;

  @NonNull
  public final TextView lblSpinner;

  private ItemFiltroBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cicleImageDep, @NonNull TextView lblSpinner) {
    this.rootView = rootView;
    this.cicleImageDep = cicleImageDep;
    this.lblSpinner = lblSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cicleImageDep;
      // findChildViewById is generic, so its result is cast to CircleImageView at this assignment;
      // a view of another type under this id fails with ClassCastException instead of reaching the
      // null check.
      CircleImageView cicleImageDep = ViewBindings.findChildViewById(rootView, id);
      if (cicleImageDep == null) {
        break missingId;
      }

      id = R.id.lblSpinner;
      TextView lblSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lblSpinner == null) {
        break missingId;
      }

      return new ItemFiltroBinding((LinearLayout) rootView, cicleImageDep, lblSpinner);
    }
    // The id kept from the failed lookup is turned into its resource name, so the exception names
    // cicleImageDep or lblSpinner instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
