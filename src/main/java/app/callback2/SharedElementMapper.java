package app.callback2;

import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * A shared-element callback that only maps names to views: a screen overrides one of the two map
 * methods and puts its views (by transition name) into the map.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SharedElementMapper extends SharedElementCallback {
    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        onMapSharedElements((Map) sharedElements);
    }

    public void onMapSharedElements(Map map) {
        mapSharedElements(map);
    }

    public void mapSharedElements(Map map) {
    }
}
