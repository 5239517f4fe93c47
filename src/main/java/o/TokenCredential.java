package o;

import core.PreferenceStore;

import core.ServiceRequest;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenCredential implements Credential, Serializable {
    private String setTokenId;
    private String provUrl;
    private String credentialId;
    private String credentialType;
    private byte[] secret;
    private String version;
    private int securityCodeLength;
    private long serverTimeOffset;
    private int timeStep;
    private byte[] strVal;
    private byte[] strSval;
    private transient Context context;
    private byte[] privKey;
    private byte[] extraKey;

    private byte[] deviceCert;

    public TokenCredential(Context c, ProvisionedToken cred, String url) throws MVIPException {
        this.provUrl = url;
        this.credentialId = cred.getId();
        byte[] pt = cred.getSecret();
        this.credentialType = cred.getType();
        this.securityCodeLength = cred.getSecurityCodeLength();
        this.version = "4.1.1";
        this.timeStep = cred.getTimeStep();
        serverTimeOffset = currentTimeMillis() - cred.getServerTime();
        cred.clearSecret();
        this.context = c;
        if (c != null) {
            Crypto crypt = new CryptoProvider();
            byte[] svalBytes = new byte[16];
            byte[] rand = new byte[16];
            SecureRandom aRandom;
            try {
                aRandom = SecureRandom.getInstance("");
            } catch (NoSuchAlgorithmException e) {
                aRandom = new SecureRandom();
            }
            aRandom.nextBytes(rand);
            aRandom.nextBytes(svalBytes);
            String[] val = new DeviceKeyStore(c).readSharedKey(rand);

            // The key is the shared device key followed by the random salt
            byte[] hashKey = new byte[val[1].getBytes().length + 16];
            System.arraycopy(val[1].getBytes(), 0, hashKey, 0, val[1].getBytes().length);
            for (int i = 0; i < 16; i++) {
                hashKey[val[1].getBytes().length + i] = rand[i];
            }

            byte[] plainSecret = new byte[pt.length];
            System.arraycopy(pt, 0, plainSecret, 0, pt.length);

            byte[] cipherSecret = crypt.encrypt(plainSecret, hashKey, svalBytes);
            secret = new byte[cipherSecret.length];
            System.arraycopy(cipherSecret, 0, secret, 0, cipherSecret.length);
            strVal = rand;
            strSval = svalBytes;

            // Clear the key material
            clearBytes(hashKey);
            clearBytes(plainSecret);
        } else {
            secret = new byte[pt.length];
            System.arraycopy(pt, 0, secret, 0, pt.length);
        }

        // Sync the new token with the server
        this.syncToken();
    }

    public TokenCredential(Context context, JSONObject jCred) throws MVIPException {
        if (context == null || jCred == null) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
            throw mvipE;
        }
        this.context = context;
        try {
            String sval = null;

            Object[] idKey = new Object[1];
            decodeString(null, 127, null, new byte[]{-126, -127}, idKey);
            byte[] hKey = this.toBytes(jCred.getString(((String) idKey[0]).intern()));
            sval = jCred.optString("sval");
            byte[] svalstr = DeviceKeyStore.decode(sval);
            byte[] ciphered = DeviceKeyStore.decode(jCred.getString("data"));
            CryptoProvider crypt = new CryptoProvider();
            byte[] plainCred = crypt.decrypt(ciphered, hKey, svalstr);
            Object[] encoding = new Object[1];
            decodeString(null, 127, null, new byte[]{}, encoding);
            String jsonStr = new String(plainCred, ((String) encoding[0]).intern());
            JSONObject data = new JSONObject(jsonStr);
            this.credentialId = data.getString("credentialId");
            this.credentialType = data.optString("credentialType");
            this.version = data.optString("version");
            this.securityCodeLength = data.optInt("securityCodeLength");
            this.secret = DeviceKeyStore.decode(data.getString("secret"));
            this.serverTimeOffset = data.optLong("serverTimeOffset");
            this.timeStep = data.optInt("timeStep");
            this.strVal = DeviceKeyStore.decode(data.optString("str_val"));
            this.strSval = DeviceKeyStore.decode(data.optString("str_sval"));
            this.provUrl = (String) data.opt("prov_url");

            if (data.has("privKey")) {
                this.privKey = DeviceKeyStore.decode(data.optString("privKey"));
            }
            if (data.has("")) {
                this.extraKey = DeviceKeyStore.decode(data.optString(""));
            }
            if (data.has("deviceCert")) {
                this.deviceCert = DeviceKeyStore.decode(data.optString("deviceCert"));
            }
        } catch (JSONException je) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, je);
            throw mvipE;
        } catch (UnsupportedEncodingException ue) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_GENERAL, ue);
            throw mvipE;
        } catch (Exception e) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_CREDENTIAL_ENCODE, e);
            throw mvipE;
        }
    }

    public static long currentTimeMillis() {
        Date curTime = Calendar.getInstance().getTime();
        return curTime.getTime();
    }

    private void addDeviceHeaders() {
        String deviceIdSalt = DeviceKeyStore.deriveDeviceId(credentialId);
        String deviceSdkKey = deviceIdSalt + "cdk_version";
        PreferenceStore.put(context, deviceSdkKey, "4.1.1");
        deviceSdkKey = deviceIdSalt + "os_version";
        PreferenceStore.put(context, deviceSdkKey, Build.VERSION.RELEASE);
    }

    @Override
    public JSONObject toJson(Context c) throws MVIPException {
        if (c == null) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
            throw mvipE;
        }

        this.context = c;

        // Do a sanity check and to also update the local version
        if (!"4.1.1".equals(this.version) &&
                (this.version == null || this.version.contains("1.7") ||
                        this.version.contains("1.0") || this.version.contentEquals("1.0"))) {
            this.secret = this.encryptSecret(c, this.decryptLegacySecret(c, this.secret));
        }
        this.version = "4.1.1";

        JSONObject jCred = new JSONObject();

        byte[] secret = this.secret;

        try {
            JSONObject credJSON = new JSONObject();
            credJSON.put("credentialId", credentialId);
            credJSON.put("credentialType", credentialType);
            credJSON.put("version", version);
            credJSON.put("securityCodeLength", securityCodeLength);

            credJSON.put("secret", (String) DeviceKeyStore.dispatch(new Object[]{secret}, -371970551, 371970552,
                    (int) System.currentTimeMillis()));
            credJSON.put("serverTimeOffset", serverTimeOffset);
            credJSON.put("timeStep", timeStep);
            credJSON.put("str_val", (String) DeviceKeyStore.dispatch(new Object[]{strVal}, -371970551, 371970552,
                    (int) System.currentTimeMillis()));
            credJSON.put("str_sval", (String) DeviceKeyStore.dispatch(new Object[]{strSval}, -371970551, 371970552,
                    (int) System.currentTimeMillis()));
            credJSON.put("prov_url", provUrl);
            if (privKey != null) {
                credJSON.put("privKey", (String) DeviceKeyStore.dispatch(new Object[]{privKey}, -371970551,
                        371970552, (int) System.currentTimeMillis()));
            }
            if (extraKey != null) {
                credJSON.put("", (String) DeviceKeyStore.dispatch(new Object[]{extraKey}, -371970551, 371970552,
                        (int) System.currentTimeMillis()));
            }
            if (deviceCert != null) {
                credJSON.put("deviceCert", (String) DeviceKeyStore.dispatch(new Object[]{deviceCert}, -371970551,
                        371970552, (int) System.currentTimeMillis()));
            }

            String deviceId = DeviceKeyStore.deriveDeviceId(this.credentialId);
            byte[] hKey = (byte[]) dispatch(new Object[]{this, deviceId}, -609974906, 609974906, System.identityHashCode(this));
            CryptoProvider crypt = new CryptoProvider();
            Object[] encoding = new Object[1];
            decodeString(null, 127, null, new byte[]{}, encoding);
            byte[] ciphered = crypt.encrypt(credJSON.toString().
                    getBytes(((String) encoding[0]).intern()), hKey, strSval);

            Object[] idKey = new Object[1];
            decodeString(null, 127, null, new byte[]{-126, -127}, idKey);
            jCred.put(((String) idKey[0]).intern(), deviceId);
            jCred.put("type", credentialType);
            jCred.put("sval", (String) DeviceKeyStore.dispatch(new Object[]{strSval}, -371970551, 371970552,
                    (int) System.currentTimeMillis()));
            jCred.put("data", (String) DeviceKeyStore.dispatch(new Object[]{ciphered}, -371970551, 371970552,
                    (int) System.currentTimeMillis()));
        } catch (JSONException je) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, je);
            throw mvipE;
        } catch (MVIPException vipE) {
            throw vipE;
        } catch (UnsupportedEncodingException ue) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_GENERAL, ue);
            throw mvipE;
        } catch (Exception e) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_CREDENTIAL_ENCODE, e);
            throw mvipE;
        }

        return jCred;
    }

    private boolean syncToken() throws MVIPException {
        synchronized (this) {
            HashMap<String, String> attr = new HashMap<String, String>();
            attr.put("EMBEDDED_CLIENT", "true");
            attr.put("LOCALE", Locale.getDefault().getLanguage());
            attr.put("SDK_VERSION", "VIP CDK Android 4.1.1");
            attr.put("OS_VERSION", Build.VERSION.RELEASE);

            StringBuffer sb = new StringBuffer();
            Crypto crypt = new CryptoProvider();
            long curTime = (System.currentTimeMillis() - serverTimeOffset) / 1000;
            this.setTokenId = (String) dispatch(new Object[]{this}, -1782928196, 1782928197, System.identityHashCode(this));
            try {
                byte[] proofOfPossession = this.buildProofOfPossession(curTime);

                sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
                sb.append("<SetTokenAttributes xmlns=\"https://schemas.vip.symantec.com/2006/08/vipservice\"  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"https://schemas.vip.symantec.com/2006/08/vipservice\" Version=\"3.0\" Id=\"").append(this.setTokenId).append("\">\n");
                sb.append("<TokenId>").
                        append(this.credentialId).append("</TokenId>").
                        append("<ProofOfPossession algorithm=\"HMAC-SHA256\">").
                        append(crypt.encode(proofOfPossession)).
                        append("</ProofOfPossession>");

                Set<String> keys = attr.keySet();
                for (String key : keys) {
                    sb.append("<Attribute name=\"").
                            append(key).
                            append("\">").
                            append(attr.get(key)).
                            append("</Attribute>");
                }
                sb.append("</SetTokenAttributes>");

                SetTokenResponse response = new SetTokenResponse(this.setTokenId);
                String serviceUrl = ServiceConfig.current.serviceUrl;
                response.parse(new ServiceRequest(serviceUrl, sb.toString(), false).execute());
                this.addDeviceHeaders();

            } catch (IOException ioe) {
                MVIPException mvipE = new MVIPException(MVIPException.write.E_NET_IO, ioe);
                throw mvipE;
            } catch (MVIPException vipE) {
                throw vipE;
            } catch (Exception e) {
                MVIPException mvipE = new MVIPException(MVIPException.write.E_SETTOKEN_FAILURE, e);
                throw mvipE;
            }
        }
        return true;
    }

    private String generateTokenId() {
        return (String) dispatch(new Object[]{this}, -1782928196, 1782928197, System.identityHashCode(this));
    }

    private byte[] toBytes(String tokenId) throws MVIPException {
        return (byte[]) dispatch(new Object[]{this, tokenId}, -609974906, 609974906, System.identityHashCode(this));
    }

    private byte[] decryptSecret(Context c, byte[] proofOrig) throws MVIPException {
        byte[] val = null;

        if (c == null || proofOrig == null) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
            throw mvipE;
        }

        Crypto crypt = new CryptoProvider();
        if (c != null) {
            DeviceKeyStore sharedUtil = new DeviceKeyStore(c);
            val = sharedUtil.readSharedKey(this.strVal)[1].getBytes();
            byte[] newKey = new byte[val.length + this.strVal.length];
            System.arraycopy(val, 0, newKey, 0, val.length);
            for (int i = 0; i < this.strVal.length; i++) {
                newKey[val.length + i] = this.strVal[i];
            }
            byte[] retVal = crypt.decrypt(proofOrig, newKey, strSval);

            clearBytes(newKey);
            return retVal;
        }

        return null;
    }

    private byte[] decryptLegacySecret(Context c, byte[] proofOrig) throws MVIPException {
        if (c == null || proofOrig == null) {
            MVIPException mvipE = new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
            throw mvipE;
        }

        Crypto crypt = new CryptoProvider();
        if (c != null) {
            DeviceKeyStore sharedUtil = new DeviceKeyStore(c);
            // Move the key kept by older versions into the current store first
            sharedUtil.saveKey(sharedUtil.readLegacyKey(c));
            byte[] val = sharedUtil.readSharedKey(this.strVal)[1].getBytes();
            byte[] newKey = new byte[val.length + this.strVal.length];
            System.arraycopy(val, 0, newKey, 0, val.length);
            for (int i = 0; i < this.strVal.length; i++) {
                newKey[val.length + i] = this.strVal[i];
            }
            byte[] retVal = crypt.decrypt(proofOrig, newKey, strSval);

            clearBytes(newKey);
            return retVal;
        }

        return null;
    }

    // Proof of possession: time bytes, set-token id and the HMAC over time, set-token id and credential id
    private byte[] buildProofOfPossession(long algoCurTime) throws MVIPException {
        Crypto crypt = new CryptoProvider();
        byte[] clientSecret = new byte[20];
        byte[] hKey = this.decryptSecret(context, secret);
        System.arraycopy(hKey, 0, clientSecret, 0, 20);

        ByteBuffer timeBuffer = ByteBuffer.allocate(8);
        timeBuffer.putLong(algoCurTime);
        byte[] a = timeBuffer.array();
        if (setTokenId == null) {
            setTokenId = (String) dispatch(new Object[]{this}, -1782928196, 1782928197, System.identityHashCode(this));
        }
        byte[] b = setTokenId.getBytes();
        byte[] c = credentialId.getBytes();
        byte[] mergedBytes = new byte[a.length + b.length + c.length];
        byte[] buffer = new byte[32 + a.length + b.length];

        for (int i = 0; i < a.length; i++) {
            mergedBytes[i] = a[i];
            buffer[i] = a[i];
        }

        for (int i = 0, j = a.length; i < b.length; i++, j++) {
            mergedBytes[j] = b[i];
            buffer[j] = b[i];
        }
        for (int i = 0, j = a.length + b.length; i < c.length; i++, j++) {
            mergedBytes[j] = c[i];
        }
        byte[] cryptText = crypt.hmac(clientSecret, mergedBytes);
        for (int i = 0, j = a.length+b.length; j < a.length+b.length+32; i++, j++) {
            buffer[j] = cryptText[i];
        }

        return buffer;
    }

    @Override
    public String getType() {
        return credentialType;
    }

    @Override
    public String getId() {
        return credentialId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((credentialId == null) ? 0 : credentialId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        TokenCredential other = (TokenCredential) obj;
        if (this.credentialId == null) {
            if (other.credentialId != null)
                return false;
        } else if (!this.credentialId.equals(other.credentialId))
            return false;
        return true;
    }

    // Zeroes the given key material
    private void clearBytes(byte[] data)
    {
        for(int index = 0; index < data.length; ++index) {
            data[index] = (byte)(data[index] ^ data[index]);
        }
    }
    private byte[] encryptSecret(Context c, byte[] proofOrig) throws MVIPException {
        byte[] val = null;
        int i;
        byte[] newKey = null;
        Crypto crypt = new CryptoProvider();

        DeviceKeyStore sharedUtil = new DeviceKeyStore(c);
        String sharedKey[] = sharedUtil.readSharedKey(this.strVal);
        val = sharedKey[1].getBytes();
        newKey = new byte[val.length + this.strVal.length];
        System.arraycopy(val, 0, newKey, 0, val.length);
        for (i = 0; i < this.strVal.length; i++) {
            newKey[val.length + i] = this.strVal[i];
        }

        val = new byte[proofOrig.length];
        System.arraycopy(proofOrig, 0, val, 0, proofOrig.length);
        byte[] retVal = crypt.encrypt(val, newKey, strSval);

        val = new byte[retVal.length];
        System.arraycopy(retVal, 0, val, 0, retVal.length);

        return retVal;
    }

    private static final byte[] lookupBytes;
    private static char[] charTable;
    private static int seedValue;
    private static boolean useFastPath;
    private static boolean useLoopPath;

    // Routes to the set-token id generator or to the key builder, depending on the selector values
    public static Object dispatch(Object[] params, int bitmask0, int bitmask1, int bitmask2) {
        Object result;
        switch (bitmask0 * 399 + bitmask1 * 399
                + (~(~bitmask0 | bitmask1) | ~(~bitmask1 | bitmask0) | ~(~bitmask1 | bitmask2)) * 398
                + (bitmask0 | bitmask1) * -1194
                + (~(~bitmask1 | ~bitmask2) | ~(~bitmask0 | bitmask1) | ~(~bitmask1 | bitmask0)) * 398) {
            case 1:
                result = generateRandomId(params);
                break;
            default:
                result = formatSecret(params);
                break;
        }
        return result;
    }

    // Decodes a protected string: maps the character table, then reads the key backwards through it
    private static void decodeString(int[] intKey, int offset, char[] charKey, byte[] byteKey, Object[] output) {
        DecodeState loopState = new DecodeState();
        char[] tempSource = charTable;
        if (tempSource != null) {
            int length = tempSource.length;
            char[] newStrings = new char[length];
            for (int i = 0; i < length; ++i) {
                try {
                    Object dg9Method = ReflectionCache.methods.get(678113782);
                    if (dg9Method == null) {
                        Class<?> dg9Class = (Class<?>) ReflectionCache.loadClass('\u0000', 456, 37);
                        byte size = (byte) lookupBytes.length;
                        Object[] name = new Object[1];
                        decodeTableString((byte) 0, size, (byte) (size - 4), name);
                        dg9Method = dg9Class.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(678113782, dg9Method);
                    }
                    newStrings[i] = (Character) ((Method) dg9Method).invoke(null, (int) tempSource[i]);
                } catch (Throwable failure) {
                    throw rethrowCause(failure);
                }
            }
            tempSource = newStrings;
        }

        int key;
        try {
            Object dg9Method = ReflectionCache.methods.get(1899903855);
            if (dg9Method == null) {
                Class<?> dg9Class = (Class<?>) ReflectionCache.loadClass('\u0000', 1410, 37);
                Object[] name = new Object[1];
                decodeTableString((byte) 0, (byte) 3, (byte) 0, name);
                dg9Method = dg9Class.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1899903855, dg9Method);
            }
            key = (Integer) ((Method) dg9Method).invoke(null, seedValue);
        } catch (Throwable failure) {
            throw rethrowCause(failure);
        }

        if (useLoopPath) {
            loopState.length = byteKey.length;
            char[] decoded = new char[loopState.length];
            loopState.index = 0;
            while (loopState.index < loopState.length) {
                decoded[loopState.index] = (char) (tempSource[byteKey[loopState.length - 1 - loopState.index] + offset] - key);
                // The index is advanced by the looked-up method
                try {
                    Object dg9Method = ReflectionCache.methods.get(-1584789702);
                    if (dg9Method == null) {
                        Class<?> dg9Class = (Class<?>) ReflectionCache.loadClass('\u0000', 1597, 19);
                        Object[] name = new Object[1];
                        decodeTableString((byte) 0, (byte) 0, (byte) 0, name);
                        dg9Method = dg9Class.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, dg9Method);
                    }
                    ((Method) dg9Method).invoke(null, loopState, loopState);
                } catch (Throwable failure) {
                    throw rethrowCause(failure);
                }
            }
            output[0] = new String(decoded);
            return;
        }

        if (!useFastPath) {
            loopState.length = intKey.length;
            char[] decoded = new char[loopState.length];
            loopState.index = 0;
            while (loopState.index < loopState.length) {
                decoded[loopState.index] = (char) (tempSource[intKey[loopState.length - 1 - loopState.index] - offset] - key);
                loopState.index++;
            }
            output[0] = new String(decoded);
            return;
        }

        loopState.length = charKey.length;
        char[] decoded = new char[loopState.length];
        loopState.index = 0;
        while (loopState.index < loopState.length) {
            decoded[loopState.index] = (char) (tempSource[charKey[loopState.length - 1 - loopState.index] - offset] - key);
            // The index is advanced by the looked-up method
            try {
                Object dg9Method = ReflectionCache.methods.get(-1584789702);
                if (dg9Method == null) {
                    Class<?> dg9Class = (Class<?>) ReflectionCache.loadClass('\u0000', 1597, 19);
                    Object[] name = new Object[1];
                    decodeTableString((byte) 0, (byte) 0, (byte) 0, name);
                    dg9Method = dg9Class.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1584789702, dg9Method);
                }
                ((Method) dg9Method).invoke(null, loopState, loopState);
            } catch (Throwable failure) {
                throw rethrowCause(failure);
            }
        }
        output[0] = new String(decoded);
    }

    // Takes the first eight characters of a non-negative random number as the set-token id
    private static Object generateRandomId(Object[] input) {
        TokenCredential self = (TokenCredential) input[0];

        Random random = new SecureRandom();

        long randomValue = random.nextLong();
        if (randomValue < 0) {
            randomValue = -randomValue;
        }

        String randomIdString = Long.toString(randomValue);

        String processedString = new String(randomIdString);

        return self.setTokenId = processedString.substring(0, 8);
    }

    // Builds the key bytes from the given device id followed by part of the device key
    private static Object formatSecret(Object[] input) {
        try {
            TokenCredential model = (TokenCredential) input[0];
            String deviceId = (String) input[1];

            String securityCode = new DeviceKeyStore(model.context).getDeviceKey();

            StringBuffer formattedSecret = new StringBuffer(deviceId);

            if (securityCode != null && !securityCode.isEmpty() && securityCode.length() > 1) {
                if (securityCode.length() >= 14) {
                    formattedSecret.append(securityCode.substring(0, 14));
                } else if (securityCode.length() % 2 != 0) {
                    formattedSecret.append(securityCode.substring(0, securityCode.length() - 1));
                }
            }
            return DeviceKeyStore.decode(formattedSecret.toString());
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    // Builds a name from the lookup table by running sums of its bytes
    private static void decodeTableString(int base, short start, byte count, Object[] output) {
        byte[] table = lookupBytes;
        int length = count * 4 + 1;
        int value = start + 97;
        int position = 3 - base * 4;
        byte[] chars = new byte[length];
        int index = 0;
        if (table == null) {
            value = length + position;
        }
        while (true) {
            chars[index++] = (byte) value;
            position++;
            if (index == length) {
                output[0] = new String(chars, 0);
                return;
            }
            value += table[position];
        }
    }

    // Rethrows the cause of a failed reflective call, or the failure itself
    private static RuntimeException rethrowCause(Throwable failure) {
        Throwable cause = failure.getCause();
        return rethrowUnchecked(cause != null ? cause : failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        lookupBytes = new byte[]{};
        charTable = new char[]{};
        seedValue = -1975575419;
        useFastPath = true;
        useLoopPath = true;
    }
}
