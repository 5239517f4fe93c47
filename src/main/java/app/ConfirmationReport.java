/*
 * Describes a crash report whose describe output lists a timestamp, formatted view models, the
 * thread id, header, summary, items, extras, footer and two flags. Each flag is written as "1"
 * while set; once cleared, as read() does for the enabled flag, its text comes from decodeString
 * instead. decodeString rebuilds a string from the static character table through a chain of
 * reflectively found methods cached in ReflectionCache.methods, with buildName producing the
 * method names. The static seeds are counters shared by every instance that these methods read and
 * rewrite.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ConfirmationReport extends BaseReport {

    /**
     * Bytes buildName adds to its running value after each byte it writes; its length also feeds
     * one of the name builds in decodeString.
     */
    private static final byte[] nameKey = {};
    private static final int nameKeySeed;
    /**
     * Counters that decodeString rewrites modulo 128; their parity picks between alternative
     * branches, so one call can change which branch the next call takes.
     */
    private static int decodeSeed;
    private static int decodeStep;
    private static int flowState;
    private static int flowSeed;
    /**
     * Source table for decodeString; each character goes through a reflectively resolved
     * single-int transform before slicing.
     */
    private static char[] encodedChars;

    /**
     * Set by the constructor and cleared by read(); describe writes "1" for it only while it is
     * true.
     */
    private boolean isEnabled;

    static {
        nameKeySeed = 249;
        decodeSeed = 0;
        decodeStep = 1;
        flowState = 0;
        flowSeed = 1;
        encodedChars = new char[]{'\u98c1'};
    }

    /**
     * Passes name both as the report's name and as a later super argument, fixes the type to
     * CRASH, and marks the report visible and enabled so a new report prints "1" for both flags.
     */
    public ConfirmationReport(String name, String value, String dataType, ReportStyle style, int minLength, String constraints) {
        super(name, 11, ReportType.CRASH, name, value, dataType, 0L, style, minLength, constraints, true);
        this.isVisible = true;
        this.isEnabled = true;
    }

    /**
     * Appends in a fixed order: clock timestamp, formatted view models, current thread id, header,
     * summary, items and extras through appendField, footer, then the enabled and visible flags;
     * returns the builder itself so callers can keep appending.
     */
    @Override
    public StringBuilder describe() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("")
                .append(ReportClock.write());
        stringBuilder
                .append("")
                .append(ReportFormatter.format(this.viewModels()));
        stringBuilder
                .append("")
                .append(Thread.currentThread().getId());
        stringBuilder.append("").append(this.headerText);
        stringBuilder
                .append("")
                .append(this.getSummary());
        appendField(stringBuilder, "", ReportFormatter.format(this.items));
        appendField(stringBuilder, "", ReportFormatter.format(this.extras));
        stringBuilder.append("").append(this.footerText);
        StringBuilder enabledPart = stringBuilder.append("");
        String enabledText;
        // A set flag needs no decoding; a cleared one takes its text from decodeString, interned
        // so repeated reports share one String instance.
        if (this.isEnabled) {
            enabledText = "1";
        } else {
            byte[] mask = {0};
            int[] params = {};
            Object[] result = new Object[1];
            decodeString(true, mask, params, result);
            enabledText = ((String) result[0]).intern();
        }
        enabledPart.append(enabledText);
        StringBuilder visiblePart = stringBuilder.append("");
        String visibleText;
        // The visible flag follows the same rule; the step arithmetic in either branch only
        // updates the static flow counters and leaves the appended text unchanged.
        if (this.isVisible) {
            int step = flowSeed + 85;
            flowState = step % 128;
            visibleText = "1";
        } else {
            byte[] mask = {0};
            int[] params = {};
            Object[] result = new Object[1];
            decodeString(true, mask, params, result);
            visibleText = ((String) result[0]).intern();
            int step = flowSeed + 29;
            flowState = step % 128;
        }
        visiblePart.append(visibleText);
        return stringBuilder;
    }

    /**
     * Rebuilds a string from the encoded character table, mapping each character through
     * reflectively resolved transforms, then rotating, reversing and shifting the result.
     */
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params must carry at least four entries: slice offset and length, then the
            // per-character shift and the left rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = ConfirmationReport.encodedChars;
            Throwable failure;
            decode:
            {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char current = source[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            // The transform is looked up once and cached under its key in
                            // ReflectionCache.methods, so later characters and calls skip
                            // getMethod.
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                buildName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure, including one thrown inside the invoked method, leaves
                            // the labelled block so the error handling after it runs instead of
                            // producing a partial string.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    source = mapped;
                }
                // Takes length characters from offset; arraycopy throws if offset plus length
                // passes the table's end. Example: offset 2, length 3 takes indices 2, 3 and 4.
                char[] slice = new char[length];
                System.arraycopy(source, offset, slice, 0, length);
                char[] masked;
                if (mask == null) {
                    masked = slice;
                } else {
                    int step = decodeSeed + 69;
                    decodeStep = step % 128;
                    char previous;
                    if (step % 2 == 0) {
                        masked = new char[length];
                        previous = '\0';
                        cursor.read = 1;
                    } else {
                        masked = new char[length];
                        previous = '\0';
                        cursor.read = 0;
                    }
                    while (cursor.read < length) {
                        // A mask byte of 1 selects one transform, any other value the other; both
                        // get the current character and the previous output character, so each
                        // result depends on the one before it.
                        if (mask[cursor.read] == 1) {
                            int position = cursor.read;
                            char current = slice[cursor.read];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1317125068);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                    byte zero = (byte) 0;
                                    byte keyLength = (byte) nameKey.length;
                                    Object[] name = new Object[1];
                                    buildName(zero, (byte) (zero - 1), keyLength, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1317125068, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = mappedChar;
                        } else {
                            int position = cursor.read;
                            char current = slice[cursor.read];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(253592377);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    buildName(zero, minusOne, (byte) (minusOne + 4), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(253592377, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = mappedChar;
                        }
                        // Chains this output into the next position's transform; it starts as the
                        // zero character.
                        previous = masked[cursor.read];
                        // advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // The odd-step branch rotates left: with length 5 and rotation 2, abcde becomes
                // cdeab, as copy[0..1] goes to the tail and copy[2..4] to the front. rotation must
                // not exceed length.
                if (rotation > 0) {
                    int step = decodeSeed + 39;
                    decodeStep = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(masked, 0, copy, 0, length);
                        System.arraycopy(copy, 0, masked, length - rotation, rotation);
                        System.arraycopy(copy, rotation, masked, 0, length - rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(masked, 1, copy, 1, length);
                        System.arraycopy(copy, 1, masked, length * rotation, rotation);
                        System.arraycopy(copy, rotation, masked, 1, length << rotation);
                    }
                }
                char[] ordered;
                // Reverses into a new array, so abc becomes cba; otherwise the masked array is
                // kept as is.
                if (reverse) {
                    int step = decodeStep + 91;
                    decodeSeed = step % 128;
                    ordered = new char[length];
                    cursor.read = 0;
                    while (cursor.read < length) {
                        ordered[cursor.read] = masked[length - cursor.read - 1];
                        cursor.read++;
                    }
                } else {
                    ordered = masked;
                }
                // On an odd step each character is lowered by params[2], the same value as shift;
                // a shift of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    int step = decodeStep + 121;
                    decodeSeed = step % 128;
                    cursor.read = 0;
                    while (cursor.read < length) {
                        int next = decodeSeed + 65;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            ordered[cursor.read] = (char) (ordered[cursor.read] << params[2]);
                            cursor.read *= 1;
                            continue;
                        }
                        ordered[cursor.read] = (char) (ordered[cursor.read] - params[2]);
                        cursor.read++;
                    }
                }
                // The result goes back through out[0], since the method returns nothing.
                out[0] = new String(ordered);
                return;
            }
            // Reflective invocation wraps errors thrown by the target method, so the cause is
            // rethrown when present to surface the original error, and the captured throwable
            // otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Sends any throwable, checked or not, through rethrow so it propagates without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Clears the enabled flag, so later describe calls take that flag's text from decodeString
     * instead of writing "1"; the counter updates around it do not touch the instance.
     */
    public void read() {
        int step = flowSeed + 47;
        flowState = step % 128;
        this.isEnabled = false;
        int nextStep = flowSeed + 39;
        flowState = nextStep % 128;
    }

    /**
     * Fills a new array of length 1 - 4 * lengthSeed, starting from value 111 - valueSeed and
     * adding key[index] after each byte, with index starting at indexSeed + 4 and incremented
     * before each use. With lengthSeed 0 the length is 1, so the loop returns after the first byte
     * without reading the key.
     */
    private static void buildName(short lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        byte[] key = nameKey;
        int length = 1 - lengthSeed * 4;
        int value = 111 - valueSeed;
        int index = indexSeed + 4;
        byte[] bytes = new byte[length];
        int position;
        if (key == null) {
            position = 0;
            value = length + index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            position++;
            if (position == length) {
                // The hibyte constructor with 0 turns each byte into the char with the same low
                // eight bits, so negative bytes become values 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += key[index];
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler asks for no throws
     * declaration while the throwable is thrown unchanged; the return type lets callers write
     * throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
