/*
 * Gives one shared TextSource whose getText returns a label that is built once, in the static
 * initializer. The initializer sets the four char keys first and then calls decode, which reads
 * its input two chars at a time. Each pair goes through 16 rounds that call a static method found
 * by reflection, and a DecodeCursor is moved on by a second method found the same way. Both
 * methods are cached in ReflectionCache.methodCache under fixed keys that ShortTextSource also
 * uses. The counter and flag fields are kept in 0–127 with modulo 128 arithmetic.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class LongTextSource extends TextSource {

   private static final String label;
   private static int counterB = 1;
   private static char charKeyA;
   private static int flagA = 0;
   public static final LongTextSource INSTANCE;
   private static final byte[] dataBytes = {};
   private static char charKeyB;
   private static char charKeyC;
   private static char charKeyD;
   private static int flagB = 1;
   private static final int dataSeed = 5;
   private static int counterA = 0;


   static {
      // The keys must be set before decode runs, because every round reads the charKey fields;
      // without this step they would still hold '\0'.
      initCharKeys();
      INSTANCE = new LongTextSource();
      char[] copyA = {};
      Object[] output = new Object[1];
      // decode builds its string with new String(result, 0, outputLength), and result is as long
      // as the input, so outputLength must not be larger than the input length.
      decode(copyA, 18, output);
      // Interning makes label the canonical pooled instance of the string.
      label = ((String)output[0]).intern();
      // Static fields start in textual order, so flagB is already 1 here; next is 88 and flagA
      // becomes 88.
      int next = flagB + 87;
      flagA = next % 128;
      if(next % 2 != 0) {
      }
   }

   private LongTextSource() {
   }

   /**
    * Puts the first outputLength chars of the result into output[0]. It reads input[position] and
    * input[position + 1] on every pass, so the input length must be even. Any exception from the
    * reflective calls is rethrown unchanged through rethrowUnchecked.
    */
   private static void decode(char[] input, int outputLength, Object[] output) {
      try {
         DecodeCursor holder = new DecodeCursor();
         char[] result = new char[input.length];
         holder.position = 0;
         char[] pair = new char[2];

         while(holder.position < input.length) {
            // counterA becomes (counterB + 49) % 128. Both branches load the same pair and the
            // same starting delta, so the parity changes only the counters.
            int step = counterB + 49;
            counterA = step % 128;
            int delta;
            if(step % 2 != 0) {
               pair[0] = input[holder.position];
               pair[1] = input[holder.position + 1];
               delta = 58224;
            } else {
               pair[0] = input[holder.position];
               pair[1] = input[holder.position + 1];
               delta = 58224;
            }

            int k = 0;

            // Each pair of chars runs through 16 rounds of a mixing function looked up by reflection.
            while(k < 16) {
               int roundStep = counterB + 17;
               counterA = roundStep % 128;
               if(roundStep % 2 != 0) {
               }

               char other = pair[1];
               // Java precedence groups this as (pair[0] + delta) ^ ((pair[0] << 4) + key). The
               // (char) cast keeps only the low 16 bits of the key XORed with the long constant.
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
                  // The cache key is shared with the second half-round and with ShortTextSource,
                  // so the lookup is done once and the method is reused after that.
                  Object method = ReflectionCache.methodCache.get(1430812162);
                  if(method == null) {
                     method = ((Class)ReflectionCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(1430812162, method);
                  }
                  firstResult = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               // The second half reads the updated pair[1], so the two halves must run in this
               // order.
               pair[1] = firstResult;
               char first = pair[0];
               // The second half uses charKeyB and charKeyD, while the first half uses charKeyC
               // and charKeyA.
               int mixedSecond = pair[1] + delta ^ (pair[1] << 4) + (char)(charKeyB ^ 0xbe1ed7534af03308L);
               int shiftedSecond = pair[1] >>> 5;
               char secondKey = charKeyD;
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
               // Delta starts at 58224 and falls by 40503 each round, so after 16 rounds it is
               // 58224 − 648048 = −589824.
               delta -= 40503;
               ++k;
            }

            result[holder.position] = pair[0];
            result[holder.position + 1] = pair[1];
            // Advances the cursor through a method looked up by reflection.
            try {
               Object[] args = new Object[2];
               // The same cursor is passed as both arguments.
               args[1] = holder;
               args[0] = holder;
               Object method = ReflectionCache.methodCache.get(-1313859182);
               if(method == null) {
                  Class owner = (Class)ReflectionCache.resolveClass('\0', 456, 37);
                  // dataSeed is 5, so all three arguments are 0. decodeBytes then makes a one-byte
                  // array holding 72 and returns a one-char string with char code 72.
                  byte zero = (byte)(dataSeed - 5);
                  byte zeroCopy = (byte)zero;
                  Object[] name = new Object[1];
                  decodeBytes(zero, zeroCopy, (byte)zeroCopy, name);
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

            // counterB becomes (counterA + 89) % 128 after each pair.
            int advanceStep = counterA + 89;
            counterB = advanceStep % 128;
            if(advanceStep % 2 == 0) {
            }
         }

         output[0] = new String(result, 0, outputLength);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   static void initCharKeys() {
      charKeyB = '\u6826';
      charKeyD = '\u5089';
      charKeyC = '\u96eb';
      charKeyA = '\uba40';
   }

   @Override
   public String getText() {
      // flagA is only ever set by the static initializer, so first is 88 + 121 = 209, and flagB
      // becomes 81.
      int first = flagA + 121;
      flagB = first % 128;
      if(first % 2 == 0) {
      }

      String text = label;
      // second is 88 + 23 = 111, which is odd, so the switch chooses case 71 and simply breaks.
      int second = flagA + 23;
      flagB = second % 128;
      switch(second % 2 == 0 ? 35 : 71) {
      case 71:
         break;
      default:
         ((Object)null).hashCode();
         break;
      }

      return text;
   }

   /**
    * Fills a byte array of length 1 − size*4. It starts from 72 − key*4 and subtracts dataBytes
    * entries from index 4 − day*3 onward. String(bytes, 0) uses 0 as the high byte of every char.
    * With size 0 the array has one byte, so the table is never read.
    */
   private static void decodeBytes(byte size, short key, int day, Object[] output) {
      int arrayIndex = 4 - day * 3;
      int arrayIdx = 72 - key * 4;
      byte[] dataByteArray = dataBytes;
      byte[] bytesCopy = new byte[1 - size * 4];
      int i = 0;
      if(dataByteArray == null) {
         i = 0;
         arrayIdx = arrayIndex + -(bytesCopy.length - 1);
         arrayIndex = arrayIndex + 1;
      }

      while(true) {
         bytesCopy[i] = (byte)arrayIdx;
         if(i == bytesCopy.length - 1) {
            output[0] = new String(bytesCopy, 0);
            return;
         }

         byte current = dataByteArray[arrayIndex];
         ++i;
         arrayIdx += -current;
         ++arrayIndex;
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Because of erasure the cast to T does not check anything at run time. The RuntimeException
      // return type lets callers write throw rethrowUnchecked(...).
      throw (T)thrown;
   }
}
