// Stands in for OkHttp's file RequestBody (RequestBody.create(MediaType, File)).
package gl;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Reports no content length in this stub, unlike OkHttp's file body, which gives the file's
 * length.
 */
public class b0_2 extends RequestBody {

    public final MediaType type;
    public final File file;

    public b0_2(MediaType type, File file) {
        this.type = type;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        Files.copy(file.toPath(), out);
    }
}
