/*
 * Opens PaperBrandActivity with a current brand under the paperBrand extra. It checks that more
 * than one brand is listed and that confirm is enabled from the start. It then selects the second
 * row and confirms. The activity must finish with RESULT_OK and hand back, under the same
 * paperBrand key, the paper name of the second entry in its paper list.
 */
package com.landarix.printer.paper.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paper brand: the brands of the paper list, the chosen one handed back to the print settings. */
@RunWith(RobolectricTestRunner.class)
public class PaperBrandActivityTest {

    @Test
    public void returnsChosenBrand() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperBrandActivity.class)
                .putExtra("paperBrand", "Landa Thermal");
        PaperBrandActivity activity = Robolectric.buildActivity(PaperBrandActivity.class, intent).setup().get();
        assertTrue(activity.brandAdapter.getItemCount() > 1);
        assertTrue(activity.binding.btnConfirm.isEnabled());

        // Another brand is picked from the list.
        activity.brandAdapter.select(1);
        activity.binding.btnConfirm.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Position 1 in the adapter and index 1 in paperList are the same brand. The entry is cast
        // to PaperInfoEntity to read its paperName.
        assertEquals(((PaperInfoEntity) activity.paperList.get(1)).paperName,
                shadowOf(activity).getResultIntent().getStringExtra("paperBrand"));
    }
}
