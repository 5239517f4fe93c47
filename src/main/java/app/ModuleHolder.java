/*
 * Holds a module's state objects and exposes them through static accessors that take the holder as
 * an argument. Each accessor also updates two shared static counters as a side effect. A static
 * helper builds strings from a byte table, and another rethrows any Throwable without wrapping it.
 */
package app;
import java.util.Collections;

public final class ModuleHolder implements ModuleContract {
    private static final byte[] encodedBytes = {};
    /**
     * Shared with guardIndex; both start at 0 and are only assigned values reduced modulo 128, so
     * they stay within 0 to 127.
     */
    private static int guardCounter;
    private static int guardIndex;
    private final BindingsModule bindsModule = new BindingsModule();
    private final ModuleState read;
    private final StateHolder<StateEntry> write;

    /**
     * Returns an empty list; any Throwable caught is passed to rethrow, so checked exceptions
     * leave unwrapped.
     */
    public static java.util.List<Class<?>> write() {
        try {
            int i = guardCounter + 49;
            guardIndex = i % 128;
            int i1 = i % 2;
            java.util.List<Class<?>> list = Collections.emptyList();
            int i2 = guardCounter + 105;
            guardIndex = i2 % 128;
            switch (i2 % 2 == 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    ((Object) null).hashCode();
                    break;
            }
            return list;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Static accessor for the given holder's read field, updating the shared counters on the way.
     */
    static ModuleState read(ModuleHolder module) {
        int i = guardIndex + 123;
        guardCounter = i % 128;
        int i1 = i % 2;
        ModuleState readVar = module.read;
        int i2 = guardIndex + 81;
        guardCounter = i2 % 128;
        switch (i2 % 2 != 0 ? 84 : 51) {
            case 51:
                break;
            default:
                int i3 = 36 / 0;
                break;
        }
        return readVar;
    }

    static BindingsModule bindsModule(ModuleHolder module) {
        int i = guardIndex + 115;
        guardCounter = i % 128;
        int i1 = i % 2;
        BindingsModule module1 = module.bindsModule;
        int i2 = guardCounter + 57;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return module1;
    }

    // Decodes a string from encodedBytes and stores it in os[0].
    private static void decodeString(short s, short s1, byte b, Object[] os) {
        // The output length is always odd: s1 = 1 gives 3 bytes.
        int length = s1 * 2 + 1;
        int value = s * 2 + 72;
        int index = b * 2 + 4;
        byte[] source = encodedBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value += index;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            // Each output byte is the start value plus the source bytes read so far, truncated to
            // a byte.
            out[pos] = (byte) value;
            if (pos == last) {
                // With high byte 0, each byte becomes one char carrying the same low 8 bits.
                os[0] = new String(out, 0);
                return;
            }
            byte next = source[index];
            pos++;
            value += next;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
