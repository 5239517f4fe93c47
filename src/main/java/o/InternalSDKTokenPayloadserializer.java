/*
 * Decodes one constant string at class load by running a sixteen-round pairwise cipher over the
 * encoded characters, and returns it from write(). initKeys must run before decodeString, since
 * each round reads keyA through keyD. Within a pair, the second character is updated from the
 * first, and then the first is updated from the new second, with a running sum shared by both
 * halves. The combining step and the advance of state.index are Methods resolved reflectively and
 * cached in ReflectionCache.methodCache. The name of the advance method is itself built by
 * decodeMethodName.
 */
package o;

import core.StringSource;
import java.lang.reflect.Method;

// Singleton holding a constant string that is decoded once at class load
public final class InternalSDKTokenPayloadserializer extends StringSource {
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;
	private static final byte[] table = {};
	private static final int tableSize;
	// Counters that drive the opaque branch conditions
	private static int decodeState;
	private static int decodeSeed;
	private static int accessSeed;
	private static int accessState;
	public static final InternalSDKTokenPayloadserializer INSTANCE;

	private static final String value;

	static {
		tableSize = 81;
		decodeState = 0;
		decodeSeed = 1;
		accessSeed = 0;
		accessState = 1;
		initKeys();
		INSTANCE = new InternalSDKTokenPayloadserializer();
		char[] encoded = {};
		Object[] valueHolder = new Object[1];
		decodeString(encoded, 61, valueHolder);
		value = ((String) valueHolder[0]).intern();
		// accessSeed is 0 here, so flow is 113; being odd, it selects case 1 and breaks.
		int flow = accessSeed + 113;
		accessState = flow % 128;
		switch (flow % 2 == 0 ? 0 : 1) {
			case 1:
				break;
			default:
				try {
					int length = ((Object[]) null).length;
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
	}

	// Decodes the characters pair by pair with sixteen rounds each
	private static void decodeString(char[] chars, int verifyChars, Object[] valueHolder) {
		try {
			PairCipherState state = new PairCipherState();
			char[] retChars = new char[chars.length];
			state.index = 0;
			char[] buffer = new char[2];
			decodeLoop: while (true) {
				switch (state.index < chars.length ? 15 : 33) {
					case 15:
						{
							int flow = decodeSeed + 79;
							decodeState = flow % 128;
							if (flow % 2 != 0) {}
							// Characters are consumed two at a time, so chars must have an even
							// length; an odd length would make chars[index + 1] run past the end.
							buffer[0] = chars[state.index];
							buffer[1] = chars[state.index + 1];
							// sum starts at 58224 and drops by 40503 each round, so it is 17721
							// after round one and -22782 after round two; as an int it is never
							// masked back to 16 bits.
							int sum = 58224;
							int round = 0;
							while (true) {
								Throwable failure;
								switch (round < 16 ? 79 : 6) {
									case 79:
										{
											int roundFlow = decodeSeed + 87;
											decodeState = roundFlow % 128;
											if (roundFlow % 2 != 0) {}
											char high = buffer[1];
											// Since + binds tighter than ^, this is (buffer[0] +
											// sum) XOR ((buffer[0] << 4) + k), where k is the low
											// 16 bits of keyC XOR the constant, taken by the char
											// cast.
											int mixHigh = buffer[0] + sum ^ (buffer[0] << 4)
													+ (char) (int) (keyC ^ 0xbe1ed7534af03308L);
											int shiftHigh = buffer[0] >>> 5;
											char keyHigh = keyA;
											char charValue;
											try {
												Object[] args = new Object[4];
												args[3] = (int) keyHigh;
												args[2] = shiftHigh;
												args[1] = mixHigh;
												args[0] = (int) high;
												// Both halves call the same four-int method under
												// this id, so after the first lookup both reuse the
												// cached Method.
												Object method = ReflectionCache.methodCache.get(1430812162);
												if (method == null) {
													method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
															.getMethod("", int.class, int.class, int.class, int.class);
													ReflectionCache.methodCache.put(1430812162, method);
												}
												charValue = (Character) ((Method) method).invoke(null, args);
											} catch (Throwable ex) {
												failure = ex;
												break;
											}
											// buffer[1] is replaced before mixLow is computed, so
											// the second half uses the new value; reordering the
											// halves would change the output.
											buffer[1] = charValue;
											char low = buffer[0];
											int mixLow = buffer[1] + sum ^ (buffer[1] << 4)
													+ (char) (int) (keyB ^ 0xbe1ed7534af03308L);
											int shiftLow = buffer[1] >>> 5;
											char keyLow = keyD;
											char charValue1;
											try {
												Object[] args = new Object[4];
												args[3] = (int) keyLow;
												args[2] = shiftLow;
												args[1] = mixLow;
												args[0] = (int) low;
												Object method = ReflectionCache.methodCache.get(1430812162);
												if (method == null) {
													method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
															.getMethod("", int.class, int.class, int.class, int.class);
													ReflectionCache.methodCache.put(1430812162, method);
												}
												charValue1 = (Character) ((Method) method).invoke(null, args);
											} catch (Throwable ex) {
												failure = ex;
												break;
											}
											buffer[0] = charValue1;
											sum -= 40503;
											round++;
											continue;
										}
									default:
										{
											// After all sixteen rounds, the pair is written back
											// at the same two positions it was read from.
											retChars[state.index] = buffer[0];
											retChars[state.index + 1] = buffer[1];
											try {
												Object[] args = new Object[2];
												args[1] = state;
												args[0] = state;
												// The outer loop reads state.index and state.index +
												// 1 and ends only when index reaches chars.length;
												// this method never changes index itself, so it
												// depends on this call to advance it.
												Object method = ReflectionCache.methodCache.get(-1313859182);
												if (method == null) {
													Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
													byte seed = (byte) 0;
													byte count = (byte) seed;
													Object[] nameHolder = new Object[1];
													decodeMethodName(seed, count, (byte) count, nameHolder);
													method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
													ReflectionCache.methodCache.put(-1313859182, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable ex) {
												failure = ex;
												break;
											}
											int nextFlow = decodeSeed + 59;
											decodeState = nextFlow % 128;
											if (nextFlow % 2 != 0) {}
											continue decodeLoop;
										}
								}
								Throwable cause = failure.getCause();
								if (cause != null) {
									throw cause;
								}
								throw failure;
							}
						}
					default:
						// The result length is verifyChars, not chars.length; verifyChars must not
						// exceed the array length, or the String constructor throws
						// IndexOutOfBoundsException.
						valueHolder[0] = new String(retChars, 0, verifyChars);
						return;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private InternalSDKTokenPayloadserializer() {}

	static void initKeys() {
		keyB = '\uc014';
		keyD = '\u426a';
		keyC = '\uada1';
		keyA = '\u31d3';
	}

	@Override
	public String write() {
		// accessSeed is still 0, so flow is 105 and nextFlow 99; the odd nextFlow picks case 89,
		// and value is returned.
		int flow = accessSeed + 105;
		accessState = flow % 128;
		if (flow % 2 == 0) {}
		String ss = value;
		int nextFlow = accessSeed + 99;
		accessState = nextFlow % 128;
		switch (nextFlow % 2 == 0 ? 38 : 89) {
			case 89:
				break;
			default:
				try {
					((Object) null).hashCode();
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
		return ss;
	}

	// Builds a method name from the byte table
	private static void decodeMethodName(byte seed, int count, byte base, Object[] nameHolder) {
		// With seed, count and base all 0, as the caller passes, length is 1, so the loop stores
		// only the starting byte and returns before reading source.
		int length = 1 - count * 2;
		int current = 72 - base * 3;
		int position = seed * 2 + 4;
		byte[] source = table;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int index;
		if (source == null) {
			index = 0;
			current += -position;
			position++;
		} else {
			index = 0;
		}
		while (true) {
			// Each following byte is the previous one minus the next table entry, so the table
			// holds differences rather than characters.
			bytes[index] = (byte) current;
			int next = index + 1;
			if (index == last) {
				// The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
				// (b & 0xff); with hibyte 0, every byte maps to the char of the same unsigned
				// value.
				nameHolder[0] = new String(bytes, 0);
				return;
			}
			byte delta = source[position];
			index = next;
			current += -delta;
			position++;
		}
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
