package o;

/** The value that LifecycleFilter passes or returns; no member of it is read there. */
public final class FilterEvent {
}
