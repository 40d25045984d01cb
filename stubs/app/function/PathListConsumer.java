// Stands in for the library's consumer of a picked list (here: the file paths of the shared
// pictures that a tool accepts), the same thing as the code's Consumer2.
package app.function;

public interface PathListConsumer extends Consumer2<Object> {
}
