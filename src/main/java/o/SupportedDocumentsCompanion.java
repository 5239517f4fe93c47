/*
 * Supplies one fixed string through write(). The static initializer builds that string once from
 * the char table with decryptString, interns it and keeps it in label, so write() only returns the
 * cached value. decryptString drives fillNext once per character. fillNext reads one char from the
 * table and passes it through two reflectively invoked helpers, then calls a third helper that
 * receives the shared IndexCursor. Reflected methods are looked up by numeric key in
 * MethodRegistry.methodCache and stored on first use, so later calls skip the class and name
 * lookup.
 */
package o;

import core.StringSource;
import shared.MethodRegistry;

import java.lang.reflect.Method;
import app.IndexCursor;

public final class SupportedDocumentsCompanion extends StringSource {

	public static final SupportedDocumentsCompanion INSTANCE;
	/**
	 * Filled by initFields. It must be set before decryptString runs, because fillNext indexes
	 * into it.
	 */
	private static char[] chars;
	private static int cursor;
	private static long seed;
	private static int step;
	private static int slot;
	private static final String label;
	private static final byte[] encodedBytes = {};
	private static int index;
	private static final int mask = 87;

	private SupportedDocumentsCompanion() {
	}

	/**
	 * The static block calls this before decryptString. Without it, fillNext would read an empty
	 * table and a zero seed.
	 */
	static void initFields() {
		SupportedDocumentsCompanion.chars = new char[] {};
		SupportedDocumentsCompanion.seed = -4393269056659730442L;
	}

	// Builds the string from the char table; the helper methods are resolved reflectively and cached.
	private static void decryptString(int length, char key, int offset, Object[] out) {
		try {
			final IndexCursor v = new IndexCursor();
			// Holds one long per output character. The first loop fills this array and the second
			// narrows each entry to a char.
			final long[] arr = new long[length];
			v.position = 0;
			// The loop has no increment of its own. It only ends once v.position moves forward,
			// and the only code here that can move it is the reflective call at the end of
			// fillNext, which receives v.
			while (v.position < length) {
				fillNext(offset, v, arr, key);
			}
			final char[] complexLabel = new char[arr.length];
			v.position = 0;
			while (v.position < length) {
				// The cast to char keeps only the low 16 bits of each long.
				complexLabel[v.position] = (char) arr[v.position];
				try {
					final Object[] args = new Object[] { v, v };
					// This is the same cached method that fillNext calls at its end, under the
					// same key. Here it moves the cursor through the second loop.
					Object method = MethodRegistry.methodCache.get(-583565890);
					if (method == null) {
						final Class<?> owner = (Class<?>) MethodRegistry.loadClass('\0', 456, 37);
						final Object[] name = new Object[1];
						decodeText((byte) 0, (short) 0, (byte) 0, name);
						method = owner.getMethod((String) name[0], Object.class, Object.class);
						MethodRegistry.methodCache.put(-583565890, method);
					}
					((Method) method).invoke(null, args);
				} catch (final Throwable thrown) {
					// Method.invoke wraps the helper's own exception in InvocationTargetException,
					// so the cause is rethrown instead. A throwable with no cause, such as a
					// failed lookup, is rethrown unchanged.
					final Throwable cause = thrown.getCause();
					if (cause == null) {
						throw thrown;
					}
					throw cause;
				}
				// With step still 1, this gives n = 52 and cursor = 52.
				final int n = SupportedDocumentsCompanion.step + 51;
				SupportedDocumentsCompanion.cursor = n % 128;
			}
			// The method returns void, so the result is passed back through out[0].
			out[0] = new String(complexLabel);
		} catch (final Throwable thrown) {
			// rethrow lets checked throwables from the reflective calls escape without a throws
			// clause.
			throw rethrow(thrown);
		}
	}

	private static void fillNext(int offset, IndexCursor v, long[] arr, char key) throws Throwable {
		// With step 1, n is 110 and even, so the additive branch chars[position + offset] is
		// taken. cursor becomes 110.
		final int n = SupportedDocumentsCompanion.step + 109;
		SupportedDocumentsCompanion.cursor = n % 128;
		long longValue;
		final char[] chars = SupportedDocumentsCompanion.chars;
		// position is captured before any call, so the result is stored at the index in effect on
		// entry, even after the final call has moved v.
		final int position = v.position;
		final char c;
		if (n % 2 != 0) {
			c = chars[offset << v.position];
		} else {
			c = chars[v.position + offset];
		}
		try {
			final Object[] objects = new Object[] { (int) c };
			Object method = MethodRegistry.methodCache.get(-1906896943);
			if (method == null) {
				final Class<?> owner = (Class<?>) MethodRegistry.loadClass('\u8dcc', 1202, 60);
				final Object[] name = new Object[1];
				decodeText((byte) 0, (short) 1, (byte) 0, name);
				method = owner.getMethod((String) name[0], int.class);
				MethodRegistry.methodCache.put(-1906896943, method);
			}
			// The first helper maps the char code to a long.
			longValue = (Long) ((Method) method).invoke(null, objects);
		} catch (final Throwable thrown) {
			final Throwable cause = thrown.getCause();
			if (cause == null) {
				throw thrown;
			}
			throw cause;
		}
		final long positionValue = v.position;
		final long seedValue = SupportedDocumentsCompanion.seed;
		try {
			// The second helper combines that long with the position, the class seed and the key
			// into the final value.
			final Object[] objects = new Object[] { longValue, positionValue, seedValue, (int) key };
			Object method = MethodRegistry.methodCache.get(-1618389283);
			if (method == null) {
				method = ((Class<?>) MethodRegistry.loadClass('\ue40a', 123, 24))
						.getMethod("", long.class, long.class, long.class, int.class);
				MethodRegistry.methodCache.put(-1618389283, method);
			}
			longValue = (Long) ((Method) method).invoke(null, objects);
		} catch (final Throwable thrown) {
			final Throwable cause = thrown.getCause();
			if (cause == null) {
				throw thrown;
			}
			throw cause;
		}
		// The value is stored at the captured entry index before the cursor helper runs.
		arr[position] = longValue;
		try {
			final Object[] objects = new Object[] { v, v };
			Object method = MethodRegistry.methodCache.get(-583565890);
			if (method == null) {
				final Class<?> owner = (Class<?>) MethodRegistry.loadClass('\0', 456, 37);
				final Object[] name = new Object[1];
				decodeText((byte) 0, (short) 0, (byte) 0, name);
				method = owner.getMethod((String) name[0], Object.class, Object.class);
				MethodRegistry.methodCache.put(-583565890, method);
			}
			((Method) method).invoke(null, objects);
		} catch (final Throwable thrown) {
			final Throwable cause = thrown.getCause();
			if (cause == null) {
				throw thrown;
			}
			throw cause;
		}
	}

	static {
		// The counters are set before initFields and decryptString, because both the decoding path
		// and the parity checks below read them.
		cursor = 0;
		step = 1;
		index = 0;
		slot = 1;
		initFields();
		INSTANCE = new SupportedDocumentsCompanion();
		final Object[] value = new Object[1];
		// Decodes 21 characters starting at table offset 0 with key '\0'.
		decryptString(21, '\0', 0, value);
		label = ((String) value[0]).intern();
		// With index 0, n is 3, so slot becomes 3 and the parity branch below is not taken.
		final int n = SupportedDocumentsCompanion.index + 3;
		SupportedDocumentsCompanion.slot = n % 128;
		// not taken while index stays 0
		if (n % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	@Override
	public String write() {
		// With index 0, n is 29 and odd, so the switch selects case 0 and the default branch
		// returns label. slot becomes 29.
		final int n = SupportedDocumentsCompanion.index + 29;
		SupportedDocumentsCompanion.slot = n % 128;
		switch (n % 2 == 0 ? 1 : 0) {
			case 1:
				final String result = SupportedDocumentsCompanion.label;
				// not taken while index stays 0
				final int unused = 54 / 0;
				return result;
			default:
				return SupportedDocumentsCompanion.label;
		}
	}

	private static void decodeText(byte indexSeed, short valueSeed, byte lengthSeed, Object[] array) {
		final byte[] encodedBytes = SupportedDocumentsCompanion.encodedBytes;
		// Each name is built from a start value, and each further byte subtracts the next
		// encodedBytes entry.
		final int start = 116 - valueSeed * 4;
		int offset;
		// All callers pass lengthSeed 0, so the length is 1 and last is 0. The loop writes only
		// the start byte and returns before it reads encodedBytes.
		final int length = 1 - lengthSeed * 3;
		int source = 4 - indexSeed * 4;
		final byte[] array2 = new byte[length];
		final int last = length - 1;
		int value;
		// encodedBytes is a final array, so it is never null and the else branch is taken.
		if (encodedBytes == null) {
			offset = 0;
			value = last + -start;
			source++;
		} else {
			offset = 0;
			value = start;
		}
		while (true) {
			array2[offset] = (byte) value;
			if (offset == last) {
				// This String constructor turns each byte into a char with a high byte of 0.
				array[0] = new String(array2, 0);
				return;
			}
			offset++;
			value += -encodedBytes[source];
			source++;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
