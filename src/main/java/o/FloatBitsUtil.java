/*
 * Packs two floats into one long by their raw bit patterns, and reads packed values back.
 */
package o;

public final class FloatBitsUtil {
    public static final long packFloats(float f, float f2) {
        // The mask stops a negative second value's sign extension from overwriting the first
        // float's bits in the upper half.
        return getJSON_KEY_ALGcredentials_play_services_auth_release.write(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
    }

    public static final beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release unpack(long j) {
        return b64Decode.ActivityViewModelLazyKt(addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read(), j);
    }

    public static final long encodeLong(long j) {
        // Halves both floats read from j and packs them again.
        return b64Encode.write(getJSON_KEY_ALGcredentials_play_services_auth_release.ActivityViewModelLazyKt(j) / 2.0f, getJSON_KEY_ALGcredentials_play_services_auth_release.RemoteActionCompatParcelizer(j) / 2.0f);
    }
}
