/*
 * SheetBase shape exposing name, ID, type, Del flag, nested shapes and text. It also has reference
 * and template ids, each with a presence check, and a custom flag.
 */
package visio.schema;

public
interface ShapeElement extends SheetBase {
    String getName();
    long getID();
    String getType();
    boolean getDel();
    boolean isSetDel();
    ShapeCollection getShapes();
    TextBlock getText();
    long getReferenceId();
    boolean hasReferenceId();
    long getTemplateId();
    boolean hasTemplateId();
    boolean isCustom();
}
