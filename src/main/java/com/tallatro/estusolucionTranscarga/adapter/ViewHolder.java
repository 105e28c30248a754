/*
 * Package-private holder of one question row's views, filled by ListaPreguntasPesvAdapter.getView.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

class ViewHolder {
    EditText edObservacion;
    TextView question;
    RadioGroup radioGroup;
}
