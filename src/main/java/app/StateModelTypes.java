/*
 * Holds two small hierarchies of values. State, a StateType, has the abstract Pending branch with
 * its single Waiting instance. Outcome, an OutcomeType, has CodeOutcome, which carries one int
 * code and compares, hashes and prints by it. CodeOutcome builds its printed text from packed int
 * data through decrypt, which resolves helper methods by reflection and caches them in
 * ReflectionCache.methods under fixed integer keys. The static counters that these methods update
 * are shared by all instances and all threads.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class StateModelTypes {
  /**
   * Abstract root of the state values; outside the nest it can be extended only through the public
   * byte constructor.
   */
  public abstract static class State implements StateType {
    private State() {}

    /**
     * The byte is never read; it only gives a public constructor distinct from the private
     * no-argument one.
     */
    public State(byte marker) {
      this();
    }

    public abstract static class Pending extends State {
      private Pending() {
        super((byte) 0);
      }

      public Pending(byte marker) {
        this();
      }

      /**
       * The only Waiting, created when the class loads. It declares no equals, so comparisons go
       * by identity.
       */
      public static final class Waiting extends State.Pending {
        public static final State.Pending.Waiting INSTANCE = new State.Pending.Waiting();

        private Waiting() {
          super((byte) 0);
        }
      }
    }
  }

  /**
   * Built like State: a private no-argument constructor plus a public one whose byte argument is
   * ignored.
   */
  public abstract static class Outcome implements OutcomeType {
    private Outcome() {}

    public Outcome(byte marker) {
      this();
    }

    /**
     * An outcome identified by an int code. The code drives equals, hashCode and getCode, and it
     * sits between two decoded fixed parts in toString.
     */
    public static final class CodeOutcome extends Outcome {
      // Encoded bytes from which reflective method names are built.
      private static final byte[] NAME_DATA = {};

      private static final int NAME_SEED;

      // Opaque-predicate counters used while decrypting strings.
      private static int decryptCounter;

      private static int decryptParity;

      // Opaque-predicate counters used by the instance methods.
      private static int callCounter;

      private static int callParity;

      private static int[] keySchedule;

      /**
       * The only instance state, fixed at construction.
       */
      private final int code;

      static {
        // Each counter is updated later as (counter plus a constant) % 128. All sums are
        // non-negative, so the counters stay within 0..127.
        NAME_SEED = 81;
        decryptCounter = 0;
        decryptParity = 1;
        callCounter = 0;
        callParity = 1;
        keySchedule = new int[]{};
      }

      public CodeOutcome(int code) {
        super((byte) 0);
        this.code = code;
      }

      // Decodes a string packed as int pairs with a 16-round Feistel scheme; the result is stored in out[0].
      private static void decrypt(int[] data, int length, Object[] out) {
        // Any throwable raised inside, checked or not, leaves through rethrow at the end without
        // being wrapped.
        try {
          CipherState state = new CipherState();
          char[] block = new char[4];
          char[] chars = new char[data.length * 2];
          int[] key = keySchedule;
          Exception failure;
          // When keySchedule is present, each entry goes through a static int-to-int method found
          // by reflection. The results fill copy, which then replaces key; afterwards key is used
          // only for its length.
          if (key != null) {
            int step = decryptParity + 77;
            decryptCounter = step % 128;
            if (step % 2 != 0) {}
            int keyLength = key.length;
            int[] copy = new int[keyLength];
            int next = decryptCounter + 93;
            decryptParity = next % 128;
            int position;
            if (next % 2 == 0) {
              position = 0;
            } else {
              position = 0;
            }
            while (true) {
              switch (position < keyLength ? 68 : 35) {
                case 35:
                  key = copy;
                  break;
                default:
                  {
                    int entry = key[position];
                    int transformed;
                    try {
                      Object[] args = {entry};
                      // The method is resolved once, with its class from ReflectionCache.loadClass
                      // and its name from decodeName. It is then cached under the same key that
                      // the second conversion loop reads.
                      Object method = ReflectionCache.methods.get(-1907295932);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                      }
                      transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      // Reflection wraps the callee's exception, so its cause is rethrown when
                      // present and the throwable itself otherwise; this way callers see the
                      // original failure.
                      try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw thrown;
                      } catch (Exception rethrown) {
                        failure = rethrown;
                        throw failure;
                      }
                    }
                    try {
                      copy[position] = transformed;
                      position++;
                      continue;
                    } catch (Exception thrown) {
                      failure = thrown;
                      throw failure;
                    }
                  }
              }
              break;
            }
          }
          // schedule takes the converted key's length. keySchedule is then converted again into
          // converted, and arraycopy moves scheduleLength entries of that into schedule.
          int[] schedule = new int[key.length];
          int[] source = keySchedule;
          switch (source != null ? 0 : 1) {
            case 1:
              break;
            default:
              {
                int step = decryptParity + 39;
                decryptCounter = step % 128;
                int[] converted;
                int position;
                int sourceLength;
                if (step % 2 != 0) {
                  sourceLength = source.length;
                  converted = new int[sourceLength];
                  position = 1;
                } else {
                  sourceLength = source.length;
                  converted = new int[sourceLength];
                  position = 0;
                }
                while (position < sourceLength) {
                  int entry = source[position];
                  int transformed;
                  try {
                    Object[] args = {entry};
                    Object method = ReflectionCache.methods.get(-1907295932);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                      byte zero = (byte) 0;
                      byte zeroCopy = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                      method = owner.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(-1907295932, method);
                    }
                    transformed = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    try {
                      Throwable cause = thrown.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw thrown;
                    } catch (Exception rethrown) {
                      failure = rethrown;
                      throw failure;
                    }
                  }
                  try {
                    converted[position] = transformed;
                    position++;
                  } catch (Exception thrown) {
                    failure = thrown;
                    throw failure;
                  }
                }
                source = converted;
                break;
              }
          }
          int scheduleLength = schedule.length;
          try {
            System.arraycopy(source, 0, schedule, 0, scheduleLength);
            state.index = 0;
          } catch (Exception thrown) {
            throw thrown;
          }
          // Each pass reads two ints of data at state.index, splits each into high and low chars,
          // and recombines them into 32-bit halves; the pass reads index + 1, so data needs an
          // even length.
          while (state.index < data.length) {
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.mixKey(schedule);
            int step = decryptCounter + 71;
            decryptParity = step % 128;
            if (step % 2 == 0) {}
            int round = 0;
            while (true) {
              Throwable error;
              failed: {
                // Each of the 16 rounds XORs left with schedule[round] and scrambles it. It then
                // passes the scrambled value and the state to a cached reflective helper. The
                // helper's int becomes the new right half, while the old right half moves to left.
                if (round < 16) {
                  state.left ^= schedule[round];
                  int mixed = CipherState.scramble(state.left);
                  int swapped;
                  try {
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1961624268);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                          .getMethod("", Object.class, int.class, Object.class, Object.class);
                      ReflectionCache.methods.put(-1961624268, method);
                    }
                    swapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                  }
                  state.left = state.right;
                  state.right = swapped;
                  round++;
                  continue;
                }
                // After the rounds the halves swap back and are XORed with schedule[16] and
                // schedule[17], so the schedule must hold at least 18 entries.
                int temp = state.left;
                state.left = state.right;
                state.right = temp;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                int[] output = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.mixKey(schedule);
                // The block's four chars land from state.index * 2 onward; chars is sized twice
                // data.length to hold them.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(1839068945);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(1839068945, method);
                  }
                  ((Method) method).invoke(null, args);
                  // A successful final helper call leaves the round loop; a failure falls through
                  // to rethrow its cause.
                  break;
                } catch (Throwable thrown) {
                  error = thrown;
                }
              }
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          }
          // Keeps only the first length chars; for example, length 3 over a one-pair input's four
          // chars drops the last.
          out[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      @Override
      public String toString() {
        // Builds prefix + code + suffix, each fixed part decoded by decrypt and interned, so equal
        // texts share one String; for example, code 404 sits between the two parts.
        int value = code;
        int[] prefixData = {};
        Object[] prefix = new Object[1];
        decrypt(prefixData, 33, prefix);
        String start = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(start).append(value);
        int[] suffixData = {-1538649848, 1773505488};
        Object[] suffix = new Object[1];
        decrypt(suffixData, 1, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        int step = callCounter + 111;
        callParity = step % 128;
        if (step % 2 == 0) {}
        return text;
      }

      @Override
      public int hashCode() {
        int step = callCounter + 51;
        callParity = step % 128;
        if (step % 2 == 0) {}
        int hash;
        try {
          // Integer.hashCode returns the int itself, so code 42 hashes to 42, and equal codes give
          // equal hashes.
          hash = Integer.hashCode(code);
        } catch (Exception e) {
          throw e;
        }
        int next = callCounter + 19;
        callParity = next % 128;
        switch (next % 2 == 0 ? 47 : 19) {
          case 19:
            break;
          default:
            try {
              int unused = 93 / 0;
              break;
            } catch (Throwable e) {
              throw e;
            }
        }
        return hash;
      }

      public final int getCode() {
        int step = callParity + 121;
        callCounter = step % 128;
        if (step % 2 != 0) {}
        // The value returned is the code given to the constructor; the arithmetic around it only
        // moves the shared counters.
        int value = code;
        int flag;
        try {
          int next = callParity + 47;
          callCounter = next % 128;
          flag = next % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
          throw e;
        }
        switch (flag) {
          case 1:
            try {
              ((Object) null).hashCode();
              break;
            } catch (Throwable e) {
              throw e;
            }
          default:
            break;
        }
        return value;
      }

      @Override
      public boolean equals(Object other) {
        try {
          boolean result = false;
          int step = callParity + 105;
          callCounter = step % 128;
          // The labelled block is left only when other is this same object, and that path ends in
          // true.
          same: {
            if (step % 2 != 0) {
              try {
                int unused = 40 / 0;
              } catch (Throwable e) {
                throw e;
              }
              if (this == other) {
                break same;
              }
            } else if (this == other) {
              break same;
            }
            // Anything that is not a CodeOutcome, null included, gives false; otherwise the codes
            // decide, for example 7 and 7 give true and 7 and 8 false.
            switch (!(other instanceof CodeOutcome) ? 0 : 1) {
              case 0:
                return result;
              default:
                {
                  CodeOutcome outcome = (CodeOutcome) other;
                  switch (code != outcome.code ? 29 : 89) {
                    case 89:
                      return true;
                    default:
                      return result;
                  }
                }
            }
          }
          int counter;
          Exception failure;
          try {
            counter = callCounter;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
          // Only advances the shared counters before the identity result is returned.
          int next = counter + 115;
          int parity = next % 128;
          try {
            callParity = parity;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
          // Both arms give true: reaching here means other is this very object.
          return next % 2 == 0 ? true : true;
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Builds a reflective method name from NAME_DATA; the result is stored in out[0].
      private static void decodeName(int offset, short length, short seed, Object[] out) {
        // Starts from the byte 103 - seed * 4 and yields length * 2 + 1 bytes. Each later byte is
        // the previous one minus the next NAME_DATA byte, read from index 4 - offset * 4 onward.
        byte[] data = NAME_DATA;
        int index = 4 - offset * 4;
        int size = length * 2 + 1;
        int value = 103 - seed * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
          position = 0;
          value += -last;
          index++;
        } else {
          position = 0;
        }
        while (true) {
          result[position] = (byte) value;
          if (position == last) {
            // new String(bytes, hibyte) with hibyte 0 maps each byte to the char of its unsigned
            // value.
            out[0] = new String(result, 0);
            return;
          }
          byte delta = data[index];
          position++;
          value += -delta;
          index++;
        }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged while the compiler
        // treats it as unchecked. The RuntimeException return type only lets callers write throw
        // rethrow(x).
        throw (T) thrown;
      }
    }
  }
}
