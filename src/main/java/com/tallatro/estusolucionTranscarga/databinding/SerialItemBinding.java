/*
 * Binds the serial_item layout, a LinearLayout with two TextViews, into final fields. inflate
 * builds the view tree and defers to bind. bind checks estadoSerial, then serial, and throws a
 * NullPointerException naming the first id it cannot find. bind can also wrap a row that was
 * already inflated.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class SerialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estadoSerial;

  @NonNull
  public final TextView serial;

  private SerialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView estadoSerial,
      @NonNull TextView serial) {
    this.rootView = rootView;
    this.estadoSerial = estadoSerial;
    this.serial = serial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, while a
    // non-null parent still gives it matching layout parameters.
    View root = inflater.inflate(R.layout.serial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.estadoSerial;
      TextView estadoSerial = ViewBindings.findChildViewById(rootView, id);
      if (estadoSerial == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; both TextViews are known to be non-null at
      // this point.
      return new SerialItemBinding((LinearLayout) rootView, estadoSerial, serial);
    }
    // Runs only after a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
