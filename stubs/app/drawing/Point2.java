// Stands in for a drawing library's integer point under the name the code uses: an x, y pair
// (Drawing's origin).
package app.drawing;

public class Point2 {
    public int x;
    public int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
