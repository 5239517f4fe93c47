/*
 * Keeps one fixed string that is decoded once when the class initializes and returned by write()
 * from the shared INSTANCE. The static block calls initKeys before decodeString because every
 * decoded character folds in the masks that initKeys sets. decodeString steps through the encoded
 * chars with a DecodeCursor. At each step it calls static methods, found by reflection and cached
 * in ReflectionCache.methods, to get a key index, a seed slot and a replacement key char.
 * decodeBytes builds the method names for those lookups. The int counters change on each call but
 * only choose branches.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SdkConfigurationLoggerConfigurationCompanion extends StringSource
{
	/**
	 * Created once in the static block. The private constructor allows no other instance to be
	 * made outside this class.
	 */
	public static final SdkConfigurationLoggerConfigurationCompanion INSTANCE;
	private static final String text;
	private static final byte[] encodedData = {};
	private static final int encodedSeed = 24;
	/**
	 * These counters wrap at 128 and are read only for their parity, which picks a branch.
	 */
	private static int switchStateA = 0;
	private static int switchStateB = 1;
	private static int lastState = 0;
	private static int nextState = 1;
	private static long maskLong = 0L;
	private static int maskInt = 0;
	private static char maskChar = '\0';

	// Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
	private static void decodeString(final char[] keyChars, final int keyDelta, final char[] encoded, final char seedMask, final char[] seedChars, final Object[] out) {
		try {
			DecodeCursor cursor = new DecodeCursor();
			char[] seed = new char[seedChars.length];
			char[] key = new char[keyChars.length];
			int seedLength = seed.length;
			int encodedLength;
			char[] decoded;
			try {
				System.arraycopy(seedChars, 0, seed, 0, seedLength);
				System.arraycopy(keyChars, 0, key, 0, key.length);
				// seed must hold at least one char and key at least three. The loop also reads
				// seed[index % 4], so seed needs four. Shorter arrays throw
				// ArrayIndexOutOfBoundsException, which the outer catch rethrows.
				seed[0] ^= seedMask;
				key[2] += (char) keyDelta;
				encodedLength = encoded.length;
				decoded = new char[encodedLength];
				cursor.index = 0;
			} catch (Exception e) {
				throw e;
			}
			while (true) {
				// Switch value 1 means every encoded char has been written, so the loop ends
				// there.
				switch (cursor.index < encodedLength ? 0 : 1) {
					case 1:
						{
							String result = new String(decoded);
							// switchStateB starts at 1, so each loop step sets switchStateA to
							// 1+67=68 and exitCounter becomes 68+53=121. With no steps it is
							// 0+53=53. Both values are odd, so case 1 stores the result.
							int exitCounter = switchStateA + 53;
							switchStateB = exitCounter % 128;
							switch (exitCounter % 2 == 0 ? 0 : 1) {
								case 1:
									out[0] = result;
									break;
								default:
									try {
										((Object) null).hashCode();
										out[0] = result;
										break;
									} catch (Throwable e) {
										throw e;
									}
							}
							return;
						}
					default:
						{
							int counter = switchStateB + 67;
							switchStateA = counter % 128;
							int parity = counter % 2;
							Throwable failure;
							step: {
								int keyIndex;
								int slot;
								try {
									Object[] keyArgs = {cursor};
									// Each reflected method is looked up once and stored under a
									// fixed int key, so later characters reuse the same Method.
									Object keyMethod = ReflectionCache.methods.get(-818761910);
									if (keyMethod == null) {
										Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
										byte nameSeed = (byte) 0;
										byte nameStart = (byte) (nameSeed - 1);
										Object[] name = new Object[1];
										// count is nameStart+1, which is 0 here, so decodeBytes
										// makes a one-byte name and never reads encodedData.
										decodeBytes(nameSeed, nameStart, (byte) (nameStart + 1), name);
										keyMethod = owner.getMethod((String) name[0], Object.class);
										ReflectionCache.methods.put(-818761910, keyMethod);
									}
									// The null receiver means the target is a static method. The
									// returned Integer indexes key.
									keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
									Object[] slotArgs = {cursor};
									Object slotMethod = ReflectionCache.methods.get(-1356573093);
									if (slotMethod == null) {
										slotMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
												.getMethod("", Object.class);
										ReflectionCache.methods.put(-1356573093, slotMethod);
									}
									slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
								} catch (Throwable caught) {
									failure = caught;
									break step;
								}
								// One of the first four seed chars, scaled, is passed with the
								// current key char. The call returns nothing, so any effect lands
								// on the cursor.
								int mixed = seed[cursor.index % 4] * 32718;
								char keyChar = key[keyIndex];
								try {
									Object[] args = new Object[3];
									args[2] = (int) keyChar;
									args[1] = mixed;
									args[0] = cursor;
									Object method = ReflectionCache.methods.get(1813657188);
									if (method == null) {
										method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
												.getMethod("", Object.class, int.class, int.class);
										ReflectionCache.methods.put(1813657188, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable caught) {
									failure = caught;
									break step;
								}
								int mixedSlot = seed[slot] * 32718;
								char currentKeyChar = key[keyIndex];
								char replacement;
								try {
									Object[] args = new Object[2];
									args[1] = (int) currentKeyChar;
									args[0] = mixedSlot;
									Object method = ReflectionCache.methods.get(-1139470247);
									if (method == null) {
										Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
										byte nameSeed = (byte) 1;
										byte nameStart = (byte) -nameSeed;
										Object[] name = new Object[1];
										decodeBytes(nameSeed, nameStart, (byte) (nameStart + 1), name);
										method = owner.getMethod((String) name[0], int.class, int.class);
										ReflectionCache.methods.put(-1139470247, method);
									}
									// The returned char overwrites key at slot, so later
									// characters see a key changed by earlier ones.
									replacement = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable caught) {
									failure = caught;
									break step;
								}
								key[slot] = replacement;
								// cursor.value is never assigned in this method. It holds whatever
								// the reflected calls left in the cursor.
								seed[slot] = cursor.value;
								// The XOR runs in long arithmetic, and the cast keeps only the low
								// 16 bits. The three masks come from initKeys.
								decoded[cursor.index] = (char) (int) (encoded[cursor.index]
										^ seed[slot] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
										^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
										^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
								cursor.index++;
								continue;
							}
							// Method.invoke wraps exceptions from the target in
							// InvocationTargetException. Rethrowing the cause, when one is
							// present, surfaces the original error.
							Throwable cause = failure.getCause();
							if (cause != null) {
								throw cause;
							}
							throw failure;
						}
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns. The throw keyword only satisfies the compiler, and
			// checked exceptions leave without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	private SdkConfigurationLoggerConfigurationCompanion() {
	}

	@Override
	public String write() {
		// The counters only update lastState and nextState, and both ifs are empty, so write()
		// always returns text.
		int counter = nextState + 7;
		lastState = counter % 128;
		if (counter % 2 != 0) {}
		String value;
		int state;
		try {
			value = text;
			state = lastState;
		} catch (Exception e) {
			throw e;
		}
		int next = state + 95;
		int wrapped = next % 128;
		try {
			nextState = wrapped;
		} catch (Exception e) {
			throw e;
		}
		if (next % 2 == 0) {}
		return value;
	}

	/**
	 * Must run before decodeString, which reads these three masks.
	 */
	static void initKeys() {
		maskLong = 9091969481185780490L;
		maskInt = 1657103114;
		maskChar = '\u542d';
	}

	// Builds a method name from encodedData into out[0].
	private static void decodeBytes(final byte seed, final byte start, final int count, final Object[] out) {
		// length is 1 - count*4, so count 0 gives a single byte, and any count above 0 gives a
		// negative array size.
		int index = start + 4;
		int value = seed * 7 + 114;
		int length = 1 - count * 4;
		byte[] data = encodedData;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int position;
		if (data == null) {
			position = 0;
			value += -last;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			if (position == last) {
				// String(byte[], int) takes each byte as the low 8 bits of a char and uses 0 as
				// the high 8 bits.
				out[0] = new String(bytes, 0);
				return;
			}
			index++;
			position++;
			// Each later byte is the previous value minus the next encodedData entry, read from
			// index start+5 onward.
			value += -data[index];
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable propagates unchanged.
		throw (T) thrown;
	}

	static
	{
		// Runs first because decodeString reads the masks it sets.
		initKeys();
		INSTANCE = new SdkConfigurationLoggerConfigurationCompanion();
		char[] keyChars = {};
		char[] encoded = {};
		char[] seedChars = {};
		Object[] result = new Object[1];
		decodeString(keyChars, -887833531, encoded, '\0', seedChars, result);
		// intern() replaces text with the pooled copy, which equal strings elsewhere share.
		text = ((String) result[0]).intern();
		// nextState is still 1 here, so counter is 88, which is even, and case 44 just breaks.
		int counter = nextState + 87;
		lastState = counter % 128;
		switch (counter % 2 != 0 ? 43 : 44) {
			case 44:
				break;
			default:
				try {
					((Object) null).hashCode();
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
	}
}
