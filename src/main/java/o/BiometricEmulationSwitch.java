/*
 * Ties TransactionRange to BiometricEmulationMessage's default instance through the
 * package-private constructor that takes a BuilderMarker.
 */
package o;

public final class BiometricEmulationSwitch extends TransactionRange {

  BiometricEmulationSwitch(BuilderMarker token) {
    super(BiometricEmulationMessage.DEFAULT_INSTANCE);
  }

  private BiometricEmulationSwitch() {
    super(null);
    throw null;
  }
}
