/*
 * Adapts PensionDashboardBinds targets to the SelectCardBinds interface: accept hands a target to
 * attach, keyOf returns computeKey for it, and the static dispatch unpacks an argument array into
 * a describe call on a ConfirmedTap. Each entry point casts its Object argument first, so a target
 * of another type fails with ClassCastException before any work is done. The static branch
 * counters are shared by all instances and all three methods, and each update stores a value
 * reduced modulo 128.
 */
package app;

public final class PensionDashboardAdapter implements SelectCardBinds {
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesKey;
    private static int decodeState;
    private static int decodeStateNext;
    private static int branchState;
    private static int branchStateNext;
    private static char[] charTable;
    private static int values;
    private static boolean put;
    private static boolean clear;
    private static int[] size;
    private final Mapper mapper;
    private final Resolver<PensionDashboardBinds> bind;
    private final Binder<PensionDashboardBinds> containsKey;
    private final Binder<PensionDashboardBinds> get;
    private final Loader loader;

    static {
        encodedBytesKey = 226;
        decodeState = 0;
        decodeStateNext = 1;
        branchState = 0;
        branchStateNext = 1;
        charTable = new char[]{};
        values = -1975575265;
        put = true;
        clear = true;
        size = new int[]{};
    }

    // Entry point taking its arguments as an array: args[0] is the instance, args[1] the tap.
    public static Object dispatch(Object[] args, int seed, int salt, int mask) {
        int mixed = seed * -380 + salt * 382 + (salt | mask | ~seed) * -381
                + (~(~seed | ~salt) | ~(~mask | salt) | ~(seed | salt)) * 381
                + ~(~seed | salt) * 381;
        // Both casts run before any counter update, so an empty or mistyped array throws before
        // branchState changes.
        PensionDashboardAdapter adapter = (PensionDashboardAdapter) args[0];
        ConfirmedTap confirmedTap = (ConfirmedTap) args[1];
        // Branch counters are updated but their results are not used.
        int next = branchStateNext + 91;
        // Reducing modulo 128 keeps the shared counter small; for example, branchStateNext 100
        // gives next 191, stored as 63.
        branchState = next % 128;
        if (next % 2 != 0) {}
        String description = adapter.describe(confirmedTap);
        int after = branchState + 51;
        branchStateNext = after % 128;
        if (after % 2 == 0) {}
        return description;
    }

    @Override
    public void accept(Object target) {
        int next = branchStateNext + 17;
        branchState = next % 128;
        // The parity of the updated counter picks the case; with branchStateNext 1, next is 18,
        // which is even, so the default case runs.
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                attach((PensionDashboardBinds) target);
                try {
                    int trap = 97 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                attach((PensionDashboardBinds) target);
                break;
        }
    }

    @Override
    public long keyOf(Object target) {
        int next = branchState + 9;
        branchStateNext = next % 128;
        if (next % 2 == 0) {}
        // The returned key comes only from computeKey; the counter updates around it do not affect
        // the value.
        long key = computeKey((PensionDashboardBinds) target);
        int after = branchStateNext + 31;
        branchState = after % 128;
        if (after % 2 != 0) {}
        return key;
    }
}
