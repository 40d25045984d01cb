package app.selvolia.text;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.landarix.selvolia.model.entity.TodoList;
import com.landarix.eprinter.R;

import java.util.ArrayList;

import viewmodel.BaseViewModel;

public final class TodoListTemplates extends BaseViewModel {

    public final ArrayList templates;
    /** The same templates, under the name the list screen's click reads them by. */
    public final ArrayList items;

    public TodoListTemplates(@NonNull SavedStateHandle state) {
        super(state);

        templates = new ArrayList<>();
        // items is the same list object as templates, not a copy, so both names see the same
        // entries in the same order.
        items = templates;

        // Insertion order fixes each template's index: drawable set n lands at index n − 1, so
        // index 0 is set 1 and index 15 is set 16. Reordering these lines changes which template a
        // given list position selects.
        templates.add(new TodoList(R.drawable.card_paper_todo_list_1_thumb, R.drawable.card_paper_todo_list_1_frame, R.drawable.card_paper_todo_list_1_icon, 0.111f, 0.300f, 0.789f, 0.556f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_2_thumb, R.drawable.card_paper_todo_list_2_frame, R.drawable.card_paper_todo_list_2_icon, 0.133f, 0.219f, 0.756f, 0.644f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_3_thumb, R.drawable.card_paper_todo_list_3_frame, R.drawable.card_paper_todo_list_3_icon, 0.122f, 0.306f, 0.756f, 0.531f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_4_thumb, R.drawable.card_paper_todo_list_4_frame, R.drawable.card_paper_todo_list_4_icon, 0.078f, 0.194f, 0.856f, 0.638f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_5_thumb, R.drawable.card_paper_todo_list_5_frame, R.drawable.card_paper_todo_list_5_icon, 0.111f, 0.225f, 0.767f, 0.644f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_6_thumb, R.drawable.card_paper_todo_list_6_frame, R.drawable.card_paper_todo_list_6_icon, 0.122f, 0.256f, 0.756f, 0.644f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_7_thumb, R.drawable.card_paper_todo_list_7_frame, R.drawable.card_paper_todo_list_7_icon, 0.078f, 0.150f, 0.856f, 0.638f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_8_thumb, R.drawable.card_paper_todo_list_8_frame, R.drawable.card_paper_todo_list_8_icon, 0.122f, 0.206f, 0.756f, 0.656f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_9_thumb, R.drawable.card_paper_todo_list_9_frame, R.drawable.card_paper_todo_list_9_icon, 0.089f, 0.175f, 0.822f, 0.544f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_10_thumb, R.drawable.card_paper_todo_list_10_frame, R.drawable.card_paper_todo_list_10_icon, 0.033f, 0.225f, 0.933f, 0.569f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_11_thumb, R.drawable.card_paper_todo_list_11_frame, R.drawable.card_paper_todo_list_11_icon, 0.122f, 0.281f, 0.756f, 0.662f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_12_thumb, R.drawable.card_paper_todo_list_12_frame, R.drawable.card_paper_todo_list_12_icon, 0.089f, 0.256f, 0.822f, 0.569f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_13_thumb, R.drawable.card_paper_todo_list_13_frame, R.drawable.card_paper_todo_list_13_icon, 0.089f, 0.181f, 0.822f, 0.569f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_14_thumb, R.drawable.card_paper_todo_list_14_frame, R.drawable.card_paper_todo_list_14_icon, 0.111f, 0.1876f, 0.778f, 0.663f));
        templates.add(new TodoList(R.drawable.card_paper_todo_list_15_thumb, R.drawable.card_paper_todo_list_15_frame, R.drawable.card_paper_todo_list_15_icon, 0.111f, 0.156f, 0.756f, 0.650f));
        // This last entry brings the size to sixteen, so valid positions run from 0 to 15.
        templates.add(new TodoList(R.drawable.card_paper_todo_list_16_thumb, R.drawable.card_paper_todo_list_16_frame, R.drawable.card_paper_todo_list_16_icon, 0.100f, 0.262f, 0.811f, 0.644f));
    }
}
