package component;

/**
 * The album's component object, made once by ComponentProvider.
 */
public final class Component {
}
