package format;

/**
 * Text joined from parts under this package's name; util.StringFormatter does the work.
 */
public final class StringFormatter extends util.StringFormatter {
    public StringFormatter() {
    }
}
