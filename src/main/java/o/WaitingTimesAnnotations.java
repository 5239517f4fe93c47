package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class WaitingTimesAnnotations extends StringSource {
   private static char charKey;
   private static int intKey;
   private static long longKey;
   private static final byte[] keyBytes = new byte[]{};
   private static final int keySeed = 38;
   private static int stateA;
   private static int stateB;
   private static int sequenceB;
   private static int sequenceA;
   public static final WaitingTimesAnnotations INSTANCE;
   private static final String VALUE;

   static {
      stateA = 0;
      stateB = 1;
      sequenceB = 0;
      sequenceA = 1;
      initKeys();
      INSTANCE = new WaitingTimesAnnotations();
      char[] table = new char[]{};
      char[] input = new char[]{};
      char[] seed = new char[]{};
      Object[] result = new Object[1];
      decryptString(table, -1169352719, input, '\u9eff', seed, result);
      VALUE = ((String)result[0]).intern();
      int next = sequenceB + 13;
      sequenceA = next % 128;
      if (next % 2 == 0) {
      }
   }

   // Decodes the input characters with the key table, using reflectively loaded helpers.
   private static void decryptString(char[] table, int offset, char[] input, char mask, char[] seed, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] seedCopy = new char[seed.length];
         char[] tableCopy = new char[table.length];
         System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
         System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
         seedCopy[0] ^= mask;
         tableCopy[2] += (char)offset;
         int inputLength = input.length;
         char[] output = new char[inputLength];
         state.index = 0;
         int counter = stateA + 89;
         stateB = counter % 128;
         if (counter % 2 == 0) {
         }

         while(state.index < inputLength) {
            int tableIndex;
            try {
               Object[] args = new Object[]{state};
               Object method = ReflectionCache.methods.get(-818761910);
               if (method == null) {
                  Class type = (Class)ReflectionCache.loadClass('\uc39f', 589, 59);
                  byte first = (byte)1;
                  byte second = (byte)-first;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte)(second + 1), name);
                  method = type.getMethod((String)name[0], Object.class);
                  ReflectionCache.methods.put(-818761910, method);
               }

               tableIndex = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int seedIndex;
            try {
               Object[] args = new Object[]{state};
               Object method = ReflectionCache.methods.get(-1356573093);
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
                  byte second = (byte)(first - 1);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte)(second + 1), name);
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
         int next = stateA + 51;
         stateB = next % 128;
         if (next % 2 == 0) {
         }

         result[0] = decoded;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private WaitingTimesAnnotations() {
   }

   static void initKeys() {
      longKey = 9091969481185780490L;
      intKey = 1864863623;
      charKey = '\u630a';
   }

   @Override
   public String write() {
      int counter = sequenceB + 65;
      sequenceA = counter % 128;
      String value;
      if (counter % 2 == 0) {
         value = VALUE;
         int unused = 97 / 0;
      } else {
         value = VALUE;
      }

      int next = sequenceB + 93;
      sequenceA = next % 128;
      if (next % 2 == 0) {
      }

      return value;
   }

   // Builds a string of (third * 2 + 1) bytes from the key bytes.
   private static void decodeBytes(byte first, int second, int third, Object[] result) {
      int length = third * 2 + 1;
      int current = 121 - first * 7;
      byte[] source = keyBytes;
      int position = second + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
         index = 0;
         current = position + -current;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte)current;
         position++;
         if (index == last) {
            result[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[position];
         index++;
         current += -delta;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
