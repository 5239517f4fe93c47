/*
 * Registers the Bouncy Castle provider, creates a 1024-bit key pair whose algorithm and provider
 * names are produced at runtime by decryptString, and builds a test CV certificate whose holder
 * reference copies its CA reference. The certificate's DER bytes are written to a fixed path, read
 * back and printed as text. decryptString maps a key table and a width through a static method
 * found by reflection, then decodes character pairs by row and column rules kept in a shared
 * CipherState, and finishes with an XOR pass. buildString supplies the reflective method names,
 * and the static counters stateA and stateB choose branches, so their values carry over from one
 * call to the next.
 */
package org.ejbca.cvc.example;

import java.io.File;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.security.Security;

import o.CipherState;
import o.ReflectionCache;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.ejbca.cvc.AuthorizationRoleEnum;
import org.ejbca.cvc.CAReferenceField;
import org.ejbca.cvc.CVCObject;
import org.ejbca.cvc.CertificateGenerator;
import org.ejbca.cvc.CertificateParser;
import org.ejbca.cvc.HolderReferenceField;
import org.ejbca.cvc.example.FileHelper;

/**
 * Holds only static members; the sample runs entirely from main.
 */
public final class GenerateCert {

    /**
     * Private so the class is never instantiated.
     */
    private GenerateCert() {}

    /**
     * Small sample application for generating and parsing a CV certificate.
     *
     * @param args Command line arguments(not used).
     */
    public static void main(String[] args) {
        try {
            // The provider must be registered before the key generator lookup below, which asks
            // for a provider by name.
            Security.addProvider(new BouncyCastleProvider());

            //
            // Generate new CVC certificate
            //
            Object[] algorithmHolder = new Object[1];
            decryptString((byte) 113, 3, new char[]{}, algorithmHolder);
            // Both decoded names are interned before use as lookup keys.
            String algorithm = ((String) algorithmHolder[0]).intern();
            Object[] providerHolder = new Object[1];
            decryptString((byte) 83, 2, new char[]{'\b', 5}, providerHolder);
            KeyPairGeneratorSpi keyGen = KeyPairGenerator.getInstance(algorithm, ((String) providerHolder[0]).intern());
            // The key size is fixed at 1024 bits, and a fresh SecureRandom supplies the
            // randomness.
            keyGen.initialize(1024, new SecureRandom());
            KeyPair keyPair = keyGen.generateKeyPair();

            //
            // Enter CVC certificate data
            //
            CAReferenceField caRef = new CAReferenceField("", "", "00111");
            // Copying country, mnemonic and sequence from the CA reference makes the holder and
            // issuer references identical, and the same key pair is passed as both halves.
            HolderReferenceField holderRef = new HolderReferenceField(caRef.getCountry(), caRef.getMnemonic(), caRef.getSequence());
            // The same path is used for writing and for reading back, so the printed text shows
            // what was actually stored.
            String outputFile = "C:/cv_certs/mycert1.cvcert";

            byte[] derBytes = CertificateGenerator.createTestCertificate(keyPair.getPublic(), keyPair.getPrivate(),
                    caRef, holderRef, "", AuthorizationRoleEnum.IS).getDEREncoded();

            // Save certficate
            FileHelper.writeFile(new File(outputFile), derBytes);

            //
            // Parse and print certificate
            //
            CVCObject cvcObject = CertificateParser.parseCertificate(FileHelper.loadFile(new File(outputFile)));
            // The parse result is printed with an empty indent prefix.
            System.out.println(cvcObject.getAsText(""));
        } catch (Exception e) {
            // Any failure in generation, writing or parsing is printed, and main returns early,
            // skipping the counter update below.
            e.printStackTrace();
            return;
        }
        // With flagA at 0 this sets flagB to 81; the parity test that follows has an empty body.
        int counter = flagA + 81;
        flagB = counter % 128;
        if (counter % 2 == 0) {}
    }

    /**
     * buildString reads method-name bytes from this array; a one-byte name never indexes it.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Decodes an obfuscated string pairwise through a table of key characters and
     * stores the result in resultHolder[0].
     */
    private static void decryptString(byte initialComponent, int messageLength, char[] fourthComponent, Object[] resultHolder) {
        try {
            // The state object carries the pair position, both characters, and their rows and
            // columns. It is handed to the reflective helpers, and the row and column fields read
            // after those calls are the values left in it.
            CipherState state = new CipherState();
            char[] keyTable = keyChars;
            char[] characters;
            // keyChars is set to a non-null array in the static initializer, so this branch runs;
            // were it null, characters would stay null.
            if (keyTable != null) {
                int length = keyTable.length;
                characters = new char[length];
                for (int j = 0; j < length; j++) {
                    char keyCharacter = keyTable[j];
                    char mapped;
                    try {
                        Object[] arguments = {(int) keyCharacter};
                        // The mapping method is looked up once and cached under a fixed integer
                        // key, so later characters and the width lookup reuse it.
                        Object mapMethod = ReflectionCache.methodCache.get(592732776);
                        if (mapMethod == null) {
                            Class<?> mapClass = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            buildString(b, b2, (byte) b2, nameHolder);
                            mapMethod = mapClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(592732776, mapMethod);
                        }
                        // The static method receives the character widened to int, and its boxed
                        // Character result is unboxed.
                        mapped = (Character) ((Method) mapMethod).invoke(null, arguments);
                    } catch (Throwable t) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original error; other reflective
                        // failures are rethrown as they are.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    characters[j] = mapped;
                }
            } else {
                characters = keyTable;
            }

            // Width of the key table
            char width;
            try {
                Object[] arguments = {(int) keyChar};
                Object mapMethod = ReflectionCache.methodCache.get(592732776);
                if (mapMethod == null) {
                    Class<?> mapClass = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    Object[] nameHolder = new Object[1];
                    buildString(b, b2, (byte) b2, nameHolder);
                    mapMethod = mapClass.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methodCache.put(592732776, mapMethod);
                }
                width = (Character) ((Method) mapMethod).invoke(null, arguments);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] decoded = new char[messageLength];
            // An odd length decodes its last character alone by subtraction and shrinks the count
            // to even, so the pair loop never reads past the end. For example, length 3 with a
            // char value of 100 and initialComponent 83 stores 17 at index 2, and the loop covers
            // only indices 0 and 1.
            if (messageLength % 2 != 0) {
                messageLength--;
                decoded[messageLength] = (char) (fourthComponent[messageLength] - initialComponent);
            }
            if (messageLength > 1) {
                // With stateA at 0 the counter is 35, which is odd, so decoding starts at position
                // 0.
                int counter = stateA + 35;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    state.position = 1;
                } else {
                    state.position = 0;
                }
                while (state.position < messageLength) {
                    state.firstChar = fourthComponent[state.position];
                    state.secondChar = fourthComponent[state.position + 1];
                    // Identical characters skip the table and are each shifted by
                    // initialComponent: subtracted when the counter is odd (91 when stateA is 0)
                    // and divided when it is even.
                    if (state.firstChar == state.secondChar) {
                        int sameCounter = stateA + 91;
                        stateB = sameCounter % 128;
                        if (sameCounter % 2 == 0) {
                            decoded[state.position] = (char) (state.firstChar / initialComponent);
                            decoded[state.position + 0] = (char) (state.secondChar / initialComponent);
                        } else {
                            decoded[state.position] = (char) (state.firstChar - initialComponent);
                            decoded[state.position + 1] = (char) (state.secondChar - initialComponent);
                        }
                    } else {
                        // For distinct characters the locate helper returns a column that is
                        // compared with the second character's column to pick one of three cases.
                        int column;
                        try {
                            Object[] arguments = new Object[13];
                            arguments[12] = state;
                            arguments[11] = (int) width;
                            arguments[10] = state;
                            arguments[9] = state;
                            arguments[8] = (int) width;
                            arguments[7] = state;
                            arguments[6] = state;
                            arguments[5] = (int) width;
                            arguments[4] = state;
                            arguments[3] = state;
                            arguments[2] = (int) width;
                            arguments[1] = state;
                            arguments[0] = state;
                            Object locateMethod = ReflectionCache.methodCache.get(-40273166);
                            if (locateMethod == null) {
                                Class<?> locateClass = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                buildString(b, b2, (byte) (b2 | 0x35), nameHolder);
                                locateMethod = locateClass.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, locateMethod);
                            }
                            column = (Integer) ((Method) locateMethod).invoke(null, arguments);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Same column: the first index comes from the index helper, and the second
                        // is the plain row-major index of the second character.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] arguments = new Object[11];
                                arguments[10] = state;
                                arguments[9] = (int) width;
                                arguments[8] = state;
                                arguments[7] = (int) width;
                                arguments[6] = (int) width;
                                arguments[5] = state;
                                arguments[4] = state;
                                arguments[3] = (int) width;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object indexMethod = ReflectionCache.methodCache.get(2034981593);
                                if (indexMethod == null) {
                                    Class<?> indexClass = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    buildString(b, b2, (byte) (b2 | 0x33), nameHolder);
                                    indexMethod = indexClass.getMethod((String) nameHolder[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, indexMethod);
                                }
                                firstIndex = (Integer) ((Method) indexMethod).invoke(null, arguments);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Row-major index: row times width plus column.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = characters[firstIndex];
                            decoded[state.position + 1] = characters[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // The parity computed here updates stateB but does not change the
                            // decoding.
                            int rowCounter = stateA + 19;
                            stateB = rowCounter % 128;
                            int parity = rowCounter % 2;
                            // Same row: each column steps one place left and wraps around, so with
                            // width 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = characters[firstIndex];
                            decoded[state.position + 1] = characters[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.position] = characters[firstIndex];
                            decoded[state.position + 1] = characters[secondIndex];
                        }
                    }
                    // Each pass consumes one pair.
                    state.position += 2;
                }
            }

            int index = 0;
            while (index < decoded.length) {
                // stateB does not change inside this loop, so the branch is the same on every
                // pass. With stateB at 1 the counter is 46, which is even, so every character is
                // XORed with 0x359a at step 1; the odd branch would touch only every 56th
                // character.
                int xorCounter = stateB + 45;
                stateA = xorCounter % 128;
                if (xorCounter % 2 != 0) {
                    decoded[index] ^= 0x2b04;
                    index += 56;
                } else {
                    decoded[index] ^= 0x359a;
                    index++;
                }
                int loopCounter = stateB + 87;
                stateA = loopCounter % 128;
                if (loopCounter % 2 != 0) {}
            }
            // The decoded characters become the string that is passed back through
            // resultHolder[0].
            String result = new String(decoded);
            int resultCounter = stateB + 63;
            stateA = resultCounter % 128;
            if (resultCounter % 2 != 0) {
                int length = ((Object[]) null).length;
                resultHolder[0] = result;
            } else {
                resultHolder[0] = result;
            }
        } catch (Throwable t) {
            // Any throwable, including checked ones, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * stateA and stateB are counters kept modulo 128 whose parity chooses branches in
     * decryptString; each call updates them, so later calls depend on earlier ones.
     */
    private static final int keyBase;
    private static int stateA;
    private static int stateB;
    /**
     * flagA and flagB are read and written only at the end of main.
     */
    private static int flagA;
    private static int flagB;
    /**
     * keyChars is the table that is mapped into the character grid, and keyChar is mapped to that
     * grid's width.
     */
    private static char[] keyChars;
    private static char keyChar;

    static {
        keyBase = 79;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        keyChars = new char[]{};
        keyChar = '\u54b7';
    }

    /**
     * Builds a method name for reflective lookup from encodedBytes.
     */
    private static void buildString(int offset, byte keyByte, byte weightByte, Object[] resultHolder) {
        byte[] cipherBytes = GenerateCert.encodedBytes;
        // With keyByte 0 the length is 1, and offset 0 puts the first cipher index at 4. The first
        // output byte is 118 minus weightByte.
        int length = 1 - keyByte * 4;
        int start = offset * 4 + 4;
        int value = 118 - weightByte;
        byte[] decodedBytes = new byte[length];
        int last = length - 1;
        int position;
        int cipherIndex;
        // When there is no byte array, the index starts one later and the first value is set from
        // start and last instead.
        if (cipherBytes == null) {
            position = 0;
            cipherIndex = start;
            cipherIndex++;
            value = start + last;
        } else {
            position = 0;
            cipherIndex = start;
        }
        while (true) {
            decodedBytes[position] = (byte) value;
            // The loop writes each byte before checking for the end, so a one-byte result returns
            // without reading cipherBytes.
            if (position == last) {
                // This constructor takes each byte as the low half of a char with a zero high
                // byte.
                resultHolder[0] = new String(decodedBytes, 0);
                return;
            }
            byte cipherByteValue = cipherBytes[cipherIndex];
            position++;
            cipherIndex++;
            // Each later byte is the running sum of the previous value and the next cipher byte,
            // truncated to a byte when stored.
            value += cipherByteValue;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
