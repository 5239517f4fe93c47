/*
 * Builds a text of the form name{key=value, ...} from a singly linked list of entries that only
 * grows at its tail. put and addManifestFlag append entries and return this, so calls can be
 * chained. toString walks the list in insertion order, writes key= only when an entry has a key,
 * and unwraps arrays. The text placed between entries comes from decode, which maps cipherChars
 * through static methods looked up by reflection and cached in ReflectionCache by integer id. The
 * static counters and flags are shared by every instance.
 */
package core;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;
import o.AccessMarker;
import o.DecodeState;
import o.ReflectionCache;

public final class KeyValueBuilder {
  private final String  name;

  /**
   * Sentinel entry that holds no value; real entries start at head.next, so appending never needs
   * an empty-list check.
   */
  private final ValueEntry head = new ValueEntry();
  private       ValueEntry tail = head;

  /**
   * requireNonNull makes a null name fail here with NullPointerException instead of later inside
   * toString.
   */
  KeyValueBuilder(String name, AccessMarker consumer) {
    this.name = Objects.requireNonNull(name);
  }

  @Override public final String toString() {
    StringBuilder buf = new StringBuilder(32)
                                .append(this.name).append('{');
    String        sep = "";
    // Insertion order is kept, and duplicate keys appear once per put call.
    for (ValueEntry x = head.next; x != null;) {
      Object v = x.value;
      buf.append(sep);
      String k = x.name;
      if (k != null) {
        buf.append(k).append('=');
      }
      // StringBuilder.append(Object) writes the text null for a null value.
      if (v == null) {
        buf.append(v);
      } else if (!(v.getClass().isArray())) {
        buf.append(v);
      } else {
        stateB = (stateA + 107) % 128;
        // Wrapping the array in a one-element Object[] lets deepToString handle primitive and
        // nested arrays alike.
        String s = Arrays.deepToString(new Object [] {v});
        // Drops the outer brackets added by the wrapper; for int[]{1, 2}, "[[1, 2]]" becomes "[1,
        // 2]".
        buf.append(s, 1, s.length() - 1);
        stateA = (stateB + 9) % 128;
      }
      x = x.next;
      // The separator is computed after an entry is written, so the first entry gets the empty
      // prefix and each later one gets the decoded text.
      byte[] sepOrder = {-126, -127};
      Object[] sepOut = new Object[1];
      decode(null, 127, null, sepOrder, sepOut);
      sep = ((String) sepOut[0]).intern();
    }

    return buf.append('}').toString();
  }

  /**
   * The key is always the literal isManifestFile, and the value is stored as the text true or
   * false, not as a Boolean.
   */
  public final KeyValueBuilder addManifestFlag(String isManifestFile, boolean isManifest) {
    ValueEntry x = new PrimitiveEntry(null);
    // Links the new entry after the current tail, then moves tail onto it.
    tail       = tail.next = x;
    x.value = String.valueOf(isManifest);
    x.name = "isManifestFile";
    stateB = (stateA + 33) % 128;
    return this;
  }

  /**
   * A null key is allowed; toString then prints the value without a key= prefix.
   */
  public final KeyValueBuilder put(String key, Object v) {
    ValueEntry x = new ValueEntry();
    tail = tail.next = x;
    x.value = v;
    x.name = key;
    int step = stateB + 55;
    stateA = step % 128;
    // stateB stays odd, so this branch is never taken
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return this;
  }

  /**
   * Counters and states are shared by all instances and kept in 0..127 by the modulo 128 updates.
   */
  private static int counterA = 1;
  private static int counterB = 0;

  private static int stateA = 0;
  private static int stateB = 1;

  private static char[] cipherChars = {
          7338,
          7326
  };

  private static final int encodedLength = 29;

  private static int seedKey = -1975575426;

  private static final byte[] encodedBytes = {};

  private static boolean flagB = true;
  private static boolean flagA = true;

  /**
   * flagA and flagB choose one of three loops; both start true, so the byteOrder loop runs. That
   * loop reads the index array from its end to its start and writes resolvedCipher[index + seed] -
   * key into each output position. The result is handed back in outHandoff[0].
   */
  private static void decode(int[] charIndices, int seed, char[] keyData, byte[] byteOrder, Object[] outHandoff) {
    try {
      DecodeState state = new DecodeState();
      char[] cipherArray = cipherChars;
      char[] resolvedCipher;
      {
        if (cipherArray != null) {
          counterB = (counterA + 109) % 128;
          // The start index depends on the parity of counterA + 109; with counterA at 1 the sum is
          // 110, so i starts at 0.
          int i = (counterA + 109) % 2 != 0 ? 1 : 0;
          resolvedCipher = new char[cipherArray.length];
          for (; i < (resolvedCipher.length); i++) {
            char charValue;
            try {
              // Each reflected method is resolved once, using a name built by decodeName, then
              // reused from methodCache under the same id.
              Object method = ReflectionCache.methodCache.get(678113782);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                Object[] methodName = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) encodedBytes.length, methodName);
                method = owner.getMethod((String) methodName[0], int.class);
                ReflectionCache.methodCache.put(678113782, method);
              }
              // Each cipher char is passed as an int, and the returned Character replaces it in
              // resolvedCipher.
              charValue = (Character) ((Method) method).invoke(null, new Object[] {(int) cipherArray[i]});
            } catch (Throwable e) {
              // Unwraps the reflective wrapper so that the exception thrown inside the invoked
              // method is the one that propagates.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            resolvedCipher[i] = charValue;
          }
        } else {
          resolvedCipher = cipherArray;
        }
      }
      int key;
      {
        try {
          Object method = ReflectionCache.methodCache.get(1899903855);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1410, 37);
            Object[] methodName = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 3, methodName);
            method = owner.getMethod((String) methodName[0], int.class);
            ReflectionCache.methodCache.put(1899903855, method);
          }
          // The shift key is derived from seedKey by a second cached method and subtracted from
          // every output char.
          key = (Integer) ((Method) method).invoke(null, new Object[] {seedKey});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      if (!flagA) {
        if (!flagB) {
          {
            state.length = charIndices.length;
            char[] sensitiveBytesWrk = new char[state.length];
            for (state.index = 0; state.index < state.length; ) {
              counterA = (counterB + 59) % 128;
              boolean isEven = (counterB + 59) % 2 == 0;
              if (!isEven) {
                sensitiveBytesWrk[state.index] = (char) (resolvedCipher[charIndices[(state.length - 1 - state.index)] - seed] - key);
                state.index += 1;
              } else {
                sensitiveBytesWrk[state.index] = (char) (resolvedCipher[charIndices[(state.length * 1 + state.index)] >>> seed] % key);
                state.index += 0;
              }
            }
            outHandoff[0] = new String(sensitiveBytesWrk);
          }
        } else {
          {
            state.length = keyData.length;
            char[] sensitiveBytesWrk = new char[state.length];
            // the index is advanced only through the cached step method
            for (state.index = 0; state.index < state.length; ) {
              sensitiveBytesWrk[state.index] = ((char) (resolvedCipher[keyData[state.length - 1 - state.index] - seed] - key));
              try {
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                  Object[] methodName = new Object[1];
                  decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                  method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, new Object[] {state, state});
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            outHandoff[0] = new String(sensitiveBytesWrk);
          }
        }
      } else {
        {
          state.length = byteOrder.length;
          char[] sensitiveBytesWrk = new char[state.length];
          // the index is advanced only through the cached step method
          for (state.index = 0; state.index < state.length; ) {
            // For decode(null, 127, null, {-126, -127}, out), the reversed indices give -127 + 127
            // = 0 and then -126 + 127 = 1.
            sensitiveBytesWrk[state.index] = ((char) (resolvedCipher[byteOrder[(state.length - 1 - state.index)] + seed] - key));
            try {
              Object method = ReflectionCache.methodCache.get(-1584789702);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                Object[] methodName = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, new Object[] {state, state});
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          outHandoff[0] = new String(sensitiveBytesWrk);
        }
      }
    } catch (Throwable thrown) {
      // Checked exceptions from reflection leave decode without being declared.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Produces seedOffset * 2 + 1 bytes. The first byte is maxIters + 97, and each later byte
   * subtracts source[pos] from the previous one.
   */
  private static void decodeName(final byte keyIndex, final int seedOffset, final int maxIters, final Object[] indices) {
    int max = seedOffset * 2 + 1;
    int seedVal = maxIters + 97;
    byte[] source = encodedBytes;
    // A keyIndex of 0 starts reading source at position 4.
    int pos = 4 - keyIndex * 4;
    byte[] bytes = new byte[max];
    int last = max - 1;
    int i = 0;
    {
      if (source == null) {
        seedVal += -last;
        pos++;
      }
      while (true) {
        bytes[i] = (byte) seedVal;
        // When seedOffset is 0, only one byte is written and the method returns before source is
        // read.
        if (i == last) {
          // The deprecated hibyte constructor turns each byte into a char whose high byte is 0.
          indices[0] = new String(bytes, 0);
          return;
        }
        seedVal += -source[pos];
        pos++;
        i++;
      }
    }
  }

  /**
   * Because of erasure, the cast to T does no check at run time, so any Throwable is rethrown as
   * is. The RuntimeException return type lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
