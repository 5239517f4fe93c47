/*
 * Converts a float into a CreatePublicKeyCredentialDomException by delegating to
 * EnumController.fromFloat.
 */
package o;

public final class DpFactory {
    public static final CreatePublicKeyCredentialDomException of(float value) {
        return EnumController.fromFloat(value);
    }
}
