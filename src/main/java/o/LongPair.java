/*
 * Stores two long values immutably, with accessors, value equality, a 31-based hash, a toString
 * built from three decoded text pieces, and a Builder that defaults both values to zero. getFirst,
 * equals and hashCode choose a branch by the parity of the shared static counter stateWrite after
 * updating it from stateRead. decodeString turns a char array into text, passing each character
 * through methods found by reflection and cached in ReflectionCache.
 */
package o;

import java.lang.reflect.Method;

/**
 * 保存两个long值，并提供equals、hashCode和toString。
 */
public final class LongPair {
    // 控制流计数器
    private static int lastSlot = 0;
    private static int nextSlot = 1;
    /**
     * stateRead starts odd and stateWrite even. Each write to stateWrite adds an odd number to
     * stateRead, and each write to stateRead adds an odd number to stateWrite. Taking mod 128
     * keeps parity, so stateRead stays odd and stateWrite stays even.
     */
    private static int stateWrite = 0;
    private static int stateRead = 1;
    private static long key = -3743888245980313558L;

    private final long second;
    private final long first;


    /**
     * 构造函数。
     *
     * @param first  第一个值
     * @param second 第二个值
     */
    public LongPair(final long first,  final long second) {
        this.first = first;
        this.second = second;

    }

    /**
     * 第一个值。
     *
     * @return 第一个值
     */
    public final long getFirst() {
        long value;
        // stateWrite is even here, so case 0 runs and simply reads first.
        switch ((stateWrite = (stateRead + 5) % 128) % 2 == 0 ? 0 : 3) {
            case 0:
                value = this.first;break;
            default:
                value = this.first;
                try{
                    int k = 49/0;
                }catch (Throwable th){
                    throw th;
                }
        }
        stateRead = (stateWrite + 117) % 128;
        return value;
    }

    /**
     * 第二个值。
     *
     * @return 第二个值
     */
    public final long getSecond() {
        stateWrite = (stateRead + 11) % 128;
        long j = this.second;
        stateRead = (stateWrite + 61) % 128;
        return j;
    }

    @Override
    public boolean equals(final Object o) {
        boolean z = true;
        // stateWrite is even, so the '8' case runs and identical references return true at once.
        switch ((stateWrite = (stateRead + 111) % 128) % 2 != 0 ? '1' : '8') {
            case '8':
                if (this == o) {return z;}
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (this == o) {return z;}
                break;
        }
        // null and any object that is not a LongPair fail instanceof and give false; otherwise
        // first is compared before second, and a mismatch in either gives false.
        if ((o instanceof LongPair)) {
            LongPair other = (LongPair) o;

            if ((first != other.first)) {
                stateWrite = (stateRead + 85) % 128;
                z = false;

            } else {
                if ((second != other.second)) {
                    z = false;
                }
            }
        } else {
            stateWrite = (stateRead + 29) % 128;
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // stateWrite is even, so the second form is used; for first 1 and second 2 it gives 1 * 31
        // + 2 = 33, which makes equal pairs hash equally.
        return ((stateWrite = (stateRead + 101) % 128) % 2 != 0) ?(Long.hashCode(this.first) >>> 56) / Long.hashCode(this.second) : (Long.hashCode(this.first) * 31) + Long.hashCode(this.second);
    }

    @Override
    public String toString() {
        // Each decodeString call fills a one-slot array; the interned results go before first,
        // between the two values and after second.
        char[] data = {};
        Object[] objArr = new Object[1];
        decodeString(data, 0, objArr);
        String intern = ((String) objArr[0]).intern();
        StringBuilder append = new StringBuilder(intern).append(this.first);
        char[] data2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(data2, 0, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.second);
        char[] data3 = {};
        Object[] objArr3 = new Object[1];
        decodeString(data3, 0, objArr3);
        String res =  append2.append(((String) objArr3[0]).intern()).toString();
        stateRead = (stateWrite + 77) % 128;
        return res;
    }

    // 解码混淆的字符串，结果写入out[0]
    private static void decodeString(char[] ctx, int i, Object[] out) {
        try {
            DecodeState data = new DecodeState();
            // The first four chars of the prepared array form a repeating mask. Each later char is
            // XORed with the mask char at index % 4, and the text is taken from index 4 for length
            // minus 4 chars.
            char[] trimmedCtx = DecodeState.prepare(key ^ 0xC2633718D77256E4L,ctx,i);int len = trimmedCtx.length - 4;data.index = 4;while (data.index < trimmedCtx.length) {
                int step = nextSlot + 115;
                lastSlot = step % 128;
                data.offset = data.index - 4;
                int pos = data.index;
                long mixed = trimmedCtx[data.index] ^ trimmedCtx[data.index % 4];
                long offset = data.offset;
                long seed = key;
                try {
                    // 通过反射计算当前字符
                    Object method = ReflectionCache.cache.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1783642377, method);
                    }
                    // The method receives the masked char, its position counted from index 4, and
                    // key; the Character it returns replaces the char in place.
                    trimmedCtx[pos] = (Character) ((Method) method).invoke(null, mixed, offset, seed);

                    // 通过反射推进解码状态
                    Object advance = ReflectionCache.cache.get(-551961777);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-551961777, advance);
                    }
                    ((Method) advance).invoke(null, data, data);
                } catch (Throwable th) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown when
                    // present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int step2 = nextSlot + 41;
                lastSlot = step2 % 128;
            }
            out[0] = new String(trimmedCtx, 4, len);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // 不声明地抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Builds one default pair during class initialization; the result is not kept.
        new Builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long first = 0L;

        private long second = 0L;

        Builder() {
        }

        public LongPair build() {
            return new LongPair(this.first, this.second);
        }

        public Builder setFirst(long first) {
            this.first = first;
            return this;
        }

        public Builder setSecond(long second) {
            this.second = second;
            return this;
        }
    }
}
