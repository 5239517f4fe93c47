package o;

/**
 * The component that TeleTrusTObjectIdentifiers injects; its injector only receives it and reads no member of it.
 */
public interface TeleTrusTNamedCurves3 {
}
