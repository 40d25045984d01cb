package guide;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.LaunchGuideWelcomeFragmentBinding;

import ui.panel.BaseBindingFragment;

/**
 * 【引导页】欢迎: the first step of the launch guide; its button moves the guide on.
 */
public class WelcomeGuideFragment extends BaseBindingFragment<LaunchGuideWelcomeFragmentBinding> {

    public static final int DEFAULT_INDEX = 0;

    /** Told by the dispatchers when the welcome step is done. */
    public interface Callback {
    }

    public interface WelcomeGuideCallback extends Callback {
    }

    public WelcomeGuideCallback callback;
    /** Set by the host activity: runs when the user goes on from the welcome step. */
    public Runnable onEventCallback;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        binding.btnConnect.setOnClickListener(v -> next());
    }

    public final void next() {
        Runnable event = onEventCallback;
        if (event != null) {
            event.run();
        }
    }
}
