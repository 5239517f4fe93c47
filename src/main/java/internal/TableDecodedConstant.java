/*
 * Builds a String constant once, during class initialization, and returns it from getValue. The
 * static block seeds the counters, fills the offsets, seed and tables with initTables, and creates
 * INSTANCE before decodeString runs. decodeString first gets a character count from a reflective
 * (int,int) method. If that count is -1, it derives the count from shortTable or byteTable
 * instead. The first character comes from a reflective four-argument method that works on a
 * StringBuilder. Each further character is a masked table entry plus operation, XORed with keyByte
 * and added to the previous character. Reflective lookups are cached in
 * ReflectionCache.methodCache, and failures are unwrapped and thrown on unchecked.
 */
package internal;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class TableDecodedConstant extends ConstantProvider {
    public static final TableDecodedConstant INSTANCE;
    /**
     * Entries are read at a falling index when byteTable is null.
     */
    private static short[] shortTable;
    private static final byte[] encodedBytes;
    private static int stateA;
    private static int stateB;
    private static int writeSeed;
    private static int offsetB;
    private static int offsetA;
    /**
     * initTables makes this non-null, and a non-null value selects the byte-table branches in
     * decodeString.
     */
    private static byte[] byteTable;
    private static final String label;
    private static final int xorKey;
    private static int counterB;
    private static int counterA;

    static {
        encodedBytes = new byte[]{
        };
        xorKey = 162;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // The decoder reads offsetA, offsetB, writeSeed and byteTable, so these must be set before
        // decodeString runs.
        initTables();
        INSTANCE = new TableDecodedConstant();
        Object[] dataArray = new Object[1];
        decodeString(97195872, (byte) -97, -126101405, (short) 107,
                -41, dataArray);
        label = ((String) dataArray[0]).intern();
        int stateAValue = stateA + 87;
        stateB = stateAValue % 128;
        int conditionCheck = stateAValue % 2;
        if (conditionCheck == 0) {
        }
    }

    private TableDecodedConstant() {
    }

    // Builds the string character by character from the lookup tables; helper methods are resolved reflectively and cached.
    private static void decodeString(int base, byte keyByte, int table,
                                     short operation, int start, Object[] output) {
        try {
            DecodeState stateHandler = new DecodeState();
            StringBuilder result = new StringBuilder();
            // offsetB is read once here as the second argument to the length method.
            int offsetBValue = offsetB;
            Throwable failure;
            decoding:
            {
                int lengthMatch;
                try {
                    Object[] methodArgs = new Object[2];
                    methodArgs[1] = offsetBValue;
                    methodArgs[0] = start;
                    Object varMethod = ReflectionCache.methodCache
                            .get(-2013912985);
                    if (varMethod == null) {
                        Class<?> targetClass = (Class<?>) ReflectionCache
                                .loadClass('\u3a43', 1518, 41);
                        byte offset1 = (byte) -1;
                        byte offset2 = (byte) encodedBytes.length;
                        Object[] nameArray = new Object[1];
                        buildName(offset1, (byte) (offset1 + 1),
                                offset2, nameArray);
                        varMethod = targetClass.getMethod((String) nameArray[0],
                                int.class, int.class);
                        ReflectionCache.methodCache
                                .put(-2013912985, varMethod);
                    }
                    // lengthMatch is the number of characters to produce. A result of -1 means the
                    // count must come from the tables.
                    lengthMatch = (Integer) ((Method) varMethod).invoke(null, methodArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int lengthCompare;
                // lengthCompare records that the count came from the tables. It later adds 1 to
                // the starting index.
                if (lengthMatch == -1) {
                    int counter = counterA + 49;
                    counterB = counter % 128;
                    if (counter % 2 == 0) {
                    }
                    lengthCompare = 1;
                } else {
                    lengthCompare = 0;
                }

                if (lengthCompare != 0) {
                    int counter = counterA + 65;
                    counterB = counter % 128;
                    if (counter % 2 == 0) {
                    }
                    byte[] byteTableValue = byteTable;
                    if (byteTableValue != null) {
                        int length = byteTableValue.length;
                        // Each byte is passed through a reflective one-int method into a new array
                        // of the same length. The null check below only tests whether this array
                        // exists.
                        byte[] newByteTable = new byte[length];

                        for (int index = 0; index < length; index++) {
                            byte tableByte = byteTableValue[index];
                            byte retrievedByte;
                            try {
                                Object[] arguments = new Object[]{(int) tableByte};
                                Object cachedMethod = ReflectionCache.methodCache
                                        .get(26780931);
                                if (cachedMethod == null) {
                                    Class<?> classRef = (Class<?>) ReflectionCache
                                            .loadClass('\0', 2057, 20);
                                    byte offset1 = (byte) -1;
                                    byte offset2 = (byte) (offset1 + 1);
                                    byte offset3 = (byte) (offset2 + 3);
                                    Object[] convertedNames = new Object[1];
                                    buildName(offset1, offset2, offset3, convertedNames);
                                    String convertedName = (String) convertedNames[0];
                                    cachedMethod = classRef.getMethod(convertedName, int.class);
                                    ReflectionCache.methodCache
                                            .put(26780931, cachedMethod);
                                }
                                retrievedByte = (Byte) ((Method) cachedMethod).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            newByteTable[index] = retrievedByte;
                        }
                        byteTableValue = newByteTable;
                    }

                    if (byteTableValue == null) {
                        // Only the low bits of the long mask survive the narrowing casts: int
                        // casts keep 32 bits and short casts 16. The count is the masked entry at
                        // (masked offsetA + table) plus masked offsetB, narrowed to short.
                        lengthMatch = (short) ((short) (int) (shortTable[(int)
                                (offsetA ^ 0x264559edf55e2f5eL) + table] ^ 0x264559edf55e2f5eL)
                                + (int) (offsetB ^ 0x264559edf55e2f5eL));
                    } else {
                        int tableCounter = counterB + 37;
                        counterA = tableCounter % 128;
                        if (tableCounter % 2 != 0) {
                        }
                        byte[] tableValue = byteTable;
                        int computedIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetA;
                            indexArgs[0] = table;
                            Object indexMethod = ReflectionCache.methodCache
                                    .get(-2013912985);
                            if (indexMethod == null) {
                                Class<?> targetClass = (Class<?>) ReflectionCache
                                        .loadClass('\u3a43', 1518, 41);
                                byte offset1 = (byte) -1;
                                byte offset2 = (byte) encodedBytes.length;
                                Object[] nameArray = new Object[1];
                                buildName(offset1, (byte) (offset1 + 1),
                                        offset2, nameArray);
                                indexMethod = targetClass.getMethod((String) nameArray[0],
                                        int.class, int.class);
                                ReflectionCache.methodCache
                                        .put(-2013912985, indexMethod);
                            }
                            // This uses the same cached method key as the first length call, now
                            // with table and offsetA, to get an index into byteTable.
                            computedIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        byte baseValue = (byte) (int) (tableValue[computedIndex]
                                ^ 0x264559edf55e2f5eL);
                        int finalOffset = offsetB;
                        // The sum is narrowed to a byte, so the count falls in -128..127. Values
                        // of 0 or below skip character output below.
                        byte byteValue = (byte) (baseValue + (int) (finalOffset ^ 0x264559edf55e2f5eL));
                        int finishCounter = counterA + 55;
                        counterB = finishCounter % 128;
                        if (finishCounter % 2 == 0) {
                        }
                        lengthMatch = byteValue;
                    }
                }

                // When the count is not positive, nothing is appended and output gets the
                // builder's current contents.
                if (lengthMatch > 0) {
                    // The starting index is masked offsetA + table + count - 2, plus 1 when the
                    // count came from the tables. For example, if masked offsetA + table is 10 and
                    // the count is 3, the start is 11, or 12 with the table flag.
                    int indexAdjustment = (int) (offsetA ^ 0x264559edf55e2f5eL)
                            + (table + lengthMatch - 2);
                    int conditionFlag;
                    if (lengthCompare != 0) {
                        conditionFlag = 1;
                    } else {
                        conditionFlag = 0;
                    }
                    stateHandler.index = conditionFlag + indexAdjustment;
                    int seedValue = writeSeed;
                    Object finalResult;
                    try {
                        Object[] secondaryArgs = new Object[4];
                        secondaryArgs[3] = result;
                        secondaryArgs[2] = seedValue;
                        secondaryArgs[1] = base;
                        secondaryArgs[0] = stateHandler;
                        Object secondaryMethod = ReflectionCache.methodCache
                                .get(-225920088);
                        if (secondaryMethod == null) {
                            Class<?> secondaryClass = (Class<?>) ReflectionCache
                                    .loadClass('\0', 2057, 20);
                            byte offset1 = (byte) -1;
                            byte offset2 = (byte) (offset1 + 1);
                            Object[] secondaryNames = new Object[1];
                            buildName(offset1, offset2, (byte) offset2, secondaryNames);
                            String secondaryName = (String) secondaryNames[0];
                            secondaryMethod = secondaryClass
                                    .getMethod(secondaryName, Object.class, int.class,
                                            int.class, Object.class);
                            ReflectionCache.methodCache
                                    .put(-225920088, secondaryMethod);
                        }
                        // The method receives the state, base, writeSeed and the builder, and
                        // returns a StringBuilder. The state's current char is appended to that
                        // returned builder as the first character.
                        finalResult = ((Method) secondaryMethod).invoke(null, secondaryArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    StringBuilder stringBuilder = (StringBuilder) finalResult;
                    stringBuilder.append(stateHandler.current);
                    // previous makes each later character a running offset from the last one
                    // produced.
                    stateHandler.previous = stateHandler.current;

                    byte[] byteTableValue = byteTable;
                    if (byteTableValue != null) {
                        int length = byteTableValue.length;
                        byte[] decodedTable = new byte[length];
                        int i = 0;
                        int counter = counterA + 13;
                        counterB = counter % 128;
                        if (counter % 2 == 0) {
                        }
                        for (; i < length; i++) {
                            // The byte cast keeps only the mask's low 8 bits. This array is tested
                            // only for null below.
                            decodedTable[i] = (byte) (int) (byteTableValue[i]
                                    ^ 0x264559edf55e2f5eL);
                        }
                        byteTableValue = decodedTable;
                    }

                    boolean byteTableAvailable = (byteTableValue != null);
                    // position starts at 1 because the first character is already appended. With a
                    // count of 3, positions 1 and 2 add two more, for three in total.
                    stateHandler.position = 1;
                    while (stateHandler.position < lengthMatch) {
                        if (byteTableAvailable) {
                            // The masked entry plus operation is narrowed to byte, XORed with
                            // keyByte and added to previous. The post-decrement reads entries from
                            // high index to low.
                            stateHandler.current = (char) (((byte) ((byte) (int) (byteTable[stateHandler.index--]
                                    ^ 0x264559edf55e2f5eL) + operation) ^ keyByte) + stateHandler.previous);
                        } else {
                            stateHandler.current = (char) (((short) ((short) (int) (shortTable[stateHandler.index--]
                                    ^ 0x264559edf55e2f5eL) + operation) ^ keyByte) + stateHandler.previous);
                        }
                        result.append(stateHandler.current);
                        stateHandler.previous = stateHandler.current;
                        stateHandler.position++;
                    }
                }

                output[0] = result.toString();
                return;
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException, so its
            // cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void initTables() {
        // These values are used only after XOR with the long mask in decodeString.
        offsetA = -220591933;
        offsetB = -178376931;
        writeSeed = 258656174;
        byteTable = new byte[]{};
    }

    @Override
    public String getValue() {
        String returnValue;
        // Both branches pick label. stateB is recomputed from stateA and stays in 0..127.
        int check = stateA + 95;
        stateB = check % 128;
        if (check % 2 == 0) {
            returnValue = label;
            int length = ((Object[]) null).length;
        } else {
            returnValue = label;
        }
        return returnValue;
    }

    private static void buildName(short index, int offset, byte length, Object[] result) {
        // The parameter called length only sets the first byte, 110 - length*2. The result size is
        // 1 - offset*2, and later bytes add source[index+4+k]. The call at the converter lookup
        // passes (-1, 0, 3), which gives one byte of 104 and reads nothing from source.
        int baseValue = 110 - length * 2;
        int startIndex = 1 - offset * 2;
        byte[] source = encodedBytes;
        int sourceOffset = index + 4;
        byte[] resultArray = new byte[startIndex];
        int i;

        if (source == null) {
            i = 0;
            baseValue += startIndex;
        } else {
            i = 0;
        }

        while (true) {
            resultArray[i] = (byte) baseValue;
            // The pre-increment stops after the last write, so a one-byte result never reads
            // source.
            if (++i == startIndex) {
                // This constructor uses 0 as the high byte of each char, so each byte becomes a
                // char from 0 to 255.
                String decodedString = new String(resultArray, 0);
                result[0] = decodedString;
                return;
            }
            sourceOffset++;
            baseValue += source[sourceOffset];
        }
    }

    /**
     * The cast to T is unchecked and erased, so checked throwables escape without being declared.
     * The return type lets call sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
