package o;

/** The value that LaneDataListener passes or returns; no member of it is read there. */
public final class LaneData {
}
