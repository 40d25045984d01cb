// Stands in for a PDF library's accessible element id under the name the code uses: each instance
// is a distinct id, equal only to itself.
package accessibility;

public final class ElementId {
}
