package o;

/**
 * The target that GcmParamsCallback injects.
 */
public interface GcmParamsInjectionTarget {
}
