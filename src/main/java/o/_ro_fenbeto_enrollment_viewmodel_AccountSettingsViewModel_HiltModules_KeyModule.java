/*
 * Defines an abstract base class with four nested singleton subclasses, each of whose toString
 * rebuilds a string from encoded data. Each subclass uses its own scheme: pairs of characters
 * looked up in a flat character table, 16 rounds over pairs of ints with a key schedule, a
 * per-character XOR with a static long seed, or a shift, rotate and optional reverse of
 * characters. Each decode method reads its class-level key material and calls static helpers that
 * it finds by reflection through ReflectionSupport. It caches those helpers in
 * ReflectionSupport.methodCache under fixed integer keys and writes its text into result[0], which
 * toString then interns. Static counters in each subclass are advanced modulo 128 by most calls,
 * and their parity picks between branches, so the path taken depends on earlier calls. Each static
 * initializer sets its key material before it builds INSTANCE, and a failed reflective call is
 * unwrapped to its cause and rethrown through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

/**
 * Holds no instance state of its own; each nested subclass keeps its decode keys and its counters
 * in its own static fields, so all four singletons are independent of one another.
 */
public abstract class _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule {

  /**
   * No-argument constructor; in the shown code it is reached only through the byte overload below,
   * because every subclass calls super with a byte.
   */
  private _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule() {
  }

  /**
   * The marker value is never read; every nested subclass passes zero, and the call only runs the
   * private constructor.
   */
  public _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule(byte marker) {
    this();
  }

  /** Singleton whose {@code toString} decodes its name through a character table. */
  public static final class PairTableVariant extends _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule {
    /**
     * Set to zero in the static initializer and not read anywhere else in this class.
     */
    public static final int RESERVED;
    /**
     * Row length of the character table; decode passes it through the same reflective char
     * conversion as the table entries and then uses the result as the modulus for all row and
     * column arithmetic.
     */
    private static char tableWidth;
    /**
     * Flat character table read as rows of tableWidth chars, so a cell sits at row times width
     * plus column; decode reads it into a local and copies it before any lookup.
     */
    private static char[] table;
    /**
     * Signed byte deltas that decodeName adds one by one to build the names of reflected methods.
     */
    private static final byte[] nameBytes;
    /**
     * Read only in decode, where its low four bits, taken with & 0xf, give the base of one
     * decodeName call.
     */
    private static final int nameSeed;
    /**
     * decodeState and decodeCounter are advanced only inside decode; each new value is the other
     * one plus a constant, reduced modulo 128, so the value stays between 0 and 127.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * callState and callCounter play the same role for toString, hashCode and equals; because they
     * are static, every instance and every thread advances the same pair.
     */
    private static int callState;
    private static int callCounter;
    /** The singleton instance. */
    public static final _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.PairTableVariant INSTANCE;

    static {
      RESERVED = 0;
      nameBytes = new byte[]{};
      nameSeed = 34;
      decodeState = 0;
      // The counters start at 0 and 1; until hashCode changes callState, the first toString
      // computes step as 0 + 113 = 113, which is odd and takes the default decode branch.
      decodeCounter = 1;
      callState = 0;
      callCounter = 1;
      // Runs before INSTANCE is created, so table and tableWidth are already set when any toString
      // call reaches decode.
      initTable();
      INSTANCE = new _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.PairTableVariant();
      // Advances callCounter once at class load; the parity test that follows has an empty body.
      int step = callState + 11;
      callCounter = step % 128;
      if (step % 2 == 0) {}
    }

    /**
     * Private, so the static initializer is the only place in the shown code that creates an
     * instance of this class.
     */
    private PairTableVariant() {
      super((byte) 0);
    }

    /** Decodes {@code count} characters of {@code input} into {@code result[0]}. */
    private static void decode(byte offset, int count, char[] input, Object[] result) {
      // The whole body runs inside one try, so any Throwable, checked or not, leaves through
      // sneakyThrow without a throws clause.
      try {
        // Scratch state for one pass: the current pair index, the two characters, and the row and
        // column fields that the pair rules below read.
        PairCipherState state = new PairCipherState();
        // Reads the static table once into a local, so the copy below works from a single
        // reference.
        char[] source = table;
        Throwable failure;
        // Leaving the failed block with break hands the saved Throwable to the unwrapping code
        // after it; a normal run returns from inside the block.
        failed: {
          char[] alphabet;
          // A non-null table is copied one char at a time through a reflective conversion; the
          // case label numbers only select the branch.
          copied: switch (source != null ? 75 : 53) {
            case 75:
              {
                int step = decodeCounter + 91;
                decodeState = step % 128;
                if (step % 2 != 0) {}
                int size = source.length;
                // The converted copy is a fresh array, so the static table itself is never written
                // by decode.
                alphabet = new char[size];
                int index = 0;
                while (true) {
                  switch (index < size ? 95 : 29) {
                    case 95:
                      {
                        int innerStep = decodeState + 99;
                        decodeCounter = innerStep % 128;
                        if (innerStep % 2 == 0) {}
                        char current = source[index];
                        char converted;
                        try {
                          Object[] arguments = {(int) current};
                          // The Method is fetched from the shared cache by a fixed key; on a miss
                          // the owner class is resolved, the name is rebuilt by decodeName, and
                          // the lookup is stored so later calls skip it while the cache keeps the
                          // entry.
                          Object method = ReflectionSupport.methodCache.get(592732776);
                          if (method == null) {
                            Class owner = (Class) ReflectionSupport.resolveClass('\ud32b', 419, 37);
                            byte seed = (byte) -1;
                            Object[] name = new Object[1];
                            decodeName((byte) 53, seed, (byte) (seed + 1), name);
                            // The reflected method takes one int and is invoked as static with a
                            // null receiver; its result is unboxed as a Character.
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionSupport.methodCache.put(592732776, method);
                          }
                          converted = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                          // Saves the failure and jumps out of the failed block; Method.invoke
                          // wraps exceptions from the target in InvocationTargetException, which
                          // the handler at the end unwraps.
                          failure = thrown;
                          break failed;
                        }
                        alphabet[index] = converted;
                        index++;
                        continue;
                      }
                    default:
                      // Ends the copy; breaking the labelled switch skips the default assignment,
                      // so alphabet stays the converted copy.
                      break copied;
                  }
                }
              }
            default:
              // Only a null table reaches this case, so alphabet is null as well.
              alphabet = source;
              break;
          }
          // The width goes through the same cached char conversion as the table entries, and
          // widthValue is used for every index computed below.
          char width = tableWidth;
          char widthValue;
          try {
            Object[] arguments = {(int) width};
            Object method = ReflectionSupport.methodCache.get(592732776);
            if (method == null) {
              Class owner = (Class) ReflectionSupport.resolveClass('\ud32b', 419, 37);
              byte seed = (byte) -1;
              Object[] name = new Object[1];
              decodeName((byte) 53, seed, (byte) (seed + 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionSupport.methodCache.put(592732776, method);
            }
            widthValue = (Character) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          // output has exactly count slots; an odd final character is handled alone before any
          // pairs are formed.
          char[] output = new char[count];
          // Example: with count 7, output[6] becomes input[6] minus offset, and count drops to 6,
          // which leaves three pairs.
          if (count % 2 != 0) {
            count--;
            output[count] = (char) (input[count] - offset);
          }
          // After the odd adjustment count is even, so an original count of 1 becomes 0 here and
          // skips the pair loop, leaving only the XOR pass.
          if (count > 1) {
            state.index = 0;
            // Each pass handles the characters at state.index and state.index plus one, then steps
            // the index by two.
            pairs: while (true) {
              switch (state.index < count ? 1 : 0) {
                case 0:
                  break pairs;
                default:
                  {
                    int step = decodeCounter + 43;
                    decodeState = step % 128;
                    written: {
                      identical: {
                        // The counter parity picks how the second character of the pair is read
                        // from the input.
                        if (step % 2 != 0) {
                          state.first = input[state.index];
                          state.second = input[state.index >> 1];
                          // A pair of two equal characters skips the table; break identical jumps
                          // to the code that writes both back minus offset.
                          switch (state.first == state.second ? 1 : 0) {
                            case 1:
                              break identical;
                            default:
                              break;
                          }
                        } else {
                          state.first = input[state.index];
                          state.second = input[state.index + 1];
                          switch (state.first == state.second ? 1 : 0) {
                            case 1:
                              break identical;
                            default:
                              break;
                          }
                        }
                        int column;
                        try {
                          // Arguments are placed in the order of the reflected 13-parameter
                          // signature: state fills the Object slots and the converted width fills
                          // the int slots.
                          Object[] arguments = new Object[13];
                          arguments[12] = state;
                          arguments[11] = (int) widthValue;
                          arguments[10] = state;
                          arguments[9] = state;
                          arguments[8] = (int) widthValue;
                          arguments[7] = state;
                          arguments[6] = state;
                          arguments[5] = (int) widthValue;
                          arguments[4] = state;
                          arguments[3] = state;
                          arguments[2] = (int) widthValue;
                          arguments[1] = state;
                          arguments[0] = state;
                          Object method = ReflectionSupport.methodCache.get(-40273166);
                          if (method == null) {
                            Class owner = (Class) ReflectionSupport.resolveClass('\ue776', 1352, 16);
                            byte seed = (byte) 0;
                            byte start = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeName(seed, start, (byte) (start + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class,
                                int.class, Object.class, Object.class, int.class,
                                Object.class, Object.class, int.class, Object.class,
                                Object.class, int.class, Object.class);
                            ReflectionSupport.methodCache.put(-40273166, method);
                          }
                          // The returned column is compared with state.secondColumn next; in this
                          // method the row and column fields of state are only read or shifted
                          // from their current values, never set from scratch.
                          column = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          // This unlabelled break leaves the switch over the pair index and
                          // reaches the break to the failure handler after the loop.
                          break;
                        }
                        // Same-column case: the first table index comes from another reflective
                        // call, and the second is rebuilt from the second row and column.
                        if (column == state.secondColumn) {
                          int firstIndex;
                          try {
                            Object[] arguments = new Object[11];
                            arguments[10] = state;
                            arguments[9] = (int) widthValue;
                            arguments[8] = state;
                            arguments[7] = (int) widthValue;
                            arguments[6] = (int) widthValue;
                            arguments[5] = state;
                            arguments[4] = state;
                            arguments[3] = (int) widthValue;
                            arguments[2] = (int) widthValue;
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionSupport.methodCache.get(2034981593);
                            if (method == null) {
                              Class owner = (Class) ReflectionSupport.resolveClass('\0', 147, 14);
                              byte seed = (byte) (nameSeed & 0xf);
                              byte start = (byte) (seed - 3);
                              Object[] name = new Object[1];
                              decodeName(seed, start, (byte) (start + 1), name);
                              method = owner.getMethod((String) name[0], Object.class,
                                  Object.class, int.class, int.class, Object.class,
                                  Object.class, int.class, int.class, Object.class,
                                  int.class, Object.class);
                              ReflectionSupport.methodCache.put(2034981593, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                          } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                          }
                          // The flat table index is row times width plus column; with width 5, row
                          // 2 and column 3 give 2 * 5 + 3 = 13.
                          int secondIndex = state.secondRow * widthValue + state.secondColumn;
                          output[state.index] = alphabet[firstIndex];
                          output[state.index + 1] = alphabet[secondIndex];
                          break written;
                        }
                        // Same-row case: each column moves one step to the left and wraps around
                        // inside the row.
                        if (state.firstRow == state.secondRow) {
                          // Adding the width before subtracting one keeps the value non-negative:
                          // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                          // becomes 2.
                          state.firstColumn = (state.firstColumn + widthValue - 1) % widthValue;
                          state.secondColumn = (state.secondColumn + widthValue - 1) % widthValue;
                          int firstIndex = state.firstRow * widthValue + state.firstColumn;
                          int secondIndex = state.secondRow * widthValue + state.secondColumn;
                          output[state.index] = alphabet[firstIndex];
                          output[state.index + 1] = alphabet[secondIndex];
                          break written;
                        }
                        // Different row and column: each character keeps its own row and takes the
                        // other one's column, so with width 5 the cells (1,2) and (3,4) give
                        // indexes 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                        int firstIndex = state.firstRow * widthValue + state.secondColumn;
                        int secondIndex = state.secondRow * widthValue + state.firstColumn;
                        output[state.index] = alphabet[firstIndex];
                        output[state.index + 1] = alphabet[secondIndex];
                        break written;
                      }
                      // Reached only through break identical; both characters are written back as
                      // input minus offset, and char arithmetic wraps modulo 65536.
                      output[state.index] = (char) (state.first - offset);
                      output[state.index + 1] = (char) (state.second - offset);
                    }
                    // Moves to the next pair; because count is even here, state.index plus one
                    // always stays inside output.
                    state.index += 2;
                    int current;
                    Exception rethrown;
                    try {
                      current = decodeState;
                    } catch (Exception caught) {
                      rethrown = caught;
                      throw rethrown;
                    }
                    // Counter update between pairs; the surrounding try blocks rethrow unchanged,
                    // and the parity test that follows has an empty body.
                    int next = current + 39;
                    int wrapped = next % 128;
                    try {
                      decodeCounter = wrapped;
                    } catch (Exception caught) {
                      rethrown = caught;
                      throw rethrown;
                    }
                    if (next % 2 == 0) {}
                    continue;
                  }
              }
              // Reached only when a reflective call inside the loop saved a failure, because the
              // normal exit uses break pairs.
              break failed;
            }
          }
          // Final pass over the output, covering both the pair results and any odd trailing
          // character.
          int position = 0;
          while (position < output.length) {
            int step = decodeCounter + 43;
            decodeState = step % 128;
            // decodeCounter does not change inside this loop, so every iteration takes the same
            // branch: an even step XORs each char with 0x359a and advances by one, while an odd
            // step XORs with 0x447e and jumps 48 positions ahead.
            switch (step % 2 != 0 ? 0 : 1) {
              case 1:
                output[position] ^= 0x359a;
                position++;
                continue;
              default:
                output[position] ^= 0x447e;
                position += 48;
                continue;
            }
          }
          // The decoded text goes into result[0], which is how decode returns it; toString reads
          // it from there and interns it.
          result[0] = new String(output);
          return;
        }
        // Method.invoke reports failures of the target as InvocationTargetException, so the cause
        // is thrown when there is one, and otherwise the reflective failure itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // sneakyThrow rethrows the original Throwable unchanged, even though decode declares no
        // checked exceptions.
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Sets the table and its width; the static initializer calls it before building INSTANCE.
     */
    static void initTable() {
      table = new char[]{};
      tableWidth = '\u54b7';
    }

    @Override public String toString() {
      // Advances callCounter from callState and lets its parity choose one of two decode calls
      // that differ in offset and count.
      int step = callState + 113;
      callCounter = step % 128;
      String text;
      switch (step % 2 == 0 ? 0 : 1) {
        case 0:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode((byte) 109, 70, encoded, result);
            // Interning returns the canonical String instance, so equal decoded texts from
            // repeated calls share one object.
            text = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode((byte) 9, 6, encoded, result);
            text = ((String) result[0]).intern();
            break;
          }
      }
      // A second counter update after decoding; the returned text does not depend on it.
      int nextStep = callState + 107;
      callCounter = nextStep % 128;
      if (nextStep % 2 == 0) {}
      return text;
    }

    /**
     * Fixed hash value; since equals treats every PairTableVariant as equal, one shared constant
     * keeps hashCode consistent with equals.
     */
    @Override public int hashCode() {
      int step = callCounter + 115;
      callState = step % 128;
      if (step % 2 != 0) {}
      int nextStep = callCounter + 73;
      callState = nextStep % 128;
      switch (nextStep % 2 != 0 ? 64 : 40) {
        case 40:
          break;
        default:
          try {
            int quotient = 62 / 0;
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
      }
      return 2039424141;
    }

    @Override public boolean equals(Object other) {
      // Gives true for the same reference or for any other PairTableVariant, and false for other
      // types or null, because instanceof is false for null.
      boolean equal = false;
      int step = callState + 51;
      callCounter = step % 128;
      if (step % 2 == 0) {}
      switch (this == other ? 0 : 1) {
        case 1:
          switch (!(other instanceof _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.PairTableVariant) ? 71 : 86) {
            case 71:
              {
                int nextStep = callState + 65;
                callCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
                return equal;
              }
            default:
              {
                equal = true;
                return equal;
              }
          }
        default:
          {
            int nextStep = callState + 41;
            callCounter = nextStep % 128;
            if (nextStep % 2 == 0) {}
            equal = true;
            break;
          }
      }
      return equal;
    }

    /** Builds a reflective method name from {@code nameBytes} into {@code result[0]}. */
    private static void decodeName(short base, short start, int lengthSeed, Object[] result) {
      // Builds size bytes: the first is base plus 65, and each later one adds the next signed byte
      // of nameBytes, reading from position start plus 5 onward.
      int value = base + 65;
      int position = start + 4;
      int written = -1;
      // Size is 1 minus four times lengthSeed, so lengthSeed -1 gives 5 bytes; a positive
      // lengthSeed gives a negative size, and new byte[] throws NegativeArraySizeException.
      int size = 1 - lengthSeed * 4;
      byte[] source = nameBytes;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (source == null) {
        value = last + position;
      }
      while (true) {
        written++;
        bytes[written] = (byte) value;
        if (written == last) {
          // The String(byte[], int) constructor builds each char from the given high byte, here
          // zero, and the low eight bits of the byte, so every byte maps to a char from 0 to 255.
          result[0] = new String(bytes, 0);
          return;
        }
        position++;
        value += source[position];
      }
    }

    /**
     * Erasure turns the cast to T into a cast to Throwable, so any Throwable leaves without a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(...) to
     * end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /** Singleton whose {@code toString} decodes its name with a 16-round block cipher. */
  public static final class BlockCipherVariant extends _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule {
    /**
     * Key words for the rounds; decode converts each word through a reflective int method before
     * use, and it needs at least 18 of them because subkeys 16 and 17 are applied after the
     * rounds.
     */
    private static int[] keySchedule;
    /**
     * Signed deltas that decodeName subtracts one by one to build the names of reflected methods.
     */
    private static final byte[] nameBytes = {};
    /**
     * Assigned at class load; no method shown here reads it.
     */
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeCounter;
    private static int callState;
    private static int callCounter;
    /** The singleton instance. */
    public static final _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.BlockCipherVariant INSTANCE;

    static {
      // The whole initializer is wrapped so that any Throwable from initKeySchedule or from
      // construction leaves through sneakyThrow; the inner catches rethrow unchanged.
      try {
        nameSeed = 138;
        decodeState = 0;
        decodeCounter = 1;
        callState = 0;
        callCounter = 1;
        Exception rethrown;
        try {
          // Sets keySchedule before INSTANCE exists, so every toString call on the instance finds
          // it already assigned.
          initKeySchedule();
        } catch (Exception caught) {
          rethrown = caught;
          throw rethrown;
        }
        _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.BlockCipherVariant instance = new _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.BlockCipherVariant();
        try {
          INSTANCE = instance;
        } catch (Exception caught) {
          rethrown = caught;
          throw rethrown;
        }
        int step = callState + 79;
        callCounter = step % 128;
        if (step % 2 == 0) {}
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /** Decodes {@code blocks} and keeps the first {@code count} characters in {@code result[0]}. */
    private static void decode(int[] blocks, int count, Object[] result) {
      // The whole body runs in one try, so any failure leaves through sneakyThrow without a throws
      // clause.
      try {
        BlockCipherState state = new BlockCipherState();
        // Scratch space for the four 16-bit halves of the two ints in one block.
        char[] halves = new char[4];
        // Two chars per int: each pair of input ints yields four output chars, starting at twice
        // state.index.
        char[] output = new char[blocks.length * 2];
        int[] keys = keySchedule;
        Throwable failure;
        failed: {
          // A non-null schedule is converted one word at a time through a reflective int-to-int
          // method; both parity branches below do the same conversion.
          if (keys != null) {
            int step = decodeState + 99;
            decodeCounter = step % 128;
            if (step % 2 == 0) {}
            int size = keys.length;
            int[] converted = new int[size];
            int index = 0;
            copied: while (true) {
              switch (index < size ? 1 : 0) {
                case 0:
                  keys = converted;
                  break copied;
                default:
                  {
                    int innerStep = decodeState + 27;
                    decodeCounter = innerStep % 128;
                    if (innerStep % 2 == 0) {
                      int key = keys[index];
                      int value;
                      try {
                        Object[] arguments = {key};
                        // Cached under a fixed key; on a miss the owner class is resolved, its
                        // method name is rebuilt by decodeName, and the Method is stored for later
                        // calls.
                        Object method = ReflectionSupport.methodCache.get(-1907295932);
                        if (method == null) {
                          Class owner = (Class) ReflectionSupport.resolveClass('\u7705', 867, 40);
                          byte seed = (byte) 0;
                          byte start = (byte) seed;
                          Object[] name = new Object[1];
                          decodeName(seed, start, (byte) start, name);
                          method = owner.getMethod((String) name[0], int.class);
                          ReflectionSupport.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, arguments);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        // This unlabelled break leaves the switch over the index and reaches the
                        // break to the failure handler.
                        break;
                      }
                      converted[index] = value;
                      index++;
                      continue;
                    }
                    int key = keys[index];
                    int value;
                    try {
                      Object[] arguments = {key};
                      Object method = ReflectionSupport.methodCache.get(-1907295932);
                      if (method == null) {
                        Class owner = (Class) ReflectionSupport.resolveClass('\u7705', 867, 40);
                        byte seed = (byte) 0;
                        byte start = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, start, (byte) start, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionSupport.methodCache.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break;
                    }
                    converted[index] = value;
                    index++;
                    continue;
                  }
              }
              // Reached only when a conversion failed, since the normal exit uses break copied.
              break failed;
            }
          }
          // subkeys takes its length from the converted keys; the schedule is then converted a
          // second time and copied into it.
          int[] subkeys = new int[keys.length];
          int[] schedule = keySchedule;
          // A null schedule takes the default case and is used as it is.
          scheduled: switch (schedule != null ? 9 : 84) {
            case 9:
              {
                int size = schedule.length;
                int[] converted = new int[size];
                int index = 0;
                while (true) {
                  switch (index < size ? 93 : 1) {
                    case 93:
                      {
                        int key = schedule[index];
                        int value;
                        try {
                          Object[] arguments = {key};
                          Object method = ReflectionSupport.methodCache.get(-1907295932);
                          if (method == null) {
                            Class owner = (Class) ReflectionSupport.resolveClass('\u7705', 867, 40);
                            byte seed = (byte) 0;
                            byte start = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, start, (byte) start, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionSupport.methodCache.put(-1907295932, method);
                          }
                          value = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break failed;
                        }
                        converted[index] = value;
                        index++;
                        continue;
                      }
                    default:
                      {
                        int step = decodeState + 15;
                        decodeCounter = step % 128;
                        if (step % 2 == 0) {}
                        schedule = converted;
                        // Leaving the labelled switch skips the default case, so schedule keeps
                        // the converted copy.
                        break scheduled;
                      }
                  }
                }
              }
            default:
              break;
          }
          // Copies the converted words into subkeys, the array that prepareKeys receives and that
          // the rounds index.
          System.arraycopy(schedule, 0, subkeys, 0, subkeys.length);
          state.index = 0;
          blockLoop: while (true) {
            // The loop ends once state.index reaches blocks.length; each block uses
            // blocks[state.index] and the int after it.
            if (state.index < blocks.length) {
              Exception rethrown;
              try {
                int step = decodeCounter + 97;
                decodeState = step % 128;
                int parity = step % 2;
              } catch (Exception caught) {
                rethrown = caught;
                throw rethrown;
              }
              // Each int is split into its high and low 16 bits; for 0x00410042 the halves are
              // 0x0041 and 0x0042.
              halves[0] = (char) (blocks[state.index] >> 16);
              halves[1] = (char) blocks[state.index];
              halves[2] = (char) (blocks[state.index + 1] >> 16);
              halves[3] = (char) blocks[state.index + 1];
              // Rejoining the halves rebuilds the same two ints as left and right: 0x0041 shifted
              // left by 16, plus 0x0042, gives 0x00410042.
              state.left = (halves[0] << 16) + halves[1];
              state.right = (halves[2] << 16) + halves[3];
              // prepareKeys gets the subkeys once before the rounds and once again after them for
              // every block.
              BlockCipherState.prepareKeys(subkeys);
              int round = 0;
              while (true) {
                // Sixteen rounds, each with subkeys[round]: left is XORed with the subkey and
                // passed through roundFunction, then the reflective call's result becomes the new
                // right while the old right becomes the new left.
                switch (round < 16 ? 0 : 1) {
                  case 0:
                    {
                      int left;
                      try {
                        left = state.left;
                      } catch (Exception caught) {
                        rethrown = caught;
                        throw rethrown;
                      }
                      int subkey = subkeys[round];
                      try {
                        state.left = left ^ subkey;
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int next;
                        try {
                          Object[] arguments = new Object[4];
                          arguments[3] = state;
                          arguments[2] = state;
                          arguments[1] = mixed;
                          arguments[0] = state;
                          // Looked up under a fixed cache key; on a miss the method is found by
                          // name on the resolved class and stored.
                          Object method = ReflectionSupport.methodCache.get(-1961624268);
                          if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class,
                                Object.class);
                            ReflectionSupport.methodCache.put(-1961624268, method);
                          }
                          next = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                          // Failures inside the rounds are unwrapped and thrown at once instead of
                          // being saved in failure.
                          Throwable cause = thrown.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw thrown;
                        }
                        state.left = state.right;
                        state.right = next;
                        round++;
                        continue;
                      } catch (Exception caught) {
                        rethrown = caught;
                        throw rethrown;
                      }
                    }
                  default:
                    {
                      // Swaps left and right back after the last round, then XORs right with
                      // subkeys[16] and left with subkeys[17].
                      int swap = state.left;
                      state.left = state.right;
                      state.right = swap;
                      state.right ^= subkeys[16];
                      state.left ^= subkeys[17];
                      int[] block = {state.left, state.right};
                      // Unsigned shifts split each word into its high and low 16 bits for output.
                      halves[0] = (char) (state.left >>> 16);
                      halves[1] = (char) state.left;
                      halves[2] = (char) (state.right >>> 16);
                      halves[3] = (char) state.right;
                      BlockCipherState.prepareKeys(subkeys);
                      // Writes the four chars at twice the block index; if the index advances by
                      // two per block, successive blocks land at output 0 to 3, 4 to 7 and so on.
                      output[state.index * 2] = halves[0];
                      output[state.index * 2 + 1] = halves[1];
                      output[state.index * 2 + 2] = halves[2];
                      output[state.index * 2 + 3] = halves[3];
                      try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        // No statement here changes state.index, so the loop moves on to the next
                        // block only through this reflective call on state.
                        Object method = ReflectionSupport.methodCache.get(1839068945);
                        if (method == null) {
                          method = ((Class) ReflectionSupport.resolveClass('\0', 3321, 39))
                              .getMethod("", Object.class, Object.class);
                          ReflectionSupport.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        continue blockLoop;
                      } catch (Throwable thrown) {
                        failure = thrown;
                        // Leaving blockLoop on failure skips the result and goes straight to the
                        // unwrapping code.
                        break blockLoop;
                      }
                    }
                }
              }
            }
            // Reached once state.index is no longer below blocks.length; only the first count
            // chars form the text, so count must not exceed twice blocks.length or the String
            // constructor throws.
            result[0] = new String(output, 0, count);
            return;
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Private, so the static initializer is the only place in the shown code that creates an
     * instance.
     */
    private BlockCipherVariant() {
      super((byte) 0);
    }

    /**
     * Sets keySchedule; the static initializer calls it before it builds INSTANCE.
     */
    static void initKeySchedule() {
      keySchedule = new int[]{};
    }

    @Override public String toString() {
      // Counter parity chooses between two decode calls that keep 8 or 58 chars; at first use
      // callCounter is 79 from the static initializer, so unless equals has changed it, step is
      // 120, which is even, and the call that keeps 8 chars runs.
      int step = callCounter + 41;
      callState = step % 128;
      String text;
      switch (step % 2 != 0 ? 66 : 94) {
        case 94:
          {
            int[] encoded = {};
            Object[] result = new Object[1];
            decode(encoded, 8, result);
            // Interning gives one shared String object for equal results.
            text = ((String) result[0]).intern();
            break;
          }
        default:
          {
            int[] encoded = {};
            Object[] result = new Object[1];
            decode(encoded, 58, result);
            text = ((String) result[0]).intern();
            break;
          }
      }
      return text;
    }

    /**
     * Fixed hash; it stays consistent with equals, which treats other BlockCipherVariant objects
     * as equal.
     */
    @Override public int hashCode() {
      int step = callCounter + 77;
      callState = step % 128;
      switch (step % 2 != 0 ? 0 : 1) {
        case 1:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
      }
      return -986539453;
    }

    @Override public boolean equals(Object other) {
      try {
        boolean result = true;
        boolean mismatch = false;
        int step = callCounter + 23;
        callState = step % 128;
        if (step % 2 != 0) {}
        Exception failure;
        switch (this == other ? 74 : 32) {
          case 74:
            {
              int current;
              try {
                current = callState;
              } catch (Exception caught) {
                throw caught;
              }
              int next = current + 13;
              int wrapped = next % 128;
              try {
                callCounter = wrapped;
                switch (next % 2 == 0 ? 0 : 1) {
                  case 1:
                    break;
                  default:
                    result = false;
                    break;
                }
                return result;
              } catch (Exception caught) {
                failure = caught;
                break;
              }
            }
          default:
            {
              // Another object of this class gives true, while any other type or null gives false.
              if (!(other instanceof _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.BlockCipherVariant)) {
                try {
                  int next = callState + 71;
                  callCounter = next % 128;
                  int parity = next % 2;
                  return mismatch;
                } catch (Exception caught) {
                  failure = caught;
                  break;
                }
              }
              return true;
            }
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /** Builds a reflective method name from {@code nameBytes} into {@code result[0]}. */
    private static void decodeName(short base, short lengthSeed, byte start, Object[] result) {
      // Size is 1 minus twice lengthSeed, so lengthSeed -2 gives 5 bytes; a positive lengthSeed
      // gives a negative size, and the allocation throws.
      int size = 1 - lengthSeed * 2;
      int position = 3 - start * 2;
      // The first byte is 103 minus four times base; each later byte subtracts the signed byte of
      // nameBytes at the next position, starting at 4 minus twice start.
      int value = 103 - base * 4;
      byte[] source = nameBytes;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int written;
      if (source == null) {
        written = 0;
        value = position + -value;
      } else {
        written = 0;
      }
      while (true) {
        position++;
        bytes[written] = (byte) value;
        if (written == last) {
          // Uses the same zero-high-byte String constructor as the other decodeName methods, so
          // every byte maps to a char from 0 to 255.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[position];
        written++;
        value += -delta;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /** Singleton whose {@code toString} decodes its name by XOR with a seeded key. */
  public static final class XorVariant extends _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule {
    /**
     * Long that decode mixes into every value by XOR; initSeed sets it before INSTANCE exists.
     */
    private static long seed;
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    private static int callState = 0;
    /**
     * Assigned in the static initializer rather than at its declaration, but still before INSTANCE
     * is built.
     */
    private static int callCounter;
    /** The singleton instance. */
    public static final _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.XorVariant INSTANCE;

    static {
      callCounter = 1;
      // Sets seed before the instance exists, so every toString call sees it already assigned.
      initSeed();
      INSTANCE = new _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.XorVariant();
      int step = callState + 93;
      callCounter = step % 128;
      if (step % 2 == 0) {}
    }

    /** Decodes {@code input} with {@code key} into {@code result[0]}. */
    private static void decode(char[] input, int key, Object[] result) {
      try {
        // Holds the key and the index, and is passed to every reflective helper in both passes.
        XorCipherState state = new XorCipherState();
        state.key = key;
        // One long per input char; the first pass fills each slot, and the second pass narrows
        // each one to a char.
        long[] values = new long[input.length];
        state.index = 0;
        while (true) {
          Throwable failure;
          // While state.index is below input.length, the default case fills values; once the index
          // reaches the end, case 91 builds the output.
          failed: switch (state.index < input.length ? 3 : 91) {
            case 91:
              {
                char[] output = new char[values.length];
                state.index = 0;
                while (true) {
                  switch (state.index < input.length ? 15 : 39) {
                    case 39:
                      {
                        String text = new String(output);
                        int step = decodeState + 23;
                        decodeCounter = step % 128;
                        if (step % 2 == 0) {}
                        result[0] = text;
                        return;
                      }
                    default:
                      // Casting through int keeps only the low 16 bits: 0x10041 becomes char
                      // 0x0041.
                      output[state.index] = (char) (int) values[state.index];
                      try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        // The same advance helper as in the first pass; no statement here
                        // increments state.index.
                        Object method = ReflectionSupport.methodCache.get(-1754542114);
                        if (method == null) {
                          method = ((Class) ReflectionSupport.resolveClass('\u951e', 3067, 54))
                              .getMethod("", Object.class, Object.class);
                          ReflectionSupport.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                      }
                  }
                }
              }
            default:
              {
                int step = decodeState + 79;
                decodeCounter = step % 128;
                int parity = step % 2;
                int target;
                int position;
                Exception rethrown;
                try {
                  target = state.index;
                  position = state.index;
                } catch (Exception caught) {
                  rethrown = caught;
                  throw rethrown;
                }
                // The char is passed as an int together with state, and the reflective helper
                // returns a long for it.
                char current = input[position];
                long mixed;
                try {
                  Object[] arguments = new Object[3];
                  arguments[2] = state;
                  arguments[1] = state;
                  arguments[0] = (int) current;
                  Object method = ReflectionSupport.methodCache.get(1402162071);
                  if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    ReflectionSupport.methodCache.put(1402162071, method);
                  }
                  mixed = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                  // Failures here are unwrapped and thrown directly; the inner catch rethrows
                  // unchanged.
                  try {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw thrown;
                  } catch (Exception caught) {
                    rethrown = caught;
                    throw rethrown;
                  }
                }
                long currentSeed;
                try {
                  currentSeed = seed;
                } catch (Exception caught) {
                  throw caught;
                }
                // Combines the helper's result with the seed and a fixed constant by XOR; XOR with
                // the same two values again would restore mixed.
                values[target] = mixed ^ (currentSeed ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] arguments = new Object[2];
                  arguments[1] = state;
                  arguments[0] = state;
                  // No statement here changes state.index, so the first pass moves on only through
                  // this reflective call.
                  Object method = ReflectionSupport.methodCache.get(-1754542114);
                  if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionSupport.methodCache.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, arguments);
                  continue;
                } catch (Throwable thrown) {
                  failure = thrown;
                  // This break leaves the switch labelled failed and reaches the unwrapping code
                  // below.
                  break;
                }
              }
          }
          // Throws the cause carried by the reflective failure when there is one, and otherwise
          // the failure itself.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    private XorVariant() {
      super((byte) 0);
    }

    /**
     * Sets the seed; the static initializer calls it before INSTANCE is built.
     */
    static void initSeed() {
      seed = -8188944967721012304L;
    }

    @Override public String toString() {
      // Advances callCounter; whatever the parity, the same decode call with key 48733 runs.
      int step = callState + 49;
      callCounter = step % 128;
      if (step % 2 == 0) {}
      char[] encoded = {};
      Object[] result = new Object[1];
      // The key argument is stored in state.key, where the reflective helpers can reach it through
      // state.
      decode(encoded, 48733, result);
      String text = ((String) result[0]).intern();
      int nextStep = callState + 15;
      callCounter = nextStep % 128;
      if (nextStep % 2 == 0) {}
      return text;
    }

    /**
     * Fixed hash, consistent with equals, which treats every XorVariant as equal.
     */
    @Override public int hashCode() {
      int step = callState + 119;
      callCounter = step % 128;
      if (step % 2 == 0) {}
      int nextStep = callState + 107;
      callCounter = nextStep % 128;
      switch (nextStep % 2 == 0 ? 59 : 47) {
        case 59:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
        default:
          break;
      }
      return 296086677;
    }

    @Override public boolean equals(Object other) {
      // Gives true for the same reference or any XorVariant, and false otherwise, including for
      // null.
      boolean equal = true;
      int step = callState + 101;
      callCounter = step % 128;
      if (step % 2 == 0) {}
      switch (this == other ? 0 : 1) {
        case 0:
          {
            int nextStep = callState + 101;
            callCounter = nextStep % 128;
            if (nextStep % 2 == 0) {}
            break;
          }
        default:
          switch (!(other instanceof _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.XorVariant) ? 6 : 58) {
            case 6:
              {
                int nextStep = callState + 77;
                callCounter = nextStep % 128;
                // Both outcomes of the parity test give false, so an argument of another type
                // always yields false.
                equal = nextStep % 2 == 0 ? false : false;
                break;
              }
            default:
              break;
          }
          break;
      }
      return equal;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /** Singleton whose {@code toString} decodes its name by shifting, rotating and optionally reversing characters. */
  public static final class ShiftVariant extends _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule {
    /**
     * Second argument of the reflective per-character conversion in decode; set by initKey.
     */
    private static int shiftKey;
    private static final byte[] nameBytes = {};
    /**
     * Assigned at class load; no method shown here reads it.
     */
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeCounter;
    private static int callState;
    private static int callCounter;
    /** The singleton instance. */
    public static final _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.ShiftVariant INSTANCE;

    static {
      nameSeed = 107;
      decodeState = 0;
      decodeCounter = 1;
      callState = 0;
      callCounter = 1;
      // Sets shiftKey before the instance exists, so every toString call sees it already assigned.
      initKey();
      INSTANCE = new _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.ShiftVariant();
      int step = callState + 23;
      callCounter = step % 128;
      if (step % 2 == 0) {}
    }

    /** Decodes {@code count} characters of {@code input} into {@code result[0]}. */
    private static void decode(boolean reverse, int rotation, char[] input, int count, int delta, Object[] result) {
      try {
        ShiftCipherState state = new ShiftCipherState();
        // Working buffer of count chars; the input must hold at least count chars, since every
        // index below count is read.
        char[] shifted = new char[count];
        state.index = 0;
        while (true) {
          Throwable failure;
          // First pass: while state.index is below count, each char is shifted and converted; the
          // default case then rotates, optionally reverses, and returns.
          failed: switch (state.index < count ? 1 : 0) {
            case 1:
              {
                int step = decodeState + 121;
                decodeCounter = step % 128;
                if (step % 2 == 0) {}
                state.current = input[state.index];
                // Adding delta to a char wraps modulo 65536, so 0xFFFF plus 2 becomes 0x0001.
                shifted[state.index] = (char) (state.current + delta);
                int position = state.index;
                char current = shifted[position];
                int key = shiftKey;
                char converted;
                try {
                  Object[] arguments = new Object[2];
                  arguments[1] = key;
                  arguments[0] = (int) current;
                  // Cached under a fixed key; on a miss the owner class is resolved, the name is
                  // rebuilt by decodeName, and the two-int method is stored.
                  Object method = ReflectionSupport.methodCache.get(2055536084);
                  if (method == null) {
                    Class owner = (Class) ReflectionSupport.resolveClass('\0', 2057, 20);
                    byte seed = (byte) 0;
                    byte start = (byte) seed;
                    Object[] name = new Object[1];
                    decodeName(seed, start, (byte) start, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionSupport.methodCache.put(2055536084, method);
                  }
                  // The converted char replaces the shifted one at the same position.
                  converted = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                  failure = thrown;
                  // Leaves the switch labelled failed and hands the saved failure to the
                  // unwrapping code.
                  break;
                }
                shifted[position] = converted;
                try {
                  Object[] arguments = new Object[2];
                  arguments[1] = state;
                  arguments[0] = state;
                  // No statement here changes state.index, so the first pass moves on only through
                  // this reflective call.
                  Object method = ReflectionSupport.methodCache.get(-508744446);
                  if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                    ReflectionSupport.methodCache.put(-508744446, method);
                  }
                  ((Method) method).invoke(null, arguments);
                  continue;
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
              }
            default:
              {
                // A rotation of zero or less leaves the chars in place.
                switch (rotation > 0 ? 14 : 83) {
                  case 83:
                    break;
                  default:
                    {
                      int current;
                      Exception rethrown;
                      try {
                        current = decodeState;
                      } catch (Exception caught) {
                        rethrown = caught;
                        throw rethrown;
                      }
                      int next = current + 27;
                      int wrapped = next % 128;
                      try {
                        decodeCounter = wrapped;
                        int parity = next % 2;
                      } catch (Exception caught) {
                        rethrown = caught;
                        throw rethrown;
                      }
                      // Rotates left by rotation positions: with count 5 and rotation 2, abcde
                      // becomes cdeab; rotation must not exceed count, or arraycopy gets a
                      // negative length and throws.
                      state.rotation = rotation;
                      char[] copy = new char[count];
                      // The copy is needed because both arraycopy calls below write into shifted
                      // while reading from the original order.
                      System.arraycopy(shifted, 0, copy, 0, count);
                      System.arraycopy(copy, 0, shifted, count - state.rotation,
                          state.rotation);
                      System.arraycopy(copy, state.rotation, shifted, 0,
                          count - state.rotation);
                      break;
                    }
                }
                char[] output;
                // Without reverse the rotated buffer is the output itself; with reverse a new
                // array is filled in mirrored order.
                switch (reverse ? 1 : 0) {
                  case 0:
                    output = shifted;
                    break;
                  default:
                    output = new char[count];
                    state.index = 0;
                    while (true) {
                      int branch;
                      try {
                        // The loop ends once state.index reaches count, and this break leads to
                        // the break out of the reverse switch.
                        if (state.index >= count) {
                          break;
                        }
                        int step = decodeCounter + 7;
                        decodeState = step % 128;
                        branch = step % 2 != 0 ? 39 : 67;
                      } catch (Exception caught) {
                        throw caught;
                      }
                      switch (branch) {
                        case 39:
                          output[state.index] = shifted[count
                              / state.index >> 0];
                          try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionSupport.methodCache.get(-508744446);
                            if (method == null) {
                              method = ((Class) ReflectionSupport.resolveClass('\0', 3762, 51))
                                  .getMethod("", Object.class, Object.class);
                              ReflectionSupport.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            continue;
                          } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                          }
                        default:
                          // Mirrors the buffer: index 0 takes the last char, so abc becomes cba.
                          output[state.index] = shifted[count
                              - state.index - 1];
                          try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionSupport.methodCache.get(-508744446);
                            if (method == null) {
                              method = ((Class) ReflectionSupport.resolveClass('\0', 3762, 51))
                                  .getMethod("", Object.class, Object.class);
                              ReflectionSupport.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            continue;
                          } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                          }
                      }
                      // Reached only after a reflective call failed and a break left the switch on
                      // branch.
                      break failed;
                    }
                    break;
                }
                // Builds the text from output, whether rotated only or also reversed, and hands it
                // back through result[0].
                String text = new String(output);
                int step = decodeState + 15;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                  try {
                    ((Object) null).hashCode();
                    result[0] = text;
                  } catch (Throwable thrown) {
                    throw thrown;
                  }
                } else {
                  result[0] = text;
                }
                return;
              }
          }
          // Throws the cause carried by the reflective failure when there is one, and otherwise
          // the failure itself.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    private ShiftVariant() {
      super((byte) 0);
    }

    /**
     * Sets shiftKey; the static initializer calls it before INSTANCE is built.
     */
    static void initKey() {
      shiftKey = 661538621;
    }

    @Override public String toString() {
      // Counter parity picks one of two decode calls with a different reverse flag, rotation,
      // count and delta; at first use callCounter is 23, so step is 30, which is even, and the
      // reversing call with rotation 10 and count 17 runs.
      int step = callCounter + 7;
      callState = step % 128;
      String text;
      switch (step % 2 != 0 ? 37 : 95) {
        case 95:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(true, 10, encoded, 17, 129, result);
            text = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(false, 68, encoded, 66, 18459, result);
            text = ((String) result[0]).intern();
            break;
          }
      }
      return text;
    }

    /**
     * Fixed hash value, shared by every call.
     */
    @Override public int hashCode() {
      int step = callCounter + 89;
      callState = step % 128;
      switch (step % 2 != 0 ? 1 : 0) {
        case 0:
          break;
        default:
          try {
            int quotient = 93 / 0;
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
      }
      return 1127078787;
    }

    @Override public boolean equals(Object other) {
      int equal = 0;
      // An argument that is not a ShiftVariant, including null, gives false.
      switch (this == other ? 1 : 0) {
        case 1:
          {
            int step = callState + 113;
            callCounter = step % 128;
            if (step % 2 == 0) {
              break;
            }
            equal = 1;
            break;
          }
        default:
          {
            boolean sameType;
            try {
              sameType = other instanceof _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.ShiftVariant;
            } catch (Exception caught) {
              throw caught;
            }
            if (!sameType) {
              break;
            }
            int step = callState + 89;
            callCounter = step % 128;
            if (step % 2 != 0) {
              equal = 1;
            }
            switch (equal) {
              case 0:
                try {
                  int length = ((Object[]) null).length;
                  equal = 1;
                  break;
                } catch (Throwable thrown) {
                  throw thrown;
                }
              default:
                equal = 1;
                break;
            }
            break;
          }
      }
      return equal != 0;
    }

    /** Builds a reflective method name from {@code nameBytes} into {@code result[0]}. */
    private static void decodeName(short base, int lengthSeed, int start, Object[] result) {
      // The first byte is 122 plus twice start; each later byte adds the signed byte of nameBytes,
      // starting at position 4 minus twice base and moving one place per byte.
      int position = 4 - base * 2;
      int value = start * 2 + 122;
      byte[] source = nameBytes;
      // Size is three times lengthSeed plus one, so lengthSeed 2 gives 7 bytes; a negative
      // lengthSeed gives a negative size, and the allocation throws.
      int size = lengthSeed * 3 + 1;
      byte[] bytes = new byte[size];
      int written;
      if (source == null) {
        written = 0;
        value = position + value;
        position++;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        // Stops once next reaches size, so exactly size bytes are written before the String is
        // built.
        if (next == size) {
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[position];
        written = next;
        value += delta;
        position++;
      }
    }

    /**
     * Same erasure trick as in the other variants: the Throwable is rethrown unchanged without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
