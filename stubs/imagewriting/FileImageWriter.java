// Stand-in for XDocReport's FileImageExtractor under the name the code uses: writes each image of
// a .docx into the folder. The number the callers pass beside the folder (the kind of the merged
// class it came from) changes nothing.
package imagewriting;

import fr.opensagres.poi.xwpf.converter.core.FileImageExtractor;

import java.io.File;

public class FileImageWriter extends FileImageExtractor {
    public FileImageWriter(File baseDir, int kind) {
        super(baseDir);
    }
}
