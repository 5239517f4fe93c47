/*
 * Lets a LoanNextInstallmentModel travel through an Android Parcel. writeToParcel passes the
 * wrapped model to writeModel, which writes an int identity key and, for a model not yet in the
 * ObjectIdentityMap, twelve field values read by name through FieldReader. readModel reads the key
 * back and either returns a model already in the map or rebuilds one from the twelve values in the
 * same order. Each field name, and the error text in readModel, is produced at run time by
 * decryptChars or decodeToString from the static tables set by initCipherTables, using helper
 * methods found through ReflectionCache. Many methods also step the shared static counters, and
 * where a branch depends on them, their parity decides it.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.CharCipherState;
import shared.FieldReader;
import shared.ObjectIdentityMap;
import shared.ParcelModelWrapper;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

/**
 * A Parcelable wrapper around one model reference. writeModel and readModel are public and static
 * and take the identity map as a parameter, so one map can span a whole write or read; the
 * instance methods only adapt them to Parcelable and ParcelModelWrapper.
 */
@SuppressWarnings("unused")
public class LoanNextInstallmentModel$$Parcelable implements Parcelable, ParcelModelWrapper {
    /**
     * Passed through the same reflective char mapping as charTable inside decryptChars; the mapped
     * value is used as the row length of the lookup grid.
     */
    private static char keyChar;
    /**
     * Source of the round keys for decodeToString. Each entry is converted through a reflective
     * int mapping, and the block loop reads keys 0 to 17, so at least eighteen entries are needed.
     */
    private static int[] blockKeys;
    /**
     * Raw cells of the decryptChars grid, mapped one by one into a fresh array on each call. A
     * lookup at row r and column c reads index r * gridSize + c, so the array must reach that far.
     */
    private static char[] charTable;
    /**
     * Deltas that decodeBytes sums to build reflective method names; final, so it is set once in
     * the static initializer.
     */
    private static final byte[] nameBytes;
    private static final int nameOffset;
    // Counters that only drive the opaque branches of the decoders.
    private static int decodeCounter;
    private static int decodeToggle;
    // Counters that only drive the opaque branches of the parcel methods.
    private static int callCounter;
    private static int callToggle;
    /**
     * Android looks up this public static field by name when unparcelling. It is built after
     * initCipherTables, so the decoders already have their tables when the first parcel is read.
     */
    public static final Parcelable.Creator<LoanNextInstallmentModel$$Parcelable> CREATOR;
    /**
     * The wrapped model; assigned only by the constructor and handed out by reference through
     * getLoanModel and getParcel.
     */
    private LoanNextInstallmentModel loanModel;

    static {
        // Selector for the switch below when the class-load parity check comes out even.
        int fallback = 0;
        nameBytes = new byte[]{};
        nameOffset = 79;
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callToggle = 1;
        // Must run before any decoding: decryptChars and decodeToString read charTable, keyChar
        // and blockKeys, which hold null until this call assigns them.
        initCipherTables();
        CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Delegates to readFromParcel below, which supplies a fresh identity map.
                return readFromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

            // Each top-level read gets a new ObjectIdentityMap, so identity keys are matched only
            // within the one parcel being read.
            public LoanNextInstallmentModel$$Parcelable readFromParcel(Parcel parcel) {
                return new LoanNextInstallmentModel$$Parcelable(LoanNextInstallmentModel$$Parcelable.readModel(parcel,
                        new ObjectIdentityMap()));
            }

            // The array comes back with every slot null; the caller fills it.
            public LoanNextInstallmentModel$$Parcelable[] createArray(int size) {
                return new LoanNextInstallmentModel$$Parcelable[size];
            }
        };
        int counter;
        try {
            // Class-load pass of the counter scheme: callCounter was just set to 0, so next is 19
            // and callToggle becomes 19.
            counter = callCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 19;
        int masked = next % 128;
        try {
            callToggle = masked;
        } catch (Exception e) {
            throw e;
        }
        // 19 is odd, so case 1 is taken at class load and the block ends without running the other
        // branch.
        switch (next % 2 != 0 ? 1 : fallback) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Returns the same reference as getLoanModel, typed as Object to match ParcelModelWrapper; no
     * copy is made.
     */
    @Override
    public Object getParcel() {
        int next = callCounter + 9;
        callToggle = next % 128;
        LoanNextInstallmentModel model;
        // The parity of callCounter + 9 picks the branch: callCounter 3 gives 12, even, so the
        // default branch runs, while callCounter 0 gives 9 and case 32.
        switch (next % 2 == 0 ? 17 : 32) {
            case 32:
                model = getLoanModel();
                break;
            default:
                model = getLoanModel();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // A second counter step after the read; its parity test has an empty body, so only
        // callToggle changes.
        int after = callCounter + 109;
        callToggle = after % 128;
        if (after % 2 == 0) {}
        return model;
    }

    /**
     * Stores the caller's reference as given; a null model is kept and later passed to writeModel
     * unchanged.
     */
    public LoanNextInstallmentModel$$Parcelable(LoanNextInstallmentModel loanModel) {
        this.loanModel = loanModel;
    }

    /**
     * flags is forwarded to writeModel along with a new identity map.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map per top-level write means the keys written here are counted from this
        // call alone.
        writeModel(this.loanModel, parcel, flags, new ObjectIdentityMap());
        // The counter step runs after the write, so an exception inside writeModel leaves
        // callCounter unchanged.
        int next = callToggle + 65;
        callCounter = next % 128;
        if (next % 2 != 0) {}
    }

    /**
     * Writes one model: an int key first, then either nothing more when the map already knows the
     * model, or twelve fields in the order String, four doubles, String, double, String, three
     * doubles, String. readModel relies on exactly this order.
     */
    public static void writeModel(LoanNextInstallmentModel model, Parcel parcel, int flags, ObjectIdentityMap identityMap) {
        int next = callCounter + 83;
        callToggle = next % 128;
        int key;
        knownKey: {
            // The parity of callCounter + 83 only chooses which arm performs the lookup; each arm
            // compares the key from getKey with -1.
            switch (next % 2 == 0 ? 0 : 1) {
                case 1:
                    // -1 from getKey is treated as not yet written; any other value leaves
                    // knownKey and takes the back-reference write after the block.
                    key = identityMap.getKey(model);
                    switch (key != -1 ? 15 : 75) {
                        case 15:
                            break knownKey;
                        default:
                            break;
                    }
                    break;
                default:
                    {
                        key = identityMap.getKey(model);
                        int branch;
                        try {
                            ((Object) null).hashCode();
                            branch = key != -1 ? 0 : 1;
                        } catch (Throwable e) {
                            throw e;
                        }
                        switch (branch) {
                            case 0:
                                break knownKey;
                            default:
                                break;
                        }
                        break;
                    }
            }
            // First time this model is seen: register it and write every field.
            parcel.writeInt(identityMap.add(model));
            char[] firstKey = {};
            Object[] firstName = new Object[1];
            // Each field name is decoded just before use and interned; readField then looks up
            // that name on LoanNextInstallmentModel, so the decoded name must match a declared
            // field.
            decryptChars((byte) 89, 10, firstKey, firstName);
            parcel.writeString((String) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) firstName[0]).intern()));
            int[] secondKey = {};
            Object[] secondName = new Object[1];
            // decodeToString takes the expected name length, here 24, and keeps only that many
            // chars of its decoded output.
            decodeToString(secondKey, 24, secondName);
            // readField returns the value boxed; unboxing with doubleValue means a null result
            // here throws NullPointerException.
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) secondName[0]).intern())).doubleValue());
            char[] thirdKey = {};
            Object[] thirdName = new Object[1];
            decryptChars((byte) 123, 22, thirdKey, thirdName);
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) thirdName[0]).intern())).doubleValue());
            int[] fourthKey = {};
            Object[] fourthName = new Object[1];
            decodeToString(fourthKey, 23, fourthName);
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) fourthName[0]).intern())).doubleValue());
            int[] fifthKey = {};
            Object[] fifthName = new Object[1];
            decodeToString(fifthKey, 11, fifthName);
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) fifthName[0]).intern())).doubleValue());
            char[] sixthKey = {};
            Object[] sixthName = new Object[1];
            // String fields go through writeString, which accepts null, so the four String fields
            // need no unboxing.
            decryptChars((byte) 106, 15, sixthKey, sixthName);
            parcel.writeString((String) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) sixthName[0]).intern()));
            int[] seventhKey = {};
            Object[] seventhName = new Object[1];
            decodeToString(seventhKey, 25, seventhName);
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) seventhName[0]).intern())).doubleValue());
            char[] eighthKey = {};
            Object[] eighthName = new Object[1];
            decryptChars((byte) 72, 16, eighthKey, eighthName);
            parcel.writeString((String) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) eighthName[0]).intern()));
            char[] ninthKey = {};
            Object[] ninthName = new Object[1];
            decryptChars((byte) 56, 23, ninthKey, ninthName);
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) ninthName[0]).intern())).doubleValue());
            int[] tenthKey = {};
            Object[] tenthName = new Object[1];
            decodeToString(tenthKey, 24, tenthName);
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) tenthName[0]).intern())).doubleValue());
            char[] eleventhKey = {};
            Object[] eleventhName = new Object[1];
            decryptChars((byte) 2, 20, eleventhKey, eleventhName);
            parcel.writeDouble(((Double) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) eleventhName[0]).intern())).doubleValue());
            char[] twelfthKey = {};
            Object[] twelfthName = new Object[1];
            decryptChars((byte) 5, 18, twelfthKey, twelfthName);
            parcel.writeString((String) FieldReader.readField(LoanNextInstallmentModel.class,
                    model, ((String) twelfthName[0]).intern()));
            // Returning here skips the back-reference write below, so a new model costs one key
            // plus twelve values.
            return;
        }
        // Already written: only the identity key goes into the parcel.
        int step = callCounter + 1;
        // Back-reference path: reached only when getKey found the model, with key holding the key
        // assigned earlier.
        callToggle = step % 128;
        if (step % 2 == 0) {}
        // Only the key is written; readModel finds it in its own map and returns the instance it
        // built the first time.
        parcel.writeInt(key);
    }

    /**
     * Mirrors writeModel: one int first, then twelve values only when that int is new to the map.
     * The same identityMap must be passed through a whole read so repeated keys resolve to one
     * instance.
     */
    public static LoanNextInstallmentModel readModel(Parcel parcel, ObjectIdentityMap identityMap) {
        int identity = parcel.readInt();
        // A known key means either a finished model or a slot still reserved by a read that has
        // not completed; isReserved tells the two apart.
        if (identityMap.containsKey(identity)) {
            int next = callCounter + 121;
            callToggle = next % 128;
            reservedKey: {
                if (next % 2 == 0) {
                    boolean reserved = identityMap.isReserved(identity);
                    int branch;
                    try {
                        int zero = 3 / 0;
                        branch = !reserved ? 95 : 89;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (branch) {
                        case 89:
                            break reservedKey;
                        default:
                            break;
                    }
                } else {
                    // A reserved key jumps out to the exception below; an unreserved one falls
                    // through to return the stored model.
                    switch (!identityMap.isReserved(identity) ? 73 : 19) {
                        case 19:
                            break reservedKey;
                        default:
                            break;
                    }
                }
                int step = callToggle + 109;
                callCounter = step % 128;
                if (step % 2 != 0) {}
                // Returns the instance already built, so two references to one model in the parcel
                // come back as one object.
                return (LoanNextInstallmentModel) identityMap.get(identity);
            }
            // The key is reserved but the model is not built yet.
            char[] encoded = {};
            Object[] message = new Object[1];
            // The exception text is decoded here, 169 chars with offset 51, and only on this error
            // path.
            decryptChars((byte) 51, 169, encoded, message);
            String text = ((String) message[0]).intern();
            throw new ParcelerRuntimeException(text);
        }
        // The slot is reserved before any field is read, so the map already holds a placeholder
        // while the constructor arguments are being read.
        int reservation = identityMap.reserve();
        // Java evaluates constructor arguments left to right, so the reads run in writeModel's
        // order: readString, four readDouble, readString, readDouble, readString, three
        // readDouble, readString.
        LoanNextInstallmentModel loanNextInstallmentModel = new LoanNextInstallmentModel(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString());
        // The model is stored under both the reserved slot and the key read from the parcel, so
        // lookups by either key find this instance.
        identityMap.put(reservation, loanNextInstallmentModel);
        identityMap.put(identity, loanNextInstallmentModel);
        return loanNextInstallmentModel;
    }

    // Decodes an int-packed string with a 16-round block cipher keyed by blockKeys.
    private static void decodeToString(int[] encoded, int length, Object[] out) {
        // Every Throwable, checked or not, leaves through sneakyThrow at the end, so callers get
        // the original exception without a throws clause.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars per int, so twelve ints give 24 chars; with length 23 the final String
            // keeps the first 23 and drops the last.
            char[] output = new char[encoded.length * 2];
            int[] keys;
            int branch;
            Exception failure;
            try {
                // A null blockKeys takes case 66 and is used as is; otherwise each entry goes
                // through the cached int method.
                keys = blockKeys;
                branch = keys != null ? 89 : 66;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            Throwable error;
            invoke: {
                int[] unpacked;
                unpack: switch (branch) {
                    case 66:
                        unpacked = keys;
                        break;
                    default:
                        {
                            // unpacked sets the size of roundKeys below; it has one converted
                            // entry per blockKeys entry.
                            int count = keys.length;
                            unpacked = new int[count];
                            int index = 0;
                            while (true) {
                                switch (index < count ? 14 : 58) {
                                    case 14:
                                        {
                                            int value = keys[index];
                                            int result;
                                            try {
                                                Object[] args = {value};
                                                // The Method is cached in ReflectionCache.methods
                                                // under a fixed int key; only on a miss is the class
                                                // loaded, the name built by decodeBytes and the
                                                // lookup stored, so later entries reuse it.
                                                Object method = ReflectionCache.methods.get(-1907295932);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                    byte zero = (byte) 0;
                                                    byte same = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(zero, same, (byte) (same | 0xf), name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(-1907295932, method);
                                                }
                                                // Invoked as a static method, with a null receiver,
                                                // on one int; the boxed Integer result is unboxed
                                                // into the key array.
                                                result = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                // Failures are kept in error and leave the invoke
                                                // block, where their cause is unwrapped and
                                                // rethrown.
                                                error = e;
                                                break invoke;
                                            }
                                            unpacked[index] = result;
                                            index++;
                                            continue;
                                        }
                                    default:
                                        break unpack;
                                }
                            }
                        }
                }
                int[] roundKeys = new int[unpacked.length];
                int[] sourceKeys;
                int keyBranch;
                Exception keyFailure;
                try {
                    sourceKeys = blockKeys;
                    keyBranch = sourceKeys != null ? 97 : 99;
                } catch (Exception e) {
                    keyFailure = e;
                    throw keyFailure;
                }
                int[] converted;
                convert: switch (keyBranch) {
                    case 99:
                        converted = sourceKeys;
                        break;
                    default:
                        {
                            // Second conversion pass over blockKeys; these results become the
                            // round keys through the arraycopy below.
                            int step = decodeCounter + 49;
                            decodeToggle = step % 128;
                            if (step % 2 == 0) {}
                            int count = sourceKeys.length;
                            converted = new int[count];
                            int index = 0;
                            while (true) {
                                switch (index < count ? 8 : 64) {
                                    case 8:
                                        {
                                            int loopStep = decodeToggle + 17;
                                            decodeCounter = loopStep % 128;
                                            if (loopStep % 2 != 0) {}
                                            int value = sourceKeys[index];
                                            int result;
                                            try {
                                                Object[] args = {value};
                                                Object method = ReflectionCache.methods.get(-1907295932);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                    byte zero = (byte) 0;
                                                    byte same = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(zero, same, (byte) (same | 0xf), name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(-1907295932, method);
                                                }
                                                result = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                try {
                                                    // Method.invoke wraps the called method's exception
                                                    // in InvocationTargetException; the cause, when
                                                    // present, is rethrown instead of the wrapper.
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                } catch (Exception rethrown) {
                                                    keyFailure = rethrown;
                                                    throw keyFailure;
                                                }
                                            }
                                            try {
                                                converted[index] = result;
                                                index++;
                                                continue;
                                            } catch (Exception e) {
                                                keyFailure = e;
                                                throw keyFailure;
                                            }
                                        }
                                    default:
                                        {
                                            int endStep = decodeToggle + 11;
                                            decodeCounter = endStep % 128;
                                            if (endStep % 2 != 0) {}
                                            break convert;
                                        }
                                }
                            }
                        }
                }
                int keyCount = roundKeys.length;
                try {
                    // Copies as many converted keys as unpacked holds; both arrays come from
                    // blockKeys, so their lengths match.
                    System.arraycopy(converted, 0, roundKeys, 0, keyCount);
                    // state.index is the position in encoded; it starts at 0 on each call because
                    // state is new.
                    state.index = 0;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                blocks: while (true) {
                    switch (state.index < encoded.length ? 60 : 36) {
                        case 36:
                            out[0] = new String(output, 0, length);
                            return;
                        default:
                            {
                                // Each block is two ints split into four 16-bit chars, the high
                                // and low halves of encoded[i] and then of encoded[i + 1], so
                                // encoded must hold its ints in pairs.
                                block[0] = (char) (encoded[state.index] >> 16);
                                block[1] = (char) encoded[state.index];
                                block[2] = (char) (encoded[state.index + 1] >> 16);
                                block[3] = (char) encoded[state.index + 1];
                                // The chars are rejoined into two 32-bit halves; for example chars
                                // 0x0001 and 0x0002 give left = 0x00010002.
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                // prepareKeys is handed the round keys before the rounds of each
                                // block and again after its output is stored.
                                BlockCipherState.prepareKeys(roundKeys);
                                int round = 0;
                                while (true) {
                                    switch (round < 16 ? 58 : 17) {
                                        case 58:
                                            {
                                                // Round r XORs key r into left, passes it to
                                                // feistelRound and combines that with the state
                                                // through the cached four-argument method; the
                                                // result becomes the new right while the old right
                                                // moves to left. Sixteen rounds use keys 0 to 15.
                                                state.left ^= roundKeys[round];
                                                int mixed = BlockCipherState.feistelRound(state.left);
                                                int swapped;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = state;
                                                    args[2] = state;
                                                    args[1] = mixed;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methods.get(-1961624268);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        ReflectionCache.methods.put(-1961624268, method);
                                                    }
                                                    swapped = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break;
                                                }
                                                state.left = state.right;
                                                state.right = swapped;
                                                round++;
                                                continue;
                                            }
                                        default:
                                            {
                                                // The swap reverses the exchange made by the last
                                                // round; then key 16 is XORed into right and key 17
                                                // into left.
                                                int temp = state.left;
                                                state.left = state.right;
                                                state.right = temp;
                                                state.right ^= roundKeys[16];
                                                state.left ^= roundKeys[17];
                                                int[] pair = {state.left, state.right};
                                                // >>> shifts unsigned, though the char cast keeps
                                                // only the low 16 bits, so the result matches a
                                                // signed shift.
                                                block[0] = (char) (state.left >>> 16);
                                                block[1] = (char) state.left;
                                                block[2] = (char) (state.right >>> 16);
                                                block[3] = (char) state.right;
                                                BlockCipherState.prepareKeys(roundKeys);
                                                // Four chars go to output starting at state.index *
                                                // 2, two per input int, so each block's chars sit
                                                // where its ints sit in encoded.
                                                output[state.index * 2] = block[0];
                                                output[state.index * 2 + 1] = block[1];
                                                output[state.index * 2 + 2] = block[2];
                                                output[state.index * 2 + 3] = block[3];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    // Nothing else in this method moves state.index, so
                                                    // progress through encoded rests on this
                                                    // two-argument call that receives the state; the
                                                    // loop then returns to the index check.
                                                    Object method = ReflectionCache.methods.get(1839068945);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                                .getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methods.put(1839068945, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue blocks;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break;
                                                }
                                            }
                                    }
                                    // Reached only when a round or the closing call has failed;
                                    // the unwrap below follows.
                                    break blocks;
                                }
                            }
                    }
                }
            }
            // Surfaces the underlying cause of a reflective failure; with no cause, the caught
            // Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a char-pair string through a square lookup grid built from charTable.
    private static void decryptChars(byte offset, int length, char[] encoded, Object[] out) {
        // Turns length chars of encoded into a String: a grid is built, pairs are decoded by grid
        // position, an odd last char is shifted by offset alone, and then every char is XORed with
        // a fixed mask.
        try {
            CharCipherState state = new CharCipherState();
            char[] table = charTable;
            Throwable error;
            invoke: {
                char[] grid;
                // A null charTable is used as is; otherwise each cell is mapped through the cached
                // int-to-char method into a new grid, so this method leaves charTable unchanged.
                switch (table != null ? 20 : 74) {
                    case 20:
                        {
                            int count = table.length;
                            grid = new char[count];
                            for (int index = 0; index < count; index++) {
                                int step = decodeToggle + 49;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {}
                                char value = table[index];
                                char mapped;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(592732776);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, same, (byte) same, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(592732776, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break invoke;
                                }
                                grid[index] = mapped;
                            }
                            break;
                        }
                    default:
                        grid = table;
                        break;
                }
                // keyChar goes through the same mapping, and the mapped char becomes gridSize, the
                // row length used in every index below.
                char key = keyChar;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break invoke;
                }
                // decoded always has the original length, even when length is decremented just
                // below.
                char[] decoded = new char[length];
                // An odd length decodes its last char alone and shrinks length so the pair loop
                // sees an even count; length 15 decodes char 14 here and pairs 0 to 13.
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (encoded[length] - offset);
                    int step = decodeToggle + 13;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {}
                }
                // With fewer than two chars left there are no pairs, and only the XOR pass below
                // runs.
                switch (length > 1 ? 42 : 58) {
                    case 42:
                        state.index = 0;
                        while (state.index < length) {
                            int step = decodeCounter + 65;
                            decodeToggle = step % 128;
                            if (step % 2 == 0) {}
                            // Chars are taken two at a time; state carries the pair and, after the
                            // position call, the rows and columns used below.
                            state.first = encoded[state.index];
                            state.second = encoded[state.index + 1];
                            pair: {
                                // A pair of equal chars skips the grid; each is shifted down by
                                // offset, like an odd last char.
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                } else {
                                    int column;
                                    try {
                                        // The thirteen-argument method receives the state and
                                        // gridSize several times; its int result, compared with
                                        // state.secondColumn, selects the case below. The Method
                                        // is cached the same way as in decodeToString.
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) gridSize;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) gridSize;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) gridSize;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) gridSize;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-40273166);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, same, (byte) (same | 0x35), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(-40273166, method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break invoke;
                                    }
                                    // When the result equals secondColumn, the first index comes
                                    // from another reflective call and the second from secondRow
                                    // and secondColumn unshifted.
                                    if (column == state.secondColumn) {
                                        int firstIndex;
                                        Exception failure;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = state;
                                            args[9] = (int) gridSize;
                                            args[8] = state;
                                            args[7] = (int) gridSize;
                                            args[6] = (int) gridSize;
                                            args[5] = state;
                                            args[4] = state;
                                            args[3] = (int) gridSize;
                                            args[2] = (int) gridSize;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(2034981593);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                                byte zero = (byte) 0;
                                                byte same = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeBytes(zero, same, (byte) (same | 0x33), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class,
                                                        int.class, int.class, Object.class, Object.class, int.class,
                                                        int.class, Object.class, int.class, Object.class);
                                                ReflectionCache.methods.put(2034981593, method);
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (Exception rethrown) {
                                                failure = rethrown;
                                                throw failure;
                                            }
                                        }
                                        try {
                                            // Grid index is row * gridSize + column; row 2, column
                                            // 3 in a 5-wide grid is cell 13.
                                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                            decoded[state.index] = grid[firstIndex];
                                            decoded[state.index + 1] = grid[secondIndex];
                                            break pair;
                                        } catch (Exception e) {
                                            failure = e;
                                        }
                                        throw failure;
                                    }
                                    // These row fields are set only by the reflective calls that
                                    // receive state, so they come from the position call above.
                                    int firstRow;
                                    int secondRow;
                                    try {
                                        firstRow = state.firstRow;
                                        secondRow = state.secondRow;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    if (firstRow == secondRow) {
                                        // Same row: shift both columns back by one.
                                        state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                        // Adding gridSize before subtracting 1 keeps the value
                                        // non-negative: column 0 in a 5-wide grid becomes (0 + 5 -
                                        // 1) % 5 = 4, the last column.
                                        state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                        int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                        int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                        decoded[state.index] = grid[firstIndex];
                                        decoded[state.index + 1] = grid[secondIndex];
                                    } else {
                                        // Rectangle: swap the columns.
                                        int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                        // Each char keeps its own row and takes the other's
                                        // column; rows 1 and 3 with columns 0 and 4 in a 5-wide
                                        // grid give cells 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                                        int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                        decoded[state.index] = grid[firstIndex];
                                        decoded[state.index + 1] = grid[secondIndex];
                                    }
                                }
                            }
                            state.index += 2;
                        }
                        break;
                    default:
                        break;
                }
                int index = 0;
                while (true) {
                    switch (index < decoded.length ? 14 : 96) {
                        case 14:
                            // The mask is applied to every char after the grid pass, including the
                            // odd last char and equal-pair chars.
                            decoded[index] ^= 0x359a;
                            index++;
                            continue;
                        default:
                            {
                                String text = new String(decoded);
                                int step = decodeCounter + 69;
                                decodeToggle = step % 128;
                                if (step % 2 == 0) {}
                                // The result leaves through out[0], as in every decoder here,
                                // since the method returns void.
                                out[0] = text;
                                return;
                            }
                    }
                }
            }
            // Same unwrap as in decodeToString: the cause if there is one, otherwise the caught
            // error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the three decoder tables; the static initializer calls it, and the decoders read
     * these fields on each call.
     */
    static void initCipherTables() {
        charTable = new char[]{};
        keyChar = '\u54b2';
        blockKeys = new int[]{};
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the model show up in a
     * later writeToParcel.
     */
    public LoanNextInstallmentModel getLoanModel() {
        int branch;
        try {
            int next = callCounter + 47;
            callToggle = next % 128;
            branch = next % 2 == 0 ? 95 : 22;
        } catch (Exception e) {
            throw e;
        }
        LoanNextInstallmentModel model;
        switch (branch) {
            case 22:
                model = loanModel;
                break;
            default:
                model = loanModel;
                try {
                    int zero = 77 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return model;
    }

    /**
     * 0 reports that the parcelled content carries no file descriptors, the only flag
     * describeContents defines.
     */
    @Override
    public int describeContents() {
        try {
            // Counter steps only; nothing computed here affects the returned 0.
            int next = callCounter + 113;
            callToggle = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        int step = callToggle + 29;
        callCounter = step % 128;
        if (step % 2 != 0) {}
        return 0;
    }

    // Builds a reflection name from the running sums of nameBytes.
    private static void decodeBytes(int start, int count, byte offset, Object[] out) {
        // The first byte is 118 - offset; each later byte adds the next entry of nameBytes,
        // starting at index 4 - 2 * start because index is incremented before each read.
        byte[] source = nameBytes;
        int position = -1;
        int index = 3 - start * 2;
        int value = 118 - offset;
        // The name has count * 3 + 1 bytes; count 2 gives 7 bytes, the first from value and six
        // more from six entries of source.
        int size = count * 3 + 1;
        byte[] output = new byte[size];
        int last = size - 1;
        // With a null table the first byte becomes last + index instead of 118 - offset.
        if (source == null) {
            value = last + index;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            // The loop stops right after writing the last byte, so source is read size - 1 times.
            if (position == last) {
                // String(byte[], int) takes each byte as the low 8 bits of a char whose high byte
                // is the given value, here 0.
                out[0] = new String(output, 0);
                return;
            }
            index++;
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never fails, so the compiler treats the throw as
        // unchecked; the RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the path is seen to end.
        throw (T) thrown;
    }
}
