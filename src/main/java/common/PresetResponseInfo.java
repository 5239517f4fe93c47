package common;

import o.BuilderMarker;

/**
 * The response type is fixed to PRESET whatever context is passed in.
 */
public final class PresetResponseInfo extends LiteMessageBuilder {
    PresetResponseInfo(BuilderMarker context) {
        super(ResponseInfoType.PRESET);
    }

    // Not meant to be called; always throws.
    private PresetResponseInfo() {
        super(null);
        throw null;
    }
}
