/*
 * Gives one shared TextSource whose getText returns a label that decode builds once during static
 * initialization. The initializer sets the char keys, decodes the input in pairs of chars, and
 * interns the first 13 chars. Each pair goes through 16 rounds of a static method found by
 * reflection, and a DecodeCursor is moved on through a second reflective method. Both methods are
 * cached in ReflectionCache.methodCache. The counter and flag fields stay in 0–127 through modulo
 * 128 arithmetic.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ShortTextSource extends TextSource {

   private static final byte[] dataBytes = {};
   private static int counterA;
   private static final String label;
   public static final ShortTextSource INSTANCE;
   private static char charKeyA;
   private static int flagB = 1;
   private static char charKeyB;
   private static int counterB = 1;
   private static char charKeyC;
   private static char charKeyD;
   private static int flagA = 0;
   private static final int dataSeed = 57;


   static {
      // counterA is set before decode runs; decode then overwrites it with (counterB + 61) % 128.
      counterA = 0;
      // The keys must be set before decode, because every round reads them.
      initCharKeys();
      INSTANCE = new ShortTextSource();
      char[] copyA = {};
      Object[] output = new Object[1];
      // new String(result, 0, 13) requires the input to be at least 13 chars long.
      decode(copyA, 13, output);
      label = ((String)output[0]).intern();
      // flagA is 0 here, so next is 97 and flagB becomes 97.
      int next = flagA + 97;
      flagB = next % 128;
      if(next % 2 == 0) {
      }
   }

   private ShortTextSource() {
   }

   /**
    * Reads input[position] and input[position + 1] on each pass, so the input length must be even.
    * It writes the first outputLength result chars to output[0] and rethrows any failure
    * unchanged.
    */
   private static void decode(char[] input, int outputLength, Object[] output) {
      try {
         DecodeCursor holder = new DecodeCursor();
         char[] result = new char[input.length];
         holder.position = 0;
         char[] pair = new char[2];
         int step = counterB + 61;
         counterA = step % 128;
         if(step % 2 != 0) {
         }

         while(holder.position < input.length) {
            pair[0] = input[holder.position];
            pair[1] = input[holder.position + 1];
            // delta restarts at 58224 for every pair and drops by 40503 per round.
            int delta = 58224;
            int k = 0;

            // Each pair of chars runs through 16 rounds of a mixing function looked up by reflection.
            while(k < 16) {
               char other = pair[1];
               // This parses as (pair[0] + delta) ^ ((pair[0] << 4) + key), where the key is the
               // low 16 bits of charKeyC XORed with the long constant.
               int mixed = pair[0] + delta ^ (pair[0] << 4) + (char)(charKeyC ^ 0xbe1ed7534af03308L);
               int shifted = pair[0] >>> 5;
               char roundKey = charKeyA;
               char firstResult;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int)roundKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int)other;
                  // The cache key is shared with LongTextSource, so whichever class resolves the
                  // method first fills the entry for both.
                  Object method = ReflectionCache.methodCache.get(1430812162);
                  if(method == null) {
                     method = ((Class)ReflectionCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(1430812162, method);
                  }
                  firstResult = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  // The wrapped cause is unwrapped so that callers see the target's own exception.
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               // The second half must read the updated pair[1], so the two halves run in this
               // order.
               pair[1] = firstResult;
               char first = pair[0];
               // The second half pairs charKeyD with charKeyB, while the first half uses charKeyC
               // and charKeyA.
               int mixedSecond = pair[1] + delta ^ (pair[1] << 4) + (char)(charKeyD ^ 0xbe1ed7534af03308L);
               int shiftedSecond = pair[1] >>> 5;
               char secondKey = charKeyB;
               char secondResult;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int)secondKey;
                  args[2] = shiftedSecond;
                  args[1] = mixedSecond;
                  args[0] = (int)first;
                  Object method = ReflectionCache.methodCache.get(1430812162);
                  if(method == null) {
                     method = ((Class)ReflectionCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(1430812162, method);
                  }
                  secondResult = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               pair[0] = secondResult;
               delta -= 40503;
               ++k;
               // Unlike LongTextSource, counterB is updated at the end of each round.
               int roundStep = counterA + 19;
               counterB = roundStep % 128;
               if(roundStep % 2 == 0) {
               }
            }

            result[holder.position] = pair[0];
            result[holder.position + 1] = pair[1];
            // Advances the cursor through a method looked up by reflection.
            try {
               Object[] args = new Object[2];
               // The same cursor fills both arguments.
               args[1] = holder;
               args[0] = holder;
               Object method = ReflectionCache.methodCache.get(-1313859182);
               if(method == null) {
                  Class owner = (Class)ReflectionCache.resolveClass('\0', 456, 37);
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  Object[] name = new Object[1];
                  // With arguments 0, 0 and −1, decodeBytes gets an array length of 1 and a
                  // byteIndex of 3, and it returns a one-char string with char code 72.
                  decodeBytes(zero, zeroCopy, (byte)(zeroCopy - 1), name);
                  method = owner.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1313859182, method);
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

         output[0] = new String(result, 0, outputLength);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   static void initCharKeys() {
      charKeyD = '\ub1ae';
      charKeyB = '\uadc3';
      charKeyC = '\udf09';
      charKeyA = '\u57a7';
   }

   @Override
   public String getText() {
      // After static initialization flagB is 97, so first is 214 and flagA becomes 86. second is
      // then 97, so flagB keeps the value 97 across every call.
      int first = flagB + 117;
      flagA = first % 128;
      if(first % 2 != 0) {
      }

      String text = label;
      int second = flagA + 11;
      flagB = second % 128;
      if(second % 2 == 0) {
      }

      return text;
   }

   /**
    * Builds a byte array of length 1 − key*2, starting from size*3 + 72. Each later byte adds
    * dataBytes[byteIndex], with byteIndex starting at day + 5. A one-byte array returns before the
    * table is read.
    */
   private static void decodeBytes(int size, byte key, int day, Object[] output) {
      int arrayIndex = size * 3 + 72;
      byte[] dataByteArray = dataBytes;
      byte[] bytesCopy = new byte[1 - key * 2];
      int byteIndex = day + 4;
      int i = 0;
      if(dataByteArray == null) {
         arrayIndex += bytesCopy.length - 1;
         i = 0;
      }

      while(true) {
         ++byteIndex;
         // The byte is stored before the end check, so even the last slot gets a value.
         bytesCopy[i] = (byte)arrayIndex;
         int next = i + 1;
         if(i == bytesCopy.length - 1) {
            output[0] = new String(bytesCopy, 0);
            return;
         }

         arrayIndex += dataByteArray[byteIndex];
         i = next;
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Erasure removes the cast at run time, and the RuntimeException return type lets the caller
      // use a throw statement.
      throw (T)thrown;
   }
}
