/*
 * Wraps an OnboardingDeliveryInfoModel so it can travel through an Android Parcel, writing its
 * eight fields in a fixed order and rebuilding it through the model's constructor. write and read
 * share an InstanceIdentityMap, so an object met twice is stored once and later sent as an integer
 * handle. Field names for reflective access, and the error message, come from decodeString at run
 * time. decodeString maps a character table through reflectively resolved methods, caching each
 * Method in ReflectionCache. The static flags that choose its branch are set by initDecodeTable in
 * the static initializer.
 */
package ro.fenbeto.businessmodel.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeState;
import shared.FieldAccessor;
import internal.InstanceIdentityMap;
import internal.ParcelableWrapper;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class OnboardingDeliveryInfoModel$$Parcelable
    implements Parcelable, ParcelableWrapper
{

    /**
     * Set by initDecodeTable; decodeString checks useByteKey first, then useCharKey, and falls
     * back to the int key array when both are false.
     */
    private static boolean useByteKey;
    private static boolean useCharKey;
    private static int decodeSeed;
    private static char[] decodeTable;
    private static final byte[] NAME_DATA = new byte[]{};
    private static final int NAME_KEY = 235;

    static {
        // Runs before CREATOR is initialised because static initializers run in textual order;
        // NAME_DATA and NAME_KEY, declared above, are already assigned by then.
        initDecodeTable();
    }

    public static final Parcelable.Creator<OnboardingDeliveryInfoModel$$Parcelable> CREATOR = new Parcelable.Creator<OnboardingDeliveryInfoModel$$Parcelable>() {


        @Override
        public OnboardingDeliveryInfoModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a fresh identity map, so handles only refer to
            // objects read from this same parcel.
            return new OnboardingDeliveryInfoModel$$Parcelable(OnboardingDeliveryInfoModel$$Parcelable.read(parcel, new InstanceIdentityMap()));
        }

        @Override
        public OnboardingDeliveryInfoModel$$Parcelable[] newArray(int size) {
            return new OnboardingDeliveryInfoModel$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped model; writeToParcel serialises it and getModel returns it unchanged.
     */
    private OnboardingDeliveryInfoModel onboardingDeliveryInfoModel$$0;

    public OnboardingDeliveryInfoModel$$Parcelable(OnboardingDeliveryInfoModel onboardingDeliveryInfoModel) {
        onboardingDeliveryInfoModel$$0 = onboardingDeliveryInfoModel;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new map per write keeps handles local to this parcel, matching the fresh map
        // createFromParcel uses on the reading side.
        InstanceIdentityMap identityMap = new InstanceIdentityMap();
        write(onboardingDeliveryInfoModel$$0, out, flags, identityMap);
    }

    /**
     * The layout is an int handle, followed by the eight fields only the first time an instance is
     * seen; read must consume them in exactly this order and with the same types.
     */
    public static void write(OnboardingDeliveryInfoModel model, Parcel parcel, int flags, InstanceIdentityMap identityMap) {
        // A return of -1 means the instance is not yet in the map, so its full contents must
        // follow.
        int identity = identityMap .getKey(model);
        if (identity != -1) {
            // Write out a handle to an existing instance
            parcel .writeInt(identity);
        } else {
            // put registers the model and returns the new handle, which is written before the
            // fields so nested writers can refer back to it.
            parcel .writeInt(identityMap .put(model));
            // Write out field 0
            Object[] name0 = new Object[1];
            // The field name is produced at run time, interned, and passed to FieldAccessor, which
            // reads the field by name reflectively on OnboardingDeliveryInfoModel.
            decodeString(null, 127, null, new byte[] {}, name0);
            // Nested models are written through their own wrappers with the same identity map, so
            // shared sub-objects are also stored once.
            ApplicantBranchModel$$Parcelable.write((ApplicantBranchModel) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name0[0]).intern()), parcel, flags, identityMap);
            // Write out field 1
            Object[] name1 = new Object[1];
            decodeString(null, 127, null, new byte[] {}, name1);
            parcel .writeString((String) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name1[0]).intern()));
            // Write out field 2
            Object[] name2 = new Object[1];
            decodeString(null, 127, null, new byte[] {}, name2);
            parcel .writeString((String) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name2[0]).intern()));
            // Write out field 3
            Object[] name3 = new Object[1];
            decodeString(null, 127, null, new byte[] {}, name3);
            HomeAddressModel$$Parcelable.write((HomeAddressModel) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name3[0]).intern()), parcel, flags, identityMap);
            // Write out field 4
            Object[] name4 = new Object[1];
            decodeString(null, 127, null, new byte[] {}, name4);
            parcel .writeString((String) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name4[0]).intern()));
            // Write out field 5
            Object[] name5 = new Object[1];
            decodeString(null, 127, null, new byte[] {}, name5);
            parcel .writeString((String) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name5[0]).intern()));
            // Write out field 6
            Object[] name6 = new Object[1];
            decodeString(null, 127, null, new byte[] {}, name6);
            // The boolean is stored as an int, 1 for true and 0 for false, and read back by
            // comparing with 1.
            parcel .writeInt((((Boolean) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name6[0]).intern())).booleanValue() ? 1: 0));
            // Write out field 7
            Object[] name7 = new Object[1];
            decodeString(null, 127, null, new byte[] {}, name7);
            // The last field is unboxed from Long and written as a primitive long.
            parcel .writeLong(((Long) FieldAccessor.getField(OnboardingDeliveryInfoModel.class, model, ((String) name7[0]).intern())).longValue());
        }
    }

    public static OnboardingDeliveryInfoModel read(Parcel parcel, InstanceIdentityMap identityMap) {
        OnboardingDeliveryInfoModel model;
        // The handle comes first, whether the writer emitted a back-reference or a full object.
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved handle means the object is still being built higher up the read stack, so
            // a reference back to it cannot be resolved and reading fails.
            if (identityMap .isReserved(identity)) {
                Object[] message = new Object[1];
                decodeString(null, 127, null, new byte[] {}, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }
            model = (OnboardingDeliveryInfoModel) identityMap .get(identity);
        } else {
            // The handle is reserved before any nested read, so a cycle that leads back here hits
            // the reserved check above instead of recursing.
            int reservation = identityMap .reserve();
            // Read out field 0
            ApplicantBranchModel branchModel = ApplicantBranchModel$$Parcelable.read(parcel, identityMap);
            // Read out field 1
            String firstString = parcel .readString();
            // Read out field 2
            String secondString = parcel .readString();
            // Read out field 3
            HomeAddressModel homeAddressModel = HomeAddressModel$$Parcelable.read(parcel, identityMap);
            // Read out field 4
            String thirdString = parcel .readString();
            // Read out field 5
            String fourthString = parcel .readString();
            // Read out field 6
            boolean booleanValue = (parcel .readInt() == 1);
            // Read out field 7
            long longValue = parcel .readLong();
            // All eight values are passed to the constructor in the order they were written.
            model = new OnboardingDeliveryInfoModel(branchModel, firstString, secondString, homeAddressModel, thirdString, fourthString, booleanValue, longValue);
            // The model is stored under both the reservation and the handle read from the parcel,
            // so later back-references find it.
            identityMap .put(reservation, model);
            identityMap .put(identity, model);
        }
        return model;
    }

    @Override
    public Object getParcel() {
        // Satisfies ParcelableWrapper by returning the same wrapped model as getModel.
        return getModel();
    }

    public OnboardingDeliveryInfoModel getModel() {
        return onboardingDeliveryInfoModel$$0;
    }

    static void initDecodeTable() {
        // Because useByteKey is set true here, decodeString always takes its byteKey branch after
        // class initialisation.
        decodeTable = new char[]{};
        decodeSeed = -1975575364;
        useCharKey = true;
        useByteKey = true;
    }

    // Decodes an obfuscated string from one of the given keys into out[0].
    private static void decodeString(int[] intKey, int offset, char[] charKey, byte[] byteKey, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] table = decodeTable;
            Throwable failure;
            // Any failure inside this labelled block is recorded in failure and breaks out to the
            // unwrapping code below it.
            decode: {
                char[] mapped;
                // Each table character is passed through a static method that takes an int; a null
                // table is used unmapped.
                if (table != null) {
                    int length = table.length;
                    mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up by an integer key and resolved only on the
                            // first miss, after which the cached instance is reused.
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) NAME_DATA.length;
                                byte second = (byte) (first - 5);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                } else {
                    mapped = table;
                }
                // The subtraction key is derived from decodeSeed through a second reflectively
                // resolved static method.
                int seed = decodeSeed;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte first = (byte) (NAME_KEY & 7);
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteKey) {
                    state.length = byteKey.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // The key array is read back to front: with length 3, result[0] uses
                        // byteKey[2] and result[2] uses byteKey[0]. Each entry plus offset indexes
                        // mapped, and key is subtracted from the character found there.
                        result[state.index] = (char) (mapped[byteKey[state.length - 1 - state.index] + offset] - key);
                        try {
                            // The index is advanced through advance rather than incremented
                            // directly; the int branch below uses a plain increment instead.
                            advance(state);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharKey) {
                    state.length = charKey.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Same reversed walk as above, except offset is subtracted from the
                        // character key instead of added.
                        result[state.index] = (char) (mapped[charKey[state.length - 1 - state.index] - offset] - key);
                        try {
                            advance(state);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                state.length = intKey.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (mapped[intKey[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Exceptions thrown inside an invoked method arrive wrapped, so the cause is rethrown
            // when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Moves the decode state to its next position through a reflectively resolved method.
    private static void advance(DecodeState state) throws Throwable {
        // The state is passed as both arguments to a cached static method taking two Objects,
        // which updates it in place.
        Object[] args = {state, state};
        Object method = ReflectionCache.methods.get(-1584789702);
        if (method == null) {
            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
            byte first = (byte) 0;
            byte second = (byte) (first - 1);
            Object[] name = new Object[1];
            decodeName(first, second, (byte) (second + 1), name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-1584789702, method);
        }
        ((Method) method).invoke(null, args);
    }

    // Builds a reflective member name from NAME_DATA into out[0].
    private static void decodeName(short seed, int offset, int lengthKey, Object[] out) {
        // The first output byte is seed + 97, and each later byte adds the next NAME_DATA entry to
        // the running value. The output length is 1 - lengthKey * 4; for example, lengthKey -1
        // gives 5 bytes.
        int value = seed + 97;
        int length = 1 - lengthKey * 4;
        byte[] data = NAME_DATA;
        int position = offset + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        // When no data array is present, the starting position is also added to the first value.
        if (data == null) {
            value = position + value;
        }
        while (true) {
            result[index] = (byte) value;
            // position is incremented before each read, so the first byte read from data is at
            // offset + 5.
            position++;
            if (index == last) {
                // This String constructor uses 0 as the high byte of every char, so each output
                // byte becomes one character.
                out[0] = new String(result, 0);
                return;
            }
            byte next = data[position];
            index++;
            value += next;
        }
    }

    /**
     * An unchecked cast to the type parameter T makes the compiler treat any Throwable as
     * unchecked. Callers write throw rethrow(...) only so the compiler sees the method end; the
     * method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
