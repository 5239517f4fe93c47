/*
 * Holds one string constant, decoded once during class initialization and returned by getValue.
 * initKeys must run first, since decode reads all four key fields. decode takes the encoded
 * characters two at a time as a left and right word and runs sixteen rounds. Each round rebuilds
 * the right word and then the left through the same cached reflected method, and another reflected
 * call receives the shared WideCursor after each pair. The result is cut to the requested length
 * and interned.
 */
package internal;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.WideCursor;

public final class TeaEncodedConstant extends StringEntry {

   public static final TeaEncodedConstant INSTANCE;
   /**
    * keyB and keyA enter the round arithmetic after an XOR with a long constant; keyD and keyC go
    * straight to the reflected round method.
    */
   private static char keyA;
   private static char keyB;
   private static char keyC;
   private static char keyD;
   private static final byte[] methodNameTable = {};
   private static final int seed = 222;
   private static int decodeCounter = 0;
   private static int decodeSeed = 1;
   private static final String value;
   private static int accessCounter = 0;
   private static int accessSeed = 1;


   static {
      initKeys();
      INSTANCE = new TeaEncodedConstant();
      char[] encoded = {};
      Object[] result = new Object[1];
      // Only the first 24 decoded characters are kept; encoded.length decides how many characters
      // are processed.
      decode(encoded, 24, result);
      value = ((String) result[0]).intern();
      int next = accessSeed + 37;
      accessCounter = next % 128;
      if(next % 2 != 0) {
         ((Object) null).hashCode();
      }
   }

   // Deciphers the text pair by pair with sixteen Feistel rounds, the round function being looked up by reflection.
   private static void decode(char[] encoded, int length, Object[] result) {
      try {
         WideCursor state = new WideCursor();
         // Each pass reads position and position + 1, so the encoded array must hold an even
         // number of characters.
         char[] decoded = new char[encoded.length];
         state.position = 0;
         char[] block = new char[2];
         // decode never moves state.position itself after setting it to 0; the pair loop relies on
         // the reflected call at the end of each pass, which receives state.
         while(state.position < encoded.length) {
            int flow = decodeCounter + 47;
            decodeSeed = flow % 128;
            block[0] = encoded[state.position];
            block[1] = encoded[state.position + 1];
            // The sum falls by 40503 per round as an int: 58224, then 17721, then -22782, and so
            // on.
            int sum = 58224;
            for(int round = 0; round < 16; round++) {
               char right = block[1];
               // Addition binds tighter than XOR, so this is (block[0] + sum) XOR ((block[0] << 4)
               // + low 16 bits of keyB XOR the constant).
               int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
               int shifted = block[0] >>> 5;
               char rightResult;
               try {
                  Object[] args = {(int) right, mixed, shifted, (int) keyD};
                  Object roundMethod = ReflectionCache.methodCache.get(1430812162);
                  if(roundMethod == null) {
                     roundMethod = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(1430812162, roundMethod);
                  }
                  rightResult = (Character) ((Method) roundMethod).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               block[1] = rightResult;
               char left = block[0];
               // Uses the right word just rebuilt above, so the two halves must be updated in this
               // order.
               mixed = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
               shifted = block[1] >>> 5;
               char leftResult;
               try {
                  Object[] args = {(int) left, mixed, shifted, (int) keyC};
                  Object roundMethod = ReflectionCache.methodCache.get(1430812162);
                  if(roundMethod == null) {
                     roundMethod = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(1430812162, roundMethod);
                  }
                  leftResult = (Character) ((Method) roundMethod).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               block[0] = leftResult;
               sum -= 40503;
            }
            decoded[state.position] = block[0];
            decoded[state.position + 1] = block[1];
            // moves the state on to the next pair
            try {
               Object[] args = {state, state};
               Object advanceMethod = ReflectionCache.methodCache.get(-1313859182);
               if(advanceMethod == null) {
                  Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] name = new Object[1];
                  buildMethodName(zero, same, (byte) same, name);
                  advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1313859182, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Throws if length exceeds encoded.length; any characters after length are dropped.
         String text = new String(decoded, 0, length);
         int flow = decodeSeed + 27;
         decodeCounter = flow % 128;
         result[0] = text;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private TeaEncodedConstant() {}

   /**
    * Must run before decode, whose round arithmetic reads keyA to keyD.
    */
   static void initKeys() {
      keyA = 7557;
      keyC = 64799;
      keyB = 7869;
      keyD = 48791;
   }

   @Override
   public String getValue() {
      // Both branches return value; the counter update keeps accessSeed in 0 to 127.
      int next = accessCounter + 113;
      accessSeed = next % 128;
      if(next % 2 != 0) {
         return value;
      } else {
         String result = value;
         int length = ((Object[]) null).length;
         return result;
      }
   }

   /**
    * Produces 1 - lengthSeed * 2 bytes, starting at valueSeed * 2 + 72 and adding each table byte
    * from offset 4 - offsetSeed * 4. The call in decode passes zeros, giving one byte and no table
    * read.
    */
   private static void buildMethodName(byte valueSeed, byte offsetSeed, short lengthSeed, Object[] result) {
      int current = valueSeed * 2 + 72;
      int offset = 4 - offsetSeed * 4;
      byte[] table = methodNameTable;
      int length = 1 - lengthSeed * 2;
      byte[] bytes = new byte[length];
      int index;
      if(table == null) {
         offset++;
         current = length + current;
         index = 0;
      } else {
         index = 0;
      }
      while(true) {
         int nextIndex = index + 1;
         bytes[index] = (byte) current;
         if(nextIndex == length) {
            result[0] = new String(bytes, 0);
            return;
         }
         byte step = table[offset];
         offset++;
         current += step;
         index = nextIndex;
      }
   }

   /**
    * The erased cast lets a checked Throwable leave decode unchanged and undeclared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
