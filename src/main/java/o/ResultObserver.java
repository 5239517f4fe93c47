/*
 * Callback that receives the response from creating a digital credential.
 */
package o;

public interface ResultObserver {
    void onResult(CreateDigitalCredentialResponse createDigitalCredentialResponse);
}
