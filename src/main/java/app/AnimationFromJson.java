/*
 * Builder for AnimationConfig that starts from its shared default instance; setSource stores the
 * source in the message it holds and marks the source as present.
 */
package app;

public final class AnimationFromJson extends
        MessageBuilder<AnimationConfig, AnimationFromJson> {
    private AnimationFromJson() {
        super(AnimationConfig.INSTANCE);
    }

    public final AnimationFromJson setSource(final String value) {
        if (this.built) {
            copyOnWriteInternal();
            this.built = false;
        }
        final AnimationConfig message =
                (AnimationConfig) this.instance;
        // Bit 0x8 is the bit that AnimationConfig.hasSource tests.
        message.flags |= 0x8;
        message.source = value;
        return this;
    }

    AnimationFromJson(BuilderAccess access) {
        this();
    }
}
