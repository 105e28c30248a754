/*
 * Holds the views of the tool_bar layout: a Toolbar root containing a TextView label and a
 * ProgressBar. Besides this class's own inflate methods, ResultadosReservaActivityBinding and
 * WmsActivityBinding call bind for a toolbar view in their layouts and keep the result as a nested
 * field. bind checks lblTextoToolbar, then progress, and throws a NullPointerException naming the
 * first absent id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView lblTextoToolbar;

  @NonNull
  public final ProgressBar progress;

  private ToolBarBinding(@NonNull Toolbar rootView, @NonNull TextView lblTextoToolbar,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.lblTextoToolbar = lblTextoToolbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the Toolbar itself, which joins parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view passed to bind by an enclosing layout must be this same Toolbar root containing
    // both ids.
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.lblTextoToolbar;
      TextView lblTextoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lblTextoToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a Toolbar root, including for a view passed in from an enclosing
      // layout's bind.
      return new ToolBarBinding((Toolbar) rootView, lblTextoToolbar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
