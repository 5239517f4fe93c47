package ro.fenbeto.commons;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import java.util.HashMap;
import support.BinderMapperBase;
import support.LoopCounter;
import support.ReflectionCache;

public class DataBinderMapperImpl extends BinderMapperBase {

    private static char[] table;
    private static int stateB;
    private static int stateA;
    private static final SparseIntArray layoutIds;

    static final class KeyLookup {

        private static char[] source;
        private static long seed;
        private static int keyStateB;
        private static int keyStateA;
        static final HashMap<String, Integer> indexes;

        /**
         * Decodes {@code count} chars of {@link #source} starting at {@code offset} with {@code key},
         * through reflectively resolved helpers, and stores the text in {@code result[0]}.
         */
        private static void decode(int count, char key, int offset, Object[] result) {
            try {
                LoopCounter counter = new LoopCounter();
                long[] values = new long[count];
                counter.index = 0;
                while (true) {
                    Throwable error;
                    // Each pass either handles one index and continues the outer loop, or breaks
                    // out of this switch with a failure. So the default branch is reached only
                    // once every index below count has a value. With count 0 neither loop runs,
                    // and result[0] gets a zero-length string.
                    l2: switch (counter.index < count ? 1 : 0) {
                        case 1:
                            {
                                // The turn value, taken mod 128, goes into keyStateB. Its parity
                                // branch is empty, so it does not change what is decoded.
                                int turn = keyStateA + 113;
                                keyStateB = turn % 128;
                                if (turn % 2 != 0) {}
                                int position = counter.index;
                                // Callers must keep offset + count within source. An out-of-range
                                // read here is outside the inner try blocks and goes straight to
                                // the outer catch.
                                char encoded = source[counter.index + offset];
                                long stepped;
                                try {
                                    Object[] args = {(int) encoded};
                                    // Resolved methods are cached under fixed integer keys. The
                                    // class load and the name lookup happen only on the first
                                    // call, and later calls reuse the cached Method.
                                    Object method = ReflectionCache.cache.get(-1906896943);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte first = (byte) 0;
                                        // (byte) 0 - 1 gives -1, so the third argument below is
                                        // (byte) (-1 + 1) = 0.
                                        byte second = (byte) (first - 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeString(first, second, (byte) (second + 1), nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], int.class);
                                        ReflectionCache.cache.put(-1906896943, method);
                                    }
                                    stepped = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    // A plain break leaves the labelled switch, not the loop, and
                                    // lands on the cause-unwrapping code after it.
                                    break;
                                }
                                long step = counter.index;
                                long seedValue = seed;
                                long decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    // The four arguments are filled to match the getMethod
                                    // signature below: the stepped char, the position, the seed,
                                    // and the key widened to int.
                                    args[2] = seedValue;
                                    args[1] = step;
                                    args[0] = stepped;
                                    Object method = ReflectionCache.cache.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("q", long.class, long.class, long.class, int.class);
                                        ReflectionCache.cache.put(-1618389283, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break;
                                }
                                values[position] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = ReflectionCache.cache.get(-583565890);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first - 1);
                                        Object[] nameHolder = new Object[1];
                                        // With second = -1, -second passes 1 here, unlike the 0
                                        // passed for the other lookup.
                                        decodeString(first, second, (byte) -second, nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable failure) {
                                    error = failure;
                                    break;
                                }
                            }
                        default:
                            {
                                // The second pass narrows each decoded long to a char. Only the
                                // low 16 bits of each value survive the cast.
                                char[] chars = new char[values.length];
                                counter.index = 0;
                                while (true) {
                                    // 84 means every char is filled. Any other value, here 55,
                                    // falls to the default branch, which stores one char.
                                    switch (counter.index < count ? 55 : 84) {
                                        case 84:
                                            {
                                                String text = new String(chars);
                                                int turn = keyStateA + 67;
                                                keyStateB = turn % 128;
                                                if (turn % 2 != 0) {}
                                                result[0] = text;
                                                return;
                                            }
                                        default:
                                            {
                                                int turn = keyStateA + 103;
                                                keyStateB = turn % 128;
                                                // Both parities store the same char and advance the
                                                // counter through the same cached method.
                                                switch (turn % 2 != 0 ? 1 : 0) {
                                                    case 1:
                                                        chars[counter.index] = (char) (int) values[counter.index];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = counter;
                                                            args[0] = counter;
                                                            Object method = ReflectionCache.cache.get(-583565890);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        456, 37);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) (first - 1);
                                                                Object[] nameHolder = new Object[1];
                                                                decodeString(first, second, (byte) -second, nameHolder);
                                                                method = owner.getMethod((String) nameHolder[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.cache.put(-583565890,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                        } catch (Throwable failure) {
                                                            error = failure;
                                                            break;
                                                        }
                                                        try {
                                                            int length = ((Object[]) null).length;
                                                            continue;
                                                        } catch (Throwable failure) {
                                                            throw failure;
                                                        }
                                                    default:
                                                        chars[counter.index] = (char) (int) values[counter.index];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = counter;
                                                            args[0] = counter;
                                                            Object method = ReflectionCache.cache.get(-583565890);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        456, 37);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) (first - 1);
                                                                Object[] nameHolder = new Object[1];
                                                                decodeString(first, second, (byte) -second, nameHolder);
                                                                method = owner.getMethod((String) nameHolder[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.cache.put(-583565890,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            // continue restarts the inner while, so the next
                                                            // char is stored without going back through the
                                                            // outer switch.
                                                            continue;
                                                        } catch (Throwable failure) {
                                                            error = failure;
                                                            break;
                                                        }
                                                }
                                                // This is reached only after a failed advance broke
                                                // out of the parity switch. It leaves the outer
                                                // switch so that error is unwrapped below.
                                                break l2;
                                            }
                                    }
                                }
                            }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. The underlying cause is rethrown when present,
                    // otherwise the reflective error itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable unexpected) {
                // Every failure, including the cause thrown just above, leaves the method through
                // rethrow.
                throw rethrow(unexpected);
            }
        }
    }
}
