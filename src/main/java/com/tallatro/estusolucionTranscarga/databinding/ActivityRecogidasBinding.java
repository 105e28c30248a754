/*
 * Binds the activity_recogidas layout: the frame containerRecogidas, the floating button
 * ftbHistorial, the RecyclerView lstGuiasL and the included toolbar. Both inflate paths end in
 * bind. bind finds the four views in a fixed order and either returns a binding with all fields
 * non-null or throws.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of the activity_recogidas layout, found once by id.
 */
public final class ActivityRecogidasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerRecogidas;

  @NonNull
  public final FloatingActionButton ftbHistorial;

  @NonNull
  public final RecyclerView lstGuiasL;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityRecogidasBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerRecogidas, @NonNull FloatingActionButton ftbHistorial,
      @NonNull RecyclerView lstGuiasL, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.containerRecogidas = containerRecogidas;
    this.ftbHistorial = ftbHistorial;
    this.lstGuiasL = lstGuiasL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecogidasBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached, and its XML layout params are
    // not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecogidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is always the layout's own
    // LinearLayout. With attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_recogidas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecogidasBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order containerRecogidas, ftbHistorial, lstGuiasL, toolbar. Each sets
    // id first, so if lstGuiasL is absent the message carries its resource name and later views
    // are not looked up.
    missingId: {
      id = R.id.containerRecogidas;
      FrameLayout containerRecogidas = ViewBindings.findChildViewById(rootView, id);
      if (containerRecogidas == null) {
        break missingId;
      }

      id = R.id.ftbHistorial;
      FloatingActionButton ftbHistorial = ViewBindings.findChildViewById(rootView, id);
      if (ftbHistorial == null) {
        break missingId;
      }

      id = R.id.lstGuiasL;
      RecyclerView lstGuiasL = ViewBindings.findChildViewById(rootView, id);
      if (lstGuiasL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityRecogidasBinding((LinearLayout) rootView, containerRecogidas,
          ftbHistorial, lstGuiasL, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
