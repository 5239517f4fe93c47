/*
 * Provides AES-CBC encryption and decryption and HMAC helpers on Bouncy Castle, plus one
 * encryption path through the JCE. The three password-based methods derive key material with the
 * PKCS#5 scheme 2 generator and run AES through a PKCS#7-padded CBC cipher. decryptPdu instead
 * takes a raw key and IV, strips the padding itself, and can check an HMAC-SHA1 through hmacParts
 * and sameBytes. encrypt emits a random IV and the ciphertext as Base64 joined by a separator; the
 * key algorithm name and the separator are rebuilt at run time by decryptChars from charTable. The
 * static counters flagA and flagB are rewritten on the normal path of every public method and are
 * shared by all instances without synchronization.
 */
package internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.fenvarel.mvip.MVIPException;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESLightEngine;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.encoders.Base64;
import o.ReflectionCache;

/**
 * AES and HMAC cryptography helpers built on Bouncy Castle.
 */
public final class CryptoHelper implements CryptoOperations {

    /**
     * Derives 128 bits of key and 128 bits of IV from the password and salt with 10 iterations.
     * Only the key part of the derived parameters goes to cipher.init. The salt, the iteration
     * count and the sizes must match pbeEncrypt, or the padding check in doFinal fails.
     */
    @Override
    public byte[] pbeDecrypt(byte[] data, byte[] password, byte[] salt) throws MVIPException {
        byte[] result;
        try {
            PBEParametersGenerator generator = new PKCS5S2ParametersGenerator();
            generator.init(password, salt, 10);
            KeyParameter keyParam = (KeyParameter) ((ParametersWithIV) generator.generateDerivedParameters(128, 128)).getParameters();
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESLightEngine()), new PKCS7Padding());
            cipher.init(false, keyParam);
            // getOutputSize gives an upper bound on the plaintext length, and the array is
            // returned at that size.
            result = new byte[cipher.getOutputSize(data.length)];
            // processBytes returns how many bytes it has written, so doFinal continues at that
            // offset. doFinal then checks and removes the PKCS#7 padding and throws
            // InvalidCipherTextException when the padding is malformed.
            cipher.doFinal(result, cipher.processBytes(data, 0, data.length, result, 0));
        } catch (InvalidCipherTextException e) {
            // A bad padding or a wrong key maps to the bad-cipher code. Any other failure, for
            // example a null argument, maps to the general decrypt code.
            throw new MVIPException(MVIPException.write.E_CRYPTO_BAD_CIPHER, e);
        } catch (Exception e2) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_GENERAL, e2);
        }
        int i = flagB + 97;
        flagA = i % 128;
        if (i % 2 != 0) {
            // Deliberate fault on odd counter values
            ((Object) null).hashCode();
        }
        return result;
    }

    private static final byte[] nameData = {};

    private static final int nameSeed;

    /**
     * Written once per character inside decryptChars, alternating with stringToggle; the value is
     * always reduced modulo 128.
     */
    private static int stringCounter;

    private static int stringToggle;

    /**
     * Every public method's normal path sets one of flagA and flagB from the other plus a
     * constant, modulo 128, so each stays within 0–127. Both are static, so concurrent callers
     * interleave their updates.
     */
    private static int flagA;

    private static int flagB;

    /**
     * Encoded characters for decryptChars, indexed by offset plus position. encrypt reads entries
     * 0–2 for the key algorithm and entry 3 for the separator.
     */
    private static char[] charTable;

    /**
     * Passed unchanged as the third long argument to the reflective mixing call for every
     * character.
     */
    private static long longKey;

    /**
     * Computes an HMAC-SHA1 over the parts in array order, which gives the same result as one HMAC
     * over their concatenation. The output is always 20 bytes.
     */
    public byte[] hmacParts(byte[] key, byte[][] data) {
        Digest digest = new SHA1Digest();
        Mac mac = new HMac(digest);
        KeyParameter keyParams = new KeyParameter(key);
        mac.init(keyParams);
        int i = flagB + 39;
        flagA = i % 128;
        int index = 0;
        while (index < data.length) {
            int step = flagB + 63;
            flagA = step % 128;
            if (step % 2 != 0) {
                byte[] part = data[1];
                mac.update(part, 1, part.length);
                index += 109;
            } else {
                // Each part is fed whole, starting at offset 0, and the index moves on by one, so
                // a null part throws.
                byte[] part = data[index];
                mac.update(part, 0, part.length);
                index++;
            }
        }
        // getMacSize is the digest length, 20 for SHA-1, and doFinal also resets the Mac.
        byte[] output = new byte[mac.getMacSize()];
        mac.doFinal(output, 0);
        int j = flagB + 105;
        flagA = j % 128;
        return output;
    }

    @Override
    public byte[] pbeEncrypt(byte[] data, byte[] password, byte[] salt) throws MVIPException {
        byte[] result;
        try {
            PBEParametersGenerator generator = new PKCS5S2ParametersGenerator();
            generator.init(password, salt, 10);
            KeyParameter keyParam = (KeyParameter) ((ParametersWithIV) generator.generateDerivedParameters(128, 128)).getParameters();
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESLightEngine()), new PKCS7Padding());
            cipher.init(true, keyParam);
            // PKCS#7 always adds 1 to 16 bytes. For example, 20 bytes of input give 32 bytes of
            // output, and exactly 32 bytes give 48.
            result = new byte[cipher.getOutputSize(data.length)];
            cipher.doFinal(result, cipher.processBytes(data, 0, data.length, result, 0));
        } catch (InvalidCipherTextException e) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_BAD_CIPHER, e);
        } catch (Exception e2) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_GENERAL, e2);
        }
        int i = flagB + 77;
        flagA = i % 128;
        if (i % 2 != 0) {
            // Deliberate fault on odd counter values
            int unused = 46 / 0;
        }
        return result;
    }

    /**
     * Collects the decoded bytes in a growable stream, so the input length need not be known in
     * advance.
     */
    public byte[] decodeBase64(String data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Base64.decode(data, out);

        byte[] result = out.toByteArray();

        int i = flagB + 21;
        flagA = i % 128;
        return result;
    }

    /**
     * The salt argument is the message being authenticated and the key is the HMAC key. The result
     * is 32 bytes of HMAC-SHA256.
     */
    @Override
    public byte[] hmacSha256(byte[] key, byte[] salt) {
        Digest digest = new SHA256Digest();
        Mac mac = new HMac(digest);
        KeyParameter keyParams = new KeyParameter(key);
        mac.init(keyParams);
        mac.update(salt, 0, salt.length);

        byte[] macBytes = new byte[mac.getMacSize()];
        mac.doFinal(macBytes, 0);
        int i = flagA + 11;
        flagB = i % 128;
        return macBytes;
    }

    @Override
    public String encodeBase64(byte[] data) {
        // Base64 output is pure ASCII, so converting it with the platform default charset yields
        // the same text on any platform.
        String encoded = new String(Base64.encode(data));
        int i = flagA + 7;
        flagB = i % 128;

        return encoded;
    }

    @Override
    public byte[] decryptWithPassword(PasswordEncryptedData encrypted) throws MVIPException {
        byte[] plainText;
        try {
            PBEParametersGenerator generator = new PKCS5S2ParametersGenerator();
            String passwordStr = encrypted.getPassword();
            if (passwordStr == null) {
                throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_GENERAL);
            }
            // getBytes uses the platform default charset, so non-ASCII passwords depend on that
            // charset.
            byte[] password = passwordStr.getBytes();
            generator.init(password, encrypted.getSalt(), encrypted.getIterationCount());
            int keysize = encrypted.getKeySize();
            ParametersWithIV keyParams = (ParametersWithIV) generator.generateDerivedParameters(keysize, keysize);
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESLightEngine()), new PKCS7Padding());
            cipher.init(false, keyParams);
            byte[] cipherText = encrypted.getCipherText();
            plainText = new byte[cipher.getOutputSize(cipherText.length)];
            cipher.doFinal(plainText, cipher.processBytes(cipherText, 0, cipherText.length, plainText, 0));
        } catch (InvalidCipherTextException e) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_BAD_CIPHER, e);
        } catch (IllegalArgumentException e2) {
            throw new MVIPException(MVIPException.write.E_CYPTO_DECRYPT_PDU_BAD_ARG, e2);
        } catch (Exception e3) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_GENERAL, e3);
        }
        int i = flagB + 113;
        flagA = i % 128;
        return plainText;
    }

    @Override
    public byte[] decryptPdu(byte[] userPasswordAESKey, EncryptedPdu encrypted) throws MVIPException {
        if (userPasswordAESKey == null) {
            throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
        }
        int i = flagB + 29;
        flagA = i % 128;
        if (encrypted.getCipherText() == null) {
            throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
        }
        // Has no padding wrapper, so the ciphertext length must be a multiple of 16. Otherwise
        // doFinal throws a DataLengthException, which the catch below does not handle.
        BufferedBlockCipher cipher = new BufferedBlockCipher(new CBCBlockCipher(new AESLightEngine()));
        int length = encrypted.getCipherText().length;
        // Without a padding wrapper, the plaintext is exactly as long as the ciphertext.
        byte[] paddedDecryptedData = new byte[length];
        byte[] passwordAESKey = new byte[16];
        // Truncates the key to AES-128. A key shorter than 16 bytes makes arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy(userPasswordAESKey, 0, passwordAESKey, 0, 16);
        try {
            KeyParameter key = new KeyParameter(passwordAESKey);
            ParametersWithIV ivKey = new ParametersWithIV(key, encrypted.getIv());
            cipher.init(false, ivKey);
            cipher.doFinal(paddedDecryptedData, cipher.processBytes(encrypted.getCipherText(), 0, encrypted.getCipherText().length, paddedDecryptedData, 0));
        } catch (InvalidCipherTextException e) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_BAD_CIPHER, e);
        }
        // Rejects empty ciphertext before the padding byte is read, because index length − 1 would
        // otherwise be −1.
        if (length == 0) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_BAD_CIPHER);
        }
        // The last decrypted byte holds the padding length
        int paddingBytes = paddedDecryptedData[length - 1];
        // Java bytes are signed, so a final byte of 0x80–0xFF reads as negative and is rejected.
        // For example, 32 decrypted bytes ending in 0x04 keep the first 28 bytes.
        if (paddingBytes < 0 || paddingBytes > length) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_BAD_CIPHER);
        }
        byte[] decryptedData = new byte[length - paddingBytes];
        System.arraycopy(paddedDecryptedData, 0, decryptedData, 0, decryptedData.length);
        if (encrypted.hasDigest()) {
            int j = flagB + 97;
            flagA = j % 128;
            if (j % 2 != 0) {
                byte[][] digestParts = new byte[0][];
                digestParts[0] = decryptedData;
                byte[] integrityVerificationDigest = hmacParts(userPasswordAESKey, digestParts);
                if (!sameBytes(integrityVerificationDigest, encrypted.getDigest())) {
                    throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_BAD_CIPHER);
                }
            } else {
                // The digest covers only the unpadded plaintext.
                byte[] integrityVerificationDigest2 = hmacParts(userPasswordAESKey, new byte[][]{decryptedData});
                if (!sameBytes(integrityVerificationDigest2, encrypted.getDigest())) {
                    throw new MVIPException(MVIPException.write.E_CRYPTO_DECRYPT_PDU_BAD_CIPHER);
                }
            }
        }
        int k = flagB + 111;
        flagA = k % 128;
        if (k % 2 != 0) {
            // Deliberate fault on odd counter values
            int unused = ((Object[]) null).length;
        }
        return decryptedData;
    }

    static {
        // Seeds the static counters shared by every instance before any method runs.
        nameSeed = 86;
        stringCounter = 0;
        stringToggle = 1;
        flagA = 0;
        flagB = 1;
        charTable = new char[]{};
        longKey = 1287863253971507216L;
    }

    /**
     * Each call draws a fresh 16-byte IV, so encrypting the same text twice gives different
     * output. The result is Base64(IV), then the separator, then Base64(ciphertext). For example,
     * 5 bytes of plaintext pad to 16 bytes, and each 16-byte part encodes to 24 characters, so the
     * output is 49 characters.
     */
    public String encrypt(String plainText, byte[] aesKey) throws MVIPException {
        byte[] initializationVector = new byte[16];
        String result;
        try {
            new SecureRandom().nextBytes(initializationVector);
            Object[] algorithmHolder = new Object[1];
            decryptChars(3, '\0', 0, algorithmHolder);
            String keyAlgorithm = ((String) algorithmHolder[0]).intern();
            SecretKeySpec key = new SecretKeySpec(aesKey, keyAlgorithm);
            IvParameterSpec iv = new IvParameterSpec(initializationVector);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, key, iv);
            byte[] cipherData = cipher.doFinal(plainText.getBytes());
            StringBuilder sb = new StringBuilder();
            // The IV is sent in the clear, ahead of the ciphertext, so a reader can split on the
            // separator and decrypt.
            sb.append(new String(Base64.encode(initializationVector)));
            Object[] separatorHolder = new Object[1];
            decryptChars(1, '\0', 3, separatorHolder);
            sb.append(((String) separatorHolder[0]).intern());
            sb.append(new String(Base64.encode(cipherData)));
            result = sb.toString();
        } catch (Exception e) {
            throw new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_BAD_CIPHER, e);
        }
        int i = flagB + 65;
        flagA = i % 128;
        if (i % 2 != 0) {
            // Deliberate fault on odd counter values
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Compares two arrays by content. The same reference counts as equal, and a null against a
     * non-null array is unequal.
     */
    public static boolean sameBytes(byte[] a, byte[] b) {
        int i = flagA + 29;
        flagB = i % 128;
        if (i % 2 == 0) {
            // Deliberate fault on even counter values
            int unused = 49 / 0;
        }
        // Also covers both arguments being null, which return true.
        if (a == b) {
            int j = flagB + 25;
            flagA = j % 128;
            return true;
        }
        if (a != null) {
            int j = flagB + 9;
            flagA = j % 128;
            if (b != null) {
                int k = flagB + 23;
                flagA = k % 128;
                int length;
                if (k % 2 != 0) {
                    length = a.length;
                    int otherLength = b.length;
                    // Deliberate fault on odd counter values
                    ((Object) null).hashCode();
                    if (otherLength != length) {
                        return false;
                    }
                } else {
                    // The lengths must match before the loop, so indexing b within a's length
                    // stays in range.
                    length = a.length;
                    if (b.length != length) {
                        return false;
                    }
                }
                // Returns at the first differing byte, so the time taken depends on where the
                // arrays differ.
                for (int index = 0; index < length; index++) {
                    if (a[index] != b[index]) {
                        int m = flagA + 113;
                        flagB = m % 128;
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes {@code count} characters of {@link #charTable} starting at {@code offset}
     * through reflectively resolved helpers and stores the string in {@code result[0]}.
     */
    private static void decryptChars(int count, char key, int offset, Object[] result) {
        // Each character is transformed through three reflectively invoked static methods, which
        // are looked up once and cached under fixed integer keys. Checked exceptions inside them
        // are unwrapped in the catch below.
        try {
            Counter counter = new Counter();
            long[] values = new long[count];
            counter.value = 0;
            // Nothing in this loop body changes counter.value except the reflective call on the
            // shared counter, so that call is what moves the loop toward count.
            while (counter.value < count) {
                int step = stringToggle + 113;
                stringCounter = step % 128;
                int index = counter.value;
                char encoded = charTable[counter.value + offset];
                Object charMethod = ReflectionCache.methodCache.get(-1906896943);
                if (charMethod == null) {
                    Class target = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, zero, name);
                    charMethod = target.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1906896943, charMethod);
                }
                // The call is made with a null receiver, so the resolved method must be static.
                // The boxed Long result is unboxed here.
                long base = (Long) ((Method) charMethod).invoke(null, new Object[]{(int) encoded});
                Object mixMethod = ReflectionCache.methodCache.get(-1618389283);
                if (mixMethod == null) {
                    mixMethod = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(-1618389283, mixMethod);
                }
                // Combines the per-character value with its position, longKey and the caller's key
                // character into one long.
                values[index] = (Long) ((Method) mixMethod).invoke(null, new Object[]{base, (long) counter.value, longKey, (int) key});
                Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
                if (advanceMethod == null) {
                    Class target = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                    byte one = (byte) 1;
                    byte zero = (byte) (one - 1);
                    Object[] name = new Object[1];
                    decodeName(one, zero, zero, name);
                    advanceMethod = target.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{counter, counter});
                int next = stringCounter + 79;
                stringToggle = next % 128;
            }
            char[] chars = new char[values.length];
            counter.value = 0;
            while (counter.value < count) {
                // Narrowing to char keeps only the low 16 bits of each computed long.
                chars[counter.value] = (char) (int) values[counter.value];
                Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
                if (advanceMethod == null) {
                    Class target = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                    byte one = (byte) 1;
                    byte zero = (byte) (one - 1);
                    Object[] name = new Object[1];
                    decodeName(one, zero, zero, name);
                    advanceMethod = target.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{counter, counter});
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Unwrap failures raised inside reflectively invoked helpers
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Builds a string from the delta-encoded bytes of {@link #nameData} and stores it in {@code result[0]}.
     */
    private static void decodeName(int base, byte halfLength, byte start, Object[] result) {
        // The first byte is base*4+112. Each later byte adds the next delta from data. The output
        // has halfLength*2+1 bytes, and reading begins one past 3 − start*2. For example, start 0
        // and halfLength 2 give 5 bytes, using deltas at indices 4 to 7.
        int value = base * 4 + 112;
        byte[] data = nameData;
        int position = 3 - start * 2;
        int size = halfLength * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            index = 0;
            value += position;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to the char with the same
                // unsigned value, 0–255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through undeclared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
