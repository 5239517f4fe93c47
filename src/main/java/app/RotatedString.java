/*
 * Produces one String constant, computed once in the static initializer and returned by getValue.
 * decode adds a base to each char and maps the result, together with key, through a method found
 * by reflection and cached in ReflectionCache. It can then rotate and reverse the chars. The
 * static counters are updated as it runs and steer parity branches.
 */
package app;

import java.lang.reflect.Method;
import o.CharDecodeState;
import o.ReflectionCache;

public final class RotatedString extends StringConstant {
   private static final byte[] payload = new byte[0];
   private static final int payloadSize;
   private static int counterA;
   private static int counterB;
   /**
    * Second argument of every per-character mapping call; initialize must set it before decode
    * runs.
    */
   private static int key;
   private static int stateA;
   private static int stateB;
   public static final RotatedString INSTANCE;
   private static final String text;

   // Decodes an obfuscated string constant; the per-character steps are looked up by reflection.
   private static void decode(boolean reverse, int rotation, char[] source, int length, int base, Object[] result) {
      try {
         CharDecodeState state = new CharDecodeState();
         char[] chars = new char[length];
         // state.index is never incremented in this method; both loops rely on the reflective call
         // that receives state to move it forward.
         state.index = 0;

         while(state.index < length) {
            int step = counterA + 47;
            counterB = step % 128;
            state.current = source[state.index];
            // Each source char is shifted by base before mapping, and the char cast wraps values
            // above 65535.
            chars[state.index] = (char)(state.current + base);
            int position = state.index;
            char current = chars[position];
            int currentKey = key;
            char mapped;
            try {
               Object[] args = new Object[]{(int)current, currentKey};
               // The Method is resolved once, by class and a name from decodeName, then reused
               // from the cache under the fixed key for later characters and calls.
               Object method = ReflectionCache.methodCache.get(2055536084);
               if(method == null) {
                  Class type = (Class)ReflectionCache.resolveClass('\0', 2057, 20);
                  byte zero = (byte)0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, same, same, name);
                  method = type.getMethod((String)name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(2055536084, method);
               }
               mapped = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               // Rethrows the cause when there is one, so an exception thrown inside the invoked
               // method surfaces instead of its reflective wrapper.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }

            chars[position] = mapped;
            try {
               Object[] args = new Object[]{state, state};
               Object method = ReflectionCache.methodCache.get(-508744446);
               if(method == null) {
                  method = ((Class)ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-508744446, method);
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

         // Rotates the decoded characters left by the given amount.
         if(rotation > 0) {
            // Left rotation by shift: for length 5 and shift 2, "abcde" becomes "cdeab", with the
            // last two slots taking the first two chars. shift must not exceed length.
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
         }

         if(reverse) {
            int step = counterB + 67;
            counterA = step % 128;
            char[] reversed;
            // The parity of the counter step decides whether the reversed copy starts filling at
            // index 0 or at index 1.
            if(step % 2 != 0) {
               reversed = new char[length];
               state.index = 1;
            } else {
               reversed = new char[length];
               state.index = 0;
            }

            while(state.index < length) {
               reversed[state.index] = chars[length - state.index - 1];
               try {
                  Object[] args = new Object[]{state, state};
                  Object method = ReflectionCache.methodCache.get(-508744446);
                  if(method == null) {
                     method = ((Class)ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                     ReflectionCache.methodCache.put(-508744446, method);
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

            chars = reversed;
         }

         result[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getValue() {
      // Only the counters change here; text is returned unchanged unless the parity switch below
      // throws.
      int step = stateB + 53;
      stateA = step % 128;
      String value = text;
      int next = stateB + 63;
      stateA = next % 128;
      // With stateB at 11 from the static initializer, next is 74, which is even. So the default
      // branch runs and the null dereference that would raise NullPointerException is skipped.
      // getValue never changes stateB, so this holds on every call.
      switch(next % 2 != 0 ? 1 : 0) {
      case 1:
         ((Object)null).hashCode();
         break;
      default:
         break;
      }

      return value;
   }

   static void initialize() {
      key = 661538607;
   }

   private RotatedString() {
   }

   // Builds a reflective method name from the payload bytes.
   private static void decodeName(short start, byte skip, byte count, Object[] result) {
      // With count 0 the output length is 1 - 0 = 1, so the loop stores one byte and returns
      // before reading source.
      byte[] source = payload;
      int length = 1 - count * 2;
      int value = 122 - start * 3;
      int index = 3 - skip * 2;
      byte[] bytes = new byte[length];
      int position;
      if(source == null) {
         position = 0;
         value += index;
      } else {
         position = 0;
      }

      while(true) {
         int next = position + 1;
         bytes[position] = (byte)value;
         index++;
         if(next == length) {
            result[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[index];
         position = next;
         value += delta;
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without being declared. The
    * RuntimeException return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      payloadSize = 70;
      counterA = 0;
      counterB = 1;
      stateA = 0;
      stateB = 1;
      // initialize runs first because decode reads key; text is interned, so equal strings share
      // one instance.
      initialize();
      INSTANCE = new RotatedString();
      char[] source = {};
      Object[] result = new Object[1];
      decode(false, 3, source, 14, 106, result);
      text = ((String)result[0]).intern();
      // stateA is still 0 here, so step is 11, which is odd, and the default branch skips the null
      // dereference.
      int step = stateA + 11;
      stateB = step % 128;
      switch(step % 2 != 0 ? 1 : 0) {
      case 0:
         ((Object)null).hashCode();
         break;
      default:
         break;
      }
   }
}
