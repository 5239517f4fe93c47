package o;

/**
 * The log value that {@link getSigAlgName} writes (fields errorCode).
 */
public final class CommonComponentRegistrar {
}
