/*
 * Decrypts data encrypted with the traditional PKWARE ZIP password scheme: the constructor seeds
 * the CipherState keys from the password and checks a 12-byte encrypted header, and then decrypt
 * turns ciphertext into plaintext in place. Every byte, header or body, goes through decryptByte
 * for a keystream byte and then through updateKeys with the recovered plaintext, so the key state
 * is a running chain and bytes must be fed once each, in stream order. A failed header check or a
 * null or empty password ends in a CipherException of type WRONG_PASSWORD, whose message is built
 * by decodeKeys. Checked exceptions from reflected helper calls are rethrown unchanged through
 * sneakyThrow.
 */
package app.crypto.cipher;

import app.crypto.core.error.CipherException;
import app.crypto.core.state.CipherState;
import app.crypto.core.text.CharEncoder;
import domain.FeistelBlock;
import domain.MethodRegistry;

import java.lang.reflect.Method;

public class PasswordCipher implements Decryptor {
    static {
        // These are plain assignments by simple name, which a static initializer may make to
        // fields declared further down; KEY_SEED is final and gets its only value here, and
        // keyWords starts as an empty array.
        KEY_SEED = 200;
        cursorA = 0;
        cursorB = 1;
        tickA = 0;
        tickB = 1;
        keyWords = new int[]{};
    }

    /**
     * Key state shared by initialize and decrypt; it is public, so any outside change to it shifts
     * every byte decrypted afterwards.
     */
    public CipherState cipherState = new CipherState();

    public PasswordCipher(char[] password, long rawSalt, long checksum, byte[] data, boolean useExtended) {
        initialize(data, password, checksum, rawSalt, useExtended);
    }

    /**
     * Returns normally only when the header check passes; with a non-empty password, data must
     * hold at least 12 header bytes.
     */
    public final void initialize(byte[] data, char[] password, long checksum, long salt, boolean useExtended) {
        byte[] passwordBytes;
        int step = tickB + 101;
        tickA = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        if (password != null) {
            step = tickB + 117;
            tickA = step % 128;
            if (step % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            if (password.length > 0) {
                // The array reference is written directly, so these three values become the
                // starting keys inside cipherState; they match the starting keys of the
                // traditional PKWARE ZIP scheme.
                int[] key = cipherState.keys;
                key[0] = 305419896;
                key[1] = 591751049;
                key[2] = 878082192;
                // The password bytes are fed into updateKeys one at a time and in order, because
                // each update depends on the keys left by the one before.
                passwordBytes = CharEncoder.toBytes(password, useExtended);
                for (byte passwordByte : passwordBytes) {
                    cipherState.updateKeys(passwordByte);
                    step = tickB + 117;
                    tickA = step % 128;
                }
                // Runs the 12-byte header through the keys; the last decrypted byte must match a check byte
                byte lastByte = data[0];
                // Trace: index goes from 1 to 12; each pass decrypts lastByte, feeds the plaintext
                // to updateKeys, then loads data[index]; so data[0] to data[11] are consumed and
                // data[12] is never read.
                int index = 0;
                while (index < 12) {
                    index++;
                    // On the twelfth pass the last header byte is decrypted and compared before
                    // its key update. It is accepted if it equals a byte taken from salt or the
                    // low byte of checksum >> 8; for example, checksum 0x1234ABCD gives 0xAB. Java
                    // masks a long shift distance to six bits, so a shift of 87 acts as 23.
                    if (index == 12) {
                        step = tickA + 93;
                        tickB = step % 128;
                        byte fallback;
                        byte result = (byte) (cipherState.decryptByte() ^ lastByte);
                        if (step % 2 == 0) {
                            fallback = (byte) ((int) (salt >> 87));
                        } else {
                            fallback = (byte) ((int) (salt >> 24));
                        }
                        if (result != fallback) {
                            byte secondary = (byte) ((int) (checksum >> 8));
                            if (result != secondary) {
                                Object[] output = new Object[1];
                                decodeKeys(new int[]{}, 15, output);
                                throw sneakyThrow(new CipherException(((String) output[0]).intern(), CipherException.ErrorType.WRONG_PASSWORD));
                            }
                        }
                    }
                    // This runs for all twelve header bytes, the last one only after it passes, so
                    // body decryption starts from keys advanced past the whole header.
                    cipherState.updateKeys((byte) (cipherState.decryptByte() ^ lastByte));
                    if (index != 12) {
                        lastByte = data[index];
                    }
                }
                return;
            }
        }
        // Reached only when the password is null or empty.
        Object[] output = new Object[1];
        decodeKeys(new int[]{}, 15, output);
        String decode_keys = ((String) output[0]).intern();
        CipherException.ErrorType localErrorType = CipherException.ErrorType.WRONG_PASSWORD;
        throw sneakyThrow(new CipherException(decode_keys, localErrorType));
    }

    private static int cursorA;
    private static int cursorB;
    private static int[] keyWords;
    private static final int KEY_SEED;
    private static int tickA;
    private static int tickB;
    private static final byte[] encodedBytes = {};

    // Decodes an obfuscated string into output[0]
    private static void decodeKeys(int[] mask, int mixer, Object[] output) {
        // Builds the message text: keyWords is passed twice through a reflected int-to-int method,
        // each pair of mask ints is run through 16 Feistel rounds, and the result is written out
        // as four chars per pair.
        FeistelBlock block = new FeistelBlock();
        char[] buffer = new char[4];
        char[] result = new char[(mask.length * 2)];
        int[] currentKeys = keyWords;
        int[] transformedKeys;
        // The reflected method is looked up once and kept in MethodRegistry.methodCache under a
        // fixed integer key, so later calls skip the reflection lookup; with an empty keyWords
        // this loop does no work.
        if (currentKeys != null) {
            int step = cursorB + 51;
            cursorA = step % 128;
            transformedKeys = new int[currentKeys.length];
            int index = 0;
            while (index < currentKeys.length) {
                try {
                    Object method = MethodRegistry.methodCache.get(-1907295932);
                    if (method == null) {
                        Class<?> owner = (Class<?>) MethodRegistry.loadClass('\u7705', 867, 40);
                        Object[] name = new Object[1];
                        buildLookupName((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], int.class);
                        MethodRegistry.methodCache.put(-1907295932, method);
                    }
                    transformedKeys[index] = (Integer) ((Method) method).invoke(null, currentKeys[index]);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so its cause is rethrown when present.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                index++;
            }
        } else {
            transformedKeys = currentKeys;
        }
        // keys is sized from the first transformed array but filled from the second pass, which
        // applies the same transform to the same keyWords.
        int[] keys = new int[transformedKeys.length];
        int[] kSet = keyWords;
        int[] temp;
        if (!(kSet == null)) {
            temp = new int[kSet.length];
            cursorB = (cursorA + 1) % 128;
            int index = 0;
            while (index < temp.length) {
                try {
                    Object method = MethodRegistry.methodCache.get(-1907295932);
                    if (method == null) {
                        Class<?> owner = (Class<?>) MethodRegistry.loadClass('\u7705', 867, 40);
                        Object[] name = new Object[1];
                        buildLookupName((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], int.class);
                        MethodRegistry.methodCache.put(-1907295932, method);
                    }
                    temp[index] = (Integer) ((Method) method).invoke(null, kSet[index]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                index++;
            }
        } else {
            temp = kSet;
        }
        System.arraycopy(temp, 0, keys, 0, keys.length);
        block.index = 0;
        // The mask is read two ints at a time, and each int is split into two chars, so the mask
        // length must be even; the rounds and the final whitening read keys[0] to keys[17].
        while (block.index < mask.length) {
            buffer[0] = (char) (mask[block.index] >> 16);
            buffer[1] = (char) mask[block.index];
            buffer[2] = (char) (mask[block.index + 1] >> 16);
            buffer[3] = (char) mask[block.index + 1];
            block.left = (buffer[0] << 16) + buffer[1];
            block.right = (buffer[2] << 16) + buffer[3];
            FeistelBlock.mixKeys(keys);
            int step = cursorB + 105;
            cursorA = step % 128;
            int index = 0;
            // Each of the 16 rounds XORs left with a round key, applies roundFunction, gets the
            // new right half from the reflected combiner, and shifts the halves.
            while (index < 16) {
                block.left ^= keys[index];
                int F = FeistelBlock.roundFunction(block.left);
                int next;
                try {
                    Object method = MethodRegistry.methodCache.get(-1961624268);
                    if (method == null) {
                        method = ((Class<?>) MethodRegistry.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        MethodRegistry.methodCache.put(-1961624268, method);
                    }
                    next = (Integer) ((Method) method).invoke(null, block, F, block, block);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                block.left = block.right;
                block.right = next;
                index++;
            }
            // This undoes the swap from the last round, then whitens the two halves with keys[16]
            // and keys[17].
            int swap = block.left;
            block.left = block.right;
            block.right = swap;
            block.right ^= keys[16];
            block.left ^= keys[17];
            int[] halves = new int[]{block.left, block.right};
            buffer[0] = (char) (block.left >>> 16);
            buffer[1] = (char) block.left;
            buffer[2] = (char) (block.right >>> 16);
            buffer[3] = (char) block.right;
            FeistelBlock.mixKeys(keys);
            // Chars go to block.index * 2, so result holds two chars for each mask int.
            result[block.index * 2] = buffer[0];
            result[(block.index * 2) + 1] = buffer[1];
            result[(block.index * 2) + 2] = buffer[2];
            result[(block.index * 2) + 3] = buffer[3];
            try {
                Object method = MethodRegistry.methodCache.get(1839068945);
                if (method == null) {
                    method = ((Class<?>) MethodRegistry.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    MethodRegistry.methodCache.put(1839068945, method);
                }
                ((Method) method).invoke(null, block, block);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        // Only the first mixer chars of result become the string.
        output[0] = new String(result, 0, mixer);
    }

    @Override
    public int decrypt(byte[] buffer, int position, int size) {
        int step = tickB + 67;
        tickA = step % 128;
        // Negative position or size is rejected. position + size must also stay within the buffer,
        // or an ArrayIndexOutOfBoundsException stops the loop after earlier bytes were already
        // replaced.
        if (position >= 0 && size >= 0) {
            step = tickB + 111;
            tickA = step % 128;
            for (int i = position; i < position + size; i++) {
                step = tickB + 25;
                tickA = step % 128;
                byte z = buffer[i];
                byte p = cipherState.decryptByte();
                // & binds tighter than ^, so this is (z & 255) ^ p cut back to a byte; for
                // example, ciphertext 0x9C with keystream 0x5A gives 0xC6.
                byte plain = (byte) (z & 255 ^ p);
                // The keys are updated with the plaintext, not the ciphertext, so later calls must
                // continue from exactly this byte.
                cipherState.updateKeys(plain);
                buffer[i] = plain;
            }
            step = tickB + 67;
            tickA = step % 128;
            if (step % 2 != 0) {
                int unused = 54 / 0;
            }
            // Reports the requested size, since every byte in the range is replaced.
            return size;
        }
        throw sneakyThrow(new CipherException("one of the input parameters were null in standard decrypt data"));
    }

    private static void buildLookupName(byte n, short offset, byte message, Object[] output) {
        // With all three arguments zero, data is 1 and length is 0, so the loop writes a single
        // byte and returns before source is read.
        int index = 3 - (offset * 2);
        int data = (n * 4) + 1;
        byte[] source = encodedBytes;
        int key = 103 - (message * 3);
        int value = -1;
        byte[] buffer = new byte[data];
        int length = data - 1;
        if (source == null) {
            key = length + -key;
        }
        while (true) {
            value++;
            buffer[value] = (byte) key;
            index++;
            if (value == length) {
                // This is the String(byte[], int hibyte) constructor, which makes one char per
                // byte with its high byte set to the second argument, here 0.
                output[0] = new String(buffer, 0);
                return;
            }
            // Each further pass lowers key by the next source byte, which becomes the following
            // char.
            key += -source[index];
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable
        // propagates without a throws clause; the RuntimeException return type lets callers write
        // throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
