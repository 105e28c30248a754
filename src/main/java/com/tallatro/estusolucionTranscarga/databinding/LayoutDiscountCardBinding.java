/*
 * Binds the layout_discount_card layout, a CardView containing a discount entry field and accept
 * and close buttons, to a holder with public fields for each. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves btnAccept, btnClose and edDiscount in that
 * order, building the holder when all are found and otherwise throwing with the missing id. Click
 * handling and reading the field's text are left to the caller.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

public final class LayoutDiscountCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CardView, so callers get card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final EditText edDiscount;

  private LayoutDiscountCardBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnClose, @NonNull EditText edDiscount) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.edDiscount = edDiscount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the card itself; the explicit addView attaches it
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountCardBinding bind(@NonNull View rootView) {
    // The label lets every failed lookup share one error path; id holds the id of the first view
    // not found, for example btnClose when only btnAccept exists.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edDiscount;
      EditText edDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edDiscount == null) {
        break missingId;
      }

      // ClassCastException if bind is given a root that is not a CardView.
      return new LayoutDiscountCardBinding((CardView) rootView, btnAccept, btnClose, edDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
