package o;

/**
 * Implements EntryDao by casting each Object argument to Entry and handing it to the matching
 * entry helper.
 */
public final class EntryDaoImpl implements EntryDao {
    private static final byte[] BYTE_TABLE = {};
    private static final int BYTE_TABLE_OFFSET;
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    private static long decodeSeed;
    private static char[] decodeChars;
    private static char decodeKey;
    private final EntryConverters entryConverters = new EntryConverters();
    private final ValueConverters valueConverters = new ValueConverters();
    private final EntryDatabase database;
    private final InsertAdapter<Entry> insertAdapter;
    private final WriteAdapter<Entry> deleteAdapter;
    private final WriteAdapter<Entry> updateAdapter;
    private final SharedStatement sharedStatement;

    static {
        BYTE_TABLE_OFFSET = 200;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        decodeSeed = 7238504711417569559L;
        decodeChars = new char[]{};
        decodeKey = '\u54b3';
    }

    // Routes a flattened call to one of the static helpers; the selector is a mixed boolean-arithmetic sum.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        Object result;
        // The selector's value picks the branch. For example, with x=1, y=0, z=0 the terms give
        // -589 plus 590 from the first bracketed group, with the other groups at zero. That sum is
        // 1, so the call goes to invokeAlternate; x=y=z=0 sums to 0 and falls to invokeDefault.
        switch (x * -589 + y * 591 + (~(~y | ~z) | ~(~y | x) | ~(~z | x) | ~(~x | y | z)) * 590
                + (~(~y | ~z) | ~(~y | x) | ~(~z | x)) * -1180 + (~(~x | ~z) | ~(~z | y)) * 590) {
            case 1:
                result = invokeAlternate(args);
                break;
            default:
                result = invokeDefault(args);
                break;
        }
        return result;
    }

    @Override
    public void delete(Object item) {
        // Junk control flow: the counter update and the division by zero are obfuscator padding.
        int next = callCounter + 31;
        // Starting from callCounter's initial 0, next is 31, so callState becomes 31 and the
        // parity test below sees an odd value.
        callState = next % 128;
        // An odd next maps to 0 and selects the plain delete path; an even one maps to 80 and
        // falls to default.
        switch (next % 2 == 0 ? 80 : 0) {
            case 0:
                deleteEntry((Entry) item);
                break;
            default:
                try {
                    deleteEntry((Entry) item);
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int trap = 26 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public long insert(Object item) {
        try {
            Exception failure;
            try {
                int next = callCounter + 51;
                callState = next % 128;
                int parity = next % 2;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // The Entry cast throws ClassCastException for any other non-null type; the id from
            // insertEntry is what the caller receives.
            long id = insertEntry((Entry) item);
            try {
                int next = callCounter + 57;
                callState = next % 128;
                int parity = next % 2;
                return id;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable from the steps above passes through rethrow, and the value it
            // returns is what gets thrown.
            throw rethrow(thrown);
        }
    }
}
