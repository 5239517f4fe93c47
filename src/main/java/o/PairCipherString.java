/*
 * Supplies one fixed string through write(), built once by the static initializer. initTables
 * fills alphabet and encodedWidth, and then decode produces the text that is interned as VALUE.
 * decode turns each alphabet character into a lookup table through a reflectively found
 * int-to-char method and reads a grid width the same way. It then walks the input two characters
 * at a time, filling a PairCipherState whose row and column fields select two table cells per
 * pair, and finally XOR-masks the output. Reflected methods are cached in ReflectionCache.methods,
 * with their names built by decodeName.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class PairCipherString extends StringSource {
	/**
	 * Source characters for the lookup table; when null, decode leaves the table null.
	 */
	private static char[] alphabet;
	/**
	 * Raw grid width, converted by the same reflective call as the alphabet before it is used in
	 * row * width + column arithmetic.
	 */
	private static char encodedWidth;
	private static final byte[] NAME_BYTES = {};
	private static final int NAME_KEY;
	/**
	 * These four counters are kept modulo 128 and are read only to choose branches by parity.
	 */
	private static int cipherCounter;
	private static int cipherSeed;
	private static int flowCounter;
	private static int flowSeed;
	public static final PairCipherString INSTANCE;
	private static final String VALUE;

	static {
		NAME_KEY = 160;
		cipherCounter = 0;
		cipherSeed = 1;
		flowCounter = 0;
		flowSeed = 1;
		// Must run before decode, which reads alphabet and encodedWidth.
		initTables();
		INSTANCE = new PairCipherString();
		char[] encoded = {};
		Object[] result = new Object[1];
		// Offset 37 is both the amount subtracted from equal pairs and the unsigned shift on one
		// odd-length path; 28 is the output length.
		decode((byte) 37, 28, encoded, result);
		// Interning makes VALUE share the canonical pooled instance of this text.
		VALUE = ((String) result[0]).intern();
		int step = flowSeed + 59;
		flowCounter = step % 128;
		switch (step % 2 != 0 ? 1 : 0) {
			case 0:
				break;
			default:
				try {
					((Object) null).hashCode();
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
	}

	// Decodes character pairs against the alphabet grid, then masks every character with XOR
	private static void decode(byte offset, int length, char[] input, Object[] out) {
		try {
			PairCipherState state = new PairCipherState();
			char[] source = alphabet;
			Throwable failure;
			decoding: {
				char[] table;
				Exception exception;
				// A null alphabet leaves the table null, so any later table lookup would throw a
				// NullPointerException.
				switch (source != null ? 0 : 1) {
					case 1:
						table = source;
						break;
					default:
						{
							// The table matches the alphabet in size, and each slot holds that
							// alphabet character after conversion.
							int size = source.length;
							table = new char[size];
							int index;
							try {
								int step = cipherCounter + 5;
								cipherSeed = step % 128;
								if (step % 2 == 0) {
									index = 0;
								} else {
									index = 0;
								}
							} catch (Exception caught) {
								exception = caught;
								throw exception;
							}
							while (index < size) {
								int step = cipherSeed + 97;
								cipherCounter = step % 128;
								switch (step % 2 != 0 ? 0 : 1) {
									case 0:
										{
											char symbol = source[index];
											char converted;
											try {
												Object[] args = {(int) symbol};
												// The cached Method is looked up by integer key; on
												// a miss the owning class is loaded, the name is
												// built by decodeName, and the Method is stored so
												// later characters skip the lookup.
												Object method = ReflectionCache.methods.get(592732776);
												if (method == null) {
													Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
													byte nameOffset = (byte) -1;
													byte nameCount = (byte) (nameOffset + 1);
													Object[] name = new Object[1];
													decodeName(nameOffset, nameCount, (byte) nameCount, name);
													method = owner.getMethod((String) name[0], int.class);
													ReflectionCache.methods.put(592732776, method);
												}
												// The target is static (null receiver) and returns a
												// boxed Character, which is unboxed into the table
												// value.
												converted = (Character) ((Method) method).invoke(null, args);
											} catch (Throwable caught) {
												// Any failure leaves the labeled block, and the code
												// after it rethrows the failure's cause when there
												// is one.
												failure = caught;
												break decoding;
											}
											table[index] = converted;
											index <<= 1;
											break;
										}
									default:
										{
											char symbol = source[index];
											char converted;
											try {
												Object[] args = {(int) symbol};
												Object method = ReflectionCache.methods.get(592732776);
												if (method == null) {
													Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
													byte nameOffset = (byte) -1;
													byte nameCount = (byte) (nameOffset + 1);
													Object[] name = new Object[1];
													decodeName(nameOffset, nameCount, (byte) nameCount, name);
													method = owner.getMethod((String) name[0], int.class);
													ReflectionCache.methods.put(592732776, method);
												}
												converted = (Character) ((Method) method).invoke(null, args);
											} catch (Throwable caught) {
												failure = caught;
												break decoding;
											}
											table[index] = converted;
											index++;
											break;
										}
								}
								int next = cipherSeed + 45;
								cipherCounter = next % 128;
								if (next % 2 != 0) {}
							}
							break;
						}
				}
				// The width is converted the same way, so the table and the width agree on one
				// mapping.
				char symbol = encodedWidth;
				char width;
				try {
					Object[] args = {(int) symbol};
					Object method = ReflectionCache.methods.get(592732776);
					if (method == null) {
						Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
						byte nameOffset = (byte) -1;
						byte nameCount = (byte) (nameOffset + 1);
						Object[] name = new Object[1];
						decodeName(nameOffset, nameCount, (byte) nameCount, name);
						method = owner.getMethod((String) name[0], int.class);
						ReflectionCache.methods.put(592732776, method);
					}
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable caught) {
					failure = caught;
					break decoding;
				}
				char[] output = new char[length];
				// An odd length handles its last character on its own, so the pair loop sees an
				// even count; for example, length 5 sets output[4] = input[4] - 37, and pairs
				// (0,1) and (2,3) follow.
				switch (length % 2 != 0 ? 50 : 28) {
					case 50:
						{
							int step = cipherSeed + 39;
							cipherCounter = step % 128;
							if (step % 2 != 0) {
								length += 79;
								output[length] = (char) (input[length] >>> offset);
								break;
							}
							length--;
							output[length] = (char) (input[length] - offset);
							break;
						}
					default:
						break;
				}
				// A length of 0 or 1 skips pair handling, leaving the output as zeros or a single
				// character.
				switch (length > 1 ? 1 : 0) {
					case 0:
						break;
					default:
						state.index = 0;
						while (state.index < length) {
							int current;
							try {
								current = cipherCounter;
							} catch (Exception caught) {
								exception = caught;
								throw exception;
							}
							int step = current + 115;
							cipherSeed = step % 128;
							if (step % 2 == 0) {}
							state.first = input[state.index];
							state.second = input[state.index + 1];
							// A pair of two identical characters skips the grid and is only
							// shifted back by offset (see the else branch).
							if (state.first != state.second) {
								Exception rethrown;
								int column;
								try {
									Object[] args = new Object[13];
									args[12] = state;
									args[11] = (int) width;
									args[10] = state;
									args[9] = state;
									args[8] = (int) width;
									args[7] = state;
									args[6] = state;
									args[5] = (int) width;
									args[4] = state;
									args[3] = state;
									args[2] = (int) width;
									args[1] = state;
									args[0] = state;
									// The call receives the shared state and the width, and
									// returns a column that is compared with state.secondColumn;
									// the row and column fields read below are taken from the
									// state after this call.
									Object method = ReflectionCache.methods.get(-40273166);
									if (method == null) {
										Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
										byte nameOffset = (byte) -1;
										byte nameCount = (byte) (nameOffset + 1);
										Object[] name = new Object[1];
										decodeName(nameOffset, nameCount, (byte) (nameCount | 0x35), name);
										method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
												Object.class, Object.class, int.class, Object.class, Object.class,
												int.class, Object.class, Object.class, int.class, Object.class);
										ReflectionCache.methods.put(-40273166, method);
									}
									column = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable invocationError) {
									try {
										Throwable cause = invocationError.getCause();
										if (cause != null) {
											throw cause;
										}
										throw invocationError;
									} catch (Exception caught) {
										rethrown = caught;
										throw rethrown;
									}
								}
								int secondColumn;
								try {
									secondColumn = state.secondColumn;
								} catch (Exception caught) {
									rethrown = caught;
									throw rethrown;
								}
								// When both characters share a column, the first index comes from
								// a second reflective call, and the second index is computed
								// directly.
								if (column == secondColumn) {
									int firstIndex;
									try {
										Object[] args = new Object[11];
										args[10] = state;
										args[9] = (int) width;
										args[8] = state;
										args[7] = (int) width;
										args[6] = (int) width;
										args[5] = state;
										args[4] = state;
										args[3] = (int) width;
										args[2] = (int) width;
										args[1] = state;
										args[0] = state;
										Object method = ReflectionCache.methods.get(2034981593);
										if (method == null) {
											Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
											byte nameOffset = (byte) -1;
											byte nameCount = (byte) (nameOffset + 1);
											Object[] name = new Object[1];
											decodeName(nameOffset, nameCount, (byte) (nameCount | 0x33), name);
											method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
													int.class, Object.class, Object.class, int.class, int.class,
													Object.class, int.class, Object.class);
											ReflectionCache.methods.put(2034981593, method);
										}
										firstIndex = (Integer) ((Method) method).invoke(null, args);
									} catch (Throwable caught) {
										failure = caught;
										break decoding;
									}
									// Row-major indexing; with width 5, secondRow 2 and
									// secondColumn 3 this gives 2 * 5 + 3 = 13.
									int secondIndex = state.secondRow * width + state.secondColumn;
									output[state.index] = table[firstIndex];
									output[state.index + 1] = table[secondIndex];
								} else {
									switch (state.firstRow == state.secondRow ? 42 : 57) {
										case 57:
											{
												// Different rows: each character takes the other's column
												int firstIndex = state.firstRow * width + state.secondColumn;
												// Example with width 5: firstRow 1, firstColumn 4,
												// secondRow 3, secondColumn 0 gives firstIndex 1*5+0
												// = 5 and secondIndex 3*5+4 = 19.
												int secondIndex = state.secondRow * width + state.firstColumn;
												output[state.index] = table[firstIndex];
												output[state.index + 1] = table[secondIndex];
												break;
											}
										default:
											{
												// Same row: both characters move one column to the left
												state.firstColumn = (state.firstColumn + width - 1) % width;
												state.secondColumn = (state.secondColumn + width - 1)
														% width;
												int firstIndex = state.firstRow * width + state.firstColumn;
												int secondIndex = state.secondRow * width + state.secondColumn;
												output[state.index] = table[firstIndex];
												output[state.index + 1] = table[secondIndex];
												break;
											}
									}
								}
							} else {
								output[state.index] = (char) (state.first - offset);
								output[state.index + 1] = (char) (state.second - offset);
							}
							// Each pass consumes two input characters and writes two output slots.
							state.index += 2;
						}
						break;
				}
				int position = 0;
				while (position < output.length) {
					int step = cipherCounter + 107;
					cipherSeed = step % 128;
					if (step % 2 == 0) {
						output[position] ^= 0x1744;
						position += 80;
						continue;
					}
					// XOR with a fixed mask; applying the same mask again restores the value.
					output[position] ^= 0x359a;
					position++;
				}
				// The decoded text goes back through the single-slot array because the method
				// returns void.
				out[0] = new String(output);
				return;
			}
			// The same unwrapping as for reflective calls, applied to failures that broke out of
			// the labeled block.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// The rethrow passes checked throwables through unchanged, without declaring them.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Private, so INSTANCE is the only object created.
	 */
	private PairCipherString() {}

	/**
	 * Table setup is split out of the static initializer and must run before decode.
	 */
	static void initTables() {
		alphabet = new char[]{};
		encodedWidth = '\u54b1';
	}

	/**
	 * Returns the VALUE decoded once at class load; calls do no decoding of their own.
	 */
	@Override
	public String write() {
		int step = flowSeed + 73;
		flowCounter = step % 128;
		if (step % 2 != 0) {}
		String value;
		try {
			value = PairCipherString.VALUE;
		} catch (Exception e) {
			throw e;
		}
		int next = flowSeed + 85;
		flowCounter = next % 128;
		switch (next % 2 != 0 ? 0 : 1) {
			case 1:
				break;
			default:
				try {
					((Object) null).hashCode();
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
		return value;
	}

	// Builds a reflective method name from NAME_BYTES
	private static void decodeName(byte offset, int count, byte seed, Object[] out) {
		// Each byte after the first is the previous value minus the next NAME_BYTES entry, read
		// from offset + 4 onward.
		byte[] bytes = NAME_BYTES;
		// A count of 0, as every caller here passes, gives size 1, so the loop writes one byte and
		// returns before reading NAME_BYTES.
		int size = count * 2 + 1;
		int position = offset + 4;
		int value = 118 - seed;
		byte[] result = new byte[size];
		int index;
		if (bytes == null) {
			index = 0;
			value += -position;
		} else {
			index = 0;
		}
		while (true) {
			position++;
			result[index] = (byte) value;
			index++;
			if (index == size) {
				// The hibyte constructor takes each byte as a char's low 8 bits with a zero high
				// byte.
				out[0] = new String(result, 0);
				return;
			}
			value += -bytes[position];
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as an unchecked type, so the compiler requires no throws
		// clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
