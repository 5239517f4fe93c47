/*
 * Renders an XML end tag: toString emits "</", then the prefix followed by a string produced at
 * runtime by decodeString, then localName and ">". decodeString and decodeBytes build their output
 * from char and byte tables. The helper methods they call are found by reflection through
 * ReflectHelper, resolved once and kept in ReflectHelper.methodCache under fixed integer keys.
 * Static counters are shared by all instances and rewritten as sums modulo 128, which keeps them
 * within 0 to 127.
 */
package app.xml.attribute;

import java.lang.reflect.Method;

import o.CharCursor;
import o.ReflectHelper;

public class ClosingTag {

	/**
	 * Zero-length table read by decodeBytes after its first byte; every call here asks for a
	 * one-byte name, so the table is never indexed.
	 */
	private static final byte[] emptyTable = new byte[0];
	/**
	 * Only its low two bits are used, to derive the arguments of one decodeBytes call.
	 */
	static private final int keySeed = 109;
	static private int cursorA = 0;
	static private int cursorB = 1;

	private static int counter = 0;
	private static int counterNext = 1;
	private static long keyLong = 9091969481185780490L;

	private static int seedInt = 1657103114;

	private static char seedChar = '\u50bb';


	/**
	 * May be null, in which case the tag is written with neither prefix nor the string from
	 * decodeString.
	 */
	public String prefix;
	public String localName;

	// Decodes an obfuscated string; the result is stored in out[0]
	private static void decodeString(final char[] charTable, final int seed, final char[] hardcoded, final char key, final char[] seedTable, final Object[] out) {
		try {
			var cursor = new CharCursor();

			// Works on copies of seedTable and charTable, so the caller's arrays stay unchanged
			// while entries are overwritten each round.
			var InnerTable = new char[seedTable.length];
			var OutterTable = new char[charTable.length];
			System.arraycopy(seedTable, 0, InnerTable, 0, InnerTable.length);
			System.arraycopy(charTable, 0, OutterTable, 0, OutterTable.length);

			InnerTable[0] ^= key;
			OutterTable[2] += (char) seed;

			var charArray = new char[hardcoded.length];

			cursor.index = 0;
			// Each round gets two indexes from the cursor through reflected helpers, mixes table
			// entries into the cursor, updates one entry of each table and writes one output char
			// at cursor.index.
			while(cursor.index < charArray.length) {
				int first;
				try {
					// On first use the owner class comes from ReflectHelper.loadClass and the
					// method name from decodeBytes; the Method is then cached, so later rounds
					// skip the lookup.
					Object method = ReflectHelper.methodCache.get(-818761910);
					if(method == null) {
						Class<?> owner = (Class<?>) ReflectHelper.loadClass('\uc39f', 589, 59);
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeBytes(zero, zero, zero, name);
						method = owner.getMethod((String) name[0], Object.class);
						ReflectHelper.methodCache.put(-818761910, method);
					}
					first = (Integer) ((Method) method).invoke(null, new Object[]{cursor});
				} catch(Throwable thrown) {
					Throwable cause = thrown.getCause();
					throw cause != null ? cause : thrown;
				}

				int second;
				try {
					Object method = ReflectHelper.methodCache.get(-1356573093);
					if(method == null) {
						method = ((Class<?>) ReflectHelper.loadClass('\0', 109, 14)).getMethod("", Object.class);
						ReflectHelper.methodCache.put(-1356573093, method);
					}
					second = (Integer) ((Method) method).invoke(null, new Object[]{cursor});
				} catch(Throwable thrown) {
					Throwable cause = thrown.getCause();
					throw cause != null ? cause : thrown;
				}

				int position = cursor.index;
				// The inner entry is picked by position modulo 4, so only the first four inner
				// entries are read here.
				int mixed = InnerTable[position % 4] * 32718;
				char outerChar = OutterTable[first];
				try {
					Object method = ReflectHelper.methodCache.get(1813657188);
					if(method == null) {
						method = ((Class<?>) ReflectHelper.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
						ReflectHelper.methodCache.put(1813657188, method);
					}
					((Method) method).invoke(null, new Object[]{cursor, mixed, (int) outerChar});
				} catch(Throwable thrown) {
					Throwable cause = thrown.getCause();
					throw cause != null ? cause : thrown;
				}

				int mixedSecond = InnerTable[second] * 32718;
				char outerSecond = OutterTable[first];
				char replaced;
				try {
					Object method = ReflectHelper.methodCache.get(-1139470247);
					if(method == null) {
						Class<?> owner = (Class<?>) ReflectHelper.loadClass('\uf425', 1336, 16);
						byte lengthSeed = (byte) (keySeed & 3);
						byte positionSeed = (byte) (lengthSeed - 1);
						Object[] name = new Object[1];
						decodeBytes(lengthSeed, positionSeed, positionSeed, name);
						method = owner.getMethod((String) name[0], int.class, int.class);
						ReflectHelper.methodCache.put(-1139470247, method);
					}
					replaced = (Character) ((Method) method).invoke(null, new Object[]{mixedSecond, (int) outerSecond});
				} catch(Throwable thrown) {
					Throwable cause = thrown.getCause();
					throw cause != null ? cause : thrown;
				}

				// These write-backs make later rounds depend on earlier ones: the outer table
				// takes the helper's result and the inner table takes the cursor's current value.
				OutterTable[second] = replaced;
				InnerTable[second] = (char) cursor.value;
				// The output char is the hardcoded char XORed with the updated inner entry and
				// with three static constants, each XORed with the same 64-bit mask; the cast
				// keeps only the low 16 bits.
				charArray[cursor.index] = (char) (int) (hardcoded[cursor.index]
						^ InnerTable[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
						^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
						^ (char) (int) (seedChar ^ 0x7e2d2a1262c5630aL));
				cursor.index++;

				int round = cursorB + 39;
				cursorA = round % 128;
			}

			String result = new String(charArray);
			int round = cursorB + 101;
			cursorA = round % 128;
			// The method returns void, so the result is handed back through out[0], which callers
			// read and cast.
			out[0] = result;
		} catch(Throwable thrown) {
			// Any failure, checked or not, leaves through sneakyThrow without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Builds a method name from the byte table; the result is stored in out[0]
	private static void decodeBytes(final short end, final byte start, final short step, final Object[] out) {
		var ptr = 4 - start * 4;
		var tmp = end * 7 + 114;
		var table = emptyTable;
		// With step 0, len is 1, so one byte is written and the loop returns before reading table;
		// step 1 makes len negative, and new byte[len] throws NegativeArraySizeException.
		var len = 1 - step * 3;
		var buf = new byte[len];
		var idxMax = len - 1;
		var idx = 0;
		var pos = ptr;

		if(table == null) {
			pos++;
			tmp = ptr + -tmp;
		}

		while(true) {
			buf[idx] = (byte) tmp;
			if(idx++ == idxMax) {
				// This String constructor sets every char's high byte to 0, so each byte maps to
				// the char with the same value from 0 to 255.
				out[0] = new String(buf, 0);
				return;
			}
			tmp += -table[pos++];
		}
	}

	@Override
	public String toString() {
		// Builds "</", the optional prefix and its following string, localName and ">"; a null
		// localName is appended as the text "null".
		StringBuilder builder = new StringBuilder("</");

		String prefix = this.prefix;
		if(prefix != null) {
			int round = counter + 27;
			counterNext = round % 128;

			builder.append(prefix);
			char[] charTable = {};
			char[] hardcoded = {'\uc12b'};
			char[] seedTable = {};
			Object[] out = new Object[1];
			decodeString(charTable, 595493102, hardcoded, '\ubdde', seedTable, out);
			// intern returns the pooled instance, so equal results share one String.
			builder.append(((String) out[0]).intern());
		}

		builder.append(localName);
		builder.append('>');

		var invoker = builder.toString();
		int round = counter + 65;
		counterNext = round % 128;
		if(round % 2 == 0) {
			int length = ((Object[]) null).length;
		}

		return invoker;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
