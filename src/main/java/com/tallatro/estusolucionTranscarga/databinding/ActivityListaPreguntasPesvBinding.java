/*
 * Binds activity_lista_preguntas_pesv, where fragments are placed in fragmentContainer below a
 * toolbar. inflate builds the view tree and passes it to bind. bind fails fast with a
 * NullPointerException naming the first required view it cannot find.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

/**
 * Binds activity_lista_preguntas_pesv: the toolbar and the container of the pre-operational
 * fragments.
 */
public final class ActivityListaPreguntasPesvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityListaPreguntasPesvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaPreguntasPesvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaPreguntasPesvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The false flag keeps inflate from attaching, and
    // the addView below does that instead, so bind always receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_lista_preguntas_pesv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaPreguntasPesvBinding bind(@NonNull View rootView) {
    int id;
    // fragmentContainer is checked before toolbar. When either lookup returns null, control leaves
    // the block and reaches the throw with id still set to that view.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityListaPreguntasPesvBinding((LinearLayout) rootView, fragmentContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
