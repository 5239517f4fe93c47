/*
 * Wraps an InfoSimulationModel so it can travel through an Android Parcel, writing its two string
 * fields with an identity map so that a model already seen in the same parcel is stored only as an
 * integer key. writeToParcel and CREATOR.createFromParcel each create a new identity map and hand
 * off to the static write and read, which must handle fields in the same order. The field names
 * and the error message are rebuilt at run time by decryptString from encryptedChars and
 * decryptionKey, which the static initializer sets before CREATOR exists. Several methods also
 * advance shared static counters.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.LivenessChallengesDrawerFactory;
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release;
import o.getFormattedDigitsFromQuery;

import org.parceler.ParcelerRuntimeException;

import shared.IndexHolder;
import o.ReflectionCache;

/**
 * Holds one model reference, and getParcel and getModel both return it, so a caller holding only
 * the second interface type can still unwrap the model.
 */
public class InfoSimulationModel$$Parcelable
    implements Parcelable, LivenessChallengesDrawerFactory
{

    /**
     * Passed to the mixing step for every character in decryptString and set in initEncryptedData.
     */
    private static long decryptionKey;
    /**
     * Read by decryptString at offset plus position, or at position times offset on the
     * even-parity branch.
     */
    private static char[] encryptedChars;
    /**
     * Read by decodeMethodName as the amounts subtracted from its running byte value.
     */
    private static final byte[] methodNameBytes = {};
    private static final int obfuscationSeed;
    // Counters used while decoding string constants
    private static int stringCounterLow;
    private static int stringCounterHigh;
    // Control-flow state counters
    private static int flowStateA;
    private static int flowStateB;
    public static final Parcelable.Creator<InfoSimulationModel$$Parcelable> CREATOR;
    /**
     * Set only by the constructor and returned unchanged by getModel and getParcel.
     */
    private InfoSimulationModel model;

    static
    {
        obfuscationSeed = 134;
        stringCounterLow = 0;
        stringCounterHigh = 1;
        flowStateA = 0;
        flowStateB = 1;
        // Must run before any decryptString call, because that method indexes encryptedChars and
        // reads decryptionKey.
        initEncryptedData();
        CREATOR = new Parcelable.Creator<InfoSimulationModel$$Parcelable>() {

            @Override
            public InfoSimulationModel$$Parcelable createFromParcel(Parcel parcel)
            {
                // Each incoming parcel gets its own new identity map, so keys only mean something
                // within a single parcel.
                return new InfoSimulationModel$$Parcelable(InfoSimulationModel$$Parcelable.read(parcel,
                        new getFormattedDigitsFromQuery()));
            }

            @Override
            public InfoSimulationModel$$Parcelable[] newArray(int i)
            {
                // Returns an array of nulls of the requested length, as the Creator contract
                // expects.
                return new InfoSimulationModel$$Parcelable[i];
            }
        };
        int i = flowStateB + 47;
        flowStateA = i % 128;
    }

    @Override
    public Object getParcel()
    {
        int i = flowStateB + 33;
        flowStateA = i % 128;
        InfoSimulationModel parcel = getModel();
        int j = flowStateA + 3;
        flowStateB = j % 128;
        return parcel;
    }

    public InfoSimulationModel$$Parcelable(InfoSimulationModel infosimulationmodel)
    {
        model = infosimulationmodel;
    }

    @Override
    public int describeContents()
    {
        int i = 63;
        int j = flowStateB + i;
        flowStateA = j % 128;
        // The result is the parity of flowStateB + 63. For example, flowStateB 1 gives 64, which
        // is even, so 0 is returned; flowStateB 2 gives 65, which is odd, so 1 is returned.
        i = j % 2 == 0 ? 0 : 1;
        if (i != 0)
        {
            return 1;
        } else
        {
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Uses a new identity map, which matches createFromParcel, so the reader and the writer
        // both start from an empty map.
        write(model, parcel, i, new getFormattedDigitsFromQuery());
        int j = flowStateB + 59;
        flowStateA = j % 128;
        if (j % 2 != 0)
        {
            Object aobj[] = null;
            int k = aobj.length;
        }
    }

    /**
     * Writes either a back-reference key or, for a model not yet in identityMap, a new key
     * followed by two strings fetched from the model by name through a helper. read consumes this
     * exact layout: one int, then two strings only when the int is new.
     */
    public static void write(InfoSimulationModel infosimulationmodel, Parcel parcel, int i, getFormattedDigitsFromQuery identityMap)
    {
        int k = flowStateB + 31;
        flowStateA = k % 128;
        int key;
        if (k % 2 != 0)
        {
            key = identityMap.read(infosimulationmodel);
            ((Object) null).hashCode();
        } else
        {
            // A result of -1 means the model has not been recorded yet, and any other value is the
            // key it was given earlier.
            key = identityMap.read(infosimulationmodel);
        }
        if (key != -1)
        {
            // Already written: only the reference key goes into the parcel
            parcel.writeInt(key);
            int j = flowStateB + 23;
            flowStateA = j % 128;
            return;
        }
        // Registers the model and writes its key before the fields, so the reader can record the
        // instance under that key.
        parcel.writeInt(identityMap.write(infosimulationmodel));
        Object firstName[] = new Object[1];
        // The first name must stay first, because read passes the first string it reads as the
        // first constructor argument.
        decryptString(5, '\u5282', 169, firstName);
        parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(InfoSimulationModel.class,
                infosimulationmodel, ((String) firstName[0]).intern()));
        Object secondName[] = new Object[1];
        decryptString(11, '\0', 174, secondName);
        parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(InfoSimulationModel.class,
                infosimulationmodel, ((String) secondName[0]).intern()));
    }

    /**
     * Reads the key, then either builds a new model from the next two strings or returns the
     * instance already stored under that key. It throws ParcelerRuntimeException when
     * identityMap.ActivityViewModelLazyKt reports true for the key.
     */
    public static InfoSimulationModel read(Parcel parcel, getFormattedDigitsFromQuery identityMap)
    {
        int i = parcel.readInt();
        InfoSimulationModel infosimulationmodel;
        if (!identityMap.read(i))
        {
            int k = identityMap.read();
            String s = parcel.readString();
            String s1 = parcel.readString();
            // The argument order matches the order in which write wrote the strings.
            infosimulationmodel = new InfoSimulationModel(s, s1);
            // Stores the model under both the newly reserved key and the key read from the parcel,
            // so later back-references to either key resolve to this instance.
            identityMap.IconCompatParcelizer(k, infosimulationmodel);
            identityMap.IconCompatParcelizer(i, infosimulationmodel);
            int j = flowStateB + 43;
            flowStateA = j % 128;
        } else
        {
            if (identityMap.ActivityViewModelLazyKt(i))
            {
                Object aobj[] = new Object[1];
                // The error message is decrypted only on this path.
                decryptString(169, '\0', 0, aobj);
                String s = ((String) aobj[0]).intern();
                throw new ParcelerRuntimeException(s);
            }
            int k = flowStateA + 99;
            flowStateB = k % 128;
            if (k % 2 == 0)
            {
                infosimulationmodel = (InfoSimulationModel) identityMap.write(i);
                Object aobj[] = null;
                int length = aobj.length;
            } else
            {
                // Returns the instance stored earlier under key i.
                infosimulationmodel = (InfoSimulationModel) identityMap.write(i);
            }
        }
        return infosimulationmodel;
    }

    // Decodes an obfuscated string constant into out[0]
    private static void decryptString(int length, char key, int offset, Object out[])
    {
        // Works in two passes. First, each encrypted char is converted and mixed with its
        // position, decryptionKey and key through reflectively looked-up methods; then the
        // resulting longs are narrowed to chars. holder.index is advanced only by the reflectively
        // invoked method, so both loops depend on that call.
        IndexHolder holder = new IndexHolder();
        long decoded[] = new long[length];
        holder.index = 0;
        int i = stringCounterLow + 21;
        stringCounterHigh = i % 128;
        try
        {
            while (holder.index < length)
            {
                int j = stringCounterLow + 101;
                stringCounterHigh = j % 128;
                int position = holder.index;
                char encrypted;
                // With stringCounterLow 0 the sum is 101, which is odd, so position 2 with offset
                // 10 reads encryptedChars[12].
                if (j % 2 == 0)
                {
                    encrypted = encryptedChars[holder.index * offset];
                } else
                {
                    encrypted = encryptedChars[holder.index + offset];
                }
                // Method objects are cached under fixed integer ids, so the class lookup and name
                // decoding happen only on the first use.
                Object charMethod = ReflectionCache.methodCache.get(-1906896943);
                if (charMethod == null)
                {
                    Class<?> charClass = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                    Object name[] = new Object[1];
                    decodeMethodName((byte) -1, (byte) 1, (byte) 0, name);
                    charMethod = charClass.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1906896943, charMethod);
                }
                long value = (Long) ((Method) charMethod).invoke(null, new Object[] {(int) encrypted});
                long index = holder.index;
                long keyValue = decryptionKey;
                Object mixMethod = ReflectionCache.methodCache.get(-1618389283);
                if (mixMethod == null)
                {
                    mixMethod = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(-1618389283, mixMethod);
                }
                // Uses the position captured before the increment, so each slot is written exactly
                // once.
                decoded[position] = (Long) ((Method) mixMethod).invoke(null, new Object[] {value, index, keyValue, (int) key});
                Object incrementMethod = ReflectionCache.methodCache.get(-583565890);
                if (incrementMethod == null)
                {
                    Class<?> incrementClass = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                    Object name[] = new Object[1];
                    decodeMethodName((byte) -1, (byte) 0, (byte) 0, name);
                    incrementMethod = incrementClass.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, incrementMethod);
                }
                ((Method) incrementMethod).invoke(null, new Object[] {holder, holder});
                int k = stringCounterHigh + 21;
                stringCounterLow = k % 128;
            }
            char chars[] = new char[decoded.length];
            holder.index = 0;
            while (holder.index < length)
            {
                // Narrowing keeps only the low 16 bits of each mixed value.
                chars[holder.index] = (char) (int) decoded[holder.index];
                Object incrementMethod = ReflectionCache.methodCache.get(-583565890);
                if (incrementMethod == null)
                {
                    Class<?> incrementClass = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                    Object name[] = new Object[1];
                    decodeMethodName((byte) -1, (byte) 0, (byte) 0, name);
                    incrementMethod = incrementClass.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, incrementMethod);
                }
                ((Method) incrementMethod).invoke(null, new Object[] {holder, holder});
            }
            out[0] = new String(chars);
        }
        catch (Throwable throwable)
        {
            // Reflective failures surface as their underlying cause
            Throwable cause = throwable.getCause();
            // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown when
            // there is one, unchecked via sneakyThrow.
            if (cause != null)
            {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called from the static initializer, and it replaces both the table and the key.
     */
    static void initEncryptedData()
    {
        encryptedChars = new char[]{};
        decryptionKey = 2168484537318156474L;
    }

    public InfoSimulationModel getModel()
    {
        int i = flowStateA + 21;
        flowStateB = i % 128;
        InfoSimulationModel infosimulationmodel = model;
        int j = flowStateA + 49;
        flowStateB = j % 128;
        return infosimulationmodel;
    }

    // Builds a reflective method name from the byte table into out[0]
    private static void decodeMethodName(byte start, byte base, byte size, Object out[])
    {
        // Every call shown passes size 0, which gives a one-byte name; the loop writes that byte
        // and returns before reading data.
        int length = size * 4 + 1;
        byte data[] = methodNameBytes;
        // The first byte is 116 minus four times base, and each later byte subtracts the next
        // table entry, starting at index start + 5.
        int value = 116 - base * 4;
        int position = start + 4;
        byte result[] = new byte[length];
        int last = length - 1;
        int i;
        if (data == null)
        {
            value += -last;
            i = 0;
        } else
        {
            i = 0;
        }
        while (true)
        {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == last)
            {
                // The hibyte constructor gives each char a high 8 bits of zero and takes its low 8
                // bits from one byte.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -data[position];
            i = next;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
