/*
 * Map equality and string formatting helpers. mapsEqual compares entry sets, and mapToString
 * writes entries between braces, using a separator string that decryptInto produces at run time.
 * decryptInto runs a 16-round block cipher over packed int pairs. It loads its key-mapping and
 * mixing methods by reflection and caches them in ReflectionCache under integer ids, and
 * decodeString builds a method name for that lookup from byte deltas. Static counters kept in
 * 0..127 are stepped on many paths, and their parity picks between branches, so calls share and
 * change this state.
 */
package app;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import o.CipherState;
import o.ReflectionCache;

public final class MapFunctions {
   private static final byte[] encryptedBytes = {};
   private static final int keyMask;
   /**
    * counterA and counterB are written alternately inside decryptInto. Each update stores the
    * other counter plus a constant, modulo 128, and the parity of that sum selects a branch.
    */
   private static int counterA;
   private static int counterB;
   /**
    * flagA and flagB play the same role for mapsEqual and mapToString. Each is set to the other
    * plus a constant, modulo 128.
    */
   private static int flagA;
   private static int flagB;
   /**
    * Source of the cipher's round keys. decryptInto passes each entry through a reflected static
    * int-to-int method before using it.
    */
   private static int[] keyTable;

   /**
    * Follows the Map.equals contract. It returns true for the same instance and false for anything
    * that is not a Map; otherwise it compares the two entry sets, so the map class does not
    * matter. Each switch tests against a pair of case constants and so works as a two-way if.
    */
   static boolean mapsEqual(Map<?, ?> map, Object other) {
      // Steps the shared counters. The parity test that follows has an empty body, so only the
      // counter update has an effect.
      int step = flagA + 119;
      flagB = step % 128;
      if (step % 2 == 0) {
      }

      boolean equal;
      switch (map == other ? 81 : 76) {
         case 81:
            equal = true;
            break;
         default:
            switch (other instanceof Map ? 86 : 30) {
               case 30:
                  equal = false;
                  break;
               default: {
                  int next = flagB + 5;
                  flagA = next % 128;
                  if (next % 2 != 0) {
                     try {
                        Map otherMap = (Map) other;
                        equal = map.entrySet().equals(otherMap.entrySet());
                     } catch (Exception error) {
                        throw error;
                     }

                     try {
                        int unused = 26 / 0;
                        break;
                     } catch (Throwable error) {
                        throw error;
                     }
                  }

                  // The raw Map cast lets maps with different type arguments be compared.
                  // Entry-set equality checks each entry's key and value with equals, so iteration
                  // order does not matter.
                  Map otherMap = (Map) other;
                  equal = map.entrySet().equals(otherMap.entrySet());
                  break;
               }
            }
            break;
      }

      return equal;
   }

   /**
    * Writes an opening brace, then key=value pairs in the entry set's iteration order, then a
    * closing brace, so an empty map gives just the two braces. Keys and values go through
    * StringBuilder.append(Object), which prints null as null.
    */
   static String mapToString(Map<?, ?> map) {
      StringBuilder builder = o.StringBuilderFactory.create(map.size()).append('{');
      Iterator iterator = map.entrySet().iterator();
      // Nonzero until the first entry has been written, and set to 0 after each entry.
      int first = 1;

      while (iterator.hasNext()) {
         int step = flagA + 39;
         flagB = step % 128;
         Map.Entry entry;
         // Breaking out of this labelled block skips the separator. That break is taken only while
         // first is nonzero, so the separator precedes every entry but the first.
         separator: {
            if (step % 2 == 0) {
               entry = (Map.Entry) iterator.next();
               try {
                  int length = ((Object[]) null).length;
               } catch (Throwable error) {
                  throw error;
               }

               if (first != 0) {
                  break separator;
               }
            } else {
               entry = (Map.Entry) iterator.next();
               switch (first == 0 ? 0 : 1) {
                  case 1:
                     break separator;
                  default:
                     break;
               }
            }

            int next = flagB + 31;
            flagA = next % 128;
            // Both cases decrypt the same int pair. Parity only changes the length argument, 2 or
            // 3, which is how many of the four decrypted chars are kept.
            switch (next % 2 != 0 ? 85 : 80) {
               case 80: {
                  int[] encrypted = {736600793, 1955456841};
                  Object[] decrypted = new Object[1];
                  decryptInto(encrypted, 2, decrypted);
                  builder.append(((String) decrypted[0]).intern());
                  break;
               }
               default: {
                  int[] encrypted = {736600793, 1955456841};
                  Object[] decrypted = new Object[1];
                  decryptInto(encrypted, 3, decrypted);
                  builder.append(((String) decrypted[0]).intern());
                  break;
               }
            }
         }

         builder.append(entry.getKey()).append('=').append(entry.getValue());
         int next = flagA + 53;
         flagB = next % 128;
         if (next % 2 == 0) {
         }

         first = 0;
      }

      return builder.append('}').toString();
   }

   /**
    * Builds a string of count*2+1 chars as a running sum. The first byte is 103 - seed*2, and each
    * later byte adds the next signed byte of encryptedBytes, starting at index offset+5. The
    * String(byte[], int) constructor turns each byte into a char with a zero high byte.
    */
   private static void decodeString(int offset, int count, short seed, Object[] result) {
      int value = 103 - seed * 2;
      byte[] source = encryptedBytes;
      int size = count * 2 + 1;
      int position = offset + 4;
      byte[] decoded = new byte[size];
      int index;
      // When the source array is null, the running value starts at position + size instead of the
      // seed-derived value.
      if (source == null) {
         index = 0;
         value = position + size;
      } else {
         index = 0;
      }

      while (true) {
         int next = index + 1;
         decoded[index] = (byte) value;
         // The loop stops once size bytes are written, so with count 0 (size 1) no source byte is
         // read.
         if (next == size) {
            result[0] = new String(decoded, 0);
            return;
         }

         position++;
         byte delta = source[position];
         index = next;
         value += delta;
      }
   }

   /**
    * Decrypts data, read as consecutive int pairs, and stores the first length chars of the output
    * in result[0]. Each int yields two 16-bit chars, so output holds data.length*2 chars; a
    * two-int input gives four chars, and length 3 keeps three of them. Failures are rethrown
    * unchecked, with reflection wrappers removed.
    */
   private static void decryptInto(int[] data, int length, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         char[] output = new char[data.length * 2];
         // Each key is mapped through one reflected method. The method is cached in
         // ReflectionCache under one id, so later lookups can skip the class load and name
         // decoding.
         int[] keys = keyTable;
         Throwable failure;
         decrypt:
         switch (keys != null ? 0 : 1) {
            case 0: {
               int keyCount = keys.length;
               int[] mappedKeys = new int[keyCount];
               for (int index = 0; index < keyCount; index++) {
                  int step = counterB + 17;
                  counterA = step % 128;
                  if (step % 2 != 0) {
                  }

                  int key = keys[index];
                  int mapped;
                  try {
                     Object[] args = {key};
                     Object method = ReflectionCache.methodCache.get(-1907295932);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeString(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                     }

                     mapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decrypt;
                  }

                  mappedKeys[index] = mapped;
               }

               int step = counterB + 9;
               counterA = step % 128;
               // Both parity outcomes select the mapped array.
               keys = step % 2 != 0 ? mappedKeys : mappedKeys;
            }
            default: {
               // roundKeys takes its size from keys and is filled from a second mapping of
               // keyTable. arraycopy copies roundKeys.length entries.
               int[] roundKeys = new int[keys.length];
               int[] sourceKeys = keyTable;
               if (sourceKeys != null) {
                  int step = counterB + 103;
                  counterA = step % 128;
                  int[] converted;
                  int index;
                  int keyCount;
                  if (step % 2 != 0) {
                     keyCount = sourceKeys.length;
                     converted = new int[keyCount];
                     index = 0;
                  } else {
                     keyCount = sourceKeys.length;
                     converted = new int[keyCount];
                     index = 0;
                  }

                  while (true) {
                     switch (index < keyCount ? 13 : 55) {
                        case 13: {
                           int key = sourceKeys[index];
                           int mapped;
                           try {
                              Object[] args = {key};
                              Object method = ReflectionCache.methodCache.get(-1907295932);
                              if (method == null) {
                                 Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                 byte start = (byte) -1;
                                 byte count = (byte) (start + 1);
                                 Object[] name = new Object[1];
                                 decodeString(start, count, (byte) count, name);
                                 method = type.getMethod((String) name[0], int.class);
                                 ReflectionCache.methodCache.put(-1907295932, method);
                              }

                              mapped = (Integer) ((Method) method).invoke(null, args);
                           } catch (Throwable error) {
                              failure = error;
                              break decrypt;
                           }

                           converted[index] = mapped;
                           index++;
                           continue;
                        }
                        default: {
                           int next = counterA + 57;
                           counterB = next % 128;
                           if (next % 2 == 0) {
                           }

                           // The mapped copy replaces sourceKeys. The break here and the break
                           // after the switch together end the while loop.
                           sourceKeys = converted;
                           break;
                        }
                     }
                     break;
                  }
               }

               System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);
               // position indexes data by int. Each block reads data[position] and
               // data[position+1] and writes output from index position*2.
               state.position = 0;
               rounds:
               while (true) {
                  switch (state.position < data.length ? 50 : 99) {
                     case 50: {
                        // Each int is split into its high and low 16 bits as chars. Each pair of
                        // chars is then rejoined into a 32-bit half: left from the first int and
                        // right from the second.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.updateKeys(roundKeys);
                        int round = 0;
                        int step = counterA + 67;
                        counterB = step % 128;
                        switch (step % 2 == 0 ? 1 : 0) {
                           default: {
                              // Sixteen Feistel rounds over the two halves of the block
                              for (; round < 16; round++) {
                                 // Each round XORs left with its round key and passes it through
                                 // roundFunction and the reflected mixing call. Then right moves
                                 // into left and the mixed value into right.
                                 state.left ^= roundKeys[round];
                                 int roundValue = CipherState.roundFunction(state.left);
                                 int mixed;
                                 try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1961624268);
                                    if (method == null) {
                                       method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                             .getMethod("", Object.class, int.class, Object.class, Object.class);
                                       ReflectionCache.methodCache.put(-1961624268, method);
                                    }

                                    mixed = (Integer) ((Method) method).invoke(null, args);
                                 } catch (Throwable error) {
                                    failure = error;
                                    break rounds;
                                 }

                                 state.left = state.right;
                                 state.right = mixed;
                              }

                              int previousLeft;
                              try {
                                 // After the rounds, the halves are swapped back and XORed with
                                 // keys 16 and 17, so roundKeys needs at least 18 entries.
                                 previousLeft = state.left;
                              } catch (Exception error) {
                                 throw error;
                              }

                              try {
                                 state.left = state.right;
                                 state.right = previousLeft;
                                 state.right ^= roundKeys[16];
                                 state.left ^= roundKeys[17];
                                 int[] halves = {state.left, state.right};
                                 block[0] = (char) (state.left >>> 16);
                                 block[1] = (char) state.left;
                                 block[2] = (char) (state.right >>> 16);
                                 block[3] = (char) state.right;
                                 CipherState.updateKeys(roundKeys);
                                 // The four chars of the decrypted block go to output[position*2]
                                 // through output[position*2+3].
                                 output[state.position * 2] = block[0];
                                 output[state.position * 2 + 1] = block[1];
                                 output[state.position * 2 + 2] = block[2];
                                 output[state.position * 2 + 3] = block[3];
                                 // The reflected call on the state runs after each block. continue
                                 // then re-tests state.position, and the loop ends through the
                                 // default case once position is no longer below data.length.
                                 try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1839068945);
                                    if (method == null) {
                                       method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                             .getMethod("", Object.class, Object.class);
                                       ReflectionCache.methodCache.put(1839068945, method);
                                    }

                                    ((Method) method).invoke(null, args);
                                    continue;
                                 } catch (Throwable error) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException, so the cause is rethrown when it
                                    // is present.
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                       throw cause;
                                    }

                                    throw error;
                                 }
                              } catch (Exception error) {
                                 throw error;
                              }
                           }
                        }
                     }
                     default:
                        // Keeps the first length chars, so length must not exceed data.length*2.
                        result[0] = new String(output, 0, length);
                        return;
                  }
               }
               break;
            }
         }

         // Reached only after a reflected call failed and its throwable was stored in failure.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         // Everything caught here, checked or unchecked, leaves through sneakyThrow as the
         // original throwable.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // The counters in each pair start at 0 and 1, so the two members of a pair begin with
      // opposite parity.
      keyMask = 238;
      counterA = 0;
      counterB = 1;
      flagA = 0;
      flagB = 1;
      keyTable = new int[]{};
   }
}
