// Stands in for a PDF library's store of names under the name the code uses; app.pdf.Holder only
// creates one per instance.
package pdf.core;

public class TextRefStore {
}
