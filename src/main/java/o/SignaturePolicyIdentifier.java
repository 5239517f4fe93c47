/*
 * Nests empty marker interfaces and a singleton implementation whose toString builds its text at
 * run time instead of storing it. The decoder maps each char of a static table through a method
 * found by reflection and cached in ReflectCache.cache under a fixed int key. It gets a shift from
 * another reflected method applied to seed, then reads an index source back to front and subtracts
 * the shift from each table entry it looks up. decodeName produces the method names from the data
 * bytes. The four static counters are shared by every method, change on each call and choose
 * branches by parity.
 */
package o;

import java.lang.reflect.Method;

public interface SignaturePolicyIdentifier {

   /**
    * Has no members; Singleton reaches it through read and read.write.
    */
   interface State {
   }

   interface read extends State {

      interface write extends read {

         final class Singleton implements read.write {
            /**
             * Supplies the bytes that decodeName unfolds into method names, and serves as the
             * index source on the byte path of decodeString.
             */
            private static final byte[] data;
            /**
             * Holds the chars that decodeString maps into its lookup table; initTables assigns it.
             */
            private static char[] pending;
            /**
             * Passed to a reflected method whose int result becomes the shift subtracted from
             * every decoded char.
             */
            private static int seed;
            /**
             * decodeString tests this flag first and useChars second, falling back to the int
             * path. initTables sets both to true and nothing here changes them, so the byte path
             * runs.
             */
            private static boolean useBytes;
            private static final int mask;
            /**
             * These counters are updated mod 128, each from another plus a constant; the parity of
             * the new value picks branches in toString, equals and decodeString.
             */
            private static int counterA;
            private static int counterB;
            private static int indexA;
            private static int indexB;
            private static boolean useChars;
            public static final Singleton INSTANCE;
            static {
               data = new byte[0];
               mask = 60 + 153;
               counterA = 0;
               counterB = 1;
               indexA = 0;
               indexB = 1;
               // Runs before INSTANCE exists, so the tables are set before any decode can happen.
               initTables();
               INSTANCE = new Singleton();
               // After this line indexB is (0 + 69) % 128 = 69.
               indexB = (indexA + 69) % 128;
            }
            private Singleton() {
            }
            static void initTables() {
               pending = new char[]{};
               seed = -1975575309;
               useChars = true;
               useBytes = true;
            }

            @Override
            public String toString() {
               String obj;
               // From the starting state, n is 69 + 69 = 138 and indexA becomes 10. n is even, so
               // offset 127 is used. Then n2 is 10 + 95 = 105, which is odd, so the guarded branch
               // is skipped.
               int n = indexB + 69;
               indexA = n % 128;
               if (n % 2 != 0) {
                  Object[] arrobject = new Object[1];
                  decodeString(null, 109, null, data, arrobject);
                  // Interning the result makes repeated calls that decode the same text return one
                  // shared String.
                  obj = ((String)arrobject[0]).intern();
               } else {
                  Object[] arrobject = new Object[1];
                  decodeString(null, 127, null, data, arrobject);
                  obj = ((String)arrobject[0]).intern();
               }
               int n2 = indexA + 95;
               indexB = n2 % 128;
               if (n2 % 2 == 0) {
                  // throws NullPointerException on this path
                  ((Object) null).hashCode();
               }
               return obj;
            }

            @Override
            public int hashCode() {
               indexA = (indexB + 49) % 128;
               indexB = (indexA + 31) % 128;
               // The counters advance, but the result is the same constant on every call.
               return -277665254;
            }

            @Override
            public boolean equals(Object other) {
               indexA = (indexB + 89) % 128;
               if (this == other) {
                  return true;
               }
               // Any other Singleton counts as equal, which matches the constant hashCode.
               if (other instanceof Singleton) return true;
               int n = indexA + 91;
               indexB = n % 128;
               if (n % 2 == 0) {
                  // throws NullPointerException on this path
                  ((Object) null).hashCode();
               }
               return false;
            }

            /**
             * The result goes to authorLabel[0]. intValue feeds the byte path, where offset is
             * added to each index; viewerDistance and writerAlias feed the char and int paths,
             * where offset is subtracted.
             */
            private static void decodeString(int[] writerAlias, int offset, char[] viewerDistance, byte[] intValue, Object[] authorLabel) {
               try {
                  // DecodeState carries the length and write cursor; it is handed to the reflected
                  // step method, which moves the cursor.
                  DecodeState state = new DecodeState();
                  char[] source = pending;
                  char[] table;
                  // With a null source the table stays null, and the first lookup in the chosen
                  // path throws, which is passed out through sneakyThrow.
                  if (source == null) {
                     table = source;
                  } else {
                     int start = counterB + 101;
                     counterA = start % 128;
                     int length = source.length;
                     table = new char[length];
                     // The mapping starts at index 1 when start is odd and at 0 when it is even.
                     int index = start % 2 != 0 ? 1 : 0;
                     // map every table char through a reflectively resolved method
                     while (index < length) {
                        int step = counterA + 99;
                        counterB = step % 128;
                        char c = source[index];
                        char charValue;
                        try {
                           Object[] arrobject = {(int) c};
                           // The Method is looked up once and stored under its key, so later calls
                           // skip getMethod.
                           Object obj = ReflectCache.cache.get(678113782);
                           if (obj == null) {
                              Class cls = (Class) ReflectCache.loadClass('\0', 456, 37);
                              byte size = (byte) data.length;
                              Object[] arrobject2 = new Object[1];
                              decodeName((byte) 0, size, (byte) (size - 4), arrobject2);
                              obj = cls.getMethod((String) arrobject2[0], int.class);
                              ReflectCache.cache.put(678113782, obj);
                           }
                           charValue = (Character) ((Method) obj).invoke(null, arrobject);
                        } catch (Throwable throwable) {
                           // Method.invoke wraps the target's exception in
                           // InvocationTargetException; rethrowing the cause lets the original
                           // exception surface.
                           Throwable cause = throwable.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw throwable;
                        }
                        table[index] = charValue;
                        if (step % 2 == 0) {
                           index %= 1;
                        } else {
                           index++;
                        }
                     }
                  }
                  int shift;
                  try {
                     Object[] arrobject = {seed};
                     Object obj = ReflectCache.cache.get(1899903855);
                     if (obj == null) {
                        Class cls = (Class) ReflectCache.loadClass('\0', 1410, 37);
                        byte first = (byte) 0;
                        byte size = (byte) (first + 3);
                        Object[] arrobject3 = new Object[1];
                        decodeName(first, size, (byte) (size - 3), arrobject3);
                        obj = cls.getMethod((String) arrobject3[0], int.class);
                        ReflectCache.cache.put(1899903855, obj);
                     }
                     shift = (Integer) ((Method) obj).invoke(null, arrobject);
                  } catch (Throwable throwable) {
                     Throwable cause = throwable.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw throwable;
                  }
                  if (useBytes) {
                     // Output char i is table[intValue[length - 1 - i] + offset] - shift, so the
                     // source is read in reverse: with length 3, write 0 reads intValue[2] and
                     // write 2 reads intValue[0].
                     state.length = intValue.length;
                     char[] object = new char[state.length];
                     state.write = 0;
                     while (state.write < state.length) {
                        object[state.write] = (char) (table[intValue[state.length - 1 - state.write] + offset] - shift);
                        // the resolved method advances state.write
                        try {
                           Object[] arrobject = new Object[]{state, state};
                           Object obj = ReflectCache.cache.get(-1584789702);
                           if (obj == null) {
                              Class cls = (Class) ReflectCache.loadClass('\0', 1597, 19);
                              byte first = (byte) 0;
                              byte size = first;
                              Object[] arrobject4 = new Object[1];
                              decodeName(first, size, size, arrobject4);
                              obj = cls.getMethod((String) arrobject4[0], Object.class, Object.class);
                              ReflectCache.cache.put(-1584789702, obj);
                           }
                           ((Method) obj).invoke(null, arrobject);
                        } catch (Throwable throwable) {
                           Throwable cause = throwable.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw throwable;
                        }
                     }
                     authorLabel[0] = new String(object);
                     return;
                  }
                  if (useChars) {
                     state.length = viewerDistance.length;
                     char[] object = new char[state.length];
                     state.write = 0;
                     while (state.write < state.length) {
                        // Same reverse read as the byte path, but the offset is subtracted from
                        // each char index.
                        object[state.write] = (char) (table[viewerDistance[state.length - 1 - state.write] - offset] - shift);
                        // the resolved method advances state.write
                        try {
                           Object[] arrobject = new Object[]{state, state};
                           Object obj = ReflectCache.cache.get(-1584789702);
                           if (obj == null) {
                              Class cls = (Class) ReflectCache.loadClass('\0', 1597, 19);
                              byte first = (byte) 0;
                              byte size = first;
                              Object[] arrobject5 = new Object[1];
                              decodeName(first, size, size, arrobject5);
                              obj = cls.getMethod((String) arrobject5[0], Object.class, Object.class);
                              ReflectCache.cache.put(-1584789702, obj);
                           }
                           ((Method) obj).invoke(null, arrobject);
                        } catch (Throwable throwable) {
                           Throwable cause = throwable.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw throwable;
                        }
                     }
                     String string = new String(object);
                     counterB = (counterA + 81) % 128;
                     authorLabel[0] = string;
                     return;
                  }
                  // Reached only when both flags are false; on odd steps it uses the reverse-read
                  // formula and advances the cursor itself, without a reflected call.
                  state.length = writerAlias.length;
                  char[] object = new char[state.length];
                  state.write = 0;
                  while (state.write < state.length) {
                     int step = counterA + 125;
                     counterB = step % 128;
                     if (step % 2 != 0) {
                        object[state.write] = (char) (table[writerAlias[state.length - 1 - state.write] - offset] - shift);
                        state.write++;
                     } else {
                        object[state.write] = (char) (table[writerAlias[state.length << 0 << state.write] - offset] << shift);
                        state.write *= 1;
                     }
                  }
                  String string = new String(object);
                  int last = counterB + 123;
                  counterA = last % 128;
                  if (last % 2 != 0) {
                     // throws ArithmeticException on this path
                     int trap = 1 / 0;
                  }
                  authorLabel[0] = string;
               } catch (Throwable thrown) {
                  // Every failure, including rethrown causes, passes out unchecked, so
                  // decodeString needs no throws clause.
                  throw sneakyThrow(thrown);
               }
            }

            /**
             * Builds a byte string of length 1 + 2 * writerAlias. The first byte is b + 97, and
             * each following byte is the previous one minus data[offset], with offset starting at
             * 4 + 4 * start. When writerAlias is 0 the buffer holds one byte and the loop returns
             * before reading data.
             */
            private static void decodeName(int start, byte b, int writerAlias, Object[] uniqueId) {
               int result = b + 97;
               int length = 1 + writerAlias * 2;
               int offset = 4 + start * 4;
               byte[] cbBytes = data;
               byte[] buffer = new byte[length];
               int index = length - 1;
               int i;
               if (cbBytes == null) {
                  i = 0;
                  result = offset + -index;
                  offset++;
               } else {
                  i = 0;
               }
               while (true) {
                  buffer[i] = (byte) result;
                  if (i == index) {
                     // The String(byte[], int) constructor gives every char a high byte of 0 and
                     // takes the low byte from the buffer.
                     uniqueId[0] = new String(buffer, 0);
                     return;
                  }
                  byte nextByte = cbBytes[offset];
                  i++;
                  result += -nextByte;
                  offset++;
               }
            }

            // rethrows any throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
               // The cast to T is unchecked, so erasure turns this into a plain throw of the
               // original object; the method never returns, and its return type only lets callers
               // write throw sneakyThrow(...).
               throw (T) thrown;
            }

         }

      }

   }

}
