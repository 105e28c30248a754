/*
 * Binds the fragment_login layout to a ConstraintLayout root and one TextView found beneath it.
 * inflate and bind follow the same path as the other bindings: build or receive the tree, look up
 * the child id, and throw if it is absent.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private root, so getRoot and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout loginMain;

  @NonNull
  public final TextView message;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginMain, @NonNull TextView message) {
    this.rootView = rootView;
    this.loginMain = loginMain;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // loginMain is the root itself rather than a child, so it needs no lookup and can never
      // trigger the missing-id path. The cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout loginMain = (ConstraintLayout) rootView;

      id = R.id.message;
      // message is the only lookup, so it is the only id this method can ever report as missing.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, loginMain, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
