package o;

import java.lang.reflect.Method;

final class PensionClaimInsertAdapter extends InsertAdapter {
    final PensionClaimDao outer;
    private static final byte[] keyBytes = {};
    private static final int mask;
    private static int stateA;
    private static int stateB;
    private static int stateIndex;
    private static int spareState;
    private static char[] encodedChars;
    private static long seed;

    static {
        mask = 128;
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        spareState = 1;
        encodedChars = new char[]{};
        seed = 6227638535315978061L;
    }

    // Decodes a string from encodedChars with reflectively resolved helper methods.
    private static void decodeChars(int length, char key, int param, Object[] out) {
        try {
            CipherState cipherHelper = new CipherState();
            long[] tempLongs = new long[length];
            cipherHelper.index = 0;
            while (true) {
                Throwable error;
                if (cipherHelper.index >= length) {
                    char[] decodedChars = new char[tempLongs.length];
                    cipherHelper.index = 0;
                    while (true) {
                        switch (cipherHelper.index < length ? 0 : 1) {
                            case 1:
                                {
                                    String result = new String(decodedChars);
                                    int next = stateA + 39;
                                    stateB = next % 128;
                                    switch (next % 2 == 0 ? 1 : 0) {
                                        case 1:
                                            try {
                                                int trap = 60 / 0;
                                                out[0] = result;
                                                break;
                                            } catch (Throwable ex) {
                                                throw ex;
                                            }
                                        default:
                                            out[0] = result;
                                            break;
                                    }
                                    return;
                                }
                            default:
                                {
                                    int next = stateA + 23;
                                    stateB = next % 128;
                                    switch (next % 2 == 0 ? 45 : 55) {
                                        case 45:
                                            decodedChars[cipherHelper.index] = (char) (int) tempLongs[cipherHelper.index];
                                            try {
                                                Object[] advanceArgs = new Object[2];
                                                advanceArgs[1] = cipherHelper;
                                                advanceArgs[0] = cipherHelper;
                                                Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
                                                if (advanceMethod == null) {
                                                    Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte zeroByte = (byte) 0;
                                                    byte oneByte = (byte) (zeroByte + 1);
                                                    Object[] nameOut = new Object[1];
                                                    decodeKeyString(zeroByte, oneByte, (byte) (oneByte - 1), nameOut);
                                                    advanceMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-583565890, advanceMethod);
                                                }
                                                ((Method) advanceMethod).invoke(null, advanceArgs);
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break;
                                            }
                                            try {
                                                ((Object) null).hashCode();
                                                continue;
                                            } catch (Throwable ex) {
                                                throw ex;
                                            }
                                        default:
                                            decodedChars[cipherHelper.index] = (char) (int) tempLongs[cipherHelper.index];
                                            try {
                                                Object[] advanceArgs = new Object[2];
                                                advanceArgs[1] = cipherHelper;
                                                advanceArgs[0] = cipherHelper;
                                                Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
                                                if (advanceMethod == null) {
                                                    Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte zeroByte = (byte) 0;
                                                    byte oneByte = (byte) (zeroByte + 1);
                                                    Object[] nameOut = new Object[1];
                                                    decodeKeyString(zeroByte, oneByte, (byte) (oneByte - 1), nameOut);
                                                    advanceMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-583565890, advanceMethod);
                                                }
                                                ((Method) advanceMethod).invoke(null, advanceArgs);
                                                continue;
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break;
                                            }
                                    }
                                    break;
                                }
                        }
                        break;
                    }
                } else {
                    int next = stateA + 37;
                    stateB = next % 128;
                    switch (next % 2 == 0 ? 0 : 1) {
                        case 1:
                            {
                                int position = cipherHelper.index;
                                char encoded = encodedChars[cipherHelper.index + param];
                                long charValue;
                                try {
                                    Object[] charArgs = {(int) encoded};
                                    Object charMethod = ReflectionCache.methodCache.get(-1906896943);
                                    if (charMethod == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        decodeKeyString(zeroByte, sameByte, (byte) sameByte, nameOut);
                                        charMethod = helperClass.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(-1906896943, charMethod);
                                    }
                                    charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break;
                                }
                                long positionValue = cipherHelper.index;
                                long seedValue = seed;
                                long combined;
                                try {
                                    Object[] combineArgs = new Object[4];
                                    combineArgs[3] = (int) key;
                                    combineArgs[2] = seedValue;
                                    combineArgs[1] = positionValue;
                                    combineArgs[0] = charValue;
                                    Object combineMethod = ReflectionCache.methodCache.get(-1618389283);
                                    if (combineMethod == null) {
                                        combineMethod = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(-1618389283, combineMethod);
                                    }
                                    combined = (Long) ((Method) combineMethod).invoke(null, combineArgs);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break;
                                }
                                tempLongs[position] = combined;
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cipherHelper;
                                    advanceArgs[0] = cipherHelper;
                                    Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
                                    if (advanceMethod == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte zeroByte = (byte) 0;
                                        byte oneByte = (byte) (zeroByte + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeKeyString(zeroByte, oneByte, (byte) (oneByte - 1), nameOut);
                                        advanceMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-583565890, advanceMethod);
                                    }
                                    ((Method) advanceMethod).invoke(null, advanceArgs);
                                    continue;
                                } catch (Throwable ex) {
                                    error = ex;
                                    break;
                                }
                            }
                        default:
                            try {
                                int position = cipherHelper.index;
                                char encoded = encodedChars[param - cipherHelper.index];
                                long charValue;
                                try {
                                    Object[] charArgs = {(int) encoded};
                                    Object charMethod = ReflectionCache.methodCache.get(-1906896943);
                                    if (charMethod == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        decodeKeyString(zeroByte, sameByte, (byte) sameByte, nameOut);
                                        charMethod = helperClass.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(-1906896943, charMethod);
                                    }
                                    charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                long positionValue = cipherHelper.index;
                                long seedValue = seed;
                                long combined;
                                try {
                                    Object[] combineArgs = new Object[4];
                                    combineArgs[3] = (int) key;
                                    combineArgs[2] = seedValue;
                                    combineArgs[1] = positionValue;
                                    combineArgs[0] = charValue;
                                    Object combineMethod = ReflectionCache.methodCache.get(-1618389283);
                                    if (combineMethod == null) {
                                        combineMethod = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(-1618389283, combineMethod);
                                    }
                                    combined = (Long) ((Method) combineMethod).invoke(null, combineArgs);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                tempLongs[position] = combined;
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cipherHelper;
                                    advanceArgs[0] = cipherHelper;
                                    Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
                                    if (advanceMethod == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte zeroByte = (byte) 0;
                                        byte oneByte = (byte) (zeroByte + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeKeyString(zeroByte, oneByte, (byte) (oneByte - 1), nameOut);
                                        advanceMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-583565890, advanceMethod);
                                    }
                                    ((Method) advanceMethod).invoke(null, advanceArgs);
                                    continue;
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                            } catch (Exception ex) {
                                throw ex;
                            }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyBytes.
    private static void decodeKeyString(int count, short offset, short shift, Object[] out) {
        byte[] bArr = keyBytes;
        int inc = offset * 4 + 112;
        int length = count * 4 + 1;
        int limit = 3 - shift * 4;
        byte[] dec = new byte[length];
        int index = length - 1;
        int disp;
        if (bArr == null) {
            disp = 0;
            inc = index + -inc;
        } else {
            disp = 0;
        }
        while (true) {
            limit++;
            dec[disp] = (byte) inc;
            if (disp == index) {
                out[0] = new String(dec, 0);
                return;
            }
            disp++;
            inc += -bArr[limit];
        }
    }

    PensionClaimInsertAdapter(PensionClaimDao dao, AppDatabase database) {
        super(database);
        try {
            this.outer = dao;
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public void bind(SqlStatement supportSQLiteStatement, final Object entity) {
        int pr = spareState + 91;
        stateIndex = (pr % 128);
        boolean np = pr % 2 != 0;
        PensionClaim portfolioFund = (PensionClaim) entity;
        this.bindEntity(supportSQLiteStatement, portfolioFund);
        int pr2 = spareState + 39;
        stateIndex = (pr2 % 128);
        boolean idUnk = pr2 % 2 != 0;
    }

    public void bindEntity(SqlStatement ts, PensionClaim rm) {
        try {
            boolean idIsNull = rm.getId() == null;
            switch (idIsNull ? '@' : '\'') {
                case '@':
                    ts.bindNull(1);
                    int pr3 = spareState + 71;
                    stateIndex = (pr3 % 128);
                    boolean idxChk = pr3 % 2 != 0;
                    break;
                default:
                    ts.bindString(1, rm.getId());
                    int pr4 = stateIndex + 5;
                    spareState = (pr4 % 128);
                    boolean evenC = pr4 % 2 != 0;
            }

            Object name = rm.getName();
            switch (name == null ? '\u0012' : '\u001f') {
                case '\u001f':
                    ts.bindString(2, rm.getName());
                    break;
                default:
                    ts.bindNull(2);
            }

            if ((ClaimDetails) PensionClaim.dispatch(new Object[]{rm}, 8204618, -8204618, System.identityHashCode(rm)) == null) {
                ts.bindNull(3);
            } else {
                String details = PensionClaimDao.convertDetails(outer,
                        (ClaimDetails) PensionClaim.dispatch(new Object[]{rm}, 8204618, -8204618, System.identityHashCode(rm)));
                ts.bindString(3, details);
            }

            String fName;
            try {
                fName = rm.getLabel();
            } catch (Exception fEx) {
                throw fEx;
            }
            switch (fName == null ? '7' : 'N') {
                case '7':
                    int pr9 = spareState + 13;
                    stateIndex = (pr9 % 128);
                    boolean oddCh = pr9 % 2 != 0;
                    ts.bindNull(4);
                    break;
                default:
                    ts.bindString(4, rm.getLabel());
            }

            if ((Integer) PensionClaim.dispatch(new Object[]{rm}, 1433380153, -1433380152, System.identityHashCode(rm)) == null) {
                int pr6 = spareState + 81;
                stateIndex = (pr6 % 128);
                boolean idxCheck = pr6 % 2 != 0;
                ts.bindNull(5);
            } else {
                ts.bindLong(5, ((Integer) PensionClaim.dispatch(new Object[]{rm}, 1433380153, -1433380152, System.identityHashCode(rm))).intValue());
            }

            boolean ratingMissing = rm.getRating() == null;
            switch (ratingMissing ? '(' : '*') {
                case '*':
                    ts.bindLong(6, rm.getRating().intValue());
                    break;
                default:
                    ts.bindNull(6);
            }

            if (rm.getPosition() == null) {
                ts.bindNull(7);
            } else {
                ts.bindLong(7, rm.getPosition().intValue());
            }

            if (rm.getMinimum() == null) {
                ts.bindNull(8);
            } else {
                ts.bindLong(8, rm.getMinimum().intValue());
            }

            if (rm.getMaximum() == null) {
                ts.bindNull(9);
            } else {
                ts.bindLong(9, rm.getMaximum().intValue());
            }

            long hcValue = rm.isSelected() ? 1L : 0L;
            ts.bindLong(10, hcValue);

            boolean idPresent = rm.getId() != null;
            switch (idPresent ? '\u0001' : 'a') {
                case 'a':
                    int pr15 = spareState + 87;
                    stateIndex = (pr15 % 128);
                    boolean pr15Odd = pr15 % 2 != 0;
                    ts.bindNull(11);
                    break;
                default:
                    ts.bindString(11, rm.getId());
            }

            if (rm.getName() == null) {
                int pr16 = spareState + 51;
                stateIndex = (pr16 % 128);
                boolean ss16 = pr16 % 2 != 0;
                if (ss16) {
                    ts.bindNull(107);
                } else {
                    ts.bindNull(12);
                }
            } else {
                ts.bindString(12, rm.getName());
            }
        } catch (Throwable ts0) {
            throw rethrow(ts0);
        }
    }

    @Override
    public String createQuery() {
        int next = stateIndex + 87;
        spareState = next % 128;
        String result;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                {
                    Object[] decoded = new Object[1];
                    decodeChars(293, '\0', 0, decoded);
                    result = ((String) decoded[0]).intern();
                    break;
                }
            default:
                {
                    Object[] decoded = new Object[1];
                    decodeChars(22865, '\0', 1, decoded);
                    result = ((String) decoded[0]).intern();
                    break;
                }
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
