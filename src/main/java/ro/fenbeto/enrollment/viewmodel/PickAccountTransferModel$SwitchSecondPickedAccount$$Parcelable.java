/*
 * Wraps a PickAccountTransferModel.SwitchSecondPickedAccount so it can cross an Android Parcel,
 * carrying its single TransferType value as the enum's name. writeToParcel and CREATOR each start
 * a fresh IdentityTable and hand off to the static write and read methods, which must stay in
 * step: first an int identity handle, then, only for an object not yet seen in that table, one
 * enum-name string. The field name used by write and the error text used by read are built at run
 * time by decryptString. decryptString depends on initEncodedData having filled encodedChars and
 * xorSeed in the class initializer. The static counters stateIndex, stateCounter, savedIndex and
 * savedIndexNext are shared by all instances and are updated by most methods.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import o.CharCursor;
import shared.FieldReader;
import shared.IdentityTable;
import shared.ParcelHolder;
import shared.TransferType;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds one model reference; getParcel, from ParcelHolder, hands that same reference back after
 * unparceling.
 */
public class PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable
        implements Parcelable, ParcelHolder {

    /**
     * decryptString reads this array at index key2 plus the current position, so key2 + length
     * must not run past its end.
     */
    private static char[] encodedChars;
    /**
     * Set once in initEncodedData and passed unchanged to the second reflective step for every
     * character.
     */
    private static long xorSeed;
    private static final byte[] encodedBytes = {};
    private static final int magicSeed = 83;
    /**
     * Static, so these counters are shared by every instance and every call to decryptString.
     */
    private static int savedIndex = 0;
    private static int savedIndexNext = 1;
    /**
     * Static counters shared by the instance methods, read and write, and the static initializer.
     */
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * Android finds this field by name to rebuild the wrapper; the static block assigns it after
     * initEncodedData has run.
     */
    public static final Parcelable.Creator<PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable> CREATOR;

    /**
     * The wrapped model, stored exactly as the constructor received it.
     */
    private PickAccountTransferModel.SwitchSecondPickedAccount account;

    static {
        // Must run before read or write can reach decryptString, which reads encodedChars and
        // xorSeed.
        initEncodedData();
        CREATOR = new Parcelable.Creator<PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable>() {
            @Override
            public PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable createFromParcel(Parcel source) {
                // Each top-level unparcel gets its own IdentityTable, so handles only mean
                // something within one read, matching the fresh table created in writeToParcel.
                return new PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable(
                        PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable.read(source, new IdentityTable()));
            }

            @Override
            public PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                return new PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable[size];
            }
        };
        try {
            stateIndex = (stateCounter + 23) % 128;
            if ((stateCounter + 23) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object getParcel() {
        int localStateIndex = stateIndex;
        stateCounter = (localStateIndex + 125) % 128;
        if ((localStateIndex + 125) % 2 == 0) {
        }
        // Returns the reference the constructor stored; no copy is made.
        PickAccountTransferModel.SwitchSecondPickedAccount parcelObj = getSwitchSecondPickedAccount();
        try {
            int stateIdx = stateCounter;
            stateIndex = (stateIdx + 9) % 128;
            if ((stateIdx + 9) % 2 == 0) {
                return parcelObj;
            }
            return parcelObj;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Keeps the given reference as is, so changes made to the model later still show up when it is
     * written.
     */
    public PickAccountTransferModel$SwitchSecondPickedAccount$$Parcelable(PickAccountTransferModel.SwitchSecondPickedAccount parcelObj) {
        account = parcelObj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new IdentityTable per call means repeated references to the same model are merged only
        // within this one write.
        write(account, dest, flags, new IdentityTable());
        int localStateCounter = stateCounter;
        stateIndex = (localStateCounter + 103) % 128;
        if ((localStateCounter + 103) % 2 == 0) {
        }
    }

    public static void write(PickAccountTransferModel.SwitchSecondPickedAccount parcelObj, Parcel dest, int flags, IdentityTable identityMap) {
        // keyOf gives -1 for an object not yet in the table; any other value is the handle
        // assigned when the object was first written.
        int handle = identityMap.keyOf(parcelObj);
        if (handle != -1) {
            // A repeat reference writes only its handle and no payload, which read answers by
            // returning the object it already registered under that handle.
            dest.writeInt(handle);
            return;
        }
        // The handle goes out before the payload so read can register the rebuilt object under the
        // same id.
        dest.writeInt(identityMap.add(parcelObj));
        Object[] decHolder = new Object[1];
        // Produces the field name passed to FieldReader.readField, so the decoded text must match
        // the name of the model's TransferType field; interning reuses one String instance for
        // every call.
        decryptString(12, '\u9252', 169, decHolder);
        String key = ((String) decHolder[0]).intern();
        TransferType enumValue =
                (TransferType)
                        FieldReader
                                .readField(PickAccountTransferModel.SwitchSecondPickedAccount.class, parcelObj, key);

        String enumName;
        // A null enum takes the default branch and writes a null string; a non-null one writes its
        // name(), which read turns back into a constant with Enum.valueOf.
        switch ((enumValue == null) ? 15 : 38) {
            case 38:
                enumName = enumValue.name();
                stateIndex = (stateCounter + 123) % 128;
                if ((stateCounter + 123) % 2 == 0) {
                }
                break;
            default:
                int idx = stateIndex;
                stateCounter = (idx + 65) % 128;
                if ((idx + 65) % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                enumName = null;
                break;
        }
        // Exactly one string follows the handle of a new object, and read consumes it with
        // readString.
        dest.writeString(enumName);
    }

    /**
     * Reads one handle; an unseen handle means an enum name follows, while a known handle refers
     * to an object already built with this table.
     */
    public static PickAccountTransferModel.SwitchSecondPickedAccount read(Parcel parcel, IdentityTable identityMap) {
        TransferType enumObj;
        int entryCounter = stateCounter + 69;
        stateIndex = entryCounter % 128;
        int localId;
        boolean alreadyKnown;
        switch (entryCounter % 2 != 0 ? 0 : 1) {
            case 1:
                // Both branches read the handle and test the table the same way.
                localId = parcel.readInt();
                alreadyKnown = identityMap.contains(localId);
                break;
            default:
                localId = parcel.readInt();
                boolean localIdentityCheckA = identityMap.contains(localId);
                try {
                    ((Object) null).hashCode();
                } catch (Throwable t) {
                    throw t;
                }
                alreadyKnown = localIdentityCheckA;
                break;
        }
        if (!alreadyKnown) {
            // Reserving a slot before the payload lets the isReserved check below detect a handle
            // that points back at an object still under construction.
            int syntheticId = identityMap.reserve();
            String typeName = parcel.readString();
            String actualName = (typeName != null) ? typeName : null;
            switch ((actualName != null) ? 1 : 0) {
                case 1:
                    // Enum.valueOf throws IllegalArgumentException when no TransferType constant
                    // has this name, for example a name written by a build whose enum has an extra
                    // constant.
                    enumObj = Enum.valueOf(TransferType.class, actualName);
                    stateIndex = (stateCounter + 77) % 128;
                    if ((stateCounter + 77) % 2 != 0) {
                    }
                    break;
                default:
                    enumObj = null;
                    break;
            }

            PickAccountTransferModel.SwitchSecondPickedAccount model = new PickAccountTransferModel.SwitchSecondPickedAccount(enumObj);
            // Registers the model under both the reserved id and the written handle, so later
            // references of either kind resolve to this same object.
            identityMap.put(syntheticId, model);
            identityMap.put(localId, model);

            int exitCounter = stateIndex + 27;
            stateCounter = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                ((Object) null).hashCode();
            }
            return model;
        } else {
            // A handle that is present but still reserved belongs to an object that is not
            // finished, which cannot be returned, so read throws.
            switch (!identityMap.isReserved(localId) ? 0 : 1) {
                case 0:
                    int counter = stateCounter + 1;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                    }
                    // The cast assumes whatever was registered under this handle is this model
                    // type.
                    return (PickAccountTransferModel.SwitchSecondPickedAccount)
                            identityMap.get(localId);
                default:
                    Object[] errorHolder = new Object[1];
                    // The exception text is built by decryptString from another region of
                    // encodedChars.
                    decryptString(169, '\0', 0, errorHolder);
                    String errorMessage = ((String) errorHolder[0]).intern();
                    throw new ParcelerRuntimeException(errorMessage);
            }
        }
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private static void decryptString(int length, char xorKey1, int key2, Object[] output) {
        // Runs two passes over positions 0 to length - 1: the first turns each source char into a
        // long through two reflective calls, and the second narrows each long to a char; the
        // String comes back in output[0] because the method is void.
        try {
            CharCursor buffer = new CharCursor();
            // One slot per output character, so a call with length 12 yields a 12-character
            // string.
            long[] intermediate = new long[length];
            buffer.position = 0;
            // Nothing in this loop changes buffer.position except the third reflective call, which
            // receives buffer, so the loop ends only if that call advances it.
            while (buffer.position < length) {
                try {
                    savedIndexNext = (savedIndex + 21) % 128;
                    if ((savedIndex + 21) % 2 == 0) {
                    }
                    try {
                        // Step A
                        Object[] invokeA = new Object[1];
                        invokeA[0] = (int) encodedChars[buffer.position + key2];
                        // Methods are cached in ReflectionCache.methodCache under a fixed int key,
                        // so resolveClass and getMethod run only on the first use of each key.
                        Object methodA = ReflectionCache.methodCache.get(-1906896943);
                        if (methodA == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                            Object[] parts = new Object[1];
                            decryptBytes((byte) 0, (byte) 1, (byte) 0, parts);
                            String methodName = (String) parts[0];
                            methodA = cls.getMethod(methodName, new Class<?>[]{int.class});
                            ReflectionCache.methodCache.put(-1906896943, methodA);
                        }
                        // A null receiver means the resolved method is static; its long result
                        // feeds step B.
                        long stepA = (long) ((Method) methodA).invoke(null, invokeA);

                        // Step B
                        long indexVal = buffer.position;
                        Object[] invokeB = new Object[4];
                        invokeB[0] = Long.valueOf(stepA);
                        invokeB[1] = Long.valueOf(indexVal);
                        invokeB[2] = Long.valueOf(xorSeed);
                        invokeB[3] = (int) xorKey1;
                        Object methodB = ReflectionCache.methodCache.get(-1618389283);
                        if (methodB == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24);
                            methodB = cls.getMethod("", new Class<?>[]{long.class, long.class, long.class, int.class});
                            ReflectionCache.methodCache.put(-1618389283, methodB);
                        }
                        // Combines the step A value with the position, xorSeed and xorKey1 into
                        // the long stored for this position.
                        long stepB = (long) ((Method) methodB).invoke(null, invokeB);

                        intermediate[buffer.position] = stepB;
                    } catch (Throwable t) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause lets the original exception reach the caller.
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    try {
                        // Step C
                        Object[] invokeC = new Object[2];
                        invokeC[0] = buffer;
                        invokeC[1] = buffer;
                        Object methodC = ReflectionCache.methodCache.get(-583565890);
                        if (methodC == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                            Object[] parts = new Object[1];
                            decryptBytes((byte) 0, (byte) 0, (byte) 0, parts);
                            String methodName = (String) parts[0];
                            methodC = cls.getMethod(methodName, new Class<?>[]{Object.class, Object.class});
                            ReflectionCache.methodCache.put(-583565890, methodC);
                        }
                        ((Method) methodC).invoke(null, invokeC);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                } catch (Exception e) {
                    throw e;
                }
            }

            char[] finalChars = new char[intermediate.length];
            buffer.position = 0;
            // The second pass resets the position and again depends on the third reflective call
            // to move it.
            while (buffer.position < length) {
                int counter = savedIndexNext + 93;
                savedIndex = counter % 128;
                switch (counter % 2 != 0 ? 0 : 1) {
                    case 0:
                        // The cast keeps only the low 16 bits of each long.
                        finalChars[buffer.position] = (char) intermediate[buffer.position];
                        try {
                            Object[] invokeC = new Object[2];
                            invokeC[0] = buffer;
                            invokeC[1] = buffer;
                            Object methodC = ReflectionCache.methodCache.get(-583565890);
                            if (methodC == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                                Object[] parts = new Object[1];
                                decryptBytes((byte) 0, (byte) 0, (byte) 0, parts);
                                String methodName = (String) parts[0];
                                methodC = cls.getMethod(methodName, new Class<?>[]{Object.class, Object.class});
                                ReflectionCache.methodCache.put(-583565890, methodC);
                            }
                            ((Method) methodC).invoke(null, invokeC);
                            ((Object) null).hashCode();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        break;
                    default:
                        finalChars[buffer.position] = (char) intermediate[buffer.position];
                        try {
                            Object[] invokeC = new Object[2];
                            invokeC[0] = buffer;
                            invokeC[1] = buffer;
                            Object methodC = ReflectionCache.methodCache.get(-583565890);
                            if (methodC == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                                Object[] parts = new Object[1];
                                decryptBytes((byte) 0, (byte) 0, (byte) 0, parts);
                                String methodName = (String) parts[0];
                                methodC = cls.getMethod(methodName, new Class<?>[]{Object.class, Object.class});
                                ReflectionCache.methodCache.put(-583565890, methodC);
                            }
                            ((Method) methodC).invoke(null, invokeC);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        break;
                }
            }

            output[0] = new String(finalChars);

        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions from the reflection calls leave this method
            // without a throws clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * Called from the static initializer, so both fields are set before any decryptString call can
     * run.
     */
    static void initEncodedData() {
        encodedChars = new char[]{};
        xorSeed = 8787242396339353336L;
    }

    public PickAccountTransferModel.SwitchSecondPickedAccount getSwitchSecondPickedAccount() {
        Object localObj;
        int entryCounter = stateIndex + 13;
        stateCounter = entryCounter % 128;
        // Both branches load the same account reference.
        switch (entryCounter % 2 == 0 ? 0 : 1) {
            case 0:
                localObj = account;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
                break;
            default:
                localObj = account;
                break;
        }
        int exitCounter = stateCounter + 21;
        stateIndex = exitCounter % 128;
        if (exitCounter % 2 != 0) {
        }
        return (PickAccountTransferModel.SwitchSecondPickedAccount) localObj;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        stateIndex = (stateCounter + 11) % 128;
        stateIndex = (stateCounter + 55) % 128;
        if ((stateCounter + 55) % 2 != 0) {
        }
        return 0;
    }

    private static void decryptBytes(short index, byte keyOffset, int dataSize, Object[] result) {
        // Builds outLen = dataSize * 3 + 1 bytes: the first is k = 116 - keyOffset * 4, and each
        // later byte adds the next input byte to the previous value, starting at input index
        // offset + 1. Every call here passes dataSize 0, so only the first byte is written and
        // input is never read.
        int k = (116 - keyOffset * 4);
        int offset = (3 - index * 4);
        int outLen = dataSize * 3 + 1;
        byte[] input = encodedBytes;
        byte[] output = new byte[outLen];
        int writeIndex = outLen - 1;
        int listIndex = 0;
        if (input == null) {
            listIndex = 0;
            k = k + offset;
        }
        while (true) {
            output[listIndex] = (byte) k;
            offset++;
            if (listIndex == writeIndex) {
                break;
            }
            byte delta = input[offset];
            k = k + delta;
            listIndex++;
        }
        // new String(bytes, hibyte) maps each byte to a char whose high byte is 0.
        result[0] = new String(output, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown unchanged; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
