package app.callback3;

import com.landarix.scan.model.entity.Group;

import scan.batchprint.GroupModel;

import java.util.List;

/**
 * Takes a loaded list into a view model, then runs the screen's follow-up (kind 8: the groups of
 * the group setting screen).
 */
public final class ModelObserver implements qj.d_2<Object> {
    public final Object model;
    public final Runnable then;
    public final int kind;

    public ModelObserver(Object model, Runnable then, int kind) {
        this.model = model;
        this.then = then;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((GroupModel) model).groups = (List<Group>) value;
        then.run();
    }
}
