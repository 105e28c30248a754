/*
 * Backs a spinner of identification types with the platform's simple spinner layouts. Each row
 * shows the item's toString. ArrayAdapter keeps the passed list rather than copying it, so later
 * changes show after notifyDataSetChanged.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import androidx.appcompat.app.AppCompatActivity;

import com.tallatro.estusolucionTranscarga.modelos.TiposIdentificacios;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Spinner rows of the identification types; getItem returns the TiposIdentificacios itself.
 */
public class TiposIdentificacionAdapter extends ArrayAdapter<TiposIdentificacios> {

    public TiposIdentificacionAdapter(AppCompatActivity context, ArrayList<TiposIdentificacios> tipos) {
        super(context, android.R.layout.simple_spinner_item, tipos);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
