/*
 * Adapts a List to one submit call: apply passes it, with the four strings fixed at construction,
 * to the FeedbackApi of the given MappingHolder and returns submit's result.
 */
package app.mapping;

import java.util.List;

import functions.RxFunction;

public final class ListMapper implements RxFunction {
    public final MappingHolder owner;
    public final String groupId;
    public final String detailsId;
    public final String type;
    public final String bluetoothName;

    @Override
    public final Object apply(Object obj) {
        // A non-List argument fails here with ClassCastException.
        return owner.helper.submit(this.groupId, this.detailsId, this.type, this.bluetoothName, (List) obj);
    }

    public ListMapper(MappingHolder owner, String groupId, String detailsId, String type, String bluetoothName) {
        this.owner = owner;
        this.groupId = groupId;
        this.detailsId = detailsId;
        this.type = type;
        this.bluetoothName = bluetoothName;
    }
}
