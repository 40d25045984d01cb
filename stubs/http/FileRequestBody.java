// Stands in for OkHttp's file RequestBody under the package name http; the work is gl.b0_2's.
package http;

import java.io.File;

public class FileRequestBody extends gl.b0_2 {

    public FileRequestBody(gl.MediaType type, File file) {
        super(type, file);
    }
}
