/*
 * Produces one String constant, decoded once in the static initializer and returned by getValue.
 * decode reads length chars from table starting at offset. It turns each char into a long through
 * one reflective method, then combines that long with its index, seed and key through a second
 * one. A second pass narrows the results to chars. Reflected methods are cached in ReflectionCache
 * under fixed keys.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class SeededString extends StringConstant {
   /**
    * Both seed and table are filled by initialize, which the static initializer calls before
    * decode reads them.
    */
   private static long seed;
   private static char[] table;
   private static final byte[] payload;
   private static final int payloadSize;
   private static int counterA;
   private static int counterB;
   private static int cycleA;
   private static int cycleB;
   public static final SeededString INSTANCE;
   private static final String text;

   // Decodes an obfuscated string constant; the per-character steps are looked up by reflection.
   private static void decode(int length, char key, int offset, Object[] result) {
      try {
         DecodeCursor cursor = new DecodeCursor();
         long[] values = new long[length];
         cursor.index = 0;

         while(cursor.index < length) {
            int step = counterB + 93;
            counterA = step % 128;
            int position = cursor.index;
            // offset shifts the read window: index i reads table[offset + i], so table needs at
            // least offset + length entries.
            char source = table[cursor.index + offset];
            long mixed;
            try {
               Object[] args = new Object[]{(int)source};
               Object method = ReflectionCache.methodCache.get(-1906896943);
               if(method == null) {
                  Class type = (Class)ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                  byte zero = (byte)0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, same, same, name);
                  method = type.getMethod((String)name[0], int.class);
                  ReflectionCache.methodCache.put(-1906896943, method);
               }
               // Unboxes the result, so the reflected method must return a Long or this cast
               // fails.
               mixed = (Long)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               // Rethrows the cause when there is one, so an exception from inside the invoked
               // method surfaces instead of its reflective wrapper.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }

            long index = cursor.index;
            long currentSeed = seed;
            long decoded;
            try {
               // Each value also depends on its position, since the cursor index is passed along
               // with the seed and key.
               Object[] args = new Object[]{mixed, index, currentSeed, (int)key};
               Object method = ReflectionCache.methodCache.get(-1618389283);
               if(method == null) {
                  method = ((Class)ReflectionCache.resolveClass('\ue40a', 123, 24)).getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methodCache.put(-1618389283, method);
               }
               decoded = (Long)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }

            values[position] = decoded;
            // The loop never increments cursor.index itself; it relies on this call, which
            // receives the cursor, to advance it.
            try {
               Object[] args = new Object[]{cursor, cursor};
               Object method = ReflectionCache.methodCache.get(-583565890);
               if(method == null) {
                  Class type = (Class)ReflectionCache.resolveClass('\0', 456, 37);
                  byte zero = (byte)0;
                  byte one = (byte)(zero + 1);
                  Object[] name = new Object[1];
                  decodeName(zero, one, (byte)(one - 1), name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-583565890, method);
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         char[] chars = new char[values.length];
         // Resets the cursor so the second pass walks the same indexes from 0.
         cursor.index = 0;
         int step = counterB + 69;
         counterA = step % 128;

         while(cursor.index < length) {
            int next = counterB + 31;
            counterA = next % 128;
            // Casting long to int and then to char keeps only the low 16 bits, so 65601 becomes
            // 65.
            chars[cursor.index] = (char)(int)values[cursor.index];
            try {
               Object[] args = new Object[]{cursor, cursor};
               Object method = ReflectionCache.methodCache.get(-583565890);
               if(method == null) {
                  Class type = (Class)ReflectionCache.resolveClass('\0', 456, 37);
                  byte zero = (byte)0;
                  byte one = (byte)(zero + 1);
                  Object[] name = new Object[1];
                  decodeName(zero, one, (byte)(one - 1), name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-583565890, method);
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         result[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getValue() {
      // Updates the cycle counters, which do not affect the returned text. Starting from cycleA at
      // 0, the first call sets cycleB to 91 and cycleA to 172 % 128 = 44.
      int step = cycleA + 91;
      cycleB = step % 128;
      String value = text;
      int next = cycleB + 81;
      cycleA = next % 128;
      return value;
   }

   static void initialize() {
      table = new char[0];
      seed = -7727334457796089377L;
   }

   // Builds a reflective method name from the payload bytes.
   private static void decodeName(short count, byte start, byte skip, Object[] result) {
      // With count 0 the name is one byte long, so last is 0 and the loop stores one byte and
      // returns without reading source.
      int length = 1 - count * 2;
      byte[] source = payload;
      int index = 3 - skip * 4;
      int value = start * 4 + 112;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if(source == null) {
         position = 0;
         value = index + value;
      } else {
         position = 0;
      }

      while(true) {
         index++;
         bytes[position] = (byte)value;
         if(position == last) {
            result[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[index];
         position++;
         value += delta;
      }
   }

   /**
    * Uses the same unchecked-cast rethrow, so checked Throwables can leave decode without being
    * declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private SeededString() {
   }

   static {
      payload = new byte[0];
      payloadSize = 26;
      counterA = 0;
      counterB = 1;
      cycleA = 0;
      cycleB = 1;
      initialize();
      INSTANCE = new SeededString();
      Object[] result = new Object[1];
      // The char key reaches the combining call as an int for every character.
      decode(27, '\udc86', 0, result);
      text = ((String)result[0]).intern();
      int step = cycleA + 45;
      cycleB = step % 128;
      // cycleA is 0 here, so step is 45, which is odd. That selects case 52 and skips the division
      // by zero that would raise ArithmeticException in the default branch.
      switch(step % 2 == 0 ? 30 : 52) {
      case 52:
         break;
      default:
         int unused = 85 / 0;
      }
   }
}
