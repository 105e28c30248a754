/*
 * Gives typed access to three required text views of the item_bluelist layout, whose root is a
 * ConstraintLayout. inflate creates the tree and calls bind, which finds each view by id in a
 * fixed order. bind then either builds an instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemBluelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluelistitemLianjie;

  @NonNull
  public final TextView bluelistitemName;

  @NonNull
  public final TextView bluelistitemState;

  /**
   * Private; reached only from bind after every argument has been null-checked.
   */
  private ItemBluelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluelistitemLianjie, @NonNull TextView bluelistitemName,
      @NonNull TextView bluelistitemState) {
    this.rootView = rootView;
    this.bluelistitemLianjie = bluelistitemLianjie;
    this.bluelistitemName = bluelistitemName;
    this.bluelistitemState = bluelistitemState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root, not parent, since attachment is forced off; addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bluelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids use underscores, such as bluelistitem_lianjie, while the matching fields use camel
      // case, such as bluelistitemLianjie.
      id = R.id.bluelistitem_lianjie;
      TextView bluelistitemLianjie = ViewBindings.findChildViewById(rootView, id);
      if (bluelistitemLianjie == null) {
        break missingId;
      }

      id = R.id.bluelistitem_name;
      TextView bluelistitemName = ViewBindings.findChildViewById(rootView, id);
      if (bluelistitemName == null) {
        break missingId;
      }

      id = R.id.bluelistitem_state;
      TextView bluelistitemState = ViewBindings.findChildViewById(rootView, id);
      if (bluelistitemState == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of item_bluelist is a ConstraintLayout.
      return new ItemBluelistBinding((ConstraintLayout) rootView, bluelistitemLianjie,
          bluelistitemName, bluelistitemState);
    }
    // A layout missing only bluelistitem_state passes two checks, breaks at the third, and reports
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
