// Stand-in for a renamed RxJava marker type (EmptyListHolder): names a class that holds a (possibly empty)
// list; it has no members of its own.
package reactive;

public interface EmptyListHolder {
}
