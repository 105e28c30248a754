/*
 * Connects the activity_bluetoothlist layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the RecyclerView and the toolbar child by ID,
 * wraps the toolbar through ToolBarBinding, and only then builds the object. A missing view ends
 * in an exception, so a caller never receives a partly filled binding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ActivityBluetoothlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bluelistRecycler;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityBluetoothlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bluelistRecycler, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.bluelistRecycler = bluelistRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params but still return the root itself. With true it would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_bluetoothlist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bluelist_recycler;
      RecyclerView bluelistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bluelistRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityBluetoothlistBinding((LinearLayout) rootView, bluelistRecycler,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
