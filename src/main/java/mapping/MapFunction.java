package mapping;

import com.landarix.scan.model.entity.Group;

import java.util.function.Function;

import scan.batchprint.GroupModel;

/**
 * Maps a value through its owner; kind 2 turns a group id into that group of the model (null
 * when the model has no such group).
 */
public final class MapFunction implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public MapFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default: {
                GroupModel model = (GroupModel) owner;
                if (model.groups != null) {
                    for (Group group : model.groups) {
                        if (group.id != null && group.id.equals(value)) {
                            return group;
                        }
                    }
                }
                return null;
            }
        }
    }
}
