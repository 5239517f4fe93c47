/*
 * Wraps a LoanOriginationModel so it can travel through an Android Parcel, serving both as the
 * Parcelable and as the ParcelWrapper that hands the model back. write emits an identity int from
 * ParcelQuery, then one string field, the nested strings model, the status enum name and two
 * booleans as ints, and read consumes them in exactly that order to rebuild the model through its
 * five-argument constructor. Field names for the reflective reads in write come from decodeString,
 * which needs the keys set by initKeys. Most methods also update the shared static counters step
 * and count.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeState;
import o.FieldAccessor;
import o.OriginationStatus;
import o.ParcelQuery;
import shared.ParcelWrapper;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class LoanOriginationModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Each createFromParcel call starts a fresh ParcelQuery, so the ids read back are resolved
     * only within that one read.
     */
    public static final android.os.Parcelable.Creator<LoanOriginationModel$$Parcelable> CREATOR = new Creator() {

        public LoanOriginationModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new LoanOriginationModel$$Parcelable(read(parcel, new ParcelQuery()));
        }

        public LoanOriginationModel$$Parcelable[] newArray(int i)
        {
            return new LoanOriginationModel$$Parcelable[i];
        }

    }
;
    // Round keys used by decodeString
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    private static final byte nameBytes[] = {};
    private static final int nameSeed = 8;
    // Counters driving the opaque predicates
    private static int decodeCount;
    private static int decodeStep;
    private static int count;
    private static int step;
    /**
     * The wrapped model, fixed by the constructor and returned unchanged by getParcel and
     * getLoanOriginationModel.
     */
    private LoanOriginationModel model;

    /**
     * The static block runs once per class load, so the keys are set before any write call can
     * reach decodeString; step ends at (0 + 121) % 128 = 121.
     */
    static
    {
        decodeCount = 0;
        decodeStep = 1;
        count = 0;
        step = 1;
        initKeys();
        int i = count + 121;
        step = i % 128;
    }

    /**
     * Satisfies ParcelWrapper by returning the wrapped model through getLoanOriginationModel.
     */
    @Override
    public Object getParcel()
    {
        int i = step + 45;
        count = i % 128;
        LoanOriginationModel parcel = getLoanOriginationModel();
        int j = step + 71;
        count = j % 128;
        if (j % 2 != 0)
        {
            int k = 34 / 0;
        }
        return parcel;
    }

    public LoanOriginationModel$$Parcelable(LoanOriginationModel loanoriginationmodel)
    {
        model = loanoriginationmodel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new ParcelQuery per call means object ids are numbered per top-level write.
        write(model, parcel, i, new ParcelQuery());
        int j = step + 93;
        count = j % 128;
    }

    /**
     * The write order here is the read order in read; adding, removing or reordering a field on
     * one side without the other shifts every later value.
     */
    public static void write(LoanOriginationModel loanoriginationmodel, Parcel parcel, int i, ParcelQuery parcelquery)
    {
        // A key other than -1 means the model already has an id, so only that id is written and no
        // fields follow.
        int key = parcelquery.read(loanoriginationmodel);
        if (key != -1)
        {
            int j = step + 43;
            count = j % 128;
            parcel.writeInt(key);
            if (j % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // A newly seen model gets its id from parcelquery.write, and that id is written ahead of
        // its fields so read can register the rebuilt object under it.
        parcel.writeInt(parcelquery.write(loanoriginationmodel));
        char[] chars = new char[0];
        Object[] result = new Object[1];
        decodeString(chars, 9, result);
        // The field name comes from decodeString and is interned before the reflective read; the
        // value is written as a string, null included.
        parcel.writeString((String) FieldAccessor.getField(LoanOriginationModel.class, loanoriginationmodel, ((String) result[0]).intern()));
        chars = new char[0];
        result = new Object[1];
        decodeString(chars, 22, result);
        // The nested model shares the same parcel and ParcelQuery, so any model it has already
        // seen is written as a reference.
        LoanOriginationStringsModel$$Parcelable.write((LoanOriginationStringsModel) FieldAccessor.getField(LoanOriginationModel.class, loanoriginationmodel, ((String) result[0]).intern()), parcel, i, parcelquery);
        chars = new char[0];
        result = new Object[1];
        decodeString(chars, 4, result);
        // The status is sent as its enum name, or as a null string when absent, which read turns
        // back into a null status.
        OriginationStatus status = (OriginationStatus) FieldAccessor.getField(LoanOriginationModel.class, loanoriginationmodel, ((String) result[0]).intern());
        String statusName;
        if (status != null)
        {
            statusName = status.name();
        }
        else
        {
            int j = step + 21;
            count = j % 128;
            if (j % 2 != 0)
            {
                int k = 81 / 0;
            }
            int l = step + 27;
            count = l % 128;
            statusName = null;
        }
        parcel.writeString(statusName);
        chars = new char[0];
        result = new Object[1];
        decodeString(chars, 7, result);
        // Each boolean field is unboxed, so it must be non-null, and is sent as 1 for true or 0
        // for false.
        parcel.writeInt(((Boolean) FieldAccessor.getField(LoanOriginationModel.class, loanoriginationmodel, ((String) result[0]).intern())).booleanValue() ? 1 : 0);
        chars = new char[0];
        result = new Object[1];
        decodeString(chars, 21, result);
        parcel.writeInt(((Boolean) FieldAccessor.getField(LoanOriginationModel.class, loanoriginationmodel, ((String) result[0]).intern())).booleanValue() ? 1 : 0);
    }

    public static LoanOriginationModel read(Parcel parcel, ParcelQuery parcelquery)
    {
        int i = step + 51;
        count = i % 128;
        // The first int is always an identity id written by write.
        int id = parcel.readInt();
        LoanOriginationModel loanoriginationmodel;
        // When ParcelQuery already knows this id, no field data follows it in the parcel.
        if (parcelquery.read(id))
        {
            int j = count + 57;
            step = j % 128;
            boolean referenced = parcelquery.isReferenced(id);
            if (j % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            // A referenced id that is still in progress cannot be resolved yet, so reading stops
            // with a ParcelerRuntimeException.
            if (referenced)
            {
                char[] chars = new char[0];
                Object[] result = new Object[1];
                decodeString(chars, 169, result);
                throw new ParcelerRuntimeException(((String) result[0]).intern());
            }
            int k = step + 107;
            count = k % 128;
            // The model registered earlier under this id is returned as is, so one shared model
            // stays one object after reading.
            loanoriginationmodel = (LoanOriginationModel) parcelquery.write(id);
        }
        else
        {
            // k is taken before the nested model is read, so nested objects read in between get
            // their own ids.
            int k = parcelquery.read();
            String s = parcel.readString();
            LoanOriginationStringsModel obj = LoanOriginationStringsModel$$Parcelable.read(parcel, parcelquery);
            String s1 = parcel.readString();
            OriginationStatus obj1;
            if (s1 == null)
            {
                int j = step + 51;
                count = j % 128;
                obj1 = null;
            }
            else
            {
                // Enum.valueOf throws IllegalArgumentException if the name matches no
                // OriginationStatus constant.
                obj1 = Enum.valueOf(OriginationStatus.class, s1);
                int j = count + 53;
                step = j % 128;
            }
            // Only exactly 1 reads as true; any other int reads as false.
            boolean flag = parcel.readInt() == 1;
            boolean flag1 = parcel.readInt() == 1;
            loanoriginationmodel = new LoanOriginationModel(s, obj, obj1, flag, flag1);
            // The new model is registered under both k and the id from the parcel, so later
            // reference ids find it.
            parcelquery.read(k, loanoriginationmodel);
            parcelquery.read(id, loanoriginationmodel);
        }
        return loanoriginationmodel;
    }

    // Decodes an obfuscated string: 16 mixing rounds per char pair, helpers resolved reflectively
    private static void decodeString(char[] chars, int length, Object[] result)
    {
        // Each pass of the while loop handles two chars, so input is read in pairs and its length
        // is expected to be even.
        try
        {
            DecodeState state = new DecodeState();
            char[] out = new char[chars.length];
            state.write = 0;
            char[] pair = new char[2];
            while (state.write < chars.length)
            {
                int i = decodeStep + 99;
                decodeCount = i % 128;
                pair[0] = chars[state.write];
                pair[1] = chars[state.write + 1];
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving
                // every round a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++)
                {
                    char right = pair[1];
                    // Each round first replaces pair[1] with a value computed from pair[0], the
                    // sum and key0 and key1, then replaces pair[0] from the new pair[1] with key2
                    // and key3.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = key1;
                    char charValue;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The helper Method is cached under a fixed int key, so the class load and
                        // getMethod lookup happen only on a miss.
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // Method.invoke wraps exceptions thrown inside the helper, so the cause is
                        // rethrown in place of the wrapper when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char left = pair[0];
                    int mixed1 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                    int shifted1 = pair[1] >>> 5;
                    char roundKey1 = key3;
                    char charValue1;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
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
                    pair[0] = charValue1;
                    sum -= 40503;
                    int j = decodeCount + 63;
                    decodeStep = j % 128;
                }
                // Both halves of the pair are stored only after all 16 rounds have run.
                out[state.write] = pair[0];
                out[state.write + 1] = pair[1];
                // Advances the state to the next char pair
                try
                {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in this loop changes state.write, so the loop ends only if this
                    // reflective call moves it forward.
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null)
                    {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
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
            // Only the first length decoded chars become the string handed back through result[0].
            result[0] = new String(out, 0, length);
        }
        catch (Throwable throwable)
        {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * These four chars are the keys read in every round of decodeString.
     */
    static void initKeys()
    {
        key2 = '\u14A1';
        key3 = '\u9BD3';
        key0 = '\u7A84';
        key1 = '\uC798';
    }

    public LoanOriginationModel getLoanOriginationModel()
    {
        int i = step + 33;
        count = i % 128;
        LoanOriginationModel result = model;
        if (i % 2 != 0)
        {
            int j = 26 / 0;
        }
        return result;
    }

    /**
     * The result depends on the parity of count + 1; for count 0, i is 1, which is odd, so 0 is
     * returned.
     */
    @Override
    public int describeContents()
    {
        int i = count + 1;
        step = i % 128;
        int result = i % 2 == 0 ? 1 : 0;
        int j = count + 85;
        step = j % 128;
        return result;
    }

    // Builds a method name from the byte table
    private static void decodeBytes(int i, byte b, short s, Object[] result)
    {
        // The first byte is s * 3 + 72; each later byte subtracts the next table entry, starting
        // at index b * 3 + 4.
        int value = s * 3 + 72;
        byte[] data = nameBytes;
        // The output holds i * 4 + 1 bytes, and the loop stops once the last one is filled.
        int size = i * 4 + 1;
        int index = b * 3 + 4;
        int pos = -1;
        byte[] out = new byte[size];
        int last = size - 1;
        // nameBytes is a non-null final array, so this branch is not taken while it holds that
        // array.
        if (data == null)
        {
            value = index + -value;
            index++;
        }
        while (true)
        {
            pos++;
            out[pos] = (byte) value;
            if (pos == last)
            {
                // The hibyte constructor sets each char's high byte to 0, so every char is its
                // byte read as unsigned.
                result[0] = new String(out, 0);
                return;
            }
            value += -data[index];
            index++;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        // The unchecked cast to T is erased at runtime, so any throwable passes through unchanged,
        // and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
