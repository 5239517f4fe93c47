/*
 * Decodes one constant string when the class loads and hands it out through write(). The static
 * block must call initKeyMask before decodeString, because decodeString reads keyMask twice: once
 * XORed with a constant to seed XorCipherState.prepare, and again as an argument to each
 * per-character transform. The interned result is then stored in value. decodeString resolves its
 * per-character transform and its index-advance step reflectively through ReflectionCache, caching
 * each Method under a fixed integer id.
 */
package o;

import core.StringSource;
import java.lang.reflect.Method;

// Singleton holding a constant string that is decoded once at class load
public final class InternalSDKTokenPayloadFieldserializer extends StringSource {
	/**
	 * Key material: XORed with a fixed constant to seed prepare(), and passed unchanged as the
	 * third argument of every character transform, so it must be set before decodeString runs.
	 */
	private static long keyMask;
	// Counters that drive the opaque branch conditions
	private static int decodeState = 0;
	private static int decodeSeed = 1;
	private static int accessState = 0;
	private static int accessSeed;
	public static final InternalSDKTokenPayloadFieldserializer INSTANCE;

	private static final String value;

	static {
		accessSeed = 1;
		initKeyMask();
		INSTANCE = new InternalSDKTokenPayloadFieldserializer();
		char[] encoded = {};
		Object[] valueHolder = new Object[1];
		decodeString(encoded, 0, valueHolder);
		value = ((String) valueHolder[0]).intern();
		// With accessState still 0, flow is 117, so accessSeed becomes 117 and the odd flow
		// selects 68, the plain break.
		int flow = accessState + 117;
		accessSeed = flow % 128;
		switch (flow % 2 == 0 ? 18 : 68) {
			case 18:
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

	// Decodes the characters after the four-character header with a key-derived XOR stream
	private static void decodeString(char[] chars, int offset, Object[] valueHolder) {
		try {
			XorCipherState state = new XorCipherState();
			char[] retChars = XorCipherState.prepare(InternalSDKTokenPayloadFieldserializer.keyMask
					^ 0xc2633718d77256e4L, chars, offset);
			// The first four prepared characters form a header that is never rewritten and serves
			// as a repeating key; only indices 4 onward are decoded and returned.
			state.index = 4;
			while (true) {
				switch (state.index < retChars.length ? 35 : 52) {
					case 52:
						{
							String text = new String(retChars, 4, retChars.length - 4);
							// With decodeSeed at its initial 1, flow is 66, which is even, so case
							// 10 stores the text directly.
							int flow = decodeSeed + 65;
							decodeState = flow % 128;
							switch (flow % 2 != 0 ? 65 : 10) {
								case 10:
									valueHolder[0] = text;
									break;
								default:
									try {
										int length = ((Object[]) null).length;
										valueHolder[0] = text;
										break;
									} catch (Throwable e) {
										throw e;
									}
							}
							return;
						}
					default:
						{
							int flow = decodeSeed + 29;
							decodeState = flow % 128;
							int parity = flow % 2;
							try {
								state.offset = state.index - 4;
								int position = state.index;
								// Each body character is XORed with header character index % 4,
								// e.g. index 9 pairs with header slot 1; offset is the distance
								// from the end of the header, 5 in that case.
								long mixed = retChars[state.index] ^ retChars[state.index % 4];
								long step = state.offset;
								long mask = InternalSDKTokenPayloadFieldserializer.keyMask;
								char charValue;
								try {
									Object[] args = new Object[3];
									args[2] = mask;
									args[1] = step;
									args[0] = mixed;
									// The Method is looked up once and cached under this id, so
									// later characters skip the reflective lookup.
									Object method = ReflectionCache.methodCache.get(-1783642377);
									if (method == null) {
										method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
												.getMethod("", long.class, long.class, long.class);
										ReflectionCache.methodCache.put(-1783642377, method);
									}
									charValue = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									// Method.invoke wraps exceptions from the target in
									// InvocationTargetException; unwrapping getCause rethrows the
									// target's own failure instead.
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								retChars[position] = charValue;
								// The loop ends only when state.index reaches retChars.length, and
								// this method never changes index itself, so it depends on this
								// call to move it forward.
								try {
									Object[] args = new Object[2];
									args[1] = state;
									args[0] = state;
									Object method = ReflectionCache.methodCache.get(-551961777);
									if (method == null) {
										method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
												.getMethod("", Object.class, Object.class);
										ReflectionCache.methodCache.put(-551961777, method);
									}
									((Method) method).invoke(null, args);
									continue;
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							} catch (Exception e) {
								throw e;
							}
						}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private InternalSDKTokenPayloadFieldserializer() {}

	static void initKeyMask() {
		keyMask = 6305968127893802960L;
	}

	@Override
	public String write() {
		// After the static block accessSeed is 117, so flow is 144 and accessState 16; the empty
		// branches leave the returned value untouched.
		int flow = accessSeed + 27;
		accessState = flow % 128;
		if (flow % 2 != 0) {}
		String ss = value;
		int nextFlow = accessSeed + 93;
		accessState = nextFlow % 128;
		if (nextFlow % 2 != 0) {}
		return ss;
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
