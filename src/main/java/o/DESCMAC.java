/*
 * Returns a localized label for a theme-mode name inside a Compose composition, and carries
 * private routines that rebuild text at runtime from char and byte data. themeLabel delegates to
 * resolveThemeLabel, which wraps its work in a replaceable group, maps the name through
 * ThemeMode.valueOf to a string resource and, only while Compose tracing is active, gets its trace
 * event name from decodeString. decodeString walks its input in pairs against a key table, calling
 * helper methods found by reflection and cached in ReflectionRegistry.methodCache, with
 * decodeBytes producing their names. The static counters are shared mutable state, each reassigned
 * as a sum modulo 128.
 */
package o;

import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ThemeMode;
import shared.CharPairState;
import kotlin.NoWhenBranchMatchedException;
import ro.fenbeto.pay.R;

public final class DESCMAC {
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_SEED;
    /**
     * pivotA and pivotB are set from each other plus a constant, modulo 128, inside decodeString;
     * starting from non-negative values they stay within 0..127.
     */
    private static int pivotB;
    private static int pivotA;
    /**
     * readSlot and writeSlot are updated the same way from each other by themeLabel and
     * resolveThemeLabel.
     */
    private static int readSlot;
    private static int writeSlot;
    /**
     * Key table read by decodeString; each element is passed through a cached reflective method
     * before use, and the results are indexed as row times width plus column.
     */
    private static char[] encodedChars;
    /**
     * Passed through the same cached reflective method to give the table width used in every index
     * calculation.
     */
    private static char trailingChar;

    static {
        KEY_SEED = 82;
        pivotB = 0;
        pivotA = 1;
        readSlot = 0;
        writeSlot = 1;
        encodedChars = new char[]{};
        trailingChar = '\u54b2';
    }

    /**
     * Public entry point; passes 0 as the changed flags, so resolveThemeLabel is called with no
     * parameter marked as changed.
     */
    public static final String themeLabel(String themeName, Composer $composer) {
        int counter = readSlot + 19;
        writeSlot = counter % 128;
        String label = resolveThemeLabel(themeName, $composer, 0);
        counter = readSlot + 119;
        writeSlot = counter % 128;
        if (counter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return label;
    }

    private static final String resolveThemeLabel(String themeName, Composer $composer, int changed) {
        // Must be balanced by the endReplaceableGroup before the return; the default branch opens
        // and closes its own group before throwing, so it leaves no inner group unbalanced.
        $composer.startReplaceableGroup(-1824278683);
        if (ComposerKt.isTraceInProgress()) {
            int counter = writeSlot + 49;
            readSlot = counter % 128;
            char[] cArr = new char[0];
            Object[] objArr = new Object[1];
            decodeString((byte) 114, 84, cArr, objArr);
            ComposerKt.traceEventStart(-1824278683, 0, -1, ((String) objArr[0]).intern());
        }
        // Enum.valueOf matches the exact constant name, throwing IllegalArgumentException for an
        // unknown name and NullPointerException for null.
        ThemeMode mode = ThemeMode.valueOf(themeName);
        String label;
        // Each branch uses its own group key so Compose can keep the slot contents of the branches
        // apart when the mode changes between recompositions.
        switch (mode) {
            case LIGHT:
                $composer.startReplaceableGroup(437893386);
                label = StringResources_androidKt.stringResource(R.string.settings_theme_light, $composer, 0);
                $composer.endReplaceableGroup();
                break;
            case DARK:
                $composer.startReplaceableGroup(437893461);
                label = StringResources_androidKt.stringResource(R.string.settings_theme_dark, $composer, 0);
                $composer.endReplaceableGroup();
                break;
            case SYSTEM:
                $composer.startReplaceableGroup(437893537);
                label = StringResources_androidKt.stringResource(R.string.settings_theme_use_system_theme, $composer, 0);
                $composer.endReplaceableGroup();
                break;
            // Reached only for a ThemeMode constant other than the three handled above.
            default:
                $composer.startReplaceableGroup(437886846);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        // Closes the trace event opened before the switch; both checks read the same tracing flag.
        if (ComposerKt.isTraceInProgress()) {
            int counter = writeSlot + 91;
            readSlot = counter % 128;
            ComposerKt.traceEventEnd();
            if (counter % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        $composer.endReplaceableGroup();
        return label;
    }

    /**
     * Writes the built string into result[0]; offset is subtracted from characters copied
     * unchanged, length sizes the output array, and input supplies the characters read in pairs.
     */
    private static void decodeString(byte offset, int length, char[] input, Object[] result) {
        try {
            CharPairState progress = new CharPairState();
            char[] strings = encodedChars;
            Throwable failure;
            decode: {
                char[] chars;
                // A non-null table is transformed element by element into chars; a null one is
                // used as is.
                if (strings != null) {
                    chars = new char[strings.length];
                    int index = 0;
                    while (index < strings.length) {
                        int counter = pivotB + 103;
                        pivotA = counter % 128;
                        char decoded;
                        try {
                            Object[] args = {(int) strings[index]};
                            // The cache maps an int id to a Method; on the first miss the class
                            // and method name are resolved and stored, so later calls skip the
                            // lookup.
                            Object method = ReflectionRegistry.methodCache.get(592732776);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0x35), (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(592732776, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        chars[index] = decoded;
                        if (counter % 2 == 0) {
                            index /= 1;
                        } else {
                            index++;
                        }
                    }
                } else {
                    chars = strings;
                }
                char width;
                try {
                    Object[] args = {(int) trailingChar};
                    Object method = ReflectionRegistry.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 0x35), (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionRegistry.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                char[] out = new char[length];
                // An odd length leaves one character outside the pairs; with an even counter, for
                // example, a length of 5 becomes 4 and out[4] is input[4] minus offset.
                if (length % 2 != 0) {
                    int counter = pivotA + 77;
                    pivotB = counter % 128;
                    if (counter % 2 == 0) {
                        length--;
                        out[length] = (char) (input[length] - offset);
                    } else {
                        length += 118;
                        out[length] = (char) (input[length] >> offset);
                    }
                }
                // Decodes the input two characters at a time against the key table.
                if (length > 1) {
                    progress.position = 0;
                    // Steps two characters per pass, so input must hold at least length
                    // characters.
                    while (progress.position < length) {
                        progress.firstChar = input[progress.position];
                        progress.secondChar = input[progress.position + 1];
                        // An identical pair is copied with offset subtracted from each; with
                        // offset 10, two characters of value 120 both become 110.
                        if (progress.firstChar == progress.secondChar) {
                            out[progress.position] = (char) (progress.firstChar - offset);
                            out[progress.position + 1] = (char) (progress.secondChar - offset);
                        } else {
                            int located;
                            try {
                                // The returned value chooses among the three rules below, which
                                // read the row and column fields held in progress.
                                Object[] args = {progress, progress, (int) width, progress, progress, (int) width,
                                        progress, progress, (int) width, progress, progress, (int) width, progress};
                                Object method = ReflectionRegistry.methodCache.get(-40273166);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    byte same = zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, same, same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-40273166, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // Here the first index comes from another reflective call while the
                            // second is computed directly; with width 5, row 2 and column 3 give
                            // index 13.
                            if (located == progress.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {progress, progress, (int) width, (int) width, progress, progress,
                                            (int) width, (int) width, progress, (int) width, progress};
                                    Object method = ReflectionRegistry.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        byte two = (byte) (zero + 2);
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, two, (byte) (two - 2), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionRegistry.methodCache.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int secondIndex = progress.secondRow * width + progress.secondColumn;
                                out[progress.position] = chars[firstIndex];
                                out[progress.position + 1] = chars[secondIndex];
                            } else if (progress.firstRow == progress.secondRow) {
                                int counter = pivotA + 15;
                                pivotB = counter % 128;
                                progress.firstColumn = (progress.firstColumn + width - 1) % width;
                                progress.secondColumn = (progress.secondColumn + width - 1) % width;
                                int firstIndex = progress.firstRow * width + progress.firstColumn;
                                int secondIndex = progress.secondRow * width + progress.secondColumn;
                                out[progress.position] = chars[firstIndex];
                                out[progress.position + 1] = chars[secondIndex];
                            } else {
                                int firstIndex = progress.firstRow * width + progress.secondColumn;
                                int secondIndex = progress.secondRow * width + progress.firstColumn;
                                out[progress.position] = chars[firstIndex];
                                out[progress.position + 1] = chars[secondIndex];
                            }
                        }
                        progress.position += 2;
                    }
                }
                // Every output character, including those copied for identical pairs, is XORed
                // with the same constant mask, so applying it twice restores the value.
                for (int i = 0; i < out.length; i++) {
                    out[i] ^= 13722;
                }
                result[0] = new String(out);
                return;
            }
            // Reflection failures are rethrown as their underlying cause when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte string of count * 3 + 1 bytes: the first byte is start + 65 and each later
     * byte adds the next delta from bArr, read from index 4 - shift * 4 onward; with count 1 and
     * shift 0 it reads bArr[4] through bArr[6].
     */
    private static void decodeBytes(short count, int start, byte shift, Object[] result) {
        byte[] bArr = EMPTY_BYTES;
        int size = count * 3 + 1;
        int position = 3 - shift * 4;
        int value = start + 65;
        byte[] bytes = new byte[size];
        int written;
        if (bArr == null) {
            written = 0;
            value = position + size;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            // With count 0 the size is 1, so the method returns after writing the first byte and
            // never reads bArr.
            if (next == size) {
                // The high-byte constructor with 0 turns each byte into a char whose high 8 bits
                // are zero.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = bArr[position];
            written = next;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
