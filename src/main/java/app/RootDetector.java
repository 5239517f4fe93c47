package app;

import android.os.Build;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import o.DecodeState;
import o.ReflectionRegistry;

public final class RootDetector {

    private static final byte[] encryptedData;
    private static final int decodeKey;
    // Counters that only steer the obfuscated branches below
    private static int stateIndex = 0;
    private static int stateStep = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    private static int seedValue = 661538574;
    static {
        encryptedData = new byte[]{};
        decodeKey = 161;
    }

    private static Object runCommand(Object[] args) {
        String[] cmd = (String[]) args[0];
        ArrayList output = new ArrayList();
        Process process;
        try {
            process = Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

        while (true) {
            try {
                String line = reader.readLine();
                if (line == null) break;
                int step = readIndex + 29;
                writeIndex = step % 128;
                output.add(line);
                if (step % 2 == 0) {
                    // always throws, which ends the loop after this line
                    int length = ((Object[]) null).length;
                }
            } catch (Exception e) {
                break;
            }
        }
        int step = writeIndex + 57;
        readIndex = step % 128;
        return output;
    }

    private static void decodeName(short lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        int value = valueSeed * 4 + 122;
        int cursor = lengthSeed * 4 + 1;
        int length = offsetSeed * 4 + 4;
        int last;
        byte[] data = encryptedData;
        byte[] temp = new byte[cursor];
        int start = 0;
        last = cursor - 1;
        if (data == null) {
            value += last;
            length++;
            cursor = 0;
        } else {
            cursor = 0;
        }

        while (true) {
            temp[cursor] = (byte) value;
            if (cursor == last) break;
            value += data[length++];
            cursor++;
        }

        out[start] = new String(temp, start);
    }

    private static void decodeString(boolean flag, int shift, char[] charArray, int length, int key, Object[] out) {
        try {
            int start = 0;
            DecodeState adapter = new DecodeState();
            char[] charArray2 = new char[length];
            Throwable failure = null;

            adapter.index = 0;
            while (adapter.index < length) {
                int step = stateStep + 13;
                stateIndex = step % 128;
                char[] charArray3 = charArray;
                adapter.current = charArray3[adapter.index];
                charArray2[adapter.index] = (char) (adapter.current + key);
                int position = adapter.index;
                char raw = charArray2[position];
                int seed = seedValue;
                char mapped;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seed;
                    callArgs[0] = (int) raw;
                    Object method = ReflectionRegistry.methodCache.get(2055536084);
                    if (method == null) {
                        Class holder = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(2055536084, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                charArray2[position] = mapped;
                // advances adapter.index through a reflective call
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = adapter;
                    callArgs[0] = adapter;
                    Object method = ReflectionRegistry.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }

            if (failure == null) {
                if (shift > 0) {
                    adapter.rotation = shift;
                    char[] copy = new char[length];
                    System.arraycopy(charArray2, start, copy, start, length);
                    System.arraycopy(copy, start, charArray2, length - adapter.rotation, adapter.rotation);
                    System.arraycopy(copy, adapter.rotation, charArray2, start, length - adapter.rotation);
                }

                char[] result;
                char c = flag ? 'd' : '\u000b';
                if (c != '\u000b') {
                    result = new char[length];
                    adapter.index = 0;
                    while (adapter.index < length) {
                        int step = stateStep + 13;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                            result[adapter.index] = charArray2[length - adapter.index - 1];
                        } else {
                            // always throws ArithmeticException
                            result[adapter.index] = charArray2[(length >> adapter.index) % 0];
                        }
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = adapter;
                            callArgs[0] = adapter;
                            Object method = ReflectionRegistry.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                } else {
                    result = charArray2;
                }

                if (failure == null) {
                    out[0] = new String(result);
                    return;
                }
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static boolean hasSuBinary() {
        try {
            String[] paths = new String[]{"/system/bin/su", "system/xbin/su", "/sbin/su"};
            for (String path : paths) {
                if (new File(path).exists()) {
                    int step = readIndex + 27;
                    writeIndex = step % 128;
                    return true;
                }
            }
        } catch (Exception e) {
            throw e;
        }
        int step = writeIndex + 121;
        readIndex = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int trap = 11 / 0;
        }
        return false;
    }

    private static ArrayList<String> runCommandLines(String[] command) {
        return (ArrayList) execute(new Object[]{command}, -1994166613, 1994166613, (int) System.currentTimeMillis());
    }

    private static boolean hasWhichBinary() {
        ArrayList result = (ArrayList) execute(new Object[]{new String[]{"/system/xbin/which", ""}}, -1994166613,
                1994166613, (int) System.currentTimeMillis());
        if (result != null) {
            int step = writeIndex + 121;
            readIndex = step % 128;
            return true;
        }
        int step = readIndex + 3;
        writeIndex = step % 128;
        return false;
    }

    private static boolean hasSuperuserApk() {
        boolean flag;
        try {
            flag = new File("/system/app/Superuser.apk").exists();
        } catch (Exception e) {
            return false;
        }

        if (flag) {
            int step = writeIndex + 21;
            readIndex = step % 128;
            step = readIndex + 77;
            writeIndex = step % 128;
            return true;
        }
        return false;
    }

    private static boolean checkBuildTags() {
        int index = writeIndex + 7;
        readIndex = index % 128;
        boolean result = false;
        String tags = Build.TAGS;
        if (tags != null) {
            index = readIndex + 93;
            writeIndex = index % 128;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(false, 3, encoded, 9, 144, decoded);
            if (tags.contains(((String) decoded[0]).intern())) {
                index = writeIndex + 51;
                readIndex = index % 128;
                index = readIndex + 81;
                writeIndex = index % 128;
                if (index % 2 == 0) {
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                }
                result = true;
            }
        }
        return result;
    }

    public static boolean isRooted() {
        boolean result = true;
        int step = writeIndex + 107;
        readIndex = step % 128;
        // value returned when no check fires; depends on the counter state
        boolean fallback;
        if (step % 2 != 0) {
            try {
                if (hasSuBinary()) {
                    return result;
                }
                fallback = true;
            } catch (Exception e) {
                return result;
            }
        } else {
            try {
                if (hasSuBinary()) {
                    return result;
                }
                fallback = false;
            } catch (Exception e) {
                return false;
            }
        }
        try {
            if (hasWhichBinary()) {
                return result;
            }
        } catch (Exception e) {
            return fallback;
        }
        step = readIndex + 115;
        writeIndex = step % 128;
        try {
            if (hasSuperuserApk()) {
                return result;
            }
        } catch (Exception e) {
            return fallback;
        }
        step = writeIndex + 3;
        readIndex = step % 128;
        try {
            if (checkBuildTags()) {
                return result;
            }
            return fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    public static Object execute(Object[] args, int key, int check, int time) {
        int first = key;
        int second = check;
        int third = time;
        // computed but never used
        int index = first * 284 + second * -282 + (~(~first |
                second) | ~(~first | third)) * -283 + ~(~second |
                first) * 283 + ~(~first |
                ~second | third) * 283;
        return runCommand(args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
