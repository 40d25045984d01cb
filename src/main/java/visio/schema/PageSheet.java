/*
 * SheetBase subtype adding nothing beyond the inherited style ids, flags and cell accessors.
 */
package visio.schema;

public
interface PageSheet extends SheetBase {
}
