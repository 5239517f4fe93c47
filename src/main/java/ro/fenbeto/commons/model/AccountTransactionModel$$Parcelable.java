/*
 * Wraps an AccountTransactionModel so it can travel through an Android Parcel, and rebuilds it on
 * the other side. writeToParcel starts a fresh IdentityTracker and calls write. write emits either
 * an identity int the tracker already holds or a newly issued one, then every field, read through
 * FieldAccessor by a name produced by one of the two decode helpers, and ends with the beneficiary
 * and merchant models written through their own Parcelable classes with the same tracker. CREATOR
 * reverses this through read, which consumes values in exactly the order write produced them.
 * initKeys sets the keys the decode helpers use, and static counters are shared by every method.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.FieldAccessor;
import o.IdentityTracker;
import o.LivenessChallengesDrawerFactory;
import o.MRTDData;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

import ro.fenbeto.businessmodel.enrollment.model.MerchantDetailsModel;
import ro.fenbeto.businessmodel.enrollment.model.MerchantDetailsModel$$Parcelable;

public class AccountTransactionModel$$Parcelable
    implements Parcelable, LivenessChallengesDrawerFactory
{

    /**
     * Keys that feed the two decode helpers, set by initKeys from the static initializer before
     * CREATOR exists.
     */
    private static long keyA;
    private static long keyB;
    /**
     * Shared static counters, updated in most methods; each update is a sum of non-negative values
     * reduced modulo 128, so they stay in 0 to 127.
     */
    private static int switchState = 0;
    private static int switchNext = 1;
    private static int indexA;
    private static int indexB;
    public static final Parcelable.Creator<AccountTransactionModel$$Parcelable> CREATOR;
    /**
     * The wrapped model, set by the constructor and read by getModel and writeToParcel.
     */
    private AccountTransactionModel transactionModel;

    static
    {
        indexA = 0;
        indexB = 1;
        // Must run before any decode call, because read's error path decodes its message with
        // keyB.
        initKeys();
        CREATOR = new Parcelable.Creator<AccountTransactionModel$$Parcelable>() {

            @Override
            public AccountTransactionModel$$Parcelable createFromParcel(Parcel parcel)
            {
                // Each parcel gets its own IdentityTracker, so identities read from one parcel
                // never resolve against another.
                return new AccountTransactionModel$$Parcelable(AccountTransactionModel$$Parcelable.read(parcel, new IdentityTracker()));
            }

            @Override
            public AccountTransactionModel$$Parcelable[] newArray(int i)
            {
                // Returns an array of i null slots, as the Parcelable.Creator contract expects.
                return new AccountTransactionModel$$Parcelable[i];
            }

        };
        int i = indexB + 35;
        indexA = i % 128;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decryptString(char ac[], int i, Object aobj[])
    {
        try
        {
            MRTDData mrtddata = new MRTDData();
            // The char array and seed go to MRTDData.prepareChars together with keyA XORed with a
            // fixed constant. Decoding then works on the prepared copy.
            char ac1[] = MRTDData.prepareChars(keyA ^ 0xc2633718d77256e4L, ac, i);
            // The first four prepared chars act as a repeating mask and are left out of the
            // result; decoding begins at position 4.
            mrtddata.index = 4;
            while(mrtddata.index < ac1.length)
            {
                int j = switchNext + 87;
                switchState = j % 128;
                // offset is the position within the output, counted from the first char after the
                // four-char mask.
                mrtddata.offset = mrtddata.index - 4;
                int target = mrtddata.index;
                // index % 4 cycles through the mask positions 0 to 3; for example, position 6 is
                // XORed with ac1[2] and gets offset 2.
                long mixed = ac1[mrtddata.index] ^ ac1[mrtddata.index % 4];
                long offset = mrtddata.offset;
                long key = keyA;
                char decoded;
                try
                {
                    Object args[] = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Resolved methods are cached under a fixed int key, so the class load and
                    // getMethod lookup run on the first miss and later calls reuse the cached
                    // Method.
                    Object method = ReflectionCache.methodCache.get(-1783642377);
                    if(method == null)
                    {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                }
                catch(Throwable throwable)
                {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // exception instead of the wrapper.
                    Throwable cause = throwable.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable;
                }
                // The decoded char overwrites the prepared char in place, at the index captured
                // before the helper call.
                ac1[target] = decoded;
                try
                {
                    // The loop body never increments mrtddata.index itself, so the loop relies on
                    // this call, which receives the same object twice, to move it forward.
                    Object args[] = new Object[2];
                    args[1] = mrtddata;
                    args[0] = mrtddata;
                    Object method = ReflectionCache.methodCache.get(-551961777);
                    if(method == null)
                    {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch(Throwable throwable)
                {
                    Throwable cause = throwable.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable;
                }
                int k = switchState + 49;
                switchNext = k % 128;
            }
            // Skips the four mask chars; the String constructor throws if the prepared array is
            // shorter than four.
            aobj[0] = new String(ac1, 4, ac1.length - 4);
        }
        catch(Throwable throwable)
        {
            // Rethrows any failure, checked or not, without the method having to declare it.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string using the given seed and reflectively resolved helper methods.
    private static void decryptStringWithKey(char ac[], int i, Object aobj[])
    {
        try
        {
            DecodeCursor cursor = new DecodeCursor();
            // The seed goes into cursor.read, where the per-char helper can use it; cursor.write
            // serves as the loop index.
            cursor.read = i;
            long al[] = new long[ac.length];
            cursor.write = 0;
            while(cursor.write < ac.length)
            {
                // The position is captured before the helper call, because that call receives the
                // cursor and may change it.
                int j = cursor.write;
                char c = ac[cursor.write];
                long value;
                try
                {
                    Object args[] = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if(method == null)
                    {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                }
                catch(Throwable throwable)
                {
                    Throwable cause = throwable.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable;
                }
                // Each helper result is XORed with keyB combined with a fixed constant before
                // being stored.
                al[j] = value ^ (keyB ^ 0xee1ef0123c7519ceL);
                // The loop does not step cursor.write directly, so it relies on advance to move
                // the cursor.
                advance(cursor);
            }

            // Second pass: the long buffer is turned into chars, reusing the cursor from position
            // 0.
            char ac1[] = new char[al.length];
            cursor.write = 0;
            int k = switchState + 51;
            switchNext = k % 128;
            while(cursor.write < ac.length)
            {
                k = switchState + 47;
                switchNext = k % 128;
                // The cast keeps only the low 16 bits; for example, 0x10041 becomes 0x0041.
                ac1[cursor.write] = (char)(int)al[cursor.write];
                advance(cursor);
                if(k % 2 == 0)
                    ((Object) null).hashCode();
            }
            aobj[0] = new String(ac1);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // Moves the decode cursor forward through a reflectively resolved helper method.
    private static void advance(DecodeCursor cursor) throws Throwable
    {
        try
        {
            Object args[] = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            // Same cached reflective lookup as the decode helpers, with its own cache key;
            // exceptions are unwrapped the same way.
            Object method = ReflectionCache.methodCache.get(-1754542114);
            if(method == null)
            {
                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
        }
        catch(Throwable throwable)
        {
            Throwable cause = throwable.getCause();
            if(cause != null)
                throw cause;
            throw throwable;
        }
    }

    /**
     * Implements the LivenessChallengesDrawerFactory accessor by returning the same instance
     * getModel returns.
     */
    @Override
    public Object getParcel()
    {
        int i = indexA + 41;
        indexB = i % 128;
        AccountTransactionModel accounttransactionmodel = getModel();
        int j = indexA + 123;
        indexB = j % 128;
        if(j % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return accounttransactionmodel;
    }

    /**
     * Wraps the given model for writing; the constructor does no checks or copying.
     */
    public AccountTransactionModel$$Parcelable(AccountTransactionModel accounttransactionmodel)
    {
        transactionModel = accounttransactionmodel;
    }

    /**
     * Rebuilds a model from the parcel; the order of values read here must match write exactly, or
     * every later field is misread.
     */
    public static AccountTransactionModel read(Parcel parcel, IdentityTracker identities)
    {
        int i = indexA + 101;
        indexB = i % 128;
        // The first int is the identity the writer assigned, or a reference to a model already
        // written earlier in the same stream.
        int key = parcel.readInt();
        AccountTransactionModel accounttransactionmodel;
        // Known identity: return the instance already built for it. A reserved one makes read
        // throw ParcelerRuntimeException with a decoded message.
        if(identities.read(key))
        {
            int j = indexB + 121;
            indexA = j % 128;
            if(!identities.isReserved(key))
            {
                accounttransactionmodel = (AccountTransactionModel) identities.write(key);
                return accounttransactionmodel;
            }
            Object aobj[] = new Object[1];
            decryptStringWithKey(new char[] {}, 53881, aobj);
            throw new ParcelerRuntimeException(((String) aobj[0]).intern());
        }
        // A new identity is taken from the tracker before the fields are read, and the model is
        // registered only after it is constructed.
        int k = identities.read();
        String s = parcel.readString();
        String s1 = parcel.readString();
        String s2 = parcel.readString();
        String s3 = parcel.readString();
        String s4 = parcel.readString();
        String s5 = parcel.readString();
        // The flag comes back true only for exactly 1; write emits 1 or 0, and any other int also
        // reads as false.
        int j1 = parcel.readInt();
        boolean flag1 = true;
        if(j1 != 1)
        {
            flag1 = false;
            int j = indexA + 61;
            indexB = j % 128;
        }
        String s6 = parcel.readString();
        String s7 = parcel.readString();
        String s8 = parcel.readString();
        String s9 = parcel.readString();
        String s10 = parcel.readString();
        String s11 = parcel.readString();
        String s12 = parcel.readString();
        String s13 = parcel.readString();
        String s14 = parcel.readString();
        long l = parcel.readLong();
        String s15 = parcel.readString();
        String s16 = parcel.readString();
        String s17 = parcel.readString();
        long l1 = parcel.readLong();
        String s18 = parcel.readString();
        long l2 = parcel.readLong();
        String s19 = parcel.readString();
        long l3 = parcel.readLong();
        // Nested models read through the same tracker, so identities they register share one table
        // with this model.
        BeneficiaryAccountAdditionalDetailsModel beneficiaryaccountadditionaldetailsmodel = BeneficiaryAccountAdditionalDetailsModel$$Parcelable.read(parcel, identities);
        MerchantDetailsModel merchantdetailsmodel = MerchantDetailsModel$$Parcelable.read(parcel, identities);
        accounttransactionmodel = new AccountTransactionModel(s, s1, s2, s3, s4, s5, flag1, s6, s7, s8, s9, s10, s11, s12, s13, s14, l, s15, s16, s17, l1, s18, l2, s19, l3, beneficiaryaccountadditionaldetailsmodel, merchantdetailsmodel);
        // Records the instance under both the newly issued id and the id read from the parcel, for
        // the lookup at the top of read.
        identities.put(k, accounttransactionmodel);
        identities.put(key, accounttransactionmodel);
        return accounttransactionmodel;
    }

    /**
     * Sets both decode keys; called once from the static initializer.
     */
    static void initKeys()
    {
        keyB = 3921011680793598883L;
        keyA = -7821854320814164894L;
    }

    /**
     * Returns 0, the Parcelable value for contents holding no file descriptors.
     */
    @Override
    public int describeContents()
    {
        int i = indexB + 81;
        indexA = i % 128;
        i = indexB + 85;
        indexA = i % 128;
        return 0;
    }

    /**
     * Returns the wrapped model as given to the constructor.
     */
    public AccountTransactionModel getModel()
    {
        int i = indexA + 107;
        indexB = i % 128;
        AccountTransactionModel accounttransactionmodel = transactionModel;
        i = indexB + 45;
        indexA = i % 128;
        if(i % 2 != 0)
            ((Object) null).hashCode();
        return accounttransactionmodel;
    }

    /**
     * A fresh tracker per top-level write; the flags value i is passed on to the nested writers.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(transactionModel, parcel, i, new IdentityTracker());
        int j = indexA + 55;
        indexB = j % 128;
    }

    public static void write(AccountTransactionModel accounttransactionmodel, Parcel parcel, int i, IdentityTracker identities)
    {
        // A result other than -1 means the tracker already knows this instance, so only its
        // identity int is written and the fields are not repeated.
        int k = identities.read(accounttransactionmodel);
        if(k != -1)
        {
            int j = indexB + 107;
            indexA = j % 128;
            parcel.writeInt(k);
            int l = indexA + 81;
            indexB = l % 128;
            return;
        }
        // Registers the model and writes its new identity first; read uses this first int to tell
        // back-references from full entries.
        parcel.writeInt(identities.write(accounttransactionmodel));
        Object aobj[];
        aobj = new Object[1];
        // Each field is located by a decoded name through FieldAccessor; the name is interned
        // before the lookup.
        decryptStringWithKey(new char[] {}, 3761, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 19661, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 36791, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 21893, aobj);
        // The Boolean is written as 1 or 0; a null field value makes booleanValue throw
        // NullPointerException.
        parcel.writeInt(((Boolean)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern())).booleanValue() ? 1 : 0);
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 46061, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 44351, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        // Long fields are unboxed before writing, so a null value throws NullPointerException
        // here; this applies to all four long fields.
        parcel.writeLong(((Long)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern())).longValue());
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 27953, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 14387, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 16843, aobj);
        parcel.writeLong(((Long)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern())).longValue());
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 48947, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 14851, aobj);
        parcel.writeLong(((Long)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern())).longValue());
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 10559, aobj);
        parcel.writeString((String)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()));
        aobj = new Object[1];
        decryptStringWithKey(new char[] {}, 11057, aobj);
        parcel.writeLong(((Long)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern())).longValue());
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        // Nested models are written with the same tracker and flags, so a model shared between
        // them is written once and later referenced by identity.
        BeneficiaryAccountAdditionalDetailsModel$$Parcelable.write((BeneficiaryAccountAdditionalDetailsModel)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()), parcel, i, identities);
        aobj = new Object[1];
        decryptString(new char[] {}, 0, aobj);
        MerchantDetailsModel$$Parcelable.write((MerchantDetailsModel)FieldAccessor.getField(AccountTransactionModel.class, accounttransactionmodel, ((String)aobj[0]).intern()), parcel, i, identities);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // the original throwable propagates unchanged. Callers write "throw sneakyThrow(...)" so
        // the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
