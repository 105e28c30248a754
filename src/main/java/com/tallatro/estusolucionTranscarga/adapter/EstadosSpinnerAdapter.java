/*
 * Wraps a list of Estado for a spinner using the platform's simple layouts: one for the closed
 * spinner, another for the drop-down. The given list is kept, not copied, so changes need
 * notifyDataSetChanged.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.tallatro.estusolucionTranscarga.modelos.Estado;

import java.util.ArrayList;

/**
 * Spinner of states: each row shows the state's name (Estado.toString) and the item is the Estado.
 */
public class EstadosSpinnerAdapter extends ArrayAdapter<Estado> {

	public EstadosSpinnerAdapter(Context context, ArrayList<Estado> items) {
		super(context, android.R.layout.simple_spinner_item, items);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}
