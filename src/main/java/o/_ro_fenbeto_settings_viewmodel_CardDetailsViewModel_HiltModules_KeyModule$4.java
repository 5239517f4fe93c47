/*
 * Turns an EntityRow into the 14 positional parameters of a prepared insert statement for a
 * Room-style insertion adapter, and supplies that statement's SQL text by rebuilding it at run
 * time. createQuery calls decode, which builds the text one character at a time from static tables
 * and keys, with help from static methods found by reflection and cached in
 * ClassResolver.methodCache. bind is the generic entry point and casts each item before handing it
 * to read, which binds the columns in order. Every path also updates the shared static counters
 * bindCounter/bindParity or decodeCounter/decodeParity modulo 128.
 */
package o;

import java.lang.reflect.Method;

final class _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule$4 extends InsertionAdapter {

    /**
     * Fallback character table for decode, used when the copy of encodedBytes is null; each entry
     * is XORed with the long constant and only the low bits survive the short cast.
     */
    private static short[] encodedShorts;
    /**
     * Per-step increments that decodeName adds to build reflective method names; its length is
     * also passed as a seed for one lookup.
     */
    private static final byte[] nameTable = {};
    private static final int nameBase;
    /**
     * decodeCounter and decodeParity belong to decode, while bindParity and bindCounter are shared
     * by bind, read and createQuery; each update stores a sum modulo 128, so values stay in
     * 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int bindParity;
    private static int bindCounter;
    /**
     * indexKey, offsetKey and mixKey are XORed with the same long constant before use; the int
     * cast keeps only the low 32 bits of the result.
     */
    private static int indexKey;
    private static int offsetKey;
    private static int mixKey;
    private static byte[] encodedBytes;

    final _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule module;

    static {
        nameBase = 186;
        decodeCounter = 0;
        decodeParity = 1;
        bindParity = 0;
        bindCounter = 1;
        indexKey = 1606960444;
        offsetKey = 1713207890;
        mixKey = 1565698784;
        encodedBytes = new byte[]{};
    }

    /**
     * Passes the database to InsertionAdapter and keeps the owning module.
     */
    _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule$4(
            _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule owner,
            AppDatabase database) {
        super(database);
        this.module = owner;
    }

    // 将通用参数转发到类型化的 read 方法
    @Override
    public void bind(SqlStatement statement, Object item) {
        // With bindCounter at its initial 1, tick is 68, so bindParity becomes 68; the parity
        // tests here have empty bodies and do not change which columns get bound.
        int tick = bindCounter + 67;
        bindParity = tick % 128;
        if(tick % 2 != 0) {
        }
        // The cast throws ClassCastException for anything that is not an EntityRow, before any
        // parameter is bound.
        read(statement, (EntityRow) item);
        int after = bindCounter + 117;
        bindParity = after % 128;
        if(after % 2 != 0) {
        }
    }

    // 真正绑定参数的实现
    public void read(SqlStatement statement, EntityRow entity) {
        // Used as the switch value for column 6 when its text is null, selecting the bindNull
        // case.
        int nullCase = 1;
        int entryTick = bindCounter + 11;
        bindParity = entryTick % 128;
        if(entryTick % 2 != 0) {
            // Column 1 comes from EntityRow.read with the entity wrapped in an array plus its
            // identity hash; the value is fetched once for the null test and again for binding.
            String first = (String) EntityRow.read(new Object[]{entity}, 1980272045, -1980272044,
                    System.identityHashCode(entity));
            int length = ((Object[]) null).length;
            // A null value maps to 33, which binds SQL NULL; anything else binds the string.
            int branch = first == null ? 33 : 17;
            switch(branch) {
                case 33:
                    statement.bindNull(1);
                    break;
                default:
                    statement.bindString(1,
                            (String) EntityRow.read(new Object[]{entity}, 1980272045, -1980272044,
                            System.identityHashCode(entity)));
                    break;
            }
        }
        else {
            switch((String) EntityRow.read(new Object[]{entity}, 1980272045, -1980272044,
                    System.identityHashCode(entity)) == null ? 1 : 0) {
                case 0:
                    statement.bindString(1,
                            (String) EntityRow.read(new Object[]{entity}, 1980272045, -1980272044,
                            System.identityHashCode(entity)));
                    break;
                default:
                    statement.bindNull(1);
                    break;
            }
        }

        // Column 2 is always bound as a long, so it has no null handling.
        statement.bindLong(2, entity.getColumn2Value());
        String third = entity.getColumn3Text();
        if(third == null) {
            statement.bindNull(3);
            int tick = bindCounter + 59;
            bindParity = tick % 128;
            if(tick % 2 != 0) {
            }
        }
        else {
            statement.bindString(3, entity.getColumn3Text());
        }

        if((String) EntityRow.read(new Object[]{entity}, -1557786078, 1557786078,
                System.identityHashCode(entity)) == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4,
                    (String) EntityRow.read(new Object[]{entity}, -1557786078, 1557786078,
                    System.identityHashCode(entity)));
        }

        // When column 5 is null, bindCounter is reset from bindParity plus 31, so this choice
        // changes which branch later calls of createQuery take.
        if(entity.getColumn5Text() == null) {
            int tick = bindParity + 31;
            bindCounter = tick % 128;
            if(tick % 2 == 0) {
                statement.bindNull(3);
            }
            else {
                statement.bindNull(5);
            }
        }
        else {
            String fifth = entity.getColumn5Text();
            statement.bindString(5, fifth);
        }

        switch(entity.getColumn6Text() != null ? 0 : nullCase) {
            case 1:
                statement.bindNull(6);
                break;
            default:
                statement.bindString(6, entity.getColumn6Text());
                break;
        }

        if(entity.getColumn7Text() == null) {
            int tick = bindParity + 121;
            bindCounter = tick % 128;
            if(tick % 2 == 0) {
                statement.bindNull(121);
            }
            else {
                statement.bindNull(7);
            }
        }
        else {
            statement.bindString(7, entity.getColumn7Text());
        }

        // Columns 8 and 9 store booleans as 1 for true and 0 for false.
        statement.bindLong(8, (long) (entity.isColumn8Set() ? 1 : 0));
        statement.bindLong(9, (long) (entity.isColumn9Set() ? 1 : 0));
        if(entity.getColumn10Text() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, entity.getColumn10Text());
        }

        if(entity.getColumn11Text() == null) {
            int tick = bindParity + 51;
            bindCounter = tick % 128;
            if(tick % 2 == 0) {
                statement.bindNull(120);
            }
            else {
                statement.bindNull(11);
            }
        }
        else {
            statement.bindString(11, entity.getColumn11Text());
        }

        if(entity.getColumn12Text() == null) {
            int tick = bindParity + 77;
            bindCounter = tick % 128;
            if(tick % 2 == 0) {
            }
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, entity.getColumn12Text());
        }

        // Column 13 is a nullable Boolean; autoboxing turns true into 1 and false into 0, and null
        // stays null so it can be bound as SQL NULL.
        Number flag;
        if(entity.getColumn13Flag() == null) {
            int tick = bindParity + 41;
            bindCounter = tick % 128;
            if(tick % 2 == 0) {
            }
            flag = null;
        }
        else {
            flag = entity.getColumn13Flag().booleanValue() ? 1 : 0;
        }

        // Example: Boolean.FALSE gives flag 0, selector 56, so bindLong(13, 0) runs; a null flag
        // gives 71 and falls to bindNull.
        switch(flag == null ? 71 : 56) {
            case 56:
                statement.bindLong(13, flag.intValue());
                break;
            default:
                statement.bindNull(13);
                break;
        }

        // Column 14 is the last parameter and is bound as a long with no null check.
        statement.bindLong(14, entity.getColumn14Value());
    }

    // 解码混淆字符串，结果写入 out[0]
    private static void decode(int seed, byte mask, int offset, short shift, int lengthKey, Object[] out) {
        // Any failure inside the labeled block is saved in failure and ends the block; the code
        // after it unwraps the cause, and the outer catch rethrows it unchecked through rethrow$.
        try {
            // DecodeState carries the running index into the table, the previous and current
            // character, and the loop count across the reflective helper call.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offsetKeyValue = offsetKey;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = offsetKeyValue;
                    args[0] = lengthKey;
                    // The reflected Method is cached under a fixed int key, so the class load and
                    // name build happen only on the first call that misses the cache.
                    Object method = ClassResolver.methodCache.get(-2013912985);
                    if(method == null) {
                        Class type = (Class) ClassResolver.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ClassResolver.methodCache.put(-2013912985, method);
                    }
                    // Invoking the cached static (int, int) method with lengthKey and offsetKey
                    // gives the string length; reflective errors arrive as
                    // InvocationTargetException and are unwrapped below.
                    length = (Integer) ((Method) method).invoke(null, args);
                }
                catch(Throwable t) {
                    failure = t;
                    break decoding;
                }

                int fromTable;
                // Only a length of -1 together with an odd tick selects the table-driven length;
                // any other length is used as returned.
                if(length == -1) {
                    int tick = decodeCounter + 93;
                    decodeParity = tick % 128;
                    switch(tick % 2 == 0 ? 0 : 1) {
                        case 0:
                            fromTable = 0;
                            break;
                        default:
                            fromTable = 1;
                            break;
                    }
                }
                else {
                    fromTable = 0;
                }

                // In table mode, each byte of encodedBytes is passed through a second reflected
                // (int) to Byte method into a fresh array before the length is read from the
                // table.
                if(fromTable != 0) {
                    byte[] source = encodedBytes;
                    byte[] copy;
                    switch(source != null ? 1 : 0) {
                        case 1: {
                            int tick = decodeParity + 79;
                            decodeCounter = tick % 128;
                            int size;
                            int pos;
                            if(tick % 2 != 0) {
                                size = source.length;
                                copy = new byte[size];
                                pos = 0;
                            }
                            else {
                                size = source.length;
                                copy = new byte[size];
                                pos = 0;
                            }
                            while(pos < size) {
                                byte value = source[pos];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ClassResolver.methodCache.get(26780931);
                                    if(method == null) {
                                        Class type = (Class) ClassResolver.loadClass('\0', 2057, 20);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class);
                                        ClassResolver.methodCache.put(26780931, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                }
                                catch(Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                copy[pos] = converted;
                                pos++;
                                int step = decodeCounter + 27;
                                decodeParity = step % 128;
                                if(step % 2 == 0) {
                                }
                            }
                            break;
                        }
                        default:
                            copy = source;
                            break;
                    }

                    if(copy != null) {
                        int tick = decodeCounter + 99;
                        decodeParity = tick % 128;
                        if(tick % 2 == 0) {
                        }
                        byte[] table = encodedBytes;
                        int indexKeyValue = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = offset;
                            Object method = ClassResolver.methodCache.get(-2013912985);
                            if(method == null) {
                                Class type = (Class) ClassResolver.loadClass('\u3a43', 1518, 41);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ClassResolver.methodCache.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch(Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        // The position comes from the same reflected (int, int) method applied to
                        // offset and indexKey; the byte cast keeps only the low 8 bits of each
                        // XOR, and the adjusted offsetKey is added to give the length.
                        byte first = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                + (int) (offsetKey ^ 0x264559edf55e2f5eL));
                        int step = decodeParity + 9;
                        decodeCounter = step % 128;
                        if(step % 2 != 0) {
                        }
                        length = first;
                    }
                    else {
                        // Without a copy, the length is read from encodedShorts at the adjusted
                        // indexKey plus offset, with the same XOR and offsetKey adjustment in
                        // short width.
                        length = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ 0x264559edf55e2f5eL) + offset]
                                ^ 0x264559edf55e2f5eL)
                                + (int) (offsetKey ^ 0x264559edf55e2f5eL));
                    }
                }

                // A length of zero or less skips the character loop, and out[0] receives the
                // builder with nothing appended.
                if(length > 0) {
                    int tick = decodeParity + 21;
                    decodeCounter = tick % 128;
                    if(tick % 2 != 0) {
                    }
                    // Characters are read backwards from offset + length - 2, shifted by the
                    // adjusted indexKey and by one more in table mode; state.index is decremented
                    // once per character.
                    int start = offset + length - 2;
                    state.index = (fromTable != 0 ? 1 : 0)
                            + ((int) (indexKey ^ 0x264559edf55e2f5eL) + start);
                    int mix = mixKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mix;
                        args[1] = seed;
                        args[0] = state;
                        // A reflected helper receives the state, seed, mixKey and builder and
                        // returns a StringBuilder; the character it leaves in state.write is
                        // appended as the first character.
                        Object method = ClassResolver.methodCache.get(-225920088);
                        if(method == null) {
                            Class type = (Class) ClassResolver.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte tableLength = (byte) nameTable.length;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, (byte) zero, tableLength, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    }
                    catch(Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.write);
                    // Each new character is computed relative to the previous one, so read must
                    // hold the last character written before the loop starts.
                    state.read = state.write;

                    // Only whether this XORed copy is null matters below: a non-null copy makes
                    // the loop read from encodedBytes, otherwise it reads from encodedShorts.
                    byte[] source = encodedBytes;
                    byte[] copy;
                    if(source != null) {
                        int size = source.length;
                        copy = new byte[size];
                        for(int pos = 0; pos < size; pos++) {
                            int step = decodeCounter + 113;
                            decodeParity = step % 128;
                            if(step % 2 == 0) {
                            }
                            copy[pos] = (byte) (int) (source[pos] ^ 0x264559edf55e2f5eL);
                        }
                    }
                    else {
                        copy = source;
                    }

                    int useBytes;
                    switch(copy != null ? 0 : 1) {
                        case 1:
                            useBytes = 0;
                            break;
                        default: {
                            int step = decodeParity + 117;
                            decodeCounter = step % 128;
                            if(step % 2 != 0) {
                            }
                            useBytes = 1;
                            break;
                        }
                    }

                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more before returning.
                    state.count = 1;
                    while(true) {
                        if(state.count >= length) {
                            out[0] = builder.toString();
                            return;
                        }
                        if(useBytes != 0) {
                            byte[] table = encodedBytes;
                            // Each character is ((entry XOR constant) + shift) XOR mask plus the
                            // previous character, so one wrong entry changes every character after
                            // it.
                            state.write = (char) (((byte) ((byte) (int) (table[state.index--]
                                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.read);
                        }
                        else {
                            state.write = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.read);
                        }
                        builder.append(state.write);
                        state.read = state.write;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap thrown exceptions, so the cause is thrown when there is one
            // and the saved Throwable otherwise.
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch(Throwable t) {
            // rethrow$ lets checked exceptions leave this method without a throws clause.
            throw rethrow$(t);
        }
    }

    /**
     * The parity of bindCounter + 75 picks the shift: with the initial bindCounter of 1, tick is
     * 76, which is even, so shift 0 is used; after read has changed bindCounter, the odd branch
     * with shift 1 can run.
     */
    @Override
    public String createQuery() {
        int tick = bindCounter + 75;
        bindParity = tick % 128;
        String query;
        switch(tick % 2 != 0 ? 0 : 1) {
            case 0: {
                Object[] out = new Object[1];
                decode(1475574411, (byte) 0, 1432982942, (short) 1, 1824304095, out);
                // Interning makes repeated calls that rebuild the same text return one shared
                // String instance.
                query = ((String) out[0]).intern();
                break;
            }
            default: {
                Object[] out = new Object[1];
                decode(1475574411, (byte) 0, 1432982942, (short) 0, 1824304095, out);
                query = ((String) out[0]).intern();
                break;
            }
        }
        int after = bindCounter + 9;
        bindParity = after % 128;
        if(after % 2 != 0) {
        }
        return query;
    }

    // 由 nameTable 生成反射调用所用的方法名
    private static void decodeName(short lengthSeed, byte startSeed, byte valueSeed, Object[] out) {
        // The output holds 1 - 2 * lengthSeed bytes; the first byte is valueSeed * 2 + 102, and
        // each later byte adds the nameTable entry at a position that starts after 3 - 3 *
        // startSeed.
        int size = 1 - lengthSeed * 2;
        int pos = 3 - startSeed * 3;
        byte[] table = nameTable;
        int value = valueSeed * 2 + 102;
        int index = -1;
        byte[] result = new byte[size];
        int last = size - 1;
        if(table == null) {
            value = last + value;
        }
        while(true) {
            index++;
            pos++;
            result[index] = (byte) value;
            if(index == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes a
                // char in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += table[pos];
        }
    }

    /**
     * Because the compiler infers T as an unchecked type, any Throwable can be thrown without
     * being declared; the RuntimeException return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
