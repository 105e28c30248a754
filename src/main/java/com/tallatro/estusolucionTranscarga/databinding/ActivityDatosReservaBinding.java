/*
 * Binds the twenty child views of the activity_datos_reserva layout, plus its RelativeLayout root,
 * to final typed fields. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only once all
 * twenty are found; otherwise it throws a NullPointerException naming the first absent id. Unlike
 * the other two bindings here, no child is wrapped in a nested binding, so every field is a plain
 * view object.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDatosReservaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnviarSer;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout's view
   * under this id must be that class or a subclass, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView circleCall;

  @NonNull
  public final CircleImageView circleMesage;

  @NonNull
  public final EditText kilometrajeInput;

  @NonNull
  public final LinearLayout kilometrajeSection;

  @NonNull
  public final TextView lblestado;

  @NonNull
  public final LinearLayout lyCorre;

  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final EditText observacionConductor;

  @NonNull
  public final EditText observacionPasajero;

  @NonNull
  public final ScrollView scrollViewEm;

  @NonNull
  public final Spinner sprEstadosSer;

  @NonNull
  public final TextView titlle;

  @NonNull
  public final TextView txtCelularPacien;

  @NonNull
  public final TextView txtDescripcionR;

  @NonNull
  public final TextView txtDireccionDes;

  @NonNull
  public final TextView txtDireccionOri;

  @NonNull
  public final TextView txtHoraCita;

  @NonNull
  public final TextView txtHoraLle;

  @NonNull
  public final TextView txtNombrePac;

  /**
   * Private, so instances come only from bind; the twenty-one arguments follow the field order and
   * are stored unchecked because bind has already found each one.
   */
  private ActivityDatosReservaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnviarSer,
      @NonNull CircleImageView circleCall, @NonNull CircleImageView circleMesage,
      @NonNull EditText kilometrajeInput, @NonNull LinearLayout kilometrajeSection,
      @NonNull TextView lblestado, @NonNull LinearLayout lyCorre, @NonNull RelativeLayout lyTitle,
      @NonNull EditText observacionConductor, @NonNull EditText observacionPasajero,
      @NonNull ScrollView scrollViewEm, @NonNull Spinner sprEstadosSer, @NonNull TextView titlle,
      @NonNull TextView txtCelularPacien, @NonNull TextView txtDescripcionR,
      @NonNull TextView txtDireccionDes, @NonNull TextView txtDireccionOri,
      @NonNull TextView txtHoraCita, @NonNull TextView txtHoraLle, @NonNull TextView txtNombrePac) {
    this.rootView = rootView;
    this.btnEnviarSer = btnEnviarSer;
    this.circleCall = circleCall;
    this.circleMesage = circleMesage;
    this.kilometrajeInput = kilometrajeInput;
    this.kilometrajeSection = kilometrajeSection;
    this.lblestado = lblestado;
    this.lyCorre = lyCorre;
    this.lyTitle = lyTitle;
    this.observacionConductor = observacionConductor;
    this.observacionPasajero = observacionPasajero;
    this.scrollViewEm = scrollViewEm;
    this.sprEstadosSer = sprEstadosSer;
    this.titlle = titlle;
    this.txtCelularPacien = txtCelularPacien;
    this.txtDescripcionR = txtDescripcionR;
    this.txtDireccionDes = txtDireccionDes;
    this.txtDireccionOri = txtDireccionOri;
    this.txtHoraCita = txtHoraCita;
    this.txtHoraLle = txtHoraLle;
    this.txtNombrePac = txtNombrePac;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatosReservaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatosReservaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; true would
    // make inflate return the parent, which is not the layout's own root.
    View root = inflater.inflate(R.layout.activity_datos_reserva, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatosReservaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup searches the views below the root at any depth but never matches the root
    // itself, so an id placed on the root RelativeLayout would count as missing here.
    missingId: {
      id = R.id.btnEnviarSer;
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with a ClassCastException instead of the missing-view error.
      Button btnEnviarSer = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarSer == null) {
        break missingId;
      }

      id = R.id.circleCall;
      CircleImageView circleCall = ViewBindings.findChildViewById(rootView, id);
      if (circleCall == null) {
        break missingId;
      }

      id = R.id.circleMesage;
      CircleImageView circleMesage = ViewBindings.findChildViewById(rootView, id);
      if (circleMesage == null) {
        break missingId;
      }

      id = R.id.kilometrajeInput;
      EditText kilometrajeInput = ViewBindings.findChildViewById(rootView, id);
      if (kilometrajeInput == null) {
        break missingId;
      }

      id = R.id.kilometrajeSection;
      LinearLayout kilometrajeSection = ViewBindings.findChildViewById(rootView, id);
      if (kilometrajeSection == null) {
        break missingId;
      }

      id = R.id.lblestado;
      TextView lblestado = ViewBindings.findChildViewById(rootView, id);
      if (lblestado == null) {
        break missingId;
      }

      id = R.id.lyCorre;
      LinearLayout lyCorre = ViewBindings.findChildViewById(rootView, id);
      if (lyCorre == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      // lyTitle is looked up as a RelativeLayout distinct from the root; the root's own type is
      // only checked by the cast at the end.
      RelativeLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.observacionConductor;
      EditText observacionConductor = ViewBindings.findChildViewById(rootView, id);
      if (observacionConductor == null) {
        break missingId;
      }

      id = R.id.observacionPasajero;
      EditText observacionPasajero = ViewBindings.findChildViewById(rootView, id);
      if (observacionPasajero == null) {
        break missingId;
      }

      id = R.id.scrollViewEm;
      ScrollView scrollViewEm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEm == null) {
        break missingId;
      }

      id = R.id.sprEstadosSer;
      Spinner sprEstadosSer = ViewBindings.findChildViewById(rootView, id);
      if (sprEstadosSer == null) {
        break missingId;
      }

      // Spellings such as titlle must match the ids in the layout exactly; renaming one side alone
      // leaves R.id without a matching field.
      id = R.id.titlle;
      TextView titlle = ViewBindings.findChildViewById(rootView, id);
      if (titlle == null) {
        break missingId;
      }

      id = R.id.txtCelularPacien;
      TextView txtCelularPacien = ViewBindings.findChildViewById(rootView, id);
      if (txtCelularPacien == null) {
        break missingId;
      }

      id = R.id.txtDescripcionR;
      TextView txtDescripcionR = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionR == null) {
        break missingId;
      }

      id = R.id.txtDireccionDes;
      TextView txtDireccionDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccionDes == null) {
        break missingId;
      }

      id = R.id.txtDireccionOri;
      TextView txtDireccionOri = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccionOri == null) {
        break missingId;
      }

      id = R.id.txtHoraCita;
      TextView txtHoraCita = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraCita == null) {
        break missingId;
      }

      id = R.id.txtHoraLle;
      TextView txtHoraLle = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraLle == null) {
        break missingId;
      }

      id = R.id.txtNombrePac;
      TextView txtNombrePac = ViewBindings.findChildViewById(rootView, id);
      if (txtNombrePac == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to RelativeLayout, so a layout
      // with another root type fails here with a ClassCastException.
      return new ActivityDatosReservaBinding((RelativeLayout) rootView, btnEnviarSer, circleCall,
          circleMesage, kilometrajeInput, kilometrajeSection, lblestado, lyCorre, lyTitle,
          observacionConductor, observacionPasajero, scrollViewEm, sprEstadosSer, titlle,
          txtCelularPacien, txtDescripcionR, txtDireccionDes, txtDireccionOri, txtHoraCita,
          txtHoraLle, txtNombrePac);
    }
    // id still holds the failing lookup's id; getResourceName turns it into package:type/name
    // form, so a missing txtHoraLle yields a message ending in id/txtHoraLle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
