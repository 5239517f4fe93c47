/*
 * Declares how InterCardsTransferDetailsViewModel1 is bound and produces its key string.
 * BindsModule only declares binds, which offers the view model as a ViewModel. KeyModule.provide
 * calls decode with a length, a salt and an offset, then interns the string it gets back. decode
 * fills one long per character by passing source chars from encodedChars through two helper
 * methods found by reflection, then narrows those longs to chars. A third reflective helper moves
 * the shared counter, and all three helpers are cached in ReflectionCache.methodCache after their
 * first lookup. Failures are unwrapped and rethrown unchecked through sneakyThrow.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class InterCardsTransferDetailsViewModel1_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated; it only groups the two
   * nested modules.
   */
  private InterCardsTransferDetailsViewModel1_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated; binds has no body and only
   * declares InterCardsTransferDetailsViewModel1 as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InterCardsTransferDetailsViewModel1 vm);
  }

  public static final class KeyModule {
    /**
     * Byte differences that decodeName subtracts one after another to build helper method names.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int COUNTER_BASE;
    private static int decodeSeed;
    private static int decodeState;
    private static int provideSeed;
    private static int provideState;
    /**
     * Source characters for decode; the loop index and the offset select which entry each output
     * character starts from.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the key argument to the second helper for every character.
     */
    private static long decodeKey;

    static {
      COUNTER_BASE = 128;
      // decodeSeed and provideSeed feed the parity tests in decode and provide; neither is
      // reassigned outside this block, so those tests see the same values on every call.
      decodeSeed = 0;
      decodeState = 1;
      provideSeed = 0;
      provideState = 1;
      encodedChars = new char[]{};
      decodeKey = 5527457616012981719L;
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
    private static void decode(int length, char salt, int offset, Object[] out) {
      try {
        // counter is the single loop index shared by both phases; it is handed to a reflective
        // helper rather than incremented here, so the index only moves inside that call.
        IndexHolder counter = new IndexHolder();
        // Holds one long per output character; the first phase fills it and the second narrows
        // each entry to a char.
        long[] values = new long[length];
        Exception exception;
        try {
          counter.index = 0;
        } catch (Exception caught) {
          exception = caught;
          throw exception;
        }
        // With decodeSeed at 0, step is always 103, and decodeState becomes 103 % 128, which is
        // 103.
        int step = decodeSeed + 103;
        decodeState = step % 128;
        if (step % 2 == 0) {}
        while (true) {
          Throwable failure;
          // While counter.index is below length, the default arm fills values; once it reaches
          // length, case 0 builds the string. A length of 0 skips the first phase entirely.
          dispatch: switch (counter.index < length ? 1 : 0) {
            case 0:
              {
                char[] chars = new char[values.length];
                // The index is reset so the second phase walks values again from its first entry.
                counter.index = 0;
                while (counter.index < length) {
                  // The cast keeps only the low 16 bits of the long, so only that part of each
                  // computed value reaches the string.
                  chars[counter.index] = (char) (int) values[counter.index];
                  try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Lookups check methodCache first; only on a miss is the class loaded, the
                    // method name built by decodeName and the Method stored, so later calls skip
                    // the reflective lookup.
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                      Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                      byte nameBase = (byte) 1;
                      byte nameLength = (byte) (nameBase - 1);
                      Object[] nameOut = new Object[1];
                      decodeName(nameBase, nameLength, (byte) nameLength, nameOut);
                      method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                      ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    // Any failure leaves the loop and is unwrapped after the switch, including the
                    // InvocationTargetException that Method.invoke wraps around the helper's own
                    // error.
                    failure = caught;
                    break dispatch;
                  }
                }
                out[0] = new String(chars);
                return;
              }
            default:
              {
                // With decodeSeed at 0, branchStep is 35, so the selector is 48 and the default
                // arm runs; case 83 runs only when decodeSeed + 35 is even.
                int branchStep = decodeSeed + 35;
                decodeState = branchStep % 128;
                switch (branchStep % 2 == 0 ? 83 : 48) {
                  case 83:
                    {
                      int position = counter.index;
                      // This arm reads encodedChars at index times offset, whereas the default arm
                      // adds the offset.
                      char encoded = encodedChars[counter.index * offset];
                      long mixed;
                      try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-1906896943);
                        if (method == null) {
                          Class helperClass = (Class) ReflectionCache.loadClass('\u8dcc', 1202,
                              60);
                          byte nameBase = (byte) 0;
                          byte nameLength = (byte) nameBase;
                          Object[] nameOut = new Object[1];
                          decodeName(nameBase, nameLength, (byte) nameLength, nameOut);
                          method = helperClass.getMethod((String) nameOut[0], int.class);
                          ReflectionCache.methodCache.put(-1906896943, method);
                        }
                        // The result is unboxed from Long, so the helper must return a non-null
                        // Long or this line throws.
                        mixed = (Long) ((Method) method).invoke(null, args);
                      } catch (Throwable caught) {
                        failure = caught;
                        break;
                      }
                      long currentIndex = counter.index;
                      long key = KeyModule.decodeKey;
                      long decoded;
                      try {
                        // The arguments match the parameter types given to getMethod, in this
                        // order: the first helper's result, the current index, decodeKey, then
                        // salt widened to int; any other order would make invoke reject them.
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = key;
                        args[1] = currentIndex;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1618389283);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                              .getMethod("", long.class, long.class, long.class,
                              int.class);
                          ReflectionCache.methodCache.put(-1618389283, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                      } catch (Throwable caught) {
                        failure = caught;
                        break;
                      }
                      // position was captured before any helper ran, so the value lands in this
                      // character's slot even though the counter moves afterwards.
                      values[position] = decoded;
                      try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methodCache.get(-583565890);
                        if (method == null) {
                          Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                          byte nameBase = (byte) 1;
                          byte nameLength = (byte) (nameBase - 1);
                          Object[] nameOut = new Object[1];
                          decodeName(nameBase, nameLength, (byte) nameLength, nameOut);
                          method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                          ReflectionCache.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the outer loop, which tests counter.index against
                        // length again after the helper has run.
                        continue;
                      } catch (Throwable caught) {
                        failure = caught;
                        break;
                      }
                    }
                  default:
                    try {
                      int position = counter.index;
                      // In the arm taken while decodeSeed is 0, reading starts at index plus
                      // offset, so offset shifts where reading begins in encodedChars.
                      char encoded = encodedChars[counter.index + offset];
                      long mixed;
                      try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-1906896943);
                        if (method == null) {
                          Class helperClass = (Class) ReflectionCache.loadClass('\u8dcc', 1202,
                              60);
                          byte nameBase = (byte) 0;
                          byte nameLength = (byte) nameBase;
                          Object[] nameOut = new Object[1];
                          decodeName(nameBase, nameLength, (byte) nameLength, nameOut);
                          method = helperClass.getMethod((String) nameOut[0], int.class);
                          ReflectionCache.methodCache.put(-1906896943, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                      } catch (Throwable caught) {
                        // Method.invoke wraps errors thrown by the helper in
                        // InvocationTargetException. Throwing its cause surfaces the original
                        // error, while reflection errors with no cause are thrown unchanged.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw caught;
                      }
                      long currentIndex = counter.index;
                      long key = KeyModule.decodeKey;
                      long decoded;
                      try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = key;
                        args[1] = currentIndex;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1618389283);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                              .getMethod("", long.class, long.class, long.class,
                              int.class);
                          ReflectionCache.methodCache.put(-1618389283, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                      } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw caught;
                      }
                      values[position] = decoded;
                      try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methodCache.get(-583565890);
                        if (method == null) {
                          Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                          byte nameBase = (byte) 1;
                          byte nameLength = (byte) (nameBase - 1);
                          Object[] nameOut = new Object[1];
                          decodeName(nameBase, nameLength, (byte) nameLength, nameOut);
                          method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                          ReflectionCache.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw caught;
                      }
                    } catch (Exception caught) {
                      // Rethrown to the outer catch, which passes it through sneakyThrow.
                      exception = caught;
                      throw exception;
                    }
                }
                break;
              }
          }
          // Reached only after a failure in case 0 or case 83; the same cause unwrapping as in the
          // default arm applies here.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // sneakyThrow throws on its own; the throw keyword only tells the compiler that this path
        // ends here.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Each call decodes from scratch; nothing is kept between calls apart from the interned string
     * pool.
     */
    public static String provide() {
      int oddBranch = 1;
      // With provideSeed at 0, step is 31, which is odd, so case 1 runs and decode is asked for 57
      // characters with offset 0.
      int step = provideSeed + 31;
      provideState = step % 128;
      String key;
      switch (step % 2 == 0 ? 0 : 1) {
        case 1:
          {
            Object[] out = new Object[1];
            decode(57, '\u1faa', 0, out);
            // intern returns the pooled instance for this content, so equal keys from repeated
            // calls are the same reference.
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            Object[] out = new Object[1];
            decode(48, '\u1faa', 0, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      // With provideSeed at 0, nextStep is 93, which is odd, so the selector is 0 and the default
      // arm just breaks.
      int nextStep = provideSeed + 93;
      provideState = nextStep % 128;
      switch (nextStep % 2 != 0 ? 0 : oddBranch) {
        case 1:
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

    // Builds a method name from the delta table into out[0].
    private static void decodeName(byte base, short lengthFactor, int offsetFactor, Object[] out) {
      // index starts at 4 - offsetFactor * 4 in the delta table, value starts at base * 4 + 112,
      // and size is lengthFactor * 4 + 1, so every name has one more byte than a multiple of four.
      int index = 4 - offsetFactor * 4;
      int value = base * 4 + 112;
      byte[] deltas = NAME_DELTAS;
      int size = lengthFactor * 4 + 1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      if (deltas == null) {
        position = 0;
        index++;
        value += -last;
      } else {
        position = 0;
      }
      while (true) {
        // The cast keeps the low 8 bits of value, so the running subtraction can wrap without
        // error.
        bytes[position] = (byte) value;
        if (position == last) {
          // String(byte[], int hibyte) with hibyte 0 turns each byte into a char from 0 to 255
          // without any charset decoding.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        // Each next byte is the previous value minus the next delta, so the table needs size - 1
        // entries from the start index onward, or this throws ArrayIndexOutOfBoundsException.
        byte delta = deltas[index];
        index++;
        value += -delta;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at run time, so the original throwable is thrown
      // unchanged and callers need not declare checked exceptions.
      throw (T) thrown;
    }
  }
}
