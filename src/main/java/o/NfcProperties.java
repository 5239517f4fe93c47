/*
 * A value type holding one boolean, which Gson reads and writes under the JSON key "targetMarket";
 * equals and hashCode depend on that field. toString builds its text from char arrays passed
 * through decryptString. That method processes chars in pairs over up to 16 rounds, using helper
 * methods found by reflection and cached in ReflectionCache.methodCache. One helper's name comes
 * from decodeBytes, which reads the encodedBytes table. Every method advances the shared static
 * counters sequenceA, sequenceB, readCursor and invokeCursor modulo 128.
 */
package o;

import java.lang.reflect.Method;

public final class NfcProperties {
	public static final int $stable = 0;
	/**
	 * The byte table that decodeBytes reads from, starting a few positions after its startIndex.
	 */
	private static final byte[] encodedBytes;
	private static final int encodedLength;
	/**
	 * Shared mutable counters, each kept in 0..127. Their parity steers branches, including which
	 * start case decryptString picks for a pair.
	 */
	private static int sequenceA;
	private static int sequenceB;
	private static int readCursor;
	private static int invokeCursor;
	/**
	 * keyC and keyD feed the step that replaces pair[1]; keyA and keyB feed the step that replaces
	 * pair[0].
	 */
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;
	@com.google.gson.annotations.SerializedName("targetMarket")
    private final boolean targetMarket;

    static {
        encodedBytes = new byte[0];
        encodedLength = 217;
        sequenceA = 0;
        sequenceB = 1;
        readCursor = 0;
        invokeCursor = 1;
        keyA = 42121;
        keyB = 1547;
        keyC = 44738;
        keyD = 35669;
    }

    public NfcProperties(boolean targetMarket) {
		super();
        this.targetMarket = targetMarket;
	}

    // Decodes an obfuscated string two chars at a time, running 16 rounds per pair
    // through reflectively resolved helper methods.
    private static void decryptString(char[] encoded, int length, Object[] outParams) {
        try {
            // DecryptState carries the write index and is the only argument handed to the helper
            // after a pair finishes. This method never advances state.write itself, so the outer
            // loop moves on only through that call.
            DecryptState state = new DecryptState();
            char[] decoded = new char[encoded.length];
            state.write = 0;
            char[] pair = new char[2];
            outer:
            while (state.write < encoded.length) {
                // The parity of sequenceA+43 picks the start case, and sequenceB takes the value
                // modulo 128.
                int next = sequenceA + 43;
                sequenceB = next % 128;
                int sum;
                int round;
                switch (next % 2 == 0 ? 1 : 0) {
                    case 0:
                        pair[0] = encoded[state.write];
                        pair[1] = encoded[state.write + 1];
                        // Both cases start sum at 58224. Round 0 gives 16 mixing rounds for the
                        // pair, while round 1 gives 15.
                        sum = 58224;
                        round = 0;
                        break;
                    default:
                        pair[0] = encoded[state.write];
                        pair[0] = encoded[state.write % 1];
                        sum = 58224;
                        round = 1;
                        break;
                }
                while (true) {
                    Throwable error;
                    // Values under 16 select another mixing round (the default case); 16 selects
                    // 70, which stores the finished pair.
                    switch (round < 16 ? 85 : 70) {
                        case 70: {
                            // Pairs are written two slots at a time, so an encoded array of odd
                            // length would index past the end here.
                            decoded[state.write] = pair[0];
                            decoded[state.write + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is cached under a fixed int key, so reflective lookup
                                // happens only the first time and later calls reuse it.
                                Object method = ReflectionCache.methodCache.get(-1313859182);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1313859182, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // The break leaves the switch with error set, and the rethrow
                                // below runs. Reflection wraps helper exceptions, so the cause is
                                // preferred when present.
                                error = e;
                                break;
                            }
                            int tmp = sequenceB + 27;
                            sequenceA = tmp % 128;
                            if (tmp % 2 != 0) {}
                            continue outer;
                        }
                        default: {
                            int tmp = sequenceA + 101;
                            sequenceB = tmp % 128;
                            if (tmp % 2 == 0) {}
                            char right = pair[1];
                            // Since + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0] <<
                            // 4) + k), where k is the low 16 bits of keyC XORed with the long
                            // constant. The helper then combines it with pair[1], pair[0] >>> 5
                            // and keyD to give the new pair[1].
                            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                            int shifted = pair[0] >>> 5;
                            char key = keyD;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            pair[1] = value;
                            char left = pair[0];
                            // This is the mirror step: the new pair[1] is mixed with sum and keyA
                            // and passed with pair[0] and keyB to produce the new pair[0].
                            int mixedRight = pair[1] + sum
                                    ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            int shiftedRight = pair[1] >>> 5;
                            char keyRight = keyB;
                            char valueLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyRight;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) left;
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                valueLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            pair[0] = valueLeft;
                            // sum falls by 40503 each round, for example 58224 to 17721 after the
                            // first, and it goes negative in later rounds as an int.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept. For the two-char suffix with length 1, one
            // pair is processed and only its first decoded char survives.
            outParams[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without this method declaring them.
            throw sneakyThrow(thrown);
        }
    }

	@Override
	public String toString() {
        boolean flag = this.targetMarket;
        char[] prefixChars = {};
        Object[] out = new Object[1];
        decryptString(prefixChars, 39, out);
        // The decoded prefix is interned and then followed by the boolean's text.
        StringBuilder sb = new StringBuilder(((String) out[0]).intern());
        sb.append(flag);
        char[] suffixChars = {'\u9f3d', '\u8edc'};
        out = new Object[1];
        decryptString(suffixChars, 1, out);
        sb.append(((String) out[0]).intern());
        String s = sb.toString();

        // The counter update only changes shared state; the string already built is returned.
        int nextInv = invokeCursor + 61;
        readCursor = nextInv % 128;
        if (nextInv % 2 != 0) {}
        return s;
	}

	@Override
	public int hashCode() {
        int result;
		try {
			int nextInv = invokeCursor + 85;
			readCursor = nextInv % 128;
			if (!(nextInv % 2 == 0)) {
				// Boolean.hashCode yields 1231 for true and 1237 for false, which is consistent
				// with equals comparing only targetMarket.
				result = Boolean.hashCode(targetMarket);
				int length = ((Object[]) null).length;
			} else {
				result = Boolean.hashCode(targetMarket);
			}
		} catch (Exception e) {
			throw e;
		}

        // These shared counters are advanced after the hash has been computed.
        int nextRead = readCursor + 115;
        invokeCursor = nextRead % 128;
        if (nextRead % 2 == 0) {}
		return result;
	}

    /**
     * Reads the field between two counter updates; callers get the stored targetMarket.
     */
    public final boolean getTargetMarket() {
        int nextInv = invokeCursor + 25;
        readCursor = nextInv % 128;
        if (nextInv % 2 != 0) {}
        boolean targetMarketValue = targetMarket;
        int nextRead = readCursor + 65;
        invokeCursor = nextRead % 128;
        if (nextRead % 2 == 0) {
            ((Object) null).hashCode();
        }
        return targetMarketValue;
    }

	@Override
	public boolean equals(Object object) {
        boolean result;
		// Identity is checked first, so an object always equals itself without reading the field.
		if (this == object) {
            int nextInv = invokeCursor + 121;
            readCursor = nextInv % 128;
            if (nextInv % 2 != 0) {
            }
			result = true;
		} else if (!(object instanceof NfcProperties)) {
            int nextRead = readCursor + 111;
            invokeCursor = nextRead % 128;
            if (nextRead % 2 == 0) {
            }

            nextRead = invokeCursor + 15;
            readCursor = nextRead % 128;
            if (!(nextRead % 2 == 0)) {
                int length = ((Object[]) null).length;
                result = false;
            } else {
                result = false;
            }
        } else {
            if (targetMarket != ((NfcProperties) object).targetMarket) {
                int nextRead = invokeCursor + 21;
                readCursor = nextRead % 128;
                result = nextRead % 2 != 0;
            } else {
                result = true;
            }
        }
        return result;
    }

    // Builds a string from the encoded byte table, starting at the given seeds.
    private static void decodeBytes(int lengthSeed, short offsetSeed, int startIndex, Object[] outParams) {
        byte[] src = NfcProperties.encodedBytes;

        // The seeds fix the layout: lengthSeed -1 gives 5 output bytes, pos starts 4 past
        // startIndex, and the starting value is 72 - 3*offsetSeed.
        int len = 1 - lengthSeed * 4;
        int pos = startIndex + 4;
        int shift = 72 - offsetSeed * 3;

        byte[] dest = new byte[len];
        int end = len - 1;
        int idx;

        // With no table the starting value becomes pos + end instead, but the loop below still
        // reads from src.
        if (src == null) {
            idx = 0;
            shift = pos + end;
        } else {
            idx = 0;
        }

        // Each output byte is the running total, and src[pos+1] is added after each step, so
        // output byte i is the start value plus the next i table bytes, truncated to 8 bits.
        while (true) {
            dest[idx] = (byte) shift;
            int newIdx = idx + 1;

            if (idx == end) {
                // The two-argument String(byte[], int) constructor sets each char's high byte to
                // 0, so every byte maps to one char in 0..255.
                outParams[0] = new String(dest, 0);
                return;
            }
            pos++;
            byte b = src[pos];
            idx = newIdx;
            shift += b;
        }
    }

    /**
     * Because T is erased, this throws any Throwable unchecked; the RuntimeException return type
     * lets callers write throw sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
