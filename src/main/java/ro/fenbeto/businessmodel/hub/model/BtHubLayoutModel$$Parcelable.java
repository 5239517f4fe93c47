/*
 * Wraps a BtHubLayoutModel so it can travel through an Android Parcel, writing and reading its
 * section list and then an integer field in a fixed order. writeToParcel and the CREATOR each
 * start a new IdentityRegistry. write and read pass that registry on to
 * BtHubSectionModel$$Parcelable, so an instance reached twice is written once and afterwards
 * referred to by its key. The field names used for reflective access come from decryptString,
 * which depends on the static key that initKey sets in the static initializer.
 */
package ro.fenbeto.businessmodel.hub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.FieldReader;
import common.IdentityRegistry;
import common.ParcelHolder;
import o.StringCipherMethods;
import o.StringCipherState;

import org.parceler.ParcelerRuntimeException;

public class BtHubLayoutModel$$Parcelable
implements Parcelable,
ParcelHolder {
    /**
     * Mixed into each decoded value in decryptString, so it has to be set by initKey before any
     * decoding runs.
     */
    private static long key;
    public static final Parcelable.Creator<BtHubLayoutModel$$Parcelable> CREATOR;
    /**
     * The wrapped model that getParcel returns and writeToParcel serializes.
     */
    private BtHubLayoutModel btHubLayoutModel$$0;

    static{
        // Runs before CREATOR is built, so key is already set when any method of this class first
        // decodes a string.
        initKey();
        CREATOR = new Parcelable.Creator<BtHubLayoutModel$$Parcelable>(){

            @Override
            public BtHubLayoutModel$$Parcelable createFromParcel(Parcel parcel) {
                // A new registry for each incoming parcel keeps one parcel's identity keys apart
                // from another's.
                return new BtHubLayoutModel$$Parcelable(BtHubLayoutModel$$Parcelable.read(parcel, new IdentityRegistry()));
            }

            @Override
            public BtHubLayoutModel$$Parcelable[] newArray(int n3) {
                return new BtHubLayoutModel$$Parcelable[n3];
            }
        };
    }

    public BtHubLayoutModel$$Parcelable(BtHubLayoutModel btHubLayoutModel) {
        this.btHubLayoutModel$$0 = btHubLayoutModel;
    }

    public static void write(BtHubLayoutModel btHubLayoutModel, Parcel parcel, int n, IdentityRegistry identities) {
        // Any result other than -1 means this exact instance was already written through this
        // registry, so only its key is written and a shared or cyclic reference is not repeated.
        int n2 = identities.keyOf(btHubLayoutModel);
        if (n2 != -1) {
           parcel.writeInt(n2); return;
        }
        // The key goes out before the fields so that read can register the rebuilt instance under
        // it.
        parcel.writeInt(identities.add(btHubLayoutModel));
        {
            char[] cArray = {};
            new FieldReader.FieldType<>();
            Object[] objectArray;
            decryptString(cArray, 23767, objectArray = new Object[1]);
            // The list field is fetched reflectively by a name decoded at run time. A null list is
            // encoded as size -1, so read restores null rather than an empty list.
            List list = (List)FieldReader.getGenericField(BtHubLayoutModel.class, btHubLayoutModel, ((String)objectArray[0]).intern());
            if (list != null) {
                new FieldReader.FieldType<>();
                char[] cArray2;
                decryptString(cArray2 = new char[]{}, 23767, objectArray = new Object[1]);
                // The size comes before the elements because read uses it both to size the
                // ArrayList and as its loop count.
                parcel.writeInt(((List)FieldReader.getGenericField(BtHubLayoutModel.class, btHubLayoutModel, ((String)objectArray[0]).intern())).size());
                new FieldReader.FieldType<>();
                char[] cArray3;
                decryptString(cArray3 = new char[]{}, 23767, objectArray = new Object[1]);
                // Each section is written through the same registry, so a section shared between
                // layouts is written only once.
                Iterator iterator = ((List)FieldReader.getGenericField(BtHubLayoutModel.class, btHubLayoutModel, ((String)objectArray[0]).intern())).iterator();
                while (iterator.hasNext()) BtHubSectionModel$$Parcelable.write((BtHubSectionModel)iterator.next(), parcel, n, identities);
            } else {
               parcel.writeInt(-1);
            }
            char[] cArray4;
            decryptString(cArray4 = new char[]{}, 18397, objectArray = new Object[1]);
           // The integer field is written last; read passes it as the second constructor argument,
           // so the two orders must match.
           parcel.writeInt(((Integer)FieldReader.getField(BtHubLayoutModel.class, btHubLayoutModel, ((String)objectArray[0]).intern())).intValue());
        }
    }

    // Decodes an obfuscated string and stores it in objectArray[0].
    private static void decryptString(char[] cArray, int n, Object[] objectArray) {
        try {
            StringCipherState state;
            state = new StringCipherState();
            state.seed = n;
            // Each char is turned into a long by a reflective helper and then XORed with key and a
            // fixed constant. The shared state object carries the seed and the current index
            // between helper calls.
            long[] lArray = new long[cArray.length];
            state.index = 0;
            while (state.index < cArray.length) {
                int index = state.index;
                char c = cArray[state.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Reflective Method lookups are cached by an integer id, so the class load and
                    // getMethod happen only when the cache has no entry.
                    Object method = StringCipherMethods.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class<?>) StringCipherMethods.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        StringCipherMethods.methodCache.put(1402162071, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Rethrows the underlying cause, so the helper's own exception reaches the
                    // caller instead of the reflective wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                lArray[index] = decoded ^ (key ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop never changes state.index itself, so it ends only because this
                    // helper moves the index forward.
                    Object method = StringCipherMethods.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) StringCipherMethods.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        StringCipherMethods.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass narrows each long to a char, which keeps only its low 16 bits, and
            // moves the index with the same helper.
            cArray = new char[lArray.length];
            state.index = 0;
            while (state.index < cArray.length) {
                cArray[state.index] = (char)lArray[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = StringCipherMethods.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) StringCipherMethods.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        StringCipherMethods.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            objectArray[0] = new String(cArray);
        } catch (Throwable t) {
            // Passes any throwable on unchecked, so callers need no throws clause.
            throw sneakyThrow(t);
        }
    }

    public static BtHubLayoutModel read(Parcel parcel, IdentityRegistry identities) {
        // The first int is either the key of an instance already read from this parcel or the key
        // of a new one.
        int n = parcel.readInt();
        if (identities.containsKey(n)) {
            // A reserved key belongs to an instance that is still being read. A reference back
            // into an object under construction cannot be resolved, so reading fails.
            if (identities.isReserved(n)) {
                char[] cArray = {};
                Object[] objectArray = new Object[1];
                decryptString(cArray, 33457, objectArray);
                throw new ParcelerRuntimeException(((String)objectArray[0]).intern());
            }
            return (BtHubLayoutModel)identities.get(n);
        }
        // Reserves a slot before the children are read, so a nested read that points back here
        // hits the reserved check above.
        int n2 = identities.reserve();
        int n3 = parcel.readInt();
        // A negative count restores a null list; the loop does not run because n4 starts at 0 and
        // 0 < n3 is false.
        ArrayList<BtHubSectionModel> object = n3 < 0 ? null : new ArrayList<BtHubSectionModel>(n3);
        int n4 = 0;
        while (n4 < n3) {
            object.add(BtHubSectionModel$$Parcelable.read(parcel, identities));
            ++n4;
        }
        int n5 = parcel.readInt();
        BtHubLayoutModel btHubLayoutModel = new BtHubLayoutModel(object, n5);
        // The finished model is stored under both the reserved slot and the key from the parcel,
        // so later references to that key return this instance.
        identities.put(n2, btHubLayoutModel);
        identities.put(n, btHubLayoutModel);
        return btHubLayoutModel;
    }

    static void initKey() {
        key = 5219387726263378004L;
    }

    @Override
    public BtHubLayoutModel getParcel() {
        return this.btHubLayoutModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Each top-level write uses a new registry, matching createFromParcel on the reading side.
        write(this.btHubLayoutModel$$0, parcel, n, new IdentityRegistry());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
