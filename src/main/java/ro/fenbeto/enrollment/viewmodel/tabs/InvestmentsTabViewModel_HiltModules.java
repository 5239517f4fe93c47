/*
 * Declares the Hilt modules for the investments tab view model. BindsModule carries an abstract
 * binding that exposes InvestmentsTabViewModel as a ViewModel, and KeyModule supplies a String
 * through provide(). provide() calls decode with fixed arguments, which rebuilds the string one
 * character at a time from static tables. decode reaches its helper methods through reflection,
 * caches each Method in ReflectionCache.methodCache under an integer id, and uses decodeName to
 * build the method names. The counters flowSeed, flowCounter, provideSeed and provideCounter are
 * shared static state that every call updates, with no synchronization.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * The private constructor means instances cannot be created; the class only groups the nested
 * modules.
 */
public final class InvestmentsTabViewModel_HiltModules {
  private InvestmentsTabViewModel_HiltModules() {
  }

  /**
   * binds has no body; its signature alone states that an InvestmentsTabViewModel can be supplied
   * where a ViewModel is requested.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestmentsTabViewModel vm);
  }

  public static final class KeyModule {
    private static short[] sourceShorts;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static int provideCounter;
    private static int provideSeed;
    /**
     * offsetKey, lengthKey and charKey are either passed to the reflective helpers or XORed with
     * one shared long constant before use, so they are never used raw as indexes.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    private static byte[] sourceBytes;

    static {
      // Every counter update below takes a nonnegative sum mod 128, so the counters stay within
      // 0..127.
      nameSeed = 95;
      flowCounter = 0;
      flowSeed = 1;
      provideCounter = 0;
      provideSeed = 1;
      offsetKey = 680599316;
      lengthKey = -178376898;
      charKey = -413976820;
      sourceBytes = new byte[]{};
    }

    private KeyModule() {
    }

    // Rebuilds an encoded string into out[0], resolving the helper methods reflectively.
    private static void decode(int seed, byte mask, int offset, short delta, int encodedLength, Object[] out) {
      // Every throwable, including checked ones from reflection, reaches the outer catch and is
      // rethrown through rethrow, so decode declares no throws clause.
      try {
        // state carries the read index, the character count, and the previous and current
        // characters across steps; builder accumulates the result.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int currentLengthKey = lengthKey;
        Throwable error;
        // If a reflective step throws, the exception is stored in error and the code breaks out of
        // this block, skipping the write to out[0]. The code after the block unwraps a cause, such
        // as the target of an InvocationTargetException, before rethrowing.
        failed: {
          int lengthFlag;
          int charCount;
          try {
            Object[] lengthArgs = new Object[2];
            lengthArgs[1] = currentLengthKey;
            lengthArgs[0] = encodedLength;
            // The Method is looked up by a fixed id and only resolved and stored on a cache miss,
            // so later calls skip getMethod. The same id is reused for the index lookup further
            // down.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
              byte first = (byte) nameBytes.length;
              byte second = (byte) (first - 5);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) (second + 1), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, method);
            }
            charCount = (Integer) ((Method) method).invoke(null, lengthArgs);
            // A helper result of -1 selects the path that recomputes the count from the tables;
            // any other value is used as the count directly.
            lengthFlag = charCount == -1 ? 1 : 59;
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          int fromTable;
          switch (lengthFlag) {
            case 1:
              fromTable = 1;
              break;
            default:
              fromTable = 0;
              break;
          }
          if (fromTable != 0) {
            int flow = flowSeed + 115;
            flowCounter = flow % 128;
            byte[] table;
            // When sourceBytes is non-null, each byte is passed through a second reflective helper
            // into a new array. When it is null, the copy is skipped and the count is taken from
            // sourceShorts instead.
            copy: {
              if (flow % 2 != 0) {
                table = sourceBytes;
                try {
                  int length = ((Object[]) null).length;
                } catch (Throwable e) {
                  throw e;
                }
                if (table == null) {
                  break copy;
                }
              } else {
                table = sourceBytes;
                if (table == null) {
                  break copy;
                }
              }
              int length = table.length;
              byte[] copied = new byte[length];
              for (int j = 0; j < length; j++) {
                byte value = table[j];
                byte mapped;
                try {
                  Object[] byteArgs = {(int) value};
                  Object method = ReflectionCache.methodCache.get(26780931);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                    byte first = (byte) (nameSeed & 3);
                    byte second = (byte) (first - 4);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(26780931, method);
                  }
                  mapped = (Byte) ((Method) method).invoke(null, byteArgs);
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
                copied[j] = mapped;
              }
              table = copied;
            }
            // On this path, the count is read from sourceBytes at an index the helper derives from
            // offset and offsetKey, then unmasked and added to the unmasked lengthKey. The outer
            // byte cast confines the count to -128..127.
            if (table != null) {
              int check = flowSeed + 119;
              flowCounter = check % 128;
              if (check % 2 != 0) {
              }
              byte[] source = sourceBytes;
              int currentOffsetKey = KeyModule.offsetKey;
              int index;
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = currentOffsetKey;
                indexArgs[0] = offset;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                  byte first = (byte) nameBytes.length;
                  byte second = (byte) (first - 5);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-2013912985, method);
                }
                index = (Integer) ((Method) method).invoke(null, indexArgs);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              charCount = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                  + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            } else {
              // This path reads from sourceShorts at the unmasked offsetKey plus offset, so the
              // count is bounded by the short range instead.
              charCount = (short) ((short) (int) (sourceShorts[(int) (KeyModule.offsetKey
                  ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                  + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            }
          }
          // A count of zero or less skips all character work, leaving builder as it was created.
          if (charCount > 0) {
            // start is the last position of the encoded run; the reading steps below decrement
            // state.index, so characters are consumed from the end toward the front.
            int start = (int) (KeyModule.offsetKey ^ 0x264559edf55e2f5eL) + (offset + charCount - 2);
            int adjust;
            if (fromTable != 0) {
              int flow = flowCounter + 9;
              flowSeed = flow % 128;
              // adjust comes from the parity of the counter just updated and is only 0 or 1; on
              // the path that does not use the tables it is always 0.
              adjust = flow % 2 == 0 ? 0 : 1;
            } else {
              adjust = 0;
            }
            state.index = adjust + start;
            int currentCharKey = KeyModule.charKey;
            Object appended;
            try {
              Object[] firstArgs = new Object[4];
              firstArgs[3] = builder;
              firstArgs[2] = currentCharKey;
              firstArgs[1] = seed;
              firstArgs[0] = state;
              Object method = ReflectionCache.methodCache.get(-225920088);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second + 1), name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                ReflectionCache.methodCache.put(-225920088, method);
              }
              // The first character comes from a third helper that receives state, seed, charKey
              // and builder. Its result is cast to StringBuilder, and state.current is appended to
              // it.
              appended = ((Method) method).invoke(null, firstArgs);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            ((StringBuilder) appended).append(state.current);
            // previous must be set before the loop because each later character is computed
            // relative to the one before it.
            state.previous = state.current;
            byte[] source = sourceBytes;
            byte[] unmasked;
            // unmasked is an XORed copy of sourceBytes. It only serves to decide, by being null or
            // not, whether the loop reads bytes or shorts.
            switch (source != null ? 0 : 1) {
              case 1:
                unmasked = source;
                break;
              default:
                {
                  int length = source.length;
                  unmasked = new byte[length];
                  int j = 0;
                  while (j < length) {
                    unmasked[j] = (byte) (int) (source[j] ^ 0x264559edf55e2f5eL);
                    j++;
                    int flow = flowSeed + 111;
                    flowCounter = flow % 128;
                    if (flow % 2 != 0) {
                    }
                  }
                  break;
                }
            }
            int useBytes;
            switch (unmasked != null ? 1 : 0) {
              case 1:
                useBytes = 1;
                break;
              default:
                useBytes = 0;
                break;
            }
            // count starts at 1 because one character is already in builder. For example, with
            // charCount 3 the loop runs for count 1 and 2, adding two characters for three in
            // total.
            state.count = 1;
            while (state.count < charCount) {
              int flow = flowSeed + 7;
              flowCounter = flow % 128;
              next: {
                fromShorts: {
                  if (flow % 2 != 0) {
                    try {
                      int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                      throw e;
                    }
                    if (useBytes == 0) {
                      break fromShorts;
                    }
                  } else {
                    switch (useBytes != 0 ? 66 : 10) {
                      case 10:
                        break fromShorts;
                      default:
                        break;
                    }
                  }
                  int branch = flowCounter + 87;
                  flowSeed = branch % 128;
                  if (branch % 2 == 0) {
                    byte[] bytes = sourceBytes;
                    int position = state.index;
                    state.index = position % 1;
                    byte value = (byte) (int) (bytes[position] ^ 0x264559edf55e2f5eL);
                    state.current = (char) (state.previous - ((byte) (value >> delta) ^ mask));
                    break next;
                  }
                  // Each character is the previous one plus the unmasked source byte shifted by
                  // delta and XORed with mask, read at state.index before it moves one step back.
                  state.current = (char) (((byte) ((byte) (int) (sourceBytes[state.index--]
                      ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                  break next;
                }
                // The short path mirrors the byte path but reads sourceShorts and applies a short
                // cast before XORing with mask.
                short[] shorts;
                int position;
                int nextPosition;
                try {
                  shorts = sourceShorts;
                  position = state.index;
                  nextPosition = position - 1;
                } catch (Exception e) {
                  throw e;
                }
                Exception failure;
                try {
                  state.index = nextPosition;
                } catch (Exception e) {
                  failure = e;
                  throw failure;
                }
                short value = (short) (int) (shorts[position] ^ 0x264559edf55e2f5eL);
                try {
                  state.current = (char) (((short) (value + delta) ^ mask) + state.previous);
                  break next;
                } catch (Exception e) {
                  failure = e;
                }
                throw failure;
              }
              // Both paths end here, so appending and updating previous and count are written only
              // once.
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          // Reached only when no step failed, so out[0] is left untouched on error.
          out[0] = builder.toString();
          return;
        }
        // If the error has no cause, it is rethrown as it is.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Calls decode with fixed arguments and returns the string. The counter updates around the
     * call change shared state on every invocation.
     */
    public static String provide() {
      int zero = 0;
      int flow = provideCounter + 77;
      provideSeed = flow % 128;
      if (flow % 2 == 0) {
      }
      Object[] result = new Object[1];
      decode(-302847968, (byte) -42, 573624246, (short) 0, -39, result);
      // Interning makes every returned key share one canonical String instance.
      String key = ((String) result[0]).intern();
      int check = provideSeed + 109;
      provideCounter = check % 128;
      switch (check % 2 != 0 ? 1 : zero) {
        case 0:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return key;
    }

    // Builds a reflective method name from the name table.
    private static void decodeName(byte base, int start, int size, Object[] out) {
      byte[] data = nameBytes;
      // The name length is 1 - size * 3. For example, size -1 gives four characters.
      int nameLength = 1 - size * 3;
      int position = -1;
      int index = start + 4;
      // The first character value depends only on base; each later one adds the next table entry,
      // read from start + 5 onward.
      int value = 110 - base * 2;
      byte[] chars = new byte[nameLength];
      int last = nameLength - 1;
      if (data == null) {
        // A null table shifts the first value by last instead of reading entries.
        value += last;
      }
      while (true) {
        position++;
        chars[position] = (byte) value;
        index++;
        if (position == last) {
          // Returns through out[0] once position reaches the final slot, so exactly nameLength
          // characters are written.
          out[0] = new String(chars, 0);
          return;
        }
        value += data[index];
      }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so any Throwable propagates without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
