/*
 * Backs a list of yes/no questions in which every row is inflated fresh. Each row shows the
 * question's description and a radio group set from its stored answer. The user's choice is
 * written back into that same question object as "true" or "false". The list is kept by reference,
 * so the answers end up in the caller's own objects.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional;

import java.util.ArrayList;

public class ListaPreguntasAdapterPesv extends BaseAdapter {

    private ArrayList<PreguntaPreoperacional> questionsList;
    private LayoutInflater inflater;

    public ListaPreguntasAdapterPesv(Context applicationContext, ArrayList<PreguntaPreoperacional> questionsList) {
        this.questionsList=questionsList;
        inflater = (LayoutInflater.from(applicationContext));
        Log.i("oncreate","oncreate");
    }

    @Override
    public int getCount() {
        return questionsList.size();
    }

    @Override
    public Object getItem(int i) {
        return questionsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Any recycled view is ignored, so each call builds a new row and a new listener.
        view = inflater.inflate(R.layout.items_preguntas_pesv, null);
        TextView question=view.findViewById(R.id.questionPesv);
        RadioGroup respuestas=(RadioGroup) view.findViewById(R.id.radioGroupResPesv);
        PreguntaPreoperacional preg=(PreguntaPreoperacional) getItem(i);

        // The listener is attached before check() below, so the first programmatic check also
        // writes back. If the stored answer is "", check(no) fires the listener and the model
        // becomes "false" as soon as the row is shown.
        respuestas.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.yes:
                        preg.setRespuesta("true");
                        break;
                    case R.id.no:
                        preg.setRespuesta("false");
                        break;
                }
            }
        });

        question.setText(questionsList.get(i).getDescripcion());
        // getRespuesta() must not be null here. Any value other than exactly "true" displays as
        // "no".
        if(preg.getRespuesta().equals("true")){
            respuestas.check(R.id.yes);
        }else {
            respuestas.check(R.id.no);
        }
        return view;
    }
}
