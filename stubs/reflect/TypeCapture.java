// Stands in for Gson's TypeToken under the name TypeCapture; the work is types.TypeToken's.
package reflect;

public abstract class TypeCapture<T> extends types.TypeToken<T> {
}
