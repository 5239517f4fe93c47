/*
 * Builds a capture processor from capture options by pairing the app context and dependency from
 * the global registry with a capture context and a key taken from the options.
 */
package o;

import domain.ValueMapper;

import domain.ComponentRegistry;

import android.content.Context;

final class FaceAlignmentMapper extends ValueMapper<CaptureOptions, CaptureProcessor> {
    private FaceAlignmentMapper() {
    }

    /**
     * The marker is not stored; this delegates to the private no-argument constructor.
     */
    FaceAlignmentMapper(MapperAccessMarker marker) {
        this();
    }

    @Override
    public final CaptureProcessor read(CaptureOptions captureOptions) {
        CaptureOptions options = captureOptions;
        ComponentRegistry registry = ComponentRegistry.read();
        CaptureContext captureContext = new CaptureContext(ComponentRegistry.read().getContext(), options);
        String key = options.write();
        Context context = registry.getContext();
        ComponentDependency dependency = registry.get(ComponentDependency.class);
        return new CaptureProcessor(context, dependency, captureContext, key);
    }
}
