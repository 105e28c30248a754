/*
 * Inflates or binds the item_chat layout and hands back typed references to its RelativeLayout
 * root and to the TextViews with ids lblHora and lblMensaje. Both inflate overloads end in bind,
 * which either finds every required child and builds the binding or throws, so callers never get a
 * half-filled instance.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblHora;

  @NonNull
  public final TextView lblMensaje;

  private ItemChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblHora,
      @NonNull TextView lblMensaje) {
    this.rootView = rootView;
    this.lblHora = lblHora;
    this.lblMensaje = lblMensaje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets the root get layout params
    // suited to parent's type, and leaves adding it to the check below.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and reaches the throw with id
    // holding the lookup that failed. For example, with lblHora present and lblMensaje absent, the
    // message names lblMensaje.
    missingId: {
      id = R.id.lblHora;
      TextView lblHora = ViewBindings.findChildViewById(rootView, id);
      if (lblHora == null) {
        break missingId;
      }

      id = R.id.lblMensaje;
      TextView lblMensaje = ViewBindings.findChildViewById(rootView, id);
      if (lblMensaje == null) {
        break missingId;
      }

      return new ItemChatBinding((RelativeLayout) rootView, lblHora, lblMensaje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
