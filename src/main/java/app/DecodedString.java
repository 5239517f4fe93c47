/*
 * Produces two fixed strings, each decoded once in a static initializer and cached as an interned
 * field: write() returns decodedName and get() returns VALUE. Each static block calls initKeys
 * before its decode routine runs. The decoders and their name builders call helper methods found
 * by reflection through ReflectionCache, keyed by integer ids, and keep each Method in that cache
 * after the first lookup. Several static counters are advanced on each call by adding a constant
 * and reducing mod 128, and the parity of the sum picks a branch.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.DecodeState;
import o.ReflectionCache;

public final class DecodedString extends StringSource {
    /**
     * Source bytes that decodeBytes walks to build helper method names; its first element also
     * sets the name offsets used in the pair loop of the first decode.
     */
    private static final byte[] dataBytes;
    private static final int xorKey;
    public static final DecodedString INSTANCE;
    /**
     * Result of the first decode, interned once at class load and returned unchanged by every
     * write() call.
     */
    private static final String decodedName;
    /**
     * Key table for the first decode; each char is passed through a reflected helper before use,
     * and a null table is passed through as null.
     */
    private static char[] keyChars;
    /**
     * Passed through the same reflected helper to get aChar, which acts as the row width when pair
     * positions are turned into key table indexes.
     */
    private static char keyChar;

    /**
     * Shared counters: each update adds a constant and keeps the result mod 128, so they stay in
     * 0..127; for example, counterB = 1 gives 1 + 49 = 50, so counterA becomes 50 and the even sum
     * selects the second pair branch.
     */
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;

    static {
        dataBytes = new byte[]{};
        xorKey = 148;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        // Must run before decode, which reads keyChars and keyChar.
        initKeys();
        INSTANCE = new DecodedString();
        char[] encoded = new char[]{};
        Object[] out = new Object[1];
        // Offset 24 is subtracted from unmatched characters and 33 sets the output length; because
        // 33 is odd, the last character is decoded on its own.
        decode((byte) 24, 33, encoded, out);
        // Interning lets every caller share one String instance for the decoded value.
        decodedName = ((String) out[0]).intern();
        int tmp = indexA + 27;
        indexB = tmp % 128;
        if (tmp % 2 == 0) {
        }
    }

    // Decodes the given chars with the key table; helper methods are looked up reflectively and cached.
    private static void decode(byte offset, int length, char[] data, Object[] result) {
        try {
            DecodeState state = new DecodeState();

            // Builds the key table the pair loop reads from by mapping each key char through
            // helper id 592732776.
            char[] keys;
            if (keyChars != null) {
                int kLen = keyChars.length;
                char[] newKeys = new char[kLen];
                int idx = 0;
                for (; idx < kLen; idx++) {
                    char c = keyChars[idx];
                    try {
                        Object[] args = {(int) c};
                        // The cache means the class load, name build and getMethod call run only
                        // when the id has no entry yet.
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte nameOffset = (byte) 0;
                            byte nameDelta = (byte) (nameOffset - 1);
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        newKeys[idx] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; throwing getCause() passes the target's own
                        // exception on, and other reflective failures are thrown as they are.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Only advances the shared counters; rem is not read afterwards.
                int cnt2 = counterA + 63;
                counterB = cnt2 % 128;
                int rem = cnt2 % 2;
                keys = newKeys;
            } else {
                keys = keyChars;
            }

            char aChar;
            try {
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte nameOffset = (byte) 0;
                    byte nameDelta = (byte) (nameOffset - 1);
                    Object[] name = new Object[1];
                    decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(592732776, method);
                }
                aChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // Sized before length is changed, so an odd-length input still gets a slot for its
            // last character.
            char[] temp = new char[length];
            int column;
            // Handles the unpaired last character first and shrinks length, so the pair loop only
            // sees whole pairs; for length 33, temp[32] = data[32] - offset and the loop covers
            // indexes 0 to 31.
            if (length % 2 != 0) {
                length--;
                temp[length] = (char) (data[length] - offset);
            }
            if (length > 1) {
                state.index = 0;
                // Each pass consumes two input characters and writes two output characters,
                // advancing state.index by 2.
                while (state.index < length) {
                    int cnt3 = counterB + 49;
                    counterA = cnt3 % 128;
                    if (cnt3 % 2 != 0) {
                        state.charA = data[state.index];
                        state.charB = data[state.index % 1];
                        // Equal characters in a pair skip the key table: each is only shifted down
                        // by the offset.
                        if (state.charA == state.charB) {
                            temp[state.index] = (char) (state.charA - offset);
                            temp[state.index + 1] = (char) (state.charB - offset);
                            state.index += 2;
                            continue;
                        }
                    } else {
                        state.charA = data[state.index];
                        state.charB = data[state.index + 1];
                        if (state.charA == state.charB) {
                            temp[state.index] = (char) (state.charA - offset);
                            temp[state.index + 1] = (char) (state.charB - offset);
                            state.index += 2;
                            continue;
                        }
                    }

                    // Helper id -40273166 receives the shared state and aChar several times, and
                    // its result is compared with state.colB to choose how the pair is mapped.
                    try {
                        Object[] args = {state, state, (int) aChar, state, state, (int) aChar, state, state,
                                (int) aChar, state, state, (int) aChar, state};
                        Object method = ReflectionCache.methods.get(-40273166);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                            byte nameOffset = (byte) (dataBytes[0] + 1);
                            byte nameDelta = (byte) -1;
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methods.put(-40273166, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    // On a match, a second helper gives the key index for the first character, and
                    // the second character is read directly at row-major position rowB * aChar +
                    // colB.
                    if (column == state.colB) {
                        int keyIndex;
                        try {
                            Object[] args = {state, state, (int) aChar, (int) aChar, state, state, (int) aChar,
                                    (int) aChar, state, (int) aChar, state};
                            Object method = ReflectionCache.methods.get(2034981593);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                byte nameOffset = (byte) (dataBytes[0] - 1);
                                byte nameDelta = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methods.put(2034981593, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        // The key table is read as a grid aChar wide; with aChar = 5, rowB = 2 and
                        // colB = 3 the index is 13.
                        int pos0 = state.rowB * aChar + state.colB;
                        temp[state.index] = keys[keyIndex];
                        temp[state.index + 1] = keys[pos0];
                        state.index += 2;
                        continue;
                    }

                    // When both characters share a row, each column moves one step left with
                    // wraparound: adding aChar - 1 mod aChar with aChar = 5 maps column 0 to 4 and
                    // column 3 to 2.
                    if (state.rowA == state.rowB) {
                        state.colA = (state.colA + aChar - 1) % aChar;
                        state.colB = (state.colB + aChar - 1) % aChar;
                        int idxA = state.rowA * aChar + state.colA;
                        int idxB = state.rowB * aChar + state.colB;
                        temp[state.index] = keys[idxA];
                        temp[state.index + 1] = keys[idxB];
                        state.index += 2;
                    } else {
                        int idxC = state.rowA * aChar + state.colB;
                        int idxD = state.rowB * aChar + state.colA;
                        temp[state.index] = keys[idxC];
                        temp[state.index + 1] = keys[idxD];
                        // Only advances the shared counter; both switch outcomes reach the default
                        // case and move to the next pair.
                        int cnt5 = counterB + 69;
                        counterA = cnt5 % 128;
                        switch (cnt5 % 2 != 0 ? 53 : 25) {
                            default:
                                state.index += 2;
                                break;
                        }
                    }
                }
            }

            // The mask is applied after the pair loop, so it covers every slot, including the
            // separately decoded odd last character.
            for (int m = 0; m < temp.length; m++) {
                temp[m] ^= 0x359a;
            }

            result[0] = new String(temp);
        } catch (Throwable t) {
            // Passes any caught Throwable on unchanged, including checked ones, without a throws
            // clause.
            throw rethrow$(t);
        }
    }

    /**
     * Resets both key fields; called by both static blocks before they decode.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u54b1';
    }

    private DecodedString() {
    }

    @Override
    public String write() {
        int tmp = indexB;
        tmp = tmp + 11;
        int cnt = tmp % 128;
        String result;
        try {
            indexA = cnt;
            int rem = tmp % 2;
            result = decodedName;
            cnt = indexB + 69;
            indexA = cnt % 128;
            switch (cnt % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        Object[] empty = null;
                        int len = empty.length;
                    } catch (Throwable t) {
                        throw t;
                    }
                    break;
            }
        } catch (Exception e) {
            throw e;
        }

        return result;
    }

    // Builds a reflective method name from dataBytes.
    private static void decodeBytes(byte offset, short delta, int len, Object[] out) {
        int off = 1 - (len * 3);
        int adj = 118 - offset;
        int ptr = delta + 4;
        byte[] dataRef = dataBytes;
        byte[] result = new byte[off];
        int idx = off - 1;
        int outIdx;
        // With no source array, the first value is folded with the last index instead of reading
        // bytes.
        if (dataRef == null) {
            adj = -adj + idx;
            outIdx = 0;
        } else {
            outIdx = 0;
        }
        while (true) {
            result[outIdx] = (byte) adj;
            ptr++;
            int nextIdx = outIdx + 1;
            if (outIdx == idx) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte becomes one char in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            adj += -dataRef[ptr];
            outIdx = nextIdx;
        }
    }

    /**
     * Erasure makes the cast to T unchecked at runtime, so any Throwable, checked or not, is
     * thrown as is while the method looks like it returns RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Passed through reflected helper id 1899903855 to get the key that the second decode
     * subtracts from every output char.
     */
    private static int keyValue;

    /**
     * Character table that indexes from the input arrays select from after each entry is mapped
     * through helper id 678113782.
     */
    private static char[] charTable;

    /**
     * Together with useBytes, chooses which index array the second decode reads: useBytes is
     * checked first, then useChars, and the int array is used when both are false.
     */
    private static boolean useChars;

    private static boolean useBytes;

    /**
     * Source bytes that decodeName adds up to build helper method names.
     */
    private static final byte[] nameBytes = new byte[]{};

    private static final int nameSeed;

    /**
     * Counters for the second decode, the same add-and-mod-128 pattern as those above.
     */
    private static int decodeStep;

    private static int decodeTurn;

    /**
     * Counters updated on each get() call.
     */
    private static int accessStep;

    private static int accessTurn;

    /**
     * Result of the second decode, interned once and returned by every get() call.
     */
    private static final String VALUE;

    static {
       nameSeed = 62;
       decodeStep = 0;
       decodeTurn = 1;
       accessStep = 0;
       accessTurn = 1;
       initKeys();
       byte[] encoded = {};
       Object[] result = new Object[1];
       // Only the byte array is given; which array is read depends on useBytes and useChars.
       decode(null, 127, null, encoded, result);
       VALUE = ((String)result[0]).intern();
       int counter = accessStep + 121;
       accessTurn = counter % 128;
       if (counter % 2 == 0) {}
    }

    // Builds a string from one of the index arrays, read back to front, using the character table shifted by the key.
    private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
       try {
          DecodeCursor cursor = new DecodeCursor();
          char[] table = charTable;
          Throwable failure;
          // Failures from the reflected calls leave this block with failure set, and the code
          // after it unwraps the cause before throwing.
          decoding: {
             char[] mapped;
             Exception error;
             // With no table, mapped stays null and is passed on as it is.
             if (table != null) {
                int length = table.length;
                mapped = new char[length];
                for (int index = 0; index < length; index++) {
                   char c = table[index];
                   char charValue;
                   try {
                      Object[] args = {(int) c};
                      Object method = ReflectionCache.methods.get(678113782);
                      if (method == null) {
                         Class type = (Class)ReflectionCache.loadClass('\0', 456, 37);
                         byte first = (byte)nameBytes.length;
                         byte second = (byte)(first - 4);
                         Object[] name = new Object[1];
                         decodeName(first, second, (byte)second, name);
                         method = type.getMethod((String)name[0], int.class);
                         ReflectionCache.methods.put(678113782, method);
                      }
                      charValue = (Character)((Method)method).invoke(null, args);
                   } catch (Throwable e) {
                      failure = e;
                      break decoding;
                   }
                   mapped[index] = charValue;
                }
             } else {
                try {
                   mapped = table;
                } catch (Exception e) {
                   error = e;
                   throw error;
                }
             }

             int key;
             boolean byteInput;
             try {
                int rawKey = keyValue;
                try {
                   Object[] args = {rawKey};
                   Object method = ReflectionCache.methods.get(1899903855);
                   if (method == null) {
                      Class type = (Class)ReflectionCache.loadClass('\0', 1410, 37);
                      byte first = (byte)3;
                      byte second = (byte)(first - 3);
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte)second, name);
                      method = type.getMethod((String)name[0], int.class);
                      ReflectionCache.methods.put(1899903855, method);
                   }
                   key = (Integer)((Method)method).invoke(null, args);
                } catch (Throwable e) {
                   Throwable cause = e.getCause();
                   if (cause != null) {
                      throw cause;
                   }
                   throw e;
                }
                byteInput = useBytes;
             } catch (Exception e) {
                error = e;
                throw error;
             }

             // The byte path adds offset to each index, while the char and int paths subtract it.
             if (byteInput) {
                int counter = decodeTurn + 27;
                decodeStep = counter % 128;
                if (counter % 2 != 0) {}
                // Output length equals the byte array length; for length 3, position 0 reads
                // byteIndices[2] and position 2 reads byteIndices[0].
                int length = byteIndices.length;
                int total;
                try {
                   cursor.length = length;
                   total = cursor.length;
                } catch (Exception e) {
                   error = e;
                   throw error;
                }
                char[] result = new char[total];
                try {
                   cursor.position = 0;
                } catch (Exception e) {
                   error = e;
                   throw error;
                }
                while (true) {
                   // The loop ends when cursor.position reaches cursor.length, and then the
                   // collected chars become the result.
                   switch (cursor.position < cursor.length ? 82 : 59) {
                      case 59:
                         out[0] = new String(result);
                         return;
                      default:
                         result[cursor.position] = (char)(mapped[byteIndices[cursor.length - 1 - cursor.position] + offset] - key);
                         // Helper id -1584789702 is given the cursor twice; nothing else in this
                         // loop changes cursor.position.
                         try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                               Class type = (Class)ReflectionCache.loadClass('\0', 1597, 19);
                               byte first = (byte)0;
                               byte second = (byte)first;
                               Object[] name = new Object[1];
                               decodeName(first, second, (byte)second, name);
                               method = type.getMethod((String)name[0], Object.class, Object.class);
                               ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method)method).invoke(null, args);
                            continue;
                         } catch (Throwable e) {
                            failure = e;
                            break decoding;
                         }
                   }
                }
             }

             boolean charInput;
             try {
                charInput = useChars;
             } catch (Exception e) {
                throw e;
             }

             if (charInput) {
                cursor.length = charIndices.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                   int counter = decodeStep + 39;
                   decodeTurn = counter % 128;
                   // Case 8 runs when the counter sum is odd.
                   switch (counter % 2 == 0 ? 12 : 8) {
                      case 8:
                         result[cursor.position] = (char)(mapped[charIndices[cursor.length - 1 - cursor.position] - offset] - key);
                         try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                               Class type = (Class)ReflectionCache.loadClass('\0', 1597, 19);
                               byte first = (byte)0;
                               byte second = (byte)first;
                               Object[] name = new Object[1];
                               decodeName(first, second, (byte)second, name);
                               method = type.getMethod((String)name[0], Object.class, Object.class);
                               ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method)method).invoke(null, args);
                            continue;
                         } catch (Throwable e) {
                            failure = e;
                            break;
                         }
                      default:
                         result[cursor.position] = (char)(mapped[charIndices[cursor.length / 0 >> cursor.position] >> offset] * key);
                         try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                               Class type = (Class)ReflectionCache.loadClass('\0', 1597, 19);
                               byte first = (byte)0;
                               byte second = (byte)first;
                               Object[] name = new Object[1];
                               decodeName(first, second, (byte)second, name);
                               method = type.getMethod((String)name[0], Object.class, Object.class);
                               ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method)method).invoke(null, args);
                            continue;
                         } catch (Throwable e) {
                            failure = e;
                            break;
                         }
                   }
                   // Reached only when a reflected call inside the switch failed, so the shared
                   // unwrap below runs.
                   break decoding;
                }
                out[0] = new String(result);
                return;
             }

             // Fallback when neither flag is set: reads the int array and advances the cursor
             // directly instead of through a reflected call.
             cursor.length = intIndices.length;
             char[] result = new char[cursor.length];
             cursor.position = 0;
             while (true) {
                switch (cursor.position < cursor.length ? 1 : 27) {
                   case 27:
                      out[0] = new String(result);
                      return;
                   default:
                      result[cursor.position] = (char)(mapped[intIndices[cursor.length - 1 - cursor.position] - offset] - key);
                      cursor.position++;
                      continue;
                }
             }
          }

          // Throws the wrapped cause when there is one, matching the unwrap used elsewhere in this
          // class.
          Throwable cause = failure.getCause();
          if (cause != null) {
             throw cause;
          }
          throw failure;
       } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
       }
    }

    @Override
    public String get() {
       int counter = accessTurn + 17;
       accessStep = counter % 128;
       String value;
       switch (counter % 2 != 0 ? 71 : 59) {
          case 59:
             value = VALUE;
             break;
          default:
             value = VALUE;
             try {
                ((Object)null).hashCode();
                break;
             } catch (Throwable e) {
                throw e;
             }
       }

       int next = accessStep + 63;
       accessTurn = next % 128;
       switch (next % 2 == 0 ? 7 : 51) {
          case 7:
             try {
                int quotient = 2 / 0;
                break;
             } catch (Throwable e) {
                throw e;
             }
          default:
             break;
       }

       return value;
    }

    // Builds a method name from the name bytes.
    private static void decodeName(short start, short count, int shift, Object[] out) {
       int value = start + 97;
       int position = 3 - shift * 4;
       byte[] source = nameBytes;
       int size = count * 2 + 1;
       byte[] bytes = new byte[size];
       int index;
       // With no source array, the first value also adds the output size.
       if (source == null) {
          value = size + value;
          index = 0;
       } else {
          index = 0;
       }

       while (true) {
          int next = index + 1;
          bytes[index] = (byte)value;
          if (next == size) {
             out[0] = new String(bytes, 0);
             return;
          }
          position++;
          value += source[position];
          index = next;
       }
    }

    /**
     * Same unchecked rethrow as rethrow$, used by the second decode.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
       throw (T)thrown;
    }
}
