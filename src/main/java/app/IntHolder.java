/*
 * Wraps an int with value-based equality and hashing, and toString places the value between two
 * strings decoded at runtime. Decoding runs a 16-round Feistel loop over pairs of ints. The key
 * words, the round function and the index advance come from methods found by reflection. Each of
 * those methods is looked up once and cached in ReflectionCache.METHODS under a fixed integer key.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class IntHolder {
   private static final byte[] ENCODED_NAME = {};
   private static int[] KEY = {};
   private final int value;


   public IntHolder(int value) {
      this.value = value;
   }

   // Decodes pairs of 32-bit blocks with a 16-round Feistel cipher into a string of the given length.
   private static void decode(int[] data, int length, Object[] out) {
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Two input ints yield four 16-bit chars, so chars is twice the input length; the final
         // string is then cut to length.
         char[] chars = new char[data.length * 2];
         int[] key = KEY;
         if (key != null) {
            key = transformKey(key);
         }
         int[] roundKeys = new int[key.length];
         int[] source = KEY;
         if (source != null) {
            source = transformKey(source);
         }
         // prepareKey below is given this copied array, not the KEY field itself.
         System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
         state.index = 0;
         while (state.index < data.length) {
            // Each int is split into its high and low 16-bit halves; for example 0x00010002 gives
            // chars 1 and 2. The two pairs are then rejoined into left and right.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.prepareKey(roundKeys);
            // Each round XORs left with that round's key word, mixes it, takes the new right from
            // applyRound, and shifts the old right into left.
            for (int round = 0; round < 16; round++) {
               state.left ^= roundKeys[round];
               int mixed = CipherState.mix(state.left);
               int result = applyRound(state, mixed);
               state.left = state.right;
               state.right = result;
            }
            // Undoes the last round's swap, then XORs in key words 16 and 17, so roundKeys needs
            // at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.prepareKey(roundKeys);
            // Output lands at twice the current index, so the advance call below controls where
            // the next pair is read and written.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            advance(state);
         }
         // Cutting to length drops the padding chars that the final block leaves at the end.
         out[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static int[] transformKey(int[] key) throws Throwable {
      int[] result = new int[key.length];
      for (int i = 0; i < key.length; i++) {
         result[i] = transformKeyWord(key[i]);
      }
      return result;
   }

   private static int transformKeyWord(int word) throws Throwable {
      try {
         // The Method is resolved once and cached under a fixed key, so later calls skip both
         // class loading and name decoding.
         Object method = ReflectionCache.METHODS.get(-1907295932);
         if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeName(zero, zero, zero, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.METHODS.put(-1907295932, method);
         }
         return (Integer) ((Method) method).invoke(null, word);
      } catch (Throwable e) {
         // Rethrows the reflected call's own exception rather than the InvocationTargetException
         // wrapper, and falls back to the caught exception when it has no cause.
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      }
   }

   private static int applyRound(CipherState state, int mixed) throws Throwable {
      try {
         Object method = ReflectionCache.METHODS.get(-1961624268);
         if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
            ReflectionCache.METHODS.put(-1961624268, method);
         }
         // The same state object fills three argument slots, alongside the mixed word.
         return (Integer) ((Method) method).invoke(null, state, mixed, state, state);
      } catch (Throwable e) {
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      }
   }

   private static void advance(CipherState state) throws Throwable {
      try {
         Object method = ReflectionCache.METHODS.get(1839068945);
         if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                    .getMethod("", Object.class, Object.class);
            ReflectionCache.METHODS.put(1839068945, method);
         }
         ((Method) method).invoke(null, state, state);
      } catch (Throwable e) {
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      }
   }

   // Builds a reflected method name from the encoded byte deltas.
   private static void decodeName(byte count, int offset, byte seed, Object[] out) {
      // The output has count*2+1 bytes, so count 2 gives 5 bytes. Reading starts at offset*2+4 in
      // ENCODED_NAME.
      int length = count * 2 + 1;
      int position = offset * 2 + 4;
      int current = 103 - seed * 4;
      byte[] source = ENCODED_NAME;
      byte[] bytes = new byte[length];
      int index = 0;
      if (source == null) {
         current = length + -current;
         position++;
      }
      while (true) {
         // Each byte after the first is the previous value minus the next source delta. With count
         // 0, only the seed-derived first byte is written and source is never read.
         bytes[index] = (byte) current;
         if (++index == length) {
            // With a high byte of 0, this constructor maps each byte to a char from 0 to 255.
            out[0] = new String(bytes, 0);
            return;
         }
         current += -source[position];
         position++;
      }
   }

   @Override
   public String toString() {
      int value = this.value;
      Object[] prefix = new Object[1];
      decode(new int[]{}, 55, prefix);
      // Both decoded pieces are interned, so repeated toString calls share the same prefix and
      // suffix instances.
      StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(value);
      Object[] suffix = new Object[1];
      decode(new int[]{-497757762, 1240225445}, 1, suffix);
      return builder.append(((String) suffix[0]).intern()).toString();
   }

   @Override
   public int hashCode() {
      // Depends only on value, matching equals, so equal holders hash alike in hash collections.
      return Integer.hashCode(this.value);
   }

   public final int value() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof IntHolder)) {
         return false;
      }
      return this.value == ((IntHolder) other).value;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
