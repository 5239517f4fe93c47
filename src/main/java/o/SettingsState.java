/*
 * Holds two boolean settings, both true by default, whose equality and hash depend only on those
 * two values, plus a separate group of nullable fields with plain accessors. toString builds its
 * text from fragments that decode produces from char arrays. decode runs character pairs through a
 * grid lookup and then an XOR step, and calls helper methods that invokeCached finds by reflection
 * and keeps in ReflectionCache.methods. toString, hashCode, equals and decode all update the
 * static counters, and decode reads their parity to pick a starting index.
 */
package o;

import java.lang.reflect.Method;

public final class SettingsState {
    public static final int $stable = 8;

    /**
     * The two values that equals and hashCode compare. Both start as true unless the boolean
     * constructor supplies others.
     */
    private boolean biometricsDataUsage = true;
    private boolean informationalNote = true;

    /**
     * The marker value is never read; this constructor always produces true, true.
     */
    public SettingsState(byte marker) {
        this(true, true);
    }

    public SettingsState(boolean biometricsDataUsage, boolean informationalNote) {
        this.biometricsDataUsage = biometricsDataUsage;
        this.informationalNote = informationalNote;
    }

    private static final byte[] NAME_BYTES = {};
    private static final int DECODE_SEED;
    // Rolling counters whose parity selects branches in the string decoder and the methods below
    private static int decodeCounter;
    private static int decodeStep;
    private static int methodCounter;
    private static int methodStep;
    private static char[] alphabet;
    private static char gridKey;


    static {
        DECODE_SEED = 23;
        decodeCounter = 0;
        decodeStep = 1;
        methodCounter = 0;
        methodStep = 1;
        alphabet = new char[] {

        };
        gridKey = '\u54b2';
    }

    @Override
    public String toString() {
        Object[] prefix = new Object[1];
        decode((byte) 43, 41, new char[] {}, prefix);
        // Builds the text as decoded prefix, biometricsDataUsage, decoded separator,
        // informationalNote, decoded suffix. Each fragment is interned before it is appended.
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(biometricsDataUsage);
        Object[] separator = new Object[1];
        decode((byte) 122, 20, new char[] {}, separator);
        builder.append(((String) separator[0]).intern()).append(informationalNote);
        Object[] suffix = new Object[1];
        decode((byte) 47, 1, new char[] {'\u35e2'}, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        int step = methodStep + 49;
        methodCounter = step % 128;
        if (step % 2 != 0) {
            // throws ArithmeticException
            int unused = 43 / 0;
        }
        return text;
    }

    @Override
    public int hashCode() {
        int step = methodCounter + 25;
        methodStep = step % 128;
        // Uses the usual 31-multiplier combination of Boolean hashes, consistent with equals. For
        // true, true it gives 1231 * 31 + 1231 = 39392.
        int result = (Boolean.hashCode(biometricsDataUsage) * 31) + Boolean.hashCode (informationalNote);
        step = methodCounter + 45;
        methodStep = step % 128;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The identity and type checks come first, then the two fields are compared. Only the
        // counter updates vary between the return paths; the boolean result does not.
        if (this == other) {
            int step = methodStep + 11;
            methodCounter = step % 128;
            step = methodCounter + 123;
            methodStep = step % 128;
            return true;
        }
        if (!(other instanceof SettingsState)) {
            methodStep = (methodCounter + 43) % 128;
            return false;
        }
        final SettingsState that = (SettingsState) other;
        if (biometricsDataUsage != that.biometricsDataUsage) return false;
        if (informationalNote != that.informationalNote) {
            methodCounter = (methodStep + 93) % 128;
            return false;
        }
        return true;
    }

    public SettingsState() {
        this((byte) 0);
    }

    // Builds a short string from NAME_BYTES into result[0]
    private static void decodeBytes(short length, int offset, byte seed, Object[] result) {
        // The result holds length * 2 + 1 bytes. Each byte after the first is the previous one
        // minus source[position], with position advancing from offset + 4. With length 0, as
        // invokeCached passes, the loop writes only seed + 65 and returns before NAME_BYTES is
        // indexed.
        int size = length * 2 + 1;
        int position = offset + 4;
        int value = seed + 65;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        // Only when source is null does the starting value also drop by the starting position.
        if (source == null) {
            value += -position;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) widens each byte to a char using 0 as the high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    // Decodes an obfuscated string constant into result[0]
    private static void decode(byte shift, int length, char[] input, Object[] result) {
        // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so this method
        // needs no throws clause.
        try {
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            char[] decodedTable;
            // Each table entry is passed through convertChar before use. A null alphabet is passed
            // on as it is.
            if (table != null) {
                int step = decodeStep + 121;
                decodeCounter = step % 128;
                int tableLength = table.length;
                decodedTable = new char[tableLength];
                int index = step % 2 != 0 ? 1 : 0;
                while (index < tableLength) {
                    int loopStep = decodeCounter + 103;
                    decodeStep = loopStep % 128;
                    decodedTable[index] = convertChar(table[index]);
                    if (loopStep % 2 == 0) {
                        // throws ArithmeticException
                        index %= 0;
                        continue;
                    }
                    index++;
                }
            } else {
                decodedTable = table;
            }

            char width = convertChar(gridKey);
            char[] output = new char[length];
            // With an odd length, the last char is handled alone by subtracting shift, and the
            // rest is processed as pairs.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = decodeStep + 11;
                decodeCounter = step % 128;
                state.index = step % 2 != 0 ? 1 : 0;
                while (state.index < length) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // A pair of identical chars skips the grid and has shift subtracted from each
                    // char.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (char) (state.firstChar - shift);
                        output[state.index + 1] = (char) (state.secondChar - shift);
                    } else {
                        // A reflective helper works out the grid column from the shared state and
                        // width; the branches below compare it with state.secondColumn and the
                        // rows.
                        int column = (Integer) invokeCached(-40273166, '\ue776', 1352, 16, (byte) 0,
                                new Object[] {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state},
                                Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                Object.class);
                        if (column == state.secondColumn) {
                            int pairStep = decodeCounter + 97;
                            decodeStep = pairStep % 128;
                            int firstIndex = (Integer) invokeCached(2034981593, '\0', 147, 14, (byte) 2,
                                    new Object[] {state, state, (int) width, (int) width, state, state, (int) width,
                                            (int) width, state, (int) width, state},
                                    Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                                    int.class, int.class, Object.class, int.class, Object.class);
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = decodedTable[firstIndex];
                            output[state.index + 1] = decodedTable[secondIndex];
                            pairStep = decodeCounter + 71;
                            decodeStep = pairStep % 128;
                        } else if (state.firstRow == state.secondRow) {
                            int pairStep = decodeCounter + 9;
                            decodeStep = pairStep % 128;
                            // In a shared row, both columns step back by one with wraparound. For
                            // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = decodedTable[firstIndex];
                            output[state.index + 1] = decodedTable[secondIndex];
                        } else {
                            // Otherwise the two chars swap columns and keep their own rows,
                            // reading the opposite corners of their rectangle in the grid.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = decodedTable[firstIndex];
                            output[state.index + 1] = decodedTable[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }

            // Every output char, including a lone odd one, is XORed with the same constant as the
            // final step.
            for (int i = 0; i < output.length; i++) {
                int step = decodeStep + 117;
                decodeCounter = step % 128;
                output[i] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes the char as an int to a reflectively found static method and unboxes the returned
     * Character.
     */
    private static char convertChar(char value) throws Throwable {
        return (Character) invokeCached(592732776, '\ud32b', 419, 37, (byte) 0x35,
                new Object[] {(int) value}, int.class);
    }

    // Looks up a static method through the shared cache and calls it, rethrowing the underlying failure
    private static Object invokeCached(int cacheKey, char classKey, int classStart, int classLength, byte nameKey,
            Object[] args, Class<?>... parameterTypes) throws Throwable {
        try {
            // Methods are cached by integer key. On a miss, the owner class comes from
            // ReflectionCache.resolveClass and the name from decodeBytes, and the result is stored
            // so later calls skip the lookup.
            Object method = ReflectionCache.methods.get(cacheKey);
            if (method == null) {
                Class owner = (Class) ReflectionCache.resolveClass(classKey, classStart, classLength);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                decodeBytes(zero, minusOne, nameKey, name);
                method = owner.getMethod((String) name[0], parameterTypes);
                ReflectionCache.methods.put(cacheKey, method);
            }
            // The null receiver means every target must be a static method.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions from the target, so the cause is rethrown when there
            // is one. Lookup failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private kotlin.Pair<Boolean, Boolean> pair;

    private ToolbarItem toolbarItem;

    private Boolean writeFlag;

    private Boolean readFlag;

    private Boolean remoteFlag;

    private Boolean invokeFlag;

    private Boolean activityFlag;

    private Boolean viewModelsFlag;

    private Boolean innerFlag;

    private String text;

    /**
     * All arguments are ignored and every field is set to null, so values have to be supplied
     * through the setters afterwards.
     */
    public SettingsState(final kotlin.Pair<Boolean, Boolean> pair, final ToolbarItem toolbarItem, final Boolean writeFlag, final Boolean readFlag, final Boolean remoteFlag, final Boolean invokeFlag, final Boolean activityFlag, final Boolean viewModelsFlag, final Boolean innerFlag, final String text) {
        this.pair = null;
        this.toolbarItem = null;
        this.writeFlag = null;
        this.readFlag = null;
        this.remoteFlag = null;
        this.invokeFlag = null;
        this.activityFlag = null;
        this.viewModelsFlag = null;
        this.innerFlag = null;
        this.text = null;
    }

    /**
     * Each setter replaces its field directly and accepts null.
     */
    public final void setPair(final kotlin.Pair<Boolean, Boolean> pair) {
        this.pair = pair;
    }

    public final void setInnerFlag(final Boolean innerFlag) {
        this.innerFlag = innerFlag;
    }

    public final void setInvokeFlag(final Boolean invokeFlag) {
        this.invokeFlag = invokeFlag;
    }

    public final void setRemoteFlag(final Boolean remoteFlag) {
        this.remoteFlag = remoteFlag;
    }

    public final void setWriteFlag(final Boolean writeFlag) {
        this.writeFlag = writeFlag;
    }

    public final void setToolbarItem(final ToolbarItem toolbarItem) {
        this.toolbarItem = toolbarItem;
    }

    public final void setText(final String text) {
        this.text = text;
    }

    public final void setReadFlag(final Boolean readFlag) {
        this.readFlag = readFlag;
    }

    public final void setActivityFlag(final Boolean activityFlag) {
        this.activityFlag = activityFlag;
    }

    public final kotlin.Pair<Boolean, Boolean> getPair() {
        return this.pair;
    }

    public final Boolean getInnerFlag() {
        return this.innerFlag;
    }

    public final Boolean getInvokeFlag() {
        return this.invokeFlag;
    }

    public final Boolean getRemoteFlag() {
        return this.remoteFlag;
    }

    public final Boolean getWriteFlag() {
        return this.writeFlag;
    }

    public final Boolean getReadFlag() {
        return this.readFlag;
    }

    public final Boolean getActivityFlag() {
        return this.activityFlag;
    }

    public final ToolbarItem getToolbarItem() {
        return this.toolbarItem;
    }

    public final String getText() {
        return this.text;
    }
}
