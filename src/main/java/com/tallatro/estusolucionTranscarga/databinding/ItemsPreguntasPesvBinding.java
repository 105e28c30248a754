/*
 * Holds the views of the items_preguntas_pesv layout, whose root is a ConstraintLayout. The layout
 * has a question, a radio group with yes and no buttons, an observations text field, a separator
 * image and an inner LinearLayout. bind resolves the child views by id in a fixed order. For
 * linearLayout3 it reuses the root, so that field and getRoot() return the same object. The holder
 * is built only when every child lookup succeeds.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemsPreguntasPesvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtObservaciones;

  @NonNull
  public final ImageView imageViewSeparator5;

  /**
   * Same object as rootView; changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView questionPesv;

  @NonNull
  public final RadioGroup radioGroupResPesv;

  @NonNull
  public final RadioButton yes;

  /**
   * The constructor takes the root twice, once as rootView and once as linearLayout3, both
   * supplied by bind.
   */
  private ItemsPreguntasPesvBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtObservaciones, @NonNull ImageView imageViewSeparator5,
      @NonNull ConstraintLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull RadioButton no, @NonNull TextView questionPesv,
      @NonNull RadioGroup radioGroupResPesv, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.edtObservaciones = edtObservaciones;
    this.imageViewSeparator5 = imageViewSeparator5;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.no = no;
    this.questionPesv = questionPesv;
    this.radioGroupResPesv = radioGroupResPesv;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsPreguntasPesvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsPreguntasPesvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root needed by bind rather than
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.items_preguntas_pesv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsPreguntasPesvBinding bind(@NonNull View rootView) {
    // id is refreshed before each search so the error path names the view that was missing, for
    // example R.id.edtObservaciones if the first lookup fails.
    int id;
    missingId: {
      id = R.id.edtObservaciones;
      EditText edtObservaciones = ViewBindings.findChildViewById(rootView, id);
      if (edtObservaciones == null) {
        break missingId;
      }

      id = R.id.imageViewSeparator5;
      ImageView imageViewSeparator5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeparator5 == null) {
        break missingId;
      }

      // linearLayout3 is the root view itself
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      // linearLayout3 is taken by a cast, not a lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before this search runs. On a later failure, id never holds a
      // value for linearLayout3.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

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

      // The root is passed both as rootView and as linearLayout3; the cast repeats the one done
      // for linearLayout3.
      return new ItemsPreguntasPesvBinding((ConstraintLayout) rootView, edtObservaciones,
          imageViewSeparator5, linearLayout3, linearLayout4, no, questionPesv, radioGroupResPesv,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
