// Stands in for OkHttp's MultipartBody built from form fields (addFormDataPart(name, value)),
// under the name MultipartForm; the work is gl.u_2's.
package httpbody;

import java.util.List;

public class MultipartForm extends gl.u_2 {

    public static final gl.MediaType FORM = f;

    public MultipartForm(gl.MediaType type, List<gl.u_2.b_2> parts) {
        super(type, parts);
    }

    public static class Builder extends gl.u_2.a_2 {
        public Builder setType(gl.MediaType type) {
            d(type);
            return this;
        }

        public Builder addPart(String name, String value) {
            a(name, value);
            return this;
        }

        public MultipartForm build() {
            return new MultipartForm(type, parts);
        }
    }
}
