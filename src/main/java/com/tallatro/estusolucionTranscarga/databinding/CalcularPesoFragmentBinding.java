/*
 * Binds the views of the calcular_peso_fragment layout, whose root is a ConstraintLayout, to typed
 * final fields so callers can reach them without calling findViewById themselves. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up each required child id
 * in a fixed order, then either builds the binding or throws an exception that names the first id
 * it could not find. A built instance only hands out the same view references and keeps no other
 * state.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CalcularPesoFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is set from the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and is set once by the constructor from a lookup in bind that
   * returned non-null, so a built binding never holds a null view.
   */
  @NonNull
  public final Button adicionarButtonInputSection;

  @NonNull
  public final FloatingActionButton adicionarFloatingButton;

  @NonNull
  public final EditText altoInput;

  @NonNull
  public final TextView altoTotal;

  @NonNull
  public final EditText anchoInput;

  @NonNull
  public final TextView anchoTotal;

  @NonNull
  public final LinearLayout botonesTotalSection;

  @NonNull
  public final Button calcularTotalesBoton;

  @NonNull
  public final LinearLayout inputSection;

  @NonNull
  public final EditText largoInput;

  @NonNull
  public final TextView largoTotal;

  @NonNull
  public final TextView noHayPiezasText;

  @NonNull
  public final TextView pesoFisicoTotal;

  @NonNull
  public final EditText pesoInput;

  @NonNull
  public final TextView pesoVolumetricoTotal;

  @NonNull
  public final EditText piezasInput;

  @NonNull
  public final LinearLayout piezasRecycleTitles;

  /**
   * This class only stores the RecyclerView found under this id and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView piezasRecycler;

  @NonNull
  public final Button terminarBoton;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout totalesSection;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found; the parameters follow the same order as the lookups in bind.
   */
  private CalcularPesoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button adicionarButtonInputSection,
      @NonNull FloatingActionButton adicionarFloatingButton, @NonNull EditText altoInput,
      @NonNull TextView altoTotal, @NonNull EditText anchoInput, @NonNull TextView anchoTotal,
      @NonNull LinearLayout botonesTotalSection, @NonNull Button calcularTotalesBoton,
      @NonNull LinearLayout inputSection, @NonNull EditText largoInput,
      @NonNull TextView largoTotal, @NonNull TextView noHayPiezasText,
      @NonNull TextView pesoFisicoTotal, @NonNull EditText pesoInput,
      @NonNull TextView pesoVolumetricoTotal, @NonNull EditText piezasInput,
      @NonNull LinearLayout piezasRecycleTitles, @NonNull RecyclerView piezasRecycler,
      @NonNull Button terminarBoton, @NonNull TextView textView14,
      @NonNull LinearLayout totalesSection) {
    this.rootView = rootView;
    this.adicionarButtonInputSection = adicionarButtonInputSection;
    this.adicionarFloatingButton = adicionarFloatingButton;
    this.altoInput = altoInput;
    this.altoTotal = altoTotal;
    this.anchoInput = anchoInput;
    this.anchoTotal = anchoTotal;
    this.botonesTotalSection = botonesTotalSection;
    this.calcularTotalesBoton = calcularTotalesBoton;
    this.inputSection = inputSection;
    this.largoInput = largoInput;
    this.largoTotal = largoTotal;
    this.noHayPiezasText = noHayPiezasText;
    this.pesoFisicoTotal = pesoFisicoTotal;
    this.pesoInput = pesoInput;
    this.pesoVolumetricoTotal = pesoVolumetricoTotal;
    this.piezasInput = piezasInput;
    this.piezasRecycleTitles = piezasRecycleTitles;
    this.piezasRecycler = piezasRecycler;
    this.terminarBoton = terminarBoton;
    this.textView14 = textView14;
    this.totalesSection = totalesSection;
  }

  /**
   * Always returns the ConstraintLayout stored at construction, narrowing ViewBinding's View
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a parent and is left
   * detached for the caller to place.
   */
  @NonNull
  public static CalcularPesoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcularPesoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the inflater returns the layout's own root, not the parent; attaching happens by
    // hand next, which guarantees that bind always receives that root.
    View root = inflater.inflate(R.layout.calcular_peso_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcularPesoFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null, and the error message can name it.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor; the return
    // inside runs only when all 21 views are found.
    missingId: {
      id = R.id.adicionarButtonInputSection;
      // findChildViewById searches beneath rootView, and the result is cast to the local
      // variable's type, so an id that belongs to a view of another class fails here with
      // ClassCastException instead of returning null.
      Button adicionarButtonInputSection = ViewBindings.findChildViewById(rootView, id);
      if (adicionarButtonInputSection == null) {
        break missingId;
      }

      id = R.id.adicionarFloatingButton;
      FloatingActionButton adicionarFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (adicionarFloatingButton == null) {
        break missingId;
      }

      id = R.id.altoInput;
      EditText altoInput = ViewBindings.findChildViewById(rootView, id);
      if (altoInput == null) {
        break missingId;
      }

      id = R.id.altoTotal;
      TextView altoTotal = ViewBindings.findChildViewById(rootView, id);
      if (altoTotal == null) {
        break missingId;
      }

      id = R.id.anchoInput;
      EditText anchoInput = ViewBindings.findChildViewById(rootView, id);
      if (anchoInput == null) {
        break missingId;
      }

      id = R.id.anchoTotal;
      TextView anchoTotal = ViewBindings.findChildViewById(rootView, id);
      if (anchoTotal == null) {
        break missingId;
      }

      id = R.id.botonesTotalSection;
      LinearLayout botonesTotalSection = ViewBindings.findChildViewById(rootView, id);
      if (botonesTotalSection == null) {
        break missingId;
      }

      id = R.id.calcularTotalesBoton;
      Button calcularTotalesBoton = ViewBindings.findChildViewById(rootView, id);
      if (calcularTotalesBoton == null) {
        break missingId;
      }

      id = R.id.inputSection;
      LinearLayout inputSection = ViewBindings.findChildViewById(rootView, id);
      if (inputSection == null) {
        break missingId;
      }

      id = R.id.largoInput;
      EditText largoInput = ViewBindings.findChildViewById(rootView, id);
      if (largoInput == null) {
        break missingId;
      }

      id = R.id.largoTotal;
      TextView largoTotal = ViewBindings.findChildViewById(rootView, id);
      if (largoTotal == null) {
        break missingId;
      }

      id = R.id.noHayPiezasText;
      TextView noHayPiezasText = ViewBindings.findChildViewById(rootView, id);
      if (noHayPiezasText == null) {
        break missingId;
      }

      id = R.id.pesoFisicoTotal;
      TextView pesoFisicoTotal = ViewBindings.findChildViewById(rootView, id);
      if (pesoFisicoTotal == null) {
        break missingId;
      }

      id = R.id.pesoInput;
      EditText pesoInput = ViewBindings.findChildViewById(rootView, id);
      if (pesoInput == null) {
        break missingId;
      }

      id = R.id.pesoVolumetricoTotal;
      TextView pesoVolumetricoTotal = ViewBindings.findChildViewById(rootView, id);
      if (pesoVolumetricoTotal == null) {
        break missingId;
      }

      id = R.id.piezasInput;
      EditText piezasInput = ViewBindings.findChildViewById(rootView, id);
      if (piezasInput == null) {
        break missingId;
      }

      id = R.id.piezasRecycleTitles;
      LinearLayout piezasRecycleTitles = ViewBindings.findChildViewById(rootView, id);
      if (piezasRecycleTitles == null) {
        break missingId;
      }

      id = R.id.piezasRecycler;
      RecyclerView piezasRecycler = ViewBindings.findChildViewById(rootView, id);
      if (piezasRecycler == null) {
        break missingId;
      }

      // Because the lookups run in a fixed order, when several ids are absent the exception names
      // the first one in that order; for example, with both terminarBoton and textView14 absent,
      // it names terminarBoton.
      id = R.id.terminarBoton;
      Button terminarBoton = ViewBindings.findChildViewById(rootView, id);
      if (terminarBoton == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.totalesSection;
      LinearLayout totalesSection = ViewBindings.findChildViewById(rootView, id);
      if (totalesSection == null) {
        break missingId;
      }

      // The cast assumes that the view passed to bind is the layout's ConstraintLayout root; any
      // other root type throws ClassCastException here, after all the children were found.
      return new CalcularPesoFragmentBinding((ConstraintLayout) rootView,
          adicionarButtonInputSection, adicionarFloatingButton, altoInput, altoTotal, anchoInput,
          anchoTotal, botonesTotalSection, calcularTotalesBoton, inputSection, largoInput,
          largoTotal, noHayPiezasText, pesoFisicoTotal, pesoInput, pesoVolumetricoTotal, piezasInput,
          piezasRecycleTitles, piezasRecycler, terminarBoton, textView14, totalesSection);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message shows the id's name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is reported as a NullPointerException instead of a null
    // return, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
