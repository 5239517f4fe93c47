/*
 * Wraps a LoanRepaymentScheduleModel so it can be passed through an Android Parcel, and converts
 * it to and from a flat sequence of parcel values. writeToParcel hands the wrapped model to the
 * static write, which uses an IdentityRegistry to emit either an existing reference key or a new
 * key followed by twelve field values. Those values are read by reflection through FieldReader,
 * using field names built at run time by decodeName or decryptString. read mirrors write: it reads
 * the key, then returns the already-built instance or constructs a new one from twelve values in
 * the same order. The static key fields are filled by initKeys when the class initializes, and
 * both string decoders depend on them.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CipherCursor;
import shared.FieldReader;
import shared.IdentityRegistry;
import runtime.KeystreamState;
import o.MethodCache;
import shared.ParcelHolder;
import org.parceler.ParcelerRuntimeException;

public class LoanRepaymentScheduleModel$$Parcelable
    implements Parcelable, ParcelHolder
{

    /**
     * The four key chars are used only by decodeName's round mixing and are assigned in initKeys.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Used by decryptString, both XORed with a constant for KeystreamState.prepare and passed
     * unchanged to each per-char reflective call.
     */
    private static long keyLong;
    /**
     * Source of the byte deltas that decodeBytes adds to its running value.
     */
    private static final byte encodedBytes[] = new byte[0];
    private static final int encodingKey = 207;
    // Counters that drive the opaque branches below
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Android uses this to rebuild wrappers. Each unparcelled wrapper goes through read with its
     * own fresh IdentityRegistry.
     */
    public static final Parcelable.Creator<LoanRepaymentScheduleModel$$Parcelable> CREATOR;
    /**
     * The wrapped model is held by reference. The constructor stores it without copying, and
     * getModel and writeToParcel both use this same field.
     */
    private LoanRepaymentScheduleModel loanRepaymentScheduleModel$$0;

    static
    {
        // Runs before CREATOR is assigned, so the decoder keys are set before any write or read
        // can ask for a field name.
        initKeys();
        CREATOR = new Parcelable.Creator()
        {
            @Override
            public Object createFromParcel(Parcel parcel)
            {
                return fromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size)
            {
                return createArray(size);
            }

            public LoanRepaymentScheduleModel$$Parcelable fromParcel(Parcel parcel)
            {
                // A new registry per createFromParcel call means reference keys in the parcel only
                // resolve against objects read within this same call.
                return new LoanRepaymentScheduleModel$$Parcelable(LoanRepaymentScheduleModel$$Parcelable.read(parcel,
                        new IdentityRegistry()));
            }

            public LoanRepaymentScheduleModel$$Parcelable[] createArray(int size)
            {
                // Elements start as null and Android fills them in itself.
                return new LoanRepaymentScheduleModel$$Parcelable[size];
            }
        };
        int step = stateB + 45;
        stateA = step % 128;
    }

    @Override
    public Object getParcel()
    {
        int step = stateB + 101;
        stateA = step % 128;
        // Satisfies ParcelHolder by returning the same instance that getModel returns.
        LoanRepaymentScheduleModel loanrepaymentschedulemodel = getModel();
        step = stateA + 21;
        stateB = step % 128;
        if (step % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return loanrepaymentschedulemodel;
    }

    public LoanRepaymentScheduleModel$$Parcelable(LoanRepaymentScheduleModel loanrepaymentschedulemodel)
    {
        loanRepaymentScheduleModel$$0 = loanrepaymentschedulemodel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Uses a fresh registry on each call, so keys written here start from an empty registry,
        // matching the fresh registry that CREATOR gives read.
        write(loanRepaymentScheduleModel$$0, parcel, flags, new IdentityRegistry());
        int step = stateA + 71;
        stateB = step % 128;
        if (step % 2 == 0)
        {
            ((Object) null).hashCode();
        }
    }

    /**
     * Defines the parcel layout that read must consume exactly: one int key, then, only for a
     * model not yet in the registry, twelve values in a fixed order. Passing a shared registry
     * lets several writes into one parcel refer back to a model already written.
     */
    public static void write(LoanRepaymentScheduleModel loanrepaymentschedulemodel, Parcel parcel, int flags, IdentityRegistry identities)
    {
        int step = stateB + 61;
        stateA = step % 128;
        int key;
        if (step % 2 != 0)
        {
            key = identities.getKey(loanrepaymentschedulemodel);
            ((Object) null).hashCode();
        } else
        {
            key = identities.getKey(loanrepaymentschedulemodel);
        }
        // The -1 result is what getKey gives for a model it hasn't registered yet, so this branch
        // writes the full body. A model seen earlier in the same registry falls to the code below
        // and costs only one int.
        if (key == -1)
        {
            // The new key goes out before the fields so that read can tell, from the key alone,
            // whether a body follows.
            parcel.writeInt(identities.register(loanrepaymentschedulemodel));
            char encoded0[] = {};
            Object decoded0[] = new Object[1];
            // The second argument is the number of decoded chars kept as the name. For example, 10
            // keeps chars 0 through 9 of the decoded array.
            decodeName(encoded0, 10, decoded0);
            // The twelve writes run string, four doubles, string, double, string, three doubles,
            // string. The constructor call in read takes the same kinds in the same order, so
            // adding, removing or reordering a field must change both places together.
            parcel.writeString((String) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded0[0]).intern()));
            char encoded1[] = {};
            Object decoded1[] = new Object[1];
            decodeName(encoded1, 24, decoded1);
            // FieldReader returns Object, so double fields arrive boxed and are unwrapped here.
            // The cast expects a Double in that field.
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded1[0]).intern())).doubleValue());
            char encoded2[] = {};
            Object decoded2[] = new Object[1];
            // Some names come from decryptString instead of decodeName. The offset is handed to
            // KeystreamState.prepare along with the chars.
            decryptString(encoded2, 0, decoded2);
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded2[0]).intern())).doubleValue());
            char encoded3[] = {};
            Object decoded3[] = new Object[1];
            decryptString(encoded3, 0, decoded3);
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded3[0]).intern())).doubleValue());
            char encoded4[] = {};
            Object decoded4[] = new Object[1];
            decryptString(encoded4, 0, decoded4);
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded4[0]).intern())).doubleValue());
            char encoded5[] = {};
            Object decoded5[] = new Object[1];
            decryptString(encoded5, 0, decoded5);
            parcel.writeString((String) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded5[0]).intern()));
            char encoded6[] = {};
            Object decoded6[] = new Object[1];
            decryptString(encoded6, 0, decoded6);
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded6[0]).intern())).doubleValue());
            char encoded7[] = {};
            Object decoded7[] = new Object[1];
            decodeName(encoded7, 16, decoded7);
            parcel.writeString((String) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded7[0]).intern()));
            char encoded8[] = {};
            Object decoded8[] = new Object[1];
            decryptString(encoded8, 0, decoded8);
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded8[0]).intern())).doubleValue());
            char encoded9[] = {};
            Object decoded9[] = new Object[1];
            decryptString(encoded9, 0, decoded9);
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded9[0]).intern())).doubleValue());
            char encoded10[] = {};
            Object decoded10[] = new Object[1];
            decodeName(encoded10, 20, decoded10);
            parcel.writeDouble(((Double) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded10[0]).intern())).doubleValue());
            char encoded11[] = {};
            Object decoded11[] = new Object[1];
            decodeName(encoded11, 13, decoded11);
            parcel.writeString((String) FieldReader.getField(LoanRepaymentScheduleModel.class, loanrepaymentschedulemodel, ((String) decoded11[0]).intern()));
            step = stateA + 7;
            stateB = step % 128;
            if (step % 2 == 0)
            {
                ((Object) null).hashCode();
            }
            return;
        }
        // Reached only when the model is already registered, so only its key is written. read will
        // find that key and return the stored instance.
        step = stateB + 75;
        stateA = step % 128;
        if (step % 2 == 0)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(key);
            int quotient = 47 / 0;
        }
    }

    // Decrypts a keystream-encoded string; the result skips the four-char header
    private static void decryptString(char encoded[], int offset, Object out[])
    {
        try
        {
            KeystreamState state = new KeystreamState();
            // prepare receives the masked key and the input. The loop below treats the first four
            // chars of its result as a header.
            char chars[] = KeystreamState.prepare(keyLong ^ 0xc2633718d77256e4L, encoded, offset);
            // Starting at 4 leaves the header untouched. Each later char is XORed with header char
            // index % 4; for example, index 6 uses chars[2] and position 2.
            state.index = 4;
            int step = counterB + 7;
            counterA = step % 128;
            while (state.index < chars.length)
            {
                state.offset = state.index - 4;
                int index = state.index;
                long value = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long key = keyLong;
                char decoded;
                try
                {
                    Object args[] = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = value;
                    // The reflected Method is cached in MethodCache.methods under a fixed int key,
                    // so loadClass and getMethod run only on the first miss.
                    Object method = MethodCache.methods.get(-1783642377);
                    if (method == null)
                    {
                        method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Reflective invoke wraps the target's exception. Throwing the cause instead
                    // passes the original failure upward.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try
                {
                    // Nothing else in the loop changes state.index, so this call is what must
                    // advance it. Otherwise the while loop wouldn't end.
                    Object args[] = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-551961777);
                    if (method == null)
                    {
                        method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, method);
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
            // The header is dropped, so the result is chars.length - 4 long. With four or fewer
            // chars it is empty.
            String result = new String(chars, 4, chars.length - 4);
            step = counterB + 93;
            counterA = step % 128;
            if (step % 2 != 0)
            {
                ((Object) null).hashCode();
            }
            out[0] = result;
        }
        catch (Throwable thrown)
        {
            // Hands any failure, checked or not, to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Consumes exactly what write produced: an int key, then twelve values only when that key
     * hasn't been seen in this registry.
     */
    public static LoanRepaymentScheduleModel read(Parcel parcel, IdentityRegistry identities)
    {
        int step = stateB + 13;
        stateA = step % 128;
        int key = parcel.readInt();
        LoanRepaymentScheduleModel loanrepaymentschedulemodel;
        if (identities.containsKey(key))
        {
            // A key that was reserved but not yet filled points at a model whose constructor
            // arguments are still being read. A constructor-built object can't be handed out at
            // that stage, so reading stops with ParcelerRuntimeException.
            if (identities.isReserved(key))
            {
                char encoded[] = {};
                Object decoded[] = new Object[1];
                decodeName(encoded, 169, decoded);
                String message = ((String) decoded[0]).intern();
                throw new ParcelerRuntimeException(message);
            }
            loanrepaymentschedulemodel = (LoanRepaymentScheduleModel) identities.get(key);
        } else
        {
            // Reserving first marks a slot as in progress for the whole time the twelve values are
            // being read.
            int reservedKey = identities.reserve();
            // Java evaluates arguments left to right, so the parcel reads happen in the same order
            // write used. Each readString or readDouble must line up with its matching write.
            loanrepaymentschedulemodel = new LoanRepaymentScheduleModel(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString());
            // The model is stored under both the reserved slot and the parcel key, so later
            // references to that key get this same instance through get.
            identities.put(reservedKey, loanrepaymentschedulemodel);
            identities.put(key, loanrepaymentschedulemodel);
            step = stateB + 75;
            stateA = step % 128;
            if (step % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
        }
        // Either the cached instance or the newly built one. Two occurrences of one key in a
        // parcel give back the identical object.
        return loanrepaymentschedulemodel;
    }

    // Decodes pairs of chars in sixteen rounds; the first `length` chars become out[0]
    private static void decodeName(char encoded[], int length, Object out[])
    {
        try
        {
            CipherCursor cursor = new CipherCursor();
            char decoded[] = new char[encoded.length];
            cursor.position = 0;
            char pair[] = new char[2];
            while (cursor.position < encoded.length)
            {
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                // The round sum starts here and drops by 40503 after every round using int
                // arithmetic. After round one it is 17721, after round two -22782, and it keeps
                // going negative.
                int sum = 58224;
                int step = counterB + 23;
                counterA = step % 128;
                for (int round = 0; round < 16; round++)
                {
                    step = counterB + 11;
                    counterA = step % 128;
                    // Each round first replaces pair[1], using pair[0], the sum and keyCharC. It
                    // then replaces pair[0] using the new pair[1] and keyCharA, so the two halves
                    // alternate within a round.
                    char second = pair[1];
                    // Java's precedence makes this (pair[0] + sum) ^ ((pair[0] << 4) + maskedKey).
                    // The shift and the addition bind tighter than XOR.
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char key = keyCharD;
                    char roundResult;
                    try
                    {
                        Object args[] = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        Object method = MethodCache.methods.get(1430812162);
                        if (method == null)
                        {
                            method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method);
                        }
                        // The reflected four-int method combines the old half, the mixed value,
                        // the shifted value and the key char into the new char. Its Method is
                        // cached under the same key for both halves.
                        roundResult = (Character) ((Method) method).invoke(null, args);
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
                    pair[1] = roundResult;
                    char first = pair[0];
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L);
                    int shiftedSecond = pair[1] >>> 5;
                    char keySecond = keyCharB;
                    char roundResultSecond;
                    try
                    {
                        Object args[] = new Object[4];
                        args[3] = (int) keySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = MethodCache.methods.get(1430812162);
                        if (method == null)
                        {
                            method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method);
                        }
                        roundResultSecond = (Character) ((Method) method).invoke(null, args);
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
                    pair[0] = roundResultSecond;
                    // Updating the sum only after both halves keeps the two halves of one round on
                    // the same sum value.
                    sum -= 40503;
                }
                // The finished pair goes back into the same two positions it was read from, so
                // output positions match input positions.
                decoded[cursor.position] = pair[0];
                decoded[cursor.position + 1] = pair[1];
                try
                {
                    // The cursor's position only moves through this reflected call. Its method
                    // name is built once by decodeBytes and then cached.
                    Object args[] = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = MethodCache.methods.get(-1313859182);
                    if (method == null)
                    {
                        Class cursorClass = (Class) MethodCache.loadClass('\0', 456, 37);
                        byte start = (byte) 0;
                        byte base = (byte) start;
                        Object methodName[] = new Object[1];
                        decodeBytes(start, base, (byte) base, methodName);
                        method = cursorClass.getMethod((String) methodName[0], Object.class, Object.class);
                        MethodCache.methods.put(-1313859182, method);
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
            // Chars past `length` are decoded but thrown away.
            out[0] = new String(decoded, 0, length);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns fixed constants to the key fields. It is called from the static initializer, and
     * both decoders read these fields afterwards.
     */
    static void initKeys()
    {
        keyCharA = '\u71ec';
        keyCharB = '\udb93';
        keyCharC = '\uf213';
        keyCharD = '\uf4a8';
        keyLong = -1831813826222452344L;
    }

    /**
     * Returns the stored reference as is, which may be the same object shared with the code that
     * built the wrapper.
     */
    public LoanRepaymentScheduleModel getModel()
    {
        int step = stateB + 87;
        stateA = step % 128;
        LoanRepaymentScheduleModel loanrepaymentschedulemodel = loanRepaymentScheduleModel$$0;
        if (step % 2 != 0)
        {
            ((Object) null).hashCode();
        }
        return loanrepaymentschedulemodel;
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        int step = stateB + 63;
        stateA = step % 128;
        step = stateB + 103;
        stateA = step % 128;
        return 0;
    }

    // Builds a string from the running sum of encodedBytes
    private static void decodeBytes(int start, int base, byte count, Object out[])
    {
        // The start value, the result length and the read position are each derived from a
        // separate argument.
        int value = 72 - base * 3;
        byte source[] = encodedBytes;
        int size = count * 3 + 1;
        int index = start * 2 + 4;
        byte result[] = new byte[size];
        int last = size - 1;
        int written;
        if (source == null)
        {
            written = 0;
            value += last;
            index++;
        } else
        {
            written = 0;
        }
        while (true)
        {
            result[written] = (byte) value;
            if (written == last)
            {
                // The hibyte constructor with 0 turns each byte into the char with the same
                // unsigned value, for example byte 72 becomes char 72.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            written++;
            value += delta;
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
