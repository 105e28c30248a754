/*
 * Holds typed references to the views of the activity_firma_imagen layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and hand its root to bind. bind looks
 * up 13 required views in field order and only then calls the private constructor. If any lookup
 * returns null, it throws a NullPointerException naming the first missing ID, so every field is
 * non-null once an instance exists.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityFirmaImagenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LyFirma;

  @NonNull
  public final Button btnFirma;

  @NonNull
  public final Button btnImagen;

  @NonNull
  public final ImageButton imbLimpiarFirmaGuia;

  @NonNull
  public final ImageView imgFotoGuia;

  @NonNull
  public final ImageView imgGuiaCompleta;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linFirma;

  @NonNull
  public final LinearLayout linearFirmaGuiaDestino;

  @NonNull
  public final ListView listImagenes;

  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titlleGuia;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private ActivityFirmaImagenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LyFirma, @NonNull Button btnFirma, @NonNull Button btnImagen,
      @NonNull ImageButton imbLimpiarFirmaGuia, @NonNull ImageView imgFotoGuia,
      @NonNull ImageView imgGuiaCompleta, @NonNull ImageView ivImage,
      @NonNull LinearLayout linFirma, @NonNull LinearLayout linearFirmaGuiaDestino,
      @NonNull ListView listImagenes, @NonNull RelativeLayout lyTitle, @NonNull TextView textView7,
      @NonNull TextView titlleGuia) {
    this.rootView = rootView;
    this.LyFirma = LyFirma;
    this.btnFirma = btnFirma;
    this.btnImagen = btnImagen;
    this.imbLimpiarFirmaGuia = imbLimpiarFirmaGuia;
    this.imgFotoGuia = imgFotoGuia;
    this.imgGuiaCompleta = imgGuiaCompleta;
    this.ivImage = ivImage;
    this.linFirma = linFirma;
    this.linearFirmaGuiaDestino = linearFirmaGuiaDestino;
    this.listImagenes = listImagenes;
    this.lyTitle = lyTitle;
    this.textView7 = textView7;
    this.titlleGuia = titlleGuia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFirmaImagenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmaImagenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent is passed only so layout params match its type;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_firma_imagen, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmaImagenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives failed lookups one exit. id is assigned before each search, so after a break
    // it still holds the ID that came back null. For example, if R.id.listImagenes is missing, the
    // checks stop there and the thrown message names listImagenes rather than a later view.
    missingId: {
      id = R.id.LyFirma;
      LinearLayout LyFirma = ViewBindings.findChildViewById(rootView, id);
      if (LyFirma == null) {
        break missingId;
      }

      id = R.id.btnFirma;
      Button btnFirma = ViewBindings.findChildViewById(rootView, id);
      if (btnFirma == null) {
        break missingId;
      }

      id = R.id.btnImagen;
      Button btnImagen = ViewBindings.findChildViewById(rootView, id);
      if (btnImagen == null) {
        break missingId;
      }

      id = R.id.imbLimpiarFirmaGuia;
      ImageButton imbLimpiarFirmaGuia = ViewBindings.findChildViewById(rootView, id);
      if (imbLimpiarFirmaGuia == null) {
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

      // The resource ID is iv_image while the field is ivImage, so searching the layout XML for
      // ivImage will not find this view.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.linFirma;
      LinearLayout linFirma = ViewBindings.findChildViewById(rootView, id);
      if (linFirma == null) {
        break missingId;
      }

      id = R.id.linearFirmaGuiaDestino;
      LinearLayout linearFirmaGuiaDestino = ViewBindings.findChildViewById(rootView, id);
      if (linearFirmaGuiaDestino == null) {
        break missingId;
      }

      id = R.id.listImagenes;
      ListView listImagenes = ViewBindings.findChildViewById(rootView, id);
      if (listImagenes == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      RelativeLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titlleGuia;
      TextView titlleGuia = ViewBindings.findChildViewById(rootView, id);
      if (titlleGuia == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityFirmaImagenBinding((RelativeLayout) rootView, LyFirma, btnFirma, btnImagen,
          imbLimpiarFirmaGuia, imgFotoGuia, imgGuiaCompleta, ivImage, linFirma,
          linearFirmaGuiaDestino, listImagenes, lyTitle, textView7, titlleGuia);
    }
    // Converts the stored numeric ID into its full resource name for the error message. An ID with
    // no name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
