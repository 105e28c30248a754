/*
 * Holds the views of the items_documentos_vehiculos layout: a question text, a radio group and two
 * radio buttons under a LinearLayout root. inflate creates the tree and bind resolves no,
 * questionPesv, radioGroupResPesv and yes in that order. The holder is built once all four lookups
 * succeed, and otherwise the first missing id is reported in a NullPointerException.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemsDocumentosVehiculosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching under this layout's root only, so the same id used in another layout does
   * not clash with it.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView questionPesv;

  @NonNull
  public final RadioGroup radioGroupResPesv;

  @NonNull
  public final RadioButton yes;

  private ItemsDocumentosVehiculosBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton no, @NonNull TextView questionPesv,
      @NonNull RadioGroup radioGroupResPesv, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.no = no;
    this.questionPesv = questionPesv;
    this.radioGroupResPesv = radioGroupResPesv;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsDocumentosVehiculosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsDocumentosVehiculosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.items_documentos_vehiculos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsDocumentosVehiculosBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so the error path knows which view failed. If
    // radioGroupResPesv and yes are both absent, only radioGroupResPesv is reported, since the
    // search stops at the first gap.
    int id;
    missingId: {
      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.questionPesv;
      TextView questionPesv = ViewBindings.findChildViewById(rootView, id);
      if (questionPesv == null) {
        break missingId;
      }

      id = R.id.radioGroupResPesv;
      RadioGroup radioGroupResPesv = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupResPesv == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind receives a root of another
      // type.
      return new ItemsDocumentosVehiculosBinding((LinearLayout) rootView, no, questionPesv,
          radioGroupResPesv, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
