/*
 * Supplies one fixed string through write(), decoded once in the static initializer after initKey
 * sets shiftKey. For each character, decode adds shift, passes the result and shiftKey to a
 * reflectively found (int, int) method, and stores the char it returns. The loop advances only
 * through another reflective call that receives the shared ShiftCipherState. When the index
 * reaches the length, the output is rotated left by rotation and then, if requested, reversed.
 * Reflected methods are cached in ReflectionCache.methods.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class ShiftCipherString extends StringSource {
	/**
	 * Second argument of the per-character reflective call.
	 */
	private static int shiftKey;
	private static final byte[] NAME_BYTES = {};
	private static final int NAME_KEY;
	private static int cipherCounter;
	private static int cipherSeed;
	private static int flowCounter;
	private static int flowSeed;
	public static final ShiftCipherString INSTANCE;
	private static final String VALUE;

	static {
		NAME_KEY = 173;
		cipherCounter = 0;
		cipherSeed = 1;
		flowCounter = 0;
		flowSeed = 1;
		// Must run before decode, which reads shiftKey.
		initKey();
		INSTANCE = new ShiftCipherString();
		char[] encoded = {};
		Object[] result = new Object[1];
		// No reversal, a rotation of 6, output length 25 and an additive shift of 224.
		decode(false, 6, encoded, 25, 224, result);
		VALUE = ((String) result[0]).intern();
		int step = flowSeed + 37;
		flowCounter = step % 128;
		if (step % 2 != 0) {}
	}

	private ShiftCipherString() {}

	// Shifts every character, then optionally rotates and reverses the result
	private static void decode(boolean reverse, int rotation, char[] input, int length, int shift, Object[] out) {
		try {
			ShiftCipherState state = new ShiftCipherState();
			char[] output = new char[length];
			state.index = 0;
			Exception exception;
			while (true) {
				int position;
				try {
					position = state.index;
				} catch (Exception caught) {
					exception = caught;
					break;
				}
				Throwable failure;
				decoding: {
					// All characters are done; post-processing runs only once the index reaches
					// length.
					if (position >= length) {
						switch (rotation > 0 ? 1 : 0) {
							case 1:
								{
									int step = cipherSeed + 51;
									cipherCounter = step % 128;
									if (step % 2 != 0) {}
									state.rotation = rotation;
									char[] copy = new char[length];
									System.arraycopy(output, 0, copy, 0, length);
									// Left rotation; with length 5, rotation 2 and "abcde",
									// copy[0..1] goes to the end and copy[2..4] to the front,
									// giving "cdeab". A rotation larger than length makes
									// arraycopy throw.
									System.arraycopy(copy, 0, output, length - state.rotation,
											state.rotation);
									System.arraycopy(copy, state.rotation, output, 0,
											length - state.rotation);
									break;
								}
							default:
								break;
						}
						reversing: switch (reverse ? 1 : 0) {
							case 1:
								{
									try {
										int step = cipherSeed + 125;
										cipherCounter = step % 128;
										int parity = step % 2;
									} catch (Exception caught) {
										exception = caught;
										throw exception;
									}
									char[] reversed = new char[length];
									// Reversal reuses state.index, so it starts again at zero
									// after the main pass.
									state.index = 0;
									while (true) {
										switch (state.index < length ? 1 : 0) {
											case 0:
												output = reversed;
												break reversing;
											default:
												{
													int seed;
													Exception rethrown;
													try {
														seed = cipherSeed;
													} catch (Exception caught) {
														rethrown = caught;
														throw rethrown;
													}
													int step = seed + 87;
													int next = step % 128;
													try {
														cipherCounter = next;
														int parity = step % 2;
													} catch (Exception caught) {
														rethrown = caught;
														throw rethrown;
													}
													// Mirrors the rotated output; for length 5, index 0
													// reads output[4].
													reversed[state.index] = output[length
															- state.index - 1];
													try {
														Object[] args = new Object[2];
														args[1] = state;
														args[0] = state;
														Object method = ReflectionCache.methods.get(-508744446);
														if (method == null) {
															method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
																	.getMethod("", Object.class, Object.class);
															ReflectionCache.methods.put(-508744446,
																	method);
														}
														((Method) method).invoke(null, args);
														continue;
													} catch (Throwable caught) {
														failure = caught;
														break decoding;
													}
												}
										}
									}
								}
							default:
								break;
						}
						out[0] = new String(output);
						return;
					}
					int step = cipherSeed + 83;
					cipherCounter = step % 128;
					if (step % 2 != 0) {}
					state.current = input[state.index];
					// The char cast wraps the sum modulo 65536.
					output[state.index] = (char) (state.current + shift);
					int at = state.index;
					char symbol = output[at];
					int key = shiftKey;
					char shifted;
					try {
						Object[] args = new Object[2];
						args[1] = key;
						args[0] = (int) symbol;
						Object method = ReflectionCache.methods.get(2055536084);
						if (method == null) {
							Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
							byte nameCount = (byte) 0;
							byte nameSeed = (byte) nameCount;
							Object[] name = new Object[1];
							decodeName(nameCount, nameSeed, (byte) nameSeed, name);
							method = owner.getMethod((String) name[0], int.class, int.class);
							ReflectionCache.methods.put(2055536084, method);
						}
						// The reflective call returns a boxed Character, which replaces the
						// shifted value in the same slot.
						shifted = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable caught) {
						failure = caught;
						break decoding;
					}
					output[at] = shifted;
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methods.get(-508744446);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(-508744446, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable caught) {
						failure = caught;
					}
				}
				// Reflection wraps target failures, so the cause is rethrown when one exists.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			throw exception;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Kept separate from the static initializer and called before decode.
	 */
	static void initKey() {
		shiftKey = 661538654;
	}

	/**
	 * Returns the VALUE decoded once at class load.
	 */
	@Override
	public String write() {
		try {
			int step = flowCounter + 15;
			flowSeed = step % 128;
			int parity = step % 2;
		} catch (Exception e) {
			throw e;
		}
		String value = ShiftCipherString.VALUE;
		int next = flowSeed + 7;
		flowCounter = next % 128;
		switch (next % 2 != 0 ? 17 : 4) {
			case 17:
				try {
					int size = ((Object[]) null).length;
					break;
				} catch (Throwable e) {
					throw e;
				}
			default:
				break;
		}
		return value;
	}

	// Builds a reflective method name from NAME_BYTES
	private static void decodeName(int count, byte seed, short offset, Object[] out) {
		// Each byte after the first adds the next NAME_BYTES entry to a running value that starts
		// from seed.
		int value = 122 - seed * 2;
		int position = 3 - offset * 3;
		byte[] bytes = NAME_BYTES;
		int index = -1;
		// With count 0, as the caller passes, size is 1, and the loop returns after writing a
		// single byte.
		int size = count * 4 + 1;
		byte[] result = new byte[size];
		int last = size - 1;
		if (bytes == null) {
			value = last + position;
		}
		while (true) {
			index++;
			result[index] = (byte) value;
			position++;
			if (index == last) {
				// The hibyte constructor maps each byte to a char with a zero high byte.
				out[0] = new String(result, 0);
				return;
			}
			value += bytes[position];
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as unchecked at the call site, so checked throwables pass without a throws
		// clause.
		throw (T) thrown;
	}
}
