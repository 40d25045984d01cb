package result;

/**
 * The response envelope under this package's name; its fields are results.ResultHolder's.
 */
public class ResultHolder<T> extends results.ResultHolder<T> {
}
