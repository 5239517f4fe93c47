/*
 * Provides a second shared instance whose value() returns a string that is decoded once while the
 * class initializes. The static block resets the slot counters and calls initKey before
 * decryptString, because the XOR mask depends on key. decryptString works in two passes over a
 * shared StringDecodeState: the first pass gets a long for each char from a cached reflective
 * helper and XORs it with the mask, and the second narrows each long to a char. A second cached
 * helper advances holder.index in both passes. value() reads the interned decodedText and steps
 * the slot counters.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKOSCompanion extends getLegacyConfigannotations {
	private static int slot = 0;
	private static int nextSlot = 1;
	/**
	 * Written only by initKey; it must be set before decryptString runs, or the mask would use the
	 * default 0.
	 */
	private static long key;
	public static final CaptureSDKOSCompanion INSTANCE;

	// Decodes an encrypted string through reflectively resolved helper methods.
	private static void decryptString(
		char[] serializedString,
		int holderCount,
		Object[] output
	) {
		try {
			StringDecodeState holder = new StringDecodeState();
			holder.seed = holderCount;
			// Sized to the input; with an empty input both loops are skipped and output[0] becomes
			// an empty String.
			long[] keyArray = new long[serializedString.length];
			holder.index = 0;

			while (holder.index < serializedString.length) {
				int callStatus = CaptureSDKOSCompanion.nextCursor;
				// cursor and nextCursor are updated on every char but never feed the decoded
				// values.
				CaptureSDKOSCompanion.cursor = (callStatus + 89) % 128;
				int index = holder.index;
				long returnValue;

				try {
					Object[] args;
					args = new Object[3];
					args[2] = holder;
					args[1] = holder;
					args[0] = (int) serializedString[index];
					// Cached by int id in MethodCache.methods, so getMethod and resolveClass run
					// only on the first lookup.
					Object computedMethod = MethodCache.methods.get(1402162071);
					if (computedMethod == null) {
						computedMethod =
							((Class<?>) MethodCache.resolveClass('\ue275', 3643, 40))
								.getMethod("", int.class, Object.class, Object.class);
						MethodCache.methods.put(1402162071, computedMethod);
					}

					returnValue = (((Long) ((Method) computedMethod).invoke(null, args)));

				} catch (Throwable serializedError) {
					// Unwrapping the InvocationTargetException cause rethrows the helper's own
					// exception instead of the reflection wrapper.
					Throwable errorCause = serializedError.getCause();
					if (errorCause != null) {
						throw errorCause;
					}

					throw serializedError;
				}

				// The high 48 bits of each long are dropped in the second pass when it is cast to
				// char.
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

				CaptureSDKOSCompanion.nextCursor = (CaptureSDKOSCompanion.cursor + 121) % 128;
			}

			char[] deserialized = new char[keyArray.length];
			// The index is reset so that the second pass walks the same positions from zero.
			holder.index = 0;

			while (holder.index < serializedString.length) {
				// callStatus keeps the unreduced sum, so the parity check below tests that sum and
				// not the value stored in cursor.
				int callStatus = CaptureSDKOSCompanion.nextCursor + 123;
				CaptureSDKOSCompanion.cursor = callStatus % 128;
				int index = holder.index;
				deserialized[index] = (char) keyArray[index];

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

				// Counter bookkeeping; the odd case throws.
				if (callStatus % 2 != 0) {
					int length = ((Object[]) null).length;
				}

				CaptureSDKOSCompanion.cursor = (CaptureSDKOSCompanion.nextCursor + 73) % 128;
			}

			output[0] = new String(deserialized);
		} catch (Throwable throwable) {
			// rethrow passes on any Throwable, checked ones included, to the static initializer
			// that called it.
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
		INSTANCE = new CaptureSDKOSCompanion();

		Object[] fillArgs = new Object[1];

		char encodedChars[] = new char[]{};
		decryptString (encodedChars, 42611, fillArgs);
		decodedText = ((String)fillArgs[0]).intern();
		// Here nextSlot is 1, so step is 118, which is even and skips the branch, and slot ends at
		// 118.
		int step = CaptureSDKOSCompanion.nextSlot + 117;
		CaptureSDKOSCompanion.slot = step % 128;
		// Counter bookkeeping; the odd case throws.
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	private CaptureSDKOSCompanion() {
	}

	static void initKey() {
		key = -4587083422847728270L;
	}

	@Override
	public java.lang.String value() {
		// On the first call nextSlot is still 1, so slot becomes 72, step is 105, which is odd,
		// and nextSlot becomes 105.
		CaptureSDKOSCompanion.slot = (CaptureSDKOSCompanion.nextSlot + 71) % 128;

		java.lang.String savedName = CaptureSDKOSCompanion.decodedText;
		int step = CaptureSDKOSCompanion.slot + 33;
		CaptureSDKOSCompanion.nextSlot = step % 128;
		// Counter bookkeeping; the even case throws.
		if (step % 2 == 0) {
			int quotient = 2 / 0;
		}

		return savedName;
	}

	/**
	 * The generic cast lets checked exceptions escape without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}
}
