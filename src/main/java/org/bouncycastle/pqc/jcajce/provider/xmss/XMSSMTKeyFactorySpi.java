package org.bouncycastle.pqc.jcajce.provider.xmss;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import o.DecodeHelper;
import o.DecodeState;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class XMSSMTKeyFactorySpi
    extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    /**********/
    /* String decoding data */
    /**********/
    static private final byte[] encodedStrings = {};
    static private final int seedByte = 220;
    static private int cursor = 0;
    static private int cursorStep = 1;

    // Call counters; a branch on their parity throws if it is ever off
    static private int stateA = 0;
    static private int stateB = 1;

    static private long keyLong = 9111775576596142521L;
    static private int keyInt = 1657103114;
    static private char keyChar = '\u630a';

    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo)
        throws IOException
    {
        BCXMSSMTPublicKey key = new BCXMSSMTPublicKey(subjectPublicKeyInfo);
        int i = stateB + 21;
        stateA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo)
        throws IOException
    {
        BCXMSSMTPrivateKey key = new BCXMSSMTPrivateKey(privateKeyInfo);
        int i = stateA + 71;
        stateB = i % 128;
        return key;
    }

    /**********/
    /* Decodes an obfuscated string into decodedStringArray[0] */
    /**********/
    static private void decodeString(char[] encodedChars, int decodedCharLength, char[] keyMask, char mask, char[] encodedRemainderBytes, Object[] decodedStringArray) {
        try {
            DecodeState ds = new DecodeState();
            char[] remainingMasks = new char[encodedRemainderBytes.length];
            char[] encodedCharCopy = new char[encodedChars.length];

            // Copy arrays
            System.arraycopy(encodedRemainderBytes, 0, remainingMasks, 0, remainingMasks.length);
            System.arraycopy(encodedChars, 0, encodedCharCopy, 0, encodedCharCopy.length);

            remainingMasks[0] ^= mask;
            encodedCharCopy[2] += (char) decodedCharLength;

            int length = keyMask.length;
            char[] decodedChars = new char[length];
            ds.index = 0;

            while (ds.index < length) {
                int loopStep = cursor + 83;
                cursorStep = loopStep % 128;

                int pointer;
                int maskPointer;
                char updatedChar;
                try {
                    Object[] args1 = new Object[]{ds};
                    Object methodToInvoke = DecodeHelper.methodCache.get(-818761910);
                    if (methodToInvoke == null) {
                        Class<?> dhClass = (Class<?>) DecodeHelper.lookupClass('\uC39F', 589, 59);
                        Object[] args2 = new Object[1];
                        decodeBytesToString((byte) 0x0000, (byte) 0x0000, (byte) (0x0000 - 1), args2);
                        methodToInvoke = dhClass.getMethod((String) args2[0], Object.class);
                        DecodeHelper.methodCache.put(-818761910, methodToInvoke);
                    }
                    pointer = (Integer) ((Method) methodToInvoke).invoke(null, args1);

                    Object[] args3 = new Object[]{ds};
                    Object methodToInvoke2 = DecodeHelper.methodCache.get(-1356573093);
                    if (methodToInvoke2 == null) {
                        Class<?> dhClass2 = (Class<?>) DecodeHelper.lookupClass('\u0000', 109, 14);
                        methodToInvoke2 = dhClass2.getMethod("", Object.class);
                        DecodeHelper.methodCache.put(-1356573093, methodToInvoke2);
                    }
                    maskPointer = (Integer) ((Method) methodToInvoke2).invoke(null, args3);

                    int combinedMaskValue = remainingMasks[ds.index % 4] * 32718;
                    char encodedMaskValue = encodedCharCopy[pointer];
                    Object[] args4 = new Object[]{ds, combinedMaskValue, (int) encodedMaskValue};
                    Object methodToInvoke3 = DecodeHelper.methodCache.get(1813657188);
                    if (methodToInvoke3 == null) {
                        Class<?> dhClass3 = (Class<?>) DecodeHelper.lookupClass('\u951e', 3067, 54);
                        methodToInvoke3 = dhClass3.getMethod("", Object.class, int.class, int.class);
                        DecodeHelper.methodCache.put(1813657188, methodToInvoke3);
                    }
                    ((Method) methodToInvoke3).invoke(null, args4);

                    int combinedMaskValue2 = remainingMasks[maskPointer] * 32718;
                    char encodedMaskValue2 = encodedCharCopy[pointer];
                    Object[] args5 = new Object[]{combinedMaskValue2, (int) encodedMaskValue2};
                    Object methodToInvoke4 = DecodeHelper.methodCache.get(-1139470247);
                    if (methodToInvoke4 == null) {
                        Class<?> helperClass = (Class<?>) DecodeHelper.lookupClass('\uF425', 1336, 16);
                        Object[] args6 = new Object[1];
                        decodeBytesToString((byte) 0x0000, (byte) 0x0001, (byte) (-1), args6);
                        methodToInvoke4 = helperClass.getMethod((String) args6[0], Integer.TYPE, Integer.TYPE);
                        DecodeHelper.methodCache.put(-1139470247, methodToInvoke4);
                    }
                    updatedChar = (Character) ((Method) methodToInvoke4).invoke(null, args5);
                } catch (Throwable localThrowable) {
                    Throwable cause = localThrowable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw localThrowable;
                }

                encodedCharCopy[maskPointer] = updatedChar;
                remainingMasks[maskPointer] = ds.mask;
                decodedChars[ds.index] = (char) (int) (keyMask[ds.index] ^ remainingMasks[maskPointer]
                        ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                ds.index++;
                int endStep = cursorStep + 23;
                cursor = endStep % 128;
            }

            String decoded = new String(decodedChars);
            int finalStep = cursorStep + 69;
            cursor = finalStep % 128;
            decodedStringArray[0] = decoded;
        } catch (Throwable thrown) {
            throw rt(thrown);
        }
    }

    private static void decodeBytesToString(byte b, byte half32bHexOfB, int max, Object[] decodedObjectArray)
    {
        int pointer = max + 4;
        int prevByte = (half32bHexOfB * 7 + 114);
        byte[] source = encodedStrings;
        byte[] target = new byte[b * 3 + 1];
        int targetPointer = -1;
        int lastTargetPointerIndex =  target.length - 1;

        if (source == null) {
            prevByte = pointer + -prevByte;
        }

        do {
            target[++targetPointer] = (byte) prevByte;
            pointer++;
            if (targetPointer == lastTargetPointerIndex)
            {
                decodedObjectArray[0] = new String(target, 0);
                return;
            }
            prevByte = -source[pointer] + prevByte;
        }
        while (true);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rt(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        if (!(key instanceof BCXMSSMTPrivateKey)) {
            int i = stateB + 123;
            stateA = i % 128;
            if (!(key instanceof BCXMSSMTPublicKey)) {

                char[] encodedChars = {};
                int decodedCharLengths = 0;
                char[] keyMask = {};
                char mask = '\0';
                char[] encodedRemainderBytes = {};

                Object[] decodedStringArray = new Object[1];
                decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
                String exceptionMessage = ((String) decodedStringArray[0]).intern();
                throw new InvalidKeyException(exceptionMessage);
            }
        }

        int i = stateB + 33;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return key;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        int i = stateB + 1;
        stateA = i % 128;

        if (key instanceof BCXMSSMTPrivateKey)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                byte[] keyEncoded = key.getEncoded();
                return new PKCS8EncodedKeySpec(keyEncoded);
            }
        }
        else if (key instanceof BCXMSSMTPublicKey) {
            int i1 = stateB + 11;
            stateA = i1 % 128;

            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                byte[] keyEncoded = key.getEncoded();
                X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyEncoded);
                int i2 = stateB + 93;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    int check = 18 / 0;
                }

                return x509EncodedKeySpec;
            }
        }
        else {
            char[] encodedChars = {};
            int decodedCharLengths = 0;
            char[] keyMask = {};
            char mask = '\0';
            char[] encodedRemainderBytes = {};

            Object[] decodedStringArray = new Object[1];
            decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
            String exceptionMessage1 = ((String) decodedStringArray[0]).intern();
            StringBuilder builder = new StringBuilder(exceptionMessage1).append(key.getClass());

            encodedChars = new char[0];
            decodedCharLengths = 986894799;
            keyMask = new char[1];
            keyMask[0] = '\u53bb';
            mask = '\u39ab';
            encodedRemainderBytes = new char[0];

            decodedStringArray = new Object[1];
            decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
            String exceptionMessage2 = ((String) decodedStringArray[0]).intern();

            throw new InvalidKeySpecException(builder.append(exceptionMessage2).toString());
        }

        char[] encodedChars = {};
        int decodedCharLengths = 1840221108;
        char[] keyMask = {};
        char mask = '\u1bdd';
        char[] encodedRemainderBytes = {};

        Object[] decodedStringArray = new Object[1];
        decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
        String exceptionMessage3 = ((String) decodedStringArray[0]).intern();
        StringBuilder builder = new StringBuilder(exceptionMessage3).append(keySpec);

        encodedChars = new char[0];
        decodedCharLengths = 986894799;
        keyMask = new char[1];
        keyMask[0] = '\u53bb';
        mask = '\u39ab';
        encodedRemainderBytes = new char[0];

        decodedStringArray = new Object[1];
        decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
        String exceptionMessage4 = ((String) decodedStringArray[0]).intern();

        throw new InvalidKeySpecException(builder.append(exceptionMessage4).toString());
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        int i = stateB + 117;
        stateA = i % 128;

        boolean isX509EncodedKeySpec = keySpec instanceof X509EncodedKeySpec;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (isX509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            PublicKey localPublicKey;
            try {
                localPublicKey = generatePublic(SubjectPublicKeyInfo.getInstance(encoded));
            } catch (Exception localException1) {
                throw new InvalidKeySpecException(localException1.toString());
            }
            int i1 = stateB + 67;
            stateA = i1 % 128;

            return localPublicKey;
        }

        char[] encodedChars = {};
        int decodedCharLengths = 1840221108;
        char[] keyMask = {};
        char mask = '\u1bdd';
        char[] encodedRemainderBytes = {};

        Object[] decodedStringArray = new Object[1];
        decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
        String exceptionMessage1 = ((String) decodedStringArray[0]).intern();
        StringBuilder builder = new StringBuilder(exceptionMessage1).append(keySpec);

        encodedChars = new char[0];
        decodedCharLengths = 986894799;
        keyMask = new char[1];
        keyMask[0] = '\u53bb';
        mask = '\u39ab';
        encodedRemainderBytes = new char[0];

        decodedStringArray = new Object[1];
        decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
        String exceptionMessage2 = ((String) decodedStringArray[0]).intern();

        throw new InvalidKeySpecException(builder.append(exceptionMessage2).toString());
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            int i = stateB + 53;
            stateA = i % 128;

            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            PrivateKey localPrivateKey;
            try {
                localPrivateKey = generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
            } catch (Exception localException1) {
                throw new InvalidKeySpecException(localException1.toString());
            }
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }

            int i1 = stateA + 49;
            stateB = i1 % 128;
            return localPrivateKey;
        }

        char[] encodedChars = {};
        int decodedCharLengths = 2107141251;
        char[] keyMask = {};
        char mask = '\u46f5';
        char[] encodedRemainderBytes = {};

        Object[] decodedStringArray = new Object[1];
        decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
        String exceptionMessage = ((String) decodedStringArray[0]).intern();
        StringBuilder builder = new StringBuilder(exceptionMessage).append(keySpec.getClass());

        encodedChars = new char[0];
        decodedCharLengths = 986894799;
        keyMask = new char[1];
        keyMask[0] = '\u53bb';
        mask = '\u39ab';
        encodedRemainderBytes = new char[0];

        decodedStringArray = new Object[1];
        decodeString(encodedChars, decodedCharLengths, keyMask, mask, encodedRemainderBytes, decodedStringArray);
        String exceptionMessage2 = ((String) decodedStringArray[0]).intern();

        throw new InvalidKeySpecException(builder.append(exceptionMessage2).toString());
    }
}
