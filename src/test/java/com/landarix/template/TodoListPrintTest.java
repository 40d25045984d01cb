package com.landarix.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import app.printer.job.StandInPrinterRule;

import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.template.databinding.TodoListActivityBinding;
import com.landarix.template.model.entity.Bound;
import com.landarix.template.model.entity.Template;
import com.landarix.template.model.entity.TodoList;
import com.landarix.template.view.activity.TodoListActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A to-do list template, opened as the template list opens it, is filled row by row and rendered
 * at the paper's width for printing, its rows drawn into the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class TodoListPrintTest {

    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void filledTodoListRendersForPrinting() {
        // The printer model chosen on the model screen: its paper sets the print width.
        printer.choose();
        Template template = new Template();
        template.id = "todo-1";
        template.type = Template.Type.TODO_LIST;
        template.bgBound = new Bound();
        template.editBound = new Bound();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TodoListActivity.class)
                .putExtra("groupId", "group-1")
                .putExtra("todoList", new TodoList(template));
        TodoListActivity activity = Robolectric.buildActivity(TodoListActivity.class, intent).setup().get();
        TodoListActivityBinding binding = (TodoListActivityBinding) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) binding.rvTodoList.getChildAt(0).findViewById(R.id.et_text)).setText("Buy milk");
        binding.btnAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) binding.rvTodoList.getChildAt(1).findViewById(R.id.et_text)).setText("Call Ada");
        // A third row, taken out again by its remove button.
        binding.btnAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.rvTodoList.getChildAt(2).findViewById(R.id.iv_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Buy milk", "Call Ada"), activity.viewModel.textList);

        binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = (Bitmap) activity.printViewModel.getResult();
        assertEquals(activity.printViewModel.getPaperWidth(), page.getWidth());
        // The print area (the rows between the template's top and bottom) scaled to the paper.
        assertEquals(Math.round(page.getWidth() * binding.clPrintArea.getHeight() / (float) binding.clPrintArea.getWidth()),
                page.getHeight(), 1);
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        int black = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) > 128 && Color.red(pixel) < 80 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                black++;
            }
        }
        assertTrue("the rows' text is in the picture", black > pixels.length / 100);
    }
}
