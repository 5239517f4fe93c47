/*
 * Wraps a SubscriptionsDetailsCarrierModel so it can travel through an Android Parcel and be
 * rebuilt on the other side. writeToParcel hands off to write, which emits an identity int and
 * then, for an instance not yet seen, eleven values read reflectively through FieldReader. read
 * consumes the same sequence in the same order and passes it to the model's constructor. A
 * ParcelQuery shared across one top-level read or write maps instances to ids, so a repeated
 * instance costs only its id. The field names given to FieldReader are built at runtime by
 * decryptString and decryptLongKeys, using keys that initKeys sets from the static initializer.
 */
package ro.fenbeto.businessmodel.subscriptions.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import support.CarrierType;
import o.DecryptState;
import shared.FieldReader;
import support.ParcelQuery;
import support.ParcelSource;
import o.ReflectionCache;
import o.StringDecryptState;

import org.parceler.ParcelerRuntimeException;

/**
 * Serves both as the Parcelable handed to Android and as the ParcelSource whose getParcel returns
 * the wrapped model.
 */
public class SubscriptionsDetailsCarrierModel$$Parcelable
    implements Parcelable, ParcelSource {

  /**
   * Each update takes the other cursor plus a constant, modulo 128, so both stay in 0..127; the
   * decoding loops change them as they run.
   */
  private static int cursorA;
  private static int cursorB;
  /**
   * These two counters update each other in most methods the same way, modulo 128.
   */
  private static int opaqueCounter;
  private static int opaqueToggle;

  /**
   * The model to write, or the one rebuilt by CREATOR; set only by the constructor.
   */
  private SubscriptionsDetailsCarrierModel carrierModel;

  /**
   * Keeps the reference as given; the model is read only when the wrapper is written.
   */
  public SubscriptionsDetailsCarrierModel$$Parcelable(SubscriptionsDetailsCarrierModel carrierModel$$2) {
      this.carrierModel = carrierModel$$2;
  }

    @Override
  public Object getParcel() {
    int next = opaqueCounter + 21;
    opaqueToggle = next % 128;
    SubscriptionsDetailsCarrierModel model = getCarrierModel();
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    next = opaqueToggle + 49;
    opaqueCounter = next % 128;
    return model;
  }

  public SubscriptionsDetailsCarrierModel getCarrierModel() {
    int next = opaqueCounter + 79;
    opaqueToggle = next % 128;
    SubscriptionsDetailsCarrierModel model = carrierModel;
    next = opaqueToggle + 45;
    opaqueCounter = next % 128;
    if (next % 2 != 0) {
      int quotient = 57 / 0;
    }
    return model;
  }

  /**
   * Each top-level parcel gets its own fresh ParcelQuery, so identity ids are meaningful only
   * within one parcel.
   */
  public static final Parcelable.Creator<SubscriptionsDetailsCarrierModel$$Parcelable> CREATOR = new Parcelable.Creator<SubscriptionsDetailsCarrierModel$$Parcelable>() {
    @Override
    public SubscriptionsDetailsCarrierModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new SubscriptionsDetailsCarrierModel$$Parcelable(read(parcel$$2, new ParcelQuery()));
    }

    @Override
    public SubscriptionsDetailsCarrierModel$$Parcelable[] newArray(int size) {
      return new SubscriptionsDetailsCarrierModel$$Parcelable[size];
    }
  };

  /**
   * The layout must mirror write exactly: an identity int first, then, for a first occurrence,
   * five strings, a long, a serialized BigDecimal, three strings and the carrier type name.
   */
  public static SubscriptionsDetailsCarrierModel read(Parcel parcel$$1, ParcelQuery query$$1) {
    int identity$$1 = parcel$$1.readInt();
    SubscriptionsDetailsCarrierModel carrierModel$$1;
    // A known id means write emitted only the id, because this instance already appeared earlier
    // in the same parcel.
    if (query$$1.isKnown(identity$$1)) {
      int next = opaqueToggle + 79;
      opaqueCounter = next % 128;
      // If the id is known but still being built, no finished instance exists to return, so this
      // path fails rather than handing back a partial object.
      if (query$$1.isInProgress(identity$$1)) {
        Object[] message = new Object[1];
        decryptString(new char[] {}, 169, message);
        throw new ParcelerRuntimeException(((String) message[0]).intern());
      } else {
        carrierModel$$1 = ((SubscriptionsDetailsCarrierModel) query$$1.lookup(identity$$1));
        next = opaqueCounter + 11;
        opaqueToggle = next % 128;
      }
    } else {
      // Reserves an id before any fields are read. This keeps the query's numbering in step with
      // the ids that register assigned during write.
      int identity$$2 = query$$1.reserveId();
      String string1 = parcel$$1.readString();
      String string2 = parcel$$1.readString();
      String string3 = parcel$$1.readString();
      String string4 = parcel$$1.readString();
      String string5 = parcel$$1.readString();
      long longValue = parcel$$1.readLong();
      // readSerializable returns whatever was written, null included; the cast expects the
      // BigDecimal that write stored.
      BigDecimal decimalValue = (BigDecimal) parcel$$1.readSerializable();
      String string6 = parcel$$1.readString();
      String string7 = parcel$$1.readString();
      String string8 = parcel$$1.readString();
      String carrierTypeName = parcel$$1.readString();
      CarrierType carrierType;
      // The enum travels as its name. A null name stays null, and an unknown name makes
      // Enum.valueOf throw IllegalArgumentException.
      if (carrierTypeName != null) {
        carrierType = Enum.valueOf(CarrierType.class, carrierTypeName);
        int next = opaqueCounter + 71;
        opaqueToggle = next % 128;
      } else {
        carrierType = null;
      }
      // Constructor argument order matches read order, which matches the write order of the
      // reflective fields.
      carrierModel$$1 = new SubscriptionsDetailsCarrierModel(string1, string2, string3, string4, string5, longValue, decimalValue, string6, string7, string8, carrierType);
      // Recorded under both the reserved id and the identity from the parcel, so later references
      // to either id resolve to this instance.
      query$$1.put(identity$$2, carrierModel$$1);
      query$$1.put(identity$$1, carrierModel$$1);
    }
    return carrierModel$$1;
  }

  @Override
  public int describeContents() {
    int next = opaqueCounter + 71;
    opaqueToggle = next % 128;
    next = opaqueToggle + 123;
    opaqueCounter = next % 128;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts a new ParcelQuery, so repeated references are collapsed only within this single
    // write.
    write(carrierModel, parcel$$0, flags, new ParcelQuery());
    int next = opaqueCounter + 119;
    opaqueToggle = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  /**
   * If the same instance is written twice under one query, the first call writes its registered id
   * plus all fields, and the second writes only that id, which read resolves by lookup.
   */
  public static void write(SubscriptionsDetailsCarrierModel carrierModel$$0, Parcel parcel$$0, int flags, ParcelQuery query$$0) {
    int identity$$1 = query$$0.idOf(carrierModel$$0);
    // idOf returns -1 for an instance this query has not yet seen.
    if (identity$$1 != -1) {
        int next = opaqueCounter + 87;
        opaqueToggle = next % 128;
        parcel$$0.writeInt(identity$$1);
      return;
    }
    // register assigns the new id, and it is written before any field so read can reserve an id in
    // the same order.
    parcel$$0.writeInt(query$$0.register(carrierModel$$0));

    // Field names are stored encrypted and resolved at runtime.
    Object[] fieldName = new Object[1];
    decryptLongKeys(new char[] {}, 30539, fieldName);
    // Values come from named fields through FieldReader rather than from accessors, and each cast
    // must match the field's declared type.
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 15, fieldName);
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 12, fieldName);
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 23, fieldName);
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 12, fieldName);
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 19, fieldName);
    // The boxed Long is unboxed here because the parcel stores a primitive long.
    parcel$$0.writeLong(((Long) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern())).longValue());
    fieldName = new Object[1];
    decryptString(new char[] {}, 21, fieldName);
    // Written with writeSerializable, so read gets it back through readSerializable and a
    // BigDecimal cast.
    parcel$$0.writeSerializable((Serializable) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 23, fieldName);
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 19, fieldName);
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 16, fieldName);
    parcel$$0.writeString((String) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern()));
    fieldName = new Object[1];
    decryptString(new char[] {}, 7, fieldName);
    CarrierType carrierType = (CarrierType) FieldReader.readField(SubscriptionsDetailsCarrierModel.class, carrierModel$$0, ((String) fieldName[0]).intern());
    String carrierTypeName;
    // The enum is written as name(), or as a null string when absent, which is the null check read
    // performs.
    if (carrierType == null) {
      int next = opaqueCounter + 41;
      opaqueToggle = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
      }
      carrierTypeName = null;
    } else {
      carrierTypeName = carrierType.name();
    }
    parcel$$0.writeString(carrierTypeName);

  }

    /**
     * Keys used by the two string routines; they stay at their default values until initKeys runs.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    private static long longKey;

    /**
     * Two passes. The first turns each input char into a long through a cached reflective method
     * and XORs it with longKey and a constant. The second narrows each long to a char and joins
     * the chars into the result.
     */
    private static void decryptLongKeys(char[] encoded, int key, Object[] out) {
        try {
            DecryptState decryptState = new DecryptState();
            decryptState.key = key;
            long[] decoded = new long[encoded.length];
            decryptState.index = 0;
            // Nothing shown in the loop body changes decryptState.index; the loop ends only
            // because the invoked advance method moves it.
            while (decryptState.index < encoded.length) {
                int next = cursorB + 93;
                cursorA = next % 128;
                int index = decryptState.index;
                char c = encoded[decryptState.index];
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = decryptState;
                    mixArgs[1] = decryptState;
                    mixArgs[0] = (int) c;
                    // Each reflective method is looked up once under its int key, then reused from
                    // methodCache on later calls.
                    Object mixMethod = ReflectionCache.methodCache.get(1402162071);
                    if (mixMethod == null) {
                        mixMethod = ((Class) ReflectionCache.findClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = mixed ^ (longKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = decryptState;
                    advanceArgs[0] = decryptState;
                    Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.findClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Narrowing to char keeps only the low 16 bits of each decoded long.
            char[] decodedChars = new char[decoded.length];
            decryptState.index = 0;
            int next = cursorA + 49;
            cursorB = next % 128;
            while (decryptState.index < encoded.length) {
                next = cursorA + 61;
                cursorB = next % 128;
                decodedChars[decryptState.index] = (char) decoded[decryptState.index];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = decryptState;
                    advanceArgs[0] = decryptState;
                    Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.findClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Offset, start value and length come from the seeds: length is 1 minus three times
     * lengthSeed, so a lengthSeed of -1 gives 4 bytes. Each later byte is the previous value minus
     * the next byte read from encodedBytes.
     */
    private static void decryptByteString(int valueSeed, int lengthSeed, int offsetSeed, Object[] out) {
        int offset = 4 - offsetSeed * 3;
        int value = 72 - valueSeed * 4;
        int length = 1 - lengthSeed * 3;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        int cursor;
        // When the table is null the cursor and value are shifted before the loop. Otherwise
        // decoding starts directly at the computed offset.
        if (source == null) {
            position = 0;
            cursor = offset;
            cursor++;
            value += -offset;
        } else {
            position = 0;
            cursor = offset;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            if (position == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char takes
                // its low 8 bits from one result byte.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[cursor];
            cursor++;
            value += -step;
        }
    }

    private static final byte[] encodedBytes = {};

    /**
     * Must run before either string routine is used; the static initializer calls it.
     */
    static void initKeys() {
        charKeyA = '\u6d5d';
        charKeyB = '\u5a7e';
        charKeyC = '\u1d52';
        charKeyD = '\ua6da';
        longKey = -4388589616363869017L;
    }

    private static final int KEY_SEED;

    // Decodes two characters at a time over 16 rounds.
    private static void decryptString(char[] encoded, int length, Object[] out) {
        try {
            StringDecryptState stringDecryptState = new StringDecryptState();
            char[] decoded = new char[encoded.length];
            stringDecryptState.index = 0;
            char[] pair = new char[2];
            while (stringDecryptState.index < encoded.length) {
                int next = cursorA + 45;
                cursorB = next % 128;
                pair[0] = encoded[stringDecryptState.index];
                pair[1] = encoded[stringDecryptState.index + 1];
                // sum starts at 58224 and drops by 40503 per round, so after all 16 rounds it is
                // 58224 - 648048 = -589824.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    char second = pair[1];
                    // Only the low 16 bits of the key XOR survive the char cast, and that value is
                    // added to pair[0] shifted left by 4.
                    int mixed = (pair[0] + sum) ^ ((pair[0] << 4) + (char) (int) (charKeyC ^ 0xbe1ed7534af03308L));
                    int shifted = pair[0] >>> 5;
                    char roundKey = charKeyD;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) roundKey;
                        roundArgs[2] = shifted;
                        roundArgs[1] = mixed;
                        roundArgs[0] = (int) second;
                        Object roundMethod = ReflectionCache.methodCache.get(1430812162);
                        if (roundMethod == null) {
                            roundMethod = ((Class) ReflectionCache.findClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, roundMethod);
                        }
                        pair[1] = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    char first = pair[0];
                    mixed = (pair[1] + sum) ^ ((pair[1] << 4) + (char) (int) (charKeyA ^ 0xbe1ed7534af03308L));
                    shifted = pair[1] >>> 5;
                    roundKey = charKeyB;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) roundKey;
                        roundArgs[2] = shifted;
                        roundArgs[1] = mixed;
                        roundArgs[0] = (int) first;
                        Object roundMethod = ReflectionCache.methodCache.get(1430812162);
                        if (roundMethod == null) {
                            roundMethod = ((Class) ReflectionCache.findClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, roundMethod);
                        }
                        pair[0] = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    sum -= 40503;
                    round++;
                }
                decoded[stringDecryptState.index] = pair[0];
                decoded[stringDecryptState.index + 1] = pair[1];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = stringDecryptState;
                    advanceArgs[0] = stringDecryptState;
                    // On the first lookup the method name is built by decryptByteString, with the
                    // first byte of encodedBytes used for all three seeds.
                    Object advanceMethod = ReflectionCache.methodCache.get(-1313859182);
                    if (advanceMethod == null) {
                        Class advanceClass = (Class) ReflectionCache.findClass('\0', 456, 37);
                        byte seed = (byte) encodedBytes[0];
                        byte seedCopy = (byte) seed;
                        Object[] methodName = new Object[1];
                        decryptByteString(seed, seedCopy, (byte) seedCopy, methodName);
                        advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars of the decoded buffer form the result. This lets an
            // even-length buffer yield an odd-length string.
            String str = new String(decoded, 0, length);
            int next = cursorA + 107;
            cursorB = next % 128;
            out[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        KEY_SEED = 21;
        cursorA = 0;
        cursorB = 1;
        opaqueCounter = 0;
        opaqueToggle = 1;
        initKeys();
        int next = opaqueToggle + 23;
        opaqueCounter = next % 128;
    }
}
