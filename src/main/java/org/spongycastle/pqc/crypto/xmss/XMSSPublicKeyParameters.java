/*
 * Holds an XMSS public key made of its parameter set, a root and a public seed, each as long as
 * the parameters' digest size. Instances are made only through the nested Builder. The Builder
 * either passes a joined public key, which the constructor splits into root and seed, or passes
 * root and seed apart, with a missing one replaced by zeros. Getters hand out copies of the
 * arrays, and toByteArray joins them again. Every instance shares the static counters and seeds,
 * which many methods update without synchronization.
 */
package org.spongycastle.pqc.crypto.xmss;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;

public final class XMSSPublicKeyParameters
    extends AsymmetricKeyParameter
    implements XMSSStoreableObjectInterface
{
    /**
     * Never null once built, because the constructor rejects null; its digest size sets the length
     * of both arrays.
     */
    private final XMSSParameters params;
    /**
     * Exactly digestSize bytes; it forms the first half of the joined key.
     */
    private final byte[] root;
    /**
     * Exactly digestSize bytes; it forms the second half of the joined key.
     */
    private final byte[] publicSeed;
    private static short[] shortTable;
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedLength;
    /**
     * These static counters are shared by all instances and all threads, and are stepped modulo
     * 128 on most calls.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int stateA;
    private static int stateB;
    private static int seedA;
    private static int seedB;
    private static int seedC;
    private static byte[] byteTable;

    static {
        encodedLength = 78;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
        seedA = -244266943;
        seedB = -178376881;
        seedC = 1161875195;
        byteTable = new byte[]{};
    }

    // Rebuilds an encoded string literal and stores it in out[0]
    private static void decryptString(int key, byte mask, int offset, short adder, int lengthSeed, Object[] out) {
        // Carries the read index, the current and previous character and the count through the
        // character loop below.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int seed = seedB;
        try {
            int length;
            Object[] lengthArgs = new Object[2];
            lengthArgs[1] = seed;
            lengthArgs[0] = lengthSeed;
            // The reflected method is looked up once, then cached in MethodCache under a fixed key
            // so later calls skip the lookup.
            Object lengthMethod = MethodCache.methods.get(-2013912985);
            if (lengthMethod == null) {
                Class<?> cls = (Class<?>) MethodCache.loadClass('\u3a43', 1518, 41);
                byte nameLength = (byte) encodedBytes.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, nameLength, (byte) (nameLength - 5), name);
                lengthMethod = cls.getMethod((String) name[0], int.class, int.class);
                MethodCache.methods.put(-2013912985, lengthMethod);
            }
            length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            // A length of -1 sends control to the table path, where the real length is read from
            // the tables.
            boolean fromTable = length == -1;
            if (fromTable) {
                int counter = decodeIndexA + 65;
                decodeIndexB = counter % 128;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    counter = decodeIndexB + 85;
                    decodeIndexA = counter % 128;
                    int index = 0;
                    while (index < tableLength) {
                        counter = decodeIndexB + 23;
                        decodeIndexA = counter % 128;
                        Object[] byteArgs = {(int) table[index]};
                        Object byteMethod = MethodCache.methods.get(26780931);
                        if (byteMethod == null) {
                            Class<?> cls = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                            byte size = (byte) 0;
                            byte start = (byte) (size + 3);
                            Object[] name = new Object[1];
                            decodeName(size, start, (byte) (start - 4), name);
                            byteMethod = cls.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(26780931, byteMethod);
                        }
                        decoded[index] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        // an odd step leaves the index in place
                        if (counter % 2 == 0) {
                            index++;
                        }
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = byteTable;
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = seedA;
                    indexArgs[0] = offset;
                    Object indexMethod = MethodCache.methods.get(-2013912985);
                    if (indexMethod == null) {
                        Class<?> cls = (Class<?>) MethodCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameLength, (byte) (nameLength - 5), name);
                        indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-2013912985, indexMethod);
                    }
                    int tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    length = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                            + (int) (seedB ^ 0x264559edf55e2f5eL));
                } else {
                    short value = (short) ((short) (int) (shortTable[(int) (seedA ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (seedB ^ 0x264559edf55e2f5eL));
                    counter = decodeIndexB + 41;
                    decodeIndexA = counter % 128;
                    length = value;
                }
            }
            // A zero or negative length skips the loop, so out[0] ends up holding an empty string.
            if (length > 0) {
                int start = (int) (seedA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                int extra = fromTable ? 1 : 0;
                // The read index starts near the end of the encoded span and walks downward; the
                // table path starts it one slot higher.
                state.index = extra + start;
                int cipherSeed = seedC;
                Object[] firstArgs = new Object[4];
                firstArgs[3] = builder;
                firstArgs[2] = cipherSeed;
                firstArgs[1] = key;
                firstArgs[0] = state;
                Object firstMethod = MethodCache.methods.get(-225920088);
                if (firstMethod == null) {
                    Class<?> cls = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, (byte) (zero - 1), name);
                    firstMethod = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    MethodCache.methods.put(-225920088, firstMethod);
                }
                Object result = ((Method) firstMethod).invoke(null, firstArgs);
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                byte[] decoded;
                if (table != null) {
                    int tableLength = table.length;
                    decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decoded = table;
                }
                boolean useBytes = decoded != null;
                state.count = 1;
                // Each character is the masked table entry plus adder, XOR mask, plus the previous
                // character; for example entry 3, adder 2, mask 1 and previous 65 gives (5^1)+65 =
                // 69.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + adder) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + adder) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable e) {
            // Reflective calls wrap failures, so the underlying cause is thrown when there is one,
            // unchecked and undeclared.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    private XMSSPublicKeyParameters(Builder builder)
    {
        // The false flag marks this key parameter as public rather than private.
        super(false);
        this.params = builder.params;
        if (this.params == null) {
            throw new NullPointerException("params == null");
        }
        int digestSize = this.params.getDigestSize();
        byte[] publicKey = builder.publicKey;
        // A joined public key takes priority, and any separate root or seed set on the Builder is
        // then ignored.
        if (publicKey != null) {
            int counter = stateB + 121;
            stateA = counter % 128;
            // The joined key must be exactly two digests long; with a 32-byte digest that means 64
            // bytes, and any other length fails.
            if (publicKey.length != digestSize + digestSize) {
                Object[] message = new Object[1];
                // The error message text is rebuilt at run time by decryptString and then
                // interned.
                decryptString(1340153547, (byte) 0, -70182687, (short) 0, -18, message);
                String str = ((String) message[0]).intern();
                throw new IllegalArgumentException(str);
            }
            counter = stateA + 63;
            stateB = counter % 128;
            // Bytes 0 to digestSize-1 become the root and the next digestSize bytes become the
            // public seed, for example 0–31 and 32–63.
            this.root = XMSSUtil.extractBytesAtOffset(publicKey, 0, digestSize);
            this.publicSeed = XMSSUtil.extractBytesAtOffset(publicKey, digestSize, digestSize);
            counter = stateB + 55;
            stateA = counter % 128;
        } else {
            byte[] rootBytes = builder.root;
            if (rootBytes == null) {
                // With no root supplied, the root is a zero-filled array of digest length.
                this.root = new byte[digestSize];
                int counter = stateB + 111;
                stateA = counter % 128;
            } else {
                int counter = stateB + 105;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    Object missing = null;
                    missing.hashCode();
                }
                // A separate root must match the digest length exactly; the check runs here rather
                // than in the Builder.
                if (rootBytes.length != digestSize) {
                    throw new IllegalArgumentException("length of root must be equal to length of digest");
                }
                // The array is stored as it is, since the Builder already cloned it when it was
                // set.
                this.root = rootBytes;
            }
            byte[] seedBytes = builder.publicSeed;
            if (seedBytes != null) {
                // A seed of the wrong length is rejected, just as a wrong root is.
                if (seedBytes.length != digestSize) {
                    throw new IllegalArgumentException("length of publicSeed must be equal to length of digest");
                }
                this.publicSeed = seedBytes;
            } else {
                // With no seed supplied, the seed is a zero-filled array of digest length.
                this.publicSeed = new byte[digestSize];
            }
        }
    }

    @Override
    public byte[] toByteArray()
    {
        int counter = stateA + 49;
        stateB = counter % 128;
        byte[] result;
        if (counter % 2 != 0) {
            // The layout is root at offset 0 and seed at digestSize, which is the reverse of the
            // split in the constructor; a 32-byte digest gives 64 bytes.
            int digestSize = this.params.getDigestSize();
            result = new byte[digestSize + digestSize];
            XMSSUtil.copyBytesAtOffset(result, this.root, 0);
            XMSSUtil.copyBytesAtOffset(result, this.publicSeed, digestSize);
        } else {
            int digestSize = this.params.getDigestSize();
            result = new byte[digestSize >>> digestSize];
            XMSSUtil.copyBytesAtOffset(result, this.root, 1);
            XMSSUtil.copyBytesAtOffset(result, this.publicSeed, digestSize);
        }
        return result;
    }

    public byte[] getRoot()
    {
        try {
            int counter = stateA + 101;
            stateB = counter % 128;
            // A clone is returned so callers cannot change the stored root.
            byte[] rootCopy = XMSSUtil.cloneArray(this.root);
            if (counter % 2 == 0) {
                int trap = 50 / 0;
            }
            return rootCopy;
        } catch (Exception e) {
            throw e;
        }
    }

    public byte[] getPublicSeed()
    {
        int counter = stateA + 109;
        stateB = counter % 128;
        // The copy keeps the stored seed out of the caller's reach.
        byte[] seedCopy = XMSSUtil.cloneArray(this.publicSeed);
        counter = stateB + 95;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            Object[] missing = null;
            int length = missing.length;
        }
        return seedCopy;
    }

    public XMSSParameters getParameters()
    {
        int counter = stateA + 51;
        stateB = counter % 128;
        // The parameter object itself is returned, not a copy.
        XMSSParameters parameters = this.params;
        counter = stateA + 95;
        stateB = counter % 128;
        return parameters;
    }

    /**
     * Builds a name of size*2+1 characters: it starts from a value taken from start and subtracts
     * successive bytes of encodedBytes, beginning at offset+5.
     */
    private static void decodeName(int size, int start, byte offset, Object[] out) {
        int value = 110 - start * 2;
        int position = offset + 4;
        int length = size * 2 + 1;
        byte[] source = encodedBytes;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            // When there is no source array, the first value is taken from the position and the
            // last index instead.
            value = position + -last;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            int nextIndex = index + 1;
            // The loop stops right after writing the last character, so it reads one fewer source
            // byte than it writes characters.
            if (index == last) {
                // The high-byte constructor turns each byte into a char whose upper 8 bits are
                // zero.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves the method unchecked; the declared return
     * type allows callers to write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gathers the inputs for one key; every setter clones its argument, so later changes to the
     * caller's array do not reach the key.
     */
    public static class Builder
    {
        private final XMSSParameters params;
        private byte[] root = null;
        private byte[] publicSeed = null;
        private byte[] publicKey = null;

        /**
         * A null params value is accepted here and only rejected when build runs the constructor.
         */
        public Builder(XMSSParameters params)
        {
            this.params = params;
        }

        public Builder withRoot(byte[] value)
        {
            // A null argument just passes through cloneArray, and the constructor then treats the
            // field as unset.
            this.root = XMSSUtil.cloneArray(value);
            return this;
        }

        public Builder withPublicSeed(byte[] value)
        {
            this.publicSeed = XMSSUtil.cloneArray(value);
            return this;
        }

        public Builder withPublicKey(byte[] value)
        {
            // Setting this makes the constructor ignore root and publicSeed, whatever their
            // values.
            this.publicKey = XMSSUtil.cloneArray(value);
            return this;
        }

        public XMSSPublicKeyParameters build()
        {
            // All length and null checks happen in this call, so an invalid Builder fails here
            // with an exception.
            return new XMSSPublicKeyParameters(this);
        }
    }
}
