/*
 * Holds a timestamp and a label, with an items list that starts empty and can be added to.
 */
package app.session;

import java.util.ArrayList;

public final class Snapshot {
    public final long timestamp;
    public final String label;
    public final ArrayList<String> items;

    public Snapshot(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
        this.items = new ArrayList<>();
    }
}
