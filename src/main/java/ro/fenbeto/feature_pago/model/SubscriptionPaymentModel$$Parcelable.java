/*
 * Serializes a SubscriptionPaymentModel into an Android Parcel and rebuilds it from one, wrapping
 * the model so it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh
 * ParcelIdentityCollection and hand off to the static write and read, which use that collection so
 * an object already seen is sent as its integer key alone. write pulls each field reflectively
 * through FieldAccessor, with field names produced at run time by decodeString and decodeBlocks,
 * and read consumes the same thirteen slots in the same order before calling the model's
 * constructor. The decoders depend on static keys that initKeys sets when the class loads.
 */
package ro.fenbeto.feature_pago.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import o.BlockCipherState;
import common.FieldAccessor;
import common.ParcelContentWrapper;
import common.ParcelIdentityCollection;
import o.ReflectionCache;
import o.StreamCipherState;
import common.SubscriptionPaymentStatus;
import common.SubscriptionPaymentType;

import org.parceler.ParcelerRuntimeException;

public class SubscriptionPaymentModel$$Parcelable implements Parcelable, ParcelContentWrapper {

    /**
     * Round keys and salts for decodeBlocks and stream keys for decodeString; initKeys assigns
     * them once, and each use XORs them with a fixed mask rather than reading them raw.
     */
    private static char secondRoundSalt;
    private static char firstRoundSalt;
    private static int streamKeyInt;
    private static char secondRoundKey;
    private static long streamKey;
    private static char firstRoundKey;
    private static char streamKeyChar;
    /**
     * Delta table walked by decodeName; its first entry also seeds the arguments that the decoders
     * pass to decodeName.
     */
    private static final byte[] NAME_TABLE = {};

    /**
     * The wrapped instance; getParcel hands back this same reference.
     */
    private SubscriptionPaymentModel model;

    static {
        // Runs once at class load, so the keys are set before write or read can call a decoder.
        initKeys();
    }

    public static final Creator<SubscriptionPaymentModel$$Parcelable> CREATOR = new Creator<SubscriptionPaymentModel$$Parcelable>() {
        @Override
        public SubscriptionPaymentModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel gets its own identity collection, so keys from one
            // unmarshalling never leak into another.
            return createModel(parcel);
        }

        private SubscriptionPaymentModel$$Parcelable createModel(final Parcel parcel) {
            return new SubscriptionPaymentModel$$Parcelable(
                SubscriptionPaymentModel$$Parcelable.read(parcel, new ParcelIdentityCollection())
            );
        }

        @Override
        public SubscriptionPaymentModel$$Parcelable[] newArray(final int size) {
            return createArray(size);
        }

        private SubscriptionPaymentModel$$Parcelable[] createArray(final int size) {
            // The array comes back filled with nulls, as Parcelable.Creator expects.
            return new SubscriptionPaymentModel$$Parcelable[size];
        }
    };

    public SubscriptionPaymentModel$$Parcelable(final SubscriptionPaymentModel subscriptionPaymentModel) {
        model = subscriptionPaymentModel;
    }

    @Override
    public SubscriptionPaymentModel getParcel() {
        return model;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // The flags are forwarded to write, and a new identity collection scopes duplicate
        // detection to this one write.
        write(model, parcel, i, new ParcelIdentityCollection());
    }

    public static void write(final SubscriptionPaymentModel subscriptionPaymentModel, final Parcel parcel, final int flags, final ParcelIdentityCollection identityCollection) {
        // A key other than -1 means this exact object was already written into this parcel, so
        // only its key is emitted and read resolves it from its own collection.
        final int existingKey = identityCollection.getKey(subscriptionPaymentModel);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        // The key from add is written first, matching read, which takes an int before any field.
        parcel.writeInt(identityCollection.add(subscriptionPaymentModel));
        // Enum fields travel as their name, and a null enum is written as a null string that read
        // turns back into null.
        final SubscriptionPaymentType type = (SubscriptionPaymentType) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], 1999116298, new char[0], '\0', new char[0]).intern());
        parcel.writeString(type == null ? null : type.name());
        final SubscriptionPaymentType secondType = (SubscriptionPaymentType) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], 0, new char[0], '\0', new char[0]).intern());
        parcel.writeString(secondType == null ? null : secondType.name());
        parcel.writeString((String) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], -1331831942, new char[0], '\0', new char[0]).intern()));
        // BigDecimal amounts go through writeSerializable, and read casts them back to BigDecimal.
        parcel.writeSerializable((Serializable) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], 2131001520, new char[0], '\0', new char[0]).intern()));
        parcel.writeString((String) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeBlocks(new char[0], 8).intern()));
        parcel.writeSerializable((Serializable) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeBlocks(new char[0], 9).intern()));
        final SubscriptionPaymentStatus status = (SubscriptionPaymentStatus) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeBlocks(new char[0], 9).intern());
        String name;
        if (status == null) {
            name = null;
        }
        else {
            name = status.name();
        }
        parcel.writeString(name);
        parcel.writeString((String) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], 60438880, new char[0], '\0', new char[0]).intern()));
        // Booleans are unboxed here, so a null Boolean field throws NullPointerException; true is
        // written as 1 and false as 0.
        parcel.writeInt(((Boolean) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], 1786467508, new char[0], '\0', new char[0]).intern())).booleanValue() ? 1 : 0);
        parcel.writeInt(((Boolean) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], 0, new char[0], '\0', new char[0]).intern())).booleanValue() ? 1 : 0);
        parcel.writeInt(((Boolean) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeBlocks(new char[0], 8).intern())).booleanValue() ? 1 : 0);
        parcel.writeString((String) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeBlocks(new char[0], 10).intern()));
        // This is the thirteenth and last slot; any added field must be written and read at the
        // same position on both sides.
        parcel.writeString((String) FieldAccessor.getField(SubscriptionPaymentModel.class, subscriptionPaymentModel, decodeString(new char[0], 0, new char[0], '\u03de', new char[0]).intern()));
    }

    public static SubscriptionPaymentModel read(final Parcel parcel, final ParcelIdentityCollection identityCollection) {
        final SubscriptionPaymentModel subscriptionPaymentModel;
        // The leading int is the identity key that write emitted before the fields.
        final int identity = parcel.readInt();
        // A known key that is reserved but not yet filled marks an object whose read has not
        // finished, which cannot be returned, so an exception is raised instead.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                subscriptionPaymentModel = (SubscriptionPaymentModel) identityCollection.get(identity);
                return subscriptionPaymentModel;
            }
            throw new ParcelerRuntimeException(decodeString(new char[0], 1641119623, new char[0], '\u9bd9', new char[0]).intern());
        }
        else {
            // Reserving before reading the fields gives the object a slot in the collection while
            // its contents are still being consumed.
            final int reservation = identityCollection.reserve();
            final String typeName = parcel.readString();
            SubscriptionPaymentType type;
            if (typeName == null) {
                type = null;
            }
            else {
                // Enum.valueOf throws IllegalArgumentException if the parcel holds a name that the
                // enum lacks.
                type = Enum.valueOf(SubscriptionPaymentType.class, typeName);
            }
            final String secondTypeName = parcel.readString();
            SubscriptionPaymentType secondType;
            if (secondTypeName == null) {
                secondType = null;
            }
            else {
                secondType = Enum.valueOf(SubscriptionPaymentType.class, secondTypeName);
            }
            final String firstValue = parcel.readString();
            final BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
            final String secondValue = parcel.readString();
            final BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
            final String statusName = parcel.readString();
            SubscriptionPaymentStatus status = null;
            if (statusName != null) {
                status = Enum.valueOf(SubscriptionPaymentStatus.class, statusName);
            }
            // Java evaluates constructor arguments left to right, so these inline parcel reads
            // take the last six slots in the order write produced them; any value other than 1
            // reads as false.
            subscriptionPaymentModel = new SubscriptionPaymentModel(type, secondType, firstValue, firstAmount, secondValue, secondAmount, status, parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readString(), parcel.readString());
            // Storing under both the reservation and the parcel's identity lets later references
            // to either key resolve to this instance.
            identityCollection.put(reservation, subscriptionPaymentModel);
            identityCollection.put(identity, subscriptionPaymentModel);
            return subscriptionPaymentModel;
        }
    }

    // Decodes two chars at a time over 16 rounds; the round functions are resolved reflectively.
    private static String decodeBlocks(final char[] encoded, final int length) {
        // Every throwable, including causes unwrapped from reflective calls, leaves through
        // sneakyThrow without a declared checked exception.
        try {
            final BlockCipherState state = new BlockCipherState();
            final char[] decoded = new char[encoded.length];
            state.index = 0;
            final char[] block = new char[2];
            // Chars are taken in pairs at index and index plus one, so the encoded array must have
            // even length.
            while (state.index < encoded.length) {
                block[0] = encoded[state.index];
                block[1] = encoded[state.index + 1];
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, so every round mixes with a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    final char right = block[1];
                    // Operator precedence groups this as (left + sum) XOR ((left << 4) + masked
                    // key), with the key cast to char so only its low 16 bits count.
                    final int mixedLeft = block[0] + sum ^ (block[0] << 4)
                            + (char) (int) (firstRoundKey ^ 0xbe1ed7534af03308L);
                    final int shiftedLeft = block[0] >>> 5;
                    final char leftSalt = firstRoundSalt;
                    char newRight;
                    try {
                        final Object[] args = {(int) right, mixedLeft, shiftedLeft, (int) leftSalt};
                        // The helper Method is looked up once and cached in ReflectionCache under
                        // a fixed int key, and later rounds reuse it.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left half is mixed, so the second step
                    // sees the updated right half.
                    block[1] = newRight;
                    final char left = block[0];
                    final int mixedRight = block[1] + sum ^ (block[1] << 4)
                            + (char) (int) (secondRoundKey ^ 0xbe1ed7534af03308L);
                    final int shiftedRight = block[1] >>> 5;
                    final char rightSalt = secondRoundSalt;
                    char newLeft;
                    try {
                        final Object[] args = {(int) left, mixedRight, shiftedRight, (int) rightSalt};
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                decoded[state.index] = block[0];
                decoded[state.index + 1] = block[1];
                // Advances the state to the next block.
                try {
                    final Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        final Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        final byte offsetSeed = (byte) (NAME_TABLE[0] - 1);
                        final byte lengthSeed = (byte) offsetSeed;
                        method = type.getMethod(decodeName(offsetSeed, lengthSeed, (byte) (lengthSeed | 7)), Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length must not exceed the encoded length.
            return new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string with a reflectively driven key stream.
    private static String decodeString(final char[] keyChars, final int keyOffset, final char[] encoded, final char seedMask, final char[] seedChars) {
        // As in decodeBlocks, any failure is rethrown unchecked through sneakyThrow.
        try {
            final StreamCipherState state = new StreamCipherState();
            final char[] seeds = new char[seedChars.length];
            final char[] keys = new char[keyChars.length];
            // Working on copies leaves the caller's seed and key arrays unchanged while the loop
            // overwrites entries.
            System.arraycopy(seedChars, 0, seeds, 0, seeds.length);
            System.arraycopy(keyChars, 0, keys, 0, keys.length);
            // The mask changes only the first seed and the offset only the third key, so seedChars
            // needs at least one entry and keyChars at least three.
            seeds[0] ^= seedMask;
            keys[2] += (char) keyOffset;
            final int length = encoded.length;
            final char[] decoded = new char[length];
            state.index = 0;
            // Each pass yields one output char and moves the shared state forward by one index.
            while (state.index < length) {
                int first;
                int second;
                try {
                    final Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        final Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                        final byte offsetSeed = (byte) (NAME_TABLE[0] - 1);
                        final byte valueSeed = (byte) NAME_TABLE[0];
                        method = type.getMethod(decodeName(offsetSeed, (byte) offsetSeed, valueSeed), Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    // The two reflective calls read the state and return indices into the key and
                    // seed arrays for this pass.
                    first = (Integer) ((Method) method).invoke(null, args);
                    final Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methods.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through the first four seeds; a seed of 2, for example, gives 2
                // × 32718 = 65436.
                final int seedProduct = seeds[state.index % 4] * 32718;
                final char keyChar = keys[first];
                try {
                    final Object[] args = {state, seedProduct, (int) keyChar};
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int secondSeedProduct = seeds[second] * 32718;
                // This reads keys[first] again, so the mixing step sees the same key char that was
                // passed to the state update above.
                final char secondKeyChar = keys[first];
                char mixed;
                try {
                    final Object[] args = {secondSeedProduct, (int) secondKeyChar};
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        final Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                        final byte offsetSeed = (byte) (NAME_TABLE[0] - 1);
                        final byte lengthSeed = (byte) offsetSeed;
                        method = type.getMethod(decodeName(offsetSeed, lengthSeed, (byte) lengthSeed), int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back the mixed key and the state's carry makes each later char depend on
                // every earlier pass.
                keys[second] = mixed;
                seeds[second] = state.carry;
                // The XOR mixes long values, so the result is a long; casting to int and then char
                // keeps only its low 16 bits.
                decoded[state.index] = (char) (int) (encoded[state.index]
                        ^ seeds[second] ^ (streamKey ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (streamKeyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (streamKeyChar ^ 0x7e2d2a1262c5630aL));
                state.index++;
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the static keys; the decoders only give the expected output after this has run.
     */
    static void initKeys() {
        streamKey = 9091969481185780490L;
        streamKeyInt = 1657103114;
        streamKeyChar = '\u3220';
        secondRoundKey = '\uf498';
        secondRoundSalt = '\u6b58';
        firstRoundKey = '\ub0b0';
        firstRoundSalt = '\ub48e';
    }

    // Builds a method name from the byte table.
    private static String decodeName(final byte offsetSeed, final byte lengthSeed, final short valueSeed) {
        // The three seeds set start, first value and length linearly; a lengthSeed of -1 gives
        // length 1 + 3 = 4.
        final int start = offsetSeed * 3 + 4;
        int value = 121 - valueSeed * 7;
        final int length = 1 - lengthSeed * 3;
        final byte[] table = NAME_TABLE;
        final byte[] bytes = new byte[length];
        int position;
        int tableIndex;
        if (table == null) {
            position = 0;
            tableIndex = start;
            tableIndex++;
            value += start;
        } else {
            position = 0;
            tableIndex = start;
        }
        // The first byte is the starting value and every next byte adds the following table delta,
        // so length bytes use length minus one deltas.
        while (true) {
            final int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to the char with that low byte, so
                // the name is read as Latin-1.
                return new String(bytes, 0);
            }
            final byte delta = table[tableIndex];
            position = next;
            tableIndex++;
            value += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
