/*
 * Lists guide labels, reusing rows through a holder kept in each view's tag. Each row shows the
 * order, the destination and a "content/quantity" count. The row turns red when the quantity
 * exceeds the content. Tapping a row's info view opens a dialog that lists the scanned and missing
 * piece numbers. When every piece is scanned and a callback was supplied, the dialog offers a
 * button that calls sendGuide.
 */
package com.tallatro.estusolucionTranscarga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.OnSendGuideInterface;

import java.util.ArrayList;
import java.util.Collections;

public class ListaRotulosAdapter extends BaseAdapter {

	protected Context context;
	protected ArrayList<RotulosGuia> items, itemsFiltrados;
	/**
	 * This stays null with the two-argument constructor. In that case the dialog for a fully
	 * scanned guide shows no action button.
	 */
	private OnSendGuideInterface sendGuide = null;

	public ListaRotulosAdapter(Context context, ArrayList<RotulosGuia> items) {
		this.context = context;
		this.items = items;
	}

	public ListaRotulosAdapter(Context context, ArrayList<RotulosGuia> items, OnSendGuideInterface sendGuide) {
		this.context = context;
		this.items = items;
		this.sendGuide = sendGuide;
	}

	/*******
	 * <b>Metodo public int getCount()</b>
	 *******/
	@Override
	public int getCount() {
		return items.size();
	}

	/*******
	 * <b>Metodo public Object getItem(int position</b>
	 *******/
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/*******
	 * <b>Metodo public long getItemId(int position) {</b>
	 *******/
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/*******
	 * <b>Metodo public View getView(int position, View convertView, ViewGroup parent)</b>
	 *******/
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RotulosGuia rotulo = items.get(position);
		ViewHolder holder;

		// A row is inflated only when there is no recycled view; otherwise the holder saved in its
		// tag is reused.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_lista_rotulo, null);
			holder = new ViewHolder();
			holder.lblRotulo = (TextView) convertView.findViewById(R.id.lblRotulo);
			holder.lblPiezas = (TextView) convertView.findViewById(R.id.lblPiezas);
			holder.backRotulo = (LinearLayout) convertView.findViewById(R.id.linearRotulo);
			holder.lblDestino = (TextView) convertView.findViewById(R.id.lbldestino);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.lblRotulo.setText(rotulo.getStrPedido1());
		holder.lblDestino.setText(rotulo.getStrCiudadDestino());

		// For example, content "3" and quantity 5 display as "3/5".
		holder.lblPiezas.setText(rotulo.getStrContenido() + "/" + rotulo.getIntCantidad());

		// Integer.parseInt throws if the content is not an integer. With content "3" and quantity
		// 5 the row goes red; with "5" and 5 it gets the normal style. Both branches set a
		// background, so a recycled row never keeps the colour of a previous item.
		if(rotulo.getIntCantidad() > Integer.parseInt(rotulo.getStrContenido())) {
			holder.backRotulo.setBackgroundResource(R.drawable.style_item_red);
		}else {
			holder.backRotulo.setBackgroundResource(R.drawable.style_listview);
		}
		// The click listener is replaced on every bind so it captures this position's label. A
		// label with no scanned pieces ignores the tap.
		convertView.findViewById(R.id.infoView).setOnClickListener(v -> {
			if(!rotulo.getPiezas().isEmpty()){
				showAlert(rotulo);
			}
		});
		return convertView;
	}

	private void showAlert(@NonNull RotulosGuia rotulo){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Piezas de la guia " + rotulo.getStrPedido1())
				.setMessage(formatPiezasString(rotulo.getPiezas(), rotulo.getIntCantidad()))
				.setCancelable(true);
		// With fewer scanned pieces than the quantity, only OK is offered. With enough pieces and
		// a callback, "Cargar" sends the guide and then dismisses the dialog. Without a callback
		// there is no button, and the dialog closes by cancelling.
		if(rotulo.getPiezas().size() < rotulo.getIntCantidad()) {
			builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
		}else if(sendGuide != null){
			builder.setPositiveButton("Cargar", (dialog, which) -> {
				sendGuide.sendGuide();
				dialog.dismiss();
			});
		}
		builder.create().show();
	}

	private String formatPiezasString(ArrayList<Integer> piezas, int cantidadPiezas){
		StringBuilder text = new StringBuilder("Escaneadas: ");
		StringBuilder faltantes = new StringBuilder();
		String mensaje = "";
		// This sorts the label's own piece list in place, so its order stays changed after the
		// dialog is shown.
		Collections.sort(piezas);
		for (int i = 0; i < piezas.size(); i++) {
			text.append(piezas.get(i));
			if(i < piezas.size() -1){
				text.append(", ");
			}
		}
		// Example: pieces [3, 1] and quantity 4 sort to [1, 3]. That gives "Escaneadas: 1, 3" and
		// "Faltantes: 2, 4, ". Since size is below the quantity, at least one number in
		// 1..quantity is always missing.
		if(piezas.size() < cantidadPiezas) {
			faltantes.append("Faltantes: ");
			for (int i = 1; i <= cantidadPiezas; i++) {
				if (!piezas.contains(i)) {
					faltantes.append(i).append(", ");
				}
			}
			// This deletes only the last comma and keeps the space, leaving "Faltantes: 2, 4 ".
			faltantes.delete(faltantes.length() - 2, faltantes.length() - 1);
		}else{
			mensaje = "\n* Todas las piezas de esta guia han sido leidas, puede cargar la guia";
		}
		// Only one of faltantes and mensaje is non-empty. When complete, the line break plus the
		// message's own "\n" leaves a blank line before it.
		return text + "\n" + faltantes + mensaje;
	}

	/*******
	 * <b>Clase ViewHolder</b>
	 *******/
	static class ViewHolder {
		/**
		 * Caches one row's views so that reused rows skip the findViewById lookups.
		 */
		TextView lblRotulo, lblPiezas, lblDestino;
		LinearLayout backRotulo;
	}
}
