/*
 * Immutable pair of an enabled flag and a count, with DEFAULT holding false and 0. DefaultMarker
 * only routes a public constructor taking an ignored byte to its private one.
 */
package o;

public final class LeasingData {
    public static final LeasingData DEFAULT;

    static {
        new DefaultMarker((byte) 0);
        DEFAULT= new LeasingData(false, 0);
    }

    private final boolean enabled;
    private final int count;

    public LeasingData(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    /**
     * @return enabled
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * @return count
     */
    public final int getCount() {
        return count;
    }

    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte b) {
            this();
        }
    }
}
