/*
 * Wraps a DesignatedOwnerModel so Android can carry it in a Parcel, turning it into a flat,
 * ordered sequence of parcel values and back. write emits an identity number and then, for a model
 * not yet written, each field value that FieldReader.readField returns for a name decoded at run
 * time; read consumes the same sequence in the same order and rebuilds the model through its
 * constructor. One IdentityMap per write or read pass lets a model already handled be written as
 * its number alone and restored as the same instance. The decoded field names and error message
 * come from decodeChars and decodeBytes, which depend on the static keys that initKeys assigns in
 * the static initializer.
 */
package ro.fenbeto.businessmodel.designatedowner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.ByteDecoderState;
import o.CharDecoderState;
import common.FieldReader;
import common.IdentityMap;
import o.LivenessChallengesDrawerFactory;
import common.OwnerType;
import o.ReflectionCache;
import o.ScanningTimeout;

import org.parceler.ParcelerRuntimeException;

public class DesignatedOwnerModel$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory {

	/**
	 * The wrapped instance; writeToParcel hands it to write, and getParcel and
	 * getDesignatedOwnerModel return it as stored.
	 */
	private DesignatedOwnerModel model;

	/**
	 * charKey1 and charKey3 are XORed with a long constant and truncated to char before being
	 * mixed into a round of decodeChars; charKey2 and charKey4 are passed as the fourth argument
	 * of the reflective round function.
	 */
	private static char charKey1;

	private static char charKey2;

	private static char charKey3;

	private static char charKey4;

	/**
	 * Source table for decodeBytes; every char is passed through a reflectively resolved function
	 * before indexing, so a null table leaves mapped null and the later lookup throws
	 * NullPointerException.
	 */
	private static char[] charTable;

	private static int intKey;

	/**
	 * flagA and flagB choose decodeBytes' input: flagA set uses the bytes argument, flagA clear
	 * with flagB set uses chars, both clear uses ints.
	 */
	private static boolean flagA;

	private static boolean flagB;

	/**
	 * Deltas that decodeAscii adds one after another to build the bytes of a method name.
	 */
	private static final byte[] encodedBytes = {};

	private static final int KEY_SEED = 0x81;

	/**
	 * cursorA and cursorB are updated modulo 128 inside the decode helpers and only pick branches
	 * by parity.
	 */
	private static int cursorA = 0;

	private static int cursorB = 1;

	// counterA/counterB only steer the parity of branches that do the same work
	private static int counterA = 0;

	private static int counterB = 1;

	/**
	 * Android calls this creator to rebuild wrappers; each createFromParcel starts a fresh
	 * IdentityMap, so identity numbers are resolved only within one parcel.
	 */
	public final static Parcelable.Creator<DesignatedOwnerModel$$Parcelable> CREATOR = new Parcelable.Creator<DesignatedOwnerModel$$Parcelable>() {
		@Override
		public DesignatedOwnerModel$$Parcelable createFromParcel(Parcel parcel) {
			return readModelFromParcel(parcel);
		}

		@Override
		public DesignatedOwnerModel$$Parcelable[] newArray(int size) {
			return createArray(size);
		}

		public DesignatedOwnerModel$$Parcelable readModelFromParcel(Parcel parcel) {
			return new DesignatedOwnerModel$$Parcelable(DesignatedOwnerModel$$Parcelable.read(parcel, new IdentityMap()));
		}

		public DesignatedOwnerModel$$Parcelable[] createArray(int size) {
			return new DesignatedOwnerModel$$Parcelable[size];
		}
	};

	static {
		// Must run before any write or read, because every field name is decoded with the keys it
		// assigns.
		initKeys();
		int i = counterB + 113;
		counterA = i % 128;
	}

	@Override
	public Object getParcel() {
		try {
			int i = counterB + 23;
			counterA = i % 128;
			int i2 = i % 2;
			// The model comes from getDesignatedOwnerModel; the catch rethrows the same exception
			// unchanged.
			DesignatedOwnerModel designatedOwnerModel = getDesignatedOwnerModel();
			int i3 = counterB + 73;
			counterA = i3 % 128;
			int i4 = i3 % 2;
			return designatedOwnerModel;
		} catch (Exception e) {
			throw e;
		}
	}

	public DesignatedOwnerModel$$Parcelable(DesignatedOwnerModel testModel) {
		this.model = testModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityMap per call numbers models from scratch for each parcel, matching the
		// fresh map CREATOR uses on the read side.
		write(this.model, parcel, flags, new IdentityMap());
		int i = counterA + 71;
		counterB = i % 128;
		if (i % 2 == 0) {
			// always throws NullPointerException
			((Object) null).hashCode();
		}
	}

	/**
	 * The order and kind of each parcel write here is the wire format: ten strings, a
	 * ScanningTimeout name, a string, an int, three strings, an int, an OwnerType name, two
	 * booleans as ints and a final string; read must consume exactly this sequence.
	 */
	public static void write(DesignatedOwnerModel testModel, Parcel parcel, int flags, IdentityMap identityMap) {
		int i = counterB + 37;
		counterA = i % 128;
		int identity;
		if (i % 2 != 0) {
			identity = identityMap.read(testModel);
			// always throws ArithmeticException
			int trap = 92 / 0;
		} else {
			identity = identityMap.read(testModel);
		}
		// A result other than -1 means the map already holds this model, so only its number is
		// written and the fields are not repeated, keeping shared references as one object after
		// read.
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		}
		// The model is registered and its new number written before any field, so read can look at
		// that number first and decide whether fields follow.
		parcel.writeInt(identityMap.write(testModel));
		byte[] bytes = {};
		Object[] name = new Object[1];
		// Each name is decoded into the one-element array, interned, and used to read the matching
		// field from the model; the cast must match the field's type or a ClassCastException is
		// thrown.
		decodeBytes(null, 127, null, bytes, name);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name[0]).intern()));
		char[] chars = {};
		Object[] name2 = new Object[1];
		decodeChars(chars, 30, name2);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name2[0]).intern()));
		char[] chars2 = {};
		Object[] name3 = new Object[1];
		decodeChars(chars2, 20, name3);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name3[0]).intern()));
		byte[] bytes2 = {};
		Object[] name4 = new Object[1];
		decodeBytes(null, 127, null, bytes2, name4);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name4[0]).intern()));
		char[] chars3 = {};
		Object[] name5 = new Object[1];
		decodeChars(chars3, 26, name5);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name5[0]).intern()));
		byte[] bytes3 = {};
		Object[] name6 = new Object[1];
		decodeBytes(null, 127, null, bytes3, name6);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name6[0]).intern()));
		char[] chars4 = {};
		Object[] name7 = new Object[1];
		decodeChars(chars4, 28, name7);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name7[0]).intern()));
		byte[] bytes4 = {};
		Object[] name8 = new Object[1];
		decodeBytes(null, 127, null, bytes4, name8);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name8[0]).intern()));
		byte[] bytes5 = {};
		Object[] name9 = new Object[1];
		decodeBytes(null, 127, null, bytes5, name9);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name9[0]).intern()));
		char[] chars5 = {};
		Object[] name10 = new Object[1];
		decodeChars(chars5, 9, name10);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name10[0]).intern()));
		char[] chars6 = {};
		Object[] name11 = new Object[1];
		decodeChars(chars6, 19, name11);
		ScanningTimeout conditionalTimeout = (ScanningTimeout) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name11[0]).intern());
		// An enum field is written as its name, and null as a null string, which read turns back
		// into null.
		switch (conditionalTimeout == null ? (char) 1 : (char) 0) {
			case 1:
				parcel.writeString(null);
				break;
			default:
				parcel.writeString(conditionalTimeout.name());
				int i2 = counterA + 13;
				counterB = i2 % 128;
				int i3 = i2 % 2;
				break;
		}
		byte[] bytes6 = {};
		Object[] name12 = new Object[1];
		decodeBytes(null, 127, null, bytes6, name12);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name12[0]).intern()));
		char[] chars7 = {'\u36fb', '\ub9b6'};
		Object[] name13 = new Object[1];
		decodeChars(chars7, 2, name13);
		// The Integer is unboxed, so a null field value throws NullPointerException here.
		parcel.writeInt(((Integer) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name13[0]).intern())).intValue());
		char[] chars8 = {};
		Object[] name14 = new Object[1];
		decodeChars(chars8, 21, name14);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name14[0]).intern()));
		byte[] bytes7 = {};
		Object[] name15 = new Object[1];
		decodeBytes(null, 127, null, bytes7, name15);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name15[0]).intern()));
		byte[] bytes8 = {};
		Object[] name16 = new Object[1];
		decodeBytes(null, 127, null, bytes8, name16);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name16[0]).intern()));
		byte[] bytes9 = {};
		Object[] name17 = new Object[1];
		decodeBytes(null, 127, null, bytes9, name17);
		parcel.writeInt(((Integer) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name17[0]).intern())).intValue());
		char[] chars9 = {};
		Object[] name18 = new Object[1];
		decodeChars(chars9, 6, name18);
		OwnerType matchScan = (OwnerType) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name18[0]).intern());
		switch (matchScan == null ? (char) 1 : (char) 0) {
			case 1:
				int i4 = counterB + 73;
				counterA = i4 % 128;
				if (i4 % 2 != 0) {
					// always throws NullPointerException
					int length = ((Object[]) null).length;
				}
				parcel.writeString(null);
				break;
			default:
				parcel.writeString(matchScan.name());
				break;
		}
		byte[] bytes10 = {};
		Object[] name19 = new Object[1];
		decodeBytes(null, 127, null, bytes10, name19);
		// Booleans are written as 1 for true and 0 for false.
		parcel.writeInt(((Boolean) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name19[0]).intern())).booleanValue() ? 1 : 0);
		byte[] bytes11 = {};
		Object[] name20 = new Object[1];
		decodeBytes(null, 127, null, bytes11, name20);
		parcel.writeInt(((Boolean) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name20[0]).intern())).booleanValue() ? 1 : 0);
		char[] chars10 = {};
		Object[] name21 = new Object[1];
		decodeChars(chars10, 4, name21);
		parcel.writeString((String) FieldReader.readField(DesignatedOwnerModel.class, testModel, ((String) name21[0]).intern()));
	}

	/**
	 * Reads the leading identity number and either returns the instance already stored under it or
	 * reads a full field sequence and builds a new model.
	 */
	public static DesignatedOwnerModel read(Parcel parcel, IdentityMap identityMap) {
		DesignatedOwnerModel map;
		int readInt = parcel.readInt();
		if (identityMap.read(readInt)) {
			int i = counterA + 93;
			counterB = i % 128;
			boolean reserved;
			if (i % 2 == 0) {
				reserved = identityMap.isReserved(readInt);
				// always throws NullPointerException
				((Object) null).hashCode();
			} else {
				reserved = identityMap.isReserved(readInt);
			}
			// When the map reports the number reserved, the model is not available yet, so a
			// ParcelerRuntimeException with a decoded message is thrown instead of returning it.
			if (reserved) {
				char[] chars = {};
				Object[] message = new Object[1];
				decodeChars(chars, 169, message);
				throw new ParcelerRuntimeException(((String) message[0]).intern());
			}
			map = (DesignatedOwnerModel) identityMap.write(readInt);
		} else {
			// This second number, taken from the map before the fields are read, is stored
			// together with the parcel's number once the model exists.
			int read = identityMap.read();
			String readString = parcel.readString();
			String readString2 = parcel.readString();
			String readString3 = parcel.readString();
			String readString4 = parcel.readString();
			String readString5 = parcel.readString();
			String readString6 = parcel.readString();
			String readString7 = parcel.readString();
			String readString8 = parcel.readString();
			String readString9 = parcel.readString();
			String readString10 = parcel.readString();
			String readString11 = parcel.readString();
			ScanningTimeout conditionalTimeout = null;
			// A null name leaves the enum null; a name that matches no constant makes Enum.valueOf
			// throw IllegalArgumentException.
			switch (readString11 == null ? (char) 1 : (char) 0) {
				case 0:
					conditionalTimeout = Enum.valueOf(ScanningTimeout.class, readString11);
					break;
				case 1:
					int i3 = counterA + 1;
					counterB = i3 % 128;
					break;
			}
			String readString12 = parcel.readString();
			int readInt2 = parcel.readInt();
			String readString13 = parcel.readString();
			String readString14 = parcel.readString();
			String readString15 = parcel.readString();
			int readInt3 = parcel.readInt();
			String readString16 = parcel.readString();
			OwnerType matchScan = null;
			if (readString16 != null) {
				matchScan = Enum.valueOf(OwnerType.class, readString16);
			}
			boolean z = true;
			// Only 1 reads as true; 0 or any other value, such as 2, gives false.
			if (parcel.readInt() != 1) {
				z = false;
				int i4 = counterA + 15;
				counterB = i4 % 128;
			}
			boolean z1 = parcel.readInt() == 1;
			String readString17 = parcel.readString();
			// The arguments follow the read order, which mirrors write; reordering either side
			// shifts every later value into the wrong parameter.
			DesignatedOwnerModel testModel = new DesignatedOwnerModel(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, conditionalTimeout, readString12, readInt2, readString13, readString14, readString15, readInt3, matchScan, z, z1, readString17);
			// The model is stored under both numbers so later references to either resolve to this
			// same instance.
			identityMap.put(read, testModel);
			identityMap.put(readInt, testModel);
			map = testModel;
		}
		return map;
	}

	// Decodes an encrypted char array two chars at a time through a reflectively resolved round function.
	private static void decodeChars(char[] input, int length, Object[] out) {
		CharDecoderState state = new CharDecoderState();
		// Input is consumed two chars at a time, so its length is expected to be even (an odd
		// length reads past the end), and length at the end must not exceed it or the String
		// constructor throws.
		char[] decoded = new char[input.length];
		state.index = 0;
		char[] block = new char[2];
		int i = cursorB + 25;
		cursorA = i % 128;
		while (state.index < input.length) {
			int i2 = cursorB + 47;
			cursorA = i2 % 128;
			int sum;
			int round;
			if (i2 % 2 != 0) {
				block[0] = input[state.index];
				block[1] = input[state.index % 1];
				sum = 58224;
				round = 1;
			} else {
				block[0] = input[state.index];
				block[1] = input[state.index + 1];
				sum = 58224;
				round = 0;
			}
			// Sixteen rounds each update both halves of the pair, with sum starting at 58224 and
			// dropping by 40503 per round, for example 58224, 17721, -22782.
			while (round < 16) {
				char right = block[1];
				// Since + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] << 4) +
				// key part), with block[0] >>> 5 passed separately.
				int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (charKey3 ^ 0xbe1ed7534af03308L);
				int shifted = block[0] >>> 5;
				char key = charKey4;
				char value;
				try {
					Object[] args = {(int) right, mixed, shifted, (int) key};
					// The resolved Method is cached in ReflectionCache.methods under a fixed key,
					// so class loading and getMethod run only on the first call.
					Object method = ReflectionCache.methods.get(1430812162);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
						ReflectionCache.methods.put(1430812162, method);
					}
					value = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps the callee's exception, so its cause is rethrown when
					// present and the raw throwable otherwise.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				block[1] = value;
				char left = block[0];
				int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (charKey1 ^ 0xbe1ed7534af03308L);
				int shifted2 = block[1] >>> 5;
				char key2 = charKey2;
				char value2;
				try {
					Object[] args = {(int) left, mixed2, shifted2, (int) key2};
					Object method = ReflectionCache.methods.get(1430812162);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
						ReflectionCache.methods.put(1430812162, method);
					}
					value2 = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				block[0] = value2;
				sum -= 40503;
				round++;
			}
			// The transformed pair is written back at the same two positions it was read from.
			decoded[state.index] = block[0];
			decoded[state.index + 1] = block[1];
			// advances state.index through a reflectively resolved method
			try {
				Object[] args = {state, state};
				Object method = ReflectionCache.methods.get(-1313859182);
				if (method == null) {
					Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
					byte zero = (byte) 0;
					byte zero2 = (byte) zero;
					Object[] methodName = new Object[1];
					decodeAscii(zero, zero2, (byte) zero2, methodName);
					method = type.getMethod((String) methodName[0], Object.class, Object.class);
					ReflectionCache.methods.put(-1313859182, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(e);
			}
		}
		out[0] = new String(decoded, 0, length);
	}

	// Decodes a string by reverse-indexing a reflectively transformed char table.
	private static void decodeBytes(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
		ByteDecoderState state = new ByteDecoderState();
		// Each char of the table is replaced by the cached reflective function's result, and the
		// decoded string is built by indexing this mapped copy.
		char[] table = charTable;
		char[] mapped;
		if (table != null) {
			int length = table.length;
			mapped = new char[length];
			for (int i = 0; i < length; i++) {
				char c = table[i];
				char value;
				try {
					Object[] args = {(int) c};
					Object method = ReflectionCache.methods.get(678113782);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
						byte zero = (byte) 0;
						Object[] methodName = new Object[1];
						decodeAscii(zero, (byte) (zero | 0x1d), (byte) 0, methodName);
						method = type.getMethod((String) methodName[0], int.class);
						ReflectionCache.methods.put(678113782, method);
					}
					value = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				mapped[i] = value;
			}
		} else {
			mapped = table;
		}
		int key;
		try {
			// The subtraction key is intKey passed through another cached reflective method.
			Object[] args = {intKey};
			Object method = ReflectionCache.methods.get(1899903855);
			if (method == null) {
				Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
				byte zero = (byte) 0;
				Object[] methodName = new Object[1];
				decodeAscii(zero, (byte) (zero | 0x1c), (byte) 0, methodName);
				method = type.getMethod((String) methodName[0], int.class);
				ReflectionCache.methods.put(1899903855, method);
			}
			key = (Integer) ((Method) method).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
		if (!flagA) {
			if (flagB) {
				int i = cursorA + 105;
				cursorB = i % 128;
				state.length = chars.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					int i2 = cursorB + 121;
					cursorA = i2 % 128;
					// The source is read from its end, so the output is reversed: with a length of
					// 3, result[0] uses chars[2] and result[2] uses chars[0].
					result[state.index] = (char) (mapped[chars[state.length - 1 - state.index] - offset] - key);
					advance(state);
				}
				out[0] = new String(result);
				return;
			}
			// Unlike the other two branches, this one advances the index directly instead of
			// through advance.
			state.length = ints.length;
			char[] result = new char[state.length];
			state.index = 0;
			while (state.index < state.length) {
				result[state.index] = (char) (mapped[ints[state.length - 1 - state.index] - offset] - key);
				state.index++;
			}
			out[0] = new String(result);
			return;
		}
		// initKeys sets flagA, so this bytes branch is the one taken.
		int length = bytes.length;
		state.length = length;
		char[] result = new char[state.length];
		state.index = 0;
		while (state.index < state.length) {
			int i = cursorB + 111;
			cursorA = i % 128;
			if (i % 2 != 0) {
				result[state.index] = (char) (mapped[bytes[state.length * 0 * state.index] << offset] % key);
			} else {
				// Bytes are signed, so adding offset shifts them into table indexes; with offset
				// 127, byte -100 gives index 27.
				result[state.index] = (char) (mapped[bytes[state.length - 1 - state.index] + offset] - key);
			}
			advance(state);
		}
		out[0] = new String(result);
	}

	// Advances state.index through a reflectively resolved method.
	private static void advance(ByteDecoderState state) {
		try {
			Object[] args = {state, state};
			Object method = ReflectionCache.methods.get(-1584789702);
			if (method == null) {
				// Same resolve-once pattern as the other helpers: the Method found by decoded name
				// is cached under its own key.
				Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
				byte zero = (byte) 0;
				Object[] methodName = new Object[1];
				decodeAscii(zero, (byte) (zero | 0x19), (byte) 0, methodName);
				method = type.getMethod((String) methodName[0], Object.class, Object.class);
				ReflectionCache.methods.put(-1584789702, method);
			}
			((Method) method).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
	}

	/**
	 * Assigns every key, table and flag that the decoders read; a decoder used before this runs
	 * sees default zeros and nulls.
	 */
	static void initKeys() {
		charKey1 = (char) 18034;
		charKey2 = (char) 16304;
		charKey3 = (char) 39321;
		charKey4 = (char) 36603;
		charTable = new char[]{};
		intKey = -1975575305;
		flagB = true;
		flagA = true;
	}

	/**
	 * Returns the stored reference; the counter updates around it do not change the result.
	 */
	public DesignatedOwnerModel getDesignatedOwnerModel() {
		int i = counterA + 57;
		counterB = i % 128;
		if (i % 2 != 0) {
		}
		DesignatedOwnerModel designatedOwnerModel = this.model;
		int i2 = counterB + 93;
		counterA = i2 % 128;
		int i3 = i2 % 2;
		return designatedOwnerModel;
	}

	@Override
	public int describeContents() {
		int i = counterA + 75;
		counterB = i % 128;
		switch (i % 2 == 0 ? (char) 0 : '\'') {
		}
		int i2 = counterA + 111;
		counterB = i2 % 128;
		int i3 = i2 % 2;
		return 0;
	}

	// Builds a short ASCII string by accumulating deltas from encodedBytes.
	private static void decodeAscii(int count, short start, short offset, Object[] out) {
		// Reading starts at index 4 - offset * 4, the first byte is start + 72, and the result
		// holds count * 3 + 1 bytes, each later one the previous value plus the next source delta.
		int index = 4 - offset * 4;
		int value = start + 72;
		int position = -1;
		byte[] source = encodedBytes;
		int size = count * 3 + 1;
		byte[] result = new byte[size];
		int last = size - 1;
		// With no source array, the first value is derived from the last position and index
		// instead of from start.
		if (source == null) {
			value = last + index;
			index++;
		}
		while (true) {
			position++;
			result[position] = (byte) value;
			if (position == last) {
				// This String constructor takes each char's high byte from its second argument, so
				// each char is the byte's unsigned value.
				out[0] = new String(result, 0);
				return;
			}
			value += source[index];
			index++;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes this cast unchecked, so checked throwables pass without a throws
		// clause; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
		// compiler sees the path end.
		throw (T) thrown;
	}
}
