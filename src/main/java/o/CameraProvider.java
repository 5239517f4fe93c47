/*
 * Declares no members of its own; everything it offers comes from ProviderContract.
 */
package o;

public interface CameraProvider extends ProviderContract {
}
