package text;

import java.util.Locale;

/**
 * Text made from a format pattern and its arguments, as String.format does (the name of a worker
 * thread, "%s-%d").
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String format, Object[] args) {
        return String.format(Locale.ROOT, format, args);
    }
}
