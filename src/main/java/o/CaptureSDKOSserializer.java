/*
 * Holds one shared instance whose value() returns a string decoded once in the static initializer.
 * decryptString decodes the input two chars at a time with sixteen rounds of add, shift and XOR
 * mixing that use four char keys. The per-round combine step is a reflectively resolved helper
 * cached in MethodCache.methods. After each pair, another cached helper advances the shared
 * BlockDecodeState, and its method name is rebuilt by decodeBytes. initKeys has to run before
 * decryptString, since the rounds read the four keys.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKOSserializer extends getLegacyConfigannotations {
	/**
	 * The four char keys are assigned only in initKeys; charKeyA and charKeyB are also XORed with
	 * a long constant and cut back to 16 bits before use.
	 */
	private static char charKeyA;
	private static char charKeyB;
	private static char charKeyC;
	private static char charKeyD;
	private static int slot = 0;
	private static int nextSlot = 1;
	public static final CaptureSDKOSserializer INSTANCE;

	// Decodes char pairs with 16 rounds each; the round helpers are resolved reflectively.
	private static void decryptString(
		char[] serializedString,
		int holderCount,
		Object[] output
	) {
		try {
			BlockDecodeState holder = new BlockDecodeState();
			// Holds the decoded pairs at the positions they were read from.
			char[] keyArray = new char[serializedString.length];
			holder.index = 0;
			char[] readChar = new char[2];
			int k = CaptureSDKOSserializer.cursor;
			CaptureSDKOSserializer.nextCursor = (k + 5) % 128;

			// Each pass reads index and index + 1, so the input length must be even; an odd length
			// makes the second read throw ArrayIndexOutOfBoundsException, which rethrow passes on.
			while (holder.index < serializedString.length) {
				readChar[0] = serializedString[holder.index];
				readChar[1] = serializedString[holder.index + 1];
				// sum is an int that drops by 40503 each round, so it runs 58224, 17721, -22782
				// and so on, going negative rather than wrapping at 16 bits.
				int sum = 58224;
				int m = 0;

				while (m < 16) {
					k = CaptureSDKOSserializer.nextCursor + 115;
					CaptureSDKOSserializer.cursor = k % 128;
					k = readChar[1];
					char charKey = charKeyA;
					charKey = (char) (int) (charKey ^ 0xbe1ed7534af03308L);
					// Mixes the first char with the running sum and a key; the cached helper
					// combines this with the second char, the first char shifted right by 5 and
					// charKeyD to produce the new second char.
					int mixed = readChar[0] + sum ^ (readChar[0] << 4) + charKey;
					int shifted = readChar[0] >>> 5;
					charKey = charKeyD;

					try {
						Object[] args;
						args = new Object[4];
						args[3] = (int) charKey;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) k;
						// Looked up by int id; resolveClass and getMethod run only when the cache
						// has no entry.
						Object computedMethod = MethodCache.methods.get(1430812162);
						if (computedMethod == null) {
							computedMethod =
								((Class<?>) MethodCache.resolveClass('\u0011', 0, 8))
									.getMethod("", int.class, int.class, int.class, int.class);
							MethodCache.methods.put(1430812162, computedMethod);
						}

						readChar[1] = (((Character) ((Method) computedMethod).invoke(null, args)));

					} catch (Throwable serializedError) {
						Throwable errorCause = serializedError.getCause();
						if (errorCause != null) {
							throw errorCause;
						}

						throw serializedError;
					}

					// The second half-round does the same with the roles swapped: it updates the
					// first char from the freshly updated second char, using charKeyB and
					// charKeyC.
					k = readChar[0];
					charKey = charKeyB;
					charKey = (char) (int) (charKey ^ 0xbe1ed7534af03308L);
					mixed = readChar[1] + sum ^ (readChar[1] << 4) + charKey;
					shifted = readChar[1] >>> 5;
					charKey = charKeyC;

					try {
						Object[] args;
						args = new Object[4];
						args[3] = (int) charKey;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) k;
						Object computedMethod = MethodCache.methods.get(1430812162);
						if (computedMethod == null) {
							computedMethod =
								((Class<?>) MethodCache.resolveClass('\u0011', 0, 8))
									.getMethod("", int.class, int.class, int.class, int.class);
							MethodCache.methods.put(1430812162, computedMethod);
						}

						readChar[0] = (((Character) ((Method) computedMethod).invoke(null, args)));

					} catch (Throwable serializedError) {
						Throwable errorCause = serializedError.getCause();
						if (errorCause != null) {
							throw errorCause;
						}

						throw serializedError;
					}

					++m;
					sum -= 40503;
				}

				// The pair is stored only after all sixteen rounds, at the same positions it was
				// read from.
				keyArray[holder.index] = readChar[0];
				keyArray[holder.index + 1] = readChar[1];

				try {
					Object[] args;
					args = new Object[2];
					args[1] = holder;
					args[0] = holder;
					Object computedMethod = MethodCache.methods.get(-1313859182);
					if (computedMethod == null) {
						Class clazz =
							(Class) MethodCache.resolveClass('\0', 456, 37);
						byte zero = (byte) 0;
						byte zeroCopy = (byte) zero;
						Object[] nameOut = new Object[1];
						// The method name is rebuilt with decodeBytes only on a cache miss; later
						// pairs reuse the cached Method.
						decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
						String string = (String) nameOut[0];
						computedMethod = clazz.getMethod(string, Object.class, Object.class);
						MethodCache.methods.put(-1313859182, computedMethod);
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

			// Only the first holderCount chars become the result, so holderCount must not exceed
			// the input length, or the String constructor throws.
			output[0] = new String(keyArray, 0, holderCount);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static final byte[] encodedBytes = {};
	private static final int byteKey = 104;
	private static int cursor = 0;
	private static int nextCursor = 1;
	private static final String decodedText;

	static {
		slot = 0;
		nextSlot = 1;
		// Runs before decryptString, because every round reads the four char keys.
		initKeys();

		INSTANCE = new CaptureSDKOSserializer();

		Object[] fillArgs = new Object[1];

		char encodedChars[] = new char[]{};
		decryptString (encodedChars, 50, fillArgs);
		decodedText = ((String)fillArgs[0]).intern();

		// slot stays 0 here, so nextSlot becomes 109.
		CaptureSDKOSserializer.nextSlot = (CaptureSDKOSserializer.slot + 109) % 128;
	}

	private CaptureSDKOSserializer() {
	}

	static void initKeys() {
		CaptureSDKOSserializer.charKeyB = (char)64950;
		CaptureSDKOSserializer.charKeyC = (char)59940;
		CaptureSDKOSserializer.charKeyA = (char)1747;
		CaptureSDKOSserializer.charKeyD = (char)45996;
	}

	@Override
	public java.lang.String value() {
		// slot is never changed in value(), so both nextSlot updates depend only on it.
		CaptureSDKOSserializer.nextSlot = (CaptureSDKOSserializer.slot + 103) % 128;

		java.lang.String text = CaptureSDKOSserializer.decodedText;
		int step = CaptureSDKOSserializer.slot + 85;
		CaptureSDKOSserializer.nextSlot = step % 128;
		// Counter bookkeeping; the even case throws.
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}

		return text;
	}

	private static void decodeBytes(
		int delta,
		byte startIndex,
		short byteCount,
		Object[] output
	) {
		// startIndex1 is incremented before each read, so the first entry read from encodedBytes
		// is at index 4 - 3 * byteCount.
		int startIndex1 = 3 - byteCount * 3;
		byte[] encodedByte = CaptureSDKOSserializer.encodedBytes;
		// The first byte is 72 - 3 * delta, and each later byte is the previous one plus the next
		// entry of encodedBytes.
		int delta1 = 72 - delta * 3;
		// The result has 3 * startIndex + 1 bytes; the loop stops once the byte at index
		// numberOfBytes - 1 is written.
		int numberOfBytes = startIndex * 3 + 1;
		byte[] bytes = new byte[numberOfBytes];
		int byteData = numberOfBytes - 1;
		int ii = 0;
		if (encodedByte == null) {
			ii = 0;
			delta1 = byteData + delta1;
		}

		while (true) {
			bytes[ii] = (byte) delta1;
			startIndex1++;
			if (ii == byteData) {
				// This String constructor uses 0 as the high byte, so each char is the byte's
				// unsigned value.
				output[0] = new String(bytes, 0);
				return;
			}

			ii++;
			delta1 += encodedByte[startIndex1];
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable leave decryptString without a throws
	 * clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}
}
