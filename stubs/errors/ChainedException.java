// Stands in for Gson's JsonParseException: the unchecked failure of reading JSON, with its cause.
package errors;

public class ChainedException extends RuntimeException {

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
