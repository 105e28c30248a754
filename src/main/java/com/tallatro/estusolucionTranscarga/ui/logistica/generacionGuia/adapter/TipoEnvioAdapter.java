/*
 * Shows shipment types in a RecyclerView, one row per type name, and filters them with a
 * case-insensitive substring search on that name. tipoEnvios holds every type, and filteredList
 * holds the rows shown, so the item count and binding read only filteredList. filterList rebuilds
 * filteredList from tipoEnvios and redraws every row. setTipoEnvios swaps the source and passes an
 * empty string, which every name contains, so all types show again. Tapping a row passes that type
 * to the listener, if one was given.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.modelos.EnviosProd;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TipoEnvioAdapter extends RecyclerView.Adapter<TipoEnvioAdapter.ViewHolder>{

    private List<EnviosProd> tipoEnvios;
    private List<EnviosProd> filteredList;
    private final LayoutInflater inflater;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(EnviosProd item);
    }

    public TipoEnvioAdapter(Context context, List<EnviosProd> tipoEnvios, OnItemClickListener listener) {
        this.tipoEnvios = tipoEnvios;
        // A separate copy holding every type, so filterList can replace it while tipoEnvios stays
        // the caller's list.
        this.filteredList = new ArrayList<>(tipoEnvios);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TipoEnvioAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_tipo_envio, parent, false);
        return new TipoEnvioAdapter.ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return filteredList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull TipoEnvioAdapter.ViewHolder holder, int position) {
        EnviosProd tipoEnvio = filteredList.get(position);
        holder.lblTipoEnvio.setText(tipoEnvio.getStrNomEnv());
        // Set again on each bind so a recycled row reports the type it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(tipoEnvio);
        });
    }

    public void setTipoEnvios(List<EnviosProd> tipoEnvios) {
        this.tipoEnvios = tipoEnvios;
        filterList("");
    }

    /**
     * Every type name must be non-null, or toLowerCase throws. Text "EXP" becomes "exp" and keeps
     * any name whose lowercase form contains it.
     */
    public void filterList(String text) {
        filteredList = new ArrayList<>();
        for (EnviosProd tipoEnvio : tipoEnvios) {
            if (tipoEnvio.getStrNomEnv().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(tipoEnvio);
            }
        }
        // Redraws all rows, since a new filter can change any of them.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView cicleImageDep;
        TextView lblTipoEnvio;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cicleImageDep=itemView.findViewById(R.id.cicleImageDep);
            lblTipoEnvio=itemView.findViewById(R.id.lblTipoEnvio);
        }
    }
}
