// Stand-in for the obfuscated guide-overlay library's guide listener, handed to the overlay by
// the note editor. Its callers implement no members, so it declares none.
package h2;

public interface a_2 {
}
