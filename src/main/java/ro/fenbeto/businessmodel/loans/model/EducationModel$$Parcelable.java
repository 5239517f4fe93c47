/*
 * Carries an EducationModel through an Android Parcel. write stores an identity key and then two
 * string fields, which it reads from the model by field name through FieldAccessor. read undoes
 * this and uses an IdentityCollection so that a key already seen returns the stored instance
 * instead of a new one. The field names and the error message come from decodeString, which maps
 * characters through methods looked up by reflection and keyed by decodeKey. Nearly every method
 * also moves four static counters, which are shared by all instances.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeState;
import shared.FieldAccessor;
import common.IdentityCollection;
import shared.ParcelWrapper;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds one model and serves both the Parcelable contract (CREATOR, writeToParcel) and
 * ParcelWrapper (getParcel).
 */
public class EducationModel$$Parcelable  implements Parcelable, ParcelWrapper {
    /**
     * Set once by initDecodeKey and passed as the second int argument to the per-character method
     * in decodeString.
     */
    private static int decodeKey;
    /**
     * Source of the deltas read by decodeMethodName's loop.
     */
    private static final byte[] nameBytes = {};
    private static final int decodeBase;
    /**
     * These counters are updated as (value + constant) % 128 throughout, so each stays in 0..127.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int controlFlowState;
    private static int controlFlowSeed;
    /**
     * Android finds this static field by reflection when it rebuilds the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<EducationModel$$Parcelable> CREATOR;
    private EducationModel model;

    static  {
        decodeBase = 121;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        controlFlowState = 0;
        controlFlowSeed = 1;
        // Must run before CREATOR or any other caller reaches decodeString, which reads decodeKey.
        initDecodeKey();
        Parcelable.Creator creator = new Parcelable.Creator()
        {
            @Override
            public Object createFromParcel(Parcel parcel)
            {
                return createModel(parcel);
            }

            @Override
            public Object[] newArray(int size)
            {
                return newModelArray(size);
            }

            public EducationModel$$Parcelable createModel(Parcel parcel)
            {
                // A fresh IdentityCollection per top-level read means shared references resolve
                // only within this one parcel.
                return new EducationModel$$Parcelable(EducationModel$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public EducationModel$$Parcelable[] newModelArray(int size)
            {
                // Used when a Parcel rebuilds an array of wrappers; the elements start as null.
                return new EducationModel$$Parcelable[size];
            }
        };
        CREATOR = creator;
        int step = controlFlowState + 73;
        controlFlowSeed = step % 128;
        if (step % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    public EducationModel$$Parcelable(EducationModel model)
    {
        this.model = model;
    }

    @Override
    public Object getParcel()
    {
        int step = controlFlowSeed + 93;
        controlFlowState = step % 128;
        EducationModel result = getModel();
        int next = controlFlowSeed + 7;
        controlFlowState = next % 128;
        return result;
    }

    public EducationModel getModel()
    {
        int step = controlFlowSeed + 1;
        controlFlowState = step % 128;
        EducationModel result = model;
        int next = controlFlowSeed + 101;
        controlFlowState = next % 128;
        if (next % 2 != 0)
        {
            int crash = 73 / 0;
        }
        return result;
    }

    /**
     * The bytes written here must match read exactly: identity int, then the first string, then
     * the second. For example, writing the same model twice with one collection writes key k and
     * both strings the first time, and only k the second time.
     */
    public static void write(EducationModel model, Parcel parcel, int parcelableFlags, IdentityCollection weakParer)
    {
        int step = controlFlowState + 41;
        controlFlowSeed = step % 128;
        // A result of -1 means this collection has not seen the model yet.
        int identity = weakParer.getKey(model);
        if (step % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        // An already registered model is written as its key alone, so repeated references are not
        // written out twice.
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        }
        // put registers the model and returns its new key. read will not find that key yet, so it
        // takes the branch that reads the fields.
        parcel.writeInt(weakParer.put(model));
        Object[] firstField = new Object[1];
        // The field name is built at run time, and the value is fetched by name rather than
        // through a getter.
        decodeString(true, 12, new char[]{}, 13, 190, firstField);
        parcel.writeString((String) FieldAccessor.getFieldValue
                (EducationModel.class, model, ((String) firstField[0]).intern()));
        Object[] secondField = new Object[1];
        decodeString(false, 10, new char[]{}, 13, 191, secondField);
        parcel.writeString((String) FieldAccessor.getFieldValue(
                EducationModel.class, model, ((String) secondField[0]).intern()));
        int next = controlFlowState + 21;
        controlFlowSeed = next % 128;
    }

    /**
     * Reads one identity int. A known key returns the stored instance, and an unknown key reads
     * two strings and builds a new model.
     */
    public static EducationModel read(Parcel parcel, IdentityCollection weakParer)
    {
        int identity = parcel.readInt();
        EducationModel educationModel;
        if (weakParer.containsKey(identity))
        {
            // A key that is only reserved has no instance to return yet, so reading stops with a
            // ParcelerRuntimeException whose message comes from decodeString.
            if (weakParer.isReserved(identity))
            {
                Object[] message = new Object[1];
                decodeString(false, 35, new char[]{}, 169, 182, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }
            int step = controlFlowState + 103;
            controlFlowSeed = step % 128;
            educationModel = (EducationModel) weakParer.get(identity);
            int next = controlFlowSeed + 47;
            controlFlowState = next % 128;
            if (next % 2 != 0)
            {
                int crash = 62 / 0;
            }
        }
        else
        {
            // A slot is reserved before the fields are read. After construction the instance is
            // stored under both that slot and the parcel's identity, so later references to either
            // key find it.
            int reservedIdentity = weakParer.reserve();
            // These reads must stay in the same order as the two writeString calls in write.
            String firstValue = parcel.readString();
            String secondValue = parcel.readString();
            // The constructor takes the strings in the order write emitted them, so the parameter
            // order must match the field order used there.
            educationModel = new EducationModel(firstValue, secondValue);
            weakParer.put(reservedIdentity, educationModel);
            weakParer.put(identity, educationModel);
        }
        return educationModel;
    }

    // Decodes an obfuscated string constant into result[0]
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] result)
    {
        try
        {
            // state.index drives both loops below, and the reflective call at the end of each pass
            // is what changes it.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length)
            {
                state.current = encoded[state.index];
                // Each encoded char is shifted by offset before the keyed mapping is applied.
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char shifted = chars[position];
                int key = decodeKey;
                char decoded;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The looked-up Method is cached in ReflectionCache.methodCache under a fixed
                    // int key, so the class load and getMethod happen only on the first call.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null)
                    {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps a target's exception, so the cause is rethrown to
                    // surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null)
                    {
                        // The loop body never increments state.index itself, so the loop ends only
                        // because this call, given state twice, changes it.
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy[0..1] goes to the tail and copy[2..4] to the front. A rotation greater
            // than length makes arraycopy throw.
            if (rotation > 0)
            {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            if (reverse)
            {
                int reverseStep = decodeFlowState + 51;
                decodeFlowSeed = reverseStep % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length)
                {
                    int branch = decodeFlowState + 81;
                    decodeFlowSeed = branch % 128;
                    if (branch % 2 == 0)
                    {
                        reversed[state.index] = chars[state.index + length >> 1];
                    }
                    else
                    {
                        // This branch mirrors the array, so reversed[0] takes chars[length - 1].
                        reversed[state.index] = chars[length - state.index - 1];
                    }
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            String decodedText = new String(chars);
            int finalStep = decodeFlowSeed + 113;
            decodeFlowState = finalStep % 128;
            // The text is returned through result[0] instead of a return value.
            result[0] = decodedText;
        }
        catch (Throwable thrown)
        {
            // Any throwable, checked or not, leaves unchanged even though decodeString declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeKey()
    {
        // This value is read as the key for every character decodeString maps.
        decodeKey = 661538686;
    }

    @Override
    public int describeContents()
    {
        // Returning 0 reports that the parcel contains no file descriptors.
        int step = controlFlowSeed + 1;
        controlFlowState = step % 128;
        int next = controlFlowState + 57;
        controlFlowSeed = next % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // A new IdentityCollection per top-level write matches the new one CREATOR makes on read,
        // so keys start fresh on both sides.
        write(model, out, flags, new IdentityCollection());
        int step = controlFlowSeed + 87;
        controlFlowState = step % 128;
        if (step % 2 != 0)
        {
            ((Object) null).hashCode();
        }
    }

    // Builds the name of the reflectively called decode method into result[0]
    private static void decodeMethodName(int lengthSeed, int indexSeed, byte valueSeed, Object[] result)
    {
        // With all seeds 0, as decodeString passes them, length is 1, value is 122 and index is 4.
        // The loop stores one byte and returns before it reads source.
        int length = 1 - lengthSeed * 4;
        int value = valueSeed * 3 + 122;
        int index = 4 - indexSeed * 3;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int position = 0;
        // When source is null, value drops by the starting index and index moves up by one before
        // the loop.
        if (source == null)
        {
            value += -index;
            index++;
        }
        while (true)
        {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length)
            {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            // Each later byte is the previous value minus the next delta from source.
            value += -delta;
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased, so this compiles without a throws clause for checked
        // types. The RuntimeException return type lets callers write "throw sneakyThrow(...)",
        // though the method never returns.
        throw (T) thrown;
    }

}
