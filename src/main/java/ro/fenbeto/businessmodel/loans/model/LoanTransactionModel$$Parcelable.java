/*
 * Wraps a LoanTransactionModel so Android can pass it through a Parcel. The wrapper writes seven
 * fields in a fixed order and rebuilds the model through its seven-argument constructor. write and
 * read each use one IdentityRegistry per parcel operation. The first time a model is met, its new
 * identity number is written followed by its fields; later meetings write only the number, and
 * read returns the instance it already built for that number. The field names used for the
 * reflective reads, and the read failure message, are produced at run time by decrypt, which maps
 * a static key through reflectively found methods and runs packed int pairs through 16 rounds per
 * block. Many methods also step static counters modulo 128, and all instances share these counters
 * without synchronization.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CipherBlock;
import shared.FieldReader;
import shared.IdentityRegistry;
import o.ReflectionCache;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements Parcelable for Android's parcel machinery and ParcelWrapper, whose getParcel hands
 * back the wrapped model; CREATOR below is what Android calls to rebuild it.
 */
public class LoanTransactionModel$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * The wrapped model, set only by the constructor and read by writeToParcel and getModel.
     */
    private LoanTransactionModel loanTransactionModel$$0;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Starting key for decrypt; each call maps it into fresh arrays, so decrypt never changes this
     * array itself.
     */
    private static int[] cipherKey;
    /**
     * These counters stay in 0..127 because every update is reduced modulo 128.
     */
    private static int decryptCounterA;
    private static int decryptCounterB;
    private static int readCounter;
    private static int writeCounter;
    public static final Creator<LoanTransactionModel$$Parcelable> CREATOR;

    static {
        NAME_SEED = 133;
        decryptCounterA = 0;
        decryptCounterB = 1;
        readCounter = 0;
        writeCounter = 1;
        // write and read reach decrypt, which reads cipherKey, so the key is set here before
        // CREATOR exists.
        initializeOffeset();
        CREATOR = new Creator<LoanTransactionModel$$Parcelable>() {
            @Override
            public LoanTransactionModel$$Parcelable createFromParcel(Parcel parcel) {
                try {
                    // Each call gets a fresh IdentityRegistry, so identity numbers only mean
                    // something within one createFromParcel call.
                    return new LoanTransactionModel$$Parcelable(LoanTransactionModel$$Parcelable.read(parcel, new IdentityRegistry()));
                } catch (Exception e) {
                    throw e;
                }
            }

            @Override
            public LoanTransactionModel$$Parcelable[] newArray(int size) {
                try {
                    // Only allocates the array; its entries stay null until Android fills them.
                    return new LoanTransactionModel$$Parcelable[size];
                } catch (Exception e) {
                    throw e;
                }
            }
        };
        int step = writeCounter + 23;
        readCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object getParcel() {
        try {
            // Returns the same instance as getModel; the counter updates around it do not change
            // the result.
            writeCounter = (readCounter + 119) % 128;
            Object obj = getModel();
            try {
                readCounter = (writeCounter + 69) % 128;
                return obj;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public LoanTransactionModel$$Parcelable(LoanTransactionModel loanTransactionModel) {
        try {
            this.loanTransactionModel$$0 = loanTransactionModel;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        try {
            // Identity numbering starts afresh for this parcel, just as CREATOR starts a fresh
            // registry for reading, so writer and reader assign matching numbers.
            write(this.loanTransactionModel$$0, parcel, flags, new IdentityRegistry());
            try {
                writeCounter = (readCounter + 101) % 128;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public static void write(LoanTransactionModel loanTransactionModel, Parcel parcel, int flags, IdentityRegistry identityMap) {
        try {
            writeCounter = (readCounter + 53) % 128;
            // -1 means this registry has not seen the model yet. Any other value is the number it
            // got earlier, and only that int is written: a model registered as 1 and met again
            // writes just 1.
            int identity = identityMap.getKey(loanTransactionModel);
            if (identity != -1) {
                parcel.writeInt(identity);
                int step = readCounter + 89;
                writeCounter = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return;
            }
            // register gives the model its number, which goes ahead of the fields; read uses this
            // same first int to choose between a back-reference and a full record.
            parcel.writeInt(identityMap.register(loanTransactionModel));
            Object[] firstName = new Object[1];
            decrypt(new int[]{}, 13, firstName);
            // Fields are fetched by name through FieldReader. The seven writes that follow fix the
            // format: string, string, boolean as int, string, string, double, string. read must
            // consume them in exactly this order.
            parcel.writeString((String) FieldReader.getField(LoanTransactionModel.class, loanTransactionModel, ((String) firstName[0]).intern()));
            Object[] secondName = new Object[1];
            decrypt(new int[]{282849344, 1119414885}, 3, secondName);
            parcel.writeString((String) FieldReader.getField(LoanTransactionModel.class, loanTransactionModel, ((String) secondName[0]).intern()));
            Object[] flagName = new Object[1];
            decrypt(new int[]{}, 5, flagName);
            // The boolean is written as 1 for true and 0 for false. The field must hold a non-null
            // Boolean, or unboxing throws NullPointerException.
            parcel.writeInt(((Boolean) FieldReader.getField(LoanTransactionModel.class, loanTransactionModel, ((String) flagName[0]).intern())).booleanValue() ? 1 : 0);
            Object[] thirdName = new Object[1];
            decrypt(new int[]{}, 13, thirdName);
            parcel.writeString((String) FieldReader.getField(LoanTransactionModel.class, loanTransactionModel, ((String) thirdName[0]).intern()));
            Object[] fourthName = new Object[1];
            decrypt(new int[]{}, 11, fourthName);
            parcel.writeString((String) FieldReader.getField(LoanTransactionModel.class, loanTransactionModel, ((String) fourthName[0]).intern()));
            Object[] amountName = new Object[1];
            decrypt(new int[]{}, 13, amountName);
            // Written with writeDouble, so read must call readDouble at the same position; a null
            // Double fails when unboxed.
            parcel.writeDouble(((Double) FieldReader.getField(LoanTransactionModel.class, loanTransactionModel, ((String) amountName[0]).intern())).doubleValue());
            Object[] lastName = new Object[1];
            decrypt(new int[]{}, 22, lastName);
            parcel.writeString((String) FieldReader.getField(LoanTransactionModel.class, loanTransactionModel, ((String) lastName[0]).intern()));
        } catch (Exception e3) {
            throw e3;
        }
    }

    /**
     * Mirrors write. The leading int is either a back-reference to a model already rebuilt from
     * this parcel or the number of a new record whose seven fields follow.
     */
    public static LoanTransactionModel read(Parcel parcel, IdentityRegistry identityMap) {
        try {
            int readInt = parcel.readInt();
            // A known number means the record was written as a back-reference, so no field data
            // follows it.
            if (identityMap.containsKey(readInt)) {
                readCounter = (writeCounter + 41) % 128;
                // If the registry reports this key as reserved, the read fails with a
                // ParcelerRuntimeException whose message comes from decrypt, rather than returning
                // a model.
                if (identityMap.isReserved(readInt)) {
                    Object[] message = new Object[1];
                    decrypt(new int[]{}, 169, message);
                    throw new ParcelerRuntimeException(((String) message[0]).intern());
                }
                return (LoanTransactionModel) identityMap.get(readInt);
            }
            // A slot is reserved before any field is read, so the model has a registry entry while
            // it is being rebuilt.
            int reservation = identityMap.reserve();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            boolean flag = false;
            // Any value other than 1, including 0, yields false.
            if (parcel.readInt() != 1) {
                writeCounter = (readCounter + 25) % 128;
            } else {
                flag = true;
            }
            // Java evaluates constructor arguments left to right, so the four remaining reads
            // happen in write order: third string, fourth string, double, last string.
            LoanTransactionModel loanTransactionModel = new LoanTransactionModel(readString, readString2, flag, parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString());
            // The model is stored under both the reserved slot and the number read from the
            // parcel, so later back-references that use that number find this same instance.
            identityMap.put(reservation, loanTransactionModel);
            identityMap.put(readInt, loanTransactionModel);
            return loanTransactionModel;
        } catch (Exception e5) {
            throw e5;
        }
    }

    // Decodes a packed string: each pair of ints is one 64-bit block run through a 16-round Feistel network.
    private static void decrypt(int[] data, int length, Object[] out) {
        // block carries the two 32-bit halves and the position in data; it is also passed as the
        // Object arguments of the reflectively invoked methods.
        CipherBlock block = new CipherBlock();
        char[] quad = new char[4];
        // Each int yields two chars, so n ints give 2n chars; the final string keeps the first
        // length of them, so length must not exceed 2n.
        char[] result = new char[data.length * 2];
        int[] key = cipherKey;
        if (key != null) {
            int[] mapped = new int[key.length];
            int index = 0;
            while (index < key.length) {
                int step = decryptCounterA + 65;
                decryptCounterB = step % 128;
                int word;
                try {
                    // The int-to-int mapping method is looked up by reflection once and cached in
                    // ReflectionCache.methodCache under a fixed int id; buildName runs only on a
                    // cache miss.
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class resolved = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildName(zero, zero, zero, methodName);
                        method = resolved.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    word = (Integer) ((Method) method).invoke(null, new Object[]{key[index]});
                } catch (Throwable failure) {
                    // invoke wraps exceptions from the target in InvocationTargetException, so the
                    // cause is unwrapped and rethrown unchecked; callers see the original
                    // exception type.
                    Throwable cause = failure.getCause();
                    throw sneakyThrow(cause != null ? cause : failure);
                }
                mapped[index] = word;
                if (step % 2 != 0) {
                    index++;
                }
            }
            key = mapped;
        }
        // expanded takes its length from the mapped key and its contents from the second mapping
        // below. Both come from cipherKey and have its length, so the arraycopy fits.
        int[] expanded = new int[key.length];
        int[] source = cipherKey;
        int[] remapped;
        if (source == null) {
            remapped = source;
        } else {
            remapped = new int[source.length];
            for (int index = 0; index < source.length; index++) {
                decryptCounterA = (decryptCounterB + 59) % 128;
                int word;
                try {
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class resolved = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildName(zero, zero, zero, methodName);
                        method = resolved.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    word = (Integer) ((Method) method).invoke(null, new Object[]{source[index]});
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw sneakyThrow(cause != null ? cause : failure);
                }
                remapped[index] = word;
            }
        }
        System.arraycopy(remapped, 0, expanded, 0, expanded.length);
        block.index = 0;
        decryptCounterA = (decryptCounterB + 121) % 128;
        // Each pass decodes one 64-bit block from data[index] and data[index+1], so data must have
        // an even length.
        while (block.index < data.length) {
            // Each int is split into its high and low 16-bit halves and then rejoined; 0x00410042
            // gives chars 0x0041 and 0x0042, which recombine to the same int.
            quad[0] = (char) (data[block.index] >> 16);
            quad[1] = (char) data[block.index];
            quad[2] = (char) (data[block.index + 1] >> 16);
            quad[3] = (char) data[block.index + 1];
            block.left = (quad[0] << 16) + quad[1];
            block.right = (quad[2] << 16) + quad[3];
            CipherBlock.rotateKey(expanded);
            // Each round XORs left with its subkey, passes it through scramble and a reflective
            // four-argument method to get the new right half, then moves the old right half into
            // left. expanded needs at least 18 words: 16 for the rounds and two for the final
            // step.
            for (int round = 0; round < 16; round++) {
                block.left ^= expanded[round];
                int mixed = CipherBlock.scramble(block.left);
                int value;
                try {
                    Object method = ReflectionCache.methodCache.get(-1961624268);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1961624268, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, new Object[]{block, mixed, block, block});
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw sneakyThrow(cause != null ? cause : failure);
                }
                block.left = block.right;
                block.right = value;
            }
            // Undoes the last round's swap, then XORs in subkeys 16 and 17 to finish the block.
            int swap = block.left;
            block.left = block.right;
            block.right = swap;
            block.right ^= expanded[16];
            block.left ^= expanded[17];
            int[] blockWords = {block.left, block.right};
            quad[0] = (char) (block.left >>> 16);
            quad[1] = (char) block.left;
            quad[2] = (char) (block.right >>> 16);
            quad[3] = (char) block.right;
            CipherBlock.rotateKey(expanded);
            // The four output chars land at block.index*2 through block.index*2+3, matching the
            // two input ints at block.index and block.index+1.
            result[block.index * 2] = quad[0];
            result[block.index * 2 + 1] = quad[1];
            result[block.index * 2 + 2] = quad[2];
            result[block.index * 2 + 3] = quad[3];
            try {
                Object method = ReflectionCache.methodCache.get(1839068945);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1839068945, method);
                }
                ((Method) method).invoke(null, new Object[]{block, block});
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                throw sneakyThrow(cause != null ? cause : failure);
            }
        }
        // Chars beyond the requested length are dropped.
        String decoded = new String(result, 0, length);
        int step = decryptCounterA + 13;
        decryptCounterB = step % 128;
        if (step % 2 == 0) {
            int trap = 92 / 0;
        }
        // The result comes back through out[0] rather than a return value; callers cast it to
        // String.
        out[0] = decoded;
    }

    static void initializeOffeset() {
        try {
            // decrypt starts from this array on every call and maps it into new arrays rather than
            // changing it.
            cipherKey = new int[]{};
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the wrapped model unchanged; getParcel delegates here.
     */
    public LoanTransactionModel getModel() {
        try {
            readCounter = (writeCounter + 69) % 128;
            LoanTransactionModel loanTransactionModel = this.loanTransactionModel$$0;
            writeCounter = (readCounter + 41) % 128;
            if (writeCounter % 2 != 0) {
                return loanTransactionModel;
            }
            try {
                ((Object) null).hashCode();
                return loanTransactionModel;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public int describeContents() {
        try {
            writeCounter = (readCounter + 99) % 128;
            int step = readCounter + 69;
            writeCounter = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // 0 tells Android that the parcel carries no file descriptors.
            return 0;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a reflective method name from the seed bytes.
    private static void buildName(int offset, short start, short count, Object[] out) {
        // The name has 2*count+1 bytes. The first is offset*4+103, and each later byte adds the
        // next delta from NAME_BYTES, starting at index start*4+4. For example, offset 1, start 0,
        // count 1 gives 107, then 107+source[4], then that plus source[5].
        int position = start * 4 + 4;
        int value = offset * 4 + 103;
        int size = count * 2 + 1;
        byte[] source = NAME_BYTES;
        byte[] name = new byte[size];
        int filled;
        int cursor;
        if (source == null) {
            filled = 0;
            cursor = position;
            cursor++;
            value = size + position;
        } else {
            filled = 0;
            cursor = position;
        }
        while (true) {
            name[filled] = (byte) value;
            filled++;
            if (filled == size) {
                // The hibyte constructor sets each char's high byte to 0, so each char is the
                // stored byte's low 8 bits, 0 to 255.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = source[cursor];
            cursor++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so even a checked throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
