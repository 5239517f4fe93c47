/*
 * Parses a JSON advice string into an assessment and a list of reasons, and keeps the raw text for
 * toString. The constructor reads the MasterCardAdvice object, turns mAssessment into an enum
 * constant, and splits mReasons on a separator that decryptString builds at run time.
 * decryptString maps each input element through a character table and then subtracts an offset. It
 * gets both by invoking methods that are looked up by reflection, named through decodeLiteral and
 * cached in ReflectionCache.methodCache under fixed keys. The static counters change on each pass
 * and choose which branch runs.
 */
package o;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.insidesecure.hce.MasterCardTransactionCallback;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

public final class MasterCardAdvice extends MasterCardTransactionCallback.MCBP2x.Advice {
    /**
     * Delta bytes that decodeLiteral adds up; its length also feeds the arguments that build the
     * name of the table-translating method.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed = 16;
    // counters that drive the opaque branch predicates
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Advanced modulo 128 by the constructor and toString; the parity of each new step picks the
     * branch taken.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decryptString translates this table entry by entry through a reflectively invoked
     * int-to-Character method before indexing it.
     */
    private static char[] charKey = new char[]{'\u1d4b'};
    /**
     * Argument to the reflectively invoked method whose Integer result is subtracted from each
     * table entry.
     */
    private static int offsetKey = -1975575265;
    /**
     * Pick the input that decryptString reads: the byte array while flagB is set, otherwise the
     * char array while flagA is set, otherwise the int array.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * The unparsed JSON, returned unchanged by toString.
     */
    private String rawAdvice;
    /**
     * Reasons in the order they appear in mReasons; empty parts are skipped.
     */
    private List<AdviceReason> reasons;
    /**
     * Null when mAssessment names no known constant.
     */
    private MCBP2x.Assessment assessment;

    /**
     * Throws JSONException when the text is not JSON or lacks the MasterCardAdvice object or
     * either string field; unknown enum names are tolerated instead.
     */
    public MasterCardAdvice(String json) throws JSONException {
        this.rawAdvice = json;
        JSONObject advice = new JSONObject(json).getJSONObject("MasterCardAdvice");
        String assessmentName = advice.getString("mAssessment");
        String reasonNames = advice.getString("mReasons");
        // Created before any reason parsing, so the list is non-null even when parsing stops
        // early.
        this.reasons = new ArrayList<>();
        try {
            this.assessment = MCBP2x.Assessment.valueOf(assessmentName);
        } catch (IllegalArgumentException illegalArgumentException) {
            // an unknown assessment leaves the field null
        }
        try {
            Object[] separator = new Object[1];
            // With flagB set, decryptString reads the single byte -127 with shift 127 and writes
            // its result to separator[0].
            decryptString(null, 127, null, new byte[]{-127}, separator);
            // split treats the separator as a regular expression and drops trailing empty parts.
            String[] parts = reasonNames.split(((String) separator[0]).intern());
            int count = parts.length;
            for (int index = 0; index < count; index++) {
                int step = stateA + 111;
                stateB = step % 128;
                String part = parts[index];
                // Both branches skip an empty part; the parity of stateA + 111 decides which one
                // runs.
                if (step % 2 != 0) {
                    if (part.isEmpty()) {
                        continue;
                    }
                } else {
                    boolean empty = part.isEmpty();
                    ((Object) null).hashCode();
                    if (empty) {
                        continue;
                    }
                }
                // On an unknown name, valueOf throws and the catch below ends the loop, and the
                // reasons already added remain in the list.
                this.reasons.add(AdviceReason.valueOf(part));
                int next = stateA + 23;
                stateB = next % 128;
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            // an unknown reason stops the parsing
        }
    }

    @Override
    public String toString() {
        // Advances stateA from stateB before returning the raw JSON.
        int step = stateB + 79;
        stateA = step % 128;
        String advice = this.rawAdvice;
        if (step % 2 != 0) {
            // throws a NullPointerException on odd counter values
            int length = ((Object[]) null).length;
        }
        return advice;
    }

    // Builds a reflective member name from keyBytes into out[0].
    private static void decodeLiteral(byte base, short start, int lengthSeed, Object[] out) {
        byte[] source = keyBytes;
        // Length is 1 - 4 * lengthSeed and the first read index is 3 - 4 * start + 1, so with both
        // arguments 0 the result is the single byte base + 97 and keyBytes is never read.
        int length = 1 - lengthSeed * 4;
        int value = base + 97;
        int position = 3 - start * 4;
        byte[] result = new byte[length];
        int index;
        // When source is null, the first byte is position + length instead of base + 97.
        if (source == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        // Each later byte is the previous value plus the next delta from source; values wrap when
        // cast to byte.
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The (byte[], int hibyte) String constructor turns each byte into a char whose
                // high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    // Decodes an obfuscated string literal from one of the three inputs into out[0].
    private static void decryptString(int[] intInput, int shift, char[] charInput, byte[] byteInput, Object[] out) {
        try {
            // cursor holds the shared length and index; the reflective step method receives it as
            // both arguments, and the byte and char loops never change index themselves.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charKey;
            char[] decodedTable;
            // A null table is passed on without translation.
            if (table == null) {
                decodedTable = table;
            } else {
                int step = counterB + 11;
                counterA = step % 128;
                int length = table.length;
                decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        // Lookups are cached by integer key, so loadClass, decodeLiteral and
                        // getMethod run only while the cache has no entry for that key.
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            byte base = (byte) keyBytes.length;
                            byte start = (byte) (base - 4);
                            Object[] name = new Object[1];
                            decodeLiteral(base, start, (byte) start, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedTable[index] = decoded;
                }
            }
            int offset;
            try {
                Object[] args = {offsetKey};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    byte base = (byte) 3;
                    byte start = (byte) (base - 3);
                    Object[] name = new Object[1];
                    decodeLiteral(base, start, (byte) start, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                offset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            if (flagB) {
                cursor.length = byteInput.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Input is read back to front: the element at length - 1 - index, plus shift,
                    // indexes the table, and the offset is subtracted. For the constructor's call,
                    // -127 + 127 selects table entry 0.
                    result[cursor.index] = (char) (decodedTable[byteInput[cursor.length - 1 - cursor.index] + shift] - offset);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte base = (byte) 0;
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeLiteral(base, start, (byte) start, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (flagA) {
                int step = counterB + 101;
                counterA = step % 128;
                cursor.length = charInput.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // The char path subtracts shift from each input element instead of adding it.
                    result[cursor.index] = (char) (decodedTable[charInput[cursor.length - 1 - cursor.index] - shift] - offset);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte base = (byte) 0;
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeLiteral(base, start, (byte) start, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when both flags are false.
            int length = intInput.length;
            cursor.length = length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                int step = counterA + 115;
                counterB = step % 128;
                if (step % 2 == 0) {
                    result[cursor.index] = (char) (decodedTable[intInput[cursor.length - 1 >>> cursor.index] - shift] % offset);
                    cursor.index *= 1;
                    continue;
                }
                result[cursor.index] = (char) (decodedTable[intInput[cursor.length - 1 - cursor.index] - shift] - offset);
                // Unlike the other paths, this loop advances the index itself.
                cursor.index++;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // Lets a checked Throwable leave a method that declares no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
