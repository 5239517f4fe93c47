/*
 * Serializes an InfoScreenWithActionsConfiguration into an Android Parcel and rebuilds it,
 * wrapping one instance so it can travel as a Parcelable. write reads each private field
 * reflectively, using a name produced at run time by decodeString or decodeStringWithKey, and
 * emits the values in a fixed order; read consumes them in that same order and passes them to the
 * model's constructor. A ParcelQuery shared across one write or read records object identities, so
 * a repeated instance is written as a reference id alone. The static keys assigned by initTables
 * must be in place before any name is decoded, and the counter fields steer branch parity
 * throughout.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.FieldAccessor;
import o.LongDecoderState;
import shared.ParcelHolder;
import o.ParcelQuery;
import o.ReflectionCache;
import o.RetrievalTask;
import o.StringDecoderState;

import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one model instance; write and read are public static so a caller can pass its own
 * ParcelQuery and share identities across nested objects.
 */
public class InfoScreenWithActionsConfiguration$$Parcelable implements Parcelable, ParcelHolder {
    /**
     * Mapped through a reflected char conversion into the grid width used by decodeStringWithKey.
     */
    private static char keyChar;
    /**
     * Source of the lookup grid in decodeStringWithKey; each char is mapped before use, and a null
     * value leaves the grid null.
     */
    private static char[] keyChars;
    /**
     * XOR mask for decodeString, combined with a fixed constant before it is applied to each
     * decoded value.
     */
    private static long keyLong;
    /**
     * Byte source that decodeBytesToString reads only when it builds output longer than one byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedValue = 148;
    // Rolling counters that drive the integrity branches in the methods below.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Same rolling scheme as the counters above, used by the Parcelable entry points and by write
     * and read; every update stores a sum modulo 128, keeping it within 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        // Runs before CREATOR is assigned, because static initializers run in text order, so the
        // keys exist before any parcel is read.
        initTables();
    }

    /**
     * Entry point Android uses to rebuild instances; each call starts a fresh ParcelQuery so
     * reference ids never carry over from another parcel.
     */
    public static final android.os.Parcelable.Creator<InfoScreenWithActionsConfiguration$$Parcelable> CREATOR = new android.os.Parcelable.Creator<InfoScreenWithActionsConfiguration$$Parcelable>() {
        public InfoScreenWithActionsConfiguration$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new InfoScreenWithActionsConfiguration$$Parcelable(read(parcel, new ParcelQuery()));
        }

        public InfoScreenWithActionsConfiguration$$Parcelable[] newArray(int size) {
            return new InfoScreenWithActionsConfiguration$$Parcelable[size];
        }
    };

    static {
        int i = stateA + 47;
        stateB = i % 128;
    }

    /**
     * The wrapped model, handed back unchanged by getParcel and getConfiguration.
     */
    private InfoScreenWithActionsConfiguration infoScreenWithActionsConfiguration$$0;

    public InfoScreenWithActionsConfiguration$$Parcelable(InfoScreenWithActionsConfiguration infoScreenWithActionsConfiguration) {
        this.infoScreenWithActionsConfiguration$$0 = infoScreenWithActionsConfiguration;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int n) {
        // A new ParcelQuery per top-level write mirrors CREATOR, so the identity table covers only
        // objects in this parcel; write does not consult the flags n.
        write(infoScreenWithActionsConfiguration$$0, parcel, n, new ParcelQuery());
        int stateB$5 = stateB + 75;
        stateA = stateB$5 % 128;
        int i = stateB$5 % 2;
    }

    public static void write(
        InfoScreenWithActionsConfiguration infoScreenWithActionsConfiguration, android.os.Parcel parcel, int n, ParcelQuery parcelQuery) {
        // The parity counters add a constant and keep the sum modulo 128; for example stateA 100
        // gives 215, stored in stateB as 87.
        int nStateA$4 = stateA + 115;
        stateB = nStateA$4 % 128;
        // identityOf returns -1 for an instance not yet seen in this ParcelQuery; otherwise its
        // earlier id is written alone and read resolves it through getRef.
        int identity = parcelQuery.identityOf(infoScreenWithActionsConfiguration);
        if (nStateA$4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registers the instance before its fields are written and writes the new id first, which
        // read consumes as its first int.
        parcel.writeInt(parcelQuery.newRef(infoScreenWithActionsConfiguration));
        char[] str = {};
        Object[] obj = new Object[1];
        // Each field is reached by a name decoded at run time; the one-slot Object array serves as
        // an out parameter, and the name is interned before FieldAccessor uses it.
        decodeString(str, 26783, obj);
        RetrievalTask retrievalTask = (RetrievalTask) FieldAccessor
            .readField(InfoScreenWithActionsConfiguration.class, infoScreenWithActionsConfiguration, ((String) obj[0]).intern());
        java.lang.String str1 = null;
        // A null enum is written as a null string, which read turns back into null without calling
        // Enum.valueOf.
        if (retrievalTask == null) {
            int nStateA$5 = stateA + 103;
            stateB = nStateA$5 % 128;
            if (nStateA$5 % 2 == 0) {
                ((Object) null).hashCode();
            }
        } else {
            str1 = retrievalTask.name();
        }
        parcel.writeString(str1);
        char[] chars2 = {};
        Object[] name2 = new Object[1];
        decodeString(chars2, 55711, name2);
        // Nullable Integer fields use a marker int: -1 for null, otherwise 1 followed by the
        // value; read treats any negative marker as null.
        java.lang.Integer result = (java.lang.Integer) FieldAccessor.readField(
            InfoScreenWithActionsConfiguration.class, infoScreenWithActionsConfiguration, ((String) name2[0]).intern());

        if (result == null) {
            int nStateB$4 = stateB + 49;
            stateA = nStateB$4 % 128;
            parcel.writeInt(-1);
            if (nStateB$4 % 2 != 0) {
                int i = 95 / 0;
            }
        } else {
            parcel.writeInt(1);
            char[] str3 = {};
            Object[] obj3 = new Object[1];
            // The field is read a second time, by a freshly decoded name, to get the value written
            // after the marker.
            decodeString(str3, 55711, obj3);
            parcel.writeInt(((java.lang.Integer)
                FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                    infoScreenWithActionsConfiguration, ((String) obj3[0]).intern())).intValue());
        }
        char[] chars4 = {};
        Object[] name4 = new Object[1];
        // Same marker layout; this name comes from the pair-based decoder with an output length of
        // 14.
        decodeStringWithKey((byte) 76, 14, chars4, name4);
        java.lang.Integer result1 = (java.lang.Integer) FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
            infoScreenWithActionsConfiguration, ((String) name4[0]).intern());
        if (result1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            char[] chars5 = {};
            Object[] name5 = new Object[1];
            decodeStringWithKey((byte) 76, 14, chars5, name5);
            parcel.writeInt(((java.lang.Integer)
                FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                    infoScreenWithActionsConfiguration, ((String) name5[0]).intern())).intValue());
        }
        char[] chars6 = {};
        Object[] name6 = new Object[1];
        decodeString(chars6, 51679, name6);
        java.lang.Integer result2 = (java.lang.Integer) FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
            infoScreenWithActionsConfiguration, ((String) name6[0]).intern());
        if (result2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            char[] chars7 = {};
            Object[] name7 = new Object[1];
            decodeString(chars7, 51679, name7);
            parcel.writeInt(((java.lang.Integer)
                FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                    infoScreenWithActionsConfiguration, ((String) name7[0]).intern())).intValue());
        }
        // Five String fields follow without markers, since writeString already records null; their
        // order must match the five readString calls in read's constructor call.
        char[] chars8 = {};
        Object[] name8 = new Object[1];
        decodeString(chars8, 52153, name8);
        parcel.writeString((java.lang.String)
            FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                infoScreenWithActionsConfiguration, ((String) name8[0]).intern()));
        char[] chars9 = {};
        Object[] name9 = new Object[1];
        decodeString(chars9, 9091, name9);
        parcel.writeString((java.lang.String)
            FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                infoScreenWithActionsConfiguration, ((String) name9[0]).intern()));
        char[] chars10 = {};
        Object[] name10 = new Object[1];
        decodeStringWithKey((byte) 114, 14, chars10, name10);
        parcel.writeString((java.lang.String)
            FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                infoScreenWithActionsConfiguration, ((String) name10[0]).intern()));
        char[] chars11 = {};
        Object[] name11 = new Object[1];
        decodeStringWithKey((byte) 41, 14, chars11, name11);
        parcel.writeString((java.lang.String)
            FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                infoScreenWithActionsConfiguration, ((String) name11[0]).intern()));
        char[] chars12 = {};
        Object[] name12 = new Object[1];
        decodeStringWithKey((byte) 115, 16, chars12, name12);
        parcel.writeString((java.lang.String)
            FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                infoScreenWithActionsConfiguration, ((String) name12[0]).intern()));
        // Two more nullable Integers, matching the two inline marker reads near the end of read.
        char[] chars13 = {};
        Object[] name13 = new Object[1];
        decodeString(chars13, 48871, name13);
        java.lang.Integer result3 = (java.lang.Integer) FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
            infoScreenWithActionsConfiguration, ((String) name13[0]).intern());
        if (result3 == null) {
            int nStateB$4 = stateB + 61;
            stateA = nStateB$4 % 128;
            parcel.writeInt(-1);
            if (nStateB$4 % 2 != 0) {
                ((Object) null).hashCode();
            }
        } else {
            parcel.writeInt(1);
            char[] str2185 = {};
            Object[] obj2186 = new Object[1];
            decodeString(str2185, 48871, obj2186);
            parcel.writeInt(((java.lang.Integer)
                FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                    infoScreenWithActionsConfiguration, ((String) obj2186[0]).intern())).intValue());
        }

        char[] str2315 = {};
        Object[] obj2316 = new Object[1];
        decodeString(str2315, 38707, obj2316);
        java.lang.Integer result4 = (java.lang.Integer) FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
            infoScreenWithActionsConfiguration, ((String) obj2316[0]).intern());
        if (result4 == null) {
            int nStateA$6 = stateA + 23;
            stateB = nStateA$6 % 128;
            parcel.writeInt(-1);
            if (nStateA$6 % 2 == 0) {
                int i3 = ((Object[]) null).length;
            }
        } else {
            parcel.writeInt(1);
            char[] str3192 = {};
            Object[] obj3193 = new Object[1];
            decodeString(str3192, 38707, obj3193);
            parcel.writeInt(((java.lang.Integer)
                FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                    infoScreenWithActionsConfiguration, ((String) obj3193[0]).intern())).intValue());
        }
        // The Boolean uses the same marker, then 1 for true and 0 for false; read rebuilds it with
        // readInt() == 1.
        char[] str34 = {};
        Object[] obj35 = new Object[1];
        decodeString(str34, 30103, obj35);
        java.lang.Boolean result5 = (java.lang.Boolean) FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
            infoScreenWithActionsConfiguration, ((String) obj35[0]).intern());
        if (result5 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            char[] chars14 = {};
            Object[] obj310 = new Object[1];
            decodeString(chars14, 30103, obj310);
            parcel.writeInt(((java.lang.Boolean)
                FieldAccessor.readField(InfoScreenWithActionsConfiguration.class,
                    infoScreenWithActionsConfiguration, ((String) obj310[0]).intern())).booleanValue() ? 1 : 0);
        }
    }

    // Decodes str with the given key through reflected helpers and stores the text in out[0].
    private static void decodeString(char[] str, int key, Object[] out) {
        // Holds the running index and key offset shared with the reflected helper calls, which
        // read and update it between steps.
        LongDecoderState ob = new LongDecoderState();
        ob.keyOffset = key;
        long[] longs = new long[str.length];
        ob.index = 0;
        int n = counterA + 9;
        counterB = n % 128;
        // First pass: each input char is passed with the state object to a reflected helper whose
        // long result is masked and stored by position.
        while (ob.index < str.length) {
            int n1 = counterB + 15;
            counterA = n1 % 128;
            int index = ob.index;
            char c = str[ob.index];
            long value;
            try {
                // Reflected Method objects are cached in ReflectionCache.methodCache under a fixed
                // int key, so the class is loaded and the method looked up only on the first miss.
                Object method = ReflectionCache.methodCache.get(1402162071);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1402162071, method);
                }
                value = (Long) ((Method) method).invoke(null, (int) c, ob, ob);
            } catch (Throwable e) {
                // invoke wraps a thrown exception in InvocationTargetException; the cause is
                // unwrapped so callers see the helper's own exception, or the reflection failure
                // itself when there is no cause.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // index was captured before the helper ran, so the value lands in the slot of the char
            // just consumed even though ob is passed to the helper.
            longs[index] = value ^ (keyLong ^ 0xee1ef0123c7519ceL);
            // Advances ob.index.
            try {
                Object method = ReflectionCache.methodCache.get(-1754542114);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, ob, ob);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        // Second pass keeps the low 16 bits of each long as a char, stepping through the same
        // reflected advance helper as the first pass.
        char[] chars = new char[longs.length];
        // The reset is required because the first loop leaves the index at or past str.length.
        ob.index = 0;
        while (ob.index < str.length) {
            chars[ob.index] = (char) (int) longs[ob.index];
            try {
                Object method = ReflectionCache.methodCache.get(-1754542114);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, ob, ob);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        out[0] = new String(chars);
    }

    public static InfoScreenWithActionsConfiguration read(
        android.os.Parcel parcel, ParcelQuery parcelQuery) {
        // First int is the id written by write: either a back-reference or the id of a new
        // instance.
        int i2 = parcel.readInt();
        if (parcelQuery.containsRef(i2)) {
            // An id known to ParcelQuery but marked as a null reference raises
            // ParcelerRuntimeException with a decoded message.
            if (parcelQuery.isNullRef(i2)) {
                char[] str2 = {};
                Object[] obj2 = new Object[1];
                decodeStringWithKey((byte) 26, 169, str2, obj2);
                throw new ParcelerRuntimeException(((String) obj2[0]).intern());
            }
            return (InfoScreenWithActionsConfiguration) parcelQuery.getRef(i2);
        }

        // Reserves the next id before reading fields, matching write, which called newRef ahead of
        // the fields.
        int nextRef = parcelQuery.nextRef();

        String str = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the written name is not a RetrievalTask
        // constant.
        RetrievalTask retrievalTask = str == null ? null : Enum.valueOf(RetrievalTask.class, str);
        java.lang.Integer result;
        // A negative marker means null and no value int follows; otherwise the next int is the
        // value.
        if (parcel.readInt() < 0) {
            int nStateA$1 = stateA + 109;
            stateB = nStateA$1 % 128;
            result = null;
        } else {
            result = Integer.valueOf(parcel.readInt());
            int nStateB$4 = stateB + 41;
            stateA = nStateB$4 % 128;
        }

        java.lang.Integer result2;
        if (parcel.readInt() < 0) {
            int nStateB$2 = stateB + 115;
            stateA = nStateB$2 % 128;
            result2 = null;
        } else {
            result2 = Integer.valueOf(parcel.readInt());
        }

        java.lang.Integer result3;
        if (parcel.readInt() < 0) {
            result3 = null;
            int stateB$1 = stateA + 113;
            stateB = stateB$1 % 128;
        } else {
            int i7 = parcel.readInt();
            int stateA$2 = stateA + 121;
            stateB = stateA$2 % 128;
            result3 = Integer.valueOf(i7);
        }

        // Java evaluates constructor arguments left to right, so these readString and readInt
        // calls consume the parcel in the order write produced; reordering the arguments would
        // misalign every later field. In each ternary the marker is read first and the value only
        // when the marker is not negative.
        InfoScreenWithActionsConfiguration configuration$2 = new InfoScreenWithActionsConfiguration(
            retrievalTask, result, result2, result3, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() < 0 ? null :
            Integer.valueOf(parcel.readInt()),
            parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        // The instance is stored under both the reserved id and the id read at the start, so later
        // references using either id resolve to this object.
        parcelQuery.putRef(nextRef, configuration$2);
        parcelQuery.putRef(i2, configuration$2);
        return configuration$2;
    }

    // Decodes str pairwise against the key table and stores the text in obj[0].
    private static void decodeStringWithKey(byte b, int i, char[] str, Object[] obj) {
        // Carries the pair index, the two chars and their row and column positions between this
        // loop and the reflected helpers.
        StringDecoderState state = new StringDecoderState();
        char[] source = keyChars;
        char[] table;
        if (source != null) {
            int n = counterB + 109;
            counterA = n % 128;
            int length = source.length;
            table = new char[length];
            int j = n % 2 != 0 ? 1 : 0;
            while (j < length) {
                char c = source[j];
                char converted;
                try {
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        decodeBytesToString((byte) 0, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    // Each key char goes through the same cached single-char mapping that is
                    // applied to keyChar below.
                    converted = (Character) ((Method) method).invoke(null, (int) c);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                table[j] = converted;
                j++;
            }
            int n1 = counterB + 93;
            counterA = n1 % 128;
        } else {
            table = source;
        }

        char size;
        try {
            Object method = ReflectionCache.methodCache.get(592732776);
            if (method == null) {
                Class<?> cls = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                Object[] name = new Object[1];
                decodeBytesToString((byte) 0, (byte) 0, (byte) 0, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(592732776, method);
            }
            // size is the grid width: positions below are rebuilt as row * size + column.
            size = (Character) ((Method) method).invoke(null, (int) keyChar);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // i is the output length. An odd length leaves one unpaired trailing char, which is
        // decreased by b on its own, and i is reduced so the pair loop covers only the even
        // prefix; for example length 15 sets result[14] and pairs positions 0 to 13.
        char[] result = new char[i];
        if (i % 2 != 0) {
            i--;
            result[i] = (char) (str[i] - b);
        }
        if (i > 1) {
            int n = counterB + 119;
            counterA = n % 128;
            state.index = n % 2 != 0 ? 1 : 0;
            while (state.index < i) {
                state.first = str[state.index];
                state.second = str[state.index + 1];
                // Two equal chars skip the grid; on the even-parity path each is simply decreased
                // by b.
                if (state.first == state.second) {
                    int n1 = counterB + 125;
                    counterA = n1 % 128;
                    if (n1 % 2 != 0) {
                        result[state.index] = (char) (state.first % b);
                        result[state.index % 1] = (char) (state.second >> b);
                    } else {
                        result[state.index] = (char) (state.first - b);
                        result[state.index + 1] = (char) (state.second - b);
                    }
                } else {
                    int column;
                    try {
                        Object method = ReflectionCache.methodCache.get(-40273166);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                            Object[] name = new Object[1];
                            decodeBytesToString((byte) 0, (byte) 0, (byte) 0x35, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                Object.class, Object.class, int.class, Object.class, Object.class,
                                int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-40273166, method);
                        }
                        // Called with state and the grid width; its result is compared with
                        // state.secondColumn to pick one of three grid rules.
                        column = (Integer) ((Method) method).invoke(null, state, state, (int) size, state, state,
                            (int) size, state, state, (int) size, state, state, (int) size, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    // First rule: the second index is rebuilt as secondRow * size + secondColumn,
                    // while the first comes from another reflected helper.
                    if (column == state.secondColumn) {
                        int firstIndex;
                        try {
                            Object method = ReflectionCache.methodCache.get(2034981593);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                Object[] name = new Object[1];
                                decodeBytesToString((byte) 0, (byte) 0, (byte) 0x33, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class,
                                    int.class, int.class, Object.class, Object.class, int.class,
                                    int.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(2034981593, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, state, state, (int) size,
                                (int) size, state, state, (int) size, (int) size, state, (int) size, state);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        int secondIndex = state.secondRow * size + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns move one step left with wraparound; adding size -
                        // 1 before taking % size keeps the value non-negative, for example size 5
                        // and column 0 give (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + size - 1) % size;
                        state.secondColumn = (state.secondColumn + size - 1) % size;
                        int firstIndex = state.firstRow * size + state.firstColumn;
                        int secondIndex = state.secondRow * size + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else {
                        // Different rows and columns: each char takes the other's column on its
                        // own row, the opposite corners of the rectangle the pair spans.
                        int firstIndex = state.firstRow * size + state.secondColumn;
                        int secondIndex = state.secondRow * size + state.firstColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                }
                // Pairs advance two chars at a time; with i even and a start of 0, state.index + 1
                // stays within range.
                state.index += 2;
                int n2 = counterA + 79;
                counterB = n2 % 128;
            }
        }

        // Final pass XORs each output char with a fixed mask on the even-parity path before the
        // chars become the string in obj[0].
        int k = 0;
        while (k < result.length) {
            int n3 = counterB + 105;
            counterA = n3 % 128;
            if (n3 % 2 != 0) {
                result[k] ^= 0x1726;
                k += 70;
                continue;
            }
            result[k] ^= 0x359a;
            k++;
        }
        obj[0] = new String(result);
    }

    /**
     * Assigns the three keys used by the decoders; they must be set before any decode call, which
     * the static block above ensures.
     */
    static void initTables() {
        keyChars = new char[]{};
        keyChar = '\u54b2';
        keyLong = 2408851737353937226L;
    }

    /**
     * ParcelHolder access to the wrapped model, obtained through getConfiguration.
     */
    @Override
    public Object getParcel() {
        int i = stateB + 23;
        stateA = i % 128;
        InfoScreenWithActionsConfiguration configuration = getConfiguration();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i1 = stateB + 45;
        stateA = i1 % 128;
        return configuration;
    }

    /**
     * Returns the reference held since construction, without copying it.
     */
    public ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration getConfiguration() {
        int i1 = stateA + 31;
        stateB = i1 % 128;
        InfoScreenWithActionsConfiguration configuration = infoScreenWithActionsConfiguration$$0;
        int i3 = stateA + 57;
        stateB = i3 % 128;
        return configuration;
    }

    @Override
    public int describeContents() {
        int i1 = stateA + 61;
        stateB = i1 % 128;
        int i3 = stateA + 77;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * Builds a byte array whose first byte is 118 - mul, each later byte adding the next signed
     * byte from encodedBytes starting at inc * 3 + 4; the length is 1 - editIndex * 3.
     */
    private static void decodeBytesToString(int editIndex, byte inc, int mul, Object[] out) {
        int edit = 118 - mul;
        int out1Size = 1 - editIndex * 3;
        byte[] data = encodedBytes;
        int i = 0;
        int j9 = inc * 3 + 4;
        byte[] out1 = new byte[out1Size];
        if (data == null) {
            j9++;
            edit += out1Size;
        }
        // Stores before reading, so a length of one returns only the starting value and never
        // touches data.
        while (true) {
            out1[i] = (byte) edit;
            if (++i == out1Size) {
                break;
            }
            byte b1 = data[j9++];
            edit += b1;
        }

        // This String constructor takes each byte as the low half of a char with a zero high byte.
        out[0] = new String(out1, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as is; the declared
        // RuntimeException return lets callers write throw sneakyThrow(...) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
