/*
 * Pairs a timestamp with a count; both default to zero.
 */
package app.entity;

public final class TimedCount {

    public long timestamp;
    public int count;

}
