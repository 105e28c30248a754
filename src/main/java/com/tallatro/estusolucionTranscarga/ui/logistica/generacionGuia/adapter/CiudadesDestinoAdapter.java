/*
 * Shows destination cities in a RecyclerView, one row per city with its name, and narrows them
 * with a case-insensitive substring search on that name. The adapter keeps two lists: ciudades is
 * the full source, and filteredList holds the rows shown, so the item count and binding read only
 * filteredList. filterList rebuilds filteredList from ciudades and redraws every row. setCiudades
 * swaps the source and calls filterList with an empty string, which every name contains, so all
 * cities show again. Tapping a row passes that row's city to the listener, if one was given.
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
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CiudadesDestinoAdapter extends RecyclerView.Adapter<CiudadesDestinoAdapter.ViewHolder> {
    private List<CiudadesD> ciudades;
    private List<CiudadesD> filteredList;
    private final LayoutInflater inflater;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CiudadesD item);
    }

    public CiudadesDestinoAdapter(Context context, List<CiudadesD> ciudades, OnItemClickListener listener) {
        this.ciudades = ciudades;
        // The shown list starts as a separate copy holding every city, so filterList can replace
        // it without touching the caller's list, which ciudades keeps by reference.
        this.filteredList = new ArrayList<>(ciudades);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CiudadesDestinoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_destinos, parent, false);
        return new CiudadesDestinoAdapter.ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return filteredList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull CiudadesDestinoAdapter.ViewHolder holder, int position) {
        CiudadesD ciudad = filteredList.get(position);
        holder.lblCiudadDest.setText(ciudad.getStrNomCiuDe());
        // The click handler is set again on every bind because holders are recycled, so a reused
        // row must report its current city and not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(ciudad);
        });

    }

    public void setCiudades(List<CiudadesD> ciudades) {
        this.ciudades = ciudades;
        filterList("");
    }

    /**
     * Every city name must be non-null, or toLowerCase throws. Example: text "MED" becomes "med"
     * and keeps a name like "Medellin", whose lowercase form contains it.
     */
    public void filterList(String text) {
        filteredList = new ArrayList<>();
        for (CiudadesD ciudadesD : ciudades) {
            if (ciudadesD.getStrNomCiuDe().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(ciudadesD);
            }
        }
        // The whole list can change on each call, so all rows are redrawn and not just the changed
        // positions.
        notifyDataSetChanged();
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
         CircleImageView cicleImageDep;
         TextView lblCiudadDest;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cicleImageDep=itemView.findViewById(R.id.cicleImageDep);
            lblCiudadDest=itemView.findViewById(R.id.lblCiudadDest);
        }
    }
}
