/*
 * Supplies the two pages of a ViewPager2, with position 1 showing DescuentosFragment and any other
 * position IngresosFragment, so page 0 is Ingresos.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.Descuentos.DescuentosFragment;
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.Ingresos.IngresosFragment;

public class TabHistorialAdapter extends FragmentStateAdapter {
    public TabHistorialAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position==1){
            return new DescuentosFragment();
        }else {
            return new IngresosFragment();
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the positions createFragment handles.
        return 2;
    }
}
