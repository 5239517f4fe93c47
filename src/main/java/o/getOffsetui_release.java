/*
 * Holds an error response made of an ErrorCode, an optional message and an extra integer code, and
 * exposes it as JSON, as text, through equals and hashCode, and as a Parcel. The constructor maps
 * the raw integer to an ErrorCode and fails if it cannot. Most methods also advance the shared
 * static counters stateA and stateB by adding a constant modulo 128, and some branch on whether
 * that sum is even. toJson takes its message key from decrypt, which derives round keys from
 * keyTable and runs a 16-round routine whose steps are resolved by reflection and cached in a
 * shared map.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class getOffsetui_release extends getTranslationZ {
    /**
     * Assigned once in the static initializer to a component29 instance, the factory Android uses
     * to rebuild this type from a Parcel.
     */
    public static final Parcelable.Creator<getOffsetui_release> CREATOR;

    private static final int keyLength;

    /**
     * Set by initKeyTable during class initialisation; decrypt maps each entry through a reflected
     * int-to-int method to build its round keys.
     */
    private static int[] keyTable;

    /**
     * Read by decodeString as a run of signed deltas added to a running byte value.
     */
    private static final byte[] encodedBytes = {};

    private final ErrorCode errorCode;

    private final String errorMessage;

    private final int code;

    /**
     * Counters written inside decrypt and the static initializer, each kept in 0..127 by the
     * modulo.
     */
    private static int tempIndexA;

    private static int tempIndexB;

    /**
     * Shared by every instance; each update sets one counter from the other plus a constant modulo
     * 128, so both stay in 0..127.
     */
    private static int stateA;

    private static int stateB;

    /**
     * Constructs a new error response.
     *
     * @param errorCode integer error code associated with this response. This integer value must map to some
     *                  {@link ErrorCode}.
     * @param errorMessage message associated with this error.
     * @param code additional integer code stored with this response.
     */
    getOffsetui_release(int errorCode, String errorMessage, int code) {
        try {
            // toErrorCode throws a checked UnsupportedErrorCodeException for an integer with no
            // matching ErrorCode; wrapping it in IllegalArgumentException keeps the constructor
            // free of checked exceptions.
            this.errorCode = ErrorCode.toErrorCode(errorCode);
        } catch (ErrorCode.UnsupportedErrorCodeException e) {
            throw new IllegalArgumentException(e);
        }
        this.errorMessage = errorMessage;
        // Stored as given with no range check, unlike the first argument.
        this.code = code;
    }

    /**
     * Returns the numeric value carried by errorCode, not the separate code field; with stateA at
     * 0, next is 17, which is odd, so the plain return path runs.
     */
    public int getCode() {
        int next = stateA + 17;
        stateB = next % 128;
        if (next % 2 == 0) {
            int value = this.errorCode.getCode();
            int length = ((Object[]) null).length;
            return value;
        }
        return this.errorCode.getCode();
    }

    /**
     * Writes the ErrorCode value under "code" and, only when a message is present, the message
     * under a key produced by decrypt; the extra code field is not written.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("code", errorCode.getCode());
            String message = errorMessage;
            if (message != null) {
                int before = stateA + 83;
                stateB = before % 128;
                Object[] key = new Object[1];
                // The key is requested with a length of 7 and interned before use, so repeated
                // calls share one String instance.
                decrypt(new int[]{}, 7, key);
                json.put(((String) key[0]).intern(), message);
                int after = stateB + 77;
                stateA = after % 128;
            }
            int next = stateB + 89;
            stateA = next % 128;
            if (next % 2 != 0) {
                int unused = 22 / 0;
            }
            return json;
        } catch (JSONException ex) {
            // JSONException from put is turned into an unchecked RuntimeException, so toJson
            // declares no checked exception.
            throw new RuntimeException(
              "Error encoding AuthenticatorErrorResponse to JSON object",
              ex);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof getOffsetui_release)) {
            int next = stateA + 55;
            stateB = next % 128;
            if (next % 2 != 0) {
                return false;
            }
            return true;
        }
        getOffsetui_release that = (getOffsetui_release) o;
        // Fields are compared with getHeight.ActivityViewModelLazyKt in the order errorCode,
        // errorMessage, code, and the first mismatch returns false.
        if (!getHeight.ActivityViewModelLazyKt(errorCode, that.errorCode)) {
            return false;
        }
        if (!getHeight.ActivityViewModelLazyKt(errorMessage, that.errorMessage)) {
            return false;
        }
        int next = stateB + 125;
        stateA = next % 128;
        if (next % 2 != 0) {
            boolean equals = getHeight.ActivityViewModelLazyKt(code, that.code);
            int unused = 18 / 0;
            if (!equals) {
                return false;
            }
        } else {
            // In this branch both code values are boxed before comparison.
            if (!getHeight.ActivityViewModelLazyKt(Integer.valueOf(code), Integer.valueOf(that.code))) {
                return false;
            }
        }
        int after = stateB + 73;
        stateA = after % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int next = stateA + 107;
        stateB = next % 128;
        int hash;
        if (next % 2 == 0) {
            Object[] values = new Object[3];
            values[1] = this.errorCode;
            values[0] = this.errorMessage;
            values[3] = this.code;
            hash = getHeight.write(values);
        } else {
            // Passes errorCode, errorMessage and code, the same three fields equals compares, to
            // getHeight.write.
            hash = getHeight.write(this.errorCode, this.errorMessage, this.code);
        }
        return hash;
    }

    @Override
    public String toString() {
        int next = stateA + 57;
        stateB = next % 128;
        getUnderlineErrorColor helper;
        String message;
        if (next % 2 == 0) {
            // The helper is built from this object and collects name-value pairs; errorCode is
            // recorded by its numeric value.
            helper = getInputStyle.RemoteActionCompatParcelizer(this);
            helper.read("errorCode", errorCode.getCode());
            message = errorMessage;
            ((Object) null).hashCode();
        } else {
            helper = getInputStyle.RemoteActionCompatParcelizer(this);
            helper.read("errorCode", errorCode.getCode());
            message = errorMessage;
        }
        // A null message is left out of the text entirely rather than shown as null.
        if (message != null) {
            helper.read("errorMessage", message);
            int after = stateB + 1;
            stateA = after % 128;
        }
        String result = helper.toString();
        int last = stateB + 41;
        stateA = last % 128;
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int next = stateA + 91;
        stateB = next % 128;
        if (next % 2 == 0) {
            int objectId = setOnFocusForScrollListener.aWM_(out);
            setOnFocusForScrollListener.aXa_(out, 3, getCode());
            setOnFocusForScrollListener.aXh_(out, 4, getErrorMessage(), true);
            setOnFocusForScrollListener.aXa_(out, 3, code);
            setOnFocusForScrollListener.aWN_(out, objectId);
        } else {
            // With stateA at 0, next is 91, which is odd, so this branch runs: the ErrorCode value
            // goes in as field 2, the message as field 3 and code as field 4, and the id returned
            // by aWM_ is handed back to aWN_ once the fields are written.
            int objectId = setOnFocusForScrollListener.aWM_(out);
            setOnFocusForScrollListener.aXa_(out, 2, getCode());
            setOnFocusForScrollListener.aXh_(out, 3, getErrorMessage(), false);
            setOnFocusForScrollListener.aXa_(out, 4, code);
            setOnFocusForScrollListener.aWN_(out, objectId);
        }
    }

    static {
        // Counters start at stateA 0 and stateB 1; initKeyTable runs here so keyTable is set
        // before any decrypt call.
        keyLength = 99;
        tempIndexA = 0;
        tempIndexB = 1;
        stateA = 0;
        stateB = 1;
        initKeyTable();
        CREATOR = new component29();
        // Leaves stateA at (1 + 65) % 128 = 66 once class initialisation ends.
        int next = stateB + 65;
        stateA = next % 128;
    }

    /**
     * Reads input as pairs of 32-bit words, runs each pair through 16 rounds keyed by the
     * converted keyTable, and stores the first length chars of the output in result[0]; input must
     * hold an even number of words, since each block reads the word after its position.
     */
    private static void decrypt(int[] input, int length, Object[] result) {
        try {
            getDg5 state = new getDg5();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];

            // transforms every key word through a reflectively resolved method
            int[] key = keyTable;
            if (key != null) {
                int size = key.length;
                int[] converted = new int[size];
                for (int index = 0; index < size; index++) {
                    int value;
                    try {
                        Object[] args = {key[index]};
                        // The reflected Method is cached in
                        // getDg9.addOnMultiWindowModeChangedListener under a fixed integer; on a
                        // miss it is looked up by the name decodeString builds and stored, so
                        // later calls skip the lookup.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    converted[index] = value;
                }
                key = converted;
            }
            // The array is sized from the first converted table but filled from a second
            // conversion of keyTable; both use the same mapping over the same source, so their
            // lengths match and arraycopy fills every slot.
            int[] keys = new int[key.length];
            int[] source = keyTable;
            if (source != null) {
                int size = source.length;
                int[] converted = new int[size];
                for (int index = 0; index < size; index++) {
                    int value;
                    try {
                        Object[] args = {source[index]};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    converted[index] = value;
                }
                source = converted;
            }
            System.arraycopy(source, 0, keys, 0, keys.length);

            state.RemoteActionCompatParcelizer = 0;
            int next = tempIndexB + 107;
            tempIndexA = next % 128;

            // decrypts the input two words at a time
            while (state.RemoteActionCompatParcelizer < input.length) {
                // Each 32-bit word is split into its high and low 16-bit chars and rejoined into
                // the two halves held in state.ActivityViewModelLazyKt and state.read.
                block[0] = (char) (input[state.RemoteActionCompatParcelizer] >> 16);
                block[1] = (char) input[state.RemoteActionCompatParcelizer];
                block[2] = (char) (input[state.RemoteActionCompatParcelizer + 1] >> 16);
                block[3] = (char) input[state.RemoteActionCompatParcelizer + 1];
                state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                state.read = (block[2] << 16) + block[3];
                getDg5.write(keys);
                int roundNext = tempIndexB + 11;
                tempIndexA = roundNext % 128;
                // Each round XORs the left half with keys[round], passes it through getDg5.write
                // and a reflected call that produces the new right half, then moves the old right
                // half to the left.
                for (int round = 0; round < 16; round++) {
                    state.ActivityViewModelLazyKt ^= keys[round];
                    int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    state.ActivityViewModelLazyKt = state.read;
                    state.read = value;
                }
                // The swap undoes the exchange made by the last round, and keys[16] and keys[17]
                // are then XORed in, so the key array needs at least 18 entries.
                int swap = state.ActivityViewModelLazyKt;
                state.ActivityViewModelLazyKt = state.read;
                state.read = swap;
                state.read ^= keys[16];
                state.ActivityViewModelLazyKt ^= keys[17];
                int[] decryptedBlock = {state.ActivityViewModelLazyKt, state.read};
                block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                block[1] = (char) state.ActivityViewModelLazyKt;
                block[2] = (char) (state.read >>> 16);
                block[3] = (char) state.read;
                getDg5.write(keys);
                // A block at word position p fills chars 2p to 2p+3, so output holds two chars per
                // input word.
                output[state.RemoteActionCompatParcelizer * 2] = block[0];
                output[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                output[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                output[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                // advances the block position
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
            // length must not exceed input.length * 2, the number of chars produced.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the checked throwable unchanged, so decrypt needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer; replaces keyTable with an empty array.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Returns the stored message, which may be null since the constructor accepts null.
     */
    public String getErrorMessage() {
        int next = stateB + 35;
        stateA = next % 128;
        String message = errorMessage;
        if (next % 2 != 0) {
            int unused = 80 / 0;
        }
        int after = stateB + 123;
        stateA = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return message;
    }

    /**
     * Returns the ErrorCode resolved in the constructor, never null since the constructor throws
     * when resolution fails.
     */
    public ErrorCode getErrorCode() {
        int next = stateB + 101;
        stateA = next % 128;
        ErrorCode result = errorCode;
        int after = stateA + 125;
        stateB = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // builds a string from encodedBytes starting at the given offset
    private static void decodeString(byte offset, byte seed, int count, Object[] result) {
        // Each output byte is the running value, starting at seed * 2 + 103, then grown by deltas
        // read from encodedBytes starting at offset * 2 + 4; count * 4 + 1 bytes are produced, so
        // count 1 gives 5 bytes and reads 4 deltas.
        int value = seed * 2 + 103;
        int position = offset * 2 + 4;
        byte[] data = encodedBytes;
        int size = count * 4 + 1;
        int index = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // With no data array the start value is shifted by last and the read position moves one
        // ahead.
        if (data == null) {
            position++;
            value = last + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String constructor taking a high byte of 0 maps each byte to a char in
                // 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is; the RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
