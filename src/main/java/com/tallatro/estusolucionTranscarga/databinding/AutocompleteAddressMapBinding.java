/*
 * Binds the autocomplete_address_map layout, whose only named view is its root LinearLayout. bind
 * does no child lookups, so it cannot fail for a missing id; it checks for null, casts the root
 * and stores it twice, once as the root and once as mapPanelContainer.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallatro.estusolucionTranscarga.R;

public final class AutocompleteAddressMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mapPanelContainer;

  private AutocompleteAddressMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapPanelContainer) {
    this.rootView = rootView;
    this.mapPanelContainer = mapPanelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteAddressMapBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds in Java; without this check a null root would produce
    // a binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mapPanelContainer is the root view itself, so it and getRoot() always return the same
    // object.
    LinearLayout mapPanelContainer = (LinearLayout) rootView;

    return new AutocompleteAddressMapBinding((LinearLayout) rootView, mapPanelContainer);
  }
}
