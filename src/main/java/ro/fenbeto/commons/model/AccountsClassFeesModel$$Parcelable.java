/*
 * Wraps an AccountsClassFeesModel so Android can move it through a Parcel, flattening it into
 * seven values and rebuilding it through its seven-argument constructor. writeToParcel and CREATOR
 * each start a fresh ParcelQuery and pass it to the static write and read methods. Those methods
 * use the query to emit or accept a model's full record the first time it appears and only its
 * integer id after that. Property names for reading the model reflectively are produced at run
 * time by decodeString, which takes its round keys from keyTable and resolves helper methods
 * through ReflectionCache. Most methods also advance the static readCounter and writeCounter
 * modulo 128, and decodeString does the same with stepCounterA and stepCounterB, so all instances
 * and calls share these counters.
 */
package ro.fenbeto.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import o.LivenessChallengesDrawerFactory;
import o.ReflectionBridge;
import o.CipherState;
import o.ReflectionCache;
import support.ParcelQuery;

import org.parceler.ParcelerRuntimeException;

// The counter updates and null dereferences throughout are control-flow obfuscation.
public class AccountsClassFeesModel$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory {

	/**
	 * The wrapped model, stored by reference in the constructor and returned unchanged by unwrap
	 * and getParcel; nothing here checks it for null before write passes it to ParcelQuery.keyOf.
	 */
	private AccountsClassFeesModel accountsClassFeesModel$$0;
    /**
     * Round-key source for decodeString, which passes each entry through a reflectively found
     * method before use; only initKeyTable assigns it, from the static initializer.
     */
    private static int[] keyTable;
    /**
     * Byte source for decodeChunk, whose entries are added into a running sum.
     */
    private static final byte[] encodedData = new byte[]{};
    private static final int xorSeed = 185;
    /**
     * stepCounterA and stepCounterB are advanced only inside decodeString, each new value taken
     * modulo 128 from the other, so they stay within 0..127.
     */
    private static int stepCounterA = 0;
    private static int stepCounterB = 1;
    /**
     * readCounter and writeCounter are advanced by read, write, unwrap, getParcel, writeToParcel
     * and describeContents; each update reads one counter and stores (it + constant) % 128 in the
     * other, and the parity of that sum picks the branch that follows.
     */
    private static int readCounter = 0;
    private static int writeCounter = 1;

    static {
        // Static initializers run in text order and finish before any method runs, so keyTable is
        // set before read or write can reach decodeString.
        initKeyTable();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the wrapper from
     * a Parcel.
     */
    public static final Parcelable.Creator<ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable> CREATOR = new Parcelable.Creator<ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable>() {


		@Override
        public ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own ParcelQuery, so ids read here match only
            // objects registered during this same call.
            return new ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable(ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable.read(parcel, new ParcelQuery()));
        }

        @Override
        public ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable[size];
        }

    };

    static {
        // Runs after the field initializers, so class loading leaves readCounter at 0 and
        // writeCounter at (0 + 123) % 128 = 123.
        int step = readCounter + 123;
        writeCounter = step % 128;
    }


	@Override
	public Object getParcel() {
        // The first parity test below uses this local step, so the counter changes that unwrap
        // makes in between do not affect that test.
        int step = writeCounter + 33;
        readCounter = step % 128;
        ro.fenbeto.commons.model.AccountsClassFeesModel parcel = unwrap();
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        // Traced from the state class loading leaves: step was 123 + 33 = 156 and readCounter 28,
        // then unwrap set readCounter to 82 and writeCounter to 105, so this step is 82 + 125 =
        // 207 and writeCounter ends at 79; the parity tests see 156 and 207, and both blocks are
        // skipped.
        step = readCounter + 125;
        writeCounter = step % 128;
        if (step % 2 == 0) {
            Object[] et = null;
            int lr = et.length;
        }
        return parcel;
    }


    /**
     * Keeps the given reference without copying it; CREATOR passes in the model returned by read.
     */
    public AccountsClassFeesModel$$Parcelable(ro.fenbeto.commons.model.AccountsClassFeesModel accountsClassFeesModel$$2) {
		this.accountsClassFeesModel$$0 = accountsClassFeesModel$$2;
	}

	/**
	 * Delegates to write with a fresh ParcelQuery, so identity tracking restarts for each
	 * top-level write; write takes flags but does not read them.
	 */
	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		ro.fenbeto.commons.model.AccountsClassFeesModel$$Parcelable.write(accountsClassFeesModel$$0, parcel$$2, flags, new ParcelQuery());
		int step = writeCounter + 81;
		readCounter = step % 128;
		if (step % 2 != 0) {
            Object[] et = null;
            int lr = et.length;
        }
    }

	/**
	 * Writes in a fixed order that read depends on: an int id, then four strings, a serializable,
	 * a string and a serializable, each fetched by property name through
	 * ReflectionBridge.readProperty. Changing the order or count here without changing read shifts
	 * every later field.
	 */
	public static void write(ro.fenbeto.commons.model.AccountsClassFeesModel accountsClassFeesModel$$2, Parcel parcel$$2, int flags, ParcelQuery parcelQuery) {
		int step = writeCounter + 3;
		readCounter = step % 128;
        // keyOf returns -1 for a model this query has not yet recorded; any other value is the id
        // recorded earlier.
        int key = parcelQuery.keyOf(accountsClassFeesModel$$2);
        if (key == -1) {
            // add records the model and returns its new id, which is written first; a model
            // written twice with one query produces the full record the first time and only its id
            // the second time.
            parcel$$2.writeInt(parcelQuery.add(accountsClassFeesModel$$2));
            {
                int[] temp = {};
                Object[] temp2 = new Object[1];
                // decodeString leaves the decoded name in temp2[0], truncated to the given length;
                // intern below yields the canonical String instance for it.
                decodeString(temp,12,temp2);
                String temp3;
                temp3 = (String) temp2[0];
                // The property value is cast to String, so a property of another type raises
                // ClassCastException before anything for this slot is written.
                parcel$$2.writeString((String) ReflectionBridge.readProperty(ro.fenbeto.commons.model.AccountsClassFeesModel.class, accountsClassFeesModel$$2, temp3.intern()));
            }
            {
                int[] temp = {};
                Object[] temp2 = new Object[1];
                decodeString(temp,8,temp2);
                String temp3;
                temp3 = (String) temp2[0];
                parcel$$2.writeString((String) ReflectionBridge.readProperty(ro.fenbeto.commons.model.AccountsClassFeesModel.class, accountsClassFeesModel$$2, temp3.intern()));
            }
            {
                int[] temp = {};
                Object[] temp2 = new Object[1];
                decodeString(temp,12,temp2);
                String temp3;
                temp3 = (String) temp2[0];
                parcel$$2.writeString((String) ReflectionBridge.readProperty(ro.fenbeto.commons.model.AccountsClassFeesModel.class, accountsClassFeesModel$$2, temp3.intern()));
            }
            {
                int[] temp = {};
                Object[] temp2 = new Object[1];
                decodeString(temp,11,temp2);
                String temp3;
                temp3 = (String) temp2[0];
                parcel$$2.writeString((String) ReflectionBridge.readProperty(ro.fenbeto.commons.model.AccountsClassFeesModel.class, accountsClassFeesModel$$2, temp3.intern()));
            }
            {
                int[] temp = {-1327948551,319232214};
                Object[] temp2 = new Object[1];
                decodeString(temp,3,temp2);
                String temp3;
                temp3 = (String) temp2[0];
                // Written with writeSerializable because read casts this slot back to BigDecimal,
                // so the value must be a BigDecimal or null.
                parcel$$2.writeSerializable((Serializable) ReflectionBridge.readProperty(ro.fenbeto.commons.model.AccountsClassFeesModel.class, accountsClassFeesModel$$2, temp3.intern()));
            }
            {
                int[] temp = {};
                Object[] temp2 = new Object[1];
                decodeString(temp,7,temp2);
                String temp3;
                temp3 = (String) temp2[0];
                parcel$$2.writeString((String) ReflectionBridge.readProperty(ro.fenbeto.commons.model.AccountsClassFeesModel.class, accountsClassFeesModel$$2, temp3.intern()));
            }
            {
                int[] temp = {};
                Object[] temp2 = new Object[1];
                decodeString(temp,12,temp2);
                String temp3;
                temp3 = (String) temp2[0];
                // The second serializable slot, which read turns into the secondAmount BigDecimal.
                parcel$$2.writeSerializable((Serializable) ReflectionBridge.readProperty(ro.fenbeto.commons.model.AccountsClassFeesModel.class, accountsClassFeesModel$$2, temp3.intern()));
            }
            step = readCounter + 117;
            writeCounter = step % 128;
            if (step % 2 == 0) {
                Object[] et = null;
                int lr = et.length;
            }
        } else {
            step = writeCounter + 11;
            readCounter = step % 128;
            // Already recorded in this query, so only the id is written; read then finds it with
            // contains and returns the registered instance without reading any fields.
            parcel$$2.writeInt(key);
        }
    }

	/**
	 * Mirrors write: the leading int is either an id already registered in parcelQuery or the id
	 * of a new record followed by its seven field values.
	 */
	public static ro.fenbeto.commons.model.AccountsClassFeesModel read(Parcel parcel$$2, ParcelQuery parcelQuery) {
        int step = writeCounter + 93;
        readCounter = step % 128;
		int identity = parcel$$2.readInt();
		ro.fenbeto.commons.model.AccountsClassFeesModel accountsClassFeesModel$$3;
		// contains is true when an earlier read with this query registered the id, for example
		// when one model appears twice in the same parcel.
		if (parcelQuery.contains(identity)) {
			step = readCounter + 5;
			writeCounter = step % 128;
			boolean reference = parcelQuery.isReferenceId(identity);
			if (step % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
			// When parcelQuery reports the id as a reference id, read stops with
			// ParcelerRuntimeException carrying a decoded message instead of returning an object.
			if (reference) {
                int[] temp = {};
                Object[] temp2 = new Object[1];
                decodeString(temp,169,temp2);
                String message = (String) temp2[0];
                throw new ParcelerRuntimeException(message.intern());
            }
			// Both branches below fetch the same registered instance with get; the cast assumes
			// the id was registered for an AccountsClassFeesModel.
			step = writeCounter + 43;
			readCounter = step % 128;
			if (step % 2 != 0) {
                accountsClassFeesModel$$3 = (ro.fenbeto.commons.model.AccountsClassFeesModel) parcelQuery.get(identity);
                int quotient = 11 / 0;
            } else {
                accountsClassFeesModel$$3 = (ro.fenbeto.commons.model.AccountsClassFeesModel) parcelQuery.get(identity);
            }
			step = writeCounter + 1;
			readCounter = step % 128;
			if (step % 2 != 0) {
                Object[] et = null;
                int lr = et.length;
            }
		} else {
			// The id is reserved before any field is read, and the new object is registered under
			// both reservedId and the id from the parcel once it exists.
			int reservedId = parcelQuery.reserveId();
            // These reads must keep the exact order and types that write used; any mismatch makes
            // every later read consume the wrong bytes.
            String firstText = parcel$$2.readString();
            String secondText = parcel$$2.readString();
            String thirdText = parcel$$2.readString();
            String fourthText = parcel$$2.readString();
            // readSerializable returns Object, so this cast throws ClassCastException if the slot
            // holds anything but a BigDecimal or null.
            BigDecimal firstAmount = (BigDecimal) parcel$$2.readSerializable();
            String fifthText = parcel$$2.readString();
            BigDecimal secondAmount = (BigDecimal) parcel$$2.readSerializable();

			// Arguments follow the write order, so the nth value written becomes the nth
			// constructor argument.
			accountsClassFeesModel$$3 = new ro.fenbeto.commons.model.AccountsClassFeesModel(firstText,secondText,thirdText,fourthText,firstAmount,fifthText,secondAmount);
			parcelQuery.register(reservedId, accountsClassFeesModel$$3);
			parcelQuery.register(identity, accountsClassFeesModel$$3);
        }
        return accountsClassFeesModel$$3;
    }

    // Decrypts packed string data: each int pair is one block run through 16 Feistel-style rounds.
    private static void decodeString(int[] key, int len, Object[] result) {
        // cArray holds two chars per key int, and result[0] receives its first len chars; any
        // failure, including one wrapped by a reflective call, ends up rethrown unchecked through
        // the outer catch and sneakyThrow.
        try {
            CipherState cipherState = new CipherState();
            char[] toRet = new char[4];
            char[] cArray = new char[key.length * 2];
            // table is converted entry by entry like keyTable, but below only its length is used,
            // to size the round-key array.
            int[] table = keyTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = stepCounterA + 75;
                    stepCounterB = step % 128;
                    int count = table.length;
                    int[] converted = new int[count];
                    for (int i = 0; i < count; i++) {
                        int value;
                        try {
                            Object[] objectArray = new Object[] { table[i] };
                            // The Method is looked up once and cached in ReflectionCache.cache
                            // under a fixed int key, so later entries and later calls reuse it.
                            Object object0 = ReflectionCache.cache.get(-1907295932);
                            if (object0 == null) {
                                Class type = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                                byte by = (byte) 0;
                                byte by0 = (byte) (by - 1);
                                Object[] objectArray0 = new Object[1];
                                // With halfLength 0, decodeChunk builds a one-character name and
                                // returns before reading encodedData; that name selects the method
                                // looked up next.
                                decodeChunk(by, by0, (byte) (by0 + 1), objectArray0);
                                object0 = type.getMethod((String) objectArray0[0], int.class);
                                ReflectionCache.cache.put(-1907295932, object0);
                            }
                            value = (Integer) ((Method) object0).invoke(null, objectArray);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        converted[i] = value;
                    }
                    step = stepCounterB + 97;
                    stepCounterA = step % 128;
                    table = converted;
                }
                int[] object = new int[table.length];
                // source, not table, supplies the round keys copied into object below.
                int[] source = keyTable;
                if (source != null) {
                    int count = source.length;
                    int[] converted = new int[count];
                    int index = 0;
                    while (index < count) {
                        int step = stepCounterB + 113;
                        stepCounterA = step % 128;
                        if (step % 2 != 0) {
                            int value;
                            try {
                                Object[] objectArray = new Object[] { source[index] };
                                Object object0 = ReflectionCache.cache.get(-1907295932);
                                if (object0 == null) {
                                    Class type = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                                    byte by = (byte) 0;
                                    byte by0 = (byte) (by - 1);
                                    Object[] objectArray0 = new Object[1];
                                    decodeChunk(by, by0, (byte) (by0 + 1), objectArray0);
                                    object0 = type.getMethod((String) objectArray0[0], int.class);
                                    ReflectionCache.cache.put(-1907295932, object0);
                                }
                                value = (Integer) ((Method) object0).invoke(null, objectArray);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            converted[index] = value;
                            index *= 1;
                            continue;
                        }
                        int value;
                        try {
                            Object[] objectArray = new Object[] { source[index] };
                            Object object0 = ReflectionCache.cache.get(-1907295932);
                            if (object0 == null) {
                                Class type = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                                byte by = (byte) 0;
                                byte by0 = (byte) (by - 1);
                                Object[] objectArray0 = new Object[1];
                                decodeChunk(by, by0, (byte) (by0 + 1), objectArray0);
                                object0 = type.getMethod((String) objectArray0[0], int.class);
                                ReflectionCache.cache.put(-1907295932, object0);
                            }
                            value = (Integer) ((Method) object0).invoke(null, objectArray);
                        } catch (Throwable ex) {
                            // This catch rethrows at once instead of breaking out, but unwraps the
                            // cause the same way.
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        converted[index] = value;
                        index++;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, object, 0, object.length);
                // Nothing in this method assigns blockIndex again, so progress through key depends
                // on what the reflective call at the end of each block does to cipherState.
                cipherState.blockIndex = 0;
                while (cipherState.blockIndex < key.length) {
                    // Each block reads key[blockIndex] and key[blockIndex + 1]; the shifts and
                    // char casts split each int into its high and low 16 bits, and the next two
                    // lines join them back, so 0x00010002 gives chars 1 and 2 and rejoins as
                    // 65538.
                    toRet[0] = (char) (key[cipherState.blockIndex] >> 16);
                    toRet[1] = (char) key[cipherState.blockIndex];
                    toRet[2] = (char) (key[cipherState.blockIndex + 1] >> 16);
                    toRet[3] = (char) key[cipherState.blockIndex + 1];
                    cipherState.left = (toRet[0] << 16) + toRet[1];
                    cipherState.right = (toRet[2] << 16) + toRet[3];
                    CipherState.expandKey(object);
                    int round = 0;
                    // Each round XORs the left half with object[round], passes it through
                    // CipherState.mix and a reflectively found method to get the new right half,
                    // and moves the old right half to the left.
                    while (round < 16) {
                        int step = stepCounterA + 75;
                        stepCounterB = step % 128;
                        if (step % 2 == 0) {
                            cipherState.left ^= object[round];
                            int xorInt21 = CipherState.mix(cipherState.left);
                            int xor2;
                            try {
                                Object[] var4x = new Object[]{cipherState, xorInt21, cipherState, cipherState};
                                Object var3x = ReflectionCache.cache.get(-1961624268);
                                if (var3x == null) {
                                    var3x = ((Class) ReflectionCache.findClass('\u4bbe', 65, 17)).getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1961624268, var3x);
                                }
                                xor2 = (Integer) ((Method) var3x).invoke(null, var4x);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            cipherState.left = cipherState.right;
                            cipherState.right = xor2;
                            round += 6;
                            continue;
                        }
                        cipherState.left ^= object[round];
                        int xorInt21 = CipherState.mix(cipherState.left);
                        int xor2;
                        try {
                            Object[] var4x = new Object[]{cipherState, xorInt21, cipherState, cipherState};
                            Object var3 = ReflectionCache.cache.get(-1961624268);
                            if (var3 == null) {
                                var3 = ((Class) ReflectionCache.findClass('\u4bbe', 65, 17)).getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1961624268, var3);
                            }
                            xor2 = (Integer) ((Method) var3).invoke(null, var4x);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        cipherState.left = cipherState.right;
                        cipherState.right = xor2;
                        round++;
                    }
                    // After the rounds the halves are swapped back and XORed with object[16] and
                    // object[17], so decoding any block needs at least 18 round keys.
                    int xorInt22 = cipherState.left;
                    cipherState.left = cipherState.right;
                    cipherState.right = xorInt22;
                    cipherState.right ^= object[16];
                    cipherState.left ^= object[17];
                    int[] block = {cipherState.left, cipherState.right};
                    // The unsigned shift takes the top 16 bits without sign extension; the char
                    // casts keep exactly 16 bits either way.
                    toRet[0] = (char) (cipherState.left >>> 16);
                    toRet[1] = (char) cipherState.left;
                    toRet[2] = (char) (cipherState.right >>> 16);
                    toRet[3] = (char) cipherState.right;
                    CipherState.expandKey(object);
                    // The block's four chars go to cArray[blockIndex * 2] through
                    // cArray[blockIndex * 2 + 3].
                    cArray[cipherState.blockIndex * 2] = toRet[0];
                    cArray[cipherState.blockIndex * 2 + 1] = toRet[1];
                    cArray[cipherState.blockIndex * 2 + 2] = toRet[2];
                    cArray[cipherState.blockIndex * 2 + 3] = toRet[3];
                    try {
                        Object[] objectArray = new Object[] { cipherState, cipherState };
                        Object object0 = ReflectionCache.cache.get(1839068945);
                        if (object0 == null) {
                            // This method's return value is ignored, so it acts only through side
                            // effects, for which it receives cipherState twice.
                            object0 = ((Class) ReflectionCache.findClass('\0', 3321, 39)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1839068945, object0);
                        }
                        ((Method) object0).invoke(null, objectArray);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decode;
                    }
                }
                // Only the first len characters are kept; any further characters decrypted from
                // the last block are dropped.
                result[0] = new String(cArray, 0, len);
                return;
            }
            // Reached only by a break out of decode; the cause is preferred because Method.invoke
            // wraps exceptions from the invoked method in InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable ex) {
            // sneakyThrow never returns normally, so this throw only ends the path while the
            // original throwable propagates unchecked.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Runs once from the static initializer; decodeString reads keyTable on every call, so
     * whatever is assigned here applies to every later decode.
     */
    static void initKeyTable(){
	    int[] result = new int[]{};
        keyTable = (int[])result;
    }

	/**
	 * Returns the wrapped instance itself, so changes made through it show up in later
	 * writeToParcel calls.
	 */
	public ro.fenbeto.commons.model.AccountsClassFeesModel unwrap() {
		int step = writeCounter + 87;
		readCounter = step % 128;
		ro.fenbeto.commons.model.AccountsClassFeesModel model = this.accountsClassFeesModel$$0;
		step = readCounter + 23;
		writeCounter = step % 128;
		if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
		return model;
    }

	@Override
	public int describeContents() {
        // The counter updates do not affect the result: 0 means the parcel holds no file
        // descriptors.
        int res = writeCounter + 121;
        readCounter = (res) % 128;
        res = readCounter + 25;
		writeCounter = ((res) % 128);
		return 0;
	}

    // Builds a string from a running byte sum over encodedData.
    private static void decodeChunk(short halfLength, short offset, byte base, Object[] objectArray) {
        // Produces 2 * halfLength + 1 bytes: the first is base * 2 + 103 and each later one adds
        // the next encodedData entry to the previous byte; with halfLength 1 it stores three bytes
        // and reads source[offset + 5] and source[offset + 6].
        byte[] source = encodedData;
        int value = base * 2 + 103;
        int position = offset + 4;
        int size = halfLength * 2 + 1;
        byte[] byArray = new byte[size];
        int index = 0;
        // Only a null encodedData adds size to the start value, and encodedData is a final field
        // initialized to an array.
        if (source == null) {
            value = size + value;
        }
        while (true) {
            position++;
            int next = index + 1;
            // The byte cast keeps the low eight bits of the running sum, so values wrap around
            // past 127.
            byArray[index] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor makes one char per byte with hibyte 0
                // as the upper eight bits, so every char lies in 0..255.
                objectArray[0] = new String(byArray, 0);
                return;
            }
            value += source[position];
            index = next;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves here without
     * a throws clause; the RuntimeException return type lets callers write throw sneakyThrow(ex).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
