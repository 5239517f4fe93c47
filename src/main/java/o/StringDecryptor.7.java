package o;

import java.lang.reflect.Method;

public abstract class StringDecryptor {

    private static int decryptSeed = 0;
    private static int decryptState = 1;
    private static int createSeed = 0;
    private static int createState = 1;
    private static long xorKey = -7227230263674478180L;

    // Decodes an obfuscated string into result[0].
    private static void decrypt(char[] encrypted, int start, Object[] result) {
        try {
            DecodeContext ctx = new DecodeContext();
            // The key is xorKey combined with a constant, so changing either one changes every
            // decoded string.
            char[] chars = DecodeContext.parse(xorKey ^ 0xc2633718d77256e4L, encrypted, start);
            // The first four chars act as a seed block: decoding starts at index 4, and they are
            // dropped from the result.
            ctx.i = 4;

            while (ctx.i < chars.length) {
                int step = decryptSeed + 93;
                decryptState = step % 128;
                if (step % 2 == 0) {
                }
                ctx.j = ctx.i - 4;
                int index = ctx.i;
                // Each char is XORed with one of the first four chars, chosen by i % 4, before the
                // reflective call.
                long mixed = chars[ctx.i] ^ chars[ctx.i % 4];
                long position = ctx.j;
                long key = xorKey;
                char decoded;
                try {
                    Object[] data = {mixed, position, key};
                    // The Method is looked up once and cached under an integer key, and later
                    // calls reuse it.
                    Object method = MethodCache.cache.get(-1783642377);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("u", long.class, long.class, long.class);
                        MethodCache.cache.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, data);
                } catch (Throwable e) {
                    // Rethrows the cause of the reflection wrapper, so the callee's own exception
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                // Nothing in this loop changes ctx.i, so this call has to advance it or the loop
                // never ends.
                try {
                    Object[] data = {ctx, ctx};
                    Object method = MethodCache.cache.get(-551961777);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("w", Object.class, Object.class);
                        MethodCache.cache.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, data);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Chars are decoded in place, so the text is read from the same array, after the seed
            // block.
            String resultText = new String(chars, 4, chars.length - 4);
            int step = decryptSeed + 121;
            decryptState = step % 128;
            switch (step % 2 == 0 ? 0 : 1) {
                case 1:
                    result[0] = resultText;
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        result[0] = resultText;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, propagates unchanged through sneakyThrow, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }


    StringDecryptor() {
    }

    public static StringDecryptor.Builder create() {
        Builder builder = new ParentKeyRuntime.DefaultBuilder();
        char[] encrypted = new char[]{'\ucc55', '\ud088', '\u56f0', '\ucc65', '\u67de', '\u3830', '\ufcb6'};
        Object[] decrypted = new Object[1];
        decrypt(encrypted, 0, decrypted);
        // intern makes equal decoded strings share a single instance.
        builder = builder.setName(((String) decrypted[0]).intern());
        // The array is rebuilt because decoding overwrote the previous one in place.
        encrypted = new char[]{'\ucc55', '\ud088', '\u56f0', '\ucc65', '\u67de', '\u3830', '\ufcb6'};
        decrypted = new Object[1];
        decrypt(encrypted, 0, decrypted);
        builder = builder.setTag(((String) decrypted[0]).intern());
        builder = builder.setValue("");
        builder = builder.setLabel("");
        int step = createSeed + 79;
        createState = step % 128;
        if (step % 2 == 0) {
            return builder;
        }
        return builder;
    }

    public abstract String label();

    public abstract String value();

    public abstract String text();

    public abstract String name();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static abstract class Builder {

        public abstract StringDecryptor build();

        public abstract StringDecryptor.Builder setLabel(String label);

        public abstract StringDecryptor.Builder setValue(String value);

        public abstract StringDecryptor.Builder setName(String name);

        public abstract StringDecryptor.Builder setTag(String tag);
    }
}
