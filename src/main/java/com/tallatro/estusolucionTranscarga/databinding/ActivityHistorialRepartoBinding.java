/*
 * Gives typed access to the history screen's pager, tab layout and toolbar. The inflate methods
 * hand the new view to bind. bind finds each child below the root by id in a fixed order, stops at
 * the first one absent and throws an exception naming it. The toolbar is then bound through
 * ToolBarBinding.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the activity_historial_reparto layout, found once by id; the tab layout
 * declares its two tabs (Ingresos, Descuentos) in the XML.
 */
public final class ActivityHistorialRepartoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagesTab;

  @NonNull
  public final TabLayout tabHistorial;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityHistorialRepartoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pagesTab, @NonNull TabLayout tabHistorial,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.pagesTab = pagesTab;
    this.tabHistorial = tabHistorial;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorialRepartoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not turned into
    // layout params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorialRepartoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the root's layout attributes become that
    // parent's layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_historial_reparto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorialRepartoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only path to a binding. Any break falls through to the throw, whose
    // message uses the full resource name of the id last tried.
    missingId: {
      id = R.id.pagesTab;
      ViewPager2 pagesTab = ViewBindings.findChildViewById(rootView, id);
      if (pagesTab == null) {
        break missingId;
      }

      id = R.id.tabHistorial;
      TabLayout tabHistorial = ViewBindings.findChildViewById(rootView, id);
      if (tabHistorial == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityHistorialRepartoBinding((LinearLayout) rootView, pagesTab, tabHistorial,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
