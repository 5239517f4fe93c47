/*
 * Wraps a PickAccountTransferModel.AnotherDestinationPickedAccount so it can travel through an
 * Android Parcel, keeping only its AccountType. writeToParcel and CREATOR hand off to the static
 * write and read methods, each with a new ParcelIdentityRegistry. That registry maps instances to
 * int keys, so an instance already seen in the same pass is written or read back as a bare key.
 * The lookup-key string and the error message these methods need are rebuilt at run time by
 * decodeString, using static tables filled in by the class initializer before any parcel work
 * runs.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.AccountType;
import o.ConstantLookup;
import o.DecodeState;
import o.ParcelIdentityRegistry;
import o.ParcelableWrapper;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds one account reference and implements Parceler's ParcelableWrapper, so getParcel hands back
 * exactly what the constructor or createFromParcel stored.
 */
public class PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable implements Parcelable, ParcelableWrapper<PickAccountTransferModel.AnotherDestinationPickedAccount>
{

@Override
public PickAccountTransferModel.AnotherDestinationPickedAccount getParcel() {
return PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable.this.account;
}

public static final Parcelable.Creator<PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable> CREATOR = new Parcelable.Creator<PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable>() {

                @Override
                public PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable createFromParcel(Parcel parcel) {
// Each top-level read gets its own registry, matching the new registry in writeToParcel, so keys
// never carry over between parcels.
return new PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable(PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable.read(parcel, new ParcelIdentityRegistry()));
}

                @Override
                public PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable[] newArray(int size) {
// Standard Creator contract: an array of nulls of the given size.
return new PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable[size];
}
};
/**
 * Set once by the constructor and the only state written to the parcel.
 */
private PickAccountTransferModel.AnotherDestinationPickedAccount account;

public PickAccountTransferModel$AnotherDestinationPickedAccount$$Parcelable(PickAccountTransferModel.AnotherDestinationPickedAccount account) {
super();
this.account = account;
}

                @Override
                public int describeContents() {
// Zero means no special objects such as file descriptors are carried.
return 0;
}

/**
 * Source table that decodeString indexes at position plus offset; filled by initDecodeData.
 */
private static char[] encodedChars;
/**
 * Passed unchanged to the second helper for every character that decodeString produces.
 */
private static long decodeKey;
private static final int NAME_SEED = 246;
private static final byte[] nameBytes = new byte[]{};

static {
    // Runs at class load, so the tables are set before CREATOR or write can call decodeString.
    initDecodeData();
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(account, parcel, flags, new ParcelIdentityRegistry());
}

                // Rethrows any throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                    // The cast to T is erased, so th is rethrown as is, checked or not; the
                    // RuntimeException return type lets callers write throw sneakyThrow(th).
                    throw (T) th;
                }

                // Decodes a string from the character table; the transformation helpers are resolved via reflection.
                private static void decodeString(int length, char key, int offset, Object[] result) {
                    // Any failure, including a reflective one, leaves through sneakyThrow and
                    // result[0] stays unset.
                    try {
                        DecodeState decodeState = new DecodeState();
                        long[] values = new long[length];
                        decodeState.index = 0;
                        // The loop has no increment of its own; it ends only because the third
                        // reflected helper moves decodeState.index forward, so that call must run
                        // on every pass.
                        while (decodeState.index < length) {
                            int position = decodeState.index;
                            char encoded = encodedChars[decodeState.index + offset];
                            long expanded;
                            try {
                                Object[] args = {(int) encoded};
                                // Methods are cached in ReflectionCache.methods under fixed int
                                // keys, so the class and name lookups happen only on the first
                                // call.
                                Object method = ReflectionCache.methods.get(-1906896943);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                    Object[] name = new Object[1];
                                    decodeName(0, (byte) 0, (short) 0, name);
                                    method = helper.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1906896943, method);
                                }
                                expanded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps helper exceptions in
                                // InvocationTargetException; the cause is rethrown so callers see
                                // the helper's own exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long index = decodeState.index;
                            long keyValue = decodeKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = index;
                                // The second helper gets the expanded char, its position,
                                // decodeKey and the key argument, so the same table entry can
                                // yield different output at different positions or keys.
                                args[0] = expanded;
                                Object method = ReflectionCache.methods.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(-1618389283, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // position was captured before any helper ran, so the result lands in
                            // its own slot even though decodeState.index may have moved.
                            values[position] = decoded;
                            // advances decodeState.index
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = ReflectionCache.methods.get(-583565890);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                    Object[] name = new Object[1];
                                    decodeName(0, (byte) 0, (short) 1, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // A second pass turns the longs into chars, again using the reflected
                        // helper to step the index.
                        char[] cArr = new char[values.length];
                        decodeState.index = 0;
                        while (decodeState.index < length) {
                            // The narrowing cast keeps only the low 16 bits of each decoded long.
                            cArr[decodeState.index] = (char) ((int) values[decodeState.index]);
                            // advances decodeState.index
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = ReflectionCache.methods.get(-583565890);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                    Object[] name = new Object[1];
                                    decodeName(0, (byte) 0, (short) 1, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The caller reads the string from result[0] and interns it.
                        result[0] = new String(cArr);
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                }

// Decodes a reflected method name from the byte table.
private static void decodeName(int index, byte length, short seed, Object[] result) {

    // Output length is length*2+1, and each byte after the first is the previous one plus the next
    // delta from nameBytes; with length 0 the size is 1, so nameBytes is never indexed.
    int position = index * 2 + 4;
    byte[] data = nameBytes;
    int size = length * 2 + 1;
    int value = seed * 4 + 112;
    byte[] bytes = new byte[size];
    int written = 0;
    if (data == null) {
        position++;
        value += size;
    }
    while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == size) {
            // The hibyte constructor makes each char from one byte with a zero high byte, so every
            // char stays below 256.
            result[0] = new String(bytes, 0);
            return;
        }
        byte delta = data[position];
        position++;
        value += delta;
        written = next;
    }
}

public static void write(PickAccountTransferModel.AnotherDestinationPickedAccount anotherDestinationPickedAccount, Parcel parcel, int i, ParcelIdentityRegistry identityRegistry) {
                Object obj;
                // A key other than -1 means this instance was already written in this pass, so
                // only its key goes out and read returns the shared instance.
                int key = identityRegistry.getKey(anotherDestinationPickedAccount);
    if (key != -1) {
        parcel.writeInt(key);
        return;
    }
                // The new key is written before the fields, matching read, which reads the int
                // first.
                parcel.writeInt(identityRegistry.put(anotherDestinationPickedAccount));
                Object[] objArr = new Object[1];
    int i2 = 1;
    // Takes 12 chars starting at offset 169, right after the 169 chars from offset 0 that read
    // uses for its error message.
    decodeString(12, '\u34fa', 169, objArr);
                // The decoded string, interned, is the third argument to ConstantLookup.getLookup,
                // and the result is cast to AccountType.
                AccountType accountType = (AccountType) ConstantLookup.getLookup(PickAccountTransferModel.AnotherDestinationPickedAccount.class, anotherDestinationPickedAccount, ((String) objArr[0]).intern());
    if (accountType == null) {
        i2 = 0;
    }
    if (i2 == 0) {
        obj = null;
    } else {
        obj = accountType.name();
    }
                // A null type is written as a null string, which read turns back into a null
                // AccountType.
                parcel.writeString((String) obj);

}

public static PickAccountTransferModel.AnotherDestinationPickedAccount read(Parcel parcel, ParcelIdentityRegistry identityRegistry) {
                AccountType accountType;
                // The first int is either a key from an earlier entry in this parcel or a new key
                // written just before the fields.
                int readInt = parcel.readInt();
                if (identityRegistry.containsKey(readInt)) {
                    // A key that is present but still reserved means the instance is still being
                    // built higher up the call stack, so it cannot be returned and read fails with
                    // ParcelerRuntimeException.
                    if (identityRegistry.isReserved(readInt)) {
                        Object[] objArr = new Object[1];
                        decodeString(169, '\0', 0, objArr);
                        throw new ParcelerRuntimeException(((String) objArr[0]).intern());
                    }
                    return (PickAccountTransferModel.AnotherDestinationPickedAccount) identityRegistry.get(readInt);
                }
                // The slot is reserved before any fields are read, so nested reads can tell this
                // instance is not finished yet.
                int reservation = identityRegistry.reserve();
                String readString = parcel.readString();
                if (readString == null) {
                    accountType = null;
                } else {
                    // Enum.valueOf throws IllegalArgumentException if the parcel holds a name that
                    // AccountType does not declare.
                    accountType = Enum.valueOf(AccountType.class, readString);
                }

                PickAccountTransferModel.AnotherDestinationPickedAccount anotherDestinationPickedAccount2 = new PickAccountTransferModel.AnotherDestinationPickedAccount(accountType);
                // Both the reserved slot and the key from the parcel point to the finished
                // instance, so later entries with either key resolve to it.
                identityRegistry.put(reservation, anotherDestinationPickedAccount2);
                identityRegistry.put(readInt, anotherDestinationPickedAccount2);
                return anotherDestinationPickedAccount2;

}

static void initDecodeData() {
    encodedChars = new char[]{};
    decodeKey = -8284889012703285225L;
}
}
