/*
 * Wraps a PickAccountTransferModel.SwitchFirstPickedAccount so it can travel in an Android Parcel,
 * and rebuilds it on the other side. writeToParcel and CREATOR both start a fresh
 * IdentityRegistry, which hands out an integer identity per instance. The static write and read
 * methods use those identities so a repeated instance is written as a bare id. The account's
 * single TransferType value goes as its enum name, and the field holding it is read reflectively
 * under a name built at runtime by decodeString. The static counters readCounter and writeCounter
 * are shared by every method and every instance, and each call steps them modulo 128.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import common.FieldAccess;
import common.IdentityRegistry;
import shared.IndexCounter;
import common.ParcelValueWrapper;
import shared.TransferType;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

/**
 * Carries one account reference. getParcel hands it back unchanged, via getAccount.
 */
public class PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable
implements Parcelable, ParcelValueWrapper
{
    /**
     * Assigned once in the static initializer, after the decode tables and counters are set.
     */
    public static final Parcelable.Creator<PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable>
            CREATOR;

    /**
     * The wrapped account; it may be null if the constructor was given null.
     */
    private PickAccountTransferModel.SwitchFirstPickedAccount switchFirstPickedAccount;

    /**
     * Stores the reference as given; nothing is serialized until writeToParcel is called.
     */
    public PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable(PickAccountTransferModel.SwitchFirstPickedAccount account) {
        switchFirstPickedAccount = account;
    }

    @Override
    public Object getParcel() {
        int counter;
        try {
            counter = PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable.readCounter;
        } catch (Exception e) {
            throw e;
        }
        // Steps the shared counters. For example, readCounter 0 gives step 17, so writeCounter
        // becomes 17, then readCounter becomes (17 + 91) % 128 = 108.
        int step = counter + 17;
        writeCounter = step % 128;
        PickAccountTransferModel.SwitchFirstPickedAccount account = getAccount();
        int next = writeCounter + 91;
        PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable.readCounter = next % 128;
        return account;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each top-level write gets a new registry, so identities start over for every parcel.
        write(switchFirstPickedAccount, out, flags, new IdentityRegistry());
        int step = readCounter + 51;
        writeCounter = step % 128;
        switch (step % 2) {
            case 0:
                try {
                    Object value = null;
                    value.hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes one int identity first. Only an instance not yet in the registry is followed by its
     * TransferType name, which keeps the layout that read expects.
     */
    public static void write(PickAccountTransferModel.SwitchFirstPickedAccount account, Parcel out, int flags, IdentityRegistry identityMap) {
        // A result of -1 means this account has no identity yet in this registry; any other value
        // is its existing identity.
        int identity = identityMap.read(account);
        // For an instance already written, only its identity goes out, and read resolves it from
        // its own registry.
        if (identity != -1) {
            int step = readCounter + 113;
            writeCounter = step % 128;
            switch (step % 2) {
                case 0:
                    out.writeInt(identity);
                    try {
                        Object[] values = null;
                        int size = values.length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    break;
                default:
                    out.writeInt(identity);
                    break;
            }
            int next = writeCounter + 11;
            readCounter = next % 128;
        } else {
            // Registers the account and writes its new identity before the field data, because
            // read takes the id first.
            out.writeInt(identityMap.write(account));
            Object[] fieldName = new Object[1];
            decodeString(12, '\u66cd', 169, fieldName);
            // The field name comes from decodeString into a one-slot array and is interned before
            // being passed to FieldAccess.readField.
            TransferType kind = (TransferType) FieldAccess.readField(PickAccountTransferModel.SwitchFirstPickedAccount.class, account, ((String) fieldName[0]).intern());
            String s;
            // A null TransferType is written as a null string, which read turns back into a null
            // kind.
            if (kind == null) {
                s = null;
            } else {
                s = kind.name();
                int step = readCounter + 81;
                writeCounter = step % 128;
            }
            out.writeString(s);
        }
    }

    /**
     * Mirrors write. It reads an identity, then either builds a new account from the following
     * string or resolves an identity the registry already knows.
     */
    public static PickAccountTransferModel.SwitchFirstPickedAccount read(Parcel parcel, IdentityRegistry identityMap) {
        TransferType kind = null;
        int identity = parcel.readInt();
        PickAccountTransferModel.SwitchFirstPickedAccount account;
        // When identityMap.read(identity) is false, the code takes case 71 and builds a new
        // instance. When it is true, it takes the default branch to look up an existing one.
        switch (identityMap.read(identity) ? 76 : 71) {
            case 71: {
                // Takes a registry slot before building the account, and fills that slot once the
                // object exists.
                int reservation = identityMap.read();
                String name = parcel.readString();
                switch (name == null ? 10 : 89) {
                    case 10: {
                        int step = readCounter + 19;
                        writeCounter = step % 128;
                        break;
                    }
                    default:
                        // Enum.valueOf throws IllegalArgumentException if the name matches no
                        // TransferType constant.
                        kind = Enum.valueOf(TransferType.class, name);
                        break;
                }
                // Stores the new account under both the reserved slot and the identity read from
                // the parcel, so later references to either resolve to this one object.
                account = new PickAccountTransferModel.SwitchFirstPickedAccount(kind);
                identityMap.put(reservation, account);
                identityMap.put(identity, account);
                break;
            }
            default:
                // A reserved identity has no finished object yet, so the code raises
                // ParcelerRuntimeException with a message that decodeString builds at runtime.
                switch (!identityMap.isReserved(identity) ? 29 : 31) {
                    case 31: {
                        Object[] message = new Object[1];
                        decodeString(169, '\u52be', 0, message);
                        String text = ((String) message[0]).intern();
                        throw new ParcelerRuntimeException(text);
                    }
                    default: {
                        // Returns the object registered under this identity, so a repeated
                        // reference yields the same instance.
                        account = (PickAccountTransferModel.SwitchFirstPickedAccount) identityMap.write(identity);
                        int step = readCounter + 115;
                        writeCounter = step % 128;
                        if (step % 2 == 0) {
                            try {
                                Object value = null;
                                value.hashCode();
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        }
                        break;
                    }
                }
                break;
        }
        return account;
    }

    // Builds a string from encodedChars, each character passed through reflectively resolved transforms.
    private static void decodeString(int length, char key, int offset, Object[] result) {
        // Any Throwable from the loops below is thrown on unchanged through rethrow$, even though
        // the method declares no checked exceptions.
        try {
            // The counter object is passed by reference to the advancing call, and both loops stop
            // only when that call raises counter.index to length.
            IndexCounter counter = new IndexCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int step = rotateIndexB + 123;
                rotateIndexA = step % 128;
                int position = counter.index;
                // Reads from encodedChars starting at offset, so offset + length must stay within
                // that array.
                char encoded = encodedChars[counter.index + offset];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective Method is looked up once under a fixed int key in
                    // ReflectionCache.methodCache and reused on later calls.
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        decodeSegment(first, second, (byte) second, methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    // When an invoked method throws, the cause of the InvocationTargetException is
                    // rethrown so the caller sees the underlying exception.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long index = counter.index;
                // The char, its index, keySeed and key all feed the second transform, so the same
                // encoded char can produce different output at different positions.
                long seed = keySeed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Stores at the index captured before the calls, because the advancing call below
                // changes counter.index.
                decoded[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] methodName = new Object[1];
                        decodeSegment(first, second, (byte) (second - 1), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] chars = new char[decoded.length];
            counter.index = 0;
            while (counter.index < length) {
                int step = rotateIndexA + 13;
                rotateIndexB = step % 128;
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] methodName = new Object[1];
                        decodeSegment(first, second, (byte) (second - 1), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Returns the string through result[0], the same one-slot array pattern that
            // decodeSegment uses.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Must run before decodeString is used; the static initializer calls it before CREATOR is
     * created.
     */
    static void initDecodeTables() {
        encodedChars = new char[] {};
        keySeed = 198255761662588706L;
    }

    /**
     * Because T is inferred, the throwable is thrown as it is without being wrapped. The
     * RuntimeException return type only lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The delta table that decodeSegment reads.
     */
    private static final byte[] encodedStrings;
    /**
     * The source chars for decodeString, indexed by offset plus position.
     */
    private static char[] encodedChars;
    /**
     * Both stepped inside decodeString's loops, each from the other.
     */
    private static int rotateIndexA;
    private static int rotateIndexB;
    /**
     * Shared by all methods and threads with no synchronization; every update keeps them in 0..127
     * because of the % 128.
     */
    private static int readCounter;
    private static int writeCounter;
    private static final int magicKey;
    /**
     * Mixed into every char in decodeString's first loop.
     */
    private static long keySeed;

    static {
        encodedStrings = new byte[] {};
        magicKey = 190;
        rotateIndexA = 0;
        rotateIndexB = 1;
        readCounter = 0;
        writeCounter = 1;
        initDecodeTables();
        // createFromParcel reads with a fresh IdentityRegistry and wraps the result, so each
        // top-level read resolves identities only within its own parcel.
        CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel in) {
                return createAccountFromParcel(in);
            }

            @Override
            public Object[] newArray(int size) {
                return newAccountArray(size);
            }

            public PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable createAccountFromParcel(Parcel in) {
                return new PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable(PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable.read(in, new IdentityRegistry()));
            }

            public PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable[] newAccountArray(int size) {
                // Returns an array whose elements are all null, as Parcelable.Creator requires.
                return new PickAccountTransferModel$SwitchFirstPickedAccount$$Parcelable[size];
            }
        };
        int step = readCounter + 61;
        writeCounter = step % 128;
        switch (step % 2) {
            case 0:
                try {
                    Object[] values = null;
                    int size = values.length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The branch is chosen from the parity of writeCounter + 13. Both branches read the same
     * field.
     */
    public PickAccountTransferModel.SwitchFirstPickedAccount getAccount() {
        PickAccountTransferModel.SwitchFirstPickedAccount account;
        int branch;
        try {
            int step = writeCounter + 13;
            readCounter = step % 128;
            branch = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 0:
                account = switchFirstPickedAccount;
                try {
                    int quotient = 74 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
            default:
                account = switchFirstPickedAccount;
                break;
        }
        return account;
    }

    @Override
    public int describeContents() {
        int step = writeCounter + 79;
        readCounter = step % 128;
        int next = writeCounter + 33;
        readCounter = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    Object value = null;
                    value.hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
                break;
            default:
                break;
        }
        return 0;
    }

    // Builds a byte string by accumulating deltas from encodedStrings.
    private static void decodeSegment(short offset, int key, byte length, Object[] result) {
        // Builds decodedLength bytes. The first is key * 4 + 112, and each later byte adds the
        // next delta from the table, starting at table[offset + 5].
        byte[] table = encodedStrings;
        // Always odd. For example, length 1 gives 3 bytes, which read table[offset + 5] and
        // table[offset + 6].
        int decodedLength = length * 2 + 1;
        int baseOffset = offset + 4;
        int keyOffset = key * 4 + 112;
        byte[] decodedStrings = new byte[decodedLength];
        int currentIndex;
        if (table == null) {
            currentIndex = 0;
            keyOffset = baseOffset + decodedLength;
        } else {
            currentIndex = 0;
        }
        while (true) {
            int nextIndex = currentIndex + 1;
            // The narrowing cast keeps only the low 8 bits of the running sum, so the sum may run
            // past the byte range.
            decodedStrings[currentIndex] = (byte) keyOffset;
            // The exit check comes before the next table read, so the last byte never reads a
            // delta past the ones it needs.
            if (nextIndex == decodedLength) {
                // The hibyte constructor gives each char a high byte of 0, so every char is in the
                // range 0..255.
                result[0] = new String(decodedStrings, 0);
                return;
            }
            baseOffset++;
            byte delta = table[baseOffset];
            currentIndex = nextIndex;
            keyOffset += delta;
        }
    }
}
