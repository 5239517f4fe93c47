/*
 * Supplies the bindings for the terms-and-conditions view model. An abstract binds method maps the
 * view model to ViewModel, and KeyModule.provide returns a key string that is rebuilt at run time.
 * provide calls decode, which resolves helper methods by reflection and caches each Method in
 * ReflectionCache.methodCache under a fixed int key. decode then works out a character count and
 * builds each character from an entry of encodedBytes or encodedShorts, combined with shift, mask
 * and the previous character. decodeName builds the helper method names from nameData, and every
 * Throwable raised in decode is rethrown unchecked through sneakyThrow.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class CreditInsuranceTermsAndConditionsViewModel_HiltModules {
  private CreditInsuranceTermsAndConditionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares CreditInsuranceTermsAndConditionsViewModel as bound to ViewModel; the method has no
     * body, so only its parameter and return types carry meaning.
     */
    public abstract ViewModel binds(CreditInsuranceTermsAndConditionsViewModel vm);
  }

  public static final class KeyModule {
    private static short[] encodedShorts;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int branchCounter;
    private static int branchState;
    private static int provideCounter;
    private static int provideState;
    /**
     * offsetKey moves the table position, lengthKey is both passed to the length helper and added
     * to a table-derived length, and charKey is passed to the first-character helper.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * decode reads this table when it is non-null and falls back to encodedShorts otherwise.
     */
    private static byte[] encodedBytes;

    static {
      // Each of these values is read again on every decode call, so changing any one of them
      // changes every string that decode produces.
      nameSeed = 247;
      branchCounter = 0;
      branchState = 1;
      provideCounter = 0;
      provideState = 1;
      offsetKey = 648325467;
      lengthKey = -178376860;
      charKey = -2109354411;
      encodedBytes = new byte[]{};
    }

    public static String provide() {
      int branch = provideCounter + 123;
      provideState = branch % 128;
      if (branch % 2 == 0) {
      }
      Object[] result = new Object[1];
      // decode writes its output into result[0] rather than returning it; with mask 0 the XOR in
      // the per-character step leaves each value unchanged, so only shift 23 and the previous
      // character alter it.
      decode(-1998315673, (byte) 0, 738556411, (short) 23, -59, result);
      // intern returns the canonical String instance, so repeated provide calls yield the same
      // object for equal contents.
      String key = ((String) result[0]).intern();
      int next = provideState + 11;
      provideCounter = next % 128;
      if (next % 2 != 0) {
      }
      return key;
    }

    private KeyModule() {
    }

    /**
     * Rebuilds an obfuscated string from the encoded tables and stores it in {@code result[0]}.
     */
    private static void decode(int seed, byte mask, int start, short shift, int lengthSeed, Object[] result) {
      // The outer catch passes any Throwable to sneakyThrow, so checked exceptions leave decode
      // without being declared.
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthKey = KeyModule.lengthKey;
        Throwable error;
        // A failed reflective call sets error and leaves this block through break failed; the
        // success path returns at the end of the block instead.
        failed: {
          int found;
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = lengthKey;
            args[0] = lengthSeed;
            // The Method is resolved once and then reused from the cache; the same key is used
            // again for the table-index lookup, so both lookups resolve the same two-int static
            // method.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte zero = (byte) 0;
              byte nameLength = (byte) nameData.length;
              Object[] name = new Object[1];
              decodeName(zero, (byte) (zero - 1), nameLength, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
            // A helper result of -1 means the length must be read from the table; any other value
            // is used directly as the length.
            found = length == -1 ? 0 : 1;
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          int needsLength;
          // This inverts found: a usable helper length (found 1) gives needsLength 0, and a result
          // of -1 gives 1.
          switch (found) {
            case 1:
              needsLength = 0;
              break;
            default:
              needsLength = 1;
              break;
          }
          Exception failure;
          if (needsLength != 0) {
            byte[] bytes = KeyModule.encodedBytes;
            if (bytes != null) {
              int branch = branchCounter + 71;
              branchState = branch % 128;
              if (branch % 2 == 0) {
              }
              int count = bytes.length;
              byte[] converted = new byte[count];
              int index = 0;
              while (index < count) {
                byte value = bytes[index];
                byte convertedValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.methodCache.get(26780931);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 4), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(26780931, method);
                  }
                  convertedValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // Reflection wraps a helper's exception, so its cause is rethrown where present
                  // and the caller sees the original exception.
                  try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  } catch (Exception rethrown) {
                    failure = rethrown;
                    throw failure;
                  }
                }
                try {
                  converted[index] = convertedValue;
                  index++;
                } catch (Exception e) {
                  failure = e;
                  throw failure;
                }
              }
              int nextBranch = branchState + 69;
              branchCounter = nextBranch % 128;
              if (nextBranch % 2 != 0) {
              }
              bytes = converted;
            }
            if (bytes != null) {
              byte[] table = KeyModule.encodedBytes;
              // The table index comes from the same two-int helper, this time called with start
              // and offsetKey.
              int offset = offsetKey;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = start;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                  byte zero = (byte) 0;
                  byte nameLength = (byte) nameData.length;
                  Object[] name = new Object[1];
                  decodeName(zero, (byte) (zero - 1), nameLength, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-2013912985, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              // XOR with the 64-bit constant followed by narrowing to byte keeps the low eight
              // bits, and the outer cast narrows the sum again, so this length lies in -128..127.
              length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                  + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
            } else {
              // This is the short-table variant of the same formula; the short casts keep the
              // length within -32768..32767.
              length = (short) ((short) (int) (encodedShorts[(int) (offsetKey
                  ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                  + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
            }
          }
          // A length of zero or below skips character building, and result[0] then receives
          // whatever the builder holds.
          if (length > 0) {
            int branch = branchCounter + 67;
            branchState = branch % 128;
            if (branch % 2 == 0) {
            }
            // Characters are read backwards from the end of the run via position--; for example,
            // start 10 and length 5 give end 13, to which the XOR-derived offset is added, plus 1
            // when the length came from the table.
            int end = start + length - 2;
            state.position = (needsLength != 0 ? 1 : 0)
                + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + end);
            int key = charKey;
            Object target;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = key;
              args[1] = seed;
              args[0] = state;
              // The four-argument helper receives state, seed, charKey and builder and returns the
              // builder; the character appended next is whatever state.current holds after that
              // call.
              Object method = ReflectionCache.methodCache.get(-225920088);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                ReflectionCache.methodCache.put(-225920088, method);
              }
              target = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            ((StringBuilder) target).append(state.current);
            // previous carries each character into the next step, where the new character is
            // ((table value + shift) ^ mask) + previous, so a change to any value shifts every
            // later character.
            state.previous = state.current;
            byte[] bytes = KeyModule.encodedBytes;
            byte[] unmasked;
            if (bytes != null) {
              int count = bytes.length;
              unmasked = new byte[count];
              for (int index = 0; index < count; index++) {
                try {
                  int step = branchCounter + 61;
                  branchState = step % 128;
                  int parity = step % 2;
                } catch (Exception e) {
                  throw e;
                }
                unmasked[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
              }
            } else {
              unmasked = bytes;
            }
            int useBytes = unmasked != null ? 1 : 0;
            try {
              // count starts at 1 because the first character is already appended; the loop stops
              // when count reaches length, so length 3 yields the first character plus two more.
              state.count = 1;
            } catch (Exception e) {
              failure = e;
              throw failure;
            }
            while (true) {
              // Selector 0 appends one more character and loops again; selector 1 ends the loop.
              switch (state.count < length ? 0 : 1) {
                case 1:
                  break;
                default:
                  {
                    if (useBytes != 0) {
                      state.current = (char) (((byte) ((byte) (int) (KeyModule.encodedBytes[state.position--]
                          ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                      state.current = (char) (((short) ((short) (int) (encodedShorts[state.position--]
                          ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                    continue;
                  }
              }
              break;
            }
          }
          result[0] = builder.toString();
          return;
        }
        // This is reached only through break failed; any reflection wrapper is unwrapped here too
        // before rethrowing.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Builds a reflected method name from {@link #nameData} and stores it in {@code result[0]}.
     */
    private static void decodeName(short lengthSeed, int offset, short base, Object[] result) {
      // value starts at 110 - 2*base, length is 1 - 4*lengthSeed and position starts at offset +
      // 4; every call in decode passes lengthSeed 0, so length is 1 and the method returns after
      // writing one byte, without reading data.
      int value = 110 - base * 2;
      byte[] data = nameData;
      int length = 1 - lengthSeed * 4;
      int position = offset + 4;
      byte[] chars = new byte[length];
      int last = length - 1;
      int index;
      if (data == null) {
        index = 0;
        // Only when data is null is the starting position added to value.
        value += position;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        chars[index] = (byte) value;
        if (index == last) {
          // The String(byte[], int) constructor puts each byte in the low eight bits of a char
          // whose high byte is the given 0.
          result[0] = new String(chars, 0);
          return;
        }
        byte delta = data[position];
        index++;
        value += delta;
      }
    }

    /**
     * The cast to the generic T is erased, so any Throwable is thrown without a checked
     * declaration, and the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
