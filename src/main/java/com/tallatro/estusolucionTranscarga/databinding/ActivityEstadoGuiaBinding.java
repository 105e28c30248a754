/*
 * Connects the views of the activity_estado_guia layout to typed fields so calling code can use
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind; both paths end in bind. bind looks
 * up every required id under the root in a fixed order. It builds the binding only when all of
 * them are found, and otherwise throws naming the first id that was missing. After that, every
 * field is final and refers to a view inside the tree returned by getRoot.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private, so every field of a live instance has passed bind's null checks.
 */
public final class ActivityEstadoGuiaBinding implements ViewBinding {
    /**
     * The top of the inflated tree. It is typed LinearLayout because bind casts the root it
     * receives to that type, so a layout whose root is any other view type fails in bind with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and non-null. Its type is the one declared in bind's
     * matching lookup. If the layout puts a different view class under that id, the assignment of
     * the lookup result fails at run time.
     */
    @NonNull
    public final Button btnEnviarGuia;

    @NonNull
    public final Button btnReceive;

    /**
     * The CircleImageView fields come from the de.hdodenhof circleimageview library. The layout
     * must therefore declare those ids with that class or a subclass of it.
     */
    @NonNull
    public final CircleImageView circleCallD;

    @NonNull
    public final CircleImageView circleCallR;

    @NonNull
    public final CircleImageView circleFotoEnt;

    @NonNull
    public final CircleImageView circleMapDest;

    @NonNull
    public final CircleImageView circleMapDest2;

    @NonNull
    public final CircleImageView circleMapDest3;

    @NonNull
    public final CircleImageView circleMapDest4;

    @NonNull
    public final CircleImageView circleMesageD;

    @NonNull
    public final CircleImageView circleMesageR;

    /**
     * EditText fields give direct access to user-entered text. Reading them reflects whatever is
     * currently typed, because the binding stores the view itself and never a snapshot of its
     * content.
     */
    @NonNull
    public final EditText editObs;

    @NonNull
    public final ImageView imageViewSeparator;

    @NonNull
    public final ImageView imageViewSeparator2;

    @NonNull
    public final ImageView imageViewSeparator3;

    @NonNull
    public final TextView lblestado;

    /**
     * Container views are bound like leaf views. Code can toggle or inspect a whole group, but the
     * layout must still declare these ids, or bind fails.
     */
    @NonNull
    public final LinearLayout observacionSection;

    @NonNull
    public final TableRow rowObs;

    /**
     * The scroll container is bound by id. The root itself is stored separately in rootView,
     * because bind's lookups search under the root.
     */
    @NonNull
    public final ScrollView scrollViewEm;

    /**
     * Only the Spinner view is bound here. Its adapter and selection handling must be supplied by
     * the code that uses this binding.
     */
    @NonNull
    public final Spinner sprEstadosGuia;

    @NonNull
    public final TableLayout tableLayout1;

    @NonNull
    public final TableRow tableRow1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textoObservacion;

    @NonNull
    public final TextView titlleGuia;

    @NonNull
    public final TextView txtCelularD;

    @NonNull
    public final TextView txtCelularR;

    @NonNull
    public final TextView txtDescripcionPro;

    @NonNull
    public final TextView txtDestinararioG;

    @NonNull
    public final TextView txtDireccionDesti;

    @NonNull
    public final TextView txtDireccionRe;

    @NonNull
    public final TextView txtEstadoGuia;

    @NonNull
    public final TextView txtObs;

    @NonNull
    public final TextView txtPesoP;

    @NonNull
    public final TextView txtRemitenteG;

    @NonNull
    public final TextView txtValorP;

    @NonNull
    public final TextView txtValorView;

    @NonNull
    public final TextView txtproductoG;

    @NonNull
    public final TextView valorDeclarado;

    @NonNull
    public final LinearLayout valoresContraentrega;

    /**
     * Last field in declaration order. bind looks the views up in this same order, so it is also
     * the last id checked before the binding is built.
     */
    @NonNull
    public final EditText yourName;

    /**
     * Private so that the only way to obtain an instance is through bind. That guarantees the
     * non-null contract on every field, since bind stops before calling this constructor if any
     * lookup returns null.
     */
    private ActivityEstadoGuiaBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnviarGuia,
            @NonNull Button btnReceive, @NonNull CircleImageView circleCallD, @NonNull CircleImageView circleCallR,
            @NonNull CircleImageView circleFotoEnt, @NonNull CircleImageView circleMapDest,
            @NonNull CircleImageView circleMapDest2, @NonNull CircleImageView circleMapDest3,
            @NonNull CircleImageView circleMapDest4, @NonNull CircleImageView circleMesageD,
            @NonNull CircleImageView circleMesageR, @NonNull EditText editObs, @NonNull ImageView imageViewSeparator,
            @NonNull ImageView imageViewSeparator2, @NonNull ImageView imageViewSeparator3,
            @NonNull TextView lblestado, @NonNull LinearLayout observacionSection, @NonNull TableRow rowObs,
            @NonNull ScrollView scrollViewEm, @NonNull Spinner sprEstadosGuia, @NonNull TableLayout tableLayout1,
            @NonNull TableRow tableRow1, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView textoObservacion, @NonNull TextView titlleGuia,
            @NonNull TextView txtCelularD, @NonNull TextView txtCelularR, @NonNull TextView txtDescripcionPro,
            @NonNull TextView txtDestinararioG, @NonNull TextView txtDireccionDesti, @NonNull TextView txtDireccionRe,
            @NonNull TextView txtEstadoGuia, @NonNull TextView txtObs, @NonNull TextView txtPesoP,
            @NonNull TextView txtRemitenteG, @NonNull TextView txtValorP, @NonNull TextView txtValorView,
            @NonNull TextView txtproductoG, @NonNull TextView valorDeclarado,
            @NonNull LinearLayout valoresContraentrega, @NonNull EditText yourName) {
        // Plain one-to-one assignments with no checks. Correctness relies on bind passing
        // arguments in exactly the parameter order, because many parameters share the type
        // TextView and a swap would still compile.
        this.rootView = rootView;
        this.btnEnviarGuia = btnEnviarGuia;
        this.btnReceive = btnReceive;
        this.circleCallD = circleCallD;
        this.circleCallR = circleCallR;
        this.circleFotoEnt = circleFotoEnt;
        this.circleMapDest = circleMapDest;
        this.circleMapDest2 = circleMapDest2;
        this.circleMapDest3 = circleMapDest3;
        this.circleMapDest4 = circleMapDest4;
        this.circleMesageD = circleMesageD;
        this.circleMesageR = circleMesageR;
        this.editObs = editObs;
        this.imageViewSeparator = imageViewSeparator;
        this.imageViewSeparator2 = imageViewSeparator2;
        this.imageViewSeparator3 = imageViewSeparator3;
        this.lblestado = lblestado;
        this.observacionSection = observacionSection;
        this.rowObs = rowObs;
        this.scrollViewEm = scrollViewEm;
        this.sprEstadosGuia = sprEstadosGuia;
        this.tableLayout1 = tableLayout1;
        this.tableRow1 = tableRow1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView2 = textView2;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textoObservacion = textoObservacion;
        this.titlleGuia = titlleGuia;
        this.txtCelularD = txtCelularD;
        this.txtCelularR = txtCelularR;
        this.txtDescripcionPro = txtDescripcionPro;
        this.txtDestinararioG = txtDestinararioG;
        this.txtDireccionDesti = txtDireccionDesti;
        this.txtDireccionRe = txtDireccionRe;
        this.txtEstadoGuia = txtEstadoGuia;
        this.txtObs = txtObs;
        this.txtPesoP = txtPesoP;
        this.txtRemitenteG = txtRemitenteG;
        this.txtValorP = txtValorP;
        this.txtValorView = txtValorView;
        this.txtproductoG = txtproductoG;
        this.valorDeclarado = valorDeclarado;
        this.valoresContraentrega = valoresContraentrega;
        this.yourName = yourName;
    }

    /**
     * Returns the same root view that bind received. An activity typically passes this to
     * setContentView after inflating.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates without a parent. The resulting root gets no layout params
     * from a container, and the view is left detached.
     */
    @NonNull
    public static ActivityEstadoGuiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because the code calls parent.addView on it directly.
     */
    @NonNull
    public static ActivityEstadoGuiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent, so layout params can be created from it, but with attach set to
        // false. LayoutInflater then returns the layout's own root rather than the parent, which
        // is what bind needs to find and cast the LinearLayout root.
        View root = inflater.inflate(R.layout.activity_estado_guia, parent, false);
        // Attaching here, after inflation, keeps the returned root pointing at the layout rather
        // than the container, while still honouring the caller's request to add it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path, so a layout missing a required id fails the same
        // way whether it was inflated here or elsewhere.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree, which must contain every required id below
     * rootView. It can be used on a tree inflated by other means, as long as its root is a
     * LinearLayout.
     */
    @NonNull
    public static ActivityEstadoGuiaBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at any break it holds the id whose lookup just returned
        // null. The code after the block uses it to name the missing view.
        int id;
        // Labeled block used as an early exit. Any failed lookup breaks out and skips the
        // constructor call, landing on the throw below. Only a complete set of views reaches the
        // return statement.
        missingId: {
            // ViewBindings.findChildViewById searches the descendants of rootView for the id and
            // returns null when none matches. The result is assigned straight to the expected view
            // type.
            id = R.id.btnEnviarGuia;
            Button btnEnviarGuia = ViewBindings.findChildViewById(rootView, id);
            if (btnEnviarGuia == null) {
                break missingId;
            }

            // Lookups run strictly one after another. For example, if btnEnviarGuia is found but
            // btnReceive is absent, id equals R.id.btnReceive when the break happens, and no later
            // id is checked at all.
            id = R.id.btnReceive;
            Button btnReceive = ViewBindings.findChildViewById(rootView, id);
            if (btnReceive == null) {
                break missingId;
            }

            id = R.id.circleCallD;
            CircleImageView circleCallD = ViewBindings.findChildViewById(rootView, id);
            if (circleCallD == null) {
                break missingId;
            }

            id = R.id.circleCallR;
            CircleImageView circleCallR = ViewBindings.findChildViewById(rootView, id);
            if (circleCallR == null) {
                break missingId;
            }

            id = R.id.circleFotoEnt;
            CircleImageView circleFotoEnt = ViewBindings.findChildViewById(rootView, id);
            if (circleFotoEnt == null) {
                break missingId;
            }

            id = R.id.circleMapDest;
            CircleImageView circleMapDest = ViewBindings.findChildViewById(rootView, id);
            if (circleMapDest == null) {
                break missingId;
            }

            id = R.id.circleMapDest2;
            CircleImageView circleMapDest2 = ViewBindings.findChildViewById(rootView, id);
            if (circleMapDest2 == null) {
                break missingId;
            }

            id = R.id.circleMapDest3;
            CircleImageView circleMapDest3 = ViewBindings.findChildViewById(rootView, id);
            if (circleMapDest3 == null) {
                break missingId;
            }

            id = R.id.circleMapDest4;
            CircleImageView circleMapDest4 = ViewBindings.findChildViewById(rootView, id);
            if (circleMapDest4 == null) {
                break missingId;
            }

            id = R.id.circleMesageD;
            CircleImageView circleMesageD = ViewBindings.findChildViewById(rootView, id);
            if (circleMesageD == null) {
                break missingId;
            }

            id = R.id.circleMesageR;
            CircleImageView circleMesageR = ViewBindings.findChildViewById(rootView, id);
            if (circleMesageR == null) {
                break missingId;
            }

            id = R.id.editObs;
            EditText editObs = ViewBindings.findChildViewById(rootView, id);
            if (editObs == null) {
                break missingId;
            }

            id = R.id.imageViewSeparator;
            ImageView imageViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSeparator == null) {
                break missingId;
            }

            id = R.id.imageViewSeparator2;
            ImageView imageViewSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSeparator2 == null) {
                break missingId;
            }

            id = R.id.imageViewSeparator3;
            ImageView imageViewSeparator3 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSeparator3 == null) {
                break missingId;
            }

            id = R.id.lblestado;
            TextView lblestado = ViewBindings.findChildViewById(rootView, id);
            if (lblestado == null) {
                break missingId;
            }

            // Layout containers use the same null check as leaf views. Removing this section from
            // the layout would make bind throw even if no code ever touched the field.
            id = R.id.observacionSection;
            LinearLayout observacionSection = ViewBindings.findChildViewById(rootView, id);
            if (observacionSection == null) {
                break missingId;
            }

            id = R.id.rowObs;
            TableRow rowObs = ViewBindings.findChildViewById(rootView, id);
            if (rowObs == null) {
                break missingId;
            }

            id = R.id.scrollViewEm;
            ScrollView scrollViewEm = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewEm == null) {
                break missingId;
            }

            id = R.id.sprEstadosGuia;
            Spinner sprEstadosGuia = ViewBindings.findChildViewById(rootView, id);
            if (sprEstadosGuia == null) {
                break missingId;
            }

            id = R.id.tableLayout1;
            TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout1 == null) {
                break missingId;
            }

            id = R.id.tableRow1;
            TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textoObservacion;
            TextView textoObservacion = ViewBindings.findChildViewById(rootView, id);
            if (textoObservacion == null) {
                break missingId;
            }

            id = R.id.titlleGuia;
            TextView titlleGuia = ViewBindings.findChildViewById(rootView, id);
            if (titlleGuia == null) {
                break missingId;
            }

            id = R.id.txtCelularD;
            TextView txtCelularD = ViewBindings.findChildViewById(rootView, id);
            if (txtCelularD == null) {
                break missingId;
            }

            id = R.id.txtCelularR;
            TextView txtCelularR = ViewBindings.findChildViewById(rootView, id);
            if (txtCelularR == null) {
                break missingId;
            }

            id = R.id.txtDescripcionPro;
            TextView txtDescripcionPro = ViewBindings.findChildViewById(rootView, id);
            if (txtDescripcionPro == null) {
                break missingId;
            }

            id = R.id.txtDestinararioG;
            TextView txtDestinararioG = ViewBindings.findChildViewById(rootView, id);
            if (txtDestinararioG == null) {
                break missingId;
            }

            id = R.id.txtDireccionDesti;
            TextView txtDireccionDesti = ViewBindings.findChildViewById(rootView, id);
            if (txtDireccionDesti == null) {
                break missingId;
            }

            id = R.id.txtDireccionRe;
            TextView txtDireccionRe = ViewBindings.findChildViewById(rootView, id);
            if (txtDireccionRe == null) {
                break missingId;
            }

            id = R.id.txtEstadoGuia;
            TextView txtEstadoGuia = ViewBindings.findChildViewById(rootView, id);
            if (txtEstadoGuia == null) {
                break missingId;
            }

            id = R.id.txtObs;
            TextView txtObs = ViewBindings.findChildViewById(rootView, id);
            if (txtObs == null) {
                break missingId;
            }

            id = R.id.txtPesoP;
            TextView txtPesoP = ViewBindings.findChildViewById(rootView, id);
            if (txtPesoP == null) {
                break missingId;
            }

            id = R.id.txtRemitenteG;
            TextView txtRemitenteG = ViewBindings.findChildViewById(rootView, id);
            if (txtRemitenteG == null) {
                break missingId;
            }

            id = R.id.txtValorP;
            TextView txtValorP = ViewBindings.findChildViewById(rootView, id);
            if (txtValorP == null) {
                break missingId;
            }

            id = R.id.txtValorView;
            TextView txtValorView = ViewBindings.findChildViewById(rootView, id);
            if (txtValorView == null) {
                break missingId;
            }

            id = R.id.txtproductoG;
            TextView txtproductoG = ViewBindings.findChildViewById(rootView, id);
            if (txtproductoG == null) {
                break missingId;
            }

            id = R.id.valorDeclarado;
            TextView valorDeclarado = ViewBindings.findChildViewById(rootView, id);
            if (valorDeclarado == null) {
                break missingId;
            }

            id = R.id.valoresContraentrega;
            LinearLayout valoresContraentrega = ViewBindings.findChildViewById(rootView, id);
            if (valoresContraentrega == null) {
                break missingId;
            }

            // Final lookup. Once this succeeds, all required views are known to be non-null, and
            // control falls through to build the binding.
            id = R.id.yourName;
            EditText yourName = ViewBindings.findChildViewById(rootView, id);
            if (yourName == null) {
                break missingId;
            }

            // Casts the root to LinearLayout and passes the found views in constructor order. The
            // cast throws if the layout's root element is some other type, which is a separate
            // failure from a missing id.
            return new ActivityEstadoGuiaBinding((LinearLayout) rootView, btnEnviarGuia, btnReceive, circleCallD,
                    circleCallR, circleFotoEnt, circleMapDest, circleMapDest2, circleMapDest3, circleMapDest4,
                    circleMesageD, circleMesageR, editObs, imageViewSeparator, imageViewSeparator2, imageViewSeparator3,
                    lblestado, observacionSection, rowObs, scrollViewEm, sprEstadosGuia, tableLayout1, tableRow1,
                    textView10, textView11, textView2, textView6, textView8, textView9, textoObservacion, titlleGuia,
                    txtCelularD, txtCelularR, txtDescripcionPro, txtDestinararioG, txtDireccionDesti, txtDireccionRe,
                    txtEstadoGuia, txtObs, txtPesoP, txtRemitenteG, txtValorP, txtValorView, txtproductoG,
                    valorDeclarado, valoresContraentrega, yourName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, of the form package:id/entry, so the error message shows a readable identifier
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout that does not match this binding as a NullPointerException. Only the
        // first missing view in lookup order is named, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
