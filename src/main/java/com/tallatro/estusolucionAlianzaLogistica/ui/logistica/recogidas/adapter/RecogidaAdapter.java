/*
 * Binds each Recogida to an item_list_recogidas row and reports row clicks through
 * OnItemClickListener. The list is held by reference and replaced with setRecogidas, after which
 * the caller must notify the adapter.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.recogidas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatro.estusolucionAlianzaLogistica.R;
import com.tallatro.estusolucionAlianzaLogistica.modelos.Recogida;

import java.util.Arrays;
import java.util.List;

public class RecogidaAdapter extends RecyclerView.Adapter<RecogidaAdapter.ViewHolder> {
    private final OnItemClickListener listener;
    private List<Recogida> recogidas;
    private final LayoutInflater inflater;
    public RecogidaAdapter(Context context, List<Recogida> guias, OnItemClickListener listener) {
        this.recogidas=guias;
        this.listener=listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_list_recogidas,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {
        // The list must never be null, or the count throws.
        return recogidas.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Recogida item = recogidas.get(position);
        // Because holders are recycled, both branches set the visibility of every label; id 0 is a
        // placeholder that shows only the "not available" text.
        if (item.getId()==0){
            holder.lblObs.setVisibility(View.GONE);
            holder.lblClient.setVisibility(View.GONE);
            holder.lblAddress.setVisibility(View.GONE);
            holder.lblCity.setVisibility(View.GONE);
            holder.lblDate.setVisibility(View.GONE);
            holder.lblRecogida.setText("Recogida no disponible.");
        }else {
            holder.lblObs.setVisibility(View.VISIBLE);
            holder.lblClient.setVisibility(View.VISIBLE);
            holder.lblAddress.setVisibility(View.VISIBLE);
            holder.lblCity.setVisibility(View.VISIBLE);
            holder.lblDate.setVisibility(View.VISIBLE);
            holder.lblObs.setText(item.getObs());
            holder.lblClient.setText(item.getClient());
            holder.lblAddress.setText(item.getAddress());
            holder.lblCity.setText(item.getNomCiu());
            holder.lblRecogida.setText(String.valueOf(item.getId()));
            // Splitting on "-05:00" drops that offset, Arrays.toString joins the pieces in
            // brackets, and every "T" becomes a space: "aaaTbbb-05:00" becomes "[aaa bbb]".
            holder.lblDate.setText(Arrays.toString(item.getDate().split("-05:00")).replace("T"," "));
        }

        // The listener is set again at every bind, so it always reports the item now shown in this
        // holder.
        holder.itemView.setOnClickListener((view)->{
            if (listener!=null)listener.onItemClick(item);
        });
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lblRecogida;
        TextView lblObs;
        TextView lblClient;
        TextView lblAddress;
        TextView lblCity;
        TextView lblDate;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lblRecogida=itemView.findViewById(R.id.lblRecogida);
            lblObs=itemView.findViewById(R.id.lblObs);
            lblClient=itemView.findViewById(R.id.lblClient);
            lblAddress=itemView.findViewById(R.id.lblAddress);
            lblCity=itemView.findViewById(R.id.lblCity);
            lblDate=itemView.findViewById(R.id.lblFechaRec);
        }
    }
    public void setRecogidas(List<Recogida>recogidas){
        // Only the reference is swapped; nothing is redrawn until the caller notifies the adapter.
        this.recogidas=recogidas;
    }
    public interface OnItemClickListener {
        void onItemClick(Recogida item);
    }
}
