package app;

import java.lang.reflect.Method;

public final class IntValue {
   private static int counterA = 0;
   private static int counterB = 1;
   private static int writeIndex = 0;
   private static int readIndex = 1;
   private static long key = 1189133101874817541L;
   private final int value;

   public IntValue(int value) {
      this.value = value;
   }

   private static void decodeChars(char[] input, int seed, Object[] out) {
      try {
         CharCipherState state = new CharCipherState();
         state.seed = seed;
         long[] decoded = new long[input.length];
         state.index = 0;
         while(state.index < input.length) {
            int step = counterA + 9;
            counterB = step % 128;
            int position = state.index;
            char c = input[state.index];
            long mixed;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int)c;
               Object cached = ReflectionCache.methods.get(1402162071);
               if (cached == null) {
                  cached = ((Class)ReflectionCache.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(1402162071, cached);
               }
               mixed = (Long)((Method)cached).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
            decoded[position] = mixed ^ (key ^ 0xee1ef0123c7519ceL);
            advance(state);
         }

         char[] chars = new char[decoded.length];
         state.index = 0;
         int step = counterB + 105;
         counterA = step % 128;
         while(state.index < input.length) {
            int branch = counterA + 13;
            counterB = branch % 128;
            chars[state.index] = (char)decoded[state.index];
            advance(state);
            if (branch % 2 == 0) {
               ((Object)null).hashCode();
            }
         }

         String text = new String(chars);
         int last = counterA + 67;
         counterB = last % 128;
         if (last % 2 == 0) {
            int trap = 37 / 0;
         }
         out[0] = text;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Moves the cipher state on to the next character.
   private static void advance(CharCipherState state) throws Throwable {
      try {
         Object[] args = new Object[2];
         args[1] = state;
         args[0] = state;
         Object cached = ReflectionCache.methods.get(-1754542114);
         if (cached == null) {
            cached = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-1754542114, cached);
         }
         ((Method)cached).invoke(null, args);
      } catch (Throwable t) {
         Throwable cause = t.getCause();
         if (cause != null) {
            throw cause;
         }
         throw t;
      }
   }

   @Override
   public String toString() {
      int current = this.value;
      Object[] prefix = new Object[1];
      decodeChars(new char[0], 33113, prefix);
      String text = ((String)prefix[0]).intern();
      StringBuilder builder = new StringBuilder(text).append(current);
      Object[] suffix = new Object[1];
      decodeChars(new char[]{'\u33e2'}, 35879, suffix);
      String result = builder.append(((String)suffix[0]).intern()).toString();
      int step = readIndex + 41;
      writeIndex = step % 128;
      return result;
   }

   @Override
   public int hashCode() {
      int step = writeIndex + 9;
      readIndex = step % 128;
      int hash = Integer.hashCode(value);
      if (step % 2 == 0) {
         int length = ((Object[])null).length;
      }
      int next = readIndex + 125;
      writeIndex = next % 128;
      return hash;
   }

   public final int getValue() {
      int step = readIndex + 19;
      writeIndex = step % 128;
      int result = this.value;
      if (step % 2 != 0) {
         int length = ((Object[])null).length;
      }
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof IntValue)) {
         int step = writeIndex + 31;
         readIndex = step % 128;
         int next = readIndex + 13;
         writeIndex = next % 128;
         if (next % 2 != 0) {
            int length = ((Object[])null).length;
         }
         return false;
      }
      IntValue that = (IntValue)other;
      if (value != that.value) {
         return false;
      }
      int step = readIndex + 97;
      writeIndex = step % 128;
      if (step % 2 != 0) {
         int length = ((Object[])null).length;
      }
      return true;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
