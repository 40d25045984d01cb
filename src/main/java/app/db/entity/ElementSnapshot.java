/*
 * Holds a plain copy of a note element's shared placement data: id, record id, center, size,
 * rotation degree and update time. Each subclass below calls the copying constructor first, then
 * adds the fields of its own element kind.
 */
package app.db.entity;

import com.landarix.note.model.entity.element.NoteElement;

public abstract class ElementSnapshot {

    public String elementId = "";
    public String recordId;
    /**
     * These are boxed Floats, so they stay null when the empty constructor is used.
     */
    public Float centerX, centerY;
    public Float width, height;
    public float degree;
    public long updateTime;

    public ElementSnapshot() {
    }

    public ElementSnapshot(NoteElement element) {
        elementId = element.id;
        recordId = element.recordId;
        centerX = element.centerX;
        centerY = element.centerY;
        width = element.width;
        height = element.height;
        degree = element.degree;
        updateTime = element.updateTime;
    }

}
