/*
 * Inflates or binds the item_guia layout, giving typed references to its RelativeLayout root, the
 * ImageView imgGuia and the TextView lblNombreGuia. Control runs from either inflate overload into
 * bind, which finds both children and hands them to the private constructor. A missing child
 * produces a NullPointerException instead of a binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemGuiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuia;

  @NonNull
  public final TextView lblNombreGuia;

  private ItemGuiaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGuia,
      @NonNull TextView lblNombreGuia) {
    this.rootView = rootView;
    this.imgGuia = imgGuia;
    this.lblNombreGuia = lblNombreGuia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the inflated root stays detached and carries no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuiaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups are ordered imgGuia then lblNombreGuia. If imgGuia is absent, the block exits at
    // once and lblNombreGuia is never searched, so only the first gap is reported.
    missingId: {
      id = R.id.imgGuia;
      ImageView imgGuia = ViewBindings.findChildViewById(rootView, id);
      if (imgGuia == null) {
        break missingId;
      }

      id = R.id.lblNombreGuia;
      TextView lblNombreGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreGuia == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException at this cast.
      return new ItemGuiaBinding((RelativeLayout) rootView, imgGuia, lblNombreGuia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
