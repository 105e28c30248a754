/*
 * Adapts a list of GuiasD to ListView rows. getCount and getItem read the held list directly, and
 * getView fills one ItemListaGuias row per guide.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tallatro.estusolucionTranscarga.databinding.ItemListaGuiasBinding;
import com.tallatro.estusolucionTranscarga.modelos.GuiasD;

import java.util.ArrayList;

/**
 * Rows of guides (guides out for delivery, completed guides).
 */
public class ListaGuiasAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied: the caller changes this list and then calls
     * notifyDataSetChanged for the rows to update.
     */
    private final ArrayList<GuiasD> items;

    public ListaGuiasAdapter(Context context, ArrayList<GuiasD> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when guides are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are re-bound instead of inflated, so every field below must be set on each
        // call; a field left unset would keep the previous guide's text.
        ItemListaGuiasBinding binding = convertView == null
                ? ItemListaGuiasBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemListaGuiasBinding.bind(convertView);
        GuiasD guia = items.get(position);
        binding.txtGuia.setText(guia.getPedido1());
        binding.txtDestinatario.setText(guia.getStrDestinatario());
        binding.txtDireccionG.setText(guia.getStrDireccionDe());
        binding.txtDescripcionG.setText(guia.getStrDescripcionP());
        binding.txtPeso1.setText(guia.getStrPeso());
        binding.txtPeso2.setText(guia.getStrPeso());
        binding.valorTotal1.setText(guia.getStrValor());
        binding.valorTotal2.setText(guia.getStrValor());
        binding.valorDeclarado.setText(guia.getValorDeclarado());
        binding.formaPago.setText(guia.getStrNomForPag());
        return binding.getRoot();
    }
}
