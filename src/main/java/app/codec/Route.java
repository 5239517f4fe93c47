/*
 * Route holds a start position, an index, a Registry2 reference, metadata, child routes, closed
 * and active flags and an array of Hop entries, and its equality and hash depend only on ref. Its
 * toString and Hop.toString build their text from literal fragments recovered at run time. decode
 * runs packed int pairs through a keyed block routine, and Hop.decodeChars maps each char through
 * a fetched function combined with a fixed long key. Each reflective call first looks up a Method
 * in ReflectionCache.methodCache by an int id, and on a miss it resolves the method and caches it.
 * The static counters change on most calls, and their parity chooses between branches.
 */
package app.codec;

import app.hashtable.Bits;
import app.model.MetaInfo;
import app.model.Registry2;
import app.model.Tag;

import java.lang.reflect.Method;
import java.util.Arrays;

import o.BlockCipherState;
import o.CharCipherState;
import o.ReflectionCache;

public class Route {
  /**
   * Byte table read by buildName, which subtracts successive entries from a running value to form
   * name bytes.
   */
  private static final byte[] seedBytes = {};
  private static final int seedOffset;
  /**
   * counterA and counterB are used by decode, and each update adds a constant to one of them and
   * stores the sum modulo 128 in the other.
   */
  private static int counterA;
  private static int counterB;
  /**
   * nextA and nextB are advanced the same way by hashCode, equals and toString.
   */
  private static int nextA;
  private static int nextB;
  /**
   * Key schedule that decode passes element by element through a reflective int-to-int method
   * before use.
   */
  private static int[] keys;

  /**
   * Decodes pairs of packed ints into {@code length} chars, using a key schedule
   * transformed and processed through reflectively resolved methods.
   */
  private static void decode(int[] data, int length, Object[] out) {
    // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow
    // without being declared.
    try {
      BlockCipherState dg = new BlockCipherState();
      char[] charData = new char[4];
      char[] result = new char[data.length * 2];

      int[] keysC = keys;
      if (keysC != null) {
        int step = counterB + 75;
        counterA = step % 128;
        if (step % 2 != 0) ;

        // Builds a transformed copy of keys and leaves keys itself unchanged.
        int[] keysCopy = new int[keysC.length];
        int k = 0;
        while (k < keysC.length) {
          int stepK = counterB + 25;
          counterA = stepK % 128;
          if (stepK % 2 != 0) ;
          int value;
          try {
            Object[] args = {keysC[k]};
            // The method is cached under a fixed id; on a miss its class comes from
            // ReflectionCache.loadClass and its name from buildName, with seedOffset used for all
            // three seeds.
            Object method = ReflectionCache.methodCache.get(-1907295932);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
              byte seed = (byte) seedOffset;
              Object[] name = new Object[1];
              buildName(seed, seed, seed, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1907295932, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the callee's exception, so rethrowing the cause surfaces the
            // original error rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          keysCopy[k] = value;
          k++;
        }
        keysC = keysCopy;
      }

      // currentKey takes its length from the first transformed copy.
      int[] currentKey = new int[keysC.length];
      // The transform is applied to keys a second time, and this second result, not keysC, is what
      // gets copied into currentKey.
      int[] k = keys;
      if (!(k == null)) {
        int[] CandidatesA = new int[k.length];

        for (int i = 0; i < k.length; i++) {
          int stepI = counterA + 63;
          counterB = stepI % 128;
          if (stepI % 2 == 0) ;
          int value;
          try {
            Object[] args = {k[i]};
            Object method = ReflectionCache.methodCache.get(-1907295932);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
              byte seed = (byte) seedOffset;
              Object[] name = new Object[1];
              buildName(seed, seed, seed, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1907295932, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          CandidatesA[i] = value;
        }

        k = CandidatesA;
      }

      System.arraycopy(k, 0, currentKey, 0, currentKey.length);

      // dg.init indexes the first int of the current pair, and the loop relies on the reflective
      // call at the end of each block to move it forward.
      dg.init = 0;
      while (dg.init < data.length) {
        // Each int is split into its high and low 16-bit halves and then recombined, so data0
        // equals data[init] again; for example, 0x12345678 gives the chars 0x1234 and 0x5678,
        // which rebuild 0x12345678.
        charData[0] = (char) (data[dg.init] >> 16);
        charData[1] = (char) data[dg.init];
        charData[2] = (char) (data[dg.init + 1] >> 16);
        charData[3] = (char) data[dg.init + 1];
        dg.data0 = (charData[0] << 16) + charData[1];
        dg.data1 = (charData[2] << 16) + charData[3];

        // currentKey is permuted in place before and after every block, so each block sees a
        // different key order.
        BlockCipherState.permute(currentKey);

        for (int i = 0; i < 16; ) {
          int step = counterB + 11;
          counterA = step % 128;
          if (step % 2 != 0) {
            dg.data0 ^= currentKey[i];
            int mixed = BlockCipherState.round(dg.data0);
            int next;
            try {
              Object[] args = {dg, mixed, dg, dg};
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            dg.data0 = dg.data1;
            dg.data1 = next;
            i += 39;
            continue;

          }
          // Each round xors data0 with currentKey[i], mixes it through BlockCipherState.round, and
          // gets the new right half from a reflective call given dg and the mixed value; the old
          // data1 then becomes data0.
          dg.data0 ^= currentKey[i];
          int mixed = BlockCipherState.round(dg.data0);
          int next;
          try {
            Object[] args = {dg, mixed, dg, dg};
            Object method = ReflectionCache.methodCache.get(-1961624268);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                  .getMethod("", Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(-1961624268, method);
            }
            next = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          dg.data0 = dg.data1;
          dg.data1 = next;

          i++;
        }

        // Undoes the last half swap and then xors in entries 16 and 17, so currentKey needs at
        // least 18 entries.
        int temp = dg.data0;
        dg.data0 = dg.data1;
        dg.data1 = temp;

        dg.data1 ^= currentKey[16];

        dg.data0 ^= currentKey[17];

        int[] tempKeys = new int[] {
            dg.data0, dg.data1
        };

        // An unsigned shift splits each output half into two chars.
        charData[0] = (char) (dg.data0 >>> 16);
        charData[1] = (char) dg.data0;
        charData[2] = (char) (dg.data1 >>> 16);
        charData[3] = (char) dg.data1;

        BlockCipherState.permute(currentKey);

        // result holds two chars per input int, so each pair of ints fills four slots starting at
        // init * 2.
        result[dg.init * 2] = charData[0];
        result[dg.init * 2 + 1] = charData[1];
        result[dg.init * 2 + 2] = charData[2];
        result[dg.init * 2 + 3] = charData[3];

        // advances the block position
        try {
          Object[] args = {dg, dg};
          Object method = ReflectionCache.methodCache.get(1839068945);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(1839068945, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Only the first length chars are kept, so one pair of ints with length 1 drops three of its
      // four decoded chars.
      out[0] = new String(result, 0, length);
      return;
    } catch (Throwable pid) {
      throw rethrow(pid);
    }
  }

  static {
    seedOffset = 0;
    counterA = 0;
    counterB = 1;
    nextA = 0;
    nextB = 1;
    keys = new int[] {};
  }

  /**
   * Builds a method name from the seed bytes.
   */
  private static void buildName(byte sizeSeed, byte indexSeed, byte valueSeed, Object[] out) {
    // With all seeds 0, pos starts at 4 and count at 1, so the name has one byte and the table is
    // never read; each further byte would be the previous value minus bytes[pos].
    byte[] bytes = seedBytes;
    int pos = indexSeed * 2 + 4;
    int count = 1 - sizeSeed * 2;
    int value = valueSeed * 2 + 103;
    byte[] nameBytes = new byte[count];
    int n;
    if (bytes == null) {
      n = 0;
      value = pos + -value;
      pos++;
    } else {
      n = 0;
    }
    while (true) {
      nameBytes[n] = (byte) value;
      n++;
      if (n == count) {
        // The String constructor taking a high byte of 0 turns each byte into the char with the
        // same low eight bits.
        out[0] = new String(nameBytes, 0);
        return;
      }
      value += -bytes[pos];
      pos++;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Pairs a Tag label with an int order, and its toString places the label and the order between
   * three decoded text fragments.
   */
  public class Hop {
    private static int stepA = 0;
    private static int stepB = 1;
    private static int nextA = 0;
    private static int nextB = 1;
    /**
     * Fixed long that is combined with every value fetched in decodeChars.
     */
    private static long key = 4605696594775463658L;
    public int order;
    public Tag label;

    /**
     * Decodes the given chars with the seed, using reflectively resolved methods.
     */
    private static void decodeChars(char[] cs, int seed, Object[] out) {
      // dg carries the seed in title and the position in init, and the reflective call receives dg
      // along with each char.
      try {
        CharCipherState dg = new CharCipherState();
        dg.title = seed;
        long[] values = new long[cs.length];

        dg.init = 0;
        while (dg.init < cs.length) {
          int step = stepA + 75;
          stepB = step % 128;
          int pos = dg.init;
          char c = cs[dg.init];
          long fetched;
          try {
            Object[] args = {(int) c, dg, dg};
            Object method = ReflectionCache.methodCache.get(1402162071);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, method);
            }
            fetched = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The parity of the step chooses whether the fetched long is ORed with one value derived
          // from key or XORed with another.
          if (step % 2 == 0) {
            values[pos] = fetched | key / -1288328482266998322L;
          } else {
            values[pos] = fetched ^ (key ^ 0xee1ef0123c7519ceL);
          }
          advance(dg);
        }

        char[] r = new char[values.length];

        dg.init = 0;

        while (dg.init < cs.length) {
          // Only the low 16 bits of each long survive the cast to char.
          r[dg.init] = (char) values[dg.init];

          advance(dg);
          int step = stepB + 95;
          stepA = step % 128;
          if (step % 2 != 0) ;
        }

        out[0] = new String(r);
      } catch (Throwable pid) {
        throw rethrow(pid);
      }
    }

    // moves the char position forward
    private static void advance(CharCipherState dg) {
      try {
        Object[] args = {dg, dg};
        Object method = ReflectionCache.methodCache.get(-1754542114);
        // Same cache-then-resolve pattern as the other calls, and checked throwables leave
        // unchecked through rethrow.
        if (method == null) {
          method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methodCache.put(-1754542114, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(e);
      }
    }

    public Hop(Tag label, int index) {
      this.order = index;
      this.label = label;
    }

    @Override
    public String toString() {
      // Each fragment is decoded with its own seed into the shared decodeResult array and interned
      // before it is appended.
      char[] charData = new char[] {
          '\u4f0c'
      };
      Object[] decodeResult = new Object[1];
      decodeChars(charData, 57667, decodeResult);
      StringBuilder sb = new StringBuilder(((String) decodeResult[0]).intern()).append(label);

      charData = new char[] {
          '\u4f08', '\u4c8f'
      };
      decodeChars(charData, 907, decodeResult);
      StringBuilder sb2 = sb.append(((String) decodeResult[0]).intern()).append(order);

      charData = new char[] {
          '\u4f0d'
      };
      decodeChars(charData, 55661, decodeResult);
      sb2.append(((String) decodeResult[0]).intern());
      String s = sb2.toString();
      int step = nextB + 119;
      nextA = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
      }
      return s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Defaults to -1 and is the first value printed by toString.
   */
  public int start = -1;

  public int index;

  /**
   * Equality and hashing depend only on this field, so it must not be null when they are called.
   */
  public Registry2 ref = new Registry2();

  public MetaInfo meta;

  public Route[] children;

  public boolean closed;

  public boolean active;

  public Hop[] hops;

  public Route() {
  }

  public Route(Registry2 id) {
    this.ref = id;
  }

  @Override
  public int hashCode() {
    int step = nextB + 33;
    nextA = step % 128;
    if (step % 2 != 0) ;
    int hash = 7;
    // The hash starts from 7, mixes in ref's hash and finishes with 1, which keeps it consistent
    // with equals because both use only ref.
    hash = Bits.finish(Bits.mix(hash, ref.hashCode()), 1);
    int stepEnd = nextB + 97;
    nextA = stepEnd % 128;
    if (stepEnd % 2 != 0) ;
    return hash;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      int step = nextB + 53;
      nextA = step % 128;
      if (step % 2 != 0) return false;
      return true;
    }
    // A null argument also fails the instanceof test and returns false.
    if (!(o instanceof Route)) {
      return false;
    }

    Route other = (Route) o;
    boolean same = ref.equals(other.ref);
    int step = nextA + 89;
    nextB = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return same;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // These two ints make up one block, and decode keeps only its first char, which serves as the
    // separator between start and ref.
    int[] keys = {
        -291969584, 1383282497
    };

    Object[] decodeResult = new Object[1];
    decode(keys, 1, decodeResult);
    String key = (((String) decodeResult[0]).intern());

    sb.append(start).append(key).append(ref);

    // A closed route adds "=>" followed by index when hops is null, or otherwise each hop's own
    // toString through Arrays.toString.
    if (closed) {
      int step = nextB + 45;
      nextA = step % 128;
      if (step % 2 != 0) ;
      sb.append("=>");
      if (hops == null) {
        sb.append(index);
      } else {
        int stepHops = nextA + 17;
        nextB = stepHops % 128;
        switch (stepHops % 2 == 0 ? 'm' : 'C') {
          case 'm':
            sb.append(Arrays.toString(hops));
            int a = 0 / 0;
            break;
          default:
            sb.append(Arrays.toString(hops));
        }

        int stepEnd = nextA + 121;
        nextB = stepEnd % 128;
        if (stepEnd % 2 != 0) ;
      }
    }

    String r = sb.toString();
    int stepResult = nextB + 93;
    nextA = stepResult % 128;
    if (stepResult % 2 != 0) ;
    return r;
  }
}
