// Stands in for a drawing library's font state under the name the code uses: the text format a
// Drawing holds and shares with its copies (Drawing only creates it).
package app.drawing;

public class TextFormat {
}
