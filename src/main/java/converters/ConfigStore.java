package converters;

/**
 * The type converter of the note's table rows (the cell list is kept as JSON); the generated DAO
 * does the conversion itself and only holds an instance of it.
 */
public final class ConfigStore {
}
