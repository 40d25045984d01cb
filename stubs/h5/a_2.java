// Stands in for Gson's TypeToken (obfuscated as h5.a_2, its type in field b); the work is
// types.TypeToken's.
package h5;

import java.lang.reflect.Type;

public abstract class a_2<T> extends types.TypeToken<T> {

    public final Type b = type;
}
