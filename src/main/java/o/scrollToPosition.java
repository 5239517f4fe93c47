/*
 * Holds one ShadowedNestedScrollView reference and builds value semantics on it. equals compares
 * that reference by identity, hashCode uses its hash or 0, and toString wraps it between two texts
 * rebuilt at runtime by decryptString. decryptString decodes char pairs against a key grid,
 * resolving helper methods through reflection and caching them in getDg9.methodCache under integer
 * keys. decodeName produces those method names from NAME_DATA. Methods also step two pairs of
 * static counters modulo 128, and in decryptString that parity picks the mask applied to the
 * decoded chars.
 */
package o;

import java.lang.reflect.Method;

public final class scrollToPosition {
   public static final int $stable = 0;
   /**
    * Byte deltas that decodeName adds in sequence, reading from index 4 - start * 4, to build each
    * reflected method name.
    */
   private static final byte[] NAME_DATA = {};
   private static final int NAME_BASE;
   private static int cipherCounter;
   private static int cipherSeed;
   private static int memberCounter;
   private static int memberSeed;
   /**
    * Key alphabet laid out as a grid of width columns; decryptString maps every entry through a
    * reflected char method before indexing it.
    */
   private static char[] keyTable;
   private static char keyWidth;
   /**
    * Only instance state; equals, hashCode and toString all derive from it.
    */
   private ShadowedNestedScrollView overdraftStep;

   static {
      NAME_BASE = 236;
      cipherCounter = 0;
      cipherSeed = 1;
      memberCounter = 0;
      memberSeed = 1;
      keyTable = new char[]{};
      keyWidth = '\u54b1';
   }

   // Decodes the pairs in input with the key table and stores the text in out[0].
   private static void decryptString(byte offset, int length, char[] input, Object[] out) {
      // Any Throwable, including checked exceptions from reflection, ends in sneakyThrow so it
      // propagates without being declared.
      try {
         // Carries the current pair, its index and the row and column fields read below; the same
         // object is passed to every reflected helper.
         getDg16 state = new getDg16();
         char[] table;
         int tableState;
         Exception exception;
         try {
            table = keyTable;
            // 0 when a key table exists, so each entry is mapped; otherwise key falls back to the
            // table reference itself.
            tableState = table != null ? 0 : 1;
         } catch (Exception caught) {
            exception = caught;
            throw exception;
         }
         Throwable failure;
         // A reflective failure breaks out of this block to the code after it, which rethrows the
         // underlying cause.
         decrypt: {
            char[] key;
            switch (tableState) {
               case 0: {
                  int step = cipherSeed + 9;
                  cipherCounter = step % 128;
                  if (step % 2 != 0) {}
                  int tableLength = table.length;
                  key = new char[tableLength];
                  for (int position = 0; position < tableLength; position++) {
                     char entry = table[position];
                     char decoded;
                     try {
                        Object[] arguments = {(int) entry};
                        // Caching under a fixed key means the owner class and name are resolved
                        // only on the first call; the width lookup below shares this entry.
                        Object method = getDg9.methodCache.get(592732776);
                        if (method == null) {
                           Class owner = (Class) getDg9.loadClass('\ud32b', 419, 37);
                           byte start = (byte) 0;
                           byte count = (byte) start;
                           Object[] name = new Object[1];
                           decodeName(start, count, (byte) count, name);
                           method = owner.getMethod((String) name[0], int.class);
                           getDg9.methodCache.put(592732776, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                     } catch (Throwable caught) {
                        failure = caught;
                        break decrypt;
                     }
                     key[position] = decoded;
                  }
                  break;
               }
               default:
                  key = table;
                  break;
            }
            char widthSource = keyWidth;
            char width;
            try {
               Object[] arguments = {(int) widthSource};
               Object method = getDg9.methodCache.get(592732776);
               if (method == null) {
                  Class owner = (Class) getDg9.loadClass('\ud32b', 419, 37);
                  byte start = (byte) 0;
                  byte count = (byte) start;
                  Object[] name = new Object[1];
                  decodeName(start, count, (byte) count, name);
                  method = owner.getMethod((String) name[0], int.class);
                  getDg9.methodCache.put(592732776, method);
               }
               width = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable caught) {
               failure = caught;
               break decrypt;
            }
            // An odd length leaves the last char without a partner, so it is only shifted by
            // offset and length drops to an even count. Example: the suffix call has length 1, so
            // result[0] = input[0] - 60 and the pair loop is skipped.
            char[] result = new char[length];
            switch (length % 2 != 0 ? 40 : 20) {
               case 20:
                  break;
               default: {
                  int step = cipherSeed + 65;
                  cipherCounter = step % 128;
                  if (step % 2 != 0) {}
                  length--;
                  result[length] = (char) (input[length] - offset);
                  break;
               }
            }
            // Pair decoding runs only when at least one full pair remains after the odd-length
            // step.
            switch (length > 1 ? 25 : 78) {
               case 78:
                  break;
               default: {
                  int step = cipherCounter + 63;
                  cipherSeed = step % 128;
                  if (step % 2 == 0) {}
                  state.index = 0;
                  while (state.index < length) {
                     state.first = input[state.index];
                     state.second = input[state.index + 1];
                     // A pair of identical chars bypasses the key and each char is just shifted
                     // back by offset.
                     switch (state.first == state.second ? 29 : 98) {
                        case 98: {
                           int firstPosition;
                           try {
                              Object[] arguments = new Object[13];
                              arguments[12] = state;
                              arguments[11] = (int) width;
                              arguments[10] = state;
                              arguments[9] = state;
                              arguments[8] = (int) width;
                              arguments[7] = state;
                              arguments[6] = state;
                              arguments[5] = (int) width;
                              arguments[4] = state;
                              arguments[3] = state;
                              arguments[2] = (int) width;
                              arguments[1] = state;
                              arguments[0] = state;
                              Object method = getDg9.methodCache.get(-40273166);
                              if (method == null) {
                                 Class owner = (Class) getDg9.loadClass('\ue776', 1352, 16);
                                 byte start = (byte) 0;
                                 byte count = (byte) start;
                                 Object[] name = new Object[1];
                                 decodeName(start, count, (byte) (count | 0x35), name);
                                 method = owner.getMethod((String) name[0], Object.class, Object.class,
                                       int.class, Object.class, Object.class, int.class,
                                       Object.class, Object.class, int.class, Object.class,
                                       Object.class, int.class, Object.class);
                                 getDg9.methodCache.put(-40273166, method);
                              }
                              firstPosition = (Integer) ((Method) method).invoke(null, arguments);
                           } catch (Throwable caught) {
                              failure = caught;
                              break decrypt;
                           }
                           // When the helper's value matches secondColumn, the first char comes
                           // from the index returned by the second helper and the second from its
                           // own grid cell.
                           if (firstPosition == state.secondColumn) {
                              try {
                                 int next = cipherSeed + 121;
                                 cipherCounter = next % 128;
                                 int parity = next % 2;
                              } catch (Exception caught) {
                                 exception = caught;
                                 throw exception;
                              }
                              int sourceIndex;
                              try {
                                 Object[] arguments = new Object[11];
                                 arguments[10] = state;
                                 arguments[9] = (int) width;
                                 arguments[8] = state;
                                 arguments[7] = (int) width;
                                 arguments[6] = (int) width;
                                 arguments[5] = state;
                                 arguments[4] = state;
                                 arguments[3] = (int) width;
                                 arguments[2] = (int) width;
                                 arguments[1] = state;
                                 arguments[0] = state;
                                 Object method = getDg9.methodCache.get(2034981593);
                                 if (method == null) {
                                    Class owner = (Class) getDg9.loadClass('\0', 147, 14);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) (count | 0x33), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class,
                                          int.class, int.class, Object.class, Object.class,
                                          int.class, int.class, Object.class, int.class,
                                          Object.class);
                                    getDg9.methodCache.put(2034981593, method);
                                 }
                                 sourceIndex = (Integer) ((Method) method).invoke(null, arguments);
                              } catch (Throwable caught) {
                                 failure = caught;
                                 break decrypt;
                              }
                              int secondIndex = state.secondRow * width + state.secondColumn;
                              result[state.index] = key[sourceIndex];
                              result[state.index + 1] = key[secondIndex];
                              break;
                           }
                           // Same row: both columns move one place left with wraparound; adding
                           // width - 1 keeps the value non-negative, e.g. width 5 and column 0
                           // give (0 + 4) % 5 = 4.
                           if (state.firstRow == state.secondRow) {
                              int next = cipherSeed + 41;
                              cipherCounter = next % 128;
                              if (next % 2 != 0) {}
                              state.firstColumn = (state.firstColumn + width - 1) % width;
                              state.secondColumn = (state.secondColumn + width - 1)
                                    % width;
                              int firstIndex = state.firstRow * width + state.firstColumn;
                              int secondIndex = state.secondRow * width + state.secondColumn;
                              result[state.index] = key[firstIndex];
                              result[state.index + 1] = key[secondIndex];
                              break;
                           }
                           // Otherwise each char takes the other char's column within its own row.
                           int firstIndex = state.firstRow * width + state.secondColumn;
                           int secondIndex = state.secondRow * width + state.firstColumn;
                           result[state.index] = key[firstIndex];
                           result[state.index + 1] = key[secondIndex];
                           break;
                        }
                        default: {
                           int counter;
                           try {
                              counter = cipherCounter;
                           } catch (Exception caught) {
                              exception = caught;
                              throw exception;
                           }
                           int next = counter + 95;
                           int nextSeed = next % 128;
                           try {
                              cipherSeed = nextSeed;
                              int parity = next % 2;
                           } catch (Exception caught) {
                              throw caught;
                           }
                           result[state.index] = (char) (state.first
                                 - offset);
                           result[state.index + 1] = (char) (state.second - offset);
                           break;
                        }
                     }
                     // Each iteration consumes two input chars.
                     state.index += 2;
                  }
                  break;
               }
            }
            int position = 0;
            int step = cipherCounter + 25;
            cipherSeed = step % 128;
            switch (step % 2 == 0 ? 21 : 91) {
               default:
                  while (true) {
                     // cipherSeed is not changed inside this loop, so one parity holds for the
                     // whole string: odd XORs 0x6019 into every 120th char from index 0, and even
                     // XORs 0x359a into every char.
                     switch (position < result.length ? 89 : 13) {
                        case 89: {
                           int next = cipherSeed + 79;
                           cipherCounter = next % 128;
                           if (next % 2 != 0) {
                              result[position] ^= 0x6019;
                              position += 120;
                              continue;
                           }
                           result[position] ^= 0x359a;
                           position++;
                           continue;
                        }
                        default:
                           // Once the index passes the end, the masked chars become the output
                           // string.
                           out[0] = new String(result);
                           return;
                     }
                  }
            }
         }
         // Reflection wraps exceptions thrown by the target method, so the cause is rethrown when
         // present to surface the original error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      // Text is prefix + field + suffix; both pieces are decoded again on every call and interned.
      ShadowedNestedScrollView overdraftStep = this.overdraftStep;
      char[] prefixData = {};
      Object[] prefix = new Object[1];
      decryptString((byte) 105, 38, prefixData, prefix);
      String start = ((String) prefix[0]).intern();
      StringBuilder builder = new StringBuilder(start).append(overdraftStep);
      char[] suffixData = {'\u35ef'};
      Object[] suffix = new Object[1];
      decryptString((byte) 60, 1, suffixData, suffix);
      String text = builder.append(((String) suffix[0]).intern()).toString();
      int step = memberSeed + 77;
      memberCounter = step % 128;
      if (step % 2 != 0) {}
      return text;
   }

   @Override
   public int hashCode() {
      int step = memberCounter + 61;
      memberSeed = step % 128;
      if (step % 2 == 0) {}
      ShadowedNestedScrollView overdraftStep;
      int branch;
      try {
         overdraftStep = this.overdraftStep;
         // A null field hashes to 0, which matches equals, where two null fields compare as the
         // same reference.
         branch = overdraftStep == null ? 65 : 39;
      } catch (Exception e) {
         throw e;
      }
      int hash;
      switch (branch) {
         case 65: {
            int next = memberSeed + 1;
            memberCounter = next % 128;
            if (next % 2 != 0) {}
            hash = 0;
            int after = memberSeed + 65;
            memberCounter = after % 128;
            if (after % 2 != 0) {}
            break;
         }
         default:
            hash = overdraftStep.hashCode();
            break;
      }
      return hash;
   }

   public final ShadowedNestedScrollView getOverdraftStep() {
      int step = memberCounter + 123;
      memberSeed = step % 128;
      if (step % 2 == 0) {}
      ShadowedNestedScrollView overdraftStep = this.overdraftStep;
      int next = memberCounter + 105;
      memberSeed = next % 128;
      switch (next % 2 == 0 ? 43 : 72) {
         case 43:
            try {
               int length = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }
      return overdraftStep;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      int step = memberSeed + 61;
      memberCounter = step % 128;
      if (step % 2 != 0) {}
      // The same object is always equal, and a non-scrollToPosition is never equal.
      if (this != other) {
         switch (!(other instanceof scrollToPosition) ? 0 : 1) {
            case 1: {
               int differs;
               try {
                  scrollToPosition position = (scrollToPosition) other;
                  // Compares by reference, not equals(), so two wrappers are equal only when they
                  // hold the same instance, and identical instances give identical hashes.
                  differs = overdraftStep != position.overdraftStep ? 1 : 0;
               } catch (Exception e) {
                  throw e;
               }
               switch (differs) {
                  case 0:
                     break;
                  default: {
                     int next = memberCounter + 27;
                     memberSeed = next % 128;
                     if (next % 2 == 0) {}
                     equal = false;
                     break;
                  }
               }
               break;
            }
            default:
               equal = false;
               break;
         }
      }
      return equal;
   }

   // Builds a method name from NAME_DATA and stores it in out[0].
   private static void decodeName(byte start, byte count, int base, Object[] out) {
      // Output has count * 3 + 1 bytes; every call shown passes count 0, so the loop stores the
      // single byte 118 - base and returns without reading data.
      int size = count * 3 + 1;
      int position = -1;
      byte[] data = NAME_DATA;
      int value = 118 - base;
      int cursor = 4 - start * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      // When no data array exists, the cursor value is folded into the first byte and the cursor
      // advances.
      if (data == null) {
         value += cursor;
         cursor++;
      }
      while (true) {
         position++;
         bytes[position] = (byte) value;
         if (position == last) {
            // This constructor puts each byte in the low half of a char with a high byte of 0.
            out[0] = new String(bytes, 0);
            return;
         }
         value += data[cursor];
         cursor++;
      }
   }

   /**
    * The cast to T is erased, so any Throwable, checked or not, escapes without a throws clause;
    * the return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
