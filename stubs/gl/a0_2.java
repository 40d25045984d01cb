// Stands in for OkHttp's byte-array RequestBody (what RequestBody.create returns).
package gl;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Reports no content length in this stub, unlike OkHttp's byte-array body.
 */
public class a0_2 extends RequestBody {

    public final MediaType type;
    public final byte[] content;

    public a0_2(MediaType type, byte[] content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(content);
    }
}
