/*
 * Holds one string that is decoded in the static block: initEncodedChars fills the table and
 * keyChar, decodeChars turns a char array into the string, and value() returns the interned
 * result. decodeChars maps each table char and keyChar through a reflected method cached in
 * ReflectionCache.methodCache. It then walks the input in pairs and uses a DecoderState to carry
 * each pair's chars, rows and columns between reflected helper calls and local code. Each pair's
 * output chars are taken from the mapped table at row * keyValue + column, equal pairs are only
 * shifted by key, and every result char is XORed with a fixed value. decodeText supplies the names
 * of the reflected methods from payloadBytes.
 */
package internal;

import java.lang.reflect.Method;
import o.DecoderState;
import o.ReflectionCache;
import core.StringConstant;

/**
 * A {@link StringConstant} whose value is decoded once, when the class is initialized.
 */
public final class PairCipherStringConstant extends StringConstant {
   /**
    * Decodes {@code input} two chars at a time against a table built from {@link #encodedChars}, then XORs every
    * char of the result.
    */
   private static void decodeChars(byte key, int length, char[] input, Object[] out) {
      // Every failure ends in sneakyThrow, after reflective wrappers are unwrapped to their cause.
      try {
         DecoderState state = new DecoderState();
         char[] table = encodedChars;
         Throwable failure;
         decode: {
            char[] mapped;
            // When the table is null, the mapping pass is skipped and mapped is null as well.
            if(table != null) {
               int count = table.length;
               mapped = new char[count];
               int step = stepA + 73;
               stepB = step % 128;

               for(int index = 0; index < count; ++index) {
                  int loopStep = stepB + 75;
                  stepA = loopStep % 128;
                  char current = table[index];
                  char value;
                  try {
                     Object[] args = {(int)current};
                     // The Method is cached by int key; the same key is reused below for keyChar,
                     // so both lookups share one Method.
                     Object cached = ReflectionCache.methodCache.get(592732776);
                     if(cached == null) {
                        Class<?> owner = (Class<?>)ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte)0;
                        Object[] name = new Object[1];
                        decodeText(zero, zero, zero, name);
                        cached = owner.getMethod((String)name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, cached);
                     }
                     value = (Character)((Method)cached).invoke((Object)null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  mapped[index] = value;
               }
            } else {
               mapped = table;
            }

            char keyValue;
            try {
               // keyChar, mapped through the same method, gives keyValue, the row width of the
               // table: positions are row * keyValue + column, and columns wrap modulo keyValue.
               Object[] args = {(int)keyChar};
               Object cached = ReflectionCache.methodCache.get(592732776);
               if(cached == null) {
                  Class<?> owner = (Class<?>)ReflectionCache.loadClass('\ud32b', 419, 37);
                  byte zero = (byte)0;
                  Object[] name = new Object[1];
                  decodeText(zero, zero, zero, name);
                  cached = owner.getMethod((String)name[0], int.class);
                  ReflectionCache.methodCache.put(592732776, cached);
               }
               keyValue = (Character)((Method)cached).invoke((Object)null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }

            // Sized to the original length, before the odd-length decrement below.
            char[] result = new char[length];
            // For an odd length the last char has no partner, so it is shifted back by key alone
            // and the pair loop stops one short: length 5 decodes chars 0 to 3 in pairs and sets
            // result[4] = input[4] - key.
            if(length % 2 != 0) {
               --length;
               result[length] = (char)(input[length] - key);
            }

            if(length > 1) {
               state.position = 0;

               while(state.position < length) {
                  int step = stepA + 99;
                  stepB = step % 128;

                  pair: {
                     same: {
                        if(step % 2 == 0) {
                           state.firstChar = input[state.position];
                           state.secondChar = input[state.position >>> 0];
                           if(state.firstChar == state.secondChar) {
                              break same;
                           }
                        } else {
                           state.firstChar = input[state.position];
                           // Both chars of the current pair go into state so the reflected helpers
                           // can read them.
                           state.secondChar = input[state.position + 1];
                           if(state.firstChar == state.secondChar) {
                              break same;
                           }
                        }

                        int column;
                        try {
                           // Before the branch below, this call is the only step in the current
                           // iteration that can change state's rows and columns; its int result is
                           // compared with colB.
                           Object[] args = {state, state, (int)keyValue, state, state, (int)keyValue, state, state, (int)keyValue, state, state, (int)keyValue, state};
                           Object cached = ReflectionCache.methodCache.get(-40273166);
                           if(cached == null) {
                              Class<?> owner = (Class<?>)ReflectionCache.loadClass('\ue776', 1352, 16);
                              byte zero = (byte)0;
                              Object[] name = new Object[1];
                              decodeText(zero, (byte)(zero | 0x35), (byte)0, name);
                              cached = owner.getMethod((String)name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                              ReflectionCache.methodCache.put(-40273166, cached);
                           }
                           column = (Integer)((Method)cached).invoke((Object)null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decode;
                        }

                        // Three cases choose the table positions: a result that differs from colB
                        // on a shared row, a result that differs from colB on different rows, and
                        // a result that equals colB.
                        if(column != state.colB) {
                           if(state.rowA == state.rowB) {
                              // Same row: step both columns back by one.
                              int nextStep = stepB + 23;
                              stepA = nextStep % 128;
                              // Adding keyValue - 1 and taking the result modulo keyValue moves
                              // one column left with wraparound: with keyValue 5, column 0 becomes
                              // (0 + 4) % 5 = 4.
                              state.colA = (state.colA + keyValue - 1) % keyValue;
                              state.colB = (state.colB + keyValue - 1) % keyValue;
                              // Row-major index: with keyValue 5, row 2 and column 4 give 2 * 5 +
                              // 4 = 14.
                              int first = state.rowA * keyValue + state.colA;
                              int second = state.rowB * keyValue + state.colB;
                              result[state.position] = mapped[first];
                              result[state.position + 1] = mapped[second];
                           } else {
                              // Different rows: swap the columns.
                              int first = state.rowA * keyValue + state.colB;
                              // Each char keeps its own row and takes the other's column: with
                              // keyValue 5, (row 1, column 0) and (row 3, column 2) give 1 * 5 + 2
                              // = 7 and 3 * 5 + 0 = 15.
                              int second = state.rowB * keyValue + state.colA;
                              result[state.position] = mapped[first];
                              result[state.position + 1] = mapped[second];
                           }
                        } else {
                           int first;
                           try {
                              // Here the first index comes from a second reflected helper, while
                              // the second index is computed directly from rowB and colB.
                              Object[] args = {state, state, (int)keyValue, (int)keyValue, state, state, (int)keyValue, (int)keyValue, state, (int)keyValue, state};
                              Object cached = ReflectionCache.methodCache.get(2034981593);
                              if(cached == null) {
                                 Class<?> owner = (Class<?>)ReflectionCache.loadClass('\0', 147, 14);
                                 byte zero = (byte)0;
                                 Object[] name = new Object[1];
                                 decodeText(zero, (byte)(zero | 0x33), (byte)0, name);
                                 cached = owner.getMethod((String)name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                 ReflectionCache.methodCache.put(2034981593, cached);
                              }
                              first = (Integer)((Method)cached).invoke((Object)null, args);
                           } catch (Throwable e) {
                              failure = e;
                              break decode;
                           }

                           int second = state.rowB * keyValue + state.colB;
                           result[state.position] = mapped[first];
                           result[state.position + 1] = mapped[second];
                           int nextStep = stepB + 99;
                           stepA = nextStep % 128;
                        }
                        break pair;
                     }

                     // Equal chars are only shifted back by the key.
                     result[state.position] = (char)(state.firstChar - key);
                     result[state.position + 1] = (char)(state.secondChar - key);
                     int nextStep = stepA + 13;
                     stepB = nextStep % 128;
                  }

                  // Advances by two, because each iteration writes two result chars.
                  state.position += 2;
               }
            }

            for(int index = 0; index < result.length; ++index) {
               // Applied to every position, the trailing odd char included, after pair decoding:
               // 0x0001 becomes 0x359b.
               result[index] ^= 0x359a;
            }

            out[0] = new String(result);
            return;
         }

         // Unwraps and rethrows a failure that left the labelled block.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static int baseIndex = 1;
   private static final int KEY_SEED = 184;
   public static final PairCipherStringConstant INSTANCE = new PairCipherStringConstant();
   private static final String decodedValue;
   private static final byte[] payloadBytes = new byte[]{};
   /**
    * Set by initEncodedChars and mapped into keyValue, the table's row width.
    */
   private static char keyChar;
   /**
    * Table source for decodeChars, filled at the start of static initialization.
    */
   private static char[] encodedChars;
   private static int stepA = 0;
   private static int stepB = 1;
   private static int stepState = 0;

   static void initEncodedChars() {
      encodedChars = new char[]{};
      keyChar = '\u54b0';
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable checked) throws T {
      // The erased cast rethrows the original throwable as unchecked; nothing is ever returned.
      throw (T)checked;
   }

   private PairCipherStringConstant() {
   }

   @Override
   public String value() {
      try {
         int step = baseIndex + 27;
         stepState = step % 128;

         String result = decodedValue;
         int nextStep = stepState + 33;
         baseIndex = nextStep % 128;
         if(nextStep % 2 == 0) {
            int unused = ((Object[])null).length;
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a short string from {@link #payloadBytes}; the result is used as a method name.
    */
   private static void decodeText(short key, int offset, byte length, Object[] out) {
      int startPos = 4 - key * 4;
      int prevChar = 118 - offset;
      int outLen = 1 + length * 3;
      byte[] source = payloadBytes;
      byte[] decodedBytes = new byte[outLen];
      int idx = 0;
      if(source == null) {
         ++startPos;
         prevChar += outLen;
      }

      while(true) {
         decodedBytes[idx] = (byte)prevChar;
         // The pre-increment check stops after exactly outLen writes.
         if(++idx == outLen) {
            // A high byte of 0 turns each byte into a char from 0 to 255.
            out[0] = new String(decodedBytes, 0);
            return;
         }

         byte currentByte = source[startPos];
         ++startPos;
         prevChar += currentByte;
      }
   }

   static {
      // Must run before decodeChars, which reads encodedChars and keyChar.
      initEncodedChars();
      char[] input = new char[]{};
      Object[] result = new Object[1];
      // 54 is the shift used for equal pairs and for an odd trailing char; 24 is the output
      // length, which is even, so no trailing char is handled apart.
      decodeChars((byte)54, 24, input, result);
      // Interned so that equal strings share one instance.
      decodedValue = ((String)result[0]).intern();
      int step = baseIndex + 103;
      stepState = step % 128;
      if(step % 2 != 0) {
         ((Object)null).hashCode();
      }
   }
}
