// Stands in for Gson (the JSON mapper object, under the names JsonContext and h_2); the work is
// handed to com.google.gson.Gson.
package json.bind;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonContext {

    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<? extends T> type) {
        return (T) gson.fromJson(json, type);
    }
}
