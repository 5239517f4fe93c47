/*
 * Wraps a FundOperationCarrierModel so Android can pass it through a Parcel, writing its twelve
 * fields in a fixed order and rebuilding the model by reading them back in that same order. write
 * and read share a ParcelQuery that hands out integer ids, so a model that appears again in the
 * same parcel is sent only as an id. Field values are read and set by reflection, and each field
 * name is produced at run time by decodeString or decodeChars. Those two methods find their helper
 * methods through MethodCache, and decodeKey builds the helper names. The static initializer
 * assigns the seeds and tables through initConstants before CREATOR is created, so the decode
 * methods see them from the first parcel operation.
 */
package ro.fenbeto.feature_assetmanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import o.DecodeBuffer;
import o.DecodeState;
import o.MethodCache;
import o.NfcScanState;
import o.ParcelQuery;
import shared.ParcelWrapper;
import o.ReflectionHelper;

import org.parceler.ParcelerRuntimeException;

/**
 * unchecked covers the generic cast in rethrow. deprecation covers calls such as
 * Parcel.readSerializable without a class argument and the String(byte[], int) constructor used in
 * decodeKey.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class FundOperationCarrierModel$$Parcelable implements Parcelable, ParcelWrapper {

    // Read by decodeString in two places: as the second argument to the count lookup, and, xored
    // with the shared long constant, as an additive term when the count is derived from a table.
    // Assigned in initConstants.
    private static int seedA;
    // Passed as the second argument of the per-character helper in decodeChars, with the same
    // value for every character.
    private static int hashKey;
    private static short[] cipherShorts;
    // Passed as the third argument to the four-argument helper that sets the first character in
    // decodeString.
    private static int seedC;
    // decodeString checks this first: when it is non-null the count and every later character come
    // from it, and when it is null they come from cipherShorts.
    private static byte[] cipherBytes;
    // Second argument of the index lookup in decodeString, and part of the start-position formula.
    private static int seedB;
    // Step table for decodeKey: each name byte after the first is the previous byte plus the next
    // entry read from here.
    private static final byte[] encodedBytes;
    private static final int KEY_SEED;
    private static int cursorA;
    private static int cursorB;
    private static int guardA;
    private static int guardB;
    // Android calls this to rebuild the wrapper on the receiving side of a Parcel.
    public static final Parcelable.Creator<FundOperationCarrierModel$$Parcelable> CREATOR;

    // The wrapped model. writeToParcel writes it, and getParcel and getParcelModel return the same
    // reference.
    private FundOperationCarrierModel model;

    static {
        encodedBytes = new byte[]{};
        KEY_SEED = 177;
        cursorA = 0;
        cursorB = 1;
        guardA = 0;
        guardB = 1;
        // Must run after the fields above are set and before any decode call, because decodeString
        // and decodeChars read the seeds and tables it assigns.
        initConstants();
        CREATOR = new Parcelable.Creator<FundOperationCarrierModel$$Parcelable>() {

            @Override
            public FundOperationCarrierModel$$Parcelable createFromParcel(Parcel parcel) {
                // Each top-level unparcel starts with a fresh ParcelQuery, so ids resolve only
                // within this one parcel. read is public and static so an enclosing parcelable can
                // pass in its own query instead.
                return new FundOperationCarrierModel$$Parcelable(FundOperationCarrierModel$$Parcelable.read(parcel,
                        new ParcelQuery()));
            }

            @Override
            public FundOperationCarrierModel$$Parcelable[] newArray(int size) {
                // Android uses this to size arrays of wrappers. The elements stay null until
                // filled.
                return new FundOperationCarrierModel$$Parcelable[size];
            }
        };
        int guard = guardA + 59;
        guardB = guard % 128;
        if (guard % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object getParcel() {
        int guard = guardA + 89;
        guardB = guard % 128;
        // getParcel satisfies ParcelWrapper by returning the same reference that getParcelModel
        // returns.
        FundOperationCarrierModel parcel = getParcelModel();
        int check = guardB + 75;
        guardA = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
        return parcel;
    }

    // No copy is taken, so later changes to the model show up in what writeToParcel writes.
    public FundOperationCarrierModel$$Parcelable(FundOperationCarrierModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new ParcelQuery on each call restarts ids for every top-level write, matching the
        // fresh query CREATOR uses when reading. flags is passed on, but write never reads it.
        write(model, parcel, flags, new ParcelQuery());
        int guard = guardB + 15;
        guardA = guard % 128;
        if (guard % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static void write(FundOperationCarrierModel model, Parcel parcel, int parcelFlags, ParcelQuery stateQuery) {
        int guard = guardA + 17;
        guardB = guard % 128;
        // -1 means this query has not yet given the model an id. Any other value is an id already
        // written earlier in the same parcel.
        int modelId = stateQuery.getId(model);
        if (modelId == -1) {
            // The id from getRefId is written first so read can register the model under it. The
            // twelve fields then follow in exactly the order that read consumes them.
            parcel.writeInt(stateQuery.getRefId(model));

            Object[] enumField = new Object[1];
            // Every field name is decoded into a one-element array and interned before the
            // reflective lookup. The enum is written by its name, and a null enum becomes a null
            // string that read turns back into null.
            decodeString(431091474, (byte) 0, -1086688443, (short) -17, -254175902, enumField);
            NfcScanState typeValue = (NfcScanState) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) enumField[0]).intern());
            parcel.writeString(typeValue == null ? null : typeValue.name());

            Object[] firstIntField = new Object[1];
            decodeString(431091471, (byte) 0, -1086688430, (short) -5, -254175910, firstIntField);
            // The boxed value is unboxed here, so a null Integer in this field throws
            // NullPointerException.
            parcel.writeInt(((Integer) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) firstIntField[0]).intern())).intValue());

            Object[] firstStringField = new Object[1];
            decodeChars(6, false, new char[]{}, 8, 272, firstStringField);
            parcel.writeString((String) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) firstStringField[0]).intern()));

            Object[] secondStringField = new Object[1];
            decodeChars(2, true, new char[]{}, 8, 280, secondStringField);
            parcel.writeString((String) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) secondStringField[0]).intern()));

            Object[] thirdStringField = new Object[1];
            decodeString(431091466, (byte) 0, -1086688425, (short) -124, -254175905, thirdStringField);
            parcel.writeString((String) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) thirdStringField[0]).intern()));

            Object[] fourthStringField = new Object[1];
            decodeChars(1, true, new char[]{}, 13, 276, fourthStringField);
            parcel.writeString((String) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) fourthStringField[0]).intern()));

            Object[] fifthStringField = new Object[1];
            decodeString(431091466, (byte) 0, -1086688415, (short) 31, -254175905, fifthStringField);
            parcel.writeString((String) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) fifthStringField[0]).intern()));

            Object[] firstDecimalField = new Object[1];
            decodeString(431091466, (byte) 0, -1086688405, (short) 118, -254175910, firstDecimalField);
            // Both decimal fields are written with writeSerializable, and read casts them back to
            // BigDecimal. Any other Serializable stored here makes read fail with
            // ClassCastException.
            parcel.writeSerializable((Serializable) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) firstDecimalField[0]).intern()));

            Object[] secondDecimalField = new Object[1];
            decodeChars(1, true, new char[]{}, 3, 272, secondDecimalField);
            parcel.writeSerializable((Serializable) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) secondDecimalField[0]).intern()));

            Object[] sixthStringField = new Object[1];
            decodeChars(4, false, new char[]{}, 15, 276, sixthStringField);
            parcel.writeString((String) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) sixthStringField[0]).intern()));

            Object[] seventhStringField = new Object[1];
            decodeChars(1, true, new char[]{}, 13, 278, seventhStringField);
            parcel.writeString((String) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) seventhStringField[0]).intern()));

            Object[] secondIntField = new Object[1];
            decodeString(431091483, (byte) 0, -1086688400, (short) -56, -254175903, secondIntField);
            // This last int closes the record. Anything the model adds must be written and read at
            // the same position on both sides.
            parcel.writeInt(((Integer) ReflectionHelper.getFieldValue(FundOperationCarrierModel.class,
                    model, ((String) secondIntField[0]).intern())).intValue());

            int exitGuard = guardB + 61;
            guardA = exitGuard % 128;
        } else {
            int refGuard = guardA + 19;
            guardB = refGuard % 128;
            // Repeat reference: only the existing id is written, and read resolves it from its map
            // without reading any fields.
            parcel.writeInt(modelId);
        }
    }

    public static FundOperationCarrierModel read(Parcel parcel, ParcelQuery stateQuery) {
        int guard = guardB + 77;
        guardA = guard % 128;
        // This int is either an id already registered in the query, for a repeat reference, or the
        // id of a new model whose fields follow.
        int modelId = parcel.readInt();
        FundOperationCarrierModel model;
        if (stateQuery.hasModel(modelId)) {
            int knownGuard = guardA + 107;
            guardB = knownGuard % 128;
            boolean pending;
            if (knownGuard % 2 == 0) {
                pending = stateQuery.isPending(modelId);
                ((Object) null).hashCode();
            } else {
                pending = stateQuery.isPending(modelId);
            }
            if (pending) {
                // a model that is still being read refers back to itself
                Object[] message = new Object[1];
                decodeString(431091434, (byte) 0, -1086688611, (short) -5, -254175747, message);
                String text = ((String) message[0]).intern();
                // The exception message is decoded at run time, the same way as the field names.
                throw new ParcelerRuntimeException(text);
            }
            model = (FundOperationCarrierModel) stateQuery.getModel(modelId);
        } else {
            // The next id is reserved before any field is read, so ids handed out while reading
            // line up with the order in which write assigned them.
            int reservedId = stateQuery.nextId();
            String typeName = parcel.readString();
            NfcScanState type;
            if (typeName == null) {
                type = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException if the written name is not a
                // constant of NfcScanState, for example when a constant is renamed between the
                // writing and reading builds.
                type = Enum.valueOf(NfcScanState.class, typeName);
                int enumGuard = guardA + 7;
                guardB = enumGuard % 128;
            }
            // These reads must keep the same order and types as the writes in write. One mismatch
            // shifts every value read after it.
            int firstInt = parcel.readInt();
            String firstString = parcel.readString();
            String secondString = parcel.readString();
            String thirdString = parcel.readString();
            String fourthString = parcel.readString();
            String fifthString = parcel.readString();
            BigDecimal firstDecimal = (BigDecimal) parcel.readSerializable();
            BigDecimal secondDecimal = (BigDecimal) parcel.readSerializable();
            String sixthString = parcel.readString();
            String seventhString = parcel.readString();
            int secondInt = parcel.readInt();
            model = new FundOperationCarrierModel(type, firstInt, firstString, secondString, thirdString,
                    fourthString, fifthString, firstDecimal, secondDecimal, sixthString, seventhString, secondInt);
            // The model is stored under both the reserved id and the id read from the parcel, so a
            // later reference using either id resolves to this instance.
            stateQuery.putModel(reservedId, model);
            stateQuery.putModel(modelId, model);
        }
        return model;
    }

    // Decodes a character table, optionally rotating and reversing the result.
    private static void decodeChars(int shift, boolean reverse, char[] input, int length, int offset, Object[] out) {
        try {
            // state carries the loop index and the current character. The loop body never
            // increments state.index itself, so it relies on the reflected helper that receives
            // state to advance it.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            int guard = cursorB + 99;
            cursorA = guard % 128;
            Throwable failure;
            decode:
            while (true) {
                // Once every position is filled, the result is finished in two optional steps:
                // first rotation, then reversal.
                if (state.index >= length) {
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // The two copies rotate the array left by shift. For length 5, shift 2 and
                        // abcde, the first copy puts ab at positions 3 and 4 and the second puts
                        // cde at 0 to 2, giving cdeab. A shift larger than length makes arraycopy
                        // throw.
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    char[] result;
                    if (!reverse) {
                        result = decoded;
                    } else {
                        int reverseGuard = cursorA + 123;
                        cursorB = reverseGuard % 128;
                        result = new char[length];
                        state.index = 0;
                        // Reversal reads decoded from its end, so cdeab becomes baedc.
                        while (state.index < length) {
                            int loopGuard = cursorA + 65;
                            cursorB = loopGuard % 128;
                            result[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is looked up only when its key is missing from
                                // MethodCache.methods, then stored and reused by every later call.
                                Object method = MethodCache.methods.get(-508744446);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolve('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.methods.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                state.current = input[state.index];
                // Each input char is first shifted by offset, then passed with hashKey to a helper
                // whose Character result replaces it in place.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char encoded = decoded[position];
                int key = hashKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    Object method = MethodCache.methods.get(2055536084);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolve('\0', 2057, 20);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // decodeKey supplies the helper's method name. Because the resolved Method
                        // is cached under this key, decodeKey runs only on the first cache miss.
                        decodeKey(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(2055536084, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) MethodCache.resolve('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps anything the target throws in InvocationTargetException, so the
            // wrapped cause is rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method even though it declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte or short cipher table.
    private static void decodeString(int seed, byte mask, int offset, short delta, int lengthKey, Object[] out) {
        try {
            // buffer holds the read position, the character count, and the current and previous
            // characters. builder collects the output.
            DecodeBuffer buffer = new DecodeBuffer();
            StringBuilder builder = new StringBuilder();
            int key = seedA;
            Throwable failure;
            decode:
            {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    Object method = MethodCache.methods.get(-2013912985);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolve('\u3a43', 1518, 41);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeKey(first, second, (byte) (second | 0xa), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-2013912985, method);
                    }
                    // count is the number of characters to produce. A result of -1 means the count
                    // must be derived from the cipher tables instead.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable = count == -1 ? 1 : 0;
                if (fromTable != 0) {
                    byte[] table = cipherBytes;
                    byte[] decodedTable;
                    if (table != null) {
                        int tableGuard = cursorA + 11;
                        cursorB = tableGuard % 128;
                        int length;
                        int pos;
                        if (tableGuard % 2 == 0) {
                            length = table.length;
                            decodedTable = new byte[length];
                            pos = 1;
                        } else {
                            length = table.length;
                            decodedTable = new byte[length];
                            pos = 0;
                        }
                        for (; pos < length; pos++) {
                            byte value = table[pos];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.methods.get(26780931);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.resolve('\0', 2057, 20);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeKey(first, second, (byte) (second | 9), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    MethodCache.methods.put(26780931, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[pos] = decodedByte;
                        }
                    } else {
                        decodedTable = table;
                    }
                    // Whether the count is taken from cipherBytes or from cipherShorts depends
                    // only on whether cipherBytes is null.
                    if (decodedTable != null) {
                        byte[] source = cipherBytes;
                        int base = seedB;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = offset;
                            Object method = MethodCache.methods.get(-2013912985);
                            if (method == null) {
                                Class owner = (Class) MethodCache.resolve('\u3a43', 1518, 41);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) (second | 0xa), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                MethodCache.methods.put(-2013912985, method);
                            }
                            // This helper maps offset and seedB to the index in cipherBytes where
                            // the length byte sits.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The table byte and seedA are each xored with the shared long constant
                        // and truncated, then summed into a byte. The count therefore wraps into
                        // -128 to 127, and a result of zero or less yields an empty string.
                        count = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                                + (int) (seedA ^ 0x264559edf55e2f5eL));
                    } else {
                        // The short-table variant adds the same terms but truncates to a short, so
                        // its count can go up to 32767.
                        count = (short) ((short) (int) (cipherShorts[(int) (seedB ^ 0x264559edf55e2f5eL) + offset]
                                ^ 0x264559edf55e2f5eL) + (int) (seedA ^ 0x264559edf55e2f5eL));
                    }
                }
                // A count of zero or less skips decoding altogether, and out receives an empty
                // string.
                if (count > 0) {
                    int startGuard = cursorA + 21;
                    cursorB = startGuard % 128;
                    int position;
                    int extra;
                    if (startGuard % 2 == 0) {
                        position = (offset % count >>> 2) - (int) (seedB / 2757709225393008478L);
                        extra = fromTable != 0 ? 1 : 0;
                    } else {
                        position = offset + count - 2 + (int) (seedB ^ 0x264559edf55e2f5eL);
                        extra = fromTable != 0 ? 1 : 0;
                    }
                    // The start position gets one extra step when the count came from the tables
                    // rather than from the helper.
                    buffer.position = position + extra;
                    int appendKey = seedC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = buffer;
                        Object method = MethodCache.methods.get(-225920088);
                        if (method == null) {
                            Class owner = (Class) MethodCache.resolve('\0', 2057, 20);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeKey(first, second, (byte) (second | 6), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                                    Object.class);
                            MethodCache.methods.put(-225920088, method);
                        }
                        // buffer.current is appended right after this call, so the helper must set
                        // the first character. Its return value is used as the builder.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(buffer.current);
                    buffer.previous = buffer.current;
                    byte[] table = cipherBytes;
                    byte[] decodedTable;
                    if (table != null) {
                        int length = table.length;
                        decodedTable = new byte[length];
                        int pos = 0;
                        while (pos < length) {
                            decodedTable[pos] = (byte) (int) (table[pos] ^ 0x264559edf55e2f5eL);
                            pos++;
                            int loopGuard = cursorA + 19;
                            cursorB = loopGuard % 128;
                        }
                    } else {
                        decodedTable = table;
                    }
                    int useBytes;
                    if (decodedTable != null) {
                        useBytes = 1;
                        int bytesGuard = cursorB + 65;
                        cursorA = bytesGuard % 128;
                    } else {
                        useBytes = 0;
                    }
                    buffer.count = 1;
                    // buffer.count starts at 1 because the first character has already been
                    // appended.
                    while (buffer.count < count) {
                        if (useBytes != 0) {
                            // Each further character is the table entry at the current position,
                            // moving toward lower indices. The entry is xored and truncated, delta
                            // is added, the result is xored with mask, and the sum is added to the
                            // previous character. For example, previous 100, a table term of 3,
                            // delta 2 and mask 0 give 105, so every character depends on all the
                            // ones before it.
                            buffer.current = (char) (((byte) ((byte) (int) (cipherBytes[buffer.position--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + buffer.previous);
                            int loopGuard = cursorA + 15;
                            cursorB = loopGuard % 128;
                        } else {
                            buffer.current = (char) (((short) ((short) (int) (cipherShorts[buffer.position--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + buffer.previous);
                        }
                        builder.append(buffer.current);
                        buffer.previous = buffer.current;
                        buffer.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Assigns the seeds and tables that decodeString and decodeChars read. The static initializer
    // calls it before CREATOR is built.
    static void initConstants() {
        seedB = -1248091587;
        seedA = -92781070;
        seedC = 319831561;
        cipherBytes = new byte[]{};
        hashKey = 661538701;
    }

    // Returns the wrapped reference itself, so changes the caller makes are seen by this wrapper
    // on the next write.
    public FundOperationCarrierModel getParcelModel() {
        int guard = guardA + 91;
        guardB = guard % 128;
        FundOperationCarrierModel model = this.model;
        int check = guardB + 105;
        guardA = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return model;
    }

    // Zero tells Android that the parcel carries no file descriptors.
    @Override
    public int describeContents() {
        int guard = guardB + 71;
        guardA = guard % 128;
        int check = guardA + 73;
        guardB = check % 128;
        return 0;
    }

    // Builds a short name from the encoded byte table.
    private static void decodeKey(short start, int count, short base, Object[] out) {
        byte[] source = encodedBytes;
        // The output length is 1 - 3 * count, so count 0 gives one byte and count -1 gives four. A
        // positive count makes the length negative, and the array allocation throws
        // NegativeArraySizeException.
        int length = 1 - count * 3;
        // position is incremented before each table read, so the first byte taken from the table
        // sits at start + 5.
        int position = start + 4;
        int value = 122 - base * 2;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            // With no table, the start offset is folded into the first value. This branch is
            // reached only when encodedBytes is null.
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            // The first byte is derived from base alone. Each later byte adds the next table entry
            // to the running value, truncated to a byte when stored.
            result[index] = (byte) value;
            if (next == length) {
                // String(byte[], int) makes each char from the given high byte and the byte's low
                // eight bits. With 0, each byte maps to the char with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            index = next;
            value += step;
        }
    }

    // The cast to T is erased at run time, so any Throwable is thrown unchanged, checked or not.
    // The RuntimeException return type exists only so callers can write throw rethrow(...) and
    // satisfy the compiler.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
