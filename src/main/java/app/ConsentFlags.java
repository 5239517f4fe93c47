package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ConsentFlags {

    public static final int $stable = 8;
    private static final byte[] encodedBytes = {};
    private static final int xorKey = 95;
    private static int guardCounter = 0;
    private static int guardIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int seed = 661538628;
    private boolean biometricsDataUsage = true;
    private boolean informationalNote = true;

    public ConsentFlags() {
        this((byte) 0);
    }

    public ConsentFlags(byte tag) {
        this(true, true);
    }

    public ConsentFlags(boolean biometricsDataUsage, boolean informationalNote) {
        this.biometricsDataUsage = biometricsDataUsage;
        this.informationalNote = informationalNote;
    }

    // Builds a byte string from the running sum of the table entries, starting at a base value.
    private static void decodeStringTable(byte startIndex, short length, int xorMask, Object[] out) {
        int totalLen = (length * 4) + 4;
        int bufLen = 1 - (xorMask * 3);
        byte[] source = encodedBytes;
        int position = -1;
        int start = 122 - (startIndex * 4);
        byte[] result = new byte[bufLen];
        int i = bufLen - 1;
        int idx;
        if (source == null) {
            idx = totalLen;
            idx++;
            start = i + totalLen;
        } else {
            idx = totalLen;
        }

        while (true) {
            position++;
            result[position] = (byte) start;
            if (position == i) {
                out[0] = new String(result, 0);
                return;
            }
            int b = source[idx];
            idx++;
            start += b;
        }
    }

    // Transforms each character through reflectively resolved helpers, then rotates and optionally reverses the result.
    private static void decryptChars(boolean reverse, int shift, char[] input, int length, int xor, Object[] out) {
        try {
            CipherState node = new CipherState();
            char[] temp = new char[length];
            node.stateB = 0;
            Throwable failure;

            decode:
            while (true) {
                switch (node.stateB < length ? 1 : 0) {
                    case 0:
                        if (shift > 0) {
                            node.seed = shift;
                            char[] shifted = new char[length];
                            System.arraycopy(temp, 0, shifted, 0, length);
                            System.arraycopy(shifted, 0, temp, length - node.seed, node.seed);
                            System.arraycopy(shifted, node.seed, temp, 0, length - node.seed);
                        }

                        char[] out2;
                        switch (reverse ? 0 : 1) {
                            case 1:
                                out2 = temp;
                                break;
                            default:
                                out2 = new char[length];
                                node.stateB = 0;

                                while (true) {
                                    switch (node.stateB < length ? 1 : 0) {
                                        case 1:
                                            int reverseStep = guardIndex + 47;
                                            guardCounter = reverseStep % 128;
                                            if (reverseStep % 2 != 0) {
                                                ;
                                            }

                                            out2[node.stateB] = temp[length - node.stateB - 1];
                                            try {
                                                Object[] reverseArgs = new Object[]{node, node};
                                                Object reverseAdvance = ReflectionCache.methodCache.get(-508744446);
                                                if (reverseAdvance == null) {
                                                    Class reverseClass = (Class) ReflectionCache.lookupClass((char) 0, 3762, 51);
                                                    reverseAdvance = reverseClass.getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-508744446, reverseAdvance);
                                                }

                                                ((Method) reverseAdvance).invoke(null, reverseArgs);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break decode;
                                            }
                                            continue;
                                    }
                                    break;
                                }
                        }

                        out[0] = new String(out2);
                        return;
                    default:
                        node.current = input[node.stateB];
                        temp[node.stateB] = (char) (node.current + xor);
                        char currentChar = temp[node.stateB];
                        int keyA = seed;
                        char charValue;
                        try {
                            Object[] transformArgs = new Object[]{(int) currentChar, keyA};
                            Object transform = ReflectionCache.methodCache.get(2055536084);
                            if (transform == null) {
                                Class clazz = (Class) ReflectionCache.lookupClass((char) 0, 2057, 20);
                                byte startIndex = (byte) 0;
                                byte tableLength = (byte) startIndex;
                                byte mask = (byte) startIndex;
                                Object[] nameOut = new Object[1];
                                decodeStringTable(startIndex, tableLength, mask, nameOut);
                                transform = clazz.getMethod((String) nameOut[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(2055536084, transform);
                            }

                            charValue = (Character) ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }

                        temp[node.stateB] = charValue;
                        try {
                            Object[] advanceArgs = new Object[]{node, node};
                            Object advance = ReflectionCache.methodCache.get(-508744446);
                            if (advance == null) {
                                Class advanceClass = (Class) ReflectionCache.lookupClass((char) 0, 3762, 51);
                                advance = advanceClass.getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, advance);
                            }

                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }

                        int forwardStep = guardIndex + 97;
                        guardCounter = forwardStep % 128;
                        if (forwardStep % 2 != 0) {
                            ;
                        }
                }
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }

            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    @Override
    public String toString() {
        boolean usage = this.biometricsDataUsage;
        boolean note = this.informationalNote;
        char[] prefixChars = new char[0];
        Object[] prefixOut = new Object[1];
        decryptChars(true, 10, prefixChars, 32, 197, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = (new StringBuilder(prefix)).append(usage);
        char[] separatorChars = new char[0];
        Object[] separatorOut = new Object[1];
        decryptChars(false, 11, separatorChars, 20, 194, separatorOut);
        StringBuilder withNote = builder.append(((String) separatorOut[0]).intern()).append(note);
        char[] suffixChars = new char[]{'\u0000'};
        Object[] suffixOut = new Object[1];
        decryptChars(true, 1, suffixChars, 1, 139, suffixOut);
        String text = withNote.append(((String) suffixOut[0]).intern()).toString();
        int step = stateA + 117;
        stateB = step % 128;
        if (step % 2 == 0) {
            ;
        }

        return text;
    }

    @Override
    public int hashCode() {
        int step = stateB + 79;
        stateA = step % 128;
        byte branch;
        switch (step % 2 != 0 ? 21 : '\u000e') {
            case 21:
                branch = 87;
                break;
            default:
                branch = 82;
        }

        switch (branch) {
            case 82:
                int result = Boolean.hashCode(this.biometricsDataUsage);
                result = result * 31 + Boolean.hashCode(this.informationalNote);
                return result;
            default:
                int hash = Boolean.hashCode(this.biometricsDataUsage);
                hash <<= 12;
                hash -= Boolean.hashCode(this.informationalNote);
                return hash;
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            if (this == other) {
                boolean returnValue = true;
                return returnValue;
            }

            byte kind;
            switch (other instanceof ConsentFlags ? 2 : 103) {
                case 2:
                    kind = 49;
                    break;
                default:
                    boolean retValue = false;
                    return retValue;
            }

            switch (kind) {
                case 49: {
                    ConsentFlags that = (ConsentFlags) other;
                    switch (this.biometricsDataUsage != that.biometricsDataUsage ? 25 : 83) {
                        case 83:
                            switch (this.informationalNote != that.informationalNote ? 53 : 96) {
                                case 53:
                                    int first = stateB + 109;
                                    stateA = first % 128;
                                    if (first % 2 != 0) {
                                        ;
                                    }

                                    int second = stateB + 61;
                                    stateA = second % 128;
                                    byte outcome;
                                    switch (second % 2 != 0 ? 82 : '4') {
                                        case '4':
                                            outcome = 11;
                                            break;
                                        default:
                                            outcome = 90;
                                    }

                                    switch (outcome) {
                                        case 90:
                                            int quotient = 36 / 0;
                                        default:
                                            return false;
                                    }
                                default:
                                    return true;
                            }
                        default:
                            int third = stateB + 63;
                            stateA = third % 128;
                            if (third % 2 != 0) {
                                Object empty = null;
                                int size = ((Object[]) empty).length;
                            }

                            return false;
                    }
                }
                default:
                    boolean fallback = false;
                    return fallback;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
