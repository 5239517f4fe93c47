/*
 * Holds three string resource IDs for a permission rationale prompt as an immutable value, with
 * equals and hashCode comparing field by field. Its text form ends with a suffix built at run
 * time. decrypt turns pairs of ints into chars through sixteen keyed rounds, using keys from
 * decodeKeys and helper methods reached by reflection. Looked-up methods are stored in
 * ReflectionCache under integer keys so later calls reuse them.
 */
package o;

import java.lang.reflect.Method;

public final class PermissionRationale {
    private final int actionResId;
    private final int messageResId;
    private final int titleResId;
    private static final byte[] NAME_BYTES = {};
    private static int[] cipherKeys = {};

    public final int titleResId() {
        return titleResId;
    }

    public final int messageResId() {
        return messageResId;
    }

    public final int actionResId() {
        return actionResId;
    }

    public PermissionRationale(int titleResId, int messageResId, int actionResId) {
        // Title and action always use the contact permission strings; only the message is taken from the caller.
        this.titleResId = ro.fenbeto.pay.R.string.contact_perm_rationale_title;
        this.messageResId = messageResId;
        this.actionResId = ro.fenbeto.pay.R.string.contact_perm_rationale_action;
    }

    @Override
    public int hashCode() {
        // Standard base-31 combination in title, message, action order, the same fields equals
        // compares; for example, IDs 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.titleResId) * 31) + Integer.hashCode(this.messageResId)) * 31) + Integer.hashCode(this.actionResId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PermissionRationale(rationaleTitleResId=").append(this.titleResId)
                .append(", rationaleMessageResId=").append(this.messageResId)
                .append(", rationaleActionButtonResId=").append(this.actionResId);
        // decrypt delivers its result through a one-element array instead of a return value, and
        // the string is interned before it is appended.
        Object[] suffix = new Object[1];
        decrypt(new int[]{-1301121873, 1053277165}, 1, suffix);
        return builder.append(((String) suffix[0]).intern()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermissionRationale)) {
            return false;
        }
        PermissionRationale permissionRationale = (PermissionRationale) o;
        if (this.titleResId != permissionRationale.titleResId) {
            return false;
        }
        if (this.messageResId != permissionRationale.messageResId) {
            return false;
        }
        if (this.actionResId != permissionRationale.actionResId) {
            return false;
        }
        return true;
    }

    // Decodes an encrypted string literal of the given length into out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            // The state object carries the block index and the two 32-bit halves, and it is also
            // passed as arguments to the reflective helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = new int[decodeKeys(cipherKeys).length];
            System.arraycopy(decodeKeys(cipherKeys), 0, keys, 0, keys.length);
            state.index = 0;
            while (state.index < data.length) {
                // Each step reads two ints and splits each into a high and a low 16-bit char, then
                // joins them back into left and right halves; for example, 0x00010002 gives chars
                // 1 and 2 and rejoins to 0x00010002.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.prepareKeys(keys);
                // Each of the sixteen rounds XORs the left half with that round's key and passes
                // it through scramble and a cached reflective call. The old right half then moves
                // to left, and the call's result becomes the new right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= keys[round];
                    int scrambled = CipherState.scramble(state.left);
                    int next = (Integer) invokeCached(-1961624268, '\u4bbe', 65, 17,
                            new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                            state, scrambled, state, state);
                    state.left = state.right;
                    state.right = next;
                }
                // After the rounds the halves are swapped back and mixed with keys 16 and 17, so
                // the key array needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.prepareKeys(keys);
                // Four chars are written per block starting at index*2. The index therefore has to
                // advance by two per block, or the writes overlap; the reflective call below does
                // this.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // Advances state.index to the next block.
                invokeCached(1839068945, '\0', 3321, 39, new Class<?>[]{Object.class, Object.class}, state, state);
            }
            // Only the first length chars are kept, which trims the rest of the last decoded
            // block; toString asks for one.
            out[0] = new String(chars, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static int[] decodeKeys(int[] encoded) throws Throwable {
        if (encoded == null) {
            return null;
        }
        int[] decoded = new int[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            try {
                // The per-key method is looked up by reflection on first use and cached under a
                // fixed key for later iterations and calls.
                Object method = ReflectionCache.methods.get(-1907295932);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                    Object[] name = new Object[1];
                    decodeName(0, (byte) 0, (byte) 0, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1907295932, method);
                }
                decoded[i] = (Integer) ((Method) method).invoke(null, encoded[i]);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        }
        return decoded;
    }

    private static Object invokeCached(int cacheKey, char classSeed, int classOffset, int classLength,
            Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass(classSeed, classOffset, classLength))
                        .getMethod("", parameterTypes);
                ReflectionCache.methods.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    /**
     * Returns the cause when there is one, so an exception thrown inside a reflectively invoked
     * method reaches the caller instead of the InvocationTargetException wrapper; a throwable with
     * no cause is returned as is.
     */
    private static Throwable unwrap(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    private static void decodeName(int offset, byte size, byte base, Object[] out) {
        // Builds size*2+1 bytes as a running sum, seeded from base and adding successive source
        // bytes that start just after the position derived from offset.
        int length = size * 2 + 1;
        int value = 103 - base * 4;
        byte[] source = NAME_BYTES;
        int position = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int count = 0;
        if (source == null) {
            value = position + length;
        }
        while (true) {
            bytes[count] = (byte) value;
            count++;
            position++;
            if (count == length) {
                // This String constructor takes each byte as the low half of a char whose high
                // byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
        }
    }

    /**
     * The generic cast lets a checked Throwable escape from a method that declares none; the
     * return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
