/*
 * Wraps a PensionRecurrenceFlowType enum value so it can travel through an Android Parcel, writing
 * an identity key followed by the constant's name and reading it back with Enum.valueOf. The
 * static write and read methods share a ParcelObjectRegistry that maps values to integer keys, so
 * a value already seen in the same registry is written as its key alone and resolved from the
 * registry on read. CREATOR and writeToParcel each create a fresh registry, so keys only have
 * meaning within one top-level parcel operation. When read meets a key that is still pending, it
 * throws a ParcelerRuntimeException whose message decodeString builds from the static tables set
 * up by initDecoding. Several methods also step two pairs of static counters as they run.
 */
package ro.fenbeto.pensions.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.LivenessChallengesDrawerFactory;
import common.ParcelObjectRegistry;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class PensionRecurrenceFlowType$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory {
    /**
     * Selects the charCodes path in decodeString, but only when useByteCodes is false, because the
     * byte path is checked first and returns.
     */
    private static boolean useCharCodes;
    /**
     * Raw input to the reflective call in decodeString whose integer result is subtracted from
     * every decoded character.
     */
    private static int charShift;
    /**
     * Source table for decodeString; each entry is mapped through a reflective call before codes
     * index into the mapped copy.
     */
    private static char[] charTable;
    /**
     * Checked before useCharCodes in decodeString; initDecoding sets it true, so with that setup
     * decodeString takes the byteCodes path.
     */
    private static boolean useByteCodes;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeState are stepped only inside decodeString, where each is set to a
     * sum taken modulo 128.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * opaqueCounter and opaqueState are stepped by most methods here; describeContents picks its
     * return value from the parity of opaqueState.
     */
    private static int opaqueCounter;
    private static int opaqueState;
    /**
     * Entry point Android uses to rebuild the wrapper from a Parcel and to allocate arrays of it.
     */
    public static final Parcelable.Creator<PensionRecurrenceFlowType$$Parcelable> CREATOR;
    /**
     * The wrapped enum value; it may be null, and write and read carry null through as a null
     * name.
     */
    private PensionRecurrenceFlowType pensionRecurrenceFlowType$$0;

    static {
        nameSeed = 249;
        decodeCounter = 0;
        decodeState = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        // Must run in the static initializer so charTable, charShift and both flags are set before
        // read can reach decodeString.
        initDecoding();
        CREATOR = new Parcelable.Creator() {
            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                // Forwards to createTyped so the untyped Creator methods share the typed logic.
                return createTyped(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int n) {
                return newTypedArray(n);
            }

            public PensionRecurrenceFlowType$$Parcelable createTyped(Parcel parcel) {
                // A new registry per unparcel means keys read here never collide with keys from an
                // earlier, unrelated Parcel.
                return new PensionRecurrenceFlowType$$Parcelable(PensionRecurrenceFlowType$$Parcelable.read(parcel,
                        new ParcelObjectRegistry()));
            }

            public PensionRecurrenceFlowType$$Parcelable[] newTypedArray(int n) {
                // Elements start out null; Android fills them after the call.
                return new PensionRecurrenceFlowType$$Parcelable[n];
            }
        };
        int step = opaqueState + 57;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {}
    }

    /**
     * Both branches below obtain the value from getParcelValue, so this returns the same object
     * that the constructor stored.
     */
    @Override // o.LivenessChallengesDrawerFactory
    public Object getParcel() {
        int step = opaqueState + 35;
        opaqueCounter = step % 128;
        PensionRecurrenceFlowType value;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                try {
                    value = getParcelValue();
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                value = getParcelValue();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    /**
     * Stores the value as given with no null check; null is a valid state that write encodes.
     */
    public PensionRecurrenceFlowType$$Parcelable(PensionRecurrenceFlowType type) {
        pensionRecurrenceFlowType$$0 = type;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int n) {
        // A fresh registry per call means repeated references are shortened to keys only within
        // this one write; the flags value n is passed on, but write never reads it.
        write(pensionRecurrenceFlowType$$0, parcel, n, new ParcelObjectRegistry());
        int step = opaqueCounter + 75;
        opaqueState = step % 128;
        if (step % 2 == 0) {}
    }

    public static void write(PensionRecurrenceFlowType type, Parcel parcel, int n, ParcelObjectRegistry registry) {
        // The registry answers -1 for a value it has not yet seen; any other value is that value's
        // earlier key, and only that key is written.
        int key = registry.read(type);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // First sighting: the key the registry assigns is written before the name, matching
            // the order in which read consumes them.
            parcel.writeInt(registry.write(type));
            String name;
            // A null value still gets a key, followed by a null string, which read turns back into
            // null.
            switch (type == null ? 0 : 1) {
                case 0:
                    {
                        int step = opaqueState + 89;
                        opaqueCounter = step % 128;
                        if (step % 2 != 0) {}
                        name = null;
                        break;
                    }
                default:
                    {
                        // name() yields the declared constant name, which read passes to
                        // Enum.valueOf, so renaming a constant stops older parcels from reading
                        // back.
                        name = type.name();
                        int step = opaqueCounter + 73;
                        opaqueState = step % 128;
                        switch (step % 2 == 0 ? 95 : 71) {
                            default:
                                break;
                        }
                        break;
                    }
            }
            try {
                // Name and key are written in one place, so a later value that is the same object
                // as this one costs only an int.
                parcel.writeString(name);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public static PensionRecurrenceFlowType read(Parcel parcel, ParcelObjectRegistry registry) {
        PensionRecurrenceFlowType type = null;
        int zero = 0;
        // The key always comes first, because read must know whether a name follows it.
        int key = parcel.readInt();
        // A key the registry does not know yet means the writer emitted a name after it (case 1);
        // a known key means only the key was written.
        switch (registry.read(key) ? 0 : 1) {
            case 1:
                {
                    String name = parcel.readString();
                    // A null name stands for a null value, and type stays null.
                    if (name == null) {
                        int step = opaqueCounter + 13;
                        opaqueState = step % 128;
                        if (step % 2 == 0) {}
                    } else {
                        // Enum.valueOf throws IllegalArgumentException if no constant has this
                        // name, so a parcel written by a build with different constants fails
                        // here.
                        type = Enum.valueOf(PensionRecurrenceFlowType.class, name);
                    }
                    // Registering the result, even null, lets later occurrences of the same key
                    // resolve without reading a name.
                    registry.put(key, type);
                    int step = opaqueCounter + 95;
                    opaqueState = step % 128;
                    if (step % 2 == 0) {}
                    break;
                }
            default:
                // A known key that is not pending is resolved from the registry; a key that is
                // still pending cannot yield a value and raises an error.
                switch (!registry.isPending(key) ? 1 : 0) {
                    case 1:
                        {
                            int step = opaqueCounter + 83;
                            opaqueState = step % 128;
                            switch (step % 2 != 0 ? 1 : zero) {
                                case 1:
                                    // Both branches fetch the stored value with the same cast; a
                                    // non-enum entry under this key would raise
                                    // ClassCastException.
                                    type = (PensionRecurrenceFlowType) registry.write(key);
                                    break;
                                default:
                                    type = (PensionRecurrenceFlowType) registry.write(key);
                                    try {
                                        int quotient = 97 / 0;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                            break;
                        }
                    default:
                        {
                            byte[] codes = {};
                            Object[] out = new Object[1];
                            // The message is built by decodeString from the static tables with
                            // offset 127 and written into out[0].
                            decodeString(null, 127, null, codes, out);
                            String message = ((String) out[0]).intern();
                            throw new ParcelerRuntimeException(message);
                        }
                }
                break;
        }
        return type;
    }

    // Decodes a string from the character table using one of the given code arrays; the result is stored in out[0]
    private static void decodeString(int[] intCodes, int offset, char[] charCodes, byte[] byteCodes, Object[] out) {
        // Any failure inside, including a reflective one, leaves by the labelled block and is
        // rethrown at its end, unwrapped to its cause where one exists.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                char[] chars;
                Exception rethrown;
                // A non-null table is copied entry by entry; a null table is used as it stands.
                switch (table != null ? 19 : 26) {
                    case 26:
                        chars = table;
                        break;
                    default:
                        {
                            int length = table.length;
                            chars = new char[length];
                            int index = 0;
                            // Each table char is passed as an int to a static method found by
                            // reflection, and the Character it returns goes into the copy.
                            while (index < length) {
                                int branch;
                                try {
                                    int step = decodeCounter + 43;
                                    decodeState = step % 128;
                                    branch = step % 2 == 0 ? 1 : 0;
                                } catch (Exception e) {
                                    rethrown = e;
                                    throw rethrown;
                                }
                                switch (branch) {
                                    case 1:
                                        {
                                            char source = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) source};
                                                // The Method is cached in
                                                // ReflectionCache.methodCache under a fixed integer
                                                // key, so the class load and name lookup run only on
                                                // the first call.
                                                Object method = ReflectionCache.methodCache.get(678113782);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte third = (byte) nameBytes.length;
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(first, (byte) first, third, nameOut);
                                                    method = owner.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methodCache.put(678113782, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                // The failure is kept and the loop is left, so
                                                // control reaches the rethrow after the decode
                                                // block.
                                                failure = e;
                                                break;
                                            }
                                            chars[index] = charValue;
                                            index += 0;
                                            continue;
                                        }
                                    default:
                                        {
                                            char source = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) source};
                                                Object method = ReflectionCache.methodCache.get(678113782);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte third = (byte) nameBytes.length;
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(first, (byte) first, third, nameOut);
                                                    method = owner.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methodCache.put(678113782, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                            chars[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                }
                                break decode;
                            }
                            break;
                        }
                }
                // The shift is not used raw: it goes through a second cached reflective method
                // whose integer result is subtracted from each output char.
                int shift = charShift;
                int shiftValue;
                try {
                    Object[] args = {shift};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        // The method name comes from decodeName; its third argument differs from
                        // the other two name lookups in this method.
                        decodeName(first, second, (byte) (second + 3), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    shiftValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Input arrays are tried in a fixed order, byteCodes, then charCodes, then
                // intCodes, and only the first enabled one is used.
                if (useByteCodes) {
                    cursor.length = byteCodes.length;
                    char[] result = new char[cursor.length];
                    cursor.write = 0;
                    int step = decodeState + 123;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {}
                    while (true) {
                        switch (cursor.write < cursor.length ? 1 : 0) {
                            case 1:
                                // Codes are read from the end: with length 3, write 0 reads code 2
                                // and write 2 reads code 0, so the output reverses the code order;
                                // this path adds offset, while the other two subtract it.
                                result[cursor.write] = (char) (chars[byteCodes[cursor.length - 1 - cursor.write] + offset] - shiftValue);
                                try {
                                    Object[] args = new Object[2];
                                    // The cursor is passed twice to a reflectively found static
                                    // method; the loop has no other step, so that call is what
                                    // moves cursor.write forward.
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            default:
                                // Reached once cursor.write equals cursor.length; with an empty
                                // code array this happens at once, giving an empty string.
                                out[0] = new String(result);
                                return;
                        }
                    }
                }
                if (useCharCodes) {
                    int length = charCodes.length;
                    char[] result;
                    try {
                        cursor.length = length;
                        result = new char[cursor.length];
                        cursor.write = 0;
                    } catch (Exception e) {
                        rethrown = e;
                        throw rethrown;
                    }
                    while (cursor.write < cursor.length) {
                        // Same reversed indexing as the byte path, except offset is subtracted
                        // from each code before it indexes the table.
                        result[cursor.write] = (char) (chars[charCodes[cursor.length - 1 - cursor.write] - offset] - shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used only when both flags are false, and it is the only path that advances the
                // cursor directly.
                cursor.length = intCodes.length;
                char[] result = new char[cursor.length];
                cursor.write = 0;
                while (true) {
                    switch (cursor.write < cursor.length ? 1 : 0) {
                        case 0:
                            out[0] = new String(result);
                            return;
                        default:
                            {
                                int step = decodeState + 59;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {}
                                result[cursor.write] = (char) (chars[intCodes[cursor.length - 1 - cursor.write] - offset] - shiftValue);
                                cursor.write++;
                                continue;
                            }
                    }
                }
            }
            // Method.invoke wraps a callee's exception in InvocationTargetException, so the cause,
            // when present, is thrown to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked or not, to the caller without wrapping and without a
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets all decoder state in one place; decodeString reads these statics and assumes this has
     * run.
     */
    static void initDecoding() {
        charTable = new char[]{};
        charShift = -1975575384;
        useCharCodes = true;
        useByteCodes = true;
    }

    /**
     * Plain accessor for the wrapped value; the counter steps around it do not change what is
     * returned.
     */
    public PensionRecurrenceFlowType getParcelValue() {
        int step = opaqueState + 119;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {}
        PensionRecurrenceFlowType type = pensionRecurrenceFlowType$$0;
        int nextStep = opaqueState + 51;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // The return depends on parity: with opaqueState 1, step is 56, which is even, so case 17
        // returns 0; an odd step returns 1.
        int step = opaqueState + 55;
        opaqueCounter = step % 128;
        int contents;
        switch (step % 2 != 0 ? 3 : 17) {
            case 17:
                contents = 0;
                break;
            default:
                contents = 1;
                break;
        }
        int nextStep = opaqueState + 101;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return contents;
    }

    // Builds a reflective method name from nameBytes; the result is stored in out[0]
    private static void decodeName(byte first, byte second, byte third, Object[] out) {
        // position, length and value are derived from the three bytes; when first and second are
        // 0, position is 3 and length is 1.
        int position = 3 - first * 4;
        int length = 1 - second * 4;
        int value = third + 97;
        byte[] source = nameBytes;
        // With length 1, last is 0, so the loop stores a single byte and returns before it reads
        // from source.
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // A null source changes only the first byte's value; both branches start writing at index
        // 0.
        if (source == null) {
            index = 0;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            // Each later byte is the previous value minus the source byte at the advancing
            // position.
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The deprecated String(byte[], int) constructor makes each char from its byte
                // with high byte 0, so every result char is in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[position];
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown as-is; callers write throw
     * sneakyThrow(...) so the compiler sees the flow end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
