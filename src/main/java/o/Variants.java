package o;

import core.Variant;

import java.lang.reflect.Method;

public interface Variants {

  interface Group extends Variant {
    interface Entry extends Group {
      final class EntryObject implements Entry {
        public static final EntryObject INSTANCE;

        private static char keyChar;
        private static long keyLong;
        private static int keyInt;
        private static final byte[] keyBytes = {};
        private static final int keySeed = 148;
        private static int stateA = 0;
        private static int stateB = 1;
        private static int flagA = 0;
        private static int flagB = 1;

        static {
          init();
          INSTANCE = new EntryObject();
          int i = flagA + 81;
          flagB = i % 128;
          switch (i % 2 == 0 ? 41 : 46) {
            case 46:
              break;
            default:
              try {
                ((Object) null).hashCode();
              } catch (Throwable th) {
                throw th;
              }
          }
        }

        private EntryObject() {
        }

        // Decodes the text held in key, data and seed into out[0].
        private static void decodeChars(char[] key, int offset, char[] data, char mask, char[] seed, Object[] out) {
          try {
            CipherState state = new CipherState();
            char[] seedCopy = new char[seed.length];
            char[] keyCopy = new char[key.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            seedCopy[0] ^= mask;
            keyCopy[2] = (char) (keyCopy[2] + offset);
            int length = data.length;
            char[] result = new char[length];
            state.index = 0;
            int branch;
            try {
              int t = stateA + 57;
              stateB = t % 128;
              branch = t % 2 == 0 ? 2 : 80;
            } catch (Exception e) {
              throw e;
            }
            switch (branch) {
              default:
                while (true) {
                  switch (state.index < length ? 16 : 40) {
                    case 40:
                      out[0] = new String(result);
                      return;
                    default: {
                      int t = stateB + 59;
                      stateA = t % 128;
                      int parity = t % 2;
                      Throwable err;
                      l2:
                      {
                        int idxA;
                        int idxB;
                        try {
                          // Helper methods are resolved reflectively once and cached by id.
                          Object[] args = {state};
                          Object method = ReflectionCache.methods.get(-818761910);
                          if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte zero = (byte) 0;
                            byte zero2 = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero2, (byte) (zero2 + 1), name);
                            method = cls.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-818761910, method);
                          }
                          idxA = (Integer) ((Method) method).invoke(null, args);
                          Object[] args2 = {state};
                          Object method2 = ReflectionCache.methods.get(-1356573093);
                          if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass('\u0000', 109, 14)).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, method2);
                          }
                          idxB = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable e1) {
                          err = e1;
                          break l2;
                        }
                        int k1 = seedCopy[state.index % 4] * 32718;
                        char c1 = keyCopy[idxA];
                        try {
                          Object[] args = new Object[3];
                          args[2] = (int) c1;
                          args[1] = k1;
                          args[0] = state;
                          Object method = ReflectionCache.methods.get(1813657188);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methods.put(1813657188, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                          err = e1;
                          break l2;
                        }
                        int k2 = seedCopy[idxB] * 32718;
                        char c2 = keyCopy[idxA];
                        char charValue;
                        try {
                          Object[] args = new Object[2];
                          args[1] = (int) c2;
                          args[0] = k2;
                          Object method = ReflectionCache.methods.get(-1139470247);
                          if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte zero = (byte) 0;
                            byte zero2 = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero2, (byte) zero2, name);
                            method = cls.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methods.put(-1139470247, method);
                          }
                          charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                          err = e1;
                          break l2;
                        }
                        keyCopy[idxB] = charValue;
                        seedCopy[idxB] = state.carry;
                        result[state.index] = (char) (int) (data[state.index] ^ seedCopy[idxB] ^ (keyLong ^ 0x7e2d2a1262c5630aL) ^ ((int) (keyInt ^ 0x7e2d2a1262c5630aL)) ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                        continue;
                      }
                      Throwable cause = err.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw err;
                    }
                  }
                }
            }
          } catch (Throwable th) {
            throw rethrow(th);
          }
      }

      static void init() {
          keyLong = 9091969481185780490L;
          keyInt = 1657103114;
          keyChar = '\u79c1';
      }

      @Override
      public String toString() {
          int i = flagA + 97;
          flagB = i % 128;
          String s;
          switch (i % 2 == 0 ? '1' : 0) {
              case 0:
                  {
                      char[] key = {};
                      char[] data = {};
                      char[] seed = {};
                      Object[] out = new Object[1];
                      decodeChars(key, 0, data, '\u06ca', seed, out);
                      s = ((String) out[0]).intern();
                      break;
                  }
              default:
                  {
                      char[] key = {};
                      char[] data = {};
                      char[] seed = {};
                      Object[] out = new Object[1];
                      decodeChars(key, 1, data, '\u06ca', seed, out);
                      s = ((String) out[0]).intern();
                      break;
                  }
          }
          return s;
      }

      @Override
      public int hashCode() {
          int i = flagA + 27;
          flagB = i % 128;
          switch (i % 2 == 0 ? '\'' : 7) {
              case 7:
                  break;
              default:
                  try {
                      int i2 = 91 / 0;
                  } catch (Throwable th) {
                      throw th;
                  }
          }
          int i3 = flagA + 53;
          flagB = i3 % 128;
          if (i3 % 2 != 0) {
          }
          return 1095118548;
      }

      @Override
      public boolean equals(Object other) {
          boolean result = true;
          int i = flagA + 95;
          flagB = i % 128;
          if (i % 2 == 0) {
              try {
                  int length = ((Object[]) null).length;
              } catch (Throwable th) {
                  throw th;
              }
              if (this == other) {
                  return result;
              }
          } else {
              switch (this != other ? 23 : 28) {
                  case 23:
                      break;
                  default:
                      return result;
              }
          }
          switch (!(other instanceof EntryObject) ? 90 : '\n') {
            case '\n':
                  EntryObject same = (EntryObject) other;
                  break;
              default:
                  int i4 = flagB + 7;
                  flagA = i4 % 128;
                  if (i4 % 2 == 0) {
                  }
                  result = false;
                  break;
          }
          return result;
        }

        // Builds a method name from keyBytes into out[0].
        private static void decodeBytes(int count, int length, byte shift, Object[] out) {
          int size = length * 4 + 1;
          byte[] src = keyBytes;
          int acc = 121 - (shift * 7);
          int pos = (count * 4) + 4;
          byte[] buf = new byte[size];
          int n;
          if (src == null) {
            pos++;
            acc += size;
            n = 0;
          } else {
            n = 0;
          }
          while (true) {
            int next = n + 1;
            buf[n] = (byte) acc;
            if (next == size) {
              out[0] = new String(buf, 0);
              return;
            }
            byte step = src[pos];
            pos++;
            acc += step;
            n = next;
          }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      }
    }
  }

  interface Kind extends OnDeviceValidationTransformer {
    final class PairKind implements Kind {
      public static final PairKind INSTANCE;

      private static char keyChar;
      private static char[] tableChars;
      private static final byte[] keyBytes = {};
      private static final int keySeed = 113;
      private static int stateA = 0;
      private static int stateB = 1;
      private static int flagA = 1;
      private static int flagB = 0;

      static {
        init();
        INSTANCE = new PairKind();
        int i = flagA + 25;
        flagB = i % 128;
        if (i % 2 != 0) {
        }
      }

      private PairKind() {
      }

      // Decodes key pair by pair through the character table into out[0].
      private static void decodeStr(byte shift, int len, char[] key, Object[] out) {
        try {
          PairDecodeState state = new PairDecodeState();
          char[] table;
          Exception ex;
          try {
            table = tableChars;
          } catch (Exception e1) {
            ex = e1;
            throw ex;
          }
          Throwable err;
          l1:
          {
            char[] chars;
            if (table != null) {
              int length = table.length;
              chars = new char[length];
              int i = 0;
              l2:
              while (true) {
                switch (i < length ? 23 : 67) {
                  case 23:
                    int t = stateB + 15;
                    stateA = t % 128;
                    if (t % 2 != 0) {
                      char c = table[i];
                      char charValue;
                      try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                          Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                          byte zero = (byte) 0;
                          Object[] name = new Object[1];
                          decodeBytes(zero, (byte) (zero | 53), (byte) 0, name);
                          method = cls.getMethod((String) name[0], Integer.TYPE);
                          ReflectionCache.methods.put(592732776, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                      } catch (Throwable e2) {
                        err = e2;
                        break;
                      }
                      chars[i] = charValue;
                      i >>= 1;
                    } else {
                      char c = table[i];
                      char charValue;
                      try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                          Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                          byte zero = (byte) 0;
                          Object[] name = new Object[1];
                          decodeBytes(zero, (byte) (zero | 53), (byte) 0, name);
                          method = cls.getMethod((String) name[0], Integer.TYPE);
                          ReflectionCache.methods.put(592732776, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                      } catch (Throwable e2) {
                        err = e2;
                        break;
                      }
                      chars[i] = charValue;
                      i++;
                    }
                    continue;
                  default:
                    break l2;
                }
                break l1;
              }
            } else {
              chars = table;
            }
            char c = keyChar;
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.methods.get(592732776);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeBytes(zero, (byte) (zero | 53), (byte) 0, name);
                method = cls.getMethod((String) name[0], Integer.TYPE);
                ReflectionCache.methods.put(592732776, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e2) {
              err = e2;
              break l1;
            }
            char[] out2 = new char[len];
            if (len % 2 != 0) {
              len--;
              out2[len] = (char) (key[len] - shift);
            }
            if (len > 1) {
              state.position = 0;
              while (true) {
                int i;
                Exception e2;
                try {
                  i = state.position;
                } catch (Exception e3) {
                  e2 = e3;
                  throw e2;
                }
                if (i >= len) {
                  break;
                }
                int t = stateA + 109;
                stateB = t % 128;
                if (t % 2 == 0) {
                }
                state.first = key[state.position];
                state.second = key[(state.position + 1)];
                if (state.first == state.second) {
                  int t3 = stateA + 87;
                  stateB = t3 % 128;
                  if (t3 % 2 == 0) {
                  }
                  out2[state.position] = (char) (state.first - shift);
                  out2[(state.position + 1)] = (char) (state.second - shift);
                } else {
                  int intValue;
                  try {
                    Object[] args = new Object[13];
                    args[12] = state;
                    args[11] = (int) charValue;
                    args[10] = state;
                    args[9] = state;
                    args[8] = (int) charValue;
                    args[7] = state;
                    args[6] = state;
                    args[5] = (int) charValue;
                    args[4] = state;
                    args[3] = state;
                    args[2] = (int) charValue;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-40273166);
                    if (method == null) {
                      Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                      byte zero = (byte) 0;
                      byte zero2 = (byte) zero;
                      Object[] name = new Object[1];
                      decodeBytes(zero, zero2, (byte) zero2, name);
                      method = cls.getMethod((String) name[0], Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                      ReflectionCache.methods.put(-40273166, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e3) {
                    err = e3;
                    break l1;
                  }
                  if (intValue == state.secondColumn) {
                    int intValue1;
                    try {
                      Object[] args = new Object[11];
                      args[10] = state;
                      args[9] = (int) charValue;
                      args[8] = state;
                      args[7] = (int) charValue;
                      args[6] = (int) charValue;
                      args[5] = state;
                      args[4] = state;
                      args[3] = (int) charValue;
                      args[2] = (int) charValue;
                      args[1] = state;
                      args[0] = state;
                      Object method = ReflectionCache.methods.get(2034981593);
                      if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u0000', 147, 14);
                        byte zero = (byte) (-keyBytes[3]);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, zero, (byte) (zero - 2), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                        ReflectionCache.methods.put(2034981593, method);
                      }
                      intValue1 = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e3) {
                      err = e3;
                      break l1;
                    }
                    int i3 = state.secondRow * charValue + state.secondColumn;
                    out2[state.position] = chars[intValue1];
                    out2[(state.position + 1)] = chars[i3];
                  } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = ((state.firstColumn + charValue) - 1) % charValue;
                    state.secondColumn = ((state.secondColumn + charValue) - 1) % charValue;
                    int i3 = state.firstRow * charValue + state.firstColumn;
                    int i4 = state.secondRow * charValue + state.secondColumn;
                    out2[state.position] = chars[i3];
                    out2[(state.position + 1)] = chars[i4];
                    try {
                      int t5 = stateA + 59;
                      stateB = t5 % 128;
                      int i6 = t5 % 2;
                    } catch (Exception e3) {
                      e2 = e3;
                      throw e2;
                    }
                  } else {
                    int i3 = state.firstRow * charValue + state.secondColumn;
                    int i4 = state.secondRow * charValue + state.firstColumn;
                    out2[state.position] = chars[i3];
                    out2[(state.position + 1)] = chars[i4];
                  }
                }
                try {
                  state.position += 2;
                } catch (Exception e3) {
                  ex = e3;
                  throw ex;
                }
              }
            }
            int i = 0;
            int t2 = stateB + 1;
            stateA = t2 % 128;
            switch (t2 % 2 != 0 ? 11 : 77) {
              default:
                while (true) {
                  switch (i < out2.length ? 1 : 0) {
                    case 1:
                      out2[i] = (char) (out2[i] ^ 13722);
                      i++;
                      continue;
                    default:
                      out[0] = new String(out2);
                      return;
                  }
                }
            }
          }
          Throwable cause = err.getCause();
          if (cause != null) {
            throw cause;
          }
          throw err;
        } catch (Throwable th) {
          throw rethrow(th);
        }
      }

      static void init() {
        tableChars = new char[0];
        keyChar = '\u54b7';
      }

      @Override
      public String toString() {
        int i = flagA + 87;
        flagB = i % 128;
        String s;
        switch (i % 2 == 0 ? '#' : 1) {
          case '#':
            {
              char[] key = {};
              Object[] out = new Object[1];
              decodeStr((byte) 81, 13, key, out);
              s = ((String) out[0]).intern();
              break;
            }
          default:
            {
              char[] key = {};
              Object[] out = new Object[1];
              decodeStr((byte) 77, 7, key, out);
              s = ((String) out[0]).intern();
              break;
            }
        }
          int i3 = flagA + 27;
        flagB = i3 % 128;
        switch (i3 % 2 != 0 ? '<' : 'I') {
          case '<':
            try {
              ((Object) null).hashCode();
              break;
            } catch (Throwable th) {
              throw th;
            }
        }
        return s;
      }

      @Override
      public int hashCode() {
        int i = flagA + 45;
        flagB = i % 128;
        switch (i % 2 != 0 ? 1 : 0) {
          case 1:
            try {
              int i2 = 16 / 0;
              break;
            } catch (Throwable th) {
              throw th;
            }
        }
        return -659030495;
      }

      @Override
      public boolean equals(Object other) {
        boolean result = true;
        int i = flagA + 83;
        flagB = i % 128;
        if (i % 2 != 0) {
        }

        switch (this != other ? 89 : 72) {
          case 89:
            switch (!(other instanceof PairKind) ? 30 : '\u0005') {
              case '\u0005':
                try {
                  PairKind same = (PairKind) other;
                  break;
                } catch (Exception e) {
                  throw e;
                }
              default:
                result = false;
                break;
            }
            break;
          default:
            int i3 = flagB + 91;
            flagA = i3 % 128;
            if (i3 % 2 == 0) {
            }
            break;
        }

        return result;
      }

      // Builds a method name from keyBytes into out[0].
      private static void decodeBytes(byte count, int length, byte shift, Object[] out) {
        int size = (shift * 3) + 1;
        byte[] src = keyBytes;
        int pos = (count * 3) + 4;
        int acc = length + 65;
        byte[] buf = new byte[size];
        int last = size - 1;
        int n;
        int p;
        if (src == null) {
          n = 0;
          p = pos;
          p++;
          acc = pos + acc;
        } else {
          n = 0;
          p = pos;
        }
        while (true) {
          buf[n] = (byte) acc;
          int next = n + 1;
          if (n == last) {
            out[0] = new String(buf, 0);
            return;
          }
          byte step = src[p];
          n = next;
          p++;
          acc += step;
        }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    final class TableKind implements Kind {
      public static final TableKind INSTANCE;

      private static char[] table;
      private static final byte[] tableBytes = {};
      private static final int tableSeed = 243;
      private static int stateA = 0;
      private static int stateB = 1;
      private static int flagA = 0;
      private static int flagB = 1;

      static {
        try {
          init();
          INSTANCE = new TableKind();
          int i = flagB + 103;
          flagA = i % 128;
          switch (i % 2 == 0 ? 1 : 0) {
              case 1:
                  break;
              default:
                  try {
                  ((Object) null).hashCode();
                  } catch (Throwable th) {
                  throw th;
                  }
          }
          } catch (Throwable th2) {
          throw rethrow(th2);
          }
      }

      private TableKind() {
      }

      // Decodes a slice of the character table, selected and shaped by params and mask, into out[0].
      private static void transform(boolean reverse, byte[] mask, int[] params, Object[] out) {
          try {
              TableDecodeState holder = new TableDecodeState();
              int p0 = params[0];
              int p1 = params[1];
              int p2 = params[2];
              int p3 = params[3];
              char[] source = table;
              Throwable err;
              l1: {
                  if (source != null) {
                      int length = source.length;
                      char[] copy = new char[length];
                      for (int i4 = 0; i4 < length; i4++) {
                          int t = stateB + 113;
                          stateA = t % 128;
                          if (t % 2 != 0) {
                          }
                          char c = source[i4];
                          char charValue;
                          try {
                              Object[] args = {(int) c};
                              Object method = ReflectionCache.methods.get(26989468);
                              if (method == null) {
                                  Class cls = (Class) ReflectionCache.loadClass('\u0000', 2057, 20);
                                  byte b = (byte) tableBytes.length;
                                  byte b1 = (byte) (b - 4);
                                  Object[] name = new Object[1];
                                  decodeName(b, b1, (byte) b1, name);
                                  method = cls.getMethod((String) name[0], Integer.TYPE);
                                  ReflectionCache.methods.put(26989468, method);
                              }
                              charValue = (Character) ((Method) method).invoke((Object) null, args);
                          } catch (Throwable e1) {
                              err = e1;
                              break l1;
                          }
                          copy[i4] = charValue;
                      }
                      source = copy;
                  }
                  char[] window = new char[p1];
                  System.arraycopy(source, p0, window, 0, p1);
                  char[] stage;
                  if (mask != null) {
                      int t = stateB + 9;
                      stateA = t % 128;
                      if (t % 2 != 0) {
                      }
                      stage = new char[p1];
                      char prev = 0;
                      holder.index = 0;
                      while (true) {
                          switch (holder.index < p1 ? 82 : 41) {
                              case 82:
                                  switch (mask[holder.index] == 1 ? 34 : 93) {
                                      case 34: {
                                          int pos = holder.index;
                                          char c1 = window[holder.index];
                                          char charValue;
                                          try {
                                              Object[] args = new Object[2];
                                              args[1] = (int) prev;
                                              args[0] = (int) c1;
                                              Object method = ReflectionCache.methods.get(1317125068);
                                              if (method == null) {
                                                  Class cls = (Class) ReflectionCache.loadClass('\u0000', 1962, 56);
                                                  byte b = (byte) 0;
                                                  byte b1 = (byte) b;
                                                  Object[] name = new Object[1];
                                                  decodeName(b, b1, (byte) b1, name);
                                                  method = cls.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                                  ReflectionCache.methods.put(1317125068, method);
                                              }
                                              charValue = (Character) ((Method) method).invoke((Object) null, args);
                                          } catch (Throwable e1) {
                                              err = e1;
                                              break l1;
                                          }
                                          stage[pos] = charValue;
                                          break;
                                      }
                                      default: {
                                          int pos = holder.index;
                                          char c1 = window[holder.index];
                                          char charValue;
                                          try {
                                              Object[] args = new Object[2];
                                              args[1] = (int) prev;
                                              args[0] = (int) c1;
                                              Object method = ReflectionCache.methods.get(253592377);
                                              if (method == null) {
                                                  Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                                  byte b = (byte) (tableSeed & 5);
                                                  byte b1 = (byte) (b - 1);
                                                  Object[] name = new Object[1];
                                                  decodeName(b, b1, (byte) b1, name);
                                                  method = cls.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                                  ReflectionCache.methods.put(253592377, method);
                                              }
                                              charValue = (Character) ((Method) method).invoke((Object) null, args);
                                          } catch (Throwable e1) {
                                              err = e1;
                                              break l1;
                                          }
                                          stage[pos] = charValue;
                                          break;
                                      }
                                  }
                                  prev = stage[holder.index];
                                  try {
                                      Object[] args = new Object[2];
                                      args[1] = holder;
                                      args[0] = holder;
                                      Object method = ReflectionCache.methods.get(-1571968791);
                                      if (method == null) {
                                          method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                          ReflectionCache.methods.put(-1571968791, method);
                                      }
                                      ((Method) method).invoke((Object) null, args);
                                      continue;
                                  } catch (Throwable e1) {
                                      err = e1;
                                      break l1;
                                  }
                          }
                          break;
                      }
                  } else {
                      stage = window;
                  }
                  if (p3 > 0) {
                      int t = stateB + 47;
                      stateA = t % 128;
                      if (t % 2 != 0) {
                          char[] tmp = new char[p1];
                          System.arraycopy(stage, 0, tmp, 0, p1);
                          System.arraycopy(tmp, 0, stage, p1 + p3, p3);
                          System.arraycopy(tmp, p3, stage, 1, p1 >>> p3);
                      } else {
                          char[] tmp = new char[p1];
                          System.arraycopy(stage, 0, tmp, 0, p1);
                          System.arraycopy(tmp, 0, stage, p1 - p3, p3);
                          System.arraycopy(tmp, p3, stage, 0, p1 - p3);
                      }
                  }
                  char[] reversed;
                  if (reverse) {
                      int t = stateA + 39;
                      stateB = t % 128;
                      if (t % 2 == 0) {
                      }
                      reversed = new char[p1];
                      holder.index = 0;
                      while (true) {
                          if (holder.index < p1) {
                              int t5 = stateB + 123;
                              stateA = t5 % 128;
                              switch (t5 % 2 != 0 ? 0 : 1) {
                                  case 1:
                                      reversed[holder.index] = stage[p1 - holder.index - 1];
                                      holder.index = holder.index + 1;
                                      break;
                                  default:
                                      reversed[holder.index] = stage[(holder.index + p1) / 1];
                                      holder.index = (holder.index >>> 1);
                                      break;
                              }
                          } else {
                              break;
                          }
                      }
                  } else {
                      reversed = stage;
                  }
                  if (p2 > 0) {
                      holder.index = 0;
                      int t = stateB + 53;
                      stateA = t % 128;
                      if (t % 2 != 0) {
                      }
                      while (true) {
                          int i;
                          try {
                              i = holder.index < p1 ? 0 : 1;
                          } catch (Exception e1) {
                              throw e1;
                          }
                          switch (i) {
                              case 1:
                                  break;
                              default:
                                  try {
                                      reversed[holder.index] = (char) (reversed[holder.index] - params[2]);
                                      holder.index = holder.index + 1;
                                      continue;
                                  } catch (Exception e1) {
                                      throw e1;
                                  }
                          }
                          break;
                      }
                  }
                  out[0] = new String(reversed);
                  return;
              }
              Throwable cause = err.getCause();
              if (cause != null) {
                  throw cause;
              }
              throw err;
          } catch (Throwable th) {
              throw rethrow(th);
          }
      }

      static void init() {
          table = new char[0];
      }

      @Override
      public String toString() {
          int i = flagB + 93;
          flagA = i % 128;
          if (i % 2 != 0) {
          }
          byte[] mask = {};
          int[] params = {};
          Object[] out = new Object[1];
          transform(false, mask, params, out);
          String s = ((String) out[0]).intern();
          int i2 = flagB + 111;
          flagA = i2 % 128;
          if (i2 % 2 != 0) {
          }
          return s;
      }

      @Override
      public int hashCode() {
          int i = flagA + 81;
          flagB = i % 128;
          if (i % 2 == 0) {
          }
          int i3 = flagA + 73;
          flagB = i3 % 128;
          if (i3 % 2 == 0) {
          }
          return 1133871801;
      }

      @Override
      public boolean equals(Object other) {
          boolean result = true;
          int i = flagA + 61;
          flagB = i % 128;
          if (i % 2 == 0) {
              try {
                  ((Object) null).hashCode();
              } catch (Throwable th) {
                  throw th;
              }
              if (this == other) {
                  return result;
              }
          } else {
              switch (this != other ? 77 : 56) {
                  case 77:
                      break;
                  default:
                      return result;
              }
          }
          switch (!(other instanceof TableKind) ? 0 : 1) {
              default:
                  int i3 = flagB + 17;
                  flagA = i3 % 128;
                  if (i3 % 2 != 0) {
                  }
                  result = false;
                  break;
              case 1:
                  TableKind same = (TableKind) other;
                  break;
          }
          return result;
      }

      // Builds a method name from tableBytes into out[0].
      private static void decodeName(short s, int count, byte shift, Object[] out) {
          byte[] src = tableBytes;
          int acc = s + 107;
          int pos = 4 - (shift * 2);
          int size = (count * 3) + 1;
          byte[] buf = new byte[size];
          int n;
          int p;
          if (src == null) {
              n = 0;
              p = pos;
              p = p + 1;
              acc = acc + pos;
          } else {
              n = 0;
              p = pos;
          }
          while (true) {
              int next = n + 1;
              buf[n] = (byte) acc;
              if (next == size) {
                  out[0] = new String(buf, 0);
                  return;
              }
              byte step = src[p];
              n = next;
              p++;
              acc += step;
          }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
      }
    }
  }

}
