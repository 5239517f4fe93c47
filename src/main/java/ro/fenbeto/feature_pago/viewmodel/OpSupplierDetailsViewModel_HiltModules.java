package ro.fenbeto.feature_pago.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class OpSupplierDetailsViewModel_HiltModules {
  private OpSupplierDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OpSupplierDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int keySeed = 105;
    private static int cursorPrimary = 0;
    private static int cursorSecondary = 1;
    private static int writeCounter = 0;
    private static int readCounter = 1;
    private static char[] encodedChars = {};
    private KeyModule() {
    }

    // Builds a string from the encoded byte table, starting at the given offsets.
    private static void decodeBytes(byte base, short start, short count, Object[] out) {
      byte[] table = KeyModule.encodedBytes;
      int index = 3 - (start * 2);
      int value = 111 - base;
      int size = 1 - (count * 3);
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (table == null) {
        position = 0;
        value = last + index;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) value;
        if (position == last) {
          out[0] = new String(result, 0);
          return;
        }
        index++;
        byte delta = table[index];
        position++;
        value += delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
      throw (T) th;
    }

    public static String provide() {
      String str;
      {
        int counter = writeCounter + 83;
        readCounter = counter % 128;
        int parity = counter % 2;
        if (parity != 0) {
          byte[] mask = {};
          int[] params = {};
          Object[] out = new Object[1];
          decodeString(false, mask, params, out);
          str = ((String) out[0]).intern();
        } else {
          byte[] mask = {};
          int[] params = {};
          Object[] out = new Object[1];
          decodeString(true, mask, params, out);
          str = ((String) out[0]).intern();
        }
      }
      {
        int nextCounter = writeCounter + 65;
        readCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? (char) 0 : 25) != 25) {
        } else {
          // Deliberately fails with a NullPointerException on an even counter.
          Object[] none = null;
          int length = none.length;
        }
      }
      return str;
    }

    // Decodes a string from the encoded char table using the mask, rotation, reversal and shift given in params.
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
      IndexHolder holder = new IndexHolder();
      char[] chars;
      try {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = KeyModule.encodedChars;
        if (source != null) {
          int step = cursorSecondary + 125;
          cursorPrimary = step % 128;
          int parity = step % 2;
          int count = source.length;
          char[] mapped = parity != 0 ? new char[count] : new char[count];
          for (int position = 0; position < count; position++) {
            Object[] args = {(int) source[position]};
            Object method = ReflectionCache.methodCache.get(26989468);
            if (method == null) {
              Class target = (Class) ReflectionCache.resolveClass('\u0000', 2057, 20);
              byte base = (byte) 0;
              byte start = base;
              Object[] name = new Object[1];
              decodeBytes(base, start, (byte) start, name);
              method = target.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(26989468, method);
            }
            mapped[position] = (Character) ((Method) method).invoke(null, args);
          }
          source = mapped;
        }
        chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (mask != null) {
          char[] masked = new char[length];
          char previous = 0;
          for (holder.index = 0; holder.index < length; ) {
            if (mask[holder.index] != 1) {
              int position = holder.index;
              char current = chars[holder.index];
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.methodCache.get(253592377);
              if (method == null) {
                Class target = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                byte base = (byte) (encodedBytes[1] - 1);
                byte start = (byte) (base - 3);
                Object[] name = new Object[1];
                decodeBytes(base, start, (byte) start, name);
                method = target.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(253592377, method);
              }
              masked[position] = (Character) ((Method) method).invoke(null, args);
            } else {
              int position = holder.index;
              char current = chars[holder.index];
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.methodCache.get(1317125068);
              if (method == null) {
                Class target = (Class) ReflectionCache.resolveClass('\u0000', 1962, 56);
                byte base = (byte) KeyModule.encodedBytes.length;
                byte start = (byte) (base - 4);
                Object[] name = new Object[1];
                decodeBytes(base, start, (byte) start, name);
                method = target.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1317125068, method);
              }
              masked[position] = (Character) ((Method) method).invoke(null, args);
              int step = cursorSecondary + 49;
              cursorPrimary = step % 128;
              int parity = step % 2;
            }
            previous = masked[holder.index];
            // The holder is handed to the reflective call, which moves its index on.
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = holder;
            advanceArgs[0] = holder;
            Object advance = ReflectionCache.methodCache.get(-1571968791);
            if (advance == null) {
              advance = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1571968791, advance);
            }
            ((Method) advance).invoke(null, advanceArgs);
          }
          chars = masked;
        }
        if (rotation > 0) {
          int step = cursorSecondary + 49;
          cursorPrimary = step % 128;
          int parity = step % 2;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - rotation, rotation);
          System.arraycopy(copy, rotation, chars, 0, length - rotation);
          int nextStep = cursorSecondary + 97;
          cursorPrimary = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        if ((reverse ? (char) 21 : '@') == 21) {
          char[] reversed = new char[length];
          for (holder.index = 0; holder.index < length; holder.index++) {
            reversed[holder.index] = chars[(length - holder.index) - 1];
          }
          chars = reversed;
        }
        if ((shift > 0 ? '\'' : ']') != ']') {
          for (holder.index = 0; holder.index < length; holder.index++) {
            chars[holder.index] = (char) (chars[holder.index] - params[2]);
            int step = cursorPrimary + 1;
            cursorSecondary = step % 128;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause == null) {
          throw rethrowUnchecked(th);
        }
        throw rethrowUnchecked(cause);
      }
    }
  }
}
