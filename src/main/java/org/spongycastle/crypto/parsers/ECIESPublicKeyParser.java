/*
 * Reads an elliptic-curve public key from a stream in the usual point encoding. The leading byte
 * picks the buffer length, the rest of the point is read into that buffer, and the curve from the
 * stored domain parameters decodes it into an ECPublicKeyParameters. Error messages come from
 * decodeString, which runs character pairs through sixteen rounds of a reflected helper;
 * decodeChunk builds the name of a second reflected method, and sneakyThrow passes failures on
 * unchanged. Static counters are stepped modulo 128 as calls run, and one of them feeds a branch
 * choice in readKey.
 */
package org.spongycastle.crypto.parsers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import o.CharCursor;
import o.ReflectionCache;

import org.spongycastle.crypto.KeyParser;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.io.Streams;

/**
 * Parser for ECIES public keys using the parameters provided in the given ECDomainParameters object.
 */
public class ECIESPublicKeyParser
    implements KeyParser
{
    /**
     * Shared by every read; its curve gives both the field size used for the buffer length and the
     * point decoder.
     */
    private ECDomainParameters ecParams;

    /**
     * The parameters are kept as given; a null here only shows up when readKey reaches getCurve
     * for a nonzero leading byte.
     */
    public ECIESPublicKeyParser(
        ECDomainParameters ecParams)
    {
        this.ecParams = ecParams;
    }

    /**
     * Consumes one leading byte plus the bytes its length rule asks for, and leaves later bytes in
     * the stream. A leading 0 raises an IOException with a decoded message. Values outside 0 and 2
     * to 7 raise an IOException whose text ends in the value in hex, including -1 at end of
     * stream.
     */
    @Override
    public AsymmetricKeyParameter readKey(
        InputStream stream)
        throws IOException
    {
        int branchMarker = 88;
        // Steps the counter modulo 128; the parity test has no body, so it does not affect the
        // result.
        int nextIndexA = indexA + 23;
        indexB = nextIndexA % 128;
        if (nextIndexA % 2 == 0) {
        }
        int first = stream.read();
        // 0 is tested first because it has no point length; every nonzero value goes on to the
        // length rules.
        switch (first != 0 ? 84 : 88) {
        case 88:
        {
            Object[] message = new Object[1];
            decodeString(new char[]{}, 28, message);
            throw new IOException(((String) message[0]).intern());
        }
        default:
        {
            byte[] V;
            done:
            {
                compressed:
                {
                    // A leading 2 skips this block and leaves the compressed label, so it gets the
                    // short buffer below.
                    if (first != 2) {
                        int nextIndexB = indexA + 35;
                        indexB = nextIndexB % 128;
                        // The parity of the counter sum just computed selects which of the two
                        // inner checks runs.
                        switch (nextIndexB % 2 != 0 ? 12 : branchMarker) {
                        case 88:
                            if (first != 5) {
                                break;
                            }
                            break compressed;
                        default:
                            switch (first != 3 ? 1 : 0) {
                            case 1:
                                break;
                            default:
                                break compressed;
                            }
                            break;
                        }
                        // 4, 6 and 7 reach the uncompressed size; any other value that gets here
                        // throws.
                        if (first != 4) {
                            int nextIndexC = indexB + 61;
                            indexA = nextIndexC % 128;
                            if (nextIndexC % 2 != 0) {
                            }
                            switch (first != 6 ? 0 : 1) {
                            case 0:
                                if (first != 7) {
                                    Object[] message = new Object[1];
                                    decodeString(new char[]{}, 49, message);
                                    String prefix = ((String) message[0]).intern();
                                    // For example a leading 9 gives the suffix 9, 1 gives 1, and
                                    // -1 from an exhausted stream gives -1.
                                    throw new IOException(new StringBuilder(prefix).append(Integer.toString(first, 16)).toString());
                                }
                                break;
                            default:
                                break;
                            }
                        }
                        // Uncompressed form holds both coordinates: a 256-bit field gives
                        // (256+7)/8 = 32, so the buffer is 2*32+1 = 65 bytes.
                        int length = (this.ecParams.getCurve().getFieldSize() + 7)
                            / 8;
                        V = new byte[(length << 1) + 1];
                        break done;
                    }
                }
                // Compressed form holds one coordinate: a 521-bit field gives (521+7)/8 = 66 and a
                // 67-byte buffer, with +7 rounding up field sizes that are not a multiple of 8.
                int lengthV = (this.ecParams.getCurve().getFieldSize() + 7) / 8;
                V = new byte[lengthV + 1];
            }
            // The leading byte was already consumed, so it goes back at index 0 and decodePoint
            // sees the whole encoding, form byte included.
            V[0] = ((byte)first);
            Streams.readFully(stream, V, 1, V.length - 1);
            // The same domain parameters are attached to the returned key as were used to decode
            // the point.
            ECPoint Q = this.ecParams.getCurve().decodePoint(V);
            ECPublicKeyParameters parameters = new ECPublicKeyParameters(Q, this.ecParams);

            int lSub4 = indexA + 51;
            indexB = lSub4 % 128;
            if (lSub4 % 2 == 0) {
            }
            return parameters;
        }
        }
    }

    private static final int seed;

    /**
     * stateA and stateB are read only to compute each other's next value.
     */
    private static int stateA;
    private static int stateB;
    private static int indexA;
	private static int indexB;
	/**
	 * Round keys for decodeString: keyA and keyC are XORed with a fixed long and cut to char
	 * before use, while keyB and keyD are passed as they are.
	 */
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;

    static
    {
        seed = 143;

		ECIESPublicKeyParser.stateA = 0;
		ECIESPublicKeyParser.stateB = 1;

		ECIESPublicKeyParser.indexA = 0;
		ECIESPublicKeyParser.indexB = 1;

		ECIESPublicKeyParser.keyA = '\udb16';
		ECIESPublicKeyParser.keyB = '\u69b8';
		ECIESPublicKeyParser.keyC = '\u6dcc';
		ECIESPublicKeyParser.keyD = '\u544f';
    }

    /**
     * Decodes the given characters two at a time in 16 rounds, using methods looked up by reflection,
     * and stores the first {@code _resultLength} characters as a string in {@code result[0]}.
     */
    private static void decodeString(char[] _encoded, int _resultLength, Object[] result)
    {
        // Every throwable from the body ends in sneakyThrow, so callers see the original exception
        // type without a throws clause.
        try {
            CharCursor cursor = new CharCursor();
            char[] _result = new char[_encoded.length];
            cursor.position = 0;
            char[] _block = new char[2];

            blocks:
            while (true) {
                // Expects an even number of characters, since each block reads position and
                // position + 1.
                switch (cursor.position < _encoded.length ? 0 : 1) {
                case 1:
                    // Only the first _resultLength decoded characters are kept in the string.
                    result[0] = new String(_result, 0, _resultLength);
                    return;
                default:
                {
                    _block[0] = _encoded[cursor.position];
                    _block[1] = _encoded[cursor.position + 1];

                    // step starts at 58224 and drops by 40503 each round: 17721 after the first
                    // round, -22782 after the second.
                    int step = 58224;
                    int count = 0;

                    while (true) {
                        Throwable failure;
                        switch (count < 16 ? 1 : 0) {
                        case 1:
                        {
                            int nextIndexA = stateB + 39;
                            stateA = nextIndexA % 128;
                            if (nextIndexA % 2 != 0) {
                            }
                            char second = _block[1];
                            // Java precedence makes this (first + step) XOR ((first << 4) + key);
                            // the helper then combines that, first >>> 5, keyD and the old second
                            // char into the new second char.
                            int mixedFirst = _block[0] + step ^ (_block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                            int shiftedFirst = _block[0] >>> 5;
                            char roundKeyD = keyD;
                            char decodedSecond;
                            try {
                                Object[] _keys = new Object[4];
                                _keys[3] = (int) roundKeyD;
                                _keys[2] = shiftedFirst;
                                _keys[1] = mixedFirst;
                                _keys[0] = (int) second;
                                // The Method is looked up once and kept in ReflectionCache under a
                                // fixed int key, which both halves of the round share.
                                Object method = ReflectionCache.cache.get(1430812162);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(1430812162, method);
                                }
                                decodedSecond = (Character) ((Method) method).invoke(null, _keys);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            _block[1] = decodedSecond;

                            char firstChar = _block[0];
                            // This half reads the freshly updated second char, so the two updates
                            // must stay in this order.
                            int mixedSecond = _block[1] + step ^ (_block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            int shiftedSecond = _block[1] >>> 5;
                            char roundKeyB = keyB;
                            char decodedFirst;
                            try {
                                Object[] _keys = new Object[4];
                                _keys[3] = (int) roundKeyB;
                                _keys[2] = shiftedSecond;
                                _keys[1] = mixedSecond;
                                _keys[0] = (int) firstChar;
                                Object method = ReflectionCache.cache.get(1430812162);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(1430812162, method);
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, _keys);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            _block[0] = decodedFirst;

                            step -= 40503;
                            ++count;
                            int checkValue = stateA + 7;
                            stateB = checkValue % 128;
                            if (checkValue % 2 == 0) {
                            }

                            continue;
                        }
                        default:
                            // After 16 rounds the pair goes back to the positions it came from.
                            _result[cursor.position] = _block[0];
                            _result[cursor.position + 1] = _block[1];
                            try {
                                Object[] _cursors = new Object[2];
                                _cursors[1] = cursor;
                                _cursors[0] = cursor;
                                // position is changed nowhere else in this method, so this call
                                // must move it on or the outer loop would revisit the same block.
                                Object method = ReflectionCache.cache.get(-1313859182);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    // The name comes from decodeChunk with offset 0, length -1 and
                                    // key 0.
                                    decodeChunk(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(-1313859182, method);
                                }
                                ((Method) method).invoke(null, _cursors);
                                continue blocks;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        // unwrap reflection failures to their original cause
                        Throwable cause = failure.getCause();
                        // A reflection wrapper carries the helper's own exception as its cause; a
                        // failure without a cause is rethrown as it is.
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final byte[] decodeTable = new byte[0];

    /**
     * Builds a string one byte per step. The first byte is 2*key + 72, each later byte adds the
     * next table entry, and size is 1 - 2*offset. With offset 0 and key 0, size is 1, so it stores
     * one byte and returns before reading the table. The hibyte-0 String constructor makes each
     * byte the low 8 bits of a char.
     */
    private static void decodeChunk(byte offset, short length, byte key, Object[] result) {
        byte[] table = decodeTable;
        int start = key * 2 + 72;
        int tableIndex = length + 4;
        int size = 1 - offset * 2;

        byte[] chars = new byte[size];
        int index;
        // decodeTable is a final non-null array, so only the else branch runs; the null branch
        // would shift start by size.
        if (table == null) {
            index = 0;
            start = size + start;
        } else {
            index = 0;
        }

        while (true) {
            chars[index] = (byte) start;
            if (++index == size) {
                result[0] = new String(chars, 0);
                return;
            }
            tableIndex++;
            start += table[tableIndex];
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through unchecked; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
