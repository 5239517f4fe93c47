/*
 * Wraps a ScannedBillPaymentModel so it can travel through an Android Parcel, writing nine fields
 * in a fixed order and rebuilding the model by reading them back in that same order. write and
 * read share a ParcelIdentityMap, so an instance already handled in the same pass is written as
 * just its integer key and read back as the same object. write fetches each field reflectively
 * through FieldReader, using a field name that decodePairs or decodeStream produces at run time,
 * while read passes the values straight to the model's nine-argument constructor. CREATOR rebuilds
 * a wrapper from a parcel with a fresh identity map, and getParcel and getModel return the wrapped
 * model.
 */
package ro.fenbeto.feature_pago.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import core.CurrencyCode;
import common.FieldReader;
import o.PairCursor;
import common.ParcelHolder;
import common.ParcelIdentityMap;
import o.ReflectionCache;
import o.StreamCursor;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds one model reference per instance; everything else in the class is static and shared by all
 * instances and threads.
 */
public class ScannedBillPaymentModel$$Parcelable implements Parcelable, ParcelHolder {

    /**
     * Set by initConstants; decodeStream xors every output character with the low 16 bits of
     * values derived from this key and the next two.
     */
    private static long streamLongKey;

    private static int streamIntKey;

    private static char streamCharKey;

    /**
     * decodePairs adds the low 16 bits of this key (xored with a fixed long) into the first-half
     * mix, and passes firstHalfArgKey as the last argument of the first-half call.
     */
    private static char firstHalfAddKey;

    private static char firstHalfArgKey;

    /**
     * Same role as the first-half keys, but for the second character of each pair, which
     * decodePairs updates first in every round.
     */
    private static char secondHalfAddKey;

    private static char secondHalfArgKey;

    /**
     * decodeName reads this table as a series of byte deltas that it adds to a running sum.
     */
    private static final byte[] nameBytes = {};

    private static final int nameByteBase = 69;

    private static int cipherTick = 0;

    private static int cipherTock = 1;

    private static int flowState = 0;

    private static int flowCounter = 1;

    static {
        // Static initializers run in textual order, so the keys are set before CREATOR exists and
        // before any write or read can decode a field name.
        initConstants();
    }

    /**
     * Each createFromParcel starts a new ParcelIdentityMap, so back-references resolve only within
     * that single read.
     */
    public static final Parcelable.Creator<ScannedBillPaymentModel$$Parcelable> CREATOR = new Parcelable.Creator<ScannedBillPaymentModel$$Parcelable>() {
        @Override
        public ScannedBillPaymentModel$$Parcelable createFromParcel(Parcel parcel) {
            ScannedBillPaymentModel$$Parcelable scannedBillPaymentModel$$Parcelable;
            scannedBillPaymentModel$$Parcelable = new ScannedBillPaymentModel$$Parcelable(ScannedBillPaymentModel$$Parcelable.read(parcel, new ParcelIdentityMap()));
            return scannedBillPaymentModel$$Parcelable;
        }

        @Override
        public ScannedBillPaymentModel$$Parcelable[] newArray(int i) {
            // The array holds only nulls; the framework fills it in later.
            return new ScannedBillPaymentModel$$Parcelable[i];
        }
    };

    static {
        int i = flowCounter + 53;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The wrapped model; the constructor stores the reference it is given without copying it.
     */
    private ScannedBillPaymentModel model;

    /**
     * Must run before decodePairs or decodeStream, because both read these fields on every call.
     */
    static void initConstants() {
        firstHalfAddKey = '\ube8d';
        firstHalfArgKey = '\ua9fb';
        secondHalfAddKey = '\ua13d';
        secondHalfArgKey = '\u577a';
        streamLongKey = 9091969481185780490L;
        streamIntKey = -1526215442;
        streamCharKey = '\u630a';
    }

    @Override
    public Object getParcel() {
        int i = flowCounter + 29;
        flowState = i % 128;
        ScannedBillPaymentModel scannedBillPaymentModel = getModel();
        if (i % 2 != 0) {
            int i2 = 81 / 0;
        }
        int i3 = flowCounter + 5;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return scannedBillPaymentModel;
    }

    /**
     * Keeps the caller's instance, so later changes to that model also show up when this wrapper
     * is written.
     */
    public ScannedBillPaymentModel$$Parcelable(ScannedBillPaymentModel scannedBillPaymentModel) {
        this.model = scannedBillPaymentModel;
    }

    public ScannedBillPaymentModel getModel() {
        int i = flowCounter + 73;
        flowState = i % 128;
        ScannedBillPaymentModel scannedBillPaymentModel = this.model;
        if (i % 2 != 0) {
            int i2 = 23 / 0;
        }
        int i3 = flowCounter + 91;
        flowState = i3 % 128;
        return scannedBillPaymentModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every top-level write gets a new identity map, so key numbering restarts for each
        // parcel.
        write(this.model, parcel, i, new ParcelIdentityMap());
        int i2 = flowCounter + 19;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The first int is always a key: an existing key means "same object as before" and nothing
     * else follows; a new key is followed by three strings, two Serializables, the currency name,
     * two more strings and a long. For example, writing one model twice with the same map emits
     * key k plus nine fields, then only k. read depends on this exact order.
     */
    public static void write(ScannedBillPaymentModel scannedBillPaymentModel, Parcel parcel, int i, ParcelIdentityMap identityMap) {
        // keyOf reports -1 for an object the map has not seen yet.
        int key = identityMap.keyOf(scannedBillPaymentModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The model is registered before its fields are written, so any later reference to it in
        // the same pass becomes a back-reference.
        parcel.writeInt(identityMap.add(scannedBillPaymentModel));

        Object[] name = new Object[1];
        decodePairs(new char[]{}, 14, name);
        // The decode helper puts its String into the single-slot array. The interned name picks
        // the field that FieldReader reads from the model.
        parcel.writeString((String) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern()));

        name = new Object[1];
        decodePairs(new char[]{}, 10, name);
        parcel.writeString((String) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern()));

        name = new Object[1];
        decodePairs(new char[]{}, 12, name);
        parcel.writeString((String) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern()));

        name = new Object[1];
        decodeStream(1528628040, new char[]{}, new char[]{}, '\0', new char[]{}, name);
        // Written as Serializable; read casts the result back to BigDecimal, so this field must
        // hold a BigDecimal or null.
        parcel.writeSerializable((Serializable) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern()));

        name = new Object[1];
        decodeStream(-1746723907, new char[]{}, new char[]{}, '\0', new char[]{}, name);
        parcel.writeSerializable((Serializable) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern()));

        name = new Object[1];
        decodeStream(0, new char[]{}, new char[]{}, '\0', new char[]{}, name);
        // The enum is stored by its constant name rather than by its ordinal. A null enum is
        // written as a null string so that read can restore null.
        CurrencyCode kind = (CurrencyCode) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern());
        String kindName;
        if (kind != null) {
            kindName = kind.name();
        } else {
            int i2 = flowCounter + 21;
            flowState = i2 % 128;
            kindName = null;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i3 = flowState + 23;
            flowCounter = i3 % 128;
        }
        parcel.writeString(kindName);

        name = new Object[1];
        decodePairs(new char[]{}, 11, name);
        parcel.writeString((String) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern()));

        name = new Object[1];
        decodeStream(1414757436, new char[]{}, new char[]{}, '\0', new char[]{}, name);
        parcel.writeString((String) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern()));

        name = new Object[1];
        decodeStream(619040209, new char[]{}, new char[]{}, '\0', new char[]{}, name);
        // The boxed Long is unboxed here, so a null value in this field throws
        // NullPointerException during write.
        parcel.writeLong(((Long) FieldReader.readField(ScannedBillPaymentModel.class, scannedBillPaymentModel, ((String) name[0]).intern())).longValue());
    }

    /**
     * Reads the leading key: a known key returns the cached model, and an unknown one reserves a
     * slot, reads the nine fields in write order, builds the model and records it.
     */
    public static ScannedBillPaymentModel read(Parcel parcel, ParcelIdentityMap identityMap) {
        int i = flowState + 121;
        flowCounter = i % 128;
        int readInt = parcel.readInt();
        ScannedBillPaymentModel scannedBillPaymentModel;
        // A reserved key belongs to a model whose fields are still being read, so a reference back
        // to it cannot be resolved; this throws with a message decoded at run time.
        if (identityMap.contains(readInt)) {
            if (identityMap.isReserved(readInt)) {
                Object[] objArr = new Object[1];
                decodePairs(new char[]{}, 169, objArr);
                throw new ParcelerRuntimeException(((String) objArr[0]).intern());
            }
            int i2 = flowState + 47;
            flowCounter = i2 % 128;
            scannedBillPaymentModel = (ScannedBillPaymentModel) identityMap.get(readInt);
            if (i2 % 2 == 0) {
                int i3 = 14 / 0;
            }
        } else {
            // The slot is reserved before any field is read, so a back-reference met during those
            // reads hits the reserved branch instead of recursing.
            int reserved = identityMap.reserve();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
            BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
            String kindName = parcel.readString();
            CurrencyCode kind;
            if (kindName == null) {
                int i2 = flowState + 91;
                flowCounter = i2 % 128;
                kind = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException if the stored name is not a
                // CurrencyCode constant.
                kind = Enum.valueOf(CurrencyCode.class, kindName);
                int i2 = flowCounter + 105;
                flowState = i2 % 128;
            }
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            // The long comes last, matching its position in write.
            long readLong = parcel.readLong();
            scannedBillPaymentModel = new ScannedBillPaymentModel(readString, readString2, readString3, bigDecimal, bigDecimal2, kind, readString4, readString5, readLong);
            // The model is stored under the reserved slot and under the key read from the parcel,
            // so later back-references that use either key resolve to this object.
            identityMap.put(reserved, scannedBillPaymentModel);
            identityMap.put(readInt, scannedBillPaymentModel);
            int i3 = flowState + 3;
            flowCounter = i3 % 128;
        }
        return scannedBillPaymentModel;
    }

    // Decodes character pairs in sixteen rounds of reflectively resolved mixing and keeps the first `length` characters.
    private static void decodePairs(char[] data, int length, Object[] out) {
        try {
            PairCursor cursor = new PairCursor();
            char[] decoded = new char[data.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // data is consumed two characters at a time, so its length must be even or
            // data[cursor.index + 1] goes past the end.
            while (cursor.index < data.length) {
                pair[0] = data[cursor.index];
                pair[1] = data[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each round: 17721 after round one,
                // -22782 after round two, and so on through all sixteen.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int step = cipherTick + 41;
                    cipherTock = step % 128;

                    char second = pair[1];
                    // Addition binds tighter than xor, so this is (pair[0] + sum) xor ((pair[0] <<
                    // 4) + the low 16 bits of the key expression).
                    int secondMix = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (secondHalfAddKey ^ 0xbe1ed7534af03308L);
                    int secondShift = pair[0] >>> 5;
                    char secondKey = secondHalfArgKey;
                    char secondValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = secondShift;
                        args[1] = secondMix;
                        args[0] = (int) second;
                        // The mixing method is looked up once by this int key and cached in
                        // ReflectionCache.methods; later rounds and calls reuse the cached Method.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        secondValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second character is replaced before the first is mixed, so the
                    // first-half step below uses the freshly updated pair[1].
                    pair[1] = secondValue;

                    char first = pair[0];
                    int firstMix = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (firstHalfAddKey ^ 0xbe1ed7534af03308L);
                    int firstShift = pair[1] >>> 5;
                    char firstKey = firstHalfArgKey;
                    char firstValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = firstShift;
                        args[1] = firstMix;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        firstValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = firstValue;
                    sum -= 40503;
                }
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                // Advances the cursor to the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        // Unlike the mixing method, this method name is itself produced by
                        // decodeName when the cache has no entry.
                        Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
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
            // Only the first length characters are kept; a length larger than data.length makes
            // the String constructor throw IndexOutOfBoundsException.
            String result = new String(decoded, 0, length);
            int step = cipherTick + 53;
            cipherTock = step % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from reflection leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a string by xoring the input with a key stream driven by reflectively resolved state updates.
    private static void decodeStream(int stateOffset, char[] stateSeed, char[] input, char keyMask, char[] keySeed, Object[] out) {
        try {
            StreamCursor cursor = new StreamCursor();
            // The seeds are copied so the mask and offset below change only local arrays. key[0]
            // and state[2] are always touched, so keySeed needs at least one element and stateSeed
            // at least three.
            char[] key = new char[keySeed.length];
            char[] state = new char[stateSeed.length];
            System.arraycopy(keySeed, 0, key, 0, key.length);
            System.arraycopy(stateSeed, 0, state, 0, state.length);
            key[0] ^= keyMask;
            state[2] += (char) stateOffset;
            int length = input.length;
            char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = cipherTick + 23;
                cipherTock = step % 128;

                int stateIndex;
                try {
                    // A reflectively resolved method derives the state index from the cursor; the
                    // next call derives the key index in the same way.
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                        Object[] methodName = new Object[1];
                        decodeName((byte) 6, (byte) 0, (byte) 0, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int keyIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The key is read round-robin through its first four slots, for example
                // cursor.index 5 reads key[1], so the key needs at least four entries.
                int keyMix = key[cursor.index % 4] * 32718;
                char stateChar = state[stateIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = keyMix;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int nextMix = key[keyIndex] * 32718;
                char nextStateChar = state[stateIndex];
                char nextState;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextStateChar;
                    args[0] = nextMix;
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                        Object[] methodName = new Object[1];
                        decodeName((byte) 7, (byte) 0, (byte) 0, methodName);
                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    nextState = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // state and key are both rewritten at keyIndex, so each output character depends
                // on all the earlier ones through this evolving state.
                state[keyIndex] = nextState;
                key[keyIndex] = cursor.current;
                // The long, int and char terms are each xored with the same constant and then
                // narrowed, so only their low 16 bits reach the output character.
                decoded[cursor.index] = (char) (int) (input[cursor.index]
                        ^ key[keyIndex] ^ (streamLongKey ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (streamIntKey ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (streamCharKey ^ 0x7e2d2a1262c5630aL));
                cursor.index++;
                int nextStep = cipherTock + 89;
                cipherTick = nextStep % 128;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int describeContents() {
        int i = flowCounter + 37;
        flowState = i % 128;
        int contents = i % 2 != 0 ? 1 : 0;
        int i2 = flowCounter + 105;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return contents;
    }

    // Builds a method name from running sums over nameBytes.
    private static void decodeName(short base, short offset, int count, Object[] out) {
        // Produces count * 2 + 1 bytes, starting from base * 7 + 72 and reading nameBytes from
        // index 4 - offset * 2 onward.
        int length = count * 2 + 1;
        int value = base * 7 + 72;
        int index = 3 - offset * 2;
        int position = -1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null) {
            value = last + index;
        }
        // Each pass stores the running value and then adds the next table byte. With offset 0 and
        // count 1, for example, the bytes are v, v + nameBytes[4] and v + nameBytes[4] +
        // nameBytes[5].
        while (true) {
            index++;
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor with 0 maps each byte b to the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
