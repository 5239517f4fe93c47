package o;

/** What TeleTrusTNamedCurves13 accepts. */
public final class addCapability {
}
