// Stands in for a PDF library's object type under the name the code uses: any value that a
// tagged element's attribute holds.
package pdf;

public interface AttributeValue {
}
