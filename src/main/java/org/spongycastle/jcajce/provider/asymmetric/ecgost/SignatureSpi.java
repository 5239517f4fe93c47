package org.spongycastle.jcajce.provider.asymmetric.ecgost;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;

import common.ErrorHandler;
import support.CacheHolder;

import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x509.X509ObjectIdentifiers;
import org.spongycastle.crypto.DSA;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.digests.GOST3411Digest;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.ParametersWithRandom;
import org.spongycastle.crypto.signers.ECGOST3410Signer;
import org.spongycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.spongycastle.jcajce.provider.asymmetric.util.GOST3410Util;
import org.spongycastle.jce.interfaces.ECKey;
import org.spongycastle.jce.interfaces.ECPublicKey;
import org.spongycastle.jce.interfaces.GOST3410Key;
import org.spongycastle.jce.provider.BouncyCastleProvider;

public class SignatureSpi
        extends java.security.SignatureSpi
        implements PKCSObjectIdentifiers, X509ObjectIdentifiers
{
    private static final byte[] nameBytes = {};
    private static char[] charTable = new char[]{};

    private Digest digest = new GOST3411Digest();
    private DSA    signer = new ECGOST3410Signer();

    protected void engineInitVerify(
        PublicKey publicKey)
        throws InvalidKeyException
    {
        AsymmetricKeyParameter pubKey;

        switch (publicKey instanceof ECPublicKey ? 1 : 0) {
            case 1:
                pubKey = generatePublicKeyParameter(publicKey);
                break;

            default:
                switch (publicKey instanceof GOST3410Key ? 0 : 1) {
                    case 0:
                        pubKey = GOST3410Util.generatePublicKeyParameter(publicKey);
                        break;

                    default:
                        try {
                            pubKey = ECUtil.generatePublicKeyParameter(
                                    BouncyCastleProvider.getPublicKey(SubjectPublicKeyInfo.getInstance(publicKey.getEncoded())));
                        } catch (Exception e) {
                            byte[] mask = new byte[0];
                            int[] params = new int[0];
                            Object[] out = new Object[1];
                            decodeString(true, mask, params, out);
                            String message = ((String) out[0]).intern();
                            throw new InvalidKeyException(message);
                        }
                }
        }

        digest.reset();
        signer.init(false, pubKey);
    }

    protected void engineInitSign(
        PrivateKey privateKey)
        throws InvalidKeyException
    {
        AsymmetricKeyParameter key;

        switch (privateKey instanceof ECKey ? 1 : 0) {
            case 1:
                key = ECUtil.generatePrivateKeyParameter(privateKey);
                break;

            default:
                key = GOST3410Util.generatePrivateKeyParameter(privateKey);
                break;
        }

        digest.reset();

        if (appRandom != null)
        {
            signer.init(true, new ParametersWithRandom(key, appRandom));
        }
        else
        {
            signer.init(true, key);
        }
    }

    protected void engineUpdate(
        byte    b)
        throws SignatureException
    {
        try {
            this.digest.update(b);
        } catch (Exception e) {
            throw e;
        }
    }

    protected void engineUpdate(
        byte[]  b,
        int     off,
        int     len)
        throws SignatureException
    {
        try {
            this.digest.update(b, off, len);
        } catch (Exception e) {
            throw e;
        }
    }

    protected byte[] engineSign()
        throws SignatureException
    {
        byte[]  hash = new byte[digest.getDigestSize()];

        digest.doFinal(hash, 0);

        try
        {
            BigInteger[]  sigs = signer.generateSignature(hash);
            byte[] sig = new byte[64];
            byte[] sigR = sigs[0].toByteArray();
            byte[] sigS = sigs[1].toByteArray();
            switch (sigS[0] != 0 ? 1 : 0) {
                case 1:
                    System.arraycopy(sigS, 0, sig, 32 - sigS.length, sigS.length);
                    break;
                default:
                    System.arraycopy(sigS, 1, sig, 32 - (sigS.length - 1), sigS.length - 1);
                    break;
            }
            if (sigR[0] != 0) {
                System.arraycopy(sigR, 0, sig, 64 - sigR.length, sigR.length);
            } else {
                System.arraycopy(sigR, 1, sig, 64 - (sigR.length - 1), sigR.length - 1);
            }
            return sig;
        }
        catch (Exception e)
        {
            throw new SignatureException(e.toString());
        }
    }

    protected boolean engineVerify(
        byte[]  sigBytes)
        throws SignatureException
    {
        byte[]  hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        BigInteger[] sigs;
        try {
            byte[] sigR = new byte[32];
            byte[] sigS = new byte[32];
            System.arraycopy(sigBytes, 0, sigS, 0, 32);
            System.arraycopy(sigBytes, 32, sigR, 0, 32);
            sigs = new BigInteger[2];
            sigs[0] = new BigInteger(1, sigR);
            sigs[1] = new BigInteger(1, sigS);
        } catch (Exception e) {
            throw new SignatureException("error decoding signature bytes.");
        }
        return signer.verifySignature(hash, sigs[0], sigs[1]);
    }

    /**
     * Decodes an obfuscated string taken from the character table and stores it in out[0].
     */
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            ErrorHandler errorHandler = new ErrorHandler();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] source = charTable;
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int index = 0; index < count; index++) {
                    char value = source[index];
                    try {
                        Object[] args = {(int) value};
                        Object method = CacheHolder.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> type = (Class<?>) CacheHolder.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            CacheHolder.methodCache.put(26989468, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                source = mapped;
            }

            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);

            char[] result;
            if (mask != null) {
                result = new char[length];
                char previous = '\u0000';
                errorHandler.read = 0;
                while (errorHandler.read < length) {
                    int index = errorHandler.read;
                    char current = chars[errorHandler.read];
                    if (mask[errorHandler.read] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = CacheHolder.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> type = (Class<?>) CacheHolder.loadClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) nameBytes.length, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                CacheHolder.methodCache.put(1317125068, method);
                            }
                            result[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = CacheHolder.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> type = (Class<?>) CacheHolder.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 3, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                CacheHolder.methodCache.put(253592377, method);
                            }
                            result[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    previous = result[errorHandler.read];
                    // advances errorHandler.read
                    try {
                        Object[] args = new Object[2];
                        args[1] = errorHandler;
                        args[0] = errorHandler;
                        Object method = CacheHolder.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) CacheHolder.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            CacheHolder.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                result = chars;
            }

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }

            char[] ordered;
            if (reverse) {
                ordered = new char[length];
                for (errorHandler.read = 0; errorHandler.read < length; errorHandler.read++) {
                    ordered[errorHandler.read] = result[length - errorHandler.read - 1];
                }
            } else {
                ordered = result;
            }

            if (shift > 0) {
                for (errorHandler.read = 0; errorHandler.read < length; errorHandler.read++) {
                    ordered[errorHandler.read] = (char) (ordered[errorHandler.read] - params[2]);
                }
            }
            out[0] = new String(ordered);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected void engineSetParameter(
        AlgorithmParameterSpec    params)
    {
        try {
            throw new UnsupportedOperationException("engineSetParameter unsupported");
        } catch (Exception e) {
            throw e;
        }
    }

    protected void engineSetParameter(
        String param,
        Object value)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    protected Object engineGetParameter(
        String param)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    static AsymmetricKeyParameter generatePublicKeyParameter(PublicKey key) throws InvalidKeyException {
        try {
            AsymmetricKeyParameter key2;
            switch (key instanceof BCECGOST3410PublicKey ? 'S' : 'K') {
                case 'K':
                    key2 = ECUtil.generatePublicKeyParameter(key);
                    break;
                default:
                    key2 = ((BCECGOST3410PublicKey) key).engineGetKeyParameters();
                    break;
            }
            return key2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds a reflection method name from the name bytes and stores it in out[0].
     */
    private static void decodeName(short start, byte count, int base, Object[] out) {
        int value = 111 - base;
        byte[] source = nameBytes;
        int size = count * 4 + 1;
        int position = 4 - start * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value += -position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += -delta;
            position++;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
