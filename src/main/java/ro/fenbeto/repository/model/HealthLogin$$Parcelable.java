/*
 * Wraps a HealthLogin enum value so it can travel in an Android Parcel, using the Parceler
 * identity-map scheme. writeToParcel and CREATOR.createFromParcel each start a fresh ParcelQuery
 * and delegate to the static write and read. Those two exchange an integer id, followed, for a
 * first occurrence, by the enum constant's name or null. getParcel and getHealthLogin hand the
 * wrapped value back. Static counters are rewritten modulo 128 throughout, and their parity
 * selects between branches. decodeChars, with decodeBytes and reflective helpers cached in
 * MethodCache, builds the message for the single error that read can throw for an unresolved
 * reference.
 */
package ro.fenbeto.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;
import shared.ParcelHolder;
import support.ParcelQuery;

import org.parceler.ParcelerRuntimeException;

public class HealthLogin$$Parcelable
    implements Parcelable, ParcelHolder
{
    /**
     * The wrapped value; null is allowed and is written to the parcel as a null name.
     */
    private HealthLogin healthLogin;
    /**
     * Required by the Parcelable contract; it is assigned in the static block after initKeys has
     * run.
     */
    public final static Parcelable.Creator<HealthLogin$$Parcelable> CREATOR;
    /**
     * stateA and stateB step each other: a method adds a fixed amount to one, reduces it modulo
     * 128 into the other, and then tests only its parity, so each stays within 0 to 127.
     */
    private static int stateA;
    /**
     * maskLong, maskChar and maskInt are set by initKeys and are mixed into every character that
     * decodeChars produces.
     */
    private static long maskLong;
    private static int stateB;
    private static char maskChar;
    private static int maskInt;
    /**
     * Counters used only inside decodeChars: cursorPrev is rewritten from cursorNext plus a step,
     * modulo 128, on each loop pass.
     */
    private static int cursorPrev;
    private static int cursorNext;
    /**
     * Byte source that decodeBytes adds, entry by entry, into a running value to form its output
     * bytes.
     */
    private final static byte[] encodedData = {};
    private final static int seedConstant;

    static {
        // The counters start at fixed values, and initKeys fills the masks before CREATOR is
        // built.
        seedConstant = 149;
        HealthLogin$$Parcelable.cursorPrev = 0;
        HealthLogin$$Parcelable.cursorNext = 1;
        HealthLogin$$Parcelable.stateA = 0;
        HealthLogin$$Parcelable.stateB = 1;
        HealthLogin$$Parcelable.initKeys();
        // Each unmarshal gets its own ParcelQuery, so the ids read from the stream are matched
        // only against objects stored during that same read.
        CREATOR = new Parcelable.Creator() {

                public HealthLogin$$Parcelable createLogin(Parcel parcel1) {
                    return new HealthLogin$$Parcelable(HealthLogin$$Parcelable.read(parcel1, new ParcelQuery()));
                }

                @Override
                public Object createFromParcel(Parcel parcel) {
                    return createLogin(parcel);
                }

                @Override
                public Object[] newArray(int size) {
                    // The typed array returned by newLoginArray starts with all elements null,
                    // which is the language default.
                    return newLoginArray(size);
                }

                public HealthLogin$$Parcelable[] newLoginArray(int size) {
                    return new HealthLogin$$Parcelable[size];
                }

            }
        ;
        int next = HealthLogin$$Parcelable.stateA + 33;
        HealthLogin$$Parcelable.stateB = next % 128;
        if (next % 2 == 0) {
        }
    }

    /**
     * Returns the wrapped login. Whichever branch the counter's parity selects, the value is read
     * through getHealthLogin. Any throwable from the body, checked ones included, leaves through
     * sneakyThrow without being wrapped.
     */
    @Override
    public Object getParcel() {
        try {
            HealthLogin login;
            Exception err;
            resolved: {
                fallback: {
                    try {
                        int next = HealthLogin$$Parcelable.stateB + 69;
                        HealthLogin$$Parcelable.stateA = next % 128;
                        switch (next % 2 != 0 ? 0 : 1) {
                            case 1:
                                break fallback;
                            default:
                                login = getHealthLogin();
                                break;
                        }
                    } catch (Exception caught) {
                        throw caught;
                    }
                    try {
                        int unused = 46 / 0;
                        break resolved;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                try {
                    login = getHealthLogin();
                } catch (Exception caught) {
                    err = caught;
                    throw err;
                }
            }
            checked: {
                try {
                    int next = HealthLogin$$Parcelable.stateA + 75;
                    HealthLogin$$Parcelable.stateB = next % 128;
                    switch (next % 2 == 0 ? 95 : 83) {
                        case 95:
                            break;
                        default:
                            break checked;
                    }
                } catch (Exception caught) {
                    err = caught;
                    throw err;
                }
                try {
                    int unused = 42 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            try {
                return login;
            } catch (Exception caught) {
                err = caught;
            }
            throw err;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns 0 on every path, which means the parcel holds no file descriptors. Stepping the
     * counters is the method's only side effect.
     */
    @Override
    public int describeContents() {
        int next = HealthLogin$$Parcelable.stateA + 37;
        HealthLogin$$Parcelable.stateB = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            default:
                return 0;
        }
    }

    /**
     * Returns the wrapped value, which may be null, after stepping both counters. The value itself
     * is never changed here.
     */
    public HealthLogin getHealthLogin() {
        int next = HealthLogin$$Parcelable.stateA + 45;
        HealthLogin$$Parcelable.stateB = next % 128;
        if (next % 2 == 0) {
        }
        HealthLogin login = healthLogin;
        try {
            int after = HealthLogin$$Parcelable.stateB + 83;
            HealthLogin$$Parcelable.stateA = after % 128;
            int parity = after % 2;
            return login;
        } catch (Exception err) {
            throw err;
        }
    }

    /**
     * Delegates to write with a new ParcelQuery, so repeated references are only collapsed into
     * ids within this one call. flags are passed along, but write does not read them.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(healthLogin, out, flags, new ParcelQuery());
        int branch;
        try {
            int next = HealthLogin$$Parcelable.stateB + 123;
            HealthLogin$$Parcelable.stateA = next % 128;
            branch = next % 2 != 0 ? 0 : 1;
        } catch (Exception err) {
            throw err;
        }
        switch (branch) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable err) {
                    throw err;
                }
            default:
                break;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeChars(char[] key, int md5, char[] salt, char hashCount, char[] iv, Object[] result) {
        try {
            // ctx.position walks the salt from 0 upward. Each salt char yields exactly one output
            // char, so the resulting String has salt.length characters.
            DecodeState ctx = new DecodeState();
            char[] name = new char[iv.length];
            char[] ivName = new char[key.length];
            int nameLength = name.length;
            int saltLength;
            char[] keys;
            try {
                // The loop works on copies of iv and key, so the caller's arrays are left
                // unchanged. The copies are then shifted by hashCount and md5. This step needs iv
                // to have at least one element and key at least three.
                System.arraycopy(iv, 0, name, 0, nameLength);
                System.arraycopy(key, 0, ivName, 0, ivName.length);
                name[0] ^= hashCount;
                ivName[2] += (char) md5;
                saltLength = salt.length;
                keys = new char[saltLength];
                ctx.position = 0;
            } catch (Exception err) {
                throw err;
            }
            while (true) {
                switch (ctx.position < saltLength ? 0 : 1) {
                    case 1:
                        result[0] = new String(keys);
                        return;
                    default:
                        {
                            int next = HealthLogin$$Parcelable.cursorNext + 93;
                            HealthLogin$$Parcelable.cursorPrev = next % 128;
                            int parity = next % 2;
                            Throwable err;
                            failed: {
                                int maskIndex;
                                int nextMaskIndex;
                                try {
                                    Object[] args = {ctx};
                                    // Each reflective helper is looked up once, using a class from
                                    // MethodCache.loadClass and a method name, and is then stored
                                    // in MethodCache.cache under a fixed integer key. Later loop
                                    // passes reuse the cached Method. The first two helpers
                                    // return, from ctx, the indexes maskIndex and nextMaskIndex.
                                    Object method = MethodCache.cache.get(-818761910);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(zero, same, (byte) same, methodName);
                                        method = owner.getMethod((String) methodName[0], Object.class);
                                        MethodCache.cache.put(-818761910, method);
                                    }
                                    maskIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] nextArgs = {ctx};
                                    Object nextMethod = MethodCache.cache.get(-1356573093);
                                    if (nextMethod == null) {
                                        nextMethod = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        MethodCache.cache.put(-1356573093, nextMethod);
                                    }
                                    nextMaskIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                                } catch (Throwable caught) {
                                    err = caught;
                                    break failed;
                                }
                                // The name entry chosen by position % 4 is scaled and passed, with
                                // ivName[maskIndex], to a helper that updates ctx. Once position
                                // reaches 3, this needs name to hold at least four entries.
                                int product = name[ctx.position % 4] * 32718;
                                char keyChar = ivName[maskIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) keyChar;
                                    args[1] = product;
                                    args[0] = ctx;
                                    Object method = MethodCache.cache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        MethodCache.cache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    err = caught;
                                    break failed;
                                }
                                // A second helper turns the scaled name[nextMaskIndex] and
                                // ivName[maskIndex] into a new char. The next line writes it into
                                // ivName, so later positions see the updated table.
                                int nextProduct = name[nextMaskIndex] * 32718;
                                char nextKeyChar = ivName[maskIndex];
                                char decodedValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) nextKeyChar;
                                    args[0] = nextProduct;
                                    Object method = MethodCache.cache.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(zero, same, (byte) (same + 1), methodName);
                                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                                        MethodCache.cache.put(-1139470247, method);
                                    }
                                    decodedValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    err = caught;
                                    break failed;
                                }
                                ivName[nextMaskIndex] = decodedValue;
                                // name[nextMaskIndex] takes ctx.lastValue, left by the earlier
                                // helper call, and this updated entry is what feeds the current
                                // output char.
                                name[nextMaskIndex] = ctx.lastValue;
                                // The output char is the salt char XORed with that name entry and
                                // the three masks, each first XORed with the same long constant.
                                // The final (char) cast keeps only the low 16 bits.
                                keys[ctx.position] = (char) (int) (salt[ctx.position]
                                        ^ name[nextMaskIndex] ^ (HealthLogin$$Parcelable.maskLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (HealthLogin$$Parcelable.maskInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (HealthLogin$$Parcelable.maskChar ^ 0x7e2d2a1262c5630aL));
                                ctx.position++;
                                int after = HealthLogin$$Parcelable.cursorNext + 65;
                                HealthLogin$$Parcelable.cursorPrev = after % 128;
                                if (after % 2 != 0) {
                                }
                                continue;
                            }
                            // Reflection failures are rethrown as their underlying cause when there is one.
                            Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection or the helpers leave here unwrapped and
            // undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes an id first. When lookupId returns -1, the login has no id yet in this ParcelQuery,
     * so the id from idOf is written, followed by the constant's name. Otherwise only the existing
     * id is written, and read later hands it to resolve instead of reading a name.
     */
    public static void write(HealthLogin login, Parcel parcel, int flags, ParcelQuery identityMap) {
        String selectedLogin = null;
        int identity = identityMap.lookupId(login);
        switch (identity != -1 ? 1 : 0) {
            case 0:
                {
                    parcel.writeInt(identityMap.idOf(login));
                    // A null login leaves selectedLogin null, so writeString records null and read
                    // turns it back into a null login.
                    switch (login == null ? 78 : 72) {
                        case 72:
                            selectedLogin = login.name();
                            break;
                        default:
                            {
                                int next = HealthLogin$$Parcelable.stateA + 1;
                                HealthLogin$$Parcelable.stateB = next % 128;
                                switch (next % 2 == 0 ? 43 : 80) {
                                    case 80:
                                        break;
                                    default:
                                        try {
                                            ((Object) null).hashCode();
                                            break;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                }
                                break;
                            }
                    }
                    parcel.writeString(selectedLogin);
                    int after = HealthLogin$$Parcelable.stateA + 57;
                    HealthLogin$$Parcelable.stateB = after % 128;
                    switch (after % 2 == 0 ? 15 : 70) {
                        case 70:
                            break;
                        default:
                            try {
                                ((Object) null).hashCode();
                                break;
                            } catch (Throwable err) {
                                throw err;
                            }
                    }
                    break;
                }
            default:
                parcel.writeInt(identity);
                break;
        }
    }

    /**
     * Keeps the given value, null included, for writeToParcel, getParcel and getHealthLogin.
     */
    public HealthLogin$$Parcelable(HealthLogin login) {
        healthLogin = login;
    }

    /**
     * Mirrors write. It reads the id, and if isReference reports that the id points at an earlier
     * entry, the value comes from resolve. Otherwise a name string follows, and the value is
     * rebuilt from it and stored under that id.
     */
    public static HealthLogin read(Parcel parcel, ParcelQuery identityMap) {
        HealthLogin login = null;
        int identity = parcel.readInt();
        switch (identityMap.isReference(identity) ? 56 : 39) {
            case 56:
                {
                    int next = HealthLogin$$Parcelable.stateA + 37;
                    HealthLogin$$Parcelable.stateB = next % 128;
                    // For a referenced id where isUnresolved is true, no value is returned.
                    // Instead a ParcelerRuntimeException is thrown, with a message built by
                    // decodeChars.
                    resolvable: {
                        switch (next % 2 == 0 ? 0 : 1) {
                            case 0:
                                {
                                    boolean unresolved = identityMap.isUnresolved(identity);
                                    int branch;
                                    try {
                                        int length = ((Object[]) null).length;
                                        branch = !unresolved ? 1 : 0;
                                    } catch (Throwable err) {
                                        throw err;
                                    }
                                    switch (branch) {
                                        case 1:
                                            break resolvable;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            default:
                                if (!identityMap.isUnresolved(identity)) {
                                    break resolvable;
                                }
                                break;
                        }
                        char[] cArr = {};
                        char[] cArr2 = {};
                        char[] seedName = {};
                        Object[] objArr = new Object[1];
                        HealthLogin$$Parcelable.decodeChars(cArr, 1654440645, cArr2, '\u2e05', seedName, objArr);
                        // The decoded String is interned and then used as the exception message.
                        String decoded = ((String) objArr[0]).intern();
                        throw new ParcelerRuntimeException(decoded);
                    }
                    login = (HealthLogin) identityMap.resolve(identity);
                    int after = HealthLogin$$Parcelable.stateB + 23;
                    HealthLogin$$Parcelable.stateA = after % 128;
                    if (after % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable err) {
                            throw err;
                        }
                    }
                    break;
                }
            default:
                {
                    String str = parcel.readString();
                    // Enum.valueOf throws IllegalArgumentException for a name that is not a
                    // HealthLogin constant. A null name skips the call and leaves login null.
                    if (str != null) {
                        login = Enum.valueOf(HealthLogin.class, str);
                    }
                    // The value, even when null, is stored under its id so that later references
                    // to the same id can be resolved.
                    identityMap.store(identity, login);
                    break;
                }
        }
        return login;
    }

    // Decodes a short name from encodedData into result[0].
    private static void decodeBytes(int lengthSeed, short offsetSeed, int valueSeed, Object[] result) {
        // The output length is 1 - 4 * lengthSeed. The first byte is the starting value, and each
        // further byte adds the next source entry, from index onward, to the running value.
        int length = 1 - lengthSeed * 4;
        int value = valueSeed * 7 + 114;
        int index = 4 - offsetSeed * 2;
        byte[] source = encodedData;
        byte[] out = new byte[length];
        int pos;
        if (source == null) {
            value += length;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == length) {
                // The new String(bytes, 0) constructor makes each byte the low 8 bits of a char
                // with a zero high byte, so no charset decoding takes place.
                result[0] = new String(out, 0);
                return;
            }
            value += source[index];
            index++;
            pos = nextPos;
        }
    }

    /**
     * Sets the three masks read by decodeChars. It is called from the static block, before CREATOR
     * is assigned.
     */
    static void initKeys() {
        HealthLogin$$Parcelable.maskLong = 1269561634113562859L;
        HealthLogin$$Parcelable.maskInt = 1657103114;
        HealthLogin$$Parcelable.maskChar = '\u630a';
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unwrapped.
        // The RuntimeException return type only lets callers write throw sneakyThrow(x) so that
        // the compiler sees the path end.
        throw (T) thrown;
    }

}
