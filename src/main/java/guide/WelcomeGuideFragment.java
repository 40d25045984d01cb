package guide;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.LaunchGuideWelcomeFragmentBinding;

import app.click.SwitchClickListener;
import app.guide2.ViewClickHandler;

import ui.panel.BaseBindingFragment;

/**
 * 【引导页】欢迎: the first step of the launch guide; its button and Skip move the guide on.
 */
public class WelcomeGuideFragment extends BaseBindingFragment<LaunchGuideWelcomeFragmentBinding> {

    public static final int DEFAULT_INDEX = 0;

    /** Told by the dispatchers when the welcome step is done. */
    public interface Callback {
    }

    public interface WelcomeGuideCallback extends Callback {
    }

    /** Set by the host activity; the button's and Skip's handlers go on through it. */
    public WelcomeGuideCallback callback;
    /** Set by the host activity. */
    public Runnable onEventCallback;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        binding.btnConnect.setOnClickListener(new ViewClickHandler(this, 3));
        binding.tvSkip.setOnClickListener(new SwitchClickListener(this, 4));
    }
}
