/*
 * Produces one string constant once, at class load, and getValue returns it. The static
 * initializer sets keyMask, creates the single INSTANCE, and decodes a char array with seed 17807
 * into value. decode makes two passes over a DecodeCursor. The first pass turns each char into a
 * long through a reflective method and XORs it with keyMask mixed with a fixed constant. The
 * second pass narrows each long back to a char. Methods are cached in ReflectionCache.methods, and
 * another cached reflective call advances the cursor.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKClassic extends ConfigValue {
	/**
	 * Set by initKeyMask before decode runs; it is XORed with a fixed constant to form the mask
	 * applied to every decoded long.
	 */
	private static long keyMask;
	// Counters that drive opaque branch predicates.
	private static int decodeCounter = 0;
	private static int decodeCheck = 1;
	public static final CaptureSDKClassic INSTANCE;
	private static final String value;
	private static int accessCounter = 0;
	private static int accessCheck;

	// Decrypts each char with a reflectively computed keystream value masked by keyMask.
	private static void decode(char[] data, int seed, Object[] out) {
		try {
			DecodeCursor state = new DecodeCursor();
			state.key = seed;
			long[] decoded = new long[data.length];
			state.index = 0;
			while (true) {
				Throwable error;
				// While index is below data.length the default branch runs the first pass;
				// reaching the end switches to case 0 for the second pass.
				failed: switch (state.index < data.length ? 1 : 0) {
					case 0:
						{
							char[] chars = new char[decoded.length];
							state.index = 0;
							while (true) {
								int more;
								Exception failure;
								try {
									more = state.index < data.length ? 1 : 0;
								} catch (Exception caught) {
									failure = caught;
									throw failure;
								}
								switch (more) {
									case 0:
										out[0] = new String(chars);
										return;
									default:
										{
											int tick = decodeCheck + 37;
											decodeCounter = tick % 128;
											switch (tick % 2 != 0 ? 24 : 50) {
												case 24:
													try {
														// The narrowing cast keeps only the low 16 bits of
														// each long.
														chars[state.index] = (char) (int) decoded[state.index];
														try {
															Object[] args = new Object[2];
															args[1] = state;
															args[0] = state;
															// This cached method advances the cursor; decode
															// never increments state.index directly, so both
															// passes depend on it.
															Object cached = ReflectionCache.methods.get(-1754542114);
															if (cached == null) {
																cached = ((Class) ReflectionCache.loadClass('\u951e',
																		3067, 54))
																		.getMethod("", Object.class, Object.class);
																ReflectionCache.methods.put(-1754542114,
																		cached);
															}
															((Method) cached).invoke(null, args);
														} catch (Throwable thrown) {
															Throwable cause = thrown.getCause();
															if (cause != null) {
																throw cause;
															}
															throw thrown;
														}
													} catch (Exception caught) {
														failure = caught;
														throw failure;
													}
													try {
														((Object) null).hashCode();
														continue;
													} catch (Throwable thrown) {
														throw thrown;
													}
												default:
													chars[state.index] = (char) (int) decoded[state.index];
													try {
														Object[] args = new Object[2];
														args[1] = state;
														args[0] = state;
														Object cached = ReflectionCache.methods.get(-1754542114);
														if (cached == null) {
															cached = ((Class) ReflectionCache.loadClass('\u951e', 3067,
																	54)).getMethod("", Object.class, Object.class);
															ReflectionCache.methods.put(-1754542114,
																	cached);
														}
														((Method) cached).invoke(null, args);
														continue;
													} catch (Throwable thrown) {
														error = thrown;
														break failed;
													}
											}
										}
								}
							}
						}
					default:
						{
							int tick = decodeCounter + 45;
							decodeCheck = tick % 128;
							if (tick % 2 == 0) {}
							// position is captured before the reflective calls, so the result
							// lands at this index even after the advance call changes state.index.
							int position = state.index;
							char ch = data[state.index];
							long longValue;
							try {
								Object[] args = new Object[3];
								args[2] = state;
								args[1] = state;
								// The char is passed as an int together with the cursor, and the
								// returned long is masked and stored.
								args[0] = (int) ch;
								Object cached = ReflectionCache.methods.get(1402162071);
								if (cached == null) {
									cached = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
											.getMethod("", int.class, Object.class, Object.class);
									ReflectionCache.methods.put(1402162071, cached);
								}
								longValue = (Long) ((Method) cached).invoke(null, args);
							} catch (Throwable thrown) {
								error = thrown;
								break;
							}
							// The mask is keyMask ^ 0xee1ef0123c7519ceL, recomputed for every
							// char.
							decoded[position] = longValue ^ (keyMask ^ 0xee1ef0123c7519ceL);
							try {
								Object[] args = new Object[2];
								args[1] = state;
								args[0] = state;
								Object cached = ReflectionCache.methods.get(-1754542114);
								if (cached == null) {
									cached = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
											.getMethod("", Object.class, Object.class);
									ReflectionCache.methods.put(-1754542114, cached);
								}
								((Method) cached).invoke(null, args);
								continue;
							} catch (Throwable thrown) {
								error = thrown;
								break;
							}
						}
				}
				// Rethrows the wrapped cause when there is one, otherwise the reflective failure
				// itself.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private CaptureSDKClassic() {
		super();
	}

	static void initKeyMask() {
		keyMask = -2250915459612376466L;
	}

	@Override
	public String getValue() {
		int tick = accessCounter + 85;
		accessCheck = tick % 128;
		String result;
		switch (tick % 2 == 0 ? 7 : 9) {
			case 9:
				result = value;
				break;
			default:
				result = value;
				try {
					int quotient = 27 / 0;
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
		int next = accessCounter + 77;
		accessCheck = next % 128;
		if (next % 2 == 0) {}
		return result;
	}

	static {
		// accessCheck gets its starting value here because its field has no initializer.
		accessCheck = 1;
		initKeyMask();
		INSTANCE = new CaptureSDKClassic();
		char[] encoded = {};
		Object[] out = new Object[1];
		// With an empty array both passes end at once, and out[0] receives a string of length 0
		// that is then interned.
		decode(encoded, 17807, out);
		value = ((String) out[0]).intern();
		int tick = accessCounter + 59;
		accessCheck = tick % 128;
		switch (tick % 2 == 0 ? 1 : 0) {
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
	}

	/**
	 * Rethrows any throwable unchecked; callers write throw sneakyThrow(...) because it never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
