/*
 * Wraps an InvoiceModel so Android can send it through a Parcel as an integer identity, optionally
 * followed by two strings. write and read share one identity set per top-level parcel. write emits
 * either a back-reference id, or a fresh id followed by two strings. read consumes the same items
 * in the same order and rebuilds the model with its two-argument constructor. The texts write and
 * read need come from decode, which builds them from the key fields set by initKeys, using helper
 * methods found by reflection and cached in RuntimeLoader.methodCache.
 */
package ro.fenbeto.businessmodel.pago.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.LivenessChallengesDrawerFactory;
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release;
import o.getFormattedDigitsFromQuery;

import org.parceler.ParcelerRuntimeException;

import o.DecodeState;
import runtime.RuntimeLoader;

public class InvoiceModel$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory {
	/**
	 * decode reads these key fields. initKeys assigns indexKey, baseKey, builderKey and
	 * encodedBytes during class initialization; encodedShorts is read only on decode's paths where
	 * encodedBytes is null.
	 */
	private static byte[] encodedBytes;
	private static int baseKey;
	private static short[] encodedShorts;
	private static int indexKey;
	private static int builderKey;
	private static final byte[] stringData = {};
	private static final int stringDataOffset;
	/**
	 * decodeStateA and decodeStateB are stepped only inside decode; stateA and stateB are stepped
	 * by the other methods, each step taken modulo 128.
	 */
	private static int decodeStateA;
	private static int decodeStateB;
	private static int stateA;
	private static int stateB;
	/**
	 * Android finds this static field by the name CREATOR when it unparcels this type.
	 */
	public static final Creator<InvoiceModel$$Parcelable> CREATOR;

	private InvoiceModel invoiceModel$$0;

	/**
	 * The reference is kept as given, and getParcel and getParcel$$0 return that same instance.
	 */
	public  InvoiceModel$$Parcelable(InvoiceModel invoiceModel$$02) {
		invoiceModel$$0 = invoiceModel$$02;
	}

	@Override
	public Object getParcel() {
		// Worked step: static initialization leaves stateB at 7, so the first call computes 120
		// and stores 120 in stateA. The parity test guards an empty block, so the result is just
		// the stored model.
		int step = stateB + 113;
		stateA = step % 128;
		if (step % 2 != 0) {
		}
		InvoiceModel invoiceModel = getParcel$$0();
		int check = stateA + 35;
		stateB = check % 128;
		if (check % 2 == 0) {
		}
		return invoiceModel;
	}

	public static void write(InvoiceModel invoiceModel$$02, Parcel parcel, int flags, getFormattedDigitsFromQuery identitySet) {
		// A result other than -1 means this model was already written through this identity set,
		// so only its id goes out and read resolves it from its own set.
		int identity = identitySet.read(invoiceModel$$02);
		switch (identity != -1 ? 21 : 36) {
			case 21:
				{
					int step = stateA + 109;
					stateB = step % 128;
					switch (step % 2 == 0 ? 16 : 23) {
						case 23:
							// No strings follow the id here, which matches the lookup branch in
							// read.
							parcel.writeInt(identity);
							break;
						default:
							parcel.writeInt(identity);
							try {
								int trap = 38 / 0;
								break;
							} catch (Throwable e) {
								throw e;
							}
					}
					break;
				}
			default:
				{
					// For a model not yet seen, the id from identitySet.write comes first, then
					// exactly two strings; read expects this order and passes the first string as
					// InvoiceModel's first constructor argument.
					parcel.writeInt(identitySet.write(invoiceModel$$02));
					Object[] firstField = new Object[1];
					// decode places a text in firstField[0]; that text, InvoiceModel.class and the
					// model go to RemoteActionCompatParcelizer, and its result is cast to String
					// and written.
					decode(1562601424, (byte) 0, 1114415464, (short) 0, -1638743369, firstField);
					parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(InvoiceModel.class,
							invoiceModel$$02, ((String) firstField[0]).intern()));
					Object[] secondField = new Object[1];
					// Different seeds give a different text for the second value. Swapping these
					// two writes would swap the constructor arguments on the read side.
					decode(1562601427, (byte) 0, 1114415472, (short) 0, -1638743369, secondField);
					parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(InvoiceModel.class,
							invoiceModel$$02, ((String) secondField[0]).intern()));
					int step = stateA + 37;
					stateB = step % 128;
					switch (step % 2 == 0 ? 63 : 75) {
						case 75:
							break;
						default:
							try {
								int trap = 24 / 0;
								break;
							} catch (Throwable e) {
								throw e;
							}
					}
					break;
				}
		}
	}

	public static InvoiceModel read(Parcel parcel, getFormattedDigitsFromQuery identitySet) {
		int step = stateA + 89;
		stateB = step % 128;
		if (step % 2 == 0) {
		}
		// This int is either the id of a model already rebuilt from this parcel, or the id it was
		// written under the first time.
		int readInt = parcel.readInt();
		InvoiceModel invoiceModel;
		// A true result means the id is already known to this identity set, so no strings follow
		// it in the parcel.
		switch (identitySet.read(readInt) ? 0 : 1) {
			case 0:
				{
					// An identity that is only reserved means the object graph loops back on itself
					if (identitySet.ActivityViewModelLazyKt(readInt)) {
						Object[] message = new Object[1];
						decode(1562601384, (byte) 0, 1114415296, (short) 0, -1638743209, message);
						String text = ((String) message[0]).intern();
						throw new ParcelerRuntimeException(text);
					}
					int lookupStep = stateA + 21;
					stateB = lookupStep % 128;
					switch (lookupStep % 2 == 0 ? 61 : 64) {
						case 61:
							// Both branches return the object stored earlier under readInt, cast
							// to InvoiceModel.
							invoiceModel = (InvoiceModel) identitySet.write(readInt);
							try {
								((Object) null).hashCode();
								break;
							} catch (Throwable e) {
								throw e;
							}
						default:
							invoiceModel = (InvoiceModel) identitySet.write(readInt);
							break;
					}
					break;
				}
			default:
				{
					// The reservation is taken before the strings are read, so the object under
					// construction has an identity that the check in the lookup branch can detect.
					int reservation = identitySet.read();
					String first = parcel.readString();
					String second = parcel.readString();
					invoiceModel = new InvoiceModel(first, second);
					// The model is recorded under both the reserved identity and the id from the
					// parcel, so a later back-reference to readInt resolves to this instance.
					identitySet.IconCompatParcelizer(reservation, invoiceModel);
					identitySet.IconCompatParcelizer(readInt, invoiceModel);
					break;
				}
		}
		return invoiceModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh identity set per top-level write keeps ids from one parcel out of the next;
		// createFromParcelHelper does the same when reading.
		write(invoiceModel$$0, parcel, flags, new getFormattedDigitsFromQuery());
		int step = stateB + 103;
		stateA = step % 128;
		if (step % 2 != 0) {
		}
	}

	public InvoiceModel getParcel$$0() {
		int step = stateB + 95;
		stateA = step % 128;
		if (step % 2 != 0) {
		}
		InvoiceModel invoiceModel = invoiceModel$$0;
		int check = stateA + 35;
		stateB = check % 128;
		switch (check % 2 == 0 ? 0 : 1) {
			case 1:
				break;
			default:
				try {
					int length = ((Object[]) null).length;
					break;
				} catch (Throwable e) {
					throw e;
				}
		}
		return invoiceModel;
	}

	@Override
	public int describeContents() {
		int step = stateB + 117;
		stateA = step % 128;
		if (step % 2 != 0) {
		}
		int check = stateA + 119;
		stateB = check % 128;
		switch (check % 2 == 0 ? 1 : 0) {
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
		return 0;
	}

	static {
		// The counters get their starting values here, before any method can step them.
		stringDataOffset = 35;
		decodeStateA = 0;
		decodeStateB = 1;
		stateA = 0;
		stateB = 1;
		// initKeys runs before CREATOR exists, so the key fields are set before any parcel is read
		// or written.
		initKeys();
		CREATOR = new Creator<InvoiceModel$$Parcelable>() {
			@Override
			public InvoiceModel$$Parcelable createFromParcel(Parcel parcel) {
				return createFromParcelHelper(parcel);
			}

			@Override
			public InvoiceModel$$Parcelable[] newArray(int size) {
				return createArray(size);
			}

			public InvoiceModel$$Parcelable createFromParcelHelper(Parcel parcel) {
				return new InvoiceModel$$Parcelable(InvoiceModel$$Parcelable.read(parcel, new getFormattedDigitsFromQuery()));
			}

			public InvoiceModel$$Parcelable[] createArray(int size) {
				// The array is only allocated; its slots stay null until Android fills them.
				return new InvoiceModel$$Parcelable[size];
			}
		};
		int step = stateA + 7;
		stateB = step % 128;
		switch (step % 2 == 0 ? 68 : 91) {
			case 91:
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

	// Builds a short string from the offsets stored in stringData.
	private static void decodeString(int indexSeed, short lengthSeed, short valueSeed, Object[] out) {
		// With zero seeds, length is 1 - 0 * 3 = 1 and index is 4 - 0 * 2 = 4; the loop then
		// stores one byte and stops at position == last without reading stringData. Longer results
		// take each further byte as the previous one minus the next stringData entry.
		int value = 110 - (valueSeed * 2);
		int length = 1 - (lengthSeed * 3);
		int index = 4 - (indexSeed * 2);
		byte[] chars = new byte[length];
		int position = -1;
		int last = length - 1;
		if (stringData == null) {
			value += -last;
			index++;
		}
		while (true) {
			position++;
			chars[position] = (byte) value;
			if (position == last) {
				break;
			}
			value += -stringData[index];
			index++;
		}
		// The two-argument String constructor gives each char a high byte of 0 and the given byte
		// as its low byte.
		out[0] = new String(chars, 0);
	}

	// Decodes an obfuscated string into out[0], resolving its helpers by reflection.
	private static void decode(int builderSeed, byte xorMask, int offset, short shift, int lengthSeed, Object[] out) {
		try {
			DecodeState state = new DecodeState();
			StringBuilder builder = new StringBuilder();
			int key = baseKey;
			Throwable failure;
			decoding: {
				int hasLength;
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = lengthSeed;
					// Each helper is looked up by an int key in the cache. On a miss, its class is
					// loaded, its method name is built by decodeString, and the Method is stored
					// so later calls skip the reflection.
					Object method = RuntimeLoader.methodCache.get(-2013912985);
					if (method == null) {
						Class loaded = (Class) RuntimeLoader.loadClass('\u3a43', 1518, 41);
						byte first = (byte) 0;
						byte last = (byte) stringData.length;
						Object[] name = new Object[1];
						decodeString(first, (byte) first, last, name);
						method = loaded.getMethod((String) name[0], int.class, int.class);
						RuntimeLoader.methodCache.put(-2013912985, method);
					}
					length = (Integer) ((Method) method).invoke(null, args);
					// A result of -1 marks the length as stored in the tables, which sends decode
					// into the branch that reads it from there.
					hasLength = length == -1 ? 0 : 1;
				} catch (Throwable e) {
					failure = e;
					break decoding;
				}
				int lengthEncoded;
				switch (hasLength) {
					case 0:
						lengthEncoded = 1;
						break;
					default:
						lengthEncoded = 0;
						break;
				}
				switch (lengthEncoded != 0 ? 50 : 87) {
					case 87:
						break;
					default:
						{
							int step = decodeStateA + 103;
							decodeStateB = step % 128;
							if (step % 2 == 0) {
							}
							// Each byte of encodedBytes is passed through the single-int helper
							// into a new array; encodedBytes itself is not changed.
							byte[] bytes = encodedBytes;
							if (bytes != null) {
								int count = bytes.length;
								byte[] decoded = new byte[count];
								int index = 0;
								while (index < count) {
									int loopStep = decodeStateA + 29;
									decodeStateB = loopStep % 128;
									if (loopStep % 2 == 0) {
										byte value = bytes[index];
										byte decodedValue;
										try {
											Object[] args = {(int) value};
											Object method = RuntimeLoader.methodCache.get(26780931);
											if (method == null) {
												Class loaded = (Class) RuntimeLoader.loadClass('\0', 2057, 20);
												byte first = (byte) 0;
												byte second = (byte) first;
												Object[] name = new Object[1];
												decodeString(first, second, (byte) (second + 3), name);
												method = loaded.getMethod((String) name[0], int.class);
												RuntimeLoader.methodCache.put(26780931, method);
											}
											decodedValue = (Byte) ((Method) method).invoke(null, args);
										} catch (Throwable e) {
											failure = e;
											break decoding;
										}
										decoded[index] = decodedValue;
										index += 0;
										continue;
									}
									byte value = bytes[index];
									byte decodedValue;
									try {
										Object[] args = {(int) value};
										Object method = RuntimeLoader.methodCache.get(26780931);
										if (method == null) {
											Class loaded = (Class) RuntimeLoader.loadClass('\0', 2057, 20);
											byte first = (byte) 0;
											byte second = (byte) first;
											Object[] name = new Object[1];
											decodeString(first, second, (byte) (second + 3), name);
											method = loaded.getMethod((String) name[0], int.class);
											RuntimeLoader.methodCache.put(26780931, method);
										}
										decodedValue = (Byte) ((Method) method).invoke(null, args);
									} catch (Throwable e) {
										failure = e;
										break decoding;
									}
									decoded[index] = decodedValue;
									index++;
								}
								try {
									bytes = decoded;
								} catch (Throwable e) {
									failure = e;
									break decoding;
								}
							}
							if (bytes != null) {
								int keyStep = decodeStateA + 79;
								decodeStateB = keyStep % 128;
								if (keyStep % 2 == 0) {
								}
								byte[] raw = encodedBytes;
								int indexSeed = indexKey;
								int position;
								try {
									Object[] args = new Object[2];
									args[1] = indexSeed;
									args[0] = offset;
									Object method = RuntimeLoader.methodCache.get(-2013912985);
									if (method == null) {
										Class loaded = (Class) RuntimeLoader.loadClass('\u3a43', 1518, 41);
										byte first = (byte) 0;
										byte last = (byte) stringData.length;
										Object[] name = new Object[1];
										decodeString(first, (byte) first, last, name);
										method = loaded.getMethod((String) name[0], int.class, int.class);
										RuntimeLoader.methodCache.put(-2013912985, method);
									}
									position = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decoding;
								}
								// The length is the table byte at position plus baseKey, each
								// XORed with the same constant, then narrowed to byte, so it falls
								// in -128 to 127.
								length = (byte) ((byte) (int) (raw[position] ^ 0x264559edf55e2f5eL)
										+ (int) (baseKey ^ 0x264559edf55e2f5eL));
								break;
							}
							// Reached only when encodedBytes is null; the same formula then reads
							// encodedShorts and narrows to short.
							length = (short) ((short) (int) (encodedShorts[(int) (indexKey
									^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
									+ (int) (baseKey ^ 0x264559edf55e2f5eL));
							break;
						}
				}
				switch (length > 0 ? 88 : 43) {
					case 88:
						{
							int step = decodeStateB + 113;
							decodeStateA = step % 128;
							if (step % 2 != 0) {
							}
							// state.index counts down as characters are read, so the table is
							// walked backward from start. It is shifted by one when the length
							// came from the table.
							int start = offset + length - 2;
							state.index = (lengthEncoded != 0 ? 1 : 0)
									+ ((int) (indexKey ^ 0x264559edf55e2f5eL) + start);
							int builderKeyValue = builderKey;
							Object result;
							try {
								Object[] args = new Object[4];
								args[3] = builder;
								args[2] = builderKeyValue;
								args[1] = builderSeed;
								args[0] = state;
								Object method = RuntimeLoader.methodCache.get(-225920088);
								if (method == null) {
									Class loaded = (Class) RuntimeLoader.loadClass('\0', 2057, 20);
									byte first = (byte) 0;
									byte second = (byte) first;
									Object[] name = new Object[1];
									decodeString(first, second, (byte) second, name);
									method = loaded.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
									RuntimeLoader.methodCache.put(-225920088, method);
								}
								// The third helper gets the shared state and builder.
								// state.current is appended to the builder it returns and becomes
								// previous for the next character.
								result = ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								// This break leaves the switch with failure set, so control
								// reaches the rethrow after the labeled block.
								break;
							}
							((StringBuilder) result).append(state.current);
							state.previous = state.current;
							byte[] bytes = encodedBytes;
							byte[] decoded;
							// The XORed copy serves only to choose the table: useBytes ends up 1
							// exactly when encodedBytes is not null.
							switch (bytes != null ? 0 : 1) {
								case 1:
									decoded = bytes;
									break;
								default:
									{
										int copyStep = decodeStateB + 71;
										decodeStateA = copyStep % 128;
										if (copyStep % 2 != 0) {
										}
										int count = bytes.length;
										decoded = new byte[count];
										for (int index = 0; index < count; index++) {
											decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
										}
										break;
									}
							}
							int useBytes;
							switch (decoded != null ? 25 : 22) {
								case 22:
									useBytes = 0;
									break;
								default:
									useBytes = 1;
									break;
							}
							// Position starts at 1 because the first character is already
							// appended. For length 3, the loop runs for positions 1 and 2, giving
							// three characters in all.
							state.position = 1;
							int loopStep = decodeStateA + 7;
							decodeStateB = loopStep % 128;
							if (loopStep % 2 == 0) {
							}
							while (state.position < length) {
								if (useBytes != 0) {
									int charStep = decodeStateB + 103;
									decodeStateA = charStep % 128;
									if (charStep % 2 != 0) {
										try {
											byte[] table = encodedBytes;
											int tableIndex = state.index;
											state.index = tableIndex / 0;
											byte value = (byte) (int) (table[tableIndex] / 2757709225393008478L);
											state.current = (char) (state.previous - ((byte) (value + shift) ^ xorMask));
										} catch (Exception e) {
											throw e;
										}
									} else {
										// Each character is the previous one plus the transformed
										// table entry, so every character depends on all earlier
										// ones.
										state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
												^ 0x264559edf55e2f5eL) + shift) ^ xorMask) + state.previous);
									}
								} else {
									state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
											^ 0x264559edf55e2f5eL) + shift) ^ xorMask) + state.previous);
								}
								builder.append(state.current);
								state.previous = state.current;
								state.position++;
							}
							out[0] = builder.toString();
							return;
						}
					default:
						out[0] = builder.toString();
						return;
				}
			}
			// Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
			// is rethrown when present, and otherwise the failure itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * Runs once from the static initializer; decode reads these values every time it runs.
	 */
	static void initKeys() {
		indexKey = 1221423134;
		baseKey = -1796009460;
		builderKey = 1468184519;
		encodedBytes = new byte[]{};
	}

	/**
	 * T is erased, so the cast is unchecked and the Throwable is thrown as it is. The
	 * RuntimeException return type lets callers write throw rethrowUnchecked(...).
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
