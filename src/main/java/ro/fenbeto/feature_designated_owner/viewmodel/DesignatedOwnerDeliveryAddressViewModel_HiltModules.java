/*
 * Produces two things for the delivery-address view model: an abstract binding to ViewModel, and a
 * key string that KeyModule builds at runtime. provide calls decryptString with a salt, a length
 * and a char array. decryptString maps each alphabet char through a static method found by
 * reflection, undoes a pairwise cipher over a grid whose row width comes from maskChar, XORs every
 * char with a fixed mask, and returns the string through a one-slot array. The names of the
 * reflective methods come from setFeatureDiscovery. Each resolved Method is stored in
 * ReflectionCache.methodCache under an integer key, so it is looked up again only when the cache
 * has no entry for that key.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairCipherState;
import o.ReflectionCache;

/**
 * Holds only nested types, and the private constructor blocks instances.
 */
public final class DesignatedOwnerDeliveryAddressViewModel_HiltModules {
  private DesignatedOwnerDeliveryAddressViewModel_HiltModules() {
  }

  /**
   * binds has no body here, and the private constructor means the class is never subclassed or
   * instantiated from outside.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DesignatedOwnerDeliveryAddressViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte source that setFeatureDiscovery reads, subtracting one byte for each name character
     * after the first.
     */
    private static final byte[] encryptedBytes = new byte[] {};

    private static final int xorKey = 241;

    // Opaque counters that only obscure the control flow of decryptString.
    private static int cipherCounter = 0;

    /**
     * Changes only in the branch where the two columns differ, where it becomes (cipherCounter +
     * 67) % 128. Every parity check built on it picks branches with identical effects, except the
     * starting position in the alphabet loop.
     */
    private static int cipherStep = 1;

    /**
     * Decodes a string that is enciphered pair by pair against a reflectively decoded alphabet.
     *
     * @param salt StringEncryptionSalt
     * @param length StringLength
     * @param encrypted EncryptedStringCharArray
     * @param out DecryptedStringArray
     */
    private static void decryptString(byte salt, int length, char[] encrypted, Object[] out) {
        // Any throwable from the reflective calls ends in rethrow, so it leaves this method
        // unchecked even though the signature declares none.
        try {
            // Carries the current pair index, the two chars, and their rows and columns across the
            // reflective helpers, which receive it as arguments.
            PairCipherState state = new PairCipherState();
            char[] source = alphabet;
            Throwable failure;
            failed: {
                char[] decryptedStringCharArray;
                // A null alphabet leaves decryptedStringCharArray null, so any later lookup into
                // it would fail.
                if (source != null) {
                    int step = cipherStep + 99;
                    cipherCounter = step % 128;
                    int position;
                    int count;
                    // With cipherStep at 1, step is 100, which is even, so position starts at 0.
                    // When step is odd, position starts at 1 and slot 0 keeps '\0'.
                    if (step % 2 != 0) {
                        count = source.length;
                        decryptedStringCharArray = new char[count];
                        position = 1;
                    } else {
                        count = source.length;
                        decryptedStringCharArray = new char[count];
                        position = 0;
                    }
                    for (; position < count; position++) {
                        char encoded = source[position];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // On a cache miss, the method is resolved once from the class given by
                            // loadClass and a one-char name from setFeatureDiscovery, then cached
                            // under 592732776 for the next char.
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte lengthKey = (byte) 0;
                                byte offsetKey = (byte) lengthKey;
                                Object[] name = new Object[1];
                                setFeatureDiscovery(lengthKey, offsetKey, (byte) (offsetKey | 0x35), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the labelled block early and goes to the cause-unwrapping
                            // code after it, with failure set.
                            break failed;
                        }
                        decryptedStringCharArray[position] = decoded;
                    }
                } else {
                    decryptedStringCharArray = source;
                }
                // maskChar goes through the same mapping as the alphabet, and the result is the
                // grid row width used in every row*width+column index below.
                char mask = maskChar;
                char width;
                try {
                    Object[] args = {(int) mask};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte lengthKey = (byte) 0;
                        byte offsetKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        setFeatureDiscovery(lengthKey, offsetKey, (byte) (offsetKey | 0x35), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                char[] result = new char[length];
                // An odd length leaves a final char with no partner, so only the salt is removed
                // from it. For example, with length 5, result[4] = encrypted[4] - salt, and the
                // loop then handles indices 0 to 3.
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (encrypted[length] - salt);
                }
                if (length > 1) {
                    int step = cipherStep + 81;
                    cipherCounter = step % 128;
                    // Both cases set index 0, so the parity only moves the counter.
                    switch (step % 2 != 0 ? 35 : 87) {
                        case 35:
                            state.index = 0;
                            break;
                        default:
                            state.index = 0;
                            break;
                    }
                    pairs: while (true) {
                        switch (state.index < length ? 0 : 1) {
                            case 0:
                                // Reads the chars two at a time, so index is always even and index
                                // + 1 stays below length.
                                state.first = encrypted[state.index];
                                state.second = encrypted[state.index + 1];
                                // A doubled char is never substituted; both chars only have the
                                // salt removed.
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - salt);
                                    result[state.index + 1] = (char) (state.second - salt);
                                } else {
                                    int column;
                                    try {
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) width;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) width;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) width;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        // This helper receives the width and state several times.
                                        // Its int result is compared with state.secondColumn, and
                                        // the rows and columns read below come only from state.
                                        Object method = ReflectionCache.methodCache.get(-40273166);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                            byte lengthKey = (byte) 0;
                                            byte offsetKey = (byte) lengthKey;
                                            Object[] name = new Object[1];
                                            setFeatureDiscovery(lengthKey, offsetKey, (byte) offsetKey, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class);
                                            ReflectionCache.methodCache.put(-40273166, method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        // Exits only the switch, so control reaches the break
                                        // failed below with failure set.
                                        break;
                                    }
                                    // Same-column case: the first index comes from a second
                                    // reflective helper, and the second is secondRow * width +
                                    // secondColumn.
                                    if (column == state.secondColumn) {
                                        int next = cipherStep + 25;
                                        cipherCounter = next % 128;
                                        int parity = next % 2;
                                        int firstIndex;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = state;
                                            args[9] = (int) width;
                                            args[8] = state;
                                            args[7] = (int) width;
                                            args[6] = (int) width;
                                            args[5] = state;
                                            args[4] = state;
                                            args[3] = (int) width;
                                            args[2] = (int) width;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(2034981593);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                                byte lengthKey = (byte) 0;
                                                byte offsetKey = (byte) lengthKey;
                                                Object[] name = new Object[1];
                                                setFeatureDiscovery(lengthKey, offsetKey, (byte) (offsetKey + 2), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class,
                                                        int.class, int.class, Object.class, Object.class, int.class,
                                                        int.class, Object.class, int.class, Object.class);
                                                ReflectionCache.methodCache.put(2034981593, method);
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        int secondIndex = state.secondRow * width + state.secondColumn;
                                        result[state.index] = decryptedStringCharArray[firstIndex];
                                        result[state.index + 1] = decryptedStringCharArray[secondIndex];
                                    } else if (state.firstRow == state.secondRow) {
                                        // Same-row case: each column moves one step left and wraps
                                        // around. Adding width - 1 instead of subtracting 1 keeps
                                        // the value non-negative; with width 5, column 0 becomes 4
                                        // and column 3 becomes 2.
                                        state.firstColumn = (state.firstColumn + width - 1) % width;
                                        state.secondColumn = (state.secondColumn + width - 1) % width;
                                        int firstIndex = state.firstRow * width + state.firstColumn;
                                        int secondIndex = state.secondRow * width + state.secondColumn;
                                        result[state.index] = decryptedStringCharArray[firstIndex];
                                        result[state.index + 1] = decryptedStringCharArray[secondIndex];
                                    } else {
                                        // Rectangle case: each char takes its own row and the
                                        // other char's column. With width 5, first (1,2) and
                                        // second (3,4) give indices 1*5+4 = 9 and 3*5+2 = 17.
                                        int firstIndex = state.firstRow * width + state.secondColumn;
                                        int secondIndex = state.secondRow * width + state.firstColumn;
                                        result[state.index] = decryptedStringCharArray[firstIndex];
                                        result[state.index + 1] = decryptedStringCharArray[secondIndex];
                                        int next = cipherCounter + 67;
                                        cipherStep = next % 128;
                                        if (next % 2 == 0) {
                                        }
                                    }
                                }
                                // Moves to the next pair and re-checks index < length. When the
                                // check fails, the default case leaves the loop for the mask step.
                                state.index += 2;
                                continue;
                            default:
                                break pairs;
                        }
                        // Reached only when a helper failure broke out of the switch. It skips the
                        // mask step and goes to the failure handling.
                        break failed;
                    }
                }
                // Every char, including the odd tail and the doubled pairs, is XORed with 0x359a
                // before the String is built.
                int position = 0;
                while (true) {
                    switch (position < result.length ? 95 : 94) {
                        case 95:
                            result[position] ^= 0x359a;
                            position++;
                            continue;
                        default:
                            out[0] = new String(result);
                            return;
                    }
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present, and the throwable itself is thrown otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Source chars for the grid. After the per-char mapping, a pair's row and column select result
     * chars from it by row * width + column.
     */
    private static char[] alphabet = new char[] {};

    /**
     * Only used as the input that, once mapped, gives the grid width.
     */
    private static char maskChar = 21681;

    // Opaque counters that only obscure the control flow of provide.
    private static int provideCounter = 0;

    private static int provideStep = 1;

    private KeyModule() {
    }

    /**
     * The counter updates before and after the call do not affect the returned value.
     */
    public static String provide() {
        int step = provideStep + 107;
        provideCounter = step % 128;
        if (step % 2 != 0) {
        }
        char[] decryptedStringCharArray = new char[] {};
        Object[] objects = new Object[1];
        // Salt 104 and length 82 decide the result size. Because 82 is even, there is no salt-only
        // tail char.
        decryptString((byte) 104, 82, decryptedStringCharArray, objects);
        // Interning makes repeated calls return one shared String instance for equal content.
        String intern = ((String) objects[0]).intern();
        int nextStep = provideCounter + 49;
        provideStep = nextStep % 128;
        if (nextStep % 2 == 0) {
        }
        return intern;
    }

    /**
     * @param lengthKey StringNameLengthKey
     * @param offsetKey StringOffsetKey
     * @param initialKey StringInitialKey
     * @param out DecryptedStringNameArray
     */
    private static void setFeatureDiscovery(int lengthKey, int offsetKey, short initialKey, Object[] out) {
        byte[] source = encryptedBytes;
        // The first name char is initialKey + 65. Each later char subtracts the next source byte,
        // starting at index offsetKey * 4 + 4.
        int value = initialKey + 65;
        // Every caller in this class passes lengthKey 0, so size is 1 and the loop returns after
        // writing the first char, before it reads source.
        int size = lengthKey * 3 + 1;
        int offset = offsetKey * 4 + 4;
        byte[] nameBytes = new byte[size];
        int position;
        // With a null source, the start value is lowered by the offset and the offset moves on by
        // one before any char is written.
        if (source == null) {
            position = 0;
            value += -offset;
            offset++;
        } else {
            position = 0;
        }
        while (true) {
            nameBytes[position] = (byte) value;
            position++;
            if (position == size) {
                // The hibyte constructor with 0 turns each byte into the char (b & 0xff).
                out[0] = new String(nameBytes, 0);
                return;
            }
            value += -source[offset];
            offset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, and T is inferred as RuntimeException at the call site, so
        // callers can write "throw rethrow(e)" without declaring checked exceptions.
        throw (T) thrown;
    }
  }
}
