package o;

/** The value that MediaFormatProvider passes or returns; no member of it is read there. */
public final class MediaConfig {
}
