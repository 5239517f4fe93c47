package ro.fenbeto.enrollment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import org.parceler.ParcelerRuntimeException;

import o.CharCursor;
import shared.FieldReader;
import app.IndexCursor;
import shared.ParcelHolder;
import support.ParcelIdentityMap;
import o.ReflectionCache;

public class AccountTransferMoneyCarrierModel$$Parcelable implements Parcelable, ParcelHolder {
    private static long stringKey;
    private static char[] charTable;
    private static char[] maskedCharTable;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeStep;
    private static int decodeState;
    private static int stepCount;
    private static int stepState;
    public static final Creator<AccountTransferMoneyCarrierModel$$Parcelable> CREATOR;
    private AccountTransferMoneyCarrierModel model;

    static {
        nameSeed = 69;
        decodeStep = 0;
        decodeState = 1;
        stepCount = 0;
        stepState = 1;
        initTables();
        CREATOR = new Creator<AccountTransferMoneyCarrierModel$$Parcelable>() {
            @Override
            public AccountTransferMoneyCarrierModel$$Parcelable createFromParcel(Parcel parcel) {
                return new AccountTransferMoneyCarrierModel$$Parcelable(read(parcel, new ParcelIdentityMap()));
            }

            @Override
            public AccountTransferMoneyCarrierModel$$Parcelable[] newArray(int size) {
                return new AccountTransferMoneyCarrierModel$$Parcelable[size];
            }
        };
        int step = stepCount + 75;
        stepState = step % 128;
        if (step % 2 == 0) {}
    }

    @Override
    public Object getParcel() {
        int step = stepCount + 11;
        stepState = step % 128;
        AccountTransferMoneyCarrierModel accountTransferMoneyCarrierModel;
        if (step % 2 == 0) {
            accountTransferMoneyCarrierModel = getModel();
            ((Object) null).hashCode();
        } else {
            accountTransferMoneyCarrierModel = getModel();
        }
        return accountTransferMoneyCarrierModel;
    }

    public AccountTransferMoneyCarrierModel$$Parcelable(AccountTransferMoneyCarrierModel accountTransferMoneyCarrierModel) {
        this.model = accountTransferMoneyCarrierModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.model, parcel, flags, new ParcelIdentityMap());
        int step = stepState + 19;
        stepCount = step % 128;
        if (step % 2 != 0) {}
    }

    public static void write(AccountTransferMoneyCarrierModel accountTransferMoneyCarrierModel, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int step = stepState + 19;
        stepCount = step % 128;
        if (step % 2 != 0) {}
        int read = identityMap.getKey(accountTransferMoneyCarrierModel);
        if (read != -1) {
            parcel.writeInt(read);
            int nextStep = stepState + 3;
            stepCount = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
            }
            return;
        }
        parcel.writeInt(identityMap.register(accountTransferMoneyCarrierModel));
        Object[] fieldName = new Object[1];
        decodeString(11, '\u6303', 169, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decodeString(9, '\u06f2', 180, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        byte[] mask = {0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1};
        int[] params = {};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decodeString(20, '\ufce7', 189, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        mask = new byte[]{};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        mask = new byte[]{};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, true, fieldName);
        parcel.writeParcelable((Parcelable) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()), flags);
        fieldName = new Object[1];
        decodeString(16, '\u57fd', 209, fieldName);
        parcel.writeInt(((Boolean) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern())).booleanValue() ? 1 : 0);
        fieldName = new Object[1];
        decodeString(10, '\0', 225, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decodeString(17, '\0', 235, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        mask = new byte[]{};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decodeString(28, '\ua3b8', 252, fieldName);
        parcel.writeLong(((Long) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern())).longValue());
        mask = new byte[]{};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        mask = new byte[]{0, 1, 0, 1, 1, 1, 1};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decodeString(10, '\0', 280, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        mask = new byte[]{};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeInt(((Boolean) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern())).booleanValue() ? 1 : 0);
        mask = new byte[]{};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeInt(((Boolean) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern())).booleanValue() ? 1 : 0);
        fieldName = new Object[1];
        decodeString(27, '\0', 290, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        mask = new byte[]{1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1};
        params = new int[]{};
        fieldName = new Object[1];
        decodeMasked(mask, params, false, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        fieldName = new Object[1];
        decodeString(17, '\u3f22', 317, fieldName);
        parcel.writeString((String) FieldReader.getFieldValue(AccountTransferMoneyCarrierModel.class, accountTransferMoneyCarrierModel, ((String) fieldName[0]).intern()));
        parcel.writeString(accountTransferMoneyCarrierModel.getCarrierSelected());
        parcel.writeString(accountTransferMoneyCarrierModel.getInternationalPhone());
        parcel.writeString(accountTransferMoneyCarrierModel.getIbanCode());
    }

    // Decodes `length` characters of the character table, starting at `offset`, into out[0].
    private static void decodeString(int length, char seed, int offset, Object[] out) {
        try {
            IndexCursor cursor = new IndexCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeStep + 63;
                decodeState = step % 128;
                int position = cursor.index;
                char source;
                if (step % 2 == 0) {
                    source = charTable[offset % cursor.index];
                } else {
                    source = charTable[cursor.index + offset];
                }
                try {
                    Object transform = ReflectionCache.methodCache.get(-1906896943);
                    if (transform == null) {
                        Class transformClass = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) nameBytes.length;
                        Object[] methodName = new Object[1];
                        decodeName(zero, (byte) zero, nameLength, methodName);
                        transform = transformClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, transform);
                    }
                    long transformed = (Long) ((Method) transform).invoke(null, (int) source);
                    long index = cursor.index;
                    long key = stringKey;
                    Object combine = ReflectionCache.methodCache.get(-1618389283);
                    if (combine == null) {
                        combine = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, combine);
                    }
                    values[position] = (Long) ((Method) combine).invoke(null, transformed, index, key, (int) seed);
                    Object advance = ReflectionCache.methodCache.get(-583565890);
                    if (advance == null) {
                        Class advanceClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeName(zero, zero, zero, methodName);
                        advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, cursor, cursor);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            char[] chars = new char[values.length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeState + 65;
                decodeStep = step % 128;
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object advance = ReflectionCache.methodCache.get(-583565890);
                    if (advance == null) {
                        Class advanceClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeName(zero, zero, zero, methodName);
                        advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, cursor, cursor);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AccountTransferMoneyCarrierModel read(Parcel parcel, ParcelIdentityMap identityMap) {
        int step = stepCount + 113;
        stepState = step % 128;
        int readInt = parcel.readInt();
        boolean known = identityMap.containsKey(readInt);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        AccountTransferMoneyCarrierModel accountTransferMoneyCarrierModel;
        if (!known) {
            int reservation = identityMap.reserve();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            Parcelable nestedParcelable = parcel.readParcelable(AccountTransferMoneyCarrierModel$$Parcelable.class.getClassLoader());
            boolean firstFlag;
            if (parcel.readInt() == 1) {
                firstFlag = true;
                int flagStep = stepState + 43;
                stepCount = flagStep % 128;
            } else {
                firstFlag = false;
            }
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            long readLong = parcel.readLong();
            String readString9 = parcel.readString();
            String readString10 = parcel.readString();
            String readString11 = parcel.readString();
            boolean secondFlag;
            if (parcel.readInt() == 1) {
                int flagStep = stepCount + 85;
                stepState = flagStep % 128;
                secondFlag = true;
            } else {
                secondFlag = false;
            }
            boolean thirdFlag;
            if (parcel.readInt() == 1) {
                int flagStep = stepState + 115;
                stepCount = flagStep % 128;
                thirdFlag = true;
            } else {
                thirdFlag = false;
            }
            accountTransferMoneyCarrierModel = new AccountTransferMoneyCarrierModel(readString, readString2, readString3, readString4, readString5, nestedParcelable, firstFlag, readString6, readString7, readString8, readLong, readString9, readString10, readString11, secondFlag, thirdFlag, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            identityMap.put(reservation, accountTransferMoneyCarrierModel);
            identityMap.put(readInt, accountTransferMoneyCarrierModel);
            return accountTransferMoneyCarrierModel;
        }
        if (identityMap.isReserved(readInt)) {
            Object[] message = new Object[1];
            decodeString(169, '\ub6d9', 0, message);
            throw new ParcelerRuntimeException(((String) message[0]).intern());
        }
        int nextStep = stepState + 9;
        stepCount = nextStep % 128;
        accountTransferMoneyCarrierModel = (AccountTransferMoneyCarrierModel) identityMap.get(readInt);
        if (nextStep % 2 != 0) {
            int trap = 7 / 0;
        }
        return accountTransferMoneyCarrierModel;
    }

    // Decodes a slice of the masked character table (start, length, shift, rotation in params) into out[0].
    private static void decodeMasked(byte[] mask, int[] params, boolean reverse, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = maskedCharTable;
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int step = decodeStep + 45;
                    decodeState = step % 128;
                    char source = table[i];
                    try {
                        Object convert = ReflectionCache.methodCache.get(26989468);
                        if (convert == null) {
                            Class convertClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 5), methodName);
                            convert = convertClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(26989468, convert);
                        }
                        converted[i] = (Character) ((Method) convert).invoke(null, (int) source);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                table = converted;
            }
            char[] segment = new char[length];
            System.arraycopy(table, start, segment, 0, length);
            char[] decoded;
            if (mask == null) {
                decoded = segment;
            } else {
                int maskStep = decodeState + 123;
                decodeStep = maskStep % 128;
                decoded = new char[length];
                char previous = maskStep % 2 != 0 ? '\u0001' : '\0';
                cursor.position = 0;
                while (cursor.position < length) {
                    try {
                        if (mask[cursor.position] == 1) {
                            int flaggedStep = decodeStep + 17;
                            decodeState = flaggedStep % 128;
                            int position = cursor.position;
                            char current = segment[cursor.position];
                            Object flaggedTransform = ReflectionCache.methodCache.get(1317125068);
                            if (flaggedTransform == null) {
                                Class transformClass = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(zero, zero, (byte) (zero | 9), methodName);
                                flaggedTransform = transformClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, flaggedTransform);
                            }
                            decoded[position] = (Character) ((Method) flaggedTransform).invoke(null, (int) current, (int) previous);
                        } else {
                            int position = cursor.position;
                            char current = segment[cursor.position];
                            Object plainTransform = ReflectionCache.methodCache.get(253592377);
                            if (plainTransform == null) {
                                Class transformClass = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(zero, zero, (byte) (zero | 8), methodName);
                                plainTransform = transformClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, plainTransform);
                            }
                            decoded[position] = (Character) ((Method) plainTransform).invoke(null, (int) current, (int) previous);
                        }
                        previous = decoded[cursor.position];
                        Object advance = ReflectionCache.methodCache.get(-1571968791);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, advance);
                        }
                        ((Method) advance).invoke(null, cursor, cursor);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    result[cursor.position] = decoded[length - cursor.position - 1];
                    cursor.position++;
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                cursor.position = 0;
                while (cursor.position < length) {
                    int shiftStep = decodeStep + 109;
                    decodeState = shiftStep % 128;
                    result[cursor.position] = (char) (result[cursor.position] - params[2]);
                    if (shiftStep % 2 != 0) {
                        cursor.position++;
                    }
                }
            }
            String decodedString = new String(result);
            int endStep = decodeStep + 105;
            decodeState = endStep % 128;
            if (endStep % 2 == 0) {
                int trap = 74 / 0;
            }
            out[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        charTable = new char[]{};
        stringKey = -457829769885812555L;
        maskedCharTable = new char[]{};
    }

    public AccountTransferMoneyCarrierModel getModel() {
        int step = stepCount + 45;
        stepState = step % 128;
        if (step % 2 == 0) {}
        AccountTransferMoneyCarrierModel accountTransferMoneyCarrierModel = this.model;
        int nextStep = stepState + 65;
        stepCount = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return accountTransferMoneyCarrierModel;
    }

    @Override
    public int describeContents() {
        int step = stepState + 99;
        stepCount = step % 128;
        if (step % 2 != 0) {}
        int nextStep = stepCount + 5;
        stepState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 86 / 0;
        }
        return 0;
    }

    // Builds a reflective method name from nameBytes.
    private static void decodeName(byte indexSeed, short sizeSeed, byte valueSeed, Object[] out) {
        byte[] source = nameBytes;
        int value = 116 - valueSeed;
        int index = 3 - indexSeed * 2;
        int position = -1;
        int size = 1 - sizeSeed * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (source == null) {
            value = index + -value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
