/*
 * Converts a SelectedOfferCarrierModel to an Android Parcel and back in Parceler's format, and
 * wraps one model instance so it can be passed as a Parcelable. write puts an identity int first;
 * if the object has been seen before, nothing else is written, otherwise two string fields and a
 * nested OfferDetailsModel follow. read consumes the same sequence in the same order and rebuilds
 * the model through its three-argument constructor. One IdentityRegistry is passed through the
 * nested write and read calls, so an object reached twice is written only once. Field names and
 * one error message are built at run time by decryptString, which depends on the keys set by
 * initConstants in the static initializer.
 */
package ro.fenbeto.feature_recharge_sim.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CipherState;
import common.FieldReader;
import common.IdentityRegistry;
import o.LivenessChallengesDrawerFactory;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

import ro.fenbeto.businessmodel.recharge_sim.model.OfferDetailsModel;
import ro.fenbeto.businessmodel.recharge_sim.model.OfferDetailsModel$$Parcelable;

public class SelectedOfferCarrierModel$$Parcelable
    implements Parcelable, LivenessChallengesDrawerFactory
{

    /**
     * Each Parcel is unpacked with a fresh IdentityRegistry, so back-references only resolve
     * within that one Parcel.
     */
    public static final android.os.Parcelable.Creator<ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel$$Parcelable>() {


        public ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel$$Parcelable(ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel$$Parcelable.read(parcel, new IdentityRegistry()));
        }

        public ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel$$Parcelable[] newArray(int size) {
            return new ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel$$Parcelable[size];
        }

    }
    ;
    private static char xorChar = 0;
    private static long xorKey = 0;
    private static int saltValue = 0;
    private static final int keyMask = 0x3d;
    private static final byte[] encodedBytes = {};
    private static int guardA = 0;
    private static int guardB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        stateA = 0;
        stateB = 1;
        guardA = 0;
        guardB = 1;
        // Sets the key fields that decryptString reads, before any call to write or read can reach
        // it.
        initConstants();
        // Counter check: an odd value dereferences null.
        guardA = (guardB + 117) % 128;
        if (guardA % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The wrapped instance that writeToParcel serializes and getModel returns.
     */
    private SelectedOfferCarrierModel model;

    public SelectedOfferCarrierModel$$Parcelable(SelectedOfferCarrierModel selectedOfferCarrierModel) {
        model = selectedOfferCarrierModel;
    }

    /**
     * Returns the same object as getModel.
     */
    @Override
    public Object getParcel() {
        int counter = guardA + 81;
        guardB = counter % 128;
        SelectedOfferCarrierModel parcelModel = getModel();
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        guardA = (guardB + 25) % 128;
        if (guardA % 2 != 0) {
            ((Object) null).hashCode();
        }
        return parcelModel;
    }

    @Override
    public int describeContents() {
        guardA = (guardB + 53) % 128;
        return (guardA % 2 != 0) ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with an empty registry, which matches the fresh registry
        // that CREATOR uses when reading.
        write(model, parcel, flags, new IdentityRegistry());
        guardA = (guardB + 95) % 128;
    }

    public static void write(SelectedOfferCarrierModel selectedOfferCarrierModel, Parcel parcel, int flags, IdentityRegistry identityCollection) {
        guardA = (guardB + 51) % 128;
        // A result other than -1 means the object was already written earlier in this Parcel, so
        // only its identity int is emitted.
        int identity = identityCollection.read(selectedOfferCarrierModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            guardA = (guardB + 43) % 128;
            if (guardA % 2 != 0) {
                ((Object) null).hashCode();
            }
        } else {
            // Registers the object before its fields are written, so a nested reference back to it
            // becomes a plain identity int instead of recursing.
            parcel.writeInt(identityCollection.write(selectedOfferCarrierModel));
            Object[] firstName = new Object[1];
            decryptString(new char[] {}, -598592063, new char[] {}, '\0', new char[] {}, firstName);
            // The field name is produced at run time and interned before the reflective read; read
            // consumes the two strings in this same order.
            parcel.writeString((String) FieldReader.getField(SelectedOfferCarrierModel.class, selectedOfferCarrierModel, ((String) firstName[0]).intern()));
            Object[] secondName = new Object[1];
            decryptString(new char[] {}, 0, new char[] {}, '\0', new char[] {}, secondName);
            parcel.writeString((String) FieldReader.getField(SelectedOfferCarrierModel.class, selectedOfferCarrierModel, ((String) secondName[0]).intern()));
            Object[] detailsName = new Object[1];
            decryptString(new char[] {}, 1900709286, new char[] {}, '\u9622', new char[] {}, detailsName);
            // The nested model shares this registry, so its identities are numbered in the same
            // space as the outer object.
            OfferDetailsModel$$Parcelable.write((OfferDetailsModel) FieldReader.getField(SelectedOfferCarrierModel.class, selectedOfferCarrierModel, ((String) detailsName[0]).intern()), parcel, flags, identityCollection);
        }
    }

    public static SelectedOfferCarrierModel read(Parcel parcel, IdentityRegistry identityCollection) {
        int identity = parcel.readInt();
        // A true result means this identity was seen earlier in the Parcel, so no field data
        // follows it.
        if (identityCollection.read(identity)) {
            guardB = (guardA + 83) % 128;
            boolean reserved = identityCollection.isReserved(identity);
            if (guardB % 2 == 0) {
                ((Object) null).hashCode();
            }
            // A non-reserved entry already holds a finished object, which is returned as is; a
            // reserved entry means the object is still being built, and that case is reported as
            // an error.
            if (!reserved) {
                return (SelectedOfferCarrierModel) identityCollection.write(identity);
            }
            Object[] holder = new Object[1];
            decryptString(new char[] {}, -1824048716, new char[] {}, '\u7efe', new char[] {}, holder);
            String err = ((String) holder[0]).intern();
            throw new ParcelerRuntimeException(err);
        }
        // Reserves a new registry slot before the fields are read, so that nested reads see this
        // identity as in progress.
        int realIdentity = identityCollection.read();
        String text1 = parcel.readString();
        String text2 = parcel.readString();
        // Must come after the two strings to match the order used by write.
        OfferDetailsModel details = OfferDetailsModel$$Parcelable.read(parcel, identityCollection);
        SelectedOfferCarrierModel selectedOfferCarrierModel = new SelectedOfferCarrierModel(text1, text2, details);
        // Stores the finished object under both the newly reserved slot and the identity read from
        // the stream, so later back-references to either one resolve to it.
        identityCollection.put(realIdentity, selectedOfferCarrierModel);
        identityCollection.put(identity, selectedOfferCarrierModel);
        guardA = (guardB + 77) % 128;
        return selectedOfferCarrierModel;
    }

    public SelectedOfferCarrierModel getModel() {
        guardB = (guardA + 117) % 128;
        SelectedOfferCarrierModel localModel = model;
        guardA = (guardB + 79) % 128;
        if (guardA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return localModel;
    }

    // Builds a short method name from encodedBytes into out[0].
    private static void decodeName(int offset, int len, int xorVal, Object[] out) {
        // Fills out[0] with a String made from bytes. The temporary array has 1 - len*3 bytes, so
        // a len of 0 gives a single byte, and the method returns after writing it without reading
        // source.
        int index = 3 - xorVal * 2;
        int p = offset * 7 + 114;
        byte[] source = encodedBytes;
        byte[] tmp = new byte[1 - len * 3];
        int last = tmp.length - 1;
        int i = 0;
        if (source == null) {
            p += -index;
        }
        while (true) {
            tmp[i] = (byte) p;
            if (i == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one char between 0 and 255.
                out[0] = new String(tmp, 0);
                return;
            }
            index++;
            i++;
            p += -source[index];
        }
    }

    static void initConstants() {
        xorKey = 9091969481185780490L;
        saltValue = 1657103114;
        xorChar = '\u0665';
    }

    // Decodes an obfuscated string into output[0]; the per-character steps are looked up reflectively.
    private static void decryptString(char[] xorChars, int checksum, char[] cipherChars, char maskChar, char[] keyChars, Object[] output) {
        try {
            CipherState keyC = new CipherState();
            char[] origParams = new char[keyChars.length];
            char[] keyState = new char[xorChars.length];
            System.arraycopy(keyChars, 0, origParams, 0, origParams.length);
            System.arraycopy(xorChars, 0, keyState, 0, keyState.length);
            origParams[0] ^= maskChar;
            keyState[2] += (char) checksum;
            int decLen = cipherChars.length;
            char[] current = new char[decLen];
            keyC.index = 0;
            stateA = (stateB + 109) % 128;
            while (keyC.index < decLen) {
                stateB = (stateA + 109) % 128;
                try {
                    // Each reflective Method is looked up once and cached in ReflectionCache under
                    // a fixed int key; later iterations and later calls reuse it.
                    Object r2Method = ReflectionCache.cache.get(-818761910);
                    if (r2Method == null) {
                        Class<?> r4Class = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte r8Key = (byte) 0;
                        byte r8SubKeyOne = (byte) r8Key;
                        Object[] r2Name = new Object[1];
                        decodeName(r8Key, r8SubKeyOne, r8SubKeyOne, r2Name);
                        r2Method = r4Class.getMethod((String) r2Name[0], Object.class);
                        ReflectionCache.cache.put(-818761910, r2Method);
                    }
                    int r2Val = (Integer) ((Method) r2Method).invoke(null, new Object[] { keyC });

                    Object r3Method = ReflectionCache.cache.get(-1356573093);
                    if (r3Method == null) {
                        r3Method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                        ReflectionCache.cache.put(-1356573093, r3Method);
                    }
                    int r3Val = (Integer) ((Method) r3Method).invoke(null, new Object[] { keyC });

                    Object[] r4Args = new Object[] { keyC, origParams[keyC.index % 4] * 32718, (int) keyState[r2Val] };
                    Object r4Method = ReflectionCache.cache.get(1813657188);
                    if (r4Method == null) {
                        r4Method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1813657188, r4Method);
                    }
                    ((Method) r4Method).invoke(null, r4Args);

                    Object[] r6Args = new Object[] { origParams[r3Val] * 32718, (int) keyState[r2Val] };
                    Object r6Method = ReflectionCache.cache.get(-1139470247);
                    if (r6Method == null) {
                        Class<?> r9Class = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        // keyMask & 3 is 1, so the name is decoded with offset 1 and length 0.
                        byte r9Key = (byte) (keyMask & 3);
                        byte r9SubKeyOne = (byte) (r9Key - 1);
                        Object[] r6Name = new Object[1];
                        decodeName(r9Key, r9SubKeyOne, r9SubKeyOne, r6Name);
                        r6Method = r9Class.getMethod((String) r6Name[0], int.class, int.class);
                        ReflectionCache.cache.put(-1139470247, r6Method);
                    }
                    char r6Val = (Character) ((Method) r6Method).invoke(null, r6Args);

                    // Feeds the result of this step back into both key arrays, so every output
                    // char depends on all earlier steps.
                    keyState[r3Val] = r6Val;
                    origParams[r3Val] = keyC.value;
                    // Each stored key is XORed with the same 64-bit constant before use. The mixed
                    // int and long expression is then cast to char, which keeps only the low 16
                    // bits.
                    current[keyC.index] = (char) (cipherChars[keyC.index] ^ origParams[r3Val] ^ (xorKey ^ 0x7e2d2a1262c5630aL) ^ (int) (saltValue ^ 0x7e2d2a1262c5630aL) ^ (char) (xorChar ^ 0x7e2d2a1262c5630aL));
                    keyC.index++;
                } catch (Throwable callThrow) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // throwing the cause passes on the real exception.
                    Throwable callException = callThrow.getCause();
                    if (callException != null) {
                        throw callException;
                    }
                    throw callThrow;
                }
            }

            output[0] = new String(current);
            stateB = (stateA + 73) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast is unchecked, which lets a checked Throwable be thrown without
     * being declared. The RuntimeException return type allows callers to write throw rethrow(e),
     * so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }

}
