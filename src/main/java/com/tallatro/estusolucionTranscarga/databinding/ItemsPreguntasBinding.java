/*
 * Binds the items_preguntas layout, a LinearLayout with a question label and a yes and no pair of
 * radio buttons inside a radio group. The inflate overloads produce the tree and delegate to bind.
 * bind finds no, question, radioGroupRes and yes in that order and returns the holder only when
 * all four exist.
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

public final class ItemsPreguntasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView question;

  /**
   * Found by its own id, separately from the yes and no buttons; the binding does not check that
   * those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupRes;

  @NonNull
  public final RadioButton yes;

  private ItemsPreguntasBinding(@NonNull LinearLayout rootView, @NonNull RadioButton no,
      @NonNull TextView question, @NonNull RadioGroup radioGroupRes, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.no = no;
    this.question = question;
    this.radioGroupRes = radioGroupRes;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsPreguntasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsPreguntasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses parent for layout params but returns the layout
    // root; addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.items_preguntas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsPreguntasBinding bind(@NonNull View rootView) {
    // The labeled block exits on the first null lookup with id naming that view. Example: no and
    // question present, radioGroupRes absent, so the message names radioGroupRes and yes is never
    // searched.
    int id;
    missingId: {
      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.radioGroupRes;
      RadioGroup radioGroupRes = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRes == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // ClassCastException here if the root handed to bind is not a LinearLayout.
      return new ItemsPreguntasBinding((LinearLayout) rootView, no, question, radioGroupRes, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
