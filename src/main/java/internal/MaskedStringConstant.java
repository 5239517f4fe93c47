/*
 * Holds one string value that is computed during static initialization and then served unchanged.
 * The static block fills encodedChars and runs decodeScript with a mask and a parameter array,
 * then interns the result into decodedValue, which value() returns. decodeScript first maps each
 * encoded char through a method looked up by reflection and cached in ReflectionCache.methodCache
 * under a fixed int key. It then slices the result and applies, in order, mask chaining, rotation,
 * reversal and a subtraction. The names of the reflected methods come from decodeText, which walks
 * payloadBytes. The counters stepA, stepB, stepState and baseIndex are rewritten modulo 128 along
 * the way, and in places their parity selects a branch.
 */
package internal;

import java.lang.reflect.Method;
import o.ReflectionCache;
import core.StringConstant;
import shared.IndexHolder;

/**
 * A {@link StringConstant} whose value is decoded once, when the class is initialized.
 */
public final class MaskedStringConstant extends StringConstant {
   /**
    * Decodes a slice of {@link #encodedChars}. Each char is first mapped through a looked-up method, then the slice
    * is optionally chained through the mask, rotated, reversed and shifted down.
    */
   private static void decodeScript(boolean reverse, byte[] mask, int[] params, Object[] out) {
      // Every failure, checked or not, ends in sneakyThrow, so the method needs no throws clause;
      // failures from reflective calls are first unwrapped to their cause.
      try {
         IndexHolder holder = new IndexHolder();
         // params must hold at least four entries, read in the order offset, length, shift and
         // rotation.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         // Reads the shared static array filled by initEncodedChars; when it is null the per-char
         // mapping pass is skipped.
         char[] source = encodedChars;
         Throwable failure;
         // The labelled block lets any reflective failure leave with break and land on the
         // unwrapping code after it, while the success path returns from inside.
         decode: {
            if(source != null) {
               int step = stepA + 47;
               stepB = step % 128;
               int count = source.length;
               char[] mapped = new char[count];
               int index = 0;

               while(index < count) {
                  step = stepA + 87;
                  stepB = step % 128;
                  if(step % 2 == 0) {
                     char current = source[index];
                     char value;
                     try {
                        Object[] args = {(int)current};
                        Object cached = ReflectionCache.methodCache.get(26989468);
                        if(cached == null) {
                           Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 2057, 20);
                           byte zero = (byte)0;
                           Object[] name = new Object[1];
                           decodeText(zero, zero, zero, name);
                           cached = owner.getMethod((String)name[0], int.class);
                           ReflectionCache.methodCache.put(26989468, cached);
                        }
                        value = (Character)((Method)cached).invoke((Object)null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     mapped[index] = value;
                     index /= 0;
                     continue;
                  }

                  char current = source[index];
                  char value;
                  try {
                     Object[] args = {(int)current};
                     // The Method is cached by int key, so the class load and the decodeText name
                     // lookup happen on the first miss only; later chars reuse the same Method.
                     Object cached = ReflectionCache.methodCache.get(26989468);
                     if(cached == null) {
                        Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte)0;
                        Object[] name = new Object[1];
                        decodeText(zero, zero, zero, name);
                        cached = owner.getMethod((String)name[0], int.class);
                        ReflectionCache.methodCache.put(26989468, cached);
                     }
                     // Invoked statically with the char widened to int, and the result is unboxed
                     // as a Character, so the target must return a char value.
                     value = (Character)((Method)cached).invoke((Object)null, args);
                  } catch (Throwable e) {
                     // On this path the failure is rethrown at once rather than breaking out; an
                     // InvocationTargetException carries the invoked method's own exception as its
                     // cause.
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  mapped[index] = value;
                  ++index;
               }

               // From here on source is the mapped copy, and the slice below is taken from it.
               source = mapped;
            }

            char[] chars = new char[length];
            // Copies length chars starting at offset, so offset + length must not exceed the
            // source length; for example, offset 2 and length 3 take source[2] through source[4].
            System.arraycopy(source, offset, chars, 0, length);

            // mask is indexed by output position, so it needs at least length entries. A 1 selects
            // one two-argument method, and any other value selects a second one; both receive the
            // current char and the previous output char.
            if(mask != null) {
               char[] masked = new char[length];
               // The chaining value starts at the NUL char, so the first char is combined with
               // zero.
               char previous = '\0';
               holder.index = 0;

               while(holder.index < length) {
                  int at = holder.index;
                  char current = chars[holder.index];
                  char value;
                  if(mask[holder.index] == 1) {
                     try {
                        Object[] args = {(int)current, (int)previous};
                        Object cached = ReflectionCache.methodCache.get(1317125068);
                        if(cached == null) {
                           Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 1962, 56);
                           byte zero = (byte)0;
                           Object[] name = new Object[1];
                           decodeText(zero, zero, (byte)payloadBytes.length, name);
                           cached = owner.getMethod((String)name[0], int.class, int.class);
                           ReflectionCache.methodCache.put(1317125068, cached);
                        }
                        value = (Character)((Method)cached).invoke((Object)null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                  } else {
                     try {
                        Object[] args = {(int)current, (int)previous};
                        Object cached = ReflectionCache.methodCache.get(253592377);
                        if(cached == null) {
                           Class<?> owner = (Class<?>)ReflectionCache.loadClass('\ufcc6', 1160, 42);
                           byte zero = (byte)0;
                           Object[] name = new Object[1];
                           decodeText(zero, zero, (byte)(zero + 3), name);
                           cached = owner.getMethod((String)name[0], int.class, int.class);
                           ReflectionCache.methodCache.put(253592377, cached);
                        }
                        value = (Character)((Method)cached).invoke((Object)null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                  }
                  masked[at] = value;

                  // The char just written to the output, not the input char, becomes the chaining
                  // value for the next position.
                  previous = masked[holder.index];
                  // Advances the holder's index.
                  try {
                     // The loop has no increment of its own, so whether it ends depends on this
                     // reflected call changing holder.index.
                     Object[] args = {holder, holder};
                     Object cached = ReflectionCache.methodCache.get(-1571968791);
                     if(cached == null) {
                        cached = ((Class<?>)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1571968791, cached);
                     }
                     ((Method)cached).invoke((Object)null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }

               chars = masked;
            }

            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, "abcde" becomes "cdeab", and the first two chars move to the end.
            if(rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               System.arraycopy(copy, 0, chars, length - rotation, rotation);
               System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }

            // Fills a new array from back to front, so "abc" becomes "cba".
            if(reverse) {
               char[] reversed = new char[length];
               holder.index = 0;

               while(holder.index < length) {
                  int at = holder.index;
                  reversed[at] = chars[length - holder.index - 1];
                  holder.index++;
               }

               chars = reversed;
            }

            // Subtracts the shift from each char; params[2] is the same value as shift. The
            // subtraction wraps within the 16-bit char range, so 'd' (100) minus 3 gives 'a' (97).
            if(shift > 0) {
               holder.index = 0;

               while(holder.index < length) {
                  chars[holder.index] = (char)(chars[holder.index] - params[2]);
                  holder.index++;
                  int step = stepA + 23;
                  stepB = step % 128;
               }
            }

            // The method is void, so the result goes back through out[0].
            out[0] = new String(chars);
            return;
         }

         // Unwraps the cause the same way as the inline handler above before rethrowing.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The byte source that decodeText reads.
    */
   private static final byte[] payloadBytes = new byte[]{};
   /**
    * Created before decodedValue is assigned; value() reads the field at call time, so it sees the
    * decoded string once static initialization is complete.
    */
   public static final MaskedStringConstant INSTANCE = new MaskedStringConstant();
   private static final int KEY_SEED = 138;
   private static int stepA = 0;
   private static int stepB = 1;
   private static int stepState = 0;
   private static int baseIndex = 1;
   private static char[] encodedChars;
   /**
    * Assigned once in the static block, then only read.
    */
   private static final String decodedValue;

   private MaskedStringConstant() {
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable checked) throws T {
      throw (T)checked;
   }

   static void initEncodedChars() {
      encodedChars = new char[]{};
   }

   /**
    * Builds a short string from {@link #payloadBytes}; the result is used as a method name.
    */
   private static void decodeText(byte key, short offset, byte length, Object[] out) {
      int startPos = 4 - key * 2;
      int prevChar = 111 - length;
      int outLen = 1 - offset * 3;
      byte[] validationChecksum = payloadBytes;
      byte[] decodedBytes = new byte[outLen];
      int lastIndex = outLen - 1;
      int idx = 0;
      if(validationChecksum == null) {
         ++startPos;
         prevChar += -lastIndex;
      }

      while(true) {
         decodedBytes[idx] = (byte)prevChar;
         if(idx == lastIndex) {
            // The String(byte[], int) constructor uses the int as the high byte of every char, so
            // with 0 each byte becomes a char from 0 to 255, read as unsigned.
            out[0] = new String(decodedBytes, 0);
            return;
         }

         ++idx;
         byte currentByte = validationChecksum[startPos];
         ++startPos;
         prevChar += -currentByte;
      }
   }

   static {
      // Must run before decodeScript, which reads encodedChars.
      initEncodedChars();
      byte[] mask = new byte[]{};
      int[] params = new int[]{};
      Object[] result = new Object[1];
      decodeScript(false, mask, params, result);
      // Interning makes equal strings share one instance.
      decodedValue = ((String)result[0]).intern();
      int step = baseIndex + 65;
      stepState = step % 128;
      if(step % 2 != 0) {
         ((Object)null).hashCode();
      }
   }

   @Override
   public String value() {
      try {
         int step = baseIndex + 117;
         stepState = step % 128;

         String result = decodedValue;
         int nextStep = baseIndex + 63;
         stepState = nextStep % 128;

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

}
