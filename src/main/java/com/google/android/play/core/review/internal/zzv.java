/*
 * Hashes a byte array and returns the digest as compact Base64 text, where the digest algorithm
 * name is not written literally but rebuilt at call time by routine a. Routine a walks the encoded
 * chars one at a time, asking reflectively loaded helper methods for indices and mixed key chars
 * and updating a shared DecoderState. Helper Method objects are looked up on first use and kept in
 * DecoderRuntime.methodCache under fixed integer ids, so later steps skip the lookup. Routine b
 * builds short method names from the byte table $$a. The static int fields are counters that zza
 * and a advance modulo 128 as they run.
 */
package com.google.android.play.core.review.internal;

import android.util.Base64;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import o.DecoderRuntime;
import o.DecoderState;

public final class zzv {
    /**
     * Byte table that b adds to its running value, one entry for each output byte after the first.
     */
    private static final byte[] $$a = {};
    /**
     * Only read in a, where its lowest bit (239 & 1 = 1) becomes the start argument passed to b.
     */
    private static final int $$b;
    /**
     * $10 and $11 are advanced in turn by each decoding step in a.
     */
    private static int $10;
    private static int $11;
    private static int write;
    private static int RemoteActionCompatParcelizer;
    /**
     * read, IconCompatParcelizer and ActivityViewModelLazyKt are each XORed with the same 64-bit
     * mask in a and folded into every decoded char.
     */
    private static long read;
    private static int IconCompatParcelizer;
    private static char ActivityViewModelLazyKt;

    static {
        $$b = 239;
        $10 = 0;
        $11 = 1;
        write = 0;
        RemoteActionCompatParcelizer = 1;
        read = 9091969481185780490L;
        IconCompatParcelizer = -1944047799;
        ActivityViewModelLazyKt = '\u630a';
    }

    /**
     * Returns the digest of the given data as URL-safe Base64 without padding or line breaks,
     * or an empty string if the digest algorithm is not available.
     */
    public static String zza(byte[] data) {
        // Advances the shared counter pair: with RemoteActionCompatParcelizer at its initial 1,
        // counter is 96 and write becomes 96; after hashing, nextCounter is 96 + 105 = 201 and
        // RemoteActionCompatParcelizer becomes 201 % 128 = 73.
        int counter = RemoteActionCompatParcelizer + 95;
        write = counter % 128;
        if (counter % 2 != 0) {}
        String encoded = "";
        MessageDigest messageDigest;
        try {
            char[] seed = {};
            char[] encodedName = {};
            char[] key = {};
            Object[] decodedName = new Object[1];
            // a writes the rebuilt algorithm name into decodedName[0]; interning yields the
            // canonical String instance for that name before getInstance sees it.
            a(seed, 306133175, encodedName, '\0', key, decodedName);
            messageDigest = MessageDigest.getInstance(((String) decodedName[0]).intern());
        } catch (NoSuchAlgorithmException e) {
            return encoded;
        }
        // The whole array goes in one update; digest() then completes the hash and resets this
        // instance, which is local to the call.
        messageDigest.update(data);
        encoded = Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        int nextCounter = write + 105;
        RemoteActionCompatParcelizer = nextCounter % 128;
        if (nextCounter % 2 == 0) {}
        return encoded;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void a(char[] seed, int seedOffset, char[] encoded, char keyMask, char[] key, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            // Key and seed are copied before any change so the caller's arrays stay as passed; the
            // two tweaks below and every per-step write go to the copies.
            char[] keyCopy = new char[key.length];
            char[] seedCopy = new char[seed.length];
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Dispatch: 40 runs one decoding step for state.index, and 95, reached once index
            // equals length, falls to default. Once the loop is reached with an empty encoded
            // array, no step runs and result[0] becomes an empty string.
            while (true) {
                switch (state.index < length ? 40 : 95) {
                    case 40:
                        {
                            int loopCounter;
                            try {
                                loopCounter = $10;
                            } catch (Exception ex) {
                                throw ex;
                            }
                            // Adds 49 and reduces mod 128, so from $10 = 0 the first step sets $11
                            // to 49; the end of the step then sets $10 to 56.
                            int nextLoopCounter = loopCounter + 49;
                            int loopCounterMod = nextLoopCounter % 128;
                            try {
                                $11 = loopCounterMod;
                                int parity = nextLoopCounter % 2;
                            } catch (Exception ex) {
                                throw ex;
                            }
                            Throwable e;
                            step: {
                                int seedIndex;
                                int keyIndex;
                                try {
                                    // Reflective helpers are looked up once and cached by id.
                                    Object[] seedIndexArgs = {state};
                                    Object seedIndexMethod = DecoderRuntime.methodCache.get(-818761910);
                                    if (seedIndexMethod == null) {
                                        // On a cache miss the helper class comes from
                                        // DecoderRuntime.loadClass and the method name from b; the
                                        // Method is then stored so later steps reuse it.
                                        Class helperClass = (Class) DecoderRuntime.loadClass('\uc39f', 589, 59);
                                        byte nameStart = (byte) ($$b & 1);
                                        byte nameLength = (byte) (nameStart - 1);
                                        Object[] methodName = new Object[1];
                                        b(nameStart, nameLength, (byte) nameLength, methodName);
                                        seedIndexMethod = helperClass.getMethod((String) methodName[0], Object.class);
                                        DecoderRuntime.methodCache.put(-818761910, seedIndexMethod);
                                    }
                                    // Static helper invoked with the shared state; its Integer
                                    // result picks which seed slot is read.
                                    seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
                                    Object[] keyIndexArgs = {state};
                                    Object keyIndexMethod = DecoderRuntime.methodCache.get(-1356573093);
                                    if (keyIndexMethod == null) {
                                        keyIndexMethod = ((Class) DecoderRuntime.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        DecoderRuntime.methodCache.put(-1356573093, keyIndexMethod);
                                    }
                                    // This result picks the key and seed slot that the step
                                    // overwrites.
                                    keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break step;
                                }
                                // The key slot cycles over the first four entries by index, e.g.
                                // index 6 reads keyCopy[2]; the product with 32718 goes to the
                                // update helper with the seed char.
                                int scaledKey = keyCopy[state.index % 4] * 32718;
                                char seedChar = seedCopy[seedIndex];
                                try {
                                    Object[] updateArgs = new Object[3];
                                    updateArgs[2] = (int) seedChar;
                                    updateArgs[1] = scaledKey;
                                    updateArgs[0] = state;
                                    Object updateMethod = DecoderRuntime.methodCache.get(1813657188);
                                    if (updateMethod == null) {
                                        updateMethod = ((Class) DecoderRuntime.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        DecoderRuntime.methodCache.put(1813657188, updateMethod);
                                    }
                                    ((Method) updateMethod).invoke(null, updateArgs);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break step;
                                }
                                // The mix helper combines the scaled key at keyIndex with the same
                                // seed char; its Character result replaces that seed slot.
                                int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                                char seedCharAgain = seedCopy[seedIndex];
                                char charValue;
                                try {
                                    Object[] mixArgs = new Object[2];
                                    mixArgs[1] = (int) seedCharAgain;
                                    mixArgs[0] = scaledKeyAtIndex;
                                    Object mixMethod = DecoderRuntime.methodCache.get(-1139470247);
                                    if (mixMethod == null) {
                                        Class helperClass = (Class) DecoderRuntime.loadClass('\uf425', 1336, 16);
                                        byte nameStart = (byte) 0;
                                        byte nameLength = (byte) nameStart;
                                        Object[] methodName = new Object[1];
                                        b(nameStart, nameLength, (byte) nameLength, methodName);
                                        mixMethod = helperClass.getMethod((String) methodName[0], int.class, int.class);
                                        DecoderRuntime.methodCache.put(-1139470247, mixMethod);
                                    }
                                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break step;
                                }
                                // Both slots at keyIndex are overwritten before the XOR, so the
                                // decoded char uses state.nextKey rather than the old key value,
                                // and later steps see the updated slots.
                                seedCopy[keyIndex] = charValue;
                                keyCopy[keyIndex] = state.nextKey;
                                // Each encoded char is XORed with the new key slot and three
                                // static values that are each XORed with the same mask first; the
                                // long result is narrowed to char, keeping only the low 16 bits.
                                decoded[state.index] = (char) (int) (encoded[state.index]
                                        ^ keyCopy[keyIndex] ^ (read ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (IconCompatParcelizer ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (ActivityViewModelLazyKt ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                int endCounter = $11 + 7;
                                $10 = endCounter % 128;
                                if (endCounter % 2 != 0) {}
                                continue;
                            }
                            // Rethrowing the cause surfaces the helper's own exception instead of
                            // the reflective wrapper; a throwable with no cause is thrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    default:
                        // Reached only when index equals length, so every slot of decoded has been
                        // written.
                        result[0] = new String(decoded);
                        return;
                }
            }
        } catch (Throwable undeclared$) {
            // Checked throwables pass through rethrow$ so a needs no throws clause; rethrow$ never
            // returns, and the throw satisfies the compiler's flow analysis.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a string from the bytes of $$a and stores it in result[0].
     */
    private static void b(byte start, byte lengthFactor, int offset, Object[] result) {
        // Output starts at 121 - start * 7 and each later byte adds table[position], with position
        // starting at offset * 3 + 4.
        int value = 121 - start * 7;
        int position = offset * 3 + 4;
        byte[] table = $$a;
        // Byte count is 1 - lengthFactor * 2, e.g. lengthFactor 0 gives one byte and -1 gives
        // three; the first byte is stored before any table read.
        int length = 1 - lengthFactor * 2;
        byte[] bytes = new byte[length];
        int index;
        // With a null table reference, value is shifted by the start position and position moves
        // one ahead before the loop.
        if (table == null) {
            index = 0;
            value = position + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            index++;
            if (index == length) {
                // String(bytes, 0) is the high-byte constructor: each char is the byte's unsigned
                // value with a zero high byte, so no charset is applied.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged, checked or not, without
     * callers declaring it; the RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
