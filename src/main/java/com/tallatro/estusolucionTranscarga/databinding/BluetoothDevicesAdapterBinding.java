/*
 * Binds the bluetooth_devices_adapter layout, a LinearLayout whose root doubles as deviceCard and
 * which holds two TextViews. inflate builds the views and calls bind, which looks up the two text
 * views by id, takes deviceCard straight from the root, and either returns an immutable binding or
 * throws naming the first missing view.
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

public final class BluetoothDevicesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final LinearLayout deviceCard;

  @NonNull
  public final TextView deviceName;

  private BluetoothDevicesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceAddress, @NonNull LinearLayout deviceCard,
      @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceCard = deviceCard;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDevicesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDevicesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.bluetooth_devices_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDevicesAdapterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break jumps to the throw below; the return inside runs only when both text views were
    // found.
    missingId: {
      id = R.id.deviceAddress;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      // No lookup here: deviceCard is the root itself, so it can never be missing, and it and
      // getRoot() are the same object. A non-LinearLayout root throws ClassCastException.
      LinearLayout deviceCard = (LinearLayout) rootView;

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      return new BluetoothDevicesAdapterBinding((LinearLayout) rootView, deviceAddress, deviceCard,
          deviceName);
    }
    // Only deviceAddress or deviceName can reach this point; the message shows the id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
