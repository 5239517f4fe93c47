/*
 * TransactionRange subclass; its package-private constructor ignores the manager argument and
 * passes a fixed DEFAULT_INSTANCE to the superclass.
 */
package o;

public final class provideErrorParseronfido_capture_sdk_core_release extends TransactionRange {
    // Unusable constructor: always throws.
    private provideErrorParseronfido_capture_sdk_core_release() {
        super(null);
        throw null;
    }

    provideErrorParseronfido_capture_sdk_core_release(provideAudioManager manager) {
        super(provideEnterpriseConfigonfido_capture_sdk_core_release.DEFAULT_INSTANCE);
    }
}
