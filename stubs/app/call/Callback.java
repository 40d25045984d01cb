// Stand-in for a renamed RxJava emitter supertype (Callback): what app.observable.Observable's emitter is.
package app.call;

public interface Callback {
}
