// Stands in for OkHttp's RequestBody (obfuscated as gl.RequestBody): a content type and the bytes
// it writes; httpbase.BaseApiClient sends it as a request's body.
package gl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class RequestBody {

    public abstract MediaType contentType();

    public abstract void writeTo(OutputStream out) throws IOException;

    public final byte[] bytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    /** OkHttp's RequestBody.create(MediaType, byte[]). */
    public static a0_2 d(MediaType type, byte[] content) {
        return new a0_2(type, content);
    }
}
