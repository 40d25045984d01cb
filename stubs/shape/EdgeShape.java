// Stand-in for com.google.android.material.shape.EdgeTreatment (called here as shape.EdgeShape):
// the base of a shape's edge; the app's subclass only holds corner values.
package shape;

public class EdgeShape {
}
