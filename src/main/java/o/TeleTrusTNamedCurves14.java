package o;

/**
 * Single-method consumer whose accept takes a TeleTrusTNamedCurves11 value.
 */
public interface TeleTrusTNamedCurves14 {
    void accept(TeleTrusTNamedCurves11 teleTrusTNamedCurves11);
}
