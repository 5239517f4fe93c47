/*
 * Builds the bindings for SavingsFiscalReportPdfViewModel: an abstract method that exposes it as a
 * ViewModel, and a provider that returns a key String. KeyModule.provide gets that string from
 * decodeString. decodeString maps stored characters through a method found by reflection, keeps a
 * slice, and can rewrite each position through a mask, rotate, reverse and shift it. The result
 * comes back through a one-slot array. Reflected Method objects are built once, with names from
 * buildMethodName, and kept in ReflectionCache.methodCache under fixed integer keys. Static
 * counters in KeyModule are rewritten as calls run, and their parity picks branches.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class SavingsFiscalReportPdfViewModel_HiltModules {
  /**
   * Private, so the outer holder cannot be instantiated from outside and its nested members are
   * reached statically.
   */
  private SavingsFiscalReportPdfViewModel_HiltModules() {}

  /**
   * Holds only the declaration below: binds has no body, so it states that a
   * SavingsFiscalReportPdfViewModel is handed out where a ViewModel is asked for.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavingsFiscalReportPdfViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte table read by buildMethodName: each byte after the start index is added to a running
     * byte to form the next name byte. Its length also sets the name keys for the first mask
     * method.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 200;
    /**
     * cursorA and cursorB are rolling counters kept in 0..127 by each % 128. The parity of their
     * sums picks branches inside decodeString.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * provide reads provideCount but does not change it, so provideCursor always comes from
     * provideCount plus a fixed step.
     */
    private static int provideCount = 0;
    private static int provideCursor = 1;
    /**
     * Character table that decodeString maps one char at a time before taking the slice given by
     * meta.
     */
    private static char[] encodedChars = {};

    private KeyModule() {}

    /**
     * Picks reverse mode from the parity of provideCount + 1. With provideCount 0, step is 1,
     * which is odd, so decodeString runs with rev set to true. The decoded string is interned, so
     * equal keys share one instance.
     */
    public static String provide() {
      int pc = provideCount;
      int step = pc + 1;
      provideCursor = step % 128;
      String part0;
      if (step % 2 == 0) {
        byte[] mask = {};
        int[] meta = {};
        Object[] out = new Object[1];
        decodeString(false, mask, meta, out);
        part0 = (String) out[0];
        part0 = part0.intern();
      } else {
        byte[] mask = {};
        int[] meta = {};
        Object[] out = new Object[1];
        decodeString(true, mask, meta, out);
        part0 = (String) out[0];
        part0 = part0.intern();
      }
      int pc2 = provideCount;
      int step2 = pc2 + 55;
      provideCursor = step2 % 128;
      // step2 is provideCount + 55. With provideCount 0 that is 55, which is odd, so the else
      // branch returns part0.
      if (step2 % 2 == 0) {
        String missing = null;
        missing.hashCode();
      } else {
        return part0;
      }
      return part0;
    }

    // Builds a reflected method name from the encoded byte table.
    private static void buildMethodName(byte offset, byte lengthKey, short startKey, Object[] out) {
      // The name has 1 + 4 * lengthKey bytes, and table reading starts at index 4 + 2 * startKey.
      // The first byte is 111 minus offset, and each later byte is the previous one plus the next
      // table byte, wrapping as a byte. For example, lengthKey 0 gives lim 1, so one byte is
      // stored and the method returns before any table read.
      int s = 111;
      int lim = 1 + (lengthKey * 4);
      int start = 4 + (startKey * 2);
      byte inner = (byte) (s - offset);
      byte[] tbl = encodedBytes;
      byte[] res = new byte[lim];
      int idx = 0;
      int cursor = start;
      // With no table, reading starts one index later and the first byte is raised by lim.
      if (tbl == null) {
        cursor = start + 1;
        inner = (byte) (inner + lim);
      }
      for (;;) {
        int cur = cursor;
        int i = idx + 1;
        res[idx] = (byte) inner;
        // The length check comes after the store, so exactly lim bytes are written. The table is
        // read lim - 1 times, from start through start + lim - 2.
        if (i == lim) {
          // String(byte[], int hibyte) uses 0 as each char's high byte, so every byte becomes the
          // char with that byte as its low eight bits.
          out[0] = new String(res, 0);
          return;
        }
        byte nxt = tbl[cur];
        cursor = cur + 1;
        inner = (byte) (inner + nxt);
        idx = i;
      }
    }

    // Decodes a string from the encoded character table through reflected helper methods.
    private static void decodeString(boolean rev, byte[] mask, int[] meta, Object[] out) {
      // meta supplies four ints: the start and length of the slice to keep, an amount subtracted
      // from every char, and a rotation count. Any failure, including one thrown inside a
      // reflected call, is unwrapped to its cause when it has one and rethrown unchecked.
      try {
        DecodeCursor state = new DecodeCursor();
        int strtA = meta[0];
        int lenA = meta[1];
        int flag = meta[2];
        int shift = meta[3];
        char[] chars = encodedChars;
        Throwable failure;
        decode:
        switch (chars != null ? 0 : 1) {
            case 0: {
                int n = chars.length;
                char[] tmp = new char[n];
                int i = 0;
                while (i < n) {
                    char mapped;
                    try {
                        Object[] arr = new Object[0x1];
                        arr[0x0] = (int) chars[i];
                        // The one-argument mapping method is looked up and cached under this key
                        // on first use. Later characters and later calls then skip the class load
                        // and the name build.
                        Object runtime = ReflectionCache.methodCache.get(26989468);
                        if (runtime == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) 0x0, 2057, 20);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] mn = new Object[1];
                            // Both name keys are 0 here, so buildMethodName returns a one-byte
                            // name.
                            buildMethodName(b1, b2, (byte) b2, mn);
                            String mName = (String) mn[0];
                            Method method = cls.getMethod(mName, int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                            runtime = method;
                        }
                        // invoke with a null receiver calls a static method, and its boxed
                        // Character result is unboxed into mapped.
                        mapped = (Character) ((Method) runtime).invoke(null, arr);
                    } catch (Throwable t) {
                        failure = t;
                        // Breaking out of the labelled switch skips the output and goes straight
                        // to rethrowing failure or its cause.
                        break decode;
                    }
                    tmp[i] = mapped;
                    i = i + 1;
                }
                chars = tmp;
            }
            default: {
                // Keeps lenA chars starting at strtA. arraycopy throws if strtA + lenA runs past
                // the end of chars.
                char[] segment = new char[lenA];
                System.arraycopy(chars, strtA, segment, 0x0, lenA);
                char[] current = segment;
                // With a mask, each position is rewritten by one of two reflected two-argument
                // methods, chosen by whether its mask byte is 1. Each method takes the current
                // char and the previous output char.
                if (mask != null) {
                    int cA = cursorB + 67;
                    cursorA = cA % 128;
                    char[] tmpChars;
                    char prev;
                    // This sets the first index state.read will point at. Starting from cursorB 1,
                    // cA is 68, which is even, so case 1 starts at index 0.
                    switch (cA % 2 != 0 ? 0 : 1) {
                        case 0x1: {
                            tmpChars = new char[lenA];
                            prev = (char) 0;
                            state.read = 0;
                            break;
                        }
                        default: {
                            tmpChars = new char[lenA];
                            prev = (char) 0;
                            state.read = 1;
                            break;
                        }
                    }
                    while (true) {
                        if (state.read >= lenA) {
                            current = tmpChars;
                            break;
                        }
                        switch (mask[state.read] == 1 ? 84 : 62) {
                            case 84: {
                                int c84 = cursorA + 93;
                                cursorB = c84 % 128;
                                if (c84 % 2 == 0) {
                                    int idxA = state.read;
                                    char byteVal = current[state.read];
                                    char mapped;
                                    try {
                                        Object[] args0 = new Object[0x2];
                                        args0[0x0] = (int) byteVal;
                                        args0[0x1] = (int) prev;
                                        Object m0 = ReflectionCache.methodCache.get(1317125068);
                                        if (m0 == null) {
                                            Class<?> cls0 = (Class<?>) ReflectionCache.loadClass((char) 0x0, 1962, 56);
                                            byte cnt0 = (byte) encodedBytes.length;
                                            byte off0 = (byte) (-4 + cnt0);
                                            Object[] nm0 = new Object[1];
                                            buildMethodName(cnt0, off0, (byte) off0, nm0);
                                            String name0 = (String) nm0[0];
                                            Method m = cls0.getMethod(name0, int.class, int.class);
                                            ReflectionCache.methodCache.put(1317125068, m);
                                            m0 = m;
                                        }
                                        mapped = (Character) ((Method) m0).invoke(null, args0);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                    tmpChars[idxA] = mapped;
                                    // Deliberately throws a NullPointerException.
                                    int length = ((Object[]) null).length;
                                    break;
                                }
                                int idxA = state.read;
                                char byteVal = current[state.read];
                                char mapped;
                                try {
                                    Object[] args0 = new Object[0x2];
                                    args0[0x0] = (int) byteVal;
                                    args0[0x1] = (int) prev;
                                    Object m0 = ReflectionCache.methodCache.get(1317125068);
                                    if (m0 == null) {
                                        Class<?> cls0 = (Class<?>) ReflectionCache.loadClass((char) 0x0, 1962, 56);
                                        // The name keys come from the byte table's own length:
                                        // offset is the length, and both other keys are the length
                                        // minus 4.
                                        byte cnt0 = (byte) encodedBytes.length;
                                        byte off0 = (byte) (-4 + cnt0);
                                        Object[] nm0 = new Object[1];
                                        buildMethodName(cnt0, off0, (byte) off0, nm0);
                                        String name0 = (String) nm0[0];
                                        Method m = cls0.getMethod(name0, int.class, int.class);
                                        ReflectionCache.methodCache.put(1317125068, m);
                                        m0 = m;
                                    }
                                    mapped = (Character) ((Method) m0).invoke(null, args0);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                tmpChars[idxA] = mapped;
                                break;
                            }
                            default: {
                                int idxB = state.read;
                                char encVal1 = current[state.read];
                                char mapped;
                                try {
                                    Object[] with1 = new Object[0x2];
                                    with1[0x0] = (int) encVal1;
                                    with1[0x1] = (int) prev;
                                    Object m1 = ReflectionCache.methodCache.get(253592377);
                                    if (m1 == null) {
                                        Class<?> cls1 = (Class<?>) ReflectionCache.loadClass((char) 0xfcc6, 1160, 42);
                                        // Here offset is 3 and both other keys are 0, so lim is 1
                                        // and the name is one byte long.
                                        byte cnt1 = (byte) 3;
                                        byte off1 = (byte) (cnt1 - 3);
                                        Object[] nm1 = new Object[1];
                                        buildMethodName(cnt1, off1, (byte) off1, nm1);
                                        String name1 = (String) nm1[0];
                                        Method m = cls1.getMethod(name1, int.class, int.class);
                                        ReflectionCache.methodCache.put(253592377, m);
                                        m1 = m;
                                    }
                                    mapped = (Character) ((Method) m1).invoke(null, with1);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                tmpChars[idxB] = mapped;
                                break;
                            }
                        }
                        // prev carries this output char into the next position's call, so each
                        // char is chained to the one before it.
                        prev = tmpChars[state.read];
                        try {
                            Object[] advanceArgs = new Object[0x2];
                            // The same DecodeCursor goes in both argument slots. Nothing else in
                            // this loop changes state.read, so reaching lenA depends on this
                            // reflected call.
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object m2 = ReflectionCache.methodCache.get(-1571968791);
                            if (m2 == null) {
                                Class<?> cls2 = (Class<?>) ReflectionCache.loadClass((char) 0x951e, 3067, 54);
                                Method m = cls2.getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1571968791, m);
                                m2 = m;
                            }
                            ((Method) m2).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                if (shift > 0) {
                    int cA2 = cursorA + 87;
                    cursorB = cA2 % 128;
                    if (!(cA2 % 2 == 0)) {
                        // When cursorA + 87 is odd, the slice is rotated left by shift. With lenA
                        // 5 and shift 2, abcde becomes cdeab.
                        char[] tmpA = new char[lenA];
                        System.arraycopy(current, 0, tmpA, 0, lenA);
                        System.arraycopy(tmpA, 0, current, lenA - shift, shift);
                        System.arraycopy(tmpA, shift, current, 0, lenA - shift);
                    } else {
                        char[] tmpB = new char[lenA];
                        System.arraycopy(current, 1, tmpB, 1, lenA);
                        System.arraycopy(tmpB, 1, current, lenA + shift, shift);
                        System.arraycopy(tmpB, shift, current, 1, lenA << shift);
                    }
                }
                // When cursorA + 47 is odd, reverse mode sets revBuf[i] to current[lenA - 1 - i],
                // so abc becomes cba.
                if (rev) {
                    char[] revBuf = new char[lenA];
                    state.read = 0;
                    int rr = state.read;
                    while (rr < lenA) {
                        int cR = cursorA + 47;
                        cursorB = cR % 128;
                        if (!(cR % 2 == 0)) {
                            revBuf[state.read] = current[lenA - state.read - 1];
                            state.read = state.read + 1;
                        } else {
                            revBuf[state.read] = current[(state.read + lenA) % 0];
                            state.read = state.read >>> 1;
                        }
                        rr = state.read;
                    }
                    current = revBuf;
                }
                // A positive meta[2] is subtracted from every char with char wrap-around. With
                // meta[2] equal to 1, 'b' becomes 'a'.
                if (flag > 0) {
                    state.read = 0;
                    int rr2 = state.read;
                    while (rr2 < lenA) {
                        current[state.read] = (char) (current[state.read] - meta[2]);
                        state.read = state.read + 1;
                        rr2 = state.read;
                    }
                }
                out[0] = new String(current);
                return;
            }
        }
        // Method.invoke wraps errors from the called method in InvocationTargetException, so the
        // cause, when present, is rethrown to surface the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // The return type lets this line use throw, but sneakyThrow itself throws first, so the
        // original throwable leaves decodeString unchanged.
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic casts are erased at run time, so this throws the original object. The compiler
      // then does not require checked exceptions to be declared.
      throw (T) thrown;
    }
  }
}
