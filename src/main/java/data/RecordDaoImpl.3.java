package data;

public final class RecordDaoImpl implements RecordDao {
    private static final byte[] EMPTY_BYTES = new byte[]{};

    private final RecordConverters addMoneyAccountLoginModule =
            new RecordConverters();

    private final RecordDatabase read;
    private final RecordWriteHelper write;
    private final EntityAdapter<RecordEntity> resetRunAttemptCount;
    static int stateOne;
    static int stateTwo;

    // Returns the write helper of the instance passed in objArr[0].
    private static Object read(final Object[] objArr) {
        try {
            try {
                RecordDaoImpl daoImpl = (RecordDaoImpl) objArr[0];
                stateOne = (stateTwo + 35) % 128;
                RecordWriteHelper writeHelper = daoImpl.write;
                stateOne = (stateTwo + 65) % 128;
                return writeHelper;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static RecordKind getKindFromString(final RecordDaoImpl daoImpl, final String value) {
        stateTwo = (stateOne + 119) % 128;
        RecordKind kind = daoImpl.kindFromString(value);
        int i = stateTwo + 123;
        stateOne = i % 128;
        // Throws a NullPointerException when the counter is odd.
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return kind;
    }

    static String getKindString(final RecordDaoImpl daoImpl, final RecordKind kind) {
        stateOne = (stateTwo + 45) % 128;
        String value = daoImpl.read(kind);
        int i = stateTwo + 35;
        stateOne = i % 128;
        // Throws a NullPointerException when the counter is odd.
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    static RecordWriteHelper getWriteHelper(final RecordDaoImpl daoImpl) {
        return (RecordWriteHelper) read(new Object[]{daoImpl}, -231241213, 231241213,
                (int) System.currentTimeMillis());
    }

    static RecordConverters getAddMoneyAccountModule(final RecordDaoImpl bindsModule) {
        stateOne = (stateTwo + 13) % 128;
        RecordConverters bindsModule2 = bindsModule.addMoneyAccountLoginModule;
        stateTwo = (stateOne + 29) % 128;
        return bindsModule2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a string from EMPTY_BYTES and stores it in objArr[0].
    private static void decodeStringTable(final byte b, final byte b2, final byte b3, final Object[] objArr) {
        int i = 3 - (b3 * 3);
        int i2 = 116 - (b * 4);
        final byte[] bArr = EMPTY_BYTES;
        final byte[] bArr2 = new byte[(1 - (b2 * 3))];
        int i3 = 0;
        int i4 = i;
        int i5 = i2;
        if (bArr == null) {
            i5 = i2 - i4;
        }
        while (true) {
            bArr2[i3] = (byte) i5;
            i3++;
            int i7 = i4 + 1;
            if (i3 == bArr2.length) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i5 += -bArr[i7];
                i4 = i7;
            }
        }
    }
}
