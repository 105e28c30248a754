/*
 * Binds the activity_brujula layout, whose RelativeLayout root holds an ImageView, two TextViews
 * and an included toolbar. Both inflate overloads produce the root and hand it to bind. bind
 * resolves four children in a fixed order and returns a binding whose public fields are all
 * non-null. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

public final class ActivityBrujulaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBrujula;

  @NonNull
  public final TextView lblGrados;

  @NonNull
  public final TextView lblOrientacion;

  /**
   * Holds the ToolBarBinding built from the included toolbar view, not the raw View.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityBrujulaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBrujula,
      @NonNull TextView lblGrados, @NonNull TextView lblOrientacion,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.imgBrujula = imgBrujula;
    this.lblGrados = lblGrados;
    this.lblOrientacion = lblOrientacion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrujulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params; the result is
    // meant to be placed by the caller, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrujulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the following step so that
    // the root, not the parent, goes on to bind.
    View root = inflater.inflate(R.layout.activity_brujula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrujulaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgBrujula;
      ImageView imgBrujula = ViewBindings.findChildViewById(rootView, id);
      if (imgBrujula == null) {
        break missingId;
      }

      id = R.id.lblGrados;
      TextView lblGrados = ViewBindings.findChildViewById(rootView, id);
      if (lblGrados == null) {
        break missingId;
      }

      id = R.id.lblOrientacion;
      TextView lblOrientacion = ViewBindings.findChildViewById(rootView, id);
      if (lblOrientacion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so this call never receives null from here.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityBrujulaBinding((RelativeLayout) rootView, imgBrujula, lblGrados,
          lblOrientacion, binding_toolbar);
    }
    // After any break, id still holds the ID of the lookup that failed. For example, if
    // lblOrientacion is absent, the first two lookups pass, id is R.id.lblOrientacion, and
    // getResourceName gives its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
