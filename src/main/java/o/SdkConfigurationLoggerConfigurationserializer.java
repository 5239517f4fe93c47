/*
 * Keeps one fixed string in text, decoded during class initialization and returned by write() from
 * the shared INSTANCE. Static blocks run in textual order: encodedData is assigned, then initKeys
 * sets the masks, then decodeString builds text from the key, seed and encoded char arrays. For
 * each char, static methods reached by reflection pick a key index and a seed slot and produce a
 * new key char; these methods are cached in ReflectionCache.methods. decodeBytes derives the names
 * used for those lookups. The counter fields change on each call but only steer branches.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SdkConfigurationLoggerConfigurationserializer extends StringSource
{
	public static final SdkConfigurationLoggerConfigurationserializer INSTANCE;
	private static final String text;
	private static final byte[] encodedData;
	private static final int encodedSeed = 113;
	private static int switchStateA = 0;
	private static int switchStateB = 1;
	private static int lastState = 0;
	private static int nextState = 1;
	private static long maskLong = 0L;
	private static int maskInt = 0;
	private static char maskChar = '\0';

	static {
		// This static block comes before the one that calls decodeString, so decodeBytes reads
		// this array and not null.
		encodedData = new byte[] {};
	}

	// Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
	private static void decodeString(final char[] keyChars, final int keyDelta, final char[] encoded, final char seedMask, final char[] seedChars, final Object[] out) {
		try {
			DecodeCursor cursor = new DecodeCursor();
			char[] seed = new char[seedChars.length];
			char[] key = new char[keyChars.length];
			int seedLength = seed.length;
			try {
				System.arraycopy(seedChars, 0, seed, 0, seedLength);
			} catch (Exception e) {
				throw e;
			}
			int keyLength = key.length;
			Exception error;
			try {
				System.arraycopy(keyChars, 0, key, 0, keyLength);
			} catch (Exception caught) {
				error = caught;
				throw error;
			}
			// seed needs at least one char and key at least three. The loop reads seed[index % 4],
			// so seed needs four. Otherwise ArrayIndexOutOfBoundsException reaches the outer
			// catch.
			seed[0] ^= seedMask;
			key[2] += (char) keyDelta;
			int encodedLength = encoded.length;
			char[] decoded = new char[encodedLength];
			try {
				cursor.index = 0;
			} catch (Exception caught) {
				error = caught;
				throw error;
			}
			while (true) {
				// Stops once index reaches encoded.length. An empty encoded array skips the loop
				// and yields an empty string.
				switch (cursor.index < encodedLength ? 0 : 1) {
					case 1:
						out[0] = new String(decoded);
						return;
					default:
						{
							// switchStateA and parity are written here but never feed the decoded
							// char.
							int counter = switchStateB + 1;
							switchStateA = counter % 128;
							int parity = counter % 2;
							Throwable failure;
							step: {
								int keyIndex;
								int slot;
								try {
									Object[] keyArgs = {cursor};
									Object keyMethod = ReflectionCache.methods.get(-818761910);
									if (keyMethod == null) {
										Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
										// encodedSeed is 113, whose low three bits are 001, so
										// nameSeed is 1 and nameStart is 0. With count 0,
										// decodeBytes builds a one-byte name and reads no data.
										byte nameSeed = (byte) (encodedSeed & 7);
										byte nameStart = (byte) (nameSeed - 1);
										Object[] name = new Object[1];
										decodeBytes(nameSeed, nameStart, (byte) nameStart, name);
										keyMethod = owner.getMethod((String) name[0], Object.class);
										ReflectionCache.methods.put(-818761910, keyMethod);
									}
									// The target is static, as the null receiver shows. Its
									// Integer result indexes key.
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
								// One of the first four seed chars, scaled, goes to the call along
								// with the current key char. The call only acts through the
								// cursor.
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
										byte nameSeed = (byte) 0;
										byte nameStart = (byte) nameSeed;
										Object[] name = new Object[1];
										decodeBytes(nameSeed, nameStart, (byte) nameStart, name);
										method = owner.getMethod((String) name[0], int.class, int.class);
										ReflectionCache.methods.put(-1139470247, method);
									}
									// The new char is stored in key at slot before the next step,
									// so each step changes the key for the ones after it.
									replacement = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable caught) {
									failure = caught;
									break step;
								}
								key[slot] = replacement;
								// This method never assigns cursor.value. The reflected calls set
								// it.
								seed[slot] = cursor.value;
								// The XOR is done in long arithmetic and truncated to 16 bits. The
								// masks come from initKeys.
								decoded[cursor.index] = (char) (int) (encoded[cursor.index]
										^ seed[slot] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
										^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
										^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
								cursor.index++;
								// Every arm of this switch continues, so the parity of loopCounter
								// has no effect on the loop.
								int loopCounter = switchStateB + 109;
								switchStateA = loopCounter % 128;
								switch (loopCounter % 2 != 0 ? 1 : 0) {
									default:
										continue;
								}
							}
							// Method.invoke wraps target exceptions in InvocationTargetException.
							// The cause is rethrown when present so callers see the original
							// error.
							Throwable cause = failure.getCause();
							if (cause != null) {
								throw cause;
							}
							throw failure;
						}
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns. It rethrows checked exceptions without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	private SdkConfigurationLoggerConfigurationserializer()
	{
	}

	@Override
	public String write() {
		// lastState starts at 0, and each call adds 59 and then 117, 176 in total, so next stays
		// even. For example, 0 gives counter 59 and next 176, which leaves lastState at 48. Case 1
		// is never reached.
		int counter = lastState + 59;
		nextState = counter % 128;
		if (counter % 2 == 0) {}
		String value = text;
		int next = nextState + 117;
		lastState = next % 128;
		switch (next % 2 != 0 ? 1 : 0) {
			case 1:
				try {
					((Object) null).hashCode();
					break;
				} catch (Throwable e) {
					throw e;
				}
			default:
				break;
		}
		return value;
	}

	/**
	 * Must run before decodeString, which mixes these masks into every char.
	 */
	static void initKeys() {
		maskLong = 9091969481185780490L;
		maskInt = -429615424;
		maskChar = '\u630a';
	}

	// Builds a method name from encodedData into out[0].
	private static void decodeBytes(final short seed, final int start, final short count, final Object[] out) {
		// value starts at 121 - seed*7, length is count*3+1, and index is 3 - start*3. With seed
		// 1, start 0 and count 0, the result is one byte and the method returns before touching
		// data.
		int value = 121 - seed * 7;
		byte[] data = encodedData;
		int length = count * 3 + 1;
		int index = 3 - start * 3;
		byte[] bytes = new byte[length];
		int position;
		if (data == null) {
			value = length + -value;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			bytes[position] = (byte) value;
			index++;
			if (next == length) {
				// String(byte[], int) uses 0 as the high byte of every char.
				out[0] = new String(bytes, 0);
				return;
			}
			// Each following byte is the previous value minus the next encodedData entry.
			value += -data[index];
			position = next;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Runs first because decodeString reads the masks it sets.
		initKeys();
		INSTANCE = new SdkConfigurationLoggerConfigurationserializer();
		char[] keyChars = {};
		char[] encoded = {};
		char[] seedChars = {};
		Object[] result = new Object[1];
		// seedMask is XORed into seed[0]. A keyDelta of 0 leaves key[2] as passed.
		decodeString(keyChars, 0, encoded, '\u28a2', seedChars, result);
		// intern() makes text the pooled copy.
		text = ((String) result[0]).intern();
		// lastState is 0 here, so counter is 77 and nextState is 77. write() overwrites nextState
		// before reading it.
		int counter = lastState + 77;
		nextState = counter % 128;
		if (counter % 2 == 0) {}
	}
}
