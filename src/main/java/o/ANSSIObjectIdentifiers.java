/*
 * Holds one boolean flag and gives it value semantics: equals and hashCode depend only on that
 * flag, and toString places it between two pieces of text built at run time by decodeString.
 * decodeString builds each char by shifting the input char, then replacing it with the output of a
 * method found by reflection and cached in ReflectionHelper.methodCache; it can then rotate and
 * reverse the whole result. decodeBytes supplies the name for that reflective lookup. The static
 * counters are shared by all instances and updated without synchronization, and they affect no
 * return value except through the branch tests in equals.
 */
package o;

import java.lang.reflect.Method;

public final class ANSSIObjectIdentifiers {
   private static final byte[] NAME_BYTES = {};
   private static final int NAME_OFFSET;
   private static int decodeCounter;
   private static int decodeState;
   private static int flowCounter;
   private static int flowState;
   /**
    * Passed with every char as the second argument to the reflected transform in decodeString; set
    * once in the static initializer.
    */
   private static int charKey;
   /**
    * Every constructor ends in the boolean one, which stores false whatever it is given, so this
    * is false on every instance.
    */
   private final boolean enabled;

   public ANSSIObjectIdentifiers() {
      this((byte) 0);
   }

   public ANSSIObjectIdentifiers(byte marker) {
      // The marker argument is ignored; this constructor only forwards to the boolean one.
      this(false);
   }

   public ANSSIObjectIdentifiers(boolean value) {
      enabled = false;
   }

   // Decodes an obfuscated character sequence and stores the result in out[0].
   private static void decodeString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
      try {
         // state carries the loop index and the current char, and the reflected step method
         // receives it as both of its arguments.
         DecodeState state = new DecodeState();
         char[] result = new char[length];
         state.index = 0;
         Throwable failure;
         decode:
         while (true) {
            // Once every slot is filled, the optional rotation and then the optional reversal are
            // applied before the String is built.
            if (state.index >= length) {
               // Rotates left by rotation places: with length 5, result "abcde" and rotation 2,
               // the last two slots receive "ab" and the first three receive "cde", giving
               // "cdeab". rotation above length makes arraycopy throw IndexOutOfBoundsException.
               if (rotation > 0) {
                  int counter = decodeState + 103;
                  decodeCounter = counter % 128;
                  state.shift = rotation;
                  // Both arraycopy calls read from this copy because result is being overwritten
                  // while it is rearranged.
                  char[] copy = new char[length];
                  System.arraycopy(result, 0, copy, 0, length);
                  System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                  System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                  counter = decodeState + 85;
                  decodeCounter = counter % 128;
               }

               if (reverse) {
                  char[] reversed = new char[length];
                  state.index = 0;
                  // Nothing in this method advances state.index except possibly the reflected
                  // call, so this loop ends only through that call or a failure.
                  while (state.index < length) {
                     // Mirrors positions: for length 4, index 0 takes result[3] and index 3 takes
                     // result[0].
                     reversed[state.index] = result[length - state.index - 1];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The Method is cached under a fixed integer key, so getMethod runs only
                        // when the cache has no entry yet.
                        Object method = ReflectionHelper.methodCache.get(-508744446);
                        if (method == null) {
                           method = ((Class) ReflectionHelper.loadClass('\0', 3762, 51))
                                 .getMethod("", Object.class, Object.class);
                           ReflectionHelper.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                  }
                  result = reversed;
               }

               out[0] = new String(result);
               return;
            }

            state.current = input[state.index];
            // The shift wraps within the 16-bit char range, for example input 10 with offset 205
            // gives 215, and the shifted char is then replaced by the reflected transform's
            // output.
            result[state.index] = (char) (state.current + offset);
            int position = state.index;
            char encoded = result[position];
            int key = charKey;
            char decoded;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) encoded;
               Object method = ReflectionHelper.methodCache.get(2055536084);
               if (method == null) {
                  Class type = (Class) ReflectionHelper.loadClass('\0', 2057, 20);
                  byte seed = (byte) 0;
                  Object[] name = new Object[1];
                  // The lookup name comes from decodeBytes with all seeds zero.
                  decodeBytes(seed, seed, seed, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionHelper.methodCache.put(2055536084, method);
               }
               // The result is unboxed as Character; any other return type throws
               // ClassCastException, which the catch below records as the failure.
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }

            result[position] = decoded;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionHelper.methodCache.get(-508744446);
               if (method == null) {
                  method = ((Class) ReflectionHelper.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                  ReflectionHelper.methodCache.put(-508744446, method);
               }
               ((Method) method).invoke(null, args);
               continue;
            } catch (Throwable thrown) {
               failure = thrown;
            }
            break;
         }

         // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
         // the cause is thrown when one exists.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets a checked Throwable leave this method without a throws clause.
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      boolean value = enabled;
      char[] prefixChars = {};
      Object[] prefix = new Object[1];
      // Both decoded parts are interned and joined as prefix, then enabled, then suffix.
      decodeString(false, 52, prefixChars, 67, 264, prefix);
      String text = ((String) prefix[0]).intern();
      StringBuilder builder = new StringBuilder(text).append(value);
      char[] suffixChars = {'\0'};
      Object[] suffix = new Object[1];
      decodeString(false, 1, suffixChars, 1, 205, suffix);
      String result = builder.append(((String) suffix[0]).intern()).toString();
      // The counter update does not change the returned text.
      int counter = flowCounter + 119;
      flowState = counter % 128;
      return result;
   }

   public final boolean isEnabled() {
      // Only enabled decides the result; the counter updates beside it change no output.
      int counter = flowState + 15;
      flowCounter = counter % 128;
      boolean value = enabled;
      counter = flowState + 77;
      flowCounter = counter % 128;
      return value;
   }

   @Override
   public int hashCode() {
      int counter = flowCounter + 23;
      flowState = counter % 128;
      // Equal objects share the same enabled value, so Boolean.hashCode keeps hashCode consistent
      // with equals.
      int hash = Boolean.hashCode(enabled);
      counter = flowState + 3;
      flowCounter = counter % 128;
      return hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ANSSIObjectIdentifiers)) {
            int counter = flowCounter + 39;
            flowState = counter % 128;
            // flowCounter stays even and flowState odd, so this branch is never taken
            if (counter % 2 == 0) {
               return true;
            }
            return false;
         }

         ANSSIObjectIdentifiers identifiers = (ANSSIObjectIdentifiers) other;
         // Distinct instances are equal exactly when their flags match.
         if (enabled != identifiers.enabled) {
            return false;
         }

         int counter = flowState + 121;
         flowCounter = counter % 128;
         return true;
      }

      int counter = flowState + 9;
      flowCounter = counter % 128;
      // flowCounter stays even and flowState odd, so this branch is never taken
      if (counter % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return true;
   }

   // Builds a method name from NAME_BYTES and stores it in out[0].
   private static void decodeBytes(int lengthSeed, int indexSeed, int valueSeed, Object[] out) {
      // The only caller passes all seeds as 0, so length is 1, value starts at 122 and index at 4;
      // the loop writes that single starting byte and returns before reading NAME_BYTES. With
      // longer lengths each further byte adds source[index] to the running value.
      int length = 1 - lengthSeed * 3;
      byte[] source = NAME_BYTES;
      int value = valueSeed * 2 + 122;
      int index = indexSeed * 2 + 4;
      byte[] result = new byte[length];
      int position;
      if (source == null) {
         position = 0;
         value = length + index;
         index++;
      } else {
         position = 0;
      }

      while (true) {
         int next = position + 1;
         result[position] = (byte) value;
         if (next == length) {
            // This String constructor turns each byte into the low 8 bits of a char whose high
            // byte is 0.
            out[0] = new String(result, 0);
            return;
         }

         byte delta = source[index];
         position = next;
         value += delta;
         index++;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      NAME_OFFSET = 78;
      decodeCounter = 0;
      decodeState = 1;
      flowCounter = 0;
      flowState = 1;
      charKey = 661538690;
   }
}
