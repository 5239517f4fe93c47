/*
 * Wraps a SavingOperationModel so it can be written to and rebuilt from an Android Parcel. write
 * registers the model in an IdentityRegistry; a model seen before in the same write is sent as its
 * key alone, otherwise a new key is followed by two string fields read reflectively under names
 * produced by decode. read mirrors this: a known identity returns the stored instance, and an
 * unknown one reads the two strings in the same order and constructs a new model. The static block
 * sets the counters and the keys that decode depends on before CREATOR is published, and CREATOR
 * calls read with a fresh registry.
 */
package ro.fenbeto.businessmodel.savings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeCursor;
import shared.FieldAccess;
import shared.IdentityRegistry;
import shared.ParcelHolder;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class SavingOperationModel$$Parcelable
    implements Parcelable, ParcelHolder
{

    /**
     * The wrapped model; getParcel returns it and writeToParcel serializes it.
     */
    private SavingOperationModel savingOperationModel$$0;
    public static final Creator<SavingOperationModel$$Parcelable> CREATOR;
    /**
     * keyOne to keyFour are round keys for decode; initKeys must have run before any decode call,
     * which the static block ensures.
     */
    private static char keyThree;
    private static char keyTwo;
    /**
     * Source bytes for decodeMethodName; with the all-zero seeds passed by decode, the requested
     * size is one, so this array is never indexed.
     */
    private static final byte[] methodNameBytes = {
    };
    private static int stateA;
    private static char keyOne;
    private static char keyFour;
    private static final int methodNameSeed = 137;
    /**
     * cursorA and cursorB are advanced by decode, stateA and stateB by the other methods; each
     * update takes the value mod 128, keeping it in 0 to 127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateB;

    public SavingOperationModel$$Parcelable(SavingOperationModel model) {
        savingOperationModel$$0 = model;
    }

    @Override
    public Object getParcel() {
        // counter updates; some parities deliberately fault
        int counter = stateB + 69;
        stateA = counter % 128;
        // The model comes back through getSavingOperationModel rather than a direct field read, so
        // the counters are advanced on this path too.
        SavingOperationModel model = getSavingOperationModel();
        if (counter % 2 != 0) {
            int trap = 86 / 0;
        }
        counter = stateA + 47;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return model;
    }

    public SavingOperationModel getSavingOperationModel() {
        int counter = stateA + 87;
        stateB = counter % 128;
        SavingOperationModel model = savingOperationModel$$0;
        counter = stateA + 101;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return model;
    }

    static void initKeys() {
        keyThree = '\u813f';
        keyFour = '\u3995';
        keyOne = '\u86b2';
        keyTwo = '\ud2c8';
    }

    // Decodes pairs of chars in 16 rounds; the mixing and advancing steps run through cached reflective methods.
    private static void decode(char[] input, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < input.length) {
                int counter = cursorA + 47;
                cursorB = counter % 128;
                block[0] = input[cursor.index];
                // Counter parity picks the partner char: the one after the cursor for an odd
                // counter, or the one before it for an even counter.
                block[1] = counter % 2 == 0 ? input[cursor.index - 1] : input[cursor.index + 1];
                int sum = 58224;
                // Sixteen rounds, each updating one half from the other and then the other half
                // from the new value; sum starts at 58224 and drops by 40503 per round, so round
                // two uses 17721 and round three uses -22782.
                for (int round = 0; round < 16; round++) {
                    counter = cursorA + 123;
                    cursorB = counter % 128;
                    char right = block[1];
                    int mixed = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (keyOne ^ 0xbe1ed7534af03308L);
                    int shifted = block[0] >>> 5;
                    block[1] = mix(right, mixed, shifted, keyTwo);
                    char left = block[0];
                    mixed = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (keyThree ^ 0xbe1ed7534af03308L);
                    shifted = block[1] >>> 5;
                    block[0] = mix(left, mixed, shifted, keyFour);
                    sum -= 40503;
                    counter = cursorB + 113;
                    cursorA = counter % 128;
                }
                output[cursor.index] = block[0];
                output[cursor.index + 1] = block[1];
                // Nothing else in the loop changes cursor.index, so this reflective call, given
                // the cursor twice, is what lets the loop reach the end of the input.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The Method is looked up and cached once, so later pairs skip class loading
                    // and name building.
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps failures of the invoked method, so the cause is rethrown to
                    // surface the real exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first length chars of the output become the result string.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, escapes through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the cached reflective mixing step of decode and rethrows the cause of a failed call.
    private static char mix(char value, int mixed, int shifted, char key) throws Throwable {
        try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) value;
            Object method = ReflectionCache.methodCache.get(1430812162);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                        .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
            }
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    // Builds a method name from methodNameBytes.
    private static void decodeMethodName(short sizeSeed, int indexSeed, int valueSeed, Object[] out) {
        // Each seed scales down a starting value: with all zeros, value is 72, index is 3 and size
        // is 1, so one byte is written and the loop returns before reading the source.
        int value = 72 - valueSeed * 4;
        int index = 3 - indexSeed * 2;
        int size = 1 - sizeSeed * 4;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[size];
        int position = 0;
        // With no source array, value is set to index minus size instead.
        if (source == null) {
            value = index + -size;
        }
        while (true) {
            bytes[position] = (byte) value;
            position++;
            if (position == size) {
                // The high byte of every char is zero, so each byte maps to one char.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[index];
        }
    }

    @Override
    public int describeContents() {
        int counter = stateA + 93;
        stateB = counter % 128;
        counter = stateA + 17;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 2 / 0;
        }
        // No file descriptors are carried, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh registry per top-level write means identity keys are shared only within this
        // single parcel.
        write(savingOperationModel$$0, parcel, flags, new IdentityRegistry());
        int counter = stateA + 65;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 48 / 0;
        }
    }

    public static void write(SavingOperationModel model, Parcel parcel,
                                      int flags, IdentityRegistry identities) {
        int counter = stateA + 51;
        stateB = counter % 128;
        // A key of -1 means the model has not been written yet in this registry.
        int key = identities.getKey(model);
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (key != -1) {
            // A repeated model is written only as its key, which read resolves to the earlier
            // instance.
            parcel.writeInt(key);
            return;
        }
        // The new key precedes the fields so read can register the instance under it.
        parcel.writeInt(identities.add(model));
        char[] chars = {
        };
        Object[] decoded = new Object[1];
        decode(chars, 12, decoded);
        // The field names come from decode and are interned before the reflective read.
        String fieldName = ((String) decoded[0]).intern();
        parcel.writeString((String)
                FieldAccess.readField(SavingOperationModel.class,
                model, fieldName));

        char[] chars1 = {
        };
        Object[] decoded1 = new Object[1];
        decode(chars1, 9, decoded1);
        String fieldName1 = ((String) decoded1[0]).intern();
        // The two strings are written in the order read passes them to the constructor; changing
        // one side breaks the other.
        parcel.writeString((String) FieldAccess.readField(
                SavingOperationModel.class, model,
                fieldName1));

        counter = stateB + 123;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static SavingOperationModel read(Parcel parcel, IdentityRegistry identities) {
        int identity = parcel.readInt();
        SavingOperationModel model;
        // An identity already in the registry is either reserved, which aborts with a decoded
        // message, or resolved to the stored instance.
        if (identities.containsKey(identity)) {
            if (identities.isReserved(identity)) {
                char[] chars = {
                };
                Object[] decoded = new Object[1];
                decode(chars, 169, decoded);
                String message = ((String) decoded[0]).intern();
                throw new ParcelerRuntimeException(message);
            } else {
                int counter = stateB + 121;
                stateA = counter % 128;
                model = (SavingOperationModel) identities.get(identity);
                counter = stateA + 55;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
        } else {
            // A slot is reserved before the fields are read and then filled, and the model is also
            // stored under the parcel's identity so later references in this parcel return the
            // same object.
            int reservation = identities.reserve();
            String first = parcel.readString();
            String second = parcel.readString();
            model = new SavingOperationModel(first, second);
            identities.put(reservation, model);
            identities.put(identity, model);
        }

        return model;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters and keys are set before CREATOR exists, so no read or decode can run with unset
        // keys.
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        CREATOR = new Creator<SavingOperationModel$$Parcelable>() {


            @Override
            public SavingOperationModel$$Parcelable createFromParcel(Parcel in) {
                // Each parcel is read with its own registry, matching the fresh registry used by
                // writeToParcel.
                return new SavingOperationModel$$Parcelable(read(in, new IdentityRegistry()));
            }

            @Override
            public SavingOperationModel$$Parcelable[] newArray(int size) {
                // Returns an array of nulls sized for the framework to fill.
                return new SavingOperationModel$$Parcelable[size];
            }
        };
        int counter = stateB + 31;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

}
