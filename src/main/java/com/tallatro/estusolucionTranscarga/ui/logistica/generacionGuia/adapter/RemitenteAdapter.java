/*
 * Lists sender clients in a RecyclerView with no search; rows bind straight from clients, the
 * caller's list kept by reference. A client whose code is -1 shows only its name line, with the
 * ID, date, phone, city and address labels hidden; any other client shows all five. The name line
 * falls back to the company when the client name is empty. Tapping a row hands that client to the
 * listener, if one was given.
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
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;

import java.util.List;

public class RemitenteAdapter extends RecyclerView.Adapter<RemitenteAdapter.ViewHolder>{


    private List<ClientesR> clients;
    private final LayoutInflater inflater;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ClientesR item);
    }

    public RemitenteAdapter(Context context, List<ClientesR> clients, OnItemClickListener listener) {
        this.clients = clients;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lista_remitentes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Read from the live list, so changes to it show once the adapter is notified.
        return clients.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClientesR client = clients.get(position);
        // Visibility is set in both branches because a recycled row may still have its labels
        // hidden from an earlier -1 client.
        if(client.getIntCodCli() == -1){
            holder.lblCC.setVisibility(View.GONE);
            holder.lblDate.setVisibility(View.GONE);
            holder.lblCel.setVisibility(View.GONE);
            holder.lblCorp.setVisibility(View.GONE);
            holder.lblDir.setVisibility(View.GONE);
        }else{
            holder.lblCC.setVisibility(View.VISIBLE);
            holder.lblDate.setVisibility(View.VISIBLE);
            holder.lblCel.setVisibility(View.VISIBLE);
            holder.lblCorp.setVisibility(View.VISIBLE);
            holder.lblDir.setVisibility(View.VISIBLE);
            holder.lblCC.setText(client.getStrCedula());
            holder.lblDate.setText(client.getStrFecha());
            holder.lblCel.setText(client.getStrCelCli());
            // The city label shows the value from getStrCodCiu.
            holder.lblCorp.setText(client.getStrCodCiu());
            holder.lblDir.setText(client.getStrDireccion());
        }
        // An empty client name shows the company instead. The name must be non-null, or equals
        // throws.
        if(client.getStrNomCli().equals("") || client.getStrNomCli().isEmpty()){
            holder.lblName.setText(client.getStrCompania());
        }else {
            holder.lblName.setText(client.getStrNomCli());
        }

        // Reset on each bind so a recycled row reports its current client.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(client);
        });

    }

    /**
     * Only swaps the reference; rows refresh once the adapter is notified of the change.
     */
    public void setClients(List<ClientesR> clients) {
        this.clients = clients;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lblName;
        TextView lblCC;
        TextView lblDate;
        TextView lblCel;
        TextView lblCorp;
        TextView lblDir;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

// Aquí vinculas el ID del TextView que ya tienes en tu layout
            lblName = itemView.findViewById(R.id.lblNombreRemi);
            lblCC = itemView.findViewById(R.id.lblCedulaRe);
            lblDate = itemView.findViewById(R.id.lblFechaReg);
            lblCel = itemView.findViewById(R.id.lblCelularRemi);
            lblCorp = itemView.findViewById(R.id.lblCorp);
            // The address is shown in the view with id lblNombreRemi3.
            lblDir = itemView.findViewById(R.id.lblNombreRemi3);

        }
    }
}
