/*
 * Holds one shared instance whose value() returns a string that is built once, during class
 * initialization. The static block resets the slot counters and calls initKey, which must run
 * first because decryptString uses the key. It then creates INSTANCE, runs decryptString on a char
 * array and stores the interned result in decodedText. decryptString hands each char, together
 * with a shared StringDecodeState, to a helper resolved by reflection and cached in
 * MethodCache.methods, XORs the returned long with a key-derived mask, and moves the state on
 * through a second cached helper.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKOS extends getLegacyConfigannotations {
	private static int slot = 0;
	private static int nextSlot = 1;
	/**
	 * Assigned only by initKey; decryptString XORs it with a fixed constant to form its mask, so
	 * initKey has to run before any decryptString call.
	 */
	private static long key;
	public static final CaptureSDKOS INSTANCE;

	// Decodes an encrypted string through reflectively resolved helper methods.
	private static void decryptString(
		char[] serializedString,
		int holderCount,
		Object[] output
	) {
		try {
			StringDecodeState holder = new StringDecodeState();
			holder.seed = holderCount;
			// One long per input char; a zero-length input skips both loops and yields an empty
			// String. Neither loop advances holder.index itself; each relies on the cached
			// two-argument helper to move it forward.
			long[] keyArray = new long[serializedString.length];
			holder.index = 0;

			while (holder.index < serializedString.length) {
				int callStatus = CaptureSDKOS.cursor;
				CaptureSDKOS.nextCursor = (callStatus + 63) % 128;
				int index = holder.index;
				long returnValue;

				try {
					Object[] args;
					args = new Object[3];
					args[2] = holder;
					args[1] = holder;
					args[0] = (int) serializedString[index];
					// The Method is cached under an int id: the first miss resolves the class and
					// runs getMethod, and later chars reuse the stored Method.
					Object computedMethod = MethodCache.methods.get(1402162071);
					if (computedMethod == null) {
						computedMethod =
							((Class<?>) MethodCache.resolveClass('\ue275', 3643, 40))
								.getMethod("", int.class, Object.class, Object.class);
						MethodCache.methods.put(1402162071, computedMethod);
					}

					returnValue = (((Long) ((Method) computedMethod).invoke(null, args)));

				} catch (Throwable serializedError) {
					Throwable errorCause = serializedError.getCause();
					if (errorCause != null) {
						throw errorCause;
					}

					throw serializedError;
				}

				// The mask is recomputed on each pass but is the same for every char.
				keyArray[index] = returnValue ^ (key ^ 0xee1ef0123c7519ceL);
				try {
					Object[] args;
					args = new Object[2];
					args[1] = holder;
					args[0] = holder;
					Object computedMethod = MethodCache.methods.get(-1754542114);
					if (computedMethod == null) {
						computedMethod =
							((Class<?>) MethodCache.resolveClass('\u951e', 3067, 54))
								.getMethod("", Object.class, Object.class);
						MethodCache.methods.put(-1754542114, computedMethod);
					}

					((Method) computedMethod).invoke(null, args);

				} catch (Throwable serializedError) {
					Throwable errorCause = serializedError.getCause();
					if (errorCause != null) {
						throw errorCause;
					}

					throw serializedError;
				}
			}

			// The second pass resets holder.index and narrows each long to its low 16 bits, one
			// char per position.
			char[] deserialized = new char[keyArray.length];
			holder.index = 0;
			int callStatus = CaptureSDKOS.cursor + 79;
			CaptureSDKOS.nextCursor = callStatus % 128;

			while (holder.index < serializedString.length) {
				callStatus = holder.index;
				deserialized[callStatus] = (char) keyArray[callStatus];

				try {
					Object[] args;
					args = new Object[2];
					args[1] = holder;
					args[0] = holder;
					Object computedMethod = MethodCache.methods.get(-1754542114);
					if (computedMethod == null) {
						computedMethod =
							((Class<?>) MethodCache.resolveClass('\u951e', 3067, 54))
								.getMethod("", Object.class, Object.class);
						MethodCache.methods.put(-1754542114, computedMethod);
					}

					((Method) computedMethod).invoke(null, args);

				} catch (Throwable serializedError) {
					Throwable errorCause = serializedError.getCause();
					if (errorCause != null) {
						throw errorCause;
					}

					throw serializedError;
				}

				callStatus = CaptureSDKOS.nextCursor + 65;
				CaptureSDKOS.cursor = callStatus % 128;
			}

			output[0] = new String(deserialized);
		} catch (Throwable throwable) {
			// rethrow lets checked exceptions leave a method that declares none, and its return
			// type allows the throw statement.
			throw rethrow(throwable);
		}
	}

	private static final String decodedText;
	private static int cursor = 0;
	private static int nextCursor = 1;

	static {
		slot = 0;
		nextSlot = 1;
		initKey();

		INSTANCE = new CaptureSDKOS();

		Object[] fillArgs = new Object[1];

		char encodedChars[] = new char[]{};
		decryptString (encodedChars, 60133, fillArgs);
		decodedText = ((String)fillArgs[0]).intern();

		// With nextSlot at 1, this leaves slot at 108 when initialization ends.
		CaptureSDKOS.slot = (CaptureSDKOS.nextSlot + 107) % 128;
	}

	private CaptureSDKOS() {
	}

	static void initKey() {
		key = -4989703410864800430L;
	}

	@Override
	public java.lang.String value() {
		// Starting from slot 108, the first call gets step 157, which is odd because parity is
		// tested before the modulo, stores nextSlot 29 and then sets slot to (29 + 109) % 128 =
		// 10.
		int step = CaptureSDKOS.slot + 49;
		CaptureSDKOS.nextSlot = step % 128;
		java.lang.String text = CaptureSDKOS.decodedText;
		// Counter bookkeeping; the even case throws.
		if (step % 2 == 0) {
			int quotient = 46 / 0;
		}
		CaptureSDKOS.slot = (CaptureSDKOS.nextSlot + 109) % 128;

		return text;
	}

	/**
	 * The unchecked cast to the inferred type T makes the compiler treat any Throwable as
	 * unchecked.
	 */
	private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}
}
