/*
 * Wraps a PersonalDataSharedModel so it can travel through an Android Parcel, writing five string
 * fields and rebuilding the model through its five-argument constructor. Writing and reading each
 * use an IdentityRegistry that maps model instances to integer keys. A model already seen in the
 * same pass is written as its key alone and resolved back to the same instance on read. Field
 * names for the reflective reads, and the error message, are built at run time by decodeString
 * from the static char table. decodeString's per-character helpers are resolved by reflection once
 * and cached in ReflectionCache.
 */
package ro.fenbeto.commons.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeIndex;
import shared.FieldAccess;
import shared.IdentityRegistry;
import util.ModelWrapper;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class PersonalDataSharedModel$$Parcelable implements Parcelable, ModelWrapper {
    /**
     * Set by initCharTable in the static initializer; when non-null, decodeString passes every
     * char through a reflected helper before slicing it.
     */
    private static char[] charTable;
    /**
     * Running-sum source for decodeStringFromBytes; its length also seeds one helper name in
     * decodeString.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Masked with 0xb in decodeString to seed the name of one mixing helper.
     */
    private static final int NAME_SEED = 167;
    public static final Parcelable.Creator<PersonalDataSharedModel$$Parcelable> CREATOR;
    private PersonalDataSharedModel model;

    static {
        // Runs before CREATOR is assigned, so charTable is set before any parcel read can reach
        // decodeString.
        initCharTable();
        CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return createWrapper(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return newWrapperArray(size);
            }

            public PersonalDataSharedModel$$Parcelable createWrapper(Parcel parcel) {
                // Each parcel read starts with a new registry, so keys are only meaningful within
                // the data of one parcel.
                return new PersonalDataSharedModel$$Parcelable(PersonalDataSharedModel$$Parcelable.read(parcel,
                        new IdentityRegistry()));
            }

            public PersonalDataSharedModel$$Parcelable[] newWrapperArray(int size) {
                return new PersonalDataSharedModel$$Parcelable[size];
            }
        };
    }

    @Override
    public Object getParcel() {
        // Gives ModelWrapper callers the same wrapped model that getModel returns.
        return getModel();
    }

    public PersonalDataSharedModel$$Parcelable(PersonalDataSharedModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel aParcel, int flags) {
        // A fresh registry per write matches the fresh one createWrapper builds for the read.
        IdentityRegistry identities = new IdentityRegistry();
        write(this.model, aParcel, flags, identities);
    }

    /**
     * Writes an int first: keyOf returns -1 for an unseen model, which gets a new key from add
     * followed by five strings. A model already registered gets only its key. For example, writing
     * one model twice with the same registry gives k and five strings, then k alone.
     */
    public static void write(PersonalDataSharedModel aPersonalDataSharedModel, Parcel aParcel, int flags, IdentityRegistry aIdentities) {
        int aInt = aIdentities.keyOf(aPersonalDataSharedModel);
        if (aInt == -1) {
            aParcel.writeInt(aIdentities.add(aPersonalDataSharedModel));
            Object[] name1 = new Object[1];
            decodeString(false, new byte[]{0, 1, 1}, new int[]{}, name1);
            // The field name comes from decodeString and is interned, then read reflectively and
            // cast to String; the five strings must stay in the order read passes them to the
            // constructor.
            String value1 = (String) FieldAccess.readField(PersonalDataSharedModel.class, aPersonalDataSharedModel, ((String) name1[0]).intern());
            aParcel.writeString(value1);
            Object[] name2 = new Object[1];
            decodeString(false, new byte[]{}, new int[]{}, name2);
            String value2 = (String) FieldAccess.readField(PersonalDataSharedModel.class, aPersonalDataSharedModel, ((String) name2[0]).intern());
            aParcel.writeString(value2);
            Object[] name3 = new Object[1];
            decodeString(true, new byte[]{}, new int[]{}, name3);
            String value3 = (String) FieldAccess.readField(PersonalDataSharedModel.class, aPersonalDataSharedModel, ((String) name3[0]).intern());
            aParcel.writeString(value3);
            Object[] name4 = new Object[1];
            decodeString(false, new byte[]{}, new int[]{}, name4);
            String value4 = (String) FieldAccess.readField(PersonalDataSharedModel.class, aPersonalDataSharedModel, ((String) name4[0]).intern());
            aParcel.writeString(value4);
            Object[] name5 = new Object[1];
            decodeString(false, new byte[]{}, new int[]{}, name5);
            String value5 = (String) FieldAccess.readField(PersonalDataSharedModel.class, aPersonalDataSharedModel, ((String) name5[0]).intern());
            aParcel.writeString(value5);
        } else {
            aParcel.writeInt(aInt);
        }
    }

    public static PersonalDataSharedModel read(Parcel aParcel, IdentityRegistry aIdentities) {
        PersonalDataSharedModel aPersonalDataSharedModel;
        int aInt = aParcel.readInt();
        // A known key is either reserved or resolved. Reserved means the model with that key is
        // still being built further up the call stack, so the read fails instead of returning a
        // half-built instance.
        if (aIdentities.contains(aInt)) {
            if (aIdentities.isReserved(aInt)) {
                Object[] message = new Object[1];
                // Null flags make decodeString skip its mixing step for this message.
                decodeString(true, null, new int[]{}, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }
            aPersonalDataSharedModel = ((PersonalDataSharedModel) aIdentities.get(aInt));
        } else {
            // Reserving before the fields are read lets a nested reference to this key be detected
            // as reserved.
            int aReservedKey = aIdentities.reserve();
            String first = aParcel.readString();
            String second = aParcel.readString();
            String third = aParcel.readString();
            String fourth = aParcel.readString();
            String fifth = aParcel.readString();
            aPersonalDataSharedModel = new PersonalDataSharedModel(first, second, third, fourth, fifth);
            aIdentities.put(aReservedKey, aPersonalDataSharedModel);
            // Storing under the parcel key makes later occurrences of aInt return this same
            // instance.
            aIdentities.put(aInt, aPersonalDataSharedModel);
        }
        return aPersonalDataSharedModel;
    }

    // Decodes a string from the char table: maps the table, slices it, mixes it per flag,
    // then rotates, optionally reverses and shifts the result.
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            DecodeIndex position = new DecodeIndex();
            // params must hold at least four ints, in the order offset, length, shift, rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) table[i]};
                        // The helper is looked up once by reflection and cached under a fixed key;
                        // later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeStringFromBytes(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the invocation wrapper so the helper's own exception is what
                        // propagates; the outer catch then rethrows it unchecked.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                }
                table = mapped;
            }
            char[] slice = new char[length];
            // Copies length chars starting at offset; a range outside the table makes arraycopy
            // throw.
            System.arraycopy(table, offset, slice, 0, length);
            char[] mixed;
            // With flags, index i uses one two-argument helper when flags[i] is 1 and another
            // otherwise. Each helper takes the current char and the previous output char, which
            // starts as '\0', so every output depends on the one before. flags needs at least
            // length entries.
            if (flags != null) {
                mixed = new char[length];
                char previous = '\0';
                position.index = 0;
                while (position.index < length) {
                    int current = position.index;
                    char mixedChar;
                    if (flags[current] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) slice[position.index];
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 1962, 56);
                                byte first = (byte) NAME_BYTES.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeStringFromBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) slice[position.index];
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                                byte first = (byte) (NAME_SEED & 0xb);
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeStringFromBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    mixed[current] = mixedChar;
                    // previous is taken from the mixed output, not from the slice, which chains
                    // the mix forward.
                    previous = mixed[position.index];
                    // advances the position through a resolved helper
                    try {
                        Object[] args = new Object[2];
                        // Both arguments are the same DecodeIndex; this loop has no increment of
                        // its own, so it relies on this call to move position.index.
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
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
            } else {
                mixed = slice;
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab": "ab" is copied to indices 3 and 4, then "cde" to indices 0 to 2. When there
            // are no flags, mixed is the slice itself and is changed in place.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(mixed, 0, copy, 0, length);
                System.arraycopy(copy, 0, mixed, length - rotation, rotation);
                System.arraycopy(copy, rotation, mixed, 0, length - rotation);
            }
            char[] ordered;
            // Reversal reads from the end, so "cdeab" becomes "baedc".
            if (reverse) {
                ordered = new char[length];
                position.index = 0;
                while (position.index < length) {
                    ordered[position.index] = mixed[length - position.index - 1];
                    position.index++;
                }
            } else {
                ordered = mixed;
            }
            if (shift > 0) {
                position.index = 0;
                while (position.index < length) {
                    // Subtracts params[2], the same value as shift, from each char; for example,
                    // 'd' with a shift of 3 becomes 'a'.
                    ordered[position.index] = (char) (ordered[position.index] - params[2]);
                    position.index++;
                }
            }
            // The result goes through out[0]; callers cast it to String and intern it.
            out[0] = new String(ordered);
        } catch (Throwable e) {
            // Any failure, including checked reflection exceptions, leaves as an unchecked throw.
            throw sneakyThrow(e);
        }
    }

    static void initCharTable() {
        // Replaces the shared table; the static initializer calls this once.
        charTable = new char[]{};
    }

    public PersonalDataSharedModel getModel() {
        return this.model;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    // Builds a string from running sums over the name bytes.
    private static void decodeStringFromBytes(int seed, int lengthParam, short offsetParam, Object[] out) {
        // length is 1 - 4 * lengthParam and the start position is 4 - 2 * offsetParam; for
        // example, lengthParam -1 gives 5 and offsetParam -1 gives 6.
        int length = 1 - lengthParam * 4;
        int position = 4 - offsetParam * 2;
        byte[] source = NAME_BYTES;
        // result[i] equals 111 - seed plus the sum of the i source bytes read so far, so the first
        // char is 111 - seed.
        int value = 111 - seed;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            // With no source array, the start value grows by last and the read position moves one
            // step forward.
            value = last + value;
            position++;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor turns each byte into the low eight bits of a char and
                // sets the high byte to zero.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the declared
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
