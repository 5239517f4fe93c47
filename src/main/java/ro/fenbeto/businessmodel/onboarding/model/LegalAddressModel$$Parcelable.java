/*
 * Wraps a LegalAddressModel so it can travel through an Android Parcel, implementing both
 * Parcelable and ParcelWrapper. writeToParcel passes the wrapped model to the static write, which
 * records it in a ParcelIdentityMap. The first time a model is seen, write puts a newly assigned
 * id on the wire, then thirteen strings read from the model reflectively by field names decoded at
 * runtime; a repeat writes only its existing id. CREATOR reverses this through read, which either
 * returns the instance already mapped to the id or builds a new model from thirteen strings taken
 * in the same order. Static counters are stepped modulo 128 on every call and pick branches, and
 * the static initializer sets them and the decoding keys before CREATOR is built.
 */
package ro.fenbeto.businessmodel.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import common.CharState;
import o.DecodeState;
import common.ParcelIdentityMap;
import shared.ParcelWrapper;
import o.ReflectionCache;
import o.ReflectionInvoker;

import org.parceler.ParcelerRuntimeException;

public class LegalAddressModel$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * Set in initKeys; decodeXorString XORs it with a constant to seed DecodeState.decode and also
     * passes it unchanged to the per-character decoding method.
     */
    private static long longKey;
    private static char xorKeyA;
    private static char xorKeyB;
    private static char keyC;
    private static char keyD;
    /**
     * Byte table that buildName walks from index four onward; the static initializer assigns it.
     */
    private static final byte[] keyBytes;
    private static final int seedByte;
    // Counters driving the opaque branch predicates below
    private static int counterA;
    /**
     * Paired with counterA: each decoder step sets one from the other plus a constant, mod 128, so
     * both stay within 0..127.
     */
    private static int counterB;
    /**
     * indexA and indexB play the same role as counterA/counterB, but for the parcel methods rather
     * than the decoders.
     */
    private static int indexA;
    private static int indexB;
    /**
     * The model being wrapped; set only by the constructor and read by getModel and writeToParcel.
     */
    private LegalAddressModel legalAddressModel$$0;
    /**
     * Built in the static initializer, after the counters and keys are set.
     */
    public static final Parcelable.Creator<LegalAddressModel$$Parcelable> CREATOR;

    public LegalAddressModel$$Parcelable(LegalAddressModel model) {
        this.legalAddressModel$$0 = model;
    }

    @Override
    public Object getParcel() {
        // With the initial indexB of 1 this gives step 118, so indexA becomes 118; the modulo
        // keeps the result below 128.
        int step = indexB + 117;
        indexA = step % 128;
        if (step % 2 != 0) {
        }

        LegalAddressModel model = this.getModel();
        int next = indexA + 39;
        indexB = next % 128;
        switch (next % 2 == 0 ? 42 : 69) {
            case 69:
                break;
            default:
                ((Object) null).hashCode();
                break;
        }

        return model;
    }

    /**
     * Returns the stored reference directly; getParcel goes through this method, so both return
     * the same instance.
     */
    public LegalAddressModel getModel() {
        int step = indexB + 111;
        indexA = step % 128;
        if (step % 2 != 0) {
        }

        LegalAddressModel model = this.legalAddressModel$$0;
        int next = indexA + 5;
        indexB = next % 128;
        switch (next % 2 == 0 ? 30 : 2) {
            case 30: {
                int crash = 24 / 0;
                break;
            }
            default:
                break;
        }

        return model;
    }

    @Override
    public int describeContents() {
        // The parity of indexA + 93 picks the result: with indexA at 0, step is 93, which is odd,
        // so the branch is 67 and 0 is returned; an even step returns 1.
        int step = indexA + 93;
        indexB = step % 128;
        byte result = 0;
        byte branch;
        if (step % 2 != 0) {
            branch = 67;
        } else {
            branch = 73;
        }

        switch (branch) {
            case 67:
                result = 0;
                break;
            default:
                result = 1;
        }

        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map for each top-level write means the ids written are only meaningful
        // within this parcel; createFromParcel also starts with a fresh map, so the two sides
        // number models the same way.
        write(this.legalAddressModel$$0, parcel, flags, new ParcelIdentityMap());
        int step = indexA + 15;
        indexB = step % 128;
        if (step % 2 == 0) {
        }

    }

    /**
     * Callers that share one identityMap across several models get back-references: a model
     * already written is sent as its id alone instead of being written again.
     */
    public static void write(LegalAddressModel model, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int step = indexB + 43;
        indexA = step % 128;
        if (step % 2 != 0) {
        }

        // The code treats -1 as meaning the model has not yet been written through this map.
        int existingId = identityMap.findId(model);
        byte branch;
        if (existingId == -1) {
            branch = 1;
        } else {
            branch = 0;
        }

        switch (branch) {
            case 1: {
                // The id goes out before the fields so read can tell, from this int alone, whether
                // full data follows.
                parcel.writeInt(identityMap.assignId(model));
                // Field names are decoded at runtime and read reflectively
                Object[] fieldName = new Object[1];
                // The thirteen writes below must keep the same order as the constructor arguments
                // in read, since only position links each string to its field.
                decodeXorString(new char[]{}, 0, fieldName);
                // ReflectionInvoker is given the class, the model and the decoded name, and its
                // result is cast to String; a non-String result would fail this cast.
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeBlockString(new char[]{}, 8, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeXorString(new char[]{}, 0, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeXorString(new char[]{}, 0, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeBlockString(new char[]{}, 6, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeBlockString(new char[]{}, 8, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeXorString(new char[]{}, 0, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeXorString(new char[]{}, 0, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeXorString(new char[]{}, 0, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeXorString(new char[]{}, 0, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeBlockString(new char[]{}, 4, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeXorString(new char[]{}, 0, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                fieldName = new Object[1];
                decodeBlockString(new char[]{}, 11, fieldName);
                parcel.writeString((String) ReflectionInvoker.invokeStatic(LegalAddressModel.class, model, ((String) fieldName[0]).intern()));
                int next = indexB + 3;
                indexA = next % 128;
                switch (next % 2 == 0 ? 0 : 1) {
                    case 0:
                        break;
                    default: {
                        int length = ((Object[]) null).length;
                        break;
                    }
                }

                break;
            }
            default:
                // A repeat sighting writes the id alone; read resolves it through its own map.
                parcel.writeInt(existingId);
                break;
        }
    }

    /**
     * Reads the leading id first: a known id returns the mapped model and consumes nothing
     * further, while an unknown id consumes thirteen strings.
     */
    public static LegalAddressModel read(Parcel parcel, ParcelIdentityMap identityMap) {
        int id = parcel.readInt();
        LegalAddressModel model;
        if (identityMap.hasId(id)) {
            int step = indexA + 17;
            indexB = step % 128;
            if (step % 2 == 0) {
            }

            // An id that is known but flagged as a placeholder makes read throw a
            // ParcelerRuntimeException rather than return an incomplete object.
            if (identityMap.isPlaceholder(id)) {
                Object[] message = new Object[1];
                decodeXorString(new char[]{}, 0, message);
                throw new ParcelerRuntimeException(((String) message[0]).intern());
            }

            model = (LegalAddressModel) identityMap.getById(id);
        } else {
            // A slot is reserved before the strings are read, and afterwards the new model is
            // stored under both the reserved id and the id taken from the wire.
            int reservedId = identityMap.reserveId();
            // The argument order mirrors the write order in write; reordering either side alone
            // would shift every field.
            model = new LegalAddressModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            identityMap.put(reservedId, model);
            identityMap.put(id, model);
            int step = indexA + 93;
            indexB = step % 128;
            switch (step % 2 == 0 ? 1 : 0) {
                case 0:
                    break;
                default: {
                    int crash = 69 / 0;
                    break;
                }
            }
        }

        return model;
    }

    // Decodes an obfuscated string whose payload starts after a 4-char key
    private static void decodeXorString(char[] encoded, int start, Object[] out) {
        DecodeState state = new DecodeState();
        char[] chars = DecodeState.decode(longKey ^ 0xc2633718d77256e4L, encoded, start);
        // Starting at index 4 leaves the four key chars untouched, since later positions read
        // them.
        state.position = 4;

        while (state.position < chars.length) {
            int step = counterB + 37;
            counterA = step % 128;
            if (step % 2 != 0) {
            }

            state.offset = state.position - 4;
            int target = state.position;
            // position % 4 cycles through the key chars: position 5 uses key char 1, position 8
            // uses key char 0.
            long mixed = chars[state.position] ^ chars[state.position % 4];
            long delta = state.offset;
            long key = longKey;

            char decoded;
            try {
                // The looked-up Method is cached under a fixed int id, so class resolution and
                // getMethod run only on the first miss.
                Object method = ReflectionCache.methodCache.get(-1783642377);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1783642377, method);
                }
                decoded = (Character) ((Method) method).invoke(null, new Object[]{mixed, delta, key});
            } catch (Throwable e) {
                // Reflective calls wrap errors thrown by the target, so the cause is unwrapped
                // when present and rethrown unchecked through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(cause);
                }
                throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(e);
            }

            chars[target] = decoded;

            // Advances the decode state
            try {
                Object method = ReflectionCache.methodCache.get(-551961777);
                if (method == null) {
                    // The state object is passed twice to the advance method; the loop depends on
                    // that call to move state.position forward, since the loop body never changes
                    // it itself.
                    method = ((Class) ReflectionCache.resolveClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-551961777, method);
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(cause);
                }
                throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(e);
            }
        }

        // Drops the four-char key prefix, so the output length is the decoded length minus 4.
        String result = new String(chars, 4, chars.length - 4);
        int step = counterA + 57;
        counterB = step % 128;
        if (step % 2 == 0) {
        }

        out[0] = result;
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds
    private static void decodeBlockString(char[] encoded, int length, Object[] out) {
        CharState state = new CharState();
        char[] result = new char[encoded.length];
        state.position = 0;
        char[] pair = new char[2];

        while (state.position < encoded.length) {
            int step = counterA + 89;
            counterB = step % 128;
            int sum;
            int round;
            if (step % 2 == 0) {
                pair[0] = encoded[state.position];
                pair[0] = encoded[state.position / 1];
                // sum begins at 58224 and falls by 40503 each round; after 16 rounds it reaches
                // 58224 - 16 * 40503 = -589824.
                sum = 58224;
                round = 1;
            } else {
                pair[0] = encoded[state.position];
                pair[1] = encoded[state.position + 1];
                sum = 58224;
                round = 0;
            }

            while (round < 16) {
                char right = pair[1];
                // Java precedence makes this (pair[0] + sum) ^ ((pair[0] << 4) + key), because +
                // binds tighter than ^.
                int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (xorKeyA ^ 0xbe1ed7534af03308L);
                int shifted = pair[0] >>> 5;
                char firstKey = keyC;
                char firstValue;
                try {
                    Object method = ReflectionCache.methodCache.get(1430812162);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                    }
                    // Each round first rewrites pair[1] from pair[0] and keyC, then rewrites
                    // pair[0] from the new pair[1] and keyD, so the two halves feed each other in
                    // order.
                    firstValue = (Character) ((Method) method).invoke(null, new Object[]{(int) right, mixed, shifted, (int) firstKey});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(cause);
                    }
                    throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(e);
                }

                pair[1] = firstValue;
                char left = pair[0];
                int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (xorKeyB ^ 0xbe1ed7534af03308L);
                int shiftedSecond = pair[1] >>> 5;
                char secondKey = keyD;
                char secondValue;
                try {
                    Object method = ReflectionCache.methodCache.get(1430812162);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                    }
                    secondValue = (Character) ((Method) method).invoke(null, new Object[]{(int) left, mixedSecond, shiftedSecond, (int) secondKey});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(cause);
                    }
                    throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(e);
                }

                pair[0] = secondValue;
                sum -= 40503;
                round++;
            }

            // Both decoded chars are written back at the pair's own offset, keeping result aligned
            // with encoded.
            result[state.position] = pair[0];
            result[state.position + 1] = pair[1];

            // Advances the decode state
            try {
                Object method = ReflectionCache.methodCache.get(-1313859182);
                if (method == null) {
                    // The advance method's name is not a literal; buildName builds it from
                    // keyBytes on the first cache miss.
                    Class cls = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] methodName = new Object[1];
                    buildName(zero, same, (byte) same, methodName);
                    method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1313859182, method);
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(cause);
                }
                throw LegalAddressModel$$Parcelable.<RuntimeException>sneakyThrow(e);
            }
        }

        // With four encoded chars and length 3, two pairs are decoded and only the first three
        // chars are kept.
        String decoded = new String(result, 0, length);
        int step = counterA + 5;
        counterB = step % 128;
        if (step % 2 == 0) {
        }

        out[0] = decoded;
    }

    // Builds a string from the key bytes
    private static void buildName(byte first, byte second, short third, Object[] out) {
        byte[] source = keyBytes;
        int length = 1 - second * 2;
        int index = third * 2 + 4;
        int value = first * 2 + 72;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index + -length;
            index++;
        } else {
            position = 0;
        }

        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }

            // Each further byte lowers the running value, which becomes the next output byte.
            byte current = source[index];
            position = next;
            value += -current;
            index++;
        }
    }

    /**
     * Called from the static initializer before any decoding, so the keys are in place when
     * CREATOR first runs read.
     */
    static void initKeys() {
        longKey = 8070183580840874328L;
        xorKeyB = '\u52db';
        keyD = '\udebb';
        xorKeyA = '\u9dc0';
        keyC = '\ue011';
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int zero = 0;

        int step;
        int branch;
        try {
            seedByte = 147;
            keyBytes = new byte[]{};
            // Starting counterB and indexB at 1 and their partners at 0 fixes the first branch
            // each method takes.
            counterA = 0;
            counterB = 1;
            indexA = 0;
            indexB = 1;
            initKeys();
            CREATOR = new Creator<LegalAddressModel$$Parcelable>() {
                @Override
                public LegalAddressModel$$Parcelable createFromParcel(Parcel parcel) {
                    // Each unparcel starts with a new identity map, matching the fresh map used by
                    // writeToParcel.
                    return new LegalAddressModel$$Parcelable(LegalAddressModel$$Parcelable.read(parcel, new ParcelIdentityMap()));
                }

                @Override
                public LegalAddressModel$$Parcelable[] newArray(int size) {
                    // Returns an array whose slots are all null, as Parcelable.Creator requires.
                    return new LegalAddressModel$$Parcelable[size];
                }
            };
            step = indexA + 101;
            indexB = step % 128;
            if (step % 2 != 0) {
                branch = 11;
            } else {
                branch = 18;
            }
        } catch (Exception e) {
            throw e;
        }

        switch (branch) {
            case 18:
            default:
                zero = 98 / zero;
            case 11:
        }
    }
}
