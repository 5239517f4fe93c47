package o;

import java.io.IOException;
import java.lang.reflect.Method;

final class StringDecoder implements ValueEncoder {
	static final StringDecoder INSTANCE = new StringDecoder();
	private static int decodeCounter = 0;
	private static int decodeState = 1;
	private static int keyOffset;
	private static int stateIndex = 0;
	private static int stateSeed = 1;
	private static int keyIndex;
	private static int keySeed;
	private static byte[] cipherData;
	private static final byte[] literalTable = new byte[]{};
	private static final int literalSeed = 248;
	private static short[] shortTable;

	// Builds the field descriptors of the encoded record.
	static {
		initializeTables();
		Object[] name = new Object[1];
		decodeString(-348966246, (byte) -83, -716840825, (short) 0, -34, name);
		EncodedField.Builder firstField = EncodedField.builder(((String) name[0]).intern());
		FieldTag firstTag = new FieldTag();
		firstTag.setTag(1);
		firstField.withProperty(firstTag.build()).build();
		EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
		FieldTag errorCodeTag = new FieldTag();
		errorCodeTag.setTag(2);
		errorCodeField.withProperty(errorCodeTag.build()).build();
		int step = stateSeed + 81;
		stateIndex = step % 128;
		if (step % 2 != 0) {}
	}

	// Decodes an obfuscated string into result[0].
	private static void decodeString(int key, byte mask, int offset, short shift, int seed, Object[] result) {
		try {
			DecodeState state = new DecodeState();
			StringBuilder builder = new StringBuilder();
			int seedValue = StringDecoder.keySeed;
			Throwable failure;
			decode: {
				int lengthMissing;
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = seedValue;
					args[0] = seed;
					Object method = ReflectionCache.methods.get(-2013912985);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
						byte zero = (byte) 0;
						byte literalIndex = (byte) zero;
						Object[] name = new Object[1];
						decryptLiteral(zero, literalIndex, (byte) literalIndex, name);
						method = type.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.methods.put(-2013912985, method);
					}
					length = (Integer) ((Method) method).invoke(null, args);
					lengthMissing = length == -1 ? 1 : 0;
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				int fromTable;
				switch (lengthMissing) {
					case 1: {
						int step = decodeState + 87;
						decodeCounter = step % 128;
						switch (step % 2 != 0 ? 10 : 62) {
							case 62:
								fromTable = 1;
								break;
							default:
								fromTable = 0;
								break;
						}
						break;
					}
					default:
						fromTable = 0;
						break;
				}
				if (fromTable != 0) {
					int counter;
					Exception error;
					try {
						counter = decodeCounter;
					} catch (Exception e) {
						error = e;
						throw error;
					}
					int next = counter + 7;
					int nextState = next % 128;
					try {
						decodeState = nextState;
						int parity = next % 2;
					} catch (Exception e) {
						error = e;
						throw error;
					}
					byte[] table = cipherData;
					byte[] converted;
					switch (table != null ? 67 : 6) {
						case 67: {
							int step = decodeCounter + 13;
							decodeState = step % 128;
							int tableLength;
							int position;
							if (step % 2 == 0) {
								tableLength = table.length;
								converted = new byte[tableLength];
								position = 0;
							} else {
								tableLength = table.length;
								converted = new byte[tableLength];
								position = 0;
							}
							while (position < tableLength) {
								int loopStep = decodeState + 85;
								decodeCounter = loopStep % 128;
								if (loopStep % 2 != 0) {}
								byte raw = table[position];
								byte value;
								try {
									Object[] args = {(int) raw};
									Object method = ReflectionCache.methods.get(26780931);
									if (method == null) {
										Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
										byte zero = (byte) 0;
										byte literalIndex = (byte) zero;
										Object[] name = new Object[1];
										decryptLiteral(zero, literalIndex, (byte) (literalIndex + 1), name);
										method = type.getMethod((String) name[0], int.class);
										ReflectionCache.methods.put(26780931, method);
									}
									value = (Byte) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									try {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									} catch (Exception inner) {
										error = inner;
										throw error;
									}
								}
								try {
									converted[position] = value;
									position++;
								} catch (Exception e) {
									error = e;
									throw error;
								}
							}
							break;
						}
						default:
							converted = table;
							break;
					}
					if (converted != null) {
						int step = decodeCounter + 81;
						decodeState = step % 128;
						if (step % 2 == 0) {}
						byte[] bytes = cipherData;
						int indexValue = keyIndex;
						int tableIndex;
						try {
							Object[] args = new Object[2];
							args[1] = indexValue;
							args[0] = offset;
							Object method = ReflectionCache.methods.get(-2013912985);
							if (method == null) {
								Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
								byte zero = (byte) 0;
								byte literalIndex = (byte) zero;
								Object[] name = new Object[1];
								decryptLiteral(zero, literalIndex, (byte) literalIndex, name);
								method = type.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.methods.put(-2013912985, method);
							}
							tableIndex = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						length = (byte) ((byte) (int) (bytes[tableIndex] ^ 0x264559edf55e2f5eL)
								+ (int) (StringDecoder.keySeed ^ 0x264559edf55e2f5eL));
					} else {
						length = (short) ((short) (int) (shortTable[(int) (keyIndex
								^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
								+ (int) (StringDecoder.keySeed ^ 0x264559edf55e2f5eL));
					}
				}
				switch (length > 0 ? 1 : 0) {
					case 0:
						break;
					default: {
						state.index = (fromTable != 0 ? 1 : 0)
								+ ((int) (keyIndex ^ 0x264559edf55e2f5eL) + (offset + length - 2));
						int offsetValue = keyOffset;
						Object target;
						try {
							Object[] args = new Object[4];
							args[3] = builder;
							args[2] = offsetValue;
							args[1] = key;
							args[0] = state;
							Object method = ReflectionCache.methods.get(-225920088);
							if (method == null) {
								Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
								byte zero = (byte) 0;
								byte literalLength = (byte) literalTable.length;
								Object[] name = new Object[1];
								decryptLiteral(zero, (byte) zero, literalLength, name);
								method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
								ReflectionCache.methods.put(-225920088, method);
							}
							target = ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						((StringBuilder) target).append(state.current);
						state.previous = state.current;
						byte[] table = cipherData;
						if (table != null) {
							int tableLength = table.length;
							byte[] decoded = new byte[tableLength];
							int position = 0;
							while (true) {
								switch (position < tableLength ? 75 : 51) {
									case 51:
										table = decoded;
										break;
									default: {
										int step = decodeCounter + 81;
										decodeState = step % 128;
										if (step % 2 == 0) {
											decoded[position] = (byte) (int) (table[position] - 2757709225393008478L);
											position++;
											continue;
										}
										decoded[position] = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
										position++;
										continue;
									}
								}
								break;
							}
						}
						int useBytes = table != null ? 1 : 0;
						state.count = 1;
						while (true) {
							int produced;
							try {
								produced = state.count;
							} catch (Exception e) {
								throw e;
							}
							if (produced >= length) {
								result[0] = builder.toString();
								return;
							}
							if (useBytes != 0) {
								int step = decodeCounter + 35;
								decodeState = step % 128;
								if (step % 2 == 0) {}
								state.current = (char) (((byte) ((byte) (int) (cipherData[state.index--]
										^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
							} else {
								state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
										^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
							}
							builder.append(state.current);
							state.previous = state.current;
							state.count++;
						}
					}
				}
				result[0] = builder.toString();
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	static void initializeTables() {
		keyIndex = -538693593;
		keySeed = -178376844;
		keyOffset = -510467444;
		cipherData = new byte[]{};
	}

	private StringDecoder() {
	}

	// Rebuilds a reflective member name from literalTable.
	private static void decryptLiteral(short lengthSeed, byte indexSeed, int valueSeed, Object[] result) {
		int current = valueSeed * 2 + 102;
		int position = indexSeed * 3 + 4;
		int length = lengthSeed * 3 + 1;
		byte[] table = literalTable;
		byte[] chars = new byte[length];
		int last = length - 1;
		int written;
		if (table == null) {
			written = 0;
			current = last + -position;
			position++;
		} else {
			written = 0;
		}
		while (true) {
			chars[written] = (byte) current;
			if (written == last) {
				result[0] = new String(chars, 0);
				return;
			}
			byte delta = table[position];
			written++;
			current += -delta;
			position++;
		}
	}

	@Override
	public final void encode(Object value, Object context) throws IOException {
		int step = stateIndex + 35;
		stateSeed = step % 128;
		switch (step % 2 == 0 ? 0 : 1) {
			case 0:
				try {
					ErrorRecord record = (ErrorRecord) value;
				} catch (Exception e) {
					throw e;
				}
				try {
					EncoderContext encoderContext = (EncoderContext) context;
				} catch (Exception e) {
					throw e;
				}
				try {
					int quotient = 25 / 0;
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			default: {
				ErrorRecord record = (ErrorRecord) value;
				EncoderContext encoderContext = (EncoderContext) context;
				throw null;
			}
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
