/*
 * Gives typed access to the single lblColegio text view of the item_urls layout, whose root is a
 * LinearLayout. The inflate overloads create the views and hand the root to bind. bind either
 * returns the holder or throws a NullPointerException naming the missing id.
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

public final class ItemUrlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblColegio;

  private ItemUrlsBinding(@NonNull LinearLayout rootView, @NonNull TextView lblColegio) {
    this.rootView = rootView;
    this.lblColegio = lblColegio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not inside it, keeps the returned view equal to the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_urls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrlsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean lblColegio was absent, and id already holds its
    // value for the error message.
    missingId: {
      id = R.id.lblColegio;
      TextView lblColegio = ViewBindings.findChildViewById(rootView, id);
      if (lblColegio == null) {
        break missingId;
      }

      return new ItemUrlsBinding((LinearLayout) rootView, lblColegio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
