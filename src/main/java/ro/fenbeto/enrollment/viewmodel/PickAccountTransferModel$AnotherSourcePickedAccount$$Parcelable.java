/*
 * Lets a PickAccountTransferModel.AnotherSourcePickedAccount travel through an Android Parcel by
 * wrapping it and handing both directions to the static write and read methods. Each direction
 * shares one IdentityRegistry per call, so an object already seen is sent as its identity number
 * alone. read rebuilds the account from its TransferType name. write reads the type field by
 * reflection, getting the field name from decrypt, which passes each character through two
 * reflectively loaded methods and a mask built from cipherSeed. The order write uses, an int and
 * then a string, must match what read consumes.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CipherState;
import o.FieldReflection;
import common.IdentityRegistry;
import common.ParcelHolder;
import shared.TransferType;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable implements Parcelable, ParcelHolder {
    /**
     * Part of the XOR mask in decrypt; initCipherSeed assigns it during class initialization, so
     * it is set before any write or read can run.
     */
    private static long cipherSeed;
    private PickAccountTransferModel.AnotherSourcePickedAccount anotherSourcePickedAccount$$0;

    static {
        initCipherSeed();
    }

    public static final Parcelable.Creator<PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable> CREATOR = new Parcelable.Creator<PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable>() {
        @Override
        public PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level unparcel starts with a fresh registry, so identity numbers only refer
            // back within this one parcel read.
            return new PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable(PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable.read(parcel$$0, new IdentityRegistry()));
        }

        @Override
        public PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable[] newArray(int size) {
            return new PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable[size];
        }
    };

    public PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable(PickAccountTransferModel.AnotherSourcePickedAccount account$$2) {
        this.anotherSourcePickedAccount$$0 = account$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        PickAccountTransferModel$AnotherSourcePickedAccount$$Parcelable.write(anotherSourcePickedAccount$$0, parcel$$2, flags, new IdentityRegistry());
    }

    public static void write(PickAccountTransferModel.AnotherSourcePickedAccount account$$1, Parcel parcel$$1, int flags, IdentityRegistry identityMap$$1) {
        // An index other than -1 means this object was already written in the same pass, so only
        // its number goes out; for example, if indexOf returns 3, just the int 3 is written and no
        // fields.
        int identity$$1 = identityMap$$1.indexOf(account$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        parcel$$1.writeInt(identityMap$$1.register(account$$1));
        Object[] fieldName$$1 = new Object[1];
        decrypt(new char[]{}, 52859, fieldName$$1);
        // Reads the type field from the account instance by reflection, using the decrypted name,
        // which is interned first.
        TransferType type$$1 = (TransferType) FieldReflection.getFieldValue(PickAccountTransferModel.AnotherSourcePickedAccount.class, account$$1, ((String) fieldName$$1[0]).intern());
        // Enums travel by name; a null type is written as a null string, which read turns back
        // into a null type.
        parcel$$1.writeString(type$$1 == null ? null : type$$1.name());
    }

    // Decodes an encoded string and stores the result in out[0]
    private static void decrypt(char[] encoded, int key, Object[] out) {
        try {
            CipherState state = new CipherState();
            state.key = key;
            long[] decoded = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The lookup method is cached under a fixed key, so getMethod runs only once
                    // across all calls.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside the invoked method arrives wrapped, so its cause is
                    // rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each result is XORed with a mask made from cipherSeed and a fixed constant, and
                // is later narrowed to a char.
                decoded[index] = value ^ (cipherSeed ^ 0xee1ef0123c7519ceL);
                advance(state);
            }
            char[] chars = new char[decoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                advance(state);
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Moves the cipher state on to the next character
    private static void advance(CipherState state) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // Uses the same cache-then-load pattern as decrypt, under its own key; the loops in
            // decrypt depend on this call to end, since they never change state.index themselves.
            Object method = ReflectionCache.methodCache.get(-1754542114);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1754542114, method);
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

    public static PickAccountTransferModel.AnotherSourcePickedAccount read(Parcel parcel$$4, IdentityRegistry identityMap$$2) {
        PickAccountTransferModel.AnotherSourcePickedAccount account$$4;
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$2.contains(identity$$2)) {
            // A known identity that is still reserved means the object is referenced while it is
            // being built, which read cannot resolve, so it fails with a ParcelerRuntimeException.
            if (identityMap$$2.isReserved(identity$$2)) {
                Object[] message$$2 = new Object[1];
                decrypt(new char[]{}, 31511, message$$2);
                throw new ParcelerRuntimeException(((String) message$$2[0]).intern());
            }
            account$$4 = (PickAccountTransferModel.AnotherSourcePickedAccount) identityMap$$2.get(identity$$2);
        } else {
            String typeName$$2 = parcel$$4.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that TransferType does not
            // declare.
            TransferType type$$2 = typeName$$2 == null ? null : Enum.valueOf(TransferType.class, typeName$$2);
            // The new account is stored under both the reserved slot and the identity read from
            // the parcel, so later back-references to that number resolve to this instance.
            int i = identityMap$$2.reserve();
            account$$4 = new PickAccountTransferModel.AnotherSourcePickedAccount(type$$2);
            identityMap$$2.put(i, account$$4);
            identityMap$$2.put(identity$$2, account$$4);
        }
        return account$$4;
    }

    static void initCipherSeed() {
        cipherSeed = 118725985521226406L;
    }

    @Override
    public PickAccountTransferModel.AnotherSourcePickedAccount getParcel() {
        return this.anotherSourcePickedAccount$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the unchecked type parameter lets a checked Throwable be thrown without being
        // declared; the method never returns, and the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
