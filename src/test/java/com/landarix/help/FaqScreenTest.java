package com.landarix.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.connect.ConnectionType;
import app.printer.job.StandInPrinterRule;

import com.landarix.eprinter.R;
import com.landarix.help.view.activity.FAQActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServerRule;

/**
 * The FAQ screen, reached by "More help" on the Wi-Fi list when no network is found, asks the server
 * for the chosen model's questions; a question opens its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqScreenTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void questionsOfTheModelLoadAndExpand() throws Exception {
        printer.choose();
        // The Wi-Fi set-up's list of networks, as its guide opens it; without location it finds none.
        WifiListActivity wifi = Robolectric.buildActivity(WifiListActivity.class, WifiListActivity.createIntent(
                RuntimeEnvironment.getApplication(), ConnectionType.WIFI, "00:11:22:33:44:55", false)).setup().get();
        wifi.findViewById(R.id.tv_more_help).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FAQActivity.class.getName(), next.getComponent().getClassName());

        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class, next).setup().get();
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
