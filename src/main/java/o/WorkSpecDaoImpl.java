/*
 * Stores and changes WorkSpec rows through a WorkDatabase. It offers single and batch inserts that
 * return row ids, batch deletes, single and batch updates, and four shared statements that clear a
 * tag, write an encoded tag list for a name, clear the table and set progress. Every database
 * method calls assertNotSuspendingTransaction, then beginTransaction, then does its work, then
 * setTransactionSuccessful, and calls endTransaction on both the success and the failure path.
 * Shared statements are acquired before their transaction and released after it. Four static int
 * fields are stepped as counters modulo 128, and their parity picks between branches that do the
 * same database work. decryptBlocks turns an int array into a String through sixteen keyed rounds
 * per block, resolving helper methods by reflection and caching them in MethodCache.
 */
package o;

import java.lang.reflect.Method;

/**
 * Data access object for WorkSpec rows. The adapters and statements are held in final fields, and
 * writes go through the shared database instance.
 */
public final class WorkSpecDaoImpl implements WorkSpecDao {
    /**
     * Counter paired with oneSlot inside decryptBlocks. Each update stores a sum modulo 128, so it
     * stays in 0..127 for non-negative inputs.
     */
    private static int rotationSeedA;
    private static int oneSlot;
    /**
     * Counter paired with queryMarker in the DAO methods. Each method adds a constant to one field
     * and stores the sum modulo 128 in the other, and the parity of that sum picks a branch.
     */
    private static int queryIndex;
    private static int queryMarker;
    /**
     * Key table read by decryptBlocks. Each entry passes through a reflectively resolved
     * int-to-int method before use. The result must have at least 18 entries, because the rounds
     * read roundKeys[16] and roundKeys[17] after the sixteen round keys.
     */
    private static int[] blockKeys;
    /**
     * Encodes a WorkTag list for addTagsByName and a WorkState for setProgress into the strings
     * bound as statement parameters.
     */
    private final WorkSpecConverter mapper;
    private final RoomHelper helper;
    private final WorkDatabase database;
    /**
     * Writes WorkSpec rows and returns their row ids. It is used only inside a transaction opened
     * by insert.
     */
    private final InsertAdapter<WorkSpec> insertAdapter;
    private final DeletionOrUpdateAdapter<WorkSpec> deletionAdapter;
    private final DeletionOrUpdateAdapter<WorkSpec> updateAdapter;
    /**
     * Shared statement for removeTag. Parameter 1 is the tag. Each acquire is paired with a
     * release after endTransaction.
     */
    private final SharedStatement tagStatement;
    /**
     * Shared statement for addTagsByName. Parameter 1 is the encoded tag list and parameter 2 is
     * the name.
     */
    private final SharedStatement workNameStatement;
    private final SharedStatement clearStatement;
    /**
     * Shared statement for setProgress. Parameter 1 is the encoded state and parameter 2 is the
     * string key.
     */
    private final SharedStatement progressStatement;

    // Decrypts buf two ints at a time into four chars each and stores the first length chars as a String in out_data[0].
    private static void decryptBlocks(int[] buf, int length, Object[] out_data) {
        try {
            // Holds the left and right halves of the block being processed and blockIndex, the
            // read position in buf. It is passed by reference to the reflectively invoked helpers.
            CipherState cipher = new CipherState();
            char[] block = new char[4];
            // Each int of buf yields two chars, so a buf of 4 ints gives room for 8 chars. The
            // length argument must not exceed buf.length * 2, or the String built at the end
            // fails.
            char[] out = new char[buf.length * 2];
            int[] keys = blockKeys;
            Throwable error;
            // Any Throwable from a reflective call is stored in error and leaves this labelled
            // block. Control then jumps to the cause-unwrapping code after it.
            decoding: {
                // First pass: maps every blockKeys entry through the resolved int-to-int method
                // into decodedKeys. Only the length of the result is used later, to size
                // roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int counter = rotationSeedA + 105;
                        oneSlot = counter % 128;
                        if (counter % 2 == 0) {}
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // The Method is looked up once and stored in MethodCache under a fixed
                            // int key. Later calls reuse it instead of repeating the class
                            // resolution and getMethod.
                            Object method = MethodCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class keyClass = (Class) MethodCache.resolveClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // decodeString writes the method name into name[0]. That name is
                                // then resolved with an int parameter on the class returned by
                                // resolveClass.
                                decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                                method = keyClass.getMethod((String) name[0], int.class);
                                MethodCache.methodCache.put(-1907295932, method);
                            }
                            // Static invocation with a null receiver. The boxed Integer result is
                            // unboxed into the decoded key.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        decodedKeys[index] = value;
                    }
                    int counter = oneSlot + 5;
                    rotationSeedA = counter % 128;
                    if (counter % 2 != 0) {}
                    keys = decodedKeys;
                }
                // roundKeys takes its length from the first pass, so it has exactly as many
                // entries as blockKeys.
                int[] roundKeys = new int[keys.length];
                int[] sourceKeys = blockKeys;
                // Second pass: maps blockKeys through the same cached method again. The results
                // become sourceKeys, the values copied into roundKeys.
                switch (sourceKeys != null ? 19 : 87) {
                    case 87:
                        break;
                    default:
                        {
                            int counter = oneSlot + 101;
                            rotationSeedA = counter % 128;
                            int[] decodedSource;
                            int index;
                            int sourceCount;
                            // Parity of the counter chooses the first index of the decoding loop.
                            // With an even counter decoding starts at index 0, and with an odd
                            // counter it starts at index 1.
                            switch (counter % 2 != 0 ? 0 : 1) {
                                case 1:
                                    sourceCount = sourceKeys.length;
                                    decodedSource = new int[sourceCount];
                                    index = 0;
                                    break;
                                default:
                                    sourceCount = sourceKeys.length;
                                    decodedSource = new int[sourceCount];
                                    index = 1;
                                    break;
                            }
                            for (; index < sourceCount; index++) {
                                int step = oneSlot + 11;
                                rotationSeedA = step % 128;
                                if (step % 2 != 0) {}
                                int key = sourceKeys[index];
                                int value;
                                try {
                                    Object[] args = {key};
                                    Object method = MethodCache.methodCache.get(-1907295932);
                                    if (method == null) {
                                        Class keyClass = (Class) MethodCache.resolveClass('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = keyClass.getMethod((String) name[0], int.class);
                                        MethodCache.methodCache.put(-1907295932, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                decodedSource[index] = value;
                            }
                            sourceKeys = decodedSource;
                            break;
                        }
                }
                int keyCount = roundKeys.length;
                try {
                    // Copies all decoded keys into roundKeys. This works because sourceKeys and
                    // roundKeys both have blockKeys.length entries.
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                } catch (Exception thrown) {
                    throw thrown;
                }
                try {
                    cipher.blockIndex = 0;
                } catch (Exception thrown) {
                    throw thrown;
                }
                // Processes one two-int block per pass until cipher.blockIndex reaches buf.length.
                // The reflective call at the end of each block is what advances blockIndex between
                // passes.
                rounds: while (true) {
                    switch (cipher.blockIndex < buf.length ? 96 : 32) {
                        case 96:
                            {
                                // Splits each int into its high and low 16 bits and rejoins them
                                // into left and right. For example, buf[0] = 0x00120034 gives
                                // block[0] = 0x12, block[1] = 0x34 and left = 0x00120034. A block
                                // reads buf[blockIndex] and buf[blockIndex + 1], so it needs both
                                // to exist.
                                block[0] = (char) (buf[cipher.blockIndex] >> 16);
                                block[1] = (char) buf[cipher.blockIndex];
                                block[2] = (char) (buf[cipher.blockIndex + 1] >> 16);
                                block[3] = (char) buf[cipher.blockIndex + 1];
                                cipher.left = (block[0] << 16) + block[1];
                                cipher.right = (block[2] << 16) + block[3];
                                CipherState.transform(roundKeys);
                                // Sixteen rounds: left is XORed with that round's key and passed
                                // through mix. The reflective helper then combines the result with
                                // the cipher state, and the halves rotate so the helper's value
                                // becomes the new right half.
                                for (int round = 0; round < 16; round++) {
                                    cipher.left ^= roundKeys[round];
                                    int mixed = CipherState.mix(cipher.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = cipher;
                                        args[2] = cipher;
                                        args[1] = mixed;
                                        args[0] = cipher;
                                        Object method = MethodCache.methodCache.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class) MethodCache.resolveClass('\u4bbe', 65, 17))
                                                    .getMethod("j", Object.class, int.class, Object.class, Object.class);
                                            MethodCache.methodCache.put(-1961624268, method);
                                        }
                                        // The helper receives the cipher object in three argument
                                        // slots and the mixed value in the second slot. It returns
                                        // the new right half as an Integer.
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break rounds;
                                    }
                                    cipher.left = cipher.right;
                                    cipher.right = value;
                                }
                                // After the rounds the halves are swapped back. Keys 16 and 17 are
                                // then applied to right and left, finishing the block.
                                int swap = cipher.left;
                                cipher.left = cipher.right;
                                cipher.right = swap;
                                cipher.right ^= roundKeys[16];
                                cipher.left ^= roundKeys[17];
                                int[] pair = {cipher.left, cipher.right};
                                // Unsigned shifts split each finished half into two 16-bit chars
                                // without sign extension.
                                block[0] = (char) (cipher.left >>> 16);
                                block[1] = (char) cipher.left;
                                block[2] = (char) (cipher.right >>> 16);
                                block[3] = (char) cipher.right;
                                CipherState.transform(roundKeys);
                                // Block output lands at out[blockIndex * 2] through out[blockIndex
                                // * 2 + 3]. For blockIndex 0 that is out[0..3], the four chars
                                // decoded from buf[0] and buf[1].
                                out[cipher.blockIndex * 2] = block[0];
                                out[cipher.blockIndex * 2 + 1] = block[1];
                                out[cipher.blockIndex * 2 + 2] = block[2];
                                out[cipher.blockIndex * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = MethodCache.methodCache.get(1839068945);
                                    if (method == null) {
                                        method = ((Class) MethodCache.resolveClass('\0', 3321, 39))
                                                .getMethod("i", Object.class, Object.class);
                                        MethodCache.methodCache.put(1839068945, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // After the helper returns, the loop restarts with the updated
                                    // blockIndex. A failure is stored in error and leaves the
                                    // switch, and the break after the switch ends the loop.
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                        default:
                            // Reached once every block is decoded. Only the first length chars are
                            // kept, so padding chars in the last block are dropped.
                            out_data[0] = new String(out, 0, length);
                            return;
                    }
                    break;
                }
            }
            // Method.invoke wraps an exception from the invoked method in an
            // InvocationTargetException. The underlying cause is therefore thrown when present,
            // and the wrapper itself only when there is none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inserts one WorkSpec in its own transaction and returns the row id from insertAdapter.
     */
    public long insert(WorkSpec workSpec) {
        try {
            int counter = queryIndex + 105;
            queryMarker = counter % 128;
            if (counter % 2 == 0) {}
            Exception failure;
            try {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            long insertAndReturnId;
            try {
                // setTransactionSuccessful runs only after a successful insert. On failure the
                // transaction is ended without it, so the write is not committed, and the original
                // Throwable is rethrown.
                insertAndReturnId = this.insertAdapter.insertAndReturnId(workSpec);
                this.database.setTransactionSuccessful();
            } catch (Throwable thrown) {
                this.database.endTransaction();
                throw thrown;
            }
            int current;
            try {
                // Ends the committed transaction before the id is returned. The counter update
                // that follows does not change the result.
                this.database.endTransaction();
                current = queryIndex;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            int next = current + 77;
            int marker = next % 128;
            try {
                queryMarker = marker;
                int parity = next % 2;
                return insertAndReturnId;
            } catch (Exception thrown) {
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public java.util.List<Long> insert(java.util.List<? extends WorkSpec> list) {
        try {
            int counter = queryMarker + 99;
            queryIndex = counter % 128;
            java.util.List<Long> ids;
            inserted: {
                Throwable error;
                // Both branches run the same begin, insert and commit sequence. The parity of the
                // counter only selects which copy runs.
                switch (counter % 2 != 0 ? 1 : 0) {
                    case 0:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            ids = this.insertAdapter.insertAndReturnIdsList(list);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        this.database.endTransaction();
                        break inserted;
                    default:
                        {
                            Exception failure;
                            try {
                                this.database.assertNotSuspendingTransaction();
                                this.database.beginTransaction();
                            } catch (Exception thrown) {
                                failure = thrown;
                                throw failure;
                            }
                            try {
                                ids = this.insertAdapter.insertAndReturnIdsList(list);
                                this.database.setTransactionSuccessful();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            try {
                                this.database.endTransaction();
                            } catch (Exception thrown) {
                                failure = thrown;
                                throw failure;
                            }
                            try {
                                int quotient = 91 / 0;
                                break inserted;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                }
                // Shared failure exit for both branches: the uncommitted transaction is ended,
                // then the insert failure is rethrown.
                this.database.endTransaction();
                throw error;
            }
            int next = queryIndex + 47;
            queryMarker = next % 128;
            switch (next % 2 == 0 ? 79 : 51) {
                case 51:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
            }
            return ids;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void delete(java.util.List<? extends WorkSpec> list) {
        int counter = queryIndex + 63;
        queryMarker = counter % 128;
        if (counter % 2 == 0) {}
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int target;
        try {
            int next = queryIndex + 73;
            queryMarker = next % 128;
            target = next % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        switch (target) {
            case 1:
                try {
                    int quotient = 17 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Updates one WorkSpec through updateAdapter in its own transaction.
     */
    public void update(WorkSpec workSpec) {
        try {
            int target;
            try {
                int counter = queryMarker + 61;
                queryIndex = counter % 128;
                target = counter % 2 != 0 ? 37 : 63;
            } catch (Exception e) {
                throw e;
            }
            Throwable error;
            // Both cases perform the same update, and the counter parity chooses between them. On
            // failure, control breaks out of the switch to the shared exit below.
            switch (target) {
                case 63:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handle(workSpec);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    this.database.endTransaction();
                    return;
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handle(workSpec);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    this.database.endTransaction();
                    try {
                        int size = ((Object[]) null).length;
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
            }
            // Failure exit: ends the transaction without marking it successful, then rethrows the
            // update error.
            this.database.endTransaction();
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void updateAll(java.util.List<? extends WorkSpec> list) {
        try {
            int counter = queryMarker + 45;
            queryIndex = counter % 128;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int counter = queryIndex + 89;
        queryMarker = counter % 128;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public void removeTag(String tag) {
        int counter = queryMarker + 117;
        queryIndex = counter % 128;
        SupportStatement statement;
        bound: {
            bindValue: {
                // Counter parity picks one of two paths. Both acquire tagStatement after
                // assertNotSuspendingTransaction and then decide between binding NULL and binding
                // the string.
                switch (counter % 2 != 0 ? 6 : 71) {
                    case 71:
                        try {
                            this.database.assertNotSuspendingTransaction();
                            statement = this.tagStatement.acquire();
                        } catch (Exception e) {
                            throw e;
                        }
                        if (tag == null) {
                            break;
                        }
                        break bindValue;
                    default:
                        {
                            this.database.assertNotSuspendingTransaction();
                            statement = this.tagStatement.acquire();
                            int target;
                            try {
                                ((Object) null).hashCode();
                                target = tag == null ? 88 : 40;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (target) {
                                case 88:
                                    break;
                                default:
                                    break bindValue;
                            }
                            break;
                        }
                }
                // Null-tag path: binds NULL, then leaves the outer block so bindString is skipped.
                statement.bindNull(1);
                try {
                    int next = queryMarker + 113;
                    queryIndex = next % 128;
                    int parity = next % 2;
                    break bound;
                } catch (Exception e) {
                    throw e;
                }
            }
            // Reached only for a non-null tag.
            statement.bindString(1, tag);
        }
        // The statement is bound before the transaction begins. It is released in the finally
        // block after endTransaction, so it goes back to the shared pool even when execution
        // fails.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.tagStatement.release(statement);
        }
    }

    @Override
    public void addTagsByName(String str, java.util.List<WorkTag> list) {
        int nullFlag = 1;
        int counter = queryIndex + 21;
        queryMarker = counter % 128;
        SupportStatement statement;
        tagsBound: {
            String encoded;
            bindTags: {
                // Counter parity picks one of two copies of the acquire-and-encode step. Each
                // jumps to bindString when the encoded list is non-null and otherwise falls
                // through to bindNull.
                if (counter % 2 == 0) {
                    WorkDatabase database;
                    try {
                        database = this.database;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        database.assertNotSuspendingTransaction();
                        statement = this.workNameStatement.acquire();
                        encoded = this.mapper.encode(list);
                    } catch (Exception e) {
                        throw e;
                    }
                    int target;
                    try {
                        ((Object) null).hashCode();
                        target = encoded == null ? 14 : 86;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (target) {
                        case 14:
                            break;
                        default:
                            break bindTags;
                    }
                } else {
                    this.database.assertNotSuspendingTransaction();
                    statement = this.workNameStatement.acquire();
                    encoded = this.mapper.encode(list);
                    switch (encoded == null ? 62 : 1) {
                        case 1:
                            break bindTags;
                        default:
                            break;
                    }
                }
                int next = queryIndex + 109;
                queryMarker = next % 128;
                if (next % 2 == 0) {}
                // A null encoded list is stored as SQL NULL. Control then skips the bindString
                // below.
                statement.bindNull(1);
                break tagsBound;
            }
            statement.bindString(1, encoded);
        }
        // nullFlag selects the NULL branch when str is null. Parameter 2 is therefore either the
        // given string or SQL NULL.
        switch (str != null ? 0 : nullFlag) {
            case 0:
                statement.bindString(2, str);
                break;
            default:
                {
                    int next = queryMarker + 87;
                    queryIndex = next % 128;
                    if (next % 2 != 0) {}
                    statement.bindNull(2);
                    break;
                }
        }
        // Runs the update in a transaction. The finally block ends the transaction and releases
        // workNameStatement on every path.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.workNameStatement.release(statement);
        }
    }

    @Override
    public void clear() {
        try {
            int counter = queryIndex + 19;
            queryMarker = counter % 128;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
        this.database.assertNotSuspendingTransaction();
        SupportStatement statement = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
        int counter = queryIndex + 55;
        queryMarker = counter % 128;
        switch (counter % 2 == 0 ? 0 : 61) {
            case 61:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public void setProgress(String str, WorkState state) {
        try {
            this.database.assertNotSuspendingTransaction();
            SupportStatement statement = this.progressStatement.acquire();
            WorkSpecConverter mapper = this.mapper;
            // encodeProgress takes the mapper and state in an Object array, together with fixed
            // int arguments and the mapper's identity hash. Its result is cast to the String bound
            // as parameter 1.
            String encoded = (String) WorkSpecConverter.encodeProgress(new Object[]{mapper, state}, -1076957325, 1076957326,
                    System.identityHashCode(mapper));
            // A null encoding is bound as SQL NULL. The counter parity only picks between two
            // identical bindNull calls.
            switch (encoded == null ? 0 : 1) {
                case 1:
                    statement.bindString(1, encoded);
                    break;
                default:
                    {
                        int counter = queryIndex + 61;
                        queryMarker = counter % 128;
                        switch (counter % 2 == 0 ? 0 : 1) {
                            case 0:
                                statement.bindNull(1);
                                break;
                            default:
                                statement.bindNull(1);
                                break;
                        }
                        break;
                    }
            }
            // A null str binds NULL to parameter 2, whichever parity branch runs. Otherwise the
            // string is bound.
            if (str == null) {
                int counter = queryMarker + 35;
                queryIndex = counter % 128;
                if (counter % 2 != 0) {
                    statement.bindNull(2);
                } else {
                    statement.bindNull(2);
                }
            } else {
                statement.bindString(2, str);
            }
            Exception failure;
            try {
                this.database.beginTransaction();
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            // On failure, the transaction is ended without being marked successful and the
            // statement is released before the error is rethrown. This keeps the shared statement
            // available to later callers.
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } catch (Throwable thrown) {
                this.database.endTransaction();
                this.progressStatement.release(statement);
                throw thrown;
            }
            // Success path: ends the committed transaction and releases the statement. An
            // exception here is stored and thrown after the try block.
            try {
                this.database.endTransaction();
                this.progressStatement.release(statement);
                return;
            } catch (Exception thrown) {
                failure = thrown;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
