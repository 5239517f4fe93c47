/*
 * Builds index cursors by forwarding to IndexCursors.create, with a variant that first swaps
 * chosen arguments for shared defaults.
 */
package o;

public final class IndexCursorFactory {
    // Bits 4, 8 and 0x10 of defaultsMask select defaults for third, flag and config.
    public static IndexCursor createWithDefaults(int first, int second, int third, boolean flag,
            CursorConfig config, int defaultsMask) {
        // Bits 1 and 2 are never tested, so first and second always pass through; mask 0x0C, for
        // example, defaults third and forces flag true but keeps config.
        return create(first, second,
                (defaultsMask & 4) != 0 ? CursorDefaults.INSTANCE.defaultValue() : third,
                (defaultsMask & 8) != 0 ? true : flag,
                (defaultsMask & 0x10) != 0
                        ? (CursorConfig) ConfigDefaults.INSTANCE.getDefault()
                        : config);
    }

    public static final IndexCursor create(int first, int second, int third, boolean flag, CursorConfig config) {
        return IndexCursors.create(first, second, third, flag, config);
    }
}
