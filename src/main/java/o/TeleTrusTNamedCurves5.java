package o;

/**
 * The activity that append hands to its injector: append casts itself to it before injecting.
 */
public interface TeleTrusTNamedCurves5 {
}
