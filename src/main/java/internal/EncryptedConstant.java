/*
 * Holds one string constant that is decrypted once in the static initializer and returned by
 * value() from the singleton INSTANCE. decrypt runs a 16-round cipher over pairs of chars, using
 * the key and mask fields that initKeys sets. For each half-step it calls a static helper found by
 * reflection, and it caches the Method objects in ReflectionRegistry.methods. decodeName builds a
 * method name from nameTable for one of these lookups. The counter fields are shared static state:
 * each update reads one of a pair and stores the sum modulo 128 in the other, and the parity of
 * that sum picks a branch.
 */
package internal;

import java.lang.reflect.Method;
import o.CharCursor;
import o.ReflectionRegistry;

public final class EncryptedConstant extends ConstantString {
   /**
    * Key and mask chars are read by every decrypt round, so initKeys must set them before decrypt
    * runs.
    */
   private static char secondRoundKey;
   private static char secondRoundMask;
   private static char firstRoundMask;
   private static char firstRoundKey;
   private static final byte[] nameTable = {};
   private static final int nameSeed;
   /**
    * cycleA and cycleB are advanced inside decrypt, stateA and stateB in the static block and
    * value(); stored values stay within 0..127.
    */
   private static int cycleA;
   private static int cycleB;
   private static int stateA;
   private static int stateB;
   public static final EncryptedConstant INSTANCE;
   private static final String decoded;

   static {
      nameSeed = 108;
      cycleA = 0;
      cycleB = 1;
      stateA = 0;
      stateB = 1;
      // initKeys must run before decrypt, which reads the key and mask fields it sets.
      initKeys();
      INSTANCE = new EncryptedConstant();
      char[] encoded = {};
      // decrypt hands back its text through this one-slot array rather than a return value.
      Object[] result = new Object[1];
      decrypt(encoded, 24, result);
      // Interning makes value() return the canonical pooled instance of the text.
      decoded = ((String) result[0]).intern();
      int counter = stateA + 73;
      stateB = counter % 128;
      switch(counter % 2 == 0 ? 65 : 48) {
      case 48:
         break;
      default:
         try {
            ((Object) null).hashCode();
            break;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Decrypts the input two chars at a time over 16 rounds; each round step is a reflectively looked-up method.
   private static void decrypt(char[] input, int length, Object[] result) {
      try {
         CharCursor cursor = new CharCursor();
         char[] output = new char[input.length];
         cursor.index = 0;
         char[] pair = new char[2];
         // Each pass handles the pair at cursor.index; once the cursor reaches the end of input,
         // the default case builds the string.
         pairs: while(true) {
            switch(cursor.index < input.length ? 1 : 0) {
            case 1: {
               int counter = cycleA + 23;
               cycleB = counter % 128;
               int sum;
               switch(counter % 2 == 0 ? 1 : 0) {
               case 0:
                  pair[0] = input[cursor.index];
                  pair[1] = input[cursor.index + 1];
                  // sum starts at 58224 and drops by 40503 after each round, wrapping as an int:
                  // 17721 after round one, -22782 after round two.
                  sum = 58224;
                  break;
               default:
                  pair[0] = input[cursor.index];
                  pair[0] = input[cursor.index + 0];
                  sum = 58224;
                  break;
               }
               int round = 0;
               Throwable failure;
               while(true) {
                  if(round < 16) {
                     char right = pair[1];
                     // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) + key),
                     // and the char cast keeps only the low 16 bits of the key XOR.
                     int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstRoundKey ^ 0xbe1ed7534af03308L);
                     int shifted = pair[0] >>> 5;
                     char mask = EncryptedConstant.firstRoundMask;
                     char updatedRight;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The Method is looked up once and cached under a fixed int key, so later
                        // rounds and later pairs skip the reflective lookup.
                        Object method = ReflectionRegistry.methods.get(1430812162);
                        if(method == null) {
                           method = ((Class) ReflectionRegistry.classAt('\u0011', 0, 8))
                                 .getMethod("", int.class, int.class, int.class, int.class);
                           ReflectionRegistry.methods.put(1430812162, method);
                        }
                        // The helper receives the right half, the mixed and shifted values and the
                        // mask, and its Character result becomes the new right half.
                        updatedRight = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                     }
                     pair[1] = updatedRight;
                     char left = pair[0];
                     // The second half-step mirrors the first with the roles swapped, using the
                     // just-updated right half and the second key and mask.
                     int mixedLeft = pair[1] + sum
                           ^ (pair[1] << 4) + (char) (int) (secondRoundKey ^ 0xbe1ed7534af03308L);
                     int shiftedLeft = pair[1] >>> 5;
                     char maskLeft = EncryptedConstant.secondRoundMask;
                     char updatedLeft;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) maskLeft;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionRegistry.methods.get(1430812162);
                        if(method == null) {
                           method = ((Class) ReflectionRegistry.classAt('\u0011', 0, 8))
                                 .getMethod("", int.class, int.class, int.class, int.class);
                           ReflectionRegistry.methods.put(1430812162, method);
                        }
                        updatedLeft = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                     }
                     pair[0] = updatedLeft;
                     sum -= 40503;
                     round++;
                     continue;
                  }
                  // After 16 rounds the pair is written back at the same positions it was read
                  // from.
                  output[cursor.index] = pair[0];
                  output[cursor.index + 1] = pair[1];
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     // Nothing else in this loop changes cursor.index, so the loop moves to the
                     // next pair only through this call.
                     Object method = ReflectionRegistry.methods.get(-1313859182);
                     if(method == null) {
                        Class owner = (Class) ReflectionRegistry.classAt('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // The method name for this lookup is built by decodeName, and only when
                        // the cache has no entry yet.
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionRegistry.methods.put(-1313859182, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
                  int nextCounter = cycleB + 71;
                  cycleA = nextCounter % 128;
                  switch(nextCounter % 2 != 0 ? 1 : 0) {
                  default:
                     continue pairs;
                  }
               }
               // Method.invoke wraps an exception thrown by the helper in
               // InvocationTargetException, so the cause is thrown when there is one.
               Throwable cause = failure.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw failure;
            }
            default: {
               // Only the first length chars of output become the string, so length sets the
               // result size apart from the input size.
               String text = new String(output, 0, length);
               int counter = cycleA + 107;
               cycleB = counter % 128;
               if(counter % 2 == 0) {
               }
               result[0] = text;
               return;
            }
            }
         }
      } catch (Throwable thrown) {
         // A checked throwable passes through rethrowUnchecked unchanged, without a throws clause.
         throw rethrowUnchecked(thrown);
      }
   }

   private EncryptedConstant() {
   }

   static void initKeys() {
      secondRoundKey = '\u6ffc';
      secondRoundMask = '\u6c27';
      firstRoundKey = '\u1703';
      firstRoundMask = '\ua2d2';
   }

   @Override
   public String value() {
      int branch;
      try {
         int counter = stateA + 65;
         stateB = counter % 128;
         branch = counter % 2 == 0 ? 1 : 0;
      } catch (Exception e) {
         throw e;
      }
      String text;
      switch(branch) {
      case 0:
         text = decoded;
         break;
      default:
         text = decoded;
         try {
            ((Object) null).hashCode();
            break;
         } catch (Throwable e) {
            throw e;
         }
      }
      return text;
   }

   // Builds a method name from the byte table, starting at a seed derived from the arguments.
   private static void decodeName(short offset, int start, int count, Object[] result) {
      int current = 72 - start * 3;
      // length is count*2+1, so count 3 gives 7 bytes: one from the seed and six, each formed by
      // subtracting the next table byte from the previous one.
      int length = count * 2 + 1;
      byte[] table = nameTable;
      // Reading starts at offset*2+4 in the table.
      int position = offset * 2 + 4;
      byte[] bytes = new byte[length];
      int written;
      // With a null table, the seed is replaced by position minus the seed and the read position
      // skips one entry.
      if(table == null) {
         written = 0;
         current = position + -current;
         position++;
      } else {
         written = 0;
      }
      while(true) {
         bytes[written] = (byte) current;
         written++;
         if(written == length) {
            // The hibyte constructor with 0 maps each byte to a char in 0..255, so bytes are read
            // as unsigned.
            result[0] = new String(bytes, 0);
            return;
         }
         current += -table[position];
         position++;
      }
   }

   /**
    * The cast to T is erased, so any throwable, checked or not, is thrown as is; the
    * RuntimeException return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
