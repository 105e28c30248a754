/*
 * Lists recipient clients in a RecyclerView and lets the user search them. Binding and the item
 * count read filteredList, a filtered copy of clients. A row whose code is -1 shows only its name
 * line and hides the ID, date, phone, city and address labels; any other row shows all five. The
 * name line falls back to the company when the recipient name is empty. filterList keeps clients
 * whose name, ID or phone contains the text, ignoring case, and setClients swaps the source and
 * shows every client again. Tapping a row passes that client to the listener.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti;

import java.util.ArrayList;
import java.util.List;

public class DestinatarioAdapter extends RecyclerView.Adapter<DestinatarioAdapter.ViewHolder>{


    private List<ListaClientesDesti> clients;
    private List<ListaClientesDesti> filteredList;
    private final LayoutInflater inflater;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ListaClientesDesti item);
    }

    public DestinatarioAdapter(Context context, List<ListaClientesDesti> clients, OnItemClickListener listener) {
        this.clients = clients;
        // filteredList is a separate copy holding every client, while clients keeps the caller's
        // list by reference as the source for filtering.
        this.filteredList = new ArrayList<>(clients);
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
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListaClientesDesti client = filteredList.get(position);

        // Visibility is set in both branches because holders are recycled, so a row that last held
        // a -1 client would keep its detail labels hidden.
        if(client.getIntCodDest() == -1){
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
            holder.lblCC.setText(client.getStrCedulaDest());
            holder.lblDate.setText(client.getStrFechaDest());
            holder.lblCel.setText(client.getStrTelDest());
            holder.lblCorp.setText(client.getStrCiudad());
            holder.lblDir.setText(client.getStrDireDest());
        }
        // A client with an empty name shows its company name instead. The name must be non-null,
        // or equals throws.
        if(client.getStrNombreDest().equals("") || client.getStrNombreDest().isEmpty()){
            holder.lblName.setText(client.getStrCompaniaDest());
        }else {
            holder.lblName.setText(client.getStrNombreDest());
        }

        // Set again on each bind so a recycled row reports the client it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(client);
        });

    }

    /**
     * Lint warns about notifyDataSetChanged; it is suppressed because a new filter can change any
     * or all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filterList(String text) {
        filteredList = new ArrayList<>();
        for (ListaClientesDesti client : clients) {
            // A match on any one of the three fields keeps the client. Example: text "300" keeps a
            // client whose phone contains "300" even if the name does not. The company is not
            // searched, so a row showing its company name matches only by ID or phone. Name, ID
            // and phone must all be non-null.
            if (client.getStrNombreDest().toLowerCase().contains(text.toLowerCase())
                    || client.getStrCedulaDest().toLowerCase().contains(text.toLowerCase())
                    || client.getStrTelDest().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(client);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empty text matches every client, so the new list is shown in full.
     */
    public void setClients(List<ListaClientesDesti> clients) {
        this.clients = clients;
        filterList("");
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
            // The address goes into the view with id lblNombreRemi3.
            lblDir = itemView.findViewById(R.id.lblNombreRemi3);

        }
    }
}
