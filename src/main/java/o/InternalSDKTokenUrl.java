/*
 * Decodes one constant string at class load and returns it from write(). decodeString adds keyVal
 * to each encoded character and passes the sum, together with key, to a reflectively resolved int
 * transform. It then rotates the whole result left by loopCount places and, if asked, reverses it.
 * initKey must run first, because every character's transform reads key. The reflected Methods,
 * including the one whose name decodeMethodName builds, are cached in ReflectionCache.methodCache
 * under fixed ids.
 */
package o;

import core.StringSource;
import java.lang.reflect.Method;

// Singleton holding a constant string that is decoded once at class load
public final class InternalSDKTokenUrl extends StringSource {
	private static int key;
	private static final byte[] table = {};
	private static final int tableSize;
	// Counters that drive the opaque branch conditions
	private static int decodeState;
	private static int decodeSeed;
	private static int accessState;
	private static int accessSeed;
	public static final InternalSDKTokenUrl INSTANCE;

	private static final String value;

	static {
		tableSize = 180;
		decodeState = 0;
		decodeSeed = 1;
		accessState = 0;
		accessSeed = 1;
		initKey();
		INSTANCE = new InternalSDKTokenUrl();
		char[] encoded = {};
		Object[] valueHolder = new Object[1];
		// The arguments mean: no reversal, rotate by 5, produce 17 output characters, and add 180
		// to each input character before the transform.
		decodeString(false, 5, encoded, 17, 180, valueHolder);
		value = ((String) valueHolder[0]).intern();
		// accessSeed is 1 here, so flow is 122; being even, it selects case 1 and breaks.
		int flow = accessSeed + 121;
		accessState = flow % 128;
		switch (flow % 2 != 0 ? 2 : 1) {
			case 1:
				break;
			default:
				try {
					int quotient = 12 / 0;
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
	}

	// Shifts and transforms each character, then rotates and optionally reverses the result
	private static void decodeString(boolean reverse, int loopCount, char[] chars, int size, int keyVal, Object[] valueHolder) {
		try {
			ShiftCipherState state = new ShiftCipherState();
			// Only the first size characters of chars are read, so chars needs at least size
			// elements.
			char[] retChars = new char[size];
			state.index = 0;
			Throwable failure;
			decodeLoop: while (true) {
				if (state.index >= size) {
					Exception rethrown;
					switch (loopCount > 0 ? 84 : 95) {
						case 95:
							break;
						default:
							{
								// This is a left rotation by shift: with size 17 and shift 5,
								// positions 0 to 11 take copy[5..16] and positions 12 to 16 take
								// copy[0..4]. shift must not exceed size, or arraycopy throws; a
								// loopCount of 0 or less skips this step.
								state.shift = loopCount;
								// The copy is needed because both arraycopy calls must read the
								// pre-rotation order while writing into retChars.
								char[] retCharsCp = new char[size];
								System.arraycopy(retChars, 0, retCharsCp, 0, size);
								System.arraycopy(retCharsCp, 0, retChars, size - state.shift,
										state.shift);
								System.arraycopy(retCharsCp, state.shift, retChars, 0,
										size - state.shift);
								try {
									int flow = decodeState + 33;
									decodeSeed = flow % 128;
									switch (flow % 2 == 0 ? 0 : 1) {
										default:
											break;
									}
									break;
								} catch (Exception ex) {
									rethrown = ex;
									throw rethrown;
								}
							}
					}
					char[] retChars1;
					switch (reverse ? 0 : 1) {
						case 1:
							retChars1 = retChars;
							break;
						default:
							{
								retChars1 = new char[size];
								try {
									state.index = 0;
								} catch (Exception ex) {
									rethrown = ex;
									throw rethrown;
								}
								while (state.index < size) {
									// Position i is taken from size - 1 - i (e.g. index 0 from 16
									// when size is 17) and written into a fresh array, so no
									// source character is overwritten mid-pass.
									retChars1[state.index] = retChars[size - state.index - 1];
									try {
										Object[] args = new Object[2];
										args[1] = state;
										args[0] = state;
										// Like the main loop, this loop ends only when state.index
										// reaches size, so it depends on this call to advance it.
										Object method = ReflectionCache.methodCache.get(-508744446);
										if (method == null) {
											method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
													.getMethod("", Object.class, Object.class);
											ReflectionCache.methodCache.put(-508744446, method);
										}
										((Method) method).invoke(null, args);
									} catch (Throwable ex) {
										failure = ex;
										break decodeLoop;
									}
								}
								int flow = decodeState + 17;
								decodeSeed = flow % 128;
								switch (flow % 2 == 0 ? 93 : 41) {
									case 41:
										break;
									default:
										break;
								}
								break;
							}
					}
					valueHolder[0] = new String(retChars1);
					return;
				}
				try {
					int flow = decodeSeed + 87;
					decodeState = flow % 128;
					int parity = flow % 2;
				} catch (Exception ex) {
					throw ex;
				}
				state.current = chars[state.index];
				// keyVal is added before the cast, so the sum wraps to 16 bits; for example, 65500
				// + 180 becomes 144.
				retChars[state.index] = (char) (state.current + keyVal);
				int position = state.index;
				char current = retChars[position];
				int keyValue = key;
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = keyValue;
					args[0] = (int) current;
					Object method = ReflectionCache.methodCache.get(2055536084);
					if (method == null) {
						Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
						byte seed = (byte) 0;
						byte count = (byte) seed;
						Object[] nameHolder = new Object[1];
						// With all three arguments 0, the name has length 1, and decodeMethodName
						// returns before reading the table.
						decodeMethodName(seed, count, (byte) count, nameHolder);
						method = owner.getMethod((String) nameHolder[0], int.class, int.class);
						ReflectionCache.methodCache.put(2055536084, method);
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable ex) {
					failure = ex;
					break;
				}
				retChars[position] = charValue;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = ReflectionCache.methodCache.get(-508744446);
					if (method == null) {
						method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-508744446, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable ex) {
					failure = ex;
				}
				break;
			}
			// Both failure paths end here; an InvocationTargetException is unwrapped so the
			// target's own exception propagates.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private InternalSDKTokenUrl() {}

	static void initKey() {
		key = 661538667;
	}

	@Override
	public String write() {
		// accessSeed is still 1, so flow is 32; being even, it takes case 55 and returns value.
		int flow = accessSeed + 31;
		accessState = flow % 128;
		String ss;
		switch (flow % 2 != 0 ? 79 : 55) {
			case 55:
				try {
					ss = value;
					break;
				} catch (Exception e) {
					throw e;
				}
			default:
				ss = value;
				try {
					int length = ((Object[]) null).length;
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
		return ss;
	}

	// Builds a method name from the byte table
	private static void decodeMethodName(int seed, int count, short base, Object[] nameHolder) {
		byte[] source = table;
		// Unlike the other class's decoder, deltas are added, and position moves before the index
		// check, so the first table entry read is one past the starting position.
		int current = 122 - count * 2;
		int position = 3 - seed * 2;
		int length = base * 3 + 1;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int index;
		if (source == null) {
			index = 0;
			current = position + last;
		} else {
			index = 0;
		}
		while (true) {
			bytes[index] = (byte) current;
			position++;
			if (index == last) {
				// With a hibyte of 0, each byte becomes the char of its unsigned value.
				nameHolder[0] = new String(bytes, 0);
				return;
			}
			byte delta = source[position];
			index++;
			current += delta;
		}
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
