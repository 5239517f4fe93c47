/*
 * Holds the binding and key pieces that register TransferIbanViewModel under the ViewModel type.
 * KeyModule.provide() returns an interned string that it produces at runtime through decode.
 * decode maps each character of a static alphabet, and one key character, through a static method
 * found by reflection and cached in ReflectionCache.methodCache. It then turns the input into
 * output characters two at a time, using grid row and column arithmetic, and XORs the result.
 * decodeName supplies the reflective method names, and sneakyThrow lets any failure escape without
 * a throws clause.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherPair;
import o.ReflectionCache;

/**
 * The private constructor and the nested static types mean this class is never instantiated. It
 * only groups BindsModule and KeyModule.
 */
public final class TransferIbanViewModel_HiltModules {
  private TransferIbanViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaring the parameter as TransferIbanViewModel with a return type of ViewModel lets the
     * concrete view model be offered wherever the base ViewModel type is requested.
     */
    public abstract ViewModel binds(TransferIbanViewModel vm);
  }

  /**
   * Every static field below is shared by all callers of provide(), and the counters are rewritten
   * on each call without synchronization.
   */
  public static final class KeyModule {
    /**
     * decodeName reads this array for each character after the first. For the counts that appear
     * here, it builds a one-byte name and never reads the array.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * NAME_SEED is combined with 0x20 to form the base passed to decodeName; 21 | 0x20 gives 53,
     * and decodeName adds 65 to that base.
     */
    private static final int NAME_SEED;
    /**
     * These two counters are rewritten modulo 128 inside decode, and their parity picks branches
     * in that method.
     */
    private static int parityState;
    private static int paritySeed;
    /**
     * provide() updates this pair in the same way, and the parity of provideSeed + 21 chooses
     * which decode call runs.
     */
    private static int provideState;
    private static int provideSeed;
    /**
     * Each character here is mapped through the reflective method into a lookup table of the same
     * length. When the field is null, the table is null too.
     */
    private static char[] alphabet;
    /**
     * This character is sent through the same reflective method, and the result becomes the grid
     * width that every index = row * width + column calculation uses.
     */
    private static char gridWidthKey;

    static {
      NAME_SEED = 21;
      parityState = 0;
      paritySeed = 1;
      provideState = 0;
      provideSeed = 1;
      alphabet = new char[]{};
      gridWidthKey = '\u54b1';
    }

    private KeyModule() {}

    // Decodes an encoded character-pair string into out[0].
    private static void decode(byte offset, int length, char[] input, Object[] out) {
      // The outer try catches every throwable, including the unwrapped causes thrown further down,
      // and passes it to sneakyThrow, so decode never declares a checked exception.
      try {
        CipherPair pair = new CipherPair();
        char[] alphabet = KeyModule.alphabet;
        Throwable failure;
        // A failure stored in the failure variable leaves this labeled block by break. The code
        // after the block then throws that failure's cause when one exists, and the failure itself
        // otherwise.
        failed: {
          char[] table;
          Exception rethrown;
          if (alphabet != null) {
            int alphabetLength = alphabet.length;
            table = new char[alphabetLength];
            int index = 0;
            while (true) {
              // The loop runs while index is below the alphabet length, which the 44 and 17 switch
              // labels encode, and it exits through the break after the switch.
              switch (index < alphabetLength ? 44 : 17) {
                case 17:
                  break;
                default:
                  {
                    // This parity step only updates the shared counters and picks which of the two
                    // lookup copies below runs.
                    int parity = paritySeed + 71;
                    parityState = parity % 128;
                    if (parity % 2 != 0) {
                      char encoded = alphabet[index];
                      char decoded;
                      try {
                        Object[] args = {(int) encoded};
                        // The Method object is cached under a fixed integer key, so the class is
                        // loaded and the name decoded only on the first lookup. Later lookups
                        // reuse the same Method object.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                          Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                          byte nameBase = (byte) (NAME_SEED | 0x20);
                          byte nameStart = (byte) 0;
                          Object[] name = new Object[1];
                          decodeName(nameBase, nameStart, (byte) nameStart, name);
                          method = owner.getMethod((String) name[0], int.class);
                          ReflectionCache.methodCache.put(592732776, method);
                        }
                        // The first argument to invoke is null, so the cached method must be
                        // static. The boxed result is cast to Character.
                        decoded = (Character) ((Method) method).invoke(null, args);
                      } catch (Throwable error) {
                        failure = error;
                        break failed;
                      }
                      table[index] = decoded;
                      index *= 0;
                      continue;
                    }
                    char encoded = alphabet[index];
                    char decoded;
                    try {
                      Object[] args = {(int) encoded};
                      Object method = ReflectionCache.methodCache.get(592732776);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte nameBase = (byte) (NAME_SEED | 0x20);
                        byte nameStart = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameStart, (byte) nameStart, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                      }
                      decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                      // When a reflective call fails, the target's own exception usually arrives
                      // wrapped, so the cause is rethrown whenever one is present.
                      try {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw error;
                      } catch (Exception inner) {
                        rethrown = inner;
                        throw rethrown;
                      }
                    }
                    try {
                      table[index] = decoded;
                      index++;
                      continue;
                    } catch (Exception error) {
                      rethrown = error;
                      throw rethrown;
                    }
                  }
              }
              break;
            }
          } else {
            table = alphabet;
          }
          char gridWidthKey = KeyModule.gridWidthKey;
          char gridWidth;
          try {
            Object[] args = {(int) gridWidthKey};
            Object method = ReflectionCache.methodCache.get(592732776);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
              byte nameBase = (byte) (NAME_SEED | 0x20);
              byte nameStart = (byte) 0;
              Object[] name = new Object[1];
              decodeName(nameBase, nameStart, (byte) nameStart, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(592732776, method);
            }
            gridWidth = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
          char[] result = new char[length];
          // An odd length leaves one unpaired character, and it is decoded alone by subtracting
          // offset. For example, with a length of 5, index 4 is handled here and the pairs start
          // at indexes 0 and 2.
          if (length % 2 != 0) {
            int parity = paritySeed + 47;
            parityState = parity % 128;
            if (parity % 2 != 0) {}
            length--;
            result[length] = (char) (input[length] - offset);
          }
          // Pair processing runs only when at least two characters remain. With a length of 0 or 1
          // it goes straight to the XOR pass.
          pairs: switch (length > 1 ? 80 : 70) {
            case 80:
              pair.position = 0;
              while (true) {
                switch (pair.position < length ? 1 : 0) {
                  case 1:
                    pair.first = input[pair.position];
                    pair.second = input[pair.position + 1];
                    // Two identical characters in a pair skip the grid entirely, and each one
                    // simply has offset subtracted from it.
                    if (pair.first == pair.second) {
                      int parity = paritySeed + 49;
                      parityState = parity % 128;
                      if (parity % 2 != 0) {}
                      result[pair.position] = (char) (pair.first
                          - offset);
                      result[pair.position + 1] = (char) (pair.second - offset);
                    } else {
                      int locatedColumn;
                      try {
                        Object[] args = new Object[13];
                        args[12] = pair;
                        args[11] = (int) gridWidth;
                        args[10] = pair;
                        args[9] = pair;
                        args[8] = (int) gridWidth;
                        args[7] = pair;
                        args[6] = pair;
                        args[5] = (int) gridWidth;
                        args[4] = pair;
                        args[3] = pair;
                        args[2] = (int) gridWidth;
                        args[1] = pair;
                        args[0] = pair;
                        // The reflective call receives the shared pair object and the grid width,
                        // and its integer result is compared with pair.secondColumn. The row and
                        // column fields of the pair are read only after this call returns.
                        Object method = ReflectionCache.methodCache.get(-40273166);
                        if (method == null) {
                          Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                          byte nameBase = (byte) 0;
                          byte nameStart = (byte) nameBase;
                          Object[] name = new Object[1];
                          decodeName(nameBase, nameStart, (byte) nameStart, name);
                          method = owner.getMethod((String) name[0], Object.class, Object.class,
                              int.class, Object.class, Object.class, int.class,
                              Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class);
                          ReflectionCache.methodCache.put(-40273166, method);
                        }
                        locatedColumn = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable error) {
                        failure = error;
                        break failed;
                      }
                      // When the returned column equals the second column, a second reflective
                      // method supplies the first table index, and the second index is the second
                      // row's start plus its column.
                      if (locatedColumn == pair.secondColumn) {
                        int firstIndex;
                        try {
                          Object[] args = new Object[11];
                          args[10] = pair;
                          args[9] = (int) gridWidth;
                          args[8] = pair;
                          args[7] = (int) gridWidth;
                          args[6] = (int) gridWidth;
                          args[5] = pair;
                          args[4] = pair;
                          args[3] = (int) gridWidth;
                          args[2] = (int) gridWidth;
                          args[1] = pair;
                          args[0] = pair;
                          Object method = ReflectionCache.methodCache.get(2034981593);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                            byte nameBase = (byte) 2;
                            byte nameStart = (byte) (nameBase - 2);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameStart, (byte) nameStart, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class,
                                int.class, int.class, Object.class, Object.class,
                                int.class, int.class, Object.class, int.class,
                                Object.class);
                            ReflectionCache.methodCache.put(2034981593, method);
                          }
                          firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                          try {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw error;
                          } catch (Exception inner) {
                            rethrown = inner;
                            throw rethrown;
                          }
                        }
                        int rowStart;
                        try {
                          rowStart = pair.secondRow * gridWidth;
                        } catch (Exception error) {
                          rethrown = error;
                          throw rethrown;
                        }
                        try {
                          int secondIndex = rowStart + pair.secondColumn;
                          result[pair.position] = table[firstIndex];
                          result[pair.position + 1] = table[secondIndex];
                        } catch (Exception error) {
                          throw error;
                        }
                      } else if (pair.firstRow == pair.secondRow) {
                        int parity = parityState + 115;
                        paritySeed = parity % 128;
                        if (parity % 2 == 0) {}
                        pair.firstColumn = (pair.firstColumn + gridWidth - 1) % gridWidth;
                        pair.secondColumn = (pair.secondColumn + gridWidth - 1)
                            % gridWidth;
                        int firstIndex = pair.firstRow * gridWidth + pair.firstColumn;
                        int secondIndex = pair.secondRow * gridWidth + pair.secondColumn;
                        result[pair.position] = table[firstIndex];
                        result[pair.position + 1] = table[secondIndex];
                      } else {
                        // In any other case the two characters keep their rows and swap columns,
                        // so the first output takes the second column and the second output takes
                        // the first.
                        int firstIndex = pair.firstRow * gridWidth + pair.secondColumn;
                        int secondIndex = pair.secondRow * gridWidth + pair.firstColumn;
                        result[pair.position] = table[firstIndex];
                        result[pair.position + 1] = table[secondIndex];
                      }
                    }
                    // The position advances by two because both output slots for the pair have now
                    // been written.
                    pair.position += 2;
                    continue;
                  default:
                    break pairs;
                }
              }
            default:
              break;
          }
          // Every character is XORed with the same constant after the pair stage, including the
          // unpaired last character.
          for (int index = 0; index < result.length; index++) {
            result[index] ^= 0x359a;
          }
          out[0] = new String(result);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // The generic cast lets a checked throwable leave the method unchanged, and the
        // RuntimeException return type lets the caller write throw in front of the call.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // With the starting provideSeed of 1, parity is 22, which is even, so the first call runs
      // decode with offset 102 and length 43. provideState then becomes 22.
      int parity = provideSeed + 21;
      provideState = parity % 128;
      String key;
      switch (parity % 2 != 0 ? 82 : 69) {
        case 69:
          {
            char[] input = {};
            Object[] out = new Object[1];
            decode((byte) 102, 43, input, out);
            // Interning makes each call that produces equal text return the same pooled String
            // object.
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            char[] input = {};
            Object[] out = new Object[1];
            decode((byte) 9, 47, input, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      // provideSeed becomes (provideState + 123) % 128. After the first call that is (22 + 123) %
      // 128 = 17.
      int next = provideState + 123;
      provideSeed = next % 128;
      if (next % 2 == 0) {}
      return key;
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void decodeName(byte base, short start, int count, Object[] out) {
      // The name length is 1 - count * 4. Every caller here passes a count of 0, which gives a
      // length of 1.
      int length = 1 - count * 4;
      int value = base + 65;
      byte[] source = NAME_BYTES;
      // position starts at 3 - start * 2 and is incremented before each read, so the first byte
      // taken from the source would be at index 4 when start is 0.
      int position = 3 - start * 2;
      byte[] result = new byte[length];
      int written;
      if (source == null) {
        written = 0;
        value = position + -value;
      } else {
        written = 0;
      }
      // The first byte written is always base + 65. Each later byte subtracts the next source byte
      // from the running value, and the loop stops once length bytes have been written.
      while (true) {
        int next = written + 1;
        result[written] = (byte) value;
        position++;
        if (next == length) {
          // The String(byte[], int) constructor forms each character from the byte's low eight
          // bits and a high byte of 0.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[position];
        written = next;
        value += -delta;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased at runtime, this cast performs no check and the original throwable is
      // thrown unchanged.
      throw (T) thrown;
    }
  }
}
