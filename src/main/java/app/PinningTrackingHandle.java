/*
 * Declares a tracking call that returns a long for a query and target.
 */
package app;

public interface PinningTrackingHandle {
  long track(TrackedQuery query, TrackingTarget target);
}
