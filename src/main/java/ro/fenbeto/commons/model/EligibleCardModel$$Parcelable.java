/*
 * Converts an EligibleCardModel to and from an Android Parcel and wraps one instance so it can be
 * passed wherever a Parcelable is expected. write puts an identity number through ParcelHelper
 * and, the first time a model is seen, writes its fields in a fixed order. It reads those private
 * fields with ReflectionHelper, using field names that decodeMixed and decodeChars build at run
 * time. read consumes exactly the same order, gives back an already built instance for a repeated
 * identity, and otherwise calls the model constructor. The static initializer runs initKeys, so
 * the key fields hold their values before either decoder can run.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.CipherState;
import o.DecodeState;
import o.MethodCache;
import support.ParcelHelper;
import support.ParcelProvider;
import o.ReflectionHelper;

import org.parceler.ParcelerRuntimeException;

import ro.fenbeto.commons.ui.model.WelcomeInfo;
import ro.fenbeto.commons.ui.model.WelcomeInfo$$Parcelable;

/**
 * Implements ParcelProvider as well as Parcelable, so code holding only the provider interface can
 * get the wrapped model back through getParcel.
 */
@SuppressWarnings("ALL")
public class EligibleCardModel$$Parcelable
    implements Parcelable, ParcelProvider
{

    /**
     * Set only by the constructor; getModel and getParcel return it, and writeToParcel serializes
     * it.
     */
    private EligibleCardModel eligibleCardModel$$0;
    /**
     * Android looks up this static field by name to rebuild instances, so its name and its static,
     * public form must stay as they are.
     */
    public final static Creator<EligibleCardModel$$Parcelable> CREATOR = new Creator<EligibleCardModel$$Parcelable>() {


        public EligibleCardModel$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each top-level read gets a fresh ParcelHelper, so identity numbers are resolved only
            // against models read during this one call.
            return new EligibleCardModel$$Parcelable(read(parcel$$5, new ParcelHelper()));
        }

        public EligibleCardModel$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills itself.
            return new EligibleCardModel$$Parcelable[size] ;
        }
    }
    ;
    /**
     * decodeStringFromTable walks this table, subtracting each entry it reaches from a running
     * byte value.
     */
    private final static byte[] FILTERED_KEYS = new byte[]{};
    private final static int KEYS_OFFSET = 154 ;
    /**
     * initKeys assigns these four fields. decodeChars passes KEYS_KEY_2 to its per-character
     * mapping call. decodeMixed XORs the other three, each first XORed with one shared constant,
     * into every output character.
     */
    private static long KEYS_KEY_0;
    private static char KEYS_KEY_1;
    private static int KEYS_KEY_2;
    private static int KEYS_KEY_3;
    // Counters stepped by the string decoders
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    // Counters stepped by the parcel methods
    private static int stateCounter = 0;
    private static int stateParity = 1;

    static {
        // Must come first in the static block, because every decode call reads the key fields.
        initKeys();
        // With stateParity at its starting value of 1, step is 74, so stateCounter becomes 74 and
        // the odd-step branch is not taken.
        int step = stateParity + 73;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Keeps the given reference as it is; later changes to that model are seen by writeToParcel.
     */
    public EligibleCardModel$$Parcelable(EligibleCardModel eligibleCardModel$$2) {
        super();
        this.eligibleCardModel$$0 = eligibleCardModel$$2;
    }

    @Override
    public Object getParcel() {
        // Both branches fetch the model through getModel. The surrounding arithmetic only moves
        // the shared static counters and does not change the returned object.
        int step = stateParity + 35;
        stateCounter = step % 128;
        EligibleCardModel eligibleCardModel$$1;
        if (step % 2 != 0) {
            eligibleCardModel$$1 = getModel();
            int fault = 57 / 0;
        } else {
            eligibleCardModel$$1 = getModel();
        }
        int next = stateCounter + 15;
        stateParity = next % 128;
        return eligibleCardModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new ParcelHelper per top-level write means identity numbers restart for each
        // writeToParcel call. flags is passed on unchanged to the nested WelcomeInfo writes.
        write(eligibleCardModel$$0, parcel$$0, flags, new ParcelHelper());
        int step = stateParity + 13;
        stateCounter = step % 128;
    }

    /**
     * The byte order written here is the contract with read: id, string, string, two serialized
     * BigDecimals, string, string, string list, WelcomeInfo list, string, boolean as int, string.
     * Changing any step here requires the same change in read.
     */
    public static void write(EligibleCardModel eligibleCardModel$$0, Parcel parcel$$1, int flags, ParcelHelper dataHelper) {
        // pointerForModel returns -1 for a model this helper has not seen. A model met a second
        // time is written as its earlier id alone, and read turns that id back into the same
        // shared object.
        int identity$$0 = dataHelper.pointerForModel(eligibleCardModel$$0);
        if (identity$$0  != (- 1 )) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new id is written ahead of the fields because read takes the first int as the
            // identity before it reads any field.
            parcel$$1 .writeInt(dataHelper.makeInstanceId(eligibleCardModel$$0));
            Object[] resultHolder = new Object[1];
            // The decoder leaves a field name in resultHolder[0]. It is interned and handed to
            // ReflectionHelper.getField, which reads that private field from the model.
            decodeMixed(-1851959996, new char[]{}, new char[]{}, '\0', new char[]{}, resultHolder);
            parcel$$1 .writeString((String) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder[0]).intern()));
            Object[] resultHolder$$0 = new Object[1];
            decodeMixed(-1096803584, new char[]{}, new char[]{}, '\0', new char[]{}, resultHolder$$0);
            parcel$$1 .writeString((String) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$0[0]).intern()));
            Object[] resultHolder$$1 = new Object[1];
            decodeMixed(0, new char[]{}, new char[]{}, '\0', new char[]{}, resultHolder$$1);
            // Both amounts go out with writeSerializable. read casts them back to BigDecimal, so
            // the fields must hold BigDecimal values.
            parcel$$1 .writeSerializable((Serializable) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$1[0]).intern()));
            Object[] resultHolder$$2 = new Object[1];
            decodeMixed(0, new char[]{}, new char[]{}, '\0', new char[]{}, resultHolder$$2);
            parcel$$1 .writeSerializable((Serializable) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$2[0]).intern()));
            Object[] resultHolder$$3 = new Object[1];
            decodeChars(true, 6, new char[]{}, 16, 156, resultHolder$$3);
            parcel$$1 .writeString((String) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$3[0]).intern()));
            Object[] resultHolder$$4 = new Object[1];
            decodeChars(false, 5, new char[]{}, 15, 157, resultHolder$$4);
            parcel$$1 .writeString((String) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$4[0]).intern()));
            new ReflectionHelper.Holder<>();
            Object[] resultHolder$$5 = new Object[1];
            // A list field is written as -1 when null, otherwise as its size followed by each
            // element. For example, ["a","b"] becomes 2, "a", "b". read turns any negative count
            // back into null.
            decodeChars(true, 10, new char[]{}, 10, 158, resultHolder$$5);
            if (ReflectionHelper.getHolderItem(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$5[0]).intern()) != null) {
                new ReflectionHelper.Holder<>();
                Object[] resultHolder$$6 = new Object[1];
                decodeChars(true, 10, new char[]{}, 10, 158, resultHolder$$6);
                parcel$$1 .writeInt(((List) ReflectionHelper.getHolderItem(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$6[0]).intern())).size());
                new ReflectionHelper.Holder<>();
                Object[] resultHolder$$7 = new Object[1];
                decodeChars(true, 10, new char[]{}, 10, 158, resultHolder$$7);
                Iterator stringIterator = ((List) ReflectionHelper.getHolderItem(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$7[0]).intern())).iterator();
                while (stringIterator.hasNext()) {
                    parcel$$1 .writeString((String) stringIterator.next());
                }
            } else {
                // Both branches write the same -1 null marker; the step value only decides which
                // of them runs.
                int step = stateCounter + 59;
                stateParity = step % 128;
                if (step % 2 == 0) {
                    parcel$$1 .writeInt(- 1 );
                    int fault = 54 / 0;
                } else {
                    parcel$$1 .writeInt(- 1 );
                }
            }
            new ReflectionHelper.Holder<>();
            Object[] resultHolder$$8 = new Object[1];
            // The WelcomeInfo list uses the same convention: -1 for null, otherwise the size and
            // then each element.
            decodeChars(false, 2, new char[]{}, 8, 155, resultHolder$$8);
            if (ReflectionHelper.getHolderItem(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$8[0]).intern()) == null) {
                parcel$$1 .writeInt(- 1 );
            } else {
                new ReflectionHelper.Holder<>();
                Object[] resultHolder$$9 = new Object[1];
                decodeChars(false, 2, new char[]{}, 8, 155, resultHolder$$9);
                parcel$$1 .writeInt(((List) ReflectionHelper.getHolderItem(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$9[0]).intern())).size());
                new ReflectionHelper.Holder<>();
                Object[] resultHolder$$10 = new Object[1];
                decodeChars(false, 2, new char[]{}, 8, 155, resultHolder$$10);
                Iterator welcomeIterator = ((List) ReflectionHelper.getHolderItem(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$10[0]).intern())).iterator();
                while (welcomeIterator.hasNext()) {
                    int step = stateParity + 23;
                    stateCounter = step % 128;
                    // Each element is written with the same dataHelper, so a WelcomeInfo that
                    // appears more than once across the graph is written in full only once.
                    WelcomeInfo$$Parcelable.write((WelcomeInfo) welcomeIterator.next(), parcel$$1 , flags, dataHelper);
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
            Object[] resultHolder$$11 = new Object[1];
            decodeMixed(0, new char[]{}, new char[]{}, '\0', new char[]{}, resultHolder$$11);
            parcel$$1 .writeString((String) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$11[0]).intern()));
            Object[] resultHolder$$12 = new Object[1];
            decodeMixed(1039620945, new char[]{}, new char[]{}, '\0', new char[]{}, resultHolder$$12);
            // The Boolean field is unboxed and written as 1 or 0. Unboxing throws
            // NullPointerException if the field is null. read treats only exactly 1 as true.
            parcel$$1 .writeInt(((Boolean) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$12[0]).intern())).booleanValue() ? 1 : 0);
            Object[] resultHolder$$13 = new Object[1];
            decodeChars(false, 3, new char[]{}, 16, 161, resultHolder$$13);
            // Last field of the record; read reads it just before calling the constructor.
            parcel$$1 .writeString((String) ReflectionHelper.getField(EligibleCardModel.class, eligibleCardModel$$0, ((String) resultHolder$$13[0]).intern()));
        }
    }

    // Shifts, maps, rotates and optionally reverses the given characters; the result goes to resultHolder[0]
    private static void decodeChars(boolean reverse, int rotation, char[] seeds, int length, int offset, Object[] resultHolder) {
        // Every Throwable, including checked exceptions from reflection, is passed to rethrow at
        // the end, so the method needs no throws clause.
        try {
            DecodeState state = new DecodeState();
            // seeds must hold at least length characters, because each index below length reads
            // one seed.
            char[] decoded = new char[length];
            state.index = 0;
            int step = decodeParity + 65;
            decodeCounter = step % 128;
            while (state.index < length) {
                int loopStep = decodeCounter + 101;
                decodeParity = loopStep % 128;
                state.current = seeds[state.index];
                // Each seed is first shifted by offset; for example, seed 65 with offset 16 gives
                // 81. That value and KEYS_KEY_2 then go to a reflectively found method, and its
                // char result replaces the shifted value.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char shifted = decoded[position];
                int key = KEYS_KEY_2;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The Method object is resolved once and kept in MethodCache.methods under a
                    // fixed int key, so later calls skip resolveClass and getMethod.
                    Object method = MethodCache.methods.get(2055536084);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte keyIndex = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        decodeStringFromTable(zero, keyIndex, (byte) (keyIndex | 8), nameHolder);
                        method = owner.getMethod((String) nameHolder[0], int.class, int.class);
                        MethodCache.methods.put(2055536084, method);
                    }
                    // A null receiver means the target is a static method. The catch below unwraps
                    // the InvocationTargetException that Method.invoke adds, so callers see the
                    // target's own exception.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop body never increments state.index. The loop ends only because this
                    // reflective call, which receives the shared state twice, advances it;
                    // removing the call would loop forever.
                    Object method = MethodCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-508744446, method);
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
            // Rotates left by rotation places, using a copy so source and target do not overlap.
            // For example, "abcde" with rotation 2 becomes "cdeab". rotation must not exceed
            // length.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Reverses the characters; for example, "cdeab" becomes "baedc". The index again
            // advances only through the same reflective call as above.
            if (reverse) {
                int reverseStep = decodeParity + 13;
                decodeCounter = reverseStep % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextStep = decodeParity + 29;
                    decodeCounter = nextStep % 128;
                }
                decoded = reversed;
            }
            // Results are returned through the holder array rather than a return value; every
            // caller reads element 0 and casts it to String.
            resultHolder[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors write: it reads the identity first, then either resolves it or reads a full record
     * in write's field order. The same dataHelper is shared with nested WelcomeInfo reads.
     */
    public static EligibleCardModel read(Parcel parcel, ParcelHelper dataHelper) {
        int step = stateCounter + 41;
        stateParity = step % 128;
        int identity$$1;
        boolean known;
        if (step % 2 == 0) {
            identity$$1 = parcel.readInt();
            known = dataHelper.containsKey(identity$$1);
            ((Object) null).hashCode();
        } else {
            identity$$1 = parcel.readInt();
            known = dataHelper.containsKey(identity$$1);
        }
        // A known identity whose entry isReserved reports is rejected with a
        // ParcelerRuntimeException carrying a decoded message. Any other known identity returns
        // the instance stored earlier.
        if (known) {
            if (dataHelper.isReserved(identity$$1)) {
                Object[] messageHolder = new Object[1];
                decodeChars(true, 12, new char[]{}, 169, 149, messageHolder);
                String message = ((String) messageHolder[0]).intern();
                throw new ParcelerRuntimeException(message);
            }
            return (EligibleCardModel) dataHelper.get(identity$$1);
        }
        // The reservation is taken before any field is read, so nested reads that run before this
        // model is built get different slots.
        int reservation = dataHelper.reserve();
        String text1 = parcel.readString();
        String text2 = parcel.readString();
        BigDecimal amount1 = (BigDecimal) parcel.readSerializable();
        BigDecimal amount2 = (BigDecimal) parcel.readSerializable();
        String text3 = parcel.readString();
        String text4 = parcel.readString();
        // A negative count gives a null list and zero gives an empty list, which keeps write's
        // distinction between a null list and an empty one.
        int stringCount = parcel.readInt();
        ArrayList<WelcomeInfo> welcomeInfos = null;
        ArrayList<String> strings;
        if (stringCount >= 0) {
            strings = new ArrayList<>(stringCount);
            for (int j = 0; j < stringCount; j++) {
                strings.add(parcel.readString());
            }
        } else {
            strings = null;
        }
        int welcomeCount = parcel.readInt();
        if (welcomeCount >= 0) {
            welcomeInfos = new ArrayList<>(welcomeCount);
            for (int j = 0; j < welcomeCount; j++) {
                // Nested elements are read through the same helper, so their identity numbers
                // resolve against everything read so far in this call.
                welcomeInfos.add(WelcomeInfo$$Parcelable.read(parcel, dataHelper));
            }
        }
        String text5 = parcel.readString();
        boolean flag;
        // Only the value 1 means true; any other int, including 0, reads as false.
        if (parcel.readInt() == 1) {
            flag = true;
            int next = stateCounter + 47;
            stateParity = next % 128;
        } else {
            flag = false;
        }
        String text6 = parcel.readString();
        // The constructor arguments follow the read order above, which is write's field order, so
        // the two must be kept in step.
        EligibleCardModel eligibleCardModel$$4 = new EligibleCardModel(text1, text2, amount1, amount2, text3, text4, strings, welcomeInfos, text5, flag, text6);
        // The model is stored under both the reservation slot and the written identity, so any
        // later record carrying that identity gets this same instance.
        dataHelper.put(reservation, eligibleCardModel$$4);
        dataHelper.put(identity$$1, eligibleCardModel$$4);
        return eligibleCardModel$$4;
    }

    // Mixes the data characters with the key and seed tables; the result goes to resultHolder[0]
    private static void decodeMixed(int seed, char[] keys, char[] data, char mask, char[] seeds, Object[] resultHolder) {
        // As in decodeChars, any Throwable is passed on through rethrow unchecked.
        try {
            CipherState state = new CipherState();
            // Working copies keep the caller's arrays unchanged. seeds needs at least four
            // entries, because index % 4 reaches 3, and keys needs at least three, because element
            // 2 is adjusted.
            char[] seedCopy = new char[seeds.length];
            char[] keyCopy = new char[keys.length];
            System.arraycopy(seeds, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) seed;
            int length = data.length;
            char[] decoded = new char[length];
            state.index = 0;
            int step = decodeCounter + 9;
            decodeParity = step % 128;
            // In each step, two reflective calls on the shared CipherState supply the key and seed
            // positions, and a third call receives the state along with a seed product and a key
            // character.
            while (state.index < length) {
                int loopStep = decodeCounter + 43;
                decodeParity = loopStep % 128;
                int keyPosition;
                int seedPosition;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.methods.get(-818761910);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolveClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte keyIndex = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        decodeStringFromTable(zero, keyIndex, (byte) keyIndex, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], Object.class);
                        MethodCache.methods.put(-818761910, method);
                    }
                    keyPosition = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = MethodCache.methods.get(-1356573093);
                    if (method2 == null) {
                        method2 = ((Class) MethodCache.resolveClass('\0', 109, 14)).getMethod("", Object.class);
                        MethodCache.methods.put(-1356573093, method2);
                    }
                    seedPosition = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed cycles through the first four entries, scaled by 32718; for index 5 it
                // is seedCopy[1] * 32718.
                int seedProduct = seedCopy[state.index % 4] * 32718;
                char keyChar = keyCopy[keyPosition];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = seedProduct;
                    args[0] = state;
                    Object method = MethodCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        MethodCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedProduct = seedCopy[seedPosition] * 32718;
                char currentKey = keyCopy[keyPosition];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentKey;
                    args[0] = mixedProduct;
                    Object method = MethodCache.methods.get(-1139470247);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolveClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte keyIndex = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        decodeStringFromTable(zero, keyIndex, (byte) (keyIndex | 7), nameHolder);
                        method = owner.getMethod((String) nameHolder[0], int.class, int.class);
                        MethodCache.methods.put(-1139470247, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed value back into the key and seed copies makes each later
                // character depend on the ones before it, so the characters cannot be produced out
                // of order.
                keyCopy[seedPosition] = mixed;
                seedCopy[seedPosition] = state.value;
                // The output character is the data character XORed with the current seed entry and
                // the three key fields, each first XORed with the same constant, then truncated to
                // 16 bits.
                decoded[state.index] = (char) (int) (data[state.index]
                        ^ seedCopy[seedPosition] ^ (KEYS_KEY_0 ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (KEYS_KEY_3 ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (KEYS_KEY_1 ^ 0x7e2d2a1262c5630aL));
                // Unlike decodeChars, this loop moves its own index forward.
                state.index++;
            }
            resultHolder[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer; calling it again would only store the same four values.
     */
    static void initKeys() {
        KEYS_KEY_2 = 661538577;
        KEYS_KEY_0 = 9091969481185780490L;
        KEYS_KEY_3 = -1759783262;
        KEYS_KEY_1 = '\u630a';
    }

    public EligibleCardModel getModel() {
        // The branch taken depends on the shared counter; both branches read the same wrapped
        // field.
        int step = stateCounter + 69;
        stateParity = step % 128;
        EligibleCardModel eligibleCardModel$$1;
        if (step % 2 == 0) {
            eligibleCardModel$$1 = eligibleCardModel$$0;
            int fault = 64 / 0;
        } else {
            eligibleCardModel$$1 = eligibleCardModel$$0;
        }
        return eligibleCardModel$$1;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel contents hold no file descriptors. The counter
        // updates do not affect the result.
        int step = stateParity + 65;
        stateCounter = step % 128;
        int next = stateCounter + 19;
        stateParity = next % 128;
        return 0;
    }

    // Builds a string from the byte table into resultHolder[0]
    private static void decodeStringFromTable(int len, byte keyIndex, short readIndex, Object[] resultHolder) {
        // The output holds len * 4 + 1 bytes. The first byte is readIndex + 114, and each later
        // byte is the previous one minus the next table entry, starting at index 4 - 2 * keyIndex.
        int off = len * 4 + 1;
        int skey = readIndex + 114;
        byte[] stable = FILTERED_KEYS;
        int pos = -1;
        int sindex = 4 - keyIndex * 2;
        byte[] buf = new byte[off];
        int last = off - 1;
        if (stable == null) {
            skey += -sindex;
            sindex++;
        }
        while (true) {
            pos++;
            buf[pos] = (byte) skey;
            if (pos == last) {
                // String(byte[], int hibyte) makes each char from one byte with 0 as its high
                // byte, so every char of the result lies in 0 to 255.
                resultHolder[0] = new String(buf, 0);
                return;
            }
            skey += -stable[sindex];
            sindex++;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts rethrowing
        // any Throwable. The RuntimeException return type lets callers write "throw rethrow(x)",
        // which ends the path for the compiler.
        throw (T) thrown;
    }

}
