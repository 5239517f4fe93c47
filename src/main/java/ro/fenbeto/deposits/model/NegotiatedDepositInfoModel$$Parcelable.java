/*
 * Wraps a NegotiatedDepositInfoModel so Android can pass it in a Parcel, using the layout of the
 * Parceler runtime. The static write method records each model once per IdentityRegistry. A model
 * already seen is sent as its integer handle only. A new model is sent as a fresh handle followed
 * by one double and four strings, read by reflection from its fields. The static read method
 * mirrors that sequence, reusing earlier instances for repeated handles and otherwise building a
 * new model through its five-argument constructor. CREATOR and writeToParcel each start a fresh
 * registry, so shared instances are only matched within one parcel operation.
 */
package ro.fenbeto.deposits.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import org.parceler.ParcelerRuntimeException;

import o.DecodeState;
import shared.FieldReader;
import shared.IdentityRegistry;
import shared.ParcelHolder;
import o.ReflectionSupport;

@SuppressWarnings({"unchecked", "all"})
public class NegotiatedDepositInfoModel$$Parcelable
    implements Parcelable, ParcelHolder
{

    // The wrapped model, set only by the constructor and returned unchanged by unwrapModel and
    // getParcel.
    private NegotiatedDepositInfoModel negotiatedDepositInfoModel$$0;
    // Opaque-predicate counters: sequenceA stays even and sequenceB odd, so the trapping branches never run.
    private static int sequenceA;    private static int tokenIndex=0;
    private static int sequenceB;    private static int pendingIndex=1;
    // Mixed into every character value in decodeString. It is assigned by initKey from the static
    // initializer, so it is set before any method of this class can decode.
    private static long key;
    // Android finds the rebuild entry point through this public static field, which must be named
    // CREATOR.
    public static final android.os.Parcelable.Creator<NegotiatedDepositInfoModel$$Parcelable> CREATOR;

    static {
        sequenceA = 0;
        sequenceB = 1;
        initKey();
        CREATOR = new android.os.Parcelable.Creator<NegotiatedDepositInfoModel$$Parcelable>() {

            @Override
            public NegotiatedDepositInfoModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
                // A new registry per parcel means handles are resolved only against objects read
                // earlier from this same parcel.
                return new NegotiatedDepositInfoModel$$Parcelable(read(parcel$$0, new IdentityRegistry()));
            }

            @Override
            public NegotiatedDepositInfoModel$$Parcelable[] newArray(int size) {
                return new NegotiatedDepositInfoModel$$Parcelable[size];
            }

        };
        int counter = sequenceB + 73;
        sequenceA = counter % 128;
    }

    // Stores the model as given, with no null check.
    public NegotiatedDepositInfoModel$$Parcelable(NegotiatedDepositInfoModel negotiatedDepositInfoModel) {
        this.negotiatedDepositInfoModel$$0 = negotiatedDepositInfoModel;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Uses a fresh registry and passes flags through, though none of the writes in write
        // consult them.
        NegotiatedDepositInfoModel$$Parcelable.write(negotiatedDepositInfoModel$$0, parcel$$0, flags, new IdentityRegistry());
        int counter = sequenceA + 119;
        sequenceB = counter % 128;
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in output$$0[0].
    private static void decodeString(char[] input$$0, int seed$$0, Object[] output$$0) {
        try {
            // Makes two passes over the input. The first turns each char into a long through a
            // helper that reads and updates state, then applies an XOR with key. The second
            // narrows each long back to a char. state.index is never incremented here, so both
            // loops rely on the helper called at the end of each iteration to advance it.
            DecodeState state = new DecodeState();
            state.seed = seed$$0;
            long[] longInput$$0 = new long[input$$0.length];
            state.index = 0;

            while (state.index < input$$0.length)
            {
                // Captured before the helpers run, because they receive state and the store below
                // must use this iteration's slot.
                int index = state.index;
                char c = input$$0[state.index];
                long value;
                try {
                    // Helpers are cached in ReflectionSupport.methodCache under an integer key, so
                    // the reflective lookup is skipped once an entry exists.
                    Object m = ReflectionSupport.methodCache.get(1402162071);
                    if (m == null) {
                        m = ((Class) ReflectionSupport.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionSupport.methodCache.put(1402162071, m);
                    }
                    value = (Long) ((Method) m).invoke(null, (int) c, state, state);
                } catch (Throwable throwable$) {
                    // Method.invoke wraps a helper's failure in InvocationTargetException. The
                    // cause is rethrown so callers see the helper's own exception.
                    Throwable cause$$0 = throwable$.getCause();
                    if (cause$$0 != null) {
                        throw cause$$0;
                    }
                    throw throwable$;
                }

                longInput$$0[index] = value ^ (key ^ 0xEE1EF0123C7519CEL);

                try {
                    Object m = ReflectionSupport.methodCache.get(-1754542114);
                    if (m == null) {
                        m = ((Class) ReflectionSupport.loadClass('閞', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionSupport.methodCache.put(-1754542114, m);
                    }
                    ((Method) m).invoke(null, state, state);
                } catch (Throwable throwable$) {
                    Throwable cause$$0 = throwable$.getCause();
                    if (cause$$0 != null) {
                        throw cause$$0;
                    }
                    throw throwable$;
                }
            }

            char[] result$$0 = new char[longInput$$0.length];
            // Reset so the second pass walks the array from the start again.
            state.index = 0;
            int counter = tokenIndex + 77;
            pendingIndex = counter % 128;

            while (state.index < input$$0.length)
            {
                int step = tokenIndex + 101;
                pendingIndex = step % 128;
                // The narrowing cast keeps only the low 16 bits of each long.
                result$$0[state.index] = (char) longInput$$0[state.index];

                try {
                    Object m = ReflectionSupport.methodCache.get(-1754542114);
                    if (m == null) {
                        m = ((Class) ReflectionSupport.loadClass('閞', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionSupport.methodCache.put(-1754542114, m);
                    }
                    ((Method) m).invoke(null, state, state);
                } catch (Throwable throwable$) {
                    Throwable cause$$0 = throwable$.getCause();
                    if (cause$$0 != null) {
                        throw cause$$0;
                    }
                    throw throwable$;
                }

                int next = pendingIndex + 97;
                tokenIndex = next % 128;
            }

            output$$0[0] = new String(result$$0);
        } catch (Throwable throwable$)
        {
            // Checked throwables from reflection leave here unwrapped. The return type only lets
            // the call sit in a throw statement.
            throw sneakyThrow(throwable$);
        }
    }

    static void initKey()
    {
        key = 8747429080225199883L
        ;

    }

    // The order of writes here must match the reads in read: handle, then the double, then four
    // strings.
    public static void write(NegotiatedDepositInfoModel negotiatedDepositInfoModel, android.os.Parcel parcel, int flags, IdentityRegistry identityMap)
    {
        int counter = sequenceB + 119;
        sequenceA = counter % 128;

        // keyOf gives -1 for a model not yet in this registry. Any other value is the handle
        // assigned when the model was first written.
        int handle = identityMap.keyOf(negotiatedDepositInfoModel);

        if (handle != -1) {
            int branch = sequenceB + 23;
            sequenceA = branch % 128;

            // A repeated model is written as its handle alone, with no field data, so read must
            // resolve it from its own registry.
            parcel.writeInt(handle);

            if (branch % 2 != 0) {
                int trap = 66 / 0;
            }

            int check = sequenceA + 93;
            sequenceB = check % 128;
            if (check % 2 == 0) {
                int trap = 29 / 0;
            }
            return;
        }

        // add registers the model and returns its new handle. The handle is written before the
        // fields, so read can register the object under it.
        parcel.writeInt(identityMap.add(negotiatedDepositInfoModel));

        Object[] fieldName = new Object[1];
        // Each field name is decoded at write time and interned before the reflective lookup. A
        // null in this first field fails with a NullPointerException at doubleValue; null strings
        // in the later fields go to writeString as they are.
        decodeString(new char[]{}, 19553, fieldName);
        parcel.
            writeDouble(((Double) FieldReader.readField(NegotiatedDepositInfoModel.class, negotiatedDepositInfoModel, ((String) fieldName[0]).intern())).doubleValue());

        fieldName = new Object[1];
        decodeString(new char[]{}, 2003, fieldName);
        parcel.
            writeString((java.lang.String) FieldReader.readField(NegotiatedDepositInfoModel.class, negotiatedDepositInfoModel, ((String) fieldName[0]).intern()));

        fieldName = new Object[1];
        decodeString(new char[]{}, 54629, fieldName);
        parcel.
            writeString((java.lang.String) FieldReader.readField(NegotiatedDepositInfoModel.class, negotiatedDepositInfoModel, ((String) fieldName[0]).intern()));

        fieldName = new Object[1];
        decodeString(new char[]{}, 60719, fieldName);
        parcel.
            writeString((java.lang.String) FieldReader.readField(NegotiatedDepositInfoModel.class, negotiatedDepositInfoModel, ((String) fieldName[0]).intern()));

        fieldName = new Object[1];
        decodeString(new char[]{}, 5879, fieldName);
        parcel.
            writeString((java.lang.String) FieldReader.readField(NegotiatedDepositInfoModel.class, negotiatedDepositInfoModel, ((String) fieldName[0]).intern()));
    }

    @Override
    public NegotiatedDepositInfoModel getParcel() {
        int counter = sequenceB + 3;
        sequenceA = counter % 128;

        // Returns the same instance unwrapModel gives; no copy is made.
        NegotiatedDepositInfoModel model = unwrapModel();

        int check = sequenceA + 27;
        sequenceB = check % 128;
        if (check % 2 == 0) {
            int trap = 15 / 0;
        }
        return model;
    }

    public static NegotiatedDepositInfoModel read(android.os.Parcel parcel, IdentityRegistry identityMap)
    {
        // The first int is the handle written by write, either a repeat reference or a new
        // object's handle.
        int identity = parcel.readInt();

        if (identityMap.contains(identity))
        {
            int counter = sequenceA + 37;
            sequenceB = counter % 128;

            // A handle already in the registry resolves to its stored instance, unless the
            // registry reports it as reserved, in which case reading fails with a
            // ParcelerRuntimeException.
            boolean reserved = identityMap.isReserved(identity);
            if (counter % 2 == 0) {
                int trap = 84 / 0;
            }

            if (reserved) {
                Object[] message = new Object[1];
                decodeString(new char[]{}, 31277, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }

            int next = sequenceB + 45;
            sequenceA = next % 128;
            return (NegotiatedDepositInfoModel)identityMap.get(identity);
        }

        // A slot is reserved before the fields are read and filled only after the model is built.
        int fillId = identityMap.reserve();

        // The double comes first and the strings follow in write order, passed by position to the
        // constructor. Swapping any two reads would silently mix up fields.
        double double1 = parcel.readDouble();
        java.lang.String string1 = parcel.readString();
        java.lang.String string2 = parcel.readString();
        java.lang.String string3 = parcel.readString();
        java.lang.String string4 = parcel.readString();

        NegotiatedDepositInfoModel negotiatedDepositInfoModel1 = new NegotiatedDepositInfoModel(double1, string1, string2, string3, string4);

        identityMap.put(fillId, negotiatedDepositInfoModel1);

        // Stored under both the reserved slot and the handle read from the parcel, so later
        // references to that handle in the same parcel return this instance.
        identityMap.put(identity, negotiatedDepositInfoModel1);

        return negotiatedDepositInfoModel1;
    }

    public NegotiatedDepositInfoModel unwrapModel() {
        int counter = sequenceA + 83;
        sequenceB = counter % 128;

        // The field is returned directly, so callers share the wrapper's instance.
        NegotiatedDepositInfoModel src = negotiatedDepositInfoModel$$0;

        int check = sequenceA + 75;
        sequenceB = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
        }

        return src;
    }

    @Override
    public int describeContents() {
        int counter = sequenceA + 17;
        sequenceB = counter % 128;

        int check = sequenceA + 43;
        sequenceB = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        // 0 declares that the flattened content holds no special objects such as file descriptors.
        return 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, whatever its
        // type.
        throw (T) thrown;
    }

}
