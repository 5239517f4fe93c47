/*
 * Serves one fixed string as a singleton StringSource. The static initializer sets the counters,
 * runs initKeys to load the character table, int key and input flags, and builds INSTANCE. Only
 * then does it call decryptString, which reads that state and maps each input element through a
 * decoded copy of the table minus a shift. decryptString finds its helper methods by reflection,
 * caches them in ReflectionCache.methods and gets their names from decryptKeyString. write then
 * returns the interned result on each call.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SupportedDocuments extends StringSource {
   private static boolean useByteInput;
   private static int intKey;
   private static boolean useCharInput;
   /**
    * Filled by initKeys; decryptString indexes a copy whose entries each pass through a
    * reflectively found method, not this array.
    */
   private static char[] charTable;
   private static final byte[] keyBytes = {};
   private static final int keyOffset;
   // Counters that only steer opaque branches.
   private static int decodeState;
   private static int decodeSeed;
   private static int accessSeed;
   private static int accessState;
   public static final SupportedDocuments INSTANCE;
   private static final String decryptedValue;

   static {
      keyOffset = 24;
      decodeState = 0;
      decodeSeed = 1;
      accessSeed = 0;
      accessState = 1;
      // Must come before decryptString: until initKeys runs, charTable is null and both flags are
      // false, so decryptString would take its int-input branch with the null intInput passed
      // below.
      initKeys();
      INSTANCE = new SupportedDocuments();
      byte[] input = {};
      Object[] out = new Object[1];
      decryptString(null, 127, null, input, out);
      // intern stores the pooled instance, so equal strings elsewhere can share it.
      decryptedValue = ((String) out[0]).intern();
      // accessSeed is 0 and never reassigned in this class, so branch is 13, which is odd, and the
      // guarded block does not run.
      int branch = accessSeed + 13;
      accessState = branch % 128;
      if (branch % 2 == 0) {
         int trap = 14 / 0;
      }
   }

   private SupportedDocuments() {
   }

   // Decodes one of the three inputs through the character table and stores the result in out[0].
   private static void decryptString(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] out) {
      try {
         // Holds the length and index for the output loops; in the byte and char branches it is
         // also passed twice to a reflectively found method on each step.
         DecodeState state = new DecodeState();
         char[] table = charTable;
         Throwable failure;
         // Any Throwable from a reflective step sets failure and leaves this block for the rethrow
         // code below; a normal run returns from inside it.
         decode: {
            char[] decodedTable;
            if (table != null) {
               int length = table.length;
               decodedTable = new char[length];
               int index = 0;
               while (index < length) {
                  // decodeSeed does not change in this loop, so branch is fixed for the whole
                  // pass: with decodeSeed at 1, branch is 96, which is even, and index advances
                  // one entry per step.
                  int branch = decodeSeed + 95;
                  decodeState = branch % 128;
                  char decoded;
                  try {
                     Object[] args = {(int) table[index]};
                     // Each method is looked up once per cache key and kept in
                     // ReflectionCache.methods, so later calls skip decryptKeyString and
                     // getMethod.
                     Object method = ReflectionCache.methods.get(678113782);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte count = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decryptKeyString((byte) 0, count, (byte) (count - 4), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(678113782, method);
                     }
                     decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  decodedTable[index] = decoded;
                  if (branch % 2 == 0) {
                     index++;
                  } else {
                     index >>= 0;
                  }
               }
            } else {
               decodedTable = table;
            }

            int key = intKey;
            int shift;
            try {
               Object[] args = {key};
               Object method = ReflectionCache.methods.get(1899903855);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                  byte start = (byte) 0;
                  byte count = (byte) (start + 3);
                  Object[] name = new Object[1];
                  decryptKeyString(start, count, (byte) (count - 3), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(1899903855, method);
               }
               // Integer returned by a static method given intKey, subtracted from every mapped
               // table entry below.
               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }

            // useByteInput is tested first, so with both flags set true by initKeys the byte
            // branch wins and charInput and intInput are not read.
            if (useByteInput) {
               state.length = byteInput.length;
               char[] result = new char[state.length];
               state.index = 0;
               // This loop has no increment of its own; state.index changes only if the invoked
               // method changes it.
               while (state.index < state.length) {
                  // Input is read back to front: for length 3, result[0] uses byteInput[2] and
                  // result[2] uses byteInput[0]. This branch adds offset to the element, while the
                  // char and int branches subtract it.
                  result[state.index] = (char) (decodedTable[byteInput[state.length - 1 - state.index] + offset] - shift);
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methods.get(-1584789702);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decryptKeyString(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(result);
            } else if (useCharInput) {
               state.length = charInput.length;
               char[] result = new char[state.length];
               state.index = 0;
               while (state.index < state.length) {
                  int branch = decodeSeed + 43;
                  decodeState = branch % 128;
                  result[state.index] = (char) (decodedTable[charInput[state.length - 1 - state.index] - offset] - shift);
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methods.get(-1584789702);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decryptKeyString(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  int next = decodeSeed + 83;
                  decodeState = next % 128;
               }
               out[0] = new String(result);
            } else {
               state.length = intInput.length;
               char[] result = new char[state.length];
               state.index = 0;
               while (state.index < state.length) {
                  result[state.index] = (char) (decodedTable[intInput[state.length - 1 - state.index] - offset] - shift);
                  state.index++;
                  int branch = decodeSeed + 97;
                  decodeState = branch % 128;
               }
               String value = new String(result);
               int branch = decodeState + 25;
               // Unlike the other branches, this one writes decodeSeed, which changes branch
               // values in later calls.
               decodeSeed = branch % 128;
               if (branch % 2 == 0) {
                  ((Object) null).hashCode();
               }
               out[0] = value;
            }
            return;
         }

         // Reflective invoke wraps exceptions thrown by the called method, so the cause is
         // rethrown when present and the failure itself otherwise.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // sneakyThrow lets a checked throwable leave a method that declares none; it throws
         // before any return value is used.
         throw sneakyThrow(thrown);
      }
   }

   static void initKeys() {
      charTable = new char[]{};
      intKey = -1975575335;
      useCharInput = true;
      useByteInput = true;
   }

   @Override
   public String write() {
      // With accessSeed at 0 these values are 45 and 77; 77 is odd, so the guarded block is
      // skipped and the cached string is returned.
      int branch = accessSeed + 45;
      accessState = branch % 128;
      String value = decryptedValue;
      int next = accessSeed + 77;
      accessState = next % 128;
      if (next % 2 == 0) {
         int trap = 68 / 0;
      }
      return value;
   }

   // Builds a string from keyBytes by running subtraction from a start value.
   private static void decryptKeyString(int start, short base, short count, Object[] out) {
      // Produces count*2+1 bytes, reading keyBytes from index start*4+4. For example, start 0 and
      // count 3 give seven bytes, with reads beginning at keyBytes[4]. The first byte is base+97
      // and each later byte subtracts the byte just read.
      int value = base + 97;
      byte[] source = keyBytes;
      int size = count * 2 + 1;
      int position = start * 4 + 4;
      byte[] buf = new byte[size];
      int last = size - 1;
      int index;
      if (source == null) {
         index = 0;
         position++;
         value += -last;
      } else {
         index = 0;
      }

      while (true) {
         buf[index] = (byte) value;
         if (index == last) {
            // The String(byte[], int) constructor with high byte 0 maps each byte to a char from 0
            // to 255.
            out[0] = new String(buf, 0);
            return;
         }
         byte step = source[position];
         index++;
         position++;
         value += -step;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
