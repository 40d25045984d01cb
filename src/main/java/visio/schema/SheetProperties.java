/*
 * SheetBase subtype adding nothing, returned by getProperties on Shape and ShapeInfo.
 */
package visio.schema;

public
interface SheetProperties extends SheetBase {
}
