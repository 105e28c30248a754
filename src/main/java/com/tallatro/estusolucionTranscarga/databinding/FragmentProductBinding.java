/*
 * Builds a typed holder for the fragment_product layout, whose root must be a ConstraintLayout,
 * with direct references to four views inside it. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The constructor is private and bind
 * checks every lookup, so each public field is non-null in any instance.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCargando;

    @NonNull
    public final RecyclerView lstProducts;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final EditText srchProduct;

    private FragmentProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCargando, @NonNull RecyclerView lstProducts,
            @NonNull ShimmerFrameLayout shimmerContainer, @NonNull EditText srchProduct) {
        this.rootView = rootView;
        this.llCargando = llCargando;
        this.lstProducts = lstProducts;
        this.shimmerContainer = shimmerContainer;
        this.srchProduct = srchProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater builds layout params for that container.
        // attachToRoot is false, so the returned view is the layout's own root, which is what bind
        // needs. Attaching then happens only through addView, and that throws if parent is null
        // while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.llCargando;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id, which jumps to the throw.
            LinearLayout llCargando = ViewBindings.findChildViewById(rootView, id);
            if (llCargando == null) {
                break missingId;
            }

            id = R.id.lstProducts;
            RecyclerView lstProducts = ViewBindings.findChildViewById(rootView, id);
            if (lstProducts == null) {
                break missingId;
            }

            id = R.id.shimmer_container;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.srchProduct;
            EditText srchProduct = ViewBindings.findChildViewById(rootView, id);
            if (srchProduct == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new FragmentProductBinding((ConstraintLayout) rootView, llCargando, lstProducts,
                    shimmerContainer, srchProduct);
        }
        // Runs only through a break, so id still holds the lookup that failed. Later lookups are
        // never tried, so one message reports only the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
