// Stands in for OkHttp's MultipartBody under the package name http; the work is gl.u_2's.
package http;

import java.util.List;

public class MultipartBody extends gl.MultipartBody {

    public static final gl.MediaType FORM = f;

    public MultipartBody(gl.MediaType type, List<gl.u_2.b_2> parts) {
        super(type, parts);
    }

    public static class Builder extends gl.MultipartBody.Builder {
        @Override
        public MultipartBody build() {
            return new MultipartBody(type, parts);
        }
    }
}
