/*
 * Supplies the bindings for FundInfoViewModel: an abstract module binds it as a ViewModel, and a
 * key module's provide() builds a String at run time. provide picks a reverse flag from a
 * counter's parity and calls decode. decode maps a shared character table through methods found by
 * reflection, then slices it and transforms each character according to a per-position flag. It
 * may then rotate, reverse and shift the result. Reflected methods are cached in
 * ReflectCache.methods under integer keys, their names come from decodeName, and any reflective
 * failure is unwrapped to its cause and rethrown unchecked.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ReadCursor;
import o.ReflectCache;

public final class FundInfoViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain namespace for its two nested modules.
   */
  private FundInfoViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps a FundInfoViewModel to its ViewModel supertype; it has no body, so it only declares the
     * binding.
     */
    public abstract ViewModel binds(FundInfoViewModel vm);
  }

  /**
   * Every member is static and the constructor is private, so the counters and tables below are
   * shared by every caller of provide and decode.
   */
  public static final class KeyModule {
    /**
     * Byte table that decodeName reads as successive deltas added to a running value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_CONSTANT;
    /**
     * decodeCounter and decodeCounterNext are kept mod 128; decode reads one and writes the other,
     * and uses only the parity to pick branches.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * provideCounter is read by provide and assigned only in the static block, while
     * provideCounterNext is only written.
     */
    private static int provideCounter;
    private static int provideCounterNext;
    /**
     * Character table that decode maps and slices; when it is null, the mapping pass is skipped.
     */
    private static char[] encodedChars;

    static {
      NAME_CONSTANT = 27;
      decodeCounter = 0;
      decodeCounterNext = 1;
      provideCounter = 0;
      provideCounterNext = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {
    }

    // Decodes a slice of the character table, masked by the flags, and stores the string in out[0].
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
      // params is read as offset, count, shift and rotation in that order, so it needs at least
      // four entries, and count chars from offset must fit in the table or arraycopy throws.
      try {
        // The cursor's read field is the loop index for the flag, reverse and shift passes, and it
        // is also handed to a reflective call that the flag loop depends on.
        ReadCursor cursor = new ReadCursor();
        int offset = params[0];
        int count = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        // Any reflective failure leaves this block through break with failure set, skipping the
        // output and reaching the unwrap-and-rethrow below.
        decoding: {
          if (source != null) {
            int counter = decodeCounter + 117;
            decodeCounterNext = counter % 128;
            char[] mapped;
            int index;
            int length;
            // The parity of decodeCounter + 117 decides whether mapping starts at index 0 or 1;
            // when it starts at 1, mapped[0] keeps the default '\0'.
            if (counter % 2 == 0) {
              length = source.length;
              mapped = new char[length];
              index = 1;
            } else {
              length = source.length;
              mapped = new char[length];
              index = 0;
            }
            for (; index < length; index++) {
              char ch = source[index];
              char decoded;
              try {
                Object[] args = {(int) ch};
                // The one-argument mapping method is looked up once per cache key, and later calls
                // reuse the cached Method.
                Object method = ReflectCache.methods.get(26989468);
                if (method == null) {
                  Class type = (Class) ReflectCache.loadClass('\0', 2057, 20);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectCache.methods.put(26989468, method);
                }
                // The method is invoked with a null receiver, so it must be static; its Character
                // result is unboxed into the mapped array.
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              mapped[index] = decoded;
            }
            source = mapped;
          }
          // Every later pass works on this slice of length count, copied from offset.
          char[] slice = new char[count];
          System.arraycopy(source, offset, slice, 0, count);
          char[] result;
          Exception exception;
          // Without flags the slice is used as it is; with flags, each char is replaced by the
          // result of a two-argument method.
          if (flags != null) {
            result = new char[count];
            char previous = '\0';
            cursor.read = 0;
            while (true) {
              switch (cursor.read < count ? 1 : 0) {
                case 1:
                  {
                    int counter = decodeCounter + 59;
                    decodeCounterNext = counter % 128;
                    if (counter % 2 == 0) {}
                    // A flag of 1 selects the method in the default branch, and any other value
                    // selects the one in case 1; both receive the current char and the previous
                    // output char.
                    switch (flags[cursor.read] == 1 ? 0 : 1) {
                      case 1:
                        {
                          try {
                            int position = cursor.read;
                            char current = slice[cursor.read];
                            char decoded;
                            try {
                              Object[] args = new Object[2];
                              args[1] = (int) previous;
                              args[0] = (int) current;
                              Object method = ReflectCache.methods.get(253592377);
                              if (method == null) {
                                Class type = (Class) ReflectCache.loadClass('\ufcc6', 1160, 42);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectCache.methods.put(253592377, method);
                              }
                              decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                              // The invocation wrapper is unwrapped here, so the rethrown
                              // exception is the one the called method threw; a non-Exception
                              // cause passes the inner catch and reaches the outer one.
                              Throwable cause = t.getCause();
                              if (cause != null) {
                                throw cause;
                              }
                              throw t;
                            }
                            result[position] = decoded;
                          } catch (Exception caught) {
                            exception = caught;
                            throw exception;
                          }
                          int next = decodeCounterNext + 13;
                          decodeCounter = next % 128;
                          switch (next % 2 != 0 ? 95 : 89) {
                            default:
                              break;
                          }
                          break;
                        }
                      default:
                        {
                          int position = cursor.read;
                          char current = slice[cursor.read];
                          char decoded;
                          try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectCache.methods.get(1317125068);
                            if (method == null) {
                              Class type = (Class) ReflectCache.loadClass('\0', 1962, 56);
                              byte tableLength = (byte) NAME_DATA.length;
                              Object[] name = new Object[1];
                              decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                              method = type.getMethod((String) name[0], int.class, int.class);
                              ReflectCache.methods.put(1317125068, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable t) {
                            failure = t;
                            break decoding;
                          }
                          result[position] = decoded;
                          break;
                        }
                    }
                    // The char just produced becomes the second argument for the next position, so
                    // each output depends on the one before it; position 0 pairs with '\0'.
                    previous = result[cursor.read];
                    // cursor.read is not advanced anywhere else in this loop, so progress depends
                    // on this call, which gets the cursor as both arguments; continue then returns
                    // to the bound check.
                    try {
                      Object[] args = new Object[2];
                      args[1] = cursor;
                      args[0] = cursor;
                      Object method = ReflectCache.methods.get(-1571968791);
                      if (method == null) {
                        method = ((Class) ReflectCache.loadClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                        ReflectCache.methods.put(-1571968791, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable t) {
                      failure = t;
                      break decoding;
                    }
                  }
                default:
                  break;
              }
              break;
            }
          } else {
            result = slice;
          }
          // Rotates left by rotation, so rotation must not exceed count. With count 5 and rotation
          // 2, 'abcde' becomes 'cdeab': copy[0..1] lands at the end and copy[2..4] at the front.
          if (rotation > 0) {
            char[] copy = new char[count];
            System.arraycopy(result, 0, copy, 0, count);
            System.arraycopy(copy, 0, result, count - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, count - rotation);
          }
          char[] output;
          switch (reverse ? 0 : 1) {
            case 1:
              output = result;
              break;
            default:
              {
                output = new char[count];
                cursor.read = 0;
                int counter = decodeCounter + 43;
                decodeCounterNext = counter % 128;
                // Both parities fall through to the default label, so the reversal runs whatever
                // value the counter has.
                switch (counter % 2 == 0 ? 1 : 0) {
                  default:
                    while (cursor.read < count) {
                      try {
                        int next = decodeCounterNext + 59;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                      } catch (Exception caught) {
                        exception = caught;
                        throw exception;
                      }
                      // Mirrors the array: with count 4, output[0] takes result[3] and output[3]
                      // takes result[0].
                      output[cursor.read] = result[count - cursor.read - 1];
                      cursor.read++;
                    }
                    break;
                }
                break;
              }
          }
          // Subtracts params[2], which is the same value as shift, from each char; with shift 3,
          // 'd' becomes 'a'.
          if (shift > 0) {
            cursor.read = 0;
            while (cursor.read < count) {
              output[cursor.read] = (char) (output[cursor.read] - params[2]);
              cursor.read++;
            }
          }
          // The method returns void, so the string is handed back through out[0].
          out[0] = new String(output);
          return;
        }
        // Reached only through a break from the decoding block; a wrapped failure is replaced by
        // its cause.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets a checked Throwable leave this method without a throws clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // With provideCounter at its initial 0, the sum is 115, which is odd, so the default branch
      // runs and decodes with reverse false; an even sum would take case 86 and reverse.
      int counter = provideCounter + 115;
      provideCounterNext = counter % 128;
      String key;
      switch (counter % 2 == 0 ? 86 : 98) {
        case 86:
          {
            // Both branches pass the same flag array and differ only in the reverse argument.
            byte[] flags = {0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0,
                0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 1,
                1, 1};
            int[] params = {};
            Object[] out = new Object[1];
            decode(true, flags, params, out);
            // intern returns the pooled instance, so equal keys from repeated calls are the same
            // String object.
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            byte[] flags = {0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0,
                0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 1,
                1, 1};
            int[] params = {};
            Object[] out = new Object[1];
            decode(false, flags, params, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      return key;
    }

    // Builds a method name from the byte table and stores it in out[0].
    private static void decodeName(int lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
      // The output length is 1 - lengthSeed * 4, so lengthSeed must be 0 or negative; 0 gives one
      // byte and -1 gives five.
      int value = 111 - valueSeed;
      int size = 1 - lengthSeed * 4;
      byte[] table = NAME_DATA;
      // Reading starts at indexSeed * 3 + 4 in the table, and each later byte is a delta added to
      // the running value.
      int start = indexSeed * 3 + 4;
      byte[] bytes = new byte[size];
      int written;
      int position;
      // With a null table, the start offset is folded into the first value and the read position
      // moves one ahead.
      if (table == null) {
        written = 0;
        position = start;
        position++;
        value = start + value;
      } else {
        written = 0;
        position = start;
      }
      while (true) {
        int nextWritten = written + 1;
        bytes[written] = (byte) value;
        // The length check runs before the table read, so a one-byte result returns without
        // touching the table.
        if (nextWritten == size) {
          // The hibyte constructor with 0 turns each byte into a char in 0..255 with an empty high
          // byte.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[position];
        written = nextWritten;
        position++;
        value += delta;
      }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
