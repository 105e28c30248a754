/*
 * Binds each pickup to a row of item_list_recogidas and forwards row taps to the listener given at
 * construction. The adapter keeps whatever list reference it is handed and reads it on each bind.
 * setRecogidas swaps that reference without notifying, so the caller must call
 * notifyDataSetChanged, as the activity does.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.recogidas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.modelos.Recogida;

import java.util.Arrays;
import java.util.List;

public class RecogidaAdapter extends RecyclerView.Adapter<RecogidaAdapter.ViewHolder> {
    private List<Recogida> recogidas;
    private final OnItemClickListener listener;

    private final LayoutInflater inflater;

    public RecogidaAdapter(Context context, List<Recogida> recogidas, OnItemClickListener listener) {
        this.recogidas = recogidas;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener {
        void onItemClick(Recogida recogida);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lblRecogida, lblObs,lblClient, lblAddress, lblCity, lblDate;

        public ViewHolder(View itemView) {
            super(itemView);
            lblRecogida = itemView.findViewById(R.id.lblRecogida);
            lblObs = itemView.findViewById(R.id.lblObs);
            lblClient = itemView.findViewById(R.id.lblClient);
            lblAddress = itemView.findViewById(R.id.lblAddress);
            lblCity = itemView.findViewById(R.id.lblCity);
            lblDate = itemView.findViewById(R.id.lblFechaRec);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_recogidas, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list; the activity's observer filters out null before calling
        // setRecogidas.
        return recogidas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Recogida rec = recogidas.get(position);


        // Id 0 is drawn as an unavailable pickup, with only the header label left visible.
        if (rec.getId() == 0) {
            holder.lblObs.setVisibility(View.GONE);
            holder.lblClient.setVisibility(View.GONE);
            holder.lblAddress.setVisibility(View.GONE);
            holder.lblCity.setVisibility(View.GONE);
            holder.lblDate.setVisibility(View.GONE);
            holder.lblRecogida.setText("Recogida no disponible.");
        } else {
            // The labels are reset to visible because a recycled holder may have been hidden by an
            // earlier id-0 row.
            holder.lblObs.setVisibility(View.VISIBLE);
            holder.lblClient.setVisibility(View.VISIBLE);
            holder.lblAddress.setVisibility(View.VISIBLE);
            holder.lblCity.setVisibility(View.VISIBLE);
            holder.lblDate.setVisibility(View.VISIBLE);

            holder.lblObs.setText(rec.getObs());
            holder.lblClient.setText(rec.getClient());
            holder.lblAddress.setText(rec.getAddress());
            holder.lblCity.setText(rec.getNomCiu());
            holder.lblRecogida.setText(String.valueOf(rec.getId()));
            // Cuts off the "-05:00" offset and turns T into a space, and Arrays.toString adds
            // brackets. "YYYY-MM-DDThh:mm:ss-05:00" splits to one element and shows as
            // "[YYYY-MM-DD hh:mm:ss]". A date without that suffix is shown whole, still in
            // brackets.
            holder.lblDate.setText(Arrays.toString(rec.getDate().split("-05:00")).replace("T", " "));
        }
        // The listener is set again on every bind, so the lambda captures the pickup now at this
        // position, not the one a recycled holder showed before.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(rec);
            }
        });
    }

    public void setRecogidas(List<Recogida> recogidas) {this.recogidas = recogidas;}


}
