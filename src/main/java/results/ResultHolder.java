package results;

/**
 * The server's response envelope: {"code": 0, "msg": "...", "data": ...}; code 0 means success.
 */
public class ResultHolder<T> {
    public int code;
    public String msg;
    public T data;
}
