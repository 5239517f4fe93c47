/*
 * Wraps a PickAccountTransferModel.FirstEnterPickAccount so it can pass through an Android Parcel,
 * writing and reading its one TransferType field as the enum constant's name. writeToParcel and
 * the CREATOR hand off to the static write and read methods. Each of those calls gets a fresh
 * ParcelIdentityMap, so an instance met twice in one pass is written in full once and later only
 * as its integer key. write reaches the field by reflection, with the field name built at run time
 * by decodeString, and read rebuilds the model through its constructor. decodeString and
 * decodeLiteral turn embedded data into the strings these steps need, calling methods looked up by
 * reflection and cached in DynamicMethods.cache.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import shared.TransferType;
import o.CipherState;
import common.DynamicMethods;
import common.ParcelHolder;
import common.ParcelIdentityMap;
import o.ReflectionUtil;

import org.parceler.ParcelerRuntimeException;

/**
 * Implements ParcelHolder so generic code can get the wrapped model back through getParcel without
 * knowing this wrapper type.
 */
public class PickAccountTransferModel$FirstEnterPickAccount$$Parcelable implements Parcelable, ParcelHolder {
    /**
     * Android finds this field by name to rebuild instances. The static block assigns it after
     * initCipherTable, so cipherTable is set before read can call decodeString.
     */
    public static final Parcelable.Creator<PickAccountTransferModel$FirstEnterPickAccount$$Parcelable> CREATOR;
    /**
     * Static counters shared by every instance and call. Each update stores a sum modulo 128, so
     * values stay in 0..127; for example, flowState 1 plus 23 gives flowCounter 24.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Step table for decodeLiteral. Each byte read from it is subtracted from the running value
     * before the next output byte is stored.
     */
    private static final byte[] LITERAL_BYTES = {};
    private static final int LITERAL_OFFSET;
    /**
     * Characters that each pass through the reflected mapping method in decodeString to form a
     * grid, indexed as row times width plus column.
     */
    private static char[] cipherTable;
    /**
     * Mapped through the same reflected method as the table, and then used as the grid's row
     * length.
     */
    private static char cipherWidth;
    /**
     * The wrapped model; read always fills it with a newly built instance or one already in the
     * identity map.
     */
    private PickAccountTransferModel.FirstEnterPickAccount firstEnterPickAccount$$0;

    public PickAccountTransferModel$FirstEnterPickAccount$$Parcelable(PickAccountTransferModel.FirstEnterPickAccount firstEnterPickAccount) {
        this.firstEnterPickAccount$$0 = firstEnterPickAccount;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0, the Parcelable value for contents with no special objects such as file
        // descriptors. The counter updates around it never change the result.
        int counter = flowState + 23;
        flowCounter = counter % 128;
        int next = flowState + 105;
        flowCounter = next % 128;
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        try {
            // A new identity map for each call means keys start over for every top-level write,
            // which matches the new map that createFromParcel gives read.
            write(this.firstEnterPickAccount$$0, parcel, i, new ParcelIdentityMap());
        } catch (Exception e) {
            throw e;
        }
        int counter = flowCounter + 3;
        flowState = counter % 128;
    }

    @Override
    public Object getParcel() {
        int counter = flowState + 87;
        flowCounter = counter % 128;
        // Delegates to getWrappedAccount, so both accessors return the same stored reference.
        PickAccountTransferModel.FirstEnterPickAccount firstEnterPickAccount = getWrappedAccount();
        if (counter % 2 != 0) {
            int zero = 52 / 0;
        }
        int next = flowCounter + 23;
        flowState = next % 128;
        return firstEnterPickAccount;
    }

    public PickAccountTransferModel.FirstEnterPickAccount getWrappedAccount() {
        int counter = flowState + 97;
        flowCounter = counter % 128;
        PickAccountTransferModel.FirstEnterPickAccount firstEnterPickAccount = this.firstEnterPickAccount$$0;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return firstEnterPickAccount;
    }

    static {
        LITERAL_OFFSET = 160;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initCipherTable();
        CREATOR = new Parcelable.Creator<PickAccountTransferModel$FirstEnterPickAccount$$Parcelable>() {
            @Override // android.os.Parcelable.Creator
            public PickAccountTransferModel$FirstEnterPickAccount$$Parcelable createFromParcel(Parcel parcel) {
                // read fills the model from the parcel in the same order write used: the identity
                // int first, then the enum name.
                return new PickAccountTransferModel$FirstEnterPickAccount$$Parcelable(PickAccountTransferModel$FirstEnterPickAccount$$Parcelable.read(parcel, new ParcelIdentityMap()));
            }

            @Override // android.os.Parcelable.Creator
            public PickAccountTransferModel$FirstEnterPickAccount$$Parcelable[] newArray(int i) {
                // Builds an empty array of the requested size, as Parcelable.Creator requires for
                // arrays of this type.
                return new PickAccountTransferModel$FirstEnterPickAccount$$Parcelable[i];
            }
        };
        int counter = flowCounter + 101;
        flowState = counter % 128;
    }

    /**
     * Runs from the static block before CREATOR is built, setting the table and width that
     * decodeString reads.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
        cipherWidth = '\u54b2';
    }

    public static void write(PickAccountTransferModel.FirstEnterPickAccount firstEnterPickAccount, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int counter = flowState + 79;
        flowCounter = counter % 128;
        // getKey returns -1 for an instance not yet in this map, which is the case the check below
        // separates out.
        int identity = identityMap.getKey(firstEnterPickAccount);
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (identity != -1) {
            // Already written: only its identity goes into the parcel
            int next = flowState + 125;
            flowCounter = next % 128;
            // Writes only the key. For example, if one instance is written twice with key 3, the
            // parcel gets 3 and the name, then 3 alone.
            parcel.writeInt(identity);
            return;
        }
        // add registers the instance and returns its key, which is written before the field. That
        // lets read treat a later copy of the same number as a back-reference.
        parcel.writeInt(identityMap.add(firstEnterPickAccount));
        Object[] fieldName = new Object[1];
        // Puts the field name in fieldName[0]; it is interned before being used as the reflective
        // lookup key.
        decodeString((byte) 24, 12, new char[]{}, fieldName);
        // Reads the private field through reflection, since the model is only touched through its
        // class and constructor here.
        TransferType entryType = (TransferType) ReflectionUtil.getFieldValue(PickAccountTransferModel.FirstEnterPickAccount.class, firstEnterPickAccount, ((String) fieldName[0]).intern());
        String name;
        if (entryType != null) {
            name = entryType.name();
        } else {
            int next = flowState + 55;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int zero = 58 / 0;
            }
            name = null;
        }
        // A null enum is written as a null string, and read turns a null string back into a null
        // TransferType.
        parcel.writeString(name);
    }

    public static PickAccountTransferModel.FirstEnterPickAccount read(Parcel parcel, ParcelIdentityMap identityMap) {
        TransferType entryType;
        // This int is the writer's key. If the map already has it, the object was read earlier in
        // this pass.
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A key that is still marked reserved makes read throw a ParcelerRuntimeException with
            // a message built by decodeString.
            if (identityMap.isReserved(readInt)) {
                Object[] message = new Object[1];
                decodeString((byte) 58, 169, new char[]{}, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }
            // Returns the instance stored earlier under this key, so both references resolve to
            // one object.
            return (PickAccountTransferModel.FirstEnterPickAccount) identityMap.get(readInt);
        }
        // A slot is reserved before the field is read. At the end, both this slot and readInt
        // point to the new instance, so either key later resolves to it.
        int reserved = identityMap.reserve();
        String readString = parcel.readString();
        if (readString == null) {
            entryType = null;
            int counter = flowCounter + 45;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            int next = flowCounter + 79;
            flowState = next % 128;
        } else {
            // Enum.valueOf throws IllegalArgumentException if the parcel holds a name that is not
            // a TransferType constant.
            entryType = Enum.valueOf(TransferType.class, readString);
        }
        PickAccountTransferModel.FirstEnterPickAccount firstEnterPickAccount = new PickAccountTransferModel.FirstEnterPickAccount(entryType);
        identityMap.put(reserved, firstEnterPickAccount);
        identityMap.put(readInt, firstEnterPickAccount);
        return firstEnterPickAccount;
    }

    // Decodes an obfuscated string with a digraph substitution table.
    private static void decodeString(byte shift, int length, char[] encoded, Object[] result) {
        try {
            // Holds the pair position, the two characters, and the row and column fields the
            // digraph steps below use.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            char[] alphabet;
            if (table != null) {
                int tableLength = table.length;
                alphabet = new char[tableLength];
                // Maps each table character through a static int-to-Character method found by
                // reflection. It is looked up once and then served from the cache under a fixed
                // key.
                for (int index = 0; index < tableLength; index++) {
                    char mapped;
                    try {
                        Object[] args = {(int) table[index]};
                        Object method = DynamicMethods.cache.get(592732776);
                        if (method == null) {
                            Class<?> owner = (Class<?>) DynamicMethods.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLiteral(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            DynamicMethods.cache.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps errors from the target in an exception. Rethrowing
                        // its cause, when there is one, lets the original error reach the caller.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    alphabet[index] = mapped;
                }
            } else {
                // With no table, alphabet stays null, so only pairs of equal characters and an odd
                // last character can be decoded without indexing it.
                alphabet = table;
            }
            char width;
            try {
                Object[] args = {(int) cipherWidth};
                Object method = DynamicMethods.cache.get(592732776);
                if (method == null) {
                    Class<?> owner = (Class<?>) DynamicMethods.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeLiteral(zero, zero, zero, name);
                    method = owner.getMethod((String) name[0], int.class);
                    DynamicMethods.cache.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] output = new char[length];
            // An odd length decodes its last character alone. For example, length 13 becomes 12,
            // output[12] is encoded[12] minus shift, and six pairs remain.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                state.position = 0;
                while (state.position < length) {
                    state.firstChar = encoded[state.position];
                    state.secondChar = encoded[state.position + 1];
                    // When both characters of a pair are equal, no grid lookup is needed.
                    if (state.firstChar == state.secondChar) {
                        int counter = decodeCounter + 19;
                        decodeState = counter % 128;
                        if (counter % 2 == 0) {
                            output[state.position] = (char) (state.firstChar >>> shift);
                            output[state.position * 0] = (char) (state.secondChar >> shift);
                        } else {
                            // Each character is shifted back by shift on its own.
                            output[state.position] = (char) (state.firstChar - shift);
                            output[state.position + 1] = (char) (state.secondChar - shift);
                        }
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state};
                            Object method = DynamicMethods.cache.get(-40273166);
                            if (method == null) {
                                Class<?> owner = (Class<?>) DynamicMethods.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeLiteral(zero, (byte) (zero | 0x35), (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                DynamicMethods.cache.put(-40273166, method);
                            }
                            // A reflected method takes the state and width and returns a column
                            // that is compared with state.secondColumn.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // When the columns match, a second reflected call gives the first index,
                        // and the second index comes straight from the second character's row and
                        // column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state};
                                Object method = DynamicMethods.cache.get(2034981593);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) DynamicMethods.loadClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeLiteral(zero, (byte) (zero | 0x33), (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    DynamicMethods.cache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.position] = alphabet[firstIndex];
                            output[state.position + 1] = alphabet[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            // With width 5, first (row 1, column 2) and second (row 3, column 4),
                            // the indices are 1*5+4=9 and 3*5+2=17.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.position] = alphabet[firstIndex];
                            output[state.position + 1] = alphabet[secondIndex];
                        } else {
                            // In the same row, both columns move one step left and wrap around.
                            // With width 5, column 0 becomes (0+5-1)%5=4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.position] = alphabet[firstIndex];
                            output[state.position + 1] = alphabet[secondIndex];
                        }
                    }
                    // Moves to the next pair. Because length was made even above, position+1 never
                    // goes past the decoded range.
                    state.position += 2;
                }
            }
            for (int index = 0; index < output.length; index++) {
                // Every character, including an odd last one, is XORed with the same fixed mask as
                // the final step.
                output[index] ^= 0x359a;
            }
            String decoded = new String(output);
            int counter = decodeCounter + 99;
            decodeState = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            // The string is returned through the one-slot array, which is how every caller reads
            // it.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked or not, without declaring it on this method.
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeLiteral(short lengthSeed, int valueSeed, short indexSeed, Object[] result) {
        // All-zero seeds give index 4 and length 1, which is how every call in this class invokes
        // it.
        int index = 4 - indexSeed * 4;
        int length = 1 - lengthSeed * 4;
        int value = 118 - valueSeed;
        byte[] source = LITERAL_BYTES;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index + -length;
            index++;
        } else {
            position = 0;
        }
        // Stores the current value and stops once length bytes are written. With length 1 it
        // returns before reading from source.
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                // Uses the String(byte[], int hibyte) constructor: each byte becomes a char whose
                // high byte is 0.
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = source[index];
            position = next;
            value += -step;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. Declaring a RuntimeException
        // return lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
