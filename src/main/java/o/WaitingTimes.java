package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class WaitingTimes extends StringSource {
   private static char charKey;
   private static long longKey;
   private static int intKey;
   private static final byte[] keyBytes = new byte[]{};
   private static final int keySeed = 159;
   private static int stateA;
   private static int stateB;
   private static int sequenceA;
   private static int sequenceB;
   public static final WaitingTimes INSTANCE;
   private static final String VALUE;

   private WaitingTimes() {
   }

   static {
      stateA = 0;
      stateB = 1;
      sequenceA = 0;
      sequenceB = 1;
      initKeys();
      INSTANCE = new WaitingTimes();
      char[] table = new char[]{};
      char[] input = new char[]{};
      char[] seed = new char[]{};
      Object[] result = new Object[1];
      decryptString(table, -107545629, input, '\u0000', seed, result);
      VALUE = ((String)result[0]).intern();
      int next = sequenceA + 23;
      sequenceB = next % 128;
      if (next % 2 == 0) {
         int unused = 0 / 0;
      }
   }

   static void initKeys() {
      longKey = 9091969481185780490L;
      intKey = -1787458085;
      charKey = '\u630a';
   }

   @Override
   public String write() {
      int counter = sequenceA + 107;
      sequenceB = counter % 128;
      String value;
      if (counter % 2 != 0) {
         value = VALUE;
      } else {
         value = VALUE;
         int unused = 49 / 0;
      }

      int next = sequenceA + 41;
      sequenceB = next % 128;
      if (next % 2 == 0) {
         int unused = 25 / 0;
      }

      return value;
   }

   // Builds a string of (second * 3 + 1) bytes from the key bytes.
   private static void decodeBytes(int first, int second, int third, Object[] result) {
      byte[] source = keyBytes;
      int length = second * 3 + 1;
      int current = 121 - first * 7;
      int position = 4 - third * 2;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
         index = 0;
         current = position + last;
         position++;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte)current;
         if (index == last) {
            result[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[position];
         index++;
         current += delta;
         position++;
      }
   }

   // Decodes the input characters with the key table, using reflectively loaded helpers.
   private static void decryptString(char[] table, int offset, char[] input, char mask, char[] seed, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] seedCopy = new char[seed.length];
         char[] tableCopy = new char[table.length];
         int seedLength = seedCopy.length;

         char[] output;
         int inputLength;
         try {
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            seedCopy[0] ^= mask;
            tableCopy[2] += (char)offset;
            inputLength = input.length;
            output = new char[inputLength];
            state.index = 0;
         } catch (Exception e) {
            throw e;
         }

         while(state.index < inputLength) {
            int counter = stateA + 125;
            stateB = counter % 128;
            if (counter % 2 != 0) {
            }

            int tableIndex;
            int seedIndex;
            try {
               Object[] args = new Object[]{state};
               Object method = ReflectionCache.methods.get(-818761910);
               if (method == null) {
                  Class type = (Class)ReflectionCache.loadClass('\uc39f', 589, 59);
                  byte first = (byte)(keySeed & 1);
                  byte second = (byte)(first - 1);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte)second, name);
                  method = type.getMethod((String)name[0], Object.class);
                  ReflectionCache.methods.put(-818761910, method);
               }

               tableIndex = (Integer)((Method)method).invoke(null, args);
               args = new Object[]{state};
               method = ReflectionCache.methods.get(-1356573093);
               if (method == null) {
                  method = ((Class)ReflectionCache.loadClass('\u0000', 109, 14)).getMethod("", Object.class);
                  ReflectionCache.methods.put(-1356573093, method);
               }

               seedIndex = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int seedValue = seedCopy[state.index % 4] * 32718;
            char tableValue = tableCopy[tableIndex];
            try {
               Object[] args = new Object[]{state, seedValue, (int)tableValue};
               Object method = ReflectionCache.methods.get(1813657188);
               if (method == null) {
                  method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1813657188, method);
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int mixedSeed = seedCopy[seedIndex] * 32718;
            char tableEntry = tableCopy[tableIndex];
            char nextChar;
            try {
               Object[] args = new Object[]{mixedSeed, (int)tableEntry};
               Object method = ReflectionCache.methods.get(-1139470247);
               if (method == null) {
                  Class type = (Class)ReflectionCache.loadClass('\uf425', 1336, 16);
                  byte first = (byte)0;
                  byte second = (byte)first;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte)second, name);
                  method = type.getMethod((String)name[0], int.class, int.class);
                  ReflectionCache.methods.put(-1139470247, method);
               }

               nextChar = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            tableCopy[seedIndex] = nextChar;
            seedCopy[seedIndex] = state.value;
            output[state.index] = (char)(int)(input[state.index] ^ seedCopy[seedIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL) ^ (int)(intKey ^ 0x7e2d2a1262c5630aL) ^ (char)(int)(charKey ^ 0x7e2d2a1262c5630aL));
            state.index++;
         }

         String decoded = new String(output);
         int counter = stateB + 107;
         stateA = counter % 128;
         if (counter % 2 != 0) {
         }

         result[0] = decoded;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
