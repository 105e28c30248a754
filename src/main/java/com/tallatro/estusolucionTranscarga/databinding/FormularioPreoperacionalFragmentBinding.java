/*
 * Binds formulario_preoperacional_fragment, whose root is a LinearLayout, to five typed fields: a
 * button, an image, a ListView, a nested LinearLayout and a text view. inflate creates the layout,
 * and bind resolves each child id in turn, throwing with the resource name of the first one not
 * found; otherwise it builds a holder of these references that never changes.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class FormularioPreoperacionalFragmentBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so bind's cast requires the layout's top element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnviarRespuestasPesv;

  @NonNull
  public final ImageView imgCarro;

  /**
   * This class holds the ListView as found and sets no adapter on it.
   */
  @NonNull
  public final ListView itemsPreguntasPesv;

  @NonNull
  public final LinearLayout lcarro;

  @NonNull
  public final TextView txtCarro;

  private FormularioPreoperacionalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnviarRespuestasPesv, @NonNull ImageView imgCarro,
      @NonNull ListView itemsPreguntasPesv, @NonNull LinearLayout lcarro,
      @NonNull TextView txtCarro) {
    this.rootView = rootView;
    this.btnEnviarRespuestasPesv = btnEnviarRespuestasPesv;
    this.imgCarro = imgCarro;
    this.itemsPreguntasPesv = itemsPreguntasPesv;
    this.lcarro = lcarro;
    this.txtCarro = txtCarro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormularioPreoperacionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormularioPreoperacionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns this layout's root, and the optional
    // attach is done separately below.
    View root = inflater.inflate(R.layout.formulario_preoperacional_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormularioPreoperacionalFragmentBinding bind(@NonNull View rootView) {
    // bind performs five lookups, each breaking to the throw on null; id keeps the last id tried
    // so the message names the absent view, so if lcarro is absent the first three lookups succeed
    // and id holds R.id.lcarro when the exception is built.
    int id;
    missingId: {
      id = R.id.btnEnviarRespuestasPesv;
      Button btnEnviarRespuestasPesv = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarRespuestasPesv == null) {
        break missingId;
      }

      id = R.id.imgCarro;
      ImageView imgCarro = ViewBindings.findChildViewById(rootView, id);
      if (imgCarro == null) {
        break missingId;
      }

      id = R.id.itemsPreguntasPesv;
      ListView itemsPreguntasPesv = ViewBindings.findChildViewById(rootView, id);
      if (itemsPreguntasPesv == null) {
        break missingId;
      }

      id = R.id.lcarro;
      LinearLayout lcarro = ViewBindings.findChildViewById(rootView, id);
      if (lcarro == null) {
        break missingId;
      }

      id = R.id.txtCarro;
      TextView txtCarro = ViewBindings.findChildViewById(rootView, id);
      if (txtCarro == null) {
        break missingId;
      }

      return new FormularioPreoperacionalFragmentBinding((LinearLayout) rootView,
          btnEnviarRespuestasPesv, imgCarro, itemsPreguntasPesv, lcarro, txtCarro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
