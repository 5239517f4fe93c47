/*
 * Maps detector options to a new image detector, and every detector it creates shares the registry
 * passed to the constructor.
 */
package o;

import domain.ValueMapper;

import domain.ComponentRegistry;

public final class PriorityMapper extends ValueMapper<ImageDetectorOptions, ImageDetector> {
    private final ComponentRegistry registry;

    public PriorityMapper(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final ImageDetector read(ImageDetectorOptions imageDetectorOptions) {
        return new ImageDetector(this.registry, imageDetectorOptions);
    }
}
