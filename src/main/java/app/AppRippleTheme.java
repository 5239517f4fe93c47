/*
 * Supplies a single indication theme whose default color comes from the resolved app palette and
 * whose ripple alphas are all 1.0. Both theme methods open a replaceable group on the given
 * Composer. While tracing is active, they emit a trace event whose name is produced by
 * decodeString, and they close the group before returning. decodeString rebuilds text from pairs
 * of encoded chars using cipherTable and cipherKey, which initCipher must fill first. It looks up
 * helper methods by reflection, caching them in ReflectionCache under int keys, and decodeName
 * builds those method names from nameBytes.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

final class AppRippleTheme
    implements IndicationTheme {
  /**
   * Mapped through a reflective call in decodeString to give the row width of the character grid,
   * so a table position is row * width + column.
   */
  private static char cipherKey;

  /**
   * Grid characters; each entry is mapped through the same reflective call before lookup, and a
   * null table is passed through as null.
   */
  private static char[] cipherTable;

  /**
   * Byte differences read by decodeName from index 4 - offset * 4; each byte after the first is
   * the previous one minus the next entry.
   */
  private static final byte[] nameBytes = {};

  private static final int nameSeed;

  // Counters that drive the opaque branch predicates of the decoders.
  private static int decodeState;

  private static int decodeCounter;

  // Counters that drive the opaque branch predicates of the theme methods.
  private static int flowState;

  private static int flowCounter;

  /**
   * Created in the static initializer only after initCipher, so the cipher fields are set before
   * any instance method can decode a trace name.
   */
  public static final AppRippleTheme INSTANCE;

  static {
    nameSeed = 64;
    decodeState = 0;
    decodeCounter = 1;
    flowState = 0;
    flowCounter = 1;
    initCipher();
    INSTANCE = new AppRippleTheme();
    // flowState was just set to 0, so counter is 101 and flowCounter becomes 101; because 101 is
    // odd, the selector is 9 and the switch only breaks.
    int counter = flowState + 101;
    flowCounter = counter % 128;
    switch (counter % 2 == 0 ? 30 : 9) {
      case 9:
        break;
      default:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  // Decrypts a digraph-encoded string with the cipher table; the result is stored in result[0].
  private static void decodeString(byte shift, int length, char[] encoded, Object[] result) {
    // A failure inside the labelled block is stored in failure and left by break, then the cause
    // of a reflective exception is thrown in its place. The outer catch passes anything thrown
    // through rethrow, so checked exceptions escape without a throws clause.
    try {
      CipherState state = new CipherState();
      char[] table = AppRippleTheme.cipherTable;
      Throwable failure;
      failed: {
        char[] decodedTable;
        if (table != null) {
          int tableLength = table.length;
          // Each table char is replaced by the Character that the cached reflective method returns
          // for its int value; the class load, name decode and getMethod run only when key
          // 592732776 is missing from the cache.
          decodedTable = new char[tableLength];
          int index = 0;
          while (true) {
            switch (index < tableLength ? 5 : 6) {
              case 6:
                break;
              default:
                {
                  char entry = table[index];
                  char decodedEntry;
                  try {
                    Object[] args = {(int) entry};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                      byte zero = (byte) 0;
                      Object[] name = new Object[1];
                      decodeName((byte) 53, zero, (byte) zero, name);
                      method = owner.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(592732776, method);
                    }
                    decodedEntry = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                  }
                  decodedTable[index] = decodedEntry;
                  index++;
                  continue;
                }
            }
            break;
          }
        } else {
          decodedTable = table;
        }
        // The key goes through the same method, and its result is used as the grid row width in
        // every position calculation below.
        char key = cipherKey;
        char decodedKey;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.methods.get(592732776);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeName((byte) 53, zero, (byte) zero, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(592732776, method);
          }
          decodedKey = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          failure = caught;
          break failed;
        }
        char[] output = new char[length];
        // An odd length leaves one trailing char outside any pair, which is shifted back here and
        // excluded from the pair loop; for length 5 the pairs are (0,1) and (2,3), and index 4 is
        // handled here.
        if (length % 2 != 0) {
          length--;
          output[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
          state.index = 0;
          while (true) {
            int position;
            Exception error;
            try {
              position = state.index;
            } catch (Exception caught) {
              error = caught;
              throw error;
            }
            if (position >= length) {
              break;
            }
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // A pair of identical chars is not looked up in the grid; the parity of decodeCounter
            // + 29 picks which arithmetic restores it.
            if (state.first == state.second) {
              int counter = decodeCounter + 29;
              decodeState = counter % 128;
              switch (counter % 2 != 0 ? 45 : 88) {
                case 88:
                  try {
                    output[state.index] = (char) (state.first - shift);
                    output[state.index + 1] = (char) (state.second - shift);
                    break;
                  } catch (Exception caught) {
                    error = caught;
                    throw error;
                  }
                default:
                  output[state.index] = (char) (state.first + shift);
                  output[state.index % 1] = (char) (state.second >> shift);
                  break;
              }
            } else {
              int column;
              try {
                // The thirteen arguments alternate state and the key in the order the signature
                // passed to getMethod requires. The Integer result is compared with
                // state.secondColumn, and the branches below read the row and column fields of
                // state.
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) decodedKey;
                args[10] = state;
                args[9] = state;
                args[8] = (int) decodedKey;
                args[7] = state;
                args[6] = state;
                args[5] = (int) decodedKey;
                args[4] = state;
                args[3] = state;
                args[2] = (int) decodedKey;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-40273166);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                  byte zero = (byte) 0;
                  byte offset = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, offset, (byte) offset, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-40273166, method);
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
              // When the result equals the second column, the first position comes from a second
              // reflective call and the second from secondRow * width + secondColumn.
              if (column == state.secondColumn) {
                int counter = decodeCounter + 115;
                decodeState = counter % 128;
                int parity = counter % 2;
                int firstPosition;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) decodedKey;
                  args[8] = state;
                  args[7] = (int) decodedKey;
                  args[6] = (int) decodedKey;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) decodedKey;
                  args[2] = (int) decodedKey;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(2034981593);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                    byte two = (byte) 2;
                    byte offset = (byte) (two - 2);
                    Object[] name = new Object[1];
                    decodeName(two, offset, (byte) offset, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(2034981593, method);
                  }
                  firstPosition = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break failed;
                }
                int secondPosition = state.secondRow * decodedKey + state.secondColumn;
                output[state.index] = decodedTable[firstPosition];
                output[state.index + 1] = decodedTable[secondPosition];
              } else {
                // Different rows take the rectangle rule, where each char keeps its row but takes
                // the other's column; with width 5, rows 1 and 3 and columns 2 and 4 read
                // positions 1*5+4 = 9 and 3*5+2 = 17.
                switch (state.firstRow == state.secondRow ? 7 : 33) {
                  case 33:
                    {
                      int firstPosition = state.firstRow * decodedKey + state.secondColumn;
                      int secondPosition = state.secondRow * decodedKey + state.firstColumn;
                      output[state.index] = decodedTable[firstPosition];
                      output[state.index + 1] = decodedTable[secondPosition];
                      break;
                    }
                  default:
                    {
                      // In the same row, each column moves one step left with wraparound. Adding
                      // width - 1 instead of subtracting 1 keeps the value non-negative, so with
                      // width 5, column 0 becomes 4 and column 3 becomes 2.
                      state.firstColumn = (state.firstColumn + decodedKey - 1) % decodedKey;
                      state.secondColumn = (state.secondColumn + decodedKey - 1) % decodedKey;
                      int firstPosition = state.firstRow * decodedKey + state.firstColumn;
                      int secondPosition = state.secondRow * decodedKey + state.secondColumn;
                      output[state.index] = decodedTable[firstPosition];
                      output[state.index + 1] = decodedTable[secondPosition];
                      break;
                    }
                }
              }
            }
            // Pairs advance two chars at a time up to the even length left after the odd-length
            // step above.
            state.index += 2;
          }
        }
        // Every output char, including an unpaired last one, is XORed with 0x359a before the
        // String is built and stored in result[0].
        int index = 0;
        while (true) {
          switch (index < output.length ? 0 : 1) {
            case 1:
              result[0] = new String(output);
              return;
            default:
              {
                int counter = decodeState + 115;
                decodeCounter = counter % 128;
                if (counter % 2 == 0) {}
                output[index] ^= 0x359a;
                index++;
                continue;
              }
          }
        }
      }
      // Unwrapping the cause surfaces the exception thrown inside the reflected method instead of
      // the InvocationTargetException wrapper that Method.invoke adds.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private AppRippleTheme() {}

  /**
   * Reads the color from the palette resolved for ThemeLocals.source and ThemeLocals.mode, inside
   * a replaceable group keyed 1772408881 that is closed on the same Composer before returning.
   */
  @Override
  public long defaultColor(Composer composer) {
    // Each counter update keeps values in 0..127; for example, flowCounter 101 gives 152 % 128 =
    // 24.
    int counter = flowCounter + 51;
    flowState = counter % 128;
    if (counter % 2 != 0) {}
    composer.startReplaceableGroup(1772408881);
    // The trace name is decoded and interned only while tracing is active, so decodeString runs
    // only in that case.
    switch (ComposerKt.isTraceInProgress() ? 0 : 1) {
      case 0:
        {
          char[] encoded = {};
          Object[] name = new Object[1];
          decodeString((byte) 98, 63, encoded, name);
          ComposerKt.traceEventStart(1772408881, 0, -1, ((String) name[0]).intern());
          int next = flowCounter + 99;
          flowState = next % 128;
          if (next % 2 != 0) {}
          break;
        }
      default:
        break;
    }
    AppPalette palette = ThemeResolver.resolve(ThemeLocals.source,
        composer, ThemeLocals.mode);
    // dispatch receives the palette, two fixed int selectors and the palette's identity hash, and
    // its Long result is unboxed to the returned color value.
    long color = ((Long) AppPalette.dispatch(new Object[]{palette},
        932107777, -932107770, System.identityHashCode(palette))).longValue();
    // Ends the trace event only while tracing is active, matching the traceEventStart above.
    switch (ComposerKt.isTraceInProgress() ? 1 : 0) {
      case 1:
        {
          int next = flowCounter + 111;
          flowState = next % 128;
          if (next % 2 != 0) {}
          ComposerKt.traceEventEnd();
          break;
        }
      default:
        break;
    }
    composer.endReplaceableGroup();
    return color;
  }

  /**
   * Returns alphas of 1.0 in all four fields, wrapped in a replaceable group keyed 133001100 and
   * traced under a decoded name while tracing is active.
   */
  @Override
  public RippleAlphas rippleAlpha(Composer composer) {
    int counter = flowCounter + 105;
    flowState = counter % 128;
    // Breaking out of traceStart skips the trace start, while breaking out of the switch falls
    // through to decode the name and call traceEventStart.
    traceStart: {
      switch (counter % 2 != 0 ? 1 : 0) {
        case 1:
          {
            composer.startReplaceableGroup(133001100);
            boolean traceInProgress = ComposerKt.isTraceInProgress();
            try {
              int trap = 18 / 0;
            } catch (Throwable e) {
              throw e;
            }
            if (traceInProgress) {
              break;
            }
            break traceStart;
          }
        default:
          composer.startReplaceableGroup(133001100);
          switch (ComposerKt.isTraceInProgress() ? 10 : 96) {
            case 10:
              break;
            default:
              break traceStart;
          }
          break;
      }
      char[] encoded = {};
      Object[] name = new Object[1];
      decodeString((byte) 100, 62, encoded, name);
      ComposerKt.traceEventStart(133001100, 0, -1, ((String) name[0]).intern());
      int next = flowCounter + 45;
      flowState = next % 128;
      switch (next % 2 != 0 ? 79 : 56) {
        default:
          break;
      }
    }
    RippleAlphas alphas = new RippleAlphas(1.0F, 1.0F, 1.0F, 1.0F);
    if (ComposerKt.isTraceInProgress()) {
      int next = flowCounter + 27;
      flowState = next % 128;
      if (next % 2 != 0) {
        ComposerKt.traceEventEnd();
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      } else {
        ComposerKt.traceEventEnd();
      }
    }
    // Closes the group opened in whichever branch ran above, keeping the start and end calls
    // paired.
    composer.endReplaceableGroup();
    return alphas;
  }

  /**
   * Sets the table and key that decodeString reads; the static initializer calls it before
   * INSTANCE is created.
   */
  static void initCipher() {
    cipherTable = new char[]{};
    cipherKey = '\u54b2';
  }

  // Builds a reflective member name from nameBytes; the result is stored in result[0].
  private static void decodeName(short seed, short offset, int halfLength, Object[] result) {
    // The first byte is seed + 65, and each later one subtracts the next nameBytes entry. Size is
    // halfLength * 2 + 1, so halfLength 0 writes one byte and returns before nameBytes is read.
    int value = seed + 65;
    int size = halfLength * 2 + 1;
    byte[] source = nameBytes;
    int position = 4 - offset * 4;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int index;
    if (source == null) {
      index = 0;
      value = position + -value;
      position++;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // The String(byte[], int) constructor with high byte 0 turns each byte into the char with
        // the same low eight bits.
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[position];
      index = next;
      value += -delta;
      position++;
    }
  }

  /**
   * Type erasure makes the cast to T unchecked, so the throwable, checked or not, is thrown
   * unchanged; the RuntimeException return type only lets callers write throw rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
