/*
 * Backs a ListView of picked image Uris; each row's ImageView is given the Uri at its position.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tallatro.estusolucionTranscarga.databinding.ItemListaImagenBinding;

import java.util.ArrayList;

/**
 * Rows of the images picked for a guide (FirmaImagen), one image each.
 */
public class ListaImagenesAdapter extends BaseAdapter {

    private final Context context;
    /**
     * This is the caller's list, held by reference; a Uri added to it shows only after
     * notifyDataSetChanged.
     */
    private final ArrayList<Uri> items;

    public ListaImagenesAdapter(Context context, ArrayList<Uri> items) {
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
        // Positions double as ids, so an id changes when an earlier image is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListaImagenBinding binding = convertView == null
                ? ItemListaImagenBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemListaImagenBinding.bind(convertView);
        // setImageURI reads and decodes the image on the UI thread each time a row is bound or
        // recycled.
        binding.imgList.setImageURI(items.get(position));
        return binding.getRoot();
    }
}
