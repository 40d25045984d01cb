/*
 * Builds the card home screen's function list once, at construction, in grid order; each entry
 * holds a cover drawable, a name string and a span count. The enlightenment materials entry comes
 * first and spans 2, the others span 1. Its isNew flag is read from the stored "SelvoLia" /
 * "enlightenment_new" boolean, with true passed as the default.
 */
package app.selvolia.text;

import androidx.lifecycle.a0_2;

import app.log.EventLogger;

import base.BaseViewModel;

import com.landarix.eprinter.R;
import com.landarix.selvolia.model.entity.Function;

import java.util.ArrayList;

/**
 * The functions of the card home screen, in the order of the grid; the enlightenment materials
 * keep their "new" badge until opened once.
 */
public final class FunctionListViewModel extends BaseViewModel {
    public final ArrayList<Function> functions = new ArrayList<>();

    public FunctionListViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        Function enlightenment = add(R.drawable.selvolia_function_enlightenment, R.string.Key_EnlightenmentMaterials, 2);
        enlightenment.isNew = EventLogger.getBoolean("SelvoLia", "enlightenment_new", true);
        add(R.drawable.selvolia_function_jigsaw, R.string.Key_Jigsaw, 1);
        add(R.drawable.selvolia_function_memo, R.string.Key_PMemo, 1);
        add(R.drawable.card_paper_img_postcard_small_1_thumb, R.string.Key_Postcard, 1);
        add(R.drawable.card_paper_todo_list_1_thumb, R.string.Key_ToDoList, 1);
        add(R.drawable.selvolia_function_greeting, R.string.Key_GreetingCards, 1);
    }

    /**
     * Appends to functions, so call order is grid order, and returns the entry so the caller can
     * set more fields on it.
     */
    private Function add(int coverRid, int nameRid, int spanCount) {
        Function function = new Function();
        function.coverRid = coverRid;
        function.nameRid = nameRid;
        function.spanCount = spanCount;
        functions.add(function);
        return function;
    }
}
