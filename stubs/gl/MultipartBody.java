// Stands in for OkHttp's MultipartBody under its readable name; the work is gl.u_2's.
package gl;

import java.util.List;

/**
 * A Builder whose type is never set gives multipart/form-data here, whereas OkHttp's Builder
 * defaults to multipart/mixed.
 */
public class MultipartBody extends u_2 {

    public MultipartBody(MediaType type, List<u_2.b_2> parts) {
        super(type, parts);
    }

    public static class Builder extends u_2.a_2 {
        public Builder setType(MediaType type) {
            d(type);
            return this;
        }

        public Builder addPart(u_2.b_2 part) {
            b(part);
            return this;
        }

        public MultipartBody build() {
            return new MultipartBody(type, parts);
        }
    }

    public static class Part extends u_2.b_2 {
        public Part(String name, String filename, RequestBody body) {
            super(name, filename, body);
        }

        public static Part createFormData(String name, String filename, RequestBody body) {
            return new Part(name, filename, body);
        }
    }
}
