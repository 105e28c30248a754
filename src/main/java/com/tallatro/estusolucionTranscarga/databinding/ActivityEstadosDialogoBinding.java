/*
 * Holds typed references to the views of the activity_estados_dialogo layout, so callers read
 * fields instead of looking views up themselves. Both inflate overloads build the view tree and
 * pass its root to bind. bind is the only caller of the private constructor, so an instance exists
 * only after every listed view was found. bind checks the views in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. The root must be a LinearLayout, and
 * the included toolbar is exposed as its own ToolBarBinding rather than as a plain view.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEstadosDialogoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and returned by getRoot. Its type is fixed by
   * the cast in bind, so a root that is not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LyFirma;

  @NonNull
  public final ImageView btnCambiarEstadoBajo;

  @NonNull
  public final ImageView btnCambiarEstadoSubio;

  @NonNull
  public final CircleImageView circleMapDest;

  @NonNull
  public final CircleImageView circleMapDest3;

  @NonNull
  public final CircleImageView circleMapOrigen;

  @NonNull
  public final EditText edtobservaciones;

  @NonNull
  public final ImageButton imbLimpiarFirmaPasajero;

  @NonNull
  public final ImageView imgFotoGuia;

  @NonNull
  public final ImageView imgGuiaCompleta;

  @NonNull
  public final LinearLayout linFirma;

  @NonNull
  public final LinearLayout linearFirmaPasajero;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  /**
   * Holds a nested binding, not the View itself: bind wraps the view found under R.id.toolbarAlert
   * with ToolBarBinding.bind. The toolbar's own children are therefore reached through this
   * object's fields.
   */
  @NonNull
  public final ToolBarBinding toolbarAlert;

  @NonNull
  public final TextView txtcelular;

  @NonNull
  public final TextView txtdescripcion;

  @NonNull
  public final TextView txtdirdest;

  @NonNull
  public final TextView txthoradestino;

  @NonNull
  public final TextView txthoraorigen;

  @NonNull
  public final TextView txtnombre;

  @NonNull
  public final TextView txtorigen;

  @NonNull
  public final CircleImageView txttel;

  @NonNull
  public final CircleImageView txtwhat;

  private ActivityEstadosDialogoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LyFirma, @NonNull ImageView btnCambiarEstadoBajo,
      @NonNull ImageView btnCambiarEstadoSubio, @NonNull CircleImageView circleMapDest,
      @NonNull CircleImageView circleMapDest3, @NonNull CircleImageView circleMapOrigen,
      @NonNull EditText edtobservaciones, @NonNull ImageButton imbLimpiarFirmaPasajero,
      @NonNull ImageView imgFotoGuia, @NonNull ImageView imgGuiaCompleta,
      @NonNull LinearLayout linFirma, @NonNull LinearLayout linearFirmaPasajero,
      @NonNull TextView textView10, @NonNull TextView textView7, @NonNull ToolBarBinding toolbarAlert,
      @NonNull TextView txtcelular, @NonNull TextView txtdescripcion, @NonNull TextView txtdirdest,
      @NonNull TextView txthoradestino, @NonNull TextView txthoraorigen,
      @NonNull TextView txtnombre, @NonNull TextView txtorigen, @NonNull CircleImageView txttel,
      @NonNull CircleImageView txtwhat) {
    this.rootView = rootView;
    this.LyFirma = LyFirma;
    this.btnCambiarEstadoBajo = btnCambiarEstadoBajo;
    this.btnCambiarEstadoSubio = btnCambiarEstadoSubio;
    this.circleMapDest = circleMapDest;
    this.circleMapDest3 = circleMapDest3;
    this.circleMapOrigen = circleMapOrigen;
    this.edtobservaciones = edtobservaciones;
    this.imbLimpiarFirmaPasajero = imbLimpiarFirmaPasajero;
    this.imgFotoGuia = imgFotoGuia;
    this.imgGuiaCompleta = imgGuiaCompleta;
    this.linFirma = linFirma;
    this.linearFirmaPasajero = linearFirmaPasajero;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.toolbarAlert = toolbarAlert;
    this.txtcelular = txtcelular;
    this.txtdescripcion = txtdescripcion;
    this.txtdirdest = txtdirdest;
    this.txthoradestino = txthoradestino;
    this.txthoraorigen = txthoraorigen;
    this.txtnombre = txtnombre;
    this.txtorigen = txtorigen;
    this.txttel = txttel;
    this.txtwhat = txtwhat;
  }

  /**
   * Returns the same root view that was passed to bind, already narrowed to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstadosDialogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The returned root has no parent, and the layout_* attributes
    // on its XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstadosDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout attributes become layout params of that parent's type, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_estados_dialogo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view fails only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEstadosDialogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit for failed lookups. Each step stores the resource ID in
    // id before searching, so a break leaves id holding exactly the missing ID, and leaving the
    // block reaches the throw below. For example, if every ID up to R.id.txtorigen exists but
    // R.id.txtnombre does not, the checks stop there, the message names txtnombre, and the later
    // views are never searched.
    missingId: {
      id = R.id.LyFirma;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing when the ID is absent.
      LinearLayout LyFirma = ViewBindings.findChildViewById(rootView, id);
      if (LyFirma == null) {
        break missingId;
      }

      id = R.id.btnCambiarEstadoBajo;
      ImageView btnCambiarEstadoBajo = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarEstadoBajo == null) {
        break missingId;
      }

      id = R.id.btnCambiarEstadoSubio;
      ImageView btnCambiarEstadoSubio = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarEstadoSubio == null) {
        break missingId;
      }

      id = R.id.circleMapDest;
      CircleImageView circleMapDest = ViewBindings.findChildViewById(rootView, id);
      if (circleMapDest == null) {
        break missingId;
      }

      id = R.id.circleMapDest3;
      CircleImageView circleMapDest3 = ViewBindings.findChildViewById(rootView, id);
      if (circleMapDest3 == null) {
        break missingId;
      }

      id = R.id.circleMapOrigen;
      CircleImageView circleMapOrigen = ViewBindings.findChildViewById(rootView, id);
      if (circleMapOrigen == null) {
        break missingId;
      }

      id = R.id.edtobservaciones;
      EditText edtobservaciones = ViewBindings.findChildViewById(rootView, id);
      if (edtobservaciones == null) {
        break missingId;
      }

      id = R.id.imbLimpiarFirmaPasajero;
      ImageButton imbLimpiarFirmaPasajero = ViewBindings.findChildViewById(rootView, id);
      if (imbLimpiarFirmaPasajero == null) {
        break missingId;
      }

      id = R.id.imgFotoGuia;
      ImageView imgFotoGuia = ViewBindings.findChildViewById(rootView, id);
      if (imgFotoGuia == null) {
        break missingId;
      }

      id = R.id.imgGuiaCompleta;
      ImageView imgGuiaCompleta = ViewBindings.findChildViewById(rootView, id);
      if (imgGuiaCompleta == null) {
        break missingId;
      }

      id = R.id.linFirma;
      LinearLayout linFirma = ViewBindings.findChildViewById(rootView, id);
      if (linFirma == null) {
        break missingId;
      }

      id = R.id.linearFirmaPasajero;
      LinearLayout linearFirmaPasajero = ViewBindings.findChildViewById(rootView, id);
      if (linearFirmaPasajero == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbarAlert;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the ToolBarBinding built on the next line.
      View toolbarAlert = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlert == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbarAlert = ToolBarBinding.bind(toolbarAlert);

      id = R.id.txtcelular;
      TextView txtcelular = ViewBindings.findChildViewById(rootView, id);
      if (txtcelular == null) {
        break missingId;
      }

      id = R.id.txtdescripcion;
      TextView txtdescripcion = ViewBindings.findChildViewById(rootView, id);
      if (txtdescripcion == null) {
        break missingId;
      }

      id = R.id.txtdirdest;
      TextView txtdirdest = ViewBindings.findChildViewById(rootView, id);
      if (txtdirdest == null) {
        break missingId;
      }

      id = R.id.txthoradestino;
      TextView txthoradestino = ViewBindings.findChildViewById(rootView, id);
      if (txthoradestino == null) {
        break missingId;
      }

      id = R.id.txthoraorigen;
      TextView txthoraorigen = ViewBindings.findChildViewById(rootView, id);
      if (txthoraorigen == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      id = R.id.txtorigen;
      TextView txtorigen = ViewBindings.findChildViewById(rootView, id);
      if (txtorigen == null) {
        break missingId;
      }

      id = R.id.txttel;
      CircleImageView txttel = ViewBindings.findChildViewById(rootView, id);
      if (txttel == null) {
        break missingId;
      }

      id = R.id.txtwhat;
      CircleImageView txtwhat = ViewBindings.findChildViewById(rootView, id);
      if (txtwhat == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views. The cast assumes the layout's
      // root is a LinearLayout.
      return new ActivityEstadosDialogoBinding((LinearLayout) rootView, LyFirma, btnCambiarEstadoBajo,
          btnCambiarEstadoSubio, circleMapDest, circleMapDest3, circleMapOrigen, edtobservaciones,
          imbLimpiarFirmaPasajero, imgFotoGuia, imgGuiaCompleta, linFirma, linearFirmaPasajero,
          textView10, textView7, binding_toolbarAlert, txtcelular, txtdescripcion, txtdirdest,
          txthoradestino, txthoraorigen, txtnombre, txtorigen, txttel, txtwhat);
    }
    // Turns the numeric ID back into its full resource name (package:type/entry) so the message is
    // readable. getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
