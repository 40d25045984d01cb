// Stands in for Gson's stream JsonReader; reads through com.google.gson.stream.JsonReader. peek()
// gives the token as its position in JsonToken counted from 1 (9 = NULL), as its callers compare it.
package stream;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public class JsonReader {

    public final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
    }

    public int peek() {
        try {
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
