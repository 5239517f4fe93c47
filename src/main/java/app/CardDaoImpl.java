/*
 * Stores and reads card records through one database object, and converts the card brand and
 * status enums to and from their stored text. Each write runs its adapter or statement inside a
 * transaction that is begun, marked successful only if the call returns, and ended in a finally
 * block. The observe and stream methods build a query, bind the key at position 1, and pass it
 * with one table name to a factory. Query text, table names and enum text come from
 * decodeLongString and decodeCipherString, which call reflected methods that are cached after the
 * first lookup.
 */
package app;

import java.lang.reflect.Method;
import java.util.Collections;

import o.WorkSpecDaoKtdedupinlinedmap121;
import o.WorkSpecDao_Impl10;
import o.WorkSpecDao_Impl13;
import o.getWorkSpecIdsWithTag;
import o.insertWorkSpec;
import o.instrumented0showDocumentFormatDialogV;
import o.lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl;
import o.resetWorkSpecRunAttemptCount;
import o.setStopReason;
import o.CharDecodeCursor;
import o.DecodeCursor;
import o.DecodeSupport;

/**
 * Holds one database and five helper objects built from it. Every other piece of state is static
 * and shared by all instances.
 */
public final class CardDaoImpl implements CardDao {
    /**
     * Serves as the byte table read by decodeName. Its length is also used as the base byte for
     * decodeCipherString's first reflective lookup.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int MASK_LENGTH = 158;
    /**
     * Scratch counters that the two decode helpers update on each pass. Each update stores a sum
     * modulo 128, so both stay in 0 to 127.
     */
    private static int dispatchCounterA = 0;
    private static int dispatchCounterB = 1;
    /**
     * Shared counters that almost every method advances. Each step adds a constant to one counter
     * and stores the sum modulo 128 in the other; for example, sequenceNext 1 plus 21 gives 22 for
     * sequence. Some branches test the parity of that sum before it is reduced.
     */
    static int sequence = 0;
    static int sequenceNext = 1;
    /**
     * Source characters for decodeLongString. A call reads one entry per output character,
     * starting at its salt argument.
     */
    private static char[] cipherChars = new char[]{};
    /**
     * Passed unchanged as the third argument to the second reflective step of decodeLongString,
     * for every character.
     */
    private static long cipherSalt = -875564010592288629L;
    /**
     * When non-null, this array is mapped character by character at the start of each
     * decodeCipherString call, and slices are cut from that mapped copy. The field itself is never
     * reassigned there.
     */
    private static char[] cachedChars = new char[]{};
    /**
     * Each instance creates its own converters eagerly. Adapter and query classes reach them only
     * through the static ...Of accessors near the end.
     */
    private final ConfirmationConverter confirmationKeyModule = new ConfirmationConverter();
    private final DetailsConverter detailsKeyModule = new DetailsConverter();
    private final IbanConverter ibanKeyModule = new IbanConverter();
    private final IbanBindsConverter ibanBindsModule = new IbanBindsConverter();
    /**
     * Set once in the constructor. Every transaction, statement and flow in this class goes
     * through it.
     */
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    /**
     * All five helpers receive this DAO and the database when built. returnIdAdapter serves the
     * id-returning inserts, insertAdapter serves insertAll, upsertAdapter serves both upserts,
     * acquireQuery serves clear and tagQuery serves updateTag.
     */
    private final resetWorkSpecRunAttemptCount<CardEntity> returnIdAdapter;
    private final setStopReason<CardEntity> insertAdapter;
    private final setStopReason<CardEntity> upsertAdapter;
    private final WorkSpecDao_Impl13 acquireQuery;
    private final WorkSpecDao_Impl13 tagQuery;

    /**
     * Routes to the brand or status conversion; the switch expression always
     * evaluates to {@code first + second}.
     */
    public static Object dispatch(Object[] args, int first, int second, int identity) {
        Object result;
        // parseStep passes 1113282256 and -1113282256, which sum to 0, so the default branch runs
        // parseStepArgs. brandName passes -1605445442 and 1605445443, which sum to 1 and select
        // the brand branch. The identity hash the callers pass therefore does not change which
        // branch runs.
        switch (first * -949 + second * -949 + (~(~second | ~identity) | ~(~first | identity)) * 1900
                + (~(~identity | first) | ~(second | identity)) * -950
                + (~(~identity | second) | ~(first | identity)) * 950) {
            case 1: {
                CardDaoImpl dao = (CardDaoImpl) args[0];
                CardBrand brand = (CardBrand) args[1];
                // A null brand returns null without reaching the enum switch.
                if (brand == null) {
                    int counter = sequenceNext + 57;
                    sequence = counter % 128;
                    result = null;
                    break;
                }
                // Each brand's text comes from the same decoder call that parseBrand compares
                // against, so the two convert back and forth. VISA uses decodeLongString(4, '\0',
                // 17), which parseBrand's hash case 2634817 maps back to VISA.
                switch (brand) {
                    case VISA: {
                        Object[] out = new Object[1];
                        decodeLongString(4, '\0', 17, out);
                        // Interning makes equal decoded text share one String instance across
                        // calls.
                        result = ((String) out[0]).intern();
                        break;
                    }
                    case MASTERCARD: {
                        Object[] out = new Object[1];
                        // MASTERCARD's text comes from decodeLongString(10, '\0', 7), the same
                        // call as parseBrand's first hash case.
                        decodeLongString(10, '\0', 7, out);
                        result = ((String) out[0]).intern();
                        break;
                    }
                    default: {
                        int counter = sequence + 121;
                        sequenceNext = counter % 128;
                        // MAESTRO is only matched on the odd counter path
                        if (counter % 2 != 0 && brand == CardBrand.MAESTRO) {
                            Object[] out = new Object[1];
                            decodeCipherString(new byte[]{}, new int[]{}, true, out);
                            result = ((String) out[0]).intern();
                            break;
                        }
                        // UNKNOWN uses decodeLongString(7, '\0', 0), the same text that parseBrand
                        // maps back to UNKNOWN through index 2.
                        if (brand == CardBrand.UNKNOWN) {
                            Object[] out = new Object[1];
                            decodeLongString(7, '\0', 0, out);
                            result = ((String) out[0]).intern();
                            break;
                        }
                        // Any brand that reaches this point throws an IllegalArgumentException.
                        // Its message is the decoded prefix followed by the brand's toString.
                        Object[] out = new Object[1];
                        decodeCipherString(new byte[]{}, new int[]{}, false, out);
                        String prefix = ((String) out[0]).intern();
                        throw new IllegalArgumentException(new StringBuilder(prefix).append(brand).toString());
                    }
                }
                break;
            }
            default:
                // Every selector sum other than 1 lands here, and args[1] is parsed as a status
                // string.
                result = parseStepArgs(args);
                break;
        }
        return result;
    }

    @Override
    public void upsert(Object entity) {
        // The untyped entity is cast to CardEntity here, so a value of another type fails with
        // ClassCastException before any transaction starts. The transaction work is in
        // upsertModule.
        int counter = sequenceNext + 21;
        sequence = counter % 128;
        CardEntity card = (CardEntity) entity;
        upsertModule(card);
        int counter2 = sequence + 105;
        sequenceNext = counter2 % 128;
    }

    @Override
    public long insert(Object entity) {
        int counter = sequence + 97;
        sequenceNext = counter % 128;
        // Delegates to insertModule and returns the row id it reports.
        long id = insertModule((CardEntity) entity);
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        int counter2 = sequence + 47;
        sequenceNext = counter2 % 128;
        return id;
    }

    /**
     * Builds each adapter and query with this DAO and the given database, so they can call back
     * through the static accessors. The database argument is stored as given, without a null
     * check.
     */
    public CardDaoImpl(WorkSpecDaoKtdedupinlinedmap121 database) {
        this.database = database;
        this.returnIdAdapter = new PayDetailsReturnIdAdapter(this, database);
        this.insertAdapter = new PayDetailsInsertAdapter(this, database);
        this.upsertAdapter = new PayDetailsUpsertAdapter(this, database);
        this.acquireQuery = new TransferAliasPayDetailsQuery(this, database);
        this.tagQuery = new PayDetailsSearchQuery(this, database);
    }

    /**
     * Produces a string of length characters, returned through out[0]. Character i starts from
     * cipherChars[salt + i] and passes through two reflected static methods; the second also
     * receives i, cipherSalt and pos. The result is then narrowed to a char.
     */
    private static void decodeLongString(int length, char pos, int salt, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] buf = new long[length];
            cursor.index = 0;
            // The loop body never changes cursor.index directly. The cursor is passed, in both
            // argument slots, to a reflected call at the end of each pass.
            while (cursor.index < length) {
                int counter = dispatchCounterB + 35;
                dispatchCounterA = counter % 128;
                int position = cursor.index;
                char source = cipherChars[cursor.index + salt];
                try {
                    Object[] args = {(int) source};
                    // Each reflected method is looked up once per key and then reused from
                    // DecodeSupport.methodCache. Only the first call for a key pays for loadClass
                    // and getMethod.
                    Object method = DecodeSupport.methodCache.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) DecodeSupport.loadClass('\u8dcc', 1202, 60);
                        byte base = (byte) 5;
                        byte seed = (byte) (base - 5);
                        Object[] name = new Object[1];
                        decodeName(base, seed, (byte) seed, name);
                        method = owner.getMethod((String) name[0], int.class);
                        DecodeSupport.methodCache.put(-1906896943, method);
                    }
                    // The first step takes the source char widened to int and returns a long,
                    // which is unboxed here.
                    long mapped = (Long) ((Method) method).invoke(null, args);
                    long index = cursor.index;
                    long saltValue = cipherSalt;
                    // The array is filled from the last slot down. It still lines up with the
                    // target's (long, long, long, int) parameters: mapped, index, cipherSalt, then
                    // pos.
                    Object[] args2 = new Object[4];
                    args2[3] = (int) pos;
                    args2[2] = saltValue;
                    args2[1] = index;
                    args2[0] = mapped;
                    method = DecodeSupport.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) DecodeSupport.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        DecodeSupport.methodCache.put(-1618389283, method);
                    }
                    long decoded = (Long) ((Method) method).invoke(null, args2);
                    // The result is stored at the index read before the reflected calls, so a
                    // change to cursor.index made by those calls does not move the write.
                    buf[position] = decoded;
                    Object[] args3 = new Object[2];
                    args3[1] = cursor;
                    args3[0] = cursor;
                    method = DecodeSupport.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) DecodeSupport.loadClass('\0', 456, 37);
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 9, seed, (byte) seed, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        DecodeSupport.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args3);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws, keeping the original as the
                    // cause. The cause is rethrown when present, otherwise the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A second pass narrows each long to a char, keeping only the low 16 bits; for
            // example, 0x10041 becomes 0x41. The cursor is reset so this pass starts again at
            // index 0.
            char[] chars = new char[buf.length];
            cursor.index = 0;
            while (cursor.index < length) {
                int counter = dispatchCounterB + 91;
                dispatchCounterA = counter % 128;
                chars[cursor.index] = (char) (int) buf[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = DecodeSupport.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) DecodeSupport.loadClass('\0', 456, 37);
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 9, seed, (byte) seed, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        DecodeSupport.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method, which declares none. They
            // propagate unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from a slice of the character source. patternInfo[0] is the start offset,
     * [1] the length, [2] a per-character delta and [3] a rotation amount. The slice is mapped per
     * position under histogram, then rotated, reversed if reverse is true, and shifted, in that
     * order. The result goes into out[0].
     */
    private static void decodeCipherString(byte[] histogram, int[] patternInfo, boolean reverse, Object[] out) {
        try {
            CharDecodeCursor initialized = new CharDecodeCursor();
            int patternLen = patternInfo[0];
            int reversePatternLen = patternInfo[1];
            int tmpChar = patternInfo[2];
            int tmpInt = patternInfo[3];
            char[] processed = cachedChars;
            // When cachedChars is non-null, a mapped copy replaces it for this call only. Each
            // element passes through one reflected int-to-char method.
            if (processed != null) {
                int length = processed.length;
                char[] temp = new char[length];
                for (int i = 0; i < length; i++) {
                    char source = processed[i];
                    char mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = DecodeSupport.methodCache.get(26989468);
                        if (method == null) {
                            Class owner = (Class) DecodeSupport.loadClass('\0', 2057, 20);
                            byte base = (byte) EMPTY_BYTES.length;
                            byte seed = (byte) (base - 4);
                            Object[] name = new Object[1];
                            decodeName(base, seed, (byte) seed, name);
                            method = owner.getMethod((String) name[0], int.class);
                            DecodeSupport.methodCache.put(26989468, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    temp[i] = mapped;
                }
                processed = temp;
            }
            char[] newChars = new char[reversePatternLen];
            // Copies reversePatternLen characters starting at patternLen. For example, offset 2
            // and length 3 over "abcdefg" give "cde". An offset plus length past the end throws
            // IndexOutOfBoundsException.
            System.arraycopy(processed, patternLen, newChars, 0, reversePatternLen);
            // Each position is mapped by one of two reflected two-argument methods. A histogram
            // entry of 1 picks the first method; any other value picks the second.
            if (histogram != null) {
                char[] resultChars = new char[reversePatternLen];
                char prevChar = '\0';
                initialized.index = 0;
                while (initialized.index < reversePatternLen) {
                    int counter = dispatchCounterB + 5;
                    dispatchCounterA = counter % 128;
                    try {
                        int position = initialized.index;
                        char source = newChars[initialized.index];
                        Object[] args = new Object[2];
                        // The second argument is the previous output character, '\0' for the first
                        // position. Each result therefore depends on all earlier ones, so changing
                        // one histogram entry can change every later character.
                        args[1] = (int) prevChar;
                        args[0] = (int) source;
                        char mapped;
                        if (histogram[position] == 1) {
                            Object method = DecodeSupport.methodCache.get(1317125068);
                            if (method == null) {
                                Class owner = (Class) DecodeSupport.loadClass('\0', 1962, 56);
                                byte base = (byte) 0;
                                byte seed = (byte) base;
                                Object[] name = new Object[1];
                                decodeName(base, seed, (byte) seed, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                DecodeSupport.methodCache.put(1317125068, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } else {
                            Object method = DecodeSupport.methodCache.get(253592377);
                            if (method == null) {
                                Class owner = (Class) DecodeSupport.loadClass('\ufcc6', 1160, 42);
                                byte base = (byte) 1;
                                byte seed = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeName(base, seed, (byte) seed, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                DecodeSupport.methodCache.put(253592377, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        }
                        resultChars[position] = mapped;
                        // prevChar is read back at the cursor index, which still equals position
                        // because the cursor has not yet been passed to the reflected call below.
                        prevChar = resultChars[initialized.index];
                        Object[] args2 = new Object[2];
                        args2[1] = initialized;
                        args2[0] = initialized;
                        Object method = DecodeSupport.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class) DecodeSupport.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            DecodeSupport.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                newChars = resultChars;
            }
            // Rotation is skipped when patternInfo[3] is zero or negative. Which copy branch runs
            // depends on the parity of dispatchCounterA + 123.
            if (tmpInt > 0) {
                int counter = dispatchCounterA + 123;
                dispatchCounterB = counter % 128;
                if (counter % 2 == 0) {
                    char[] temp = new char[reversePatternLen];
                    System.arraycopy(newChars, 0, temp, 1, reversePatternLen);
                    System.arraycopy(temp, 1, newChars, reversePatternLen + tmpInt, tmpInt);
                    System.arraycopy(temp, tmpInt, newChars, 0, reversePatternLen * tmpInt);
                } else {
                    // This is a left rotation by tmpInt. With length 5, tmpInt 2 and "abcde",
                    // temp[0..2) moves to the last two slots and temp[2..5) moves to the front,
                    // giving "cdeab".
                    char[] temp = new char[reversePatternLen];
                    System.arraycopy(newChars, 0, temp, 0, reversePatternLen);
                    System.arraycopy(temp, 0, newChars, reversePatternLen - tmpInt, tmpInt);
                    System.arraycopy(temp, tmpInt, newChars, 0, reversePatternLen - tmpInt);
                }
            }
            // Reverses the characters; for example, "abc" becomes "cba". This runs after the
            // rotation, so swapping the two steps would give a different result.
            if (reverse) {
                int counter = dispatchCounterB + 123;
                dispatchCounterA = counter % 128;
                char[] reversed = new char[reversePatternLen];
                initialized.index = 0;
                while (initialized.index < reversePatternLen) {
                    int counter2 = dispatchCounterB + 87;
                    dispatchCounterA = counter2 % 128;
                    reversed[initialized.index] = newChars[reversePatternLen - initialized.index - 1];
                    initialized.index++;
                }
                newChars = reversed;
            }
            // On the odd counter path, each character has patternInfo[2] subtracted; for example,
            // delta 3 turns 'd' into 'a'. The cast to char wraps a negative result into the top of
            // the char range.
            if (tmpChar > 0) {
                initialized.index = 0;
                while (initialized.index < reversePatternLen) {
                    int counter = dispatchCounterA + 65;
                    dispatchCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        newChars[initialized.index] = (char) (newChars[initialized.index] * patternInfo[2]);
                        initialized.index %= 1;
                    } else {
                        newChars[initialized.index] = (char) (newChars[initialized.index] - patternInfo[2]);
                        initialized.index++;
                    }
                }
            }
            out[0] = new String(newChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the id-returning insert in its own transaction. If insertAndReturnId throws,
     * setTransactionSuccessful is skipped but endTransaction in the finally still runs, and the
     * exception propagates to the caller.
     */
    public long insertModule(CardEntity entity) {
        int counter = sequenceNext + 71;
        sequence = counter % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long insertAndReturnId;
        try {
            // The id comes straight from the adapter. This method adds no check on its value.
            insertAndReturnId = this.returnIdAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int counter2 = sequence + 95;
        sequenceNext = counter2 % 128;
        return insertAndReturnId;
    }

    @Override
    public java.util.List<Long> insertAndReturnIds(java.util.List<? extends CardEntity> list) {
        int counter = sequenceNext + 21;
        sequence = counter % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        java.util.List<Long> ids;
        try {
            ids = this.returnIdAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return ids;
    }

    @Override
    public void insertAll(java.util.List<? extends CardEntity> list) {
        int counter = sequence + 51;
        sequenceNext = counter % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int counter2 = sequence + 81;
        sequenceNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Upserts a single entity inside its own transaction. upsert reaches this method after casting
     * its argument.
     */
    public void upsertModule(CardEntity entity) {
        int counter = sequence + 13;
        sequenceNext = counter % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.upsertAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int counter2 = sequenceNext + 47;
        sequence = counter2 % 128;
    }

    @Override
    public void upsertAll(java.util.List<? extends CardEntity> list) {
        int counter = sequence + 45;
        sequenceNext = counter % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.upsertAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int counter2 = sequenceNext + 33;
        sequence = counter2 % 128;
        if (counter2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void clear() {
        int counter = sequence + 111;
        sequenceNext = counter % 128;
        this.database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = this.acquireQuery.acquire();
        this.database.beginTransaction();
        try {
            statement.read();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.acquireQuery.release(statement);
        }
        int counter2 = sequence + 107;
        sequenceNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void updateTag(String id, String tag) {
        this.database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = this.tagQuery.acquire();
        if (tag == null) {
            statement.read(1);
        } else {
            statement.RemoteActionCompatParcelizer(1, tag);
        }
        if (id != null) {
            statement.RemoteActionCompatParcelizer(2, id);
            int counter = sequenceNext + 49;
            sequence = counter % 128;
        } else {
            int counter = sequenceNext + 39;
            sequence = counter % 128;
            statement.read(2);
        }
        // Binding is done before the transaction opens. Only execution, the success mark and the
        // release sit inside the try/finally.
        this.database.beginTransaction();
        try {
            statement.read();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.tagQuery.release(statement);
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<CardEntity>> observeAll() {
        Object[] out = new Object[1];
        decodeLongString(45, '\0', 65, out);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query =
                lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl
                        .IconCompatParcelizer(((String) out[0]).intern(), 0);
        WorkSpecDaoKtdedupinlinedmap121 database = this.database;
        // The table name is derived by a separate decoder call from the query text and passed
        // alongside it.
        String[] tables = new String[1];
        Object[] out2 = new Object[1];
        decodeCipherString(new byte[]{}, new int[]{}, false, out2);
        tables[0] = ((String) out2[0]).intern();
        kotlinx.coroutines.flow.Flow flow = insertWorkSpec.read(database, false, tables,
                new PayDetailsStreamQuery(this, query));
        int counter = sequence + 23;
        sequenceNext = counter % 128;
        if (counter % 2 == 0) {
            int unused = 16 / 0;
        }
        return flow;
    }

    @Override
    public instrumented0showDocumentFormatDialogV<java.util.List<CardEntity>> streamByKey(String key) {
        int counter = sequenceNext + 19;
        sequence = counter % 128;
        // Each entry chooses between decodeCipherString's two per-position mappings. Because each
        // position feeds the next, one changed entry alters every character from there on.
        byte[] mask = {0, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1,
                1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1};
        Object[] out = new Object[1];
        decodeCipherString(mask, new int[]{}, false, out);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query =
                lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl
                        .IconCompatParcelizer(((String) out[0]).intern(), 1);
        if (key != null) {
            query.RemoteActionCompatParcelizer(1, key);
        } else {
            int counter2 = sequenceNext + 9;
            sequence = counter2 % 128;
            query.read(1);
        }
        WorkSpecDaoKtdedupinlinedmap121 database = this.database;
        String[] tables = new String[1];
        Object[] out2 = new Object[1];
        decodeCipherString(new byte[]{}, new int[]{}, false, out2);
        tables[0] = ((String) out2[0]).intern();
        return WorkSpecDao_Impl10.ActivityViewModelLazyKt(database, tables, new PayDetailsFlowQuery(this, query));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<CardEntity>> observeByKey(String key) {
        int counter = sequence + 39;
        sequenceNext = counter % 128;
        byte[] mask = {0, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1,
                1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1};
        Object[] out = new Object[1];
        decodeCipherString(mask, new int[]{}, false, out);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query =
                lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl
                        .IconCompatParcelizer(((String) out[0]).intern(), 1);
        if (key == null) {
            int counter2 = sequence + 41;
            sequenceNext = counter2 % 128;
            if (counter2 % 2 == 0) {
                query.read(0);
            } else {
                query.read(1);
            }
            int counter3 = sequence + 71;
            sequenceNext = counter3 % 128;
        } else {
            query.RemoteActionCompatParcelizer(1, key);
        }
        WorkSpecDaoKtdedupinlinedmap121 database = this.database;
        String[] tables = new String[1];
        Object[] out2 = new Object[1];
        decodeCipherString(new byte[]{}, new int[]{}, false, out2);
        tables[0] = ((String) out2[0]).intern();
        return insertWorkSpec.read(database, false, tables, new PayDetailsLookupQuery(this, query));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<CardEntity> observeOne(String key) {
        int counter = sequenceNext + 25;
        sequence = counter % 128;
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query;
        if (counter % 2 != 0) {
            Object[] out = new Object[1];
            decodeCipherString(new byte[]{}, new int[]{}, true, out);
            query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl
                    .IconCompatParcelizer(((String) out[0]).intern(), 1);
        } else {
            Object[] out = new Object[1];
            decodeCipherString(new byte[]{}, new int[]{}, false, out);
            query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl
                    .IconCompatParcelizer(((String) out[0]).intern(), 1);
        }
        if (key == null) {
            query.read(1);
        } else {
            query.RemoteActionCompatParcelizer(1, key);
        }
        WorkSpecDaoKtdedupinlinedmap121 database = this.database;
        String[] tables = new String[1];
        Object[] out2 = new Object[1];
        decodeCipherString(new byte[]{}, new int[]{}, false, out2);
        tables[0] = ((String) out2[0]).intern();
        kotlinx.coroutines.flow.Flow flow = insertWorkSpec.read(database, false, tables,
                new PayDetailsByIdQuery(this, query));
        int counter2 = sequence + 69;
        sequenceNext = counter2 % 128;
        return flow;
    }

    /**
     * Returns Collections.emptyList(), the shared immutable empty list, so callers cannot add to
     * it.
     */
    public static java.util.List<Class<?>> emptyClasses() {
        int counter = sequence + 123;
        sequenceNext = counter % 128;
        java.util.List list = Collections.emptyList();
        int counter2 = sequence + 1;
        sequenceNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    /**
     * Maps each CardStatus to its stored text, and maps null to null. Each case uses the same
     * decoder call that parseStepArgs compares against; for example, ACTIVE uses
     * decodeLongString(6, '\0', 59), which hash case 1925346054 maps back to index 10 and ACTIVE.
     * A status without a case throws IllegalArgumentException.
     */
    private String stepName(CardStatus status) {
        int counter = sequenceNext + 5;
        sequence = counter % 128;
        String name;
        if (status == null) {
            name = null;
        } else {
            switch (status) {
                case ACTIVE: {
                    Object[] out = new Object[1];
                    decodeLongString(6, '\0', 59, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case EXPIRED: {
                    Object[] out = new Object[1];
                    // EXPIRED's histogram {1,1,1,1,1,1,0} is the same one parseStepArgs uses under
                    // hash case -591252731, which gives index 4.
                    decodeCipherString(new byte[]{1, 1, 1, 1, 1, 1, 0}, new int[]{}, false, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case BLOCKED: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, true, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case TEMPORARILY_BLOCKED: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, false, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case DEACTIVATED: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0}, new int[]{}, false, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case NEWLY_REISSUED: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, false, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case REISSUED_AT_DUE_DATE: {
                    Object[] out = new Object[1];
                    // The same histogram appears under parseStepArgs hash case -2097123932, index
                    // 0. Editing one copy without the other breaks the conversion back and forth.
                    decodeCipherString(new byte[]{0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1},
                            new int[]{}, false, out);
                    name = ((String) out[0]).intern();
                    int counter2 = sequence + 111;
                    sequenceNext = counter2 % 128;
                    break;
                }
                case CARD_ISSUED_16: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, true, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case CARD_NEACTIVAT_22: {
                    Object[] out = new Object[1];
                    // CARD_NEACTIVAT_22 and ATM_ACTIVATION_NEEDED use decodeLongString calls that
                    // match parseStepArgs indexes 3 and 2 respectively.
                    decodeLongString(17, '\0', 42, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case REISSUED_ON_DEMAND: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1},
                            new int[]{}, false, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                case ATM_ACTIVATION_NEEDED: {
                    Object[] out = new Object[1];
                    decodeLongString(21, '\0', 21, out);
                    name = ((String) out[0]).intern();
                    break;
                }
                default: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, false, out);
                    String prefix = ((String) out[0]).intern();
                    throw new IllegalArgumentException(new StringBuilder(prefix).append(status).toString());
                }
            }
        }
        return name;
    }

    /**
     * Turns args[1] into a CardStatus in two steps. A switch on String.hashCode narrows the input
     * to one candidate, then equals against the decoded text confirms it, so a different string
     * with a colliding hash still gets -1. Null input returns null.
     */
    private static Object parseStepArgs(Object[] args) {
        CardDaoImpl dao = (CardDaoImpl) args[0];
        String value = (String) args[1];
        CardStatus status;
        if (value == null) {
            status = null;
        } else {
            int index;
            switch (value.hashCode()) {
                case -2097123932: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1},
                            new int[]{}, false, out);
                    index = value.equals(((String) out[0]).intern()) ? 0 : -1;
                    break;
                }
                case -1900652037: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, false, out);
                    index = value.equals(((String) out[0]).intern()) ? 1 : -1;
                    break;
                }
                case -1792375687: {
                    Object[] out = new Object[1];
                    decodeLongString(21, '\0', 21, out);
                    index = value.equals(((String) out[0]).intern()) ? 2 : -1;
                    break;
                }
                case -1129792045: {
                    Object[] out = new Object[1];
                    decodeLongString(17, '\0', 42, out);
                    index = value.equals(((String) out[0]).intern()) ? 3 : -1;
                    break;
                }
                case -591252731: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{1, 1, 1, 1, 1, 1, 0}, new int[]{}, false, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int counter = sequenceNext + 77;
                        sequence = counter % 128;
                        index = 4;
                    } else {
                        index = -1;
                    }
                    break;
                }
                case -393300080: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, false, out);
                    index = value.equals(((String) out[0]).intern()) ? 5 : -1;
                    break;
                }
                case 140171722: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, true, out);
                    index = value.equals(((String) out[0]).intern()) ? 6 : -1;
                    break;
                }
                case 382849616: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0}, new int[]{}, false, out);
                    index = value.equals(((String) out[0]).intern()) ? 7 : -1;
                    break;
                }
                case 696544716: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, true, out);
                    index = value.equals(((String) out[0]).intern()) ? 8 : -1;
                    break;
                }
                case 1571705930: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1},
                            new int[]{}, false, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int counter = sequenceNext + 89;
                        sequence = counter % 128;
                        index = 9;
                    } else {
                        index = -1;
                    }
                    break;
                }
                case 1925346054: {
                    Object[] out = new Object[1];
                    decodeLongString(6, '\0', 59, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int counter = sequence + 3;
                        sequenceNext = counter % 128;
                        index = 10;
                    } else {
                        index = -1;
                    }
                    break;
                }
                default:
                    index = -1;
                    break;
            }
            // Maps the confirmed index to its enum constant. Index -1, from a missing hash or a
            // failed equals, falls to default and throws IllegalArgumentException ending with the
            // input value.
            switch (index) {
                case 0:
                    status = CardStatus.REISSUED_AT_DUE_DATE;
                    break;
                case 1: {
                    status = CardStatus.TEMPORARILY_BLOCKED;
                    int counter = sequenceNext + 53;
                    sequence = counter % 128;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    break;
                }
                case 2:
                    status = CardStatus.ATM_ACTIVATION_NEEDED;
                    break;
                case 3:
                    status = CardStatus.CARD_NEACTIVAT_22;
                    break;
                case 4:
                    status = CardStatus.EXPIRED;
                    break;
                case 5:
                    status = CardStatus.NEWLY_REISSUED;
                    break;
                case 6:
                    status = CardStatus.CARD_ISSUED_16;
                    break;
                case 7:
                    status = CardStatus.DEACTIVATED;
                    break;
                case 8: {
                    status = CardStatus.BLOCKED;
                    int counter = sequence + 87;
                    sequenceNext = counter % 128;
                    break;
                }
                case 9:
                    status = CardStatus.REISSUED_ON_DEMAND;
                    break;
                case 10:
                    status = CardStatus.ACTIVE;
                    break;
                default: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, false, out);
                    String prefix = ((String) out[0]).intern();
                    throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
                }
            }
        }
        return status;
    }

    /**
     * Converts stored text back to a brand. Null gives null. A matching hash with equal text gives
     * MASTERCARD, VISA, UNKNOWN or MAESTRO, and anything else throws IllegalArgumentException
     * whose message ends with the value.
     */
    private CardBrand parseBrand(String value) {
        int counter = sequenceNext + 45;
        sequence = counter % 128;
        CardBrand brand;
        if (value == null) {
            brand = null;
        } else {
            int index;
            // Equals is still checked after the hash matches, because several strings can share
            // one hashCode.
            switch (value.hashCode()) {
                case -1553624974: {
                    Object[] out = new Object[1];
                    decodeLongString(10, '\0', 7, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int counter2 = sequence + 71;
                        sequenceNext = counter2 % 128;
                        index = 0;
                    } else {
                        index = -1;
                    }
                    break;
                }
                case 2634817: {
                    Object[] out = new Object[1];
                    decodeLongString(4, '\0', 17, out);
                    index = value.equals(((String) out[0]).intern()) ? 1 : -1;
                    break;
                }
                case 433141802: {
                    Object[] out = new Object[1];
                    decodeLongString(7, '\0', 0, out);
                    if (value.equals(((String) out[0]).intern())) {
                        index = 2;
                        int counter2 = sequenceNext + 1;
                        sequence = counter2 % 128;
                    } else {
                        index = -1;
                    }
                    break;
                }
                case 1545480463: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, true, out);
                    index = value.equals(((String) out[0]).intern()) ? 3 : -1;
                    break;
                }
                default: {
                    int counter2 = sequence + 29;
                    sequenceNext = counter2 % 128;
                    index = -1;
                    break;
                }
            }
            switch (index) {
                case 0:
                    brand = CardBrand.MASTERCARD;
                    break;
                case 1:
                    brand = CardBrand.VISA;
                    break;
                case 2:
                    brand = CardBrand.UNKNOWN;
                    break;
                case 3:
                    brand = CardBrand.MAESTRO;
                    break;
                default: {
                    Object[] out = new Object[1];
                    decodeCipherString(new byte[]{}, new int[]{}, false, out);
                    String prefix = ((String) out[0]).intern();
                    throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
                }
            }
        }
        return brand;
    }

    /**
     * Goes through dispatch with a selector sum of 0, so parseStepArgs does the work with this DAO
     * and value.
     */
    private CardStatus parseStep(String value) {
        return (CardStatus) dispatch(new Object[]{this, value}, 1113282256, -1113282256,
                System.identityHashCode(this));
    }

    /**
     * A selector sum of 1 picks dispatch's brand branch, with this DAO in args[0].
     */
    private String brandName(CardBrand brand) {
        return (String) dispatch(new Object[]{this, brand}, -1605445442, 1605445443, System.identityHashCode(this));
    }

    /**
     * Static bridge that parses a status for the given dao, using the same dispatch arguments as
     * parseStep.
     */
    static CardStatus access$3700(CardDaoImpl dao, String value) {
        int counter = sequence + 109;
        sequenceNext = counter % 128;
        CardStatus status = (CardStatus) dispatch(new Object[]{dao, value}, 1113282256, -1113282256,
                System.identityHashCode(dao));
        if (counter % 2 == 0) {
            int unused = 27 / 0;
        }
        int counter2 = sequence + 73;
        sequenceNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return status;
    }

    /**
     * Static bridge to the private stepName for the given dao.
     */
    static String access$3800(CardDaoImpl dao, CardStatus status) {
        int counter = sequenceNext + 113;
        sequence = counter % 128;
        String name = dao.stepName(status);
        int counter2 = sequence + 35;
        sequenceNext = counter2 % 128;
        return name;
    }

    /**
     * Static bridge to the private parseBrand for the given dao.
     */
    static CardBrand access$3900(CardDaoImpl dao, String value) {
        int counter = sequenceNext + 89;
        sequence = counter % 128;
        CardBrand brand = dao.parseBrand(value);
        int counter2 = sequenceNext + 111;
        sequence = counter2 % 128;
        return brand;
    }

    /**
     * Static bridge to the brand text, using the same dispatch selector as brandName.
     */
    static String access$4000(CardDaoImpl dao, CardBrand brand) {
        int counter = sequenceNext + 89;
        sequence = counter % 128;
        String name = (String) dispatch(new Object[]{dao, brand}, -1605445442, 1605445443,
                System.identityHashCode(dao));
        int counter2 = sequence + 87;
        sequenceNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            int unused = 27 / 0;
        }
        return name;
    }

    /**
     * Returns the dao's own IbanBindsConverter. The counter updates around the read do not affect
     * the value returned.
     */
    static IbanBindsConverter ibanBindsModuleOf(CardDaoImpl dao) {
        int counter = sequenceNext + 119;
        sequence = counter % 128;
        IbanBindsConverter converter = dao.ibanBindsModule;
        int counter2 = sequenceNext + 61;
        sequence = counter2 % 128;
        return converter;
    }

    /**
     * Gives helper classes the database that was passed to the constructor.
     */
    static WorkSpecDaoKtdedupinlinedmap121 databaseOf(CardDaoImpl dao) {
        int counter = sequence + 39;
        sequenceNext = counter % 128;
        WorkSpecDaoKtdedupinlinedmap121 database = dao.database;
        int counter2 = sequenceNext + 53;
        sequence = counter2 % 128;
        return database;
    }

    /**
     * Returns the IbanConverter instance created with this dao.
     */
    static IbanConverter ibanKeyModuleOf(CardDaoImpl dao) {
        int counter = sequenceNext + 67;
        sequence = counter % 128;
        IbanConverter converter = dao.ibanKeyModule;
        int counter2 = sequence + 41;
        sequenceNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return converter;
    }

    /**
     * Returns the DetailsConverter instance created with this dao.
     */
    static DetailsConverter detailsKeyModuleOf(CardDaoImpl dao) {
        int counter = sequenceNext + 61;
        sequence = counter % 128;
        DetailsConverter converter = dao.detailsKeyModule;
        int counter2 = sequenceNext + 17;
        sequence = counter2 % 128;
        return converter;
    }

    /**
     * Returns the ConfirmationConverter instance created with this dao.
     */
    static ConfirmationConverter confirmationKeyModuleOf(CardDaoImpl dao) {
        int counter = sequence + 21;
        sequenceNext = counter % 128;
        ConfirmationConverter converter = dao.confirmationKeyModule;
        int counter2 = sequenceNext + 111;
        sequence = counter2 % 128;
        if (counter2 % 2 != 0) {
            int unused = 97 / 0;
        }
        return converter;
    }

    /** Builds a method name from {@link #EMPTY_BYTES} for the reflective decoders. */
    private static void decodeName(int base, short lengthSeed, short offsetSeed, Object[] out) {
        byte[] table = EMPTY_BYTES;
        // The output length is 1 - 2 * lengthSeed, so seed 0 gives one byte. The first byte is
        // base + 107, and each later byte subtracts the next table entry from the running value,
        // starting at index offsetSeed * 3 + 4.
        int length = 1 - lengthSeed * 2;
        int position = -1;
        int tableIndex = offsetSeed * 3 + 4;
        int value = base + 107;
        byte[] bytes = new byte[length];
        int last = length - 1;
        // Only a null table takes this branch. EMPTY_BYTES is a non-null array, so value and
        // tableIndex start unadjusted.
        if (table == null) {
            value += -last;
            tableIndex++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // With length 1, the loop stores the first byte and returns before the table is read.
            if (position == last) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each char equals
                // its byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any Throwable, checked or not, is
     * thrown as it is without being declared. The RuntimeException return type lets callers write
     * throw rethrow(x), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
