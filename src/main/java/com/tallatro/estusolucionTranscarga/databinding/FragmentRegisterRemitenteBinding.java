/*
 * Builds a typed holder for the fragment_register_remitente layout, whose root must be a
 * ScrollView, with direct references to 22 views inside it. These are a button, text inputs, one
 * auto-complete input, four cards, a spinner and eight TextInputLayouts. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up every view by id in declaration
 * order and either constructs the holder or throws, naming the first id it could not find. Because
 * the constructor is private and bind checks each lookup, every public field is non-null in any
 * instance.
 */
package com.tallatro.estusolucionTranscarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallatro.estusolucionTranscarga.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterRemitenteBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it with the narrower ScrollView type, so callers get the concrete
     * root without casting.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnNext;

    /**
     * cityField is a MaterialCardView like the three field cards below, held so the card can be
     * changed independently of editCity inside the layout.
     */
    @NonNull
    public final MaterialCardView cityField;

    @NonNull
    public final TextInputEditText editApellido;

    /**
     * editCity is the only AutoCompleteTextView here, so it alone can show a suggestion dropdown
     * once an adapter is set. The other inputs are TextInputEditText.
     */
    @NonNull
    public final AutoCompleteTextView editCity;

    @NonNull
    public final TextInputEditText editCompany;

    @NonNull
    public final TextInputEditText editDirection;

    @NonNull
    public final TextInputEditText editDocument;

    @NonNull
    public final TextInputEditText editMail;

    @NonNull
    public final TextInputEditText editName;

    @NonNull
    public final TextInputEditText editPhone;

    @NonNull
    public final MaterialCardView fieldApellido;

    @NonNull
    public final MaterialCardView fieldCompany;

    @NonNull
    public final MaterialCardView fieldName;

    /**
     * A Spinner, so its value is read from the selected item, not from typed text.
     */
    @NonNull
    public final Spinner lstDocument;

    /**
     * TextInputLayout carries the hint and error text in Material components, which is why the
     * eight layouts are bound in addition to the edit fields.
     */
    @NonNull
    public final TextInputLayout tiltAddress;

    @NonNull
    public final TextInputLayout tiltCity;

    @NonNull
    public final TextInputLayout tiltCompany;

    @NonNull
    public final TextInputLayout tiltDocument;

    @NonNull
    public final TextInputLayout tiltMail;

    @NonNull
    public final TextInputLayout tiltName;

    @NonNull
    public final TextInputLayout tiltPhone;

    @NonNull
    public final TextInputLayout tiltSurname;

    /**
     * Private, so instances come only from bind. bind has already checked all 22 views for null
     * before calling it, which is why the fields can be NonNull.
     */
    private FragmentRegisterRemitenteBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
            @NonNull MaterialCardView cityField, @NonNull TextInputEditText editApellido,
            @NonNull AutoCompleteTextView editCity, @NonNull TextInputEditText editCompany,
            @NonNull TextInputEditText editDirection, @NonNull TextInputEditText editDocument,
            @NonNull TextInputEditText editMail, @NonNull TextInputEditText editName,
            @NonNull TextInputEditText editPhone, @NonNull MaterialCardView fieldApellido,
            @NonNull MaterialCardView fieldCompany, @NonNull MaterialCardView fieldName,
            @NonNull Spinner lstDocument, @NonNull TextInputLayout tiltAddress,
            @NonNull TextInputLayout tiltCity, @NonNull TextInputLayout tiltCompany,
            @NonNull TextInputLayout tiltDocument, @NonNull TextInputLayout tiltMail,
            @NonNull TextInputLayout tiltName, @NonNull TextInputLayout tiltPhone,
            @NonNull TextInputLayout tiltSurname) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cityField = cityField;
        this.editApellido = editApellido;
        this.editCity = editCity;
        this.editCompany = editCompany;
        this.editDirection = editDirection;
        this.editDocument = editDocument;
        this.editMail = editMail;
        this.editName = editName;
        this.editPhone = editPhone;
        this.fieldApellido = fieldApellido;
        this.fieldCompany = fieldCompany;
        this.fieldName = fieldName;
        this.lstDocument = lstDocument;
        this.tiltAddress = tiltAddress;
        this.tiltCity = tiltCity;
        this.tiltCompany = tiltCompany;
        this.tiltDocument = tiltDocument;
        this.tiltMail = tiltMail;
        this.tiltName = tiltName;
        this.tiltPhone = tiltPhone;
        this.tiltSurname = tiltSurname;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterRemitenteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterRemitenteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params are made for it, but attachToRoot is false. The
        // call therefore returns the ScrollView root itself rather than the parent, and that root
        // is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_register_remitente, parent, false);
        // Attaching happens only here, by hand; a null parent with attachToParent true makes
        // addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterRemitenteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnNext;
            // findChildViewById looks among the views below rootView and returns null when none
            // has the id. A null leaves the labeled block and skips the return.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cityField;
            MaterialCardView cityField = ViewBindings.findChildViewById(rootView, id);
            if (cityField == null) {
                break missingId;
            }

            id = R.id.editApellido;
            TextInputEditText editApellido = ViewBindings.findChildViewById(rootView, id);
            if (editApellido == null) {
                break missingId;
            }

            id = R.id.editCity;
            // The local's declared type decides what findChildViewById returns. A view with this
            // id but another class throws ClassCastException instead of reaching the null check.
            AutoCompleteTextView editCity = ViewBindings.findChildViewById(rootView, id);
            if (editCity == null) {
                break missingId;
            }

            id = R.id.editCompany;
            TextInputEditText editCompany = ViewBindings.findChildViewById(rootView, id);
            if (editCompany == null) {
                break missingId;
            }

            id = R.id.editDirection;
            TextInputEditText editDirection = ViewBindings.findChildViewById(rootView, id);
            if (editDirection == null) {
                break missingId;
            }

            id = R.id.editDocument;
            TextInputEditText editDocument = ViewBindings.findChildViewById(rootView, id);
            if (editDocument == null) {
                break missingId;
            }

            id = R.id.editMail;
            TextInputEditText editMail = ViewBindings.findChildViewById(rootView, id);
            if (editMail == null) {
                break missingId;
            }

            id = R.id.editName;
            TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.editPhone;
            TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.fieldApellido;
            MaterialCardView fieldApellido = ViewBindings.findChildViewById(rootView, id);
            if (fieldApellido == null) {
                break missingId;
            }

            id = R.id.fieldCompany;
            MaterialCardView fieldCompany = ViewBindings.findChildViewById(rootView, id);
            if (fieldCompany == null) {
                break missingId;
            }

            id = R.id.fieldName;
            MaterialCardView fieldName = ViewBindings.findChildViewById(rootView, id);
            if (fieldName == null) {
                break missingId;
            }

            id = R.id.lstDocument;
            Spinner lstDocument = ViewBindings.findChildViewById(rootView, id);
            if (lstDocument == null) {
                break missingId;
            }

            id = R.id.tiltAddress;
            TextInputLayout tiltAddress = ViewBindings.findChildViewById(rootView, id);
            if (tiltAddress == null) {
                break missingId;
            }

            id = R.id.tiltCity;
            TextInputLayout tiltCity = ViewBindings.findChildViewById(rootView, id);
            if (tiltCity == null) {
                break missingId;
            }

            id = R.id.tiltCompany;
            TextInputLayout tiltCompany = ViewBindings.findChildViewById(rootView, id);
            if (tiltCompany == null) {
                break missingId;
            }

            id = R.id.tiltDocument;
            TextInputLayout tiltDocument = ViewBindings.findChildViewById(rootView, id);
            if (tiltDocument == null) {
                break missingId;
            }

            id = R.id.tiltMail;
            TextInputLayout tiltMail = ViewBindings.findChildViewById(rootView, id);
            if (tiltMail == null) {
                break missingId;
            }

            id = R.id.tiltName;
            TextInputLayout tiltName = ViewBindings.findChildViewById(rootView, id);
            if (tiltName == null) {
                break missingId;
            }

            id = R.id.tiltPhone;
            TextInputLayout tiltPhone = ViewBindings.findChildViewById(rootView, id);
            if (tiltPhone == null) {
                break missingId;
            }

            id = R.id.tiltSurname;
            TextInputLayout tiltSurname = ViewBindings.findChildViewById(rootView, id);
            if (tiltSurname == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ScrollView.
            return new FragmentRegisterRemitenteBinding((ScrollView) rootView, btnNext, cityField,
                    editApellido, editCity, editCompany, editDirection, editDocument, editMail,
                    editName, editPhone, fieldApellido, fieldCompany, fieldName, lstDocument,
                    tiltAddress, tiltCity, tiltCompany, tiltDocument, tiltMail, tiltName, tiltPhone,
                    tiltSurname);
        }
        // Example: btnNext is found but cityField is not. The break leaves id equal to
        // R.id.cityField, and getResourceName returns a name of the form package:id/cityField. The
        // exception message ends with that name, and the 20 lookups after cityField never run. An
        // id the resources do not know makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
