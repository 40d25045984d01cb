/*
 * Holds a numeric id paired with a text label that defaults empty.
 */
package app.entity;

public final class LabeledEntry {

    public long id;
    public String label = "";

}
