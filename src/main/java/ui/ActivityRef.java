package ui;

import androidx.fragment.app.t_2;

/**
 * The app's own activity as the tasks that save, load or bind to a screen hold it: every screen
 * of the app (through activity.BaseActivity) is one, so a task takes whichever screen runs it.
 */
public abstract class ActivityRef extends t_2 {
}
