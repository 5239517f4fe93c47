/*
 * Builder for CacheComposition messages, seeded with that type's default instance; it adds no
 * setters.
 */
package app;

public final class AnimationState extends
            MessageBuilder<CacheComposition, AnimationState> {
    private AnimationState() {
        super(CacheComposition.DEFAULT_INSTANCE);
    }

    AnimationState(BuilderAccess access) {
        this();
    }
}
