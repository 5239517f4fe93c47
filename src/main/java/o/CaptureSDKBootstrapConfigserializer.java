/*
 * Produces one string constant once, at class load, and getValue returns it. The static
 * initializer fills keyTable, creates the single INSTANCE, then passes an int array and a char
 * count to decode and interns the result into value. decode runs each key through an int-to-int
 * method found by reflection and cached in ReflectionCache.methods. It then applies a 16-round
 * Feistel cipher to the ints at the cursor position and writes four chars for each step. The
 * counter pairs decodeCounter/decodeCheck and accessCounter/accessCheck are shared static state,
 * updated on each pass, and they choose between branches.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKBootstrapConfigserializer extends app.StringConstant {
	private static final int nameSeed = 248;
	/**
	 * Byte deltas that decodeMethodName adds one at a time to build a method name, read from
	 * position positionSeed*2+4 onward.
	 */
	private static final byte[] hintUri = new byte[]{};
	/**
	 * Round keys for decode, set by initKeyTable before decode runs, and indexed up to 17 by the
	 * final whitening step.
	 */
	private static int[] keyTable;
	/**
	 * Assigned once, after decode fills its output slot, then interned; getValue returns it.
	 */
	private static final String value;
	public static final CaptureSDKBootstrapConfigserializer INSTANCE;
	// Counters that drive opaque branch predicates.
	private static int decodeCounter = 0;
	private static int decodeCheck = 1;
	private static int accessCounter = 0;
	private static int accessCheck = 1;

	// Decrypts packed int pairs with a 16-round Feistel cipher keyed by keyTable.
	private static void decode(int[] data, int length, Object[] out) {
		try {
			CipherState state = new CipherState();
			char[] block = new char[4];
			char[] chars = new char[data.length * 2];
			int[] keys = keyTable;
			Throwable error;
			failed: {
				int[] decodedKeys;
				// A non-null keyTable takes the default branch, where each key is replaced by the
				// result of the cached reflective int method.
				switch (keys != null ? 31 : 24) {
					case 24:
						decodedKeys = keys;
						break;
					default:
						{
							int count = keys.length;
							decodedKeys = new int[count];
							for (int k = 0; k < count; k++) {
								int tick = decodeCheck + 119;
								decodeCounter = tick % 128;
								if (tick % 2 != 0) {}
								int key = keys[k];
								int intValue;
								try {
									Object[] args = {key};
									// The Method is looked up once under a fixed int key and
									// reused afterwards; on a miss the class is loaded and the
									// method name comes from decodeMethodName with all seeds zero.
									Object cached = ReflectionCache.methods.get(-1907295932);
									if (cached == null) {
										Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
										byte zero = (byte) 0;
										byte zeroCopy = (byte) zero;
										Object[] name = new Object[1];
										decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
										cached = type.getMethod((String) name[0], int.class);
										ReflectionCache.methods.put(-1907295932, cached);
									}
									intValue = (Integer) ((Method) cached).invoke(null, args);
								} catch (Throwable thrown) {
									error = thrown;
									// Any reflective failure leaves the labeled block and reaches
									// the cause-unwrapping code at the end.
									break failed;
								}
								decodedKeys[k] = intValue;
							}
							break;
						}
				}
				// Working keys that the cipher reorders in place; decodedKeys only sets the size,
				// and the contents come from a second pass over keyTable below.
				int[] roundKeys = new int[decodedKeys.length];
				int[] sourceKeys;
				int branch;
				Exception failure;
				try {
					sourceKeys = keyTable;
					branch = sourceKeys != null ? 6 : 8;
				} catch (Exception caught) {
					failure = caught;
					throw failure;
				}
				int[] freshKeys;
				switch (branch) {
					case 8:
						freshKeys = sourceKeys;
						break;
					default:
						{
							int count = sourceKeys.length;
							freshKeys = new int[count];
							int tick = decodeCounter + 107;
							decodeCheck = tick % 128;
							if (tick % 2 == 0) {}
							for (int k = 0; k < count; k++) {
								int key = sourceKeys[k];
								int intValue;
								try {
									Object[] args = {key};
									Object cached = ReflectionCache.methods.get(-1907295932);
									if (cached == null) {
										Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
										byte zero = (byte) 0;
										byte zeroCopy = (byte) zero;
										Object[] name = new Object[1];
										decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
										cached = type.getMethod((String) name[0], int.class);
										ReflectionCache.methods.put(-1907295932, cached);
									}
									intValue = (Integer) ((Method) cached).invoke(null, args);
								} catch (Throwable thrown) {
									error = thrown;
									break failed;
								}
								freshKeys[k] = intValue;
							}
							break;
						}
				}
				// Copying into roundKeys means the in-place reordering below leaves keyTable
				// itself unchanged.
				System.arraycopy(freshKeys, 0, roundKeys, 0, roundKeys.length);
				state.index = 0;
				while (true) {
					if (state.index < data.length) {
						// Splits the two ints into four 16-bit chars and joins them back into
						// halves, e.g. data[i]=0x00010002 gives block[0]=1, block[1]=2 and
						// left=(1<<16)+2=0x00010002.
						block[0] = (char) (data[state.index] >> 16);
						block[1] = (char) data[state.index];
						block[2] = (char) (data[state.index + 1] >> 16);
						block[3] = (char) data[state.index + 1];
						state.left = (block[0] << 16) + block[1];
						state.right = (block[2] << 16) + block[3];
						// reorderKeys runs once before the rounds and once after them, for every
						// pair.
						CipherState.reorderKeys(roundKeys);
						int round = 0;
						while (round < 16) {
							int tick = decodeCheck + 11;
							decodeCounter = tick % 128;
							// Each round XORs the left half with roundKeys[round], mixes it with
							// roundFunction, combines the result reflectively with the state, then
							// swaps the halves.
							switch (tick % 2 != 0 ? 41 : 51) {
								case 41:
									{
										state.left ^= roundKeys[round];
										int mixed = CipherState.roundFunction(state.left);
										int intValue;
										try {
											Object[] args = new Object[4];
											args[3] = state;
											args[2] = state;
											args[1] = mixed;
											args[0] = state;
											Object cached = ReflectionCache.methods.get(-1961624268);
											if (cached == null) {
												cached = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
														.getMethod("", Object.class, int.class, Object.class,
														Object.class);
												ReflectionCache.methods.put(-1961624268, cached);
											}
											intValue = (Integer) ((Method) cached).invoke(null, args);
										} catch (Throwable thrown) {
											error = thrown;
											break;
										}
										state.left = state.right;
										state.right = intValue;
										round += 32;
										continue;
									}
								default:
									{
										state.left ^= roundKeys[round];
										int mixed = CipherState.roundFunction(state.left);
										int intValue;
										try {
											Object[] args = new Object[4];
											args[3] = state;
											args[2] = state;
											args[1] = mixed;
											args[0] = state;
											Object cached = ReflectionCache.methods.get(-1961624268);
											if (cached == null) {
												cached = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
														.getMethod("", Object.class, int.class, Object.class,
														Object.class);
												ReflectionCache.methods.put(-1961624268, cached);
											}
											intValue = (Integer) ((Method) cached).invoke(null, args);
										} catch (Throwable thrown) {
											error = thrown;
											break;
										}
										state.left = state.right;
										state.right = intValue;
										round++;
										continue;
									}
							}
							// Reached only after a reflective round call fails and error has been
							// set.
							break failed;
						}
						// After the rounds, the halves are swapped back and whitened with
						// roundKeys[16] and roundKeys[17], then split into four output chars.
						try {
							int swap = state.left;
							state.left = state.right;
							state.right = swap;
							state.right ^= roundKeys[16];
							state.left ^= roundKeys[17];
							int[] result = {state.left, state.right};
							block[0] = (char) (state.left >>> 16);
							block[1] = (char) state.left;
							block[2] = (char) (state.right >>> 16);
							block[3] = (char) state.right;
							CipherState.reorderKeys(roundKeys);
							chars[state.index * 2] = block[0];
							chars[state.index * 2 + 1] = block[1];
							chars[state.index * 2 + 2] = block[2];
							chars[state.index * 2 + 3] = block[3];
							try {
								Object[] args = new Object[2];
								args[1] = state;
								args[0] = state;
								// Nothing else in decode changes state.index after it is set to 0,
								// so the loop depends on this reflective call to move the cursor
								// forward before continue starts the next pair.
								Object cached = ReflectionCache.methods.get(1839068945);
								if (cached == null) {
									cached = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
											.getMethod("", Object.class, Object.class);
									ReflectionCache.methods.put(1839068945, cached);
								}
								((Method) cached).invoke(null, args);
								continue;
							} catch (Throwable thrown) {
								// Rethrows the cause of the reflective wrapper so callers see the
								// original exception.
								Throwable cause = thrown.getCause();
								if (cause != null) {
									throw cause;
								}
								throw thrown;
							}
						} catch (Exception caught) {
							failure = caught;
							break;
						}
					}
					// Keeps the first length chars of the data.length*2 chars produced.
					out[0] = new String(chars, 0, length);
					return;
				}
				throw failure;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			// Lets checked throwables leave the method without declaring them.
			throw sneakyThrow(thrown);
		}
	}

	private CaptureSDKBootstrapConfigserializer() {
		super();
	}

	/**
	 * Must run before decode, as the static initializer ensures.
	 */
	static void initKeyTable() {
		keyTable = new int[]{};
	}

	@Override
	public String getValue() {
		int tick = accessCounter + 23;
		accessCheck = tick % 128;
		if (tick % 2 == 0) {}
		String result;
		try {
			result = value;
		} catch (Exception e) {
			throw e;
		}
		int next = accessCounter + 97;
		accessCheck = next % 128;
		if (next % 2 == 0) {}
		return result;
	}

	// Builds a method name by summing byte deltas from hintUri.
	private static void decodeMethodName(byte lengthSeed, short valueSeed, short positionSeed, Object[] out) {
		int current = valueSeed * 2 + 103;
		int size = lengthSeed * 3 + 1;
		int position = positionSeed * 2 + 4;
		byte[] source = hintUri;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int index;
		if (source == null) {
			index = 0;
			current += position;
			position++;
		} else {
			index = 0;
		}
		while (true) {
			bytes[index] = (byte) current;
			int nextIndex = index + 1;
			if (index == last) {
				// The hibyte constructor turns each byte into a char with a zero high byte.
				out[0] = new String(bytes, 0);
				return;
			}
			byte delta = source[position];
			index = nextIndex;
			current += delta;
			position++;
		}
	}

	static {
		// keyTable must exist before decode runs, and value can only be assigned after decode has
		// filled out[0].
		initKeyTable();
		INSTANCE = new CaptureSDKBootstrapConfigserializer();
		int[] encoded = {};
		Object[] out = new Object[1];
		// 31 is the number of chars kept from the decoded output.
		decode(encoded, 31, out);
		value = ((String) out[0]).intern();
		int tick = accessCheck + 11;
		accessCounter = tick % 128;
		switch (tick % 2 != 0 ? 0 : 1) {
			case 0:
				try {
					((Object) null).hashCode();
					break;
				} catch (Throwable e) {
					throw e;
				}
			default:
				break;
		}
	}

	/**
	 * The unchecked cast to T makes the compiler accept a checked throwable here. The method never
	 * returns normally, and callers write throw sneakyThrow(...) so their own control flow still
	 * compiles.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
