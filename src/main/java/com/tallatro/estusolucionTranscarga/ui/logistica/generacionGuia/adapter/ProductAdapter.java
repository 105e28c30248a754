/*
 * Shows products in a RecyclerView, one row per product name, with a case-insensitive substring
 * search on that name. The full list is kept in products, and the rows come from filteredList,
 * which sets both the item count and what each position binds. filterList rebuilds filteredList
 * from products and redraws every row. setproducts swaps the source and passes an empty string,
 * which every name contains, so all products reappear. Tapping a row hands that product to the
 * listener when one is set.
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
import com.tallatro.estusolucionTranscarga.modelos.Producto;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private List<Producto> products;
    private List<Producto> filteredList;
    private final LayoutInflater inflater;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Producto item);
    }

    public ProductAdapter(Context context, List<Producto> products, OnItemClickListener listener) {
        this.products=products;
        // The starting filtered list is a separate copy with every product, so refiltering never
        // alters the caller's list held in products.
        this.filteredList = new ArrayList<>(products);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_products, parent, false);
        return new ProductAdapter.ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return filteredList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.ViewHolder holder, int position) {
        Producto product = filteredList.get(position);
        holder.lblProduct.setText(product.getStrNomPrd());
        // Rebound on each bind so a recycled row reports the product it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(product);
        });
    }

    public void setproducts(List<Producto> products) {
        this.products = products;
        filterList("");
    }

    /**
     * Every product name must be non-null, or toLowerCase throws. Text "caja" keeps any name whose
     * lowercase form contains "caja".
     */
    public void filterList(String text) {
        filteredList = new ArrayList<>();
        for (Producto producto : products) {
            if (producto.getStrNomPrd().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(producto);
            }
        }
        // Redraws all rows, since a filter can add or remove any of them.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView cicleImageDep;
        TextView lblProduct;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cicleImageDep=itemView.findViewById(R.id.cicleImageDep);
            lblProduct=itemView.findViewById(R.id.lblProduct);
        }
    }
}
