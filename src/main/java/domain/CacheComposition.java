/*
 * Holds a message with an enabled switch, a name, a title, a subtitle and a numeric version, plus
 * an int of presence bits saying which fields are set. The message runtime reaches it through
 * dynamicMethod, which hands out the shared default instance, fresh instances, builders and the
 * field table. The getters read the fields directly, and the single default instance is built and
 * registered when the class loads.
 */
package domain;

public final class CacheComposition extends StateUsable {
    static final CacheComposition DEFAULT_INSTANCE;
    /**
     * Presence bits: hasFlags tests 0x1, hasVersion 0x2, hasName 0x4, hasTitle 0x8 and hasSubtitle
     * 0x10.
     */
    private int flags;
    private boolean enabled;
    private String name = "";
    private String title = "";
    private int version;
    private String subtitle = "";

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object dynamicMethod(int n, final Object o, final Object o2) {
        // After the shift by one, n of 1 gives the byte 1, n of 3 the field table, n of 4 a new
        // empty message, n of 5 a builder and n of 6 the default; n of 2 and any other value give
        // null.
        final int n2 = n - 1;
        switch (n2) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", "", CacheCompositionVersionVerifier.INSTANCE, "", "", "", ""};
                return newMessageInfo(CacheComposition.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new CacheComposition();
            }
            case 4: {
                return new CacheCompositionBuilder(null);
            }
            case 5: {
                return CacheComposition.DEFAULT_INSTANCE;
            }
        }
    }

    public final int getVersion() {
        // The stored number goes through CacheCompositionVersion.fromNumber, and a result of 0 is
        // reported as 1, so this getter never returns 0.
        final int write = CacheCompositionVersion.fromNumber(this.version);
        int n = 1;
        if (write != 0) {
            n = write;
        }
        return n;
    }

    public final boolean hasTitle() {
        return (this.flags & 0x8) != 0x0;
    }

    public final boolean hasSubtitle() {
        return (this.flags & 0x10) != 0x0;
    }

    public final boolean hasVersion() {
        return (this.flags & 0x2) != 0x0;
    }

    public final boolean hasName() {
        return (this.flags & 0x4) != 0x0;
    }

    public final boolean hasFlags() {
        return (this.flags & 0x1) != 0x0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getName() {
        return this.name;
    }

    public static CacheComposition getDefaultInstance() {
        return CacheComposition.DEFAULT_INSTANCE;
    }

    static {
        StateUsable.registerDefaultInstance(CacheComposition.class, DEFAULT_INSTANCE = new CacheComposition());
    }

    private CacheComposition() {
    }
}
