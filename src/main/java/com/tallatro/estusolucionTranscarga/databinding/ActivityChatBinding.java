/*
 * Binds the activity_chat layout, whose LinearLayout root holds an ImageButton, an ImageView, a
 * TextView, a ListView, an included toolbar and an EditText. inflate builds the root and passes it
 * to bind. bind resolves the six IDs in order and returns the binding only when all six exist.
 * Here the toolbar is wrapped midway, before txtMensaje is looked up, and the constructor takes
 * its arguments in that same order.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imbEnviar;

  @NonNull
  public final ImageView imgContacto;

  @NonNull
  public final TextView lblContacto;

  @NonNull
  public final ListView lstChat;

  /**
   * Holds the ToolBarBinding made from the included toolbar view, not the raw View.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final EditText txtMensaje;

  /**
   * The toolbar binding comes before txtMensaje here, matching the lookup order in bind.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imbEnviar,
      @NonNull ImageView imgContacto, @NonNull TextView lblContacto, @NonNull ListView lstChat,
      @NonNull ToolBarBinding toolbar, @NonNull EditText txtMensaje) {
    this.rootView = rootView;
    this.imbEnviar = imbEnviar;
    this.imgContacto = imgContacto;
    this.lblContacto = lblContacto;
    this.lstChat = lstChat;
    this.toolbar = toolbar;
    this.txtMensaje = txtMensaje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params and returns the root itself, which bind
    // then searches.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imbEnviar;
      ImageButton imbEnviar = ViewBindings.findChildViewById(rootView, id);
      if (imbEnviar == null) {
        break missingId;
      }

      id = R.id.imgContacto;
      ImageView imgContacto = ViewBindings.findChildViewById(rootView, id);
      if (imgContacto == null) {
        break missingId;
      }

      id = R.id.lblContacto;
      TextView lblContacto = ViewBindings.findChildViewById(rootView, id);
      if (lblContacto == null) {
        break missingId;
      }

      id = R.id.lstChat;
      ListView lstChat = ViewBindings.findChildViewById(rootView, id);
      if (lstChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before txtMensaje is checked, so a missing txtMensaje still throws after the toolbar
      // was bound, and that binding is discarded with everything else.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.txtMensaje;
      EditText txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root
      // throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, imbEnviar, imgContacto, lblContacto,
          lstChat, binding_toolbar, txtMensaje);
    }
    // For example, with lstChat absent, the lookups for imbEnviar through lblContacto pass, id is
    // R.id.lstChat, and the message names it; the toolbar and txtMensaje are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
