package group;

import java.util.ArrayList;
import java.util.List;

/** A named group of items; the first group of a list can gather the items of all others. */
public class ItemGroup {
    public String name;
    public List items = new ArrayList<>();
}
