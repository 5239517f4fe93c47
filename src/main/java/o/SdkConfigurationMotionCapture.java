/*
 * Keeps one fixed string that is decoded once in the static block and returned by write() from
 * INSTANCE. decodeString unpacks the input with MRTDData.unpack, using a key derived from
 * maskLong. It then rewrites each char from position 4 onward through a reflected static method
 * and drops the first four chars from the output. initKeys must run first because the unpack key
 * and every per-char call both use maskLong.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationMotionCapture extends LabelSource
{
	private static long maskLong = 0L;
	private static int switchStateA = 0;
	private static int switchStateB = 1;
	private static int lastState = 0;
	private static int nextState = 1;
	public static final SdkConfigurationMotionCapture INSTANCE;
	private static final String text;

	static void initKeys() {
		// Stays 0 until this runs. decodeString uses it for the unpack key and passes it to each
		// per-char call.
		maskLong = -1199222829818262718L;
	}

	/**
	 * Decodes an obfuscated string into out[0]; helper methods are resolved
	 * reflectively and cached.
	 *
	 * @param encoded input coded string to decode.
	 * @param offset  code for decryption
	 * @param out     destination for result of decryption
	 */
	private static void decodeString(final char[] encoded, final int offset, final Object[] out) {
		try {
			int two = 2;
			MRTDData state = new MRTDData();
			char[] result;
			try {
				// Starts at 4 because the first four chars are only mixed into the others and are
				// left out of the output.
				result = MRTDData.unpack(maskLong ^ 0xc2633718d77256e4L, encoded, offset);
				state.index = 4;
			} catch (Exception e) {
				throw e;
			}
			int counter = switchStateB + 83;
			switchStateA = counter % 128;
			// Both outcomes break, so the counter only updates switchStateA.
			switch (counter % 2 != 0 ? 73 : two) {
				default:
					break;
			}
			while (true) {
				// This method sets state.index only once, to 4. The loop ends only because the
				// second reflected call, which receives state, moves it forward.
				switch (state.index < result.length ? 1 : 0) {
					case 0:
						{
							// result must have at least four chars. Otherwise the count here is
							// negative and the String constructor throws.
							String decoded = new String(result, 4, result.length - 4);
							// switchStateB is never assigned in this class, so exitCounter is
							// always 1+17=18. That is even, so the else branch stores the text.
							int exitCounter = switchStateB + 17;
							switchStateA = exitCounter % 128;
							if (exitCounter % 2 != 0) {
								try {
									((Object) null).hashCode();
									out[0] = decoded;
								} catch (Throwable e) {
									throw e;
								}
							} else {
								out[0] = decoded;
							}
							return;
						}
					default:
						{
							int current;
							try {
								current = state.index;
							} catch (Exception e) {
								throw e;
							}
							state.offset = current - 4;
							int position = state.index;
							// XORs the current char with one of the first four, chosen by index %
							// 4. For example, index 6 mixes with result[2].
							long mixed = result[state.index] ^ result[state.index % 4];
							long shift = state.offset;
							long mask = maskLong;
							Throwable failure;
							step: {
								char decodedChar;
								try {
									Object[] args = new Object[3];
									args[2] = mask;
									args[1] = shift;
									args[0] = mixed;
									Object method = ReflectionCache.methods.get(-1783642377);
									if (method == null) {
										method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
												.getMethod("", long.class, long.class, long.class);
										ReflectionCache.methods.put(-1783642377, method);
									}
									// The reflected static call takes the mixed value, the offset
									// from 4 and maskLong, and returns the char that is written
									// back in place.
									decodedChar = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable caught) {
									failure = caught;
									break step;
								}
								result[position] = decodedChar;
								try {
									Object[] args = new Object[2];
									args[1] = state;
									args[0] = state;
									Object method = ReflectionCache.methods.get(-551961777);
									if (method == null) {
										method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
												.getMethod("", Object.class, Object.class);
										ReflectionCache.methods.put(-551961777, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable caught) {
									failure = caught;
									break step;
								}
								int loopCounter = switchStateB + 33;
								switchStateA = loopCounter % 128;
								if (loopCounter % 2 != 0) {}
								continue;
							}
							// Method.invoke wraps target exceptions in InvocationTargetException.
							// The original cause is rethrown when present.
							Throwable cause = failure.getCause();
							if (cause != null) {
								throw cause;
							}
							throw failure;
						}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private SdkConfigurationMotionCapture() {
	}

	@Override
	public String write() {
		int one = 1;
		String value;
		done: {
			assign: {
				try {
					// lastState starts at 0, and each call adds 39 and then 87, 126 in total, so
					// counter is always odd. The code breaks out of assign, reads text, and next
					// stays even, so case 0 is taken. For example, 0 gives counter 39 and next
					// 126.
					int counter = lastState + 39;
					nextState = counter % 128;
					switch (counter % 2 == 0 ? 1 : 0) {
						case 1:
							value = text;
							break;
						default:
							break assign;
					}
				} catch (Exception e) {
					throw e;
				}
				try {
					((Object) null).hashCode();
					break done;
				} catch (Throwable e) {
					throw e;
				}
			}
			value = text;
		}
		int next = nextState + 87;
		lastState = next % 128;
		switch (next % 2 == 0 ? 0 : one) {
			case 0:
				break;
			default:
				try {
					int length = ((Object[]) null).length;
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
		return value;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Runs first because decodeString needs maskLong.
		initKeys();
		INSTANCE = new SdkConfigurationMotionCapture();
		char[] encoded = {};
		Object[] result = new Object[1];
		decodeString(encoded, 0, result);
		// intern() makes text the pooled copy.
		text = ((String) result[0]).intern();
		// lastState is 0 here, so counter is 69, which is odd, and the default arm breaks.
		int counter = lastState + 69;
		nextState = counter % 128;
		switch (counter % 2 == 0 ? 1 : 0) {
			case 1:
				try {
					int length = ((Object[]) null).length;
					break;
				} catch (Throwable e) {
					throw e;
				}
			default:
				break;
		}
	}
}
