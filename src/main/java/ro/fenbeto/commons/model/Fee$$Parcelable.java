/*
 * Wraps a Fee so it can travel through an Android Parcel, writing and reading its FeeType, string
 * and BigDecimal values in one fixed order. write and read share a ParcelIdentityMap: the first
 * time a Fee is seen, a fresh identity number and the fields are written, and a repeat writes only
 * that number, so read hands back the already built instance. The field names for reflective reads
 * and the error text are built at runtime by decode, which calls helper methods found by
 * reflection and cached in ReflectionCache. The static initializer sets the cipher table before
 * any decode call can run.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import o.CipherState;
import internal.FeeType;
import shared.FieldReader;
import shared.ParcelHolder;
import internal.ParcelIdentityMap;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class Fee$$Parcelable
        implements Parcelable, ParcelHolder {
    /**
     * Android calls this to rebuild instances; each createFromParcel starts a new identity map, so
     * shared references are only resolved within one top-level read.
     */
    public static final Parcelable.Creator<Fee$$Parcelable> CREATOR =
            new Parcelable.Creator<Fee$$Parcelable>() {
                public Fee$$Parcelable readFee(Parcel parcel) {
                    return new Fee$$Parcelable(Fee$$Parcelable.read(parcel, new ParcelIdentityMap()));
                }

                @Override
                public Fee$$Parcelable createFromParcel(Parcel parcel) {
                    return readFee(parcel);
                }

                @Override
                public Fee$$Parcelable[] newArray(int i) {
                    return newFeeArray(i);
                }

                public Fee$$Parcelable[] newFeeArray(int i) {
                    return new Fee$$Parcelable[i];
                }
            };
    private static final byte[] NAME_DELTAS = {};
    /**
     * Cipher table that decode maps through transformChar to build its character grid; set in
     * initCipherTable.
     */
    private static char[] alphabet;
    /**
     * Passed through transformChar in decode to give the grid width.
     */
    private static char encodedWidth;

    static {
        // Must run before decode, which reads alphabet and encodedWidth.
        initCipherTable();
    }

    private Fee fee$$0;

    public Fee$$Parcelable(Fee fee) {
        fee$$0 = fee;
    }

    @Override
    public Fee getParcel() {
        return fee$$0;
    }

    public static void write(Fee fee, Parcel parcel, int i, ParcelIdentityMap identityMap) {
        // A key other than -1 means this Fee was already written with this map, so only the
        // back-reference number is written.
        int key = identityMap.getKey(fee);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The Fee is registered before its fields are written, so a later reference to it inside
        // the same write becomes a back-reference.
        parcel.writeInt(identityMap.put(fee));

        Object[] typeField = new Object[1];
        // decode fills the one-element array with the field name that FieldReader then reads from
        // the Fee.
        decode((byte) 11, 7, new char[]{}, typeField);
        FeeType type = (FeeType) FieldReader.getField(Fee.class, fee, ((String) typeField[0]).intern());
        // The enum is written by name, and null is written as a null string; read turns both back.
        parcel.writeString(type == null ? null : type.name());

        Object[] stringField = new Object[1];
        decode((byte) 92, 11, new char[]{}, stringField);
        // The order type, string, decimal must match the order read uses.
        parcel.writeString((String) FieldReader.getField(Fee.class, fee, ((String) stringField[0]).intern()));

        Object[] decimalField = new Object[1];
        decode((byte) 116, 5, new char[]{}, decimalField);
        parcel.writeSerializable((Serializable) FieldReader.getField(Fee.class, fee, ((String) decimalField[0]).intern()));
    }

    public static Fee read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        // A known identity is either a finished Fee or one still being built.
        if (identityMap.containsKey(identity)) {
            // A reserved identity means the Fee refers back to itself while its fields are still
            // being read, which cannot be rebuilt, so an exception is thrown.
            if (identityMap.isReserved(identity)) {
                Object[] message = new Object[1];
                decode((byte) 92, 169, new char[]{}, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }
            return (Fee) identityMap.get(identity);
        }
        // The slot is reserved before the fields are read, so a nested reference to the same
        // identity hits the check above.
        int reservation = identityMap.reserve();
        String typeName = parcel.readString();
        FeeType type = null;
        if (typeName != null) {
            // Enum.valueOf throws IllegalArgumentException if the name matches no FeeType
            // constant.
            type = Enum.valueOf(FeeType.class, typeName);
        }
        String stringValue = parcel.readString();
        BigDecimal decimalValue = (BigDecimal) parcel.readSerializable();
        Fee fee = new Fee(type, stringValue, decimalValue);
        identityMap.put(reservation, fee);
        // The Fee is stored under both the reservation and the written identity, replacing the
        // reserved marker.
        identityMap.put(identity, fee);
        return fee;
    }

    /**
     * Decodes an obfuscated string: character pairs are mapped through a character grid,
     * then every character is XOR-ed with a fixed mask.
     */
    private static void decode(byte shift, int length, char[] input, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] table = alphabet;
            char[] grid;
            // Each table character is passed through transformChar; with no table, the grid stays
            // null.
            if (table != null) {
                int size = table.length;
                grid = new char[size];
                for (int index = 0; index < size; index++) {
                    grid[index] = transformChar(table[index]);
                }
            } else {
                grid = table;
            }
            char width = transformChar(encodedWidth);

            char[] result = new char[length];
            // An odd trailing character is only shifted
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                state.index = 0;
                while (state.index < length) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Equal characters in a pair skip the grid and are only shifted.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        // locatePair fills the row and column fields of state for both characters
                        // and returns the first column.
                        int firstColumn = locatePair(state, width);
                        // Same column: shiftedPosition gives the first position, and the second is
                        // read in place.
                        if (firstColumn == state.secondColumn) {
                            int firstPosition = shiftedPosition(state, width);
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            result[state.index] = grid[firstPosition];
                            result[state.index + 1] = grid[secondPosition];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap, so with width 5
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstPosition = state.firstRow * width + state.firstColumn;
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            result[state.index] = grid[firstPosition];
                            result[state.index + 1] = grid[secondPosition];
                        } else {
                            // Otherwise the two characters swap columns and keep their rows.
                            int firstPosition = state.firstRow * width + state.secondColumn;
                            int secondPosition = state.secondRow * width + state.firstColumn;
                            result[state.index] = grid[firstPosition];
                            result[state.index + 1] = grid[secondPosition];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int index = 0; index < result.length; index++) {
                // The mask applies to every character, the odd trailing one included.
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, checked ones included, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    private static char transformChar(char value) throws Throwable {
        try {
            // The cached method receives the character as an int and returns a Character.
            Method method = lookupMethod(592732776, '\ud32b', 419, 37, 0, (short) 0x35, 0, int.class);
            return (Character) method.invoke(null, new Object[]{(int) value});
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    private static int locatePair(CipherState state, char width) throws Throwable {
        try {
            Method method = lookupMethod(-40273166, '\ue776', 1352, 16, 0, (short) 0, 0,
                    Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                    Object.class);
            // The 13 slots alternate between the shared state and the width in the order the
            // looked-up method declares.
            Object[] arguments = new Object[13];
            arguments[12] = state;
            arguments[11] = (int) width;
            arguments[10] = state;
            arguments[9] = state;
            arguments[8] = (int) width;
            arguments[7] = state;
            arguments[6] = state;
            arguments[5] = (int) width;
            arguments[4] = state;
            arguments[3] = state;
            arguments[2] = (int) width;
            arguments[1] = state;
            arguments[0] = state;
            return (Integer) method.invoke(null, arguments);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    private static int shiftedPosition(CipherState state, char width) throws Throwable {
        try {
            Method method = lookupMethod(2034981593, '\0', 147, 14, 0, (short) 2, 0,
                    Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                    int.class, int.class, Object.class, int.class, Object.class);
            // The 11 slots follow the looked-up method's parameter list of state objects and width
            // ints.
            Object[] arguments = new Object[11];
            arguments[10] = state;
            arguments[9] = (int) width;
            arguments[8] = state;
            arguments[7] = (int) width;
            arguments[6] = (int) width;
            arguments[5] = state;
            arguments[4] = state;
            arguments[3] = (int) width;
            arguments[2] = (int) width;
            arguments[1] = state;
            arguments[0] = state;
            return (Integer) method.invoke(null, arguments);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    // Looks the method up by reflection on first use and keeps it in the shared cache
    private static Method lookupMethod(int key, char classKey, int classOffset, int classLength,
            int nameFirst, short nameSecond, int nameThird, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // The cache is keyed by the int key; a miss loads the owner class, builds the method name,
        // and stores the result for later calls.
        Object method = ReflectionCache.methods.get(key);
        if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classKey, classOffset, classLength);
            Object[] name = new Object[1];
            decodeName(nameFirst, nameSecond, nameThird, name);
            // getMethod finds only public methods, inherited ones included.
            method = owner.getMethod((String) name[0], parameterTypes);
            ReflectionCache.methods.put(key, method);
        }
        return (Method) method;
    }

    private static Throwable unwrap(Throwable e) {
        // Reflective calls wrap failures in InvocationTargetException; returning the cause passes
        // on the helper's own exception.
        Throwable cause = e.getCause();
        if (cause != null) {
            return cause;
        }
        return e;
    }

    static void initCipherTable() {
        alphabet = new char[]{};
        encodedWidth = '\u54b2';
    }

    private static void decodeName(int first, short second, int third, Object[] out) {
        // With third 0 the length is 1, so the loop writes the single byte second + 65 and returns
        // without reading any delta.
        int length = third * 4 + 1;
        byte[] deltas = NAME_DELTAS;
        int value = second + 65;
        // With first 0 the delta reading starts at position 4.
        int position = 4 - first * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (deltas == null) {
            position++;
            value += last;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor turns each byte into a char whose high byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = deltas[position];
            index++;
            position++;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write uses a new identity map, so back-references only cover this one Fee
        // and anything it contains.
        write(fee$$0, parcel, i, new ParcelIdentityMap());
    }

}
