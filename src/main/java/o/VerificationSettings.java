/*
 * Holds five verification switches and gives them value equality and a text form. active is always
 * true, and the other four come from the constructor; equals and hashCode both read all five in
 * the same order, so equal instances hash alike. toString builds its text from labels produced by
 * decode, which slices the static encodedTable, maps every character through reflected methods
 * cached in ReflectionCache, then optionally rotates, reverses and shifts the result. decodeName
 * supplies the reflected method names from nameData. decode, toString, hashCode and equals each
 * step static counters shared by every instance and thread.
 */
package o;

import java.lang.reflect.Method;
import app.IndexCursor;

public final class VerificationSettings {
   public static final int $stable = 0;
   private static final byte[] nameData = {};
   /**
    * Fixed at 8 by the static initializer; it only feeds the seed arithmetic for one decodeName
    * call.
    */
   private static final int nameKey;
   /**
    * decodeCounter and decodeToggle are stepped by decode, each update taking a sum modulo 128, so
    * they stay within 0 to 127; being static, they are shared by every call and thread.
    */
   private static int decodeCounter;
   private static int decodeToggle;
   /**
    * guardCounter and guardToggle play the same role for toString, hashCode and equals, and
    * likewise stay within 0 to 127.
    */
   private static int guardCounter;
   private static int guardToggle;
   /**
    * Source characters that decode copies and slices; assigned once in the static initializer.
    */
   private static char[] encodedTable;
   /**
    * The constructor sets this to true without a parameter, yet equals, hashCode and toString
    * still include it.
    */
   private final boolean active;
   private final boolean biometric;
   private final boolean distance;
   private final boolean phone;
   private final boolean terms;

   static {
      nameKey = 8;
      decodeCounter = 0;
      decodeToggle = 1;
      guardCounter = 0;
      guardToggle = 1;
      encodedTable = new char[]{};
   }

   /**
    * Argument order is biometric, distance, phone, terms; swapping two booleans at a call site
    * compiles without complaint, so keep calls matched to the fields.
    */
   public VerificationSettings(boolean biometric, boolean distance, boolean phone, boolean terms) {
      this.active = true;
      this.biometric = biometric;
      this.distance = distance;
      this.phone = phone;
      this.terms = terms;
   }

   // Decodes an entry of the obfuscated string table into out[0].
   private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
      try {
         IndexCursor cursor = new IndexCursor();
         // params holds offset, length, delta and rotation at indices 0 to 3; the shifting branch
         // of the delta pass also reads index 5, so a caller reaching it needs at least six
         // entries.
         int offset = params[0];
         int length = params[1];
         int delta = params[2];
         int rotation = params[3];
         char[] source = VerificationSettings.encodedTable;
         Throwable failure;
         failed: {
            char[] chars;
            // A non-null table is first copied character by character through a reflected one-int
            // method; that copy, not encodedTable, is what gets sliced, so decode never writes to
            // the table.
            fill: switch (source != null ? 0 : 1) {
               case 1:
                  chars = source;
                  break;
               default:
                  {
                     int count = source.length;
                     chars = new char[count];
                     int index = 0;
                     while (true) {
                        switch (index < count ? 0 : 1) {
                           case 0:
                              {
                                 int step = decodeToggle + 85;
                                 decodeCounter = step % 128;
                                 if (step % 2 != 0) {}
                                 char ch = source[index];
                                 char charValue;
                                 try {
                                    Object[] args = {(int) ch};
                                    // The Method is cached in ReflectionCache under a fixed key;
                                    // only the first miss loads the class, builds the name with
                                    // decodeName and calls getMethod, and later calls reuse the
                                    // cached Method.
                                    Object method = ReflectionCache.cache.get(26989468);
                                    if (method == null) {
                                       Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                       byte first = (byte) 0;
                                       byte second = (byte) first;
                                       Object[] name = new Object[1];
                                       decodeName(first, second, (byte) second, name);
                                       method = type.getMethod((String) name[0], int.class);
                                       ReflectionCache.cache.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                 } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                 }
                                 chars[index] = charValue;
                                 index++;
                                 continue;
                              }
                           default:
                              break fill;
                        }
                     }
                  }
            }
            char[] slice = new char[length];
            int hasFlags;
            try {
               // Takes length characters starting at offset; System.arraycopy throws
               // IndexOutOfBoundsException if offset or length is negative or offset + length
               // passes the end of chars.
               System.arraycopy(chars, offset, slice, 0, length);
               hasFlags = flags != null ? 1 : 0;
            } catch (Exception thrown) {
               throw thrown;
            }
            char[] mixed;
            Exception rethrown;
            // With flags present each character is remapped; with null flags the slice passes on
            // unchanged as mixed.
            switch (hasFlags) {
               case 1:
                  {
                     int current;
                     try {
                        current = decodeToggle;
                     } catch (Exception caught) {
                        rethrown = caught;
                        throw rethrown;
                     }
                     int sum = current + 87;
                     int next = sum % 128;
                     try {
                        decodeCounter = next;
                     } catch (Exception caught) {
                        rethrown = caught;
                        throw rethrown;
                     }
                     char previous;
                     if (sum % 2 != 0) {
                        mixed = new char[length];
                        previous = '\0';
                        cursor.position = 0;
                     } else {
                        mixed = new char[length];
                        previous = '\0';
                        cursor.position = 0;
                     }
                     // flags must hold at least length entries, because every position up to
                     // length - 1 indexes it.
                     while (cursor.position < length) {
                        // A flag of exactly 1 selects one reflected two-int method; any other
                        // value, including 0, selects the second.
                        switch (flags[cursor.position] == 1 ? 20 : 86) {
                           case 20:
                              {
                                 int position = cursor.position;
                                 char value = slice[cursor.position];
                                 char charValue;
                                 try {
                                    Object[] args = new Object[2];
                                    // Each call receives the sliced character and the previously
                                    // produced character, which is zero for position 0.
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.cache.get(1317125068);
                                    if (method == null) {
                                       Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                       byte first = (byte) nameData.length;
                                       byte second = (byte) (first - 4);
                                       Object[] name = new Object[1];
                                       decodeName(first, second, (byte) second, name);
                                       method = type.getMethod((String) name[0], int.class, int.class);
                                       ReflectionCache.cache.put(1317125068, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                 } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                 }
                                 mixed[position] = charValue;
                                 int check = decodeToggle + 35;
                                 decodeCounter = check % 128;
                                 if (check % 2 != 0) {}
                                 break;
                              }
                           default:
                              {
                                 int position = cursor.position;
                                 char value = slice[cursor.position];
                                 char charValue;
                                 try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.cache.get(253592377);
                                    if (method == null) {
                                       Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160,
                                             42);
                                       byte first = (byte) (nameKey - 5);
                                       byte second = (byte) (first - 3);
                                       Object[] name = new Object[1];
                                       decodeName(first, second, (byte) second, name);
                                       method = type.getMethod((String) name[0], int.class, int.class);
                                       ReflectionCache.cache.put(253592377, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                 } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                 }
                                 mixed[position] = charValue;
                                 break;
                              }
                        }
                        // Carrying the character just written into previous chains each output to
                        // the one before it, so changing one position's result changes how the
                        // later positions are mapped.
                        previous = mixed[cursor.position];
                        // The while loop has no increment of its own, so cursor.position advances
                        // only through this reflected call, which gets the cursor in both argument
                        // slots.
                        try {
                           Object[] args = new Object[2];
                           args[1] = cursor;
                           args[0] = cursor;
                           Object method = ReflectionCache.cache.get(-1571968791);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                              ReflectionCache.cache.put(-1571968791, method);
                           }
                           ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                           failure = caught;
                           break failed;
                        }
                     }
                     int check = decodeCounter + 109;
                     decodeToggle = check % 128;
                     if (check % 2 == 0) {}
                     break;
                  }
               default:
                  mixed = slice;
                  break;
            }
            // Rotation moves the block left: for length 5 and rotation 2, abcde becomes cdeab,
            // since copy[0..1] lands at the end and copy[2..4] at the front; rotation must not
            // exceed length.
            switch (rotation > 0 ? 1 : 0) {
               case 1:
                  {
                     char[] copy = new char[length];
                     System.arraycopy(mixed, 0, copy, 0, length);
                     System.arraycopy(copy, 0, mixed, length - rotation, rotation);
                     System.arraycopy(copy, rotation, mixed, 0, length - rotation);
                     break;
                  }
               default:
                  break;
            }
            char[] output;
            // With reverse true the characters are written back to front, so xyz becomes zyx; with
            // false the rotated array is used as it is.
            reversed: switch (reverse ? 69 : 17) {
               case 17:
                  output = mixed;
                  break;
               default:
                  {
                     int step = decodeCounter + 41;
                     decodeToggle = step % 128;
                     if (step % 2 == 0) {}
                     output = new char[length];
                     cursor.position = 0;
                     while (true) {
                        switch (cursor.position < length ? 92 : 27) {
                           case 92:
                              output[cursor.position] = mixed[length - cursor.position - 1];
                              cursor.position++;
                              continue;
                           default:
                              break reversed;
                        }
                     }
                  }
            }
            // A positive delta triggers a final per-character pass; on the advancing branch each
            // character is lowered by params[2], so with delta 3 the character d becomes a.
            if (delta > 0) {
               int step = decodeToggle + 123;
               decodeCounter = step % 128;
               if (step % 2 != 0) {}
               cursor.position = 0;
               while (cursor.position < length) {
                  int current;
                  try {
                     current = decodeCounter;
                  } catch (Exception caught) {
                     rethrown = caught;
                     throw rethrown;
                  }
                  int sum = current + 121;
                  int next = sum % 128;
                  try {
                     decodeToggle = next;
                  } catch (Exception caught) {
                     rethrown = caught;
                     throw rethrown;
                  }
                  switch (sum % 2 == 0 ? 45 : 42) {
                     case 45:
                        output[cursor.position] = (char) (output[cursor.position] << params[5]);
                        cursor.position += 0;
                        continue;
                     default:
                        output[cursor.position] = (char) (output[cursor.position] - params[2]);
                        cursor.position++;
                        continue;
                  }
               }
            }
            // The only normal return; each failure inside the labelled block leaves through break
            // failed with its throwable recorded.
            out[0] = new String(output);
            return;
         }
         // Reflective invoke wraps a thrown exception in InvocationTargetException, so its cause
         // is rethrown to surface the original error; a throwable without a cause is rethrown
         // itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // sneakyThrow lets checked throwables leave decode although it declares none.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public String toString() {
      boolean active = this.active;
      boolean biometric = this.biometric;
      boolean distance = this.distance;
      boolean phone = this.phone;
      boolean terms = this.terms;
      byte[] activeFlags = {};
      int[] activeParams = {};
      Object[] activeLabel = new Object[1];
      // Each label is decoded again on every call, and only the reflected Method lookups are
      // cached, so toString repeats the full decoding work each time.
      decode(true, activeFlags, activeParams, activeLabel);
      // intern returns the pooled canonical instance, so repeated toString calls share one copy of
      // each decoded label.
      String prefix = ((String) activeLabel[0]).intern();
      // Output order is active, biometric, distance, phone, terms, each written as a label
      // followed by its boolean, then a closing label.
      StringBuilder withActive = new StringBuilder(prefix).append(active);
      byte[] biometricFlags = {};
      int[] biometricParams = {};
      Object[] biometricLabel = new Object[1];
      decode(true, biometricFlags, biometricParams, biometricLabel);
      StringBuilder withBiometric = withActive.append(((String) biometricLabel[0]).intern()).append(biometric);
      // Each label has its own flags array and reverse choice; the flags length must cover that
      // label's decoded length.
      byte[] distanceFlags = {0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0};
      int[] distanceParams = {};
      Object[] distanceLabel = new Object[1];
      decode(true, distanceFlags, distanceParams, distanceLabel);
      StringBuilder withDistance = withBiometric.append(((String) distanceLabel[0]).intern()).append(distance);
      byte[] phoneFlags = {0, 0, 0, 0, 1, 1, 1, 0};
      int[] phoneParams = {};
      Object[] phoneLabel = new Object[1];
      decode(false, phoneFlags, phoneParams, phoneLabel);
      StringBuilder withPhone = withDistance.append(((String) phoneLabel[0]).intern()).append(phone);
      byte[] termsFlags = {0, 0, 0, 1, 1, 1, 0, 0};
      int[] termsParams = {};
      Object[] termsLabel = new Object[1];
      decode(false, termsFlags, termsParams, termsLabel);
      StringBuilder withTerms = withPhone.append(((String) termsLabel[0]).intern()).append(terms);
      byte[] suffixFlags = {1};
      int[] suffixParams = {};
      Object[] suffixLabel = new Object[1];
      decode(true, suffixFlags, suffixParams, suffixLabel);
      String text = withTerms.append(((String) suffixLabel[0]).intern()).toString();
      int counter = guardToggle + 13;
      guardCounter = counter % 128;
      if (counter % 2 != 0) {}
      return text;
   }

   @Override
   public int hashCode() {
      int counter = guardCounter + 13;
      guardToggle = counter % 128;
      if (counter % 2 == 0) {}
      // Standard 31-based combination in the same field order as equals, so equal instances give
      // equal results; Boolean.hashCode gives 1231 for true and 1237 for false, so with all five
      // true the result is 1174749455, which fits in an int.
      int result = (((Boolean.hashCode(active) * 31 + Boolean.hashCode(biometric)) * 31 + Boolean.hashCode(distance)) * 31
            + Boolean.hashCode(phone)) * 31 + Boolean.hashCode(terms);
      int next = guardToggle + 115;
      guardCounter = next % 128;
      switch (next % 2 != 0 ? 1 : 0) {
         case 1:
            try {
               int length = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }
      return result;
   }

   @Override
   public boolean equals(Object other) {
      try {
         int mismatch = 54;
         boolean same = true;
         int counter = guardCounter + 121;
         guardToggle = counter % 128;
         identical: {
            if (counter % 2 == 0) {
               try {
                  int quotient = 54 / 0;
               } catch (Throwable e) {
                  throw e;
               }
               // Identity shortcut: an instance equals itself without any field comparison.
               if (this == other) {
                  break identical;
               }
            } else if (this == other) {
               break identical;
            }
            // instanceof is false for null, so null and any other type take the false branch.
            switch (!(other instanceof VerificationSettings) ? 87 : 7) {
               case 87:
                  {
                     int next = guardCounter + 39;
                     guardToggle = next % 128;
                     return next % 2 == 0 ? false : false;
                  }
               default:
                  {
                     VerificationSettings that;
                     Exception failure;
                     try {
                        that = (VerificationSettings) other;
                     } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                     }
                     boolean active;
                     boolean otherActive;
                     Exception error;
                     try {
                        active = this.active;
                        otherActive = that.active;
                     } catch (Exception caught) {
                        error = caught;
                        throw error;
                     }
                     // Fields are compared in the order active, biometric, distance, phone, terms,
                     // and the first mismatch returns false; the counter updates in the mismatch
                     // branches do not change that result.
                     if (active != otherActive) {
                        return false;
                     }
                     if (biometric != that.biometric) {
                        int next = guardToggle + 17;
                        guardCounter = next % 128;
                        if (next % 2 != 0) {}
                        int after = guardToggle + 49;
                        guardCounter = after % 128;
                        if (after % 2 != 0) {}
                        return false;
                     }
                     if (distance != that.distance) {
                        return false;
                     }
                     if (phone != that.phone) {
                        int current;
                        try {
                           current = guardCounter;
                        } catch (Exception caught) {
                           failure = caught;
                           throw failure;
                        }
                        int sum = current + 93;
                        int next = sum % 128;
                        try {
                           guardToggle = next;
                        } catch (Exception caught) {
                           error = caught;
                           throw error;
                        }
                        if (sum % 2 == 0) {}
                        return false;
                     }
                     // Reaching terms means the first four fields matched, so this comparison
                     // alone decides: 82 on a match returns true, anything else returns false.
                     switch (terms == that.terms ? 82 : mismatch) {
                        case 82:
                           return same;
                        default:
                           return false;
                     }
                  }
            }
         }
         int next = guardToggle + 1;
         guardCounter = next % 128;
         if (next % 2 != 0) {
            try {
               ((Object) null).hashCode();
            } catch (Throwable e) {
               throw e;
            }
         }
         return same;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Builds a reflective member name from nameData into out[0].
   private static void decodeName(short seed, int start, int count, Object[] out) {
      byte[] data = nameData;
      // The output has count * 3 + 1 bytes; for count 2 that is 7, so the first byte plus six more
      // derived from nameData.
      int size = count * 3 + 1;
      // The first byte is 111 - seed, and start picks where reading in nameData begins: start 1
      // begins at index 0, start 0 at index 4.
      int value = 111 - seed;
      int position = 4 - start * 4;
      byte[] bytes = new byte[size];
      int index;
      if (data == null) {
         index = 0;
         value = size + -position;
         position++;
      } else {
         index = 0;
      }
      while (true) {
         int next = index + 1;
         bytes[index] = (byte) value;
         if (next == size) {
            // String(byte[], int hibyte) with hibyte 0 turns each byte into the character with the
            // same low eight bits, so 0x41 gives A.
            out[0] = new String(bytes, 0);
            return;
         }
         // Each following byte is the previous one minus the next nameData byte, a running
         // difference, so nameData must hold size - 1 bytes from the starting position on.
         byte delta = data[position];
         index = next;
         value += -delta;
         position++;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
      // analysis.
      throw (T) thrown;
   }
}
