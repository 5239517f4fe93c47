/*
 * Converts a BtHubSectionModel to and from an Android Parcel, and wraps one model so it can travel
 * as a Parcelable. write first looks the model up in an IdentityRegistry; a model seen before is
 * written as its key alone, while a new one gets a fresh key, then three strings and an int read
 * reflectively from its fields, then a widget count (-1 for a null list) and each widget through
 * BtHubWidgetModel$$Parcelable. read consumes the same layout in the same order, reserving a key
 * before it reads any children and then storing the built model under both keys. Field names and
 * an error message are produced at run time by decryptString, a 16-round Feistel loop whose helper
 * methods are found reflectively and cached in ReflectionCache. The static counters are shared by
 * every instance and are updated by most calls.
 */
package ro.fenbeto.businessmodel.hub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.CipherState;
import common.FieldAccess;
import common.IdentityRegistry;
import common.ParcelHolder;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

/**
 * Implements both Android's Parcelable and ParcelHolder, whose getParcel hands back the wrapped
 * model.
 */
public class BtHubSectionModel$$Parcelable
        implements Parcelable, ParcelHolder {
    // Call counters; their parity decides which of two equivalent branches runs.
    private static int lastReadIndex;
    /**
     * Delta table read by decodeName; it holds an empty array, which works because a length seed
     * of 0 makes decodeName return before it indexes the table.
     */
    private static final byte[] byteTable;
    /**
     * The wrapped model, set once by the constructor and returned by getModel and getParcel.
     */
    private BtHubSectionModel section;
    private static final int seedValue;
    private static int stateCounter;
    private static int lastWriteIndex;
    private static int stateIndex;

    /**
     * Key source for decryptString; each entry passes through a reflectively found static
     * int-to-int method before it is used as a round key.
     */
    private static int[] intCache;
    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BtHubSectionModel$$Parcelable> CREATOR;

    @Override
    public Object getParcel() {
        BtHubSectionModel model;
        int step = lastReadIndex + 59;
        lastWriteIndex = step % 128;
        if (step % 2 != 0) {
            model = getModel();
            int zero = 37 / 0;
        } else {
            model = getModel();
        }
        step = lastReadIndex + 97;
        lastWriteIndex = step % 128;
        if (step % 2 != 0) {
            int[] iArr = null;
            int length = iArr.length;
        }
        return model;
    }

    /**
     * Holds the given model for a later writeToParcel; the model is not read here.
     */
    public BtHubSectionModel$$Parcelable(BtHubSectionModel hubSectionModel) {
        this.section = hubSectionModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new registry, so identity sharing covers only the objects
        // reachable from this one section.
        write(section, parcel, flags, new IdentityRegistry());
        int step = lastWriteIndex + 63;
        lastReadIndex = step % 128;
    }

    /**
     * Writes the model in the layout that read expects, registering it in identities first so that
     * repeated references share one key.
     */
    public static void write(BtHubSectionModel btHubSectionModel, Parcel parcel, int flags, IdentityRegistry identities) {
        int identity;
        int step = lastReadIndex + 115;
        lastWriteIndex = step % 128;
        if (step % 2 != 0) {
            identity = identities.keyOf(btHubSectionModel);
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            identity = identities.keyOf(btHubSectionModel);
        }
        // keyOf returns -1 for an unregistered model; any other value means the model was already
        // written, so only its key goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The new key is written before any field, so a widget that refers back to this same
        // section finds it registered and writes just the key.
        parcel.writeInt(identities.add(btHubSectionModel));
        Object[] fieldName = new Object[1];
        // Each field name is decoded before use; the second argument sets how many decoded chars
        // are kept.
        decryptString(new int[]{1103061705, -795523828}, 3, fieldName);
        // Field order here must match the reads in read exactly: string, string, int, string,
        // widget count, widgets.
        parcel.writeString((String) FieldAccess.readField(BtHubSectionModel.class, btHubSectionModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decryptString(new int[]{}, 5, fieldName);
        parcel.writeString((String) FieldAccess.readField(BtHubSectionModel.class, btHubSectionModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decryptString(new int[]{}, 5, fieldName);
        parcel.writeInt(((Integer) FieldAccess.readField(BtHubSectionModel.class, btHubSectionModel, ((String) fieldName[0]).intern())).intValue());
        fieldName = new Object[1];
        decryptString(new int[]{}, 6, fieldName);
        parcel.writeString((String) FieldAccess.readField(BtHubSectionModel.class, btHubSectionModel, ((String) fieldName[0]).intern()));
        new FieldAccess.FieldType<>();
        fieldName = new Object[1];
        decryptString(new int[]{}, 5, fieldName);
        // A null widget list is encoded as the count -1, which read recognises through its
        // widgetCount < 0 check.
        if (FieldAccess.readGenericField(BtHubSectionModel.class, btHubSectionModel, ((String) fieldName[0]).intern()) == null) {
            int step2 = lastReadIndex + 105;
            lastWriteIndex = step2 % 128;
            if (step2 % 2 == 0) {
                parcel.writeInt(-1);
                return;
            }
            parcel.writeInt(-1);
            try {
                Object obj2 = null;
                obj2.hashCode();
                return;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        new FieldAccess.FieldType<>();
        fieldName = new Object[1];
        decryptString(new int[]{}, 5, fieldName);
        // The size goes out before the elements so that read can size its list and know how many
        // widgets to read.
        parcel.writeInt(((List) FieldAccess.readGenericField(BtHubSectionModel.class, btHubSectionModel, ((String) fieldName[0]).intern())).size());
        new FieldAccess.FieldType<>();
        fieldName = new Object[1];
        decryptString(new int[]{}, 5, fieldName);
        List widgets = (List) FieldAccess.readGenericField(BtHubSectionModel.class, btHubSectionModel, ((String) fieldName[0]).intern());
        int step3 = lastWriteIndex + 57;
        lastReadIndex = step3 % 128;
        // Widgets share the same registry, so a widget reached through several sections is written
        // in full only once.
        for (Object widget : widgets) {
            BtHubWidgetModel$$Parcelable.write((BtHubWidgetModel) widget, parcel, flags, identities);
        }
    }

    /**
     * Reads the layout produced by write; the first int is either a known key or the key of a
     * model that follows in full.
     */
    public static BtHubSectionModel read(Parcel parcel, IdentityRegistry identities) {
        BtHubSectionModel btHubSectionModel;
        int key = parcel.readInt();
        int i = 0;
        // A key already in the registry points to a model read earlier in this same parcel.
        if (identities.containsKey(key)) {
            int step = lastWriteIndex + 1;
            lastReadIndex = step % 128;
            boolean reserved = identities.isReserved(key);
            if (step % 2 == 0) {
                int zero = 56 / 0;
            }
            // A reserved key marks a model whose fields are still being read, meaning a child
            // points back to an ancestor; such a cycle cannot be rebuilt because the model is
            // built through its constructor only after the children, so reading fails with a
            // decoded message.
            if (reserved) {
                Object[] message = new Object[1];
                decryptString(new int[]{}, 169, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }
            int step2 = lastReadIndex + 95;
            lastWriteIndex = step2 % 128;
            // Returns the instance already built, keeping shared references shared after reading.
            btHubSectionModel = (BtHubSectionModel) identities.get(key);
            int step3 = lastReadIndex + 71;
            lastWriteIndex = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return btHubSectionModel;
        }
        // The placeholder key is reserved before the children are read so that a back reference to
        // this model hits the reserved check instead of an unknown key.
        int reservedKey = identities.reserveKey();
        // Reads in the same order that write uses; changing either side alone shifts every later
        // value.
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        int number = parcel.readInt();
        String thirdString = parcel.readString();
        int widgetCount = parcel.readInt();
        // A negative count, the -1 written for a null list, rebuilds the model with a null widget
        // list.
        if (widgetCount < 0) {
            int step = lastReadIndex + 115;
            lastWriteIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            int step2 = lastReadIndex + 49;
            lastWriteIndex = step2 % 128;
            btHubSectionModel = new BtHubSectionModel(firstString, secondString, number, thirdString, null);
        } else {
            // A count of 0 gives an empty, non-null list, which keeps it distinct from the null
            // case.
            ArrayList<BtHubWidgetModel> arrayList = new ArrayList<>(widgetCount);
            while (i < widgetCount) {
                arrayList.add(BtHubWidgetModel$$Parcelable.read(parcel, identities));
                i++;
            }
            btHubSectionModel = new BtHubSectionModel(firstString, secondString, number, thirdString, arrayList);
        }
        // The finished model replaces the placeholder and is also stored under the key read from
        // the parcel, so later references to either key resolve to it.
        identities.putAt(reservedKey, btHubSectionModel);
        identities.putAt(key, btHubSectionModel);
        return btHubSectionModel;
    }

    @Override
    public int describeContents() {
        int step = lastReadIndex + 37;
        lastWriteIndex = step % 128;
        int step2 = lastWriteIndex + 37;
        lastReadIndex = step2 % 128;
        return 0;
    }

    // Builds a name from the byte table; the result is stored in out[0].
    private static void decodeName(byte lengthSeed, byte valueSeed, byte offsetSeed, Object[] out) {
        // The output length is lengthSeed * 3 + 1; with a seed of 0, as in decryptString, it is 1.
        int size = lengthSeed * 3 + 1;
        byte[] table = byteTable;
        int offset = offsetSeed * 4 + 4;
        int value = 103 - valueSeed * 3;
        byte[] result = new byte[size];
        int pos = 0;
        // When no table is present, reading starts one entry later and the first value becomes
        // size minus value.
        if (table == null) {
            offset++;
            value = size + -value;
        }
        // Each byte after the first is the previous byte minus the next table delta; the loop
        // stops once size bytes are filled.
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == size) {
                // This String constructor puts each byte in the low half of a char, with 0 as the
                // high half.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[offset];
            offset++;
            value += -delta;
            pos = next;
        }
    }

    // Decodes an encrypted string with a 16-round Feistel cipher; the result is stored in data[0].
    private static void decryptString(int[] pArray, int length, Object[] data) {
        try {
            CipherState state = new CipherState();
            char[] temp = new char[4];
            // Each input int supplies two 16-bit chars.
            char[] buffer = new char[pArray.length * 2];
            int[] keys = intCache;
            // When a key source is present, every entry is mapped through the cached method before
            // use.
            if (keys != null) {
                int count = keys.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    int step = stateCounter + 9;
                    stateIndex = step % 128;
                    try {
                        Object[] args = {keys[i]};
                        // The Method is looked up once and stored under a fixed id, so later calls
                        // skip class loading and getMethod.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] methodName = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        converted[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps failures, so the underlying cause is rethrown when
                        // there is one, letting callers see the real exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                keys = converted;
            }
            int[] keys2 = new int[keys.length];
            // A second mapping pass over intCache produces the values copied into keys2, which
            // hold the round keys.
            int[] source = intCache;
            if (source != null) {
                int step = stateIndex + 17;
                stateCounter = step % 128;
                int count = source.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    try {
                        Object[] args = {source[i]};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] methodName = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        converted[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                source = converted;
            }
            // Copies keys2.length entries, so source must be at least as long as keys.
            System.arraycopy(source, 0, keys2, 0, keys2.length);
            state.index = 0;
            // Each pass treats the ints at state.index and state.index + 1 as one 64-bit block.
            while (state.index < pArray.length) {
                temp[0] = (char) (pArray[state.index] >> 16);
                temp[1] = (char) (pArray[state.index] & '\uffff');
                temp[2] = (char) (pArray[state.index + 1] >> 16);
                temp[3] = (char) (pArray[state.index + 1] & '\uffff');
                // The halves are rebuilt from their 16-bit pieces into the left and right words of
                // the block.
                state.left = (temp[0] << 16) + temp[1];
                state.right = (temp[2] << 16) + temp[3];
                CipherState.prepareKeys(keys2);
                // In each round the left word is mixed with a subkey, a reflectively found round
                // function combines it with the state, and the halves rotate so the result becomes
                // the new right word.
                for (int round = 0; round < 16; round++) {
                    state.left ^= keys2[round];
                    int mixed = CipherState.mix(state.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.left = state.right;
                    state.right = result;
                }
                // The final swap undoes the rotation of the last round, and then keys2[16] and
                // keys2[17] are mixed into the halves, so keys2 needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys2[16];
                state.left ^= keys2[17];
                int[] iArr2 = {state.left, state.right};
                temp[0] = (char) (state.left >>> 16);
                temp[1] = (char) (state.left & '\uffff');
                temp[2] = (char) (state.right >>> 16);
                temp[3] = (char) (state.right & '\uffff');
                CipherState.prepareKeys(keys2);
                // The four chars of the processed block fill the buffer starting at state.index *
                // 2.
                buffer[state.index * 2] = temp[0];
                buffer[(state.index * 2) + 1] = temp[1];
                buffer[(state.index * 2) + 2] = temp[2];
                buffer[(state.index * 2) + 3] = temp[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int step = stateIndex + 23;
                stateCounter = step % 128;
            }
            // Only the first length chars form the result, which drops anything past the requested
            // length in the last block.
            data[0] = new String(buffer, 0, length);
        } catch (Throwable th5) {
            // Any failure, checked or not, leaves as an undeclared throw through rethrow.
            throw rethrow(th5);
        }
    }

    static {
        // Sets the table and counters first, then the key source, so decryptString has its inputs
        // before CREATOR can be used.
        byteTable = new byte[]{};
        seedValue = 169;
        stateIndex = 0;
        stateCounter = 1;
        lastWriteIndex = 0;
        lastReadIndex = 1;
        initIntCache();
        CREATOR = new Parcelable.Creator<BtHubSectionModel$$Parcelable>() {
            public BtHubSectionModel$$Parcelable createFromParcel(Parcel parcel) {
                // Each rebuild starts with an empty registry, matching the new registry that
                // writeToParcel creates.
                return new BtHubSectionModel$$Parcelable(BtHubSectionModel$$Parcelable.read(parcel, new IdentityRegistry()));
            }

            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // requires.
            public BtHubSectionModel$$Parcelable[] newArray(int i) {
                return new BtHubSectionModel$$Parcelable[i];
            }
        };
        int step = lastReadIndex + 115;
        lastWriteIndex = step % 128;
        if (step % 2 != 0) {
            int[] iArr = null;
            int length = iArr.length;
        }
    }

    /**
     * Sets the key source that decryptString reads; the static initializer calls it before CREATOR
     * is created.
     */
    static void initIntCache() {
        intCache = new int[]{};
    }

    /**
     * Returns the wrapped section without copying it.
     */
    public BtHubSectionModel getModel() {
        BtHubSectionModel model;
        int step = lastReadIndex + 73;
        lastWriteIndex = step % 128;
        if (step % 2 != 0) {
            model = this.section;
            try {
                int[] iArr = null;
                int length = iArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            model = this.section;
        }
        return model;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the declared return type lets callers write throw rethrow(x) to satisfy the compiler.
        throw (T) thrown;
    }
}
