package provider;

import component.Component;

/**
 * Holds the single Component; AlbumLoader reads the field first so the holder is set up.
 */
public final class ComponentProvider {
    public static final Component component = new Component();

    public static final class Holder {
        public static final Component value = component;
    }
}
