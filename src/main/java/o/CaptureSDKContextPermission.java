/*
 * Produces one fixed string for StringSource callers. The static initializer calls invoke to set
 * initialKey, creates the single INSTANCE, decodes a char array through decryptString and keeps
 * the interned result in decodedValue, which write hands back. decryptString shifts each char by
 * an offset and passes it with the key to a static method that is found by reflection and cached
 * in ReflectionCache.methods; it then may rotate and reverse the chars. invoke has to run first
 * because decryptString reads initialKey. Any throwable raised while decoding escapes through
 * rethrow without a throws clause.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class CaptureSDKContextPermission extends StringSource {

   public static final CaptureSDKContextPermission INSTANCE;
   /**
    * Key handed with every char to the reflective transform; invoke sets it, and until then it
    * holds the int default 0.
    */
   private static int initialKey;
   private static final String decodedValue;
   private static final byte[] encodedBytes = new byte[] {} ;
   private static final int encodedLen = 107;
   /**
    * Steps reassign these counters as (other + constant) mod 128; they only choose branches and
    * are never mixed into the decoded chars.
    */
   private static int decodeCounter = 0;
   private static int decodeToggle = 1;
   private static int branchCounter = 0;
   private static int branchToggle = 1;


   static {
      // Must precede decryptString, which reads initialKey for each char.
      invoke();
      INSTANCE = new CaptureSDKContextPermission();
      char[] encoded = new char[]{};
      Object[] result = new Object[1];
      // The arguments reverse the chars, rotate them left by 7, decode 23 chars and add 240 to
      // each before the transform; the string lands in result[0].
      decryptString(true, 7, encoded, 23, 240, result);
      decodedValue = ((String)result[0]).intern();
      // With branchCounter still 0 this stores 93 in branchToggle, the value write later reads.
      int next = branchCounter + 93;
      branchToggle = next % 128;
      if(next % 2 == 0) {
      }

   }

   private CaptureSDKContextPermission() {}

   /**
    * Decodes length chars into out[0] in up to three passes: a per-char offset and keyed
    * transform, an optional left rotation by rotation places, and a reversal when reverse is true.
    * out is a one-slot array because the method returns nothing.
    */
   private static void decryptString(boolean reverse, int rotation, char[] chars, int length, int offset, Object[] out) {
      try {
         CharDecodeState state = new CharDecodeState();
         char[] decoded = new char[length];
         state.index = 0;

         // Nothing in this loop assigns state.index directly; it relies on the reflective call
         // with state to advance it, and the loop would never finish if that call left the index
         // alone.
         while(state.index < length) {
            int next = decodeCounter + 65;
            decodeToggle = next % 128;
            if(next % 2 == 0) {
            }

            state.current = chars[state.index];
            // The sum is cast to char, so it wraps modulo 65536; for example, char 100 with offset
            // 240 becomes 340.
            decoded[state.index] = (char)(state.current + offset);
            int position = state.index;
            char value = decoded[position];
            int key = initialKey;
            Throwable failure;
            decode: {
               char charValue;
               // transform the char through the cached reflective method
               try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int)value;
                  // Reflective lookups are cached under a fixed int key, so getMethod runs only on
                  // the first miss and later chars reuse the stored Method.
                  Object method = ReflectionCache.methods.get(2055536084);
                  if(method == null) {
                     Class type = (Class)ReflectionCache.loadClass('\0', 2057, 20);
                     byte seed = (byte)0;
                     byte countSeed = (byte)seed;
                     Object[] name = new Object[1];
                     decodeBytes(seed, countSeed, (byte)countSeed, name);
                     method = type.getMethod((String)name[0], int.class, int.class);
                     ReflectionCache.methods.put(2055536084, method);
                  }
                  charValue = (Character)((Method)method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  // Leaves the labeled block, so the failure is unwrapped below instead of the
                  // loop continuing.
                  break decode;
               }
               decoded[position] = charValue;
               // advance the state to the next char
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-508744446);
                  if(method == null) {
                     method = ((Class)ReflectionCache.loadClass('\0', 3762, 51))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(-508744446, method);
                  }
                  ((Method)method).invoke(null, args);
                  continue;
               } catch (Throwable thrown) {
                  failure = thrown;
               }
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException;
            // rethrowing the cause surfaces the target's own exception.
            Throwable cause = failure.getCause();
            if(cause != null) {
               throw cause;
            }
            throw failure;
         }

         Exception error;
         // Only a positive rotation takes the rotate path; zero or a negative value leaves the
         // chars in place.
         switch(rotation > 0 ? 0 : 1) {
         case 0:
            {
               try {
                  state.rotation = rotation;
               } catch (Exception thrown) {
                  error = thrown;
                  throw error;
               }
               // The rotation writes both parts back into decoded, so it must read from an
               // untouched copy; otherwise the second arraycopy would see chars the first had
               // overwritten.
               char[] copy = new char[length];

               try {
                  System.arraycopy(decoded, 0, copy, 0, length);
               } catch (Exception thrown) {
                  error = thrown;
                  throw error;
               }

               // rotate the chars left by the given amount
               System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
               // With length 23 and rotation 7, copy[0..6] goes to decoded[16..22] and copy[7..22]
               // goes to decoded[0..15]; a rotation above length gives a negative copy length and
               // throws.
               System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
               int next = decodeToggle + 75;
               decodeCounter = next % 128;
               if(next % 2 != 0) {
               }
               break;
            }
         default:
            break;
         }

         char[] result;
         if(reverse) {
            int next = decodeCounter + 57;
            decodeToggle = next % 128;
            if(next % 2 == 0) {
            }

            result = new char[length];
            // The first pass left state.index at or beyond length, so it is reset before the
            // reversal walks the array again.
            state.index = 0;

            while(true) {
               switch(state.index < length ? 14 : 25) {
               case 14:
                  {
                     int target;
                     try {
                        target = state.index;
                     } catch (Exception thrown) {
                        error = thrown;
                        throw error;
                     }
                     int source;
                     Exception failure;
                     try {
                        source = state.index;
                     } catch (Exception thrown) {
                        failure = thrown;
                        throw failure;
                     }
                     // Mirrors the array: with length 23, result[0] takes decoded[22] and
                     // result[22] takes decoded[0].
                     result[target] = decoded[length - source - 1];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if(method == null) {
                           method = ((Class)ReflectionCache.loadClass('\0', 3762, 51))
                                 .getMethod("", Object.class, Object.class);
                           ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method)method).invoke(null, args);
                        continue;
                     } catch (Throwable thrown) {
                        try {
                           Throwable cause = thrown.getCause();
                           if(cause != null) {
                              throw cause;
                           }
                           throw thrown;
                        } catch (Exception rethrown) {
                           failure = rethrown;
                        }
                     }
                     throw failure;
                  }
               default:
                  break;
               }
               break;
            }
         } else {
            // When reverse is false, the rotated or untouched decoded array is used as is.
            result = decoded;
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a string of 1 - lengthSeed * 3 bytes. The first byte is seed * 4 + 122, and each later
    * byte subtracts the next encodedBytes entry, read from index count * 3 + 4 onward. With
    * lengthSeed -1 and count 1, four bytes are made from positions 7, 8 and 9.
    */
   private static void decodeBytes(byte seed, int count, byte lengthSeed, Object[] out) {
      byte[] source = encodedBytes;
      int value = seed * 4 + 122;
      int length = 1 - lengthSeed * 3;
      int position = count * 3 + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if(source == null) {
         index = 0;
         value = position + -last;
         position++;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte)value;
         int nextIndex = index + 1;
         // The end test comes before encodedBytes is read, so a one-byte result reads no entries.
         if(index == last) {
            // This constructor gives each char the high byte 0, so bytes 0..127 keep their values
            // and negative bytes become chars 128..255.
            out[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[position];
         index = nextIndex;
         value += -delta;
         position++;
      }
   }

   static void invoke() {
      initialKey = 661538720;
   }

   @Override
   public String write() {
      // Stores (branchToggle + 3) mod 128 in branchCounter and picks a case by parity; with
      // branchToggle at 93 from the static initializer this gives 96, which is even, so the
      // default case returns decodedValue.
      int next = branchToggle + 3;
      branchCounter = next % 128;
      String value;
      switch(next % 2 != 0 ? 96 : 46) {
      case 96:
         value = decodedValue;
         try {
            int length = ((Object[])null).length;
            break;
         } catch (Throwable thrown) {
            throw thrown;
         }
      default:
         value = decodedValue;
         break;
      }

      return value;
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original throwable is thrown
      // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
