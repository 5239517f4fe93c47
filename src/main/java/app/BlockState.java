/*
 * Describes a timestamped, density-tagged map of blocks keyed by long ids, plus an enabled flag.
 */
package app;

import java.util.Map;

public interface BlockState {
    /**
     * Reading Holder.INSTANCE makes the nested class load with the interface.
     */
    public static final boolean initialized = ensureInitialized(); // Force loading

    static boolean ensureInitialized() {
        Holder instance = Holder.INSTANCE;
        return true;
    }

    long getTimestamp();

    Density getDensity();

    Map<Long, Block> getBlocks();

    boolean isEnabled();

    final class Holder {
        static final Holder INSTANCE = new Holder();
        private Holder() { }
    }
}
