/*
 * Formats a template by substituting the string forms of its arguments in order and appending
 * leftover arguments in square brackets, turning nulls and failing toString calls into text
 * instead of failing. format first converts every argument in place, then walks the template, then
 * handles the extras, fetching the separator between extras from decodeStringValue. That decoding
 * runs through decodeString, which builds characters from the static byte and short tables and
 * reaches helper methods reflectively through callCached. callCached resolves each Method once,
 * names it with decodeName and caches it under an integer key. The static counters are shared
 * mutable state rewritten at many steps, and their parity chooses branches.
 */
package o;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lenient message formatting with an encoded string table.
 */
public final class MessageFormatter {

    /**
     * Zero-length array: its length supplies the byte selector 0 to one reflective call in
     * decodeString, and decodeName uses it as its source.
     */
    private static final byte[] emptyBytes = {};

    private static final int keySeed = 141;
    private static byte[] tableBytes = new byte[]{66, 94};
    private static short[] shortValues;
    /**
     * counterA and counterB stay in 0..127 through the modulo 128 updates in decodeString, and the
     * parity of a step decides where copy loops start and which length formula applies.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stepState is recomputed from stepBase before each branch in format; with stepBase at its
     * initial 1 the results are 72, 32, 28 and 78, all even.
     */
    private static int stepState = 0;
    private static int stepBase = 1;
    /**
     * These keys are XORed with a 64-bit constant before use as table offsets, length adjustments
     * and call arguments, and the long result is narrowed back to int.
     */
    private static int xorKeyA = -242420504;
    private static int xorKeyB = -178376837;
    private static int seedValue = -41622004;

  /**
   * Substitutes the placeholders in {@code template} with the arguments in order.
   * Arguments left over after the last placeholder are appended to the end of
   * the formatted message in square braces.
   *
   * @param template the message template
   * @param args     the arguments to be substituted into the message
   *                 template. Arguments can be null.
   */
  public static String format(String template, Object... args) {
    stepState = (stepBase + 71) % 128;

    // Substitute all array elements.
    for (int i = 0; i < args.length; i++) {
      // Each element is replaced in args by its string form, so an array that the caller passes
      // directly is modified.
      Object aI = args[i];
      String aIStr = null;
      if (aI == null) {
        aIStr = "null";
      } else {
        try {
          aIStr = aI.toString();
        } catch (Exception ex) {
            // provide class name + identity hash code in case toString fails
            String objectToString =
                    aI.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(aI));
            // The failure is logged at WARNING under a fixed logger name, and text such as
            // <Foo@1b6d3586 threw java.lang.IllegalStateException> stands in for the argument.
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for " + objectToString,
                            ex);
            aIStr = "<" + objectToString + " threw " + ex.getClass().getName() + ">";
        }
      }
      args[i] = aIStr;
    }

    // Build the formatted message.
    int templateStart = template.length();
      // The capacity allows 16 characters per argument on top of the template length, and the
      // builder grows if that is too small.
      StringBuilder builder = new StringBuilder(templateStart + 16 * args.length);
    int templateCtr = 0;
    int argCtr = 0;

    while (argCtr < args.length) {
      stepState = (stepBase + 31) % 128;
      // An empty search string matches at templateCtr itself, so each pass substitutes at the
      // current position and then moves two characters on.
      int placeholderStart = template.indexOf("", templateCtr);
      if (stepState % 2 != 0) {
        ((Object) null).hashCode();
      }
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateCtr, placeholderStart);
      builder.append(args[argCtr++]);
      templateCtr = placeholderStart + 2;
    }
    // Copies whatever remains of the template after the last substituted position.
    builder.append(template, templateCtr, template.length());

    // Arguments not consumed by placeholders follow in brackets: the first comes directly after "
    // [" and each later one after a separator from decodeStringValue.
    if (argCtr < args.length) {
      builder.append(" [");
      builder.append(args[argCtr++]);

      while (argCtr < args.length) {
        stepState = (stepBase + 27) % 128;
        // With stepState at 28 this branch is taken, appending the separator and advancing by one
        // argument.
        if (!((stepState % 2 != 0))) {
          builder.append(decodeStringValue(-148556070, (byte) 4, -80927670, (short) -44, -35).intern());
          builder.append(args[argCtr]);
          argCtr++;
        } else {
          builder.append(
              decodeStringValue(-148556070, (byte) 5, -80927670, (short) 10, 8).intern());
          builder.append(args[argCtr]);
          argCtr += 22;
        }
      }

      builder.append(']');
    }

    String val = builder.toString();
    stepState = (stepBase + 77) % 128;
    if (stepState % 2 != 0) {
      ((Object) null).hashCode();
    }
    return val;
  }

    /**
     * decodeString delivers its text through a one-element output array, so this returns that
     * element.
     */
    private static String decodeStringValue(int sessionKey, byte offsetMask, int masterKey,
            short offsetStep, int seedKey) {
        Object[] result = new Object[1];
        decodeString(sessionKey, offsetMask, masterKey, offsetStep, seedKey, result);
        return (String) result[0];
  }

    /**
     * Builds a string one character at a time from the static tables and stores the result in
     * output[0].
     */
    private static void decodeString(int salt, byte mask, int offset, short delta, int lengthKey, Object[] output) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The length first comes from a reflective call on lengthKey and xorKeyB, and -1 means
            // the length itself must be read from a table.
            int length = (Integer) callCached(-2013912985, '\u3a43', 1518, 41, (byte) 0,
                    new Class<?>[]{int.class, int.class}, lengthKey, xorKeyB);
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] source = tableBytes;
                byte[] copy;
                if (source != null) {
                    int step = counterA + 71;
                    counterB = step % 128;
                    int i = step % 2 == 0 ? 1 : 0;
                    copy = new byte[source.length];
                    for (; i < source.length; i++) {
                        copy[i] = (Byte) callCached(26780931, '\0', 2057, 20, (byte) 1,
                                new Class<?>[]{int.class}, (int) source[i]);
                        int next = counterA + 117;
                        counterB = next % 128;
                    }
                } else {
                    copy = null;
                }
                // Without a byte table the length comes from shortValues at offset plus a
                // key-derived base. Otherwise it comes from tableBytes at a reflectively computed
                // position, with step parity choosing the formula.
                if (copy == null) {
                    length = (short) ((short) (int) (shortValues[(int) (xorKeyA ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL)
                            + (int) (xorKeyB ^ 0x264559edf55e2f5eL));
                } else {
                    int step = counterB + 3;
                    counterA = step % 128;
                    byte[] table = tableBytes;
                    int position = (Integer) callCached(-2013912985, '\u3a43', 1518, 41, (byte) 0,
                            new Class<?>[]{int.class, int.class}, offset, xorKeyA);
                    if (step % 2 != 0) {
                        length = (byte) ((byte) (int) (table[position] * 2757709225393008478L)
                                / (int) (xorKeyB * 2757709225393008478L));
                    } else {
                        length = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                + (int) (xorKeyB ^ 0x264559edf55e2f5eL));
                    }
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                // Reading starts at offset plus length minus 2, shifted by a key-derived base and
                // by 1 when the length came from a table, and the index then moves downward.
                state.index = (fromTable ? 1 : 0)
                        + ((int) (xorKeyA ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                int seed = seedValue;
                // A reflective call given the state, salt, seedValue and builder produces the
                // first character; its return value is cast to StringBuilder and state.current is
                // appended to it.
                Object target = callCached(-225920088, '\0', 2057, 20, (byte) emptyBytes.length,
                        new Class<?>[]{Object.class, int.class, int.class, Object.class},
                        state, salt, seed, builder);
                ((StringBuilder) target).append(state.current);
                state.previous = state.current;
                byte[] source = tableBytes;
                byte[] copy;
                if (source != null) {
                    int step = counterB + 85;
                    counterA = step % 128;
                    int i = step % 2 != 0 ? 1 : 0;
                    copy = new byte[source.length];
                    for (; i < source.length; i++) {
                        int next = counterA + 23;
                        counterB = next % 128;
                        copy[i] = (byte) (int) (source[i] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    copy = null;
                }
                boolean useTable = copy != null;
                // count starts at 1 because the first character is already appended, and the loop
                // runs until length characters exist.
                state.count = 1;
                // each character is derived from the previous one
                while (state.count < length) {
                    if (useTable) {
                        // The next character is the table entry XORed with the constant, plus
                        // delta, XORed with mask, then added to the previous character. Entries
                        // come from tableBytes when a copy was made, otherwise from shortValues.
                        state.current = (char) (((byte) ((byte) (int) (tableBytes[state.index--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortValues[state.index--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                    int step = counterB + 75;
                    counterA = step % 128;
                }
            }
            output[0] = builder.toString();
            int step = counterB + 109;
            counterA = step % 128;
        } catch (Throwable t) {
            // Any failure, checked or not, propagates unwrapped through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up a static method by its cache key, caching it on first use, and invokes it.
     * Exceptions thrown by the invoked method are rethrown unwrapped.
     */
    private static Object callCached(int cacheKey, char classKey, int classStart, int classLength,
            byte nameSelector, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // A cache hit skips class loading and name decoding. Entries are keyed only by
            // cacheKey, so calls sharing a key share one Method.
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass(classKey, classStart, classLength);
                Object[] name = new Object[1];
                decodeName(0, 0, nameSelector, name);
                method = owner.getMethod((String) name[0], parameterTypes);
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            // A null receiver means the resolved method must be static.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // An InvocationTargetException carries the target's exception as its cause, which is
            // rethrown. Any other caught throwable that has a cause is likewise replaced by that
            // cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The name length is lengthSeed*3+1, so 1 for the lengthSeed 0 passed by callCached, and the
     * loop returns after writing the first byte without reading source.
     */
    private static void decodeName(int lengthSeed, int offsetSeed, byte valueSeed, Object[] output) {
        int index = 3 - offsetSeed * 3;
        byte[] source = emptyBytes;
        int value = valueSeed * 2 + 102;
        int length = lengthSeed * 3 + 1;
        byte[] result = new byte[length];
        int position = 0;
        if (source == null) {
            value += index;
        }
        while (true) {
            index++;
            result[position++] = (byte) value;
            if (position == length) {
                // The hibyte constructor puts 0 in each char's high byte, so each char equals its
                // byte masked to 0..255.
                output[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    /**
     * The cast targets a type variable that erases to Throwable, so checked throwables pass
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
