/*
 * Backs an account type that supports almost none of the base handler's network operations, while
 * still answering each call in the shape the caller expects. Operations that return data give a
 * MatrixHCENetworkData carrying MatrixHCEError.UNSUPPORTED, callback variants hand off to
 * unsupportedNetworkOperation, and the rest throw MatrixHCEException with a message built from
 * accountType and text produced by decodeString. Only setMobilePinOnServer at wallet PIN level
 * does real work, on a new thread through the native bridge. decodeString and decodeMethodName
 * share the static key, seed and counter fields, and reflected methods are cached in
 * ReflectionCache.methodCache.
 */
package o;

import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCEException;
import com.insidesecure.hce.MatrixHCENetworkData;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCEPinLevel;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;

import java.lang.reflect.Method;

@SuppressWarnings({"SpellCheckingInspection", "HardCodedStringLiteral", "OctalInteger", "RedundantSuppression", "SuspiciousNameCombination", "IfCanBeSwitch", "CommentedOutCode", "UnnecessaryLabelOnBreakStatement", "RedundantStringConstructorCall", "ConstantOnWrongSideOfComparison", "UnusedAssignment", "EqualsBetweenInconsistentObjectTypes", "InnerClassMayBeStatic", "ConstantIfStatement", "UnnecessaryReturnStatement", "UnconditionalJumpStatementCountInLoop", "ConstantConditions", "RedundantMethodOverride", "PointlessBooleanExpression", "StringEqualsEmptyString", "SimplifiableIfStatement", "InfiniteLoopStatement"})
public final class MessageFragment extends NetworkOperationHandlerBase {
    // Byte source for decodeMethodName; its length also seeds the name of the table-mapping
    // method.
    private static final byte[] encodedData = {};
    // Only its low two bits are used: 47 & 3 gives 3 as the first name seed for the shift method.
    private static final int seedMask = 47;
    // Rolling counters kept modulo 128 by decodeString's loops; they are updated on every pass but
    // do not feed the decoded text.
    private static int stateA = 0;
    private static int stateB = 1;
    // Counters updated by the public methods; their parities guard branches that never run.
    private static int indexA = 0;
    private static int indexB = 1 % 128;

    // Source characters that decodeString maps one by one, through a reflected method, into its
    // lookup table.
    private static char[] keyChars = {};

    // Passed to a reflected method whose int result is subtracted from every decoded character.
    private static int seedValue = -1975575406;

    // Checked first in decodeString; while true, the byte-array branch runs and the other two
    // branches are skipped.
    private static boolean useDefaultPath = true;

    // Consulted only when useDefaultPath is false; it then picks the char-array branch over the
    // int-array one.
    private static boolean useAltPath = true;

    // Passes every argument unchanged to the base handler, which holds serverURL and accountType
    // for the methods below.
    public MessageFragment(String accountUUID, String publicKeyFingerprint, String serverURL,
                               String issuerCountryCode, String defaultCurrencyCode, long expirationTimeSeconds) {
        super(accountUUID, publicKeyFingerprint, serverURL, issuerCountryCode, defaultCurrencyCode, expirationTimeSeconds);
    }

    @Override
    public void requestTransactionHistory(final MatrixHCENetworkOperationCallback callback) {
        Object[] suffix = new Object[1];
        // The decoded suffix is written into suffix[0], because decodeString returns its result
        // through the array rather than as a value.
        decodeString(null, 127, null, new byte[]{-107}, suffix);
        // Throws instead of reporting through the callback, so the callback is never invoked.
        throw new MatrixHCEException("Not supported for account of type \"" + accountType + ((String) suffix[0]).intern(), MatrixHCEError.UNSUPPORTED);
    }

    @Override
    public MatrixHCENetworkData requestTransactionHistory() {
        Object[] suffix = new Object[1];
        decodeString(null, 127, null, new byte[]{-107}, suffix);
        throw new MatrixHCEException("Not supported for account of type \"" + accountType + ((String) suffix[0]).intern(), MatrixHCEError.UNSUPPORTED);
    }

    @Override
    public long getNetworkSessionValidity() {
        // Only the counters change; -1 is returned unconditionally, whatever the counter values
        // are.
        indexA = (1 + indexB + 44) % 128;
        indexB = (1 + indexA + 26) % 128;
        return -1L;
    }

    @Override
    public MatrixHCENetworkData openNetworkSession() {
        // Reports the refusal as data rather than an exception; the three trailing nulls leave the
        // remaining fields empty.
        final MatrixHCENetworkData result = new MatrixHCENetworkData(NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REQUEST_SESSION, MatrixHCEError.UNSUPPORTED, null, null, null);
        indexB = (1 + indexA + 66) % 128;
        return result;
    }

    @Override
    public void clearNetworkSession() {
        indexB = (1 + indexA + 36) % 128;
        if (indexB % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    @Deprecated
    public MatrixHCENetworkData registerAccountToServer(String storedCardIdentifier, String publicKeyFingerprint) {
        // Reported under the VISA_REGISTER operation, while the callback overloads below report
        // MASTERCARD_REGISTER_TO_SERVER.
        final MatrixHCENetworkData result = new MatrixHCENetworkData(NetworkOperationPreparationInfo.NetworkOperation.VISA_REGISTER, MatrixHCEError.UNSUPPORTED, null, null, null);
        indexB = (1 + indexA + 14) % 128;
        if (indexB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    @Deprecated
    public void registerAccountToServer(String storedCardIdentifier, String publicKeyFingerprint, MatrixHCENetworkOperationCallback callback) {
        indexA = (1 + indexB + 58) % 128;
        // The base class helper delivers the unsupported result to the callback for this operation
        // and account type.
        unsupportedNetworkOperation(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REGISTER_TO_SERVER, accountType);
        indexA = (1 + indexB + 102) % 128;
        if (indexA % 2 != 0) {
            int trap = 27 / 0;
        }
    }

    @Override
    public MatrixHCENetworkData registerAccountToServer(final String storedCardIdentifier,
                                                    final byte[] publicKeyFingerprint) {
        // Same result as the String overload above; the fingerprint bytes are not read.
        final MatrixHCENetworkData result = new MatrixHCENetworkData(NetworkOperationPreparationInfo.NetworkOperation.VISA_REGISTER, MatrixHCEError.UNSUPPORTED, null, null, null);
        indexB = (1 + indexA + 26) % 128;
        if (indexB % 2 == 0) {
            int trap = 53 / 0;
        }
        return result;
    }

    @Override
    public void registerAccountToServer(final String storedCardIdentifier,
                                        final byte[] publicKeyFingerprint,
                                        final MatrixHCENetworkOperationCallback callback) {
        indexA = (1 + indexB + 88) % 128;
        unsupportedNetworkOperation(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REGISTER_TO_SERVER, accountType);
        indexB = (1 + indexA + 100) % 128;
        if (indexB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void getPublicKeyCertificate(final MatrixHCENetworkOperationCallback callback) {
        indexA = (1 + indexB + 86) % 128;
        // Hands the callback to the shared unsupported path, unlike the synchronous overload
        // below, which throws.
        unsupportedNetworkOperation(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_GET_PUBLIC_KEY_CERTIFICATE, accountType);
        indexA = (1 + indexB + 62) % 128;
        if (indexA % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public MatrixHCENetworkData getPublicKeyCertificate() {
        Object[] suffix = new Object[1];
        decodeString(null, 127, null, new byte[]{-107}, suffix);
        // The synchronous variant fails loudly with an UNSUPPORTED error instead of returning
        // data.
        throw new MatrixHCEException("Not supported for account of type \"" + accountType + ((String) suffix[0]).intern(), MatrixHCEError.UNSUPPORTED);
    }

    @Override
    public void setMobilePinOnServer(final byte[] newPIN, final MatrixHCENetworkOperationCallback callback) {
        byte[] obfuscatedPIN = null;
        // Any level other than wallet level is refused through the callback, and no thread is
        // started.
        if (getMobilePinLevel() != MatrixHCEPinLevel.MOBILE_PIN_LEVEL_WALLET) {
            indexA = (1 + indexB + 56) % 128;
            unsupportedNetworkOperation(callback, NetworkOperationPreparationInfo.NetworkOperation.VISA_RESET_WALLET_PIN, accountType);
            if (indexA % 2 != 0) {
                int trap = 80 / 0;
            }
        } else {
            if (newPIN != null && newPIN.length != 0) {
                indexA = (1 + indexB + 96) % 128;
                obfuscatedPIN = HceUtils.obfuscatePin(newPIN);
                if (indexA % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            // Copied into a final local so the anonymous Runnable can capture it.
            final byte[] obfuscatedPin = obfuscatedPIN;
            // The network call runs on a fresh thread, so this method returns before the callback
            // is invoked.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The request uses the serverURL held by the base class, and the callback is
                    // also handed to the native side.
                    final MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.api061e793c40bacd00ba545e3a094ce206749b26d133d2ed3a30a59a3585982e28(serverURL, obfuscatedPin, callback);
                    // Delivers the native response to the callback; the third argument is left
                    // null.
                    HceUtils.executePostNetworkCallback(callback, response, null);
                }
            }).start();
        }
    }

    @Override
    public void clearPaymentKeys() throws MatrixHCEException {
        Object[] prefix = new Object[1];
        // Two decoded parts surround accountType here, whereas the sibling methods use a literal
        // prefix.
        decodeString(null, 127, null, new byte[]{}, prefix);
        String start = ((String) prefix[0]).intern();
        Object[] suffix = new Object[1];
        decodeString(null, 127, null, new byte[]{-107}, suffix);
        // intern() returns the canonical String instance; the message text is the same either way.
        throw new MatrixHCEException(start + accountType + ((String) suffix[0]).intern(), MatrixHCEError.UNSUPPORTED);
    }

    @Override
    public boolean storeWalletLevelPIN(final byte[] sessionKey) {
        Object[] suffix = new Object[1];
        decodeString(null, 127, null, new byte[]{-107}, suffix);
        throw new MatrixHCEException("Not supported for account of type \"" + accountType + ((String) suffix[0]).intern(), MatrixHCEError.UNSUPPORTED);
    }

    @Override
    public byte[] getEncryptedPin(final byte[] sessionKey) throws MatrixHCEException {
        Object[] prefix = new Object[1];
        decodeString(null, 127, null, new byte[]{}, prefix);
        String start = ((String) prefix[0]).intern();
        Object[] suffix = new Object[1];
        decodeString(null, 127, null, new byte[]{-107}, suffix);
        throw new MatrixHCEException(start + accountType + ((String) suffix[0]).intern(), MatrixHCEError.UNSUPPORTED);
    }

    // Decodes a string from one of the code arrays through the key table; the result goes to result[0].
    private static void decodeString(int[] codes, int offset, char[] chars, byte[] bytes, Object[] result) {
        try {
            // Holds the shared length and the read position that the reflected step method
            // receives on every iteration.
            DecryptState state = new DecryptState();
            char[] source = keyChars;
            Throwable failure;
            // Any reflection failure breaks out of this block to the cause-unwrapping code below,
            // with failure set.
            decode:
            {
                char[] table;
                // Each key character is passed, boxed as an int, to a reflected static method, and
                // the returned Character becomes table[index].
                if (source != null) {
                    int length = source.length;
                    table = new char[length];
                    for (int index = 0; index < length; index++) {
                        char sourceChar = source[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) sourceChar};
                            // The Method is looked up once and then served from the cache under
                            // this fixed key, so later calls skip resolution.
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                                // The name seeds are derived from encodedData's length, with the
                                // second seed 4 below the first.
                                byte first = (byte) encodedData.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            // The unboxing cast requires the reflected method to return a
                            // Character.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        table[index] = mappedChar;
                    }
                } else {
                    // A null key array leaves the table null, so the indexing below would then
                    // throw.
                    table = source;
                }
                int seed = seedValue;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1410, 37);
                        // seedMask & 3 is 3 and the second seed is 3 - 3 = 0, so decodeMethodName
                        // builds a one-character name without reading encodedData.
                        byte first = (byte) (seedMask & 3);
                        byte second = (byte) (first - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    // The returned int is subtracted from every decoded character in whichever
                    // branch runs.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (useDefaultPath) {
                    // Only the bytes argument is read in this branch; codes and chars may be null,
                    // as all the callers pass them.
                    state.length = bytes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    // state.index changes only through the reflected step call below, unlike the
                    // last branch, which increments it directly.
                    while (state.index < state.length) {
                        int counter = stateA + 29;
                        stateB = counter % 128;
                        // Input is read back to front: with three bytes, output position 0 reads
                        // bytes[2], and each byte plus offset indexes the table before the shift
                        // is subtracted.
                        decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                        // Advances the state through the cached step method.
                        try {
                            // The same state object fills both parameters, so the step method
                            // reads and writes one instance.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                // With both seeds zero, decodeMethodName yields a one-character
                                // name and reads no data.
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        counter = stateB + 81;
                        stateA = counter % 128;
                    }
                    // The output is complete only when state.index has reached state.length.
                    result[0] = new String(decoded);
                    return;
                } else if (useAltPath) {
                    int counter = stateB + 103;
                    stateA = counter % 128;
                    // Mirrors the byte branch but reads chars and subtracts offset from each code
                    // instead of adding it.
                    state.length = chars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        counter = stateB + 109;
                        stateA = counter % 128;
                    }
                    result[0] = new String(decoded);
                    return;
                } else {
                    // Fallback branch: it reads the int codes, subtracts offset, and advances the
                    // index itself without any reflected call.
                    state.length = codes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int counter = stateA + 119;
                    stateB = counter % 128;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - shift);
                        state.index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
            }
            // Reflection failures are rethrown as their underlying cause when there is one.
            Throwable cause = failure.getCause();
            // Reflective invocation wraps the target's exception, so the cause is rethrown when
            // present to keep the original error type.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows whatever arrived, checked or not, without wrapping it, so this method
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from encodedData; the result goes to result[0].
    private static void decodeMethodName(int base, short lengthSeed, short positionSeed, Object[] result) {
        // Length is 1 - 4 * lengthSeed, so a seed of 0 gives length 1 and a seed of -1 gives
        // length 5.
        int length = 1 - lengthSeed * 4;
        // The first character is base + 97, with later characters stepping down by successive
        // encodedData bytes.
        int value = base + 97;
        byte[] data = encodedData;
        // Reading starts at 4 - 3 * positionSeed, so a seed of 0 starts at index 4.
        int position = 4 - positionSeed * 3;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index = 0;
        // With no data array, the start value comes from the name's last index minus the position
        // instead of from base.
        if (data == null) {
            value = last + -position;
            position++;
        }
        // Each pass writes one byte, then subtracts the next data byte from value; it stops as
        // soon as the last slot is written, so a length-1 name never reads data.
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low 8 bits of a char, with the
                // high byte 0, so every byte maps to a single char.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[position];
            index++;
            value += -delta;
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
