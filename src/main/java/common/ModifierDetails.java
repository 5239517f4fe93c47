/*
 * Holds a UiModifier, its ModifierManager and an extra object, and shows them in toString with
 * separator text produced at runtime by decode. decode passes each input character through a
 * reflectively loaded helper, mixes the result with cipherKey, and writes the collected chars as a
 * string into out[0]. The static counters are updated on each call and are shared by every
 * instance.
 */
package common;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ModifierDetails {
    /**
     * Read by decode to start its counters; nothing here assigns it, so at 0 each loop step
     * computes 13 and 71.
     */
    private static int decodeGuard = 0;
    private static int decodeGuardState = 1;
    private static int primaryGuard = 0;
    private static int secondaryGuard = 1;
    /**
     * Key mixed into every transformed character value; see the branch in decode.
     */
    private static long cipherKey = 2510866288985794266L;
    private final UiModifier modifier;
    private final ModifierManager manager;
    private final Object extra;

    // Decodes the obfuscated characters into out[0] using reflectively resolved helpers.
    private static void decode(char[] chars, int seed, Object[] out) {
        try {
            // Holds the seed and the current index; the same object is passed to both helpers,
            // which can read and change it.
            CipherState state = new CipherState();
            state.seed = seed;
            // One long per input character, filled in the first pass and narrowed to chars in the
            // second.
            long[] values = new long[chars.length];
            state.index = 0;
            // Nothing in this loop increments state.index, so the loop ends only if the helper
            // invoked with state advances the index.
            while (state.index < chars.length) {
                int counter = decodeGuard + 13;
                decodeGuardState = counter % 128;
                // The index is captured before the helper calls, so the result lands in the slot
                // of the character just read even if a helper moves state.index.
                int index = state.index;
                char c = chars[state.index];
                long transformed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Resolved methods are cached under a fixed int key, so the class is loaded
                    // and the method looked up only on the first call.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An even counter ORs with cipherKey plus the constant (addition binds tighter
                // than |); an odd counter XORs with cipherKey XOR the constant. With decodeGuard
                // at 0 the counter is 13, which is odd, so the XOR branch runs.
                if (counter % 2 == 0) {
                    values[index] = transformed | cipherKey + -1288328482266998322L;
                } else {
                    values[index] = transformed ^ (cipherKey ^ 0xee1ef0123c7519ceL);
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeGuard + 71;
                decodeGuardState = next % 128;
            }
            // Second pass: each long is cast to char, keeping only its low 16 bits, and the helper
            // advances the index again.
            char[] decoded = new char[values.length];
            state.index = 0;
            while (state.index < chars.length) {
                decoded[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets any checked Throwable leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public ModifierDetails(UiModifier modifier, ModifierManager manager, Object extra) {
        this.modifier = modifier;
        this.manager = manager;
        this.extra = extra;
    }

    @Override
    public String toString() {
        // The output has the form ModifierInfo(modifier, separator, manager, separator, extra).
        // Both separators come from the same chars and seed, so they are equal.
        StringBuilder append = new StringBuilder("ModifierInfo(").append(this.modifier);
        char[] cArr = {'\u7f38', '\u02e1'};
        Object[] decoded = new Object[1];
        decode(cArr, 32213, decoded);
        // intern returns the canonical pooled instance of the decoded text.
        StringBuilder append2 = append.append(((String) decoded[0]).intern()).append(this.manager);
        char[] cArr2 = {'\u7f38', '\u02e1'};
        Object[] decoded2 = new Object[1];
        decode(cArr2, 32213, decoded2);
        String result = append2.append(((String) decoded2[0]).intern()).append(this.extra).append(')')
                .toString();
        int counter = primaryGuard + 65;
        secondaryGuard = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns the modifier passed to the constructor; each call also updates the shared static
     * counters.
     */
    public final UiModifier getModifier() {
        int counter = secondaryGuard + 59;
        primaryGuard = counter % 128;
        UiModifier result = this.modifier;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int counter2 = secondaryGuard + 9;
        primaryGuard = counter2 % 128;
        if (counter2 % 2 != 0) {
            int quotient = 26 / 0;
        }
        return result;
    }

    /**
     * The cast to the generic T makes the compiler treat any Throwable as unchecked at this site.
     * At runtime the cast is erased, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e) so that control flow is
     * seen to end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
