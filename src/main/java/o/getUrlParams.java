/*
 * A singleton subclass of getLegacyConfigannotations whose write() returns a string that is
 * decoded once, while the class initializes. The static block sets the parity counters and fills
 * the key fields through initTables. It then creates INSTANCE, runs decodeString, and interns the
 * result into decodedName. decodeString builds its text through a CipherState and a StringBuilder.
 * It gets helper methods from getDg9.resolveClass, caches them in getDg9.methodCache under fixed
 * integer ids, and takes their names from buildName. The counter pairs are always advanced as
 * (other counter + constant) % 128, and the parity of that sum chooses between branches.
 */
package o;

import java.lang.reflect.Method;

public final class getUrlParams extends getLegacyConfigannotations {
   /**
    * Passed as the third argument of helper -225920088, between seed and the StringBuilder.
    */
   private static int bufferOffset;
   /**
    * Read in place of encodedData when that array is null, with each entry XORed with the same
    * long constant and narrowed to short.
    */
   private static short[] shortTable;
   /**
    * XORed with the long constant, it offsets into shortTable; it is also passed with offset to
    * helper -2013912985 to pick an index into encodedData.
    */
   private static int keyMask;
   /**
    * The byte source for decodeString, with each byte XORed with the long constant before use;
    * initTables sets it to an empty array.
    */
   private static byte[] encodedData;
   /**
    * Passed with lengthKey to the length helper, and (XORed with the constant) added to the table
    * value that forms the length.
    */
   private static int keyOffset;
   /**
    * Step values that buildName subtracts one by one from a running value; it reads them only when
    * the requested name is longer than one byte.
    */
   private static final byte[] nameBytes = {};
   private static final int tableSize;
   /**
    * The counters stay in 0..127 as long as their inputs are non-negative, since each update is a
    * sum taken modulo 128.
    */
   private static int counterB;
   private static int counterA;
   private static int stateA;
   private static int stateB;
   /**
    * Only instance, because the constructor is private.
    */
   public static final getUrlParams INSTANCE;
   /**
    * The interned result of decodeString, returned by write().
    */
   private static final String decodedName;

   static {
      tableSize = 52;
      counterB = 0;
      counterA = 1;
      stateA = 0;
      stateB = 1;
      // Must run before decodeString, which reads keyMask, keyOffset, bufferOffset and
      // encodedData.
      initTables();
      INSTANCE = new getUrlParams();
      Object[] result = new Object[1];
      // The arguments are seed, xorKey, offset, delta and lengthKey, in that order; the decoded
      // text comes back in result[0].
      decodeString(1031366069, (byte) 76, 831920467, (short) 11, 34, result);
      // intern() returns the canonical pooled instance of the decoded string.
      decodedName = ((String) result[0]).intern();
      int next = stateA + 37;
      stateB = next % 128;
      if (next % 2 == 0) {
      }
   }

   // Decodes an obfuscated string into result[0]; helper methods are resolved reflectively and cached by id.
   private static void decodeString(int seed, byte xorKey, int offset, short delta, int lengthKey, Object[] result) {
      // Every Throwable, checked or not, ends at rethrow, which throws it unchanged.
      try {
         // Within this method, index is the read position (walked downward), read holds the
         // previous char, write holds the current char, and position counts the chars produced.
         CipherState state = new CipherState();
         StringBuilder builder = new StringBuilder();
         int keyOffset = getUrlParams.keyOffset;
         Throwable error;
         decode: {
            int isMissing;
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = keyOffset;
               args[0] = lengthKey;
               // Helper -2013912985 takes two ints and returns an int. It is looked up only when
               // the cache has no entry for its id, and later calls reuse the cached Method.
               Object method = getDg9.methodCache.get(-2013912985);
               if (method == null) {
                  Class type = (Class) getDg9.resolveClass('\u3a43', 1518, 41);
                  byte nameLength = (byte) nameBytes.length;
                  // The name arguments come from nameBytes.length L: start is L-5 and index is
                  // L-4.
                  byte nameStart = (byte) (nameLength - 5);
                  Object[] name = new Object[1];
                  buildName(nameLength, nameStart, (byte) (nameStart + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  getDg9.methodCache.put(-2013912985, method);
               }
               length = (Integer) ((Method) method).invoke(null, args);
               // A returned length of -1 sets isMissing, which sends the code down the path that
               // recomputes the length from the tables.
               isMissing = length == -1 ? 1 : 0;
            } catch (Throwable e) {
               error = e;
               break decode;
            }
            int recompute;
            // recompute copies isMissing as 0 or 1. Besides forcing the length to be recomputed,
            // it later adds 1 to the start index.
            switch (isMissing) {
               case 0:
                  recompute = 0;
                  break;
               default:
                  recompute = 1;
                  break;
            }
            if (recompute != 0) {
               // Builds a copy of encodedData, passing each byte through helper 26780931, which
               // takes one int and returns a Byte; a null array passes through as null.
               byte[] data = getUrlParams.encodedData;
               byte[] copy;
               copyLoop: switch (data != null ? 0 : 1) {
                  case 1:
                     copy = data;
                     break;
                  default: {
                     int dataLength = data.length;
                     copy = new byte[dataLength];
                     int j = 0;
                     while (true) {
                        switch (j < dataLength ? 0 : 1) {
                           case 0: {
                              int next = counterB + 89;
                              counterA = next % 128;
                              // The parity of counterB+89 chooses a branch; both decode data[j]
                              // through the same cached helper.
                              switch (next % 2 == 0 ? 91 : 28) {
                                 case 28: {
                                    byte value = data[j];
                                    byte decoded;
                                    try {
                                       Object[] args = {(int) value};
                                       Object method = getDg9.methodCache.get(26780931);
                                       if (method == null) {
                                          Class type = (Class) getDg9.resolveClass('\0', 2057, 20);
                                          byte nameLength = (byte) 3;
                                          byte nameStart = (byte) (nameLength - 4);
                                          Object[] name = new Object[1];
                                          buildName(nameLength, nameStart, (byte) (nameStart + 1), name);
                                          method = type.getMethod((String) name[0], int.class);
                                          getDg9.methodCache.put(26780931, method);
                                       }
                                       decoded = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                       // A failed call records error; the switch exits, and the
                                       // labelled break leads to the cause being rethrown.
                                       error = e;
                                       break;
                                    }
                                    copy[j] = decoded;
                                    j++;
                                    continue;
                                 }
                                 default: {
                                    byte value = data[j];
                                    byte decoded;
                                    try {
                                       Object[] args = {(int) value};
                                       Object method = getDg9.methodCache.get(26780931);
                                       if (method == null) {
                                          Class type = (Class) getDg9.resolveClass('\0', 2057, 20);
                                          byte nameLength = (byte) 3;
                                          byte nameStart = (byte) (nameLength - 4);
                                          Object[] name = new Object[1];
                                          buildName(nameLength, nameStart, (byte) (nameStart + 1), name);
                                          method = type.getMethod((String) name[0], int.class);
                                          getDg9.methodCache.put(26780931, method);
                                       }
                                       decoded = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                       error = e;
                                       break;
                                    }
                                    copy[j] = decoded;
                                    j += 0;
                                    continue;
                                 }
                              }
                              break decode;
                           }
                           default:
                              // Reached when j equals dataLength, which leaves copy fully filled.
                              break copyLoop;
                        }
                     }
                  }
               }
               // copy is null only when encodedData was null. In that case the length comes from
               // shortTable instead of the byte table.
               switch (copy != null ? 24 : 25) {
                  case 24: {
                     byte[] table;
                     int index;
                     try {
                        table = getUrlParams.encodedData;
                        int mask = keyMask;
                        try {
                           Object[] args = new Object[2];
                           args[1] = mask;
                           args[0] = offset;
                           Object method = getDg9.methodCache.get(-2013912985);
                           if (method == null) {
                              Class type = (Class) getDg9.resolveClass('\u3a43', 1518, 41);
                              byte nameLength = (byte) nameBytes.length;
                              byte nameStart = (byte) (nameLength - 5);
                              Object[] name = new Object[1];
                              buildName(nameLength, nameStart, (byte) (nameStart + 1), name);
                              method = type.getMethod((String) name[0], int.class, int.class);
                              getDg9.methodCache.put(-2013912985, method);
                           }
                           // The index into encodedData is computed from offset and keyMask by the
                           // same two-int helper that supplied the length.
                           index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           // Reflective calls wrap the helper's own exception in
                           // InvocationTargetException, so the cause is thrown when present.
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     } catch (Exception e) {
                        throw e;
                     }
                     // Takes the low 8 bits of the table byte XOR the constant, adds the low 32
                     // bits of keyOffset XOR the constant, and narrows the sum to byte, so length
                     // falls in -128..127.
                     length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                           + (int) (getUrlParams.keyOffset ^ 0x264559edf55e2f5eL));
                     break;
                  }
                  default:
                     // The same rule applied to shortTable, narrowed to short, so length falls in
                     // -32768..32767.
                     length = (short) ((short) (int) (shortTable[(int) (keyMask ^ 0x264559edf55e2f5eL) + offset]
                           ^ 0x264559edf55e2f5eL) + (int) (getUrlParams.keyOffset ^ 0x264559edf55e2f5eL));
                     break;
               }
            }
            // A length of zero or less skips decoding, and result[0] receives the empty builder
            // contents.
            if (length > 0) {
               int next = counterA + 41;
               counterB = next % 128;
               int start;
               int adjust;
               adjustBlock: {
                  noAdjust: {
                     // When counterA+41 is odd, start is ((offset + length) >>> 3) divided by
                     // keyMask AND the constant, because + binds before >>>. When it is even,
                     // start is offset + length - 2 + (keyMask XOR the constant).
                     switch (next % 2 != 0 ? 0 : 1) {
                        case 1:
                           start = offset + length - 2 + (int) (keyMask ^ 0x264559edf55e2f5eL);
                           if (recompute != 0) {
                              break;
                           }
                           break noAdjust;
                        default:
                           start = (offset + length >>> 3) / (int) (keyMask & 0x264559edf55e2f5eL);
                           if (recompute != 0) {
                              break;
                           }
                           break noAdjust;
                     }
                     int step = counterB + 121;
                     counterA = step % 128;
                     if (step % 2 == 0) {
                     }
                     adjust = 1;
                     break adjustBlock;
                  }
                  // adjust is 1 only when recompute was set, so a recomputed length moves start up
                  // by one.
                  adjust = 0;
               }
               // The first encoded position to read; each later step reads one position lower.
               state.index = start + adjust;
               int mix = bufferOffset;
               Object produced;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = mix;
                  args[1] = seed;
                  args[0] = state;
                  // Helper -225920088 receives state, seed, bufferOffset and the builder, and
                  // returns the object to which the first char, state.write, is appended.
                  Object method = getDg9.methodCache.get(-225920088);
                  if (method == null) {
                     Class type = (Class) getDg9.resolveClass('\0', 2057, 20);
                     byte nameLength = (byte) 0;
                     byte nameStart = (byte) (nameLength - 1);
                     Object[] name = new Object[1];
                     buildName(nameLength, nameStart, (byte) (nameStart + 1), name);
                     method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                     getDg9.methodCache.put(-225920088, method);
                  }
                  produced = ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break decode;
               }
               ((StringBuilder) produced).append(state.write);
               // read keeps the previous char, which each step adds to the next decoded value.
               state.read = state.write;
               // plain is encodedData with each byte XORed with the constant; when the field is
               // null, data stays null.
               byte[] data = getUrlParams.encodedData;
               unmask: switch (data != null ? 55 : 61) {
                  case 55: {
                     int dataLength = data.length;
                     byte[] plain = new byte[dataLength];
                     int j = 0;
                     while (true) {
                        switch (j < dataLength ? 38 : 7) {
                           case 7: {
                              int step = counterA + 111;
                              counterB = step % 128;
                              if (step % 2 != 0) {
                              }
                              data = plain;
                              break unmask;
                           }
                           default:
                              plain[j] = (byte) (int) (data[j] ^ 0x264559edf55e2f5eL);
                              j++;
                              continue;
                        }
                     }
                  }
                  default:
                     break;
               }
               // Chooses encodedData as the loop's source when it exists, and shortTable
               // otherwise.
               int hasData = data != null ? 1 : 0;
               Exception failure;
               try {
                  // One char has already been appended, so position starts at 1. For example, a
                  // length of 4 runs positions 1, 2 and 3, which gives 4 chars in total.
                  state.position = 1;
               } catch (Exception e) {
                  failure = e;
                  throw failure;
               }
               while (true) {
                  int position;
                  try {
                     position = state.position;
                  } catch (Exception e) {
                     failure = e;
                     break;
                  }
                  // The loop ends once position reaches length, and the builder's text becomes the
                  // result.
                  if (position >= length) {
                     result[0] = builder.toString();
                     return;
                  }
                  if (hasData != 0) {
                     int step = counterA + 57;
                     counterB = step % 128;
                     switch (step % 2 != 0 ? 0 : 1) {
                        case 1:
                           // Each char is ((byte)(encoded byte XOR constant + delta) XOR xorKey) +
                           // previous char, narrowed to char; index then moves down by one.
                           state.write = (char) (((byte) ((byte) (int) (getUrlParams.encodedData[state.index--]
                                 ^ 0x264559edf55e2f5eL) + delta) ^ xorKey) + state.read);
                           break;
                        default: {
                           byte[] source = getUrlParams.encodedData;
                           int current = state.index;
                           state.index = current % 0;
                           byte scaled = (byte) (int) (source[current] * 2757709225393008478L);
                           state.write = (char) (state.read >>> ((byte) (scaled / delta) ^ xorKey));
                           break;
                        }
                     }
                  } else {
                     // The same chaining rule applied to shortTable entries, with the intermediate
                     // value narrowed to short instead of byte.
                     state.write = (char) (((short) ((short) (int) (shortTable[state.index--]
                           ^ 0x264559edf55e2f5eL) + delta) ^ xorKey) + state.read);
                     int step = counterA + 91;
                     counterB = step % 128;
                     switch (step % 2 != 0 ? 0 : 1) {
                        default:
                           break;
                     }
                  }
                  builder.append(state.write);
                  // The char just appended becomes the addend for the next step.
                  state.read = state.write;
                  state.position++;
               }
               throw failure;
            }
            result[0] = builder.toString();
            return;
         }
         // Failures from the reflective helpers are unwrapped to their cause when one exists.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         // Lets checked exceptions escape without a throws clause, because rethrow's generic cast
         // is unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Private, so INSTANCE is the only object of this class.
    */
   private getUrlParams() {
   }

   /**
    * Sets the key fields that decodeString reads; because encodedData becomes a non-null empty
    * array, the null branches are skipped afterward.
    */
   static void initTables() {
      keyMask = 993511923;
      keyOffset = -178376866;
      bufferOffset = 936949189;
      encodedData = new byte[]{};
   }

   @Override
   public String write() {
      // Advances stateB from stateA; both branches load decodedName.
      int next = stateA + 57;
      stateB = next % 128;
      String name;
      switch (next % 2 == 0 ? 0 : 1) {
         case 1:
            name = decodedName;
            break;
         default:
            name = decodedName;
            try {
               int length = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
      }
      return name;
   }

   // Builds a method name from nameBytes.
   private static void buildName(byte count, byte start, int index, Object[] result) {
      // The first byte is 110 - 2*count, and each later byte subtracts the next nameBytes entry
      // from the running value. position starts at start+4 and is incremented before each read, so
      // a start of -5 reads from nameBytes[0] first.
      int value = 110 - count * 2;
      byte[] source = nameBytes;
      // The name length is index*3+1; an index of 0 gives one byte and no reads from nameBytes.
      int size = index * 3 + 1;
      int position = start + 4;
      byte[] bytes = new byte[size];
      int i;
      // With a null source, value is reset to position - size.
      if (source == null) {
         i = 0;
         value = position + -size;
      } else {
         i = 0;
      }
      while (true) {
         position++;
         int nextIndex = i + 1;
         bytes[i] = (byte) value;
         if (nextIndex == size) {
            // The String(byte[], int hibyte) constructor maps each byte b to the char (b & 0xff),
            // since the high byte is 0.
            result[0] = new String(bytes, 0);
            return;
         }
         byte step = source[position];
         i = nextIndex;
         value += -step;
      }
   }

   /**
    * The unchecked cast to T lets any Throwable be thrown without being declared; the
    * RuntimeException return type allows callers to write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
