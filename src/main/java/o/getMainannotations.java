package o;

/** The value that ValueWriter writes. */
public final class getMainannotations {
}
