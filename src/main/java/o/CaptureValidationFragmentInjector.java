/*
 * Single-method contract receiving a CaptureValidationFragment to inject into.
 */
package o;

public interface CaptureValidationFragmentInjector {
    void inject(CaptureValidationFragment fragment);
}
