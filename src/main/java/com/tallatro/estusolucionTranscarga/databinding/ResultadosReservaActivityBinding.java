/*
 * Wraps the resultados_reserva_activity layout: a ConstraintLayout root holding twelve TextViews,
 * a ProgressBar, a LinearLayout section and a toolbar bound through ToolBarBinding. The inflate
 * overloads create the view tree and pass it to bind. bind fetches each view by id in a fixed
 * order and builds the holder only after all fifteen are found. The toolbar is located as a plain
 * View and handed to ToolBarBinding.bind, so its inner views are checked in the same pass. Any
 * missing id ends binding with a NullPointerException naming that id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ResultadosReservaActivityBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot; each other field refers to a view, or a binding of a
   * view, nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView direccionFinal;

  @NonNull
  public final TextView direccionInicial;

  @NonNull
  public final TextView distancia;

  @NonNull
  public final TextView distanciaGoogle;

  @NonNull
  public final TextView distanciaGoogleEstimacion;

  @NonNull
  public final TextView duracion;

  @NonNull
  public final TextView duracionGoogle;

  @NonNull
  public final TextView duracionGoogleEstimacion;

  @NonNull
  public final TextView fechaYHoraFinal;

  @NonNull
  public final TextView fechaYHoraInicio;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout seccionResultados;

  /**
   * A nested binding, not a view; its root is the view with id toolbar, and its label and progress
   * bar are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView velocidad;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   */
  private ResultadosReservaActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView direccionFinal, @NonNull TextView direccionInicial,
      @NonNull TextView distancia, @NonNull TextView distanciaGoogle,
      @NonNull TextView distanciaGoogleEstimacion, @NonNull TextView duracion,
      @NonNull TextView duracionGoogle, @NonNull TextView duracionGoogleEstimacion,
      @NonNull TextView fechaYHoraFinal, @NonNull TextView fechaYHoraInicio,
      @NonNull TextView loadingMessage, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout seccionResultados, @NonNull ToolBarBinding toolbar,
      @NonNull TextView velocidad) {
    this.rootView = rootView;
    this.direccionFinal = direccionFinal;
    this.direccionInicial = direccionInicial;
    this.distancia = distancia;
    this.distanciaGoogle = distanciaGoogle;
    this.distanciaGoogleEstimacion = distanciaGoogleEstimacion;
    this.duracion = duracion;
    this.duracionGoogle = duracionGoogle;
    this.duracionGoogleEstimacion = duracionGoogleEstimacion;
    this.fechaYHoraFinal = fechaYHoraFinal;
    this.fechaYHoraInicio = fechaYHoraInicio;
    this.loadingMessage = loadingMessage;
    this.progressBar = progressBar;
    this.seccionResultados = seccionResultados;
    this.toolbar = toolbar;
    this.velocidad = velocidad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultadosReservaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultadosReservaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself instead of parent. The root is added
    // to parent afterwards only when attachToParent is set, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.resultados_reserva_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultadosReservaActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.direccionFinal;
      TextView direccionFinal = ViewBindings.findChildViewById(rootView, id);
      if (direccionFinal == null) {
        break missingId;
      }

      id = R.id.direccionInicial;
      TextView direccionInicial = ViewBindings.findChildViewById(rootView, id);
      if (direccionInicial == null) {
        break missingId;
      }

      id = R.id.distancia;
      TextView distancia = ViewBindings.findChildViewById(rootView, id);
      if (distancia == null) {
        break missingId;
      }

      id = R.id.distanciaGoogle;
      TextView distanciaGoogle = ViewBindings.findChildViewById(rootView, id);
      if (distanciaGoogle == null) {
        break missingId;
      }

      id = R.id.distanciaGoogleEstimacion;
      TextView distanciaGoogleEstimacion = ViewBindings.findChildViewById(rootView, id);
      if (distanciaGoogleEstimacion == null) {
        break missingId;
      }

      id = R.id.duracion;
      TextView duracion = ViewBindings.findChildViewById(rootView, id);
      if (duracion == null) {
        break missingId;
      }

      id = R.id.duracionGoogle;
      TextView duracionGoogle = ViewBindings.findChildViewById(rootView, id);
      if (duracionGoogle == null) {
        break missingId;
      }

      id = R.id.duracionGoogleEstimacion;
      TextView duracionGoogleEstimacion = ViewBindings.findChildViewById(rootView, id);
      if (duracionGoogleEstimacion == null) {
        break missingId;
      }

      id = R.id.fechaYHoraFinal;
      TextView fechaYHoraFinal = ViewBindings.findChildViewById(rootView, id);
      if (fechaYHoraFinal == null) {
        break missingId;
      }

      id = R.id.fechaYHoraInicio;
      TextView fechaYHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (fechaYHoraInicio == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seccionResultados;
      LinearLayout seccionResultados = ViewBindings.findChildViewById(rootView, id);
      if (seccionResultados == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because its child views are bound by ToolBarBinding below rather than
      // by this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar lacks lblTextoToolbar or progress, ToolBarBinding.bind throws its own
      // NullPointerException naming that inner id, and this method exits before velocidad is
      // looked up. A toolbar view that is not a Toolbar fails with ClassCastException.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.velocidad;
      TextView velocidad = ViewBindings.findChildViewById(rootView, id);
      if (velocidad == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ResultadosReservaActivityBinding((ConstraintLayout) rootView, direccionFinal,
          direccionInicial, distancia, distanciaGoogle, distanciaGoogleEstimacion, duracion,
          duracionGoogle, duracionGoogleEstimacion, fechaYHoraFinal, fechaYHoraInicio, loadingMessage,
          progressBar, seccionResultados, binding_toolbar, velocidad);
    }
    // id keeps the last value assigned. For example, a missing duracionGoogle is reported by that
    // id even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
