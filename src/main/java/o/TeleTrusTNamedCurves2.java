package o;

/**
 * Single-method callback that receives a TeleTrusTNamedCurves5 through write.
 */
public interface TeleTrusTNamedCurves2 {
    void write(TeleTrusTNamedCurves5 teleTrusTNamedCurves5);
}
