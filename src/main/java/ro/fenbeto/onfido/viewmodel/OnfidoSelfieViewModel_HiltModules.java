package ro.fenbeto.onfido.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionHelper;

public final class OnfidoSelfieViewModel_HiltModules {
    private OnfidoSelfieViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OnfidoSelfieViewModel viewModel);
    }

    public static final class KeyModule {
        private static final byte[] encodedData = {};
        private static final int seed = 248;
        private static int opaqueBase = 0;
        private static int opaqueState = 1;
        private static int provideBase = 0;
        private static int provideState = 1;
        private static char roundKey0 = '\u0e4e';
        private static char roundKey1 = '\ucc69';
        private static char roundKey2 = '\ud8a9';
        private static char roundKey3 = '\u66ff';

        private KeyModule() {
        }

        private static void decodeInto(char[] input, int length, Object[] result) {
            try {
                DecodeState decodeState = new DecodeState();
                char[] output = new char[input.length];
                decodeState.position = 0;
                char[] pair = new char[2];
                while (decodeState.position < input.length) {
                    int step = opaqueBase + 11;
                    opaqueState = step % 128;
                    if (step % 2 == 0) {
                    }
                    pair[0] = input[decodeState.position];
                    pair[1] = input[decodeState.position + 1];
                    int sum = 58224;
                    step = opaqueBase + 93;
                    opaqueState = step % 128;
                    if (step % 2 == 0) {
                    }
                    for (int round = 0; round < 16; round++) {
                        step = opaqueBase + 33;
                        opaqueState = step % 128;
                        if (step % 2 == 0) {
                        }
                        char right = pair[1];
                        int mixed = pair[0] + sum ^ (pair[0] << 4)
                                + (char) (int) (roundKey2 ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        char key = roundKey3;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // The mixing step is looked up reflectively once and cached
                            Object mixer = ReflectionHelper.methodCache.get(1430812162);
                            if (mixer == null) {
                                mixer = ((Class) ReflectionHelper.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionHelper.methodCache.put(1430812162, mixer);
                            }
                            newRight = (Character) ((Method) mixer).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pair[1] = newRight;
                        char left = pair[0];
                        int mixedLeft = pair[1] + sum ^ (pair[1] << 4)
                                + (char) (int) (roundKey0 ^ 0xbe1ed7534af03308L);
                        int shiftedLeft = pair[1] >>> 5;
                        char keyLeft = roundKey1;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyLeft;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) left;
                            Object mixer = ReflectionHelper.methodCache.get(1430812162);
                            if (mixer == null) {
                                mixer = ((Class) ReflectionHelper.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionHelper.methodCache.put(1430812162, mixer);
                            }
                            newLeft = (Character) ((Method) mixer).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pair[0] = newLeft;
                        sum -= 40503;
                    }
                    output[decodeState.position] = pair[0];
                    output[decodeState.position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        // Advances the decode position through a reflectively resolved method
                        Object advance = ReflectionHelper.methodCache.get(-1313859182);
                        if (advance == null) {
                            Class target = (Class) ReflectionHelper.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            unpack(zero, zeroCopy, (byte) zeroCopy, name);
                            advance = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1313859182, advance);
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(output, 0, length);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static String provide() {
            int step = provideBase + 61;
            provideState = step % 128;
            String s;
            if (step % 2 == 0) {
                char[] chars = {};
                Object[] objects = new Object[1];
                decodeInto(chars, 83, objects);
                s = ((String) objects[0]).intern();
            } else {
                char[] chars = {};
                Object[] objects = new Object[1];
                decodeInto(chars, 46, objects);
                s = ((String) objects[0]).intern();
            }
            return s;
        }

        private static void unpack(int first, int second, byte third, Object[] result) {
            int offset = 4 - second * 3;
            int size = 1 - first * 3;
            int value = third * 4 + 72;
            byte[] data = encodedData;
            byte[] bytes = new byte[size];
            int written;
            int index;
            if (data == null) {
                written = 0;
                index = offset;
                index++;
                value = size + offset;
            } else {
                written = 0;
                index = offset;
            }
            while (true) {
                int next = written + 1;
                bytes[written] = (byte) value;
                if (next == size) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[index];
                written = next;
                index++;
                value += delta;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
