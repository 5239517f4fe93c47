/*
 * Converts a DesignatedHolderCardPresentmentModel to and from an Android Parcel as a fixed,
 * positional sequence of thirteen values. These are strings, two Serializable amounts, a
 * length-prefixed string list, a length-prefixed WelcomeInfo list written through
 * WelcomeInfo$$Parcelable, and a boolean stored as an int. write and read share a ParcelQuery, so
 * a model already recorded in it is emitted as a single identity int instead of its fields. The
 * field names handed to FieldAccessor, and the exception message in read, are built at run time by
 * three private string builders. Those builders work from static tables that initTables fills once
 * in the static initializer. Parcel carries no field tags, so write and read must list the values
 * in the same order and with the same types.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import shared.ParcelWrapper;
import o.FieldAccessor;
import o.CipherState;
import o.DecodeState;
import o.ReflectCache;
import o.ParcelQuery;

import org.parceler.ParcelerRuntimeException;

import ro.fenbeto.commons.ui.model.WelcomeInfo;
import ro.fenbeto.commons.ui.model.WelcomeInfo$$Parcelable;

/**
 * Wraps one model instance so it can travel as a Parcelable; getParcel hands back the same
 * reference the constructor received.
 */
public class DesignatedHolderCardPresentmentModel$$Parcelable implements Parcelable, ParcelWrapper<DesignatedHolderCardPresentmentModel> {

    /**
     * Key words for decryptStringByJavaAes; each entry is passed through a reflectively resolved
     * static int method before use, and the rounds read indices up to 17, so it needs at least
     * eighteen entries.
     */
    private static int[] intTable;

    /**
     * Lookup table for decryptStringByJavaSubst; each char is mapped through a reflectively
     * resolved method before any lookup.
     */
    private static char[] charTable;

    /**
     * Argument to the reflective call that yields the shift subtracted from every char
     * decryptStringByJavaSubst produces.
     */
    private static int seed;

    /**
     * Supplies the successive differences that decryptStringByJavaXor subtracts, and its first
     * byte seeds the arguments used to build reflected method names.
     */
    private static final byte[] keyBytes = {};

    /**
     * Selects the char input of decryptStringByJavaSubst, but only when useByteData is false,
     * because the byte test comes first.
     */
    private static boolean useCharData;

    /**
     * Checked before useCharData, so the byte input wins whenever this is true.
     */
    private static boolean useByteData;

    private static final int tableSize = 246;

    static {
        // Runs at class load, before CREATOR or any static method can be used, so the tables are
        // filled before the first decode.
        initTables();
    }

    /**
     * Static Creator that Android uses to rebuild the wrapper; each top-level read starts with a
     * fresh ParcelQuery, so identity numbers only link objects within one parcel.
     */
    public static final Parcelable.Creator<DesignatedHolderCardPresentmentModel$$Parcelable> CREATOR = new Creator<DesignatedHolderCardPresentmentModel$$Parcelable>() {
        @Override
        public DesignatedHolderCardPresentmentModel$$Parcelable createFromParcel(Parcel parcel) {
            return new DesignatedHolderCardPresentmentModel$$Parcelable(read(parcel, new ParcelQuery()));
        }

        @Override
        public DesignatedHolderCardPresentmentModel$$Parcelable[] newArray(int count) {
            // Returns an array of count null slots, as Parcelable.Creator requires.
            return new DesignatedHolderCardPresentmentModel$$Parcelable[count];
        }
    };
    private DesignatedHolderCardPresentmentModel model;

    public DesignatedHolderCardPresentmentModel$$Parcelable(DesignatedHolderCardPresentmentModel model) {
        this.model = model;
    }

    @Override
    public DesignatedHolderCardPresentmentModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh ParcelQuery per writeToParcel call makes ids restart at each top-level write,
        // matching the fresh query the CREATOR uses on read.
        write(model, parcel, flags, new ParcelQuery());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes a leading identity int and, only for a model not yet recorded in query, the thirteen
     * field values after it. Nested WelcomeInfo writes share flags and query, so ids stay
     * consistent across the whole object graph.
     */
    public static void write(DesignatedHolderCardPresentmentModel model, Parcel parcel, int flags, ParcelQuery query) {

            // idOf returning -1 is the only case that writes the fields; any other value is
            // written alone as a back reference.
            int identity = query.idOf(model);

            if (identity != -1) {
                parcel.writeInt(identity);
            } else {
                // The id is assigned and written before any field, so read meets it first and can
                // reserve its own slot before reading nested objects.
                parcel.writeInt(query.assignId(model));
                Object[] name = new Object[1];
                // Each field name arrives in name[0]; the int passed to decryptStringByJavaAes is
                // how many chars of its output are kept, and intern() yields the canonical String
                // instance for that name.
                decryptStringByJavaAes(new int[]{}, 11, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaAes(new int[]{}, 11, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaAes(new int[]{}, 14, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaSubst(null, 127, null, new byte[]{}, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaAes(new int[]{}, 8, name);
                // Amounts go through Java serialization, so read must use readSerializable and
                // cast back to BigDecimal.
                parcel.writeSerializable((Serializable) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaAes(new int[]{}, 12, name);
                parcel.writeSerializable((Serializable) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaSubst(null, 127, null, new byte[]{}, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaAes(new int[]{}, 15, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                new FieldAccessor.TypeHolder<>();
                decryptStringByJavaSubst(null, 127, null, new byte[]{}, name);
                // A null list is written as the single int -1; otherwise the size comes first and
                // then each element, which is what read's size < 0 test relies on. The field is
                // fetched again for the null test, the size and the loop.
                if (FieldAccessor.getFieldOrNull(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()) == null) {
                    parcel.writeInt(-1);
                } else {
                    new FieldAccessor.TypeHolder<>();
                    decryptStringByJavaSubst(null, 127, null, new byte[]{}, name);
                    parcel.writeInt(((List<String>) FieldAccessor.getFieldOrNull(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern())).size());
                    new FieldAccessor.TypeHolder<>();
                    decryptStringByJavaSubst(null, 127, null, new byte[]{}, name);
                    for (String stringElement : (List<String>) FieldAccessor.getFieldOrNull(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern())) {
                        // writeString accepts null, so a null element is written and comes back
                        // from readString as null.
                        parcel.writeString(stringElement);
                    }
                }

                new FieldAccessor.TypeHolder<>();
                decryptStringByJavaAes(new int[]{}, 8, name);
                // Same -1 or size-then-elements framing as the string list, but each element is
                // written by WelcomeInfo$$Parcelable.write with the shared flags and query.
                if (FieldAccessor.getFieldOrNull(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()) == null) {
                    parcel.writeInt(-1);
                } else {
                    new FieldAccessor.TypeHolder<>();
                    decryptStringByJavaAes(new int[]{}, 8, name);
                    parcel.writeInt(((List<WelcomeInfo>) FieldAccessor.getFieldOrNull(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern())).size());
                    new FieldAccessor.TypeHolder<>();
                    decryptStringByJavaAes(new int[]{}, 8, name);
                    for (WelcomeInfo welcomeInfoElement : (List<WelcomeInfo>) FieldAccessor.getFieldOrNull(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern())) {
                        WelcomeInfo$$Parcelable.write(welcomeInfoElement, parcel, flags, query);
                    }
                }
                decryptStringByJavaSubst(null, 127, null, new byte[]{}, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaAes(new int[]{}, 16, name);
                parcel.writeString((String) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern()));
                decryptStringByJavaSubst(null, 127, null, new byte[]{}, name);
                // The value is unboxed, so the field must hold a non-null Boolean; true is stored
                // as 1 and false as 0.
                parcel.writeInt((((Boolean) FieldAccessor.getField(DesignatedHolderCardPresentmentModel.class, model, ((String) name[0]).intern())).booleanValue()) ? 1 : 0);
            }
    }

    /**
     * Rebuilds a model from the position write left, in the same order, or returns an already
     * built instance when the leading int is a known id.
     */
    public static DesignatedHolderCardPresentmentModel read(Parcel parcel, ParcelQuery query) {

            int identity = parcel.readInt();
            // A known id means the object was already rebuilt in this query; the null id is
            // rejected with a ParcelerRuntimeException whose message comes from the decoder.
            if (query.containsId(identity)) {
                if (query.isNullId(identity)) {
                    Object[] message = new Object[1];
                    decryptStringByJavaAes(new int[]{}, 169, message);
                    throw new ParcelerRuntimeException(((String) message[0]).intern());
                }

                // Returning the shared instance means two references written to the same model
                // read back as one object.
                return (DesignatedHolderCardPresentmentModel) query.getById(identity);
            }

            // Reserve a spot in the parcel identity map to avoid infinite regress
            int id = query.nextId();

            // read next instance
            String merchantId = parcel.readString();
            // These reads consume values in exactly the order write produced them; moving or
            // adding one here without the same change in write shifts every later value.
            String merchantName = parcel.readString();
            String displayableAmount = parcel.readString();
            String fxIndicator = parcel.readString();
            // readSerializable returns whatever object was serialized, and the cast expects the
            // BigDecimal that write stored.
            BigDecimal amount = (BigDecimal) parcel.readSerializable();
            BigDecimal interchangeRate = (BigDecimal) parcel.readSerializable();
            String pan = parcel.readString();
            String expDate = parcel.readString();
            // A negative size marks a null list, zero gives an empty list and n reads n strings;
            // for example -1 yields null and 2 reads two strings.
            int codesSize = parcel.readInt();
            ArrayList<String> codes;
            if (codesSize < 0) {
                codes = null;
            } else {
                // The exact count is used as the capacity, so the list does not grow while
                // filling.
                codes = new ArrayList<String>(codesSize);
                for (int i = 0; i < codesSize; i++) {
                    codes.add(parcel.readString());
                }
            }
            int welcomeInfosSize = parcel.readInt();
            ArrayList<WelcomeInfo> welcomeInfos;
            if (welcomeInfosSize < 0) {
                welcomeInfos = null;
            } else {
                welcomeInfos = new ArrayList<WelcomeInfo>(welcomeInfosSize);
                for (int i = 0; i < welcomeInfosSize; i++) {
                    // Nested reads share query, so WelcomeInfo objects and any back references
                    // inside them resolve against the same id table.
                    welcomeInfos.add(WelcomeInfo$$Parcelable.read(parcel, query));
                }
            }
            String title = parcel.readString();
            String message = parcel.readString();
            // Only exactly 1 reads as true; 0 or any other value gives false.
            boolean enabled = parcel.readInt() == 1;
            // The model is built only after every value is read, since its constructor takes them
            // all at once.
            DesignatedHolderCardPresentmentModel model = new DesignatedHolderCardPresentmentModel(
                    merchantId, merchantName, displayableAmount, fxIndicator, amount,
                    interchangeRate, pan, expDate, codes, welcomeInfos, title, message,
                    enabled);
            // The instance is recorded under both the slot reserved before the nested reads and
            // the id read from the parcel.
            query.put(id, model);
            query.put(identity, model);
            return model;
    }

    // Block decoder: each pair of ints is run through 16 rounds keyed by intTable.
    private static void decryptStringByJavaAes(int[] data, int length, Object[] out) {
        // Any Throwable from the reflected steps goes through rethrow, so callers see the original
        // exception, checked or not.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so four ints give eight chars. The final
            // String keeps the first length of them, so length must not exceed data.length * 2,
            // and data must hold whole pairs because each block reads data[index + 1].
            char[] result = new char[data.length * 2];
            int[] keys = intTable;
            // Each key word is replaced by the result of a static int method found by reflection;
            // the Method is put into methodCache under -1907295932, so its name is built only on a
            // cache miss.
            if (keys != null) {
                int[] mapped = new int[keys.length];
                for (int k = 0; k < keys.length; k++) {
                    int value;
                    try {
                        Object[] args = {keys[k]};
                        Object method = ReflectCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectCache.loadClass('\u7705', 867, 40);
                            byte first = keyBytes[0];
                            Object[] name = new Object[1];
                            decryptStringByJavaXor(first, first, first, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException; its cause is rethrown so callers see the
                        // target's own exception, and any other failure is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = value;
                }
                keys = mapped;
            }
            // keys is used here only for its length; the second mapping of intTable is copied into
            // roundKeys, so the permuteKeys calls below act on a private array rather than on
            // intTable.
            int[] roundKeys = new int[keys.length];
            int[] source = intTable;
            int[] sourceMapped;
            if (source != null) {
                sourceMapped = new int[source.length];
                for (int k = 0; k < source.length; k++) {
                    int value;
                    try {
                        Object[] args = {source[k]};
                        Object method = ReflectCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectCache.loadClass('\u7705', 867, 40);
                            byte first = keyBytes[0];
                            Object[] name = new Object[1];
                            decryptStringByJavaXor(first, first, first, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sourceMapped[k] = value;
                }
            } else {
                sourceMapped = source;
            }
            System.arraycopy(sourceMapped, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            // Blocks are taken two ints at a time; each int is split into its high and low 16 bits
            // and rejoined, so for 0x00410042 block[0] is 0x0041, block[1] is 0x0042 and left gets
            // back 0x00410042.
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.permuteKeys(roundKeys);
                // In each of the sixteen rounds, left is xored with that round's key and passed
                // through roundFunction. The result is combined with the state by a reflected
                // static method, and the halves rotate so the new right is that method's result.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectCache.methodCache.put(-1961624268, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // After the rounds, the halves are swapped back and xored with roundKeys[16] and
                // roundKeys[17], the two entries no round uses.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // Unsigned shifts split each half into two chars, which land in result at twice
                // the block index, keeping output in input order.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.permuteKeys(roundKeys);
                result[state.index * 2] = block[0];
                result[state.index * 2 + 1] = block[1];
                result[state.index * 2 + 2] = block[2];
                result[state.index * 2 + 3] = block[3];
                // Advances state.index to the next pair
                try {
                    // The loop relies on this reflected call to move state.index forward; if it
                    // left the index unchanged, the while loop would not end.
                    Object[] args = {state, state};
                    Object method = ReflectCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectCache.methodCache.put(1839068945, method);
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
            // Only the first length chars become the String, dropping any chars beyond it from the
            // last block.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Substitution decoder: maps indices (read in reverse) through charTable, shifted by a value derived from seed.
    private static void decryptStringByJavaSubst(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] source = charTable;
            char[] table;
            // Each table char is widened to int and mapped through a reflected method that returns
            // a Character; that Method is cached under 678113782.
            if (source != null) {
                table = new char[source.length];
                for (int k = 0; k < source.length; k++) {
                    char value;
                    try {
                        Object[] args = {(int) source[k]};
                        Object method = ReflectCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectCache.loadClass('\0', 456, 37);
                            byte first = keyBytes[0];
                            byte second = keyBytes[0];
                            Object[] name = new Object[1];
                            decryptStringByJavaXor(first, (byte) (first + 2), second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectCache.methodCache.put(678113782, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    table[k] = value;
                }
            } else {
                table = source;
            }
            // The shift is computed once per call from seed and subtracted from every output char.
            int shift;
            try {
                Object[] args = {seed};
                Object method = ReflectCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectCache.loadClass('\0', 1410, 37);
                    byte first = keyBytes[0];
                    byte second = keyBytes[0];
                    Object[] name = new Object[1];
                    decryptStringByJavaXor(first, (byte) (first + 3), second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectCache.methodCache.put(1899903855, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The byte path indexes table with bytes[i] + offset, while the char and int paths
            // subtract offset. With initTables setting both flags true, the byte path is the one
            // reached.
            if (useByteData) {
                state.length = bytes.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    // Position p reads bytes[length - 1 - p], so three bytes are consumed as
                    // bytes[2], bytes[1], bytes[0]; bytes are signed, so a byte of -5 with offset
                    // 127 looks up table[122].
                    decoded[state.position] = (char) (table[bytes[state.length - 1 - state.position] + offset] - shift);
                    // Advances state.position
                    try {
                        // As in the block decoder, the loop ends only because this reflected call
                        // advances state.position.
                        Object[] args = {state, state};
                        Object method = ReflectCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectCache.loadClass('\0', 1597, 19);
                            byte first = keyBytes[0];
                            byte second = keyBytes[0];
                            Object[] name = new Object[1];
                            decryptStringByJavaXor(first, (byte) (first | 6), second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectCache.methodCache.put(-1584789702, method);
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
                out[0] = new String(decoded);
            } else if (useCharData) {
                state.length = chars.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    decoded[state.position] = (char) (table[chars[state.length - 1 - state.position] - offset] - shift);
                    // Advances state.position
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectCache.loadClass('\0', 1597, 19);
                            byte first = keyBytes[0];
                            byte second = keyBytes[0];
                            Object[] name = new Object[1];
                            decryptStringByJavaXor(first, (byte) (first | 6), second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectCache.methodCache.put(-1584789702, method);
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
                out[0] = new String(decoded);
            } else {
                state.length = ints.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    decoded[state.position] = (char) (table[ints[state.length - 1 - state.position] - offset] - shift);
                    // Unlike the byte and char paths, this path advances the position inline
                    // instead of through a reflected call.
                    state.position++;
                }
                out[0] = new String(decoded);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the shared tables, seed and flags; every decoder reads these fields, so this must
     * finish before the first decode, which the static initializer ensures.
     */
    static void initTables() {
        intTable = new int[]{};
        charTable = new char[]{};
        seed = -1975575270;
        useCharData = true;
        useByteData = true;
    }

    // Builds a name from keyBytes by running differences, starting at 103 - start.
    private static void decryptStringByJavaXor(int count, byte start, short index, Object[] out) {
        // The output length is 1 - count * 4, so count must be zero or negative; for example count
        // 0 gives one byte and count -1 gives five.
        int value = 103 - start;
        int size = 1 - count * 4;
        // The key is read from index * 3 + 5 onward, one byte for each output byte after the
        // first.
        int keyPos = index * 3 + 5;
        byte[] key = keyBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (key == null) {
            keyPos++;
            value = (index * 3 + 5) - value;
        }
        // Each byte after the first is the previous value minus the next key byte; with start 3
        // the first byte is 100, and key bytes 1 and 2 then give 99 and 97.
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses the int as each char's high byte, so 0
                // maps every byte to a char from 0 to 255, with negative bytes landing at 128 and
                // above.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[keyPos];
            pos++;
            keyPos++;
            value -= delta;
        }
    }

    /**
     * The cast to T is erased at run time, so thrown leaves unchanged even when it is a checked
     * exception; the RuntimeException return type lets callers write throw rethrow(x) so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
