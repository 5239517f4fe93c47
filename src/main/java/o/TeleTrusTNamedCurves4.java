package o;

/**
 * Single-method consumer whose accept takes a TeleTrusTNamedCurves6 value.
 */
public interface TeleTrusTNamedCurves4 {
    void accept(TeleTrusTNamedCurves6 teleTrusTNamedCurves6);
}
