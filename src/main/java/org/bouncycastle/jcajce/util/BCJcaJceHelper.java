/*
 * Supplies a JCA/JCE helper whose provider is the one registered in java.security.Security under a
 * name that decryptString builds at runtime. If that entry is missing or belongs to another class,
 * it falls back to a single BouncyCastleProvider kept in bcProvider. The constructor calls
 * getBouncyCastleProvider and passes the chosen provider to ProviderJcaJceHelper. decryptString
 * assembles text from byteKey or shortKey using counters and seeds held in static fields. It
 * reaches its helper methods by reflection: decodeText rebuilds their names, and the resolved
 * Method objects are cached in ReflectionCache.methods under fixed integer keys.
 */
package org.bouncycastle.jcajce.util;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;

import o.DecoderState;
import o.ReflectionCache;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * JCA/JCE helper bound to the installed BC provider, or to a shared
 * BouncyCastleProvider instance when no BC provider is installed.
 */
public class BCJcaJceHelper
        extends ProviderJcaJceHelper {
    /**
     * Fallback provider shared by every helper whose lookup fails; it is only written inside the
     * class lock, so at most one instance is ever created.
     */
    private static volatile Provider bcProvider;

    private static final byte[] encodedBytes = {};
    private static final int keyBase = 3;
    /**
     * Step counters that decryptString advances modulo 128, so each stored value stays between 0
     * and 127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Wherever these seeds feed an index, a length or a reflective call's arguments, seedA and
     * seedB are first XORed with the same 64-bit mask; the raw stored values are never used as
     * indices themselves.
     */
    private static int seedA = -273706074;
    private static int seedB = -178376861;
    private static int seedC = 2141027129;
    private static byte[] byteKey = {-36, 94};
    private static short[] shortKey;

    /**
     * A registered provider is used only when it is a BouncyCastleProvider. A null lookup result
     * fails the instanceof test just as a foreign class does. For example, with nothing
     * registered, the first call creates the provider and stores it in bcProvider, and every later
     * call returns that same object.
     */
    private static Provider getBouncyCastleProvider() {
        Provider provider;
        synchronized (BCJcaJceHelper.class) {
            Object[] name = new Object[1];
            // The name is resolved again on each call; interning gives the lookup a canonical
            // string instance.
            decryptString(1966910427, (byte) -125, -452050168, (short) 0, -59, name);
            provider = Security.getProvider(((String) name[0]).intern());
            if (!(provider instanceof BouncyCastleProvider)) {
                if (bcProvider != null) {
                    provider = bcProvider;
                } else {
                    provider = new BouncyCastleProvider();
                    bcProvider = provider;
                }
            }
        }
        return provider;
    }

    /**
     * Every helper built this way resolves its provider at construction time, so a provider
     * registered later is seen by helpers created afterwards.
     */
    public BCJcaJceHelper() {
        super(getBouncyCastleProvider());
    }

    // Builds a string from encodedBytes and stores it in out[0]; used as a reflective member name.
    private static void decodeText(short sizeKey, byte seed, short start, Object[] out) {
        byte[] table = encodedBytes;
        int pos = start * 3 + 4;
        int size = 1 - sizeKey * 4;
        int value = seed * 2 + 102;
        int index = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (table == null) {
            pos++;
            value += -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[pos];
            pos++;
            value += -next;
        }
    }

    // Decodes an obfuscated string from byteKey or shortKey and stores it in out[0].
    private static void decryptString(int seed, byte xorKey, int offset, short addend, int lengthKey, Object[] out) {
        // Every Throwable, checked or not, leaves through sneakyThrow, so callers see the original
        // exception type undeclared.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seedB;
                args[0] = lengthKey;
                // On a cache miss, the owning class is loaded and the method is found by its
                // rebuilt name, then stored under this key so later calls skip the lookup.
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) (keyBase - 3);
                    byte second = first;
                    Object[] name = new Object[1];
                    decodeText(first, second, second, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps failures from the target in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A result of -1 means the length must be read from a key table instead of being taken
            // from the first call.
            boolean fromTable = length == -1;
            if (fromTable) {
                int step = sequenceA + 91;
                sequenceB = step % 128;
                // Each byteKey entry goes through a reflective one-int helper that returns a byte.
                // When byteKey is null, decoded stays null and the length comes from shortKey.
                byte[] key = byteKey;
                byte[] decoded;
                if (key != null) {
                    int keyLength = key.length;
                    decoded = new byte[keyLength];
                    for (int j = 0; j < keyLength; j++) {
                        byte value;
                        try {
                            Object[] args = {(int) key[j]};
                            Object method = ReflectionCache.methods.get(26780931);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) (keyBase - 3);
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeText(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = value;
                    }
                    step = sequenceA + 125;
                    sequenceB = step % 128;
                } else {
                    decoded = key;
                }
                if (decoded != null) {
                    byte[] table = byteKey;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedA;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) (keyBase - 3);
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeText(first, second, second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both the table entry and seedB are unmasked before being added, and the sum
                    // is truncated to a byte, so this length is at most 127.
                    length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                            + (int) (seedB ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortKey[(int) (seedA ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (seedB ^ 0x264559edf55e2f5eL));
                }
            }
            // A non-positive length yields the empty string without touching either key table.
            if (length <= 0) {
                out[0] = builder.toString();
                return;
            }
            int step = sequenceA + 69;
            sequenceB = step % 128;
            // The start index depends on offset and length, and the later loop decrements it, so
            // characters are read from the end of the span toward its start.
            state.index = (int) (seedA ^ 0x264559edf55e2f5eL) + (offset + length - 2) + (fromTable ? 1 : 0);
            Object appended;
            try {
                Object[] args = new Object[4];
                args[3] = builder;
                args[2] = seedC;
                args[1] = seed;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-225920088);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte first = (byte) (keyBase - 3);
                    byte second = (byte) encodedBytes.length;
                    Object[] name = new Object[1];
                    decodeText(first, second, (byte) (second - 4), name);
                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    ReflectionCache.methods.put(-225920088, method);
                }
                // This call receives the state, seed, seedC and the builder; it must set
                // state.current, which becomes the first character appended.
                appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] key = byteKey;
            if (key != null) {
                int keyStep = sequenceB + 67;
                sequenceA = keyStep % 128;
                int keyLength = key.length;
                byte[] plain = new byte[keyLength];
                for (int j = 0; j < keyLength; j++) {
                    plain[j] = (byte) (int) (key[j] ^ 0x264559edf55e2f5eL);
                }
                key = plain;
            }
            // The choice between byteKey and shortKey for every remaining character follows from
            // whether byteKey is non-null.
            boolean useBytes = key != null;
            state.count = 1;
            // The count starts at 1 because the first character already came from the reflective
            // call; the loop appends length - 1 more.
            while (state.count < length) {
                int loopStep = sequenceA + 117;
                sequenceB = loopStep % 128;
                if (loopStep % 2 == 0) {
                    int trap = 29 / 0;
                }
                if (useBytes) {
                    // Each character is the unmasked table entry plus addend, truncated to a byte,
                    // XORed with xorKey and added to the previous character. Because of this
                    // chaining, changing one entry alters every character after it.
                    state.current = (char) (((byte) ((byte) (int) (byteKey[state.index--]
                            ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                } else {
                    state.current = (char) (((short) ((short) (int) (shortKey[state.index--]
                            ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
