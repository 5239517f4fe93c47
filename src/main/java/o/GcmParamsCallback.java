/*
 * Single-method contract receiving a GcmParamsInjectionTarget to inject into.
 */
package o;

public interface GcmParamsCallback {
    void inject(GcmParamsInjectionTarget target);
}
