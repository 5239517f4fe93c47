package o;

/**
 * Single-method consumer whose accept takes an addCapability value.
 */
public interface TeleTrusTNamedCurves13 {
    void accept(addCapability addcapability);
}
