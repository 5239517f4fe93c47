package o;

/** What TeleTrusTNamedCurves14 accepts. */
public final class TeleTrusTNamedCurves11 {
}
