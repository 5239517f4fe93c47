/*
 * Renders an XML start tag: toString emits "<", then the prefix followed by a string from
 * decodeString when a prefix is set, then localName and ">". The attributes list is held but never
 * written out. decodeString turns the static charTable into text through a fixed sequence: it maps
 * each char, copies a slice, transforms chars chained on the previous output, rotates, optionally
 * reverses and shifts down. Helpers for these steps are found by reflection through ReflectHelper
 * and cached in ReflectHelper.methodCache, and decodeBytes supplies their names. Static counters
 * are shared and kept within 0 to 127 by modulo 128.
 */
package app.xml.attribute;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectHelper;

public class OpeningTag {

	/**
	 * Zero-length table for decodeBytes; every call here passes end 0 and so asks for one byte,
	 * which means the table is never indexed.
	 */
	private static final byte[] emptyTable = new byte[0];
	static private final int keySeed = 94;
	static private int cursorA = 0;
	static private int cursorB = 1;

	private static int counter = 0;
	private static int readCounter = 1;
	/**
	 * Source text for decodeString, read there as OpeningTag.charTable; the parameter of the same
	 * name in that method is a separate byte table.
	 */
	private static char[] charTable = new char[]{'\u98eb'};

	public String prefix;
	public String localName;
	/**
	 * Parsed attributes of the tag; toString does not include them.
	 */
	public AttributeList attributes;

	// Decodes an obfuscated string; the result is stored in out[0]
	private static void decodeString(final boolean reverse, final byte[] charTable, final int[] from, final Object[] out) {
		try {
			final IndexHolder obfCnt = new IndexHolder();
			// from is read as start offset, length, shift and rotation, so it must hold at least
			// four entries.
			var initialCursor = from[0];
			var total = from[1];
			var step = from[2];
			var rotation = from[3];

			// This is the static field, not the parameter; each of its chars is mapped through a
			// one-argument reflected helper into a new array, leaving the field untouched.
			var source = OpeningTag.charTable;
			if(source != null) {
				var decoded = new char[source.length];

				for(var position = 0; position < decoded.length; position++) {
					char current = source[position];
					char replaced;
					try {
						Object method = ReflectHelper.methodCache.get(26989468);
						if(method == null) {
							Class<?> owner = (Class<?>) ReflectHelper.loadClass('\0', 2057, 20);
							byte zero = (byte) 0;
							byte tableLength = (byte) emptyTable.length;
							Object[] name = new Object[1];
							decodeBytes(zero, zero, tableLength, name);
							method = owner.getMethod((String) name[0], int.class);
							ReflectHelper.methodCache.put(26989468, method);
						}
						replaced = (Character) ((Method) method).invoke(null, new Object[]{(int) current});
					} catch(Throwable thrown) {
						Throwable cause = thrown.getCause();
						throw cause != null ? cause : thrown;
					}
					decoded[position] = replaced;
				}

				source = decoded;
			}

			// Copies total chars from offset initialCursor; the mapped source must hold at least
			// initialCursor + total chars, or arraycopy throws IndexOutOfBoundsException.
			var charArray = new char[total];
			System.arraycopy(
					source, initialCursor,
					charArray, 0,
					total
			);

			// Here charTable is the byte-table parameter; its entry at each position picks which
			// of two helpers transforms that char, so it must be at least total long.
			if(charTable != null) {
				var incrementalCharArray = new char[total];
				char last = 0;

				obfCnt.index = 0;
				while(obfCnt.index < total) {
					int index = obfCnt.index;
					char current = charArray[obfCnt.index];
					char replaced;
					// A byte of 1 selects the first helper and any other value the second; both
					// get the current char and last, the previous output char (0 at position 0),
					// so each output depends on all earlier ones.
					if(charTable[obfCnt.index] == 1) {
						try {
							Object method = ReflectHelper.methodCache.get(1317125068);
							if(method == null) {
								Class<?> owner = (Class<?>) ReflectHelper.loadClass('\0', 1962, 56);
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeBytes(zero, zero, zero, name);
								method = owner.getMethod((String) name[0], int.class, int.class);
								ReflectHelper.methodCache.put(1317125068, method);
							}
							replaced = (Character) ((Method) method).invoke(null, new Object[]{(int) current, (int) last});
						} catch(Throwable thrown) {
							Throwable cause = thrown.getCause();
							throw cause != null ? cause : thrown;
						}
					} else {
						try {
							Object method = ReflectHelper.methodCache.get(253592377);
							if(method == null) {
								Class<?> owner = (Class<?>) ReflectHelper.loadClass('\ufcc6', 1160, 42);
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeBytes(zero, zero, (byte) (zero + 1), name);
								method = owner.getMethod((String) name[0], int.class, int.class);
								ReflectHelper.methodCache.put(253592377, method);
							}
							replaced = (Character) ((Method) method).invoke(null, new Object[]{(int) current, (int) last});
						} catch(Throwable thrown) {
							Throwable cause = thrown.getCause();
							throw cause != null ? cause : thrown;
						}
					}
					incrementalCharArray[index] = replaced;
					last = incrementalCharArray[obfCnt.index];

					// advances obfCnt.index
					try {
						// Nothing else in this loop moves obfCnt.index, so the loop ends only once
						// this call has brought the index to total.
						Object method = ReflectHelper.methodCache.get(-1571968791);
						if(method == null) {
							method = ((Class<?>) ReflectHelper.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
							ReflectHelper.methodCache.put(-1571968791, method);
						}
						((Method) method).invoke(null, new Object[]{obfCnt, obfCnt});
					} catch(Throwable thrown) {
						Throwable cause = thrown.getCause();
						throw cause != null ? cause : thrown;
					}
				}

				charArray = incrementalCharArray;
			}

			if(rotation > 0) {
				int round = cursorA + 109;
				cursorB = round % 128;
				if(round % 2 == 0) {
					var rotatedCharArray = new char[total];
					System.arraycopy(charArray, 1, rotatedCharArray, 1, total);
					System.arraycopy(rotatedCharArray, 1, charArray, total - rotation, rotation);
					System.arraycopy(rotatedCharArray, rotation, charArray, 0, total << rotation);
				} else {
					// Rotates left by rotation places: with total 5 and rotation 2, "abcde"
					// becomes "cdeab", the first two chars moving to the end.
					var rotatedCharArray = new char[total];
					System.arraycopy(charArray, 0, rotatedCharArray, 0, total);
					System.arraycopy(rotatedCharArray, 0, charArray, total - rotation, rotation);
					System.arraycopy(rotatedCharArray, rotation, charArray, 0, total - rotation);
				}
			}

			// Reverses the order, so "abc" becomes "cba"; it runs after rotation, so swapping
			// these two steps would change the result.
			if(reverse) {
				var reverseCharArray = new char[total];
				obfCnt.index = 0;
				int round = cursorB + 39;
				cursorA = round % 128;

				while(obfCnt.index < total) {
					reverseCharArray[obfCnt.index] = charArray[total - obfCnt.index - 1];
					obfCnt.index++;
				}

				charArray = reverseCharArray;
			}

			// Subtracts from[2] from every char, so a shift of 3 turns 'd' into 'a'; a shift of
			// zero or below skips this step.
			if(step > 0) {
				obfCnt.index = 0;
				while(obfCnt.index < total) {
					charArray[obfCnt.index] = (char) (charArray[obfCnt.index] - from[2]);
					obfCnt.index++;
				}
			}

			var invoker = new String(charArray);
			int round = cursorA + 69;
			cursorB = round % 128;
			if(round % 2 == 0) {
				int trap = 93 / 0;
				out[0] = invoker;
			} else {
				out[0] = invoker;
			}
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a method name from the byte table; the result is stored in out[0]
	private static void decodeBytes(final short end, final short start, final short step, final Object[] out) {
		// end 0 gives len 1, so one byte is written and the method returns before table is read;
		// ptr is incremented before any read, so the first table index read would be one past its
		// start.
		var len = 1 - end * 3;
		var ptr = 3 - start * 2;
		var tmp = step + 107;
		var table = emptyTable;
		var buf = new byte[len];
		var idxMax = len - 1;
		var idx = 0;

		if(table == null) {
			tmp = idxMax + -ptr;
		}

		while(true) {
			ptr++;
			// The String(byte[], int) constructor below keeps each byte as a char from 0 to 255,
			// since the high byte is 0.
			buf[idx] = (byte) tmp;
			if(idx++ == idxMax) {
				out[0] = new String(buf, 0);
				return;
			}
			tmp += -table[ptr];
		}
	}

	@Override
	public String toString() {
		// Builds "<", the optional prefix and its following string, localName and ">"; a null
		// localName is appended as the text "null".
		StringBuilder builder = new StringBuilder("<");

		String prefix = this.prefix;
		if(prefix != null) {
			int round = readCounter + 101;
			counter = round % 128;

			builder.append(prefix);
			byte[] charTable = new byte[]{1};
			int[] from = new int[]{};
			Object[] out = new Object[1];
			decodeString(false, charTable, from, out);
			// intern returns the pooled instance, so equal results share one String.
			builder.append(((String) out[0]).intern());

			int next = readCounter + 47;
			counter = next % 128;
		}

		builder.append(localName);
		builder.append('>');

		return builder.toString();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
