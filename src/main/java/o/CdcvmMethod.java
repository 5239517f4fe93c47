package o;

/**
 * The log value that {@link CdcvmHandler} writes (field identifiedLanguages).
 */
public final class CdcvmMethod {
}
