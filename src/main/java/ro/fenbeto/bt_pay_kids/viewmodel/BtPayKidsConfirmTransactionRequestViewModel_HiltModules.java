/*
 * Supplies a binding declaration and a string key for the confirm-transaction-request view model.
 * BindsModule declares, without a body, a method that hands that view model on as a ViewModel.
 * KeyModule.provide builds the key at run time by decoding an embedded byte array. The decoding
 * first builds a character table by passing each alphabet entry through a method found by
 * reflection, then gets a numeric key the same way. It then reads the input from its last element
 * to its first, turning each element into one output character. Reflected methods are cached by
 * integer id, and any failure is rethrown unchecked with its underlying cause.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class BtPayKidsConfirmTransactionRequestViewModel_HiltModules {
  private BtPayKidsConfirmTransactionRequestViewModel_HiltModules() {
  }

  /**
   * The private constructor keeps this abstract class from being subclassed or instantiated
   * outside the enclosing class, so it only declares the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        BtPayKidsConfirmTransactionRequestViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Shared by every decode call: decode writes flowResult from flowCounter, and only the
     * int-input path writes flowCounter back; the parity of flowCounter plus 111 picks the byte
     * path's start position.
     */
    private static int flowCounter;
    private static int flowResult;
    private static int provideResult;
    private static int provideCounter;
    private static char[] alphabet;
    private static int charKey;
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
      nameSeed = 205;
      flowCounter = 0;
      flowResult = 1;
      provideResult = 0;
      provideCounter = 1;
      alphabet = new char[]{};
      charKey = -1975575428;
      // Both flags are set true here and changed nowhere else in the class, so decode takes its
      // byte-input path and returns before reaching the char or int paths.
      useCharInput = true;
      useByteInput = true;
    }

    private KeyModule() {
    }

    // Decodes one of the three inputs (read back to front) through the alphabet into out[0].
    private static void decode(int[] intInput, int shift, char[] charInput, byte[] byteInput, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        char[] source = alphabet;
        Throwable failure;
        decoding: {
          char[] table;
          if (source == null) {
            table = source;
          } else {
            int counter = flowCounter + 67;
            flowResult = counter % 128;
            table = new char[source.length];
            // each alphabet character is mapped through a reflectively resolved method
            for (int i = 0; i < source.length; i++) {
              char mapped;
              try {
                Object[] args = {(int) source[i]};
                // Each reflected method is looked up by a fixed integer id and stored after its
                // first resolution, so later calls skip decodeName and getMethod while the cache
                // keeps the entry.
                Object method = ReflectionCache.methods.get(678113782);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                  byte first = (byte) (nameTable[2] + 1);
                  byte count = (byte) nameTable.length;
                  Object[] name = new Object[1];
                  decodeName(first, (byte) first, count, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(678113782, method);
                }
                // The call returns a boxed Character; a return of any other type fails the cast
                // inside the try and is handled as a failure.
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                // Breaking out of the labelled block skips every decoding path and goes straight
                // to the rethrow, so out[0] is left unset on failure.
                break decoding;
              }
              table[i] = mapped;
            }
          }

          int key;
          try {
            Object[] args = {charKey};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
              byte first = (byte) (nameTable[2] + 1);
              byte second = first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) (second + 3), name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(1899903855, method);
            }
            // The same reflective pattern turns charKey into the integer that is subtracted from
            // every table entry below.
            key = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }

          if (useByteInput) {
            // With flowCounter at its initial 0 this sum is 111, which is odd, so position starts
            // at 0; an even sum would start at 1 and leave result[0] as the default char.
            int counter = flowCounter + 111;
            flowResult = counter % 128;
            cursor.length = byteInput.length;
            char[] result = new char[cursor.length];
            // the start position depends on the parity of the counter
            cursor.position = counter % 2 == 0 ? 1 : 0;
            while (cursor.position < cursor.length) {
              // Reads input back to front: for a 3-byte input, position 0 reads byteInput[2] and
              // position 2 reads byteInput[0]. Shift is added because bytes can be negative, so
              // with shift 127 a byte of -100 indexes table[27].
              result[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position] + shift] - key);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.methods.get(-1584789702);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                  byte first = (byte) (nameTable[2] + 1);
                  byte second = first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
            String text = new String(result);
            int check = flowCounter + 15;
            flowResult = check % 128;
            if (check % 2 == 0) {
              ((Object) null).hashCode();
            }
            // Returning here keeps the char and int paths from running; they are reached only when
            // useByteInput is false.
            out[0] = text;
            return;
          }

          if (useCharInput) {
            cursor.length = charInput.length;
            char[] result = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
              // Same reversed walk as the byte path, but shift is subtracted rather than added,
              // and position always starts at 0.
              result[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position] - shift] - key);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.methods.get(-1584789702);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                  byte first = (byte) (nameTable[2] + 1);
                  byte second = first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
            out[0] = new String(result);
          } else {
            cursor.length = intInput.length;
            char[] result = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
              int counter = flowResult + 57;
              flowCounter = counter % 128;
              if (counter % 2 != 0) {
                result[cursor.position] = (char) (table[intInput[cursor.length * 0 >>> cursor.position] % shift]
                    << key);
                cursor.position >>= 0;
                continue;
              }
              result[cursor.position] = (char) (table[intInput[cursor.length - 1 - cursor.position] - shift] - key);
              cursor.position++;
            }
            out[0] = new String(result);
          }
          return;
        }
        // reflective failures surface their underlying cause
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow lets a checked throwable leave decode without a throws clause; its
        // RuntimeException return type only lets the call follow the throw keyword.
        throw sneakyThrow(thrown);
      }
    }

    // Decodes and interns the key string.
    public static String provide() {
      int counter = provideCounter + 103;
      provideResult = counter % 128;
      byte[] encoded = {};
      Object[] out = new Object[1];
      // 127 is the shift added to each byte before the table lookup; the null int and char inputs
      // are never read on the byte path.
      decode(null, 127, null, encoded, out);
      // intern returns the pooled instance, so every call yields the same String object for equal
      // text.
      String key = ((String) out[0]).intern();
      counter = provideCounter + 103;
      provideResult = counter % 128;
      return key;
    }

    // Builds a method name from successive differences in the name table.
    private static void decodeName(short start, int length, short base, Object[] out) {
      int value = base + 97;
      byte[] table = nameTable;
      // The name has length*3+1 bytes: length 2 gives 7. The first byte is base+97, and each later
      // byte is the previous one minus the next table entry, read from index 4-start*2 onward (2
      // when start is 1).
      int size = length * 3 + 1;
      int index = 4 - start * 2;
      int position = -1;
      byte[] chars = new byte[size];
      int last = size - 1;
      if (table == null) {
        index++;
        value = last + -value;
      }

      while (true) {
        position++;
        chars[position] = (byte) value;
        if (position == last) {
          // This constructor takes each byte as the low eight bits of a char with a zero high
          // byte, so no charset is involved.
          out[0] = new String(chars, 0);
          return;
        }

        byte delta = table[index];
        index++;
        value += -delta;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged,
      // whatever its type.
      throw (T) thrown;
    }
  }
}
