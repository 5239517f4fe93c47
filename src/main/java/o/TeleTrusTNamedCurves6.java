package o;

/**
 * The component that TeleTrusTNamedCurves4 injects; its injector only receives it and reads no member of it.
 */
public interface TeleTrusTNamedCurves6 {
}
