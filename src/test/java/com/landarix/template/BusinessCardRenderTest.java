package com.landarix.template;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.template.TemplateListViewModel;

import com.landarix.template.model.entity.BusinessCard;
import com.landarix.template.model.entity.BusinessCardContent;
import com.landarix.template.view.widget.BusinessCardView;
import com.landarix.yxslib.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

/**
 * A business card template is filled with a name and rendered: the text lands in the template's
 * box scaled to the view, and an image left unfilled is kept out of the saved picture.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardRenderTest {

    @Test
    public void filledCardRendersTheNameInItsBoxAndDropsTheEmptyPhoto() {
        Context context = RuntimeEnvironment.getApplication();
        // The first preset card: 360 x 200 units, name at (92.31, 12.31) 251.28 wide, size 21;
        // portrait at (16.41, 12.31), 55.38 square.
        BusinessCard card = (BusinessCard) new TemplateListViewModel(new SavedStateHandle()).cards.get(0);

        BusinessCardView view = new BusinessCardView(context, null);
        view.card = card;
        view.nameEdit = view.createEditText(card.name);
        view.addView(view.nameEdit);
        view.portraitView = view.createImageView(card.portrait);
        view.addView(view.portraitView);
        BusinessCardContent content = new BusinessCardContent();
        content.name = "Ada Lovelace";
        view.setContent(content);

        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The card keeps its 360:200 shape and every element is scaled by the same ratio (2).
        assertEquals(720, view.getWidth());
        assertEquals(400, view.getHeight());
        assertEquals(185, view.nameEdit.getLeft());
        assertEquals(688, view.nameEdit.getRight());
        assertEquals(42f, view.nameEdit.getTextSize(), 0.01f);

        // Saving leaves the unfilled photo out of the picture and keeps the filled name.
        view.setIsSave(true);
        assertEquals(View.GONE, view.portraitView.getVisibility());
        assertEquals(View.VISIBLE, view.nameEdit.getVisibility());
        Bitmap bitmap = ViewUtil.captureView(view);
        assertEquals(720, bitmap.getWidth());
        view.setIsSave(false);
        assertEquals("Ada Lovelace", view.getContent().name);
        assertEquals(View.VISIBLE, view.portraitView.getVisibility());
    }
}
