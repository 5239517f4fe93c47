/*
 * Five singleton classes, nested under two marker interfaces, each build their toString text by
 * decoding packed character data at call time instead of holding it as a literal. Each class sets
 * its key material in static fields through an initializer that its static block runs before
 * INSTANCE is created, so any later decode sees the keys set. The per-character work runs through
 * static methods looked up by reflection from MethodCache and cached there by numeric id; some of
 * those method names are themselves rebuilt by a small byte-delta decoder. Static counters kept in
 * 0..127 by modulo 128 are stepped by most methods, and their parity picks between branches.
 * equals compares by class and hashCode returns a fixed constant per class.
 */
package o;

import java.lang.reflect.Method;

/**
 * Holds no members of its own and only groups the nested Category and Transform hierarchies.
 */
public interface GF_double {
   public interface Category extends BaseCategory {
      /**
       * Nests the two Category singletons and adds nothing to Category itself.
       */
      public interface Subcategory extends Category {
         /**
          * Singleton whose toString decodes a char array in two passes: each char is mapped to a
          * long by a reflected method and combined with a term derived from keyLong, and then each
          * long is narrowed back to a char.
          */
         public static final class SeededEntry implements Category.Subcategory {
            /**
             * Has no initializer of its own; initKey, run from the static block, gives it its
             * value. decodeChars never uses it raw, only mixed with a fixed constant.
             */
            private static long keyLong;
            /**
             * Written only inside decodeChars. It starts at 0, and each character adds (13 + 95) %
             * 128 = 108 to it modulo 128, so it always stays even.
             */
            private static int cursorA = 0;
            private static int cursorB = 1;
            /**
             * Stepped by the static block, toString, hashCode and equals, and always kept in
             * 0..127 by modulo 128.
             */
            private static int flagA = 0;
            private static int flagB;
            public static final Category.Subcategory.SeededEntry INSTANCE;

            static {
               flagB = 1;
               // Static fields are set in textual order, so keyLong has its value before INSTANCE
               // exists and before any toString call can reach decodeChars.
               initKey();
               INSTANCE = new Category.Subcategory.SeededEntry();
               // flagA is still 0 here, so counter is 17 and flagB becomes 17. The parity test has
               // an empty body.
               int counter = flagA + 17;
               flagB = counter % 128;
               if (counter % 2 == 0) {
               }
            }

            private SeededEntry() {
            }

            /**
             * Decodes encoded into a String and returns it through out[0], because the method is
             * void. seed travels in the cursor to the reflected helpers. Any throwable, including
             * one raised inside a reflected method, leaves unchecked through sneakyThrow.
             */
            private static void decodeChars(char[] encoded, int seed, Object[] out) {
               try {
                  // The helpers receive the cursor object, not the bare index, so they can read
                  // seed and change index.
                  SeededCursor cursor = new SeededCursor();
                  cursor.seed = seed;
                  // One long per input char, so the output always has exactly as many chars as
                  // encoded.
                  long[] decoded = new long[encoded.length];
                  cursor.index = 0;

                  // The loop body never increments cursor.index itself. The index moves only
                  // through the second reflected call, which is given the cursor, and without that
                  // call the loop would not end.
                  while (cursor.index < encoded.length) {
                     // cursorA is always even, so counter is always odd here and the xor branch
                     // below is the one taken. For example, cursorA 0 gives counter 13.
                     int counter = cursorA + 13;
                     cursorB = counter % 128;
                     // The index is captured before the reflected calls, because those calls get
                     // the cursor and may move it.
                     int position = cursor.index;
                     char current = encoded[cursor.index];
                     long value;
                     try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The char is widened to int to match the helper's int parameter. The same
                        // cursor fills both object slots.
                        args[0] = (int) current;
                        // The method is resolved once and cached by its id.
                        Object method = MethodCache.methods.get(1402162071);
                        if (method == null) {
                           method = ((Class) MethodCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                           MethodCache.methods.put(1402162071, method);
                        }

                        // A null target in invoke means the helper is static. Its boxed Long
                        // result is the mapped value for this char.
                        value = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original. A failure with no cause, such as a lookup error, is rethrown
                        // as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }

                     if (counter % 2 != 0) {
                        // The key term is computed again for every char, from keyLong and a fixed
                        // constant.
                        decoded[position] = value ^ (keyLong ^ 0xee1ef0123c7519ceL);
                     } else {
                        decoded[position] = value - (keyLong + -1288328482266998322L);
                     }

                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // This second helper is called only for its effect on the cursor; its
                        // return value is ignored.
                        Object method = MethodCache.methods.get(-1754542114);
                        if (method == null) {
                           method = ((Class) MethodCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                           MethodCache.methods.put(-1754542114, method);
                        }

                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }

                     // cursorA for the next char is (cursorB + 95) % 128. For example, cursorB 13
                     // gives 108.
                     int next = cursorB + 95;
                     cursorA = next % 128;
                  }

                  // The second pass keeps the low 16 bits of each long through the (int) and then
                  // (char) casts.
                  char[] result = new char[decoded.length];
                  // The index is reset, and in this loop too it is advanced only by the same
                  // cursor helper.
                  cursor.index = 0;

                  while (cursor.index < encoded.length) {
                     result[cursor.index] = (char) (int) decoded[cursor.index];

                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.methods.get(-1754542114);
                        if (method == null) {
                           method = ((Class) MethodCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                           MethodCache.methods.put(-1754542114, method);
                        }

                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }

                  out[0] = new String(result);
               } catch (Throwable thrown) {
                  // sneakyThrow never returns. Writing throw in front of it only tells the
                  // compiler that this path ends.
                  throw sneakyThrow(thrown);
               }
            }

            /**
             * Called once, from the static block, before INSTANCE is built.
             */
            static void initKey() {
               keyLong = 8608728869308639975L;
            }

            @Override
            public String toString() {
               // Right after class initialization flagA is 0, so flagB becomes 109, and then flagA
               // becomes (109 + 109) % 128 = 90.
               int counter = flagA + 109;
               flagB = counter % 128;
               if (counter % 2 == 0) {
               }

               char[] encoded = {};
               Object[] out = new Object[1];
               decodeChars(encoded, 46301, out);
               // intern returns the pooled instance, so repeated calls give the same String object
               // for equal text.
               String text = ((String) out[0]).intern();
               int next = flagB + 109;
               flagA = next % 128;
               if (next % 2 != 0) {
               }

               return text;
            }

            @Override
            public int hashCode() {
               int counter = flagA + 103;
               flagB = counter % 128;
               if (counter % 2 == 0) {
                  int length = ((Object[]) null).length;
               }

               // A constant hash fits equals, which treats every instance of this class alike. The
               // private constructor is called only to build INSTANCE.
               return -2078772490;
            }

            @Override
            public boolean equals(Object other) {
               // Identity returns true. Because the private constructor is called only to build
               // INSTANCE, the instanceof test below passes in practice only for that same object.
               if (this == other) {
                  int counter = flagB + 31;
                  flagA = counter % 128;
                  if (counter % 2 != 0) {
                  }
                  return true;
               }

               if (!(other instanceof Category.Subcategory.SeededEntry)) {
                  int counter = flagA + 41;
                  flagB = counter % 128;
                  if (counter % 2 != 0) {
                  }
                  return false;
               }

               return true;
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
               // The cast to T is unchecked and erased, so the original throwable is thrown
               // unchanged. The RuntimeException return type exists only so that callers can write
               // throw before the call.
               throw (T) thrown;
            }
         }

         /**
          * Singleton whose toString maps keyChars into an alphabet, reads a source array from its
          * end, looks each value up in the alphabet at a given offset, and subtracts a value
          * derived from keyInt.
          */
         public static final class TableEntry implements Category.Subcategory {
            /**
             * Passed once per decode through a reflected int method. The result is subtracted from
             * every alphabet char that is picked.
             */
            private static int keyInt;
            /**
             * The source of the alphabet. Each char is mapped through a reflected method before it
             * is used as a lookup table.
             */
            private static char[] keyChars;
            /**
             * Both flags are set to true by initFields and written nowhere else, so decodeIntArray
             * always takes its byte-array path.
             */
            private static boolean flagA;
            private static boolean flagB;
            /**
             * The delta table that decodeBytes reads to rebuild reflected method names. It is
             * final, so the reference is never null.
             */
            private static final byte[] encodedBytes = {};
            /**
             * Only its low bit is used, when the keyInt helper's name is rebuilt. 239 is odd, so
             * that bit is 1.
             */
            private static final int KEY_SEED;
            /**
             * cursorA to flagD are parity counters, each kept in 0..127 and shared by all calls of
             * this class.
             */
            private static int cursorA;
            private static int cursorB;
            private static int flagC;
            private static int flagD;
            public static final Category.Subcategory.TableEntry INSTANCE;

            static {
               // These assignments run before initFields and INSTANCE, so every counter starts
               // from a known value.
               KEY_SEED = 239;
               cursorA = 0;
               cursorB = 1;
               flagC = 0;
               flagD = 1;
               initFields();
               INSTANCE = new Category.Subcategory.TableEntry();
               // flagC is 0, so counter is 11 and flagD becomes 11.
               int counter = flagC + 11;
               flagD = counter % 128;
               if (counter % 2 == 0) {
               }
            }

            private TableEntry() {
            }

            /**
             * First builds the alphabet and the subtraction value, then picks a source by the
             * flags: table when both are false, chars when only flagA is true, and bytes when
             * flagB is true. The result returns in out[0], and any throwable leaves unchecked.
             */
            private static void decodeIntArray(int[] table, int offset, char[] chars, byte[] bytes, Object[] out) {
               try {
                  BoundedCursor cursor = new BoundedCursor();
                  char[] source = keyChars;
                  char[] alphabet;
                  // keyChars is set to an array by initFields, so after class initialization the
                  // mapping branch runs.
                  if (source != null) {
                     int counter = cursorB + 61;
                     cursorA = counter % 128;
                     if (counter % 2 != 0) {
                     }

                     int length = source.length;
                     alphabet = new char[length];
                     int position = 0;
                     while (position < length) {
                        int step = cursorA + 43;
                        cursorB = step % 128;
                        char current = source[position];
                        char charValue;
                        try {
                           Object[] args = {(int) current};
                           Object method = MethodCache.methods.get(678113782);
                           if (method == null) {
                              // The helper's name is itself rebuilt by decodeBytes. With every
                              // argument 0 the length is 1 - 0 * 4 = 1, a single byte, and
                              // encodedBytes is never read.
                              Class type = (Class) MethodCache.loadClass('\0', 456, 37);
                              byte first = (byte) 0;
                              byte second = (byte) first;
                              Object[] name = new Object[1];
                              decodeBytes(first, second, (byte) second, name);
                              method = type.getMethod((String) name[0], int.class);
                              MethodCache.methods.put(678113782, method);
                           }

                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }

                        // Each mapped char keeps its index, so alphabet has the same length as
                        // keyChars.
                        alphabet[position] = charValue;
                        if (step % 2 == 0) {
                           position <<= 0;
                        } else {
                           position++;
                        }
                     }
                  } else {
                     alphabet = source;
                  }

                  // keyInt is mapped once per call, and the same result is then subtracted from
                  // every output char.
                  int seed = keyInt;
                  int intValue;
                  try {
                     Object[] args = {seed};
                     Object method = MethodCache.methods.get(1899903855);
                     if (method == null) {
                        Class type = (Class) MethodCache.loadClass('\0', 1410, 37);
                        // 239 & 1 is 1, so first is 1 and second is 0. decodeBytes then builds a
                        // one-byte name.
                        byte first = (byte) (KEY_SEED & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(1899903855, method);
                     }

                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // flagB is true after initFields, so this whole block is skipped and the byte
                  // path below runs.
                  if (!flagB) {
                     if (!flagA) {
                        int length = table.length;
                        cursor.length = length;
                        char[] result = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                           int step = cursorB + 21;
                           cursorA = step % 128;
                           if (step % 2 != 0) {
                              result[cursor.index] = (char) (alphabet[table[(cursor.length << 1) - cursor.index] * offset] % intValue);
                              cursor.index <<= 0;
                              continue;
                           }

                           result[cursor.index] = (char) (alphabet[table[cursor.length - 1 - cursor.index] - offset] - intValue);
                           cursor.index++;
                        }

                        out[0] = new String(result);
                        return;
                     }

                     int counter = cursorA + 119;
                     cursorB = counter % 128;
                     if (counter % 2 == 0) {
                     }

                     cursor.length = chars.length;
                     char[] result = new char[cursor.length];
                     cursor.index = 0;
                     while (cursor.index < cursor.length) {
                        int step = cursorA + 95;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                           result[cursor.index] = (char) (alphabet[chars[cursor.length >>> 1 << cursor.index] * offset] >>> intValue);
                        } else {
                           result[cursor.index] = (char) (alphabet[chars[cursor.length - 1 - cursor.index] - offset] - intValue);
                        }

                        try {
                           Object[] args = new Object[2];
                           args[1] = cursor;
                           args[0] = cursor;
                           Object method = MethodCache.methods.get(-1584789702);
                           if (method == null) {
                              Class type = (Class) MethodCache.loadClass('\0', 1597, 19);
                              byte first = (byte) encodedBytes.length;
                              byte second = (byte) (first - 4);
                              Object[] name = new Object[1];
                              decodeBytes(first, second, (byte) second, name);
                              method = type.getMethod((String) name[0], Object.class, Object.class);
                              MethodCache.methods.put(-1584789702, method);
                           }

                           ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     }

                     out[0] = new String(result);
                     return;
                  }

                  // The output length is bytes.length. The table and chars arguments are never
                  // read on this path.
                  cursor.length = bytes.length;
                  char[] result = new char[cursor.length];
                  cursor.index = 0;
                  while (cursor.index < cursor.length) {
                     int step = cursorB + 39;
                     cursorA = step % 128;
                     if (step % 2 != 0) {
                     }

                     // Output index i reads bytes[n - 1 - i], so the text comes out reversed: with
                     // n 3, index 0 reads bytes[2]. Bytes are signed, so each byte plus offset
                     // must fall within the alphabet's bounds.
                     result[cursor.index] = (char) (alphabet[bytes[cursor.length - 1 - cursor.index] + offset] - intValue);

                     // The loop never increments cursor.index directly. This reflected helper,
                     // given the cursor, has to advance it for the loop to end.
                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.methods.get(-1584789702);
                        if (method == null) {
                           Class type = (Class) MethodCache.loadClass('\0', 1597, 19);
                           byte first = (byte) encodedBytes.length;
                           byte second = (byte) (first - 4);
                           Object[] name = new Object[1];
                           decodeBytes(first, second, (byte) second, name);
                           method = type.getMethod((String) name[0], Object.class, Object.class);
                           MethodCache.methods.put(-1584789702, method);
                        }

                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }

                  out[0] = new String(result);
               } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
               }
            }

            /**
             * Sets the keys and forces both flags to true. The static block calls it before
             * INSTANCE is created.
             */
            static void initFields() {
               keyChars = new char[]{};
               keyInt = -1975575400;
               flagA = true;
               flagB = true;
            }

            @Override
            public String toString() {
               // Right after class initialization flagD is 11, so counter is 106, which is even,
               // and the call uses offset 127. An odd counter would pass 19 instead.
               int counter = flagD + 95;
               flagC = counter % 128;
               String text;
               if (counter % 2 == 0) {
                  byte[] encoded = {};
                  Object[] out = new Object[1];
                  // Only the byte array is supplied. The null table and chars are never read,
                  // because the flags select the byte path.
                  decodeIntArray(null, 127, null, encoded, out);
                  text = ((String) out[0]).intern();
               } else {
                  byte[] encoded = {};
                  Object[] out = new Object[1];
                  decodeIntArray(null, 19, null, encoded, out);
                  text = ((String) out[0]).intern();
               }

               int next = flagD + 45;
               flagC = next % 128;
               if (next % 2 != 0) {
               }

               return text;
            }

            @Override
            public int hashCode() {
               int counter = flagC + 91;
               flagD = counter % 128;
               if (counter % 2 == 0) {
               }

               int next = flagD + 5;
               flagC = next % 128;
               if (next % 2 != 0) {
               }

               // A constant hash that stays consistent with equals.
               return 331058064;
            }

            @Override
            public boolean equals(Object other) {
               int counter = flagD + 85;
               flagC = counter % 128;
               if (counter % 2 != 0) {
                  int quotient = 69 / 0;
                  if (this == other) {
                     return true;
                  }
               } else if (this == other) {
                  return true;
               }

               // Any instance of this class counts as equal, and the private constructor is called
               // only to build INSTANCE.
               if (!(other instanceof Category.Subcategory.TableEntry)) {
                  return false;
               }

               int next = flagD + 59;
               flagC = next % 128;
               if (next % 2 != 0) {
               }

               return true;
            }

            /**
             * Rebuilds a short name. Its length is 1 - size * 4, so size 0 gives 1 byte and size
             * -1 gives 5. The first byte is 101 - base, and each later byte subtracts the next
             * encodedBytes entry, starting at index start * 2 + 4.
             */
            private static void decodeBytes(int base, byte size, short start, Object[] out) {
               byte[] data = encodedBytes;
               int startIndex = start * 2 + 4;
               int length = 1 - size * 4;
               int value = 101 - base;
               byte[] result = new byte[length];
               int last = length - 1;
               int position;
               int index;
               // encodedBytes is final and set to an array, so the else branch is the one taken.
               if (data == null) {
                  position = 0;
                  index = startIndex;
                  index++;
                  value += -startIndex;
               } else {
                  position = 0;
                  index = startIndex;
               }

               while (true) {
                  result[position] = (byte) value;
                  int next = position + 1;
                  // The length check comes after the store, so a length of 1 returns without
                  // reading encodedBytes.
                  if (position == last) {
                     // String(byte[], int hibyte) builds each char with high byte 0 and the stored
                     // byte as its low byte.
                     out[0] = new String(result, 0);
                     return;
                  }

                  byte delta = data[index];
                  position = next;
                  index++;
                  value += -delta;
               }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
               throw (T) thrown;
            }
         }
      }
   }

   public interface Transform extends OnDeviceValidationTransformer {
      /**
       * Singleton whose toString decodes chars by xoring each one with a changing key slot and
       * three fixed key terms, while working copies of a small table and key array are rewritten
       * as it goes.
       */
      public static final class KeyedEntry implements Transform {
         /**
          * keyLong, keyChar and keyInt are each xored with the same 64-bit constant before they
          * are mixed into every output char. Only initFields sets them.
          */
         private static long keyLong;
         private static char keyChar;
         private static int keyInt;
         private static final byte[] encodedBytes = {};
         private static final int KEY_SEED;
         private static int cursorA;
         private static int cursorB;
         /**
          * flagA is only ever assigned 0 in this class, so every counter computed from it has a
          * fixed value.
          */
         private static int flagA;
         private static int flagB;
         public static final Transform.KeyedEntry INSTANCE;

         static {
            KEY_SEED = 136;
            cursorA = 0;
            cursorB = 1;
            flagA = 0;
            flagB = 1;
            initFields();
            INSTANCE = new Transform.KeyedEntry();
            int counter = flagA + 21;
            flagB = counter % 128;
            if (counter % 2 == 0) {
            }
         }

         private KeyedEntry() {
         }

         /**
          * Works on copies of key and table, so the caller's arrays stay unchanged and repeated
          * calls start from the same state. key needs at least 4 entries because index % 4 reaches
          * 3, and table needs at least 3 because slot 2 is adjusted.
          */
         private static void decodeWithKeys(char[] table, int shift, char[] encoded, char mask, char[] key, Object[] out) {
            try {
               KeyedCursor cursor = new KeyedCursor();
               char[] keyCopy = new char[key.length];
               char[] tableCopy = new char[table.length];
               System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
               System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
               // mask changes key slot 0, and shift, cut to 16 bits by the char cast, is added to
               // table slot 2, both before any char is decoded.
               keyCopy[0] ^= mask;
               tableCopy[2] += (char) shift;
               int length = encoded.length;
               char[] result = new char[length];
               cursor.index = 0;

               // For each char, two reflected helpers read the cursor to give first, a table
               // index, and second, a key slot index.
               while (cursor.index < length) {
                  int counter = cursorB + 25;
                  cursorA = counter % 128;
                  int parity = counter % 2;
                  int first;
                  int second;
                  try {
                     Object[] args = {cursor};
                     Object method = MethodCache.methods.get(-818761910);
                     if (method == null) {
                        Class type = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                        byte low = (byte) 0;
                        byte high = (byte) (low - 1);
                        Object[] name = new Object[1];
                        // These arguments give size 0, so the name is one byte long and
                        // encodedBytes is never read.
                        decodeBytes(low, high, (byte) (high + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        MethodCache.methods.put(-818761910, method);
                     }

                     first = (Integer) ((Method) method).invoke(null, args);
                     Object[] nextArgs = {cursor};
                     Object nextMethod = MethodCache.methods.get(-1356573093);
                     if (nextMethod == null) {
                        nextMethod = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                        MethodCache.methods.put(-1356573093, nextMethod);
                     }

                     second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // Key slot index % 4 is multiplied by 32718 and passed with the selected table
                  // entry to a helper that also gets the cursor, so the cursor's state is derived
                  // from the key and the table.
                  int scaled = keyCopy[cursor.index % 4] * 32718;
                  char entry = tableCopy[first];
                  try {
                     Object[] args = new Object[3];
                     args[2] = (int) entry;
                     args[1] = scaled;
                     args[0] = cursor;
                     Object method = MethodCache.methods.get(1813657188);
                     if (method == null) {
                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        MethodCache.methods.put(1813657188, method);
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // A second helper combines the scaled key slot second with the table entry into
                  // a char. That char overwrites table slot second, so later chars see the changed
                  // table.
                  int scaledSecond = keyCopy[second] * 32718;
                  char secondEntry = tableCopy[first];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) secondEntry;
                     args[0] = scaledSecond;
                     Object method = MethodCache.methods.get(-1139470247);
                     if (method == null) {
                        Class type = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                        byte low = (byte) 0;
                        byte high = (byte) (low - 1);
                        Object[] name = new Object[1];
                        decodeBytes(low, high, (byte) -high, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-1139470247, method);
                     }

                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  tableCopy[second] = charValue;
                  // The key slot takes the cursor's current value, and later chars that select
                  // this slot use it.
                  keyCopy[second] = cursor.current;
                  // The output char is the input xored with the updated key slot and the three
                  // fixed key terms. The (int) and then (char) casts keep the low 16 bits.
                  result[cursor.index] = (char) (int) (encoded[cursor.index]
                        ^ keyCopy[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                  // Unlike the other decoders in this document, this loop advances its index
                  // directly.
                  cursor.index++;
               }

               String text = new String(result);
               int counter = cursorB + 35;
               cursorA = counter % 128;
               if (counter % 2 != 0) {
                  int nullLength = ((Object[]) null).length;
                  out[0] = text;
               } else {
                  out[0] = text;
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         /**
          * Called once, from the static block, before INSTANCE exists.
          */
         static void initFields() {
            keyLong = 9091969481185780490L;
            keyInt = 1657103114;
            keyChar = '\u2a06';
         }

         @Override
         public String toString() {
            // flagA is always 0, so counter is always 103 and flagB becomes 103.
            int counter = flagA + 103;
            flagB = counter % 128;
            if (counter % 2 == 0) {
            }

            char[] table = {};
            char[] encoded = {};
            char[] key = {};
            Object[] out = new Object[1];
            // mask and shift are the fixed changes applied to the copied key and table for this
            // string.
            decodeWithKeys(table, -502259267, encoded, '\ub84b', key, out);
            String text = ((String) out[0]).intern();
            int next = flagA + 113;
            flagB = next % 128;
            if (next % 2 == 0) {
            }

            return text;
         }

         @Override
         public int hashCode() {
            int counter = flagA + 123;
            flagB = counter % 128;
            if (counter % 2 == 0) {
               ((Object) null).hashCode();
            }

            int next = flagA + 123;
            flagB = next % 128;
            if (next % 2 == 0) {
            }

            return -5057379;
         }

         @Override
         public boolean equals(Object other) {
            // flagA is always 0 here, so counter is always 81, which is odd, and identity returns
            // true.
            if (this == other) {
               int counter = flagA + 81;
               flagB = counter % 128;
               return counter % 2 != 0;
            }

            if (!(other instanceof Transform.KeyedEntry)) {
               int counter = flagA + 27;
               flagB = counter % 128;
               if (counter % 2 == 0) {
               }
               return false;
            }

            return true;
         }

         /**
          * Rebuilds a short name. Its length is 1 - size * 2, so size 0 gives 1 byte and size -1
          * gives 3. The first byte is base * 7 + 114, and each later byte subtracts an
          * encodedBytes entry, read from start + 5 onward because index is incremented before each
          * read.
          */
         private static void decodeBytes(byte size, int start, byte base, Object[] out) {
            int value = base * 7 + 114;
            int length = 1 - size * 2;
            int index = start + 4;
            byte[] data = encodedBytes;
            byte[] result = new byte[length];
            int position;
            if (data == null) {
               position = 0;
               value = length + -value;
            } else {
               position = 0;
            }

            while (true) {
               result[position] = (byte) value;
               if (++position == length) {
                  out[0] = new String(result, 0);
                  return;
               }

               index++;
               value += -data[index];
            }
         }

         // Rethrows any throwable without declaring it.
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }

      /**
       * Singleton whose toString maps keyChars into an alphabet and takes a slice of it. Each char
       * is chained with the previous output through one of two reflected helpers chosen by a flag
       * byte, and the result may then be rotated, reversed and shifted.
       */
      public static final class FlaggedEntry implements Transform {
         /**
          * The source of the alphabet. Each char is mapped through a reflected method. Only
          * initFields sets it.
          */
         private static char[] keyChars;
         private static final byte[] encodedBytes = {};
         private static final int KEY_SEED;
         private static int cursorA;
         private static int cursorB;
         private static int flagA;
         private static int flagB;
         public static final Transform.FlaggedEntry INSTANCE;

         static {
            KEY_SEED = 90;
            cursorA = 0;
            cursorB = 1;
            flagA = 0;
            flagB = 1;
            initFields();
            INSTANCE = new Transform.FlaggedEntry();
            // flagA is 0 here, so counter is 105, which is odd, and flagB becomes 105.
            int counter = flagA + 105;
            flagB = counter % 128;
            if (counter % 2 == 0) {
               int length = ((Object[]) null).length;
            }
         }

         private FlaggedEntry() {
         }

         /**
          * params holds start, count, shift and rotation in slots 0 to 3. The result returns in
          * out[0], and any throwable leaves unchecked.
          */
         private static void decodeWithFlags(boolean reverse, byte[] flags, int[] params, Object[] out) {
            try {
               StepCursor cursor = new StepCursor();
               int start = params[0];
               int count = params[1];
               int shift = params[2];
               int rotation = params[3];
               char[] source = keyChars;
               char[] alphabet;
               if (source != null) {
                  int length = source.length;
                  alphabet = new char[length];
                  for (int position = 0; position < length; position++) {
                     char current = source[position];
                     char charValue;
                     try {
                        Object[] args = {(int) current};
                        Object method = MethodCache.methods.get(26989468);
                        if (method == null) {
                           Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                           byte first = (byte) 0;
                           byte second = (byte) first;
                           Object[] name = new Object[1];
                           decodeBytes(first, second, (byte) second, name);
                           method = type.getMethod((String) name[0], int.class);
                           MethodCache.methods.put(26989468, method);
                        }

                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }

                     alphabet[position] = charValue;
                  }
               } else {
                  alphabet = source;
               }

               // Copies count chars of alphabet beginning at start, so start + count must not
               // exceed the alphabet length or arraycopy throws IndexOutOfBoundsException.
               char[] slice = new char[count];
               System.arraycopy(alphabet, start, slice, 0, count);
               char[] result;
               // With no flags the slice is used as it is. With flags, flags needs at least count
               // entries.
               if (flags != null) {
                  result = new char[count];
                  // The chain starts from char 0 for the first position.
                  char previous = '\0';
                  cursor.index = 0;
                  while (cursor.index < count) {
                     int counter = cursorB + 81;
                     cursorA = counter % 128;
                     if (counter % 2 != 0) {
                     }

                     // Flag value 1 and any other value select different helpers. Both receive the
                     // current slice char and the previous output char, so each result depends on
                     // the one before it.
                     if (flags[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = slice[cursor.index];
                        char charValue;
                        try {
                           Object[] args = new Object[2];
                           args[1] = (int) previous;
                           args[0] = (int) current;
                           Object method = MethodCache.methods.get(1317125068);
                           if (method == null) {
                              Class type = (Class) MethodCache.loadClass('\0', 1962, 56);
                              byte size = (byte) encodedBytes.length;
                              Object[] name = new Object[1];
                              decodeBytes((byte) 0, size, (byte) (size - 4), name);
                              method = type.getMethod((String) name[0], int.class, int.class);
                              MethodCache.methods.put(1317125068, method);
                           }

                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }

                        result[position] = charValue;
                     } else {
                        int position = cursor.index;
                        char current = slice[cursor.index];
                        char charValue;
                        try {
                           Object[] args = new Object[2];
                           args[1] = (int) previous;
                           args[0] = (int) current;
                           Object method = MethodCache.methods.get(253592377);
                           if (method == null) {
                              Class type = (Class) MethodCache.loadClass('\ufcc6', 1160, 42);
                              byte first = (byte) 0;
                              byte second = (byte) (first + 3);
                              Object[] name = new Object[1];
                              // first is 0 and second is 3, so decodeBytes gets start 0, base 3
                              // and size 0: a one-byte name.
                              decodeBytes(first, second, (byte) (second - 3), name);
                              method = type.getMethod((String) name[0], int.class, int.class);
                              MethodCache.methods.put(253592377, method);
                           }

                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }

                        result[position] = charValue;
                     }

                     // The char just written becomes the chain input for the next position.
                     previous = result[cursor.index];
                     // The loop index advances only through this helper, which is given the
                     // cursor.
                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.methods.get(-1571968791);
                        if (method == null) {
                           method = ((Class) MethodCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                           MethodCache.methods.put(-1571968791, method);
                        }

                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               } else {
                  result = slice;
               }

               // Rotation moves the first rotation chars to the end. In the odd-counter branch,
               // count 5 with rotation 2 turns abcde into cdeab, so rotation must not exceed
               // count.
               if (rotation > 0) {
                  int counter = cursorA + 95;
                  cursorB = counter % 128;
                  if (counter % 2 == 0) {
                     char[] copy = new char[count];
                     System.arraycopy(result, 1, copy, 0, count);
                     System.arraycopy(copy, 0, result, count % rotation, rotation);
                     System.arraycopy(copy, rotation, result, 0, count << rotation);
                  } else {
                     char[] copy = new char[count];
                     System.arraycopy(result, 0, copy, 0, count);
                     System.arraycopy(copy, 0, result, count - rotation, rotation);
                     System.arraycopy(copy, rotation, result, 0, count - rotation);
                  }
               }

               // Reversal writes into a new array, so no char is overwritten before it is read.
               if (reverse) {
                  char[] reversed = new char[count];
                  cursor.index = 0;
                  while (cursor.index < count) {
                     reversed[cursor.index] = result[count - cursor.index - 1];
                     cursor.index++;
                  }
                  result = reversed;
               }

               // In the odd-counter branch each char is lowered by params[2], the same value that
               // was read as shift.
               if (shift > 0) {
                  cursor.index = 0;
                  while (cursor.index < count) {
                     int counter = cursorA + 37;
                     cursorB = counter % 128;
                     if (counter % 2 == 0) {
                        result[cursor.index] = (char) (result[cursor.index] / params[5]);
                        cursor.index >>>= 1;
                        continue;
                     }

                     result[cursor.index] = (char) (result[cursor.index] - params[2]);
                     cursor.index++;
                  }
               }

               out[0] = new String(result);
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         /**
          * Called once, from the static block, before INSTANCE exists.
          */
         static void initFields() {
            keyChars = new char[]{};
         }

         @Override
         public String toString() {
            // Right after class initialization flagA is 0, so flagB becomes 17. equals can change
            // flagA later.
            int counter = flagA + 17;
            flagB = counter % 128;
            if (counter % 2 != 0) {
            }

            // Eleven flag bytes, so the count taken from params must not exceed eleven.
            byte[] flags = {1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0};
            int[] params = {};
            Object[] out = new Object[1];
            decodeWithFlags(true, flags, params, out);
            String text = ((String) out[0]).intern();
            int next = flagA + 69;
            flagB = next % 128;
            if (next % 2 == 0) {
            }

            return text;
         }

         @Override
         public int hashCode() {
            int counter = flagA + 23;
            flagB = counter % 128;
            if (counter % 2 == 0) {
            }

            int next = flagA + 19;
            flagB = next % 128;
            if (next % 2 == 0) {
               ((Object) null).hashCode();
            }

            return 1590506113;
         }

         @Override
         public boolean equals(Object other) {
            int counter = flagB + 109;
            flagA = counter % 128;
            if (counter % 2 != 0) {
               ((Object) null).hashCode();
               if (this == other) {
                  return true;
               }
            } else if (this == other) {
               return true;
            }

            if (!(other instanceof Transform.FlaggedEntry)) {
               int next = flagB + 23;
               flagA = next % 128;
               if (next % 2 != 0) {
               }
               return false;
            }

            return true;
         }

         /**
          * Rebuilds a short name. index starts at 4 - start * 2, the first byte is 111 - base, and
          * the length is size * 3 + 1, so size 0 gives one byte and size 1 gives four. Each later
          * byte subtracts the encodedBytes entry at index, which is read before it is incremented.
          */
         private static void decodeBytes(byte start, int base, byte size, Object[] out) {
            int index = 4 - start * 2;
            byte[] data = encodedBytes;
            int value = 111 - base;
            int length = size * 3 + 1;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
               position = 0;
               value = index + -value;
               index++;
            } else {
               position = 0;
            }

            while (true) {
               result[position] = (byte) value;
               if (position == last) {
                  out[0] = new String(result, 0);
                  return;
               }

               byte delta = data[index];
               position++;
               value += -delta;
               index++;
            }
         }

         // Rethrows any throwable without declaring it.
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }

      /**
       * Singleton whose toString passes packed chars to MRTDData.unpack with a derived key. It
       * then rewrites every char after the first four, using those four as a repeating mask,
       * through a reflected helper.
       */
      public static final class ExpandedEntry implements Transform {
         /**
          * Used twice: xored with a constant as the unpack key, and passed raw to the per-char
          * helper.
          */
         private static long keyLong;
         private static int cursorA;
         private static int cursorB;
         private static int flagA;
         private static int flagB;
         public static final Transform.ExpandedEntry INSTANCE;

         static {
            cursorA = 0;
            cursorB = 1;
            flagA = 0;
            flagB = 1;
            initFields();
            INSTANCE = new Transform.ExpandedEntry();
            // flagB is 1, so counter is 82 and flagA becomes 82.
            int counter = flagB + 81;
            flagA = counter % 128;
            if (counter % 2 != 0) {
               int length = ((Object[]) null).length;
            }
         }

         private ExpandedEntry() {
         }

         /**
          * seed is passed on to unpack unchanged. expanded must hold at least four chars, or
          * expanded.length - 4 is negative when the String is built.
          */
         private static void decodeChars(char[] encoded, int seed, Object[] out) {
            try {
               MRTDData data = new MRTDData();
               char[] expanded = MRTDData.unpack(keyLong ^ 0xc2633718d77256e4L, encoded, seed);
               // Index 4 is the first text char. For example, index 9 uses mask slot expanded[1]
               // and offset 5.
               data.index = 4;

               while (data.index < expanded.length) {
                  int counter = cursorA + 51;
                  cursorB = counter % 128;
                  if (counter % 2 == 0) {
                  }

                  data.offset = data.index - 4;
                  int position = data.index;
                  // The mask slot is index % 4, in 0..3. The current index is captured before the
                  // helper calls, and this loop never writes below index 4 while the index only
                  // grows.
                  long mixed = expanded[data.index] ^ expanded[data.index % 4];
                  long offset = data.offset;
                  long key = keyLong;
                  char charValue;
                  try {
                     Object[] args = new Object[3];
                     args[2] = key;
                     args[1] = offset;
                     args[0] = mixed;
                     Object method = MethodCache.methods.get(-1783642377);
                     if (method == null) {
                        method = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, method);
                     }

                     // The helper turns the masked value, its offset from the start of the text
                     // and the raw key into one char, which is stored back in place.
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  expanded[position] = charValue;
                  // data.index moves only through this reflected helper, which receives data in
                  // both slots.
                  try {
                     Object[] args = new Object[2];
                     args[1] = data;
                     args[0] = data;
                     Object method = MethodCache.methods.get(-551961777);
                     if (method == null) {
                        method = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, method);
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  int next = cursorA + 61;
                  cursorB = next % 128;
                  if (next % 2 == 0) {
                  }
               }

               // The first four characters are key material, not text.
               out[0] = new String(expanded, 4, expanded.length - 4);
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         static void initFields() {
            keyLong = -8503835895099330314L;
         }

         @Override
         public String toString() {
            // Right after class initialization flagA is 82, so counter is 141, which is odd: flagB
            // becomes 13 and seed 0 is used.
            int counter = flagA + 59;
            flagB = counter % 128;
            String text;
            if (counter % 2 == 0) {
               char[] encoded = {};
               Object[] out = new Object[1];
               decodeChars(encoded, 1, out);
               text = ((String) out[0]).intern();
            } else {
               char[] encoded = {};
               Object[] out = new Object[1];
               decodeChars(encoded, 0, out);
               text = ((String) out[0]).intern();
            }

            return text;
         }

         @Override
         public int hashCode() {
            int counter = flagB + 107;
            flagA = counter % 128;
            if (counter % 2 != 0) {
               int quotient = 41 / 0;
            }

            // A constant hash, in line with equals, which accepts any instance of this class.
            return 1524866685;
         }

         @Override
         public boolean equals(Object other) {
            int counter = flagA + 13;
            flagB = counter % 128;
            if (counter % 2 == 0) {
            }

            // Identity returns true. Since the private constructor is called only to build
            // INSTANCE, the instanceof path matches that same object in practice.
            if (this == other) {
               int next = flagB + 33;
               flagA = next % 128;
               if (next % 2 != 0) {
               }
               return true;
            }

            if (!(other instanceof Transform.ExpandedEntry)) {
               return false;
            }

            return true;
         }

         // Rethrows any throwable without declaring it.
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast is erased, so the caught throwable is rethrown unchanged even if
            // it is a checked exception.
            throw (T) thrown;
         }
      }
   }
}
