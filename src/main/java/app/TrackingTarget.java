package app;

/** What a PinningTrackingHandle tracks a query for. Declares no members: {@link PinningTrackingHandle} calls none. */
public interface TrackingTarget {
}
