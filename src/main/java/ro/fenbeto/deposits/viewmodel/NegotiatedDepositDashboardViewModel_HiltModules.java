/*
 * Supplies two bindings for the negotiated deposit dashboard view model: an abstract binding that
 * exposes it as a `ViewModel`, and a key module whose `provide()` returns a string built at
 * runtime. `decryptString` builds that string one character at a time from static tables. Each
 * character is the previous character plus a table entry adjusted by XOR with a fixed long,
 * `shift` and `mask`. Helper methods are looked up by reflection, with their names built by
 * `decodeName`, and cached in `ReflectionCache` under fixed integer ids. The static counters
 * `cursorA`, `cursorB` and `stateIndex` are rewritten modulo 128 as the steps run.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Only a holder for the nested module types; its private constructor keeps it from being created.
 */
public final class NegotiatedDepositDashboardViewModel_HiltModules {
  private NegotiatedDepositDashboardViewModel_HiltModules() {
  }

  /**
   * Abstract and with a private constructor, so it is never created; `binds` only declares that a
   * dashboard view model instance is exposed as a plain `ViewModel`.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NegotiatedDepositDashboardViewModel vm);
  }

  /**
   * Produces the key string through `provide()`; all of its state is static and shared by every
   * call.
   */
  public static final class KeyModule {
    private static short[] encodedShorts;

    private static final byte[] encodedBytes = {};

    // Builds a reflective member name from the encoded byte table.
    private static void decodeName(byte indexSeed, int lengthSeed, int valueSeed, Object[] result) {
      // The table index starts at 4 minus twice `indexSeed`, so `indexSeed` 0 starts reading at
      // index 4.
      int start = 4 - indexSeed * 2;
      // The first output byte is twice `valueSeed` plus 102; for example, `valueSeed` 0 gives 102.
      int value = valueSeed * 2 + 102;
      byte[] source = encodedBytes;
      // Length is 1 minus twice `lengthSeed`, so `lengthSeed` must be zero or negative for a
      // positive array size; for example, `lengthSeed` -2 gives 5 bytes.
      int length = 1 - lengthSeed * 2;
      byte[] bytes = new byte[length];
      int position = 0;
      int index = start;
      if (source == null) {
        index++;
        value = length + start;
      }
      while (true) {
        bytes[position] = (byte) value;
        position++;
        if (position == length) {
          // The `String(byte[], int)` constructor with high byte 0 maps each byte to a char in
          // 0..255, so only the low eight bits of `value` matter.
          result[0] = new String(bytes, 0);
          return;
        }
        // Each further byte is the running `value` plus the next table entry, so every output byte
        // depends on all earlier ones.
        byte step = source[index];
        index++;
        value += step;
      }
    }

    private static final int KEY_SEED = 240;

    private KeyModule() {
    }

    // Decodes the key string; reflective helpers are resolved lazily and cached by id.
    private static void decryptString(int key, byte mask, int offset, short shift, int encodedLength, Object[] result) {
      try {
        // `state` carries the read index, current and previous character and loop position between
        // this method and the third reflective helper.
        DecodeState state = new DecodeState();
        StringBuilder sb = new StringBuilder();
        int seed = readSeed;
        Throwable failure;
        decode: {
          int length;
          boolean lengthUnknown;
          try {
            Object[] args = new Object[2];
            args[1] = seed;
            args[0] = encodedLength;
            // The first helper takes two ints and gives a length; the result -1 sends the code
            // down the path that derives the length from the tables instead.
            Object method = ReflectionCache.methods.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
              byte first = (byte) (encodedBytes[2] + 1);
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
            lengthUnknown = length == -1;
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          if (lengthUnknown) {
            int counter = cursorB + 3;
            // `% 128` keeps each cursor in 0..127 after the increment.
            cursorA = counter % 128;
          }
          if (lengthUnknown) {
            int counter = cursorB + 63;
            cursorA = counter % 128;
            byte[] tail = encodedTail;
            byte[] decodedTail;
            if (tail != null) {
              counter = cursorB + 103;
              cursorA = counter % 128;
              int tailLength = tail.length;
              decodedTail = new byte[tailLength];
              // Each tail byte goes through the second reflective helper (int in, `Byte` out), and
              // the method is fetched from the cache after the first lookup.
              for (int j = 0; j < tailLength; j++) {
                int step = cursorA + 83;
                cursorB = step % 128;
                byte value = tail[j];
                byte decoded;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.methods.get(26780931);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                    byte first = (byte) (encodedBytes[2] + 1);
                    byte third = (byte) -encodedBytes[2];
                    Object[] name = new Object[1];
                    decodeName(first, (byte) first, third, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(26780931, method);
                  }
                  decoded = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                decodedTail[j] = decoded;
              }
            } else {
              decodedTail = tail;
            }
            if (decodedTail != null) {
              counter = cursorB + 49;
              cursorA = counter % 128;
              byte[] source = encodedTail;
              int write = writeSeed;
              int sourceIndex;
              try {
                Object[] args = new Object[2];
                args[1] = write;
                args[0] = offset;
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                  byte first = (byte) (encodedBytes[2] + 1);
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(-2013912985, method);
                }
                // The first helper is reused here with `offset` and `writeSeed` to pick which
                // source byte holds the length.
                sourceIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // The parity of `counter` chooses between two formulas for the length, both cut to
              // byte width.
              if (counter % 2 != 0) {
                length = (byte) ((byte) (int) (source[sourceIndex] * 2757709225393008478L)
                    / (int) (readSeed ^ 0x264559edf55e2f5eL));
              } else {
                length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x264559edf55e2f5eL)
                    + (int) (readSeed ^ 0x264559edf55e2f5eL));
              }
            } else {
              // With no tail table, the length comes from `encodedShorts` at `writeSeed` XOR the
              // constant plus `offset`, cut to short width.
              length = (short) ((short) (int) (encodedShorts[(int) (writeSeed ^ 0x264559edf55e2f5eL) + offset]
                  ^ 0x264559edf55e2f5eL) + (int) (readSeed ^ 0x264559edf55e2f5eL));
            }
          }
          // A zero or negative length skips the building step, so the result is an empty string.
          if (length > 0) {
            // Reading starts at the far end of the entry and moves downward, because
            // `state.index--` is applied on each read.
            int end = offset + length - 2;
            int start = (int) (writeSeed ^ 0x264559edf55e2f5eL) + end;
            int extra;
            if (lengthUnknown) {
              int step = cursorA + 67;
              cursorB = step % 128;
              extra = 1;
            } else {
              extra = 0;
            }
            // When the length came from the tables, the start index moves up by one.
            state.index = extra + start;
            int alt = readSeedAlt;
            Object builder;
            try {
              Object[] args = new Object[4];
              args[3] = sb;
              args[2] = alt;
              args[1] = key;
              args[0] = state;
              // The third helper receives the state, `key`, `readSeedAlt` and the builder, and
              // must leave the first character in `state.current`, which is appended next.
              Object method = ReflectionCache.methods.get(-225920088);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                byte first = (byte) (encodedBytes[2] + 1);
                byte third = (byte) encodedBytes.length;
                Object[] name = new Object[1];
                decodeName(first, (byte) first, third, name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                ReflectionCache.methods.put(-225920088, method);
              }
              builder = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            ((StringBuilder) builder).append(state.current);
            state.previous = state.current;
            byte[] tail = encodedTail;
            byte[] decodedTail;
            if (tail != null) {
              int tailLength = tail.length;
              decodedTail = new byte[tailLength];
              for (int j = 0; j < tailLength; j++) {
                decodedTail[j] = (byte) (int) (tail[j] ^ 0x264559edf55e2f5eL);
              }
            } else {
              decodedTail = tail;
            }
            // `useBytes` picks the byte table `encodedTail` when a tail exists, and the short
            // table `encodedShorts` otherwise.
            boolean useBytes = decodedTail != null;
            state.position = 1;
            // Each character is ((entry XOR constant) + `shift`) XOR `mask`, plus the previous
            // character; for example, previous 100 with an adjusted entry of 3, `shift` 0 and
            // `mask` 0 gives 103.
            while (state.position < length) {
              if (useBytes) {
                state.current = (char) (((byte) ((byte) (int) (encodedTail[state.index--]
                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
              } else {
                state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
              }
              sb.append(state.current);
              state.previous = state.current;
              state.position++;
            }
          }
          result[0] = sb.toString();
          return;
        }
        // `Method.invoke` wraps an exception thrown by the helper in `InvocationTargetException`,
        // so the underlying cause is rethrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable e) {
        // Rethrows checked and unchecked throwables alike, without declaring them.
        throw sneakyThrow(e);
      }
    }

    /**
     * Builds the key from fixed arguments and interns it, so every call returns the same canonical
     * `String` instance.
     */
    public static String provide() {
      int counter = nextState + 69;
      stateIndex = counter % 128;
      Object[] ref = new Object[1];
      decryptString(-1468373326, (byte) -103, -69323644, (short) 0, -29, ref);
      String key = ((String) ref[0]).intern();
      int check = nextState + 87;
      stateIndex = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    /**
     * The cast to `T` is erased at runtime, so the original throwable propagates unchanged; the
     * return type only lets callers write `throw sneakyThrow(e)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Counters shared by the decoding steps; each write stores a value modulo 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateIndex = 0;
    private static int nextState = 1;
    /**
     * Seeds passed to the reflective helpers, or XORed with the fixed long inside the index and
     * length formulas.
     */
    private static int readSeed = -178376894;
    private static int writeSeed = -243276766;
    private static int readSeedAlt = -1562659170;
    private static byte[] encodedTail = new byte[] {};
  }
}
