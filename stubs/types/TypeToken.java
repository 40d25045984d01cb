// Stands in for Gson's TypeToken: a direct subclass captures its type argument, e.g.
// `new TypeToken<List<String>>() {}.type` is List<String>.
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {

    public final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
