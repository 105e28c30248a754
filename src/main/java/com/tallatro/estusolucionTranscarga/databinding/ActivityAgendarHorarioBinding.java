/*
 * Gives typed access to every view of the activity_agendar_horario layout. These are a checkbox, a
 * floating action button, labels, LinearLayout containers, edit text fields and a nested toolbar
 * binding. inflate creates the tree and passes it to bind. bind resolves each child by id in a
 * fixed order and calls the private constructor only once all are found. A missing view ends the
 * lookup at once and raises a NullPointerException that names that id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAgendarHorarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkCancela;

  @NonNull
  public final FloatingActionButton fabAgenda;

  @NonNull
  public final TextView lblFfin;

  @NonNull
  public final TextView lblFini;

  @NonNull
  public final TextView lblHfin;

  @NonNull
  public final TextView lblHini;

  @NonNull
  public final TextView lblObs;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llFechaFin;

  @NonNull
  public final LinearLayout llFechaIni;

  @NonNull
  public final LinearLayout llHoraFin;

  @NonNull
  public final LinearLayout llHoraIni;

  @NonNull
  public final LinearLayout llObserv;

  @NonNull
  public final LinearLayout llObserv2;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final EditText txtFechaFin;

  @NonNull
  public final EditText txtFechaInicio;

  @NonNull
  public final EditText txtHoraFin;

  @NonNull
  public final EditText txtHoraInicio;

  @NonNull
  public final EditText txtObserv;

  /**
   * Only stores the references and checks nothing itself; bind guarantees that every argument is
   * non-null before calling it.
   */
  private ActivityAgendarHorarioBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkCancela, @NonNull FloatingActionButton fabAgenda,
      @NonNull TextView lblFfin, @NonNull TextView lblFini, @NonNull TextView lblHfin,
      @NonNull TextView lblHini, @NonNull TextView lblObs, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llFechaFin, @NonNull LinearLayout llFechaIni,
      @NonNull LinearLayout llHoraFin, @NonNull LinearLayout llHoraIni,
      @NonNull LinearLayout llObserv, @NonNull LinearLayout llObserv2, @NonNull ToolBarBinding toolbar,
      @NonNull EditText txtFechaFin, @NonNull EditText txtFechaInicio, @NonNull EditText txtHoraFin,
      @NonNull EditText txtHoraInicio, @NonNull EditText txtObserv) {
    this.rootView = rootView;
    this.chkCancela = chkCancela;
    this.fabAgenda = fabAgenda;
    this.lblFfin = lblFfin;
    this.lblFini = lblFini;
    this.lblHfin = lblHfin;
    this.lblHini = lblHini;
    this.lblObs = lblObs;
    this.llCancel = llCancel;
    this.llFechaFin = llFechaFin;
    this.llFechaIni = llFechaIni;
    this.llHoraFin = llHoraFin;
    this.llHoraIni = llHoraIni;
    this.llObserv = llObserv;
    this.llObserv2 = llObserv2;
    this.toolbar = toolbar;
    this.txtFechaFin = txtFechaFin;
    this.txtFechaInicio = txtFechaInicio;
    this.txtHoraFin = txtHoraFin;
    this.txtHoraInicio = txtHoraInicio;
    this.txtObserv = txtObserv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view passed to bind, cast there to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAgendarHorarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendarHorarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, since false is always passed. When
    // attachToParent is true, the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_agendar_horario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through the same checks whether the tree came from here or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityAgendarHorarioBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always holds the id that was checked last.
    int id;
    // Any break jumps to the error code after this labelled block, skipping the constructor call.
    missingId: {
      // The lookup order decides which id gets reported. If both chkCancela and txtObserv are
      // missing, only chkCancela is named.
      id = R.id.chkCancela;
      CheckBox chkCancela = ViewBindings.findChildViewById(rootView, id);
      if (chkCancela == null) {
        break missingId;
      }

      id = R.id.fabAgenda;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id fails with a ClassCastException rather than the
      // missing-view error.
      FloatingActionButton fabAgenda = ViewBindings.findChildViewById(rootView, id);
      if (fabAgenda == null) {
        break missingId;
      }

      id = R.id.lblFfin;
      TextView lblFfin = ViewBindings.findChildViewById(rootView, id);
      if (lblFfin == null) {
        break missingId;
      }

      id = R.id.lblFini;
      TextView lblFini = ViewBindings.findChildViewById(rootView, id);
      if (lblFini == null) {
        break missingId;
      }

      id = R.id.lblHfin;
      TextView lblHfin = ViewBindings.findChildViewById(rootView, id);
      if (lblHfin == null) {
        break missingId;
      }

      id = R.id.lblHini;
      TextView lblHini = ViewBindings.findChildViewById(rootView, id);
      if (lblHini == null) {
        break missingId;
      }

      id = R.id.lblObs;
      TextView lblObs = ViewBindings.findChildViewById(rootView, id);
      if (lblObs == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llFechaFin;
      LinearLayout llFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (llFechaFin == null) {
        break missingId;
      }

      id = R.id.llFechaIni;
      LinearLayout llFechaIni = ViewBindings.findChildViewById(rootView, id);
      if (llFechaIni == null) {
        break missingId;
      }

      id = R.id.llHoraFin;
      LinearLayout llHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (llHoraFin == null) {
        break missingId;
      }

      id = R.id.llHoraIni;
      LinearLayout llHoraIni = ViewBindings.findChildViewById(rootView, id);
      if (llHoraIni == null) {
        break missingId;
      }

      id = R.id.llObserv;
      LinearLayout llObserv = ViewBindings.findChildViewById(rootView, id);
      if (llObserv == null) {
        break missingId;
      }

      id = R.id.llObserv2;
      LinearLayout llObserv2 = ViewBindings.findChildViewById(rootView, id);
      if (llObserv2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar child is fetched as a plain View and handed to ToolBarBinding.bind. The result
      // becomes the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Lookups go on after the toolbar binding is built. If a later field is missing, the toolbar
      // binding already made is discarded with the exception.
      id = R.id.txtFechaFin;
      EditText txtFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaFin == null) {
        break missingId;
      }

      id = R.id.txtFechaInicio;
      EditText txtFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaInicio == null) {
        break missingId;
      }

      id = R.id.txtHoraFin;
      EditText txtHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraFin == null) {
        break missingId;
      }

      id = R.id.txtHoraInicio;
      EditText txtHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraInicio == null) {
        break missingId;
      }

      id = R.id.txtObserv;
      EditText txtObserv = ViewBindings.findChildViewById(rootView, id);
      if (txtObserv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The arguments must stay in the constructor's parameter
      // order, since several of them share a type and a swap would still compile.
      return new ActivityAgendarHorarioBinding((LinearLayout) rootView, chkCancela, fabAgenda,
          lblFfin, lblFini, lblHfin, lblHini, lblObs, llCancel, llFechaFin, llFechaIni, llHoraFin,
          llHoraIni, llObserv, llObserv2, binding_toolbar, txtFechaFin, txtFechaInicio, txtHoraFin,
          txtHoraInicio, txtObserv);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with the resource name appended, rather than
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
