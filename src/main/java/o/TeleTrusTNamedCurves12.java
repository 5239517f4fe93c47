package o;

/** What TeleTrusTNamedCurves10 writes. */
public final class TeleTrusTNamedCurves12 {
}
