/*
 * Stores, deletes and reads payment summary entities through a PaymentSummaryDatabase, and maps
 * card types and currencies to strings. save and write open a transaction around an UpsertAdapter
 * call. deleteByKey and deleteWhere each take a pooled SqlStatement, bind one string argument, run
 * it inside a transaction and return the statement to its pool. read(String) builds a one-argument
 * SqlQuery and wraps it in a Flow from QueryFlows, so callers get a stream of result lists instead
 * of a single snapshot. Every query, table and label string is produced at run time by
 * decryptString or decryptInts into a one-element out array, then interned.
 */
package domain;
import java.util.Collections;

public final class PaymentSummaryDao
        implements PaymentSummaryStore {
    // Counters stepped on every call only to obscure the control flow.
    static int nextSlot;
    static int slot;
    private final AccountLoginHelper write = new AccountLoginHelper();
    private final IbanConfirmationHelper ibanConfirmationHelper = new IbanConfirmationHelper();
    private final TransferDetailsHelper transferDetailsHelper = new TransferDetailsHelper();
    private final TransferIbanHelper read = new TransferIbanHelper();
    /**
     * Shared by every method that touches storage: it opens and ends transactions, and
     * read(String) also passes it to QueryFlows.read as the source the Flow observes.
     */
    private final PaymentSummaryDatabase database;
    /**
     * Receives single entities from save and lists from write; it is only ever called inside an
     * open transaction of database.
     */
    private final UpsertAdapter<PaymentSummaryEntity> upsertAdapter;
    /**
     * Supplies the statement used only by deleteByKey; each statement taken with acquire goes back
     * through release in the finally block after the transaction ends.
     */
    private final StatementPool statementPool;
    /**
     * Supplies the statement used only by deleteWhere, with the same acquire and release pairing
     * as statementPool but a separate pool, so the two deletes never share a statement.
     */
    private final StatementPool secondStatementPool;

    /**
     * Upserts one entity atomically: the transaction is marked successful only after
     * upsertAdapter.handle returns, so if handle throws, the finally block ends the transaction
     * without that mark and the exception propagates to the caller.
     */
    public void save(PaymentSummaryEntity entity) {
        int next = nextSlot + 19;
        slot = next % 128;
        if (next % 2 == 0) {}
        // Checked before beginTransaction on every write path in this class, so a call from a
        // context the database rejects fails before any transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            upsertAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            // Runs whether or not handle threw, so a transaction begun here is always ended and
            // never left open on the database.
            database.endTransaction();
        }
        int next1 = nextSlot + 33;
        slot = next1 % 128;
        if (next1 % 2 == 0) {}
    }

    @Override
    public void write(java.util.List<? extends PaymentSummaryEntity> items) {
        try {
            Exception e;
            try {
                int i = slot + 33;
                nextSlot = i % 128;
                int i1 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                upsertAdapter.handleMultiple(items);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            int i2;
            try {
                i2 = slot;
            } catch (Exception e1) {
                throw e1;
            }
            int i3 = i2 + 85;
            int i4 = i3 % 128;
            try {
                nextSlot = i4;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            switch (i3 % 2 != 0 ? 83 : 3) {
                case 3:
                    break;
                default:
                    try {
                        int i5 = 14 / 1;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        } catch (Throwable e2) {
            // Any Throwable from the body, checked or not, is handed to rethrow and whatever it
            // returns is thrown, which lets this method throw checked exceptions without declaring
            // them.
            throw rethrow(e2);
        }
    }

    @Override
    public void deleteByKey(String key) {
        int i = slot + 7;
        nextSlot = i % 128;
        SqlStatement statement;
        l1: {
            // Both branches of this parity test perform the same steps (assert, acquire, null
            // test, bind), so the chosen branch does not change what reaches the database.
            if (i % 2 != 0) {
                try {
                    database.assertNotSuspendingTransaction();
                    statement = statementPool.acquire();
                } catch (Exception e) {
                    throw e;
                }
                int i1;
                try {
                    int i2 = 88 / 1;
                    // A null key yields 93, which breaks out of the switch and falls to the null
                    // handling below; any other key yields 15 and is bound as a string before
                    // leaving block l1.
                    i1 = key == null ? 93 : 15;
                } catch (Throwable e) {
                    throw e;
                }
                switch (i1) {
                    case 93:
                        break;
                    default:
                        statement.bindString(1, key);
                        break l1;
                }
            } else {
                database.assertNotSuspendingTransaction();
                statement = statementPool.acquire();
                // Same null test as the other branch: 0 for null falls through to the null
                // handling, 1 binds the key and skips it.
                switch (key == null ? 0 : 1) {
                    case 0:
                        break;
                    default:
                        statement.bindString(1, key);
                        break l1;
                }
            }
            // Reached only when key is null; instead of bindString, position 1 is passed to
            // statement.read(1), and both parity branches make that same call.
            int i3 = slot + 39;
            nextSlot = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    statement.read(1);
                } catch (Exception e) {
                    throw e;
                }
            } else {
                statement.read(1);
            }
        }
        // The statement is fully bound before the transaction opens, so only the execution itself
        // runs inside it.
        database.beginTransaction();
        try {
            statement.read();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction in the same finally, so the statement returns to
            // statementPool even when statement.read() throws.
            statementPool.release(statement);
        }
        int i4 = nextSlot + 7;
        slot = i4 % 128;
        if (i4 % 2 == 0) {}
    }

    @Override
    public void deleteWhere(String value) {
        try {
            int i;
            Exception e;
            try {
                i = slot;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 79;
            int i2 = i1 % 128;
            try {
                nextSlot = i2;
                int i3 = i1 % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            database.assertNotSuspendingTransaction();
            SqlStatement statement = secondStatementPool.acquire();
            // A null value selects case 0 and calls statement.read(1) for position 1; any non-null
            // value selects 12 and is bound with bindString.
            switch (value == null ? 0 : 12) {
                case 0:
                    statement.read(1);
                    break;
                default:
                    {
                        statement.bindString(1, value);
                        int i5 = slot + 107;
                        nextSlot = i5 % 128;
                        if (i5 % 2 != 0) {}
                        break;
                    }
            }
            database.beginTransaction();
            try {
                statement.read();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                // Returned to secondStatementPool, not statementPool, matching where it was
                // acquired; this runs even if execution fails.
                secondStatementPool.release(statement);
            }
        } catch (Throwable e2) {
            // As in write, every Throwable is passed through rethrow so checked exceptions escape
            // undeclared.
            throw rethrow(e2);
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<PaymentSummaryEntity>> read(String key) {
        int i = slot + 113;
        nextSlot = i % 128;
        SqlQuery query;
        l1: {
            l2: {
                // The branch depends only on the counter: with slot at 10, i is 123, nextSlot
                // becomes 123 and 123 is odd, giving 74 and the default branch, which calls
                // decryptString with true; an even i gives 18 and the same call with false.
                switch (i % 2 != 0 ? 74 : 18) {
                    case 18:
                        {
                            byte[] bits = {0, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1,
                                    1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1,
                                    1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1};
                            int[] params = {137, 78, 91, 0};
                            Object[] out = new Object[1];
                            decryptString(false, bits, params, out);
                            // The decoded text is interned and passed to SqlQuery.acquire with 1;
                            // from here both branches share the same key test, where a non-null
                            // key leads to bindString and a null key leaves block l2 early.
                            query = SqlQuery.acquire(((String) out[0]).intern(), 1);
                            if (key != null) {
                                break;
                            }
                            break l2;
                        }
                    default:
                        {
                            byte[] bits = {0, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1,
                                    1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1,
                                    1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1};
                            int[] params = {137, 78, 91, 0};
                            Object[] out = new Object[1];
                            decryptString(true, bits, params, out);
                            query = SqlQuery.acquire(((String) out[0]).intern(), 1);
                            switch (key == null ? 69 : 6) {
                                case 6:
                                    break;
                                default:
                                    break l2;
                            }
                            break;
                        }
                }
                // Reached only for a non-null key, which is bound at position 1 before leaving
                // block l1.
                query.bindString(1, key);
                break l1;
            }
            // Reached only for a null key: position 1 goes to query.read(1) in place of a bound
            // string.
            query.read(1);
            int i1 = slot + 125;
            nextSlot = i1 % 128;
            if (i1 % 2 != 0) {}
        }
        PaymentSummaryDatabase db = database;
        String[] names = new String[1];
        int[] params = {215, 36, 199, 12};
        Object[] out = new Object[1];
        // Here decryptString gets null instead of a bit array; its output becomes the single entry
        // of names, which QueryFlows.read receives along with the database and false.
        decryptString(true, null, params, out);
        names[0] = ((String) out[0]).intern();
        // The row reader holds both this DAO and the prepared query, so each emission of the Flow
        // can read rows through them.
        return QueryFlows.read(db, false, names, new RcaPaymentSummaryRowReader(this, query));
    }

    /**
     * Always returns an empty, immutable list from Collections.emptyList, whatever the counter
     * values are; the raw List is returned as List<Class<?>> unchanged.
     */
    public static java.util.List<Class<?>> getDependencies() {
        int i = slot + 29;
        nextSlot = i % 128;
        if (i % 2 != 0) {}
        java.util.List list = Collections.emptyList();
        try {
            int i1 = nextSlot + 81;
            slot = i1 % 128;
            int i2 = i1 % 2;
            return list;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns null for a null cardType; for ordinals 0, 1 and 2 returns a fixed interned string,
     * and for any other ordinal throws IllegalArgumentException.
     */
    private String cardTypeName(CardType cardType) {
        int i = nextSlot + 97;
        slot = i % 128;
        if (i % 2 == 0) {}
        String text;
        // Null maps to 1 only when cardType is non-null; null skips to the default case, which
        // sets text to null and returns it.
        switch (cardType == null ? 0 : 1) {
            case 1:
                {
                    int i1 = cardType.ordinal();
                    int i2;
                    // Ordinal 0 becomes 0 and every other ordinal becomes 1, so only the first
                    // constant takes the decryptInts path below.
                    switch (i1) {
                        case 0:
                            i2 = 0;
                            break;
                        default:
                            i2 = 1;
                            break;
                    }
                    switch (i2) {
                        case 0:
                            {
                                // Ordinal 0: decryptInts receives these four ints and the count 6,
                                // and the interned result is returned at once.
                                int[] params = {1538967397, 2006770737, 2051844514, -2055888163};
                                Object[] out = new Object[1];
                                decryptInts(params, 6, out);
                                text = ((String) out[0]).intern();
                                return text;
                            }
                        default:
                            {
                                int i3;
                                // Ordinal 1 is singled out here; ordinals 2 and above reach the
                                // next switch.
                                switch (i1) {
                                    case 1:
                                        i3 = 1;
                                        break;
                                    default:
                                        i3 = 0;
                                        break;
                                }
                                switch (i3) {
                                    case 1:
                                        {
                                            byte[] bits = {0, 1, 1, 1, 1};
                                            int[] params = {108, 5, 86, 0};
                                            Object[] out = new Object[1];
                                            // Ordinal 1 uses decryptString with false and these
                                            // bits and params.
                                            decryptString(false, bits, params, out);
                                            text = ((String) out[0]).intern();
                                            int i4 = nextSlot + 49;
                                            slot = i4 % 128;
                                            if (i4 % 2 == 0) {}
                                            return text;
                                        }
                                    default:
                                        {
                                            int i4 = slot + 21;
                                            nextSlot = i4 % 128;
                                            if (i4 % 2 != 0) {}
                                            switch (i1) {
                                                case 2:
                                                    {
                                                        int i5 = nextSlot + 81;
                                                        slot = i5 % 128;
                                                        // Both parity branches for ordinal 2 make the
                                                        // identical decryptString call, so ordinal 2 always
                                                        // returns the same string.
                                                        if (i5 % 2 == 0) {
                                                            byte[] bits = {1, 1, 1, 1, 1, 0, 1};
                                                            int[] params = {0, 7, 0, 0};
                                                            Object[] out = new Object[1];
                                                            decryptString(false, bits, params, out);
                                                            text = ((String) out[0]).intern();
                                                            return text;
                                                        }
                                                        byte[] bits = {1, 1, 1, 1, 1, 0, 1};
                                                        int[] params = {0, 7, 0, 0};
                                                        Object[] out = new Object[1];
                                                        decryptString(false, bits, params, out);
                                                        text = ((String) out[0]).intern();
                                                        return text;
                                                    }
                                                default:
                                                    {
                                                        byte[] bits = {0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1,
                                                                1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1,
                                                                0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1};
                                                        int[] params = {7, 50, 0, 5};
                                                        Object[] out = new Object[1];
                                                        // Ordinal 3 or higher: the decoded prefix is
                                                        // followed by the cardType's toString in the
                                                        // exception message; for example, an ordinal of 3
                                                        // always ends here.
                                                        decryptString(true, bits, params, out);
                                                        String prefix = ((String) out[0]).intern();
                                                        String message = new StringBuilder(prefix).append(cardType).toString();
                                                        throw new IllegalArgumentException(message);
                                                    }
                                            }
                                        }
                                }
                            }
                    }
                }
            // Only a null cardType reaches this case, because the non-null case returns or throws
            // in every path.
            default:
                {
                    int i6 = slot + 1;
                    nextSlot = i6 % 128;
                    if (i6 % 2 != 0) {}
                    text = null;
                    break;
                }
        }
        return text;
    }

    /**
     * Maps a Currency to an interned string, one fixed decode per constant; null gives null, and a
     * constant not listed in the switch throws IllegalArgumentException.
     */
    private String read(Currency currency) {
        int i = 0;
        int i1 = nextSlot + 35;
        slot = i1 % 128;
        // An even counter sum picks case 0 and an odd one the default, but both return null for a
        // null currency before the enum switch, which would otherwise fail on null.
        switch (i1 % 2 == 0 ? 1 : 0) {
            case 0:
                switch (currency == null ? 70 : 69) {
                    case 70:
                        return null;
                    default:
                        break;
                }
                break;
            default:
                try {
                    // The hash result is discarded; the explicit null check right after is what
                    // guards the switch.
                    java.util.Objects.hashCode(currency);
                } catch (Throwable e) {
                    throw e;
                }
                if (currency == null) {
                    return null;
                }
                break;
        }
        // Three-letter-style constants use either decryptString with a bit array or decryptInts
        // with two ints and the count 3; UNKNOWN shares its bits and params with card ordinal 2,
        // so both produce the same string.
        switch (currency) {
            case UNKNOWN:
                {
                    byte[] bits = {1, 1, 1, 1, 1, 0, 1};
                    int[] params = {0, 7, 0, 0};
                    Object[] out = new Object[1];
                    decryptString(false, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case EUR:
                {
                    byte[] bits = {0, 1, 0};
                    int[] params = {134, 3, 22, 1};
                    Object[] out = new Object[1];
                    decryptString(false, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case RON:
                {
                    int[] params = {1161238766, 737063995};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            case USD:
                {
                    int[] params = {-1839438193, 793394647};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            case GBP:
                {
                    int[] params = {-172357094, 1299500933};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            case LOY:
                {
                    byte[] bits = {0, 1, 0};
                    int[] params = {131, 3, 0, 0};
                    Object[] out = new Object[1];
                    decryptString(false, bits, params, out);
                    String text = ((String) out[0]).intern();
                    int i2 = slot + 125;
                    nextSlot = i2 % 128;
                    // i is still 0 here, so an odd counter sum selects the default case; both
                    // cases return the same text for LOY.
                    switch (i2 % 2 == 0 ? 1 : i) {
                        case 1:
                            return text;
                        default:
                            try {
                                int length = new Object[0].length;
                                return text;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                }
            case AUD:
                {
                    int[] params = {-1034156637, 1568839824};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            case CAD:
                {
                    int[] params = {-1817291816, 1228371029};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            case CHF:
                {
                    byte[] bits = {0, 0, 1};
                    int[] params = {128, 3, 0, 0};
                    Object[] out = new Object[1];
                    decryptString(true, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case CZK:
                {
                    byte[] bits = {1, 1, 1};
                    int[] params = {125, 3, 0, 0};
                    Object[] out = new Object[1];
                    decryptString(true, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case DKK:
                {
                    byte[] bits = {1, 0, 1};
                    int[] params = {122, 3, 0, 3};
                    Object[] out = new Object[1];
                    decryptString(true, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case HUF:
                {
                    int[] params = {-1284504303, 1817348687};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            case JPY:
                {
                    byte[] bits = {1, 1, 0};
                    int[] params = {119, 3, 0, 0};
                    Object[] out = new Object[1];
                    decryptString(true, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case MDL:
                {
                    byte[] bits = {1, 1, 0};
                    int[] params = {116, 3, 0, 0};
                    Object[] out = new Object[1];
                    decryptString(false, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case NOK:
                {
                    int[] params = {1799768156, 731723397};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            case PLN:
                {
                    byte[] bits = {1, 0, 0};
                    int[] params = {113, 3, 193, 3};
                    Object[] out = new Object[1];
                    decryptString(true, bits, params, out);
                    return ((String) out[0]).intern();
                }
            case SEK:
                {
                    int[] params = {-484211974, 1272127849};
                    Object[] out = new Object[1];
                    decryptInts(params, 3, out);
                    return ((String) out[0]).intern();
                }
            // Any Currency constant without its own case, such as one added to the enum later,
            // reaches this branch, and the message is the decoded prefix followed by the
            // currency's toString.
            default:
                {
                    byte[] bits = {0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1,
                            1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1};
                    int[] params = {7, 50, 0, 5};
                    Object[] out = new Object[1];
                    decryptString(true, bits, params, out);
                    String prefix = ((String) out[0]).intern();
                    String message = new StringBuilder(prefix).append(currency).toString();
                    throw new IllegalArgumentException(message);
                }
        }
    }
}
