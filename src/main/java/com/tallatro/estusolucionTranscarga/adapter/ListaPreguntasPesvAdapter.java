/*
 * Shows yes/no questions, each with an observation text field. Every row binds its EditText and
 * RadioGroup to the question at its position, so typing and tapping update that question directly.
 * getList returns the same list, which lets the caller read the edited answers and observations.
 * Rows are inflated on every call and are not recycled.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional;

import java.util.ArrayList;

public class ListaPreguntasPesvAdapter extends BaseAdapter {
    private final ArrayList<PreguntaPreoperacional> questionsList;
    private final LayoutInflater inflater;


    public ListaPreguntasPesvAdapter(Context context, ArrayList<PreguntaPreoperacional> questionsList) {
        this.questionsList = questionsList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return questionsList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the question; the question objects are
        // reached through getList.
        return i;
    }

    public ArrayList<PreguntaPreoperacional> getList(){
        return questionsList;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.items_preguntas_pesv, viewGroup, false);
        // A new holder is made per call and never stored with setTag. It gives the watcher a final
        // reference to this row's EditText.
        final ViewHolder holder = new ViewHolder();

        holder.question = view.findViewById(R.id.questionPesv);
        holder.radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupResPesv);
        holder.edObservacion = (EditText) view.findViewById(R.id.edtObservaciones);
        // The saved text is set before the watcher is added, so filling the field does not trigger
        // afterTextChanged.
        holder.edObservacion.setText(this.questionsList.get(i).getObservacion());
        holder.question.setText(questionsList.get(i).getDescripcion());
        holder.edObservacion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit copies the whole field text into the question at position i, replacing
                // its previous observation.
                questionsList.get(i).setObservacion( holder.edObservacion.getText().toString());
            }
        });
        // The initial check runs before the listener is attached, so showing a row never writes to
        // the model. A stored "" shows as "no" but stays "" until the user taps. getRespuesta()
        // must not be null.
        if(this.questionsList.get(i).getRespuesta().equals("true")){
            holder.radioGroup.check(R.id.yes);
        }else {
            holder.radioGroup.check(R.id.no);
        }

        // Only the yes and no ids change the answer; any other checked id leaves it as it is.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.yes:
                    questionsList.get(i).setRespuesta("true");
                    break;
                case R.id.no:
                    questionsList.get(i).setRespuesta("false");
                    break;
            }
        });
        return view;
    }
}
