/*
 * Singleton LegacyConfigBase whose write returns one string that is built once in the static
 * initializer. The static block must run initKey before fillStrings, because fillStrings derives
 * its transform key from key and also passes key to each per-character call. fillStrings gets a
 * char array from DecodeState.transform and rewrites every character from position 4 onward
 * through reflectively loaded methods cached in MethodCache. It then keeps everything after the
 * first four characters as the result. Alongside this work, counter, activeRequests, index and
 * stateFlag are updated with modulo-128 arithmetic.
 */
package o;

import java.lang.reflect.Method;

public final class DecodedStrings extends LegacyConfigBase {
	private static long key;
	private static int counter = 0;
	private static int activeRequests = 1;
	private static int index = 0;
	private static int stateFlag;
	public static final DecodedStrings INSTANCE;
	private static final String sdk_reserved_string_c;

	private DecodedStrings() {
	}

	/**
	 * Must run before fillStrings, which reads key both for the initial transform and for each
	 * per-character call.
	 */
	static void initKey() {
		key = 1383636532028760812L;
	}

	@Override
	public String write() {
		int first = stateFlag + 97;
		index = first % 128;
		if (first % 2 != 0) {
		}
		String value = sdk_reserved_string_c;
		int second = stateFlag + 51;
		index = second % 128;
		switch (second % 2 != 0 ? 15 : 50) {
			case 50:
				break;
			default:
				try {
					int unused = 27 / 0;
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
		return value;
	}

	static {
		// The order matters: stateFlag, key and INSTANCE are set before the string is produced.
		stateFlag = 1;
		initKey();
		INSTANCE = new DecodedStrings();
		char[] encoded = {};
		Object[] result = new Object[1];
		fillStrings(encoded, 0, result);
		// fillStrings leaves its String in result[0]. Interning it means equal strings share one
		// instance.
		sdk_reserved_string_c = ((String) result[0]).intern();
		int next = index + 1;
		stateFlag = next % 128;
		if (next % 2 == 0) {
		}
	}

	// Decodes the given characters and stores the resulting string in out[0]
	private static void fillStrings(char[] encoded, int offset, Object[] out) {
		try {
			DecodeState state = new DecodeState();
			// The key passed to transform is key XORed with a fixed constant, not key itself.
			char[] chars = DecodeState.transform(key ^ 0xc2633718d77256e4L, encoded, offset);
			state.pos = 4;
			int step = counter + 111;
			activeRequests = step % 128;
			int parity = step % 2;
			Exception error;
			try {
				switch (parity == 0 ? 19 : 9) {
					default:
						break;
				}
			} catch (Exception e) {
				error = e;
				throw error;
			}
			while (true) {
				int position;
				try {
					position = state.pos;
				} catch (Exception e) {
					error = e;
					break;
				}
				switch (position < chars.length ? 99 : 96) {
					case 99:
						try {
							// offset is the index of this character in the final string, which
							// drops the first four characters; for example, pos 6 gives offset 2.
							state.offset = state.pos - 4;
							int target = state.pos;
							// Each character at position p is XORed with the character at p % 4,
							// so the first four slots act as a repeating mix source.
							long mixed = chars[state.pos] ^ chars[state.pos % 4];
							long currentOffset = state.offset;
							long currentKey = key;
							char decodedChar;
							try {
								Object[] args = new Object[3];
								args[2] = currentKey;
								args[1] = currentOffset;
								args[0] = mixed;
								// The Method is looked up once under a fixed int key and stored in
								// MethodCache, so later iterations skip getMethod.
								Object method = MethodCache.cache.get(-1783642377);
								if (method == null) {
									method = ((Class) MethodCache.loadClass('\0', 109, 14))
											.getMethod("", long.class, long.class, long.class);
									MethodCache.cache.put(-1783642377, method);
								}
								decodedChar = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								// Method.invoke wraps whatever the target throws, so the cause is
								// rethrown when present to surface the real exception.
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							chars[target] = decodedChar;
							try {
								Object[] args = new Object[2];
								args[1] = state;
								// Nothing in this method advances state.pos, so the loop relies on
								// this call to change it; otherwise the loop never reaches
								// chars.length.
								args[0] = state;
								Object method = MethodCache.cache.get(-551961777);
								if (method == null) {
									method = ((Class) MethodCache.loadClass('\0', 109, 14))
											.getMethod("", Object.class, Object.class);
									MethodCache.cache.put(-551961777, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int nextStep = activeRequests + 77;
							counter = nextStep % 128;
							if (nextStep % 2 != 0) {
							}
							continue;
						} catch (Exception e) {
							error = e;
							throw error;
						}
					default:
						// The four leading mix characters are dropped, so an array of n chars
						// yields a string of n - 4 chars.
						out[0] = new String(chars, 4, chars.length - 4);
						return;
				}
			}
			throw error;
		} catch (Throwable undeclared) {
			// sneakyThrow rethrows any Throwable unchanged, including checked ones, without
			// declaring it.
			throw sneakyThrow(undeclared);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
