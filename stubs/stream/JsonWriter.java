// Stands in for Gson's stream JsonWriter; writes through com.google.gson.stream.JsonWriter.
package stream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public class JsonWriter {

    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        out = new com.google.gson.stream.JsonWriter(writer);
    }

    /**
     * Unlike Gson's nullValue, which throws a checked IOException and returns the writer, this
     * wraps the error unchecked and returns nothing.
     */
    public void nullValue() {
        try {
            out.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
