/*
 * Marker interface extending BaseJob without adding members.
 */
package domain;

public interface TimedJob extends BaseJob {
}
