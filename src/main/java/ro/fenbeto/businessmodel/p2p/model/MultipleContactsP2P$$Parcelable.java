/*
 * Carries a MultipleContactsP2P across an Android Parcel by storing it in one wrapper field and
 * serializing its list of InitTransaction entries. write and read use an IdentityMap: the first
 * time an object is seen, write stores a new integer key followed by the list size and the
 * entries, and a later sighting stores only the key, so shared or cyclic references come back as
 * the same instance. Entries are delegated to InitTransaction$$Parcelable with the same map. The
 * list is fetched reflectively under a field name produced by decode, which depends on xorKey
 * being set in the static initializer first. Most methods also step the static counters flowState
 * and flowSeed modulo 128 and use their parity to pick branches.
 */
package ro.fenbeto.businessmodel.p2p.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.CipherMethods;
import o.CipherState;
import shared.FieldAccess;
import support.IdentityMap;
import shared.ParcelHolder;
import org.parceler.ParcelerRuntimeException;

public class MultipleContactsP2P$$Parcelable implements Parcelable, ParcelHolder {
    /**
     * Set by initXorKey and combined with a fixed constant in decode, so it must be assigned
     * before any decode call.
     */
    private static long xorKey;
    private static int decodeFlowState = 0;
    private static int decodeFlowSeed = 1;
    /**
     * flowState and flowSeed are shared by every instance and every static call, and each update
     * keeps them in the range 0 to 127.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * The wrapped model object, returned by getContacts and serialized by writeToParcel.
     */
    private MultipleContactsP2P multipleContactsP2P$$0;
    public static final Creator<MultipleContactsP2P$$Parcelable> CREATOR;

    static {
        flowState = 0;
        flowSeed = 1;
        // Runs before CREATOR exists, so xorKey is ready before any parcel can be read.
        initXorKey();
        CREATOR = new Creator<MultipleContactsP2P$$Parcelable>() {
            @Override
            public MultipleContactsP2P$$Parcelable createFromParcel(Parcel parcel_1) {
                // A fresh IdentityMap for each top-level read means keys only have to match within
                // a single parcel.
                return new MultipleContactsP2P$$Parcelable(read(parcel_1, new IdentityMap()));
            }

            @Override
            public MultipleContactsP2P$$Parcelable[] newArray(int i) {
                // The platform calls this when it needs a typed array of wrappers, for example for
                // a parcelled array.
                return newcontactsArray(i);
            }

            public MultipleContactsP2P$$Parcelable[] newcontactsArray(int i_1) {
                return new MultipleContactsP2P$$Parcelable[i_1];
            }
        };
        int i = flowSeed + 23;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object getParcel() {
        int i = flowSeed + 51;
        flowState = i % 128;
        if ((i % 2 != 0 ? 'P' : 'C') != 'P') {
            return getContacts();
        }
        getContacts();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the reference as given; later changes to the model are what get written.
     */
    public MultipleContactsP2P$$Parcelable(MultipleContactsP2P multipleContactsP2P) {
        this.multipleContactsP2P$$0 = multipleContactsP2P;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new IdentityMap per call means key numbering starts over for each parcel, mirroring
        // the CREATOR read path.
        write(this.multipleContactsP2P$$0, parcel, i, new IdentityMap());
        int next = flowSeed + 91;
        flowState = next % 128;
    }

    public static void write(MultipleContactsP2P multipleContactsP2P, Parcel parcel, int i, IdentityMap identitymap) {
        // getKey returns -1 for an object not yet written; any other value means it is already in
        // this parcel, so only its key is written and read resolves it from its own map.
        int read = identitymap.getKey(multipleContactsP2P);
        if (read != -1) {
            int i2 = flowState + 1;
            flowSeed = i2 % 128;
            parcel.writeInt(read);
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // put assigns the next key, and it is written before the contents so the reader can
        // reserve the same slot before reading nested entries.
        parcel.writeInt(identitymap.put(multipleContactsP2P));
        new FieldAccess.TypeToken<>();
        char[] fieldName = {};
        Object[] objArr = new Object[1];
        decode(fieldName, 53939, objArr);
        // The list is read through FieldAccess rather than a getter, keyed by the decoded field
        // name.
        List<InitTransaction> contacts_1 = (List) FieldAccess.getField(MultipleContactsP2P.class, multipleContactsP2P, ((String) objArr[0]).intern());
        // A null list is encoded as size -1 instead of a count; read treats any negative size as
        // null.
        if ((contacts_1 == null ? 'C' : 'M') == 'M') {
            new FieldAccess.TypeToken<>();
            char[] fieldName2 = {};
            Object[] objArr2 = new Object[1];
            decode(fieldName2, 53939, objArr2);
            // Layout for a two-entry list: key, then 2, then each entry as written by
            // InitTransaction$$Parcelable.write.
            parcel.writeInt(((List) FieldAccess.getField(MultipleContactsP2P.class, multipleContactsP2P, ((String) objArr2[0]).intern())).size());
            new FieldAccess.TypeToken<>();
            char[] fieldName3 = {};
            Object[] objArr3 = new Object[1];
            decode(fieldName3, 53939, objArr3);
            Iterator it = ((List) FieldAccess.getField(MultipleContactsP2P.class, multipleContactsP2P, ((String) objArr3[0]).intern())).iterator();
            while (it.hasNext()) {
                // Passing the same identitymap lets an entry that reappears elsewhere in the graph
                // be written as a bare key.
                InitTransaction$$Parcelable.write((InitTransaction) it.next(), parcel, i, identitymap);
                int i6 = flowState + 81;
                flowSeed = i6 % 128;
            }
            int i7 = flowSeed + 109;
            flowState = i7 % 128;
            return;
        }
        int i9 = flowSeed + 87;
        flowState = i9 % 128;
        parcel.writeInt(-1);
    }

    // Decodes an obfuscated string; every character passes through reflectively resolved cipher steps.
    private static void decode(char[] cArr, int i, Object[] objArr) {
        // Any failure inside, including exceptions thrown by the invoked methods, is rethrown
        // unchecked through sneakyThrow.
        try {
            CipherState state = new CipherState();
            state.seed = i;
            long[] decoded = new long[cArr.length];
            state.index = 0;
            // The loop body never increments state.index itself; it relies on the second invoked
            // method advancing the state, or the loop would not end.
            while (state.index < cArr.length) {
                int i1 = decodeFlowSeed + 61;
                decodeFlowState = i1 % 128;
                int index = state.index;
                char c = cArr[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Each Method is looked up once and cached in CipherMethods.methodCache under
                    // a fixed integer key, so later characters skip the reflective lookup.
                    Object method = CipherMethods.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) CipherMethods.resolveClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        CipherMethods.methodCache.put(1402162071, method);
                    }
                    // The result is a long produced from the character code and the shared state.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // unwrapping the cause surfaces the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = value ^ (xorKey ^ 0xee1ef0123c7519ceL);
                // Advances the cipher state to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = CipherMethods.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) CipherMethods.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        CipherMethods.methodCache.put(-1754542114, method);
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
            // The second pass narrows each decoded long to a char, keeping only its low 16 bits.
            char[] cArr2 = new char[decoded.length];
            // The index is reset and the same advancing method runs again, so both passes visit
            // positions in the same order.
            state.index = 0;
            while (state.index < cArr.length) {
                int i5 = decodeFlowSeed + 49;
                decodeFlowState = i5 % 128;
                cArr2[state.index] = (char) ((int) decoded[state.index]);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = CipherMethods.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) CipherMethods.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        CipherMethods.methodCache.put(-1754542114, method);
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
            // The result goes back through the one-element array, the method's only output.
            objArr[0] = new String(cArr2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverses write: reads a key, then either resolves an existing instance or reads a size and
     * the entries.
     */
    public static MultipleContactsP2P read(Parcel parcel, IdentityMap identitymap) {
        MultipleContactsP2P multipleContactsP2P;
        ArrayList<InitTransaction> arrayList = null;
        int i = flowSeed + 47;
        flowState = i % 128;
        int readInt = parcel.readInt();
        // A known key normally means the object was already read; a reserved one means it is still
        // being built, which read reports as an error instead of returning a half-built object.
        if (identitymap.containsKey(readInt)) {
            int i1 = flowState + 27;
            flowSeed = i1 % 128;
            boolean reserved;
            if (i1 % 2 == 0) {
                reserved = identitymap.isReserved(readInt);
                int length = ((Object[]) null).length;
            } else {
                reserved = identitymap.isReserved(readInt);
            }
            if (reserved) {
                char[] message = {};
                Object[] objArr = new Object[1];
                decode(message, 1319, objArr);
                String s = ((String) objArr[0]).intern();
                throw new ParcelerRuntimeException(s);
            }
            multipleContactsP2P = (MultipleContactsP2P) identitymap.get(readInt);
        } else {
            // Reserving a slot before reading the entries marks this object as in progress for any
            // nested reference to the same key.
            int read = identitymap.reserve();
            int readInt2 = parcel.readInt();
            // A negative size, as written for a null list, leaves arrayList null, so the model is
            // built with a null list.
            if (readInt2 < 0) {
                int i_1 = flowSeed + 75;
                flowState = i_1 % 128;
                if (i_1 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                // The size read from the parcel is used as the initial capacity.
                arrayList = new ArrayList<>(readInt2);
                int i2_2 = 0;
                while (i2_2 < readInt2) {
                    int i3 = flowState + 27;
                    flowSeed = i3 % 128;
                    // Entries share identitymap, so references between entries resolve to the same
                    // instances.
                    arrayList.add(InitTransaction$$Parcelable.read(parcel, identitymap));
                    if (i3 % 2 == 0) {
                        i2_2 += 25;
                    } else {
                        i2_2++;
                    }
                }
            }
            multipleContactsP2P = new MultipleContactsP2P(arrayList);
            // The object is stored under both the reserved slot and the key read from the parcel,
            // so later references using that key find the finished instance.
            identitymap.put(read, multipleContactsP2P);
            identitymap.put(readInt, multipleContactsP2P);
        }
        return multipleContactsP2P;
    }

    static void initXorKey() {
        xorKey = -227948453288373428L;
    }

    /**
     * Returns the wrapped model and also steps the shared counters.
     */
    public MultipleContactsP2P getContacts() {
        MultipleContactsP2P contacts;
        int i = flowState + 59;
        flowSeed = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            contacts = this.multipleContactsP2P$$0;
        } else {
            contacts = this.multipleContactsP2P$$0;
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = flowSeed + 15;
        flowState = next % 128;
        return contacts;
    }

    @Override
    public int describeContents() {
        int first = flowSeed + 125;
        flowState = first % 128;
        int i2 = flowState + 43;
        flowSeed = i2 % 128;
        // Zero means the contents hold no file descriptors or other special objects.
        return 0;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave decode without a throws clause; the
     * declared RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
