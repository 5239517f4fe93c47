/*
 * Message holding a source string, two nested messages, a presence bitmask and a boolean,
 * registered with the message runtime through a shared default instance. The runtime reaches it
 * through dynamicMethod, which returns the default, a fresh builder, a new empty message or its
 * field layout. The builder AnimationFromJson writes source and sets its presence bit, and the
 * getters read that state back.
 */
package app;

public final class AnimationConfig extends
        MessageBase<AnimationConfig, AnimationFromJson> {
    private CacheComposition cacheComposition;
    private FontAssetDelegate fontDelegate;
    /**
     * Presence bits: setSource in AnimationFromJson sets 0x8, which hasSource reads; hasBit1,
     * hasBit2 and hasBit4 read bits 0x1, 0x2 and 0x4.
     */
    int flags;
    static final AnimationConfig INSTANCE;
    private boolean hasCacheFlag;
    String source;

    static {
        // INSTANCE is assigned inside the registration call, so the default is registered in the
        // same step that creates it.
        registerDefaultInstance(AnimationConfig.class,
                INSTANCE = new AnimationConfig());
    }

    private AnimationConfig() {
        // Source starts as an empty string, not null, so a message nobody has written to returns
        // "" from getSource.
        this.source = "";
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    protected final Object dynamicMethod(final int n,
                                                final Object argument, final Object extra) {
        Object result = null;
        // The index is shifted by one: n of 1 gives the byte 1, 3 the field layout, 4 a new
        // message, 5 a builder and 6 the default; any other n, such as 2 or 7, gives null.
        switch (n - 1) {
            default: {
                break;
            }
            case 5: {
                result = AnimationConfig.INSTANCE;
                break;
            }
            case 4: {
                result = new AnimationFromJson(null);
                break;
            }
            case 3: {
                result = new AnimationConfig();
                break;
            }
            case 2: {
                result = newMessageInfo(AnimationConfig.INSTANCE, "", new Object[]{"", "", "", "", ""});
                break;
            }
            case 0: {
                result = (byte) 1;
                break;
            }
        }
        return result;
    }

    public final CacheComposition getCacheComposition() {
        // An unset nested message reads as CacheComposition's default instance instead of the null
        // field.
        if (this.cacheComposition == null) {
            return CacheComposition.getDefaultInstance();
        }
        return this.cacheComposition;
    }

    public final FontAssetDelegate getFontDelegate() {
        if (this.fontDelegate == null) {
            return FontAssetDelegate.getDefaultInstance();
        }
        return this.fontDelegate;
    }

    public final boolean hasBit1() {
        return (this.flags & 0x1) != 0x0;
    }

    public final boolean hasSource() {
        return (this.flags & 0x8) != 0x0;
    }

    public final boolean hasBit2() {
        return (this.flags & 0x2) != 0x0;
    }

    public final boolean hasBit4() {
        return (this.flags & 0x4) != 0x0;
    }

    public final boolean hasCacheFlag() {
        return this.hasCacheFlag;
    }

    public final String getSource() {
        return this.source;
    }

    public static AnimationConfig getInstance() {
        return AnimationConfig.INSTANCE;
    }
}
