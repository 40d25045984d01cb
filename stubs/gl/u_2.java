// Stands in for OkHttp's MultipartBody (obfuscated as gl.u_2); the encoding is handed to OkHttp's
// own okhttp3.MultipartBody.
package gl;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Every part's bytes, file contents included, are read as soon as the body is built, and a failed
 * read there throws IllegalStateException, whereas OkHttp's MultipartBody reads its parts only
 * while writing and fails with IOException then.
 */
public class u_2 extends RequestBody {

    /** MultipartBody.FORM */
    public static final MediaType f = new MediaType("multipart/form-data");

    public final okhttp3.MultipartBody encoded;

    public u_2(MediaType type, List<b_2> parts) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MediaType.get(type.value));
        try {
            for (b_2 part : parts) {
                okhttp3.MediaType partType = part.body.contentType() == null
                        ? null : okhttp3.MediaType.parse(part.body.contentType().value);
                builder.addFormDataPart(part.name, part.filename,
                        okhttp3.RequestBody.create(partType, part.body.bytes()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        encoded = builder.build();
    }

    @Override
    public MediaType contentType() {
        return new MediaType(encoded.contentType().toString());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        encoded.writeTo(buffer);
        buffer.writeTo(out);
    }

    /** MultipartBody.Builder */
    public static class a_2 {
        public MediaType type = f;
        public final List<b_2> parts = new ArrayList<>();

        /** setType */
        public a_2 d(MediaType type) {
            this.type = type;
            return this;
        }

        /** addFormDataPart(name, value) */
        public a_2 a(String name, String value) {
            parts.add(new b_2(name, null, RequestBody.d(null, value.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            return this;
        }

        /** addPart */
        public a_2 b(b_2 part) {
            parts.add(part);
            return this;
        }

        /** build */
        public u_2 c() {
            return new u_2(type, parts);
        }
    }

    /** MultipartBody.Part */
    public static class b_2 {
        public final String name;
        public final String filename;
        public final RequestBody body;

        public b_2(String name, String filename, RequestBody body) {
            this.name = name;
            this.filename = filename;
            this.body = body;
        }

        /** createFormData */
        public static b_2 b(String name, String filename, RequestBody body) {
            return new b_2(name, filename, body);
        }
    }
}
