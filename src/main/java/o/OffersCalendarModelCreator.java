/*
 * Supplies integer color values for a keyframed animation, either by blending each keyframe's
 * start and end colors at a progress or by asking an installed value callback for an override.
 * valueAt, computeValue and color all reach resolve, which needs both keyframe values. Without
 * them, resolve builds a message through decryptString and throws IllegalStateException.
 * decryptString runs a sixteen-round routine over pairs of ints, using key words mapped through
 * methods that are found by reflection and cached in ReflectionCache.methodCache; decodeString
 * builds one of those method names from keyBytes. The static counters are shared by all instances
 * and most methods update them, so calls from any instance change the values the others see.
 */
package o;

import java.lang.reflect.Method;

public final class OffersCalendarModelCreator extends KeyframedAnimation {
    /**
     * Bytes that decodeString subtracts, one by one, from its running value.
     */
    private static final byte[] keyBytes = {};
    private static final int keyBase = 122;
    // Counters that only drive opaque predicates.
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int slot = 0;
    private static int flagIndex = 1;
    /**
     * Key words that decryptString maps through a reflected int-to-int method before using them as
     * round keys. The block loop reads mapped indexes 16 and 17, so non-empty data needs at least
     * 18 words.
     */
    private static int[] keyWords = {};

    public OffersCalendarModelCreator(java.util.List list) {
        super(list);
    }

    Integer computeValue(Keyframe<Integer> request, float scale) {
        int next = flagIndex + 1;
        // slot is overwritten from flagIndex here, and flagIndex is rewritten after resolve
        // returns, so interleaved calls see whatever the last call left.
        slot = next % 128;
        if (next % 2 != 0) {}
        // The color itself comes only from resolve; computeValue boxes it for the generic
        // superclass.
        Integer result = resolve(request, scale);
        int cursor;
        try {
            cursor = slot;
        } catch (Exception e) {
            throw e;
        }
        // flagIndex becomes (slot + 29) mod 128. For example, slot 100 gives 129, which is stored
        // as 1.
        int shifted = cursor + 29;
        int wrapped = shifted % 128;
        int flag;
        try {
            flagIndex = wrapped;
            flag = shifted % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        switch (flag) {
            case 1:
                try {
                    int quotient = 31 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return result;
    }

    @Override
    Object valueAt(Keyframe content, float progress) {
        int next = flagIndex + 39;
        slot = next % 128;
        Integer result;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                result = computeValue(content, progress);
                break;
            default:
                result = computeValue(content, progress);
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    /**
     * resolve requires both startValue and endValue. scale is clamped to 0..1 before it reaches
     * ColorBlender.blend, so 1.4 is passed as 1.0 and -0.2 as 0.0.
     */
    public int resolve(Keyframe<Integer> request, float scale) {
        if (request.startValue != null) {
            int next = slot + 3;
            flagIndex = next % 128;
            if (next % 2 == 0) {}
            if (request.endValue != null) {
                int next1 = flagIndex + 49;
                slot = next1 % 128;
                switch (next1 % 2 != 0 ? 59 : 19) {
                    case 19:
                        // With no value callback, the result is the blended color.
                        if (valueCallback == null) {
                            return ColorBlender.blend(MathUtil.clamp(scale,
                                    0.0f, 1.0f), request.startValue.intValue(),
                                    request.endValue.intValue());
                        }
                        break;
                    default:
                        {
                            PropertyCallback<Integer> callback = valueCallback;
                            int flag;
                            try {
                                ((Object) null).hashCode();
                                flag = callback != null ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (flag) {
                                case 0:
                                    return ColorBlender.blend(MathUtil.clamp(scale,
                                            0.0f, 1.0f), request.startValue.intValue(),
                                            request.endValue.intValue());
                                default:
                                    break;
                            }
                            break;
                        }
                }
                // A callback is used only when the keyframe has an end frame. It receives the
                // start and end frames, both colors, the unclamped scale, and the values of
                // getLinearProgress and getProgress.
                switch (request.endFrame != null ? 44 : 76) {
                    case 76:
                        break;
                    default:
                        {
                            Number number = (Integer) valueCallback.provideValue(request.startFrame,
                                    request.endFrame.floatValue(), request.startValue,
                                    request.endValue, scale, getLinearProgress(), getProgress());
                            // A null answer from the callback falls back to the blended color.
                            switch (number != null ? 0 : 1) {
                                case 1:
                                    return ColorBlender.blend(MathUtil.clamp(scale,
                                            0.0f, 1.0f), request.startValue.intValue(),
                                            request.endValue.intValue());
                                default:
                                    return number.intValue();
                            }
                        }
                }
                // Reached when a callback exists but the keyframe has no end frame, so the blended
                // color is used.
                return ColorBlender.blend(MathUtil.clamp(scale,
                        0.0f, 1.0f), request.startValue.intValue(), request.endValue.intValue());
            }
        }
        // A keyframe missing its start or end value ends here. The exception message comes from
        // decryptString through the single-slot array out.
        int[] empty = {};
        Object[] out = new Object[1];
        decryptString(empty, 28, out);
        String message = ((String) out[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Resolves the current keyframe at the interpolated progress; OffersCalendarModel.draw uses
     * the result as the paint color. Both arms make the same resolve call.
     */
    public int color() {
        int next = flagIndex + 119;
        slot = next % 128;
        int result;
        switch (next % 2 != 0 ? 1 : 0) {
            case 0:
                {
                    Keyframe<Integer> request;
                    float scale;
                    try {
                        request = getCurrentKeyframe();
                        scale = getInterpolatedProgress();
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        result = resolve(request, scale);
                        break;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            default:
                result = resolve(getCurrentKeyframe(), getInterpolatedProgress());
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Decrypts an encrypted string block into out[0], resolving helper methods reflectively.
    private static void decryptString(int[] data, int length, Object[] out) {
        try {
            // CipherState carries the block index and the two 32-bit halves of the block being
            // processed.
            CipherState cipher = new CipherState();
            char[] chars = new char[4];
            // Each int of data holds two chars, so the buffer has twice as many chars as data has
            // ints. length then picks how many of them form the result.
            char[] outChars = new char[data.length * 2];
            int[] words = keyWords;
            Throwable failure = null;
            Exception pending = null;
            l1: {
                // With keyWords present, they are mapped first and the switch then falls through
                // into case 39, which maps keyWords again from the field. The first mapped array
                // only sets the length of the key copy made there.
                switch (words != null ? 80 : 39) {
                    default:
                        {
                            int nextCursor = cursorB + 3;
                            cursorA = nextCursor % 128;
                            int[] converted;
                            int chunk;
                            if (nextCursor % 2 != 0) {
                                chunk = words.length;
                                converted = new int[chunk];
                            } else {
                                chunk = words.length;
                                converted = new int[chunk];
                            }
                            int idx;
                            try {
                                int tmp = cursorB + 89;
                                cursorA = tmp % 128;
                                int half = tmp % 2;
                                idx = 0;
                            } catch (Exception error) {
                                pending = error;
                                break;
                            }
                            while (idx < chunk) {
                                int tmp = cursorA + 47;
                                cursorB = tmp % 128;
                                switch (tmp % 2 == 0 ? 1 : 0) {
                                    case 0:
                                        {
                                            int word = words[idx];
                                            int value;
                                            try {
                                                Object[] args = {word};
                                                // The mapping method takes one int and is called as
                                                // a static method. Its name is decoded by
                                                // decodeString, and after the first lookup it is
                                                // cached under a fixed key, so later words and calls
                                                // skip the reflective lookup.
                                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                                if (method == null) {
                                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                                            '\u7705', 867, 40);
                                                    byte seed = (byte) 0;
                                                    byte seed1 = seed;
                                                    Object[] names = new Object[1];
                                                    decodeString(seed, seed1, seed1, names);
                                                    method = cls.getMethod((String) names[0], Integer.TYPE);
                                                    ReflectionCache.methodCache.put(-1907295932, method);
                                                }
                                                value = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                // The failure is recorded and the switch is left;
                                                // the code after block l1 then rethrows the
                                                // failure's cause if it has one.
                                                failure = error;
                                                break;
                                            }
                                            converted[idx] = value;
                                            idx++;
                                            continue;
                                        }
                                    default:
                                        {
                                            int word = words[idx];
                                            int value;
                                            try {
                                                Object[] args = {word};
                                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                                if (method == null) {
                                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                                            '\u7705', 867, 40);
                                                    byte seed = (byte) 0;
                                                    byte seed1 = seed;
                                                    Object[] names = new Object[1];
                                                    decodeString(seed, seed1, seed1, names);
                                                    method = cls.getMethod((String) names[0], Integer.TYPE);
                                                    ReflectionCache.methodCache.put(-1907295932, method);
                                                }
                                                value = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break;
                                            }
                                            converted[idx] = value;
                                            idx += 0;
                                            continue;
                                        }
                                }
                                // Reached after a failed call in either arm, leaving l1 so the
                                // recorded failure is rethrown.
                                break l1;
                            }
                            words = converted;
                        }
                    case 39:
                        {
                            // converted is sized from words, which at this point may be the mapped
                            // array from the branch above.
                            int[] converted = new int[words.length];
                            int[] source = keyWords;
                            if (source != null) {
                                int nextCursor = cursorA + 63;
                                cursorB = nextCursor % 128;
                                if (nextCursor % 2 == 0) {}
                                int chunk = source.length;
                                int[] mapped = new int[chunk];
                                int idx = 0;
                                while (true) {
                                    // Each keyWords entry is mapped into mapped; when idx reaches
                                    // chunk, source is switched to the mapped array and the loop
                                    // ends.
                                    switch (idx < chunk ? 1 : 37) {
                                        case 37:
                                            source = mapped;
                                            break;
                                        default:
                                            {
                                                int word = source[idx];
                                                int value;
                                                try {
                                                    Object[] args = {word};
                                                    Object method = ReflectionCache.methodCache.get(-1907295932);
                                                    if (method == null) {
                                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                                                '\u7705', 867, 40);
                                                        byte seed = (byte) 0;
                                                        byte seed1 = seed;
                                                        Object[] names = new Object[1];
                                                        decodeString(seed, seed1, seed1, names);
                                                        method = cls.getMethod((String) names[0], Integer.TYPE);
                                                        ReflectionCache.methodCache.put(-1907295932, method);
                                                    }
                                                    value = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    // A failure here jumps straight out of l1 to the
                                                    // failure handling, skipping the block loop.
                                                    break l1;
                                                }
                                                mapped[idx] = value;
                                                idx++;
                                                continue;
                                            }
                                    }
                                    break;
                                }
                            }
                            // converted receives the mapped key words. The loop below ends when
                            // cipher.index reaches data.length and builds the result from the
                            // first length chars.
                            System.arraycopy(source, 0, converted, 0, converted.length);
                            cipher.index = 0;
                            while (true) {
                                if (cipher.index >= data.length) {
                                    out[0] = new String(outChars, 0, length);
                                    return;
                                }
                                try {
                                    int nextCursor = cursorB + 33;
                                    cursorA = nextCursor % 128;
                                    int half = nextCursor % 2;
                                } catch (Exception error) {
                                    pending = error;
                                    break;
                                }
                                // Each pair of ints is split into four 16-bit chars, then rejoined
                                // as the left and right 32-bit halves.
                                chars[0] = (char) (data[cipher.index] >> 16);
                                chars[1] = (char) data[cipher.index];
                                chars[2] = (char) (data[cipher.index + 1] >> 16);
                                chars[3] = (char) data[cipher.index + 1];
                                cipher.left = (chars[0] << 16) + chars[1];
                                cipher.right = (chars[2] << 16) + chars[3];
                                CipherState.scrambleKey(converted);
                                // In each of the sixteen rounds, left is XORed with key word round
                                // and passed through roundFunction and then through a reflected
                                // four-argument method. The halves then shift: left takes the old
                                // right, and right takes the new value.
                                for (int round = 0; round < 16; round++) {
                                    int prev;
                                    try {
                                        prev = cipher.left;
                                    } catch (Exception error) {
                                        throw error;
                                    }
                                    cipher.left = prev ^ converted[round];
                                    int mixed = CipherState.roundFunction(cipher.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = cipher;
                                        args[2] = cipher;
                                        args[1] = mixed;
                                        args[0] = cipher;
                                        // The round method takes the CipherState three times plus
                                        // the mixed int. It is cached under its own key, separate
                                        // from the word-mapping method.
                                        Object method = ReflectionCache.methodCache.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class<?>) ReflectionCache.loadClass(
                                                    '\u4bbe', 65, 17)).getMethod("",
                                                    Object.class, Integer.TYPE, Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1961624268, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break l1;
                                    }
                                    cipher.left = cipher.right;
                                    cipher.right = value;
                                }
                                // After the rounds, the halves are swapped back and XORed with key
                                // words 16 and 17.
                                int tmp = cipher.left;
                                cipher.left = cipher.right;
                                cipher.right = tmp;
                                cipher.right ^= converted[16];
                                cipher.left ^= converted[17];
                                int[] block = {cipher.left, cipher.right};
                                chars[0] = (char) (cipher.left >>> 16);
                                chars[1] = (char) cipher.left;
                                chars[2] = (char) (cipher.right >>> 16);
                                chars[3] = (char) cipher.right;
                                CipherState.scrambleKey(converted);
                                // The output position is twice the block index, matching two chars
                                // for each input int.
                                outChars[cipher.index * 2] = chars[0];
                                outChars[cipher.index * 2 + 1] = chars[1];
                                outChars[cipher.index * 2 + 2] = chars[2];
                                outChars[cipher.index * 2 + 3] = chars[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    // A third reflected method, taking the CipherState twice, is
                                    // called after each block is written and is cached under a
                                    // third key.
                                    Object method = ReflectionCache.methodCache.get(1839068945);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionCache.loadClass(
                                                '\0', 3321, 39)).getMethod("",
                                                Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1839068945, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break l1;
                                }
                                int side = cursorA + 43;
                                cursorB = side % 128;
                                if (side % 2 == 0) {}
                            }
                        }
                }
                // Reached when a counter step records an exception and breaks out of the switch;
                // that exception is rethrown.
                throw pending;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Every throwable leaves through rethrow, checked or not, so the method needs no
            // throws clause.
            throw rethrow(error);
        }
    }

    // Decodes a reflectively looked-up method name from keyBytes into out[0].
    private static void decodeString(short offset, short step, byte shift, Object[] out) {
        byte[] bytes = keyBytes;
        // The output has shift*4+1 bytes. The first byte is offset*4+103, and each later byte
        // subtracts the next keyBytes entry, starting at index 4-step*3. For example, shift 1,
        // offset 2 and step 1 give 5 bytes, a first value of 111 and a first read at index 1.
        int length = (shift * 4) + 1;
        int value = (offset * 4) + 103;
        int pos = 4 - (step * 3);
        byte[] buf = new byte[length];
        int last = length - 1;
        int idx = 0;
        if (bytes == null) {
            value += -pos;
            pos++;
        }
        while (true) {
            buf[idx] = (byte) value;
            if (idx == last) {
                break;
            }
            value += -bytes[pos];
            pos++;
            idx++;
        }
        // The String(byte[], int hibyte) constructor sets each char's high byte from hibyte, here
        // 0, so each byte b becomes the char b & 0xff.
        out[0] = new String(buf, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged and no RuntimeException
        // is ever returned. Callers write throw rethrow(e) only to satisfy the compiler.
        throw (T) thrown;
    }

}
