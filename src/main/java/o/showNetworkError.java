/*
 * Computes a hex digest of a byte array followed by the bytes of a text, using a MessageDigest
 * whose algorithm name decodeString produces at run time. decodeString runs each input character
 * through mixChar and combines the result with decodeKey. It then steps with advance and finally
 * narrows the values to chars. mixChar and advance are methods looked up reflectively once and
 * cached in a shared map. The static counters are rewritten during most calls, and their parity
 * picks branches in concat, toHex and decodeString.
 */
package o;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class showNetworkError {
    /**
     * Each update keeps these counters in 0–127 through % 128, and values derived from them are
     * tested only for parity.
     */
    private static int decodePrimaryCounter = 0;
    private static int decodeSecondaryCounter = 1;
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    private static long decodeKey = -1087428695164319008L;

    public static String digestOf(byte[] data, String text) {
        secondaryCounter = (primaryCounter + 79) % 128;
        // A null text encodes to null, and concat then throws NullPointerException when it reads
        // that array's length.
        byte[] combined = concat(data, showNfcHostFragment.read(text));
        String digest;
        try {
            Object[] result = new Object[1];
            decodeString(new char[]{}, 51941, result);
            // The decoded name is interned before lookup, and each digest byte becomes hex text.
            digest = toHex(MessageDigest.getInstance(((String) result[0]).intern()).digest(combined));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        secondaryCounter = (primaryCounter + 51) % 128;
        return digest;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length << 1);
        secondaryCounter = (primaryCounter + 9) % 128;
        for (int index = 0; index < bytes.length; index++) {
            // Masking with 255 maps a negative byte to 0–255, e.g. -1 becomes ff rather than
            // ffffffff.
            String hexString = Integer.toHexString(bytes[index] & 255);
            // Values below 16 give a single digit, so a prefix character is added before it.
            if (hexString.length() == 1) {
                int i = secondaryCounter + 41;
                primaryCounter = i % 128;
                sb.append(i % 2 != 0 ? 'S' : '0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    private static byte[] concat(byte[] first, byte[] second) {
        int sourceOffset;
        byte[] result;
        int i = secondaryCounter + 117;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            // On this branch the result holds first at offset 0 and second right after it, e.g. 3
            // bytes and 2 bytes give a 5-byte array.
            result = new byte[first.length + second.length];
            System.arraycopy(first, 0, result, 0, first.length);
            sourceOffset = 0;
        } else {
            result = new byte[first.length << second.length];
            System.arraycopy(first, 0, result, 0, first.length);
            sourceOffset = 1;
        }
        System.arraycopy(second, sourceOffset, result, first.length, second.length);
        return result;
    }

    private static void decodeString(char[] chars, int key, Object[] out) {
        try {
            getDg3 state = new getDg3();
            // The key seeds state.read, and state.write serves as the character index; both are
            // shared with mixChar and advance.
            state.read = key;
            long[] mixed = new long[chars.length];
            state.write = 0;
            // The loop ends only once advance moves state.write to chars.length.
            while (state.write < chars.length) {
                int i = decodePrimaryCounter + 43;
                decodeSecondaryCounter = i % 128;
                int index = state.write;
                long value = mixChar(chars[index], state);
                // Counter parity chooses whether the mixed value is multiplied by or XORed with a
                // constant derived from decodeKey.
                if (i % 2 == 0) {
                    mixed[index] = value * (decodeKey - -1288328482266998322L);
                } else {
                    mixed[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                }
                advance(state);
            }
            char[] decoded = new char[mixed.length];
            state.write = 0;
            while (state.write < chars.length) {
                // The cast keeps only the low 16 bits of each mixed value.
                decoded[state.write] = (char) (int) mixed[state.write];
                advance(state);
            }
            String result = new String(decoded);
            decodePrimaryCounter = (decodeSecondaryCounter + 65) % 128;
            out[0] = result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Looks up (and caches) the reflective mixing step and applies it to one character.
    private static long mixChar(char c, getDg3 state) throws Throwable {
        try {
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
            if (method == null) {
                method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
            }
            return (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
        } catch (Throwable e) {
            // Reflective invocation wraps the invoked method's own exception, so its cause is
            // rethrown to expose the real failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Looks up (and caches) the reflective step that moves the decoder to the next position.
    private static void advance(getDg3 state) throws Throwable {
        try {
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
            if (method == null) {
                method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
            }
            ((Method) method).invoke(null, new Object[]{state, state});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The cast to T is erased, letting checked throwables escape undeclared; the RuntimeException
     * return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
