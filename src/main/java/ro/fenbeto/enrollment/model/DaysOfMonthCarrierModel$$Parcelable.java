/*
 * Wraps a DaysOfMonthCarrierModel so it can cross an Android Parcel, stored as an identity id
 * followed by one string. write and read must stay symmetric: write emits an int id and, for a
 * first occurrence, a string fetched reflectively from the model, while read consumes the int and,
 * only for a new id, the string, then rebuilds the model through its one-string constructor. Both
 * take a ParcelQuery that tracks ids for one parcel operation, and CREATOR and writeToParcel each
 * start a fresh one. Strings needed at run time come from decryptString, whose keys the static
 * initializer sets first, and many methods also step shared static counters that hold no model
 * data.
 */
package ro.fenbeto.enrollment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.LivenessChallengesDrawerFactory;
import support.ParcelQuery;
import o.ReflectionCache;
import o.ReflectiveInvoker;

import org.parceler.ParcelerRuntimeException;

public class DaysOfMonthCarrierModel$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory {

    /**
     * Set only by the constructor; getParcel, unwrapModel and writeToParcel read it.
     */
    private DaysOfMonthCarrierModel daysOfMonthCarrierModel$$0;
    /**
     * Four 16-bit keys assigned by initKeys; keyA and keyB enter the key term of each half-round
     * in decryptString, keyC and keyD are passed to the reflective step.
     */
    private static char keyA;
    private static char keyC;
    private static char keyD;
    private static char keyB;
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedLength = 253;
    /**
     * Counters stepped inside decryptString; each update is taken mod 128, keeping them in 0 to
     * 127.
     */
    private static int decryptIndexA = 0;
    private static int decryptIndexB = 1;
    /**
     * Shared counters stepped by most public methods; every assignment is mod 128, for example
     * stateA 0 plus 5 gives stateB 5 in the static block.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Android looks up this public static field to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable> CREATOR;

    static {
        // The keys are set before CREATOR exists, so any unparcelling through CREATOR runs
        // decryptString with its keys already in place.
        initKeys();
        CREATOR = new Parcelable.Creator<ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable>() {
            // Each call reads with a new ParcelQuery, so ids are resolved only within that one
            // parcel.
            public ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable createModel(Parcel parcel) {
                return new ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable(ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable.read(parcel, new ParcelQuery()));
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            public ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable[] newArrayOf(int size) {
                return new ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable[size];
            }

            @Override
            public ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable createFromParcel(Parcel parcel) {
                return createModel(parcel);
            }

            @Override
            public ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel$$Parcelable[] newArray(int size) {
                return newArrayOf(size);
            }
        };
        int counter = stateA + 5;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public DaysOfMonthCarrierModel$$Parcelable(DaysOfMonthCarrierModel carrierModel$$2) {
        this.daysOfMonthCarrierModel$$0 = carrierModel$$2;
    }

    /**
     * Returns the same model reference given to the constructor, by way of unwrapModel.
     */
    @Override
    public Object getParcel() {
        int counter = stateB + 93;
        stateA = counter % 128;
        DaysOfMonthCarrierModel model;
        if (counter % 2 != 0) {
            model = unwrapModel();
            int length = ((Object[]) null).length;
        } else {
            model = unwrapModel();
        }
        return model;
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects, per the
     * Parcelable contract.
     */
    @Override
    public int describeContents() {
        int counter = stateA + 89;
        stateB = counter % 128;
        int next = stateB + 21;
        stateA = next % 128;
        return 0;
    }

    /**
     * A fresh ParcelQuery per call means ids start anew for each top-level write, matching the
     * fresh one CREATOR uses on read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(daysOfMonthCarrierModel$$0, parcel, flags, new ParcelQuery());
        int counter = stateA + 55;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Writes an int id and, for a first occurrence, one string; read consumes the same fields in
     * the same order, so the two methods must change together.
     */
    public static void write(DaysOfMonthCarrierModel model, Parcel parcel, int flags, ParcelQuery identityMap) {
        int counter = stateA + 65;
        stateB = counter % 128;
        int id;
        if (counter % 2 == 0) {
            id = identityMap.idOf(model);
            ((Object) null).hashCode();
        } else {
            id = identityMap.idOf(model);
        }
        // An already written instance is only referenced by its id
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // A new instance gets its id before its data, and read takes this id off the parcel before
        // the string.
        parcel.writeInt(identityMap.assignId(model));
        Object[] decrypted = new Object[1];
        // Decodes the string that, together with the class and the model, is passed to
        // ReflectiveInvoker.invokeStatic; that call's result is the one string stored for the
        // model.
        decryptString(new char[]{}, 16, decrypted);
        parcel.writeString((String) ReflectiveInvoker.invokeStatic(DaysOfMonthCarrierModel.class, model, ((String) decrypted[0]).intern()));
        counter = stateA + 45;
        stateB = counter % 128;
    }

    /**
     * Reads the int id first; a known id yields the earlier object with nothing more consumed,
     * while a new id consumes one string and builds the model from it, mirroring write.
     */
    public static DaysOfMonthCarrierModel read(Parcel parcel, ParcelQuery identityMap) {
        int id = parcel.readInt();
        if (identityMap.hasId(id)) {
            int counter = stateA + 69;
            stateB = counter % 128;
            boolean placeholder;
            if (counter % 2 != 0) {
                placeholder = identityMap.isPlaceholder(id);
            } else {
                placeholder = identityMap.isPlaceholder(id);
                int trap = 79 / 0;
            }
            // A reserved id without an instance means a cyclic reference that cannot be resolved
            if (placeholder) {
                Object[] decrypted = new Object[1];
                decryptString(new char[]{}, 169, decrypted);
                throw new ParcelerRuntimeException(((String) decrypted[0]).intern());
            }
            return (DaysOfMonthCarrierModel) identityMap.lookup(id);
        }
        // The map reserves an id before the model is built and only afterwards receives the
        // finished instance.
        int reservedId = identityMap.reserveId();
        // The single string is the one write stored; nothing else is read for a new instance.
        final DaysOfMonthCarrierModel daysOfMonthCarrierModel = new DaysOfMonthCarrierModel(parcel.readString());
        // The instance is registered both under the reserved id and under the id read from the
        // parcel.
        identityMap.register(reservedId, daysOfMonthCarrierModel);
        identityMap.register(id, daysOfMonthCarrierModel);
        int counter = stateA + 59;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return daysOfMonthCarrierModel;
    }

    // Decodes a string two chars at a time in 16 rounds, each round computed through a reflectively resolved method
    private static void decryptString(char[] chars, int count, Object[] result) {
        // chars must hold an even number of elements, since each pass reads positions index and
        // index+1. result[0] receives a String of the first count decoded chars, and any
        // throwable, checked or not, leaves through sneakyThrow.
        try {
            IndexHolder holder = new IndexHolder();
            char[] data = new char[chars.length];
            holder.index = 0;
            char[] charPair = new char[2];
            while (holder.index < chars.length) {
                int counter = decryptIndexB + 55;
                decryptIndexA = counter % 128;
                charPair[0] = chars[holder.index];
                charPair[1] = chars[holder.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round r
                // uses 58224 - 40503*r, for example 17721 in round 1; int arithmetic lets it go
                // negative.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    counter = decryptIndexA + 97;
                    decryptIndexB = counter % 128;

                    char second = charPair[1];
                    // Only the low 16 bits of keyB XOR the long constant survive the char cast, so
                    // the key term is a 16-bit value added to the first char shifted left by 4.
                    int mixed = (charPair[0] + sum) ^ ((charPair[0] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L));
                    int shifted = charPair[0] >>> 5;
                    char factorD = keyD;
                    char secondValue;
                    try {
                        Object[] args = new Object[]{(int) second, mixed, shifted, (int) factorD};
                        // The method is resolved once and cached under a fixed int key, so later
                        // half-rounds and later strings skip the reflective lookup.
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; the catch unwraps the cause so the original
                        // exception propagates.
                        secondValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    charPair[1] = secondValue;

                    char first = charPair[0];
                    // Second half-round with the same shape, now built from the updated second
                    // char and keyA, producing the new first char with keyC.
                    mixed = (charPair[1] + sum) ^ ((charPair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L));
                    shifted = charPair[1] >>> 5;
                    char factorC = keyC;
                    char firstValue;
                    try {
                        Object[] args = new Object[]{(int) first, mixed, shifted, (int) factorC};
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        firstValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    charPair[0] = firstValue;
                    sum -= 40503;
                }
                // After 16 rounds the pair is stored at the positions it was read from, so output
                // order matches input order.
                data[holder.index] = charPair[0];
                data[holder.index + 1] = charPair[1];
                // Advances the holder's index to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        // The advancing method is resolved reflectively, its name built by
                        // decodeName, and then cached like the round method.
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte offset = (byte) -1;
                        // offset -1 makes base 0, and countFactor 0 gives decodeName a name length
                        // of 1 - 0*4 = 1.
                        byte base = (byte) (offset + 1);
                        Object[] name = new Object[1];
                        decodeName(offset, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                counter = decryptIndexA + 71;
                decryptIndexB = counter % 128;
            }
            result[0] = new String(data, 0, count);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchecked, including causes already unwrapped by the
            // inner catches.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs first in the static initializer; decryptString reads these keys in every round, so
     * changing any value changes every decoded string.
     */
    static void initKeys() {
        keyA = 3946;
        keyC = 59900;
        keyB = 34755;
        keyD = 44967;
    }

    /**
     * Returns the stored reference unchanged while stepping the shared counters.
     */
    public DaysOfMonthCarrierModel unwrapModel() {
        int counter = stateA + 65;
        stateB = counter % 128;
        DaysOfMonthCarrierModel model = daysOfMonthCarrierModel$$0;
        counter = stateA + 89;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 33 / 0;
        }
        return model;
    }

    // Builds a method name from the encoded bytes
    private static void decodeName(byte offset, int base, byte countFactor, Object[] result) {
        // The length is 1 - 4*countFactor, so factor 0 gives 1 byte and each step below 0 adds 4.
        // The first byte is base*3+72, and each further byte adds the next encodedBytes entry,
        // read from offset+5 onward, to a running sum.
        byte[] source = encodedBytes;
        int length = 1 - countFactor * 4;
        int index = offset + 4;
        int value = base * 3 + 72;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            position++;
            if (position == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low 8 bits and a zero high byte.
                result[0] = new String(decoded, 0);
                return;
            }
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and a checked throwable escapes undeclared;
        // callers write throw sneakyThrow(...) only to satisfy the compiler, because this method
        // never returns.
        throw (T) thrown;
    }
}
