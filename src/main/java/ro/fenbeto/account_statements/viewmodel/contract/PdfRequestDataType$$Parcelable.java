/*
 * Wraps a PdfRequestDataType enum value so it can cross Android Parcel boundaries. CREATOR and
 * writeToParcel delegate to the static read and write, and each call passes in a fresh
 * getFormattedDigitsFromQuery instance. write emits an int from that instance and, when the value
 * is new to it, the constant's name; read consumes the same sequence and rebuilds the constant.
 * The other static members build, at runtime, the message for the ParcelerRuntimeException that
 * read can throw, using seeds and tables set by initTables and methods looked up reflectively and
 * cached in ReflectionCache.
 */
package ro.fenbeto.account_statements.viewmodel.contract;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.LivenessChallengesDrawerFactory;
import o.getFormattedDigitsFromQuery;

import org.parceler.ParcelerRuntimeException;

import o.DecodeState;
import o.ReflectionCache;

public class PdfRequestDataType$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory {
    /**
     * Read by decodeString; its nullness decides whether characters come from this array or from
     * shortTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * Seeds are assigned only in initTables and are combined with table entries and offsets inside
     * decodeString.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    /**
     * Source bytes for decodeMethodName; its length is also passed as the valueSeed at one lookup
     * in decodeString.
     */
    private static final byte[] payload = new byte[]{};
    private static final int payloadKey = 0xf9;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * The wrapped constant; it may be null, in which case write emits a null name.
     */
    private PdfRequestDataType data;

    static {
        // Static initializers run in textual order, so the seeds and tables are set before CREATOR
        // exists and before any read can reach decodeString.
        initTables();
    }

    /**
     * Android requires this public static field to rebuild instances from a Parcel.
     */
    public static final Creator<PdfRequestDataType$$Parcelable> CREATOR = new Creator<PdfRequestDataType$$Parcelable>() {
        public PdfRequestDataType$$Parcelable createFromParcel(Parcel parcel) {
            // A new getFormattedDigitsFromQuery per top-level parcel keeps its state from leaking
            // between separate unparcel operations.
            return new PdfRequestDataType$$Parcelable(read(parcel, new getFormattedDigitsFromQuery()));
        }

        public PdfRequestDataType$$Parcelable[] newArray(int size) {
            return new PdfRequestDataType$$Parcelable[size];
        }
    };

    public PdfRequestDataType$$Parcelable(PdfRequestDataType data) {
        this.data = data;
    }

    @Override
    public PdfRequestDataType getParcel() {
        return this.data;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Pairs with read in CREATOR, which must consume exactly what this writes.
        write(this.data, parcel, flags, new getFormattedDigitsFromQuery());
    }

    public static void write(PdfRequestDataType data, Parcel parcel, int flags, getFormattedDigitsFromQuery builder) {
        // A result other than -1 means the instance already knows this value, so only that int is
        // written and no name follows.
        int identity = builder.read(data);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The int from builder.write comes first so read can decide, before touching a string,
        // whether a name follows.
        parcel.writeInt(builder.write(data));
        // name() gives the declared constant name, which read passes to Enum.valueOf; a null value
        // writes a null string.
        parcel.writeString(data == null ? null : data.name());
    }

    public static PdfRequestDataType read(Parcel parcel, getFormattedDigitsFromQuery builder) {
        PdfRequestDataType data = null;
        int identity = parcel.readInt();
        // When builder.read(identity) is true no string was written for this entry, so none is
        // read here.
        if (builder.read(identity)) {
            if (builder.ActivityViewModelLazyKt(identity)) {
                Object[] objArray = new Object[1];
                // The message text is rebuilt from the seeds only when this error path runs.
                decodeString(2084920131, (byte) 119, 826121486, (short) 122, -580027255, objArray);
                throw new ParcelerRuntimeException(((String) objArray[0]).intern());
            }
            // The cast relies on the instance having stored a PdfRequestDataType under this
            // identity.
            data = (PdfRequestDataType)builder.write(identity);
        } else {
            String name = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the name matches no constant of
            // PdfRequestDataType.
            data = name == null ? null : Enum.valueOf(PdfRequestDataType.class, name);
            // Registers the value under its identity so later entries in the same parcel that
            // carry only the int resolve to it.
            builder.IconCompatParcelizer(identity, data);
        }
        return data;
    }

    public int describeContents() {

        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    // Decodes an obfuscated string from the byte or short table into out[0].
    private static void decodeString(int key, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = seedC;
            int length;
            try {
                // Each reflective method is cached under an int key, so the lookup and name
                // decoding happen only on the first call for that key.
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                }
                // A result of -1 switches to deriving the length from the tables below.
                length = (Integer) ((Method) method).invoke(null, new Object[]{lengthSeed, seed});
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
                // present to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] table = byteTable;
                if (table != null) {
                    byte[] mapped = new byte[table.length];
                    for (int j = 0; j < table.length; j++) {
                        byte value;
                        try {
                            Object method = ReflectionCache.methods.get(26780931);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, new Object[]{(int) table[j]});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[j] = value;
                    }
                    table = mapped;
                }
                if (table != null) {
                    int position;
                    try {
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, new Object[]{offset, seedA});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting the long XOR to int keeps only its low 32 bits, and the byte cast
                    // keeps 8, so the length is one table byte mixed with the low bits of seedC.
                    length = (byte) ((byte) (int) (byteTable[position] ^ 0x264559edf55e2f5eL)
                            + (int) (seedC ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortTable[(int) (seedA ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (seedC ^ 0x264559edf55e2f5eL));
                }
            }
            if (length > 0) {
                // Worked example: offset 10 and length 5 give start 13, to which seedA's mixed
                // value and one extra step for the table path are added.
                int start = offset + length - 2;
                int base = (int) (seedA ^ 0x264559edf55e2f5eL) + start;
                int extra = fromTable ? 1 : 0;
                state.index = extra + base;
                Object appended;
                try {
                    Object method = ReflectionCache.methods.get(-225920088);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) payload.length, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-225920088, method);
                    }
                    // The invoked method fills state.current with the first character and returns
                    // the builder it was given.
                    appended = ((Method) method).invoke(null, new Object[]{state, key, seedB, builder});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                byte[] decoded;
                // Only whether byteTable is non-null is used afterwards, to choose which table the
                // loop reads.
                if (table != null) {
                    decoded = new byte[table.length];
                    for (int j = 0; j < table.length; j++) {
                        decoded[j] = (byte) (int) (table[j] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decoded = table;
                }
                boolean useBytes = decoded != null;
                // Position starts at 1 because the first character is already appended, so length
                // 3 reads two more entries at index and index minus one.
                state.position = 1;
                while (state.position < length) {
                    if (useBytes) {
                        // Each character is a table entry plus shift, XORed with mask, then added
                        // to the previous character, so every output depends on the one before it.
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable e) {
            // Lets checked exceptions from reflection escape a method that declares none.
            throw sneakyThrow(e);
        }
    }

    static void initTables() {
        seedA = 1000099244;
        seedC = -674452610;
        seedB = 1994689440;
        byteTable = new byte[]{
        };
    }

    // Decodes a reflective method name from the payload into out[0].
    private static void decodeMethodName(short offsetSeed, byte lengthSeed, byte valueSeed, Object[] out) {
        byte[] source = payload;
        // Worked example: lengthSeed 0 gives length 1, so the loop stores a single byte and
        // returns before reading from source.
        int index = 3 - offsetSeed * 2;
        int value = valueSeed * 2 + 102;
        int length = 1 - lengthSeed * 3;
        byte[] chars = new byte[length];
        int count;
        if (source == null) {
            count = 0;
            value = index + length;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            int next = count + 1;
            chars[count] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so 0 maps each byte straight to a char.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = source[index];
            count = next;
            value += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable propagates, and the declared return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
