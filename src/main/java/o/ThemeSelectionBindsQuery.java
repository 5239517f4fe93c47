package o;

import java.lang.reflect.Method;

final class ThemeSelectionBindsQuery extends SharedQuery {
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int querySeed = 0;
    private static int queryState = 1;
    private static long cipherKey = -2023745874505300225L;
    final SavedEntryDaoImpl dao;

    // Decodes the query text; each char is resolved through reflectively loaded helpers.
    private static void decode(char[] encoded, int seed, Object[] result) {
        CharCipherState state = new CharCipherState();
        char[] chars = CharCipherState.expand(cipherKey ^ 0xc2633718d77256e4L, encoded, seed);
        state.index = 4;
        while (state.index < chars.length) {
            int step = decodeState + 33;
            decodeSeed = step % 128;
            state.offset = state.index - 4;
            int position = state.index;
            Object[] charArgs = {Long.valueOf((long) (chars[state.index] ^ chars[state.index % 4])), Long.valueOf((long) state.offset), Long.valueOf(cipherKey)};
            try {
                Object charMethod = ReflectionCache.methods.get(-1783642377);
                if (charMethod == null) {
                    charMethod = ((Class) ReflectionCache.loadClass('\u0000', 109, 14)).getMethod("", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    ReflectionCache.methods.put(-1783642377, charMethod);
                }
                chars[position] = ((Character) ((Method) charMethod).invoke(null, charArgs)).charValue();
                Object[] stateArgs = {state, state};
                Object stepMethod = ReflectionCache.methods.get(-551961777);
                if (stepMethod == null) {
                    stepMethod = ((Class) ReflectionCache.loadClass('\u0000', 109, 14)).getMethod("", new Class[]{Object.class, Object.class});
                    ReflectionCache.methods.put(-551961777, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stateArgs);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
            int nextStep = decodeState + 117;
            decodeSeed = nextStep % 128;
        }
        result[0] = new String(chars, 4, chars.length - 4);
    }

    @Override // o.SharedQuery
    public String createQuery() {
        int i = querySeed + 39;
        queryState = i % 128;
        char[] encoded = {};
        Object[] result = new Object[1];
        if (i % 2 == 0) {
            decode(encoded, 0, result);
        } else {
            decode(encoded, 1, result);
        }
        int i2 = querySeed + 115;
        queryState = i2 % 128;
        return ((String) result[0]).intern();
    }

    ThemeSelectionBindsQuery(SavedEntryDaoImpl dao, LocalDatabase database) {
        super(database);
        this.dao = dao;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
