package o;

/** The value that PathStrategy passes or returns; no member of it is read there. */
public final class PathType {
}
