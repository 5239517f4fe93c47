/*
 * Holds a long date and a float value, bound to the annotated names "date" and "value", and
 * converts them to a DatedValue. Equality compares both fields, while hashCode and toString build
 * their results from the same fields. The labels in toString come from decodeString, which maps
 * each character through reflectively loaded methods cached by integer key and then optionally
 * rotates and reverses the buffer. Several methods update the shared static counters, and some
 * branches depend on their parity.
 */
package o;

import java.lang.reflect.Method;

public final class FragmentExtentionsKt {

   @DocumentProcessingUseCaseResult(name = "date")
   private long date;
   @DocumentProcessingUseCaseResult(name = "value")
   private float value;
   public static final int $stable = 0;
   private static final byte[] encodedBytes = {};
   private static final int keyLength;
   // Counters that drive the branch predicates below.
   private static int tempCounterA;
   private static int tempCounterB;
   /**
    * stateA and stateB are advanced by the instance methods and reduced modulo 128 on each update,
    * so they stay in 0..127.
    */
   private static int stateA;
   private static int stateB;
   /**
    * Passed as the second argument to the per-character transform in decodeString.
    */
   private static int seedValue;

   static {
      keyLength = 35;
      tempCounterA = 0;
      tempCounterB = 1;
      stateA = 0;
      stateB = 1;
      seedValue = 661538572;
   }

   public final DatedValue toResult() {
      DatedValue result = new DatedValue(this.date, this.value);
      int counter = stateA + 105;
      stateB = counter % 128;
      if (counter % 2 == 0) {
         ((Object) null).hashCode();
      }
      return result;
   }

   @Override
   public int hashCode() {
      // The parity of stateB + 35 picks the formula: from the initial stateB of 1 the sum 36 is
      // even, giving the date hash times 31 plus the float hash, while an odd sum uses the date
      // hash modulo 93 instead.
      int counter = stateB + 35;
      stateA = counter % 128;
      int parity = counter % 2;
      return parity != 0
         ? Long.hashCode(this.date) % 93 + Float.hashCode(this.value)
         : Long.hashCode(this.date) * 31 + Float.hashCode(this.value);
   }

   @Override
   public boolean equals(Object other) {
      int counter = stateA + 89;
      stateB = counter % 128;
      if (this == other) {
         int next = stateA + 5;
         stateB = next % 128;
         return true;
      }
      // Null and objects of any other class are unequal.
      if (!(other instanceof FragmentExtentionsKt)) {
         return false;
      }
      FragmentExtentionsKt that = (FragmentExtentionsKt) other;
      if (this.date != that.date) {
         return false;
      }
      // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f apart from -0.0f,
      // which keeps equals consistent with Float.hashCode.
      if (Float.compare(this.value, that.value) != 0) {
         int next = stateA + 61;
         stateB = next % 128;
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      long date = this.date;
      float value = this.value;
      char[] firstChars = {};
      Object[] firstOut = new Object[1];
      // Each label is decoded into its one-slot out array and interned, and the date and the value
      // are appended between the labels.
      decodeString(true, 15, firstChars, 27, 141, firstOut);
      String first = ((String) firstOut[0]).intern();
      StringBuilder builder = new StringBuilder(first).append(date);
      char[] secondChars = {};
      Object[] secondOut = new Object[1];
      decodeString(false, 3, secondChars, 8, 126, secondOut);
      StringBuilder builder1 = builder.append(((String) secondOut[0]).intern()).append(value);
      char[] thirdChars = {'\0'};
      Object[] thirdOut = new Object[1];
      decodeString(false, 1, thirdChars, 1, 83, thirdOut);
      String result = builder1.append(((String) thirdOut[0]).intern()).toString();
      int counter = stateA + 43;
      stateB = counter % 128;
      if (counter % 2 == 0) {
         int unused = 99 / 0;
      }
      return result;
   }

   // Builds a reflective method name from encodedBytes into out[0].
   private static void buildKeyString(byte indexSeed, byte lengthSeed, byte valueSeed, Object[] out) {
      // Output length is lengthSeed * 4 + 1 (9 for lengthSeed 2), the first byte is 122 -
      // valueSeed * 2, and reading starts at index 4 - indexSeed * 2.
      int length = lengthSeed * 4 + 1;
      int current = 122 - valueSeed * 2;
      int sourceIndex = 4 - indexSeed * 2;
      int position = -1;
      byte[] source = encodedBytes;
      byte[] result = new byte[length];
      int last = length - 1;
      int readIndex;
      if (source == null) {
         readIndex = sourceIndex;
         readIndex++;
         current = sourceIndex + -last;
      } else {
         readIndex = sourceIndex;
      }

      // Each following byte is the running value minus the next source byte, until position
      // reaches the last slot.
      while (true) {
         position++;
         result[position] = (byte) current;
         if (position == last) {
            // The high-byte constructor with 0 maps each byte to the char with the same unsigned
            // value in 0..255.
            out[0] = new String(result, 0);
            return;
         }

         byte delta = source[readIndex];
         readIndex++;
         current += -delta;
      }
   }

   // Decodes an encoded string into out[0]; each step is delegated to reflectively loaded methods.
   private static void decodeString(boolean reverse, int rotation, char[] source, int length, int shift, Object[] out) {
      try {
         // state carries the loop index and current char and is handed to the reflective helpers.
         CharDecodeState state = new CharDecodeState();
         char[] decoded = new char[length];
         state.index = 0;

         while (state.index < length) {
            state.current = source[state.index];
            // Each source char is first shifted by the given amount, then replaced by the result
            // of the reflective transform.
            decoded[state.index] = (char) (state.current + shift);
            int position = state.index;
            char character = decoded[position];
            int seed = seedValue;
            char transformed;
            try {
               Object[] args = new Object[2];
               args[1] = seed;
               args[0] = (int) character;
               // Methods are looked up once and cached by integer key, so later calls skip the
               // class load and getMethod.
               Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(2055536084);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                  Object[] nameOut = new Object[1];
                  buildKeyString((byte) 0, (byte) 0, (byte) 0, nameOut);
                  method = owner.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.addOnMultiWindowModeChangedListener.put(2055536084, method);
               }
               transformed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps failures of the target method, so the cause is rethrown when
               // present to surface the real exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            decoded[position] = transformed;

            // Nothing else in this loop changes state.index, so the loop ends only if this call
            // advances it.
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-508744446);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                     .getMethod("", Object.class, Object.class);
                  ReflectionCache.addOnMultiWindowModeChangedListener.put(-508744446, method);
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

         // Rotates the buffer left by rotation places; length 5 with rotation 2 turns abcde into
         // cdeab.
         if (rotation > 0) {
            int counter = tempCounterA + 95;
            tempCounterB = counter % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
         }

         char[] result;
         // Without reverse, the rotated buffer is the result as it stands.
         if (!reverse) {
            result = decoded;
         } else {
            result = new char[length];
            state.index = 0;
            int counter = tempCounterA + 45;
            tempCounterB = counter % 128;

            while (state.index < length) {
               int step = tempCounterB + 13;
               tempCounterA = step % 128;
               if (step % 2 != 0) {
                  result[state.index] = decoded[length >> state.index >> 0];
               } else {
                  int position = state.index;
                  // Copies from the mirrored position, so the buffer comes out reversed.
                  result[position] = decoded[length - state.index - 1];
               }

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-508744446);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                     ReflectionCache.addOnMultiWindowModeChangedListener.put(-508744446, method);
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
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Checked exceptions from reflection leave unchanged instead of being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Erasure makes the cast to T a no-op, so the original throwable propagates as-is, and the
      // RuntimeException return type lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
