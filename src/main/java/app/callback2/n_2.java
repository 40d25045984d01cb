package app.callback2;

import java.util.Map;

/**
 * A shared-element callback that maps names to views under its short name: a screen overrides
 * a(map) and puts its views (by transition name) into the map.
 */
@SuppressWarnings("rawtypes")
public abstract class n_2 extends SharedElementMapper {
    public abstract void a(Map sharedElements);

    @Override
    public void mapSharedElements(Map map) {
        a(map);
    }
}
