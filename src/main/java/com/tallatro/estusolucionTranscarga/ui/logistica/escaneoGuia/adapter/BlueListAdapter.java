/*
 * Shows Bluetooth devices in a RecyclerView, one row per entry of the list given to the
 * constructor, with the device name and a bonded label. Row taps go to the listener registered
 * through setOnItemOnclickLisner, together with the row position and the device, so that listener
 * has to be set before rows can be tapped.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatro.estusolucionTranscarga.R;

import java.util.List;

public class BlueListAdapter extends RecyclerView.Adapter {
    Context context;
    MyOnItemOnclickLisner myOnItemOnclickLisner;
    /**
     * The constructor keeps the caller's list itself, so getItemCount and binding always read its
     * current contents.
     */
    List<BluetoothDevice> devices;

    public BlueListAdapter(List<BluetoothDevice> devices, Context context) {
        this.context = context;
        this.devices = devices;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluelist, parent, false);
        return new BlueitemHolder(view);


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BlueitemHolder blueholder = (BlueitemHolder) holder;
        blueholder.name.setText(devices.get(position).getName());
        // The lambda captures the position being bound now, so it reports that row's index and
        // device.
        holder.itemView.setOnClickListener(view -> myOnItemOnclickLisner.onClick(position, devices.get(position)));

        // The state text is never reset here, so a recycled view can keep "Emparejado" for a
        // device that is not bonded.
        if (devices.get(position).getBondState() == BluetoothDevice.BOND_BONDED) {
            blueholder.state.setText("Emparejado");

        }


    }


    public void setOnItemOnclickLisner(MyOnItemOnclickLisner myOnItemOnclickLisner) {
        this.myOnItemOnclickLisner = myOnItemOnclickLisner;


    }


    @Override
    public int getItemCount() {
        return devices.size();
    }


    class BlueitemHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView state;
        View view;

        public BlueitemHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bluelistitem_name);
            state = itemView.findViewById(R.id.bluelistitem_state);
        }


    }


}
