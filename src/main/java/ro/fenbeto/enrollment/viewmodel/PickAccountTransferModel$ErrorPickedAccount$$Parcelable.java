/*
 * Wraps one PickAccountTransferModel.ErrorPickedAccount so Android can pass it through a Parcel,
 * where the account is carried only as integer identities and none of its fields are written.
 * writeToParcel hands the wrapped account to writeAccount with a fresh ParcelIdentityMap.
 * CREATOR.createFromParcel reads the integer back through readAccount, which builds a new account
 * reflectively the first time an identity appears and reuses the mapped instance after that. The
 * static counters sequenceA/B and cursorA/B are updated as methods run and feed some branch
 * choices; they are shared by all instances with no synchronization. decodeString builds the
 * message thrown for a reserved identity.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeState;
import common.ParcelHolder;
import common.ParcelIdentityMap;
import o.ReflectionHelper;
import common.RuntimeRegistry;

import org.parceler.ParcelerRuntimeException;

public class PickAccountTransferModel$ErrorPickedAccount$$Parcelable implements Parcelable, ParcelHolder {
    /**
     * Key passed with every character to the reflectively resolved mix method in decodeString; set
     * by initMixKey from the static initializer.
     */
    private static int mixKey;
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 11;
    /**
     * Each assignment to these four counters is reduced mod 128, so they stay within 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * The wrapped account; the constructor accepts any value, including null.
     */
    private PickAccountTransferModel.ErrorPickedAccount errorPickedAccount;

    static {
        // Runs on class load, so mixKey is set before decodeString can read it.
        initMixKey();
    }

    @Override
    public Object getParcel() {
        // The returned value comes from getAccount, which also advances the shared counters.
        int i = sequenceB + 15;
        sequenceA = i % 128;
        PickAccountTransferModel.ErrorPickedAccount account;
        if (i % 2 != 0) {
            account = this.getAccount();
            int length = 25 / 0;
        } else {
            account = this.getAccount();
        }
        return account;
    }

    /**
     * Android locates this static field by name to rebuild instances; each read builds its own
     * ParcelIdentityMap, so identities only resolve within that one read.
     */
    public static final Parcelable.Creator<PickAccountTransferModel$ErrorPickedAccount$$Parcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {

            return createInstance(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return createArray(i);
        }

        // Reads the identity-coded account and wraps it in a new holder.
        public PickAccountTransferModel$ErrorPickedAccount$$Parcelable createInstance(android.os.Parcel parcel) {
            return new PickAccountTransferModel$ErrorPickedAccount$$Parcelable(readAccount(parcel, new ParcelIdentityMap()));
        }

        // Slots start as null; Android fills them as elements are read.
        public PickAccountTransferModel$ErrorPickedAccount$$Parcelable[] createArray(int size) {
            return new PickAccountTransferModel$ErrorPickedAccount$$Parcelable[size];
        }
    };

    static {
        int i = sequenceB + 81;
        sequenceA = i % 128;
    }

    public PickAccountTransferModel$ErrorPickedAccount$$Parcelable(PickAccountTransferModel.ErrorPickedAccount errorPickedAccount) {
        this.errorPickedAccount = errorPickedAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map per call restarts identity numbering, matching the fresh map that
        // createInstance uses on the reading side.
        writeAccount(errorPickedAccount, parcel, flags, new ParcelIdentityMap());
        int i = sequenceA + 21;
        sequenceB = i % 128;
    }

    public static void writeAccount(PickAccountTransferModel.ErrorPickedAccount pickedAccount, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // The -1 check below treats that value as meaning this account has not been seen in this
        // map.
        int identity = identityMap.getKey(pickedAccount);
        if (!(identity != -1)) {
            // First sighting: add registers the account and its returned key is written, which is
            // all that is stored for it.
            parcel.writeInt(identityMap.add(pickedAccount));
            return;
        }
        int i = sequenceA + 11;
        sequenceB = i % 128;
        // Repeat sighting: the existing key is written so the reader can map it back to the same
        // instance.
        parcel.writeInt(identity);
        int i2 = sequenceB + 97;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    public static PickAccountTransferModel.ErrorPickedAccount readAccount(Parcel parcel, ParcelIdentityMap identityMap) {
        int i = sequenceA + 9;
        sequenceB = i % 128;
        // This is the key written by writeAccount.
        int identity = parcel.readInt();
        // Unseen identity: a slot is reserved, the account is created through its no-argument
        // constructor, and it is stored under both the reservation and the read key; no fields are
        // read, mirroring writeAccount.
        if (!identityMap.containsKey(identity)) {
            int reservation = identityMap.reserve();
            PickAccountTransferModel.ErrorPickedAccount errorPickedAccount = ReflectionHelper.newInstance(PickAccountTransferModel.ErrorPickedAccount.class, new Class[0], new Object[0]);
            identityMap.put(reservation, errorPickedAccount);
            identityMap.put(identity, errorPickedAccount);
            return errorPickedAccount;
        } else if (!identityMap.isReserved(identity)) {
            int i1 = sequenceA + 41;
            sequenceB = i1 % 128;
            PickAccountTransferModel.ErrorPickedAccount errorPickedAccount2 = (PickAccountTransferModel.ErrorPickedAccount) identityMap.get(identity);
            if (i1 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            int i2 = sequenceB + 27;
            sequenceA = i2 % 128;
            return errorPickedAccount2;
        } else {
            // Known but still only reserved: the account is referenced while it is being built,
            // which this type cannot resolve, so a ParcelerRuntimeException is thrown with the
            // message built by decodeString.
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(false, 26, encoded, 169, 141, decoded);
            throw new ParcelerRuntimeException(((String) decoded[0]).intern());
        }
    }

    // Shifts each char by offset and mixes it with mixKey through a reflectively resolved method,
    // then optionally rotates and reverses the result.
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i = cursorB + 31;
                cursorA = i % 128;
                state.current = encoded[state.index];
                // The offset is added before mixing, so the mix method sees the shifted char.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char c = decoded[position];
                int key = mixKey;
                try {
                    // The Method is resolved once under this integer key and then reused from the
                    // cache on later characters and calls.
                    Object mixMethod = RuntimeRegistry.methodCache.get(2055536084);
                    if (mixMethod == null) {
                        Class<?> owner = (Class<?>) RuntimeRegistry.resolveClass('\0', 2057, 20);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        mixMethod = owner.getMethod((String) name[0], int.class, int.class);
                        RuntimeRegistry.methodCache.put(2055536084, mixMethod);
                    }
                    decoded[position] = (Character) ((Method) mixMethod).invoke(null, new Object[]{(int) c, key});
                    Object advanceMethod = RuntimeRegistry.methodCache.get(-508744446);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class<?>) RuntimeRegistry.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        RuntimeRegistry.methodCache.put(-508744446, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    // Reflection wraps thrown errors, so the cause is rethrown when there is one,
                    // letting the original throwable propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation. For example, length 5 and shift 2 turn "abcde" into
            // "cdeab": copy[0..1] go to positions 3..4 and copy[2..4] to 0..2. The shift must not
            // exceed length.
            if (rotation > 0) {
                int i = cursorB + 103;
                cursorA = i % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Reversal happens after rotation; the index is advanced by the same reflective call
            // as in the first loop.
            if (reverse) {
                int i = cursorB + 57;
                cursorA = i % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object advanceMethod = RuntimeRegistry.methodCache.get(-508744446);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class<?>) RuntimeRegistry.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            RuntimeRegistry.methodCache.put(-508744446, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable e) {
            // Rethrows any failure unchanged rather than wrapping it.
            throw sneakyThrow(e);
        }
    }

    static void initMixKey() {
        mixKey = 661538569;
    }

    /**
     * Returns the wrapped field as it stands, possibly null, while advancing the shared counters.
     */
    public PickAccountTransferModel.ErrorPickedAccount getAccount() {
        int i = sequenceA + 75;
        sequenceB = i % 128;
        PickAccountTransferModel.ErrorPickedAccount account = this.errorPickedAccount;
        int i2 = sequenceB + 37;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            return account;
        }
        try {
            int length = 72 / 0;
            return account;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public int describeContents() {
        int i = sequenceA + 55;
        sequenceB = i % 128;
        int i2 = sequenceA + 41;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return 0;
    }

    private static void decodeBytes(byte count, short start, int seed, Object[] out) {
        // One more byte than three times count, so a count of 0, as passed by decodeString, yields
        // a single byte.
        int size = count * 3 + 1;
        int index = 3 - start * 2;
        byte[] source = encodedBytes;
        int value = 122 - seed * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            value = last + -value;
        }
        // Each byte after the first is the previous value minus the next source byte; with size 1
        // the loop stores one byte and returns before reading source.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor takes each byte as a char's low byte, with a high byte
                // of 0.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
