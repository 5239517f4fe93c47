/*
 * Holds one provisioned credential: its ID, type, code length, event count, provisioning URL and a
 * secret kept encrypted under a key built from device-derived material plus a random salt (strVal)
 * and IV (strSval). The JSON constructor and toJson are mirror images: toJson encrypts the fields
 * under a key made from the encoded credential ID plus a device identifier, and the constructor
 * reverses that. Creating from a ProvisioningResult, or calling touch, goes through dispatch to
 * syncTime. syncTime fetches server time, stores the clock offset, then runs setTokenAttributes,
 * which signs the time, a fresh token and the ID with an HMAC keyed by the decrypted secret and
 * posts them in an XML request.
 */
package core;

import android.content.Context;
import android.os.Build;

import com.fenvarel.mvip.MVIPException;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import o.DecodeState;
import o.ReflectionCache;

public final class VipCredential implements Credential, Serializable {
    /**
     * Byte deltas read by decodeName; each step adds the next entry to the running byte value.
     */
    private static final byte[] encodedBytes = {};
    // Masks applied by decodeString
    private static long decodeKeyLong = 9091969481185780490L;
    /**
     * Combined with the other two masks and decodeKeyLong by XOR into every character decodeString
     * produces.
     */
    private static int decodeKeyInt = 1657103114;
    private static char decodeKeyChar = '\u2f44';
    private String credentialId;
    /**
     * Transient, so it is lost on serialization; toJson stores the context it is given before
     * using it.
     */
    private transient Context context;
    private String credentialType;
    /**
     * Ciphertext under the strVal/strSval key when a context was available at creation; a plain
     * copy otherwise.
     */
    private byte[] secret;
    /**
     * The 16 random salt bytes appended to the derived key string when encrypting or decrypting
     * the secret.
     */
    private byte[] strVal;
    /**
     * The 16 random IV bytes passed to every encrypt and decrypt of the secret and of the toJson
     * payload.
     */
    private byte[] strSval;
    /**
     * Local milliseconds minus server time, set by syncTime and subtracted in setTokenAttributes
     * to get a server-aligned clock.
     */
    private long timeOffset;
    /**
     * Eight-digit random token; setTokenAttributes replaces it each call and uses it as the
     * request Id and the response check.
     */
    private String token;
    private String version;
    private int securityCodeLength;
    private long eventCount;
    private String provUrl;

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] key, int offset, char[] input, char mask, char[] seed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] seedCopy = new char[seed.length];
            char[] keyCopy = new char[key.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            // Seed and key are copied first so the mask and offset changes stay local and the
            // caller's arrays are never modified.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            // state carries the index and the running value between the reflective helpers, so the
            // four calls below must run in this order each iteration.
            while (state.index < length) {
                int keyIndex;
                try {
                    // Reflected methods are looked up once and cached in ReflectionCache.methods
                    // under a fixed integer key, so later calls skip class resolution.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                } catch (Throwable t) {
                    // Invoke wraps helper exceptions; the wrapped cause is rethrown so the caller
                    // sees the helper's own exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int seedIndex;
                try {
                    Object method = ReflectionCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The seed char at index mod 4 is scaled by 32718 and passed with the key char to
                // the helper that updates state.value.
                int mixed = seedCopy[state.index % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, mixed, (int) keyChar});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int nextMixed = seedCopy[seedIndex] * 32718;
                char nextKeyChar = keyCopy[keyIndex];
                char nextChar;
                try {
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, new Object[]{nextMixed, (int) nextKeyChar});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key and seed slots chosen by seedIndex are overwritten, so each output char
                // depends on all the earlier iterations.
                keyCopy[seedIndex] = nextChar;
                seedCopy[seedIndex] = state.value;
                // Each output char is the input char XORed with the updated seed slot and the
                // three static masks, narrowed back to a char.
                result[state.index] = (char) (int) (input[state.index]
                        ^ seedCopy[seedIndex]
                        ^ (decodeKeyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (decodeKeyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (decodeKeyChar ^ 0x7e2d2a1262c5630aL));
                state.index++;
            }
            // The result goes into out[0] because the method returns nothing; callers cast it to
            // String and intern it.
            out[0] = new String(result);
        } catch (Throwable t) {
            // Any Throwable, including checked ones, is rethrown unchanged through sneakyThrow
            // without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Runs the time synchronisation for args[0] or returns the current time, depending on the selector values.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // Each bit of the selector works out to first + second, with seed having no effect: bit
        // pairs (0,0),(1,0),(0,1),(1,1) give 0,1,1,2 for either seed bit. So 2093546162 +
        // -2093546161 = 1 runs syncTime, and 1146289094 + -1146289094 = 0 returns the time.
        switch (first * 615 + second * -613 + (~(~first | second) | seed | ~(~second | first)) * 614
                + (~(~first | ~seed) | ~(~first | second) | ~(~seed | second)) * -1228
                + (~(~first | ~second | ~seed) | ~(~seed | first | second)) * 614) {
            case 1:
                return syncTime(args);
            default:
                // The boxed Long of wall-clock milliseconds that currentTime and syncTime cast and
                // unbox.
                return Calendar.getInstance().getTime().getTime();
        }
    }

    private static Object syncTime(Object[] args) {
        try {
            // args[0] must be a VipCredential; any other object fails the cast and is rethrown
            // through sneakyThrow.
            VipCredential credential = (VipCredential) args[0];
            long serverTime = credential.fetchServerTime(credential.provUrl);
            // The offset is the local time minus the server time, so later subtracting it from the
            // local clock gives the server's time.
            credential.timeOffset = ((Long) dispatch(new Object[0], 1146289094, -1146289094,
                    (int) System.currentTimeMillis())).longValue() - serverTime;
            // After the offset is set, the token attributes are sent at once, so every sync also
            // makes a second network request.
            credential.setTokenAttributes(null);
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads back the object toJson writes: the encoded ID under the decoded field name, "sval" as
     * the IV and "data" as the ciphertext.
     */
    public VipCredential(Context context, JSONObject jsonObject) throws MVIPException {
        if (context == null || jsonObject == null) {
            throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
        }
        this.context = context;
        try {
            char[] fieldKey = {};
            char[] fieldInput = {'\ue2e4', '\u10d9'};
            char[] fieldSeed = {};
            Object[] fieldName = new Object[1];
            decodeString(fieldKey, 0, fieldInput, '\u2131', fieldSeed, fieldName);
            // The key is the stored encoded ID plus the device identifier prefix, matching the key
            // toJson encrypts with on this device.
            byte[] key = prefixedBytes(jsonObject.getString(((String) fieldName[0]).intern()));
            byte[] sval = CryptoHelper.decode(jsonObject.optString("sval"));
            byte[] data = CryptoHelper.decode(jsonObject.getString("data"));
            byte[] decrypted = new DefaultCryptoProvider().decrypt(data, key, sval);
            char[] encodingKey = {};
            char[] encodingInput = {};
            char[] encodingSeed = {};
            Object[] encodingName = new Object[1];
            decodeString(encodingKey, 1391731832, encodingInput, '\u5cd8', encodingSeed, encodingName);
            String encoding = ((String) encodingName[0]).intern();
            // The charset name comes from decodeString, and it is the same call toJson uses to
            // encode the payload bytes.
            String json = new String(decrypted, encoding);
            JSONObject stored = new JSONObject(json);
            this.credentialId = stored.getString("credentialId");
            this.credentialType = stored.optString("credentialType");
            this.version = stored.optString("version");
            this.securityCodeLength = stored.optInt("securityCodeLength");
            // secret stays in its encrypted form here; it is decrypted only when buildPayload
            // needs the HMAC key.
            this.secret = CryptoHelper.decode(stored.getString("secret"));
            this.eventCount = stored.optLong("event_count");
            this.strVal = CryptoHelper.decode(stored.optString("str_val"));
            this.strSval = CryptoHelper.decode(stored.optString("str_sval"));
            this.provUrl = (String) stored.opt("prov_url");
        } catch (JSONException e) {
            throw new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, e);
        } catch (UnsupportedEncodingException e) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_GENERAL, e);
        } catch (Exception e) {
            throw new MVIPException(MVIPException.write.E_GENERAL_CREDENTIAL_ENCODE, e);
        }
    }

    /**
     * Takes the fields from the result, then wipes it, so the result's getters must not be used
     * afterwards.
     */
    public VipCredential(Context context, ProvisioningResult provisioningResult, String str) throws MVIPException {
        this.provUrl = str;
        this.credentialId = provisioningResult.getCredentialId();
        byte[] rawSecret = provisioningResult.getSecret();
        this.credentialType = provisioningResult.getCredentialType();
        this.securityCodeLength = provisioningResult.getSecurityCodeLength();
        this.version = "4.1.1";
        this.context = context;
        this.eventCount = provisioningResult.getEventCount();
        provisioningResult.wipe();
        if (context == null) {
            // Without a context no key can be derived, so the secret is kept as a plain copy and
            // strVal and strSval stay unset.
            byte[] secretCopy = new byte[rawSecret.length];
            this.secret = secretCopy;
            System.arraycopy(rawSecret, 0, secretCopy, 0, rawSecret.length);
        } else {
            DefaultCryptoProvider provider = new DefaultCryptoProvider();
            byte[] iv = new byte[16];
            byte[] salt = new byte[16];
            Random random;
            try {
                // If this algorithm lookup fails, the default SecureRandom is used instead.
                random = SecureRandom.getInstance("");
            } catch (NoSuchAlgorithmException unused) {
                random = new SecureRandom();
            }
            random.nextBytes(salt);
            random.nextBytes(iv);
            String[] keys = new CryptoHelper(context).deriveKeys(salt);
            // Key layout: bytes of derived key string keys[1] followed by the 16 salt bytes;
            // processWithContext, encryptForContext and decryptForContext rebuild this same
            // layout.
            byte[] key = new byte[keys[1].getBytes().length + 16];
            System.arraycopy(keys[1].getBytes(), 0, key, 0, keys[1].getBytes().length);
            for (int i = 0; i < 16; i++) {
                key[keys[1].getBytes().length + i] = salt[i];
            }
            byte[] secretCopy = new byte[rawSecret.length];
            System.arraycopy(rawSecret, 0, secretCopy, 0, rawSecret.length);
            byte[] encrypted = provider.encrypt(secretCopy, key, iv);
            this.secret = new byte[encrypted.length];
            System.arraycopy(encrypted, 0, this.secret, 0, encrypted.length);
            this.strVal = salt;
            this.strSval = iv;
            // Key and plaintext copy are zeroed once the ciphertext exists, leaving only the
            // encrypted secret in the object.
            clearBytes(key);
            clearBytes(secretCopy);
        }
        // The selector sums to 1, so the constructor finishes with a network time sync and a
        // SetTokenAttributes request.
        dispatch(new Object[]{this}, 2093546162, -2093546161, System.identityHashCode(this));
    }

    @Override
    public JSONObject toJson(Context context) throws MVIPException {
        if (context == null) {
            throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
        }
        this.context = context;
        String str = this.version;
        // Versions other than 4.1.1 that are null or contain 1.7 or 1.0 get their secret decrypted
        // with loaded key material and re-encrypted; other versions are only relabelled.
        if (!"4.1.1".equals(str)) {
            // Secrets stored without a version or under a 1.x version are re-encrypted
            if (str == null || str.contains("1.7") || this.version.contains("1.0")
                    || this.version.contentEquals("1.0")) {
                this.secret = encryptForContext(context, processWithContext(context, this.secret));
            }
        }
        // Set after the migration check, so a credential is migrated at most once and every later
        // call skips it.
        this.version = "4.1.1";
        JSONObject result = new JSONObject();
        try {
            JSONObject payload = new JSONObject();
            payload.put("credentialId", this.credentialId);
            payload.put("credentialType", this.credentialType);
            payload.put("version", this.version);
            payload.put("securityCodeLength", this.securityCodeLength);
            // CryptoHelper.dispatch with these selectors sums to 1 and turns the byte array into
            // the string stored in JSON.
            payload.put("secret", (String) CryptoHelper.dispatch(new Object[]{this.secret}, -371970551, 371970552, (int) System.currentTimeMillis()));
            payload.put("event_count", this.eventCount);
            payload.put("str_val", (String) CryptoHelper.dispatch(new Object[]{this.strVal}, -371970551, 371970552, (int) System.currentTimeMillis()));
            payload.put("str_sval", (String) CryptoHelper.dispatch(new Object[]{this.strSval}, -371970551, 371970552, (int) System.currentTimeMillis()));
            payload.put("prov_url", this.provUrl);
            String encodedId = CryptoHelper.encodeId(this.credentialId);
            // The same key that the JSON constructor rebuilds from the stored encoded ID.
            byte[] key = prefixedBytes(encodedId);
            DefaultCryptoProvider provider = new DefaultCryptoProvider();
            String json = payload.toString();
            char[] encodingKey = {};
            char[] encodingInput = {};
            char[] encodingSeed = {};
            Object[] encodingName = new Object[1];
            decodeString(encodingKey, 1391731832, encodingInput, '\u5cd8', encodingSeed, encodingName);
            // strSval is the IV here too, and it is also written as "sval" so the constructor can
            // decrypt with it.
            byte[] encrypted = provider.encrypt(json.getBytes(((String) encodingName[0]).intern()), key, this.strSval);
            char[] fieldKey = {};
            char[] fieldInput = {'\ue2e4', '\u10d9'};
            char[] fieldSeed = {};
            Object[] fieldName = new Object[1];
            decodeString(fieldKey, 0, fieldInput, '\u2131', fieldSeed, fieldName);
            result.put(((String) fieldName[0]).intern(), encodedId);
            result.put("type", this.credentialType);
            result.put("sval", (String) CryptoHelper.dispatch(new Object[]{this.strSval}, -371970551, 371970552, (int) System.currentTimeMillis()));
            result.put("data", (String) CryptoHelper.dispatch(new Object[]{encrypted}, -371970551, 371970552, (int) System.currentTimeMillis()));
            return result;
        } catch (JSONException e) {
            throw new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, e);
        } catch (MVIPException e) {
            throw e;
        } catch (UnsupportedEncodingException e) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_GENERAL, e);
        } catch (Exception e) {
            throw new MVIPException(MVIPException.write.E_GENERAL_CREDENTIAL_ENCODE, e);
        }
    }

    @Override
    public String getCredentialType() {
        return this.credentialType;
    }

    @Override
    public String getCredentialId() {
        return this.credentialId;
    }

    @Override
    public int hashCode() {
        // Depends only on credentialId, like equals, so equal credentials hash the same; a null ID
        // gives 31.
        return (this.credentialId == null ? 0 : this.credentialId.hashCode()) + 31;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, not instanceof, keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VipCredential other = (VipCredential) obj;
        if (this.credentialId == null) {
            return other.credentialId == null;
        }
        return this.credentialId.equals(other.credentialId);
    }

    private void touch() throws MVIPException {
        // Same selectors as the constructor's call, so it runs syncTime again.
        dispatch(new Object[]{this}, 2093546162, -2093546161, System.identityHashCode(this));
    }

    public static long currentTime() {
        // The selectors sum to 0, so dispatch takes the default branch and returns local
        // milliseconds.
        return ((Long) dispatch(new Object[0], 1146289094, -1146289094, (int) System.currentTimeMillis())).longValue();
    }

    private void storeVersionInfo() {
        String encodedId = CryptoHelper.encodeId(this.credentialId);
        // Keys are prefixed with the encoded credential ID so several credentials can keep
        // separate entries.
        PreferenceStore.put(this.context, encodedId + "cdk_version", "4.1.1");
        PreferenceStore.put(this.context, encodedId + "os_version", Build.VERSION.RELEASE);
    }

    private byte[] prefixedBytes(String str) throws MVIPException {
        String prefix = new CryptoHelper(this.context).getDeviceIdentifier();
        StringBuffer stringBuffer = new StringBuffer(str);
        // Appends 14 characters if the identifier has at least 14, all but the last if its length
        // is odd, and nothing if it is even and under 14, so the added length is always even.
        // Example: a 5-char identifier adds its first 4.
        if (prefix != null && !prefix.isEmpty() && prefix.length() > 1) {
            if (prefix.length() >= 14) {
                stringBuffer.append(prefix.substring(0, 14));
            } else if (prefix.length() % 2 != 0) {
                stringBuffer.append(prefix.substring(0, prefix.length() - 1));
            }
        }
        return CryptoHelper.decode(stringBuffer.toString());
    }

    private void clearBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            // x ^ x is 0, so every byte is zeroed in place and the caller's array is changed.
            bytes[i] = (byte) (bytes[i] ^ bytes[i]);
        }
    }

    /**
     * Loads the stored key material into the helper before deriving keys; that step is the only
     * difference from decryptForContext and is used when migrating older versions.
     */
    private byte[] processWithContext(Context context, byte[] data) throws MVIPException {
        if (context == null || data == null) {
            throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
        }
        DefaultCryptoProvider provider = new DefaultCryptoProvider();
        if (context == null) {
            return null;
        }
        CryptoHelper helper = new CryptoHelper(context);
        helper.setKeyMaterial(helper.readKeyMaterial(context));
        byte[] bytes = helper.deriveKeys(this.strVal)[1].getBytes();
        byte[] key = new byte[this.strVal.length + bytes.length];
        System.arraycopy(bytes, 0, key, 0, bytes.length);
        for (int i = 0; i < this.strVal.length; i++) {
            key[bytes.length + i] = this.strVal[i];
        }
        // Decrypts with the salt-extended key and the strSval IV, then zeroes the key before
        // returning.
        byte[] decrypted = provider.decrypt(data, key, this.strSval);
        clearBytes(key);
        return decrypted;
    }

    private byte[] encryptForContext(Context context, byte[] data) throws MVIPException {
        // Builds the same derived-key-plus-salt key as the constructor and encrypts a copy of data
        // with strSval as the IV.
        String[] keys = new CryptoHelper(context).deriveKeys(this.strVal);
        DefaultCryptoProvider provider = new DefaultCryptoProvider();
        byte[] key = new byte[keys[1].getBytes().length + this.strVal.length];
        System.arraycopy(keys[1].getBytes(), 0, key, 0, keys[1].getBytes().length);
        for (int i = 0; i < this.strVal.length; i++) {
            key[keys[1].getBytes().length + i] = this.strVal[i];
        }
        byte[] dataCopy = new byte[data.length];
        System.arraycopy(data, 0, dataCopy, 0, data.length);
        byte[] encrypted = provider.encrypt(dataCopy, key, this.strSval);
        System.arraycopy(encrypted, 0, new byte[encrypted.length], 0, encrypted.length);
        return encrypted;
    }

    /**
     * Used by buildPayload to recover the plaintext secret; the result holds secret bytes and is
     * not zeroed here.
     */
    private byte[] decryptForContext(Context context, byte[] data) throws MVIPException {
        if (context == null || data == null) {
            throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
        }
        DefaultCryptoProvider provider = new DefaultCryptoProvider();
        if (context == null) {
            return null;
        }
        byte[] bytes = new CryptoHelper(context).deriveKeys(this.strVal)[1].getBytes();
        byte[] key = new byte[this.strVal.length + bytes.length];
        System.arraycopy(bytes, 0, key, 0, bytes.length);
        for (int i = 0; i < this.strVal.length; i++) {
            key[bytes.length + i] = this.strVal[i];
        }
        byte[] decrypted = provider.decrypt(data, key, this.strSval);
        clearBytes(key);
        return decrypted;
    }

    private byte[] buildPayload(long time) throws MVIPException {
        byte[] hmacKey = new byte[20];
        // Only the first 20 decrypted bytes form the HMAC key, so the secret must have at least 20
        // bytes or the copy throws.
        System.arraycopy(decryptForContext(this.context, this.secret), 0, hmacKey, 0, 20);
        DefaultCryptoProvider provider = new DefaultCryptoProvider();
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(time);
        byte[] timeBytes = buffer.array();
        // A token is made here only if none exists; setTokenAttributes always sets a fresh one
        // first.
        if (this.token == null) {
            this.token = generateToken();
        }
        byte[] tokenBytes = this.token.getBytes();
        byte[] idBytes = this.credentialId.getBytes();
        // The MAC covers time, token and credential ID, but the output holds only time, token and
        // the first 32 MAC bytes. Example: an 8-digit token gives 8 + 8 + 32 = 48 output bytes.
        int messageLength = timeBytes.length + tokenBytes.length + idBytes.length;
        int outputLength = timeBytes.length + tokenBytes.length + 32;
        byte[] output = new byte[outputLength];
        byte[] message = new byte[messageLength];
        for (int i = 0; i < timeBytes.length; i++) {
            message[i] = timeBytes[i];
            output[i] = timeBytes[i];
        }
        int tokenIndex = 0;
        for (int i = timeBytes.length; i < timeBytes.length + tokenBytes.length; i++) {
            message[i] = tokenBytes[tokenIndex];
            output[i] = tokenBytes[tokenIndex];
            tokenIndex++;
        }
        int idIndex = 0;
        for (int i = timeBytes.length + tokenBytes.length; i < messageLength; i++) {
            message[i] = idBytes[idIndex];
            idIndex++;
        }
        // hmac must return at least 32 bytes, since the loop below copies exactly 32 of them.
        byte[] mac = provider.hmac(hmacKey, message);
        int macIndex = 0;
        for (int i = timeBytes.length + tokenBytes.length; i < outputLength; i++) {
            output[i] = mac[macIndex];
            macIndex++;
        }
        return output;
    }

    private String generateToken() {
        long nextLong = new SecureRandom().nextLong();
        // Negating gives a non-negative value for every input except Long.MIN_VALUE, which stays
        // negative.
        if (nextLong < 0L) {
            nextLong = -nextLong;
        }
        // Keeps the first 8 characters of the decimal string, stores them in token as a side
        // effect and also returns them.
        this.token = new String(Long.toString(nextLong)).substring(0, 8);
        return this.token;
    }

    private long fetchServerTime(String str) throws MVIPException {
        try {
            TimeSyncRequest timeSyncRequest = new TimeSyncRequest();
            String request = timeSyncRequest.buildRequest();
            // Sent to the URL the caller passes, which syncTime takes from provUrl.
            timeSyncRequest.parse(new ServiceRequest(str, request, false).send());
            return timeSyncRequest.getServerTime();
        } catch (IOException e) {
            throw new MVIPException(MVIPException.write.E_NET_IO, e);
        } catch (MVIPException e) {
            throw e;
        } catch (Exception e) {
            throw new MVIPException(MVIPException.write.E_NET_GENERAL, e);
        }
    }

    private boolean setTokenAttributes(String str) throws MVIPException {
        // Locked on this because the method replaces token and reads timeOffset, which
        // buildPayload also uses.
        synchronized (this) {
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("EMBEDDED_CLIENT", "true");
            attributes.put("LOCALE", Locale.getDefault().getLanguage());
            attributes.put("SDK_VERSION", "VIP CDK Android 4.1.1");
            attributes.put("OS_VERSION", Build.VERSION.RELEASE);
            StringBuffer stringBuffer = new StringBuffer();
            DefaultCryptoProvider provider = new DefaultCryptoProvider();
            // Server-aligned time in seconds: local milliseconds minus the stored offset, divided
            // by 1000.
            long elapsedSeconds = (System.currentTimeMillis() - this.timeOffset) / 1000L;
            this.token = generateToken();
            try {
                byte[] payload = buildPayload(elapsedSeconds);
                stringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SetTokenAttributes xmlns=\"https://schemas.vip.symantec.com/2006/08/vipservice\"  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"https://schemas.vip.symantec.com/2006/08/vipservice\" Version=\"3.0\" Id=\"").append(this.token).append("\">\n");
                StringBuffer body = stringBuffer.append("<TokenId>").append(this.credentialId).append("</TokenId><ProofOfPossession algorithm=\"HMAC-SHA256\">").append(provider.encode(payload)).append("</ProofOfPossession>");
                // HashMap iteration order is unspecified, so the attribute order in the XML may
                // vary between runs.
                for (String name : attributes.keySet()) {
                    body.append("<Attribute name=\"").append(name).append("\">").append(attributes.get(name)).append("</Attribute>");
                }
                StringBuffer request = body.append("</SetTokenAttributes>");
                // The response parser receives the same token used as the request Id.
                SetTokenAttributesResponse response = new SetTokenAttributesResponse(this.token);
                // The request goes to ServiceEndpoints.current.url, not to provUrl as the time
                // sync does.
                String url = ServiceEndpoints.current.url;
                response.parse(new ServiceRequest(url, request.toString(), false).send());
                // Version info is stored only after the response parses without throwing.
                storeVersionInfo();
            } catch (IOException e) {
                throw new MVIPException(MVIPException.write.E_NET_IO, e);
            } catch (MVIPException e) {
                throw e;
            } catch (Exception e) {
                throw new MVIPException(MVIPException.write.E_SETTOKEN_FAILURE, e);
            }
        }
        return true;
    }

    // Decodes a method name from encodedBytes into out[0].
    private static void decodeName(byte lengthSeed, int start, short valueSeed, Object[] out) {
        // The first byte value is 121 - 7 * valueSeed and the length is 1 - 2 * lengthSeed; each
        // later byte adds the next delta from encodedBytes.
        int value = 121 - valueSeed * 7;
        int length = 1 - lengthSeed * 2;
        int index = -1;
        byte[] data = encodedBytes;
        // Deltas are read starting at index start * 4 + 4.
        int position = start * 4 + 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int next;
        if (data == null) {
            next = position;
            next++;
            value = position + value;
        } else {
            next = position;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            // With lengthSeed 0 the length is 1, so the loop returns after the first byte and
            // never reads encodedBytes.
            if (index == last) {
                // This String constructor puts hibyte 0 in each char's high byte, so each byte
                // becomes a char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[next];
            next++;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown without a checked-exception
        // declaration; the return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
