/*
 * Carries one OtpScope enum value across an Android Parcel, storing it as an integer identity key
 * followed, on first sight only, by the constant's name. write asks the IdentityMap whether the
 * value was already written: if so, only its existing key goes out; if not, a new key from add is
 * written together with name(), or a null string when the value is null. read mirrors this by
 * reading the key, then either reading the name and registering the rebuilt constant under that
 * key, or returning the value already mapped to it. A key that is marked reserved makes read throw
 * a ParcelerRuntimeException whose message comes from decryptString. Several static counters are
 * advanced modulo 128 on almost every call and are shared by all instances.
 */
package ro.fenbeto.businessmodel.enrollment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CipherState;
import support.IdentityMap;
import o.LivenessChallengesDrawerFactory;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

/**
 * Each instance wraps one OtpScope; CREATOR and writeToParcel each pass a fresh IdentityMap, so
 * identity keys are only meaningful within a single parcelled record.
 */
public class OtpScope$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory
{

    /**
     * May be null: the constructor stores whatever it is given, and read returns null when the
     * parcelled name was null.
     */
    private OtpScope otpScope;
    public static final Parcelable.Creator<OtpScope$$Parcelable> CREATOR = new Parcelable.Creator<OtpScope$$Parcelable>() {
        public OtpScope$$Parcelable createFromParcel(Parcel parcel$$50)
        {
            // A new IdentityMap per record matches the fresh map used in writeToParcel, so keys
            // read here resolve against entries registered while reading this same record.
            return new OtpScope$$Parcelable(OtpScope$$Parcelable.read(parcel$$50, new IdentityMap()));
        }

        public OtpScope$$Parcelable[] newArray(int size)
        {
            return new OtpScope$$Parcelable[size];
        }
    };

    public OtpScope$$Parcelable(OtpScope scope)
    {
        otpScope = scope;
    }

    @Override
    public Object getParcel()
    {
        // Returns the same value as getScope; the counter updates only change the shared static
        // state.
        int counter = writeState + 117;
        readState = counter % 128;
        OtpScope scope = getScope();
        int counter2 = readState + 95;
        writeState = counter2 % 128;
        return scope;
    }

    // Builds a method name for a reflective lookup from encodedData.
    private static void decodeLookupName(short lengthKey, int offsetKey, byte valueKey, Object out[])
    {
        // Each key is turned into a small integer: for example lengthKey -1 gives length 4 and
        // offsetKey 1 gives start 2.
        int start = 4 - offsetKey * 2;
        int length = 1 - lengthKey * 3;
        int value = 118 - valueKey;
        byte abyte0[] = encodedData;
        byte abyte1[] = new byte[length];
        int last = length - 1;
        int pos;
        int src;
        // When there is no table, src is moved past start and the first value is recomputed as
        // start minus value.
        if (abyte0 == null) {
            pos = 0;
            src = start;
            src++;
            value = start + -value;
        } else {
            pos = 0;
            src = start;
        }
        // Each later byte is the previous value minus the next table byte, so the output depends
        // on every table byte read so far; the loop stops after writing index length-1.
        while (true) {
            abyte1[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(abyte1, 0);
                return;
            }
            byte next = abyte0[src];
            pos++;
            src++;
            value += -next;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, escapes without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(x) so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    // Decodes an obfuscated string using a grid of keyChars and the reflectively resolved helpers.
    private static void decryptString(byte dataByte, int len, char inputChars[], Object aobj[])
    {
        // Every failure inside, including causes unwrapped from reflective calls, is passed out
        // unchanged through rethrow.
        try {
            CipherState decryptState = new CipherState();
            // When keyChars is set, each entry is mapped one by one through the same reflective
            // char function to build the alphabet used as the grid below; otherwise the alphabet
            // stays null.
            char[] keysRef = keyChars;
            char[] alphabet;
            if (keysRef != null) {
                int counter = stateB + 123;
                stateA = counter % 128;
                int length = keysRef.length;
                alphabet = new char[length];
                for (int idx = 0; idx < length; idx++) {
                    char mapped;
                    try {
                        Object[] args = {(int) keysRef[idx]};
                        // Resolved methods are cached in ReflectionCache.methods under a fixed int
                        // key, so the class load and name lookup happen only on the first call.
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    alphabet[idx] = mapped;
                }
            } else {
                alphabet = keysRef;
            }

            char c;
            try {
                // The mapped keyChar becomes c, the row width of the grid: a cell at row r and
                // column k is alphabet[r * c + k].
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeLookupName(zero, zero, zero, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(592732776, method);
                }
                c = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] message = new char[len];
            // With an odd length the last char has no partner, so it is decoded alone by
            // subtracting dataByte and left out of the pair loop.
            if (len % 2 != 0) {
                len--;
                message[len] = (char) (inputChars[len] - dataByte);
            }

            if (len > 1) {
                int counter = stateA + 49;
                stateB = counter % 128;
                decryptState.index = 0;

                // Input is handled two chars at a time; decryptState carries the pair and the row
                // and column fields read below, which the reflective helpers appear to fill, as
                // they receive decryptState as arguments.
                while (decryptState.index < len) {
                    decryptState.first = inputChars[decryptState.index];
                    decryptState.second = inputChars[decryptState.index + 1];
                    // Two equal chars are not looked up in the grid; each is simply shifted down
                    // by dataByte.
                    if (decryptState.first == decryptState.second) {
                        message[decryptState.index] = (char) (decryptState.first - dataByte);
                        message[decryptState.index + 1] = (char) (decryptState.second - dataByte);
                    } else {
                        int cond;
                        try {
                            Object[] args = new Object[13];
                            args[12] = decryptState;
                            args[11] = (int) c;
                            args[10] = decryptState;
                            args[9] = decryptState;
                            args[8] = (int) c;
                            args[7] = decryptState;
                            args[6] = decryptState;
                            args[5] = (int) c;
                            args[4] = decryptState;
                            args[3] = decryptState;
                            args[2] = (int) c;
                            args[1] = decryptState;
                            args[0] = decryptState;
                            Object method = ReflectionCache.methods.get(-40273166);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeLookupName(zero, zero, (byte) (zero | 0x35), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-40273166, method);
                            }
                            cond = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // When the first helper's result equals secondColumn, the first output
                        // char comes from a second reflective helper and the second from the cell
                        // at secondRow and secondColumn.
                        if (cond == decryptState.secondColumn) {
                            int cond$$;
                            try {
                                Object[] args = new Object[11];
                                args[10] = decryptState;
                                args[9] = (int) c;
                                args[8] = decryptState;
                                args[7] = (int) c;
                                args[6] = (int) c;
                                args[5] = decryptState;
                                args[4] = decryptState;
                                args[3] = (int) c;
                                args[2] = (int) c;
                                args[1] = decryptState;
                                args[0] = decryptState;
                                Object method = ReflectionCache.methods.get(2034981593);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeLookupName(zero, zero, (byte) (zero | 0x33), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class,
                                            int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(2034981593, method);
                                }
                                cond$$ = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int cond$$$ = decryptState.secondRow * (int) c + decryptState.secondColumn;
                            message[decryptState.index] = alphabet[cond$$];
                            message[decryptState.index + 1] = alphabet[cond$$$];
                        } else if (decryptState.firstRow == decryptState.secondRow) {
                            int counter2 = stateB + 81;
                            stateA = counter2 % 128;
                            decryptState.firstColumn = (decryptState.firstColumn + (int) c - 1) % (int) c;
                            decryptState.secondColumn = (decryptState.secondColumn + (int) c - 1) % (int) c;
                            int cond$$ = decryptState.firstRow * (int) c + decryptState.firstColumn;
                            int cond$$$ = decryptState.secondRow * (int) c + decryptState.secondColumn;
                            message[decryptState.index] = alphabet[cond$$];
                            message[decryptState.index + 1] = alphabet[cond$$$];
                        } else {
                            // Different rows and columns: each char takes its own row and the
                            // other char's column, e.g. cells (1,3) and (2,0) give (1,0) and
                            // (2,3).
                            int cond$$ = decryptState.firstRow * (int) c + decryptState.secondColumn;
                            int cond$$$ = decryptState.secondRow * (int) c + decryptState.firstColumn;
                            message[decryptState.index] = alphabet[cond$$];
                            message[decryptState.index + 1] = alphabet[cond$$$];
                            int counter2 = stateB + 87;
                            stateA = counter2 % 128;
                        }
                    }
                    decryptState.index += 2;
                }
            }

            // Every output char, including an odd trailing one, is XORed with the same constant
            // before the String is built.
            for (int _idx = 0; _idx < message.length; _idx++) {
                message[_idx] ^= 0x359a;
            }
            aobj[0] = new String(message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer; decryptString reads keyChars and keyChar, so it
     * must not run before this.
     */
    static void initKeys()
    {
        keyChars = new char[]{};
        keyChar = '\u54B2';
    }

    /**
     * Returns the wrapped value unchanged; the counter updates only affect the shared static
     * fields.
     */
    public OtpScope getScope()
    {
        int counter = writeState + 115;
        readState = counter % 128;
        OtpScope octpScope = otpScope;
        int counter2 = writeState + 91;
        readState = counter2 % 128;
        if (counter2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return octpScope;
    }

    private static final int dataSeed = 227;
    /**
     * Byte table read by decodeLookupName, which first checks whether it is null.
     */
    private static final byte[] encodedData = {};
    private static char[] keyChars;
    private static char keyChar;
    /**
     * Static counters shared by every instance and thread; each update keeps them in 0 to 127
     * through % 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int readState = 0;
    private static int writeState = 1;

    /**
     * Static initializers run in textual order, so the field initializers above are applied first
     * and initKeys then sets keyChars and keyChar.
     */
    static
    {
        initKeys();
        int counter = writeState + 77;
        readState = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }


    public static void write(OtpScope scope, Parcel parcel, int flags, IdentityMap typeMapper) {

        String s = null;
        int counter = writeState + 61;
        readState = counter % 128;
        // keyOf returns -1 for a value not yet in this map, which selects case 21 and a full
        // write; any other key selects default and writes only the key.
        int i = typeMapper.keyOf(scope);
        int j;
        if (i != -1) { j = 7;} else {j=21;}


        switch (j) {
            case 21:
                // The key comes from add, so a later write of the same value with this map takes
                // the short path; e.g. writing one scope twice yields key, name, then just key.
                parcel.writeInt(typeMapper.add(scope));
                if (scope == null) {
                    int counter2 = writeState + 95;
                    readState = counter2 % 128;
                    int counter3 = readState + 99;
                    writeState = counter3 % 128;
                } else {
                    // Only the constant's name is stored, so reading depends on the enum still
                    // having a constant of that name; a null scope writes a null string.
                    s = scope.name();
                }
                parcel.writeString(s);
                break;
            default:
                // Only the key is written; read finds it already mapped and returns the stored
                // value without reading a string.
                parcel.writeInt(i);
                int counter2 = writeState + 77;
                readState = counter2 % 128;
                if (counter2 % 2 != 0) {
                    int k = ((Object[]) null).length;
                }
                break;
        }
    }

    public static OtpScope read(Parcel parcel, IdentityMap typeMapper) {

        OtpScope scope=null;
        int counter = readState + 27;
        writeState = counter % 128;
        // The key is read first; whether a name string follows depends on whether this map has
        // seen that key.
        int an = parcel.readInt();

        // An unseen key means the writer sent a name next, so exactly one string is read here to
        // keep the parcel position in step with write.
        if (!typeMapper.containsKey(an)) {
            String s = parcel.readString();
            if (s != null) {
                // Enum.valueOf throws IllegalArgumentException for a name that has no constant; a
                // null name is kept as a null scope.
                scope = Enum.valueOf(OtpScope.class, s);
            }
            // The entry is stored even when scope is null, so later references to this key resolve
            // to null instead of reading another string.
            typeMapper.put(an, scope);
        } else {
            int counter2 = writeState + 115;
            readState = counter2 % 128;
            boolean reserved = typeMapper.isReserved(an);
            if (counter2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // A reserved key is treated as an error and ends the read with a
            // ParcelerRuntimeException.
            if (reserved) {
                char[] encoded = {};
                Object[] result = new Object[1];
                // The exception message is produced by decryptString with a fixed byte, length and
                // char array and is interned before use.
                decryptString((byte) 113, 169, encoded, result);
                String message = ((String) result[0]).intern();
                throw new ParcelerRuntimeException(message);
            }
            // A key already in the map returns the stored instance, so repeated references come
            // back as the same object.
            scope = (OtpScope) typeMapper.get(an);
            int counter3 = writeState + 85;
            readState = counter3 % 128;
            if (counter3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return scope;
    }

    /**
     * Returns 0, the Parcelable value meaning the content holds no file descriptors.
     */
    public int describeContents() {
        int counter = readState + 19;
        writeState = counter % 128;
        int counter2 = writeState + 39;
        readState = counter2 % 128;
        return 0;
    }

    /**
     * Writes the wrapped value with a fresh IdentityMap, so each call produces a self-contained
     * record that CREATOR can read back alone.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(otpScope, parcel, flags, new IdentityMap());
        int counter = readState + 85;
        writeState = counter % 128;
    }

}
