/*
 * Parses a JSON text whose TerminalInformation object supplies a terminal type, a technology, two
 * flag strings and four DOL strings, and stores them in this object's own fields. The flag strings
 * go through parseFlag, which maps recognised words to Boolean values and anything else to null.
 * The static helpers build strings and call methods by reflection: cachedMethod keeps Method
 * objects in ReflectionCache, decode rebuilds a string from a table and a mask fetched through
 * those methods, and advance steps decode's loops. Reflective failures are unwrapped to their
 * cause and thrown unchecked through rethrow. toString hands back the JSON text exactly as it was
 * passed in.
 */
package core;

import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import o.DecodeState;
import o.ReflectionCache;

public final class JsonTerminalInformation extends com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TerminalInformation {
	/**
	 * Only the constructor sets these fields, and terminalType stays null when mTerminalType is
	 * empty.
	 */
	private TerminalType terminalType;
	private TerminalTechnology terminalTechnology;
	private Boolean is2tapSupported;
	private Boolean terminalFlag;
	private String pdol;
	private String commandDol;

	private String pdolValues;
	private String commandDolValues;

	private String rawJson;

	private static final byte[] emptyKey = new byte[]{};

	private static char[] charTable = new char[]{};
	private static int seed = -1975575258;
	/**
	 * decode tests these flags in order, bytes first, then chars, then ints, so with both set to
	 * true as here the bytes path runs.
	 */
	private static boolean useCharInput = true;
	private static boolean useByteInput = true;

	// Builds a method name from the name table and stores it in out[0].
	private static void decodeName(short paramShort1, short paramShort2, int paramInt, Object[] out) {
		int index = 3 - paramInt * 2;
		int length = paramShort1 * 4 + 1;
		byte[] key = emptyKey;
		int value = paramShort2 + 97;
		byte[] result = new byte[length];
		int pos = 0;
		if (key == null) {
			value = length + index;
		}
		// The byte is stored before the length check, so at least one byte is always written, and
		// key is read only when paramShort1 makes length greater than one.
		while (true) {
			result[pos] = (byte) value;
			pos++;
			if (pos == length) {
				out[0] = new String(result, 0);
				return;
			}
			index++;
			value += key[index];
		}
	}

	// Looks up a static method by its encoded name, caching it under the given key.
	private static Method cachedMethod(int cacheKey, int classOffset, int classLength, short nameA, short nameB, int nameC, Class<?>... parameterTypes) throws Throwable {
		// The cache is checked first, so the class load and the name building run once per key,
		// and later calls reuse the stored Method.
		Object method = ReflectionCache.methodCache.get(cacheKey);
		if (method == null) {
			Class c = (Class) ReflectionCache.loadClass('\0', classOffset, classLength);
			Object[] name = new Object[1];
			decodeName(nameA, nameB, nameC, name);
			method = c.getMethod((String) name[0], parameterTypes);
			ReflectionCache.methodCache.put(cacheKey, method);
		}
		return (Method) method;
	}

	// Reflective failures are reported by their cause when there is one.
	private static Throwable unwrap(Throwable thrown) {
		Throwable cause = thrown.getCause();
		if (cause != null) {
			return cause;
		}
		return thrown;
	}

	// Moves the decoding state on by one position.
	private static void advance(DecodeState state) throws Throwable {
		try {
			cachedMethod(-1584789702, 1597, 19, (byte) 0, (byte) 0, (byte) 0, Object.class, Object.class).invoke(null, state, state);
		} catch (Throwable thrown) {
			throw unwrap(thrown);
		}
	}

	// Rebuilds a string from the encoded input and stores it in out[0].
	private static void decode(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
		try {
			DecodeState state = new DecodeState();
			char[] table = charTable;
			char[] decodedTable;
			if (table != null) {
				int length = table.length;
				decodedTable = new char[length];
				for (int j = 0; j < length; j++) {
					try {
						byte nameLength = (byte) emptyKey.length;
						decodedTable[j] = (Character) cachedMethod(678113782, 456, 37, (byte) 0, nameLength, (byte) (nameLength - 4), int.class).invoke(null, (int) table[j]);
					} catch (Throwable thrown) {
						throw unwrap(thrown);
					}
				}
			} else {
				decodedTable = table;
			}

			int mask;
			try {
				// The mask is fetched once per call from seed and subtracted from every char
				// looked up below.
				mask = (Integer) cachedMethod(1899903855, 1410, 37, (byte) 0, (byte) 3, (byte) 0, int.class).invoke(null, seed);
			} catch (Throwable thrown) {
				throw unwrap(thrown);
			}

			if (useByteInput) {
				state.length = bytes.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					// Input is read from its end, so with three bytes result[0] comes from
					// bytes[2]; each byte is shifted up by offset before it indexes the table.
					result[state.index] = (char) (decodedTable[bytes[state.length - 1 - state.index] + offset] - mask);
					advance(state);
				}
				out[0] = new String(result);
				return;
			}

			if (useCharInput) {
				state.length = chars.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					// On this path offset is subtracted rather than added.
					result[state.index] = (char) (decodedTable[chars[state.length - 1 - state.index] - offset] - mask);
					advance(state);
				}
				out[0] = new String(result);
				return;
			}

			state.length = ints.length;
			char[] result = new char[state.length];
			state.index = 0;
			while (state.index < state.length) {
				result[state.index] = (char) (decodedTable[ints[state.length - 1 - state.index] - offset] - mask);
				// This path moves index directly instead of going through advance.
				state.index++;
			}
			out[0] = new String(result);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Ignoring case, returns TRUE for "true" or "yes", FALSE for "false" or an empty value, and
	 * null for anything else.
	 */
	private Boolean parseFlag(String value) {
		int i;
		final byte[] xx;
		String s = value.toLowerCase(Locale.US);
		// Each case matches the hash of the lower-cased text and then confirms it with equals, so
		// text that only shares the hash sets -1.
		switch (s.hashCode()) {
			default:
				i = -1;
				break;
			case 3569038:
				if (s.equals("true")) {
					i = 0;
					break;
				}
				i = -1;
				break;
			case 3521:
				if (s.equals("")) {
					i = 3;
					break;
				}
				i = -1;
				break;
			case 119527:
				if (s.equals("yes")) {
					i = 1;
					break;
				}
				i = -1;
				break;
			case 97196323:
				if (s.equals("false")) {
					i = 2;
					break;
				}
				i = -1;
				break;
			// Both outcomes here, 4 and 5, fall to the default of the second switch and return
			// null.
			case 1544803905:
				xx = new byte[]{};
				Object[] decoded = new Object[1];
				decode(null, 127, null, xx, decoded);
				if (!s.equals(((String) decoded[0]).intern())) {
					i = 5;
					break;
				}
				i = 4;
				break;
		}
		switch (i) {
			case 2:
				return Boolean.FALSE;
			case 3:
				return Boolean.FALSE;
			case 1:
			case 0:
				return Boolean.TRUE;
			default:
				return null;
		}
	}

	public JsonTerminalInformation(String json)
			throws JSONException {
		// getJSONObject and getString throw JSONException on a missing key, before any field is
		// set.
		JSONObject info = new JSONObject(json).getJSONObject("TerminalInformation");
		String typeValue = info.getString("mTerminalType");
		String technologyValue = info.getString("mTerminalTechnology");

		String twoTapValue = info.getString("mIs2tapSupported");
		String flagValue = info.getString("");

		try {
			this.pdol = info.getString("mPdol");
			this.commandDol = info.getString("mCommandDol");
			this.pdolValues = info.getString("mPdolValues");
			this.commandDolValues = info.getString("mCommandDolValues");
			// An empty type leaves terminalType null, while an unknown non-empty name makes
			// valueOf throw IllegalArgumentException, which rethrow passes on unchanged.
			if (typeValue != null) {
				int i = typeValue.isEmpty() ? 1 : 0;
				if (i == 0) {
					this.terminalType = TerminalType.valueOf(typeValue);
				}
			}
			// Unlike the type, the technology has no empty check.
			this.terminalTechnology = TerminalTechnology.valueOf(technologyValue);
			this.is2tapSupported = parseFlag(twoTapValue);
			this.terminalFlag = parseFlag(flagValue);
			this.rawJson = json;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The cast to the generic T lets a checked Throwable escape without a throws clause, and the
	 * RuntimeException return type lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public String toString() {
		// Returns the whole input, outer object included, not only the TerminalInformation part.
		return this.rawJson;
	}
}
