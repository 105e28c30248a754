/*
 * Binds the views of the activity_cumplidos_guia layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, and a caller can also call bind on a root it already has. bind finds each required child
 * by id, wraps the toolbar child in a ToolBarBinding, and only then calls the private constructor,
 * so every instance holds all eight references.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCumplidosGuiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edGuiaConsulta;

  @NonNull
  public final FloatingActionButton ftbGuia;

  @NonNull
  public final ImageView imagenAlfanumericoHistorico;

  @NonNull
  public final ImageView imagenHistorico;

  @NonNull
  public final ListView lstGuiasHistorico;

  @NonNull
  public final TextView textView3;

  /**
   * Holds a ToolBarBinding built from the toolbar child, not the child View itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private, so bind is the only path here that builds one; it stores what bind found without
   * checking again.
   */
  private ActivityCumplidosGuiaBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edGuiaConsulta, @NonNull FloatingActionButton ftbGuia,
      @NonNull ImageView imagenAlfanumericoHistorico, @NonNull ImageView imagenHistorico,
      @NonNull ListView lstGuiasHistorico, @NonNull TextView textView3,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.edGuiaConsulta = edGuiaConsulta;
    this.ftbGuia = ftbGuia;
    this.imagenAlfanumericoHistorico = imagenAlfanumericoHistorico;
    this.imagenHistorico = imagenHistorico;
    this.lstGuiasHistorico = lstGuiasHistorico;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCumplidosGuiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCumplidosGuiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout params; with true, inflate
    // would return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_cumplidos_guia, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCumplidosGuiaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checks run in field order and stop at the first failure: if the layout lacks ftbGuia,
    // edGuiaConsulta is found, the ftbGuia lookup returns null, and the error names ftbGuia even
    // if later views are also missing.
    missingId: {
      id = R.id.edGuiaConsulta;
      EditText edGuiaConsulta = ViewBindings.findChildViewById(rootView, id);
      if (edGuiaConsulta == null) {
        break missingId;
      }

      id = R.id.ftbGuia;
      FloatingActionButton ftbGuia = ViewBindings.findChildViewById(rootView, id);
      if (ftbGuia == null) {
        break missingId;
      }

      id = R.id.imagenAlfanumericoHistorico;
      ImageView imagenAlfanumericoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (imagenAlfanumericoHistorico == null) {
        break missingId;
      }

      id = R.id.imagenHistorico;
      ImageView imagenHistorico = ViewBindings.findChildViewById(rootView, id);
      if (imagenHistorico == null) {
        break missingId;
      }

      id = R.id.lstGuiasHistorico;
      ListView lstGuiasHistorico = ViewBindings.findChildViewById(rootView, id);
      if (lstGuiasHistorico == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException after all lookups pass.
      return new ActivityCumplidosGuiaBinding((RelativeLayout) rootView, edGuiaConsulta, ftbGuia,
          imagenAlfanumericoHistorico, imagenHistorico, lstGuiasHistorico, textView3,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
