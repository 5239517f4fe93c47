package o;

/**
 * Single-method interface whose read takes a TeleTrusTNamedCurves3 instance.
 */
public interface TeleTrusTObjectIdentifiers {
    void read(TeleTrusTNamedCurves3 teleTrusTNamedCurves3);
}
