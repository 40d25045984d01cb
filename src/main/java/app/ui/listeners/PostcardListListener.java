/*
 * Keeps the postcard list screen as a PostcardAdapter listener; its body overrides no listener
 * methods and only stores the activity.
 */
package app.ui.listeners;

import selvolia.list.PostcardAdapter;
import com.landarix.selvolia.view.activity.PostcardListActivity;

/**
 * 明信片列表相关监听器
 */
public final class PostcardListListener implements PostcardAdapter.PostcardListener {

    public final PostcardListActivity activity;

    public PostcardListListener(PostcardListActivity activity) {
        this.activity = activity;
    }

}
