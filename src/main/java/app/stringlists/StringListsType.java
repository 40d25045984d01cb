/*
 * Fixes the superclass's generic argument to List<List<String>> and adds no members.
 */
package app.stringlists;

import h5.a_2;

import java.util.List;

public final class StringListsType extends a_2<List<List<String>>> {
}
