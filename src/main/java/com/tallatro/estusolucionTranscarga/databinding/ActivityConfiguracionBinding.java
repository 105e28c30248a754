/*
 * Binds the activity_configuracion layout, whose LinearLayout root holds a TextView, a ListView
 * and an included toolbar. inflate produces the root and hands it to bind. bind looks up the three
 * IDs and wraps the toolbar through ToolBarBinding before constructing the object. Any missing ID
 * stops binding with an exception, so the public fields are never null.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityConfiguracionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblMsj;

  @NonNull
  public final ListView lstUrl;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityConfiguracionBinding(@NonNull LinearLayout rootView, @NonNull TextView lblMsj,
      @NonNull ListView lstUrl, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.lblMsj = lblMsj;
    this.lstUrl = lstUrl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params and returns the root itself; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_configuracion, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfiguracionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lblMsj;
      TextView lblMsj = ViewBindings.findChildViewById(rootView, id);
      if (lblMsj == null) {
        break missingId;
      }

      id = R.id.lstUrl;
      ListView lstUrl = ViewBindings.findChildViewById(rootView, id);
      if (lstUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so this call never receives null from here.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast requires the layout's top-level element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityConfiguracionBinding((LinearLayout) rootView, lblMsj, lstUrl,
          binding_toolbar);
    }
    // For example, if lstUrl is absent, lblMsj passes, id is R.id.lstUrl, and the message names it
    // through its package:type/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
