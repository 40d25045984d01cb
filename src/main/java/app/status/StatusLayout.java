package app.status;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.placeholder.BlankPlaceholder;

import com.landarix.eprinter.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.empty.EmptyStatePage;

/**
 * The state pages of one content view, by name, and the one shown now. A state page takes the
 * place of the content view (target) inside the container; the shared states are there from the
 * start, a screen registers its own or replaces one under the same name.
 */
public final class StatusLayout {
    public final Map<String, StatusView> views = new LinkedHashMap<>();
    public View target;
    public ViewGroup container;
    /** True when the container lies over the target instead of holding it. */
    public boolean overlay;
    public StatusView current;

    public StatusLayout() {
        views.put("default", new BlankPlaceholder());
        views.put("loading", new LayoutPage(R.layout.default_page_loading));
        views.put("emptyData", new EmptyStatePage());
        views.put("loadFailed", new LayoutPage(R.layout.default_page_load_failed));
        views.put("networkLoss", new LayoutPage(R.layout.default_page_network_loss));
    }

    public final void register(String name, StatusView page) {
        if (target != null) {
            page.context = target.getContext();
        }
        views.put(name, page);
    }

    /** Shows the page of that state over (or instead of) the content; an unknown name changes nothing. */
    public final void show(String name) {
        StatusView page = views.get(name);
        if (page == null || container == null) {
            return;
        }
        if (current != null) {
            container.removeView(current.getView());
        }
        if (page.context == null) {
            page.context = container.getContext();
        }
        View view = page.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVisibility(View.VISIBLE);
        target.setVisibility(overlay ? View.INVISIBLE : View.GONE);
        current = page;
    }

    /** A state page that is one layout. */
    public static final class LayoutPage extends StatusView {
        public final int layoutRes;

        public LayoutPage(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        @Override
        public View createView(Context context) {
            return View.inflate(context, layoutRes, null);
        }
    }
}
