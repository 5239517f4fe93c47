package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class OnboardingInitializationViewModel_HiltModules {
    private OnboardingInitializationViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OnboardingInitializationViewModel vm);
    }

    public static final class KeyModule {
        private static final byte[] encodedBytes = {};
        private static final int seedMask = 141;
        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        private static char[] encodedChars = new char[0];
        private static int key = -1975575472;
        private static boolean flagA = true;
        private static boolean flagB = true;

        private KeyModule() {
        }

        // Builds a string from the encoded character table, read through whichever index array the flags select.
        private static void decryptChars(final int[] indexes, final int offset, final char[] indexChars, final byte[] indexBytes, final Object[] result) {
            DecodeState state = new DecodeState();
            char[] decoded;
            char[] encoded = encodedChars;
            int i;
            if (encoded != null) {
                decoded = new char[encoded.length];
                for (i = 0; i < encoded.length; i++) {
                    decoded[i] = ((Character) invokeCached(678113782, new Object[]{(int) encoded[i]})).charValue();
                }
                cursorA = (cursorB + 13) % 128;
                if (cursorA % 2 != 0) {
                }
            } else {
                decoded = encoded;
            }
            i = ((Integer) invokeCached(1899903855, new Object[]{key})).intValue();
            if (!flagB) {
                if (flagA) {
                    state.length = indexChars.length;
                    char[] chars = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        cursorB = (cursorA + 77) % 128;
                        if (cursorB % 2 == 0) {
                        }
                        chars[state.position] = (char) (decoded[indexChars[(state.length - 1) - state.position] - offset] - i);
                        invokeCached(-1584789702, new Object[]{state, state});
                    }
                    result[0] = new String(chars);
                    return;
                }
                state.length = indexes.length;
                char[] newChars = new char[state.length];
                state.position = 0;
                cursorB = (cursorA + 45) % 128;
                if (cursorB % 2 != 0) {
                }
                while (true) {
                    if (!(state.position < state.length)) {
                        break;
                    }
                    newChars[state.position] = (char) (decoded[indexes[(state.length - 1) - state.position] - offset] - i);
                    state.position++;
                }
                String intern = new String(newChars);
                cursorA = (cursorB + 121) % 128;
                if (cursorA % 2 != 0) {
                    int trap = 3 / 0;
                    result[0] = intern;
                    return;
                }
                result[0] = intern;
                return;
            }
            cursorB = (cursorA + 111) % 128;
            if (cursorB % 2 != 0) {
            }
            state.length = indexBytes.length;
            char[] chars = new char[state.length];
            state.position = 0;
            while (state.position < state.length) {
                chars[state.position] = (char) (decoded[indexBytes[(state.length - 1) - state.position] + offset] - i);
                invokeCached(-1584789702, new Object[]{state, state});
            }
            result[0] = new String(chars);
        }

        // Rebuilds a method name from the encoded byte table.
        private static void decodeString(final int first, int second, final int third, final Object[] result) {
            int i = 101 - first;
            second += 4;
            byte[] bytes = encodedBytes;
            byte[] newBytes = new byte[(third * 3) + 1];
            final int lastIndex = newBytes.length - 1;
            int idx = 0;
            if (bytes == null) {
                idx = 0;
                i = -i + lastIndex;
            }
            int idx2 = idx;
            while (true) {
                second++;
                newBytes[idx2] = (byte) i;
                if (idx2 == lastIndex) {
                    result[0] = new String(newBytes, 0);
                    return;
                }
                idx2++;
                i = (-bytes[second]) + i;
            }
        }

        public static String provide() {
            stateB = (stateA + 97) % 128;
            if (stateB % 2 == 0) {
            }
            byte[] bytes = new byte[0];
            Object[] result = new Object[1];
            decryptChars(null, 127, null, bytes, result);
            String value = ((String) result[0]).intern();
            stateB = (stateA + 25) % 128;
            if (stateB % 2 == 0) {
                int trap = 23 / 0;
            }
            return value;
        }

        // Resolves the method for the given id once, caches it and invokes it statically;
        // a failure is rethrown as its cause when it has one.
        private static Object invokeCached(final int callId, final Object[] args) {
            try {
                Object cached = ReflectionCache.methodCache.get(callId);
                if (cached == null) {
                    Class cls;
                    byte b;
                    byte b2;
                    Object[] argsHolder;
                    switch (callId) {
                        case 678113782: {
                            cls = (Class) ReflectionCache.loadClass('\u0000', 456, 37);
                            b = (byte) 0;
                            b2 = (byte) (b - 1);
                            argsHolder = new Object[1];
                            decodeString(b, b2, (byte) (b2 + 1), argsHolder);
                            cached = cls.getMethod((String) argsHolder[0], new Class[]{Integer.TYPE});
                            break;
                        }
                        case 1899903855: {
                            cls = (Class) ReflectionCache.loadClass('\u0000', 1410, 37);
                            b = (byte) (3 & seedMask);
                            b2 = (byte) (-b);
                            argsHolder = new Object[1];
                            decodeString(b, b2, (byte) (b2 + 1), argsHolder);
                            cached = cls.getMethod((String) argsHolder[0], new Class[]{Integer.TYPE});
                            break;
                        }
                        case -1584789702: {
                            cls = (Class) ReflectionCache.loadClass('\u0000', 1597, 19);
                            b = (byte) encodedBytes.length;
                            b2 = (byte) (b - 5);
                            argsHolder = new Object[1];
                            decodeString(b, b2, (byte) (b2 + 1), argsHolder);
                            cached = cls.getMethod((String) argsHolder[0], new Class[]{Object.class, Object.class});
                            break;
                        }
                        default: {
                            return null;
                        }
                    }
                    ReflectionCache.methodCache.put(callId, cached);
                }
                return ((Method) cached).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
