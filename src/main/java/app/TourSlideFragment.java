/*
 * Shows one image per tour slide. Companion.newInstance stores the image resource id in the
 * fragment's arguments under a key decoded at run time, and onActivityCreated decodes a key, reads
 * the id back and sets it on the bound ImageView. Both key decoders pass characters through static
 * methods found by reflection and cached in ReflectionCache.methods under fixed integer keys, so
 * each lookup happens once per process. The static initializer must run onCreateDialog before any
 * decoding, because the per-character step passes charKey along. The flowState and decodeState
 * pairs are step counters kept modulo 128, and their parity chooses between branches.
 */
package app;

import android.os.Bundle;
import android.widget.ImageView;

import java.lang.reflect.Method;
import o.CharDecodeState;
import o.PairCipherState;
import o.ReflectionCache;

public final class TourSlideFragment extends BindingFragment<TourSlideBinding> {
   /**
    * Second argument given to the reflected per-character step in the char-array decodeBytes. Only
    * onCreateDialog assigns it.
    */
   private static int charKey;
   /**
    * Delta table read by the byte-building decodeBytes. Each entry read is subtracted from the
    * running byte value.
    */
   private static final byte[] encodedBytes;
   private static final int byteKey;
   private static int decodeState;
   private static int decodeStateNext;
   /**
    * Counter pairs that advance by fixed steps and are reduced modulo 128, so they stay in 0..127.
    * For example, 1 + 103 = 104 stores 104 and gives the even branch.
    */
   private static int flowState;
   private static int flowStateNext;
   public static final Companion Companion;

   static {
      int zero = 0;
      encodedBytes = new byte[]{};
      byteKey = 214;
      decodeState = 0;
      decodeStateNext = 1;
      flowState = 0;
      flowStateNext = 1;
      // Sets charKey before Companion is created, so it is in place before anything decodes.
      onCreateDialog();
      // The single Companion is created here. Callers reach newInstance through it.
      Companion = new Companion((byte) 0);
      int state;
      try {
         state = flowStateNext;
      } catch (Exception e) {
         throw e;
      }
      // Example: with flowStateNext at its start value 1, next is 104, flowState becomes 104 and
      // parity is 1.
      int next = state + 103;
      int nextState = next % 128;
      int parity;
      try {
         flowState = nextState;
         parity = next % 2 == 0 ? 1 : zero;
      } catch (Exception e) {
         throw e;
      }
      switch (parity) {
         case 1:
            break;
         default:
            try {
               int unused = 49 / 0;
               break;
            } catch (Throwable e) {
               throw e;
            }
      }
   }

   @Override
   public int count() {
      // Advances the counters before returning. The returned id does not depend on them.
      int next = flowStateNext + 37;
      flowState = next % 128;
      if (next % 2 != 0) {
      }
      int step = flowState + 103;
      flowStateNext = step % 128;
      switch (step % 2 == 0 ? 16 : 38) {
         case 16:
            try {
               ((Object) null).hashCode();
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }
      // Returns the slide layout's resource id whichever branch ran.
      return ro.fenbeto.pay.R.layout.fragment_tour_slide;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      // Counter parity picks one of two setups. Both call the superclass first and return early
      // when the fragment has no arguments.
      int next = flowStateNext + 29;
      flowState = next % 128;
      Bundle arguments;
      if (next % 2 != 0) {
         super.onActivityCreated(savedInstanceState);
         arguments = getArguments();
         try {
            int unused = 78 / 0;
         } catch (Throwable e) {
            throw e;
         }
         if (arguments == null) {
            return;
         }
      } else {
         super.onActivityCreated(savedInstanceState);
         arguments = getArguments();
         // Without arguments there is no image id to read, so the method returns and never sets
         // the image.
         switch (arguments != null ? 90 : 1) {
            case 90:
               break;
            default:
               return;
         }
      }
      int step = flowState + 15;
      flowStateNext = step % 128;
      // Both branches decode a key with different parameters and read the image id under it. The
      // id is found only when the decoded key equals the key newInstance wrote; otherwise
      // Bundle.getInt yields 0.
      switch (step % 2 == 0 ? 0 : 1) {
         case 0: {
            ImageView image = getBinding().image;
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeBytes(encoded, 79, 30, 82, true, result);
            image.setImageResource(arguments.getInt(((String) result[0]).intern()));
            break;
         }
         default: {
            ImageView image = getBinding().image;
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeBytes(encoded, 14, 119, 12, true, result);
            image.setImageResource(arguments.getInt(((String) result[0]).intern()));
            break;
         }
      }
   }

   // Decodes an obfuscated string: shifts each char, maps it through a reflected helper,
   // then optionally rotates and reverses the result.
   private static void decodeBytes(char[] encoded, int length, int offset, int rotation, boolean reverse, Object[] result) {
      // Any Throwable, checked or not, is caught at the end and rethrown unchanged through
      // sneakyThrow, so callers see the original exception without a throws clause.
      try {
         CharDecodeState state = new CharDecodeState();
         // The output has exactly length chars, so encoded must hold at least length chars or the
         // read below fails.
         char[] decoded = new char[length];
         state.index = 0;
         int next = decodeState + 33;
         decodeStateNext = next % 128;
         if (next % 2 == 0) {
         }
         // This loop never increments state.index itself. It ends only if the second reflected
         // call below advances it.
         while (state.index < length) {
            int step = decodeStateNext + 33;
            decodeState = step % 128;
            int parity = step % 2;
            try {
               state.current = encoded[state.index];
               // First step: offset is added to the encoded char, wrapping modulo 65536; code 97
               // with offset 3 becomes 100.
               decoded[state.index] = (char) (state.current + offset);
               int index = state.index;
               char shifted = decoded[index];
               int key = charKey;
               char charValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int) shifted;
                  // The reflected method is looked up once and cached under this fixed key, and
                  // later characters reuse it.
                  Object method = ReflectionCache.methods.get(2055536084);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     Object[] name = new Object[1];
                     // The method name to look up comes from the byte-table decoder.
                     decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                     method = type.getMethod((String) name[0], int.class, int.class);
                     ReflectionCache.methods.put(2055536084, method);
                  }
                  // Second step: the shifted char and charKey go to the reflected static method,
                  // and its Character result replaces the shifted char.
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Method.invoke wraps the target's exception in InvocationTargetException.
                  // Rethrowing the cause brings up the real failure.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decoded[index] = charValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  // The same state object is passed as both parameters.
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-508744446);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(-508744446, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } catch (Exception e) {
               throw e;
            }
         }
         // A positive rotation moves the first rotation chars to the end. With length 5 and
         // rotation 2, "abcde" becomes "cdeab". Rotation must not exceed length or arraycopy
         // throws IndexOutOfBoundsException. Zero or a negative value skips this step.
         switch (rotation > 0 ? 59 : 89) {
            case 89:
               break;
            default: {
               int step = decodeStateNext + 45;
               decodeState = step % 128;
               if (step % 2 != 0) {
               }
               state.shift = rotation;
               // The snapshot is needed because the two copies below write over the array they
               // would otherwise read from.
               char[] copy = new char[length];
               System.arraycopy(decoded, 0, copy, 0, length);
               System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
               System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
               break;
            }
         }
         // Reversal runs after rotation, so the "cdeab" example ends as "baedc".
         if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
               // The same reflected step advances state.index here. Once it reaches length, the
               // reversed array replaces decoded and the break after the switch leaves the loop.
               switch (state.index < length ? 67 : 56) {
                  case 56:
                     decoded = reversed;
                     break;
                  default:
                     reversed[state.index] = decoded[length - state.index - 1];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                 .getMethod("", Object.class, Object.class);
                           ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
               }
               break;
            }
         }
         // The string goes back through result[0] because the method returns nothing.
         result[0] = new String(decoded);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Must run before any char-array decodeBytes call. The static initializer calls it before
    * creating Companion.
    */
   static void onCreateDialog() {
      charKey = 661538600;
   }

   // Builds a method name from the encoded byte table.
   private static void decodeBytes(short start, int offset, short length, Object[] result) {
      // Output length is 1 - 3 * length, so only length 0 or below gives a positive size; for
      // example, -1 gives 4 bytes. The first byte is 122 - 3 * start, and each later byte
      // subtracts the next table entry, starting at index 4 - 2 * offset.
      int index = 3 - offset * 2;
      int position = -1;
      byte[] source = encodedBytes;
      int size = 1 - length * 3;
      int value = 122 - start * 3;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (source == null) {
         value += -index;
      }

      while (true) {
         ++position;
         ++index;
         bytes[position] = (byte) value;
         if (position == last) {
            // The hibyte argument 0 makes each byte the char of its unsigned value.
            result[0] = new String(bytes, 0);
            return;
         }

         value += -source[index];
      }
   }

   /**
    * The cast to the type variable T is unchecked and erased, so any Throwable leaves without
    * being declared. The RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      /**
       * A separate delta table, read only by decodeName.
       */
      private static final byte[] encodedBytes = {};
      private static final int byteKey;
      private static int decodeState;
      private static int decodeStateNext;
      private static int flowState;
      private static int flowStateNext;
      /**
       * Source characters of the decoding grid. Each one is mapped through a reflected method
       * before use.
       */
      private static char[] alphabet;
      private static char encodedGridWidth;

      static {
         byteKey = 178;
         decodeState = 0;
         decodeStateNext = 1;
         flowState = 0;
         flowStateNext = 1;
         alphabet = new char[]{};
         // Grid row width, stored in encoded form and mapped through the same reflected method
         // before use.
         encodedGridWidth = '\u54b0';
      }

      private Companion() {
      }

      /**
       * Creates a fragment whose arguments carry imageResId. onActivityCreated later reads the id
       * back under its own decoded key.
       */
      public final TourSlideFragment newInstance(int imageResId) {
         TourSlideFragment fragment = new TourSlideFragment();
         Bundle bundle = new Bundle();
         char[] encoded = {};
         Object[] result = new Object[1];
         // The key is decoded fresh on each call and then used to store the id.
         decodeString((byte) 110, 14, encoded, result);
         bundle.putInt(((String) result[0]).intern(), imageResId);
         fragment.setArguments(bundle);
         int next = flowStateNext + 105;
         flowState = next % 128;
         if (next % 2 != 0) {
         }
         return fragment;
      }

      // Decodes an obfuscated string pair by pair against a character grid of a reflected width.
      private static void decodeString(byte offset, int length, char[] encoded, Object[] result) {
         try {
            // Holds the current pair, the loop index and the row and column fields that the grid
            // branches read.
            PairCipherState cipher = new PairCipherState();
            char[] source = alphabet;
            Throwable failure;
            decode: {
               char[] grid;
               // When alphabet is null, the grid stays null. Otherwise each char is mapped into a
               // new array of the same size.
               switch (source != null ? 2 : 19) {
                  case 19:
                     grid = source;
                     break;
                  default: {
                     int step = decodeStateNext + 51;
                     decodeState = step % 128;
                     int index;
                     int size;
                     // Odd counter parity starts at index 1, so grid[0] stays '\0'.
                     if (step % 2 != 0) {
                        size = source.length;
                        grid = new char[size];
                        index = 1;
                     } else {
                        size = source.length;
                        grid = new char[size];
                        index = 0;
                     }
                     for (; index < size; index++) {
                        char c = source[index];
                        char charValue;
                        try {
                           Object[] args = {(int) c};
                           Object method = ReflectionCache.methods.get(592732776);
                           if (method == null) {
                              Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                              byte zero = (byte) 0;
                              byte zeroCopy = (byte) zero;
                              Object[] name = new Object[1];
                              decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                              method = type.getMethod((String) name[0], int.class);
                              ReflectionCache.methods.put(592732776, method);
                           }
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           // A reflection failure is stored and the labeled block is left, so it
                           // is rethrown below after its cause is unwrapped.
                           failure = e;
                           break decode;
                        }
                        grid[index] = charValue;
                     }
                     break;
                  }
               }
               // The width is mapped through the same cached method as the grid chars.
               char widthKey = encodedGridWidth;
               char width;
               try {
                  Object[] args = {(int) widthKey};
                  Object method = ReflectionCache.methods.get(592732776);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     Object[] name = new Object[1];
                     decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(592732776, method);
                  }
                  width = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break decode;
               }
               char[] decoded = new char[length];
               // An odd length decodes its last char alone by subtracting offset, and pairs cover
               // the rest. For example, length 5 handles pairs (0,1) and (2,3), then char 4.
               if (length % 2 != 0) {
                  length--;
                  decoded[length] = (char) (encoded[length] - offset);
               }
               if (length > 1) {
                  Exception error;
                  try {
                     cipher.index = 0;
                  } catch (Exception e) {
                     error = e;
                     throw error;
                  }
                  pairs: while (true) {
                     switch (cipher.index < length ? 1 : 0) {
                        case 1: {
                           int step = decodeState + 45;
                           decodeStateNext = step % 128;
                           Exception stepError;
                           pair: {
                              if (step % 2 == 0) {
                                 cipher.first = encoded[cipher.index];
                                 cipher.second = encoded[cipher.index + 0];
                                 switch (cipher.first == cipher.second ? 1 : 0) {
                                    case 1:
                                       decoded[cipher.index] = (char) (cipher.first - offset);
                                       decoded[cipher.index + 1] = (char) (cipher.second - offset);
                                       break pair;
                                    default:
                                       break;
                                 }
                              } else {
                                 cipher.first = encoded[cipher.index];
                                 cipher.second = encoded[cipher.index + 1];
                                 // A pair of equal chars is only shifted back by offset, with no
                                 // grid lookup.
                                 if (cipher.first == cipher.second) {
                                    decoded[cipher.index] = (char) (cipher.first - offset);
                                    decoded[cipher.index + 1] = (char) (cipher.second - offset);
                                    break pair;
                                 }
                              }
                              // The branches below read cipher's row and column fields, which this
                              // method never assigns itself. They are consulted only after this
                              // reflected call returns.
                              int resolved;
                              try {
                                 Object[] args = new Object[13];
                                 args[12] = cipher;
                                 args[11] = (int) width;
                                 args[10] = cipher;
                                 args[9] = cipher;
                                 args[8] = (int) width;
                                 args[7] = cipher;
                                 args[6] = cipher;
                                 args[5] = (int) width;
                                 args[4] = cipher;
                                 args[3] = cipher;
                                 args[2] = (int) width;
                                 args[1] = cipher;
                                 args[0] = cipher;
                                 Object method = ReflectionCache.methods.get(-40273166);
                                 if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                          int.class, Object.class, Object.class, int.class,
                                          Object.class, Object.class, int.class, Object.class,
                                          Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-40273166, method);
                                 }
                                 resolved = (Integer) ((Method) method).invoke(null, args);
                              } catch (Throwable e) {
                                 failure = e;
                                 // The unlabeled break leaves only the switch. The statement after
                                 // the switch then exits the decode block with failure set.
                                 break;
                              }
                              // When the result equals the second column, another reflected call
                              // gives the first cell. The second cell is row * width + column.
                              if (resolved == cipher.secondColumn) {
                                 int firstCell;
                                 try {
                                    Object[] args = new Object[11];
                                    args[10] = cipher;
                                    args[9] = (int) width;
                                    args[8] = cipher;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cipher;
                                    args[4] = cipher;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = ReflectionCache.methods.get(2034981593);
                                    if (method == null) {
                                       Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                       byte zero = (byte) 0;
                                       Object[] name = new Object[1];
                                       decodeName(zero, (byte) (zero | 0x33), (byte) 0, name);
                                       method = type.getMethod((String) name[0], Object.class, Object.class,
                                             int.class, int.class, Object.class, Object.class,
                                             int.class, int.class, Object.class, int.class,
                                             Object.class);
                                       ReflectionCache.methods.put(2034981593, method);
                                    }
                                    firstCell = (Integer) ((Method) method).invoke(null, args);
                                 } catch (Throwable e) {
                                    failure = e;
                                    break;
                                 }
                                 int secondCell = cipher.secondRow * width + cipher.secondColumn;
                                 decoded[cipher.index] = grid[firstCell];
                                 decoded[cipher.index + 1] = grid[secondCell];
                              } else if (cipher.firstRow == cipher.secondRow) {
                                 cipher.firstColumn = (cipher.firstColumn + width - 1) % width;
                                 cipher.secondColumn = (cipher.secondColumn + width - 1) % width;
                                 int firstCell = cipher.firstRow * width + cipher.firstColumn;
                                 int secondCell = cipher.secondRow * width + cipher.secondColumn;
                                 decoded[cipher.index] = grid[firstCell];
                                 decoded[cipher.index + 1] = grid[secondCell];
                              } else {
                                 int rowStart;
                                 try {
                                    rowStart = cipher.firstRow * width;
                                 } catch (Exception e) {
                                    error = e;
                                    throw error;
                                 }
                                 try {
                                    int firstCell = rowStart + cipher.secondColumn;
                                    int secondCell = cipher.secondRow * width + cipher.firstColumn;
                                    decoded[cipher.index] = grid[firstCell];
                                    decoded[cipher.index + 1] = grid[secondCell];
                                 } catch (Exception e) {
                                    stepError = e;
                                    throw stepError;
                                 }
                                 int next = decodeState + 79;
                                 decodeStateNext = next % 128;
                                 if (next % 2 == 0) {
                                 }
                              }
                           }
                           int nextIndex;
                           try {
                              // Pairs advance two chars at a time, so the loop visits indexes 0,
                              // 2, 4 and so on.
                              nextIndex = cipher.index + 2;
                           } catch (Exception e) {
                              error = e;
                              throw error;
                           }
                           try {
                              cipher.index = nextIndex;
                              continue;
                           } catch (Exception e) {
                              stepError = e;
                           }
                           throw stepError;
                        }
                        default:
                           // Normal end of the pairs. Control goes on to the masking step.
                           break pairs;
                     }
                     // Reached only after a reflection failure broke out of the switch. It leaves
                     // the decode block so the failure is rethrown.
                     break decode;
                  }
               }
               // Last step: every char, including an odd trailing char and any equal pair, is
               // XORed with the same fixed mask.
               for (int i = 0; i < decoded.length; i++) {
                  decoded[i] ^= 0x359a;
               }
               result[0] = new String(decoded);
               return;
            }
            // Unwraps InvocationTargetException so the target's own exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      /**
       * The byte argument is ignored. The outer static initializer uses this constructor to build
       * the single Companion.
       */
      public Companion(byte marker) {
         this();
      }

      // Builds a method name from the encoded byte table.
      private static void decodeName(int start, int offset, int position, Object[] result) {
         // Output length is 1 - 4 * start; for example, start -1 gives 5 bytes. The first byte is
         // 118 - offset, and each later byte adds the next table entry, starting at index 3 *
         // position + 4.
         int size = 1 - start * 4;
         int value = 118 - offset;
         int index = position * 3 + 4;
         byte[] source = encodedBytes;
         byte[] bytes = new byte[size];
         int last = size - 1;
         int count;
         if (source == null) {
            count = 0;
            value += index;
            index++;
         } else {
            count = 0;
         }
         while (true) {
            bytes[count] = (byte) value;
            int nextCount = count + 1;
            if (count == last) {
               result[0] = new String(bytes, 0);
               return;
            }
            byte delta = source[index];
            count = nextCount;
            value += delta;
            index++;
         }
      }

      /**
       * Same unchecked rethrow as the outer class. It lets decodeString pass on checked exceptions
       * undeclared.
       */
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
