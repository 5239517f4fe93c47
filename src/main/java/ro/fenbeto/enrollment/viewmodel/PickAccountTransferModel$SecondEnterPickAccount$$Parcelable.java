/*
 * Wraps a PickAccountTransferModel.SecondEnterPickAccount so it can be passed through an Android
 * Parcel. It writes the object as an identity key followed by the name of its TransferType field,
 * and read rebuilds it the same way. CREATOR and writeToParcel each pass a fresh
 * ParcelIdentityMap, so identity keys only match within one parcel. The field name and an error
 * message are built at run time by decodeString. That method depends on decodeKey, which the
 * static block sets before CREATOR can be used. The static counters are shared by every instance
 * and change on most calls.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecoderState;
import common.FieldAccess;
import common.ParcelIdentityMap;
import common.ParcelValueWrapper;
import shared.TransferType;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class PickAccountTransferModel$SecondEnterPickAccount$$Parcelable implements Parcelable, ParcelValueWrapper {
    /**
     * XORed with a fixed constant before DecoderState.prepare. It is assigned only by
     * initDecodeKey.
     */
    private static long decodeKey;
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int flowCounterA = 0;
    private static int flowCounterB;
    /**
     * Android finds this public static field by name when it rebuilds the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<PickAccountTransferModel$SecondEnterPickAccount$$Parcelable> CREATOR;
    private PickAccountTransferModel.SecondEnterPickAccount secondEnterPickAccount$$0;

    static {
        flowCounterB = 1;
        // Must run before any write or read reaches decodeString, because decodeString uses
        // decodeKey.
        initDecodeKey();
        CREATOR = new Parcelable.Creator<PickAccountTransferModel$SecondEnterPickAccount$$Parcelable>() {
            @Override
            public PickAccountTransferModel$SecondEnterPickAccount$$Parcelable createFromParcel(Parcel parcel) {
                // A new map per unparcel means keys written by another parcel never resolve here.
                return new PickAccountTransferModel$SecondEnterPickAccount$$Parcelable(PickAccountTransferModel$SecondEnterPickAccount$$Parcelable.read(parcel, new ParcelIdentityMap()));
            }

            @Override
            public PickAccountTransferModel$SecondEnterPickAccount$$Parcelable[] newArray(int i) {
                return new PickAccountTransferModel$SecondEnterPickAccount$$Parcelable[i];
            }
        };
        // Control-flow counter update; the even branch fails on purpose.
        int i = flowCounterA + 81;
        flowCounterB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores the reference as given. Both getParcel and getPickAccount return this same object.
     */
    public PickAccountTransferModel$SecondEnterPickAccount$$Parcelable(PickAccountTransferModel.SecondEnterPickAccount secondEnterPickAccount) {
        this.secondEnterPickAccount$$0 = secondEnterPickAccount;
    }

    @Override
    public Object getParcel() {
        int i = flowCounterB + 105;
        flowCounterA = i % 128;
        PickAccountTransferModel.SecondEnterPickAccount secondEnterPickAccount = getPickAccount();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = flowCounterA + 75;
        flowCounterB = i2 % 128;
        int i3 = i2 % 2;
        return secondEnterPickAccount;
    }

    @Override
    public int describeContents() {
        int i = flowCounterA + 1;
        flowCounterB = i % 128;
        return i % 2 == 0 ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a new identity map, matching createFromParcel's fresh map on
        // the reading side.
        write(this.secondEnterPickAccount$$0, parcel, i, new ParcelIdentityMap());
        int i2 = flowCounterA + 29;
        flowCounterB = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void write(PickAccountTransferModel.SecondEnterPickAccount secondEnterPickAccount, Parcel parcel, int i, ParcelIdentityMap identityMap) {
        // -1 means this object has not yet been written with this map.
        int identityKey = identityMap.getKey(secondEnterPickAccount);
        if (identityKey == -1) {
            // The parcel layout is the key and then the enum name. For example, a first write
            // emits key 0 and then the name. A later reference to the same object in this write
            // emits only 0.
            parcel.writeInt(identityMap.add(secondEnterPickAccount));
            Object[] decoded = new Object[1];
            // On return, decoded[0] holds the name of the field read on the next line.
            decodeString(new char[]{}, 1, decoded);
            // The TransferType value is read through FieldAccess, not a getter.
            TransferType option = (TransferType) FieldAccess.getField(PickAccountTransferModel.SecondEnterPickAccount.class, secondEnterPickAccount, ((String) decoded[0]).intern());
            String name;
            // A null option is written as a null string, and read turns that back into a null
            // option.
            if (option == null) {
                int i2 = flowCounterB + 89;
                flowCounterA = i2 % 128;
                name = null;
            } else {
                name = option.name();
                int i2 = flowCounterA + 113;
                flowCounterB = i2 % 128;
            }
            parcel.writeString(name);
            return;
        }
        int i2 = flowCounterA + 95;
        flowCounterB = i2 % 128;
        // An object already in the map is written as its key alone, with no body after it.
        parcel.writeInt(identityKey);
        int i3 = flowCounterB + 121;
        flowCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 89 / 0;
        }
    }

    public static PickAccountTransferModel.SecondEnterPickAccount read(Parcel parcel, ParcelIdentityMap identityMap) {
        TransferType option = null;
        int i = flowCounterB + 97;
        flowCounterA = i % 128;
        // The identity key always comes first, whether or not a body follows it.
        int identity = parcel.readInt();
        PickAccountTransferModel.SecondEnterPickAccount secondEnterPickAccount;
        if (!identityMap.containsKey(identity)) {
            // The key is reserved before the body is read, so a reference back to this object
            // during its own read can be detected by isReserved.
            int reservedKey = identityMap.reserve();
            String readString = parcel.readString();
            if (readString == null) {
                int i2 = flowCounterB + 47;
                flowCounterA = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 5 / 0;
                }
            } else {
                // Enum.valueOf throws IllegalArgumentException if the name is not a TransferType
                // constant.
                option = Enum.valueOf(TransferType.class, readString);
                int i2 = flowCounterB + 43;
                flowCounterA = i2 % 128;
            }
            secondEnterPickAccount = new PickAccountTransferModel.SecondEnterPickAccount(option);
            // The object is stored under both the reserved key and the key written by the sender,
            // so later references in the same parcel resolve to this instance.
            identityMap.put(reservedKey, secondEnterPickAccount);
            identityMap.put(identity, secondEnterPickAccount);
            return secondEnterPickAccount;
        }
        int i2 = flowCounterA + 65;
        flowCounterB = i2 % 128;
        // A key that is reserved but not yet filled points to an object still being built. That
        // case is raised as a ParcelerRuntimeException.
        if (identityMap.isReserved(identity)) {
            Object[] decoded = new Object[1];
            decodeString(new char[]{}, 1, decoded);
            throw new ParcelerRuntimeException(((String) decoded[0]).intern());
        }
        int i3 = flowCounterA + 43;
        flowCounterB = i3 % 128;
        // A repeated key returns the instance built earlier, so shared references stay shared
        // after unparceling.
        secondEnterPickAccount = (PickAccountTransferModel.SecondEnterPickAccount) identityMap.get(identity);
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return secondEnterPickAccount;
    }

    /** Decodes an obfuscated string and stores it in {@code result[0]}. */
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            char[] chars = DecoderState.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, length);
            // The first four chars act as a header. Decoding starts after them, and offset counts
            // from zero at this point.
            state.position = 4;
            while (state.position < chars.length) {
                int i = decodeCounterA + 77;
                decodeCounterB = i % 128;
                int i2 = i % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with one of the four header chars, chosen by position mod 4.
                // For example, position 6 uses chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable failure;
                decode: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The reflective Method is looked up once and then reused from
                        // ReflectionCache under this integer id.
                        Object method = ReflectionCache.cache.get(-1783642377);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(-1783642377, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        // Jumps past the store and the second call to the unwrap-and-throw code
                        // after the block.
                        break decode;
                    }
                    chars[position] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-551961777);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-551961777, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the rethrow code and goes on to the next loop check. No other
                        // statement in the loop changes state.position.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException, so the underlying cause is thrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four header chars are left out of the result string.
            String decoded = new String(chars, 4, chars.length - 4);
            int i = decodeCounterA + 75;
            decodeCounterB = i % 128;
            if (i % 2 == 0) {
                int i2 = 74 / 0;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Lets any checked exception thrown above leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    static void initDecodeKey() {
        decodeKey = 4110644330850362965L;
    }

    /**
     * Returns the object given to the constructor, or the one rebuilt by CREATOR.
     */
    public PickAccountTransferModel.SecondEnterPickAccount getPickAccount() {
        int i = flowCounterA + 95;
        flowCounterB = i % 128;
        PickAccountTransferModel.SecondEnterPickAccount secondEnterPickAccount = this.secondEnterPickAccount$$0;
        int i2 = flowCounterB + 55;
        flowCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return secondEnterPickAccount;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
