/*
 * Binds the item_lista_imagen layout: inflate creates it, and bind finds its single ImageView
 * child, throwing a NullPointerException with the child's resource name when it is absent.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class ItemListaImagenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, because bind constructs only after finding it.
   */
  @Nullable
  public final ImageView imgList;

  private ItemListaImagenBinding(@NonNull LinearLayout rootView, @Nullable ImageView imgList) {
    this.rootView = rootView;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaImagenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaImagenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root itself reaches bind; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_lista_imagen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaImagenBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID set.
    int id;
    missingId: {
      // Looked up among rootView's descendants, so the root's own ID is not matched here.
      id = R.id.imgList;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemListaImagenBinding((LinearLayout) rootView, imgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
