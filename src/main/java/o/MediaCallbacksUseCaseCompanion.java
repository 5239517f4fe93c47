/*
 * Builds a Gson troubleshooting link by appending the given anchor to a fixed page address.
 */
package o;

public final class MediaCallbacksUseCaseCompanion {
    public static String troubleshootingUrl(String str) {
        // A null anchor becomes the text "null" instead of throwing.
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(String.valueOf(str));
    }
}
