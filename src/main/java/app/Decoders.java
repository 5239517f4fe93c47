package app;

import o.CipherState;
import o.OnDeviceValidationTransformer;
import java.lang.reflect.Method;
import o.CharCursor;
import o.KeyedCursor;
import o.LongCursor;
import o.PairCursor;
import o.ReflectionCache;
import o.CharDecoder;

public final class Decoders {
  public interface CharDecoder extends DecoderBase {
    final class CharDecoderImpl implements CharDecoder {
      private static int offset;

      private static char[] charTable;

      private static boolean flagRead;

      private static boolean flagWrite;

      private static final byte[] nameBytes = {};

      private static final int nameSeed;

      private static int flowState;

      private static int flowSeed;

      private static int branchState;

      private static int branchSeed;

      public static final CharDecoder.CharDecoderImpl INSTANCE;

      static {
        nameSeed = 185;
        flowState = 0;
        flowSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initCharTable();
        INSTANCE = new CharDecoder.CharDecoderImpl();
        int i = branchSeed + 109;
        branchState = i % 128;
        if (i % 2 != 0) {
          Object[] objArr = null;
          objArr.hashCode();
        }
      }

      private CharDecoderImpl() {
      }

      // Maps the reversed index source picked by the flags through the char table
      private static void decodeChars(int[] indices, int shift, char[] chars, byte[] data, Object[] objArr) {
        try {
          CharCursor cursor = new CharCursor();
          char[] cArr = charTable;
          char[] cArr1;
          if (cArr != null) {
            int length = cArr.length;
            cArr1 = new char[length];
            int i3 = 0;
            while (i3 < length) {
              int i4 = flowSeed + 79;
              flowState = i4 % 128;
              char c = cArr[i3];
              char charValue;
              try {
                Object method = ReflectionCache.methodCache.get(678113782);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  Object[] name = new Object[1];
                  decodeBytes(b, b1, (byte) b1, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(678113782, method);
                }
                charValue = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              cArr1[i3] = charValue;
              if (i4 % 2 != 0) {
                i3 %= 0;
              } else {
                i3++;
              }
            }
            int i5 = flowSeed + 99;
            flowState = i5 % 128;
          } else {
            cArr1 = cArr;
          }
          int delta;
          try {
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
              byte b = (byte) (nameSeed & 7);
              byte b1 = (byte) (b - 1);
              Object[] name = new Object[1];
              decodeBytes(b, b1, (byte) b1, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, method);
            }
            delta = (Integer) ((Method) method).invoke(null, new Object[]{offset});
          } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          if (flagWrite) {
            int i7 = flowState + 1;
            flowSeed = i7 % 128;
            cursor.length = data.length;
            char[] cArr2 = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              cArr2[cursor.index] = (char) (cArr1[data[cursor.length - 1 - cursor.index] + shift] - delta);
              try {
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                  byte b = (byte) nameBytes.length;
                  byte b1 = (byte) (b - 4);
                  Object[] name = new Object[1];
                  decodeBytes(b, b1, (byte) b1, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, new Object[]{cursor, cursor});
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
            }
            objArr[0] = new String(cArr2);
            return;
          }
          if (!flagRead) {
            cursor.length = indices.length;
            char[] cArr3 = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              int i8 = flowSeed + 123;
              flowState = i8 % 128;
              cArr3[cursor.index] = (char) (cArr1[indices[cursor.length - 1 - cursor.index] - shift] - delta);
              cursor.index++;
            }
            objArr[0] = new String(cArr3);
            return;
          }
          cursor.length = chars.length;
          char[] cArr4 = new char[cursor.length];
          cursor.index = 0;
          int i9 = flowSeed + 27;
          flowState = i9 % 128;
          while (cursor.index < cursor.length) {
            cArr4[cursor.index] = (char) (cArr1[chars[cursor.length - 1 - cursor.index] - shift] - delta);
            try {
              Object method = ReflectionCache.methodCache.get(-1584789702);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                byte b = (byte) nameBytes.length;
                byte b1 = (byte) (b - 4);
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) b1, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          objArr[0] = new String(cArr4);
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }

      static void initCharTable() {
        charTable = new char[]{};
        offset = -1975575417;
        flagRead = true;
        flagWrite = true;
      }

      @Override
      public String toString() {
        int i = branchState + 43;
        branchSeed = i % 128;
        byte[] data = {};
        Object[] results = new Object[1];
        decodeChars(null, 127, null, data, results);
        String intern = ((String) results[0]).intern();
        int i1 = branchSeed + 115;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
          Object[] objArr = null;
          objArr.hashCode();
        }
        return intern;
      }

      @Override
      public int hashCode() {
        int i = branchState + 61;
        branchSeed = i % 128;
        int i1 = branchSeed + 91;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
          Object[] objArr = null;
          objArr.hashCode();
        }
        return -369396725;
      }

      @Override
      public boolean equals(Object obj) {
        int i = branchSeed + 95;
        branchState = i % 128;
        if (this == obj) {
          int i1 = branchSeed + 65;
          branchState = i1 % 128;
          return true;
        }
        if (!(obj instanceof CharDecoder.CharDecoderImpl)) {
          return false;
        }
        return true;
      }

      private static void decodeBytes(byte base, short start, int count, Object[] objArr) {
        byte[] bytes = nameBytes;
        int value = 101 - base;
        int index = start * 3 + 4;
        int size = count * 3 + 1;
        byte[] bArr = new byte[size];
        int last = size - 1;
        int i = 0;
        if (bytes == null) {
          value += -index;
          index++;
        }
        while (true) {
          bArr[i] = (byte) value;
          int next = i + 1;
          if (i == last) {
            objArr[0] = new String(bArr, 0);
            return;
          }
          byte b = bytes[index];
          i = next;
          value += -b;
          index++;
        }
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    interface LongDecoder extends CharDecoder {
      final class LongDecoderImpl implements CharDecoder.LongDecoder {
        private static long key;

        private static int flowState = 0;

        private static int flowSeed = 1;

        private static int branchState = 0;

        private static int branchSeed;

        public static final CharDecoder.LongDecoder.LongDecoderImpl INSTANCE;

        static {
          branchSeed = 1;
          initKey();
          INSTANCE = new CharDecoder.LongDecoder.LongDecoderImpl();
          int i1 = branchState + 53;
          branchSeed = i1 % 128;
          if (i1 % 2 == 0) {
            int zero = 49 / 0;
          }
        }

        private LongDecoderImpl() {
        }

        private static void decodeKeyed(char[] cArr, int i, Object[] objArr) {
          try {
            CipherState data = new CipherState();
            char[] chars = CipherState.unpack(key ^ 0xC2633718D77256E4L, cArr, i);
            data.position = 4;
            while (data.position < chars.length) {
              int i1 = flowSeed + 39;
              flowState = i1 % 128;
              data.offset = data.position - 4;
              int i3 = data.position;
              long l = chars[data.position] ^ chars[data.position % 4];
              long l1 = data.offset;
              long keyValue = key;
              char charValue;
              try {
                Object method = ReflectionCache.methodCache.get(-1783642377);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                      .getMethod("", long.class, long.class, long.class);
                  ReflectionCache.methodCache.put(-1783642377, method);
                }
                charValue = (Character) ((Method) method).invoke(null, new Object[]{l, l1, keyValue});
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              chars[i3] = charValue;
              try {
                Object method = ReflectionCache.methodCache.get(-551961777);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-551961777, method);
                }
                ((Method) method).invoke(null, new Object[]{data, data});
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              int i4 = flowSeed + 111;
              flowState = i4 % 128;
            }
            objArr[0] = new String(chars, 4, chars.length - 4);
          } catch (Throwable t) {
            throw rethrow(t);
          }
        }

        static void initKey() {
          key = -1313300235787199483L;
        }

        @Override
        public String toString() {
          int i1 = branchSeed + 65;
          branchState = i1 % 128;
          char[] chars = {};
          Object[] objArr = new Object[1];
          decodeKeyed(chars, 1, objArr);
          String intern = ((String) objArr[0]).intern();
          int i2 = branchState + 99;
          branchSeed = i2 % 128;
          if (i2 % 2 == 0) {
            Object[] nothing = null;
            nothing.hashCode();
          }
          return intern;
        }

        @Override
        public int hashCode() {
          int i = branchSeed + 9;
          branchState = i % 128;
          if (i % 2 != 0) {
            int zero = 63 / 0;
          }
          return -976379925;
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            int i = branchState + 85;
            branchSeed = i % 128;
            return true;
          }
          if (!(obj instanceof CharDecoder.LongDecoder.LongDecoderImpl)) {
            int i = branchSeed + 123;
            branchState = i % 128;
            return false;
          }
          return true;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      }

      final class LongDecoderAlt implements CharDecoder.LongDecoder {
        public static final CharDecoder.LongDecoder.LongDecoderAlt INSTANCE = new CharDecoder.LongDecoder.LongDecoderAlt();

        private LongDecoderAlt() {
        }
      }
    }
  }

  public interface ByteDecoder extends OnDeviceValidationTransformer {
    final class ByteDecoderImpl implements ByteDecoder {
      private static char key0;

      private static char key2;

      private static char key1;

      private static char key3;

      private static final byte[] nameBytes;

      private static final int nameSeed;

      private static int flowState;

      private static int flowSeed;

      private static int branchState;

      private static int branchSeed;

      public static final ByteDecoder.ByteDecoderImpl INSTANCE;

      static {
        nameBytes = new byte[]{};
        nameSeed = 154;
        flowState = 0;
        flowSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initKeys();
        INSTANCE = new ByteDecoder.ByteDecoderImpl();
        int i2 = branchState + 23;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
          int zero = 27 / 0;
        }
      }

      private ByteDecoderImpl() {
      }

      // Decodes the input two chars at a time, sixteen rounds per pair
      private static void decodePairs(char[] c, int keyA, Object[] objArr) {
        try {
          PairCursor cursor = new PairCursor();
          char[] cArr = new char[c.length];
          cursor.index = 0;
          char[] cArr1 = new char[2];
          while (cursor.index < c.length) {
            int i1 = flowSeed + 125;
            flowState = i1 % 128;
            int i2;
            int i3;
            if (i1 % 2 != 0) {
              cArr1[0] = c[cursor.index];
              cArr1[1] = c[cursor.index * 0];
              i2 = 58224;
              i3 = 1;
            } else {
              cArr1[0] = c[cursor.index];
              cArr1[1] = c[cursor.index + 1];
              i2 = 58224;
              i3 = 0;
            }
            while (i3 < 16) {
              int i4 = flowSeed + 29;
              flowState = i4 % 128;
              char c2 = cArr1[1];
              int i5 = cArr1[0] + i2 ^ (cArr1[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
              int i6 = cArr1[0] >>> 5;
              char roundKey = key1;
              char charValue;
              try {
                Object method = ReflectionCache.methodCache.get(1430812162);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(1430812162, method);
                }
                charValue = (Character) ((Method) method).invoke(null, new Object[]{(int) c2, i5, i6, (int) roundKey});
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              cArr1[1] = charValue;
              char c3 = cArr1[0];
              int i7 = cArr1[1] + i2 ^ (cArr1[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
              int i8 = cArr1[1] >>> 5;
              char roundKey1 = key3;
              char charValue1;
              try {
                Object method = ReflectionCache.methodCache.get(1430812162);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(1430812162, method);
                }
                charValue1 = (Character) ((Method) method).invoke(null, new Object[]{(int) c3, i7, i8, (int) roundKey1});
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              cArr1[0] = charValue1;
              i2 -= 40503;
              i3++;
            }
            cArr[cursor.index] = cArr1[0];
            cArr[cursor.index + 1] = cArr1[1];
            try {
              Object method = ReflectionCache.methodCache.get(-1313859182);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) b1, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1313859182, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          objArr[0] = new String(cArr, 0, keyA);
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }

      static void initKeys() {
        key2 = '\u4e4e';
        key3 = '\u1f04';
        key0 = '\uac9b';
        key1 = '\u50cf';
      }

      @Override
      public String toString() {
        int i = branchSeed + 47;
        branchState = i % 128;
        String intern;
        if (i % 2 != 0) {
          char[] chars = {};
          Object[] objArr = new Object[1];
          decodePairs(chars, 96, objArr);
          intern = ((String) objArr[0]).intern();
        } else {
          char[] chars = {};
          Object[] objArr = new Object[1];
          decodePairs(chars, 26, objArr);
          intern = ((String) objArr[0]).intern();
        }
        return intern;
      }

      @Override
      public int hashCode() {
        int i = branchState + 111;
        branchSeed = i % 128;
        int i1 = branchSeed + 125;
        branchState = i1 % 128;
        return -622991655;
      }

      @Override
      public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
          int i1 = branchState + 71;
          branchSeed = i1 % 128;
          return z;
        }
        if (!(obj instanceof ByteDecoder.ByteDecoderImpl)) {
          int i1 = branchSeed + 13;
          branchState = i1 % 128;
          if (i1 % 2 != 0) {
            return z;
          }
          z = false;
          return z;
        }
        ByteDecoder.ByteDecoderImpl other = (ByteDecoder.ByteDecoderImpl) obj;
        int i1 = branchSeed + 45;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
          Object[] objArr = null;
          objArr.hashCode();
        }
        return z;
      }

      private static void decodeBytes(short s, byte b, short s1, Object[] objArr) {
        int i = 4 + s * 2;
        int length = b * 4 + 1;
        int i1 = 72 + s1 * 3;
        byte[] bytes = nameBytes;
        byte[] bArr = new byte[length];
        int i2 = 0;
        int index = i;
        if (bytes == null) {
          index++;
          i1 = i + length;
        }
        while (true) {
          int i3 = i2 + 1;
          bArr[i2] = (byte) i1;
          if (i3 == length) {
            objArr[0] = new String(bArr, 0);
            return;
          }
          byte next = bytes[index];
          i2 = i3;
          index++;
          i1 += next;
        }
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    final class ByteDecoderTwo implements ByteDecoder {
      private static char[] charTable;

      private static long key;

      private static final byte[] nameBytes = {};

      private static final int nameSeed;

      private static int flowState;

      private static int flowSeed;

      private static int branchState;

      private static int branchSeed;

      public static final ByteDecoder.ByteDecoderTwo INSTANCE;

      static {
        nameSeed = 96;
        flowState = 0;
        flowSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initTable();
        INSTANCE = new ByteDecoder.ByteDecoderTwo();
        int i = branchState + 73;
        branchSeed = i % 128;
        if (i % 2 == 0) {
          int zero = 83 / 0;
        }
      }

      private ByteDecoderTwo() {
      }

      private static void decodeLongs(int i, char d, int i2, Object[] objArr) {
        try {
          LongCursor cursor = new LongCursor();
          long[] jArr = new long[i];
          cursor.index = 0;
          int i1 = flowSeed + 27;
          flowState = i1 % 128;
          while (cursor.index < i) {
            int i3 = cursor.index;
            char c1 = charTable[cursor.index + i2];
            long longValue;
            try {
              Object method = ReflectionCache.methodCache.get(-1906896943);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                byte b = (byte) -1;
                byte b1 = (byte) (b + 1);
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) b1, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1906896943, method);
              }
              longValue = (Long) ((Method) method).invoke(null, new Object[]{(int) c1});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            long l = cursor.index;
            long keyValue = key;
            long longValue2;
            try {
              Object method = ReflectionCache.methodCache.get(-1618389283);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                    .getMethod("", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-1618389283, method);
              }
              longValue2 = (Long) ((Method) method).invoke(null, new Object[]{longValue, l, keyValue, (int) d});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            jArr[i3] = longValue2;
            try {
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte b = (byte) -1;
                byte b1 = (byte) -b;
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) (b1 - 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          char[] cArr = new char[jArr.length];
          cursor.index = 0;
          while (cursor.index < i) {
            int i4 = flowState + 79;
            flowSeed = i4 % 128;
            cArr[cursor.index] = (char) (int) jArr[cursor.index];
            try {
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte b = (byte) -1;
                byte b1 = (byte) -b;
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) (b1 - 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          objArr[0] = new String(cArr);
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }

      static void initTable() {
        charTable = new char[]{};
        key = 1903912341537304484L;
      }

      @Override
      public String toString() {
        int i = branchSeed + 67;
        branchState = i % 128;
        String intern;
        if (i % 2 != 0) {
          Object[] objArr = new Object[1];
          decodeLongs(117, '\u8092', 0, objArr);
          intern = ((String) objArr[0]).intern();
        } else {
          Object[] objArr = new Object[1];
          decodeLongs(11, '\u8092', 0, objArr);
          intern = ((String) objArr[0]).intern();
        }
        return intern;
      }

      @Override
      public int hashCode() {
        int i = branchState + 45;
        branchSeed = i % 128;
        int i1 = branchSeed + 109;
        branchState = i1 % 128;
        return 2073119118;
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          int i1 = branchSeed + 85;
          branchState = i1 % 128;
          if (i1 % 2 != 0) {
            Object[] objArr = null;
            objArr.hashCode();
          }
          return true;
        }
        if (obj instanceof ByteDecoder.ByteDecoderTwo) {
          ByteDecoder.ByteDecoderTwo other = (ByteDecoder.ByteDecoderTwo) obj;
          return true;
        }
        int i1 = branchState + 31;
        branchSeed = i1 % 128;
        return false;
      }

      private static void decodeBytes(int i, int length, short s, Object[] objArr) {
        int i2 = length * 4 + 112;
        int size = s * 3 + 1;
        int i3 = i + 4;
        byte[] bytes = nameBytes;
        byte[] bArr = new byte[size];
        int last = size - 1;
        int i4 = 0;
        if (bytes == null) {
          i2 = i3 + last;
        }
        while (true) {
          i3++;
          bArr[i4] = (byte) i2;
          int i5 = i4 + 1;
          if (i4 == last) {
            objArr[0] = new String(bArr, 0);
            return;
          }
          byte next = bytes[i3];
          i4 = i5;
          i2 += next;
        }
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    final class ByteDecoderThree implements ByteDecoder {
      private static long key;

      private static int flowState = 0;

      private static int flowSeed = 1;

      private static int branchState;

      private static int branchSeed;

      public static final ByteDecoder.ByteDecoderThree INSTANCE;

      static {
        branchState = 0;
        branchSeed = 1;
        initKey();
        INSTANCE = new ByteDecoder.ByteDecoderThree();
        int i1 = branchSeed + 111;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
          int zero = 40 / 0;
        }
      }

      private ByteDecoderThree() {
      }

      private static void decodeLongs(char[] c, int i, Object[] objArr) {
        try {
          KeyedCursor cursor = new KeyedCursor();
          cursor.key = i;
          long[] jArr = new long[c.length];
          cursor.index = 0;
          while (cursor.index < c.length) {
            int i1 = flowSeed + 51;
            flowState = i1 % 128;
            int index = cursor.index;
            char c1 = c[cursor.index];
            long longValue;
            try {
              Object method = ReflectionCache.methodCache.get(1402162071);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(1402162071, method);
              }
              longValue = (Long) ((Method) method).invoke(null, new Object[]{(int) c1, cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            jArr[index] = longValue ^ (key ^ 0xee1ef0123c7519ceL);
            try {
              Object method = ReflectionCache.methodCache.get(-1754542114);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1754542114, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          char[] cArr = new char[jArr.length];
          cursor.index = 0;
          while (cursor.index < c.length) {
            int i2 = flowState + 103;
            flowSeed = i2 % 128;
            cArr[cursor.index] = (char) (int) jArr[cursor.index];
            try {
              Object method = ReflectionCache.methodCache.get(-1754542114);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1754542114, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          objArr[0] = new String(cArr);
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }

      static void initKey() {
        key = 403034740245076430L;
      }

      @Override
      public String toString() {
        int i = branchSeed + 19;
        branchState = i % 128;
        String intern;
        if (i % 2 != 0) {
          char[] cArr = {};
          Object[] objArr = new Object[1];
          decodeLongs(cArr, 13098, objArr);
          intern = ((String) objArr[0]).intern();
        } else {
          char[] cArr = {};
          Object[] objArr = new Object[1];
          decodeLongs(cArr, 22189, objArr);
          intern = ((String) objArr[0]).intern();
        }
        int i1 = branchSeed + 35;
        branchState = i1 % 128;
        return intern;
      }

      @Override
      public int hashCode() {
        int i = branchState + 95;
        branchSeed = i % 128;
        int i1 = branchSeed + 29;
        branchState = i1 % 128;
        return 866875338;
      }

      @Override
      public boolean equals(Object obj) {
        int i = branchSeed + 49;
        branchState = i % 128;
        if (this == obj) {
          int i1 = branchState + 29;
          branchSeed = i1 % 128;
          return true;
        }
        if (!(obj instanceof ByteDecoder.ByteDecoderThree)) {
          int i2 = branchState + 43;
          branchSeed = i2 % 128;
          int i4 = branchState + 11;
          branchSeed = i4 % 128;
          return false;
        }
        ByteDecoder.ByteDecoderThree other = (ByteDecoder.ByteDecoderThree) obj;
        return true;
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    final class ByteDecoderFour implements ByteDecoder {
      private static final byte[] nameBytes = {};

      private static final int nameSeed;

      private static int flowState;

      private static int flowSeed;

      private static int branchState;

      private static int branchSeed;

      private static char[] charTable;

      private static long key;

      private final int value;

      static {
        nameSeed = 135;
        flowState = 0;
        flowSeed = 1;
        branchState = 0;
        branchSeed = 1;
        charTable = new char[]{};
        key = 2954219567120703581L;
      }

      public ByteDecoderFour(int value) {
        this.value = value;
      }

      private static void decodeLongs(int i, char d, int i2, Object[] objArr) {
        try {
          LongCursor cursor = new LongCursor();
          long[] jArr = new long[i];
          cursor.index = 0;
          int i1 = flowState + 97;
          flowSeed = i1 % 128;
          while (cursor.index < i) {
            int i3 = cursor.index;
            char c1 = charTable[cursor.index + i2];
            long longValue;
            try {
              Object method = ReflectionCache.methodCache.get(-1906896943);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                byte b = (byte) 0;
                byte b1 = (byte) (b + 1);
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) (b1 - 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1906896943, method);
              }
              longValue = (Long) ((Method) method).invoke(null, new Object[]{(int) c1});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            long l = cursor.index;
            long keyValue = key;
            long longValue2;
            try {
              Object method = ReflectionCache.methodCache.get(-1618389283);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                    .getMethod("", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-1618389283, method);
              }
              longValue2 = (Long) ((Method) method).invoke(null, new Object[]{longValue, l, keyValue, (int) d});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            jArr[i3] = longValue2;
            try {
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) b1, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          char[] cArr = new char[jArr.length];
          cursor.index = 0;
          while (cursor.index < i) {
            int i3 = flowSeed + 95;
            flowState = i3 % 128;
            cArr[cursor.index] = (char) (int) jArr[cursor.index];
            try {
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeBytes(b, b1, (byte) b1, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, new Object[]{cursor, cursor});
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          String str = new String(cArr);
          int i4 = flowSeed + 103;
          flowState = i4 % 128;
          if (i4 % 2 != 0) {
            Object[] nothing = null;
            nothing.hashCode();
          }
          objArr[0] = str;
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }

      @Override
      public String toString() {
        int i = this.value;
        Object[] objArr = new Object[1];
        decodeLongs(55, '\0', 0, objArr);
        String prefix = ((String) objArr[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(i);
        Object[] objArr1 = new Object[1];
        decodeLongs(1, '\u03e8', 55, objArr1);
        String result = builder.append(((String) objArr1[0]).intern()).toString();
        int i1 = branchSeed + 21;
        branchState = i1 % 128;
        return result;
      }

      @Override
      public int hashCode() {
        int i = branchState + 107;
        branchSeed = i % 128;
        int hashCode;
        if (i % 2 == 0) {
          hashCode = Integer.hashCode(value);
          int zero = 34 / 0;
        } else {
          hashCode = Integer.hashCode(value);
        }
        int i1 = branchSeed + 101;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
          Object[] objArr = null;
          objArr.hashCode();
        }
        return hashCode;
      }

      public final int getValue() {
        int i = branchState + 33;
        branchSeed = i % 128;
        int result;
        if (i % 2 == 0) {
          result = value;
          Object[] objArr = null;
          objArr.hashCode();
        } else {
          result = value;
        }
        return result;
      }

      @Override
      public boolean equals(Object obj) {
        boolean z = true;
        int i = branchState + 115;
        branchSeed = i % 128;
        if (i % 2 == 0) {
          Object[] objArr = null;
          objArr.hashCode();
          if (this == obj) {
            return z;
          }
        } else {
          if (this == obj) {
            return z;
          }
        }
        if (!(obj instanceof ByteDecoder.ByteDecoderFour)) {
          int i1 = branchSeed + 119;
          branchState = i1 % 128;
          z = false;
        } else {
          ByteDecoder.ByteDecoderFour other = (ByteDecoder.ByteDecoderFour) obj;
          if (this.value != other.value) {
            int i1 = branchState + 123;
            branchSeed = i1 % 128;
            z = false;
          } else {
            int i1 = branchState + 21;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
              int zero = 57 / 0;
            }
          }
        }
        return z;
      }

      private static void decodeBytes(byte b, short s, byte b2, Object[] objArr) {
        byte[] bytes = nameBytes;
        int index = 3 - b * 3;
        int size = 1 - b2 * 3;
        int i = 116 - s * 4;
        int i2 = -1;
        byte[] bArr = new byte[size];
        int last = size - 1;
        if (bytes == null) {
          i += last;
        }
        while (true) {
          index++;
          i2++;
          bArr[i2] = (byte) i;
          if (i2 == last) {
            objArr[0] = new String(bArr, 0);
            return;
          }
          i += bytes[index];
        }
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
}
