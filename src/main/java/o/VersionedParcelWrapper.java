/*
 * Implements VersionedParcel on top of an Android Parcel by framing each field as a size int, an
 * id int and then the field's data. On writing, write(fieldId) closes the previous field by
 * back-patching its size and then opens the new one. On reading, ActivityViewModelLazyKt(int) hops
 * from header to header using the stored sizes. write() creates a child wrapper over the same
 * parcel that shares the cache maps and appends to the prefix. The static flow counters are
 * updated on almost every call and are shared by all instances; some of the flags written depend
 * on their parity.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class VersionedParcelWrapper extends VersionedParcel {
    private final Parcel parcel;
    private final int startOffset;
    private final int endOffset;
    private int position;
    private final String prefix;
    private final SparseIntArray offsets;
    private int pendingKey;
    private int currentField;

    // Counters driving the opaque branches of decodeChars.
    private static int decodeCounter = 0;

    private static int decodeSeed = 1;

    // Counters driving the opaque branches of the parcel methods.
    private static int flowCounter = 0;

    private static int flowSeed = 1;

    private static long decodeKey = -645492788182543673L;

    private VersionedParcelWrapper(Parcel p, int start, int end, String prefix, CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache, CacheMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.offsets = new SparseIntArray();
        // A pendingKey of -1 means no field is open, so the first close does nothing; a
        // currentField of -1 means no header has been read yet.
        this.pendingKey = -1;
        this.currentField = -1;
        this.parcel = p;
        this.startOffset = start;
        this.endOffset = end;
        this.position = start;
        this.prefix = prefix;
    }

    public VersionedParcelWrapper(Parcel p) {
        // Reads and writes start at the parcel's current position and stop at its data size, with
        // an empty prefix and fresh caches.
        this(p, p.dataPosition(), p.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    @Override
    public boolean ActivityViewModelLazyKt(int fieldId) {
        // Each pass reads one header at position and moves position by the stored size. Example: a
        // header at offset 100 followed by 12 data bytes stores size 20, so position becomes 120,
        // which is the next header.
        while (this.position < this.endOffset) {
            if (this.currentField == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings rather than numerically. The scan stops early
            // once the current id's text sorts after the requested id's text; the initial "-1"
            // sorts before any non-negative id.
            if (String.valueOf(this.currentField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // The cursor is moved back to the header because reading the previous field's data may
            // have left it somewhere else.
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.currentField = this.parcel.readInt();
            this.position += size;
            int i = flowCounter + 39;
            flowSeed = i % 128;
        }
        // This covers the header read on the last pass before position reached endOffset.
        if (this.currentField != fieldId) {
            int i = flowSeed + 25;
            flowCounter = i % 128;
            return false;
        }
        return true;
    }

    // Decodes an obfuscated character array into result[0].
    private static void decodeChars(char[] encoded, int seed, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            state.read = seed;
            long[] values = new long[encoded.length];
            state.write = 0;
            int i = decodeSeed + 117;
            decodeCounter = i % 128;
            // Nothing in this loop increments state.write, so both loops depend on the reflective
            // step call to advance it.
            while (state.write < encoded.length) {
                int index = state.write;
                char c = encoded[state.write];
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Reflective lookups are cached in DecodeSupport.methodCache under fixed
                    // integer keys, so each Method is resolved only once and then reused.
                    Object method = DecodeSupport.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) DecodeSupport.resolveClass('\ue275', 3643, 40)).getMethod("c", int.class, Object.class, Object.class);
                        DecodeSupport.methodCache.put(1402162071, method);
                    }
                    long value = (Long) ((Method) method).invoke(null, args);
                    // Each value returned by the reflective call is masked with decodeKey XOR a
                    // fixed constant before it is stored.
                    values[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object step = DecodeSupport.methodCache.get(-1754542114);
                    if (step == null) {
                        step = ((Class) DecodeSupport.resolveClass('\u951e', 3067, 54)).getMethod("b", Object.class, Object.class);
                        DecodeSupport.methodCache.put(-1754542114, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps any failure in an InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i1 = decodeSeed + 119;
                decodeCounter = i1 % 128;
            }

            char[] chars = new char[values.length];
            state.write = 0;
            int i2 = decodeCounter + 15;
            decodeSeed = i2 % 128;
            while (state.write < encoded.length) {
                // The second pass narrows each masked long to a char to build the resulting
                // String.
                chars[state.write] = (char) (int) values[state.write];
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object step = DecodeSupport.methodCache.get(-1754542114);
                    if (step == null) {
                        step = ((Class) DecodeSupport.resolveClass('\u951e', 3067, 54)).getMethod("b", Object.class, Object.class);
                        DecodeSupport.methodCache.put(-1754542114, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decoded = new String(chars);
            int i3 = decodeSeed + 35;
            decodeCounter = i3 % 128;
            result[0] = decoded;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void write(int fieldId) {
        int i = flowSeed + 19;
        flowCounter = i % 128;
        // Closes any field that is still open before this one is started, so sizes are patched in
        // the order the fields were written.
        RemoteActionCompatParcelizer();
        this.pendingKey = fieldId;
        // Records where the size placeholder goes, so that the close step can seek back to it.
        this.offsets.put(fieldId, this.parcel.dataPosition());
        // This writes a placeholder of 0 or 1, chosen by counter parity;
        // RemoteActionCompatParcelizer later overwrites it with the real size, so its value does
        // not matter.
        read(i % 2 != 0 ? 1 : 0);
        read(fieldId);
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        int key = this.pendingKey;
        if (key >= 0) {
            int i1 = flowCounter + 41;
            flowSeed = i1 % 128;
            // The size counts from the start of the placeholder, so it covers both header ints.
            // Example: offset 100 and a current position of 120 give a size of 20.
            int offset = this.offsets.get(key);
            int pos = this.parcel.dataPosition();
            this.parcel.setDataPosition(offset);
            this.parcel.writeInt(pos - offset);
            // The cursor is restored so that later writes append after the field instead of
            // overwriting it.
            this.parcel.setDataPosition(pos);
        }
        int i2 = flowCounter + 69;
        flowSeed = i2 % 128;
    }

    @Override
    public VersionedParcel write() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // The child ends where the header scan has reached. If no header has been read yet
        // (position is still at the start), the child runs to this wrapper's end instead.
        int end = this.position;
        if (end == this.startOffset) {
            int i = flowSeed + 51;
            flowCounter = i % 128;
            end = this.endOffset;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i2 = flowCounter + 117;
            flowSeed = i2 % 128;
        }
        // The child's prefix is this prefix followed by the decoded suffix, interned.
        StringBuilder builder = new StringBuilder().append(this.prefix);
        char[] encoded = {'\u8b29', '\ua73e'};
        Object[] r = new Object[1];
        decodeChars(encoded, 11287, r);
        // The inherited cache fields are passed on, so the child shares method and class lookups
        // with its parent.
        return new VersionedParcelWrapper(parcel, dataPosition, end, builder.append(((String) r[0]).intern()).toString(), ActivityViewModelLazyKt, RemoteActionCompatParcelizer, IconCompatParcelizer);
    }

    @Override
    public void ActivityViewModelLazyKt(byte[] b) {
        if (b != null) {
            int i = flowCounter + 79;
            flowSeed = i % 128;
            // The explicit length lets the reader size its array before calling readByteArray,
            // which expects a matching length; null is written as -1.
            this.parcel.writeInt(b.length);
            this.parcel.writeByteArray(b);
            int i3 = flowCounter + 21;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 2 / 0;
            }
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void read(int i) {
        int i2 = flowCounter + 71;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            this.parcel.writeInt(i);
        } else {
            this.parcel.writeInt(i);
        }
        int i3 = flowSeed + 19;
        flowCounter = i3 % 128;
    }

    @Override
    public void write(String str) {
        int i = flowCounter + 95;
        flowSeed = i % 128;
        char c = i % 2 == 0 ? 'Z' : (char) 21;
        this.parcel.writeString(str);
        if (c != 21) {
            ((Object) null).hashCode();
        }
        int i2 = flowCounter + 93;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void atP_(Parcelable parcelable) {
        int i = flowCounter + 103;
        flowSeed = i % 128;
        boolean bool = i % 2 != 0;
        Parcel parcel = this.parcel;
        // Sets flags to 1 when the counter sum is even and 0 when it is odd; for example,
        // flowCounter 0 gives 103, which is odd, so flags are 0.
        int i2 = (!bool ? '2' : 31) != 31 ? 1 : 0;
        parcel.writeParcelable(parcelable, i2 != 0 ? 1 : 0);
    }

    @Override
    public void ActivityViewModelLazyKt(boolean z) {
        int i = flowSeed + 81;
        flowCounter = i % 128;
        int i2 = i % 2;
        this.parcel.writeInt(!z ? 0 : 1);
        if (i2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = flowCounter + 71;
        flowSeed = i3 % 128;
    }

    @Override
    public void write(CharSequence charSequence) {
        try {
            int i = flowCounter + 17;
            flowSeed = i % 128;
            int i2 = i % 2;
            Parcel parcel = this.parcel;
            // Sets flags to 1 when the counter sum is even; for example, flowCounter 0 gives 17,
            // which is odd, so flags are 0.
            android.text.TextUtils.writeToParcel(charSequence, parcel, i2 == 0 ? 1 : 0);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public <T extends Parcelable> T atO_() {
        T t;
        int i = flowCounter + 39;
        flowSeed = i % 128;
        int dictionary = i % 2 == 0 ? 28 : 26;
        Parcel parcel = this.parcel;
        if (dictionary != 26) {
            // Uses this class's loader. The cast to T is unchecked, so a type mismatch only shows
            // up where the caller uses the result.
            t = (T) parcel.readParcelable(getClass().getClassLoader());
            ((Object) null).hashCode();
        } else {
            t = (T) parcel.readParcelable(getClass().getClassLoader());
        }
        int i3 = flowCounter + 105;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return t;
    }

    @Override
    public int viewModels() {
        int i = flowSeed + 53;
        flowCounter = i % 128;
        int readInt = this.parcel.readInt();
        int i1 = flowCounter + 73;
        flowSeed = i1 % 128;
        return readInt;
    }

    @Override
    public String invoke() {
        int i = flowSeed + 11;
        flowCounter = i % 128;
        String s = this.parcel.readString();
        int i1 = flowCounter + 17;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 29 / 0;
        }
        return s;
    }

    @Override
    public byte[] ActivityViewModelLazyKt() {
        int i = flowCounter + 103;
        flowSeed = i % 128;
        int i2 = this.parcel.readInt();
        // Any negative length, such as the -1 written for null, is read back as null.
        if (!(i2 < 0)) {
            byte[] b = new byte[i2];
            this.parcel.readByteArray(b);
            return b;
        }
        int i5 = flowSeed + 117;
        flowCounter = i5 % 128;
        boolean bool = i5 % 2 != 0;
        byte[] c = null;
        if (bool) {
            int i6 = 15 / 0;
        }
        return c;
    }

    @Override
    public CharSequence viewModelsdefault() {
        int i = flowCounter + 103;
        flowSeed = i % 128;
        // Reads the form that TextUtils.writeToParcel produced in write(CharSequence).
        CharSequence sequence = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
        int i1 = flowCounter + 47;
        flowSeed = i1 % 128;
        return sequence;
    }

    @Override
    public boolean read() {
        try {
            int i = flowCounter + 39;
            flowSeed = i % 128;
            // Pairs with the boolean writer, which stores 1 or 0; any non-zero value reads back as
            // true.
            if (this.parcel.readInt() != 0) {
                int i3 = flowSeed + 5;
                flowCounter = i3 % 128;
                return true;
            }
            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
