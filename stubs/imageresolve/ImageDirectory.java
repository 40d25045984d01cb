// Stand-in for XDocReport's BasicURIResolver under the name the code uses: an image name becomes
// a path in the image folder.
package imageresolve;

import fr.opensagres.poi.xwpf.converter.core.BasicURIResolver;

public class ImageDirectory extends BasicURIResolver {
    public ImageDirectory(String baseUrl) {
        super(baseUrl);
    }
}
