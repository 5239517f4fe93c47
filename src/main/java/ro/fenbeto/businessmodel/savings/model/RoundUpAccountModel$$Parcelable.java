/*
 * Lets a RoundUpAccountModel travel through an Android Parcel, as a Parcelable wrapper.
 * writeToParcel and CREATOR each start a fresh IdentityTable and hand it to the static write and
 * read pair, which also pass it to the SavingButtonModel and SavingOperationModel wrappers for the
 * two nested lists. An object already seen in that table is sent as its id only, so shared
 * references come back as one instance. A new object is sent as its id followed by its fields in a
 * fixed order; read must consume exactly that order and then call the 23-argument constructor.
 * write fetches each field reflectively by a name that decodeXor or decodeTable builds at runtime;
 * both lean on the static keys that init sets and on helpers looked up by reflection and cached in
 * ReflectionCache.methods.
 */
package ro.fenbeto.businessmodel.savings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.CipherState;
import shared.FieldAccessor;
import shared.IdentityTable;
import o.LivenessChallengesDrawerFactory;
import o.ReflectionCache;
import o.TableCipherState;

import org.parceler.ParcelerRuntimeException;

public class RoundUpAccountModel$$Parcelable
        implements Parcelable, LivenessChallengesDrawerFactory {

    /**
     * The wrapped model, set only by the constructor and handed back unchanged by getParcelModel
     * and getParcel.
     */
    private RoundUpAccountModel accountModel;
    /**
     * Key char set by init; decodeXor XORs it with a 64-bit constant, narrows it to char and mixes
     * it into every output char.
     */
    private static char keyChar;

    /**
     * Set by init; decodeTable passes each entry through a reflected helper to build the grid it
     * indexes as row * size + column.
     */
    private static char[] charTable;
    /**
     * Set by init; decodeTable passes it through the same helper as the table entries, and the
     * result is the grid width size.
     */
    private static char charKey;

    /**
     * Set by init; decodeXor XORs it, and intKey below, with the same 64-bit constant before
     * mixing them into each output char.
     */
    private static long longKey;
    private static int intKey;
    /**
     * Byte source for decodeName, which walks it by index and subtracts each byte from a running
     * value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only used in decodeTable as KEY_SEED & 0x3a, which is 252 & 58 = 56, the offset passed to
     * decodeName there.
     */
    private static final int KEY_SEED = 252;

    /**
     * Four counters, each kept in 0..127 by the "% 128" updates in many methods; their parity
     * picks between branches of several switches.
     */
    private static int decoderFlowState = 0;
    private static int decoderFlowSeed = 1;
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Android finds this static CREATOR by reflection to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<RoundUpAccountModel$$Parcelable> CREATOR;

    static {
        // Runs before anything else in class initialization, so the key fields are in place before
        // any write or read can compute a name.
        init();
        CREATOR = new Parcelable.Creator<RoundUpAccountModel$$Parcelable>() {
            @Override
            public RoundUpAccountModel$$Parcelable createFromParcel(Parcel parcel) {
                // Delegates to createWrapper, which does the actual read.
                return createWrapper(parcel);
            }

            @Override
            public RoundUpAccountModel$$Parcelable[] newArray(int size) {
                return newModelArray(size);
            }

            public RoundUpAccountModel$$Parcelable createWrapper(Parcel parcel) {
                // Each incoming parcel gets its own IdentityTable, so the ids read here must be
                // those written by a single write call that also started from an empty table.
                return new RoundUpAccountModel$$Parcelable(RoundUpAccountModel$$Parcelable.read(parcel,
                        new IdentityTable()));
            }

            public RoundUpAccountModel$$Parcelable[] newModelArray(int size) {
                // The array holds only nulls; the framework fills it.
                return new RoundUpAccountModel$$Parcelable[size];
            }
        };
        int step = flowSeed + 77;
        flowState = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                break;
            default:
                try {
                    int junk = 55 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public Object getParcel() {
        // Updates the shared counters, then returns the same model getParcelModel gives, typed as
        // Object.
        int step = flowState + 101;
        flowSeed = step % 128;
        RoundUpAccountModel parcelModel = getParcelModel();
        try {
            int nextStep = flowSeed + 125;
            flowState = nextStep % 128;
            return parcelModel;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * No copy is made; the wrapper holds the caller's model instance.
     */
    public RoundUpAccountModel$$Parcelable(RoundUpAccountModel accountModel) {
        this.accountModel = accountModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        try {
            // A new table per call means references are only shared within this one parcel, never
            // across separate writeToParcel calls.
            write(accountModel, parcel, flags, new IdentityTable());
        } catch (Exception e) {
            throw e;
        }
        int step = flowSeed + 31;
        flowState = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Layout written: an int id, then, only for an object not yet in identityTable, five strings,
     * the button list, the operation list and eighteen more values whose order read mirrors.
     */
    public static void write(RoundUpAccountModel model, Parcel parcel, int flags, IdentityTable identityTable) {
        // A result of -1 means the model has not been written in this parcel yet; any other value
        // is its earlier id.
        int identity = identityTable.read(model);
        switch (identity != -1 ? 8 : 20) {
            case 8:
                // Already written: only the reference id goes into the parcel.
                parcel.writeInt(identity);
                break;
            default:
                {
                    // Registering the model before its fields lets any nested element that refers
                    // back to it be written as an id instead of recursing again.
                    parcel.writeInt(identityTable.write(model));
                    char[] table1 = {};
                    char[] input1 = {};
                    char[] key1 = {};
                    Object[] name1 = new Object[1];
                    // Every field name is built at runtime into a one-element array, interned, and
                    // passed with the class to FieldAccessor.getField, which reads that field from
                    // the model.
                    decodeXor(-989349954, table1, input1, '\u6311', key1, name1);
                    // These first five strings come back as string1 to string5 in read.
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name1[0]).intern()));
                    char[] table2 = {};
                    char[] input2 = {};
                    char[] key2 = {};
                    Object[] name2 = new Object[1];
                    decodeXor(0, table2, input2, '\0', key2, name2);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name2[0]).intern()));
                    char[] input3 = {};
                    Object[] name3 = new Object[1];
                    decodeTable((byte) 102, 18, input3, name3);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name3[0]).intern()));
                    char[] table4 = {};
                    char[] input4 = {};
                    char[] key4 = {};
                    Object[] name4 = new Object[1];
                    decodeXor(881914798, table4, input4, '\u8aac', key4, name4);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name4[0]).intern()));
                    char[] input5 = {};
                    Object[] name5 = new Object[1];
                    decodeTable((byte) 20, 13, input5, name5);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name5[0]).intern()));
                    new FieldAccessor.TypeToken<List<SavingButtonModel>>();
                    char[] input6 = {};
                    Object[] name6 = new Object[1];
                    decodeTable((byte) 41, 7, input6, name6);
                    // A null button list is sent as count -1; otherwise the size goes first and
                    // then each element, so read knows how many nested records follow.
                    if (FieldAccessor.getGenericField(RoundUpAccountModel.class,
                            model, ((String) name6[0]).intern()) != null) {
                        new FieldAccessor.TypeToken<List<SavingButtonModel>>();
                        char[] input7 = {};
                        Object[] name7 = new Object[1];
                        decodeTable((byte) 41, 7, input7, name7);
                        parcel.writeInt(((List) FieldAccessor.getGenericField(RoundUpAccountModel.class,
                                model, ((String) name7[0]).intern())).size());
                        new FieldAccessor.TypeToken<List<SavingButtonModel>>();
                        char[] input8 = {};
                        Object[] name8 = new Object[1];
                        decodeTable((byte) 41, 7, input8, name8);
                        Iterator iterator = ((List) FieldAccessor.getGenericField(RoundUpAccountModel.class,
                                model, ((String) name8[0]).intern())).iterator();
                        while (iterator.hasNext()) {
                            // The shared identityTable lets a button that appears twice, or one
                            // that points back here, be written once and then as an id.
                            SavingButtonModel$$Parcelable.write((SavingButtonModel) iterator.next(), parcel,
                                    flags, identityTable);
                            int loopStep = flowState + 25;
                            flowSeed = loopStep % 128;
                        }
                    } else {
                        // read turns any negative count back into a null list.
                        parcel.writeInt(-1);
                    }
                    new FieldAccessor.TypeToken<List<SavingOperationModel>>();
                    char[] table9 = {};
                    char[] input9 = {};
                    char[] key9 = {};
                    Object[] name9 = new Object[1];
                    decodeXor(0, table9, input9, '\0', key9, name9);
                    // Same null, count and elements scheme as the button list, for the operations.
                    if (FieldAccessor.getGenericField(RoundUpAccountModel.class,
                            model, ((String) name9[0]).intern()) != null) {
                        new FieldAccessor.TypeToken<List<SavingOperationModel>>();
                        char[] table10 = {};
                        char[] input10 = {};
                        char[] key10 = {};
                        Object[] name10 = new Object[1];
                        decodeXor(0, table10, input10, '\0', key10, name10);
                        parcel.writeInt(((List) FieldAccessor.getGenericField(RoundUpAccountModel.class,
                                model, ((String) name10[0]).intern())).size());
                        new FieldAccessor.TypeToken<List<SavingOperationModel>>();
                        char[] table11 = {};
                        char[] input11 = {};
                        char[] key11 = {};
                        Object[] name11 = new Object[1];
                        decodeXor(0, table11, input11, '\0', key11, name11);
                        Iterator iterator = ((List) FieldAccessor.getGenericField(RoundUpAccountModel.class,
                                model, ((String) name11[0]).intern())).iterator();
                        while (iterator.hasNext()) {
                            int loopStep = flowState + 19;
                            flowSeed = loopStep % 128;
                            // Nested operations also share identityTable, so ids stay unique
                            // across the whole parcel.
                            SavingOperationModel$$Parcelable.write((SavingOperationModel) iterator.next(),
                                    parcel, flags, identityTable);
                        }
                    } else {
                        parcel.writeInt(-1);
                    }
                    char[] table12 = {};
                    char[] input12 = {};
                    char[] key12 = {};
                    Object[] name12 = new Object[1];
                    decodeXor(1298203406, table12, input12, '\u3a87', key12, name12);
                    // From here the values follow this order: two strings, a double, a boolean,
                    // three strings, an int, two doubles, five strings, a boolean; read lines up
                    // with it field for field.
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name12[0]).intern()));
                    char[] table13 = {};
                    char[] input13 = {};
                    char[] key13 = {};
                    Object[] name13 = new Object[1];
                    decodeXor(0, table13, input13, '\u535c', key13, name13);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name13[0]).intern()));
                    char[] table14 = {};
                    char[] input14 = {};
                    char[] key14 = {};
                    Object[] name14 = new Object[1];
                    decodeXor(845160456, table14, input14, '\0', key14, name14);
                    // The value is unboxed, so a null in this field ends the write with a
                    // NullPointerException.
                    parcel.writeDouble(((Double) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name14[0]).intern())).doubleValue());
                    char[] input15 = {};
                    Object[] name15 = new Object[1];
                    decodeTable((byte) 48, 14, input15, name15);
                    // Booleans go out as 1 or 0; read treats only 1 as true.
                    parcel.writeInt(((Boolean) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name15[0]).intern())).booleanValue() ? 1 : 0);
                    char[] input16 = {};
                    Object[] name16 = new Object[1];
                    decodeTable((byte) 32, 11, input16, name16);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name16[0]).intern()));
                    char[] table17 = {};
                    char[] input17 = {};
                    char[] key17 = {};
                    Object[] name17 = new Object[1];
                    decodeXor(0, table17, input17, '\0', key17, name17);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name17[0]).intern()));
                    char[] input18 = {};
                    Object[] name18 = new Object[1];
                    decodeTable((byte) 119, 4, input18, name18);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name18[0]).intern()));
                    char[] input19 = {};
                    Object[] name19 = new Object[1];
                    decodeTable((byte) 98, 5, input19, name19);
                    // The boxed Integer is unboxed, so this field must not be null either.
                    parcel.writeInt(((Integer) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name19[0]).intern())).intValue());
                    char[] input20 = {};
                    Object[] name20 = new Object[1];
                    decodeTable((byte) 86, 12, input20, name20);
                    parcel.writeDouble(((Double) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name20[0]).intern())).doubleValue());
                    char[] table21 = {};
                    char[] input21 = {};
                    char[] key21 = {};
                    Object[] name21 = new Object[1];
                    decodeXor(0, table21, input21, '\u2270', key21, name21);
                    parcel.writeDouble(((Double) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name21[0]).intern())).doubleValue());
                    char[] input22 = {};
                    Object[] name22 = new Object[1];
                    decodeTable((byte) 3, 15, input22, name22);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name22[0]).intern()));
                    char[] input23 = {};
                    Object[] name23 = new Object[1];
                    decodeTable((byte) 37, 12, input23, name23);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name23[0]).intern()));
                    char[] input24 = {};
                    Object[] name24 = new Object[1];
                    decodeTable((byte) 31, 15, input24, name24);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name24[0]).intern()));
                    char[] input25 = {};
                    Object[] name25 = new Object[1];
                    decodeTable((byte) 53, 17, input25, name25);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name25[0]).intern()));
                    char[] input26 = {};
                    Object[] name26 = new Object[1];
                    decodeTable((byte) 41, 19, input26, name26);
                    parcel.writeString((String) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name26[0]).intern()));
                    char[] table27 = {};
                    char[] input27 = {};
                    char[] key27 = {};
                    Object[] name27 = new Object[1];
                    decodeXor(742612755, table27, input27, '\u36c1', key27, name27);
                    // Last value of the record; read's final readInt matches it.
                    parcel.writeInt(((Boolean) FieldAccessor.getField(RoundUpAccountModel.class,
                            model, ((String) name27[0]).intern())).booleanValue() ? 1 : 0);
                    break;
                }
        }
    }

    // Decodes an XOR-obfuscated string into result[0].
    private static void decodeXor(int shift, char[] table, char[] input, char mask, char[] key, Object[] result) {
        // The whole body sits in one try so any Throwable, checked or not, can leave through
        // rethrow without a throws clause.
        try {
            CipherState state = new CipherState();
            // Working on copies keeps the caller's arrays unchanged while the loop below
            // overwrites entries.
            char[] keyCopy = new char[key.length];
            char[] tableCopy = new char[table.length];
            int keyLength = keyCopy.length;
            int inputLength;
            char[] output;
            try {
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                // Each call perturbs its copies: mask is XORed into the first key char and shift,
                // narrowed to 16 bits, is added to the third table char; a shift of 0 and mask
                // '\0' leave both unchanged.
                keyCopy[0] ^= mask;
                tableCopy[2] += (char) shift;
                inputLength = input.length;
                output = new char[inputLength];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            // Counter bookkeeping only; it does not affect the output.
            int step = decoderFlowSeed + 117;
            decoderFlowState = step % 128;
            while (true) {
                // One pass per input char; once state.index reaches the input length the output
                // array becomes result[0].
                switch (state.index < inputLength ? 0 : 1) {
                    case 1:
                        result[0] = new String(output);
                        return;
                    default:
                        {
                            int loopStep = decoderFlowSeed + 81;
                            decoderFlowState = loopStep % 128;
                            Throwable failure;
                            invoke: {
                                int tableIndex;
                                int keyIndex;
                                try {
                                    Object[] args = {state};
                                    // Each reflected helper is cached under a fixed int key; on
                                    // first use its class comes from ReflectionCache.loadClass and
                                    // its method name from decodeName, and later calls reuse the
                                    // cached Method.
                                    Object method = ReflectionCache.methods.get(-818761910);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeName((byte) 7, zero, (byte) zero, name);
                                        method = type.getMethod((String) name[0], Object.class);
                                        ReflectionCache.methods.put(-818761910, method);
                                    }
                                    // The first helper reads state and returns which table slot to
                                    // use for this char.
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] keyArgs = {state};
                                    Object keyMethod = ReflectionCache.methods.get(-1356573093);
                                    if (keyMethod == null) {
                                        keyMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        ReflectionCache.methods.put(-1356573093, keyMethod);
                                    }
                                    // The second helper returns which key slot to use for this
                                    // char.
                                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // The key char at index mod 4 is multiplied by 32718 and passed
                                // with the chosen table char to a helper that updates state,
                                // including state.value, used below.
                                int scaledKey = keyCopy[state.index % 4] * 32718;
                                char tableChar = tableCopy[tableIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) tableChar;
                                    args[1] = scaledKey;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.methods.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // The key char at keyIndex, scaled the same way, and the table
                                // char are combined by another helper into one char.
                                int scaledKeyChar = keyCopy[keyIndex] * 32718;
                                char nextTableChar = tableCopy[tableIndex];
                                char mixed;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) nextTableChar;
                                    args[0] = scaledKeyChar;
                                    Object method = ReflectionCache.methods.get(-1139470247);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                        byte zero = (byte) 0;
                                        byte count = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, count, (byte) count, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1139470247, method);
                                    }
                                    mixed = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // Both copies are overwritten at keyIndex, so each char depends on
                                // all the earlier ones; the chars must be produced strictly in
                                // order.
                                tableCopy[keyIndex] = mixed;
                                keyCopy[keyIndex] = state.value;
                                // The output char is the input char XORed with the updated key
                                // char and the three key fields, each first XORed with the same
                                // constant; the char cast keeps only the low 16 bits.
                                output[state.index] = (char) (int) (input[state.index]
                                        ^ keyCopy[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                continue;
                            }
                            // Method.invoke wraps a helper's own exception in
                            // InvocationTargetException, so the cause is thrown when present;
                            // otherwise the reflection failure itself is thrown.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable undeclared) {
            // Passes the Throwable on unchanged; rethrow never returns, so the throw here only
            // satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirror of write: the same IdentityTable must be used for the whole parcel so ids resolve to
     * the objects already built.
     */
    public static RoundUpAccountModel read(Parcel parcel, IdentityTable identityTable) {
        int step = flowSeed + 115;
        flowState = step % 128;
        // The first int of each record is always the id that write put there.
        int identity = parcel.readInt();
        RoundUpAccountModel model;
        // A known id means this object was already met in this parcel.
        switch (identityTable.read(identity) ? 1 : 0) {
            case 1:
                {
                    if (!identityTable.isReserved(identity)) {
                        int lookupStep = flowSeed + 7;
                        flowState = lookupStep % 128;
                        if (lookupStep % 2 != 0) {
                            // Returning the stored instance makes repeated references share one
                            // object, as they did before writing.
                            model = (RoundUpAccountModel) identityTable.write(identity);
                            try {
                                int junk = 71 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        model = (RoundUpAccountModel) identityTable.write(identity);
                        break;
                    }
                    // The id is reserved but its object is still being read: a cyclic reference.
                    char[] input = {};
                    Object[] message = new Object[1];
                    // The message text is built at runtime and thrown as a
                    // ParcelerRuntimeException, which ends the read.
                    decodeTable((byte) 50, 169, input, message);
                    String text = ((String) message[0]).intern();
                    throw new ParcelerRuntimeException(text);
                }
            default:
                {
                    // A slot is reserved before any nested reads; once the constructor has run,
                    // the model is stored under this slot and under the id from the parcel.
                    int reservedIdentity = identityTable.read();
                    String string1 = parcel.readString();
                    String string2 = parcel.readString();
                    String string3 = parcel.readString();
                    String string4 = parcel.readString();
                    String string5 = parcel.readString();
                    // A negative count, such as the -1 write sends for null, yields a null list;
                    // zero yields an empty list.
                    int buttonCount = parcel.readInt();
                    ArrayList<SavingOperationModel> operations = null;
                    ArrayList<SavingButtonModel> buttons;
                    if (buttonCount >= 0) {
                        // Capacity is preset to the count, so adding the elements does not resize.
                        buttons = new ArrayList<>(buttonCount);
                        int index = 0;
                        while (index < buttonCount) {
                            // Nested reads use the same identityTable, so ids written inside the
                            // list resolve correctly.
                            buttons.add(SavingButtonModel$$Parcelable.read(parcel, identityTable));
                            index++;
                        }
                    } else {
                        buttons = null;
                    }
                    int operationCount = parcel.readInt();
                    if (operationCount >= 0) {
                        operations = new ArrayList<>(operationCount);
                        for (int index = 0; index < operationCount; index++) {
                            int loopStep = flowSeed + 51;
                            flowState = loopStep % 128;
                            operations.add(SavingOperationModel$$Parcelable.read(parcel, identityTable));
                        }
                    }
                    int afterListsStep = flowSeed + 107;
                    flowState = afterListsStep % 128;
                    String string6 = parcel.readString();
                    String string7 = parcel.readString();
                    double double1 = parcel.readDouble();
                    // Only the exact value 1 gives true; 0 or any other int gives false.
                    boolean flag1 = parcel.readInt() == 1;
                    String string8 = parcel.readString();
                    String string9 = parcel.readString();
                    String string10 = parcel.readString();
                    int number = parcel.readInt();
                    double double2 = parcel.readDouble();
                    double double3 = parcel.readDouble();
                    String string11 = parcel.readString();
                    String string12 = parcel.readString();
                    String string13 = parcel.readString();
                    String string14 = parcel.readString();
                    String string15 = parcel.readString();
                    boolean flag2 = parcel.readInt() == 1;
                    // Argument order follows the read order above: 5 strings, 2 lists, 2 strings,
                    // double, boolean, 3 strings, int, 2 doubles, 5 strings, boolean, 23 values in
                    // all.
                    model = new RoundUpAccountModel(string1, string2, string3, string4, string5, buttons, operations,
                            string6, string7, double1, flag1, string8, string9, string10,
                            number, double2, double3, string11, string12, string13, string14, string15, flag2);
                    // Storing under both ids means later references in the parcel to either one
                    // resolve to this instance.
                    identityTable.put(reservedIdentity, model);
                    identityTable.put(identity, model);
                    break;
                }
        }
        return model;
    }

    // Decodes a table-cipher string (pairs of chars looked up in charTable) into result[0].
    private static void decodeTable(byte offset, int length, char[] input, Object[] result) {
        try {
            TableCipherState state = new TableCipherState();
            // A snapshot of the static table; with a null table decodedTable stays null.
            char[] table = charTable;
            Throwable failure;
            invoke: {
                char[] decodedTable;
                if (table != null) {
                    int tableLength = table.length;
                    decodedTable = new char[tableLength];
                    // Each table entry is mapped through the same reflected helper as charKey,
                    // giving the grid that pairs are looked up in.
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.methods.get(592732776);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte nameOffset = (byte) 3;
                                byte nameCount = (byte) (nameOffset - 3);
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameCount, (byte) nameCount, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(592732776, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                } else {
                    decodedTable = table;
                }
                // The key char mapped through that helper gives size, the grid width; cell (row,
                // column) is at row * size + column.
                char key = charKey;
                char size;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte nameOffset = (byte) 3;
                        byte nameCount = (byte) (nameOffset - 3);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameCount, (byte) nameCount, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    size = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invoke;
                }
                // The output length comes from the length argument, not from input, so input must
                // hold at least that many chars.
                char[] output = new char[length];
                // An odd length has its last char decoded alone by subtracting offset; for length
                // 7, output[6] = input[6] - offset and the pairs cover 0-1, 2-3 and 4-5.
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
                // Chars are taken two at a time and each pair is decoded together.
                if (length > 1) {
                    state.position = 0;
                    while (state.position < length) {
                        int position;
                        Exception error;
                        try {
                            position = state.position;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        char firstChar = input[position];
                        char pairFirst;
                        char pairSecond;
                        try {
                            state.first = firstChar;
                            state.second = input[state.position + 1];
                            pairFirst = state.first;
                            pairSecond = state.second;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        if (pairFirst == pairSecond) {
                            int pairStep = decoderFlowSeed + 49;
                            decoderFlowState = pairStep % 128;
                            switch (pairStep % 2 != 0 ? 8 : 26) {
                                case 26:
                                    // When both chars of the pair are equal, each is just shifted
                                    // down by offset.
                                    output[state.position] = (char) (state.first - offset);
                                    output[state.position + 1] = (char) (state.second - offset);
                                    break;
                                default:
                                    output[state.position] = (char) (state.first / offset);
                                    output[state.position % 1] = (char) (state.second >>> offset);
                                    break;
                            }
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) size;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) size;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) size;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) size;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-40273166);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte nameOffset = (byte) (KEY_SEED & 0x3a);
                                    byte nameCount = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(nameOffset, nameCount, (byte) nameCount, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-40273166, method);
                                }
                                // This helper fills the pair's rows and columns in state from the
                                // grid width and returns a column; a match with state.secondColumn
                                // selects the same-column rule.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invoke;
                            }
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) size;
                                    args[8] = state;
                                    args[7] = (int) size;
                                    args[6] = (int) size;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) size;
                                    args[2] = (int) size;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(2034981593);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte nameCount = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeName((byte) 54, nameCount, (byte) nameCount, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(2034981593, method);
                                    }
                                    // In the same-column case a further helper returns the first
                                    // char's grid index, while the second index is computed
                                    // directly.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                int secondIndex = state.secondRow * size + state.secondColumn;
                                output[state.position] = decodedTable[firstIndex];
                                output[state.position + 1] = decodedTable[secondIndex];
                            } else {
                                switch (state.firstRow == state.secondRow ? 1 : 0) {
                                    case 0:
                                        {
                                            // Different rows and columns swap columns: with size
                                            // 5, first at row 1 column 2 and second at row 3
                                            // column 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                                            int firstIndex = state.firstRow * size + state.secondColumn;
                                            int secondIndex = state.secondRow * size + state.firstColumn;
                                            output[state.position] = decodedTable[firstIndex];
                                            output[state.position + 1] = decodedTable[secondIndex];
                                            break;
                                        }
                                    default:
                                        {
                                            // On a shared row both columns move one left with
                                            // wrap-around; with size 5, column 0 becomes (0 + 4) %
                                            // 5 = 4 and column 3 becomes 2.
                                            state.firstColumn = (state.firstColumn + size - 1) % size;
                                            state.secondColumn = (state.secondColumn + size - 1) % size;
                                            int firstIndex = state.firstRow * size + state.firstColumn;
                                            int secondIndex = state.secondRow * size + state.secondColumn;
                                            output[state.position] = decodedTable[firstIndex];
                                            output[state.position + 1] = decodedTable[secondIndex];
                                            break;
                                        }
                                }
                            }
                        }
                        // Moves to the next pair; the loop ends at the even length fixed above.
                        state.position += 2;
                    }
                }
                int index = 0;
                while (true) {
                    switch (index < output.length ? 1 : 0) {
                        case 1:
                            // A final XOR with 0x359a applies to every output char, including an
                            // odd trailing one.
                            output[index] ^= 0x359a;
                            index++;
                            continue;
                        default:
                            {
                                String text = new String(output);
                                int doneStep = decoderFlowSeed + 121;
                                decoderFlowState = doneStep % 128;
                                result[0] = text;
                                return;
                            }
                    }
                }
            }
            // Unwraps helper failures the same way decodeXor does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the five key fields read by decodeXor and decodeTable; the static block calls it before
     * CREATOR is created.
     */
    static void init() {
        charTable = new char[]{};
        charKey = '\u54b2';
        longKey = 9091969481185780490L;
        intKey = -1922903472;
        keyChar = '\u630a';
    }

    /**
     * Returns accountModel; the counter updates around it do not change which model comes back.
     */
    public RoundUpAccountModel getParcelModel() {
        int step = flowSeed + 25;
        flowState = step % 128;
        RoundUpAccountModel model;
        switch (step % 2 != 0 ? 62 : 13) {
            case 13:
                model = accountModel;
                break;
            default:
                model = accountModel;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int nextStep = flowState + 13;
        flowSeed = nextStep % 128;
        switch (nextStep % 2 == 0 ? 99 : 56) {
            case 56:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return model;
    }

    /**
     * Returning 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        int one = 1;
        int step = flowState + 49;
        flowSeed = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            default:
                {
                    int nextStep = flowState + 121;
                    flowSeed = nextStep % 128;
                    switch (nextStep % 2 != 0 ? 0 : one) {
                        case 0:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return 0;
                }
        }
    }

    // Builds a method name from encodedBytes into result[0].
    private static void decodeName(short offset, int count, short step, Object[] result) {
        byte[] data = encodedBytes;
        // With count 0 the name is one byte long; step 0 starts index at 3 and the first value is
        // 121 - offset.
        int length = 1 - count * 2;
        int index = 3 - step * 3;
        int value = 121 - offset;
        byte[] output = new byte[length];
        int position;
        // When data is null the first value is instead derived from index and length.
        if (data == null) {
            position = 0;
            value = index + -length;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each loop stores the running value; when the stored byte is the last one, the name
            // is built and returned before data is read.
            output[position] = (byte) value;
            if (next == length) {
                // This String constructor puts 0 into each char's high byte, so each byte becomes
                // one char.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            // Each later byte equals the previous one minus the next byte from data.
            byte delta = data[index];
            position = next;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is;
        // callers write "throw rethrow(...)" so the compiler knows control stops there.
        throw (T) thrown;
    }
}
