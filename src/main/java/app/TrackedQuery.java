package app;

/** The query that a PinningTrackingHandle tracks. Declares no members: {@link PinningTrackingHandle} calls none. */
public interface TrackedQuery {
}
