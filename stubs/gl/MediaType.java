// Stands in for OkHttp's MediaType (obfuscated as gl.MediaType): a content type such as
// "multipart/form-data" or "application/json; charset=utf-8".
package gl;

public class MediaType {

    public final String value;

    public MediaType(String value) {
        this.value = value;
    }

    /** OkHttp's MediaType.parse. */
    public static MediaType c(String value) {
        return value == null ? null : new MediaType(value.trim());
    }

    public static MediaType parse(String value) {
        return c(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
