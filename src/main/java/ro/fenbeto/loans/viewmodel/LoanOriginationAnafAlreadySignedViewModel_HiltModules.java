/*
 * Builds one string key at runtime and declares how the loan view model is bound as a ViewModel.
 * KeyModule.provide picks one of two argument sets by counter parity and calls decodeString.
 * decodeString asks helper methods for a length and a start position, then rebuilds the characters
 * from a static byte or short table. It reads that table backwards, and each character is an
 * offset from the one before it. The helpers are found by reflection, with names produced by
 * decodeName, and are cached in DecodeRegistry.methods. The static counters are shared by every
 * call and change on each one.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.DecodeRegistry;

public final class LoanOriginationAnafAlreadySignedViewModel_HiltModules {
  private LoanOriginationAnafAlreadySignedViewModel_HiltModules() {}

  /**
   * Holds the tables, keys and parity counters that decodeString and provide read and update;
   * every member is static, so all callers share this state.
   */
  public static final class KeyModule {
    /**
     * Character source for decodeString when the byte table is absent, and also the source of the
     * length when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Its length feeds the helper-name lookups, and decodeName reads its entries as successive
     * deltas.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    /**
     * flowCounter and flowState leapfrog: each step adds a constant to one and stores the result
     * mod 128 in the other. For example, 0 + 83 gives flowState 83, which is odd, so the second
     * formula at 141 is used.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Same leapfrog pair as flowCounter and flowState, but used only by provide.
     */
    private static int provideCounter;
    private static int provideState;
    /**
     * dataOffset, dataKey and stepKey are passed as the second argument to the reflective helpers,
     * and are also mixed into the table index and the length.
     */
    private static int dataOffset;
    private static int dataKey;
    private static int stepKey;
    private static byte[] encodedBytes;

    static {
      nameKey = 10;
      flowCounter = 0;
      flowState = 1;
      provideCounter = 0;
      provideState = 1;
      dataOffset = -1731750942;
      dataKey = -178376918;
      stepKey = 933663915;
      encodedBytes = new byte[]{};
    }

    private KeyModule() {}

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int mode, byte xorKey, int offset, short addend, int check, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // Read once up front, so the length request below uses the dataKey value current at entry.
        int key = KeyModule.dataKey;
        Throwable error;
        decode: {
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = check;
            // Helpers are cached by integer key; on a miss the class is loaded, its method name is
            // built by decodeName, and the Method is stored, so the lookup cost is paid once per
            // key.
            Object method = DecodeRegistry.methods.get(-2013912985);
            if (method == null) {
              Class type = (Class) DecodeRegistry.loadClass('\u3a43', 1518, 41);
              byte nameLength = (byte) nameBytes.length;
              Object[] name = new Object[1];
              decodeName((byte) -1, nameLength, (byte) (nameLength - 4), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              DecodeRegistry.methods.put(-2013912985, method);
            }
            // Any failure inside the helper, or in reflection, is saved in error and leaves the
            // decode block; the shared handler after it then rethrows.
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          int reset;
          // A length of -1 means the real length must be read from the tables (reset becomes 1);
          // any other value is used as it stands.
          if (length == -1) {
            reset = 1;
          } else {
            reset = 0;
          }
          switch (reset != 0 ? 42 : 38) {
            case 42:
              {
                byte[] encoded = KeyModule.encodedBytes;
                byte[] bytes;
                // The converted copy decides the null test at 112: a non-null table takes one of
                // the byte formulas, otherwise the length comes from encodedShorts.
                switch (encoded != null ? 45 : 17) {
                  case 17:
                    bytes = encoded;
                    break;
                  default:
                    {
                      int size = encoded.length;
                      bytes = new byte[size];
                      for (int i = 0; i < size; i++) {
                        byte value = encoded[i];
                        byte converted;
                        try {
                          Object[] args = {(int) value};
                          Object method = DecodeRegistry.methods.get(26780931);
                          if (method == null) {
                            Class type = (Class) DecodeRegistry.loadClass('\0', 2057, 20);
                            byte nameStart = (byte) -1;
                            byte nameSeed = (byte) (nameStart + 4);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSeed, (byte) (nameSeed - 3), name);
                            method = type.getMethod((String) name[0], int.class);
                            DecodeRegistry.methods.put(26780931, method);
                          }
                          converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          error = e;
                          break decode;
                        }
                        bytes[i] = converted;
                      }
                      break;
                    }
                }
                if (bytes != null) {
                  // Only the parity of flowCounter + 83 matters here; both branches look up the
                  // same index through the helper but combine it with dataKey differently.
                  int step = flowCounter + 83;
                  flowState = step % 128;
                  if (step % 2 == 0) {
                    byte[] data = KeyModule.encodedBytes;
                    int offsetKey = dataOffset;
                    int index;
                    try {
                      Object[] args = new Object[2];
                      args[1] = offsetKey;
                      args[0] = offset;
                      Object method = DecodeRegistry.methods.get(-2013912985);
                      if (method == null) {
                        Class type = (Class) DecodeRegistry.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        DecodeRegistry.methods.put(-2013912985, method);
                      }
                      index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      error = e;
                      break decode;
                    }
                    // The outer byte cast limits the length to -128..127, so a table value that
                    // gives zero or less skips decoding and yields an empty result.
                    length = (byte) ((byte) (int) (data[index] | 0x264559edf55e2f5eL)
                        >> (int) (KeyModule.dataKey % 2757709225393008478L));
                    break;
                  }
                  byte[] data = KeyModule.encodedBytes;
                  int offsetKey = dataOffset;
                  int index;
                  try {
                    Object[] args = new Object[2];
                    args[1] = offsetKey;
                    args[0] = offset;
                    Object method = DecodeRegistry.methods.get(-2013912985);
                    if (method == null) {
                      Class type = (Class) DecodeRegistry.loadClass('\u3a43', 1518, 41);
                      byte nameLength = (byte) nameBytes.length;
                      Object[] name = new Object[1];
                      decodeName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                      method = type.getMethod((String) name[0], int.class, int.class);
                      DecodeRegistry.methods.put(-2013912985, method);
                    }
                    index = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  length = (byte) ((byte) (int) (data[index] ^ 0x264559edf55e2f5eL)
                      + (int) (KeyModule.dataKey ^ 0x264559edf55e2f5eL));
                  break;
                }
                // The short-table form uses the same mask, so the length lies in the short range.
                length = (short) ((short) (int) (encodedShorts[(int) (dataOffset
                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                    + (int) (KeyModule.dataKey ^ 0x264559edf55e2f5eL));
                break;
              }
            default:
              break;
          }
          // Reached for both the helper-supplied length and the table-derived one; zero or
          // negative falls through to the empty string at 305.
          if (length > 0) {
            // end is the index of the last entry. For example, a length of 5 gives end = offset +
            // 3, and start then shifts that by the masked dataOffset.
            int end = offset + length - 2;
            int offsetKey;
            Exception failure;
            try {
              offsetKey = dataOffset;
            } catch (Exception e) {
              failure = e;
              throw failure;
            }
            int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + end;
            int extra;
            // The table-derived case starts one slot further on, because extra is 1 there and 0
            // otherwise.
            if (reset != 0) {
              int step = flowCounter + 47;
              flowState = step % 128;
              if (step % 2 == 0) {}
              extra = 1;
            } else {
              extra = 0;
            }
            // Reads below post-decrement position, so characters are consumed from higher table
            // indices down to lower ones.
            state.position = extra + start;
            int stepValue = stepKey;
            Object result;
            // The helper receives state, mode, stepKey and the builder; its return value is cast
            // to StringBuilder, and state.current is appended to it as the first character.
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = stepValue;
              args[1] = mode;
              args[0] = state;
              Object method = DecodeRegistry.methods.get(-225920088);
              if (method == null) {
                Class type = (Class) DecodeRegistry.loadClass('\0', 2057, 20);
                byte nameStart = (byte) -1;
                byte nameSeed = (byte) (nameStart + 1);
                Object[] name = new Object[1];
                decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                DecodeRegistry.methods.put(-225920088, method);
              }
              result = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            ((StringBuilder) result).append(state.current);
            // previous must track the last emitted character, because each following character is
            // computed as an offset added to it.
            state.previous = state.current;
            byte[] encoded = KeyModule.encodedBytes;
            byte[] bytes;
            switch (encoded != null ? 0 : 1) {
              case 0:
                {
                  int size = encoded.length;
                  bytes = new byte[size];
                  int i = 0;
                  while (i < size) {
                    byte value = (byte) (int) (encoded[i] ^ 0x264559edf55e2f5eL);
                    try {
                      bytes[i] = value;
                      i++;
                    } catch (Exception e) {
                      failure = e;
                      throw failure;
                    }
                  }
                  break;
                }
              default:
                bytes = encoded;
                break;
            }
            int useBytes;
            // Both parity branches set useBytes to 1, so only the null check on the copied table
            // chooses between byte and short reads.
            switch (bytes != null ? 28 : 11) {
              case 28:
                {
                  int step = flowCounter + 85;
                  flowState = step % 128;
                  if (step % 2 == 0) {
                    useBytes = 1;
                    break;
                  }
                  useBytes = 1;
                  break;
                }
              default:
                useBytes = 0;
                break;
            }
            // count starts at 1 because one character is already in the builder, so the loop emits
            // length - 1 more. A length of 3 runs count 1 and 2, giving three characters.
            state.count = 1;
            while (state.count < length) {
              int step = flowState + 53;
              flowCounter = step % 128;
              next: {
                shortSource: {
                  if (step % 2 != 0) {
                    try {
                      int trap = 82 / 0;
                    } catch (Throwable e) {
                      throw e;
                    }
                    if (useBytes == 0) {
                      break shortSource;
                    }
                  } else {
                    switch (useBytes != 0 ? 0 : 1) {
                      case 1:
                        break shortSource;
                      default:
                        break;
                    }
                  }
                  // Each byte character is the masked table entry plus addend, XORed with xorKey,
                  // then added to the previous character.
                  state.current = (char) (((byte) ((byte) (int) (KeyModule.encodedBytes[state.position--]
                      ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                  int nextStep = flowState + 51;
                  flowCounter = nextStep % 128;
                  if (nextStep % 2 != 0) {}
                  break next;
                }
                try {
                  // Same formula as the byte path, but reading from the short table.
                  state.current = (char) (((short) ((short) (int) (encodedShorts[state.position--]
                      ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                } catch (Exception e) {
                  throw e;
                }
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
            // The result goes out through out[0], because the method returns void.
            out[0] = builder.toString();
            return;
          }
          out[0] = builder.toString();
          return;
        }
        // Method.invoke wraps a helper's exception in an InvocationTargetException; rethrowing the
        // cause surfaces the helper's own exception rather than the wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        // rethrow lets checked throwables pass out of a method that declares none, without
        // wrapping them.
        throw rethrow(undeclared);
      }
    }

    public static String provide() {
      // The parity of provideCounter + 75 chooses the addend and check values. With the initial
      // counter 0 the sum is 75, which is odd, so the default branch uses 85 and -51.
      int step = provideCounter + 75;
      provideState = step % 128;
      String key;
      switch (step % 2 == 0 ? 1 : 0) {
        case 1:
          {
            Object[] out = new Object[1];
            decodeString(1023886461, (byte) 0, -1838791868, (short) 23, 50, out);
            // intern makes equal results share one String instance across calls.
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            Object[] out = new Object[1];
            decodeString(1023886461, (byte) 0, -1838791868, (short) 85, -51, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      // Advances the other half of the counter pair so that the next call may take the other
      // branch.
      int nextStep = provideState + 113;
      provideCounter = nextStep % 128;
      switch (nextStep % 2 != 0 ? 11 : 71) {
        case 11:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return key;
    }

    // Decodes a reflective method name and stores it in out[0].
    private static void decodeName(short start, int seed, int lengthKey, Object[] out) {
      byte[] source = nameBytes;
      // The first output byte is 110 - 2*seed, and each later byte subtracts the next delta from
      // nameBytes, read starting at index start + 5.
      int value = 110 - seed * 2;
      int index = start + 4;
      // The output length is 1 - 4*lengthKey, so lengthKey must be zero or negative for at least
      // one byte to be written.
      int size = 1 - lengthKey * 4;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value = index + -value;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        result[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // This String constructor, with a high byte of 0, turns each byte directly into one
          // char.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[index];
        position = next;
        value += -delta;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Holds a single abstract binding that offers LoanOriginationAnafAlreadySignedViewModel as a
   * ViewModel; it has no implementation body.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoanOriginationAnafAlreadySignedViewModel viewModel);
  }
}
