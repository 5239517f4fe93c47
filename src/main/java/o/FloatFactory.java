/*
 * Static helper that converts a float through overScrollByCompat.RemoteActionCompatParcelizer.
 */
package o;

final class FloatFactory {
    public static final CreatePublicKeyCredentialDomException fromFloat(float value) {
        return overScrollByCompat.RemoteActionCompatParcelizer(value);
    }
}
