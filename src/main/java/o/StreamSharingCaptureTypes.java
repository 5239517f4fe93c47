/*
 * Config wrapper that reads a list of capture types stored under one option key and reports the
 * wrapped element as its size source.
 */
package o;

import java.util.List;

/**
 * A config which keeps a set of valid capture types used in stream sharing.
 */
public final class StreamSharingCaptureTypes implements
        TypedConfig<StreamSharing>, ScrollableElement,
        InputConfig {

    /**
     * The option is typed only as List at runtime, so element types are not checked when the value
     * is read.
     */
    static final Config.Option<List<ComposeNodeLifecycleCallback.CaptureType>>
            CAPTURE_TYPES =
            Config.Option.create("camerax.core.streamSharing.captureTypes",
                    List.class);

    private final ParentSizeElement source;

    StreamSharingCaptureTypes(ParentSizeElement source) {
        this.source = source;
    }

    public List<ComposeNodeLifecycleCallback.CaptureType> getCaptureTypes() {
        return retrieveOption(CAPTURE_TYPES);
    }

    @Override
    public Config getSizeSource() {
        return source;
    }
}
