// Stands in for OkHttp's MediaType under the package name http; the work is gl.MediaType's.
package http;

public class MediaType extends gl.MediaType {

    public MediaType(String value) {
        super(value);
    }

    public static MediaType parse(String value) {
        return value == null ? null : new MediaType(value.trim());
    }
}
