/*
 * Holds a name, a long id and a deprecated int, and compares, hashes, prints and parcels them,
 * with getId() falling back to the int when the long is -1. Equality and hashing both go through
 * getName() and getId(), so two objects that differ only in which field carries the id can still
 * match. Most methods step the shared counters flowState and flowCounter modulo 128 and use their
 * parity to pick a branch. toString() gets one of its labels by running decode(), which calls
 * helper methods found by reflection and cached in ReflectCache.methods under integer keys. The
 * static block must run initKeys() before any decode, and it assigns CREATOR last.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

public final class VersionedName extends ParcelableBase
{
	/**
	 * Creator that Parcel uses to rebuild instances; the static block assigns it a
	 * RcaSummaryCreator.
	 */
	public static final Parcelable.Creator<VersionedName> CREATOR;

	/**
	 * The four key chars are set by initKeys(); decode() XORs key0 and key2 with a long constant
	 * and passes key1 and key3 directly to the reflected helper.
	 */
	private static char key0;
	private static char key2;
	private static char key1;
	private static char key3;
	/**
	 * decode() reads the first byte of this array as both seed and offset for decodeName(), and
	 * decodeName() subtracts its bytes one by one.
	 */
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	/**
	 * These counters are always stored modulo 128, so they stay within 0..127; only their parity
	 * is used to choose branches.
	 */
	private static int decodeCounter;
	private static int decodeState;
	private static int flowState;
	private static int flowCounter;

	private final String name;
	/**
	 * Set to -1 by the two-argument constructor; getId() reads it only when id is -1.
	 */
	@Deprecated
	private final int typeId;
	/**
	 * -1 marks an id that was not given, which makes getId() return typeId instead.
	 */
	private final long id;

	static {
		nameSeed = 55;
		decodeCounter = 0;
		decodeState = 1;
		flowState = 0;
		flowCounter = 1;
		try {
			// The keys must be set before CREATOR exists, because toString() calls decode(), which
			// reads them.
			initKeys();
		} catch (Exception e) {
			throw e;
		}
		RcaSummaryCreator creator = new RcaSummaryCreator();
		try {
			CREATOR = creator;
		} catch (Exception e) {
			throw e;
		}
		int step = flowCounter + 49;
		flowState = step % 128;
		if (step % 2 != 0) {}
	}

	/**
	 * With no type given, typeId is -1, so a version of -1 makes getId() also return -1.
	 */
	public VersionedName(String cookieName, long version) {
		this.name = cookieName;
		this.id = version;
		this.typeId = -1;
	}

	public VersionedName(String cookieName, int type, long version) {
		this.name = cookieName;
		this.typeId = type;
		this.id = version;
	}

	static void initKeys() {
		key2 = '\uead8';
		key3 = '\u1ee9';
		key0 = '\u6aa9';
		key1 = '\uc8ce';
	}

	// Deciphers the chars two at a time in 16 rounds and stores the first `length` chars as a String in out[0].
	private static void decode(char[] encoded, int length, Object[] out) {
		try {
			DecodeCursor cursor = new DecodeCursor();
			// The output has the same length as the input, but only the first length chars go into
			// the String.
			char[] decoded = new char[encoded.length];
			cursor.index = 0;
			char[] pair = new char[2];
			int step = decodeCounter + 81;
			decodeState = step % 128;
			if (step % 2 == 0) {}
			outer: while (true) {
				// The loop ends only once cursor.index reaches encoded.length, and this method
				// never changes the index itself; only the reflected call at the end of each pair
				// receives the cursor. Because index + 1 is read, the input length must be even.
				switch (cursor.index < encoded.length ? 1 : 0) {
					case 0:
						out[0] = new String(decoded, 0, length);
						return;
					default:
						{
							int step1 = decodeState + 111;
							decodeCounter = step1 % 128;
							int sum;
							int round;
							switch (step1 % 2 != 0 ? 47 : 66) {
								case 66:
									pair[0] = encoded[cursor.index];
									pair[1] = encoded[cursor.index + 1];
									// Both arms load the same pair and values. sum starts at 58224
									// and drops by 40503 each round, so it is 17721 after one
									// round and -22782 after two, in plain int arithmetic.
									sum = 58224;
									round = 0;
									break;
								default:
									pair[0] = encoded[cursor.index];
									pair[1] = encoded[cursor.index + 1];
									sum = 58224;
									round = 0;
									break;
							}
							while (true) {
								Throwable error;
								switch (round < 16 ? 1 : 0) {
									case 0:
										{
											// After all 16 rounds, the pair is written back at the
											// cursor's position.
											decoded[cursor.index] = pair[0];
											decoded[cursor.index + 1] = pair[1];
											try {
												Object[] args = new Object[2];
												args[1] = cursor;
												args[0] = cursor;
												// A Method is looked up once per key and then reused
												// from the cache on later pairs and later calls.
												Object method = ReflectCache.methods.get(-1313859182);
												if (method == null) {
													java.lang.Class owner = (java.lang.Class) ReflectCache.loadClass('\0', 456, 37);
													byte seed = (byte) nameBytes[0];
													byte offset = (byte) seed;
													Object[] methodName = new Object[1];
													decodeName(seed, offset, (byte) offset, methodName);
													method = owner.getMethod((String) methodName[0], Object.class, Object.class);
													ReflectCache.methods.put(-1313859182, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable thrown) {
												error = thrown;
												break;
											}
											int step2 = decodeCounter + 7;
											decodeState = step2 % 128;
											if (step2 % 2 == 0) {}
											continue outer;
										}
									default:
										{
											char second = pair[1];
											// Java gives + higher precedence than ^, so this is
											// (pair[0] + sum) ^ ((pair[0] << 4) + the masked
											// key0). The helper receives the old second char, this
											// mix, pair[0] >>> 5 and key1, and returns the new
											// second char.
											int mixed = pair[0] + sum ^ (pair[0] << 4)
													+ (char) (int) (key0
													^ 0xbe1ed7534af03308L);
											int shifted = pair[0] >>> 5;
											char firstKey = VersionedName.key1;
											char result;
											try {
												Object[] args = new Object[4];
												args[3] = (int) firstKey;
												args[2] = shifted;
												args[1] = mixed;
												args[0] = (int) second;
												Object method = ReflectCache.methods.get(1430812162);
												if (method == null) {
													method = ((java.lang.Class) ReflectCache.loadClass('\u0011', 0, 8))
															.getMethod("", int.class, int.class, int.class, int.class);
													ReflectCache.methods.put(1430812162, method);
												}
												result = (Character) ((Method) method).invoke(null, args);
											} catch (Throwable thrown) {
												error = thrown;
												break;
											}
											pair[1] = result;
											// The second half repeats the step the other way,
											// using the already updated pair[1] together with key2
											// and key3 to produce the new pair[0].
											char first = pair[0];
											int mixed1 = pair[1] + sum ^ (pair[1] << 4)
													+ (char) (int) (key2 ^ 0xbe1ed7534af03308L);
											int shifted1 = pair[1] >>> 5;
											char secondKey = VersionedName.key3;
											char result1;
											try {
												Object[] args = new Object[4];
												args[3] = (int) secondKey;
												args[2] = shifted1;
												args[1] = mixed1;
												args[0] = (int) first;
												Object method = ReflectCache.methods.get(1430812162);
												if (method == null) {
													method = ((java.lang.Class) ReflectCache.loadClass('\u0011', 0, 8))
															.getMethod("", int.class, int.class, int.class, int.class);
													ReflectCache.methods.put(1430812162, method);
												}
												result1 = (Character) ((Method) method).invoke(null, args);
											} catch (Throwable thrown) {
												error = thrown;
												break;
											}
											pair[0] = result1;
											sum -= 40503;
											round++;
											continue;
										}
								}
								// Method.invoke wraps exceptions thrown by the target in
								// InvocationTargetException, so the cause is thrown when one
								// exists.
								Throwable cause = error.getCause();
								if (cause != null) {
									throw cause;
								}
								throw error;
							}
						}
				}
			}
		} catch (Throwable undeclared) {
			// Lets checked Throwables out even though decode declares none.
			throw rethrow(undeclared);
		}
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = false;
		int step = flowState + 19;
		flowCounter = step % 128;
		if (step % 2 == 0) {}
		// Anything that is not a VersionedName, including null, falls through and returns false.
		outer: switch (obj instanceof VersionedName ? 1 : 0) {
			case 1:
				{
					int step1 = flowCounter + 21;
					flowState = step1 % 128;
					VersionedName other;
					namesEqual: {
						namesUnequal: {
							if (step1 % 2 != 0) {
								other = (VersionedName) obj;
								String ownName = getName();
								int hasName;
								try {
									int length = ((Object[]) null).length;
									hasName = ownName != null ? 1 : 0;
								} catch (Throwable e) {
									throw e;
								}
								switch (hasName) {
									case 1:
										break;
									default:
										break namesUnequal;
								}
							} else {
								other = (VersionedName) obj;
								switch (getName() != null ? 93 : 87) {
									case 93:
										break;
									default:
										break namesUnequal;
								}
							}
							// When both names are non-null and equal, the ids decide the result.
							if (getName().equals(other.getName())) {
								break namesEqual;
							}
						}
						// This point is reached when this name is null or the names differ. The
						// objects count as equal only if both names are null and the ids match.
						switch (getName() == null ? 0 : 1) {
							case 1:
								break outer;
							default:
								{
									int step2 = flowCounter + 105;
									flowState = step2 % 128;
									if (step2 % 2 != 0) {}
									if (other.getName() == null) {
										break;
									}
									break outer;
								}
						}
					}
					// Uses getId(), so new VersionedName("a", 5, -1L) equals new
					// VersionedName("a", 5L).
					if (getId() == other.getId()) {
						int step2 = flowState + 61;
						flowCounter = step2 % 128;
						if (step2 % 2 == 0) {}
						return true;
					}
					break;
				}
			default:
				break;
		}
		int step1 = flowState + 9;
		flowCounter = step1 % 128;
		if (step1 % 2 == 0) {}
		return result;
	}

	// Falls back to the deprecated int field when no long value was given.
	public long getId() {
		int step = flowCounter + 69;
		flowState = step % 128;
		int parity = step % 2;
		long value;
		int state;
		try {
			value = id;
			// Any id other than -1 is returned directly, without looking at typeId.
			switch (value == -1L ? 0 : 1) {
				case 1:
					return value;
				default:
					state = flowState;
					break;
			}
		} catch (Exception e) {
			throw e;
		}
		int step1 = state + 49;
		int next = step1 % 128;
		int branch;
		try {
			flowCounter = next;
			branch = step1 % 2 == 0 ? 98 : 74;
		} catch (Exception e) {
			throw e;
		}
		switch (branch) {
			case 98:
				value = typeId;
				try {
					((Object) null).hashCode();
					break;
				} catch (Throwable e) {
					throw e;
				}
			default:
				// The int is widened to long, so a typeId of -1 yields -1L.
				value = typeId;
				break;
		}
		return value;
	}

	public String getName() {
		int step = flowCounter + 67;
		flowState = step % 128;
		if (step % 2 != 0) {}
		String value = name;
		int step1 = flowState + 69;
		flowCounter = step1 % 128;
		if (step1 % 2 == 0) {}
		return value;
	}

	@Override
	public final int hashCode() {
		int step = flowState + 103;
		VersionedName.flowCounter = step % 128;
		if (step % 2 == 0) {}
		// Hashes the same two values that equals() compares, so objects that are equal get the
		// same hash.
		int hash = com.google.android.gms.common.internal.Objects.hashCode(getName(), getId());
		int counter;
		try {
			counter = VersionedName.flowCounter;
		} catch (Exception e) {
			throw e;
		}
		int step1 = counter + 107;
		int next = step1 % 128;
		try {
			flowState = next;
			int parity = step1 % 2;
			return hash;
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public final String toString() {
		int step = flowCounter + 69;
		flowState = step % 128;
		if (step % 2 != 0) {}
		com.google.android.gms.common.internal.Objects.ToStringHelper description = com.google.android.gms.common.internal.Objects.toStringHelper(this);
		char[] encoded = {};
		Object[] decoded = new Object[1];
		// Decodes a four-char label, which is then interned and used as the key for the name
		// entry.
		decode(encoded, 4, decoded);
		description.add(((String) decoded[0]).intern(), getName());
		// Prints getId() rather than the raw id field, so the fallback value is what appears.
		description.add("version", getId());
		String text = description.toString();
		int step1 = flowState + 21;
		flowCounter = step1 % 128;
		if (step1 % 2 == 0) {}
		return text;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int state;
		try {
			state = flowState;
		} catch (Exception e) {
			throw e;
		}
		int step = state + 67;
		int next = step % 128;
		int branch;
		try {
			flowCounter = next;
			branch = step % 2 == 0 ? 0 : 1;
		} catch (Exception e) {
			throw e;
		}
		// The parity of flowState picks the field numbers: one branch writes name, typeId and id
		// as 0, 4 and 2, and the other as 1, 2 and 3. Both write getId(), not the raw id.
		switch (branch) {
			case 0:
				{
					// The value that beginHeader returns must be handed back to finishHeader to
					// close the same object.
					int header = ParcelWriter.beginHeader(parcel);
					ParcelWriter.writeString(parcel, 0, getName(), false);
					ParcelWriter.writeInt(parcel, 4, typeId);
					ParcelWriter.writeLong(parcel, 2, getId());
					ParcelWriter.finishHeader(parcel, header);
					break;
				}
			default:
				{
					int header = ParcelWriter.beginHeader(parcel);
					ParcelWriter.writeString(parcel, 1, getName(), false);
					ParcelWriter.writeInt(parcel, 2, typeId);
					ParcelWriter.writeLong(parcel, 3, getId());
					ParcelWriter.finishHeader(parcel, header);
					break;
				}
		}
	}

	// Builds a String from running differences over nameBytes.
	private static void decodeName(int seed, byte offset, int length, Object[] out) {
		// The start index, first byte and output size come straight from the arguments. For
		// example, seed 0, offset 0 and length 0 give index 5, first value 72 and size 1, so the
		// method returns a one-char String without reading nameBytes.
		int index = 5 - offset * 3;
		byte[] source = nameBytes;
		int value = 72 - seed * 4;
		int size = length * 4 + 1;
		byte[] bytes = new byte[size];
		int pos;
		if (source == null) {
			value = size + -value;
			index++;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			bytes[pos] = (byte) value;
			if (next == size) {
				// The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
				// (b & 0xff); with hibyte 0, every char falls in 0..255.
				out[0] = new String(bytes, 0);
				return;
			}
			// Each following byte is the previous value minus the next source byte, truncated to a
			// byte when stored.
			value += -source[index];
			index++;
			pos = next;
		}
	}

	// Rethrows any Throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to the type variable lets checked exceptions pass the compiler. The
		// RuntimeException return type lets callers write throw rethrow(e), so the compiler knows
		// the call never completes normally.
		throw (T) thrown;
	}
}
