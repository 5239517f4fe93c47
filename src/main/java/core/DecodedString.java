/*
 * Supplies a singleton StringSource whose value() returns one string, decoded and interned during
 * class initialization. The static block first sets the lookup table, key seed and path flags
 * through charTableInit, then calls decodeChars. decodeChars remaps the table and derives a key
 * through methods found by reflection, cached in ReflectionCache.methodCache and named by strings
 * that decodeFromTable builds. It then forms each character by indexing the table from a source
 * array and applying the key. Any failure is rethrown unchecked through sneakyThrow.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class DecodedString extends StringSource{

	/**
	 * The only instance, since the constructor is private.
	 */
	public static final DecodedString INSTANCE;

	/**
	 * When true and useByteSource is false, decodeChars reads its char source instead of the int
	 * source.
	 */
	private static boolean reverseKeyed;
	/**
	 * Checked before reverseKeyed, so when true the byte path runs and the other flag is ignored.
	 */
	private static  boolean useByteSource;

	private static final int keyOffset = 149;

	private static final String decodedName;

	private static final byte[] dataBytes = {
		
	};
	private static  char[] charTable;

	/**
	 * cursorA and cursorB change only in decodeChars, and sequenceA and sequenceB only in the
	 * static block and value(). Each update takes a non-negative sum modulo 128, so each counter
	 * stays in 0 to 127.
	 */
	private static int cursorA = 0;

	private static int cursorB = 1;

	private static int sequenceA = 0;

	private static int sequenceB = 1;

	/**
	 * Passed to the reflectively found method that yields the key in decodeChars.
	 */
	private static  int seedValue;

	static {
		// Must run before decodeChars. Otherwise charTable would be null and both flags false,
		// sending decodeChars down the int path with a null source.
		charTableInit();
		INSTANCE = new DecodedString();
		byte[] emptyBytes = {};
		Object[] out = new Object[1];
		decodeChars(null, 127, null, emptyBytes, out);
		// Interning lets value() hand out the canonical copy of the decoded string.
		decodedName = ((String) out[0]).intern();
		int next = sequenceA + 59;{}
		sequenceB = next % 128;
		switch (next % 2 == 0 ? 81 : 58) {
		default:
		}
	}

	// Decodes one of the three sources (bytes, chars or ints, chosen by the flags) into out[0].
	private static void decodeChars(int[] intSource, int offset, char[] charSource, byte[] byteSource, Object[] out) {
		try {
			DecodeCursor cursor = new DecodeCursor();
			char[] source = charTable;
			if (source != null) {
				// Maps every table entry through a reflectively resolved method.
				char[] tableOut = new char[source.length];
				char[] tblSrc = source;
				int tblLen = tblSrc.length;
				for (int ti = 0; ti < tblLen; ti++) {
					char c = tblSrc[ti];
					char mapped;
					try {
					    Object[] args = new Object[] { (int) c };
					    // Each reflected method is resolved once per cache key. On a miss, the
					    // class is resolved, its method name is built by decodeFromTable, and the
					    // Method is stored so later table entries reuse it.
					    Object m = ReflectionCache.methodCache.get(678113782);
					    if (m == null) {
					        Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
					        byte b = (byte) dataBytes.length;
					        byte b2 = (byte)(b - 4);
					        Object[] extra = new Object[1];
					        byte flags = (byte) b2;
							decodeFromTable(b, b2, flags, extra);
					        m = cls.getMethod((String) extra[0], int.class);
					        ReflectionCache.methodCache.put(678113782, m);
					    }
					    mapped = (Character) ((Method) m).invoke(null, args);
					} catch (Throwable t) {
					    // Method.invoke wraps exceptions from the target, so the cause is rethrown
					    // when present. The outer catch then passes it to sneakyThrow.
					    Throwable cause = t.getCause();
					    if (cause != null) {
					        throw cause;
					    }
					    throw t;
					}
					tableOut[ti] = mapped;
				}
				// Only the remapped copy is used from here on, and charTable itself is not
				// modified.
				source = tableOut;
				int n12 = cursorA + 79;{}
				cursorB = n12 % 128;
				switch (n12 % 2 == 0 ? 42 : 28) {
				default:
				}
			}
			int key;
			try {
			    Object[] args = new Object[] { seedValue };
			    Object m = ReflectionCache.methodCache.get(1899903855);
			    if (m == null) {
			        Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 1410, 37);
			        byte b = (byte) 3;
			        byte b2 = (byte)(b - 3);
			        byte flags = (byte) b2;
			        Object[] extra = new Object[1];
			        decodeFromTable(b, b2, flags, extra);
			        m = cls.getMethod((String) extra[0], int.class);
			        ReflectionCache.methodCache.put(1899903855, m);
			    }
			    // The key comes from invoking the cached method with seedValue.
			    key = (Integer) ((Method) m).invoke(null, args);
			} catch (Throwable t) {
			    Throwable cause = t.getCause();
			    if (cause != null) {
			        throw cause;
			    }
			    throw t;
			}
			if (useByteSource) {
				cursor.length = byteSource.length;
				char[] decoded = new char[cursor.length];
				cursor.index = 0;
				int next = cursorA + 69;{}
				cursorB = next % 128;
				switch (next % 2 == 0 ? 31 : 37) {
				default:
				}
				while (cursor.index < cursor.length) {
					int next2 = cursorB + 19;{}
					cursorA = next2 % 128;
					// The counter's parity picks between the two formulas on each pass.
					if (next2 % 2 != 0) {
						decoded[cursor.index] = (char) (source[byteSource[(cursor.length << 1) / cursor.index] / offset] >>> key);
					} else {
						// This reads from the end: with length 3, index 0 reads byteSource[2], so
						// the output is reversed.
						decoded[cursor.index] = (char) (source[byteSource[cursor.length - 1 - cursor.index] + offset] - key);
					}
					// Unlike the int path, nothing else in this loop changes cursor.index, so the
					// loop depends on this reflected call to advance it.
					try {
					    Object[] args = new Object[]{cursor, cursor};
					    Object m = ReflectionCache.methodCache.get(-1584789702);
					    if (m == null) {
					        Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
					        byte b = (byte) 0;
					        byte flags = (byte) b;
					        Object[] extra = new Object[1];
					        decodeFromTable(b, b, flags, extra);
					        m = cls.getMethod((String) extra[0], Object.class, Object.class);
					        ReflectionCache.methodCache.put(-1584789702, m);
					    }
					    ((Method) m).invoke(null, args);
					} catch (Throwable t) {
					    Throwable cause = t.getCause();
					    if (cause != null) {
					        throw cause;
					    }
					    throw t;
					}
				}
				out[0] = new String(decoded);
				return;
			}
			if (reverseKeyed) {
				cursor.length = charSource.length;
				char[] decoded = new char[cursor.length];
				cursor.index = 0;
				while (cursor.index < cursor.length) {
					int next = cursorA + 53;{}
					cursorB = next % 128;
					switch (next % 2 == 0 ? 73 : 22) {
					default:
					}
					decoded[cursor.index] = (char) (source[charSource[cursor.length - 1 - cursor.index] - offset] - key);
					try {
					    Object[] args = new Object[]{cursor, cursor};
					    Object m = ReflectionCache.methodCache.get(-1584789702);
					    if (m == null) {
					        Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
					        byte b = (byte) 0;
					        byte flags = (byte) b;
					        Object[] extra = new Object[1];
					        decodeFromTable(b, b, flags, extra);
					        m = cls.getMethod((String) extra[0], Object.class, Object.class);
					        ReflectionCache.methodCache.put(-1584789702, m);
					    }
					    ((Method) m).invoke(null, args);
					} catch (Throwable t) {
					    Throwable cause = t.getCause();
					    if (cause != null) {
					        throw cause;
					    }
					    throw t;
					}
				}
				out[0] = new String(decoded);
				return;
			}
			cursor.length = intSource.length;
			char[] decoded = new char[cursor.length];
			cursor.index = 0;

			while (cursor.index < cursor.length) {
				// Index 0 reads intSource[length - 1]. The table is indexed at that value minus
				// offset, and the key is subtracted from the result.
				decoded[cursor.index] = (char) (source[intSource[cursor.length - 1 - cursor.index] - offset] - key);
				cursor.index++;
			}

			out[0] = new String(decoded);
		} catch (Throwable thrown) {
			// Wraps nothing, so checked exceptions from reflection or the invoked methods
			// propagate unchanged.
			throw sneakyThrow(thrown);
		}
	}

	private DecodedString() {}


	static void charTableInit() {
		charTable = new char[]{};
		seedValue = -1975575504;
		reverseKeyed = true;
		useByteSource = true;
	}

	@Override
	public String value() {
		// Returns the string fixed during class initialization; this method never re-decodes it.
		String out = decodedName;
		int next = sequenceA + 3;{}
		sequenceB = next % 128;
		switch (next % 2 == 0 ? 58 : 65) {
		case 65:
			break;
		default:
			((Object) null).hashCode();
			break;
		}
		int next2 = sequenceB + 67;{}
		sequenceA = next2 % 128;
		switch (next2 % 2 != 0 ? 35 : 76) {
		case 76:
			break;
		default:
			int length = ((Object[]) null).length;
			break;
		}
		return out;
	}

	// Builds a string from running differences over dataBytes.
	private static void decodeFromTable(short offset, byte count, byte shift, Object[] out) {
		// With all three arguments zero, pos is 97, len is 1 and last is 0. The loop stores one
		// byte and exits before reading dataBytes.
		int pos = offset + 97;
		int len = 1 - shift * 4;
		int idx = count * 3 + 4;
		int n = -1;
		byte[] data = dataBytes;
		byte[] result = new byte[len];
		int last = len - 1;
		if (data == null) { pos = last + -idx; idx++; }
		while (true) {
			n++;
			result[n] = (byte) pos;
			if (n == last) break;
			pos += -data[idx];
			idx++;
		}
		// The hibyte constructor with 0 maps each byte to the char of the same low eight bits.
		out[0] = new String(result, 0);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the erased T lets checked throwables escape undeclared. The
		// RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
		throw (T) thrown;
	}

}
