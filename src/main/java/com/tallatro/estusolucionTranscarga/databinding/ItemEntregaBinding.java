/*
 * Inflates or binds the item_entrega layout and exposes its LinearLayout root with three
 * ImageViews (img1, img2, img3) and six TextViews (txtbarrio, txtcedula, txtdireccion, txtestatus,
 * txthora, txtpasajero). Creation flows from either inflate overload into bind, which checks the
 * nine children one by one and only then calls the private constructor. A binding exists only when
 * all nine views were found; otherwise the caller gets a NullPointerException naming the first
 * absent id.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemEntregaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView txtbarrio;

  @NonNull
  public final TextView txtcedula;

  @NonNull
  public final TextView txtdireccion;

  @NonNull
  public final TextView txtestatus;

  @NonNull
  public final TextView txthora;

  @NonNull
  public final TextView txtpasajero;

  /**
   * Private and reached only from bind, which has already rejected null for every child argument,
   * so each final field here holds a found view.
   */
  private ItemEntregaBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull TextView txtbarrio,
      @NonNull TextView txtcedula, @NonNull TextView txtdireccion, @NonNull TextView txtestatus,
      @NonNull TextView txthora, @NonNull TextView txtpasajero) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.txtbarrio = txtbarrio;
    this.txtcedula = txtcedula;
    this.txtdireccion = txtdireccion;
    this.txtestatus = txtestatus;
    this.txthora = txthora;
    this.txtpasajero = txtpasajero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false keeps the inflater from attaching, yet still lets it
    // create layout params that match parent's layout type.
    View root = inflater.inflate(R.layout.item_entrega, parent, false);
    // Parent is touched only when this flag is true, so a null parent is acceptable only together
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntregaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps past the return to the throw. For example, with img1, img2
    // and img3 present but txtbarrio absent, id is R.id.txtbarrio at the break, and the lookups
    // for txtcedula through txtpasajero never run.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.txtbarrio;
      TextView txtbarrio = ViewBindings.findChildViewById(rootView, id);
      if (txtbarrio == null) {
        break missingId;
      }

      id = R.id.txtcedula;
      TextView txtcedula = ViewBindings.findChildViewById(rootView, id);
      if (txtcedula == null) {
        break missingId;
      }

      id = R.id.txtdireccion;
      TextView txtdireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtdireccion == null) {
        break missingId;
      }

      id = R.id.txtestatus;
      TextView txtestatus = ViewBindings.findChildViewById(rootView, id);
      if (txtestatus == null) {
        break missingId;
      }

      id = R.id.txthora;
      TextView txthora = ViewBindings.findChildViewById(rootView, id);
      if (txthora == null) {
        break missingId;
      }

      id = R.id.txtpasajero;
      TextView txtpasajero = ViewBindings.findChildViewById(rootView, id);
      if (txtpasajero == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemEntregaBinding((LinearLayout) rootView, img1, img2, img3, txtbarrio, txtcedula,
          txtdireccion, txtestatus, txthora, txtpasajero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
