/*
 * Holds one shared instance whose write() returns a string built once while the class initializes.
 * The static block sets the counters, calls RemoteActionCompatParcelizer to fill keyA, keyB, keyC
 * and byteTable, and only then calls decodeString, so the keys must be set before decoding starts.
 * decodeString looks up its helper methods by reflection and caches each Method in
 * getDg9.addOnMultiWindowModeChangedListener under an integer key. decodeBytes supplies the method
 * names for those lookups. The counters cursorA, cursorB, stateA and stateB are rewritten modulo
 * 128 along the way.
 */
package o;

import java.lang.reflect.Method;

public final class SdkUploadMetaDataserializer extends getLegacyConfigannotations {
   /**
    * Source that decodeBytes reads from; its length also sets the name arguments for one of the
    * reflective lookups.
    */
   private static final byte[] encodedBytes = {};
   private static final int KEY_SEED;
   private static int cursorA;
   private static int cursorB;
   private static byte[] byteTable;
   private static short[] shortTable;
   /**
    * The single shared instance; the constructor is private, so no other instance can be made.
    */
   public static final SdkUploadMetaDataserializer ActivityViewModelLazyKt;
   /**
    * The decoded text that write() returns, interned once in the static block.
    */
   private static final String DECODED;
   private static int keyC;
   private static int keyA;
   private static int keyB;
   private static int stateA;
   private static int stateB;

   static {
      KEY_SEED = 32;
      cursorA = 0;
      cursorB = 1;
      stateA = 0;
      stateB = 1;
      // Must run before decodeString, which reads keyA, keyB, keyC and byteTable.
      RemoteActionCompatParcelizer();
      ActivityViewModelLazyKt = new SdkUploadMetaDataserializer();
      Object[] out = new Object[1];
      decodeString(133476968, (byte) 0, 2052669953, (short) 0, -44, out);
      DECODED = ((String) out[0]).intern();
      stateA = (stateB + 35) % 128;
   }

   // Decodes an obfuscated string into out[0], using the key tables and reflectively resolved helpers.
   private static void decodeString(int salt, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
      try {
         CipherState state = new CipherState();
         StringBuilder builder = new StringBuilder();
         int keyCSnapshot = keyC;
         int length;
         try {
            Object[] arguments = new Object[2];
            arguments[1] = keyCSnapshot;
            arguments[0] = lengthSeed;
            // Looks in the shared cache first; only on a miss does it resolve the method with
            // getMethod and store it, so later calls skip the reflection lookup.
            Object lookup = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
            if (lookup == null) {
               Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
               Object[] name = new Object[1];
               decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
               lookup = owner.getMethod((String) name[0], int.class, int.class);
               getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, lookup);
            }
            length = (Integer) ((Method) lookup).invoke(null, arguments);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // A helper result of -1 means the length is not given directly and must be read from
         // byteTable or shortTable below.
         boolean fromTable = length == -1;
         if (fromTable) {
            cursorB = (cursorA + 55) % 128;
            byte[] table = byteTable;
            byte[] decoded;
            // Passes each byteTable entry through a reflected int-to-byte helper into a new array;
            // byteTable itself is left unchanged.
            if (table != null) {
               cursorB = (cursorA + 123) % 128;
               int tableLength = table.length;
               decoded = new byte[tableLength];
               for (int index = 0; index < tableLength; index++) {
                  byte value;
                  try {
                     Object[] arguments = {(int) table[index]};
                     Object lookup = getDg9.addOnMultiWindowModeChangedListener.get(26780931);
                     if (lookup == null) {
                        Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 1, (byte) 0, name);
                        lookup = owner.getMethod((String) name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(26780931, lookup);
                     }
                     value = (Byte) ((Method) lookup).invoke(null, arguments);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[index] = value;
                  cursorB = (cursorA + 33) % 128;
               }
            } else {
               // A null byteTable stays null here, which sends the length lookup to the shortTable
               // branch.
               decoded = table;
            }
            if (decoded != null) {
               cursorB = (cursorA + 65) % 128;
               byte[] bytes = byteTable;
               int start;
               try {
                  Object[] arguments = new Object[2];
                  arguments[1] = keyA;
                  arguments[0] = offset;
                  Object lookup = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                  if (lookup == null) {
                     Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                     Object[] name = new Object[1];
                     decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                     lookup = owner.getMethod((String) name[0], int.class, int.class);
                     getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, lookup);
                  }
                  start = (Integer) ((Method) lookup).invoke(null, arguments);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The (byte) cast keeps only the low eight bits of the XOR, so only the constant's
               // low byte, 0x5E, affects a byte entry; for shortTable only the low sixteen bits,
               // 0x2F5E, matter.
               byte first = (byte) ((byte) (int) (bytes[start] ^ 0x264559edf55e2f5eL)
                     + (int) (keyC ^ 0x264559edf55e2f5eL));
               cursorB = (cursorA + 33) % 128;
               length = first;
            } else {
               length = (short) ((short) (int) (shortTable[(int) (keyA ^ 0x264559edf55e2f5eL) + offset]
                     ^ 0x264559edf55e2f5eL) + (int) (keyC ^ 0x264559edf55e2f5eL));
            }
         }
         // A length of zero or less skips the loop, so out[0] receives an empty string.
         if (length > 0) {
            // Start of a read index that walks backward through the table, decremented once per
            // character; it is one higher when the length came from the table.
            state.IconCompatParcelizer = (fromTable ? 1 : 0)
                  + ((int) (keyA ^ 0x264559edf55e2f5eL) + (offset + length - 2));
            Object result;
            try {
               Object[] arguments = new Object[4];
               arguments[3] = builder;
               arguments[2] = keyB;
               arguments[1] = salt;
               arguments[0] = state;
               Object lookup = getDg9.addOnMultiWindowModeChangedListener.get(-225920088);
               if (lookup == null) {
                  Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                  byte nameLength = (byte) encodedBytes.length;
                  Object[] name = new Object[1];
                  decodeBytes((byte) 0, nameLength, (byte) (nameLength - 4), name);
                  lookup = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                  getDg9.addOnMultiWindowModeChangedListener.put(-225920088, lookup);
               }
               // The result is cast to StringBuilder and state.write is appended to it, so the
               // helper must leave the first character in state.write.
               result = ((Method) lookup).invoke(null, arguments);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            ((StringBuilder) result).append(state.write);
            // read holds the previous character, because each new character is an offset added to
            // the one before it.
            state.read = state.write;
            byte[] table = byteTable;
            byte[] decoded;
            if (table != null) {
               int tableLength = table.length;
               decoded = new byte[tableLength];
               for (int index = 0; index < tableLength; index++) {
                  decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                  cursorA = (cursorB + 51) % 128;
               }
            } else {
               decoded = table;
            }
            // Picks byteTable when it is present and shortTable otherwise, for every remaining
            // character.
            boolean hasBytes = decoded != null;
            state.RemoteActionCompatParcelizer = 1;
            // Counting starts at 1 because the first character is already appended; for a length
            // of 3, the loop adds two more, giving three in total.
            while (state.RemoteActionCompatParcelizer < length) {
               if (hasBytes) {
                  // Each character is ((entry XOR key) + shift) XOR mask, plus the previous
                  // character; for example, with a previous character of 65 and a transformed
                  // value of 1, write becomes 66.
                  state.write = (char) (((byte) ((byte) (int) (byteTable[state.IconCompatParcelizer--]
                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.read);
               } else {
                  state.write = (char) (((short) ((short) (int) (shortTable[state.IconCompatParcelizer--]
                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.read);
               }
               builder.append(state.write);
               state.read = state.write;
               state.RemoteActionCompatParcelizer++;
            }
         }
         out[0] = builder.toString();
      } catch (Throwable e) {
         // Rethrows any Throwable, checked ones included, without declaring it.
         throw sneakyThrow(e);
      }
   }

   private SdkUploadMetaDataserializer() {
   }

   static void RemoteActionCompatParcelizer() {
      keyA = 1895338657;
      keyC = -178376843;
      keyB = 223699589;
      byteTable = new byte[]{};
   }

   @Override
   public String write() {
      stateA = (stateB + 67) % 128;
      String value = DECODED;
      int next = stateB + 97;
      stateA = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return value;
   }

   // Builds a short string from encodedBytes; used as a reflective method name.
   private static void decodeBytes(byte indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
      byte[] source = encodedBytes;
      // With lengthSeed 0 the result is a single byte: valueSeed * 2 + 102, which is 102 for
      // valueSeed 0 and 104 for valueSeed 1. The loop then returns before it reads source.
      int value = valueSeed * 2 + 102;
      int length = 1 - lengthSeed * 2;
      int index = 4 - indexSeed * 2;
      byte[] result = new byte[length];
      int position = 0;
      if (source == null) {
         value += -length;
         index++;
      }
      while (true) {
         int next = position + 1;
         result[position] = (byte) value;
         if (next == length) {
            // The (byte[], int) String constructor makes each char from the high byte and the
            // array byte; with a high byte of 0, each char equals the byte's low eight bits.
            out[0] = new String(result, 0);
            return;
         }
         // Every byte after the first is the previous value minus the next source entry.
         value += -source[index];
         index++;
         position = next;
      }
   }

   /**
    * The cast to T is unchecked and erased, so the Throwable is thrown as it is; the
    * RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
