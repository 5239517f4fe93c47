/*
 * Maps layout ids to generated view bindings for data binding, lists three module mappers, and
 * resolves string keys to ints. SparseIntArray.get returns 0 for an absent key, so a bind call
 * only throws when a positive entry exists and the view has no tag; otherwise both bind methods
 * return null. The thrown message comes from decodeMessage, which runs an int-pair Feistel cipher
 * whose key and per-round step are fetched by reflection and cached in ReflectionCache.methods,
 * with decodeName building the key-mapping method name from nameData.
 */
package ro.fenbeto.loans;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.CipherState;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

    /**
     * Byte source read by decodeName: the first output byte is a seed value, and each later byte
     * adds the next element of this array to it.
     */
    private static final byte[] nameData;

    /**
     * Left non-final so initCipherKey can assign it from the static initializer; decodeMessage
     * reads it twice and maps each element through a reflected int method.
     */
    private static int[] cipherKey;
    private static final int nameSeed;
    /**
     * Keyed by layout id; the bind methods treat only a positive stored value as a known layout.
     */
    private static final SparseIntArray layoutIds;
    /**
     * These four counters begin at 0 or 1 and are only ever reassigned as a non-negative sum
     * modulo 128, so they always stay in 0..127.
     */
    private static int branchSeed;
    private static int branchState;
    private static int decodeSeed;
    private static int decodeState;


    @Override
    public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
        int step = branchSeed + 7;
        branchState = step % 128;

        int entry = layoutIds.get(layoutId);
        if (step % 2 == 0) {
            // Always fails with a NullPointerException
            int length = ((Object[]) null).length;
        }
        // The tag check comes after the lookup, so a view with any tag passes through to the null
        // return, even for a known layout.
        if (entry > 0 && view.getTag() == null) {
            final Object[] message = new Object[1];
            decodeMessage(new int[]{}, 20, message);
            // intern returns the canonical pooled instance of the decoded text, and that instance
            // becomes the exception message.
            throw new RuntimeException(((String) message[0]).intern());
        }

        branchState = (branchSeed + 45) % 128;
        return null;
    }

    @Override
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int i) {
        branchState = (branchSeed + 97) % 128;

        // A null or empty array skips the tag check entirely; when the array is not empty, only
        // views[0] is inspected.
        if (views != null && views.length != 0) {
            branchSeed = (branchState + 5) % 128;

            if (layoutIds.get(i) > 0 && views[0].getTag() == null) {
                final Object[] message = new Object[1];
                decodeMessage(new int[]{}, 20, message);
                throw new RuntimeException(((String) message[0]).intern());
            }
        }

        int step = branchSeed + 5;
        branchState = step % 128;
        if (step % 2 == 0) {
            // Always fails with an ArithmeticException
            int quotient = 68 / 0;
        }
        return null;
    }

    @Override
    public int read(String str) {
        int result = 0;

        if (str != null) {
            // Lookup's map is created on first access to the nested class, so a null key never
            // triggers its initialization.
            Integer num = Lookup.cache.get(str);
            if (num != null) {
                result = num;
            }
        } else {
            branchSeed = (branchState + 123) % 128;
            int step = branchState + 83;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                // Always fails with a NullPointerException
                int length = ((Object[]) null).length;
            }
        }
        // The result is 0 for a null key and for any key not present in the map, so 0 cannot be
        // told apart from a stored 0.
        return result;
    }

    @Override
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        // A new list is built on every call, with capacity 3 matching the three fixed-order
        // entries that follow.
        ArrayList<getLastCancelAllTimeMillis> arrayList = new ArrayList<>(3);

        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());

        branchSeed = (branchState + 19) % 128;
        return arrayList;
    }

    static {
        nameData = new byte[]{};
        nameSeed = 232;
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        // This runs before layoutIds is assigned, and decodeMessage cannot run until the whole
        // initializer has finished.
        initCipherKey();
        layoutIds = new SparseIntArray(0);

        int step = branchState + 119;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            // Always fails with an ArithmeticException
            int quotient = 95 / 0;
        }
    }

    // Decrypts an obfuscated message and stores the first `length` chars in result[0]
    private static void decodeMessage(int[] encoded, int length, Object[] result) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];

        // This first mapped copy is used only for its length; the round key's contents come from
        // the second mapping pass below.
        int[] key = cipherKey;
        if (key != null) {
            decodeSeed = (decodeState + 53) % 128;
            int keyLength = key.length;
            int[] mapped = new int[keyLength];
            for (int index = 0; index < keyLength; index++) {
                try {
                    Object method = ReflectionCache.methods.get(-1907295932);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte nameKey = (byte) (nameData[2] + 1);
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameKey, nameKey, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                    }
                    mapped[index] = (Integer) ((Method) method).invoke(null, new Object[]{key[index]});
                } catch (Throwable thrown) {
                    // Reflected calls wrap anything they throw, so the cause is unwrapped to let
                    // the original exception surface; the throwable itself is rethrown only when
                    // there is no cause.
                    Throwable cause = thrown.getCause();
                    throw sneakyThrow(cause != null ? cause : thrown);
                }
            }
            key = mapped;
        }
        // Rounds read indices 0 through 15 and the final whitening reads 16 and 17, so the key
        // must hold at least 18 entries.
        int[] roundKey = new int[key.length];

        int[] source = cipherKey;
        if (source != null) {
            int sourceLength = source.length;
            int[] mapped = new int[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
                try {
                    Object method = ReflectionCache.methods.get(-1907295932);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte nameKey = (byte) (nameData[2] + 1);
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameKey, nameKey, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                    }
                    mapped[index] = (Integer) ((Method) method).invoke(null, new Object[]{source[index]});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw sneakyThrow(cause != null ? cause : thrown);
                }
            }
            source = mapped;
        }
        System.arraycopy(source, 0, roundKey, 0, roundKey.length);
        state.index = 0;
        // Nothing in this body assigns state.index directly; the state object is passed to the
        // reflected call at the end of each pass.
        while (state.index < encoded.length) {
            decodeState = (decodeSeed + 39) % 128;
            // Each int is split into two chars; for example 0x00010002 gives block[0] = 0x0001 and
            // block[1] = 0x0002, and these are rejoined as (high << 16) + low.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // shuffleKey receives roundKey itself rather than a copy, so the key is permuted in
            // place before and after every block.
            CipherState.shuffleKey(roundKey);
            // Sixteen Feistel rounds: the left half is XORed with the round key, and its mixed
            // value goes to the reflected step, whose result becomes the new right half.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKey[round];
                int mixed = CipherState.roundFunction(state.left);
                int next;
                try {
                    Object method = ReflectionCache.methods.get(-1961624268);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1961624268, method);
                    }
                    next = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw sneakyThrow(cause != null ? cause : thrown);
                }
                state.left = state.right;
                state.right = next;
                decodeSeed = (decodeState + 71) % 128;
            }
            // This swap undoes the exchange made by the last round, and the two whitening keys are
            // then applied at indices 16 and 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKey[16];
            state.left ^= roundKey[17];
            int[] decrypted = {state.left, state.right};

            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.shuffleKey(roundKey);
            int position = state.index;
            // Each block fills four chars starting at twice its int index, so the output array
            // holds encoded.length * 2 chars.
            output[position * 2] = block[0];
            output[(position * 2) + 1] = block[1];
            output[(position * 2) + 2] = block[2];
            output[(position * 2) + 3] = block[3];
            try {
                Object method = ReflectionCache.methods.get(1839068945);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(1839068945, method);
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw sneakyThrow(cause != null ? cause : thrown);
            }
        }
        // length must not exceed encoded.length * 2, or the String constructor throws
        // StringIndexOutOfBoundsException.
        result[0] = new String(output, 0, length);
    }

    static final class Lookup {
        /**
         * The holder class keeps this map out of DataBinderMapperImpl's static initializer; the
         * JVM builds it on the first access to Lookup.
         */
        static final HashMap<String, Integer> cache = new HashMap<>(0);
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    // Builds a method name from nameData; the result is stored in result[0]
    private static void decodeName(byte lengthKey, int valueKey, byte offsetKey, Object[] result) {
        byte[] source = nameData;
        // The three keys are fixed linear offsets; for example, lengthKey = -2 gives count = 1 + 6
        // = 7 bytes.
        int count = 1 - lengthKey * 3;
        int value = 103 - valueKey * 2;
        // With offsetKey = 0, reading starts at nameData[4]; each decrement of offsetKey moves the
        // start four bytes further.
        int position = 4 - offsetKey * 4;
        byte[] bytes = new byte[count];
        int written = 0;
        if (source == null) {
            position++;
            value = count + value;
        }
        while (true) {
            bytes[written++] = (byte) value;
            if (written == count) {
                // The deprecated hibyte constructor with 0 maps each byte b to the char b & 0xff,
                // so every byte becomes one Latin-1 char.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[position++];
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so a checked throwable escapes without being
        // declared; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
