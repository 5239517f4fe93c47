package o;

import java.lang.reflect.Method;

public final class StringDecoder {
    private static final byte[] KEY_TABLE = new byte[0];
    private static final int KEY_SIZE = 32;
    private static int keyIndexA = 0;
    private static int keyIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char[] data = new char[0];

    private final int value;

    public StringDecoder(final int value) {
        this.value = value;
    }

    private static void decode(final boolean reverse, final byte[] mask, final int[] params, final Object[] out) {
        try {
            final IndexHolder holder = new IndexHolder();

            final int offset = params[0];
            final int count = params[1];
            final int subtract = params[2];
            final int rotation = params[3];

            // Translate the shared table into a local copy on every call
            char[] table = data;
            if (table != null) {
                int counter = keyIndexB + 19;
                keyIndexA = counter % 128;
                final int length = table.length;
                final char[] translated = new char[length];
                int i = 0;
                while (i < length) {
                    counter = keyIndexB + 59;
                    keyIndexA = counter % 128;
                    final char c = table[i];
                    char result;
                    try {
                        final Object[] args = {(int) c};
                        Object method = ReflectionRegistry.methodCache.get(26989468);
                        if (method == null) {
                            final Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 2057, 20);
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            buildName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(26989468, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = result;
                    if (counter % 2 != 0) {
                        // the index is left unchanged on this path
                        i >>>= 0;
                    } else {
                        i++;
                    }
                }
                table = translated;
            }

            // Extract segment
            final char[] segment = new char[count];
            System.arraycopy(table, offset, segment, 0, count);

            // Transform each character through the key methods when a mask is given
            char[] work;
            if (mask == null) {
                work = segment;
            } else {
                work = new char[count];
                char prev = 0;
                holder.index = 0;
                // the index is advanced by the reflective call at the end of each pass
                while (holder.index < count) {
                    if (mask[holder.index] == 1) {
                        final int counter = keyIndexA + 125;
                        keyIndexB = counter % 128;
                        final int position = holder.index;
                        final char c = segment[holder.index];
                        char result;
                        try {
                            final Object[] args = {(int) c, (int) prev};
                            Object method = ReflectionRegistry.methodCache.get(1317125068);
                            if (method == null) {
                                final Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 1962, 56);
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                buildName(zero, zero, (byte) KEY_TABLE.length, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(1317125068, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        work[position] = result;
                        if (counter % 2 == 0) {
                            final int unused = 3 / 0;
                        }
                    } else {
                        final int position = holder.index;
                        final char c = segment[holder.index];
                        char result;
                        try {
                            final Object[] args = {(int) c, (int) prev};
                            Object method = ReflectionRegistry.methodCache.get(253592377);
                            if (method == null) {
                                final Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\ufcc6', 1160, 42);
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                buildName(zero, zero, (byte) (zero + 3), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(253592377, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        work[position] = result;
                        final int counter = keyIndexB + 19;
                        keyIndexA = counter % 128;
                    }
                    prev = work[holder.index];
                    try {
                        final Object[] args = {holder, holder};
                        Object method = ReflectionRegistry.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionRegistry.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Rotate if requested
            if (rotation > 0) {
                final int counter = keyIndexA + 17;
                keyIndexB = counter % 128;
                if (counter % 2 == 0) {
                    final char[] tmp = new char[count];
                    System.arraycopy(work, 1, tmp, 1, count);
                    System.arraycopy(tmp, 0, work, count % rotation, rotation);
                    System.arraycopy(tmp, rotation, work, 0, count + rotation);
                } else {
                    final char[] tmp;
                    tmp = new char[count];
                    System.arraycopy(work, 0, tmp, 0, count);
                    System.arraycopy(tmp, 0, work, count - rotation, rotation);
                    System.arraycopy(tmp, rotation, work, 0, count - rotation);
                }
            }

            // Reverse if requested
            if (reverse) {
                final char[] reversed = new char[count];
                holder.index = 0;
                while (holder.index < count) {
                    // map forward index to mirrored position
                    reversed[holder.index] = work[(count - holder.index - 1)];
                    holder.index++;
                }
                work = reversed;
            }

            // Apply uniform subtraction if requested
            if (subtract > 0) {
                final int counter = keyIndexA + 75;
                keyIndexB = counter % 128;
                if (counter % 2 == 0) {
                    holder.index = 1;
                } else {
                    holder.index = 0;
                }
                while (true) {
                    switch (holder.index < count ? 0 : 1) {
                        case 1:
                            break;

                        default:
                            // remove fixed offset
                            work[holder.index] = ((char) (work[(int) holder.index] - params[2]));
                            holder.index++;
                            continue;
                    }
                    break;
                }
            }

            out[0] = new String(work);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        final int current = this.value;
        final Object[] prefixOut = new Object[1];
        decode(true, new byte[0], new int[0], prefixOut);
        final String prefix = ((String) prefixOut[0]).intern();
        final StringBuilder builder = new StringBuilder(prefix).append(current);
        final Object[] suffixOut = new Object[1];
        decode(false, new byte[]{0}, new int[0], suffixOut);
        final String result = builder.append(((String) suffixOut[0]).intern()).toString();
        final int counter = stateB + 109;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            final int unused = 99 / 0;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int counter = stateA + 31;
        stateB = counter % 128;
        final int hashCode = Integer.hashCode(value);
        counter = stateB + 85;
        stateA = counter % 128;
        return hashCode;
    }

    public final int getValue() {
        int counter = stateB + 27;
        stateA = counter % 128;
        final int result = this.value;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        counter = stateA + 1;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            final int unused = 46 / 0;
        }
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean result = false;
        if (this == obj) {
            int counter = stateB + 59;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                result = true;
            }
            counter = stateB + 27;
            stateA = counter % 128;
        } else if (!(obj instanceof StringDecoder)) {
            final int counter = stateB + 3;
            stateA = counter % 128;
        } else if (value == ((StringDecoder) obj).value) {
            final int counter = stateB + 123;
            stateA = counter % 128;
            result = true;
        }
        return result;
    }

    private static void buildName(final byte length, final byte start, final short base, final Object[] out) {
        final int size = length * 2 + 1;
        int index = 3 - start * 4;
        final byte[] table = KEY_TABLE;
        int current = 111 - base;
        final byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            current = index + -size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            final int next = position + 1;
            bytes[position] = (byte) current;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[index];
            position = next;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
