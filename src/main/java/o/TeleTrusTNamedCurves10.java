package o;

/**
 * Single-method callback that receives a TeleTrusTNamedCurves12 through write.
 */
public interface TeleTrusTNamedCurves10 {
    void write(TeleTrusTNamedCurves12 teleTrusTNamedCurves12);
}
