package com.tallatro.estusolucionTranscarga;

import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.tallatro.estusolucionTranscarga.databinding.ToolBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources (aapt) and the committed bindings load together under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void toolbarBindingInflatesItsLayout() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ToolBarBinding binding = ToolBarBinding.inflate(LayoutInflater.from(context));
        assertSame(binding.getRoot(), binding.lblTextoToolbar.getParent());
    }
}
