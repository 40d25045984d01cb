// Stands in for Gson (obfuscated as json.bind.h_2); the work is json.bind.JsonContext's.
package json.bind;

import java.lang.reflect.Type;

public class h_2 extends JsonContext {

    /** Gson.toJson(Object) */
    public String f(Object value) {
        return toJson(value);
    }

    /** Gson.fromJson(String, Type) */
    public <T> T b(String json, Type type) {
        return fromJson(json, type);
    }
}
