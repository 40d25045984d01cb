package com.landarix.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.help.view.activity.FAQActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.PreferenceUtil;
import server.StandInServerRule;

/** The FAQ screen asks the server for the current model's questions; a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqScreenTest {
    @Rule
    public final StandInServerRule serverRule = new StandInServerRule();

    @Before
    public void setUp() throws Exception {
        PreferenceUtil.put("currentModel", "T02");
    }

    @Test
    public void questionsOfTheModelLoadAndExpand() throws Exception {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = activity.binding.rvQuestion;
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Printer does not connect", activity.viewModel.questions.get(0).content);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // The questions are rows one below the other, each as high as its text.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(second.getTop() > 0 && second.getBottom() < 2000);
        second.performClick();

        // The second question is followed by its answer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Use genuine thermal paper and raise the density.",
                activity.faqAdapter.getItem(2) instanceof com.landarix.help.model.entity.Answer a ? a.content : null);
    }
}
