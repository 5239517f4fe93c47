package common;

/**
 * The response type is fixed to PRESET whatever context is passed in.
 */
public final class PresetResponseInfo extends NetworkOperationResponseInfo {
    PresetResponseInfo(ResponseContext context) {
        super(ResponseInfoType.PRESET);
    }

    // Not meant to be called; always throws.
    private PresetResponseInfo() {
        super(null);
        throw null;
    }
}
