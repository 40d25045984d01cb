package util;

/**
 * Text joined from parts: each part as String.valueOf gives it, in order. The StringFormatter
 * classes of the other packages that join text extend this one.
 */
public class StringFormatter {
    public StringFormatter() {
    }

    /** The parts joined into one string ("print_data_" + id + ".txt"). */
    public static String concat(Object... parts) {
        return createBuilder(parts).toString();
    }

    public static String concatTwo(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatThree(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** The same joining under the name some callers use ("businessCardName_" + id). */
    public static String format(Object... parts) {
        return concat(parts);
    }

    /** A builder holding the parts, for the caller to add more. */
    public static StringBuilder createBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder start(Object first) {
        return createBuilder(first);
    }
}
