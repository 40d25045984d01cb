// Stands in for Gson (the JSON mapper object, under the names JsonContext, JsonMapper and h_2); the
// work is handed to com.google.gson.Gson. Field names come from the app's own spellings of
// @SerializedName: c5.b_2, c5.JsonField and json.JsonField.
package json.bind;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public class JsonContext {

    public final Gson gson = new GsonBuilder().setFieldNamingStrategy(JsonContext::nameOf).create();

    public static String nameOf(Field field) {
        c5.b_2 b = field.getAnnotation(c5.b_2.class);
        if (b != null) {
            return b.value();
        }
        c5.JsonField c = field.getAnnotation(c5.JsonField.class);
        if (c != null) {
            return c.value();
        }
        json.JsonField j = field.getAnnotation(json.JsonField.class);
        return j != null ? j.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }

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
