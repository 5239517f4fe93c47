package o;

/** The value that LivenessChallengesLoadingErrorView passes or returns; no member of it is read there. */
public final class EventList {
}
