/*
 * Single-method contract receiving a TravelInsuranceActivity to inject into.
 */
package o;

public interface CcmCallback {
    void inject(TravelInsuranceActivity activity);
}
