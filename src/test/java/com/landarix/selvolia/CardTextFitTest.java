package com.landarix.selvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.SavedStateHandle;

import app.selvolia.text.FontSizeSearch;
import app.selvolia.text.TodoListTemplates;

import com.landarix.selvolia.model.entity.TodoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A to-do list template is filled with the user's lines: the text takes the largest size at which
 * it still fits the template's writing area, and more lines give a smaller size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardTextFitTest {

    @Test
    public void linesFillTheTemplateAreaAtTheLargestSizeThatFits() {
        Context context = RuntimeEnvironment.getApplication();
        TodoList template = (TodoList) new TodoListTemplates(new SavedStateHandle()).templates.get(0);
        int cardSize = 900;
        int areaWidth = Math.round(template.width * cardSize);
        int areaHeight = Math.round(template.height * cardSize);
        SavedStateHandle state = new SavedStateHandle();
        FontSizeSearch search = new FontSizeSearch(state);
        search.updateLimits(areaWidth, 2f, areaHeight);

        SpannableStringBuilder fewLines = new SpannableStringBuilder("Milk\nBread");
        SpannableStringBuilder manyLines = new SpannableStringBuilder("Milk\nBread\nEggs\nApples\nCoffee\nRice\nTea");
        int fewSize = search.searchFontSize(context, fewLines, 1, 500, Typeface.DEFAULT);
        int manySize = search.searchFontSize(context, manyLines, 1, 500, Typeface.DEFAULT);

        assertTrue(manySize < fewSize);
        assertTrue(search.fitsInHeight(context, manyLines, manySize, Typeface.DEFAULT));
        assertFalse(search.fitsInHeight(context, manyLines, manySize + 1, Typeface.DEFAULT));
        // The limits survive the screen being recreated.
        assertEquals(areaHeight, new FontSizeSearch(state).maxHeight);
    }
}
