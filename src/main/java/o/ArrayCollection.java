/*
 * An ArrayList of arbitrary elements whose toString prints "[arraycoll sz " and the size, then
 * each element's text, with one space before the first element and a string from decryptString
 * before each later one. decryptString builds its text one character at a time: static helpers,
 * found by reflection once and cached in ReflectionCache.methodCache under fixed int keys, choose
 * indices and next chars in private copies of a table and key array, and each output char is the
 * encoded char XORed with key material. decodeStringBytes builds some helper names from
 * encodedBytes. The static counters are shared by every instance and call.
 */
package o;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayCollection extends ArrayList<Object> {
   private static final int KEY_SEED = 24;
   /**
    * Source read by decodeStringBytes; the static block sets it to an empty array.
    */
   private static final byte[] encodedBytes;
   /**
    * decryptString steps cursorA and cursorB on each character, and the modulo 128 keeps each in
    * 0..127.
    */
   private static int cursorA;
   private static int cursorB;
   /**
    * lazyIndexA and lazyIndexB steer toString; lazyIndexB starts at 1 and stays odd between calls,
    * so lazyIndexB + 75 is always even.
    */
   private static int lazyIndexA;
   private static int lazyIndexB;
   /**
    * These three values are each XORed with one fixed long mask and folded into every decoded
    * character, so changing any of them changes every string decryptString returns.
    */
   private static long keyLong;
   private static int keyInt;
   private static char keyChar;
   /**
    * Set by the constructor and not read anywhere in this class.
    */
   private CollectionKind constructing;

   // Builds a one-character-per-step string from the seeds and stores it in result[0].
   private static void decodeStringBytes(short valueSeed, byte lengthSeed, byte indexSeed, Object[] result) {
      byte[] source = encodedBytes;
      // The length is 1 - 3 * lengthSeed, so a lengthSeed of 0 gives one byte and the loop ends
      // after its first write without reading source; a positive lengthSeed gives a length of zero
      // or less and fails when the array is made or first written.
      int length = 1 - lengthSeed * 3;
      int index = 3 - indexSeed * 4;
      int value = 121 - valueSeed * 7;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
         position = 0;
         value += -last;
      } else {
         position = 0;
      }

      // Each later byte is the previous value minus the next source byte, read from one past 3 - 4
      // * indexSeed onward, so source must hold length - 1 bytes from there.
      while (true) {
         bytes[position] = (byte) value;
         if (position == last) {
            // This constructor puts each byte's eight bits in the low byte of a char with a zero
            // high byte.
            result[0] = new String(bytes, 0);
            return;
         }

         index++;
         position++;
         value += -source[index];
      }
   }

   // Decodes the encoded characters with the given table and keys; the text is stored in result[0].
   private static void decryptString(char[] table, int tableShift, char[] encoded, char mask, char[] keys, Object[] result) {
      try {
         CipherState state = new CipherState();
         // Working on copies leaves the caller's table and keys unchanged even though entries are
         // rewritten on every step; keyCopy[0] and tableCopy[2] are altered first, so keys needs
         // at least one entry and table at least three.
         char[] keyCopy = new char[keys.length];
         char[] tableCopy = new char[table.length];
         System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
         System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
         keyCopy[0] ^= mask;
         tableCopy[2] += (char) tableShift;
         int length = encoded.length;
         char[] decoded = new char[length];
         state.index = 0;
         while (true) {
            int branch;
            try {
               // The loop ends once state.index reaches encoded.length, so an empty encoded array
               // yields an empty string at once.
               branch = state.index < length ? 4 : 48;
            } catch (Exception e) {
               throw e;
            }
            switch (branch) {
               case 48:
                  result[0] = new String(decoded);
                  return;
               default:
                  {
                     // From cursorA 0 the counter is 97, so cursorB becomes 97, and the step at
                     // the end gives 97 + 85 = 182, setting cursorA to 54; parity is not read
                     // afterwards.
                     int counter = cursorA + 97;
                     cursorB = counter % 128;
                     int parity = counter % 2;
                     Throwable failure;
                     step: {
                        int first;
                        int second;
                        try {
                           Object[] args = {state};
                           // Each helper Method is resolved through ReflectionCache.resolveClass
                           // and getMethod only on first use and is then reused from methodCache;
                           // all are static, so invoke gets null as the target.
                           Object method = ReflectionCache.methodCache.get(-818761910);
                           if (method == null) {
                              Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                              byte seed = (byte) 1;
                              byte offset = (byte) (seed - 1);
                              Object[] name = new Object[1];
                              decodeStringBytes(seed, offset, (byte) offset, name);
                              method = type.getMethod((String) name[0], Object.class);
                              ReflectionCache.methodCache.put(-818761910, method);
                           }
                           // The first helper's result indexes tableCopy and the second's indexes
                           // keyCopy; both get state as their only argument, and an index outside
                           // either array throws.
                           first = (Integer) ((Method) method).invoke(null, args);
                           Object[] secondArgs = {state};
                           Object secondMethod = ReflectionCache.methodCache.get(-1356573093);
                           if (secondMethod == null) {
                              secondMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                              ReflectionCache.methodCache.put(-1356573093, secondMethod);
                           }
                           second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                           // Any throwable from lookup or invocation leaves the labeled block and
                           // is rethrown below.
                           failure = e;
                           break step;
                        }
                        // Keys are read at state.index % 4, so for input of four or more chars
                        // keys needs four entries.
                        int mixed = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                           Object[] args = new Object[3];
                           args[2] = (int) tableChar;
                           args[1] = mixed;
                           args[0] = state;
                           Object method = ReflectionCache.methodCache.get(1813657188);
                           if (method == null) {
                              method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                              ReflectionCache.methodCache.put(1813657188, method);
                           }
                           ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break step;
                        }
                        int mixedKey = keyCopy[second] * 32718;
                        char secondTableChar = tableCopy[first];
                        char nextChar;
                        try {
                           Object[] args = new Object[2];
                           args[1] = (int) secondTableChar;
                           args[0] = mixedKey;
                           Object method = ReflectionCache.methodCache.get(-1139470247);
                           if (method == null) {
                              Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                              byte seed = (byte) 0;
                              byte offset = (byte) seed;
                              Object[] name = new Object[1];
                              decodeStringBytes(seed, offset, (byte) offset, name);
                              method = type.getMethod((String) name[0], int.class, int.class);
                              ReflectionCache.methodCache.put(-1139470247, method);
                           }
                           nextChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break step;
                        }
                        // The new char replaces the table entry and state.current replaces the key
                        // entry at the second index, so each step feeds the next.
                        tableCopy[second] = nextChar;
                        keyCopy[second] = state.current;
                        // The output char is the encoded char XORed with the updated key entry and
                        // the low 16 bits of the three static keys, each first XORed with the same
                        // long mask.
                        decoded[state.index] = (char) (int) (encoded[state.index]
                              ^ keyCopy[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                              ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                              ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                        int nextCounter = cursorB + 85;
                        cursorA = nextCounter % 128;
                        if (nextCounter % 2 != 0) {}
                        continue;
                     }
                     // Method.invoke wraps a helper's own exception in an
                     // InvocationTargetException, so that cause is thrown when present instead of
                     // the wrapper.
                     Throwable cause = failure.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw failure;
                  }
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables leave although this method declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      // ArrayObject.toString adds the closing bracket after this text.
      StringBuffer buffer = new StringBuffer("[arraycoll sz ");
      buffer.append(size());
      byte[] bytes = new byte[size()];
      Iterator<Object> iterator = iterator();
      int first = 1;
      while (true) {
         switch (iterator.hasNext() ? 1 : 0) {
            case 1:
               {
                  // lazyIndexB starts at 1 and is only rewritten below as an odd value, so counter
                  // is even, e.g. 1 + 75 = 76, and case 17 is taken.
                  int counter = lazyIndexB + 75;
                  lazyIndexA = counter % 128;
                  Object element;
                  append: {
                     separator: {
                        switch (counter % 2 != 0 ? 0 : 17) {
                           case 17:
                              element = iterator.next();
                              // While first is set the code jumps past the separator block,
                              // appends one space and clears first; later elements fall through to
                              // the separator.
                              switch (first != 0 ? 98 : 58) {
                                 case 98:
                                    break separator;
                                 default:
                                    break;
                              }
                              break;
                           default:
                              {
                                 element = iterator.next();
                                 int branch;
                                 try {
                                    int quotient = 3 / 0;
                                    branch = first != 0 ? 80 : 73;
                                 } catch (Throwable e) {
                                    throw e;
                                 }
                                 switch (branch) {
                                    case 73:
                                       break;
                                    default:
                                       break separator;
                                 }
                                 break;
                              }
                        }
                        // Every element after the first is preceded by a decoded separator.
                        char[] table = {};
                        char[] encoded = {'\u65b2', '\u131f'};
                        char[] keys = {};
                        Object[] result = new Object[1];
                        decryptString(table, 0, encoded, '\u0124', keys, result);
                        buffer.append(((String) result[0]).intern());
                        break append;
                     }
                     buffer.append(' ');
                     first = 0;
                  }
                  buffer.append(element.toString());
                  continue;
               }
            default:
               {
                  String text = buffer.toString();
                  // lazyIndexA is always even here, e.g. 76 + 25 = 101, so counter is odd,
                  // lazyIndexB stays odd for the next call and the text is returned directly.
                  int counter = lazyIndexA + 25;
                  lazyIndexB = counter % 128;
                  if (counter % 2 == 0) {
                     try {
                        int quotient = 99 / 0;
                     } catch (Throwable e) {
                        throw e;
                     }
                  }
                  return text;
               }
         }
      }
   }

   static {
      // The B counters start at 1 and the A counters at 0; the parity reasoning in toString
      // depends on these starting values.
      encodedBytes = new byte[0];
      cursorA = 0;
      cursorB = 1;
      lazyIndexA = 0;
      lazyIndexB = 1;
      keyLong = 9091969481185780490L;
      keyInt = 1657103114;
      keyChar = '\u7142';
   }

   /**
    * The kind is only stored, and ArrayList's no-argument constructor leaves the list empty.
    */
   public ArrayCollection(CollectionKind constructing) {
      this.constructing = constructing;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure removes the cast to T at runtime, and the RuntimeException return type lets
      // callers write throw sneakyThrow(e) so the compiler sees that path end.
      throw (T) thrown;
   }
}
