/*
 * Declares two nested holders for OnboardingForeignCountryFiscalCodeViewModel: BindsModule, whose
 * abstract binds method returns the view model as a ViewModel, and KeyModule, whose provide method
 * builds a String at call time. provide calls decode, which looks up helper methods by reflection
 * and keeps them in ReflectionCache.methods under fixed integer keys; methodName builds the helper
 * method names from NAME_TABLE. decode first works out a character count, then walks byteTable (or
 * shortTable when the byte path is not taken) from a computed start index, deriving each character
 * from the one before it, and writes the text into result[0]. The static counters and state fields
 * are shared by all calls and are updated without synchronization.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class OnboardingForeignCountryFiscalCodeViewModel_HiltModules {
	/**
	 * The private constructor blocks instantiation, so the outer class serves only as a namespace
	 * for the two nested holders.
	 */
	private OnboardingForeignCountryFiscalCodeViewModel_HiltModules() {
	}

	public static abstract class BindsModule {
		private BindsModule() {
		}

		public abstract ViewModel binds(OnboardingForeignCountryFiscalCodeViewModel vm);
	}

	/**
	 * All of KeyModule's state is static and set in its static initializer, so every call to
	 * provide reads the same tables and keys.
	 */
	public static final class KeyModule {
		private static short[] shortTable;
		private static final byte[] NAME_TABLE = {};
		private static final int NAME_SEED;
		/**
		 * The counter and state fields are updated by adding a constant and taking the result mod
		 * 128, so their stored values always stay in 0..127.
		 */
		private static int flowCounter;
		private static int flowState;
		private static int provideCounter;
		private static int provideState;
		/**
		 * offsetKey, lengthKey and appendKey are passed to the reflective helpers or XORed with
		 * the same long constant when decode computes indexes and lengths.
		 */
		private static int offsetKey;
		private static int lengthKey;
		private static int appendKey;
		private static byte[] byteTable;

		static {
			NAME_SEED = 81;
			flowCounter = 0;
			flowState = 1;
			provideCounter = 0;
			provideState = 1;
			offsetKey = 1205134839;
			lengthKey = -178376931;
			appendKey = -1820906072;
			byteTable = new byte[]{};
		}

		private KeyModule() {
		}

		// Decodes an encoded string and stores it in result[0].
		private static void decode(int appendSeed, byte xorMask, int offset, short charShift, int lengthSeed, Object[] result) {
			try {
				// state carries index, current, previous and position between the steps below, and
				// each new character is derived from state.previous.
				CharDecodeState state = new CharDecodeState();
				StringBuilder builder = new StringBuilder();
				int keyValue;
				Exception error;
				try {
					keyValue = lengthKey;
				} catch (Exception caught) {
					error = caught;
					throw error;
				}
				int count;
				Exception rethrown;
				try {
					Object[] args = new Object[2];
					args[1] = keyValue;
					args[0] = lengthSeed;
					// On a cache miss, the class and method are resolved once and stored under the
					// same key, so later calls skip the reflective lookup.
					Object method = ReflectionCache.methods.get(-2013912985);
					if (method == null) {
						Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
						byte zero = (byte) 0;
						byte nameLength = (byte) NAME_TABLE.length;
						Object[] name = new Object[1];
						methodName(zero, (byte) zero, nameLength, name);
						method = type.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.methods.put(-2013912985, method);
					}
					// The helper's result, computed from lengthSeed and lengthKey, is the number
					// of characters to emit; a value of -1 instead sends decode down the table
					// path, which reads the length from byteTable or shortTable.
					count = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					try {
						// Reflection wraps a helper's exception in an InvocationTargetException,
						// so the cause is rethrown when present and the helper's own exception
						// reaches the caller.
						Throwable cause = thrown.getCause();
						if (cause != null) {
							throw cause;
						}
						throw thrown;
					} catch (Exception caught) {
						rethrown = caught;
						throw rethrown;
					}
				}
				int useTable;
				if (count == -1) {
					int parity;
					try {
						int next = flowCounter + 71;
						flowState = next % 128;
						parity = next % 2;
					} catch (Exception caught) {
						rethrown = caught;
						throw rethrown;
					}
					if (parity == 0) {
						useTable = 1;
					} else {
						useTable = 1;
					}
				} else {
					useTable = 0;
				}
				Throwable failure;
				decoding: {
					if (useTable != 0) {
						byte[] table = KeyModule.byteTable;
						byte[] decoded;
						// Before it is used, every byte of byteTable is passed through a
						// one-argument reflective helper and copied into decoded; a null table
						// leaves decoded null.
						if (table != null) {
							int next = flowCounter + 61;
							flowState = next % 128;
							int tableLength;
							int index;
							if (next % 2 == 0) {
								tableLength = table.length;
								decoded = new byte[tableLength];
								index = 1;
							} else {
								tableLength = table.length;
								decoded = new byte[tableLength];
								index = 0;
							}
							while (true) {
								switch (index < tableLength ? 56 : 42) {
									case 56:
										{
											byte raw = table[index];
											byte byteValue;
											try {
												Object[] args = {(int) raw};
												Object method = ReflectionCache.methods.get(26780931);
												if (method == null) {
													Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
													byte zero = (byte) 0;
													byte zeroCopy = (byte) zero;
													Object[] name = new Object[1];
													methodName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
													method = type.getMethod((String) name[0], int.class);
													ReflectionCache.methods.put(26780931, method);
												}
												byteValue = (Byte) ((Method) method).invoke(null, args);
											} catch (Throwable caught) {
												failure = caught;
												break decoding;
											}
											decoded[index] = byteValue;
											index++;
											continue;
										}
									default:
										break;
								}
								break;
							}
						} else {
							decoded = table;
						}
						// With a byte table, the length byte's index comes from a helper called
						// with offset and offsetKey; otherwise the length is read from shortTable
						// at the XOR-adjusted offset, and either way lengthKey is added.
						if (decoded != null) {
							int next = flowCounter + 37;
							flowState = next % 128;
							if (next % 2 == 0) {
							}
							byte[] source = KeyModule.byteTable;
							int offsetValue = KeyModule.offsetKey;
							int index;
							try {
								Object[] args = new Object[2];
								args[1] = offsetValue;
								args[0] = offset;
								Object method = ReflectionCache.methods.get(-2013912985);
								if (method == null) {
									Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
									byte zero = (byte) 0;
									byte nameLength = (byte) NAME_TABLE.length;
									Object[] name = new Object[1];
									methodName(zero, (byte) zero, nameLength, name);
									method = type.getMethod((String) name[0], int.class, int.class);
									ReflectionCache.methods.put(-2013912985, method);
								}
								index = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable caught) {
								failure = caught;
								break decoding;
							}
							count = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
									+ (int) (lengthKey ^ 0x264559edf55e2f5eL));
						} else {
							count = (short) ((short) (int) (shortTable[(int) (KeyModule.offsetKey
									^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
									+ (int) (lengthKey ^ 0x264559edf55e2f5eL));
						}
					}
					switch (count > 0 ? 1 : 0) {
						case 1:
							{
								int parity;
								try {
									int next = flowCounter + 121;
									flowState = next % 128;
									parity = next % 2;
								} catch (Exception caught) {
									error = caught;
									throw error;
								}
								int start;
								int extra;
								if (parity == 0) {
									start = ((offset >> count) - 5) / (int) (KeyModule.offsetKey | 0x264559edf55e2f5eL);
									if (useTable == 0) {
										extra = 0;
									} else {
										extra = 1;
									}
								} else {
									start = offset + count - 2 + (int) (KeyModule.offsetKey ^ 0x264559edf55e2f5eL);
									if (useTable == 0) {
										extra = 0;
									} else {
										extra = 1;
									}
								}
								// state.index marks where the characters start in the table; extra
								// adds 1 only on the table path.
								state.index = start + extra;
								int appendValue = appendKey;
								Object appended;
								try {
									// The helper takes state, appendSeed, appendKey and builder
									// and returns the builder; state.current, which it sets, is
									// appended as the first character.
									Object[] args = new Object[4];
									args[3] = builder;
									args[2] = appendValue;
									args[1] = appendSeed;
									args[0] = state;
									Object method = ReflectionCache.methods.get(-225920088);
									if (method == null) {
										Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
										byte zero = (byte) 0;
										byte zeroCopy = (byte) zero;
										Object[] name = new Object[1];
										methodName(zero, zeroCopy, (byte) zeroCopy, name);
										method = type.getMethod((String) name[0], Object.class, int.class, int.class,
												Object.class);
										ReflectionCache.methods.put(-225920088, method);
									}
									appended = ((Method) method).invoke(null, args);
								} catch (Throwable caught) {
									failure = caught;
									break decoding;
								}
								((StringBuilder) appended).append(state.current);
								// Storing the first character as previous seeds the chain, because
								// each later character is computed from the one before it.
								state.previous = state.current;
								byte[] table = KeyModule.byteTable;
								byte[] decoded;
								unmasking: switch (table != null ? 64 : 60) {
									case 60:
										decoded = table;
										break;
									default:
										{
											int next = flowCounter + 117;
											flowState = next % 128;
											int index;
											int tableLength;
											if (next % 2 == 0) {
												tableLength = table.length;
												decoded = new byte[tableLength];
												index = 0;
											} else {
												tableLength = table.length;
												decoded = new byte[tableLength];
												index = 0;
											}
											while (true) {
												switch (index < tableLength ? 0 : 1) {
													case 0:
														{
															int step = flowCounter + 97;
															flowState = step % 128;
															if (step % 2 == 0) {
																decoded[index] = (byte) (int) (table[index] - 2757709225393008478L);
																index++;
															} else {
																decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
																index++;
															}
															int check = flowState + 39;
															flowCounter = check % 128;
															if (check % 2 != 0) {
															}
															continue;
														}
													default:
														break unmasking;
												}
											}
										}
								}
								int hasTable = decoded != null ? 1 : 0;
								// position starts at 1 because one character is already appended,
								// so a count of 3 runs the loop at positions 1 and 2 and yields 3
								// characters in total.
								state.position = 1;
								while (true) {
									switch (state.position < count ? 40 : 56) {
										case 56:
											result[0] = builder.toString();
											return;
										default:
											{
												int next = flowState + 117;
												flowCounter = next % 128;
												if (next % 2 != 0) {
												}
												// hasTable selects whether characters are read from
												// byteTable or from shortTable.
												if (hasTable != 0) {
													int step = flowState + 15;
													flowCounter = step % 128;
													if (step % 2 != 0) {
														byte[] source = KeyModule.byteTable;
														int readIndex = state.index;
														state.index = readIndex >>> 0;
														byte masked = (byte) (int) (source[readIndex] * 2757709225393008478L);
														state.current = (char) (state.previous % ((byte) (masked - charShift) ^ xorMask));
													} else {
														// The post-decrement on state.index makes the loop
														// read the table backward, one entry per character.
														state.current = (char) (((byte) ((byte) (int) (KeyModule.byteTable[state.index--]
																^ 0x264559edf55e2f5eL) + charShift) ^ xorMask) + state.previous);
													}
												} else {
													state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
															^ 0x264559edf55e2f5eL) + charShift) ^ xorMask) + state.previous);
												}
												builder.append(state.current);
												state.previous = state.current;
												state.position++;
												continue;
											}
									}
								}
							}
						default:
							break;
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
				// Every throwable, checked or not, leaves decode unchanged, without being declared
				// or wrapped.
				throw sneakyThrow(thrown);
			}
		}

		public static String provide() {
			int next = provideCounter + 105;
			provideState = next % 128;
			if (next % 2 == 0) {
			}
			Object[] result = new Object[1];
			// Each call decodes afresh with fixed arguments; nothing is cached between calls apart
			// from the reflective method lookups.
			decode(-1713963652, (byte) -17, 1299526999, (short) -62, 8, result);
			// intern returns the canonical String instance, so equal results from repeated calls
			// are the same object.
			String value = ((String) result[0]).intern();
			int after = provideCounter + 91;
			provideState = after % 128;
			if (after % 2 == 0) {
			}
			return value;
		}

		// Builds a reflective method name from NAME_TABLE and stores it in result[0].
		private static void methodName(int start, int length, byte seed, Object[] result) {
			int index = -1;
			int position = start * 2 + 4;
			byte[] table = NAME_TABLE;
			int value = 110 - seed * 2;
			int size = length * 3 + 1;
			byte[] chars = new byte[size];
			int last = size - 1;
			// With a null table, the first value comes from position and last instead of seed.
			if (table == null) {
				value = position + -last;
				position++;
			}
			while (true) {
				index++;
				chars[index] = (byte) value;
				if (index == last) {
					// The String(byte[], int) constructor used here turns each byte into one char
					// whose high byte is 0.
					result[0] = new String(chars, 0);
					return;
				}
				value += -table[position];
				position++;
			}
		}

		// Rethrows any throwable without declaring it.
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The unchecked cast to T lets checked exceptions escape undeclared, and the
			// RuntimeException return type lets callers write throw sneakyThrow(t).
			throw (T) thrown;
		}
	}
}
