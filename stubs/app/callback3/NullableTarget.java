// Stand-in for the library type whose k_2 kind 5 task only checks its target for null before
// failing (the task is never posted with a live target).
package app.callback3;

public interface NullableTarget {
}
